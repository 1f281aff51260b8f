/*
 * Caches the settings the server sends for each site id and answers the app's feature questions
 * from them. Every writer (updateSettings, setCompanyOrderModes, overrideSetting,
 * clearFakeSettingsOverride, clearAll) changes the shared SettingsState and then calls
 * saveStateToPersistence. Every reader goes through getSetting, which looks in the site's set,
 * then the company's set under id 0, then SettingValues' default. The getCompany helpers are
 * getSetting with id 0, so for them the first two steps look at the same set. Device overrides are
 * kept in their own map and copied into each newly loaded set, so they beat server values until
 * cleared.
 */
package com.norsarel.ao.core.control.butler.impl;

import com.norsarel.ao.core.app.config.CoreConfiguration;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.base.BaseButler;
import com.norsarel.ao.core.model.money.Money;
import com.norsarel.ao.core.model.settings.Setting;
import com.norsarel.ao.core.model.settings.SettingValues;
import com.norsarel.ao.core.model.settings.SettingsSet;
import com.norsarel.engage.api.nolo.model.site.NoloSite;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the settings the server sends: the company's under site id 0 and each site's under its
 * id. A site setting the site does not send is read from the company, and one neither sends takes
 * its default from SettingValues. Values changed on the device (developer settings) override
 * what the server sends until they are cleared.
 */
@Singleton
public class SettingsButler extends BaseButler<SettingsButler.SettingsState> implements ISettingsButler {

    /**
     * getSetting falls back to the set stored under this id when a site's set lacks a key, so
     * getSetting(0, key) checks the company set twice before taking the default.
     */
    private static final int COMPANY_SITE_ID = 0;

    /**
     * The API version this app speaks. A company asking for a newer one needs a newer app.
     */
    private static final int API_VERSION = 1;

    // a loaded setting set is refreshed after 30 minutes
    private static final long STALE_AFTER_MILLIS = 30L * 60 * 1000;

    /**
     * Matched with equalsIgnoreCase against the loyalty and stored-value processor settings, so a
     * server value in any casing, such as "ALOHA", still matches.
     */
    private static final String PROCESSOR_ALOHA = "aloha";
    private static final String PROCESSOR_CLUTCH = "clutch";

    /**
     * Must stay lowercase: getPaymentLocations lowercases the server's list before contains()
     * compares it with these, so a server value of "PayAtStore" matches
     * PAYMENT_LOCATION_PAY_AT_STORE.
     */
    private static final String PAYMENT_LOCATION_ONLINE = "online";
    private static final String PAYMENT_LOCATION_PAY_AT_STORE = "payatstore";
    private static final String PAYMENT_LOCATION_STORED_VALUE = "storedvalue";

    /**
     * If this is still null, isAppVersionOlderThan returns false, so no app update is reported.
     */
    @Inject
    CoreConfiguration configuration;

    /**
     * The whole persisted state. getStateInstance creates it empty, and clearAll replaces it in
     * one assignment.
     */
    static class SettingsState {
        /**
         * Server settings by site id with overrides already merged in; id 0 holds the company's
         * set.
         */
        HashMap<Integer, SettingsSet> settingsSets;
        /**
         * Overrides by site id, then by lowercased key. They are kept apart from the sets so that
         * updateSettings can reapply them after a reload and clearFakeSettingsOverride can tell
         * which sets to expire.
         */
        HashMap<Integer, HashMap<String, Setting>> overrides;
        /**
         * Assigned a fresh copy by setCompanyOrderModes. isCompanyEnabledDelivery looks for mode 2
         * in it.
         */
        List<Integer> companyOrderModes;
        /**
         * Milliseconds from System.currentTimeMillis at the last setCompanyOrderModes; 0 until
         * then or after clearAll.
         */
        long companyOrderModesTimeStamp;

        SettingsState() {
            this.settingsSets = new HashMap<>();
            this.overrides = new HashMap<>();
            this.companyOrderModes = new ArrayList<>();
            this.companyOrderModesTimeStamp = 0;
        }
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    protected String getStateKey() {
        return "SettingsState";
    }

    @Override
    protected SettingsState getStateInstance() {
        return new SettingsState();
    }

    // region Setting sets

    @Override
    public boolean areSettingsStale(int siteId) {
        // A site that was never loaded counts as stale. Otherwise the set is stale once more than
        // 1,800,000 ms have passed since its timestamp. A timestamp of 0, as set by
        // clearFakeSettingsOverride, is therefore stale at once.
        SettingsSet settingsSet = state.settingsSets.get(siteId);
        return settingsSet == null || System.currentTimeMillis() - settingsSet.getTimestamp() > STALE_AFTER_MILLIS;
    }

