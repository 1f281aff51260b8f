/*
 * Carries the single result code of a check-in request, read through its getter.
 */
package com.norsarel.engage.api.nolo.model.order;

/**
 * resultCode 0 = checked in.
 */
public class NoloOrderCheckInResult {
    private int resultCode;

    public NoloOrderCheckInResult() {
    }

    public int getResultCode() {
        return resultCode;
    }
}
