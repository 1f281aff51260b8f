/*
 * Declares the order server's requests for Retrofit. AoApiClient.setup builds the implementation
 * against its base URI, using Gson with CalendarAdapter, and each method here only describes a
 * request and returns an unstarted Call, which AoApiClient.enqueue starts through a CallFactory.
 * Every request then passes through AoApiClient.intercept. The interceptor sets the company
 * headers, adds the stored access token only to URLs under the base URI, and keeps any AccessToken
 * or RefreshToken header an answer carries. The token renewal request is not declared here: after
 * a 401 the interceptor posts it itself.
 */
package engageapi;

import com.google.gson.JsonObject;
import com.norsarel.engage.api.nolo.model.auth.NoloAuthenticationResult;
import com.norsarel.engage.api.nolo.model.company.NoloCompanyOrderModes;
import com.norsarel.engage.api.nolo.model.contents.NoloAvailableFilesResponse;
import com.norsarel.engage.api.nolo.model.customer.NoloCustomer;
import com.norsarel.engage.api.nolo.model.customer.NoloLogin;
import com.norsarel.engage.api.nolo.model.discounts.NoloAddCouponResult;
import com.norsarel.engage.api.nolo.model.loyalty.clutch.NoloClutchLoyaltyRewardsResult;
import com.norsarel.engage.api.nolo.model.loyalty.extendedStandings.LoyaltyExtendedStandings;
import com.norsarel.engage.api.nolo.model.loyalty.profile.LoyaltyProfile;
import com.norsarel.engage.api.nolo.model.loyalty.profile.LoyaltyProfileConfigurationResponse;
import com.norsarel.engage.api.nolo.model.loyalty.profile.LoyaltyTransformCardNumberResponse;
import com.norsarel.engage.api.nolo.model.menu.NoloMenuLists;
import com.norsarel.engage.api.nolo.model.menu.NoloQuickComboList;
import com.norsarel.engage.api.nolo.model.order.NoloCttOrder;
import com.norsarel.engage.api.nolo.model.order.NoloDeliveryInfo;
import com.norsarel.engage.api.nolo.model.order.NoloDeliveryQuotes;
import com.norsarel.engage.api.nolo.model.order.NoloDeliveryStatusResult;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;
import com.norsarel.engage.api.nolo.model.order.NoloOrderCheckInResult;
import com.norsarel.engage.api.nolo.model.order.NoloOrderResults;
import com.norsarel.engage.api.nolo.model.order.NoloSavedOrder;
import com.norsarel.engage.api.nolo.model.order.NoloSiteInstruction;
import com.norsarel.engage.api.nolo.model.order.NoloSubmitOrderInfo;
import com.norsarel.engage.api.nolo.model.payment.NoloBraintreeOneTimeTokenRequest;
import com.norsarel.engage.api.nolo.model.payment.NoloCustomerCreditCardTokenHeader;
import com.norsarel.engage.api.nolo.model.payment.NoloCustomerPayment;
import com.norsarel.engage.api.nolo.model.payment.NoloInPayment;
import com.norsarel.engage.api.nolo.model.privacy.NoloPrivacyAgreementContents;
import com.norsarel.engage.api.nolo.model.settings.NoloSetting;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySite;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySitesWithEstimates;
import com.norsarel.engage.api.nolo.model.site.NoloSiteResult;
import com.norsarel.engage.api.nolo.model.storedvalue.NoloStoredValueOrder;
import com.norsarel.engage.api.nolo.model.storedvalue.NoloStoredValueResult;
import com.norsarel.engage.api.nolo.model.storedvalue.SvCard;
import com.norsarel.engage.api.nolo.model.strings.NoloString;
import com.norsarel.engage.api.nolo.model.times.NoloOrderTimeGroup;

import feedback.FeedbackRequest;

import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The order server's HTTP interface, relative to the base URI. Customer paths need the customer's
 * access token; everything needs the company's authorization.
 */
interface AoService {

    // Sites
    @GET("v1/Sites/Nearby")
    Call<List<NoloNearbySite>> nearbySites(@Query("latitude") double latitude, @Query("longitude") double longitude,
                                           @Query("count") int count);

