/*
 * Produces log-safe copies of HTTP request and response bodies and sends them, with the request
 * and response metadata, to the analytics tracker. interceptResponse reads the response body once.
 * When logging is on, it builds an event whose request body passes through redactRequestBody and
 * whose successful response body passes through redactResponseBody. It then returns a rebuilt
 * response carrying the same text. Each redactor picks a model type from the method and URL path,
 * parses the JSON with Gson, masks sensitive fields and serializes it again.
 */
package app.network;

import android.content.Context;

import com.google.gson.Gson;
import com.norsarel.engage.api.nolo.model.customer.NoloLogin;
import com.norsarel.engage.api.nolo.model.order.NoloSubmitOrderInfo;
import com.norsarel.engage.api.nolo.model.payment.NoloConsumerPaymentInfo;
import com.norsarel.engage.api.nolo.model.payment.NoloCustomerCreditCardTokenHeader;
import com.norsarel.engage.api.nolo.model.payment.NoloCustomerPayment;
import com.norsarel.engage.api.nolo.model.payment.NoloInPayment;
import com.norsarel.engage.api.nolo.model.payment.NoloPayment;

import kotlin.Pair;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import com.google.gson.reflect.TypeToken;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import analytics.AnalyticsEvent;
import analytics.AnalyticsTracker;

public abstract class ApiLogRedactor {

    /**
     * Returns the body with secret fields masked. Non-POST requests and unmatched paths get the
     * body back as sent, and a path with an EndpointAdministration segment logs an empty string
     * instead.
     */
    private final String redactRequestBody(String method, HttpUrl url, String body) {
        List<String> segments = url.pathSegments();
        if (segments.contains("EndpointAdministration")) return "";
        try {
            Object request = new Gson();
            // The method comparison ignores case, so "POST" and "post" both reach the masking
            // rules.
            boolean isPost = StringsKt.equals(method, "post", true);
            Object redactedBody = null;
            if (isPost) {
                String encodedPath = url.encodedPath();
                Intrinsics.checkNotNullExpressionValue(encodedPath, "encodedPath(...)");
                // Rules are tried in order and the first match wins; path substring tests are
                // case-sensitive. Example: POST /v1/Authenticate/2FA parses as a login, and only
                // its password is masked.
                if (StringsKt.contains(encodedPath, "Authenticate/2FA", false)) {
                    Object login = ((Gson) request).fromJson(body, NoloLogin.class);
                    redactedBody = login;
                    ((NoloLogin) login).setPassword("**************");
                } else if (segments.contains("Orders")) {
                    Object order = ((Gson) request).fromJson(body, NoloSubmitOrderInfo.class);
                    redactedBody = order;
                    List<NoloPayment> paymentMethods = ((NoloSubmitOrderInfo) order).getPaymentMethods();
                    Intrinsics.checkNotNullExpressionValue(paymentMethods, "getPaymentMethods(...)");
                    // Every payment entry has both its account number and its security code
                    // masked; a missing list fails the null check and ends in the catch.
                    for (NoloPayment payment : paymentMethods) {
                        payment.setAccountNumber("**************");
                        payment.setSecurityCode("**************");
                    }
                } else if (segments.contains("Customers") && segments.contains("Payments")) {
                    Object payment = ((Gson) request).fromJson(body, NoloInPayment.class);
                    redactedBody = payment;
                    ((NoloInPayment) payment).setAccountNumber("**************");
                } else {
                    String encodedPath2 = url.encodedPath();
                    Intrinsics.checkNotNullExpressionValue(encodedPath2, "encodedPath(...)");
                    // A path such as Customers/Payment/Token reaches here because its segments
                    // hold Payment, not Payments. Any other POST path returns the body unchanged.
                    if (!StringsKt.contains(encodedPath2, "Customers/Payment/Token", false)) {
                        return body;
                    }
                    Object token = ((Gson) request).fromJson(body, NoloCustomerCreditCardTokenHeader.class);
                    redactedBody = token;
                    ((NoloCustomerCreditCardTokenHeader) token).setCardToken("**************");
                }
            }
            // redactedBody is null only for non-POST requests, which return the original body.
            Object result = redactedBody;
            Object obj = result;
            if (result != null) {
                obj = ((Gson) request).toJson(obj);
            }
            return obj != null ? (String) obj : body;
        } catch (Exception e) {
            return "{\"message\":\"Please contact Acme Support!\"}";
        }
    }

