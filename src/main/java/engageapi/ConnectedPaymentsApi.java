/*
 * Each public call stamps its request with an expiry five minutes ahead and signs it. It wraps the
 * Retrofit call in a CallSource and hands it to the private enqueue. That enqueue reuses
 * AoApiClient.ResponseHandler, so the raw ResponseBody is mapped, and results or failures reach
 * the callback on the main thread. The device's identity lives in one private preferences file: a
 * random instance id, one encoded key pair, and a registered flag for each store number. setup
 * must run first, registerMobileDevice comes before the device-signed calls, and
 * initializeSessionKey supplies the CpSessionKey that validateEncryptedAccount needs.
 */
package engageapi;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import apicallback.EngageApiCallback;

import app.network.BaseApiClient;

import com.norsarel.engage.api.connectedPayments.CpApiInterface;
import com.norsarel.engage.api.connectedPayments.model.CpInitializeMobileSessionRequest;
import com.norsarel.engage.api.connectedPayments.model.CpInitializeMobileSessionResponse;
import com.norsarel.engage.api.connectedPayments.model.CpInitializeSessionKeyRequest;
import com.norsarel.engage.api.connectedPayments.model.CpInitializeSessionKeyResponse;
import com.norsarel.engage.api.connectedPayments.model.CpRegisterRequest;
import com.norsarel.engage.api.connectedPayments.model.CpSessionKey;
import com.norsarel.engage.api.connectedPayments.model.CpValidateAccountRequest;
import com.norsarel.engage.api.connectedPayments.model.CpValidateAccountResponse;

import java.security.KeyPair;
import java.util.Calendar;
import java.util.Collections;
import java.util.UUID;

import okhttp3.ResponseBody;

import retrofit2.Call;

import util.CryptoUtils;
import util.UtcDateFormatter;

/**
 * Connected payments: the card server turns a card into a token without the card number passing
 * through the order server. The device registers once with the company's API key (HMAC-signed)
 * and its own P-256 public key; later requests are signed with that key ("instanceId:signature");
 * a session key is agreed by ECDH and the card number and CVV go AES-encrypted under it.
 */
public class ConnectedPaymentsApi extends BaseApiClient {

    private static final String PREFS = "engage_cp";
    private static final String KEY_INSTANCE_ID = "instanceId";
    private static final String KEY_PUBLIC = "publicKey";
    private static final String KEY_PRIVATE = "privateKey";
    private static final String KEY_REGISTERED = "registered_";
    private static final int REQUEST_LIFETIME_MINUTES = 5;

    /**
     * Volatile, so a service built by setup on one thread is seen by callers on others. It is null
     * until setup runs; then the call lambda throws, and enqueue reports a generic failure.
     */
    private volatile CpApiInterface service;
    private int companyNumber;
    private int storeNumber;
    private String apiPublicKey;
    private String apiSecretKey;
    private Application app;

    synchronized void setup(String baseCpUrl, int companyNumber, int storeNumber, String apiPublicKey, String apiSecretKey,
                            Application app) {
        this.companyNumber = companyNumber;
        this.storeNumber = storeNumber;
        // Null keys become empty strings, so registration passes a string, never null, to the HMAC
        // and to the request.
        this.apiPublicKey = apiPublicKey != null ? apiPublicKey : "";
        this.apiSecretKey = apiSecretKey != null ? apiSecretKey : "";
        this.app = app;
        // Retrofit needs a base URL that ends in a slash, so one is appended when missing. This
        // client passes an empty adapter list and a null interceptor, where AoApiClient passes its
        // Calendar adapter and itself.
        service = createRetrofitWithAdapters(baseCpUrl.endsWith("/") ? baseCpUrl : baseCpUrl + "/",
                Collections.emptyList(), null).create(CpApiInterface.class);
    }

    public boolean isMobileDeviceRegistered() {
        SharedPreferences prefs = prefs(app);
        // Needs both this store's flag and a stored private key. Returns false when no context
        // exists at all, and also while a registration is pending, because registerMobileDevice
        // clears the flag before it sends.
        return prefs != null && prefs.getBoolean(KEY_REGISTERED + storeNumber, false) && prefs.getString(KEY_PRIVATE, null) != null;
    }

