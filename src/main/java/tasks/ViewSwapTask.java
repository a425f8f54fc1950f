package tasks;

import android.view.View;

/**
 * Posted by a bank account row (kind 6) 15 s after its balance was shown: the amount is hidden
 * again and the "view balance" button comes back.
 */
public final class ViewSwapTask implements Runnable {
    public final int kind;
    public final View shown;
    public final View hidden;

    public ViewSwapTask(int kind, View shown, View hidden) {
        this.kind = kind;
        this.shown = shown;
        this.hidden = hidden;
    }

    @Override
    public void run() {
        shown.setVisibility(View.GONE);
        hidden.setVisibility(View.VISIBLE);
    }
}
