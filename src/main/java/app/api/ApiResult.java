package app.api;

/**
 * An error answer: the status code that the callers switch on ("SESEXP", "SERERR", "TIMEOUTERR",
 * ...) and the message they show.
 */
public final class ApiResult {
    public String status;
    public String message;

    public ApiResult(String status, String message) {
        this.status = status;
        this.message = message;
    }
}
