/*
 * Declares the Retrofit endpoints of the connected-payments service. Each one is a POST with a
 * JSON body built from a Cp request model and a signature header. Every call returns the unparsed
 * ResponseBody, so decoding the reply is left to the caller. Only registration also sends an
 * instance key, in X-Key.
 */
package com.norsarel.engage.api.connectedPayments;

import com.norsarel.engage.api.connectedPayments.model.CpInitializeMobileSessionRequest;
import com.norsarel.engage.api.connectedPayments.model.CpInitializeSessionKeyRequest;
import com.norsarel.engage.api.connectedPayments.model.CpRegisterRequest;
import com.norsarel.engage.api.connectedPayments.model.CpValidateAccountRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface CpApiInterface {

    /**
     * Sends the instance identifier, store number and client public key in PEM form.
     */
    @POST("EndpointAdministration/RegisterMobileApplication")
    Call<ResponseBody> registerMobileApplication(@Header("X-Key") String instanceKey,
                                                 @Header("X-Signature") String signature,
                                                 @Body CpRegisterRequest request);

    /**
     * Asks for a session for one company and store number.
     */
    @POST("EndpointAdministration/InitializeMobileSession")
    Call<ResponseBody> initializeMobileSession(@Header("X-Signature") String instanceSignature,
                                               @Body CpInitializeMobileSessionRequest request);

    /**
     * Carries the client's Diffie-Hellman public key; the reply holds a key identifier and the
     * server public key.
     */
    @POST("EndpointAdministration/InitializeSessionKey")
    Call<ResponseBody> initializeSessionKey(@Header("X-Signature") String sessionSignature,
                                            @Body CpInitializeSessionKeyRequest request);

    /**
     * Sends card fields already encrypted under a session key.
     */
    @POST("AccountAdministration/ValidateEncryptedAccount")
    Call<ResponseBody> validateEncryptedAccount(@Header("X-Signature") String sessionSignature,
                                                @Body CpValidateAccountRequest request);
}