    /**
     * Unlike nearbySites, this call sends no count. Retrofit writes each double into the query
     * with String.valueOf, so 41.5 and -87.25 give latitude=41.5&longitude=-87.25.
     */
    @GET("v1/Sites/NearbyWithEstimates")
    Call<NoloNearbySitesWithEstimates> nearbySitesWithEstimates(@Query("latitude") double latitude,
                                                                @Query("longitude") double longitude);

    /**
     * The int site id goes into the path in decimal, so 12 gives v1/Sites/12.
     */
    @GET("v1/Sites/{siteId}")
    Call<NoloSiteResult> site(@Path("siteId") int siteId);

    /**
     * menuId is a query value, so the same site path is used for every menu.
     */
    @GET("v1/Sites/{siteId}/Instructions")
    Call<List<NoloSiteInstruction>> siteInstructions(@Path("siteId") int siteId, @Query("menuId") int menuId);

    /**
     * Takes two path values and two query values: site 12 and menu 3 give
     * v1/Sites/12/Menus/3?promiseTime=...&orderMode=....
     */
    @GET("v1/Sites/{siteId}/Menus/{menuId}")
    Call<NoloMenuLists> menuLists(@Path("siteId") int siteId, @Path("menuId") int menuId,
                                  @Query("promiseTime") long promiseTime, @Query("orderMode") int orderMode);

    /**
     * Takes the same four values as menuLists on the same path, with QuickCombos appended.
     */
    @GET("v1/Sites/{siteId}/Menus/{menuId}/QuickCombos")
    Call<NoloQuickComboList> quickCombos(@Path("siteId") int siteId, @Path("menuId") int menuId,
                                         @Query("promiseTime") long promiseTime, @Query("orderMode") int orderMode);

    /**
     * Retrofit repeats a list query once per element, so ids 5 and 9 give
     * salesItemId=5&salesItemId=9. An empty list sends no salesItemId at all, and null elements
     * are skipped.
     */
    @GET("v1/Sites/{siteId}/Menus/{menuId}/Upsells")
    Call<List<Integer>> upsellItems(@Path("siteId") int siteId, @Path("menuId") int menuId,
                                    @Query("salesItemId") List<Integer> salesItemIds);

    @GET("v1/Sites/{siteId}/Times")
    Call<List<NoloOrderTimeGroup>> availableTimes(@Path("siteId") int siteId, @Query("orderMode") int orderMode,
                                                  @Query("menuId") int menuId, @Query("maxDays") int maxDays);

    // Settings
    @GET("v1/Settings")
    Call<List<NoloSetting>> companySettings();

    /**
     * The site-level counterpart of companySettings, narrowed by menuId. Both calls answer the
     * same settings list type.
     */
    @GET("v1/Sites/{siteId}/Settings")
    Call<List<NoloSetting>> siteSettings(@Path("siteId") int siteId, @Query("menuId") int menuId);

    /**
     * Takes no parameters. Only the company headers added by the interceptor say whose order modes
     * are wanted.
     */
    @GET("v1/OrderModes")
    Call<NoloCompanyOrderModes> orderModes();

    /**
     * The body is read by CalendarAdapter. An answer with an offset yields a Calendar in that
     * offset's zone; one without an offset is read in the device's zone.
     */
    @GET("v1/ServerTime")
    Call<Calendar> serverTime();

    // Orders
    @POST("v1/Sites/{siteId}/OrderTotals")
    Call<NoloOrderResults> calculateTaxAndTotal(@Path("siteId") int siteId, @Body NoloCttOrder order);

    /**
     * Shares its path with order and cancelOrder; only the HTTP method (POST, GET or DELETE) tells
     * the three apart.
     */
    @POST("v1/Sites/{siteId}/Orders/{orderId}")
    Call<NoloOrderResults> submitOrder(@Path("siteId") int siteId, @Path("orderId") int orderId, @Body NoloSubmitOrderInfo info);

    @GET("v1/Sites/{siteId}/Orders/{orderId}")
    Call<NoloOrder> order(@Path("siteId") int siteId, @Path("orderId") int orderId);

    /**
     * Retrofit leaves out a null customerId instead of sending an empty value. With Call<Void>,
     * the body is discarded and success delivers null.
     */
    @DELETE("v1/Sites/{siteId}/Orders/{orderId}")
    Call<Void> cancelOrder(@Path("siteId") int siteId, @Path("orderId") int orderId, @Query("customerId") String customerId);

    @DELETE("v1/Sites/{siteId}/Orders/{orderId}/Rewards")
    Call<Void> voidRewards(@Path("siteId") int siteId, @Path("orderId") int orderId);

