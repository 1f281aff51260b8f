package com.norsarel.ao.core.ui.base.activity;

import navigation.CustomTabHelper;
import navigation.FragmentRequests;
import app.nav.FragmentSpec;

import animations.RotationAnimations;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;

import javax.inject.Inject;

import com.norsarel.ao.core.R;

import colors.ColorsManager;

/**
 * Helper class which handles navigation for this component.
 */

public class BaseNavigationManager {

    protected FragmentManager fragmentManager;

    private int subNavigationCount;
    private boolean isActivityInForeground;
    private boolean isFirstFragmentAttached;
    private final CustomTabHelper customTabHelper;
    @Inject
    protected ColorsManager colorsManager;
    @Inject
    protected Context context;


    /**
     * Injection runs first so colorsManager and context are set before use. The activity counts as
     * in the foreground until setActivityInForeground says otherwise.
     */
    public BaseNavigationManager(BaseActivity activity) {
        EngageDaggerManager.getInjector().inject(this);
        fragmentManager = activity.getSupportFragmentManager();
        isActivityInForeground = true;
        customTabHelper = new CustomTabHelper(activity); // init helper
    }

    public void navigateToFragmentInternal(FragmentRequests fragmentRequests) {
        final String currentTag = getCurrentFragmentTag(fragmentRequests.containerId);
        // A request for the tag already shown in that container is ignored, so asking twice for
        // the same target adds nothing.
        if (currentTag != null && currentTag.equals(fragmentRequests.tag)) {
            return;
        }
        // Arguments are set before the fragment goes into the transaction.
        fragmentRequests.fragment.setArguments(fragmentRequests.arguments);
        //create a new FragmentTransaction, to commit new Fragment
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        //anim management
        setupCustomTransition(transaction, fragmentRequests.transition);
        //transition 4 needs additional setup
        if(fragmentRequests.transition == 4) {
            RotationAnimations.applyTransition(fragmentRequests, transaction, context);
        }
        //pop the back stack first if requested
        if (fragmentRequests.popBackStack) {
            fragmentManager.popBackStack();
        }
        //get current fragment and deactivate its lifecycle
        if (fragmentManager.getBackStackEntryCount() > 0) {
            // Back stack entries are named with the tag passed to addToBackStack below, so the
            // last entry's name finds the fragment currently on top.
            final String topTag = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();
            final Fragment topFragment = fragmentManager.findFragmentByTag(topTag);
            if (topFragment != null) {
                transaction.hide(topFragment);
                // Caps the covered fragment at STARTED so it does not stay RESUMED beneath the new
                // one.
                transaction.setMaxLifecycle(topFragment,Lifecycle.State.STARTED);
            }
        }
        //add the transaction to the back stack if requested
        if (fragmentRequests.addToBackStack) {
            // The entry name must be the tag; the top-fragment lookup above depends on it.
            transaction.addToBackStack(fragmentRequests.tag);
        }
        transaction.add(fragmentRequests.containerId, fragmentRequests.fragment, fragmentRequests.tag);
        transaction.commit();
    }

    /**
     * Method to handle navigation to fragment specified in FragmentSpec object.
     * It handles new fragment creation and shows it as Android Custom Tab if the specification is link,
     * also show new Activity if the new fragment must be in activity new task.
     *
     * @param activity   current Activity instance
     * @param spec       specification of fragment to navigate to
     */
    public void navigateToTarget(final BaseActivity activity,
                                 final FragmentSpec spec) {
        navigateToTarget(activity,spec,false);
    }

    /**
     * Method to handle navigation to fragment specified in FragmentSpec object.
     * It handles new fragment creation and shows it as Android Custom Tab if the specification is link,
     * also show new Activity if the new fragment must be in activity new task.
     *
     * @param activity   current Activity instance
     * @param spec       specification of fragment to navigate to
     * @param clearTopActivity define behaviour of new open activity
     */
    public void navigateToTarget(final BaseActivity activity,
                                 final FragmentSpec spec,
                                 final boolean clearTopActivity) {
        // if activity is in background, don't do anything
        if (!isActivityInForeground) {
            // Requests made while in the background are dropped, not deferred.
            return;
        }
        // Links open in a custom tab. Specs for this activity swap the fragment in place. Anything
        // else starts a new activity.
        if(spec.isLink()) {
            navigateToCustomTab(activity,spec);
        } else if (spec.isSameActivity(activity)) {
            //navigate to fragment specified in spec if it must be in the same activity
            activity.navigateToFragment(spec.getBundle());
        } else {
            navigateToNewActivity(activity,spec,clearTopActivity);
        }
    }

