package app.core.result;

import app.api.ApiResult;

/**
 * The outcome of one request as the request-money screens read it: the data, or an error flag
 * with the kind of error (from the server's status code) and its message.
 */
public final class ResultModel<T> {
    public enum Status {
        SUCCESS, AUTHENTICATION_ERROR, INVALID_REQUEST, ACCESS_TOKEN_EXPIRED, SHOW_MESSAGE, SHOW_ERROR, NO_NETWORK
    }

    public final boolean error;
    public final Status status;
    public final String message;
    public final T data;

    public ResultModel(boolean error, Status status, String message, T data) {
        this.error = error;
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public static <T> ResultModel<T> success(T data) {
        return new ResultModel<>(false, Status.SUCCESS, null, data);
    }

    /** Sorts an error answer by its status code the way the callers' switches expect. */
    public static <T> ResultModel<T> error(ApiResult result) {
        Status status;
        switch (result.status == null ? "" : result.status) {
            case "SESEXP":
            case "LGNSESEXP":
                status = Status.ACCESS_TOKEN_EXPIRED;
                break;
            case "ACCERR":
                status = Status.AUTHENTICATION_ERROR;
                break;
            case "TIMEOUTERR":
                status = Status.NO_NETWORK;
                break;
            case "SERERR":
                status = Status.SHOW_ERROR;
                break;
            default:
                status = Status.SHOW_MESSAGE;
                break;
        }
        return new ResultModel<>(true, status, result.message, null);
    }

    public boolean getError() {
        return error;
    }

    public Status getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
