package fetchtasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.b_2;

import java.util.Map;

import configstore.ConfigContainer;

/**
 * Stand-in for the remote configuration's fetch step (firebase-config is not served on Maven
 * Central): once the cached values are read, asks the fetch handler to fetch unless they are
 * fresh enough.
 */
public final class FetchContinuation implements Continuation<ConfigContainer, Task<b_2.a_2>> {

    public final b_2 fetchHandler;
    public final long minimumFetchIntervalInSeconds;
    public final Map<String, String> headers;

    public FetchContinuation(b_2 fetchHandler, long minimumFetchIntervalInSeconds, Map<String, String> headers) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
        this.headers = headers;
    }

    @Override
    public Task<b_2.a_2> then(Task<ConfigContainer> cachedTask) {
        return fetchHandler.fetchIfCacheExpired(cachedTask, minimumFetchIntervalInSeconds, headers);
    }
}
