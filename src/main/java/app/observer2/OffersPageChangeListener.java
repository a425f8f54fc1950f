/*
 * Loads the next offer page when the slider reaches position page times 8. Example: page 1 and
 * position 8 raise page to 2 and load it, unless totalPages is 1.
 */
package app.observer2;

import androidx.viewpager2.widget.ViewPager2;

public final class OffersPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final OffersFragment fragment;

    public OffersPageChangeListener(OffersFragment offersFragment) {
        this.fragment = offersFragment;
    }

    @Override
    public final void onPageSelected(int position) {
        OffersFragment offersFragment = this.fragment;
        if (offersFragment.viewModel.page * 8 == position) {
            OffersViewModel offersViewModel = offersFragment.viewModel;
            int nextPage = offersViewModel.page + 1;
            offersViewModel.page = nextPage;
            // The counter has already been raised even when no load follows.
            if (nextPage > offersFragment.totalPages) {
                return;
            }
            offersFragment.loadOffers();
        }
    }
}
