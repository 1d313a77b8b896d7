/*
 * Replacement for Telegram's org.telegram.ui.ActionBar.ActionBarLayout (outside code that no
 * registry serves): a stack of fragments, the top one shown.
 */
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class ActionBarLayout extends FrameLayout {
    public ArrayList<BaseFragment> fragmentsStack = new ArrayList<>();

    public ActionBarLayout(Context context) {
        super(context);
    }

    public void presentFragment(BaseFragment fragment) {
        fragment.parentLayout = this;
        fragmentsStack.add(fragment);
        fragment.onFragmentCreate();
        showLastFragment();
    }

    /** Closes the top fragment unless it is the last one; false if it was. */
    public boolean closeLastFragment() {
        if (fragmentsStack.size() <= 1) {
            return false;
        }
        removeFragment(fragmentsStack.get(fragmentsStack.size() - 1));
        return true;
    }

    public void removeFragment(BaseFragment fragment) {
        fragment.onFragmentDestroy();
        fragmentsStack.remove(fragment);
        showLastFragment();
    }

    /** Destroys every fragment, as the activity goes. */
    public void clear() {
        while (!fragmentsStack.isEmpty()) {
            fragmentsStack.remove(fragmentsStack.size() - 1).onFragmentDestroy();
        }
        removeAllViews();
    }

    private void showLastFragment() {
        removeAllViews();
        if (fragmentsStack.isEmpty()) {
            return;
        }
        BaseFragment fragment = fragmentsStack.get(fragmentsStack.size() - 1);
        if (fragment.fragmentView == null) {
            fragment.fragmentView = fragment.createView(getContext());
        }
        addView(fragment.fragmentView);
    }
}
