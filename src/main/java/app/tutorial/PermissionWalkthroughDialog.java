/*
 * Paged dialog that walks the user through permission and settings prompts. pages holds one
 * Integer type code per page, and pageType follows the current page. The button setup, the
 * never-show flag saved in advancePage, the settings screen opened, and the check in
 * advanceIfPermitted all branch on that code. Swiping is disabled, so the buttons move the pager
 * forward, and the last step dismisses. result records whether next or settings was pressed and is
 * handed to the ResultListener on dismiss. Pages must be set before onCreateDialog runs.
 */
package app.tutorial;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.impl.PrimingButler;
import com.norsarel.ao.core.ui.custom.layout.viewpager.WrapContentViewPager;
import com.norsarel.ao.core.ui.custom.widget.button.CustomCheckBox;
import com.norsarel.ao.core.ui.custom.widget.pageIndicator.CarouselIndicator;

import java.util.ArrayList;
import java.util.List;

import colors.ColorsManager;
import location.LocationPermissions;
import com.norsarel.ao.core.R;

public class PermissionWalkthroughDialog extends DialogFragment {

    /**
     * The result is 0 when neither next nor settings was pressed, 1 after next, and 2 after
     * settings.
     */
    public interface ResultListener {
        /**
         * Called when the dialog is dismissed
         *
         * @param result the result
         */
        void onResult(int result);
    }

    protected ColorsManager resourceProvider;
    protected PrimingButler primingButler;
    protected IStringsManager strings;
    private ResultListener resultListener;
    private WrapContentViewPager pager;
    private CustomCheckBox neverShowCheckBox;
    private int result;
    private int pageType;
    /**
     * Raw list of Integer page type codes. onPageSelected and onCreateDialog cast its entries, and
     * the same list is passed to the pager adapter.
     */
    private List pages = new ArrayList<>();

    public List getPages() {
        return pages;
    }

    public void setPages(List pages) {
        this.pages = pages;
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            pageType = (Integer) pages.get(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Any scroll state change unticks the box, so a tick meant for one page is not applied
            // to the next page's type.
            neverShowCheckBox.setChecked(false);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            //no-op
        }
    };

    private final View.OnClickListener nextClickListener = this::onNextClicked;

    private final View.OnClickListener skipClickListener = this::onSettingsClicked;

    private void advancePage() {
        // The never-show flag is saved for the page being left, before moving on. Types 0, 1 and 4
        // have a flag; other types save nothing.
        if(neverShowCheckBox.isChecked()) {
            switch (pageType) {
                case 0:
                    primingButler.setNeverShowNotificationsPermissionDialog();
                    break;
                case 1:
                    primingButler.setNeverShowBluetoothPermissionDialog();
                    break;
                case 4:
                    primingButler.setNeverShowNewConceptWelcomeDialog();
                default:
                    break;
            }
        }
        int position = pager.getCurrentItem();
        androidx.viewpager.widget.PagerAdapter adapter = pager.getAdapter();
        // Moves one page forward, or dismisses on the last page or when there is no adapter.
        // dismissAllowingStateLoss also works after the activity has saved its state.
        if (adapter != null && position < adapter.getCount() - 1) {
            pager.setCurrentItem(position+1,true);
        } else {
            dismissAllowingStateLoss();
        }
    }

    private void onNextClicked(View view) {
        result = 1;

        advancePage();
    }

