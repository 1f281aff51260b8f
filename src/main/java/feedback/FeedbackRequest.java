/*
 * Holds one feedback submission as eight string fields. The constructor sets them all, and this
 * class has no getters or setters.
 */
package feedback;

/**
 * A customer-voice survey answer about one order.
 */
public class FeedbackRequest {
    private String storeId;
    private String email;
    private String siteId;
    private String orderId;
    private String visitDate;
    private String rating;
    private String comment;
    /**
     * Every value is kept as text, the rating and check total included, so no number parsing or
     * formatting happens here.
     */
    private String checkTotal;

    public FeedbackRequest(String storeId, String email, String siteId, String orderId, String visitDate, String rating,
                           String comment, String checkTotal) {
        this.storeId = storeId;
        this.email = email;
        this.siteId = siteId;
        this.orderId = orderId;
        this.visitDate = visitDate;
        this.rating = rating;
        this.comment = comment;
        this.checkTotal = checkTotal;
    }
}
