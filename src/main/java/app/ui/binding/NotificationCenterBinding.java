/*
 * Holds typed references to six views of the frag_notification_center layout (three SwitchCompat
 * toggles, two LinearLayout sections and one CustomTextView), plus static ways to create the
 * binding. Both inflate overloads end in inflateWithComponent, which hands the layout id to
 * ViewDataBinding.inflateInternal, while bind wraps a view tree already inflated from that same
 * layout under DataBindingUtil's default component. Each field is final and set once in the
 * constructor, so callers can read the views but never replace them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsarel.ao.core.R;

/**
 * Views of the notification center: the three notification switches, their sections and the data-sharing text. The layout is R.layout.frag_notification_center, bound by FragNotificationCenterBinding.
 */
public abstract class NotificationCenterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout pushNotificationsLayout;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat promotionsSwitch;
    @NonNull
    public final android.widget.LinearLayout orderStatusLayout;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat orderStatusSwitch;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat inAppNotificationsSwitch;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView fragNotificationCenterDataSharingOptInTv;

    /**
     * The view arguments are positional and three share the SwitchCompat type, so swapping two of
     * them would still compile yet leave a field pointing at the wrong switch; the argument order
     * must match the fields one to one.
     */
    protected NotificationCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout pushNotificationsLayout
        , androidx.appcompat.widget.SwitchCompat promotionsSwitch
        , android.widget.LinearLayout orderStatusLayout
        , androidx.appcompat.widget.SwitchCompat orderStatusSwitch
        , androidx.appcompat.widget.SwitchCompat inAppNotificationsSwitch
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView fragNotificationCenterDataSharingOptInTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pushNotificationsLayout = pushNotificationsLayout;
        this.promotionsSwitch = promotionsSwitch;
        this.orderStatusLayout = orderStatusLayout;
        this.orderStatusSwitch = orderStatusSwitch;
        this.inAppNotificationsSwitch = inAppNotificationsSwitch;
        this.fragNotificationCenterDataSharingOptInTv = fragNotificationCenterDataSharingOptInTv;
    }

    @NonNull
    public static NotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the root view unattached, leaving the
        // caller to add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationCenterBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot, @Nullable Object component) {
        // R.layout.frag_notification_center is the layout that DataBinderMapperImpl pairs with this binding's subclass.
        return ViewDataBinding.<NotificationCenterBinding>inflateInternal(inflater, R.layout.frag_notification_center, root, attachToRoot, component);
    }

    @NonNull
    public static NotificationCenterBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate path, so a bound instance and an inflated
        // one get the same component; the cast only narrows the ViewDataBinding result to this
        // type.
        return (NotificationCenterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_notification_center);
    }
}
