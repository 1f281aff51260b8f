package app.loyalty;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Serves a list of fragments built in advance. The page count is the list size, and a position
 * maps directly to a list index.
 */
public final class BarcodePagerAdapter extends FragmentStateAdapter {
    private final List<? extends Fragment> fragments;

    public BarcodePagerAdapter(FragmentActivity activity, List<? extends Fragment> fragments) {
        super(activity);

        this.fragments = fragments;
    }

    /**
     * Returns the list's existing instance for the position; no new fragment is created here.
     */
    public Fragment createFragment(int position) {
        return (Fragment)this.fragments.get(position);
    }

    public int getItemCount() {
        return this.fragments.size();
    }
}
