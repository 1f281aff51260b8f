package datepicker;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.View;

import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * Lets the customer pick a birth date for a form field: a tap on the field opens a date picker,
 * and the picked date is written into the field.
 */
public class BirthDatePickerHelper {

    private final Activity activity;
    private final FloatingEditText field;
    private Calendar birthDate;

    /**
     * Set as the field's click listener; opens the picker on the date picked last, or today.
     */
    public final View.OnClickListener clickListener = view -> showPicker();

    public BirthDatePickerHelper(Activity activity, FloatingEditText field) {
        this.activity = activity;
        this.field = field;
    }

    /**
     * The picked date, or null before one is picked.
     */
    public Calendar getBirthDate() {
        return birthDate;
    }

    private void showPicker() {
        Calendar shown = birthDate != null ? birthDate : Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(activity, (picker, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, dayOfMonth);
            birthDate = picked;
            field.setText(DateFormat.getDateInstance(DateFormat.MEDIUM).format(picked.getTime()));
        }, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
        // A birth date cannot lie in the future.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }
}
