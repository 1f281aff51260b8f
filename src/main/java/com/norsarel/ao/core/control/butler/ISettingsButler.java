/*
 * Declares the settings lookups the app needs, split between per-site values that take an int site
 * id and company-wide values that take none. Writes come through updateSettings, which takes one
 * site's string key/value map, through overrideSetting, which puts a single Setting object under a
 * key for a site, and through setCompanyOrderModes. getSetting and getSettingSet read values back
 * by site id, and getSettingSiteIds lists the ids held. The remaining methods return typed values
 * such as flags, counts, URLs, money amounts, tip lists and locale data rather than raw strings.
 */
package com.norsarel.ao.core.control.butler;

import com.norsarel.ao.core.model.money.Money;
import com.norsarel.ao.core.model.settings.Setting;
import com.norsarel.ao.core.model.settings.SettingsSet;
import com.norsarel.engage.api.nolo.model.site.NoloSite;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public interface ISettingsButler {

    int getSingleSiteId();

    boolean hasSingleSite();

    /**
     * Takes a site id, so staleness is judged separately for each site rather than once for the
     * whole company.
     */
    boolean areSettingsStale(int siteId);

    /**
     * Takes plain strings for one site; the getters below return typed values, so converting from
     * text is the implementation's job, not the caller's.
     */
    void updateSettings(int siteId, HashMap<String, String> settings);

    void setCompanyOrderModes(List<Integer> orderModes);

    /**
     * Puts a ready Setting object under a key for one site instead of going through the string map
     * that updateSettings takes.
     */
    void overrideSetting(int siteId, String key, Setting setting);

    void clearFakeSettingsOverride();

    void clearAll();

    SettingsSet getSettingSet(int siteId);

    Set<Integer> getSettingSiteIds();

    Setting getSetting(int siteId, String key);

    String[] getMobileCustomURLs();

    boolean getMobileCouponEnabled(int siteId);

    String getMobilePayUrl();

    int getMobileOrderingType();

    String getMobileViewMasterMenu();

    boolean getMobileItemLevelSpecialInstructionsEnabled(int siteId);

    boolean getMobileOrderLevelSpecialInstructionsEnabled(int siteId);

    boolean getMobileItemLevelRecipientsEnabled(int siteId);

    boolean getMobileMenuItemQuantitiesEnabled();

    boolean isApiUpdateRequired();

    boolean isAppUpdateRecommended();

    boolean isAppUpdateRequired();

    boolean isLocaleUS();

    boolean isClock24Hours();

    boolean areSettingsFake();

    boolean isBraintreeEnabled();

    boolean isBraintree3DSEnabled();

    boolean isStoredValueEnabled();

    boolean isLoyaltyEnabled();

    boolean isClutchStoredValueEnabled();

    boolean isClutchLoyaltyEnabled();

    boolean isAlohaStoredValueEnabled();

    boolean isAlohaLoyaltyEnabled();

    boolean isAlohaLoyaltyOrStoredValueEnabled();

    boolean isAlohaLoyaltyPromotionalEmailEnabled();

    boolean isUrbanAirshipEnabled();

    boolean isSplitPaymentEnabled();

    boolean doesCompanyUsePayInStore();

    boolean isDistanceInMiles();

    HashMap<Integer, String> getDynamicCustomUrls();

    List<Integer> getDestinationTypeList(int siteId);

    /**
     * Returns a boxed Boolean, unlike the other flags, so callers that unbox it should check for
     * null first.
     */
    Boolean doesSiteSupportThisPaymentMethod(int siteId, String orderMode);

    boolean doesDynamicUrlRequiresLocation(int siteId);

    boolean isCardManagementEnabled();

    boolean isTableNumberEnabled();

    boolean isBarcodeScreenEnabled();

    boolean showMenuItemThumbnails();

    int getMaxLineItemQuantity(int siteId);

    boolean getBarcodeScreenEnabled();

    /**
     * Takes a barcode string rather than a site id, so the answer depends on the card value passed
     * in.
     */
    boolean isStoredValuePinRequired(String barcodeValue);

    boolean isComplexPasswordRequired();

    boolean shouldUseAlphanumericPostalCode();

    List<Integer> getMobileGiftCardLoadValuesList();

    boolean shouldShowDineInButton();

    boolean upsellsEnabled();

    String getSecretMenuName();

    boolean shouldSelectDeliveryAddressFirstFromHome();

    String getHiddenMenuName();

    boolean isDynamicUrlPromotionCardEnabled();

    String getUrbanAirshipAppKey();

    String getUrbanAirshipSecretKey();

    String getCompanyCpApiPublicKey();

    String getCompanyCpApiSecretKey();

    int getCompanyCpCompanyNumber();

    int getCompanyCpStoreNumber();

    List<Integer> getCompanyOrderModes();

    long getCompanyOrderModesTimeStamp();

    boolean isOrderHistoryCardEnabled();

    LinkedList<String> getHomeCardsOrder();

    /**
     * Per-site array of payment method strings; the pay-at-store and payment-location checks below
     * also take a site id.
     */
    String[] getAllowedPaymentMethods(int siteId);

    int getMaxOrderLineCount(int siteId);

    int getMaxSpecialInstructionsLength(int siteId);

    boolean isPayAtStoreAvailable(int siteId);

    boolean paymentLocationHasOnlyPayAtStore(int siteId);

    boolean paymentLocationHasOnlyStoredValue(int siteId);

    String getMobileFeedbackEmail();

    boolean isEnrollExistingLoyaltyMembers();

    boolean isMobilePayBrowserEnabled();

    int getMobileFeedbackTimeInMinutes();

    /**
     * Takes a catering flag as well as the site id, so the minimum can differ for catering orders;
     * the maximum below takes only the site id.
     */
    Money getMinOrderSubtotalAmount(int siteId, boolean isCateringOrder);

    Money getMaxOrderSubtotalAmount(int siteId);

    double getMobileCheckInRestrictionRadius();

    /**
     * Amounts come back as BigDecimal and percentages as int, each per site, with
     * isTippingTypeAmount as the per-site boolean beside them.
     */
    BigDecimal[] getTipAmounts(int siteId);

    int[] getTipPercentages(int siteId);

    boolean isTippingTypeAmount(int siteId);

    boolean isTippingEnabled(int siteId);

    /**
     * The only method that takes a NoloSite object instead of an int site id; the company-wide
     * variant below takes no argument.
     */
    boolean siteUsesConnectedPayments(NoloSite site);

    boolean companyUsesConnectedPayments();

    boolean doesCompanyHavePreExistingLoyaltyUsers();

    boolean isSiteRestrictedToBraintreeCard(int siteId);

    boolean isBarcodeTabPriorityClutch();

    String getTermsAndConditionsUrl();

    boolean isPhysicalStoredValueEnabled(int siteId);

    boolean isHideScreenInBackgroundEnabled();

    boolean isQuickOrderEnabled();

    int getClutchLoyaltyDefaultSiteId();

    int getIntroScreenCount();

    boolean isGoogleSignInEnabled();

    boolean isFacebookSignInEnabled();

    String getGoogleSignInClientId();

    boolean isDeliverCurrentLocationEnabled();

    boolean isCompanyEnabledDelivery();

    boolean isContactlessDeliveryEnabled();

    boolean isMobileOrderingEnabled();

    boolean isGuestCheckoutEnabled();

    boolean isClutchLoyaltyShowBirthdayField();

    boolean isAtoDepositsEnabled();

    String getMobileCustomerVoiceApiKey();

    boolean usesCustomerVoice();

    String getMenuFormat();

    String getSubMenuFormat();

    String getCulture();

    Currency getCurrency();

    Locale getLocaleFromCultureSetting();

    boolean hasAlohaLoyaltyProcessor();

    /**
     * Takes the tip being entered as a BigDecimal alongside the site id, so the result depends on
     * that amount.
     */
    boolean showTipSafetyCheckPopup(int siteId, BigDecimal tipAmount);

    boolean isSendEmailOnOrderSubmissionEnabled();

    int getMobileAppReviewFeedbackPromptCount();

    boolean isItemCustomizationAnimationEnabled();

    String getLoyaltyCompanyCode();

    boolean isCCPAEnabled();

    boolean hasCheckInSingleSite();

    boolean isCheckInDestinationRequired();

    boolean isTimeSelectionCurbsideCheckInEnabled();

    boolean doesSiteRequireKioskCheckIn(int siteId);

    boolean doesSiteUseOnlinePayments(int siteId);

    /**
     * Keyed by an int card type rather than a site id.
     */
    boolean isCardCvvEnabled(int cardType);

    boolean getCallButtonEnabled();

    boolean hasClutchLoyaltyProcessor();

    boolean companyUsesTwoFactorAuthentication();

    boolean companyUsesCPS();

    boolean shouldShowOrderModesOnHomeScreen();

}