    @Override
    public void updateSettings(int siteId, HashMap<String, String> settings) {
        // The new set replaces the old one whole, so a key the server stops sending falls back to
        // the company set or the default instead of keeping its old value.
        SettingsSet settingsSet = new SettingsSet(settings);
        // device overrides outlive a reload
        HashMap<String, Setting> siteOverrides = state.overrides.get(siteId);
        if (siteOverrides != null) {
            // Overrides are put after the server values, so a key present in both ends up holding
            // the override.
            for (Map.Entry<String, Setting> entry : siteOverrides.entrySet()) {
                settingsSet.put(entry.getKey(), entry.getValue());
            }
        }
        state.settingsSets.put(siteId, settingsSet);
        saveStateToPersistence();
    }

    @Override
    public void setCompanyOrderModes(List<Integer> orderModes) {
        // Copies the list, so later changes to the caller's list don't reach the state. A null
        // argument becomes an empty list.
        state.companyOrderModes = orderModes != null ? new ArrayList<>(orderModes) : new ArrayList<>();
        // Recorded on every call, including a null or empty list, for
        // getCompanyOrderModesTimeStamp.
        state.companyOrderModesTimeStamp = System.currentTimeMillis();
        saveStateToPersistence();
    }

    @Override
    public void overrideSetting(int siteId, String key, Setting setting) {
        // Stores a new Setting built from the caller's dataType and rawValue, with true as its
        // third argument, not the caller's object.
        Setting modified = new Setting(setting.dataType, setting.rawValue, true);
        HashMap<String, Setting> siteOverrides = state.overrides.get(siteId);
        if (siteOverrides == null) {
            siteOverrides = new HashMap<>();
            state.overrides.put(siteId, siteOverrides);
        }
        // This map is what areSettingsFake, updateSettings and clearFakeSettingsOverride read.
        siteOverrides.put(key.toLowerCase(), modified);
        SettingsSet settingsSet = state.settingsSets.get(siteId);
        // A site with no loaded set gets an empty one holding just the override. getSetting then
        // finds the override for this key and falls back to the company set for all others.
        if (settingsSet == null) {
            settingsSet = new SettingsSet();
            state.settingsSets.put(siteId, settingsSet);
        }
        // Also written into the live set, so readers see the value at once without waiting for the
        // next updateSettings.
        settingsSet.put(key, modified);
        saveStateToPersistence();
    }

    /**
     * The sets that held overrides are marked stale, so the server's values come back on the next
     * load.
     */
    @Override
    public void clearFakeSettingsOverride() {
        // Must run before clear(): the override map's keys are the only record of which sets held
        // overrides.
        for (Integer siteId : state.overrides.keySet()) {
            SettingsSet settingsSet = state.settingsSets.get(siteId);
            if (settingsSet != null) {
                // Only the timestamp changes. The override values stay in the set until the next
                // updateSettings replaces it, and after the loop the overrides map no longer
                // reapplies them.
                settingsSet.setTimestamp(0);
            }
        }
        state.overrides.clear();
        saveStateToPersistence();
    }

    @Override
    public void clearAll() {
        // Drops settings, overrides and order modes together; a fresh SettingsState has all of
        // them empty and a timestamp of 0.
        state = new SettingsState();
        saveStateToPersistence();
    }

    @Override
    public SettingsSet getSettingSet(int siteId) {
        SettingsSet settingsSet = state.settingsSets.get(siteId);
        // An unknown site gets a new empty set rather than null. It is not stored in the state.
        return settingsSet != null ? settingsSet : new SettingsSet();
    }

    @Override
    public Set<Integer> getSettingSiteIds() {
        // Returns the HashMap's key view, not a copy, so it changes as sets are added. After
        // clearAll it still reflects the old map.
        return state.settingsSets.keySet();
    }

    @Override
    public Setting getSetting(int siteId, String key) {
        // Site set first. For example, if a key is sent only for the company, asking for it on
        // site 12 misses here and returns the company's value below.
        SettingsSet siteSet = state.settingsSets.get(siteId);
        if (siteSet != null && siteSet.has(key)) {
            return siteSet.get(key);
        }
        SettingsSet companySet = state.settingsSets.get(COMPANY_SITE_ID);
        if (companySet != null && companySet.has(key)) {
            return companySet.get(key);
        }
        // Reached when neither set has the key, which includes every key before the first load.
        return SettingValues.getDefaultSetting(key);
    }

