package tasklambdas;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for a remote configuration step (firebase-config is not served on Maven Central): after
 * a fetch (kind 7), drops the fetch response and completes with no value.
 */
public final class FetchDoneContinuation implements SuccessContinuation {

    public final int kind;

    public FetchDoneContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public Task then(Object fetchResponse) {
        return Tasks.forResult(null);
    }
}
