/*
 * Base class for popups built from one inflated layout. The constructor inflates the layout, wraps
 * it in a PopupWindow of the given size, then calls initView and then initEvent. These abstract
 * hooks run inside the superclass constructor, so subclass fields with initializers are not yet
 * assigned when they run.
 */
package com.talvidor.chatservice.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/** A popup over a layout; subclasses find their views in initView and hook them up in initEvent. */
public abstract class CommonPopupWindow {
    private final View contentView;
    private final PopupWindow popupWindow;

    public CommonPopupWindow(Context context, int layoutId, int width, int height) {
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        popupWindow = new PopupWindow(contentView, width, height);
        initView();
        initEvent();
    }

    protected abstract void initView();

    protected abstract void initEvent();

    public View getContentView() {
        return contentView;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /** Dismisses the popup that many ms from now. */
    public void setDuringtion(int ms) {
        // The post goes to the main looper, so dismiss runs on the UI thread whichever thread
        // calls this. The post is never cancelled, so it fires even if the popup was closed or
        // shown again in the meantime.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                popupWindow.dismiss();
            }
        }, ms);
    }

    public void setOutsideTouchable(boolean touchable) {
        popupWindow.setOutsideTouchable(touchable);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
    }
}
