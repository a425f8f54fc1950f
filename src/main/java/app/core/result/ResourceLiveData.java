/*
 * Wraps each outcome in a new Resource and publishes it with postValue, which can be called from
 * any thread and delivers on the main thread; a value posted before the previous one is delivered
 * replaces it, so observers see only the latest.
 */
package app.core.result;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiResult;

public final class ResourceLiveData<T> extends MutableLiveData<Resource<T>> {
    
    /* POST SUCCESS */
     public void postSuccess(T data) {
        Resource<T> dataResource = new Resource<>();
        dataResource.setSuccess(data);
        this.postValue(dataResource);
    }

    /* POST ERROR */
    public void postError(final ApiResult statusResponse) {
        Resource<T> dataResource = new Resource<>();
        dataResource.setError(statusResponse);
        this.postValue(dataResource);
    }
    
    /* POST COMPLETE */
    public void postComplete() {
        Resource<T> dataResource = new Resource<>();
        dataResource.markComplete();
        this.postValue(dataResource);
    }
}
