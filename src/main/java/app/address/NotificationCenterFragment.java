/*
 * Lets the user turn order status push, promotional push and in-app notifications on or off.
 * Switch states come from stored preferences combined with whether each Android notification
 * channel is enabled, and are written back when the view is destroyed. Turning a push switch on
 * while its channel is disabled shows a pop-up that either resets the switches or opens the system
 * notification settings, and the isPaused flag lets onResume tell a return from those settings
 * apart from a fresh view.
 */
package app.address;

import app.navigation.NavigationTarget;

import links.ClickableLinkTarget;

import app.ui.binding.NotificationCenterBinding;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.tasker.customer.ISetCustomerInfoTasker;
import com.norsarel.ao.core.control.tasker.messages.IMessagesTasker;
import com.norsarel.ao.core.model.customer.Customer;
import com.norsarel.ao.core.ui.base.activity.BaseNavigationManager;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.base.fragment.BaseViewBindingPageFragment;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;

import kotlin.collections.CollectionsKt;

import permission.PermissionUtils;

import com.norsarel.ao.core.R;


/**
 * Page for managing notification preferences.
 */
public final class NotificationCenterFragment extends BaseViewBindingPageFragment<NotificationCenterBinding> {
    /**
     * Set in onPause and cleared after refreshSwitches in onResume or when a new view is created.
     * Resuming after a pause, such as a return from system settings, therefore keeps the
     * switches as shown and applies only the channel state.
     */
    private boolean isPaused;
    /**
     * Mirror of the order status switch, updated by its checked-change listener and read by its
     * click listener; a tap toggles the checked state before the click listener runs, so the click
     * listener sees the new value.
     */
    private boolean orderStatusChannelChecked;
    /**
     * Same mirror for the promotions switch.
     */
    private boolean promotionsChecked;
    /**
     * Taken in onViewCreated; refreshSwitches reads its stored order status preference and
     * saveSwitchStates writes changes back to it.
     */
    private Customer customer;

    public IMessagesTasker messagesTasker;
    public ISetCustomerInfoTasker setCustomerInfoTasker;

    public NotificationCenterFragment() {
        // No-op
    }

    @Override
    protected void inflate(LayoutInflater inflater) {
        setFragBinding(NotificationCenterBinding.inflate(inflater));
    }

    @Override
    public boolean useNavigationMenu() {
        return false;
    }

