package engageapi;

import android.app.Application;

import api.NoloApi;

/**
 * The one entry to the app's servers: the order server (AO), the connected-payments card server
 * and the customer-voice service. ApiSetup configures it at start-up and whenever the
 * configuration or the company settings change; the sub-APIs stay the same objects throughout.
 */
public class EngageApiDirector {

    private static EngageApiDirector instance;

    private final AoApiClient aoClient = new AoApiClient();
    private final SiteApi siteApi = new SiteApi(aoClient);
    private final SettingsApi settingsApi = new SettingsApi(aoClient);
    private final OrderApi orderApi = new OrderApi(aoClient);
    private final PaymentApi paymentApi = new PaymentApi(aoClient);
    private final LoyaltyApi loyaltyApi = new LoyaltyApi(aoClient);
    private final ContentApi contentApi = new ContentApi(aoClient);
    private final CustomerApi customerApi = new CustomerApi(aoClient);
    private final NoloApi noloApi = new StoredValueApi(aoClient);
    private final CustomerVoiceApi customerVoiceApi = new CustomerVoiceApi(aoClient);
    private final ConnectedPaymentsApi connectedPaymentsApi = new ConnectedPaymentsApi();

    private EngageApiDirector() {
    }

    public static synchronized EngageApiDirector getInstance() {
        if (instance == null) {
            instance = new EngageApiDirector();
        }
        return instance;
    }

    /**
     * Points the order-server API at baseUri with the company's credentials. While sessionActive,
     * the calls are kept in the API call log of the developer settings.
     */
    public EngageApiDirector setupAoApi(String baseUri, String authorizationValue, String companyCode, String loyaltyCompanyCode,
                                        String appVersion, boolean sessionActive, Application app) {
        aoClient.setup(baseUri, authorizationValue, companyCode, loyaltyCompanyCode, appVersion, app);
        aoClient.setCallLogging(sessionActive, app);
        return this;
    }

    public EngageApiDirector setupCpApi(String baseCpUrl, int cpCompanyNumber, int cpStoreNumber, String cpApiPublicKey,
                                        String cpApiSecretKey, boolean sessionActive, Application app) {
        connectedPaymentsApi.setup(baseCpUrl, cpCompanyNumber, cpStoreNumber, cpApiPublicKey, cpApiSecretKey, app);
        return this;
    }

    public EngageApiDirector setupCustomerVoiceApi(boolean isPreprod, String apiKey, boolean sessionActive, Application app) {
        customerVoiceApi.setup(isPreprod, apiKey);
        return this;
    }

    /** Sites. */
    public SiteApi n() {
        return siteApi;
    }

    /** Company and site settings, order modes. */
    public SettingsApi m() {
        return settingsApi;
    }

    /** Order pricing and site instructions. */
    public OrderApi k() {
        return orderApi;
    }

    /** Saved customer payments. */
    public PaymentApi l() {
        return paymentApi;
    }

    /** Braintree. */
    public PaymentApi g() {
        return paymentApi;
    }

    /** Loyalty profiles. */
    public LoyaltyApi i() {
        return loyaltyApi;
    }

    /** Content server files and strings. */
    public ContentApi d() {
        return contentApi;
    }

    /** Legal texts. */
    public ContentApi f() {
        return contentApi;
    }

    /** Customer voice. */
    public CustomerVoiceApi b() {
        return customerVoiceApi;
    }

    public ConnectedPaymentsApi getConnectedPaymentsApi() {
        return connectedPaymentsApi;
    }

    public NoloApi getNoloApi() {
        return noloApi;
    }

    public SiteApi getMenuApi() {
        return siteApi;
    }

    public OrderApi getOrderApi() {
        return orderApi;
    }

    public CustomerApi getOrderHistoryApi() {
        return customerApi;
    }

    public CustomerApi getCustomerApi() {
        return customerApi;
    }

    public PaymentApi getPaymentApi() {
        return paymentApi;
    }

    public NoloApi getStoredValueApi() {
        return noloApi;
    }

    public LoyaltyApi getLoyaltyApi() {
        return loyaltyApi;
    }

    public LoyaltyApi getLoyaltyMemberApi() {
        return loyaltyApi;
    }

    public LoyaltyApi getClutchLoyaltyApi() {
        return loyaltyApi;
    }

    public ContentApi getContentApi() {
        return contentApi;
    }

    public SettingsApi getServerApi() {
        return settingsApi;
    }

    public SiteApi getTimesApi() {
        return siteApi;
    }
}
