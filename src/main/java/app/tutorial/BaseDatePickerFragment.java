/*
 * Abstract dialog base shared by the month pickers. Its constructor calls inject() so a subclass
 * can fill strings before a dialog is built, then creates two default-locale formatters that
 * getMonthNames uses to turn the numbers 1 to 12 into full month names. clickListener is held here
 * for subclasses to attach to their done button.
 */
package app.tutorial;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class BaseDatePickerFragment extends DialogFragment {
    protected IStringsManager strings;
    protected View.OnClickListener clickListener;

    private SimpleDateFormat monthNameFormat;
    private SimpleDateFormat monthNumberFormat;

    public BaseDatePickerFragment() {
        // inject() runs inside this constructor, before any subclass field initializers, so an
        // implementation must not rely on its own initialized fields.
        inject();
        monthNumberFormat = new SimpleDateFormat("M", Locale.getDefault());
        monthNameFormat = new SimpleDateFormat("MMMM", Locale.getDefault());
    }

    protected String[] getMonthNames() {
        Date date;
        List<String> monthNames = new ArrayList<>();
        // Parsing "3" with pattern "M" gives a date in the third month, and "MMMM" formats that as
        // the month's name, so each array index is the month number minus one. A parse failure
        // stops the loop and returns only the names built so far.
        for (int i = 1; i < 13; ++i) {
            try {
                date = monthNumberFormat.parse(String.valueOf(i));
                if (date != null) {
                    monthNames.add(monthNameFormat.format(date));
                }
            } catch (ParseException e) {
                break;
            }
        }
        return monthNames.toArray(new String[0]);
    }

    public void setClickListener(View.OnClickListener onclickListener) {
        clickListener = onclickListener;
    }

    protected abstract void inject();
}
