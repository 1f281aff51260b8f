package com.norsarel.ao.core.ui.base.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import androidx.core.widget.NestedScrollView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.nav.FragmentSpec;
import app.nav.NavigationMapper;
import app.navigation.NavigationTarget;
import app.navigation.base.NavigationParams;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.bus.EventBus;
import com.norsarel.ao.core.app.bus.event.ErrorEvent;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.IFontButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.impl.LoginButler;
import com.norsarel.ao.core.model.images.ImageLoadConfig;
import com.norsarel.ao.core.ui.base.activity.BaseActivity;
import com.norsarel.ao.core.ui.base.activity.BaseNavigationManager;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.widget.image.BottomCropImageView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import colors.ColorsManager;
import event.DrawerSelectedEvent;
import images.ImageLoader;
import io.reactivex.disposables.Disposable;
import links.ClickableLinkTarget;

/**
 * A page of an activity: injects itself in onCreate, names its drawer section and label, shows
 * notifications through its BaseActivity (and those posted on the bus as ErrorEvent while it is
 * resumed), and navigates by NavigationTarget through the navigation mapper.
 */
public abstract class BasePageFragment extends BaseFragment {

    /**
     * The drawer entry a page belongs to.
     */
    public enum DrawerSection {
        HOME,
        ORDER,
        ACCOUNT,
        BARCODE,
        STOREDVALUE,
        DYNAMICURL,
        DEVSETTINGS
    }

    /**
     * A page that takes over the back button while it is shown registers this with its activity.
     */
    public interface OnFragmentBackPressedListener {
        void onFragmentBackPressed();
    }

    /**
     * Name on the content server of the background image of the account pages.
     */
    protected static final String BACKGROUND_IMAGE_NAME = "accountBackground";

    @Inject
    public IStringsManager stringsManager;
    @Inject
    public ISettingsButler settingsButler;
    @Inject
    public ICustomerButler customerButler;
    @Inject
    public ICartButler cartButler;
    @Inject
    public LoginButler loginButler;
    @Inject
    public IFontButler fontButler;
    @Inject
    public ColorsManager colorsManager;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public EventBus eventBus;
    @Inject
    public NavigationMapper navigationMapper;
    @Inject
    public Context context;

    /**
     * The toolbar title of pages that have one; found by the page in onViewCreated.
     */
    protected TextView tvToolbarTitle;

    /**
     * Subscriptions made while the page is resumed; disposed and emptied in onPause. Pages add
     * their own bus listeners here in onResume.
     */
    protected Set<Disposable> eventDisposables = new HashSet<>();

    private View progressOverlay;
    private CharSequence progressText;
    private TextView progressTextView;

    /**
     * The drawer entry to highlight for this page; null (the default) for none.
     */
    public DrawerSection getDrawerModule() {
        return null;
    }

    /**
     * The page's name, for the toolbar and analytics.
     */
    protected abstract String getFragmentLabel();

    /**
     * Injects the page's fields; called first in onCreate.
     */
    protected abstract void inject();

    /**
     * True when the page shows the drawer's menu button rather than up navigation.
     */
    public boolean useNavigationMenu() {
        return true;
    }

    /**
     * True when the page's toolbar offers the barcode action.
     */
    protected boolean pageUsesBarcodeAction() {
        return false;
    }

