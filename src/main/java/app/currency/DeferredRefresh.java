/*
 * Runnable that, when run, calls ElvaVelDetailsFragment.fetchFxRate for the fragment it was built
 * with.
 */
package app.currency;

public final class DeferredRefresh implements Runnable {

    public final ElvaVelDetailsFragment fragment;

    public DeferredRefresh(ElvaVelDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ElvaVelDetailsFragment.fetchFxRate(this.fragment);
    }
}
