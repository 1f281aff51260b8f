/*
 * Holds the fixed table of known setting names and their fallback values, built once in the static
 * initializer into an unmodifiable map. Each entry is a Setting made by the private put helper, so
 * its typed value is already parsed when the class loads. getDefaultSetting lower-cases the
 * requested name and looks it up, falling back to a new empty STRING setting. getDataType reads
 * the type from that result, and SettingsSet uses it to decide how each raw server value is
 * parsed. The default value itself never takes part in that parsing: a server value that fails to
 * parse yields the empty typed value, not the default.
 */
package com.norsarel.ao.core.model.settings;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The settings the app reads, by the lower-case name the server sends them under, with the data
 * type each is read as and the value the app uses when neither the site nor the company sends it.
 */
public final class SettingValues {

    // company (site 0) and per-site settings
    public static final String SINGLE_SITE_ID = "mobilesinglesiteid";
    /**
     * Each name constant must be all lower case: lookups lower-case the requested name, so a
     * constant with a capital letter would never match its own entry.
     */
    public static final String CUSTOM_URLS = "mobilecustomurls";
    public static final String CUSTOM_URLS_REQUIRING_LOCATION = "mobilecustomurlsrequiringlocation";
    public static final String COUPON_ENABLED = "mobilecouponenabled";
    public static final String PAY_URL = "mobilepayurl";
    public static final String ORDERING_TYPE = "mobileorderingtype";
    public static final String VIEW_MASTER_MENU = "mobileviewmastermenu";
    public static final String ITEM_LEVEL_SPECIAL_INSTRUCTIONS = "mobileitemlevelspecialinstructionsenabled";
    public static final String ORDER_LEVEL_SPECIAL_INSTRUCTIONS = "mobileorderlevelspecialinstructionsenabled";
    public static final String ITEM_LEVEL_RECIPIENTS = "mobileitemlevelrecipientsenabled";
    public static final String MENU_ITEM_QUANTITIES = "mobilemenuitemquantitiesenabled";
    /**
     * Read as INT, so a server value like "3.0" still becomes 3 through the decimal fallback in
     * Setting.
     */
    public static final String API_VERSION = "mobileapiversion";
    /**
     * Kept as STRING, so no numeric parsing happens and only rawValue and stringValue hold the
     * text.
     */
    public static final String MINIMUM_APP_VERSION = "androidminimumappversion";
    public static final String RECOMMENDED_APP_VERSION = "androidrecommendedappversion";
    public static final String CLOCK_24_HOURS = "mobileclock24hours";
    public static final String BRAINTREE_ENABLED = "mobilebraintreeenabled";
    public static final String BRAINTREE_3DS_ENABLED = "mobilebraintree3dsenabled";
    public static final String STORED_VALUE_ENABLED = "mobilestoredvalueenabled";
    public static final String LOYALTY_ENABLED = "mobileloyaltyenabled";
    /**
     * Not every name starts with the mobile prefix; each constant must match the sent name
     * exactly, apart from case.
     */
    public static final String LOYALTY_PROCESSOR = "loyaltyprocessor";
    public static final String STORED_VALUE_PROCESSOR = "storedvalueprocessor";
    public static final String ALOHA_LOYALTY_PROMOTIONAL_EMAIL = "mobilealohaloyaltypromotionalemailenabled";
    public static final String URBAN_AIRSHIP_ENABLED = "mobileurbanairshipenabled";
    public static final String URBAN_AIRSHIP_APP_KEY = "mobileurbanairshipappkey";
    public static final String URBAN_AIRSHIP_SECRET_KEY = "mobileurbanairshipsecretkey";
    public static final String SPLIT_PAYMENT_ENABLED = "mobilesplitpaymentenabled";
    public static final String PAY_IN_STORE_ENABLED = "mobilepayinstoreenabled";
    public static final String DISTANCE_IN_MILES = "mobiledistanceinmiles";
    public static final String CHECK_IN_DESTINATION_TYPES = "mobilecheckindestinationtypes";
    public static final String ALLOWED_PAYMENT_METHODS = "mobileallowedpaymentmethods";
    public static final String CARD_MANAGEMENT_ENABLED = "mobilecardmanagementenabled";
    public static final String TABLE_NUMBER_ENABLED = "mobiletablenumberenabled";
    public static final String BARCODE_SCREEN_ENABLED = "mobilebarcodescreenenabled";
    public static final String SHOW_MENU_ITEM_THUMBNAILS = "mobileshowmenuitemthumbnails";
    public static final String MAX_LINE_ITEM_QUANTITY = "maxlineitemquantity";
    public static final String STORED_VALUE_PIN_PREFIXES = "storedvaluepinrequiredprefixes";
    public static final String COMPLEX_PASSWORD_REQUIRED = "mobilecomplexpasswordrequired";
    public static final String ALPHANUMERIC_POSTAL_CODE = "mobilealphanumericpostalcode";
    public static final String GIFT_CARD_LOAD_VALUES = "mobilegiftcardloadvalues";
    public static final String SHOW_DINE_IN_BUTTON = "mobileshowdineinbutton";
    public static final String UPSELLS_ENABLED = "mobileupsellsenabled";
    public static final String SECRET_MENU_NAME = "mobilesecretmenuname";
    public static final String HIDDEN_MENU_NAME = "mobilehiddenmenuname";
    public static final String SELECT_DELIVERY_ADDRESS_FIRST = "mobileselectdeliveryaddressfirst";
    public static final String DYNAMIC_URL_PROMOTION_CARD = "mobiledynamicurlpromotioncardenabled";
    public static final String CP_API_PUBLIC_KEY = "cpapipublickey";
    public static final String CP_API_SECRET_KEY = "cpapisecretkey";
    public static final String CP_COMPANY_NUMBER = "cpcompanynumber";
    public static final String CP_STORE_NUMBER = "cpstorenumber";
    public static final String USES_CONNECTED_PAYMENTS = "usesconnectedpayments";
    public static final String ORDER_HISTORY_CARD_ENABLED = "mobileorderhistorycardenabled";
    public static final String HOME_CARDS_ORDER = "mobilehomecardsorder";
    public static final String MAX_ORDER_LINE_COUNT = "maxorderlinecount";
    public static final String MAX_SPECIAL_INSTRUCTIONS_LENGTH = "maxspecialinstructionslength";
    public static final String PAYMENT_LOCATIONS = "mobilepaymentlocations";
    public static final String FEEDBACK_EMAIL = "mobilefeedbackemail";
    public static final String ENROLL_EXISTING_LOYALTY_MEMBERS = "mobileenrollexistingloyaltymembers";
    public static final String PAY_BROWSER_ENABLED = "mobilepaybrowserenabled";
    public static final String FEEDBACK_TIME_IN_MINUTES = "mobilefeedbacktimeinminutes";
    public static final String MIN_ORDER_SUBTOTAL = "minordersubtotalamount";
    public static final String MIN_CATERING_ORDER_SUBTOTAL = "mincateringordersubtotalamount";
    public static final String MAX_ORDER_SUBTOTAL = "maxordersubtotalamount";
    public static final String CHECK_IN_RESTRICTION_RADIUS = "mobilecheckinrestrictionradius";
    public static final String TIP_AMOUNTS = "tipamounts";
    public static final String TIP_PERCENTAGES = "tippercentages";
    public static final String TIPPING_TYPE = "tippingtype";
    public static final String TIPPING_ENABLED = "tippingenabled";
    public static final String TIP_SAFETY_CHECK_AMOUNT = "tipsafetycheckamount";
    public static final String PRE_EXISTING_LOYALTY_USERS = "preexistingloyaltyusers";
    public static final String RESTRICTED_TO_BRAINTREE_CARD = "restrictedtobraintreecard";
    public static final String BARCODE_TAB_PRIORITY_CLUTCH = "mobilebarcodetabpriorityclutch";
    public static final String TERMS_AND_CONDITIONS_URL = "mobiletermsandconditionsurl";
    public static final String PHYSICAL_STORED_VALUE_ENABLED = "physicalstoredvalueenabled";
    public static final String HIDE_SCREEN_IN_BACKGROUND = "mobilehidescreeninbackground";
    public static final String QUICK_ORDER_ENABLED = "mobilequickorderenabled";
    public static final String CLUTCH_LOYALTY_DEFAULT_SITE_ID = "clutchloyaltydefaultsiteid";
    public static final String INTRO_SCREEN_COUNT = "mobileintroscreencount";
    public static final String GOOGLE_SIGN_IN_ENABLED = "mobilegooglesigninenabled";
    public static final String FACEBOOK_SIGN_IN_ENABLED = "mobilefacebooksigninenabled";
    public static final String GOOGLE_SIGN_IN_CLIENT_ID = "mobilegooglesigninclientid";
    public static final String DELIVER_CURRENT_LOCATION = "mobiledelivercurrentlocationenabled";
    public static final String CONTACTLESS_DELIVERY = "mobilecontactlessdeliveryenabled";
    public static final String MOBILE_ORDERING_ENABLED = "mobileorderingenabled";
    public static final String GUEST_CHECKOUT_ENABLED = "mobileguestcheckoutenabled";
    public static final String CLUTCH_LOYALTY_SHOW_BIRTHDAY = "clutchloyaltyshowbirthdayfield";
    public static final String ATO_DEPOSITS_ENABLED = "atodepositsenabled";
    public static final String CUSTOMER_VOICE_API_KEY = "mobilecustomervoiceapikey";
    public static final String MENU_FORMAT = "mobilemenuformat";
    public static final String SUB_MENU_FORMAT = "mobilesubmenuformat";
    public static final String CULTURE = "culture";
    public static final String SEND_EMAIL_ON_ORDER_SUBMISSION = "sendemailonordersubmission";
    public static final String APP_REVIEW_FEEDBACK_PROMPT_COUNT = "mobileappreviewfeedbackpromptcount";
    public static final String ITEM_CUSTOMIZATION_ANIMATION = "mobileitemcustomizationanimationenabled";
    public static final String LOYALTY_COMPANY_CODE = "loyaltycompanycode";
    public static final String CCPA_ENABLED = "mobileccpaenabled";
    public static final String CHECK_IN_SINGLE_SITE = "mobilecheckinsinglesite";
    public static final String CHECK_IN_DESTINATION_REQUIRED = "mobilecheckindestinationrequired";
    public static final String TIME_SELECTION_CURBSIDE_CHECK_IN = "mobiletimeselectioncurbsidecheckin";
    public static final String REQUIRES_KIOSK_CHECK_IN = "requireskioskcheckin";
    public static final String CARD_CVV_ENABLED = "cardcvvenabled";
    public static final String CALL_BUTTON_ENABLED = "mobilecallbuttonenabled";
    public static final String USES_TWO_FACTOR_AUTHENTICATION = "usestwofactorauthentication";
    public static final String USES_CPS = "usescps";
    public static final String SHOW_ORDER_MODES_ON_HOME_SCREEN = "mobileshowordermodesonhomescreen";