    @GET("v1/Sites/{siteId}/Orders/{orderId}/DeliveryStatus")
    Call<NoloDeliveryStatusResult> deliveryStatus(@Path("siteId") int siteId, @Path("orderId") int orderId);

    @POST("v1/Delivery/Quotes")
    Call<NoloDeliveryQuotes> deliveryQuotes(@Body NoloDeliveryInfo info);

    @POST("v1/Sites/{siteId}/Orders/{orderId}/Coupons/{couponId}")
    Call<NoloAddCouponResult> addCoupon(@Path("siteId") long siteId, @Path("orderId") long orderId, @Path("couponId") String couponId);

    /**
     * notifyStore is written as true or false in the query, and destination as a decimal int.
     */
    @POST("v1/Sites/{siteId}/Orders/{orderId}/CheckIn")
    Call<NoloOrderCheckInResult> checkIn(@Path("siteId") int siteId, @Path("orderId") int orderId,
                                         @Query("destination") int destination, @Query("notifyStore") boolean notifyStore);

    /**
     * The reward is a plain JsonObject. AoApiClient.json can build one from name and value pairs
     * and drops pairs whose value is null.
     */
    @POST("v1/Sites/{siteId}/Orders/{orderId}/ClutchRewards")
    Call<NoloOrderResults> applyClutchReward(@Path("siteId") int siteId, @Path("orderId") int orderId, @Body JsonObject reward);

    // Customers and their orders
    @POST("v1/Authenticate/2FA")
    Call<NoloAuthenticationResult> authenticate(@Body NoloLogin login);

    /**
     * As with authenticate, the interceptor stores any AccessToken header on this answer, so
     * customer requests after a successful verification carry the new token.
     */
    @POST("v1/Authenticate/2FA/Verify")
    Call<NoloAuthenticationResult> verifyCode(@Body JsonObject verification);

    /**
     * A POST with an empty body. This request does not forget the tokens kept in AoApiClient;
     * clearTokens does that.
     */
    @POST("v1/Authenticate/Logout")
    Call<Void> logout();

    /**
     * The body is a JsonObject, so the caller chooses the field names instead of a model class.
     */
    @POST("v1/Customers")
    Call<NoloCustomer> addCustomer(@Body JsonObject registration);

    /**
     * The String id is percent-encoded into the path. Retrofit refuses a null path value, so the
     * request cannot be built without an id.
     */
    @GET("v1/Customers/{customerId}")
    Call<NoloCustomer> customer(@Path("customerId") String customerId);

    /**
     * Same path as customer. PUT sends the whole model and answers a customer parsed from the
     * reply.
     */
    @PUT("v1/Customers/{customerId}")
    Call<NoloCustomer> updateCustomer(@Path("customerId") String customerId, @Body NoloCustomer customer);

    @DELETE("v1/Customers/{customerId}")
    Call<Void> deleteCustomer(@Path("customerId") String customerId);

    @POST("v1/Customers/{customerId}/DataRequests")
    Call<Void> downloadCustomerData(@Path("customerId") String customerId);

    /**
     * Unlike most customer calls, there is no customer id in the path, so only the body and the
     * headers identify whose password changes.
     */
    @POST("v1/Customers/Password")
    Call<Void> changePassword(@Body JsonObject change);

    @POST("v1/Customers/PasswordReset")
    Call<Void> resetPassword(@Body JsonObject reset);

    @POST("v1/Customers/Social")
    Call<NoloCustomer> addSocialCustomer(@Body JsonObject social);

    /**
     * The addSocialCustomer request with the path of an existing customer id added.
     */
    @POST("v1/Customers/{customerId}/Social")
    Call<NoloCustomer> mergeSocialAccount(@Path("customerId") String customerId, @Body JsonObject social);

    @GET("v1/Customers/{customerId}/Orders")
    Call<List<NoloOrder>> recentOrders(@Path("customerId") String customerId);

    @GET("v1/Customers/{customerId}/SavedOrders")
    Call<List<NoloSavedOrder>> savedOrders(@Path("customerId") String customerId);

    /**
     * The saved order id is a long, while the customer id is a String.
     */
    @DELETE("v1/Customers/{customerId}/SavedOrders/{savedOrderId}")
    Call<Void> deleteSavedOrder(@Path("customerId") String customerId, @Path("savedOrderId") long savedOrderId);

