/*
 * Applies one page of scratch cards to RewardsFragment. The placeholders are hidden first, and a
 * failed answer stops there. Otherwise the adapter's list is reset or extended, the page count is
 * stored to bound scroll loading, the empty state is switched and the total won is formatted. It
 * reads the fragment's binding, adapter and viewModel.refCount, which the fragment must set up
 * before a page arrives.
 */
package dispatch;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dalneTor.domain.model.response.ScratchCard;
import com.dalneTor.domain.model.response.ScratchCardListResponse;

import java.util.ArrayList;

import app.core.result.Resource;
import app.dispatch2.ResultObserver;
import app.util.AppUtils;
import rewards.RewardsFragment;

/**
 * Observer of a screen's paged request, chosen by kind. Kind 9: RewardsFragment's scratch cards
 * ("CustomerAPI/Offers/GetScratchCards"); page 1 replaces the list and later pages add to it, the
 * page count bounds the scroll loading, and the total won is shown.
 */
public final class FragmentObserver implements Observer<Resource> {
    public final RewardsFragment fragment;
    public final int kind;

    public FragmentObserver(RewardsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Resource resource) {
        // Any kind other than 9, and a null resource, are ignored without touching the screen.
        if (kind != 9 || resource == null) {
            return;
        }
        // These are hidden before the success check, so they also disappear when the request
        // fails.
        fragment.binding.shimmerList.setVisibility(View.GONE);
        fragment.setLoadingVisible(false);
        if (!ResultObserver.success(resource, fragment, fragment.binding.getRoot(), "CustomerAPI/Offers/GetScratchCards")) {
            return;
        }
        ScratchCardListResponse page = (ScratchCardListResponse) resource.getData();
        // A refCount of 1 marks the first page, so the list starts over; a later page is appended.
        if (fragment.viewModel.refCount == 1 || fragment.adapter.scratchCards == null) {
            fragment.adapter.scratchCards = new ArrayList<>();
        }
        if (page.getScratchModelList() != null) {
            fragment.adapter.scratchCards.addAll(page.getScratchModelList());
        }
        fragment.adapter.notifyDataSetChanged();
        // A missing or zero page size falls back to 1, so the division below never divides by
        // zero.
        int rows = page.getRowsPerPage() == null || page.getRowsPerPage() == 0 ? 1 : page.getRowsPerPage();
        int total = page.getTotalCount() == null ? 0 : page.getTotalCount();
        // This is a ceiling division: 45 cards at 10 per page gives (45 + 9) / 10 = 5 pages.
        fragment.nextPage = (total + rows - 1) / rows;
        boolean empty = fragment.adapter.scratchCards.isEmpty();
        fragment.binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        fragment.binding.emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
        double won = page.getTotalScratchCardAmount() == null ? 0 : page.getTotalScratchCardAmount();
        fragment.binding.amountText.setText(AppUtils.formatMoney(won));
    }
}