    /**
     * Where to continue once the user has logged in from this page; null to stay.
     */
    protected NavigationTarget getDestinationOnLogin() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inject();
    }

    /**
     * Sets the page's toolbar (id toolbar) as the activity's action bar with the drawer toggle (or
     * up navigation), so a drawer entry opens its screen once the drawer has closed.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.setToolbarForDrawer(useNavigationMenu(), view.findViewById(R.id.toolbar));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Widgets of the page report their errors on the bus; they are shown while the page is up.
        eventDisposables.add(eventBus.listen(ErrorEvent.class).subscribe(event -> showNotification(event.notification)));
        // the drawer marks this page's entry (a page of several entries posts its own index after this)
        eventBus.post(new DrawerSelectedEvent(getDrawerModule(), 0));
    }

    @Override
    public void onPause() {
        super.onPause();
        for (Disposable disposable : eventDisposables) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        eventDisposables.clear();
    }

    @Override
    public void onDestroyView() {
        toggleProgressOverlay(false);
        super.onDestroyView();
    }

    /**
     * True when the customer state gives the page what getRequiredInfo asks for.
     */
    public boolean hasRequiredInfo() {
        switch (getRequiredInfo()) {
            case AUTHENTICATION:
            case LOYALTY:
                return customerButler.isUserAuthenticated();
            case CUSTOMER:
                return customerButler.isUserAuthenticated() || cartButler.hasGuest();
            default:
                return true;
        }
    }

    /**
     * The activity, or null when the page is not attached to a BaseActivity.
     */
    public BaseActivity getBaseActivity() {
        FragmentActivity activity = getActivity();
        return activity instanceof BaseActivity ? (BaseActivity) activity : null;
    }

    /**
     * The navigation manager of the activity that holds this page.
     */
    protected BaseNavigationManager getNavigationManager() {
        return getBaseActivity().getNavigationManager();
    }

    public void showNotification(Notification notification) {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.showNotification(notification);
        }
    }

    /**
     * Shows the notification even when the activity is not in the foreground.
     */
    public void forceShowNotification(Notification notification) {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.showNotification(notification, false, true);
        }
    }

    public void hideSoftKeyboard() {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.hideSoftKeyboard();
        }
    }

    /**
     * Covers the page with a progress spinner that takes the touches, or removes it. Needs a page
     * whose root view is a FrameLayout-like container; other roots get the spinner over the
     * activity's content.
     */
    protected void toggleProgressOverlay(boolean show) {
        if (!show) {
            if (progressOverlay != null && progressOverlay.getParent() instanceof ViewGroup) {
                ((ViewGroup) progressOverlay.getParent()).removeView(progressOverlay);
            }
            progressOverlay = null;
            progressTextView = null;
            return;
        }
        if (progressOverlay != null) {
            return;
        }
        ViewGroup host = getOverlayHost();
        if (host == null) {
            return;
        }
        FrameLayout overlay = new FrameLayout(host.getContext());
        overlay.setClickable(true);
        overlay.setBackgroundColor(0x66000000);
        LinearLayout column = new LinearLayout(host.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        ProgressBar spinner = new ProgressBar(host.getContext());
        spinner.setIndeterminate(true);
        column.addView(spinner);
        TextView text = new TextView(host.getContext());
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        text.setText(progressText);
        column.addView(text);
        overlay.addView(column, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        progressTextView = text;
        host.addView(overlay, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        progressOverlay = overlay;
    }

    /**
     * The text under the progress spinner, shown now if the overlay is up and kept for the next
     * time it is.
     */
    protected void setProgressOverlayText(CharSequence text) {
        progressText = text;
        if (progressTextView != null) {
            progressTextView.setText(text);
        }
    }

    /**
     * The text of a string resource, through the strings manager.
     */
    protected String getTextValue(int stringResource) {
        return stringsManager.get(stringResource);
    }

    /**
     * Shows the text with each target's link text as a link in the given colour (underlined when
     * asked) that navigates to the target when tapped.
     */
    protected void setClickableTextView(TextView textView, String text, List<ClickableLinkTarget> targets, final int linkColor, final boolean underline) {
        SpannableString spannable = new SpannableString(text);
        for (final ClickableLinkTarget target : targets) {
            String linkText = target.getLinkText();
            int start = linkText == null || linkText.isEmpty() ? -1 : text.indexOf(linkText);
            if (start < 0) {
                continue;
            }
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    navigateToTargetFromInitiator(target.getTarget());
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    paint.setColor(linkColor);
                    paint.setUnderlineText(underline);
                }
            }, start, start + linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private ViewGroup getOverlayHost() {
        View root = getView();
        // A scroll view is a FrameLayout that takes one child only: its page is covered from the
        // activity's content instead.
        if (root instanceof FrameLayout && !(root instanceof ScrollView) && !(root instanceof HorizontalScrollView)
                && !(root instanceof NestedScrollView)) {
            return (ViewGroup) root;
        }
        FragmentActivity activity = getActivity();
        View content = activity != null ? activity.findViewById(android.R.id.content) : null;
        return content instanceof ViewGroup ? (ViewGroup) content : null;
    }

    /**
     * Loads the account pages' background image into the view.
     */
    protected void loadBackground(BottomCropImageView imageView) {
        imageLoader.loadImage(ImageLoadConfig.newBuilder(imageView)
                .setImageName(BACKGROUND_IMAGE_NAME)
                .build());
    }

    /**
     * Back as if the user pressed the back button: through the activity's back handling, past the
     * page's own back listener (which calls this when it lets the page go).
     */
    protected void systemOnBackPressed() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setOnBackPressedListener(null);
        }
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * Up navigation: the previous page of the back stack, or the activity's back handling.
     */
    public void navigateUp() {
        if (isAdded() && getParentFragmentManager().getBackStackEntryCount() > 1) {
            getParentFragmentManager().popBackStack();
        } else {
            systemOnBackPressed();
        }
    }

    protected void navigateToTargetFromInitiator(NavigationTarget target) {
        navigateToTargetFromInitiator(target, null, false);
    }

    protected void navigateToTargetFromInitiator(NavigationTarget target, NavigationParams navigationParams) {
        navigateToTargetFromInitiator(target, navigationParams, false);
    }

    protected void navigateToTargetFromInitiator(NavigationTarget target, boolean clearStack) {
        navigateToTargetFromInitiator(target, null, clearStack);
    }

    /**
     * Maps the target to its screen and goes there; clearStack starts the screen's activity as
     * the only one.
     */
    protected void navigateToTargetFromInitiator(NavigationTarget target, NavigationParams navigationParams, boolean clearStack) {
        BaseActivity activity = getBaseActivity();
        if (activity == null) {
            return;
        }
        FragmentSpec spec = navigationMapper.map(target, navigationParams);
        activity.getNavigationManager().navigateToTarget(activity, spec, clearStack);
    }
}
