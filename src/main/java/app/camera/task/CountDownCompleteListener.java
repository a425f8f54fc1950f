/*
 * Counts the shared latch down once when the attached Task completes, whether by success, failure
 * or cancellation, which releases a thread waiting on the latch.
 */
package app.camera.task;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public final class CountDownCompleteListener implements OnCompleteListener<Void> {
    public final CountDownLatch latch;

    public CountDownCompleteListener(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        this.latch.countDown();
    }
}
