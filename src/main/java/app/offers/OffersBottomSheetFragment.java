package app.offers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.k_2;
import androidx.databinding.f_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.l_2;

import app.databinding2.OfferSheetBinding;
import app.offers.listeners.FilterListener;
import app.payment.model.SplitRequestModel;
import app.resources.ColorResolver;

import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.RequestMoneyItem;

import localization.LocalizationManager;

import operators.BottomSheetLayoutListener;

import app.util.AnalyticsManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Bottom sheet listing offers; picks and confirmations go to the static callback, which must be
 * assigned before the sheet is used.
 */
public class OffersBottomSheetFragment extends com.google.android.material.bottomsheet.c_2 implements FilterListener {

    public ArrayList<OfferDetail> offers;
    public Context context;
    public OfferDetail selectedOffer;
    public OfferSheetBinding binding;
    /**
     * Static, so it is shared by every instance and the most recent assignment receives all
     * events.
     */
    public static FilterListener callback;

    @Override
    public void g2() {
        S = true;
        int touchOutsideId = com.melbevio.pop.R.id.touch_outside;
        k_2.s(u0_3, touchOutsideId, null);
    }

    @Override
    public void i2(Context context) {
        // Kept for k2, which builds the divider decoration from it.
        this.context = context;
        super.i2(context);
    }

    @Override
    public void j2(Bundle savedInstanceState) {
        super.j2(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(T1(), "OffersBottomSheetFragment");

        // Without arguments, both offers and selectedOffer stay null and the adapter then shows no
        // rows.
        Bundle arguments = this.v;
        if (arguments != null) {
            offers = arguments.getParcelableArrayList("offers");
            selectedOffer = this.v.getParcelable("offer_selected");
        }
    }

    @Override
    public View k2(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (OfferSheetBinding) f_2.c(inflater, com.melbevio.pop.R.layout.fragment_offers_bottomsheet, container);
        binding.setPresenter(this);
        binding.d_3.getViewTreeObserver()
                .addOnGlobalLayoutListener(new BottomSheetLayoutListener(this, 3));

        binding.offersList.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        l_2 itemDecorator = new l_2(context);
        Object lock = ColorResolver.lock;
        Drawable mDivider = ColorResolver.Loader.load(context, com.melbevio.pop.R.drawable.divider_gray);
        // Fails fast if the divider drawable cannot be loaded, instead of handing null to the
        // decoration.
        Objects.requireNonNull(mDivider);
        itemDecorator.a = mDivider;
        binding.offersList.g(itemDecorator);

        // selectedOffer is fixed into the adapter here; later changes to the field do not reach
        // it.
        final OfferAdapter adapter = new OfferAdapter(this, selectedOffer);
        binding.setAdapter(adapter);
        binding.setViewModel(LocalizationManager.getInstance());

        // Assigned after the adapter is attached; getItemCount reads this field each time, so a
        // null list yields an empty sheet.
        adapter.offers =offers;

        return binding.d_3;
    }

    @Override
    public void onFilterResponse(OfferDetail offer) {
        // Throws NullPointerException if callback was never assigned.
        callback.onFilterResponse(offer);
        R2();
    }

    @Override
    public void onRetry() {}

    @Override
    public void onConfirm() {
        callback.onConfirm();
        R2();
    }

    /**
     * The remaining FilterListener methods have no effect for this sheet.
     */
    @Override
    public void onStateChanged(boolean selected, SplitRequestModel model) {

    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {

    }

    @Override
    public void onFilterReset() {

    }


    @Override
    public void onItemToggled(String item, boolean isSelected) {

    }

    @Override
    public void onSelectionChanged(java.util.ArrayList selected, boolean confirmed) {

    }

    @Override
    public void onRangeSelected(String category, String maxRange, String minRange,
                                   String selectedPositions, String selectedNames) {

    }

    @Override
    public void onArgumentsReceived(Bundle arguments) {

    }

    @Override
    public void onDetailsLoaded(RequestMoneyItem item) {

    }

    @Override
    public void onDismiss() {

    }


    @Override
    public void onFiltersSelected(ArrayList filters) {

    }


    @Override
    public void onOptionsLoaded(List options) {

    }


    @Override
    public void onCancel() {

    }



    @Override
    public void onLoadingFinished() {
    }

    @Override
    public void onCountSelected(int numberOfPeopleDivideWith) {

    }


    @Override
    public void onSearchQueryChanged(String query) {
    }

}
