/*
 * Binds the NFC sheet layout to a LocalizationManager, which supplies its three labels, and to an
 * NfcWriteBottomSheet, which the cancel action closes. Each setter stores its value, ORs in its
 * own dirty bit, notifies observers of the property id and requests a rebind. executeBindings()
 * then takes and clears the bits under the lock and updates only the views those bits select. The
 * cancel button gets a ClickListener built with this binding as its handler.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.melbevio.pop.R;

import app.binding4.TextViewBindings;
import app.listeners.ClickListener;
import localization.LocalizationManager;
import app.nfc.NfcWriteBottomSheet;

public final class ManualNumberSheetBindingImpl extends ManualNumberSheetBinding implements ClickListener.ClickHandler {

    static {
        // Slots 4 and 5 are for views found by id. Slots 0 to 3 hold the root and the three text
        // views cast in the constructor, which gives the six slots asked of mapBindings().
        SparseIntArray viewIdArray = new SparseIntArray();

        viewIdArray.put(R.id.colManualNumberMainContainer, 4);
        viewIdArray.put(R.id.ivNFCScan, 5);

        sViewsWithIds = viewIdArray;
    }

    public static final SparseIntArray sViewsWithIds;

    public final ClickListener clickHandler;

    /**
     * Bits: 2 means the view model changed, 4 means the bottom sheet changed, and 8 is the full
     * first pass set by invalidateAll().
     */
    public long dirtyFlags = -1L;

    public ManualNumberSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private ManualNumberSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[5], (LinearLayout) bindings[0], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);

        AppCompatTextView cancelButton = (AppCompatTextView) bindings[3];
        cancelButton.setTag(null);

        LinearLayout container = (LinearLayout) bindings[0];
        container.setTag(null);

        AppCompatTextView titleText = (AppCompatTextView) bindings[1];
        titleText.setTag(null);

        AppCompatTextView descriptionText = (AppCompatTextView) bindings[2];
        descriptionText.setTag(null);

        view.setTag(R.id.dataBinding, this);

        // Created before invalidateAll() schedules the first pass, which attaches this listener to
        // the cancel button.
        clickHandler = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object variable, int localFieldId) {
        return false;
    }

    @Override
    public final void setViewModel(LocalizationManager localizationViewModel) {
        this.viewModel = localizationViewModel;
        // Bit 2 on its own only updates the labels. 2 & 10 is 2, while 2 & 8 is 0, so the click
        // listener is not attached again.
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setLoading(boolean loading) {}

    @Override
    public final void setBottomSheet(NfcWriteBottomSheet bottomSheet) {
        this.bottomSheet = bottomSheet;
        // Bit 4 matches neither mask in executeBindings(): 4 & 10 and 4 & 8 are both 0. So this
        // rebind changes no view, and the new sheet matters only when onItemClicked() reads the
        // field.
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public final void onItemClicked(View v, int id) {
        // Reads the field once, so the null check and dismiss() use the same reference. With no
        // sheet set, a click does nothing. The id argument is ignored.
        NfcWriteBottomSheet bottomSheet = this.bottomSheet;
        boolean hasDialog = false;

        if (bottomSheet != null) {
            hasDialog = true;
        }
        if (hasDialog) {
            bottomSheet.dismiss();
        }
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;

        // Taking and zeroing the flags under the lock means that a setter running during this pass
        // leaves its bits for the next pass.
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        LocalizationManager viewModel = this.viewModel;
        String readyTitle = null;
        String scanNfcLabel = null;
        String tapButtonLabel = null;

        // 10 is 8 | 2, so the labels are read on a full pass or after setViewModel(). For example,
        // after invalidateAll() the flags are 8, and 8 & 10 = 8, so all three labels are fetched.
        long TITLE_FLAG = 10L;

        if ((localDirtyFlags & TITLE_FLAG) != 0L && viewModel != null) {
            readyTitle = viewModel.getLabel("ttl_ready_to_scan");
            tapButtonLabel = viewModel.getLabel("btn_cancel");
            scanNfcLabel = viewModel.getLabel("lbl_nfc_scan_title");
        }

        long FOOTER_FLAG = 8L;

        // Only invalidateAll() sets bit 8, so the listener is attached on a full pass and never by a setter.
        if ((localDirtyFlags & FOOTER_FLAG) != 0L) {
            this.cancelButton.setOnClickListener(clickHandler);
        }

        // If the bit is set but the view model is null, the three labels stay null and are still
        // passed to setTextIfChanged().
        if ((localDirtyFlags & TITLE_FLAG) != 0L) {
            TextViewBindings.setTextIfChanged(this.cancelButton, tapButtonLabel);
            TextViewBindings.setTextIfChanged(this.titleText, readyTitle);
            TextViewBindings.setTextIfChanged(this.descriptionText, scanNfcLabel);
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
            dirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setViewModel((LocalizationManager) variable);
                return true;
            case 93:
                setBottomSheet((NfcWriteBottomSheet) variable);
                return true;
        }
        return false;
    }
}