    // Payments
    @GET("v2/Customers/{customerId}/Payments")
    Call<List<NoloCustomerPayment>> customerPayments(@Path("customerId") String customerId);

    /**
     * customerPayments, this call and replaceSavedPayment are the only paths here under v2.
     */
    @DELETE("v2/Customers/{customerId}/Payments/{accountId}")
    Call<Void> deleteCustomerPayment(@Path("customerId") String customerId, @Path("accountId") String accountId);

    /**
     * A POST to the same path that customerPayments reads. The answer is a String rather than a
     * model.
     */
    @POST("v2/Customers/{customerId}/Payments")
    Call<String> replaceSavedPayment(@Path("customerId") String customerId, @Body NoloInPayment payment);

    @POST("v1/Customers/Payment/Token")
    Call<Void> savePaymentToken(@Body NoloCustomerCreditCardTokenHeader token);

    @POST("v1/Braintree/ClientToken")
    Call<String> braintreeClientToken(@Body NoloBraintreeOneTimeTokenRequest request);

    // Stored value
    @POST("v1/StoredValue/Loads")
    Call<NoloStoredValueResult> addStoredValue(@Body NoloStoredValueOrder order);

    @GET("v1/StoredValue/Cards/{cardNumber}")
    Call<SvCard> storedValueCard(@Path("cardNumber") String cardNumber);

    /**
     * Same shape as storedValueCard but under PhysicalCards; both answer the same card type.
     */
    @GET("v1/StoredValue/PhysicalCards/{cardNumber}")
    Call<SvCard> physicalStoredValueCard(@Path("cardNumber") String cardNumber);

    // Loyalty
    @POST("v1/Loyalty/Customers/{customerId}/Enroll")
    Call<NoloCustomer> enrollCustomer(@Path("customerId") String customerId);

    @GET("v1/Loyalty/Profiles/{profileId}")
    Call<LoyaltyProfile> loyaltyProfile(@Path("profileId") String profileId);

    @PUT("v1/Loyalty/Profiles/{profileId}")
    Call<Void> updateLoyaltyProfile(@Path("profileId") String profileId, @Body LoyaltyProfile profile);

    /**
     * With Call<Void>, Retrofit closes the body and delivers null, so only the status code carries
     * the answer.
     */
    @GET("v1/Loyalty/Profiles/{profileId}/Status")
    Call<Void> loyaltyProfileStatus(@Path("profileId") String profileId);

    @GET("v1/Loyalty/ProfileConfiguration")
    Call<LoyaltyProfileConfigurationResponse> loyaltyProfileConfiguration();

    @GET("v1/Loyalty/Cards/{cardNumber}/Transform")
    Call<LoyaltyTransformCardNumberResponse> transformLoyaltyNumber(@Path("cardNumber") String cardNumber);

    @POST("v1/Loyalty/Members/VerifyByEmail")
    Call<String> verifyMemberByEmail(@Body JsonObject verification);

    @GET("v1/Loyalty/Members")
    Call<List<String>> lookupMemberByPhone(@Query("phoneNumber") String phoneNumber);

    @GET("v1/Loyalty/Cards/{cardNumber}/Standings")
    Call<LoyaltyExtendedStandings> extendedStandings(@Path("cardNumber") String cardNumber);

    /**
     * Combines a customer id in the path with a siteId query value.
     */
    @GET("v1/Customers/{customerId}/ClutchRewards")
    Call<NoloClutchLoyaltyRewardsResult> clutchRewards(@Path("customerId") String customerId, @Query("siteId") int siteId);

    // Content
    @GET("v1/Content/ImageUrls")
    Call<List<String>> imageUrls();

    @GET
    Call<NoloAvailableFilesResponse> availableFiles(@Url String url);

    @GET
    Call<List<NoloString>> strings(@Url String url);

    @GET("v1/Content/PrivacyAgreement")
    Call<NoloPrivacyAgreementContents> privacyAgreement();

    /**
     * These headers are set per call, and Retrofit leaves out a header whose value is null.
     * Neither name is one of the four that AoApiClient.setup puts among the shared headers.
     */
    @POST("v1/CustomerVoice/Feedback")
    Call<Void> submitFeedback(@Header("X-Api-Key") String apiKey, @Header("X-Environment") String environment,
                              @Body FeedbackRequest feedback);
}
