/*
 * Lets the user switch data sharing on or off and keeps one text view and one button in step with
 * the customer's current state. onViewCreated binds both views and calls updateDataSharingState,
 * which shows the opt-out view when the customer is sharing data and the opt-in view otherwise;
 * each view sets the text, button label and click handler. A click sets the button spinning,
 * changes the opt-out date on the customer object and sends the customer to the set-customer-info
 * tasker. It passes a DataSharingOptInCallback or DataSharingOptOutCallback, which re-enables the
 * button and, on success, calls updateDataSharingState again.
 */
package app.address;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.formatter.impl.TimeFormatter;
import com.norsarel.ao.core.control.tasker.customer.ISetCustomerInfoTasker;
import com.norsarel.ao.core.control.tasker.messages.IMessagesTasker;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.custom.widget.image.BottomCropImageView;

import java.util.Calendar;

import com.norsarel.ao.core.R;

public final class DataSharingFragment extends BasePageFragment {
    /**
     * Public so DataSharingFragmentBinder can assign it; read through getMessagesTasker, which
     * throws while the field is unset.
     */
    public IMessagesTasker messagesTasker;
    public TimeFormatter timeFormatter;
    public ISetCustomerInfoTasker setCustomerInfoTasker;
    /**
     * Both views are bound in onViewCreated and are null until then; every method here that
     * touches them throws an uninitialized-property exception if it runs earlier.
     */
    private CustomTextView dataSharingText;
    private ButtonBlock dataSharingButton;

    /**
     * Static accessor that lets the callback classes reach the private button; it returns null if
     * the view was never bound, and the callers check for that.
     */
    public static final ButtonBlock getDataSharingButton(DataSharingFragment fragment) {
        return fragment.dataSharingButton;
    }

    /**
     * Lets the callbacks build a success popup from a string resource through the private builder.
     */
    public static final Notification getNotification(DataSharingFragment fragment, int stringResource) {
        return fragment.buildNotification(stringResource);
    }

    /**
     * Builds a pop-up notification whose message is the looked-up string and whose confirm button
     * uses the notificationConfirm text.
     */
    private final Notification buildNotification(int stringResource) {
        Notification build = Notification.buildFromMessage(stringsManager.get(stringResource)).setConfirmStringResource(R.string.notificationConfirm).setDisplayType(Notification.DisplayType.POP_UP).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }

