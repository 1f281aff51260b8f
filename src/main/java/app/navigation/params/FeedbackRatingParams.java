/*
 * Stores the rating type by enum ordinal, so the reader must map it back through the same enum
 * order.
 */
package app.navigation.params;

import app.navigation.base.NavigationParams;

import com.norsarel.ao.core.model.feedback.FeedbackRatingType;

public class FeedbackRatingParams extends NavigationParams {
    public FeedbackRatingParams(FeedbackRatingType type) {
        bundle.putInt("feedback_rating_type", type.ordinal());
    }
}
