package engageapi;

import apicallback.EngageApiCallback;

import com.norsarel.engage.api.nolo.model.loyalty.clutch.NoloClutchLoyaltyRewardsResult;
import com.norsarel.engage.api.nolo.model.loyalty.extendedStandings.LoyaltyExtendedStandings;
import com.norsarel.engage.api.nolo.model.loyalty.profile.LoyaltyProfile;
import com.norsarel.engage.api.nolo.model.loyalty.profile.LoyaltyProfileConfigurationResponse;
import com.norsarel.engage.api.nolo.model.loyalty.profile.LoyaltyTransformCardNumberResponse;
import com.norsarel.engage.api.nolo.model.order.NoloOrderResults;

import java.math.BigDecimal;
import java.util.List;

/**
 * Loyalty: member profiles, standings, member lookup and Clutch rewards.
 */
public class LoyaltyApi {

    private final AoApiClient client;

    LoyaltyApi(AoApiClient client) {
        this.client = client;
    }

    /**
     * A member's profile, by profile id or card number.
     */
    public void c(String profileId, EngageApiCallback<? super LoyaltyProfile> callback) {
        client.enqueue(service -> service.loyaltyProfile(profileId), callback);
    }

    /**
     * Which profile fields the programme shows and requires.
     */
    public void d(EngageApiCallback<? super LoyaltyProfileConfigurationResponse> callback) {
        client.enqueue(AoService::loyaltyProfileConfiguration, callback);
    }

    /**
     * Turns a printed loyalty number into the member's card number.
     */
    public void e(String loyaltyNumber, EngageApiCallback<? super LoyaltyTransformCardNumberResponse> callback) {
        client.enqueue(service -> service.transformLoyaltyNumber(loyaltyNumber), callback);
    }

    /**
     * Checks that the e-mail belongs to the member with the phone number; answers with a message.
     */
    public void g(String phoneNumber, String email, EngageApiCallback<? super String> callback) {
        client.enqueue(service -> service.verifyMemberByEmail(client.json("phoneNumber", phoneNumber, "email", email)), callback);
    }

    public void updateLoyaltyProfile(LoyaltyProfile profile, EngageApiCallback<? super Void> callback) {
        String id = profile.getProfileId() != null ? profile.getProfileId() : profile.getCardNumber();
        client.enqueue(service -> service.updateLoyaltyProfile(id, profile), callback);
    }

    public void getExtendedStandings(String cardNumber, EngageApiCallback<? super LoyaltyExtendedStandings> callback) {
        client.enqueue(service -> service.extendedStandings(cardNumber), callback);
    }

    /**
     * The obfuscated e-mail addresses of the members with the phone number.
     */
    public void lookupMemberByPhone(String phoneNumber, EngageApiCallback<? super List<String>> callback) {
        client.enqueue(service -> service.lookupMemberByPhone(phoneNumber), callback);
    }

    /**
     * Succeeds when a profile exists for the identifier.
     */
    public void getProfileStatus(String identifier, EngageApiCallback<? super Void> callback) {
        client.enqueue(service -> service.loyaltyProfileStatus(identifier), callback);
    }

    public void fetchRewards(String customerId, int siteId, EngageApiCallback<? super NoloClutchLoyaltyRewardsResult> callback) {
        client.enqueue(service -> service.clutchRewards(customerId, siteId), callback);
    }

    /**
     * Applies a Clutch coupon, offer or amount of bankable dollars to an order and prices it again.
     */
    public void applyLoyaltyReward(int siteId, int orderId, String couponCode, String offerId, BigDecimal bankableDollarsAmount,
                                   EngageApiCallback<? super NoloOrderResults> callback) {
        client.enqueue(service -> service.applyClutchReward(siteId, orderId, client.json("couponCode", couponCode,
                "offerId", offerId, "bankableDollarsAmount", bankableDollarsAmount)), callback);
    }
}
