/*
 * Shows one code and its current text, taken from the intent extras evaluate_code and
 * evaluate_content, with a field for a better text. Every label comes from the core's internal
 * strings. The submit button's state is read once from the presenter's evaluate flag when the
 * screen is created. A tap hands the code and the typed text to the presenter and closes the
 * screen.
 */
package net.zallanor.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import net.zallanor.R;
import net.zallanor.init.zallaNorCore;
import net.zallanor.logic.presenter.InitPresenter;

/**
 * Shows a code and its current text with a field for a better one; submitting is on only while
 * the evaluate function is enabled.
 */
public class EvaluateActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zallanor_evaluate);
        zallaNorCore core = zallaNorCore.getInstance();
        // Kept final so the click listener can capture it. If the extra is absent it is null, and
        // the label below then ends in ": null".
        final String code = getIntent().getStringExtra("evaluate_code");
        setTitle(core.getStringInternal("zallanor_evaluate_title"));
        ((TextView) findViewById(R.id.zallanor_evaluate_code)).setText(core.getStringInternal("zallanor_evaluate_code") + ": " + code);
        ((TextView) findViewById(R.id.zallanor_evaluate_content)).setText(core.getStringInternal("zallanor_evaluate_content")
                + ": " + getIntent().getStringExtra("evaluate_content"));
        final EditText input = findViewById(R.id.zallanor_evaluate_input);
        input.setHint(core.getStringInternal("zallanor_evaluate_hint"));
        Button submit = findViewById(R.id.zallanor_evaluate_submit);
        // Read only here, so a change to the evaluate flag while the screen is open does not reach
        // the button.
        submit.setEnabled(InitPresenter.getInstance().isEvaluateEnabled());
        // The label follows the enabled state just set. With evaluation off, the button shows the
        // zallanor_evaluate_disabled text and cannot be tapped.
        submit.setText(core.getStringInternal(submit.isEnabled() ? "zallanor_evaluate_submit" : "zallanor_evaluate_disabled"));
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text goes out exactly as typed; an empty field is not checked for.
                InitPresenter.getInstance().submitEvaluation(code, input.getText().toString());
                finish();
            }
        });
    }
}
