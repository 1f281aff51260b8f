/*
 * Dialog that picks a day and month with no year, using a month spinner and a day spinner.
 * Choosing a month rebuilds the day list for that month and keeps the previous day position where
 * it still fits. setSelectedDate only stores zero-based positions that onCreateDialog applies, so
 * it must be called before the dialog is created. getSelectedDate reads both spinners back into a
 * Calendar fixed to a leap year.
 */
package app.tutorial;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.norsarel.ao.core.R;

public class DayMonthPickerDialog extends BaseDatePickerFragment {

    private Spinner monthSpinner;
    private Spinner daySpinner;

    /**
     * These are zero-based spinner positions: month 0 is the first month, and day position 0 is
     * day 1.
     */
    private int selectedMonth = 0;
    private int selectedDay = 0;

    private AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Clamping keeps the chosen day where possible. If day 31 (position 30) is selected
            // and the month changes to a 30-day month, min(30, 29) = 29, which is day 30.
            int prevDay = daySpinner.getSelectedItemPosition();
            Integer[] days = getDaysInMonth(position);
            int newDay = Math.min(prevDay, days.length-1);
            daySpinner.setAdapter(new ArrayAdapter<>(DayMonthPickerDialog.this.requireContext(),
                    R.layout.spinner_item, days));
            daySpinner.setSelection(newDay);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Falls back to the 31 days of the first month.
            daySpinner.setAdapter(new ArrayAdapter<>(DayMonthPickerDialog.this.requireContext(),
                    R.layout.spinner_item, getDaysInMonth(0)));
        }
    };

    /**
     * Positions 0 to 11 map to month lengths. February is fixed at 29 so every day that occurs in
     * some year can be picked. Any other position gives 0 days and an empty array; for example,
     * which = 3 returns 1 to 30.
     */
    private Integer[] getDaysInMonth(int which) {
        int days;
        switch(which) {
            case 0: days = 31; break; //Jan
            case 1: days = 29; break; //Feb, allows for a leap year
            case 2: days = 31; break; //Mar
            case 3: days = 30; break; //Apr
            case 4: days = 31; break; //May
            case 5: days = 30; break; //Jun
            case 6: days = 31; break; //Jul
            case 7: days = 31; break; //Aug
            case 8: days = 30; break; //Sep
            case 9: days = 31; break; //Oct
            case 10: days = 30; break; //Nov
            case 11: days = 31; break; //Dec
            default: days = 0; break;
        }
        List<Integer> dayList = new ArrayList<>();
        for (int i = 1; i < days + 1; ++i) {
            dayList.add(i);
        }
        return dayList.toArray(new Integer[0]);
    }

    public static DayMonthPickerDialog newInstance() {
        DayMonthPickerDialog instance = new DayMonthPickerDialog();
        return instance;
    }

    public Calendar getSelectedDate() {
        // The month position goes straight into Calendar.MONTH, which is also zero-based; the day
        // position is shifted back to a day number.
        int month = monthSpinner.getSelectedItemPosition();
        int day = daySpinner.getSelectedItemPosition() + 1;
        Calendar calendar = Calendar.getInstance();
        // 1904 is a leap year, so February 29 stays a valid day
        calendar.set(Calendar.YEAR, 1904);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        // Only minutes and seconds are cleared, so the hour and milliseconds keep the values of
        // the current time.
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);
        return calendar;
    }

    /**
     * month is zero-based and day is one-based, and both are stored as positions. For example, (1,
     * 29) selects month position 1 and day position 28.
     */
    public void setSelectedDate(int month, int day) {
        selectedMonth = month;
        selectedDay = day - 1;
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = requireActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity,R.style.dialog_theme);
        LinearLayout layout = (LinearLayout)activity.getLayoutInflater().inflate(R.layout.dialog_date_picker,null);

        builder.setView(layout);

        CustomTextView title = layout.findViewById(R.id.date_picker_title);
        monthSpinner = layout.findViewById(R.id.date_picker_month);
        daySpinner = layout.findViewById(R.id.date_picker_value);
        Button doneButton = layout.findViewById(R.id.date_picker_done);

        // strings must already have been injected by the inject() call in the constructor.
        title.setText(strings.get(R.string.day_month_picker_title));

        monthSpinner.setAdapter(new ArrayAdapter<>(activity,R.layout.spinner_item,getMonthNames()));
        monthSpinner.setOnItemSelectedListener(itemSelectedListener);
        monthSpinner.setSelection(selectedMonth);
        // The day adapter is built for selectedMonth directly, so selectedDay indexes a list of
        // the right length before any month-selection callback rebuilds it.
        daySpinner.setAdapter(new ArrayAdapter<>(activity,R.layout.spinner_item,getDaysInMonth(selectedMonth)));
        daySpinner.setSelection(selectedDay);

        doneButton.setText(strings.get(R.string.day_month_picker_done));
        doneButton.setOnClickListener(clickListener);

        return builder.create();
    }
}
