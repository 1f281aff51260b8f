package app.nav;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.norsarel.ao.core.R;

/**
 * Where a navigation leads: the activity that hosts the screen (by activity id), the tag of the
 * fragment to show in it and the arguments for that fragment; or a link, opened in a custom tab.
 * BaseNavigationManager reads it: a link opens a tab, a spec for the current activity goes to
 * its navigateToFragment, anything else starts the host activity with the bundle as extras.
 */
public class FragmentSpec {

    /**
     * The key of the fragment tag in the bundle; each activity's navigateToFragment switches on
     * it, and BaseNavigationManager removes it from the intent once the first fragment is shown.
     */
    public static final String FRAGMENT_TARGET = "fragment_target";

    /** No host: the spec only carries a bundle, or the screen shows no fragment. */
    public static final int NO_ACTIVITY = -1;
    public static final int INFORMATION = 0;
    public static final int HOME = 1;
    public static final int POST_ORDER = 2;
    public static final int SITES = 3;
    public static final int ORDER_SETUP = 4;
    public static final int MENU = 5;
    public static final int ORDER_HISTORY = 6;
    public static final int STORED_VALUE = 7;
    public static final int QUICK_ORDER = 8;
    public static final int ACCOUNT = 9;
    public static final int DEV_SETTINGS = 10;
    public static final int FORCE_UPDATE = 11;
    public static final int RECOMMEND_UPDATE = 12;
    public static final int FEEDBACK = 14;
    public static final int CHECKOUT = 19;
    public static final int BARCODE = 22;
    public static final int DYNAMIC_URL = 23;

    private static final String UI = "com.norsarel.ao.core.ui.";

    /**
     * The host activity of each id, by class name, so that a spec can name a screen without this
     * class depending on every activity. Ids without a host here lead nowhere.
     */
    private static String hostClassName(int activityId) {
        switch (activityId) {
            case INFORMATION:
                return UI + "info.InformationActivity";
            case HOME:
                return UI + "home.HomeActivity";
            case POST_ORDER:
                return UI + "postorder.PostOrderActivity";
            case SITES:
                return UI + "sites.SitesActivity";
            case ORDER_SETUP:
                return UI + "ordersetup.OrderSetupActivity";
            case MENU:
                return UI + "menu.MenuActivity";
            case ORDER_HISTORY:
                return UI + "orderhistory.OrderHistoryActivity";
            case STORED_VALUE:
                return UI + "storedvalue.StoredValueActivity";
            case QUICK_ORDER:
                return UI + "quickorder.QuickOrderActivity";
            case ACCOUNT:
                return UI + "account.AccountActivity";
            case DEV_SETTINGS:
                return UI + "devsettings.DevSettingsActivity";
            case FORCE_UPDATE:
                return UI + "update.ForceUpdateActivity";
            case RECOMMEND_UPDATE:
                return UI + "update.RecommendUpdateActivity";
            case FEEDBACK:
                return UI + "feedback.FeedbackActivity";
            case CHECKOUT:
                return UI + "checkout.CheckoutActivity";
            case BARCODE:
                return UI + "barcode.BarcodeActivity";
            case DYNAMIC_URL:
                return UI + "webview.DynamicUrlActivity";
            default:
                return null;
        }
    }

    private final int activityId;
    private final String fragmentTag;
    private final String url;
    private final Bundle bundle = new Bundle();
    private final int[] transitions = {R.anim.ENTER, R.anim.EXIT};

    public FragmentSpec(int activityId) {
        this(activityId, null, null);
    }

    public FragmentSpec(int activityId, String fragmentTag) {
        this(activityId, fragmentTag, null);
    }

    /**
     * The extras are copied after the tag, so they cannot replace it.
     */
    public FragmentSpec(int activityId, String fragmentTag, Bundle extras) {
        this.activityId = activityId;
        this.fragmentTag = fragmentTag;
        this.url = null;
        if (extras != null) {
            bundle.putAll(extras);
        }
        if (fragmentTag != null) {
            bundle.putString(FRAGMENT_TARGET, fragmentTag);
        }
    }

    private FragmentSpec(String url) {
        this.activityId = NO_ACTIVITY;
        this.fragmentTag = null;
        this.url = url;
    }

    /**
     * A spec that opens url in a custom tab instead of a screen of the app.
     */
    public static FragmentSpec link(String url) {
        return new FragmentSpec(url);
    }

    /**
     * The fragment tag a spec bundle names, or null when it names none.
     */
    public static String getFragmentTag(Bundle bundle) {
        return bundle != null ? bundle.getString(FRAGMENT_TARGET) : null;
    }

    public int getActivityId() {
        return activityId;
    }

    public String getFragmentTag() {
        return fragmentTag;
    }

    public boolean isLink() {
        return url != null;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The fragment tag and the arguments; an activity receives it as intent extras or in
     * navigateToFragment, and the fragment as its arguments.
     */
    public Bundle getBundle() {
        return bundle;
    }

    /**
     * Enter animation first, then exit, for the activity change.
     */
    public int[] getTransitions() {
        return transitions;
    }

    /**
     * True when activity is this spec's host, so the screen can be swapped in place.
     */
    public boolean isSameActivity(Activity activity) {
        String host = hostClassName(activityId);
        return host != null && activity != null && host.equals(activity.getClass().getName());
    }

    /**
     * True when the screen is already on show: activity is the host and, for a spec with a tag,
     * the fragment with that tag is added to it.
     */
    public boolean isShownIn(FragmentActivity activity) {
        if (!isSameActivity(activity)) {
            return false;
        }
        return fragmentTag == null
                || activity.getSupportFragmentManager().findFragmentByTag(fragmentTag) != null;
    }

    /**
     * An intent for the host activity, without extras; null for a link or an id with no host.
     */
    public Intent getIntent(Context context) {
        String host = isLink() ? null : hostClassName(activityId);
        if (host == null) {
            return null;
        }
        return new Intent().setClassName(context, host);
    }
}
