/*
 * Wraps Google Sign-In for one Android activity and reports the outcome to a LoginCallback. init
 * stores the activity and callback and builds the sign-in client, so it must run before any other
 * call that touches those fields. signIn checks Play services and starts the sign-in intent. The
 * host activity must pass its onActivityResult to handleActivityResult, which unpacks the result
 * and calls the callback. signOut and signInWithChangeAccount share the mSignOutting and
 * mNeedSignAfterSignOut flags, so a sign-in asked for during an asynchronous sign-out runs once it
 * finishes. signInSilently reuses the last account or tries a silent games sign-in.
 */
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * 代码是游戏服务工作的地方。修改代码接管这项服务的各个方面你在你的游戏控制运作。
 * 
 */
public class GooglePlayGameServices implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener
{
	// 允许调试日志,这是有用的,如果你得到意外错误
	private boolean mDebugLog = true;
	// 游戏主界面
	private Activity theAppMainUI = null;
	// 是否正在处理连接失败
	private boolean mResolvingConnectionFailure = false;
	// 正在连接用户的帐户
	private GoogleSignInClient mGoogleSignInClient = null;
	/**
	 * Set in init and used for every availability check and standard error dialog, so calling
	 * these methods before init fails with a null reference.
	 */
	private GoogleApiAvailability mGoogleService = null;
	// 签出完成后是否需要重新登录
	private boolean mNeedSignAfterSignOut = false;
	// 正签出
	private boolean mSignOutting = false;
	// 是否应该显示排行榜
	private boolean bShowLeaderboard = false;
	// 是否应该显示成就
	private boolean bShowAchievements = false;
	// 请求码
	private final static int RC_LEADERBOARDS = 0x7D80;
	private final static int RC_ACHIEVEMENTS = 0x7D81;	
	/**
	 * Request code that signIn uses to launch the sign-in intent; handleActivityResult routes on
	 * it, so it must not clash with other request codes the activity uses.
	 */
	private final static int RC_GET_TOKEN    = 0x7D82;
	// 服务代码
	private static final int RC_SIGN_IN = 0x7995;
	//验证error
	private static final int REQUEST_CODE_TOKEN_AUTH = 0x7996;
	/**
	 * Passed to the Play services error dialog in signIn; handleActivityResult has no branch for
	 * it, so its result falls through to return false unless the resultCode is 10001.
	 */
	private static final int REQUEST_GOOGLE_PLAY_SERVICES = 0x7997;

	// 标签 游戏帮助接口
	public final static String TAG = "GameHelper";
	// 统计reconnect的次数
	private static final int RECONNECTMAX = 3; 
	/**
	 * Static, so it is shared by all instances; it is reset to zero only by the RC_SIGN_IN branch
	 * of handleActivityResult.
	 */
	private static int tmpReconnectCount = 0; 
	
	
	/**
	 * May be null; each call site checks it before calling.
	 */
	private LoginCallback mCallback = null;

	/**
	 * onError can receive null when no exception exists, for example when the user backs out of
	 * the sign-in screen or a GoogleSignInResult is unsuccessful.
	 */
	public interface LoginCallback
	{
		void onSuccess(GoogleSignInAccount googleSignInAccount);
		void onError(Exception e);
	}
	// 初始化
	public void init(Activity mainActivity, LoginCallback callback)
	{
		// The activity is the context for dialogs and toasts, the target of startActivityForResult
		// and the owner of task listeners.
		theAppMainUI = mainActivity;
		mCallback = callback;
		
		mGoogleService = GoogleApiAvailability.getInstance();
		// Uses DEFAULT_SIGN_IN options; signInSilently builds a separate client with
		// DEFAULT_GAMES_SIGN_IN instead.
		mGoogleSignInClient = GoogleSignIn.getClient(theAppMainUI, GoogleSignInOptions.DEFAULT_SIGN_IN);
	}
	
	// 允许调试日志
	public void enableDebugLog(boolean enabled)
	{
		mDebugLog = enabled;
		if (enabled) 
		{
			log("Debug log enabled.");
		}
	}

	// 离线日志
	public void log(String s)
	{
		// Skips null messages and logs only while debug logging is on.
		if (mDebugLog && s != null){
			Log.d(TAG, s);
		}
	}
	// 离线日志
	public void log(Exception e)
	{		
		if (mDebugLog && e != null) {
			Log.d(TAG, e.getLocalizedMessage());
		}		
	}
	
