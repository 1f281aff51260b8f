/*
 * Builds a tabbed pager of loyalty barcode pages for an authenticated customer. onViewCreated uses
 * the settings and customer butlers to decide which barcode pages apply. It gets each page from an
 * injected Provider and hands the list to BarcodePagerAdapter, which creates new page instances
 * from them. A TabLayoutMediator links the tabs to the pager. The tab bar is hidden when there are
 * fewer than two pages, and a setting can open the second tab first.
 */
package app.loyalty;

import app.ui.binding.LoyaltyBarcodeBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.ui.base.activity.BaseActivity;
import com.norsarel.ao.core.ui.base.fragment.BaseFragment;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.base.fragment.BaseViewBindingPageFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import com.norsarel.ao.core.R;

/**
 * A fragment that pages through the loyalty barcode fragments available to the customer, one tab each.
 */
public final class LoyaltyBarcodePagerFragment extends BaseViewBindingPageFragment<LoyaltyBarcodeBinding> {

    /**
     * Raw Providers for the two page types, set by LoyaltyBarcodePagerInjector. get() returns the
     * fragment that serves as a page template.
     */
    @Inject
    public Provider alohaLoyaltyBarcodeProvider;

    @Inject
    public Provider clutchLoyaltyBarcodeProvider;

    public LoyaltyBarcodePagerFragment() {
    }

    @Override
    public BasePageFragment.DrawerSection getDrawerModule() {
        return BasePageFragment.DrawerSection.BARCODE;
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    protected void inflate(LayoutInflater inflater) {
        setFragBinding(LoyaltyBarcodeBinding.inflate(inflater));
    }

    @Override
    protected String getFragmentLabel() {
        return stringsManager.get(R.string.barcodeTitle);
    }

    @Override
    public boolean useNavigationMenu() {
        return false;
    }

    /**
     * Declares authentication as the information this page requires.
     */
    @Override
    public BaseFragment.RequiredInfo getRequiredInfo() {
        return BaseFragment.RequiredInfo.AUTHENTICATION;
    }

    /**
     * Titles assume that the aloha page is at position 0 and the clutch page follows. This holds
     * whenever there are two pages, because the aloha page is added first. With one page the tab
     * bar is hidden.
     */
    private static final void setTabTitle(LoyaltyBarcodePagerFragment fragment, TabLayout.Tab tab, int position) {
        if (position == 0) {
            tab.setText(fragment.stringsManager.get(R.string.barcodeTabAloha));
        } else {
            tab.setText(fragment.stringsManager.get(R.string.barcodeTabClutch));
        }
    }

    public void onViewCreated(View view, Bundle savedState) {
        super.onViewCreated(view, savedState);
        final LoyaltyBarcodeBinding binding = this.getFragBinding();
        if (binding == null) {
            return;
        }
        List fragments = new ArrayList();
        // With a clutch processor, the aloha page needs a non-empty stored value number, and the
        // clutch page needs both a loyalty number and opt-in. For example, an empty stored value
        // number with an opted-in member gives only the clutch page. Without the processor, only
        // the aloha page can appear, and only when a loyalty number exists.
        if (this.settingsButler.hasClutchLoyaltyProcessor()) {
            CharSequence clutchStoredValueNumber = this.customerButler.getClutchStoredValueNumber();
            if (clutchStoredValueNumber.length() > 0) {
                fragments.add(this.getAlohaLoyaltyBarcodeProvider().get());
            }

            if (this.customerButler.hasClutchLoyaltyNumber() && this.customerButler.isConsumerOptedIntoClutchLoyalty()) {
                fragments.add(this.getClutchLoyaltyBarcodeProvider().get());
            }
        } else if (this.customerButler.hasLoyaltyNumber()) {
            fragments.add(this.getAlohaLoyaltyBarcodeProvider().get());
        }

        ViewPager2 viewPager = binding.viewPager;
        BaseActivity baseActivity = this.getBaseActivity();
        viewPager.setAdapter(
          new BarcodePagerAdapter(
            baseActivity,
            fragments
          )
        );
        binding.tabLayout.setBackgroundColor(this.colorsManager.getColor(R.color.tabBackground));
        TabLayout tabLayout = binding.tabLayout;
        ViewPager2 tabPager = binding.viewPager;
        final LoyaltyBarcodePagerFragment fragment = this;
        // The mediator runs the strategy for each tab it creates, one tab per adapter item.
        TabLayoutMediator.TabConfigurationStrategy strategy = (tab, position) -> setTabTitle(fragment, tab, position);
        (new TabLayoutMediator(tabLayout, tabPager, strategy)).attach();
        // With zero or one page the tab bar is hidden. With two pages, the priority setting jumps
        // to index 1, the clutch page, without a scroll animation.
        if (fragments.size() < 2) {
            binding.tabLayout.setVisibility(View.GONE);
        } else if (this.settingsButler.isBarcodeTabPriorityClutch()) {
            binding.viewPager.setCurrentItem(1, false);
        }
    }

    public final Provider getAlohaLoyaltyBarcodeProvider() {
        return this.alohaLoyaltyBarcodeProvider;
    }

    public final Provider getClutchLoyaltyBarcodeProvider() {
        return this.clutchLoyaltyBarcodeProvider;
    }
}
