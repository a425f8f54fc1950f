package app.api;

/**
 * Receives the outcome of one request sent through ApiClient, on the main thread: the reply body
 * as text on success, or the server's (or the client's) error status and message.
 */
public interface ResultListener {
    void onSuccess(String json);

    void onError(ApiResult error);
}