    @Override
    public boolean areSettingsFake() {
        // True if any site's override map is nonempty.
        for (HashMap<String, Setting> siteOverrides : state.overrides.values()) {
            if (!siteOverrides.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads id 0 through the same site, company, default chain. The typed helpers below take a
     * field straight off the returned Setting.
     */
    private Setting getCompanySetting(String key) {
        return getSetting(COMPANY_SITE_ID, key);
    }

    private boolean getCompanyBoolean(String key) {
        return getCompanySetting(key).booleanValue;
    }

    private String getCompanyString(String key) {
        return getCompanySetting(key).stringValue;
    }

    private int getCompanyInt(String key) {
        return getCompanySetting(key).intValue;
    }

    // endregion

    // region Versions

    /**
     * True when the company asks for a newer API than this app speaks.
     */
    @Override
    public boolean isApiUpdateRequired() {
        // Compares the company's API_VERSION setting with this app's 1. A company value of 2
        // requires an update; 1 or 0 does not.
        return getCompanyInt(SettingValues.API_VERSION) > API_VERSION;
    }

    /**
     * True when this app's version is older than the company's minimum version.
     */
    @Override
    public boolean isAppUpdateRequired() {
        return isAppVersionOlderThan(getCompanyString(SettingValues.MINIMUM_APP_VERSION));
    }

    /**
     * True when this app's version is older than the company's recommended version.
     */
    @Override
    public boolean isAppUpdateRecommended() {
        return isAppVersionOlderThan(getCompanyString(SettingValues.RECOMMENDED_APP_VERSION));
    }

    private boolean isAppVersionOlderThan(String version) {
        // no version set means no update is asked for
        if (version == null || version.trim().isEmpty() || configuration == null) {
            return false;
        }
        // The app's version is the left side, so a negative result means the app is older. For
        // example, app "5.9" against minimum "5.10" compares 9 with 10 and returns true.
        return compareVersions(configuration.getAppVersion(), version) < 0;
    }

    /**
     * Compares dotted versions part by part as numbers ("5.10" is newer than "5.9"); missing parts
     * count as 0 and anything after the digits of a part ("3-beta") is ignored.
     */
    static int compareVersions(String left, String right) {
        // A null or blank left side splits to a single empty part worth 0. The right side is
        // trimmed with no null check, so callers must pass a non-null version, as
        // isAppVersionOlderThan does.
        String[] leftParts = (left != null ? left.trim() : "").split("\\.");
        String[] rightParts = right.trim().split("\\.");
        // The shorter side is padded with 0, so "5.1" and "5.1.0" compare equal.
        int length = Math.max(leftParts.length, rightParts.length);
        for (int i = 0; i < length; i++) {
            int leftPart = i < leftParts.length ? leadingNumber(leftParts[i]) : 0;
            int rightPart = i < rightParts.length ? leadingNumber(rightParts[i]) : 0;
            if (leftPart != rightPart) {
                // The first differing part decides. For example, "5.10.2" against "5.9.7" stops at
                // the second part, where 10 > 9, and returns 1.
                return leftPart < rightPart ? -1 : 1;
            }
        }
        return 0;
    }

    private static int leadingNumber(String part) {
        // Counts the run of leading digits, so "3-beta" reads as 3. A part with no leading digit,
        // such as "beta" or "", is 0.
        int end = 0;
        while (end < part.length() && Character.isDigit(part.charAt(end))) {
            end++;
        }
        if (end == 0) {
            return 0;
        }
        try {
            return Integer.parseInt(part.substring(0, end));
        } catch (NumberFormatException e) {
            // A run of digits too long for an int, such as "99999999999", becomes
            // Integer.MAX_VALUE, so that part outranks any ordinary part.
            return Integer.MAX_VALUE;
        }
    }

    // endregion

    // region Sites and ordering

    @Override
    public int getSingleSiteId() {
        // Company-only value. hasSingleSite treats anything above 0 as a single site.
        return getCompanyInt(SettingValues.SINGLE_SITE_ID);
    }

    @Override
    public boolean hasSingleSite() {
        return getSingleSiteId() > 0;
    }

    @Override
    public boolean isMobileOrderingEnabled() {
        return getCompanyBoolean(SettingValues.MOBILE_ORDERING_ENABLED);
    }

    @Override
    public int getMobileOrderingType() {
        return getCompanyInt(SettingValues.ORDERING_TYPE);
    }

    @Override
    public List<Integer> getCompanyOrderModes() {
        // Returns the state's list itself, not a copy.
        return state.companyOrderModes;
    }

    @Override
    public long getCompanyOrderModesTimeStamp() {
        return state.companyOrderModesTimeStamp;
    }

    /**
     * Delivery is order mode 2.
     */
    @Override
    public boolean isCompanyEnabledDelivery() {
        return state.companyOrderModes.contains(2);
    }

    @Override
    public boolean shouldShowOrderModesOnHomeScreen() {
        return getCompanyBoolean(SettingValues.SHOW_ORDER_MODES_ON_HOME_SCREEN);
    }

    @Override
    public boolean shouldShowDineInButton() {
        return getCompanyBoolean(SettingValues.SHOW_DINE_IN_BUTTON);
    }

    @Override
    public boolean shouldSelectDeliveryAddressFirstFromHome() {
        return getCompanyBoolean(SettingValues.SELECT_DELIVERY_ADDRESS_FIRST);
    }

    @Override
    public boolean isDeliverCurrentLocationEnabled() {
        return getCompanyBoolean(SettingValues.DELIVER_CURRENT_LOCATION);
    }

    @Override
    public boolean isContactlessDeliveryEnabled() {
        return getCompanyBoolean(SettingValues.CONTACTLESS_DELIVERY);
    }

    @Override
    public boolean isGuestCheckoutEnabled() {
        return getCompanyBoolean(SettingValues.GUEST_CHECKOUT_ENABLED);
    }

    @Override
    public boolean isTableNumberEnabled() {
        return getCompanyBoolean(SettingValues.TABLE_NUMBER_ENABLED);
    }

    @Override
    public boolean isQuickOrderEnabled() {
        return getCompanyBoolean(SettingValues.QUICK_ORDER_ENABLED);
    }

    @Override
    public boolean isOrderHistoryCardEnabled() {
        return getCompanyBoolean(SettingValues.ORDER_HISTORY_CARD_ENABLED);
    }

    @Override
    public LinkedList<String> getHomeCardsOrder() {
        // Copies the company's array into a new LinkedList, so callers can reorder or remove cards
        // without changing the stored Setting.
        return new LinkedList<>(Arrays.asList(getCompanySetting(SettingValues.HOME_CARDS_ORDER).stringArrayValue));
    }

    @Override
    public boolean isDistanceInMiles() {
        return getCompanyBoolean(SettingValues.DISTANCE_IN_MILES);
    }

    @Override
    public int getMaxLineItemQuantity(int siteId) {
        // Per-site limits go through the full chain, so a site's own value beats the company's.
        // The next two limits work the same way.
        return getSetting(siteId, SettingValues.MAX_LINE_ITEM_QUANTITY).intValue;
    }

    @Override
    public int getMaxOrderLineCount(int siteId) {
        return getSetting(siteId, SettingValues.MAX_ORDER_LINE_COUNT).intValue;
    }

    @Override
    public int getMaxSpecialInstructionsLength(int siteId) {
        return getSetting(siteId, SettingValues.MAX_SPECIAL_INSTRUCTIONS_LENGTH).intValue;
    }

    /**
     * A zero minimum means no minimum.
     */
    @Override
    public Money getMinOrderSubtotalAmount(int siteId, boolean isCateringOrder) {
        // Catering orders read their own key. Both keys fall back through site, company and
        // default.
        String key = isCateringOrder ? SettingValues.MIN_CATERING_ORDER_SUBTOTAL : SettingValues.MIN_ORDER_SUBTOTAL;
        // BigDecimal.valueOf goes through the double's string form, so a setting of 12.5 becomes
        // exactly 12.5 rather than a long binary expansion.
        return new Money(BigDecimal.valueOf(getSetting(siteId, key).doubleValue));
    }

    /**
     * A zero maximum means no maximum.
     */
    @Override
    public Money getMaxOrderSubtotalAmount(int siteId) {
        return new Money(BigDecimal.valueOf(getSetting(siteId, SettingValues.MAX_ORDER_SUBTOTAL).doubleValue));
    }

    @Override
    public boolean getMobileCouponEnabled(int siteId) {
        return getSetting(siteId, SettingValues.COUPON_ENABLED).booleanValue;
    }

    @Override
    public boolean getMobileItemLevelSpecialInstructionsEnabled(int siteId) {
        return getSetting(siteId, SettingValues.ITEM_LEVEL_SPECIAL_INSTRUCTIONS).booleanValue;
    }

    @Override
    public boolean getMobileOrderLevelSpecialInstructionsEnabled(int siteId) {
        return getSetting(siteId, SettingValues.ORDER_LEVEL_SPECIAL_INSTRUCTIONS).booleanValue;
    }

    @Override
    public boolean getMobileItemLevelRecipientsEnabled(int siteId) {
        return getSetting(siteId, SettingValues.ITEM_LEVEL_RECIPIENTS).booleanValue;
    }

    @Override
    public boolean getMobileMenuItemQuantitiesEnabled() {
        return getCompanyBoolean(SettingValues.MENU_ITEM_QUANTITIES);
    }

    @Override
    public String getMobileViewMasterMenu() {
        return getCompanyString(SettingValues.VIEW_MASTER_MENU);
    }

    @Override
    public boolean upsellsEnabled() {
        return getCompanyBoolean(SettingValues.UPSELLS_ENABLED);
    }

    @Override
    public String getSecretMenuName() {
        return getCompanyString(SettingValues.SECRET_MENU_NAME);
    }

    @Override
    public String getHiddenMenuName() {
        return getCompanyString(SettingValues.HIDDEN_MENU_NAME);
    }

    @Override
    public boolean showMenuItemThumbnails() {
        return getCompanyBoolean(SettingValues.SHOW_MENU_ITEM_THUMBNAILS);
    }

    @Override
    public String getMenuFormat() {
        return getCompanyString(SettingValues.MENU_FORMAT);
    }

    @Override
    public String getSubMenuFormat() {
        return getCompanyString(SettingValues.SUB_MENU_FORMAT);
    }

    @Override
    public boolean isItemCustomizationAnimationEnabled() {
        return getCompanyBoolean(SettingValues.ITEM_CUSTOMIZATION_ANIMATION);
    }

    @Override
    public boolean isSendEmailOnOrderSubmissionEnabled() {
        return getCompanyBoolean(SettingValues.SEND_EMAIL_ON_ORDER_SUBMISSION);
    }

    @Override
    public boolean isAtoDepositsEnabled() {
        return getCompanyBoolean(SettingValues.ATO_DEPOSITS_ENABLED);
    }

    // endregion

    // region Check-in

    @Override
    public List<Integer> getDestinationTypeList(int siteId) {
        // Copied into a new list, so callers can change it without touching the cached Setting.
        return new ArrayList<>(getSetting(siteId, SettingValues.CHECK_IN_DESTINATION_TYPES).listIntegerValue);
    }

    @Override
    public double getMobileCheckInRestrictionRadius() {
        return getCompanySetting(SettingValues.CHECK_IN_RESTRICTION_RADIUS).doubleValue;
    }

    @Override
    public boolean hasCheckInSingleSite() {
        return getCompanyBoolean(SettingValues.CHECK_IN_SINGLE_SITE);
    }

    @Override
    public boolean isCheckInDestinationRequired() {
        return getCompanyBoolean(SettingValues.CHECK_IN_DESTINATION_REQUIRED);
    }

    @Override
    public boolean isTimeSelectionCurbsideCheckInEnabled() {
        return getCompanyBoolean(SettingValues.TIME_SELECTION_CURBSIDE_CHECK_IN);
    }

    @Override
    public boolean doesSiteRequireKioskCheckIn(int siteId) {
        return getSetting(siteId, SettingValues.REQUIRES_KIOSK_CHECK_IN).booleanValue;
    }

    // endregion

    // region Payments

    @Override
    public String[] getAllowedPaymentMethods(int siteId) {
        return getSetting(siteId, SettingValues.ALLOWED_PAYMENT_METHODS).stringArrayValue;
    }

    /**
     * Null when the site names no payment methods, so nothing can be told about the method.
     */
    @Override
    public Boolean doesSiteSupportThisPaymentMethod(int siteId, String orderMode) {
        String[] allowedPaymentMethods = getAllowedPaymentMethods(siteId);
        // An empty method list and a null orderMode both return null, leaving the decision to the
        // caller. With the list ["credit"], "CREDIT" returns true and "cash" returns false.
        if (allowedPaymentMethods.length == 0 || orderMode == null) {
            return null;
        }
        for (String allowedPaymentMethod : allowedPaymentMethods) {
            if (allowedPaymentMethod.equalsIgnoreCase(orderMode)) {
                return true;
            }
        }
        return false;
    }

    private List<String> getPaymentLocations(int siteId) {
        List<String> paymentLocations = new ArrayList<>();
        // Lowercased so that the server's casing doesn't matter against the lowercase constants.
        // Duplicates are kept as sent.
        for (String paymentLocation : getSetting(siteId, SettingValues.PAYMENT_LOCATIONS).stringArrayValue) {
            paymentLocations.add(paymentLocation.toLowerCase());
        }
        return paymentLocations;
    }

    @Override
    public boolean isPayAtStoreAvailable(int siteId) {
        return getPaymentLocations(siteId).contains(PAYMENT_LOCATION_PAY_AT_STORE);
    }

    @Override
    public boolean paymentLocationHasOnlyPayAtStore(int siteId) {
        List<String> paymentLocations = getPaymentLocations(siteId);
        // Requires exactly one entry, and it must be pay-at-store. A list holding the same entry
        // twice has size 2 and returns false; the stored-value check below works the same way.
        return paymentLocations.size() == 1 && paymentLocations.contains(PAYMENT_LOCATION_PAY_AT_STORE);
    }

    @Override
    public boolean paymentLocationHasOnlyStoredValue(int siteId) {
        List<String> paymentLocations = getPaymentLocations(siteId);
        return paymentLocations.size() == 1 && paymentLocations.contains(PAYMENT_LOCATION_STORED_VALUE);
    }

    @Override
    public boolean doesSiteUseOnlinePayments(int siteId) {
        return getPaymentLocations(siteId).contains(PAYMENT_LOCATION_ONLINE);
    }

    @Override
    public boolean doesCompanyUsePayInStore() {
        return getCompanyBoolean(SettingValues.PAY_IN_STORE_ENABLED);
    }

    @Override
    public String getMobilePayUrl() {
        return getCompanyString(SettingValues.PAY_URL);
    }

    @Override
    public boolean isMobilePayBrowserEnabled() {
        return getCompanyBoolean(SettingValues.PAY_BROWSER_ENABLED);
    }

    @Override
    public boolean isBraintreeEnabled() {
        return getCompanyBoolean(SettingValues.BRAINTREE_ENABLED);
    }

    @Override
    public boolean isBraintree3DSEnabled() {
        return getCompanyBoolean(SettingValues.BRAINTREE_3DS_ENABLED);
    }

    @Override
    public boolean isSiteRestrictedToBraintreeCard(int siteId) {
        return getSetting(siteId, SettingValues.RESTRICTED_TO_BRAINTREE_CARD).booleanValue;
    }

    @Override
    public boolean isSplitPaymentEnabled() {
        return getCompanyBoolean(SettingValues.SPLIT_PAYMENT_ENABLED);
    }

    @Override
    public boolean isCardManagementEnabled() {
        return getCompanyBoolean(SettingValues.CARD_MANAGEMENT_ENABLED);
    }

    @Override
    public boolean isCardCvvEnabled(int cardType) {
        return getSetting(cardType, SettingValues.CARD_CVV_ENABLED).booleanValue;
    }

    @Override
    public boolean siteUsesConnectedPayments(NoloSite site) {
        // Without a site, the company value is used. With a site, its setting goes through the
        // usual company fallback.
        if (site == null) {
            return companyUsesConnectedPayments();
        }
        return getSetting(site.getId(), SettingValues.USES_CONNECTED_PAYMENTS).booleanValue;
    }

    @Override
    public boolean companyUsesConnectedPayments() {
        return getCompanyBoolean(SettingValues.USES_CONNECTED_PAYMENTS);
    }

    @Override
    public boolean companyUsesCPS() {
        return getCompanyBoolean(SettingValues.USES_CPS);
    }

    @Override
    public String getCompanyCpApiPublicKey() {
        return getCompanyString(SettingValues.CP_API_PUBLIC_KEY);
    }

    @Override
    public String getCompanyCpApiSecretKey() {
        return getCompanyString(SettingValues.CP_API_SECRET_KEY);
    }

    @Override
    public int getCompanyCpCompanyNumber() {
        return getCompanyInt(SettingValues.CP_COMPANY_NUMBER);
    }

    @Override
    public int getCompanyCpStoreNumber() {
        return getCompanyInt(SettingValues.CP_STORE_NUMBER);
    }

    // endregion

    // region Tips

    @Override
    public boolean isTippingEnabled(int siteId) {
        return getSetting(siteId, SettingValues.TIPPING_ENABLED).booleanValue;
    }

    @Override
    public boolean isTippingTypeAmount(int siteId) {
        // Only "amount", in any casing, returns true. Any other value, an empty string or null
        // returns false.
        return "amount".equalsIgnoreCase(getSetting(siteId, SettingValues.TIPPING_TYPE).stringValue);
    }

    @Override
    public BigDecimal[] getTipAmounts(int siteId) {
        // Each double becomes a BigDecimal through its string form, so 1.1 stays 1.1. The result
        // has the same length as the setting's array.
        double[] amounts = getSetting(siteId, SettingValues.TIP_AMOUNTS).doubleArrayValue;
        BigDecimal[] tipAmounts = new BigDecimal[amounts.length];
        for (int i = 0; i < amounts.length; i++) {
            tipAmounts[i] = BigDecimal.valueOf(amounts[i]);
        }
        return tipAmounts;
    }

    @Override
    public int[] getTipPercentages(int siteId) {
        return getSetting(siteId, SettingValues.TIP_PERCENTAGES).intArrayValue;
    }

    /**
     * True when the site sets a safety amount and the tip reaches it.
     */
    @Override
    public boolean showTipSafetyCheckPopup(int siteId, BigDecimal tipAmount) {
        double safetyAmount = getSetting(siteId, SettingValues.TIP_SAFETY_CHECK_AMOUNT).doubleValue;
        // compareTo ignores scale, so a safety amount of 20.0 and a tip of 20.00 count as equal
        // and show the popup. A null tip, or a safety amount of 0 or less, returns false.
        return safetyAmount > 0 && tipAmount != null && tipAmount.compareTo(BigDecimal.valueOf(safetyAmount)) >= 0;
    }

    // endregion

    // region Loyalty and stored value

    @Override
    public boolean isLoyaltyEnabled() {
        return getCompanyBoolean(SettingValues.LOYALTY_ENABLED);
    }

    @Override
    public boolean isStoredValueEnabled() {
        return getCompanyBoolean(SettingValues.STORED_VALUE_ENABLED);
    }

    @Override
    public boolean hasAlohaLoyaltyProcessor() {
        // The constant is on the calling side, so a null processor setting returns false instead
        // of throwing.
        return PROCESSOR_ALOHA.equalsIgnoreCase(getCompanyString(SettingValues.LOYALTY_PROCESSOR));
    }

    @Override
    public boolean hasClutchLoyaltyProcessor() {
        return PROCESSOR_CLUTCH.equalsIgnoreCase(getCompanyString(SettingValues.LOYALTY_PROCESSOR));
    }

    @Override
    public boolean isAlohaLoyaltyEnabled() {
        // Needs both the loyalty switch and the processor name. The processor setting alone does
        // not enable it.
        return isLoyaltyEnabled() && hasAlohaLoyaltyProcessor();
    }

    @Override
    public boolean isClutchLoyaltyEnabled() {
        return isLoyaltyEnabled() && hasClutchLoyaltyProcessor();
    }

    @Override
    public boolean isAlohaStoredValueEnabled() {
        // Stored value reads its own processor key, separate from the loyalty one, so the two can
        // name different processors.
        return isStoredValueEnabled() && PROCESSOR_ALOHA.equalsIgnoreCase(getCompanyString(SettingValues.STORED_VALUE_PROCESSOR));
    }

    @Override
    public boolean isClutchStoredValueEnabled() {
        return isStoredValueEnabled() && PROCESSOR_CLUTCH.equalsIgnoreCase(getCompanyString(SettingValues.STORED_VALUE_PROCESSOR));
    }

    @Override
    public boolean isAlohaLoyaltyOrStoredValueEnabled() {
        return isAlohaLoyaltyEnabled() || isAlohaStoredValueEnabled();
    }

    @Override
    public boolean isAlohaLoyaltyPromotionalEmailEnabled() {
        return isAlohaLoyaltyEnabled() && getCompanyBoolean(SettingValues.ALOHA_LOYALTY_PROMOTIONAL_EMAIL);
    }

    @Override
    public boolean isEnrollExistingLoyaltyMembers() {
        return getCompanyBoolean(SettingValues.ENROLL_EXISTING_LOYALTY_MEMBERS);
    }

    @Override
    public boolean doesCompanyHavePreExistingLoyaltyUsers() {
        return getCompanyBoolean(SettingValues.PRE_EXISTING_LOYALTY_USERS);
    }

    @Override
    public boolean isClutchLoyaltyShowBirthdayField() {
        return getCompanyBoolean(SettingValues.CLUTCH_LOYALTY_SHOW_BIRTHDAY);
    }

    @Override
    public int getClutchLoyaltyDefaultSiteId() {
        return getCompanyInt(SettingValues.CLUTCH_LOYALTY_DEFAULT_SITE_ID);
    }

    @Override
    public String getLoyaltyCompanyCode() {
        return getCompanyString(SettingValues.LOYALTY_COMPANY_CODE);
    }

    @Override
    public boolean isBarcodeScreenEnabled() {
        return getCompanyBoolean(SettingValues.BARCODE_SCREEN_ENABLED);
    }

    @Override
    public boolean getBarcodeScreenEnabled() {
        // Returns exactly what isBarcodeScreenEnabled returns.
        return isBarcodeScreenEnabled();
    }

    @Override
    public boolean isBarcodeTabPriorityClutch() {
        return getCompanyBoolean(SettingValues.BARCODE_TAB_PRIORITY_CLUTCH);
    }

    @Override
    public boolean isPhysicalStoredValueEnabled(int siteId) {
        return getSetting(siteId, SettingValues.PHYSICAL_STORED_VALUE_ENABLED).booleanValue;
    }

    /**
     * A PIN is asked for cards whose number starts with one of the company's PIN prefixes.
     */
    @Override
    public boolean isStoredValuePinRequired(String barcodeValue) {
        // A null barcode never requires a PIN.
        if (barcodeValue == null) {
            return false;
        }
        for (String prefix : getCompanySetting(SettingValues.STORED_VALUE_PIN_PREFIXES).stringArrayValue) {
            // Matches in both directions. With prefix "6010", the barcode "601012345" matches
            // because it starts with the prefix, and "60" matches because the prefix starts with
            // it.
            if (barcodeValue.startsWith(prefix) || prefix.startsWith(barcodeValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public List<Integer> getMobileGiftCardLoadValuesList() {
        // Copied into a new list for the caller.
        return new ArrayList<>(getCompanySetting(SettingValues.GIFT_CARD_LOAD_VALUES).listIntegerValue);
    }

    // endregion

    // region Account and sign-in

    @Override
    public boolean isComplexPasswordRequired() {
        return getCompanyBoolean(SettingValues.COMPLEX_PASSWORD_REQUIRED);
    }

    @Override
    public boolean shouldUseAlphanumericPostalCode() {
        return getCompanyBoolean(SettingValues.ALPHANUMERIC_POSTAL_CODE);
    }

    @Override
    public boolean isGoogleSignInEnabled() {
        return getCompanyBoolean(SettingValues.GOOGLE_SIGN_IN_ENABLED);
    }

    @Override
    public boolean isFacebookSignInEnabled() {
        return getCompanyBoolean(SettingValues.FACEBOOK_SIGN_IN_ENABLED);
    }

    @Override
    public String getGoogleSignInClientId() {
        return getCompanyString(SettingValues.GOOGLE_SIGN_IN_CLIENT_ID);
    }

    @Override
    public boolean companyUsesTwoFactorAuthentication() {
        return getCompanyBoolean(SettingValues.USES_TWO_FACTOR_AUTHENTICATION);
    }

    @Override
    public boolean isCCPAEnabled() {
        return getCompanyBoolean(SettingValues.CCPA_ENABLED);
    }

    @Override
    public String getTermsAndConditionsUrl() {
        return getCompanyString(SettingValues.TERMS_AND_CONDITIONS_URL);
    }

    // endregion

    // region App behaviour

    @Override
    public boolean isHideScreenInBackgroundEnabled() {
        return getCompanyBoolean(SettingValues.HIDE_SCREEN_IN_BACKGROUND);
    }

    @Override
    public int getIntroScreenCount() {
        return getCompanyInt(SettingValues.INTRO_SCREEN_COUNT);
    }

    @Override
    public boolean getCallButtonEnabled() {
        return getCompanyBoolean(SettingValues.CALL_BUTTON_ENABLED);
    }

    @Override
    public boolean isUrbanAirshipEnabled() {
        return getCompanyBoolean(SettingValues.URBAN_AIRSHIP_ENABLED);
    }

    @Override
    public String getUrbanAirshipAppKey() {
        return getCompanyString(SettingValues.URBAN_AIRSHIP_APP_KEY);
    }

    @Override
    public String getUrbanAirshipSecretKey() {
        return getCompanyString(SettingValues.URBAN_AIRSHIP_SECRET_KEY);
    }

    @Override
    public String getMobileCustomerVoiceApiKey() {
        return getCompanyString(SettingValues.CUSTOMER_VOICE_API_KEY);
    }

    @Override
    public boolean usesCustomerVoice() {
        // Whether a key is present acts as the switch: an empty key string turns the feature off.
        return !getMobileCustomerVoiceApiKey().isEmpty();
    }

    @Override
    public String getMobileFeedbackEmail() {
        return getCompanyString(SettingValues.FEEDBACK_EMAIL);
    }

    @Override
    public int getMobileFeedbackTimeInMinutes() {
        return getCompanyInt(SettingValues.FEEDBACK_TIME_IN_MINUTES);
    }

    @Override
    public int getMobileAppReviewFeedbackPromptCount() {
        return getCompanyInt(SettingValues.APP_REVIEW_FEEDBACK_PROMPT_COUNT);
    }

    @Override
    public String[] getMobileCustomURLs() {
        return getCompanySetting(SettingValues.CUSTOM_URLS).stringArrayValue;
    }

    /**
     * The company's custom URLs by their position in the list.
     */
    @Override
    public HashMap<Integer, String> getDynamicCustomUrls() {
        // Keys are positions in the full list, so skipped empty entries do not shift later ones.
        // For example, ["a", "", "c"] maps 0 to "a" and 2 to "c".
        HashMap<Integer, String> dynamicUrls = new HashMap<>();
        String[] customUrls = getMobileCustomURLs();
        for (int i = 0; i < customUrls.length; i++) {
            if (!customUrls[i].isEmpty()) {
                dynamicUrls.put(i, customUrls[i]);
            }
        }
        return dynamicUrls;
    }

    @Override
    public boolean doesDynamicUrlRequiresLocation(int siteId) {
        return getCompanySetting(SettingValues.CUSTOM_URLS_REQUIRING_LOCATION).listIntegerValue.contains(siteId);
    }

    @Override
    public boolean isDynamicUrlPromotionCardEnabled() {
        return getCompanyBoolean(SettingValues.DYNAMIC_URL_PROMOTION_CARD);
    }

    // endregion

    // region Culture

    @Override
    public String getCulture() {
        return getCompanyString(SettingValues.CULTURE);
    }

    @Override
    public Locale getLocaleFromCultureSetting() {
        // A null or empty culture falls back to US English.
        String culture = getCulture();
        if (culture == null || culture.isEmpty()) {
            return Locale.US;
        }
        // Accepts both "fr_CA" and "fr-CA" by turning underscores into hyphens before parsing the
        // value as a language tag.
        return Locale.forLanguageTag(culture.replace('_', '-'));
    }

    @Override
    public boolean isLocaleUS() {
        // Only an exact en-US locale returns true; "en" alone or "en-GB" returns false.
        return Locale.US.equals(getLocaleFromCultureSetting());
    }

    @Override
    public Currency getCurrency() {
        try {
            // The currency follows the culture's country; for example, "en-GB" gives GBP.
            return Currency.getInstance(getLocaleFromCultureSetting());
        } catch (IllegalArgumentException e) {
            // a culture without a country has no currency
            return Currency.getInstance(Locale.US);
        }
    }

    @Override
    public boolean isClock24Hours() {
        return getCompanyBoolean(SettingValues.CLOCK_24_HOURS);
    }

    // endregion
}
