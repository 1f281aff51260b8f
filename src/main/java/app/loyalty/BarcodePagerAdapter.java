/*
 * Supplies ViewPager2 with one page per entry of a fixed list of template fragments. Each page is
 * a new instance of the template's class, built by the activity's fragment factory and given a
 * copy of the template's arguments, so the list's own fragment objects are never placed in the
 * pager.
 */
package app.loyalty;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class BarcodePagerAdapter extends FragmentStateAdapter {
    private final List<? extends Fragment> fragments;
    private final FragmentActivity activity;

    public BarcodePagerAdapter(FragmentActivity activity, List<? extends Fragment> fragments) {
        super(activity);

        this.fragments = fragments;
        this.activity = activity;
    }

    /**
     * Returns a new instance of the list's fragment class for the position, with a copy of its arguments.
     */
    public Fragment createFragment(int position) {
        Fragment template = this.fragments.get(position);
        Fragment fragment = this.activity.getSupportFragmentManager().getFragmentFactory()
                .instantiate(template.getClass().getClassLoader(), template.getClass().getName());
        Bundle args = template.getArguments();
        if (args != null) {
            // Copying the bundle keeps argument changes made by a page off the template's bundle.
            fragment.setArguments(new Bundle(args));
        }
        return fragment;
    }

    public int getItemCount() {
        return this.fragments.size();
    }
}