    /**
     * Registers this device with a new key pair.
     */
    public void registerMobileDevice(Context context, EngageApiCallback<? super Void> callback) {
        SharedPreferences prefs = prefs(context);
        KeyPair keyPair = CryptoUtils.generateKeyPair();
        String[] encoded = CryptoUtils.encodeKeyPair(keyPair);
        // The new key pair replaces any stored one, and the flag is reset before the request, so a
        // failed registration leaves isMobileDeviceRegistered false.
        prefs.edit().putString(KEY_PUBLIC, encoded[0]).putString(KEY_PRIVATE, encoded[1])
                .putBoolean(KEY_REGISTERED + storeNumber, false).apply();
        String instanceId = instanceId(prefs);
        Calendar expiry = expiry();
        // The device key is not known to the server yet, so registration is signed with the
        // company secret. The message is the same step|instanceId|expiry form the later calls
        // sign.
        String signature = CryptoUtils.hmacSha256(apiSecretKey, message("RegisterMobileApplication", instanceId, expiry));
        CpRegisterRequest request = new CpRegisterRequest(instanceId, storeNumber, CryptoUtils.toPem(keyPair.getPublic()), expiry);
        // ResponseHandler runs this mapper only for a successful answer. It ignores the body,
        // marks this store as registered, and delivers null.
        enqueue(() -> service.registerMobileApplication(apiPublicKey, signature, request), body -> {
            prefs.edit().putBoolean(KEY_REGISTERED + storeNumber, true).apply();
            return null;
        }, callback);
    }

    /**
     * Opens a mobile session for the registered device; answers whether the registration is still
     * valid. 401 means the device must register again.
     */
    public void initializeMobileSession(Context context, EngageApiCallback<? super Boolean> callback) {
        Calendar expiry = expiry();
        // Signed with the stored private key. The request carries the company and store numbers
        // and the same expiry that was signed.
        String signature = instanceSignature(context, "InitializeMobileSession", expiry);
        CpInitializeMobileSessionRequest request = new CpInitializeMobileSessionRequest(companyNumber, storeNumber, expiry);
        // The body is parsed, and only its validity flag is passed on, so the callback receives
        // true or false rather than the response.
        enqueue(() -> service.initializeMobileSession(signature, request),
                body -> parse(body, CpInitializeMobileSessionResponse.class).isValid(), callback);
    }

    /**
     * Agrees a new AES session key with the card server.
     */
    public void initializeSessionKey(Context context, EngageApiCallback<? super CpSessionKey> callback) {
        Calendar expiry = expiry();
        String signature = instanceSignature(context, "InitializeSessionKey", expiry);
        // A fresh key pair used only for this exchange, separate from the stored device key. The
        // mapper lambda holds its private half until the answer arrives.
        KeyPair exchangeKeys = CryptoUtils.generateKeyPair();
        CpInitializeSessionKeyRequest request = new CpInitializeSessionKeyRequest(CryptoUtils.toRfc4050Xml(exchangeKeys.getPublic()), expiry);
        enqueue(() -> service.initializeSessionKey(signature, request), body -> {
            CpInitializeSessionKeyResponse response = parse(body, CpInitializeSessionKeyResponse.class);
            // Combines this side's private key with the server's public key from the answer. The
            // derived bytes are kept together with the key id the server returned.
            byte[] keyMaterial = CryptoUtils.deriveSessionKey(exchangeKeys.getPrivate(),
                    CryptoUtils.fromRfc4050Xml(response.getServerPublicKey()));
            return new CpSessionKey(response.getKeyId(), keyMaterial);
        }, callback);
    }

