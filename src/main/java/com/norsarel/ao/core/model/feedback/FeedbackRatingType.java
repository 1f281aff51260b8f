package com.norsarel.ao.core.model.feedback;

/**
 * The band a feedback score (0 to 10) falls in: 0-6 detractor, 7-8 passive, 9-10 promoter. Passed
 * between screens by ordinal, so the order of the constants matters.
 */
public enum FeedbackRatingType {
    DETRACTOR,
    PASSIVE,
    PROMOTER
}
