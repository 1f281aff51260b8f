/*
 * Lets the user pick a day and a time from groups of order times. It uses the order-setup butler's
 * list when that list is non-empty and the cart's list otherwise. That choice, kept in
 * inOrderSetup, decides which time starts selected and what Continue does. In the setup, the time
 * goes to the order-setup butler and the menu-data coordinator picks the next screen. From the
 * cart, the time becomes the cart's promise time and the screen goes back. With no times from
 * either source, it shows a message and navigates up.
 */
package ordersetup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import app.nav.site.MenuDataNavigationCoordinator;
import app.nav.site.NavigationRequest;
import app.navigation.NavigationTarget;
import app.navigation.base.NavigationParams;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IOrderSetupButler;
import com.norsarel.ao.core.control.formatter.impl.TimeFormatter;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.times.NoloOrderTime;
import com.norsarel.engage.api.nolo.model.times.NoloOrderTimeGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The time step: a day and a time among those the store offers. In the order setup
 * (MENU_SELECTED_TS) the times are the setup's and the setup goes on to the menu data; from the
 * cart (ORDER_DETAILS_TIME_SELECTION) they are the cart's and the cart's promise time changes.
 */
public class TimeFragment extends BasePageFragment {

    protected IOrderSetupButler orderSetupButler;
    protected MenuDataNavigationCoordinator menuDataNavigationCoordinator;
    protected TimeFormatter timeFormatter;

    /**
     * The day groups on screen, index-aligned with daySpinner's entries.
     */
    private List<NoloOrderTimeGroup> days;
    /**
     * True only when the order-setup butler supplied at least one day.
     */
    private boolean inOrderSetup;
    private Spinner daySpinner;
    private Spinner timeSpinner;

    @Override
    protected String getFragmentLabel() {
        return "Time Selection";
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public boolean useNavigationMenu() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_time, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.time_title)).setText(stringsManager.get(R.string.time_selection_title));
        days = orderSetupButler.getAvailableTimes();
        // For example, if the setup butler returns an empty list, inOrderSetup is false and the
        // cart's times are tried. If those are empty too, the check below closes the screen.
        inOrderSetup = days != null && !days.isEmpty();
        if (!inOrderSetup) {
            days = cartButler.getAvailableTimes();
        }
        if (days == null || days.isEmpty()) {
            showNotification(Notification.buildFromStringResource(R.string.message_time_not_available).build());
            navigateUp();
            return;
        }
        daySpinner = view.findViewById(R.id.time_day_spinner);
        timeSpinner = view.findViewById(R.id.time_time_spinner);
        List<String> dayNames = new ArrayList<>();
        for (NoloOrderTimeGroup day : days) {
            // Today is checked before tomorrow, and any other day falls back to a formatted date.
            dayNames.add(timeFormatter.isToday(day.getDate()) ? stringsManager.get(R.string.order_day_today)
                    : timeFormatter.isTomorrow(day.getDate()) ? stringsManager.get(R.string.order_day_tomorrow)
                    : timeFormatter.getFormattedDateOnly(day.getDate(), false));
        }
        daySpinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, dayNames));
        // Each day change rebuilds the time adapter through showTimes, so the time choices always
        // belong to the selected day.
        daySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                showTimes(days.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Fills the time spinner for the first day straight away, since that is the day the
        // spinner starts on.
        showTimes(days.get(0));
        Button continueButton = view.findViewById(R.id.time_continue);
        continueButton.setText(stringsManager.get(R.string.continueButtonText));
        continueButton.setOnClickListener(v -> onTimeSelected());
    }

    private void showTimes(NoloOrderTimeGroup day) {
        List<String> times = new ArrayList<>();
        for (NoloOrderTime time : day.getTimes()) {
            times.add(timeFormatter.getFormattedTimeOnly(time.getAsCalendar()));
        }
        timeSpinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, times));
        // The cart's time stays selected when the day offers it.
        long current = inOrderSetup ? 0 : cartButler.getCartPromiseTimeMillis();
        // Millisecond values must match exactly: a cart time of 12:00:30 matches no entry listed
        // at 12:00:00, which leaves the first time selected. Because the loop never breaks, the
        // last matching entry wins.
        for (int i = 0; i < day.getTimes().size(); i++) {
            if (day.getTimes().get(i).getAsMillis() == current) {
                timeSpinner.setSelection(i);
            }
        }
    }

    private void onTimeSelected() {
        // Both spinner positions index straight into days and day.getTimes(), because the adapters
        // were built in those same orders.
        NoloOrderTimeGroup day = days.get(daySpinner.getSelectedItemPosition());
        long millis = day.getTimes().get(timeSpinner.getSelectedItemPosition()).getAsMillis();
        // From the cart, only the promise time changes and the screen closes via system back, with
        // no overlay and no navigation request.
        if (!inOrderSetup) {
            cartButler.setCartPromiseTime(millis);
            systemOnBackPressed();
            return;
        }
        // Setup path: the time is stored before the menu-data coordinator runs, and the overlay is
        // lowered again in onNavigate and onCancel.
        orderSetupButler.setOrderTimes(millis);
        toggleProgressOverlay(true);
        menuDataNavigationCoordinator.navigate(new NavigationRequest.NavigationRequestListener() {
            @Override
            public void onNavigate(NavigationTarget target, NavigationParams params) {
                toggleProgressOverlay(false);
                navigateToTargetFromInitiator(target, params);
            }

            @Override
            public void onNotify(Notification notification) {
                showNotification(notification);
            }

            @Override
            public void onCancel() {
                toggleProgressOverlay(false);
            }
        });
    }
}
