/*
 * Dialog that picks a month and year, no earlier than the current month and at most twenty years
 * ahead. The year list depends on the chosen month: a month earlier in the calendar than the
 * current one drops the current year. Changing the month rebuilds the year list and keeps the same
 * year value selected where it still exists. setSelectedDate converts a month and year into the
 * positions that onCreateDialog applies, and getSelectedDate returns the last day of the chosen
 * month.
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

public class MonthYearPickerDialog extends BaseDatePickerFragment {

    private Spinner monthSpinner;
    private Spinner yearSpinner;

    private int selectedMonth = 0;
    private int selectedYear = 0;

    private final AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            int prevYear = yearSpinner.getSelectedItemPosition();
            // prevMonth holds the old list's length, not a month. Subtracting the old length and
            // adding the new one keeps the same year: an old list of 21 at position 3 and a new
            // list of 20 give 3 - 21 + 20 = 2, which is still the same year. If that year has
            // gone, the position clamps to 0.
            int prevMonth = yearSpinner.getCount();
            Integer[] years = getYearsFrom(position);
            yearSpinner.setAdapter(new ArrayAdapter<>(MonthYearPickerDialog.this.requireContext(),
                    R.layout.spinner_item, years));
            int newYear = Math.max(prevYear - prevMonth + years.length, 0);
            yearSpinner.setSelection(newYear);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // 12 exceeds every month position, so this list always starts at the current year.
            yearSpinner.setAdapter(new ArrayAdapter<>(MonthYearPickerDialog.this.requireContext(),
                    R.layout.spinner_item, getYearsFrom(12)));
        }
    };

    /**
     * which is a zero-based month. February follows the Gregorian leap rule: a year divisible by 4
     * but not by 100, or divisible by 400, gets 29 days.
     */
    private int getDaysInMonth(int which, int year) {
        switch(which) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 7:
            case 9:
            case 11:
                return 31;
            case 3:
            case 5:
            case 8:
            case 10:
                return 30;
            default:
                return  ((year%4 == 0 && year%100 != 0)|| year%400 == 0) ? 29 : 28;
        }
    }

    private Integer[] getYearsFrom(int month) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Take a current year Y and current month position 5. Month 3 gives Y+1 to Y+20 (20
        // entries), while month 5 or later gives Y to Y+20 (21 entries); the upper bound stays
        // fixed.
        int startYear = year + (calendar.get(Calendar.MONTH) > month ? 1 : 0);
        List<Integer> years = new ArrayList<>();
        for (int i = startYear; i < year + 21; ++i) {
            years.add(i);
        }
        return years.toArray(new Integer[0]);
    }

    public static MonthYearPickerDialog newInstance() {
        MonthYearPickerDialog instance = new MonthYearPickerDialog();
        return instance;
    }

    public Calendar getSelectedDate() {
        int month = monthSpinner.getSelectedItemPosition();
        // The adapter holds Integer years, so the selected item is the year itself rather than a
        // position.
        int year = (Integer)yearSpinner.getSelectedItem();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        // Last day of the selected month
        calendar.set(Calendar.DAY_OF_MONTH, getDaysInMonth(month,year));
        // Only minutes and seconds are cleared; the hour keeps the current time's value.
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);
        return calendar;
    }

    public void setSelectedDate(int month, int year) {
        Calendar calendar = Calendar.getInstance();
        // With current month 5 and year Y, the call (3, Y+2) sees a list starting at Y+1, giving
        // position Y+2 - Y - 1 = 1. The test month < currentMonth matches getYearsFrom's
        // currentMonth > month, so both agree on whether Y is listed.
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentYear = calendar.get(Calendar.YEAR);
        selectedMonth = month;
        // Position in the list built by getYearsFrom
        selectedYear = year - currentYear - (month < currentMonth ? 1 : 0);
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = requireActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.dialog_theme);
        LinearLayout layout = (LinearLayout)activity.getLayoutInflater().inflate(R.layout.dialog_date_picker,null);

        builder.setView(layout);

        CustomTextView title = layout.findViewById(R.id.date_picker_title);
        monthSpinner = layout.findViewById(R.id.date_picker_month);
        yearSpinner = layout.findViewById(R.id.date_picker_value);
        Button doneButton = layout.findViewById(R.id.date_picker_done);

        title.setText(strings.get(R.string.month_year_picker_title));

        monthSpinner.setAdapter(new ArrayAdapter<>(activity,R.layout.spinner_item,getMonthNames()));
        monthSpinner.setOnItemSelectedListener(itemSelectedListener);
        monthSpinner.setSelection(selectedMonth);
        // The year list is built for selectedMonth, the same list that setSelectedDate computed
        // selectedYear against.
        yearSpinner.setAdapter(new ArrayAdapter<>(activity,R.layout.spinner_item,getYearsFrom(selectedMonth)));
        yearSpinner.setSelection(selectedYear);

        doneButton.setText(strings.get(R.string.month_year_picker_done));
        doneButton.setOnClickListener(clickListener);

        return builder.create();
    }
}
