// Plain stand-in for Google sign-in services (Google Play services), which are not served and not rebuilt here.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** The answer of a sign-in call: the stand-in's calls answer at once, so a task is done when made. */
public class Task<T>
{
	private final T result;
	private final Exception exception;

	public Task(T result, Exception exception)
	{
		this.result = result;
		this.exception = exception;
	}

	public boolean isComplete()
	{
		return true;
	}

	public boolean isSuccessful()
	{
		return exception == null;
	}

	public T getResult()
	{
		if (exception != null)
		{
			// Play services throws RuntimeExecutionException for a failed task, not this.
			throw new IllegalStateException(exception);
		}
		return result;
	}

	public <X extends Throwable> T getResult(Class<X> type) throws X
	{
		if (type.isInstance(exception))
		{
			throw type.cast(exception);
		}
		return getResult();
	}

	/** The listener hears the task on the main thread, after the caller's current work. */
	public Task<T> addOnCompleteListener(Activity activity, final OnCompleteListener<T> listener)
	{
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onComplete(Task.this);
			}
		});
		return this;
	}
}