    private void onSettingsClicked(View view) {
        result = 2;

        // Only type 0 opens a screen: the system notification settings for this app. Above N_MR1
        // it passes the package extra; at or below, it passes the package and uid extras. The page
        // stays put after opening it, and every other type just advances.
        Context context = getActivity();
        if (context != null) {
            Intent intent = null;
            switch (pageType) {
                case 0:
                    intent = new Intent();
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                        intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                    } else {
                        intent.putExtra("app_package", context.getPackageName());
                        intent.putExtra("app_uid", context.getApplicationInfo().uid);
                    }
                    break;
            }
            if (intent != null) context.startActivity(intent);
            else advancePage();
        }
    }

    private void onDoneClicked(View view) {
        // Advances without setting result, so this path reports whatever result already held: 0 if
        // no other button was pressed.
        advancePage();
    }

    /**
     * Advances only when the current page's condition now holds. Type 2 needs location permission,
     * type 1 needs Bluetooth on or no adapter, and type 0 needs notifications enabled. Other types
     * never advance here, and result is left unchanged.
     */
    public void advanceIfPermitted() {
        androidx.fragment.app.FragmentActivity context = getActivity();
        if (context != null) {
            boolean advance = false;
            switch (pageType) {
                case 2:
                    advance = LocationPermissions.hasLocationPermission(context);
                    break;
                case 1:
                    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                    advance = adapter == null || adapter.isEnabled();
                    break;
                case 0:
                    advance = NotificationManagerCompat.from(context).areNotificationsEnabled();
                    break;

            }

            if (advance) advancePage();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Fills strings, resourceProvider and primingButler, which are used below and in
        // advancePage.
        EngageDaggerManager.getInjector().inject(this);

        Dialog dialog = new Dialog(getActivity(),R.style.dialog_theme);
        dialog.setCanceledOnTouchOutside(false);

        LinearLayout view = (LinearLayout)getActivity().getLayoutInflater().inflate(R.layout.dialog_permission_walkthrough,null);

        dialog.setContentView(view);

        pager = view.findViewById(R.id.permission_pager);
        // With swiping off, pages change only through advancePage.
        pager.setPagingEnabled(false);

        CarouselIndicator indicator = view.findViewById(R.id.permission_indicator);

        neverShowCheckBox = view.findViewById(R.id.permission_never_show);
        neverShowCheckBox.applyButtonTint();
        Button nextButton = view.findViewById(R.id.permission_next);
        Button skipButton = view.findViewById(R.id.permission_skip);

        // Reset on each creation so a reshown dialog does not report an earlier result.
        result = 0;

        indicator.setOnClickListener(null);
        pager.addOnPageChangeListener(pageChangeListener);

        // With no pages, pageType keeps its earlier value, which is 0 on first use.
        if (pages != null && !pages.isEmpty()) {
            pageType = (int)pages.get(0);
        }

        // Buttons are configured once, from the first page's type, and later pages keep this setup
        // while pageType changes. Type 4 shows only a done button; types 2 and 3 show one action
        // button and no never-show box; all others show next, settings and the box.
        switch (pageType) {
            case 4:
                nextButton.setVisibility(View.GONE);
                skipButton.setText(strings.get(R.string.welcome_done));
                skipButton.setOnClickListener(this::onDoneClicked);
                neverShowCheckBox.setText(strings.get(R.string.welcome_never_show));
                break;
            case 2:
            case 3:
                nextButton.setVisibility(View.GONE);
                int textId = pageType == 3 ? R.string.permission_enable_button : R.string.permission_location_button;
                skipButton.setText(strings.get(textId));
                skipButton.setOnClickListener(skipClickListener);
                neverShowCheckBox.setVisibility(View.GONE);
                break;
            default:

                nextButton.setText(strings.get(R.string.permission_next));
                nextButton.setOnClickListener(nextClickListener);

                skipButton.setText(strings.get(R.string.permission_settings));
                skipButton.setOnClickListener(skipClickListener);

                neverShowCheckBox.setText(strings.get(R.string.permission_never_show));
                break;
        }

        skipButton.setTextColor(resourceProvider.getColor(R.color.permission_button_text));

        TutorialPagerAdapter adapter = new TutorialPagerAdapter(getActivity(),pages);
        pager.setAdapter(adapter);

        indicator.attachToViewPager(pager);

        // A single page needs no indicator.
        if (adapter.getCount() <= 1) {
            indicator.setVisibility(View.GONE);
        } else {
            indicator.setVisibility(View.VISIBLE);
        }
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs after every dismissal, including the one at the end of advancePage, so the listener
        // always receives the final result.
        super.onDismiss(dialog);

        if (resultListener != null) {
            resultListener.onResult(result);
        }
    }
}