    /**
     * Sends the card, encrypted under the session key, to be checked and turned into a token. A card
     * the server does not approve fails with error code "Declined".
     */
    public void validateEncryptedAccount(Context context, String cardNumber, String cvv, Calendar expirationDate,
                                         String postalCode, String fullName, CpSessionKey sessionKey,
                                         EngageApiCallback<? super CpValidateAccountResponse> callback) {
        Calendar expiry = expiry();
        String signature;
        CpValidateAccountRequest request;
        // Signing and building the request share one try block. A runtime failure in either step
        // is reported as a 400 InvalidCard, and the server is never contacted.
        try {
            signature = instanceSignature(context, "ValidateEncryptedAccount", expiry);
            request = new CpValidateAccountRequest(cardNumber, cvv, expirationDate, postalCode, fullName, sessionKey, expiry);
        } catch (RuntimeException e) {
            // onFailure runs first because it is evaluated as an argument. Its return value
            // becomes the hasCustomHandling flag passed to trackFailureAnalytics, and both run on
            // the main thread.
            AoApiClient.runOnMain(() -> callback.trackFailureAnalytics("InvalidCard", String.valueOf(e.getMessage()),
                    callback.onFailure(400, "InvalidCard", String.valueOf(e.getMessage()))));
            return;
        }
        enqueue(() -> service.validateEncryptedAccount(signature, request), body -> {
            CpValidateAccountResponse response = parse(body, CpValidateAccountResponse.class);
            if (!response.isAccountValid()) {
                // ResponseHandler turns this into handleApiFailure with status 200, error code
                // Declined and this message, even though the HTTP call succeeded.
                throw new AoApiClient.ApiFailure(200, "Declined", "The card was declined");
            }
            return response;
        }, callback);
    }

    /**
     * Works like AoApiClient.enqueue but takes a mapper. A RuntimeException while creating the
     * call becomes a generic failure on the main thread. Otherwise the handler maps the body only
     * for a 2xx answer and reads the error body itself for other answers.
     */
    private <T> void enqueue(CallSource source, AoApiClient.ResultMapper<ResponseBody, T> mapper,
                             EngageApiCallback<? super T> callback) {
        Call<ResponseBody> call;
        try {
            call = source.create();
        } catch (RuntimeException e) {
            AoApiClient.ResponseHandler<T> handler = new AoApiClient.ResponseHandler<>(callback);
            AoApiClient.runOnMain(handler::failGenerically);
            return;
        }
        call.enqueue(new AoApiClient.ResponseHandler<>(callback, mapper));
    }

    private <T> T parse(ResponseBody body, Class<T> type) throws Exception {
        // try-with-resources closes the body after it is read. A parse error or an IOException
        // propagates, and ResponseHandler turns it into a failure by HTTP code.
        try (ResponseBody closing = body) {
            return getGson().fromJson(closing.string(), type);
        }
    }

    private String instanceSignature(Context context, String step, Calendar expiry) {
        SharedPreferences prefs = prefs(context);
        String instanceId = instanceId(prefs);
        KeyPair keyPair = CryptoUtils.decodeKeyPair(prefs.getString(KEY_PUBLIC, ""), prefs.getString(KEY_PRIVATE, ""));
        if (keyPair == null) {
            // Not registered: the server refuses the unsigned request with 401.
            return instanceId + ":";
        }
        // The header value has the form instanceId:signature, so id abc with signature XYZ gives
        // abc:XYZ.
        return instanceId + ":" + CryptoUtils.sign(keyPair.getPrivate(), message(step, instanceId, expiry));
    }

    /**
     * What is signed: the step, the device's instance id and the request's expiry as sent.
     */
    private static String message(String step, String instanceId, Calendar expiry) {
        // The expiry formatted here must be the same Calendar placed in the request, so each
        // caller passes one expiry value to both.
        return step + "|" + instanceId + "|" + UtcDateFormatter.format(expiry);
    }

    private static Calendar expiry() {
        Calendar expiry = Calendar.getInstance();
        // The device clock's current time plus REQUEST_LIFETIME_MINUTES, in the default zone:
        // built at 14:30, it reads 14:35.
        expiry.add(Calendar.MINUTE, REQUEST_LIFETIME_MINUTES);
        return expiry;
    }

    private static String instanceId(SharedPreferences prefs) {
        // The id is created once as a random UUID and kept. apply writes asynchronously, but the
        // preferences return the new value at once, so later calls in the same process reuse it.
        String id = prefs.getString(KEY_INSTANCE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_INSTANCE_ID, id).apply();
        }
        return id;
    }

    private SharedPreferences prefs(Context context) {
        // An explicit context wins; otherwise the Application from setup is used. Null comes back
        // when neither exists, which isMobileDeviceRegistered treats as not registered.
        Context source = context != null ? context : app;
        return source != null ? source.getSharedPreferences(PREFS, Context.MODE_PRIVATE) : null;
    }

    /**
     * Puts the creation of the Retrofit call inside enqueue, so exceptions thrown while creating
     * it are caught there.
     */
    private interface CallSource {
        Call<ResponseBody> create();
    }
}
