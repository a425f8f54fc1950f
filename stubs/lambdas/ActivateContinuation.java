package lambdas;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configstore.ConfigContainer;
import localization.LocalizationManager;

/**
 * Stand-in for the remote configuration's activate step (kind 23; firebase-config is not served on
 * Maven Central): makes the fetched values the active ones when they are newer than those active,
 * and completes with whether it did.
 */
public final class ActivateContinuation implements SuccessContinuation<Object, Boolean> {

    public final LocalizationManager manager;
    public final int kind;

    public ActivateContinuation(LocalizationManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Task<Boolean> then(Object unused) {
        ConfigContainer fetched = manager.fetchedCache.container;
        ConfigContainer active = manager.activatedCache.container;
        if (fetched == null || (active != null && !fetched.fetchTime.after(active.fetchTime))) {
            return Tasks.forResult(false);
        }
        manager.activatedCache.put(fetched);
        return Tasks.forResult(true);
    }
}