    /**
     * Opt-in view for a customer who is not sharing data; setting a new listener replaces the one
     * any earlier call left on the button.
     */
    private final void showOptIn() {
        TextView textView = dataSharingText;
        ButtonBlock buttonBlock = null;
        if (textView == null) {
            // throwUninitializedPropertyAccessException always throws, so the null assignment
            // after it never runs.
            Intrinsics.throwUninitializedPropertyAccessException("tvDataSharing");
            textView = null;
        }
        textView.setText(stringsManager.get(R.string.dataSharingOptInText));
        ButtonBlock buttonBlock2 = dataSharingButton;
        if (buttonBlock2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bbDataSharing");
            buttonBlock2 = null;
        }
        buttonBlock2.setTextRight(stringsManager.get(R.string.dataSharingOptInButton));
        ButtonBlock buttonBlock3 = dataSharingButton;
        if (buttonBlock3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bbDataSharing");
        } else {
            buttonBlock = buttonBlock3;
        }
        buttonBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DataSharingFragment.onOptInClicked(DataSharingFragment.this, view);
            }
        });
    }

    /**
     * Opt-in action: it clears the opt-out date and saves the customer, and
     * DataSharingOptInCallback handles the result.
     */
    private static final void onOptInClicked(DataSharingFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ButtonBlock buttonBlock = fragment.dataSharingButton;
        if (buttonBlock == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bbDataSharing");
            buttonBlock = null;
        }
        // The spinner marks the request as in flight; both callbacks set the button back to
        // BUTTON_STATE_0_ENABLE on success and on failure.
        buttonBlock.setButtonRightState(ButtonBlock.BUTTON_STATE_2_SPIN);
        // A null opt-out date is the opt-in change carried to the tasker on the next line.
        fragment.customerButler.getCustomer().setDataSharingOptOutDate(null);
        // The callback holds this fragment so it can reset the button and redraw the view when the
        // tasker reports back.
        fragment.getSetCustomerInfoTasker().setCustomerInfo(fragment.customerButler.getCustomer(), new DataSharingOptInCallback(fragment));
    }

    /**
     * Opt-out view for a customer who is sharing data; it mirrors showOptIn with the opt-out
     * strings and handler.
     */
    private final void showOptOut() {
        TextView textView = dataSharingText;
        ButtonBlock buttonBlock = null;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvDataSharing");
            textView = null;
        }
        textView.setText(stringsManager.get(R.string.dataSharingOptOutText));
        ButtonBlock buttonBlock2 = dataSharingButton;
        if (buttonBlock2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bbDataSharing");
            buttonBlock2 = null;
        }
        buttonBlock2.setTextRight(stringsManager.get(R.string.dataSharingOptOutButton));
        ButtonBlock buttonBlock3 = dataSharingButton;
        if (buttonBlock3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bbDataSharing");
        } else {
            buttonBlock = buttonBlock3;
        }
        buttonBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DataSharingFragment.onOptOutClicked(DataSharingFragment.this, view);
            }
        });
    }

    private static final void onOptOutClicked(DataSharingFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ButtonBlock buttonBlock = fragment.dataSharingButton;
        if (buttonBlock == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bbDataSharing");
            buttonBlock = null;
        }
        buttonBlock.setButtonRightState(ButtonBlock.BUTTON_STATE_2_SPIN);
        // Stamps the opt-out date with the current time from Calendar.getInstance(), in the
        // default time zone and locale.
        fragment.customerButler.getCustomer().setDataSharingOptOutDate(Calendar.getInstance());
        fragment.getSetCustomerInfoTasker().setCustomerInfo(fragment.customerButler.getCustomer(), new DataSharingOptOutCallback(fragment));
    }

    /**
     * Returns the injected tasker, or throws UninitializedPropertyAccessException if injection has
     * not run; the trailing return null is never reached.
     */
    public final IMessagesTasker getMessagesTasker() {
        IMessagesTasker iMessagesTasker = messagesTasker;
        if (iMessagesTasker != null) {
            return iMessagesTasker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("messagesTasker");
        return null;
    }

    /**
     * Same guard as getMessagesTasker; the click handlers call it, so a click before injection
     * throws here.
     */
    public final ISetCustomerInfoTasker getSetCustomerInfoTasker() {
        ISetCustomerInfoTasker iSetCustomerInfoTasker = setCustomerInfoTasker;
        if (iSetCustomerInfoTasker != null) {
            return iSetCustomerInfoTasker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("setCustomerInfoTasker");
        return null;
    }

    /**
     * isSharingData true leads to the opt-out view and false to the opt-in view. It runs at view
     * creation and again from either callback after a successful update.
     */
    public final void updateDataSharingState() {
        if (customerButler.getCustomer().isSharingData()) {
            showOptOut();
        } else {
            showOptIn();
        }
    }

    @Override
    public BasePageFragment.DrawerSection getDrawerModule() {
        return BasePageFragment.DrawerSection.ACCOUNT;
    }

    @Override
    protected String getFragmentLabel() {
        String s = stringsManager.get(R.string.dataSharingTitle);
        Intrinsics.checkNotNullExpressionValue(s, "get(...)");
        return s;
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragmentDataSharing, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The two looked-up views are stored in fields because the show methods and callbacks need
        // them after this method returns.
        View findViewById = view.findViewById(R.id.dataSharingBackground);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        BottomCropImageView bottomCropImageView = (BottomCropImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.tvDataSharing);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        dataSharingText = (CustomTextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.bbDataSharing);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        dataSharingButton = (ButtonBlock) findViewById3;
        loadBackground(bottomCropImageView);
        // Runs only after both fields are bound, because showOptIn and showOptOut throw while they
        // are still null.
        updateDataSharingState();
    }

    @Override
    public boolean useNavigationMenu() {
        return false;
    }
}
