/*
 * Holds the shared loader state and the cancellation that moves tasks between the pending and
 * running slots. cancelLoad assumes the instance is an AsyncLoader and works directly on its task
 * fields.
 */
package loader;

import android.content.Context;


import debug.DebugStrings;

public class Loader<D> {

    public int id;
    public OnLoadCompleteListener<D> listener;
    public boolean started = false;
    public boolean abandoned = false;
    public boolean reset = true;
    public boolean pendingCancel = false;
    public Loader(final Context context) {
        // The context must be non-null; the application context is fetched but not stored.
        context.getApplicationContext();
    }

    public final void cancelLoad() {
        // The cast throws ClassCastException for any subclass that is not an AsyncLoader.
        final AsyncLoader asyncLoader = (AsyncLoader) this;
        if (asyncLoader.pendingTask != null) {
            if (!asyncLoader.started) {
                asyncLoader.pendingCancel = true;
            }
            // Dropping the pending task while another runs is enough, because a pending task is
            // only submitted when the running slot is empty.
            if (asyncLoader.runningTask != null) {
                asyncLoader.pendingTask.getClass();
                asyncLoader.pendingTask = null;
            } else {
                asyncLoader.pendingTask.getClass();
                final AsyncTask asyncTask = asyncLoader.pendingTask;
                asyncTask.cancelled.set(true);
                // If the future is cancelled without interrupting, the task moves into the running
                // slot. Its onCancelled then frees that slot and starts the next task.
                if (asyncTask.future.cancel(false)) {
                    asyncLoader.runningTask = asyncLoader.pendingTask;
                }
                asyncLoader.pendingTask = null;
            }
        }
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder(64);
        DebugStrings.appendClassTag(this, sb);
        sb.append(" id=");
        // For id 3 this ends the string with " id=3}" after the class tag.
        return sb.append(this.id).append("}").toString();
    }

    public interface OnLoadCompleteListener<D> {
    }
}
