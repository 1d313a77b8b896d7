/*
 * Walks the sign-in wrapper through a game's calls under Robolectric. It starts with init and a
 * callback that prints each outcome, then an interactive sign-in whose started screen is answered
 * with an account. A silent sign-in and a sign-out follow, and last a failure answer is sent back
 * under the first screen's request code.
 */
package com.google.example.games.basegameutils;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The game's part: init, sign in, answer as the sign-in screen would, sign in silently, sign out. */
@RunWith(RobolectricTestRunner.class)
public class GoogleSignInExample {
    @Test
    public void run() {
        // setup() takes the activity through create, start and resume, so the wrapper gets a live
        // activity to start screens from.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GooglePlayGameServices games = new GooglePlayGameServices();
        games.init(activity, new GooglePlayGameServices.LoginCallback() {
            public void onSuccess(GoogleSignInAccount account) {
                System.out.println("callback onSuccess: id=" + account.getId() + " name=" + account.getDisplayName());
            }
            public void onError(Exception e) {
                System.out.println("callback onError: " + e);
            }
        });
        System.out.println("isAvailable: " + games.isAvailable());

        games.signIn();
        // Robolectric records the started screen instead of showing it; its request code must be
        // handed back to handleActivityResult for the answer to be matched.
        ShadowActivity.IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
        System.out.println("signIn started " + screen.intent.getAction() + " for request " + Integer.toHexString(screen.requestCode));
        System.out.println("handled: " + games.handleActivityResult(screen.requestCode, Activity.RESULT_OK,
                GoogleSignIn.answerWithAccount("player-1", "Ann")));

        System.out.println("signInSilently:");
        games.signInSilently();

        games.signOut();
        // Idling the main looper runs whatever is queued there before the last signed-in account
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("signed out, last account: " + GoogleSignIn.getLastSignedInAccount(activity));

        System.out.println("sign-in screen answers a failure:");
        games.handleActivityResult(screen.requestCode, Activity.RESULT_CANCELED,
                GoogleSignIn.answerWithFailure(7, "Network down"));
    }
}