    // settings read by name elsewhere in the app
    public static final String MAX_ORDER_FUTURE_DAY_COUNT = "maxorderfuturedaycount";
    /**
     * Like the other names in this group, it has a default entry below, so getDataType reports INT
     * for it rather than the STRING fallback.
     */
    public static final String BUFFER_PM = "bufferpm";
    public static final String APP_CHECK_IN = "mobileappcheckin";
    public static final String ALLOW_CHECK_IN_BEFORE_STORE_OPEN = "mobileallowcheckinorderbeforestoreopen";
    public static final String ORDER_CANCEL_ENABLED = "mobileordercancelenabled";
    public static final String ORDER_CANCEL_OR_MODIFY_THRESHOLD = "ordercancelormodifythresholdminutes";

    /**
     * Known name to default Setting; the map is read-only after the static block, but the Setting
     * objects inside are shared by every caller of getDefaultSetting.
     */
    private static final Map<String, Setting> DEFAULTS;

    static {
        // Filled as a plain HashMap and wrapped only after the last put; a repeated key here would
        // replace the earlier entry without any error.
        HashMap<String, Setting> defaults = new HashMap<>();
        // INT with "0": intValue is 0 and the arrays and list stay empty.
        put(defaults, SINGLE_SITE_ID, Setting.SettingDataType.INT, "0");
        // An empty STRING_ARRAY default gives a zero-length array, not an array holding one empty
        // string.
        put(defaults, CUSTOM_URLS, Setting.SettingDataType.STRING_ARRAY, "");
        // An empty LIST_INT default gives an empty ArrayList that can still be added to.
        put(defaults, CUSTOM_URLS_REQUIRING_LOCATION, Setting.SettingDataType.LIST_INT, "");
        // BOOLEAN defaults are the literal "true" or "false", matched case-insensitively by
        // Setting.
        put(defaults, COUPON_ENABLED, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, PAY_URL, Setting.SettingDataType.STRING, "");
        // Non-zero INT default: the default Setting's intValue is 1.
        put(defaults, ORDERING_TYPE, Setting.SettingDataType.INT, "1");
        put(defaults, VIEW_MASTER_MENU, Setting.SettingDataType.STRING, "");
        put(defaults, ITEM_LEVEL_SPECIAL_INSTRUCTIONS, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, ORDER_LEVEL_SPECIAL_INSTRUCTIONS, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, ITEM_LEVEL_RECIPIENTS, Setting.SettingDataType.BOOLEAN, "false");
        // Defaults to true; "true" parses to booleanValue true.
        put(defaults, MENU_ITEM_QUANTITIES, Setting.SettingDataType.BOOLEAN, "true");
        put(defaults, API_VERSION, Setting.SettingDataType.INT, "0");
        put(defaults, MINIMUM_APP_VERSION, Setting.SettingDataType.STRING, "");
        put(defaults, RECOMMENDED_APP_VERSION, Setting.SettingDataType.STRING, "");
        put(defaults, CLOCK_24_HOURS, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, BRAINTREE_ENABLED, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, BRAINTREE_3DS_ENABLED, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, STORED_VALUE_ENABLED, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, LOYALTY_ENABLED, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, LOYALTY_PROCESSOR, Setting.SettingDataType.STRING, "");
        put(defaults, STORED_VALUE_PROCESSOR, Setting.SettingDataType.STRING, "");
        put(defaults, ALOHA_LOYALTY_PROMOTIONAL_EMAIL, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, URBAN_AIRSHIP_ENABLED, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, URBAN_AIRSHIP_APP_KEY, Setting.SettingDataType.STRING, "");
        put(defaults, URBAN_AIRSHIP_SECRET_KEY, Setting.SettingDataType.STRING, "");
        put(defaults, SPLIT_PAYMENT_ENABLED, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, PAY_IN_STORE_ENABLED, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, DISTANCE_IN_MILES, Setting.SettingDataType.BOOLEAN, "true");
        // LIST_INT, so a server value "1, 3" for this name becomes the list [1, 3], and a
        // non-numeric piece becomes 0.
        put(defaults, CHECK_IN_DESTINATION_TYPES, Setting.SettingDataType.LIST_INT, "");
        put(defaults, ALLOWED_PAYMENT_METHODS, Setting.SettingDataType.STRING_ARRAY, "");
        put(defaults, CARD_MANAGEMENT_ENABLED, Setting.SettingDataType.BOOLEAN, "true");
        put(defaults, TABLE_NUMBER_ENABLED, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, BARCODE_SCREEN_ENABLED, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, SHOW_MENU_ITEM_THUMBNAILS, Setting.SettingDataType.BOOLEAN, "true");
        // 99 parses as intValue 99; a server value such as "abc" for this name parses to 0, not
        // 99, because parsing does not consult this default.
        put(defaults, MAX_LINE_ITEM_QUANTITY, Setting.SettingDataType.INT, "99");
        put(defaults, STORED_VALUE_PIN_PREFIXES, Setting.SettingDataType.STRING_ARRAY, "");
        put(defaults, COMPLEX_PASSWORD_REQUIRED, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, ALPHANUMERIC_POSTAL_CODE, Setting.SettingDataType.BOOLEAN, "false");
        // Parsed at class load into the list [10, 25, 50, 100] through split and toIntArray.
        put(defaults, GIFT_CARD_LOAD_VALUES, Setting.SettingDataType.LIST_INT, "10,25,50,100");
        put(defaults, SHOW_DINE_IN_BUTTON, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, UPSELLS_ENABLED, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, SECRET_MENU_NAME, Setting.SettingDataType.STRING, "");
        put(defaults, HIDDEN_MENU_NAME, Setting.SettingDataType.STRING, "");
        put(defaults, SELECT_DELIVERY_ADDRESS_FIRST, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, DYNAMIC_URL_PROMOTION_CARD, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, CP_API_PUBLIC_KEY, Setting.SettingDataType.STRING, "");
        put(defaults, CP_API_SECRET_KEY, Setting.SettingDataType.STRING, "");
        put(defaults, CP_COMPANY_NUMBER, Setting.SettingDataType.INT, "0");
        put(defaults, CP_STORE_NUMBER, Setting.SettingDataType.INT, "0");
        put(defaults, USES_CONNECTED_PAYMENTS, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, ORDER_HISTORY_CARD_ENABLED, Setting.SettingDataType.BOOLEAN, "true");
        // STRING_ARRAY keeps the order of the pieces, so "b,a" gives ["b", "a"]; empty pieces are
        // dropped.
        put(defaults, HOME_CARDS_ORDER, Setting.SettingDataType.STRING_ARRAY, "");
        put(defaults, MAX_ORDER_LINE_COUNT, Setting.SettingDataType.INT, "50");
        put(defaults, MAX_SPECIAL_INSTRUCTIONS_LENGTH, Setting.SettingDataType.INT, "100");
        // Gives ["online", "payatstore"]; pieces are trimmed, so "online, payatstore" would give
        // the same array.
        put(defaults, PAYMENT_LOCATIONS, Setting.SettingDataType.STRING_ARRAY, "online,payatstore");
        put(defaults, FEEDBACK_EMAIL, Setting.SettingDataType.STRING, "");
        put(defaults, ENROLL_EXISTING_LOYALTY_MEMBERS, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, PAY_BROWSER_ENABLED, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, FEEDBACK_TIME_IN_MINUTES, Setting.SettingDataType.INT, "60");
        // DOUBLE "0" gives doubleValue 0.0; intValue stays 0 whatever the raw text, since only the
        // field matching the type is parsed.
        put(defaults, MIN_ORDER_SUBTOTAL, Setting.SettingDataType.DOUBLE, "0");
        put(defaults, MIN_CATERING_ORDER_SUBTOTAL, Setting.SettingDataType.DOUBLE, "0");
        put(defaults, MAX_ORDER_SUBTOTAL, Setting.SettingDataType.DOUBLE, "0");
        put(defaults, CHECK_IN_RESTRICTION_RADIUS, Setting.SettingDataType.DOUBLE, "0");
        // DOUBLE_ARRAY "1,2,3" gives [1.0, 2.0, 3.0].
        put(defaults, TIP_AMOUNTS, Setting.SettingDataType.DOUBLE_ARRAY, "1,2,3");
        // INT_ARRAY "15,18,20" gives [15, 18, 20]; a decimal piece such as "17.5" would become 17.
        put(defaults, TIP_PERCENTAGES, Setting.SettingDataType.INT_ARRAY, "15,18,20");
        // STRING default: only rawValue and stringValue hold "percentage", and no other typed
        // field is filled.
        put(defaults, TIPPING_TYPE, Setting.SettingDataType.STRING, "percentage");
        put(defaults, TIPPING_ENABLED, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, TIP_SAFETY_CHECK_AMOUNT, Setting.SettingDataType.DOUBLE, "0");
        put(defaults, PRE_EXISTING_LOYALTY_USERS, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, RESTRICTED_TO_BRAINTREE_CARD, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, BARCODE_TAB_PRIORITY_CLUTCH, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, TERMS_AND_CONDITIONS_URL, Setting.SettingDataType.STRING, "");
        put(defaults, PHYSICAL_STORED_VALUE_ENABLED, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, HIDE_SCREEN_IN_BACKGROUND, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, QUICK_ORDER_ENABLED, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, CLUTCH_LOYALTY_DEFAULT_SITE_ID, Setting.SettingDataType.INT, "0");
        put(defaults, INTRO_SCREEN_COUNT, Setting.SettingDataType.INT, "0");
        put(defaults, GOOGLE_SIGN_IN_ENABLED, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, FACEBOOK_SIGN_IN_ENABLED, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, GOOGLE_SIGN_IN_CLIENT_ID, Setting.SettingDataType.STRING, "");
        put(defaults, DELIVER_CURRENT_LOCATION, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, CONTACTLESS_DELIVERY, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, MOBILE_ORDERING_ENABLED, Setting.SettingDataType.BOOLEAN, "true");
        put(defaults, GUEST_CHECKOUT_ENABLED, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, CLUTCH_LOYALTY_SHOW_BIRTHDAY, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, ATO_DEPOSITS_ENABLED, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, CUSTOMER_VOICE_API_KEY, Setting.SettingDataType.STRING, "");
        // This and the next entry share the same default text but are separate Setting objects.
        put(defaults, MENU_FORMAT, Setting.SettingDataType.STRING, "list");
        put(defaults, SUB_MENU_FORMAT, Setting.SettingDataType.STRING, "list");
        // Kept as text: "en-US" is stored trimmed and unparsed.
        put(defaults, CULTURE, Setting.SettingDataType.STRING, "en-US");
        put(defaults, SEND_EMAIL_ON_ORDER_SUBMISSION, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, APP_REVIEW_FEEDBACK_PROMPT_COUNT, Setting.SettingDataType.INT, "0");
        put(defaults, ITEM_CUSTOMIZATION_ANIMATION, Setting.SettingDataType.BOOLEAN, "true");
        put(defaults, LOYALTY_COMPANY_CODE, Setting.SettingDataType.STRING, "");
        put(defaults, CCPA_ENABLED, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, CHECK_IN_SINGLE_SITE, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, CHECK_IN_DESTINATION_REQUIRED, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, TIME_SELECTION_CURBSIDE_CHECK_IN, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, REQUIRES_KIOSK_CHECK_IN, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, CARD_CVV_ENABLED, Setting.SettingDataType.BOOLEAN, "true");
        put(defaults, CALL_BUTTON_ENABLED, Setting.SettingDataType.BOOLEAN, "true");
        put(defaults, USES_TWO_FACTOR_AUTHENTICATION, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, USES_CPS, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, SHOW_ORDER_MODES_ON_HOME_SCREEN, Setting.SettingDataType.BOOLEAN, "false");
        // "7" becomes intValue 7.
        put(defaults, MAX_ORDER_FUTURE_DAY_COUNT, Setting.SettingDataType.INT, "7");
        put(defaults, BUFFER_PM, Setting.SettingDataType.INT, "0");
        put(defaults, APP_CHECK_IN, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, ALLOW_CHECK_IN_BEFORE_STORE_OPEN, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, ORDER_CANCEL_ENABLED, Setting.SettingDataType.BOOLEAN, "false");
        put(defaults, ORDER_CANCEL_OR_MODIFY_THRESHOLD, Setting.SettingDataType.INT, "0");
        // Collections.unmodifiableMap makes put and remove on DEFAULTS throw
        // UnsupportedOperationException; the values are not copied, so each Setting stays mutable.
        DEFAULTS = Collections.unmodifiableMap(defaults);
    }

