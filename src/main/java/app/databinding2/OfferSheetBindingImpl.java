/*
 * Binds the offer sheet layout to three variables: a LocalizationManager for the labels, an
 * OfferAdapter for the list and a FilterListener for the button action. Each setter stores its
 * value, ORs in its dirty bit, notifies observers of the property id and requests a rebind.
 * executeBindings() takes and clears the bits under the lock and changes only the views whose
 * masks they hit. A tap on the close button, whose listener is a ClickListener built with this
 * binding as its handler, leads to onConfirm() on the presenter.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbevio.pop.R;

import app.binding4.TextViewBindings;
import app.listeners.ClickListener;
import app.offers.listeners.FilterListener;
import localization.LocalizationManager;
import app.offers.OfferAdapter;

public final class OfferSheetBindingImpl extends OfferSheetBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewIdArray = new SparseIntArray();

        // Slots 4 and 5 are for views found by id. Slots 0 to 3 are the root, close button, apply
        // button and list cast in the constructor, six slots in all.
        viewIdArray.put(R.id.flCloseSheet, 4);
        viewIdArray.put(R.id.vDivider, 5);

        sViewsWithIds = viewIdArray;
    }

    public final ClickListener clickHandler;

    /**
     * Bits: 2 means the view model changed, 4 the presenter, 8 the adapter, and 16 is the full
     * first pass set by invalidateAll().
     */
    public long dirtyFlags = -1L;

    public OfferSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private OfferSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (RelativeLayout) bindings[0], (RecyclerView) bindings[3], (TextView) bindings[2]);

        // This cast throws ClassCastException if the view in slot 4 is not a RelativeLayout.
        RelativeLayout closeSheet = (RelativeLayout) bindings[4];

        AppCompatImageView closeButton = (AppCompatImageView) bindings[1];
        closeButton.setTag(null);

        RelativeLayout containerLayout = (RelativeLayout) bindings[0];
        containerLayout.setTag(null);

        RecyclerView offersList = (RecyclerView) bindings[3];
        offersList.setTag(null);

        TextView applyButton = (TextView) bindings[2];
        applyButton.setTag(null);

        view.setTag(R.id.dataBinding, this);

        clickHandler = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object variable, int localFieldId) {
        return false;
    }

    @Override
    public final void setAdapter(OfferAdapter offerAdapter) {
        this.adapter = offerAdapter;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setViewModel(LocalizationManager localizationViewModel) {
        this.viewModel = localizationViewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setPresenter(FilterListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 4 hits no mask in executeBindings(): 4 & 18, 4 & 24 and 4 & 16 are all 0. So no
            // view changes, and the presenter is read only when onItemClicked() runs.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public final void onItemClicked(View v, int id) {
        // Reads the field once, so the check and the call use the same reference. With no
        // presenter, a click does nothing. The view and id arguments are ignored.
        FilterListener presenter = this.presenter;
        boolean hasPresenter = false;

        if (presenter != null) {
            hasPresenter = true;
        }

        if (hasPresenter) {
            presenter.onConfirm();
        }
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;

        // Zeroing under the lock keeps any bit that a setter sets during this pass for the next
        // pass.
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        LocalizationManager viewModel = this.viewModel;
        OfferAdapter adapter = this.adapter;
        String applyTitle = null;

        // 18 is 16 | 2, so the apply label is read on a full pass or after setViewModel(). After
        // setViewModel() alone the flags are 2, and 2 & 18 = 2, so the label is refreshed; a null
        // view model leaves it null.
        long TITLE_FLAG = 18L;

        if ((localDirtyFlags & TITLE_FLAG) != 0L && viewModel != null) {
            applyTitle = viewModel.getLabel("lbl_apply_offer");
        }

        // 24 is 16 | 8, so the list receives the adapter on a full pass or after setAdapter(). For
        // example, flags of 8 give 8 & 24 = 8, so setAdapter() runs even with a null adapter.
        long SHEET_LISTENER_FLAG = 24L;

        long FOOTER_FLAG = 16L;

        // Only invalidateAll() sets bit 16, so the close listener is attached only on a full pass.
        if ((localDirtyFlags & FOOTER_FLAG) != 0L) {
            this.closeButton.setOnClickListener(clickHandler);
        }

        if ((localDirtyFlags & SHEET_LISTENER_FLAG) != 0L) {
            this.offersList.setAdapter(adapter);
        }

        if ((localDirtyFlags & TITLE_FLAG) != 0L) {
            TextViewBindings.setTextIfChanged(this.applyButton, applyTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 5:
                setAdapter((OfferAdapter) variable);
                return true;
            case 36:
                setViewModel((LocalizationManager) variable);
                return true;
            case 53:
                setPresenter((FilterListener) variable);
                return true;
        }
        return false;
    }
}
