/*
 * Tests of string lookup, language switching, sampling, evaluation screens and overflow checks,
 * all run against the translation server and the single SDK init set up by SdkFixture. Because the
 * init, the server and the SDK state are shared, tests that change the language restore "en" in a
 * finally block. Tests that need a count from the shared database or server either clear it first
 * or take a baseline before acting. Expected texts such as "Home", "Accueil" and "Buy now" are the
 * strings the server returns for each language.
 */
package net.zallanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.concurrent.Callable;

import net.zallanor.common.zallaNorContext;
import net.zallanor.config.CheckOverflowConfig;
import net.zallanor.config.UserConfig;
import net.zallanor.db.zallaNorDBHelper;
import net.zallanor.init.zallaNor;
import net.zallanor.init.zallaNorCore;
import net.zallanor.ui.activity.EvaluateActivity;
import net.zallanor.ui.activity.EvaluateAllActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TranslationTest {
    @Before
    public void setUp() throws Exception {
        SdkFixture.init();
    }

    @Test
    public void initFetchesTheStringsOfTheDeviceLanguage() {
        // The callback records "isSuccess errorMsg", so "true null" is a successful fetch with no
        // error message.
        assertEquals("true null", SdkFixture.initResult);
        assertEquals("Home", zallaNor.getPageString("home", "title"));
        assertThrows(IllegalArgumentException.class, new ThrowingRunnable() {
            @Override
            public void run() {
                // An empty key is rejected with IllegalArgumentException by the four-argument
                // init.
                zallaNor.init(RuntimeEnvironment.getApplication(), "", "demo-secret", false);
            }
        });
    }

    @Test
    public void callbacksHearEachFetchAndTheGameGetsTheFlag() throws Exception {
        // Each updateLanguage call registers a fresh listener and returns the first thing it
        // hears.
        assertEquals("true null", SdkFixture.updateLanguage("en"));
        PrintStream out = System.out;
        final ByteArrayOutputStream game = new ByteArrayOutputStream();
        // The game side writes its calls to standard output as "[game] ..." lines, so stdout is
        // redirected into an autoflushing buffer that the wait can read.
        System.setOut(new PrintStream(game, true));
        try {
            zallaNor.registerCocos2dxTranslationPreparedCallback();
            zallaNor.updateLanguage("en");
            SdkFixture.waitUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return game.toString().contains("[game] onCocos2dxTranslationPrepared(true)");
                }
            });
        } finally {
            // Restored in finally so later tests print normally even if the wait times out.
            System.setOut(out);
        }
    }

    @Test
    public void stringsByPageOrOutsideWithDefaultsAndArgs() {
        assertEquals("Buy now", zallaNor.getPageString("shop", "buy"));
        assertEquals("OK", zallaNor.getString("ok"));
        // A missing code, or a page that does not exist, gives an empty string rather than null.
        assertEquals("", zallaNor.getPageString("shop", "missing"));
        assertEquals("", zallaNor.getPageString("nowhere", "buy"));
        // The default is returned only when the code is missing.
        assertEquals("Later", zallaNor.getPageString("shop", "missing", "Later"));
        assertEquals("Later", zallaNor.getString("missing", "Later"));
        // A null page looks the code up outside any page, and the args fill the format: "Welcome,
        // %s!" with "Ann" gives "Welcome, Ann!".
        assertEquals("Welcome, Ann!", zallaNorCore.getInstance().getString(null, "welcome", new String[]{"Ann"}));
    }

    @Test
    public void testingModeSamplesEachRetrieval() throws Exception {
        // Cleared first because lookups made in other tests are counted in the same table.
        zallaNorDBHelper.getInstance().clearSamplingResultDatabase();
        zallaNor.getPageString("home", "play");
        zallaNor.getPageString("home", "play");
        JSONArray statistics = zallaNorDBHelper.getInstance().getStatisticResult();
        // Two reads of one code make a single row with count 2, marked as automatic sampling.
        assertEquals("[{\"code\":\"play\",\"isAutoSampling\":true,\"count\":2}]", statistics.toString());
        // The sampling language is the current language, "en".
        assertEquals("en", zallaNorDBHelper.getInstance().getSamplingLanguage());
    }

    @Test
    public void languageChangeFetchesAgainAndAFailedFetchKeepsTheLastStrings() throws Exception {
        try {
            assertEquals("true null", SdkFixture.updateLanguage("fr"));
            assertEquals("Accueil", zallaNor.getPageString("home", "title"));
            // "xx" makes the server answer 404, so the callback reports false with the HTTP error.
            String failed = SdkFixture.updateLanguage("xx");
            assertTrue(failed, failed.startsWith("false HTTP 404"));
            // After the failed fetch, the French strings from the last successful fetch are still
            // served.
            assertEquals("Accueil", zallaNor.getPageString("home", "title"));
        } finally {
            // Switches back to English so tests that run later still see the English strings.
            assertEquals("true null", SdkFixture.updateLanguage("en"));
        }
    }

    @Test
    public void evaluateStringOpensTheScreenThatSendsTheTextWithTheUser() throws Exception {
        // The user set here is sent along with the evaluation.
        zallaNor.updateUserInfo(new UserConfig("u7", "Ann"));
        zallaNor.enableEvaluateFunction(true);
        zallaNor.evaluateString("play", "Play");
        // The screen is built from the intent the SDK started, so it gets the SDK's extras.
        EvaluateActivity screen = Robolectric.buildActivity(EvaluateActivity.class, lastStarted()).setup().get();
        assertEquals("Current text: Play", ((TextView) screen.findViewById(R.id.zallanor_evaluate_content)).getText().toString());
        ((EditText) screen.findViewById(R.id.zallanor_evaluate_input)).setText("Play now");
        // The server's evaluation list is shared across tests, so only entries after this baseline
        // count.
        final int before = SdkFixture.server.evaluations().size();
        screen.findViewById(R.id.zallanor_evaluate_submit).performClick();
        // Submitting closes the screen at once, while the send finishes later, so the test polls
        // the server.
        assertTrue(screen.isFinishing());
        SdkFixture.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return SdkFixture.server.evaluations().size() > before;
            }
        });
        JSONObject sent = SdkFixture.server.evaluations().get(before);
        // The sent body holds the code, the current language, the edited text and both user
        // fields.
        assertEquals("play en Play now u7 Ann", sent.getString("code") + " " + sent.getString("language") + " "
                + sent.getString("content") + " " + sent.getString("userId") + " " + sent.getString("userName"));
    }

    @Test
    public void disabledEvaluationTurnsSubmittingOff() {
        zallaNor.enableEvaluateFunction(false);
        // Builds the intent by hand, with only the code extra the screen reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluateActivity.class).putExtra("evaluate_code", "ok");
        TextView submit = Robolectric.buildActivity(EvaluateActivity.class, intent).setup().get().findViewById(R.id.zallanor_evaluate_submit);
        assertFalse(submit.isEnabled());
        assertEquals("Evaluation is off", submit.getText().toString());
    }

    @Test
    public void evaluateAllStringsListsEveryCodeAndATapEvaluatesIt() {
        zallaNor.evaluateAllStrings();
        EvaluateAllActivity screen = Robolectric.buildActivity(EvaluateAllActivity.class, lastStarted()).setup().get();
        ListView list = screen.findViewById(R.id.zallanor_evaluate_all_list);
        // One row for each of the six codes the server serves for English.
        assertEquals(6, list.getAdapter().getCount());
        // Row 1 is "welcome", and tapping it starts the single-string evaluation screen.
        list.performItemClick(null, 1, 1);
        Intent tapped = shadowOf(screen).getNextStartedActivity();
        assertEquals(EvaluateActivity.class.getName(), tapped.getComponent().getClassName());
        // The content extra carries the raw format string, not a filled one.
        assertEquals("welcome Welcome, %s!", tapped.getStringExtra("evaluate_code") + " " + tapped.getStringExtra("evaluate_content"));
    }

    @Test
    public void onlyATextWiderThanItsPlaceIsStored() throws Exception {
        zallaNorDBHelper.getInstance().clearOverflowDatabase();
        // "Acheter maintenant" at size 20 cannot fit in width 4, while "OK" fits in 400, so only
        // "buy" is stored.
        zallaNor.checkStringOverflow(new CheckOverflowConfig("buy", "Acheter maintenant", 20, 4));
        zallaNor.checkStringOverflow(new CheckOverflowConfig("ok", "OK", 20, 400));
        JSONArray results = zallaNorDBHelper.getInstance().getOverflowResults();
        assertEquals(1, results.length());
        assertEquals("buy", results.getJSONObject(0).getString("code"));
    }

    /**
     * The activity the SDK started last. The SDK keeps the application context of the test that
     * ran init, which starts activities through that test's instrumentation.
     */
    private static Intent lastStarted() {
        // Runs posted work so the SDK's startActivity call has been made.
        shadowOf(Looper.getMainLooper()).idle();
        Context base = ((Application) zallaNorContext.getInstance().getContext()).getBaseContext();
        // Reaches the instrumentation of the init test's application by reflection, through the
        // base context's main thread.
        Instrumentation instrumentation = ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(base, "mMainThread"), "getInstrumentation");
        // The instrumentation's shadow lists the intents it started, in the order they were
        // started.
        List<Intent> started = ReflectionHelpers.getField(shadowOf(instrumentation), "startedActivities");
        return started.get(started.size() - 1);
    }
}
