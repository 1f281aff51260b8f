package com.norsarel.ao.core.app.bus;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

/**
 * Simple event system implementation for the app.
 */
public final class EventBus {
    /**
     * Single shared subject; every listener's stream is derived from it.
     */
    private final PublishSubject publisher;

    /**
     * Create a new instance of an EventBus.
     */
    public EventBus() {
        PublishSubject create = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.publisher = create;
    }

    /**
     * Add a listener for the given event type.  The event type
     * will need to be passed in to cast to the proper type.
     *
     * @param eventType The type of event to add a listener for.
     * @param <T>       The type of Event
     * @return The stream of events of the given type.
     */
    public final <T> Observable<T> listen(Class<T> eventType) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Observable<T> cast = publisher.ofType(eventType);
        Intrinsics.checkNotNullExpressionValue(cast, "ofType(...)");
        return cast;
    }

    /**
     * Use this method to post an event to this event bus.
     *
     * @param event The event to be broadcasted.
     */
    public final void post(Object event) {
        // Null events are rejected before publishing.
        Intrinsics.checkNotNullParameter(event, "event");
        publisher.onNext(event);
    }
}
