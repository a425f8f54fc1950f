package feedback;

/**
 * The feedback dialog's listener as its binding holds it (FeedbackFragment).
 */
public interface FeedbackListener {
}
