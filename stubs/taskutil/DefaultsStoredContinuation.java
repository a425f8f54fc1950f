package taskutil;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for a remote configuration step (firebase-config is not served on Maven Central): after
 * the defaults were stored (kind 10), completes with no value.
 */
public final class DefaultsStoredContinuation implements SuccessContinuation {

    public final int kind;

    public DefaultsStoredContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public Task then(Object stored) {
        return Tasks.forResult(null);
    }
}