    /**
     * No instances: every member is static.
     */
    private SettingValues() {
    }

    /**
     * Each default is parsed right away, during static initialization; a value that does not suit
     * its type becomes the empty typed value without any error.
     */
    private static void put(Map<String, Setting> defaults, String key, Setting.SettingDataType dataType, String value) {
        defaults.put(key, new Setting(dataType, value));
    }

    /**
     * The default of a known setting; an unknown one is an empty string setting.
     */
    public static Setting getDefaultSetting(String key) {
        // Lower-cases the request, so "MobilePayUrl" and "mobilepayurl" find the same entry; a
        // null key throws NullPointerException. A known name returns the shared map instance, so
        // changing its fields changes the default for every later caller.
        Setting setting = DEFAULTS.get(key.toLowerCase());
        // An unknown name gets a new STRING setting with empty text on each call, so the result is
        // never null; its intValue is 0 and its booleanValue false.
        return setting != null ? setting : new Setting(Setting.SettingDataType.STRING, "");
    }

    public static Setting.SettingDataType getDataType(String key) {
        // An unknown name reports STRING through the fallback above; SettingsSet uses this to pick
        // how each raw server value is parsed, so "maxlineitemquantity" is parsed as INT.
        return getDefaultSetting(key).dataType;
    }
}
