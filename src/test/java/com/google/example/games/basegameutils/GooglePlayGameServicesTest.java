/*
 * Robolectric checks of GooglePlayGameServices. setUp builds an activity and initializes the
 * service with a callback that records each success as "id/displayName" and each error as "error "
 * plus the exception in heard. The tests feed handleActivityResult with answers made by
 * GoogleSignIn.answerWithAccount or answerWithFailure. They then check heard, the latest showing
 * dialog, the messages logged under the class's TAG, and the last signed-in account. Sign-out
 * finishes on the main looper, so a test calls idle() before checking the account.
 */
package com.google.example.games.basegameutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GooglePlayGameServicesTest {
    /**
     * The three request codes handleActivityResult is expected to claim, that is, to return true
     * for.
     */
    private static final int RC_GET_TOKEN = 0x7D82, RC_SIGN_IN = 0x7995, REQUEST_CODE_TOKEN_AUTH = 0x7996;
    /**
     * Callback outcomes in the order they arrived; compared as whole lists.
     */
    private final List<String> heard = new ArrayList<>();
    private Activity activity;
    private GooglePlayGameServices games;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        games = new GooglePlayGameServices();
        games.init(activity, new GooglePlayGameServices.LoginCallback() {
            public void onSuccess(GoogleSignInAccount a) { heard.add(a.getId() + "/" + a.getDisplayName()); }
            public void onError(Exception e) { heard.add("error " + e); }
        });
    }

    /**
     * Runs the tasks posted to the main looper, such as a sign-out's completion.
     */
    private void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /**
     * Message of the latest alert dialog if it is still showing, or null, so a dismissed dialog
     * does not count.
     */
    private String dialog() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d != null && d.isShowing() ? shadowOf(d).getMessage().toString() : null;
    }

    /**
     * All messages logged under GooglePlayGameServices.TAG, one per line, for contains() checks.
     */
    private String logs() {
        StringBuilder b = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(GooglePlayGameServices.TAG)) b.append(item.msg).append('\n');
        return b.toString();
    }

    /**
     * A successful RC_GET_TOKEN answer for the given id, always with the display name "Ann".
     */
    private void signedIn(String id) {
        games.handleActivityResult(RC_GET_TOKEN, Activity.RESULT_OK, GoogleSignIn.answerWithAccount(id, "Ann"));
    }

    @Test
    public void initFindsServicesAvailable() {
        assertTrue(games.isAvailable());
    }

    @Test
    public void signInAnswerReachesCallback() {
        games.signIn();
        assertEquals(RC_GET_TOKEN, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        signedIn("p1");
        assertEquals(List.of("p1/Ann"), heard);

        // A failed answer reaches onError with a null exception, hence "error null". Its message
        // is shown in a dialog, and p1 stays signed in.
        assertTrue(games.handleActivityResult(RC_GET_TOKEN, Activity.RESULT_CANCELED, GoogleSignIn.answerWithFailure(7, "Network down")));
        assertEquals(List.of("p1/Ann", "error null"), heard);
        assertEquals("Network down", dialog());
        assertEquals("p1", GoogleSignIn.getLastSignedInAccount(activity).getId());

        // The same failure without a message signs the user out once the looper idles.
        games.handleActivityResult(RC_GET_TOKEN, Activity.RESULT_CANCELED, GoogleSignIn.answerWithFailure(7, null));
        idle();
        assertNull("a failure without a message signs out", GoogleSignIn.getLastSignedInAccount(activity));
    }

    @Test
    public void eachRequestCodeIsHandled() {
        // Both cancels with no data are claimed, yet only one "error null" is heard between them.
        assertTrue(games.handleActivityResult(RC_GET_TOKEN, Activity.RESULT_CANCELED, null));
        assertTrue(games.handleActivityResult(RC_SIGN_IN, Activity.RESULT_CANCELED, null));
        assertEquals(List.of("error null"), heard);
        assertTrue(games.handleActivityResult(RC_SIGN_IN, Activity.RESULT_OK, GoogleSignIn.answerWithAccount("p2", "Bo")));
        assertEquals(List.of("error null", "p2/Bo"), heard);

        // Result 10002 on RC_SIGN_IN is claimed, shows the sign_in_failed text and signs out.
        assertTrue(games.handleActivityResult(RC_SIGN_IN, 10002, null));
        assertEquals(activity.getString(R.string.sign_in_failed), dialog());
        idle();
        assertNull(GoogleSignIn.getLastSignedInAccount(activity));

        // The token-auth code with RESULT_OK leads to an onConnected log line.
        assertTrue(games.handleActivityResult(REQUEST_CODE_TOKEN_AUTH, Activity.RESULT_OK, null));
        assertTrue(logs().contains("onConnected"));

        signedIn("p3");
        // 0x7D80 is not claimed. With RESULT_OK it leaves p3 signed in, while result 10001 at the
        // next call signs out.
        assertFalse(games.handleActivityResult(0x7D80, Activity.RESULT_OK, null));
        idle();
        assertEquals("p3", GoogleSignIn.getLastSignedInAccount(activity).getId());
        assertFalse(games.handleActivityResult(0x7D80, 10001, null));
        idle();
        assertNull("reconnect required signs out", GoogleSignIn.getLastSignedInAccount(activity));
    }

    @Test
    public void signOutThenChangeAccountSignsInAgain() {
        signedIn("p1");
        games.signOut();
        games.signInWithChangeAccount();
        // signInWithChangeAccount right after signOut starts nothing until the sign-out has
        // finished on the looper.
        assertNull("sign in waits for the sign out", shadowOf(activity).getNextStartedActivityForResult());
        idle();
        assertNull(GoogleSignIn.getLastSignedInAccount(activity));
        assertEquals(RC_GET_TOKEN, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        games.signInWithChangeAccount();
        // With no sign-out running, the sign-in activity starts at once.
        assertEquals("no sign out running: at once", RC_GET_TOKEN, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void signInSilentlyAnswersFromLastAccount() {
        signedIn("p4");
        heard.clear();
        // Answers synchronously from the last signed-in account, so heard has p4 without idling.
        games.signInSilently();
        assertEquals(List.of("p4/Ann"), heard);

        games.signOut();
        idle();
        // After a finished sign-out, a silent sign-in adds nothing to heard, neither a success nor
        // an error.
        games.signInSilently();
        idle();
        assertEquals(List.of("p4/Ann"), heard);
    }

    @Test
    public void connectionFailuresAndResultErrorsShowDialogs() {
        PendingIntent fix = PendingIntent.getActivity(activity, 0, new Intent("fix"), PendingIntent.FLAG_IMMUTABLE);
        GoogleApiClient client = new GoogleApiClient(games);
        // A result carrying a resolution PendingIntent is started for result with the given
        // request code 9, and the call returns true.
        assertTrue(games.resolveConnectionFailure(activity, client, new ConnectionResult(4, fix), 9, "fallback"));
        assertEquals(9, shadowOf(activity).getLastIntentSenderRequest().requestCode);
        // Makes starting the intent sender throw. The call then returns false and connects the
        // client again, as the onConnected log shows.
        shadowOf(activity).setThrowIntentSenderException(true);
        assertFalse(games.resolveConnectionFailure(activity, client, new ConnectionResult(4, fix), 9, "fallback"));
        assertTrue("a stale intent retries the connection", logs().contains("onConnected"));
        // With no resolution, the call returns false and shows "Google Play services error" plus
        // the result's error code, 4 here.
        assertFalse(games.resolveConnectionFailure(activity, client, new ConnectionResult(4, null), 9, "fallback"));
        assertEquals("Google Play services error 4", dialog());

        // Result 10003 shows license_failed, 10004 shows app_misconfigured, and any other result,
        // such as 5, shows the fallback string passed in.
        games.showActivityResultError(activity, 1, 10003, R.string.signin_other_error);
        assertEquals(activity.getString(R.string.license_failed), dialog());
        games.showActivityResultError(activity, 1, 10004, R.string.signin_other_error);
        assertEquals(activity.getString(R.string.app_misconfigured), dialog());
        games.showActivityResultError(activity, 1, 5, R.string.signin_other_error);
        assertEquals(activity.getString(R.string.signin_other_error), dialog());
    }

    @Test
    public void achievementAndScoreCallsLog() {
        // incrementAchievement with no amount logs a score of 1.
        games.incrementAchievement("a1");
        games.submitScore("board", 120);
        assertTrue(logs().contains("try incrementAchievement with a1 and score is 1"));
        assertTrue(logs().contains("try submitScore with board and score is 120"));
    }
}
