/*
 * Keeps one pending feedback request, an order with its site and a show flag, in persisted butler
 * state. setOrderForFeedback stores a new order and site and clears the show flag, so feedback
 * stays hidden until setFeedbackShouldShow(true) is called. Every setter saves state; getters only
 * read it.
 */
package com.norsarel.ao.core.control.butler.impl;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IFeedbackOrderButler;
import com.norsarel.ao.core.control.butler.base.BaseButler;
import com.norsarel.ao.core.model.feedback.FeedbackOrder;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;
import com.norsarel.engage.api.nolo.model.site.NoloSite;

public class FeedbackOrderButler extends BaseButler<FeedbackOrderButler.FeedbackOrderState> implements IFeedbackOrderButler {
    class FeedbackOrderState {
        FeedbackOrder feedbackOrder;

        public FeedbackOrderState() {
            // Starts with an empty FeedbackOrder so the getters have an object to read before any
            // order is set.
            this.feedbackOrder = new FeedbackOrder();
        }

    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    protected String getStateKey() {
        return "FeedbackOrderState";
    }

    @Override
    public void setFeedbackShouldShow(boolean bool) {
        state.feedbackOrder.setShouldShow(bool);
        saveStateToPersistence();
    }

    @Override
    public boolean getFeedbackShouldShow() {
        return state.feedbackOrder.shouldShow();
    }

    @Override
    public void setOrderForFeedback(NoloOrder order, NoloSite site) {
        state.feedbackOrder.setOrder(order);
        state.feedbackOrder.setSite(site);
        // Resetting here means a newly recorded order never inherits the previous order's show
        // flag.
        state.feedbackOrder.setShouldShow(false);
        saveStateToPersistence();
    }

    @Override
    public NoloSite getSiteForFeedback() {
        return state.feedbackOrder.getSite();
    }

    @Override
    public NoloOrder getOrderForFeedback() {
        return state.feedbackOrder.getOrder();
    }

    @Override
    protected FeedbackOrderState getStateInstance() {
        return new FeedbackOrderState();
    }

}