    @Override
    protected String getFragmentLabel() {
        return stringsManager.get(R.string.notificationCenterTitle);
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public BasePageFragment.DrawerSection getDrawerModule() {
        return BasePageFragment.DrawerSection.ACCOUNT;
    }

    @Override
    public void onDestroyView() {
        // Switches are read and saved before the base class's onDestroyView runs.
        saveSwitchStates();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // refreshSwitches reads isPaused before it is cleared here, so a resume after a pause
        // keeps the shown values.
        refreshSwitches();
        isPaused = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh view must load stored preferences, so a flag left from an earlier pause is
        // dropped; onViewCreated runs before onResume, so the first refresh takes the
        // stored-preference branch.
        isPaused = false;
        NotificationCenterBinding binding = getFragBinding();
        if (binding != null) {
            //order status push notifications controls and labels
            binding.orderStatusSwitch.setText(stringsManager.get(R.string.orderStatusNotificationsLabel));
            binding.orderStatusSwitch.setContentDescription(stringsManager.get(R.string.orderStatusNotificationsDescription));
            colorsManager.tintSwitch(binding.orderStatusSwitch, R.color.accentColor, R.color.neutralColor);

            //promotions push notification controls and labels
            binding.promotionsSwitch.setText(stringsManager.get(R.string.promotionsNotificationsLabel));
            binding.promotionsSwitch.setContentDescription(stringsManager.get(R.string.notificationsDescription));
            colorsManager.tintSwitch(binding.promotionsSwitch, R.color.accentColor, R.color.neutralColor);

            //in app notifications controls and labels
            binding.inAppNotificationsSwitch.setText(stringsManager.get(R.string.inAppNotificationsLabel));
            binding.inAppNotificationsSwitch.setContentDescription(
                    stringsManager.get(R.string.notificationsDescription));
            colorsManager.tintSwitch(binding.inAppNotificationsSwitch, R.color.accentColor, R.color.neutralColor);

            if (!settingsButler.isMobileOrderingEnabled()) {
                binding.orderStatusLayout.setVisibility(View.GONE);
            }

            // The data sharing text appears only when the push notifications layout is shown and
            // CCPA is on.
            if (!settingsButler.isUrbanAirshipEnabled()) {
                binding.pushNotificationsLayout.setVisibility(View.GONE);
            } else {
                if (settingsButler.isCCPAEnabled()) {
                    CustomTextView dataSharingText = binding.fragNotificationCenterDataSharingOptInTv;
                    setupDataSharingLink(dataSharingText);
                    dataSharingText.setVisibility(View.VISIBLE);
                }
            }
        }
        // Must be set before the first onResume, whose refreshSwitches reads it.
        customer = customerButler.getCustomer();

        setupSwitchListeners();
    }

    private void setupSwitchListeners() {
        // One pop-up is shared by both push switches. Cancel calls refreshSwitches while not
        // paused, so the tapped switch is recomputed from the stored preference and the disabled
        // channel and ends up off. Confirm opens the app's notification settings; onPause then
        // sets isPaused, so on return the switch stays on only if its channel is now enabled.
        final Notification permissionDeniedNotification = Notification.buildFromMessage(
                stringsManager.get(R.string.notificationsDisabledMessage))
                .setCancelStringResource(R.string.cancelButtonText)
                .setConfirmStringResource(R.string.settingsButtonText)
                .setActionOnCancel(this::refreshSwitches)
                .setDisplayType(Notification.DisplayType.OPTION_POP_UP)
                .setActionOnConfirm(() ->
                        BaseNavigationManager.navigateToAppNotificationSettings(getBaseActivity()))
                .build();

        NotificationCenterBinding binding = getFragBinding();
        if (binding != null) {
            binding.orderStatusSwitch.setOnCheckedChangeListener((v, isChecked) -> {
                orderStatusChannelChecked = isChecked;
            });
            binding.orderStatusSwitch.setOnClickListener(v -> {
                // Warns only when the switch was turned on; turning it off never checks the
                // channel.
                if (orderStatusChannelChecked && isPermissionDenied(
                        "Order Status Channel")) {
                    showNotification(permissionDeniedNotification);
                }
            });

            binding.promotionsSwitch.setOnCheckedChangeListener((v, isChecked) -> {
                promotionsChecked = isChecked;
            });
            binding.promotionsSwitch.setOnClickListener(v -> {
                if (promotionsChecked && isPermissionDenied(
                        "Promotions - Push Notifications")) {
                    showNotification(permissionDeniedNotification);
                }
            });
        }
    }

    /**
     * After a pause, a push switch stays on only if it was on and its channel is enabled, and the
     * in-app switch is left as is. Otherwise a push switch is on only if both the stored preference and the channel are
     * enabled.
     */
    private void refreshSwitches() {
        NotificationCenterBinding binding = getFragBinding();
        if (binding != null) {
            if (isPaused) {
                binding.orderStatusSwitch.setChecked(binding.orderStatusSwitch.isChecked() &&
                        PermissionUtils.isNotificationChannelEnabled(context, "Order Status Channel"));
                binding.promotionsSwitch.setChecked(binding.promotionsSwitch.isChecked() &&
                        PermissionUtils.isNotificationChannelEnabled(context, "Promotions - Push Notifications"));
            } else {
                binding.orderStatusSwitch.setChecked(
                        customer.isOrderStatusPushNotificationEnabled() &&
                                PermissionUtils.isNotificationChannelEnabled(context, "Order Status Channel"));
                binding.promotionsSwitch.setChecked(
                        getMessagesTasker().isUserNotificationEnabled() &&
                                PermissionUtils.isNotificationChannelEnabled(context, "Promotions - Push Notifications"));
                // The in-app switch has no channel and follows the messages tasker's stored
                // setting alone.
                binding.inAppNotificationsSwitch.setChecked(getMessagesTasker().isInAppNotificationEnabled());
            }
        }
    }

    private void setupDataSharingLink(CustomTextView customTextView) {
        String clickableText = stringsManager.get(R.string.dataSharingOptInText);
        String descriptionText = stringsManager.get(R.string.dataSharingLinkDescription);
        ClickableLinkTarget targetDataSharingInfo = new ClickableLinkTarget(stringsManager.get(R.string.dataSharingLinkText),
                descriptionText, NavigationTarget.DATA_SHARING_PRESSED);

        // The whole opt-in text gets one clickable target, drawn in the link color, that navigates
        // to the data sharing page.
        setClickableTextView(
                customTextView,
                clickableText,
                CollectionsKt.listOf(targetDataSharingInfo),
                colorsManager.getColor(R.color.linkColor),
                false);
    }

    private void saveSwitchStates() {
        NotificationCenterBinding binding = getFragBinding();
        if (binding != null) {
            // Promotions and in-app settings are written on every save, even if unchanged.
            getMessagesTasker().setUserNotification(binding.promotionsSwitch.isChecked());
            getMessagesTasker().setInAppNotification(binding.inAppNotificationsSwitch.isChecked());
            boolean isOrderStatusPushEnabled = binding.orderStatusSwitch.isChecked();
            // Order status is written to the customer and passed to the tasker only when it
            // differs from the stored value; no callback is given, so the result is not reported
            // here.
            if (customer.isOrderStatusPushNotificationEnabled() != isOrderStatusPushEnabled) {
                customer.setOrderStatusPushNotificationEnabled(isOrderStatusPushEnabled);
                getSetCustomerInfoTasker().setCustomerInfo(customer, null);
            }
        }
    }

    private boolean isPermissionDenied(final String permissionName) {
        // Notification channels exist only from Android O (API 26), so on older versions this is
        // always false and no pop-up appears.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                !PermissionUtils.isNotificationChannelEnabled(context, permissionName);
    }

    // Getters for injected dependencies
    public final IMessagesTasker getMessagesTasker() {
        return messagesTasker;
    }

    public final ISetCustomerInfoTasker getSetCustomerInfoTasker() {
        return setCustomerInfoTasker;
    }
}
