/*
 * Keeps the survey key and environment flag that setup writes, and on each submission reads both
 * and sends the feedback through the shared order-server client with the key and the environment
 * name.
 */
package engageapi;

import apicallback.EngageApiCallback;

import feedback.FeedbackRequest;

/**
 * The customer-voice survey service, reached through the order server with its own API key.
 */
public class CustomerVoiceApi {

    private final AoApiClient client;
    private volatile String apiKey;
    private volatile boolean preprod;

    CustomerVoiceApi(AoApiClient client) {
        this.client = client;
    }

    void setup(boolean preprod, String apiKey) {
        this.preprod = preprod;
        this.apiKey = apiKey;
    }

    public void a(FeedbackRequest feedback, EngageApiCallback<? super Void> callback) {
        // With no key set yet, an empty key is sent.
        String key = apiKey != null ? apiKey : "";
        String environment = preprod ? "preprod" : "production";
        client.enqueue(service -> service.submitFeedback(key, environment, feedback), callback);
    }
}