	public Context getContext()
	{
		return theAppMainUI;
	}

	public boolean isAvailable()
	{
		// Any status other than SUCCESS gives false, including states the user could fix with an
		// update.
		return mGoogleService.isGooglePlayServicesAvailable(theAppMainUI)== ConnectionResult.SUCCESS;
	}

	public boolean isSignedIn()
	{
		// Returns true whatever the account state, so signOut always takes the client sign-out
		// path and handleSignInResult reads the intent whenever data is present.
		return true;
	}

	// Sign in again, delayed until a running sign out has finished
	public void signInWithChangeAccount()
	{
		// The assignment copies mSignOutting into mNeedSignAfterSignOut and then tests it. During
		// a sign-out the flag is set, so the completion listener calls signIn; otherwise it is
		// cleared and signIn runs at once.
		if (mNeedSignAfterSignOut = mSignOutting) {
			log("delay signIn when signOut running");
		}else {
			signIn();
		}
	}	
		
	// Sign out
	public void signOut()
	{
		try
		{
			// A second call while a sign-out is pending returns here and leaves
			// mNeedSignAfterSignOut as it was.
			if (mSignOutting)
			{
				log("skip signOut when it running");
				return;
			}
			mSignOutting = true;

			if (isSignedIn())
			{
				log("start signOut");
				// Sign-out is asynchronous and the listener is tied to the activity. It clears
				// mSignOutting only on completion, success or failure. Until then, later signOut
				// calls are skipped and signInWithChangeAccount defers.
				mGoogleSignInClient.signOut().addOnCompleteListener(theAppMainUI, new OnCompleteListener<Void>() {
	                @Override
	                public void onComplete(Task<Void> task) {
	                	log("GoogleClient.signOut finish");
	    				
	    				log("Auth.signOut.finish.");
	    				mSignOutting = false;
	    				if (mNeedSignAfterSignOut)
	    				{
	    					signIn();
	    				}
	                }
	            });					
			}
			else
			{
				log("skip signOut");
				mSignOutting = false;
				if (mNeedSignAfterSignOut)
				{
					signIn();
				}
			}
		}
		catch (Exception e)
		{
			// Any exception, such as a null client before init, still clears the flag so later
			// sign-outs are not blocked, and still runs the deferred sign-in.
			log(e);
			mSignOutting = false;
			if (mNeedSignAfterSignOut)
			{
				signIn();
			}
		}
	}
	
