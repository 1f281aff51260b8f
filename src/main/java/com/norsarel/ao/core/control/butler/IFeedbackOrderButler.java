package com.norsarel.ao.core.control.butler;

import com.norsarel.engage.api.nolo.model.order.NoloOrder;
import com.norsarel.engage.api.nolo.model.site.NoloSite;

/**
 * The order (and its site) the customer is asked to give feedback on, and whether to ask.
 */
public interface IFeedbackOrderButler {

    void setFeedbackShouldShow(boolean bool);

    boolean getFeedbackShouldShow();

    void setOrderForFeedback(NoloOrder order, NoloSite site);

    NoloSite getSiteForFeedback();

    NoloOrder getOrderForFeedback();
}

