/*
 * Wraps a target callback and hands each of the four callback events to it unchanged, so a
 * subclass overrides only the events it must act on first, as the logout callback clears tokens
 * before forwarding.
 */
package engageapi;

import apicallback.EngageApiCallback;

/**
 * Passes everything on to another callback; subclasses step in where they need to.
 */
class ForwardingCallback<T> implements EngageApiCallback<T> {

    private final EngageApiCallback<? super T> target;

    ForwardingCallback(EngageApiCallback<? super T> target) {
        this.target = target;
    }

    @Override
    public void onSuccess(int statusCode, T data) {
        target.onSuccess(statusCode, data);
    }

    @Override
    public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
        return target.onFailure(statusCode, errorCode, errorMessage);
    }

    @Override
    public void onNewAccessTokenFailure() {
        target.onNewAccessTokenFailure();
    }

    @Override
    public void trackFailureAnalytics(String errorCode, String errorMessage, boolean hasCustomHandling) {
        target.trackFailureAnalytics(errorCode, errorMessage, hasCustomHandling);
    }
}