    /**
     * Masks card details only in GET responses whose path has both Customers and Payments
     * segments. With v1 the body is an object holding a payments list; with v2 it is a bare JSON
     * array. With neither segment, or for other requests, the body is returned unchanged.
     */
    private final String redactResponseBody(String method, HttpUrl url, String body) {
        List<String> segments = url.pathSegments();
        if (segments.contains("EndpointAdministration")) return "";
        try {
            Object request = new Gson();
            boolean isGet = StringsKt.equals(method, "get", true);
            Object responseBody = null;
            if (isGet && segments.contains("Customers") && segments.contains("Payments")) {
                List list = null;
                if (segments.contains("v1")) {
                    Object payment = ((Gson) request).fromJson(body, NoloConsumerPaymentInfo.class);
                    Object obj = payment;
                    responseBody = payment;
                    List<NoloCustomerPayment> payments = ((NoloConsumerPaymentInfo) obj).payments;
                    Intrinsics.checkNotNullExpressionValue(payments, "payments");
                    for (NoloCustomerPayment payment2 : payments) {
                        payment2.setAccountNumber("**************");
                        payment2.setSecurityCode("**************");
                    }
                } else if (!segments.contains("v2")) {
                    return body;
                } else {
                    // The runtime List type makes Gson build payment objects rather than maps; a
                    // null result fails the check and goes to the catch.
                    list = ((Gson) request).fromJson(body, TypeToken.getParameterized(List.class, NoloCustomerPayment.class).getType());
                    Intrinsics.checkNotNull(list);
                    responseBody = list;
                    for (NoloCustomerPayment payment3 : (Iterable<NoloCustomerPayment>) list) {
                        payment3.setAccountNumber("**************");
                        payment3.setSecurityCode("**************");
                    }
                }
            }
            Object result = responseBody;
            Object obj = result;
            if (result != null) {
                obj = ((Gson) request).toJson(obj);
            }
            return obj != null ? (String) obj : body;
        } catch (Exception e) {
            return "{\"message\":\"Please contact Acme Support!\"}";
        }
    }

    /**
     * Returns the response to pass on together with its body text. Callers must use the returned
     * response, because reading the body here consumes the original.
     */
    protected final Pair interceptResponse(boolean logEnabled, Context context, Request request, Response response) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(request, "request");
            Intrinsics.checkNotNullParameter(response, "response");
            ResponseBody responseBody = response.body();
            // A bodiless response passes through with an empty string and is never logged.
            if (responseBody == null) {
                return new Pair(response, "");
            }
            // string() reads the whole body and closes it, so everything later works from this
            // copy.
            String responseBodyString = responseBody.string();
            if (logEnabled) {
                String empty;
                RequestBody requestBody = request.body();
                if (requestBody != null) {
                    // Writing the request body into a separate buffer yields its UTF-8 text; a
                    // request with no body is logged as an empty string.
                    Buffer requestBodyBuffer = new Buffer();
                    requestBody.writeTo(requestBodyBuffer);
                    empty = requestBodyBuffer.readUtf8();
                } else {
                    empty = null;
                }
                HttpUrl requestUrl = request.url();
                String requestMethod = request.method();
                AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
                boolean isSuccessful = response.isSuccessful();
                Intrinsics.checkNotNull(requestMethod);
                String requestUrlToString = requestUrl.toString();
                Intrinsics.checkNotNullExpressionValue(requestUrlToString, "toString(...)");
                String requestEncodedPath = requestUrl.encodedPath();
                Intrinsics.checkNotNullExpressionValue(requestEncodedPath, "encodedPath(...)");
                long responseAtMillis = response.receivedResponseAtMillis();
                Map requestHeadersToMultimap = request.headers().toMultimap();
                Intrinsics.checkNotNullExpressionValue(requestHeadersToMultimap, "toMultimap(...)");
                String logRedactedPayloadFromRequestBody = empty != null ? empty : "";
                // This runs only inside the logging branch, so the request body is always masked
                // before tracking.
                if (logEnabled) {
                    Intrinsics.checkNotNull(requestUrl);
                    logRedactedPayloadFromRequestBody = redactRequestBody(requestMethod, requestUrl, logRedactedPayloadFromRequestBody);
                }
                // Only successful responses are masked; an error response body is recorded as
                // received.
                analyticsTracker.track(context, new AnalyticsEvent(isSuccessful, requestMethod, requestUrlToString, requestEncodedPath, responseAtMillis, requestHeadersToMultimap, logRedactedPayloadFromRequestBody, response.message(), response.code(), response.headers().toMultimap(), (logEnabled && response.isSuccessful()) ? redactResponseBody(requestMethod, requestUrl, responseBodyString) : responseBodyString));
            }
            // A new body built from the saved text and content type lets downstream code read it
            // again.
            Response newResponse = response.newBuilder().body(ResponseBody.create(responseBody.contentType(), responseBodyString)).build();
            return new Pair(newResponse, responseBodyString);
        } catch (Throwable thrown) {
            // Any failure, including an IOException from reading or copying a body, is rethrown as
            // the same object, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as an unchecked type, so the original throwable
        // propagates undeclared; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
