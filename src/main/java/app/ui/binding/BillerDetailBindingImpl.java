/*
 * Binds the biller-detail layout to a localization source, a view model holding the selected
 * biller, and an actions object that receives button clicks. Setters store their value, set a bit
 * in mDirtyFlags and request a rebind. executeBindings clears the flags under the lock and updates
 * only the groups whose bits are set: the four localized texts, the four biller fields, and the
 * two click listeners, which are attached once. The selected biller is registered as observed
 * local field 0, so its change notices come back through onFieldChange as bit 1 and refresh the
 * biller fields. Clicks go through two ClickListener instances that call onItemClicked with ids 1
 * and 2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.dalneTor.domain.model.response.BillAccount;
import com.melbevio.pop.R;

import app.binding.adapters.ViewBindingAdapters;
import app.binding4.TextViewBindings;
import app.util.AppUtils;
import billerdetail.BillerActions;
import billerdetail.BillerDetailViewModel;
import app.listeners.ClickListener;
import localization.LocalizationManager;

public final class BillerDetailBindingImpl extends FragmentBillerDetailBinding implements ClickListener.ClickHandler {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final     AppCompatTextView        billerAccount;
    @NonNull
    public final     AppCompatTextView        billerName;
    @NonNull
    public final     ClickListener             deleteClickListener;
    @NonNull
    public final     ClickListener             historyClickListener;
    @NonNull
    public final     AppCompatTextView        lastPaidLabel;
    @NonNull
    public final     AppCompatTextView        lastPaidValue;
    public           long                     mDirtyFlags;
    @NonNull
    public final     AppCompatTextView        nameYourBillLabel;

    static {
        // Only the last-paid-on view is found by id, in slot 9; slots 1 to 8 are tagged views and
        // slot 0 is the root, ten slots in all.
        viewIdMap.put(R.id.tvLastPaidon, 9);
    }

    public BillerDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private BillerDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[8], (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[9], (TextView) bindings[7]);
        // Every bit is set until invalidateAll at the end of the constructor replaces the value
        // with 64.
        this.mDirtyFlags = -1;

        this.deleteButton.setTag(null);
        this.billerLogo.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        AppCompatTextView textView = (AppCompatTextView) bindings[2];
        this.billerName = textView;
        textView.setTag(null);
        this.billerAccount = (AppCompatTextView) bindings[3];
        this.billerAccount.setTag(null);
        this.nameYourBillLabel = (AppCompatTextView) bindings[4];
        this.nameYourBillLabel.setTag(null);
        this.lastPaidValue = (AppCompatTextView) bindings[5];
        this.lastPaidValue.setTag(null);
        this.lastPaidLabel = (AppCompatTextView) bindings[6];
        this.lastPaidLabel.setTag(null);
        this.viewHistoryButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 given here are what onItemClicked switches on to tell the two buttons
        // apart.
        this.deleteClickListener = new ClickListener(this, 1);
        this.historyClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the selected biller registered in executeBindings; any other id is
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelSelectedBiller((BillAccount) object, fieldId);
    }

    private boolean onChangeViewModelSelectedBiller(BillAccount selectedBiller, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is part of the 97 mask, so a biller change refreshes the logo, name, account
            // and tag views.
            this.mDirtyFlags = 1 | this.mDirtyFlags;
        }
        return true;
    }

    @Override
    public final void setLabels(@Nullable LocalizationManager labels) {
        this.strings = labels;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final void setDeleteEnabled(boolean deleteEnabled) {
    }

    @Override
    public final void setCallback(@Nullable AppUtils callback) {
    }

    @Override
    public final void setActions(@Nullable BillerActions actions) {
        // Bit 16 appears in no update mask: the click handler reads actions at click time, so a
        // new value takes effect without touching the views.
        this.actions = actions;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable BillerDetailViewModel viewModel) {
        // Bit 32 is in the 97 mask, so a new view model makes executeBindings read its
        // selectedBiller again and move the observation to it.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    // callback 1 comes from the delete button, callback 2 from the view-history button
    @Override
    public final void onItemClicked(View sourceView, int callbackId) {
        boolean hasActions = false;
        switch (callbackId) {
            case 1:
                BillerActions actions = this.actions;
                if (actions != null) {
                    hasActions = true;
                }
                if (hasActions) {
                    actions.getClass();
                    return;
                }
                return;
            case 2:
                // Read at click time; with no actions set, the click does nothing.
                BillerActions actions2 = this.actions;
                if (actions2 != null) {
                    hasActions = true;
                }
                if (hasActions) {
                    actions2.onHistoryClicked();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String nameYourBillText;
        String deleteText;
        String lastPaidText;
        String viewHistoryText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LocalizationManager localizationManager = this.strings;
        BillerDetailViewModel billerDetailViewModel = this.viewModel;
        // 72 is 8|64, so the labels are read after setLabels or invalidateAll; with no labels, all
        // four texts are cleared to null.
        long labelsDirty = dirtyFlags & 72;
        if (labelsDirty != 0 && localizationManager != null) {
            nameYourBillText = localizationManager.getString("lbl_name_your_bill");
            deleteText = localizationManager.getString("btn_delete_biller");
            lastPaidText = localizationManager.getString("lbl_last_paid");
            viewHistoryText = localizationManager.getString("btn_view_biller_history");
        } else {
            viewHistoryText = null;
            nameYourBillText = null;
            deleteText = null;
            lastPaidText = null;
        }
        // 97 is 1|32|64: a biller change, a new view model or invalidateAll. Example: setViewModel
        // alone sets 32, and 32 & 97 is nonzero, so the biller fields are refreshed.
        long billerDirty = dirtyFlags & 97;
        String fieldName = null;
        String providerLogo = null;
        String accountNumber = null;
        String billTag = null;
        if (billerDirty != 0) {
            BillAccount selectedBiller = billerDetailViewModel != null ? billerDetailViewModel.selectedBiller : null;
            // Runs even when the biller is null, which moves observation off the previous biller;
            // later changes to the new one arrive as local field 0.
            updateRegistration(0, selectedBiller);
            if (selectedBiller != null) {
                fieldName = selectedBiller.getFieldName();
                providerLogo = selectedBiller.getProviderLogo();
                accountNumber = selectedBiller.getAccountNumber();
                billTag = selectedBiller.getBillTag();
            }
        }
        // Only invalidateAll sets 64, so the listeners are attached on the first pass after
        // construction and stay in place.
        if ((dirtyFlags & 64) != 0) {
            this.deleteButton.setOnClickListener(this.deleteClickListener);
            this.viewHistoryButton.setOnClickListener(this.historyClickListener);
        }
        if (labelsDirty != 0) {
            TextViewBindings.setTextIfChanged(this.deleteButton, deleteText);
            TextViewBindings.setTextIfChanged(this.nameYourBillLabel, nameYourBillText);
            TextViewBindings.setTextIfChanged(this.lastPaidLabel, lastPaidText);
            TextViewBindings.setTextIfChanged(this.viewHistoryButton, viewHistoryText);
        }
        if (billerDirty != 0) {
            // The three trailing arguments are passed as null; with no biller, the logo gets a
            // null source.
            ViewBindingAdapters.loadImageWithFallback(this.billerLogo, providerLogo, null, null, null);
            TextViewBindings.setTextIfChanged(this.billerName, fieldName);
            TextViewBindings.setTextIfChanged(this.billerAccount, accountNumber);
            // The value view shows the biller's bill tag.
            TextViewBindings.setTextIfChanged(this.lastPaidValue, billTag);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits are checked, since this layout includes no other
            // binding.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 64 and drops other bits; 64 is in both update masks and on its own attaches
            // the listeners.
            this.mDirtyFlags = 64;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setLabels((LocalizationManager) variable);
                return true;
            case 93:
                setActions((BillerActions) variable);
                return true;
            case 94:
                setViewModel((BillerDetailViewModel) variable);
                return true;
        }
        return false;
    }
}
