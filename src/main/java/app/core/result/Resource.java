/*
 * Holds one operation's outcome as a Status2 plus an optional payload or ApiResult; setSuccess and
 * setError each clear the field the other sets, so at most one of the two is non-null.
 */
package app.core.result;

import app.api.ApiResult;

public final class Resource<T> {

    private Status2 status;
    private T data;
    private ApiResult statusResponse;

    public Resource() {
        this.status = Status2.CREATED;
        this.data = null;
        this.statusResponse = null;
    }

    public void markComplete() {
        this.status = Status2.COMPLETE;
    }

    public void setError(final ApiResult statusResponse) {
        this.status = Status2.ERROR;
        this.data = null;
        this.statusResponse = statusResponse;
    }

    public T getData() {
        return data;
    }

    public Status2 getStatus() {
        return status;
    }

    public ApiResult getStatusResponse() {
        return statusResponse;
    }

    public void setSuccess(Object data) {
        this.status = Status2.SUCCESS;
        // Unchecked cast: a payload of the wrong type is only caught where getData's result is
        // used.
        this.data = (T) data;
        this.statusResponse = null;
    }

    public enum Status2 {
        CREATED, SUCCESS, ERROR, LOADING, COMPLETE
    }


}
