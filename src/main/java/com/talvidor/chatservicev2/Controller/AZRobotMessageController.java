/*
 * Sends a list of image paths one at a time, about every two seconds, passing each to the
 * single-path sendMediaMessage of AZMessageController. A ticker Runnable on the Handler made in
 * the constructor takes the next path and posts it, together with the target channel, to a worker
 * HandlerThread; once the list is empty it stops itself and quits that thread. mTickerStop and
 * mTickerSkip together decide whether a tick runs and reschedules, and onStartRobot resets both
 * before starting a new worker.
 */
package com.talvidor.chatservicev2.Controller;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.format.DateUtils;

import com.talvidor.chatservice.model.ChatChannel;

import java.util.ArrayList;

public class AZRobotMessageController {
    private static volatile AZRobotMessageController Instance = null;
    /**
     * Seconds between ticks.
     */
    private final static long STEP = 2;

    private volatile Looper mSenderServiceLooper;
    private volatile ServiceHandler mSenderServiceHandler;

    private Handler mTickerHandler;
    private Runnable mTicker;
    private boolean mTickerStop = true;
    /**
     * When set, a tick does nothing and posts no follow-up, so ticking ends without the stop flag
     * changing.
     */
    private boolean mTickerSkip;

    private ChatChannel curChatChannel = null;
    private ArrayList<String> mMessageList = new ArrayList<>();


    public static AZRobotMessageController getInstance() {
        AZRobotMessageController localInstance = Instance;
        if (localInstance == null) {
            synchronized (AZRobotMessageController.class) {
                localInstance = Instance;
                if (localInstance == null) {
                    localInstance = new AZRobotMessageController();
                    Instance = localInstance;
                }
            }
        }
        return localInstance;
    }

    public AZRobotMessageController() {
        // Handler() binds to the calling thread's looper, so ticks run on whichever thread first
        // calls getInstance.
        mTickerHandler = new Handler();

        mTicker = new Runnable() {
            @Override
            public void run() {
                if (mTickerStop) {
                    return;
                }
                if (!mTickerSkip) {
                    if (mMessageList.size() > 0) {
                        String path = mMessageList.remove(0);
                        Message message = mSenderServiceHandler.obtainMessage();
                        message.obj = curChatChannel;
                        Bundle data = new Bundle();
                        data.putString("path", path);
                        message.setData(data);
                        message.sendToTarget();//发送消息
                        // The next tick falls two seconds on, rounded down to a whole second of
                        // uptime; e.g. at 10,300 ms the next is 12,300, floored to 12,000.
                        long now = SystemClock.uptimeMillis();
                        long next = now + (STEP * DateUtils.SECOND_IN_MILLIS);
                        next = next - (next % DateUtils.SECOND_IN_MILLIS);
                        mTickerHandler.postAtTime(mTicker, next);
                    } else {
                        onStopRobot();
                    }
                }
            }
        };
    }

    public void onStartRobot(ArrayList<String> msgList, ChatChannel channel) {
        // The ticks remove entries from the caller's own list, not from a copy.
        mMessageList = msgList;
        curChatChannel = channel;
        // Each start creates a new worker thread. A run still active or stopped with a tick pending
        // is replaced: its tick is dropped and its looper quits after the sends already queued.
        stopTicker(true);
        if (mSenderServiceLooper != null) {
            mSenderServiceLooper.quitSafely();
        }
        HandlerThread thread = new HandlerThread("[sender_service]");
        thread.start();             //启动工作线程

        mSenderServiceLooper = thread.getLooper();
        mSenderServiceHandler = new ServiceHandler(mSenderServiceLooper);//获取工作线程的looper消息循环
        startTicker();
    }

    /**
     * Only sets the skip flag and leaves mTickerStop false; the next onStartRobot relies on
     * stopTicker(true) to reset it.
     */
    public void onStopRobot() {
        curChatChannel = null;
        stopTicker(false);
        mSenderServiceLooper.quit();
    }

    private void startTicker() {
        mTickerSkip = false;
        if (mTickerStop) {
            mTickerStop = false;
            // The first path is sent at once; only the later ones wait for the step.
            mTicker.run();
        }
    }

    private void stopTicker(boolean close) {
        if (close && !mTickerStop) {
            mTickerHandler.removeCallbacks(mTicker);
            mTickerStop = true;
        }
        mTickerSkip = true;
    }


    private final class ServiceHandler extends Handler {
        public ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            String path = msg.getData().getString("path");
            // The channel is the one the tick sent the message for, whatever a later stop or start set.
            AZMessageController.getInstance().sendMediaMessage(path, (ChatChannel) msg.obj);
        }
    }

}
