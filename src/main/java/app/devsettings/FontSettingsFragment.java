/*
 * Developer screen for choosing a font for each numbered slot through three radio groups. When the
 * view is created, the apply button is tinted and wired. Each group is then checked to match the
 * font name the font butler already stores for its slot. Pressing apply reads each group's checked
 * button, writes the matching font name or null back to the butler, and navigates to the developer
 * settings root. Group 1 drives slots 1, 3 and 4 together, while groups 0 and 2 each drive one
 * slot.
 */
package app.devsettings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IFontButler;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.base.fragment.BaseViewBindingPageFragment;

import app.ui.binding.FontSettingsBinding;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.NavigationTarget;

import com.norsarel.ao.core.R;

public final class FontSettingsFragment extends BaseViewBindingPageFragment<FontSettingsBinding> {
    /**
     * Built once in the constructor, so the same listener instance is attached each time the view
     * is created; it forwards to the static onApplyClicked with this fragment.
     */
    private final View.OnClickListener onApplyClickListener;

    public FontSettingsFragment() {
        onApplyClickListener = v -> onApplyClicked(this, v);
    }

    @Override
    public BasePageFragment.DrawerSection getDrawerModule() {
        return BasePageFragment.DrawerSection.DEVSETTINGS;
    }

    @Override
    protected String getFragmentLabel() {
        // A fixed literal rather than a string resource, so it is not translated.
        return "Change Configuration";
    }

    @Override
    protected void inflate(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        setFragBinding(FontSettingsBinding.inflate(inflater));
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FontSettingsBinding binding = getFragBinding();
        // Without a binding the button gets no listener, and syncFontRadioButtons below also does
        // nothing.
        if (binding != null) {
            // The apply button's background drawable is tinted with the button_background colour
            // before the listener is attached.
            colorsManager.tintDrawable(binding.applyButton.getBackground(), R.color.button_background);
            binding.applyButton.setOnClickListener(onApplyClickListener);
        }

        // Runs after the listener is set; it only changes which buttons are checked and saves
        // nothing until apply is pressed.
        syncFontRadioButtons();
    }

    /**
     * Maps saved font slots 0, 1, and 2 to their visible radio-button groups so existing
     * font choices stay selected when the screen opens.
     */
    private void syncFontRadioButtons() {
        FontSettingsBinding binding = getFragBinding();
        if (binding != null) {

            // Slot 2 comes first: a null stored name means no custom font and checks the default
            // button.
            RadioGroup rbg2 = binding.fontGroup2;
            String stringToUse = fontButler.getFontName(2);
            // Names are compared with equals against the four option strings; a stored name that
            // matches none of them leaves the group unchanged.
            if (stringToUse == null) {
                rbg2.check(R.id.font2_default);
            }
            else if (stringToUse.equals(getString(R.string.font_option_one))) {
                rbg2.check(R.id.font2_option_one);
            }
            else if (stringToUse.equals(getString(R.string.font_option_two))) {
                rbg2.check(R.id.font2_option_two);
            }
            else if (stringToUse.equals(getString(R.string.font_option_three))) {
                rbg2.check(R.id.font2_option_three);
            }
            else if (stringToUse.equals(getString(R.string.font_option_four))) {
                rbg2.check(R.id.font2_option_four);
            }

            RadioGroup rbg1 = binding.fontGroup1;
            // Only slot 1 is read for this group; slots 3 and 4, which apply writes alongside it,
            // are not consulted.
            stringToUse = fontButler.getFontName(1);
            if (stringToUse == null) {
                rbg1.check(R.id.font1_default);
            }
            else if (stringToUse.equals(getString(R.string.font_option_one))) {
                rbg1.check(R.id.font1_option_one);
            }
            else if (stringToUse.equals(getString(R.string.font_option_two))) {
                rbg1.check(R.id.font1_option_two);
            }
            else if (stringToUse.equals(getString(R.string.font_option_three))) {
                rbg1.check(R.id.font1_option_three);
            }
            else if (stringToUse.equals(getString(R.string.font_option_four))) {
                rbg1.check(R.id.font1_option_four);
            }

            RadioGroup rbg0 = binding.fontGroup0;
            // Same mapping for slot 0; for example, a stored font_option_three string checks
            // font0_option_three.
            stringToUse = fontButler.getFontName(0);
            if (stringToUse == null) {
                rbg0.check(R.id.font0_default);
            }
            else if (stringToUse.equals(getString(R.string.font_option_one))) {
                rbg0.check(R.id.font0_option_one);
            }
            else if (stringToUse.equals(getString(R.string.font_option_two))) {
                rbg0.check(R.id.font0_option_two);
            }
            else if (stringToUse.equals(getString(R.string.font_option_three))) {
                rbg0.check(R.id.font0_option_three);
            }
            else if (stringToUse.equals(getString(R.string.font_option_four))) {
                rbg0.check(R.id.font0_option_four);
            }
        }
    }

    /**
     * Persists the selected font for each text slot, then returns to the developer
     * settings menu.
     */
    private static final void onApplyClicked(FontSettingsFragment fragment, View theView) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        IFontButler fontButler = fragment.fontButler;
        // With no font butler, nothing is saved and the screen simply returns to the developer
        // settings root.
        if (fontButler == null) {
            fragment.navigateToTargetFromInitiator(NavigationTarget.ROOT_DEV_SETTINGS_SELECTED);
            return;
        }

