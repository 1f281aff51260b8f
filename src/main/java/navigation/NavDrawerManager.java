package navigation;

import app.navigation.NavigationTarget;
import app.navigation.params.DynamicLinkParams;
import app.navigation.target.NavigationEntry;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.config.CoreConfiguration;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.model.link.DynamicUrl;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * Decides what the navigation drawer lists: home, the store finder and the account always; the barcode and
 * stored value only when the settings enable them and the customer can use them; one entry per
 * configured dynamic URL; the developer settings on a dev build. Each entry carries the target
 * NavigationMapper turns into its screen.
 */
public class NavDrawerManager {

    @Inject
    protected ISettingsButler settingsButler;
    @Inject
    protected ICustomerButler customerButler;
    @Inject
    protected IStringsManager stringsManager;
    @Inject
    protected CoreConfiguration configuration;

    public NavDrawerManager() {
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * Read afresh on every call, so a change of settings or of the signed-in customer shows the
     * next time the drawer reloads.
     */
    public List<NavigationEntry> getEntries() {
        List<NavigationEntry> entries = new ArrayList<>();
        entries.add(new NavigationEntry(stringsManager.get(R.string.drawer_home), null,
                NavigationTarget.ROOT_HOME_SELECTED));
        entries.add(new NavigationEntry(stringsManager.get(R.string.drawer_find_stores), null,
                NavigationTarget.ROOT_SITE_SEARCH_SELECTED));
        entries.add(new NavigationEntry(stringsManager.get(R.string.drawer_account), null,
                NavigationTarget.ROOT_ACCOUNT_SELECTED));
        if (settingsButler.isBarcodeScreenEnabled() && customerButler.canUseBarcodeScanner()) {
            entries.add(new NavigationEntry(stringsManager.get(R.string.drawer_barcode), null,
                    NavigationTarget.DEEP_LINK_BARCODE));
        }
        if (settingsButler.isStoredValueEnabled() && customerButler.hasStoredValueLoyaltyNumber()) {
            entries.add(new NavigationEntry(stringsManager.get(R.string.drawer_stored_value), null,
                    NavigationTarget.DEEP_LINK_ADD_VALUE));
        }
        // Sorted by key, so an entry's index (its place among the dynamic URLs) stays the same
        // between loads; DynamicUrlFragment reports that index back in DrawerSelectedEvent.
        Map<Integer, String> dynamicUrls = settingsButler.getDynamicCustomUrls();
        if (dynamicUrls != null) {
            int index = 0;
            for (Map.Entry<Integer, String> dynamicUrl : new TreeMap<>(dynamicUrls).entrySet()) {
                int key = dynamicUrl.getKey();
                String name = stringsManager.get(R.string.dynamicUrlName, key);
                String url = dynamicUrl.getValue() == null ? "" : dynamicUrl.getValue();
                entries.add(new NavigationEntry(name, null, NavigationTarget.ROOT_DYNAMIC_URL_SELECTED,
                        new DynamicLinkParams(new DynamicUrl(url, name, index, key, new HashMap<>()))));
                index++;
            }
        }
        if (configuration.isDevBuild()) {
            entries.add(new NavigationEntry(stringsManager.get(R.string.drawer_dev_settings), null,
                    NavigationTarget.ROOT_DEV_SETTINGS_SELECTED));
        }
        return entries;
    }

    /**
     * The position in entries of the page that reported section (and, for dynamic URLs, index),
     * or -1 when the drawer lists no entry for it.
     */
    public int findSelectedPosition(List<NavigationEntry> entries, BasePageFragment.DrawerSection section, int index) {
        if (section == null) {
            return -1;
        }
        NavigationTarget target;
        switch (section) {
            case HOME:
                target = NavigationTarget.ROOT_HOME_SELECTED;
                break;
            case ORDER:
                target = NavigationTarget.ROOT_SITE_SEARCH_SELECTED;
                break;
            case ACCOUNT:
                target = NavigationTarget.ROOT_ACCOUNT_SELECTED;
                break;
            case BARCODE:
                target = NavigationTarget.DEEP_LINK_BARCODE;
                break;
            case STOREDVALUE:
                target = NavigationTarget.DEEP_LINK_ADD_VALUE;
                break;
            case DYNAMICURL:
                target = NavigationTarget.ROOT_DYNAMIC_URL_SELECTED;
                break;
            case DEVSETTINGS:
                target = NavigationTarget.ROOT_DEV_SETTINGS_SELECTED;
                break;
            default:
                return -1;
        }
        int dynamicIndex = 0;
        for (int position = 0; position < entries.size(); position++) {
            if (entries.get(position).initiator != target) {
                continue;
            }
            if (target != NavigationTarget.ROOT_DYNAMIC_URL_SELECTED || dynamicIndex++ == index) {
                return position;
            }
        }
        return -1;
    }
}
