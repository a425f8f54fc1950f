package network;

/**
 * A screen that can repeat its last request (RewardsFragment reloads its scratch cards).
 */
public interface MessageCallback {
    void onRetry();
}