        FontSettingsBinding binding = fragment.getFragBinding();
        Integer checkedRadioButtonId = null;
        // Reading the group through a nullable path leaves checkedRadioButtonId null when there is
        // no binding; null matches no branch, so nothing is saved for the slot.
        RadioGroup rbg2 = binding != null ? binding.fontGroup2 : null;
        if (rbg2 == null) {
            checkedRadioButtonId = null;
        }
        else {
            // RadioGroup returns -1 when no button is checked; -1 also matches none of the ids, so
            // the stored slot is kept as it is.
            checkedRadioButtonId = rbg2.getCheckedRadioButtonId();
        }

        if (checkedRadioButtonId != null && checkedRadioButtonId == R.id.font2_option_one) {
            fontButler.setFontName(2, fragment.getString(R.string.font_option_one));
        }
        else if (checkedRadioButtonId != null && checkedRadioButtonId == R.id.font2_option_two) {
            fontButler.setFontName(2, fragment.getString(R.string.font_option_two));
        }
        else if (checkedRadioButtonId != null && checkedRadioButtonId == R.id.font2_option_three) {
            fontButler.setFontName(2, fragment.getString(R.string.font_option_three));
        }
        else if (checkedRadioButtonId != null && checkedRadioButtonId == R.id.font2_option_four) {
            fontButler.setFontName(2, fragment.getString(R.string.font_option_four));
        }
        else if (checkedRadioButtonId != null && checkedRadioButtonId == R.id.font2_default) {
            // The default button clears the slot by writing null, which syncFontRadioButtons reads
            // back as the default.
            fontButler.setFontName(2, null);
        }

        // The binding is fetched again for each group, and the rbg2 variable is reused here for
        // group 1.
        binding = fragment.getFragBinding();
        rbg2 = binding != null ? binding.fontGroup1 : null;
        if (rbg2 == null) {
            checkedRadioButtonId = null;
        }
        else {
            checkedRadioButtonId = rbg2.getCheckedRadioButtonId();
        }

        // Group 1 fans out: checking font1_option_two, for example, writes the font_option_two
        // string into slots 1, 3 and 4, so all three stay the same.
        if (checkedRadioButtonId != null && checkedRadioButtonId == R.id.font1_option_one) {
            fontButler.setFontName(1, fragment.getString(R.string.font_option_one));
            fontButler.setFontName(3, fragment.getString(R.string.font_option_one));
            fragment.fontButler.setFontName(4, fragment.getString(R.string.font_option_one));
        }
        else if (checkedRadioButtonId != null && checkedRadioButtonId == R.id.font1_option_two) {
            fontButler.setFontName(1, fragment.getString(R.string.font_option_two));
            fontButler.setFontName(3, fragment.getString(R.string.font_option_two));
            fragment.fontButler.setFontName(4, fragment.getString(R.string.font_option_two));
        }
        else if (checkedRadioButtonId != null && checkedRadioButtonId == R.id.font1_option_three) {
            fontButler.setFontName(1, fragment.getString(R.string.font_option_three));
            fontButler.setFontName(3, fragment.getString(R.string.font_option_three));
            fragment.fontButler.setFontName(4, fragment.getString(R.string.font_option_three));
        }
        else if (checkedRadioButtonId != null && checkedRadioButtonId == R.id.font1_option_four) {
            fontButler.setFontName(1, fragment.getString(R.string.font_option_four));
            fontButler.setFontName(3, fragment.getString(R.string.font_option_four));
            fragment.fontButler.setFontName(4, fragment.getString(R.string.font_option_four));
        }
        else if (checkedRadioButtonId != null && checkedRadioButtonId == R.id.font1_default) {
            // The default button clears all three slots together.
            fontButler.setFontName(1, null);
            fontButler.setFontName(3, null);
            fontButler.setFontName(4, null);
        }

        binding = fragment.getFragBinding();
        // Group 0 maps to slot 0 only, the same way group 2 maps to slot 2.
        rbg2 = binding != null ? binding.fontGroup0 : null;
        if (rbg2 == null) {
            checkedRadioButtonId = null;
        }
        else {
            checkedRadioButtonId = rbg2.getCheckedRadioButtonId();
        }

        if (checkedRadioButtonId != null && checkedRadioButtonId == R.id.font0_option_one) {
            fontButler.setFontName(0, fragment.getString(R.string.font_option_one));
        }
        else if (checkedRadioButtonId != null && checkedRadioButtonId == R.id.font0_option_two) {
            fontButler.setFontName(0, fragment.getString(R.string.font_option_two));
        }
        else if (checkedRadioButtonId != null && checkedRadioButtonId == R.id.font0_option_three) {
            fontButler.setFontName(0, fragment.getString(R.string.font_option_three));
        }
        else if (checkedRadioButtonId != null && checkedRadioButtonId == R.id.font0_option_four) {
            fontButler.setFontName(0, fragment.getString(R.string.font_option_four));
        }
        else if (checkedRadioButtonId != null && checkedRadioButtonId == R.id.font0_default) {
            fontButler.setFontName(0, null);
        }

        // Reached after all three groups, whether or not anything changed.
        fragment.navigateToTargetFromInitiator(NavigationTarget.ROOT_DEV_SETTINGS_SELECTED);
    }
}
