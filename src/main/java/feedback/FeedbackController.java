package feedback;

/**
 * What the feedback layout's buttons call (FeedbackBinding): submit the rating, or close.
 */
public interface FeedbackController extends FeedbackListener {
    void onSubmitClick();

    void close(boolean submitted, boolean rated);
}
