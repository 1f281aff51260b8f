package com.norsarel.ao.core.model.clutchloyalty;

import com.norsarel.engage.api.nolo.model.loyalty.clutch.NoloClutchReward;

import java.math.BigDecimal;

/**
 * What the customer has chosen to apply from Clutch loyalty on the current order: one offer (or
 * none), a coupon code typed in (empty for none) and an amount of bankable dollars (zero for none).
 */
public class ClutchLoyaltySelectedData {

    private NoloClutchReward offer;

    private String couponCode;

    private BigDecimal bankableDollarsAmount;

    public ClutchLoyaltySelectedData() {
        this.couponCode = "";
        this.bankableDollarsAmount = BigDecimal.ZERO;
    }

    public NoloClutchReward getOffer() {
        return offer;
    }

    public void setOffer(NoloClutchReward offer) {
        this.offer = offer;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public BigDecimal getBankableDollarsAmount() {
        return bankableDollarsAmount;
    }

    public void setBankableDollarsAmount(BigDecimal bankableDollarsAmount) {
        this.bankableDollarsAmount = bankableDollarsAmount != null ? bankableDollarsAmount : BigDecimal.ZERO;
    }
}
