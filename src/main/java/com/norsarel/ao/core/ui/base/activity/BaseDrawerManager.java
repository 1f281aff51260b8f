/*
 * Holds the drawer layout and a fade overlay taken from an activity's root view, and controls the
 * left-edge navigation drawer through them. setup must be called first: it looks up both views,
 * sets the scrim color and makes the overlay fully transparent. Before that, every other method
 * does nothing, returns false or returns null, since each checks its field for null.
 */
package com.norsarel.ao.core.ui.base.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.norsarel.ao.core.R;

/**
 * Helper class to handle common Drawer methods for this component.
 */
@SuppressLint("RtlHardcoded")
public class BaseDrawerManager {

    private DrawerLayout mDrawerLayout;
    private FrameLayout mFadeLayout;

    public void setup(Context context, View root) {
        mDrawerLayout = root.findViewById(R.id.drawerLayout);
        mDrawerLayout.setScrimColor(ContextCompat.getColor(context, R.color.drawerScrim));
        mFadeLayout = root.findViewById(R.id.fadeLayout);
        mFadeLayout.setAlpha(0.0f);
    }

    /**
     * Gravity.LEFT is an absolute edge, so in right-to-left layouts this still checks the left
     * side.
     */
    boolean isNavigationDrawerOpen() {
        return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(Gravity.LEFT);
    }

    void closeNavigationDrawer() {
        if (mDrawerLayout != null) {
            mDrawerLayout.closeDrawer(Gravity.LEFT);
        }
    }

    void setFadeAlpha(float alpha) {
        if (mFadeLayout != null) {
            mFadeLayout.setAlpha(alpha);
        }
    }

    public void enableDrawerLayout() {
        if (mDrawerLayout != null) {
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    /**
     * LOCKED_CLOSED closes the drawer and stops the user from opening it by swiping.
     */
    public void disableDrawerLayout() {
        if (mDrawerLayout != null) {
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    DrawerLayout getDrawerLayout() {
        return mDrawerLayout;
    }

    //region Interfaces

    public interface IOnDrawerScrolled {
        void onDrawerScrolled(float slideOffset);
    }

    public interface NavigationDrawerCloseListener {
        void navigate();
    }

    //endregion
}
