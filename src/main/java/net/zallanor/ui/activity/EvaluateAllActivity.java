/*
 * Lists every code and its text from the presenter as "code: text" rows. Tapping a row opens
 * EvaluateActivity with that pair as its extras. Rows are built from the presenter's list in the
 * same order, so a row's position is also the index of its pair.
 */
package net.zallanor.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import net.zallanor.R;
import net.zallanor.init.zallaNorCore;
import net.zallanor.logic.presenter.InitPresenter;

/**
 * Lists every code and text of the current language; tapping one opens EvaluateActivity on it.
 */
public class EvaluateAllActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zallanor_evaluate_all);
        setTitle(zallaNorCore.getInstance().getStringInternal("zallanor_evaluate_all_title"));
        // Kept final so the click listener can look up the tapped pair. In each entry, [0] is the
        // code and [1] is the text.
        final List<String[]> strings = InitPresenter.getInstance().getAllStrings();
        List<String> rows = new ArrayList<>();
        // Keeps the order of strings, so row n shows strings.get(n); onItemClick relies on this.
        for (String[] string : strings) {
            rows.add(string[0] + ": " + string[1]);
        }
        ListView list = findViewById(R.id.zallanor_evaluate_all_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(EvaluateAllActivity.this, EvaluateActivity.class);
                // For example, tapping the third row sends strings.get(2)[0] and strings.get(2)[1]
                // as the two extras EvaluateActivity reads.
                intent.putExtra("evaluate_code", strings.get(position)[0]);
                intent.putExtra("evaluate_content", strings.get(position)[1]);
                startActivity(intent);
            }
        });
    }
}