	// Sign in
	public void signIn()
	{
		// Clears the deferred flag first, so a sign-in started from the sign-out listener is not
		// repeated by a later sign-out.
		mNeedSignAfterSignOut = false;
		mResolvingConnectionFailure = false;

		int gpsAvailable = mGoogleService.isGooglePlayServicesAvailable(theAppMainUI);
		// Only SUCCESS starts the interactive intent; its result comes back through
		// handleActivityResult under RC_GET_TOKEN.
		if (gpsAvailable == ConnectionResult.SUCCESS)
		{
			log("start signIn");
			Intent signInIntent = mGoogleSignInClient.getSignInIntent();
			theAppMainUI.startActivityForResult(signInIntent, RC_GET_TOKEN);
		}
		else if(!mGoogleService.isUserResolvableError(gpsAvailable) ||
				!mGoogleService.showErrorDialogFragment(theAppMainUI, gpsAvailable, REQUEST_GOOGLE_PLAY_SERVICES))
		{
			// Reached when the error is not user-resolvable or the dialog fragment could not be
			// shown; because of short-circuiting, the dialog is tried only for resolvable errors.
			Toast.makeText(theAppMainUI, mGoogleService.getErrorString(gpsAvailable), Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Returns true for the three request codes it handles. It returns false otherwise, including
	 * after the 10001 sign-out, so the caller can go on with its own handling.
	 */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data)
	{
		log("ActivityResult.requestCode=" + requestCode);
		log("ActivityResult.resultCode=" + resultCode);
		if (requestCode == RC_GET_TOKEN)
        {
			// With no data (the user backed out) there is no task, so the callback hears onError(null).
			if (data!=null) {
				// The returned task is already complete, so handleSignInResult can read it
				// synchronously.
				Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
				this.handleSignInResult(task,data);
			} else {
				this.handleSignInResult(null, null);
			}
            return true;
        }
		else if (requestCode == RC_SIGN_IN)
		{
			// Resetting this lets onConnectionFailed react to the next failure.
			mResolvingConnectionFailure = false;
			if (resultCode == Activity.RESULT_OK)
			{
				GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
				handleSignInResult(result); 
				// OK and CANCELED both reset the counter and pass the result on. A cancelled
				// result is unsuccessful, so it reaches the callback's onError branch.
				tmpReconnectCount = 0;
			}
			else if (resultCode == Activity.RESULT_CANCELED)
			{
				tmpReconnectCount=0;
				GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
				handleSignInResult(result); 
			}
			else
			{
				// Any other result code shows an error dialog built from the code, then signs out.
				showActivityResultError(theAppMainUI, requestCode, resultCode, R.string.signin_other_error);
				signOut();
			}
			return true;
		}
		else if (requestCode == REQUEST_CODE_TOKEN_AUTH)
		{
			// The token-auth result only reaches onConnected, which logs.
			onConnected(null);
			return true;
		}
		else if (resultCode == 10001)
		{
			// A resultCode of 10001 on an unhandled request signs out, but the method still
			// returns false.
			signOut();
		}

		return false;
	}

	/**
	 * Handle the sign-in task returned by the sign-in intent; the account result
	 * in the intent is also passed on to the callback.
	 */
	private void handleSignInResult(Task<GoogleSignInAccount> task, Intent data)
	{
		try
		{
			// Since isSignedIn is true, any intent also yields a GoogleSignInResult that goes to
			// the callback. So a successful sign-in reports onSuccess from this step, while the
			// task branch below only logs the id.
			if (data != null && isSignedIn())
			{
				try
				{
					GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
					if (result != null)
					{
						handleSignInResult(result);
					}
				}
				catch (Exception e)
				{
					log(e);
				}
			}

			// A null task means no intent data came back; the callback gets onError(null).
			if (task == null)
			{
				if (mCallback != null){
					mCallback.onError(null);
				}
			}
			else if (task.isSuccessful() && task.isComplete())
			{
				// getResult throws ApiException on failure. A task that is complete but
				// unsuccessful skips this branch without calling the callback here.
				GoogleSignInAccount account = task.getResult(ApiException.class);
				if (account != null)
				{
					log(account.getId());
				}
			}
		}
		catch (ApiException e)
		{
			// The ApiException from getResult goes to the callback before it is logged.
			if (mCallback != null){
				mCallback.onError(e);
			}
			log(e);
		}
	}

	/**
	 * Handle the result of the sign-in flow. 
	 */
	private void handleSignInResult(GoogleSignInResult result) 
	{
		// A null result returns without notifying the callback.
		if (result == null) {
			return;
		}
		
		log("handleSignInResult:" + result.isSuccess());
        if (result.isSuccess())
        {
            // The signed in account is stored in the result.
            if(mCallback != null){
            	mCallback.onSuccess(result.getSignInAccount());
        	}
            
            return;
        }
        else
        {
            if (result != null)
            {
            	if (mCallback != null){
            		// The callback hears about the failure before the status is read. A status
            		// message shows as an alert; a status with no message leads to a sign-out
            		// instead.
            		mCallback.onError(null);
            	}
            	
                Status stat = result.getStatus();
                if (stat != null)
                {
                	int sCode = stat.getStatusCode();
                	String sMsg = stat.getStatusMessage();
                	log("GoogleSignInResult: "+sCode+", "+sMsg);

                	if (sMsg != null)
                	{
                    	showAlert(theAppMainUI, sMsg);
                	}
                	else
                	{
                    	signOut();
                	}
                }
                else
                {
                	log("GoogleSignInResult: null, null");
                }         
            }
            else {
            	if (mCallback != null){
            		mCallback.onError(null);
            	}
            }
        }
	}
	
	@Override
	public void onConnected(Bundle connectionHint)
	{
		log("onConnected");
	}

	private void loadAchievements()
	{
	}

	@Override
	public void onConnectionSuspended(int what)
	{
		log("onConnectionSuspended(): attempting to connect");
	}

	public static String getErrorMessage(int errorCode) 
	{
		return GoogleApiAvailability.getInstance().getErrorString(errorCode);
	}

	@Override
	public void onConnectionFailed(ConnectionResult res)
	{
		// Always logs at error level, whatever mDebugLog says.
		Log.e(TAG, "error code: " + res.getErrorCode());

		// Only the first failure sets the flag; later ones return here until signIn or an
		// RC_SIGN_IN result clears it. Nothing else is done with the failure.
		if (mResolvingConnectionFailure)
		{
			log("onConnectionFailed(): already resolving");
			return;
		}
		mResolvingConnectionFailure = true;
	}

	/**
	 * Attempts to resolve a connection failure.
	 *
	 * @param result The ConnectionResult passed to onConnectionFailed()
	 * @param requestCode The request code to pass to startResolutionForResult().
	 * @param fallbackErrorMessage If no standard error dialog is available, show this message.
	 *
	 * @return Returns whether or not resolution was started successfully
	 */
	public boolean resolveConnectionFailure(Activity activity, 
			GoogleApiClient client, 
			ConnectionResult result,
			int requestCode, 
			String fallbackErrorMessage)
	{
		// Starting the resolution opens an activity whose result comes back under requestCode
		// through handleActivityResult.
		if (result.hasResolution())
		{
			try
			{
				// 在某些时候有结果,需要点时间
				result.startResolutionForResult(activity, requestCode);
				return true;
			}
			catch (IntentSender.SendIntentException e)
			{
				// The intent may have been stale. Retry the connection.
				client.connect(GoogleApiClient.SIGN_IN_MODE_OPTIONAL);
				// On SendIntentException the client reconnects with optional sign-in and the
				// method reports false.
				return false;
			}
		}
		else
		{
			// 不能解决,显示错误对话框
			int errorCode = result.getErrorCode();
			// getErrorDialog may return null when no standard dialog exists for the code; the
			// caller's fallback message is shown in an alert instead.
			Dialog errorDialog = mGoogleService.getErrorDialog(activity, errorCode, requestCode);
			if (errorDialog != null)
			{
				// 显示对话框
				errorDialog.show();
			}
			else
			{
				//  提示
				showAlert(activity, fallbackErrorMessage);
			}

			return false;
		}
	}

	/**
	 * Shows an error when handling an activity result
	 *
	 * @param activity The Activity to use.
	 * @param requestCode The request code for the standard error dialog.
	 * @param actResp The resultCode to report.
	 * @param errorDesc String resource of the fallback error message.
	 */
	public void showActivityResultError(Activity activity, int requestCode, int actResp, int errorDesc)
	{
		// Without an activity no dialog can be built, so it only logs and returns.
		if (activity == null)
		{
			Log.e("BaseGameUtils", "*** No Activity. Can't show failure dialog!");
			return;
		}

		Dialog errorDialog = null;

		switch (actResp)
		{
		// Codes 10002 to 10004 map to their own string resources; other codes fall to the Play
		// services dialog.
		case 10002:
			errorDialog = makeSimpleDialog(activity, activity.getString(R.string.sign_in_failed));
			break;
		case 10003:
			errorDialog = makeSimpleDialog(activity, activity.getString(R.string.license_failed));
			break;
		case 10004:
			errorDialog = makeSimpleDialog(activity, activity.getString(R.string.app_misconfigured));
			break;
		default:
			// The default case asks for the current Play services status rather than using
			// actResp, so the dialog reflects the device state. errorDesc is used only when no
			// standard dialog exists.
			int gpsAvailable = mGoogleService.isGooglePlayServicesAvailable(activity);
			errorDialog = mGoogleService.getErrorDialog(activity, gpsAvailable, requestCode);
		
			if (errorDialog == null)
			{
				// No built-in dialog: Show the fallback error message from the caller.
				// 提示信息
				Log.e("BaseGamesUtils", "No standard error dialog available. Making fallback dialog.");
				errorDialog = makeSimpleDialog(activity, activity.getString(errorDesc));
			}
		}

		if (errorDialog != null)
			errorDialog.show();
	}

	/**
	 * Create a simple dialog with an OK button.
	 *
	 * @param text The main text to show.
	 * @return Dialog The dialog. Just show() it.
	 */
	public Dialog makeSimpleDialog(Activity activity, String text)
	{
		// The neutral OK button has a null listener, so pressing it just dismisses the dialog.
		return (new AlertDialog.Builder(activity)).setMessage(text).setNeutralButton(android.R.string.ok, null).create();
	}

	/** Shows an alert with an OK button. */
	public void showAlert(Activity activity, String message)
	{
		(new AlertDialog.Builder(activity)).setMessage(message).setNeutralButton(android.R.string.ok, null).create().show();
	}

	public GooglePlayGameServices()
	{
	}

	public void signInAndShowLeaderboard()
	{
		bShowLeaderboard = false;
		log("signInAndShowLeaderboard");
	}

	public void onShowLeaderboardsRequested()
	{
		bShowLeaderboard = false;
	}

	public void signInAndShowAchievements()
	{
		bShowAchievements = false;
		log("signInAndShowAchievements");
	}

	public void onShowAchievementsRequested()
	{
		bShowAchievements = false;
	}



	public void unlockAchievement(String achievementId)
	{
		log("try unlockAchievement with " + achievementId);
	}
	
	public void incrementAchievement(String achievementId, int score)
	{
		log("try incrementAchievement with " + achievementId + " and score is " + score);
	}
	
	public void incrementAchievement(String achievementId){
		// Increments by 1 when no count is given.
		incrementAchievement(achievementId, 1);
	}
	
	public void setAchievementSteps(String achievementId, int steps)
	{
		log("try setAchievementSteps with " + achievementId + " and score is " + steps);
	}
	
	// 提交分数
	public void submitScore(String leaderboardId, long newScore)
	{
		log("try submitScore with " + leaderboardId + " and score is " + newScore);
	}

	public void doAchievementFinish(String achievementId,String failId,String failData) 
	{
		log("doAchievementFinish: ");
        log("achievementId: "+achievementId);
        log("failId: "+failId);
        log("failData: "+failData);
	}
	
	/**
	 * sign in google api
	 */

	public void signInSilently() {
		// The last account is reused without a network call only if it already holds every scope
		// of the games options.
		GoogleSignInOptions gso = GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN;
		GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(theAppMainUI);
		if (GoogleSignIn.hasPermissions(account, gso.getScopeArray())) {
			// Already signed in.
			// The signed in account is stored in the 'account' variable.
			String pDisplayName = account.getDisplayName();
			Log.i(TAG, "GameHelper signInSilently The signed in account is stored in the 'account' variable. pDisplayName: "+pDisplayName);
			if(mCallback != null){
				mCallback.onSuccess(account);
			}
		} else {
			// Haven't been signed-in before. Try the silent sign-in first.
			GoogleSignInClient signInClient = GoogleSignIn.getClient(theAppMainUI, gso);
			Task<GoogleSignInAccount> task = signInClient.silentSignIn();
			// The task may already be done. A pending task also reports isSuccessful as false, so
			// the listener is attached for both pending and failed tasks.
			if (task.isSuccessful()) {
				// There's immediate result available.
				GoogleSignInAccount signedInAccount = task.getResult();
				String pDisplayName = signedInAccount.getDisplayName();
				Log.i(TAG, "GameHelper signInSilently The signed in account is immediate result available.. pDisplayName: "+pDisplayName);
				if(mCallback != null){
					mCallback.onSuccess(signedInAccount);
				}
			} else {
				// The listener is tied to the activity.
				OnCompleteListener<GoogleSignInAccount> listener = new MyOnCompleteListener();
				task.addOnCompleteListener(theAppMainUI,listener);
			}
		}
	}

	/**
	 * Reads mCallback only when the task completes. On failure it only logs, and the callback
	 * hears nothing.
	 */
	class MyOnCompleteListener implements OnCompleteListener<GoogleSignInAccount> {
		@Override
		public void onComplete(Task<GoogleSignInAccount> task) {
			if (task.isSuccessful()) {
				// The signed in account is stored in the task's result.
				GoogleSignInAccount signedInAccount = task.getResult();
				String pDisplayName = signedInAccount.getDisplayName();
				Log.i(TAG, "GameHelper signInSilently The signed in account is stored in the task's result. pDisplayName: "+pDisplayName);
				if(mCallback != null){
					mCallback.onSuccess(signedInAccount);
				}
			} else {
				// Player will need to sign-in explicitly using via UI
				Log.i(TAG, "GameHelper signInSilently Player will need to sign-in explicitly using via UI.");
			}
		}
	}
}