    public void navigateToRootFragment() {
        // subNavigationCount is reset to 0 even when the back stack is already empty.
        subNavigationCount = 0;
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    void unbindCustomTabsService(Context context) {
        // unbindService throws IllegalArgumentException if the connection is not currently bound,
        // so this must run once per binding.
        context.unbindService(customTabHelper.getConnection());
    }

    boolean isFirstFragmentAttached() {
        return isFirstFragmentAttached;
    }

    void navigateUp(BaseActivity activity) {
        // Assumes the container holds a BasePageFragment; any other fragment type throws
        // ClassCastException. An empty container is skipped.
        BasePageFragment fragment = (BasePageFragment) fragmentManager.findFragmentById(activity.getFragmentContainer());
        if (fragment != null) {
            fragment.navigateUp();
        }
    }

    @SuppressLint("InlinedApi")
    public static void navigateToAppNotificationSettings(BaseActivity activity) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        //for Android 5-7
        //for Android 8 and above
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.N_MR1) {
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getApplicationContext().getPackageName());
        } else {
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        }
        activity.startActivity(intent);
    }

    /**
     * @return fragment tag of current fragment
     */
    private String getCurrentFragmentTag(int fragmentContainer) {
        // Returns null when the container is empty.
        Fragment fragment = fragmentManager.findFragmentById(fragmentContainer);
        if (fragment != null) {
            return fragment.getTag();
        } else {
            return null;
        }
    }

    int getSubNavigationCount() {
        return subNavigationCount;
    }

    void navigateToFirstFragmentIfNecessary(BaseActivity activity) {
        // Runs only until setFirstFragmentAttached(true) is called.
        if (!isFirstFragmentAttached()) {
            Intent intent = activity.getIntent();
            Bundle bundle = intent.getExtras();
            // Intent extras take priority over the default first fragment. Only fragment_target is
            // removed afterwards; other extras stay on the intent.
            if (bundle != null) {
                activity.navigateToFragment(bundle);
                intent.removeExtra("fragment_target");
            } else {
                activity.navigateToFragment(activity.getDefaultFirstFragment().getBundle());
            }
        }
    }

    void setFirstFragmentAttached(final boolean firstFragmentAttached) {
        isFirstFragmentAttached = firstFragmentAttached;
    }

    void setSubNavigationCount(int subNavigationCount) {
        this.subNavigationCount = subNavigationCount;
    }

    void setActivityInForeground(boolean activityInForeground) {
        isActivityInForeground = activityInForeground;
    }

    private void navigateToCustomTab(final BaseActivity activity,
                                     final FragmentSpec spec) {
        String url = spec.getUrl();
        final int toolbarColor = colorsManager.getColor(R.color.customTabToolbar);
        CustomTabsSession session = customTabHelper.getSession();
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder(session)
                .setToolbarColor(toolbarColor)
                .setShowTitle(true)
                .setStartAnimations(activity, R.anim.customTabEnter, R.anim.customTabExit)
                .setExitAnimations(activity, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                .setCloseButtonIcon(BitmapFactory.decodeResource(activity.getResources(), R.drawable.customTabCloseIcon))
                .build();
        // If no app can open the URL, the exception is swallowed and nothing is shown.
        try {
            customTabsIntent.launchUrl(activity, Uri.parse(url));
        } catch (ActivityNotFoundException e) {
            // do nothing
        }
    }

    private void navigateToNewActivity(final Activity activity,
                                       final FragmentSpec spec, final boolean clearTopActivity) {
        final Intent intent = spec.getIntent(activity);
        // A spec without an intent leads nowhere.
        if (intent == null) {
            return;
        }
        if (clearTopActivity) {
            // setFlags replaces any flags already on the spec's intent rather than adding to them.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        intent.putExtras(spec.getBundle());
        // getTransitions must return at least two entries: enter animation first, then exit.
        // overridePendingTransition only takes effect straight after startActivity.
        final int[] enterExit = spec.getTransitions();
        activity.startActivity(intent);
        activity.overridePendingTransition(enterExit[0], enterExit[1]);
    }

    /**
     * Transition codes: 2 turns animations off, 3 uses the default set, 1 and 4 slide. Any other
     * value leaves the transaction's animations untouched.
     */
    private void setupCustomTransition(FragmentTransaction transaction, int customTransition) {
        switch (customTransition) {
            case 2:
                transaction.setCustomAnimations(0, 0, 0, 0);
                break;
            case 3:
                transaction.setCustomAnimations(R.anim.ENTER, R.anim.EXIT, R.anim.POP_ENTER, R.anim.POP_EXIT);
                break;
            case 1:
            case 4:
                transaction.setCustomAnimations(R.anim.SLIDE_IN, R.anim.SLIDE_OUT, R.anim.SLIDE_IN, R.anim.SLIDE_OUT);
                break;
            default:
                break;
        }
    }

}
