/*
 * Builds a two-page ViewPager in code, with no layout file. Page 0 is a centred text with the app
 * name, the version label and the configured version. Page 1 is a column of two buttons that
 * navigate to the terms page and the privacy-policy page. The adapter creates each page when the
 * pager asks for it and removes it again in destroyItem, using the page view itself as the pager's
 * key object. Strings and navigation come from members inherited from BasePageFragment.
 */
package information;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.navigation.NavigationTarget;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;

/**
 * The app's information pages, side by side in a pager: about the app (name and version) and the
 * legal page (terms and privacy policy).
 */
public class InformationViewPagerFragment extends BasePageFragment {

    @Override
    protected String getFragmentLabel() {
        return "Information";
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
        ViewPager pager = new ViewPager(inflater.getContext());
        // A fixed id lets the view hierarchy save and restore the pager's state, such as its
        // current page; a view without an id gets no saved state.
        pager.setId(R.id.information_pager);
        return pager;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ViewPager) view).setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The count is fixed at two, and instantiateItem sends position 0 to the about
                // page and every other position to the legal page, so raising the count alone
                // would repeat the legal page.
                return 2;
            }

            @Override
            public boolean isViewFromObject(View page, Object object) {
                // instantiateItem returns the page view itself as its key, so a plain identity
                // check matches a page to its key.
                return page == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The page must be added to the container before it is returned, or the pager has
                // nothing to show for that position.
                View page = position == 0 ? aboutPage(container) : legalPage(container);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    private View aboutPage(ViewGroup container) {
        LinearLayout page = page(container);
        TextView text = new TextView(container.getContext());
        text.setGravity(Gravity.CENTER);
        // The text reads name, newline, version label, space, version; requireActivity throws
        // IllegalStateException when the fragment is detached, and the cast fails if the
        // application is not an EngageApplication.
        text.setText(stringsManager.get(R.string.app_name) + "\n"
                + stringsManager.get(R.string.appVersionLabel) + " "
                + ((EngageApplication) requireActivity().getApplication()).getConfiguration().getAppVersion());
        page.addView(text);
        return page;
    }

    private View legalPage(ViewGroup container) {
        LinearLayout page = page(container);
        addButton(page, R.string.legal_page_title, NavigationTarget.TERMS_SELECTED);
        addButton(page, R.string.privacyPolicyTitle, NavigationTarget.PRIVACY_POLICY_SELECTED);
        return page;
    }

    private static LinearLayout page(ViewGroup container) {
        LinearLayout page = new LinearLayout(container.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        return page;
    }

    /**
     * label is a string resource id; each button's click listener keeps its own target, so the two
     * buttons navigate independently.
     */
    private void addButton(LinearLayout page, int label, NavigationTarget target) {
        Button button = new Button(page.getContext());
        button.setText(stringsManager.get(label));
        button.setOnClickListener(v -> navigateToTargetFromInitiator(target));
        page.addView(button);
    }
}
