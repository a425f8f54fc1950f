/*
 * Shows a list of offers in a bottom-sheet dialog and passes the user's choice on. onAttach stores
 * the context, onCreate reads the offers and the selected offer from the arguments, and
 * onCreateView builds the list and gives both values to an OfferAdapter. The adapter's rows call
 * back into this fragment as a FilterListener. onFilterResponse and onConfirm forward to the
 * static callback and close the sheet, and the other listener methods do nothing. Taps outside the
 * sheet are disabled in onActivityCreated.
 */
package app.offers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.databinding2.OfferSheetBinding;
import app.offers.listeners.FilterListener;
import app.payment.model.SplitRequestModel;
import androidx.core.content.ContextCompat;

import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.RequestMoneyItem;

import localization.LocalizationManager;

import operators.BottomSheetLayoutListener;

import app.util.AnalyticsManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import androidx.annotation.Nullable;

public class OffersBottomSheetFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements FilterListener {

    public ArrayList<OfferDetail> offers;
    public Context context;
    public OfferDetail selectedOffer;
    public OfferSheetBinding binding;
    /**
     * Static, so every instance shares it and it outlives the fragment. It must be assigned before
     * a row calls onFilterResponse or onConfirm, otherwise those calls throw NullPointerException.
     */
    public static FilterListener callback;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        int touchOutsideId = com.melbevio.pop.R.id.touch_outside;
        // With the touch_outside view's click listener cleared, taps outside the sheet no longer
        // dismiss the dialog. The dialog and its views exist by the time this runs.
        getDialog().findViewById(touchOutsideId).setOnClickListener(null);
    }

    @Override
    public void onAttach(Context context) {
        // Saved for onCreateView, which needs it for the divider. onAttach always runs before
        // onCreateView.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "OffersBottomSheetFragment");

        Bundle arguments = getArguments();
        if (arguments != null) {
            // If there are no arguments, both fields stay null, the adapter receives null offers
            // and the list stays empty.
            offers = arguments.getParcelableArrayList("offers");
            selectedOffer = getArguments().getParcelable("offer_selected");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (OfferSheetBinding) DataBindingUtil.inflate(inflater, com.melbevio.pop.R.layout.fragment_offers_bottomsheet, container, false);
        binding.setPresenter(this);
        binding.getRoot().getViewTreeObserver()
                .addOnGlobalLayoutListener(new BottomSheetLayoutListener(this, 3));

        binding.offersList.setLayoutManager(new LinearLayoutManager(binding.offersList.getContext(), LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration itemDecorator = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Object lock = ContextCompat.class;
        Drawable mDivider = ContextCompat.getDrawable(context, com.melbevio.pop.R.drawable.divider_gray);
        // Throws NullPointerException here if the divider drawable can't be loaded, instead of
        // failing later inside the decoration.
        Objects.requireNonNull(mDivider);
        itemDecorator.setDrawable(mDivider);
        binding.offersList.addItemDecoration(itemDecorator);

        // Passing this routes every row's listener calls to this fragment's FilterListener
        // methods.
        final OfferAdapter adapter = new OfferAdapter(this, selectedOffer);
        binding.setAdapter(adapter);
        binding.setViewModel(LocalizationManager.getInstance());

        // Assigned before the view is returned, so the list already sees the offers when it is
        // first laid out.
        adapter.offers =offers;

        return binding.getRoot();
    }

    @Override
    public void onFilterResponse(OfferDetail offer) {
        // The choice goes to the shared callback first, and only then is the sheet closed.
        callback.onFilterResponse(offer);
        dismiss();
    }

    /**
     * This method and the FilterListener methods after it are empty; only onFilterResponse and
     * onConfirm act.
     */
    @Override
    public void onRetry() {}

    @Override
    public void onConfirm() {
        callback.onConfirm();
        dismiss();
    }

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
