/*
 * Binds a scheduled-transfer card: a localized title, a creation date formatted through AppUtils
 * once an action handler is bound, and the policy holder's full name; a tap on the card passes the
 * transfer to the content model. Setters keep their values in fields of the parent class, raise a
 * dirty bit (transfer 0x1, strings 0x8, content model 0x10, action handler 0x20) and request a
 * rebind. executeBindings snapshots and clears the bits and recomputes each text only for the bits
 * it depends on. onItemClick reads the transfer and the content model at tap time, which is why
 * the content-model bit is never tested.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dalneTor.domain.model.response.PolicyHolderSummary;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.melbevio.pop.R;

import app.binding4.TextViewBindings;
import app.listeners2.PositionClickListener;
import localization.LocalizationManager;
import app.offer.ContentView;
import app.util.AppUtils;

public final class ScheduledTransferBinding extends AbstractCardDataBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Sends rlScheduledTransferContainer_FG and iv_icon to slots 4 and 5 of the mapped array;
     * neither is kept in a field.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Built with this binding as its callback and id 1; full passes attach it to the card.
     */
    public final PositionClickListener clickHandler2;
    /**
     * Starts with every bit set. The constructor's invalidateAll() call then narrows it to 0x40.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.rlScheduledTransferContainer_FG, 4);
        viewIds.put(R.id.iv_icon, 5);
    }

    public ScheduledTransferBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Six slots: the four tagged views, plus the two ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ScheduledTransferBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[0],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        // Registers this binding on the root so the library can find it from the view.
        root.setTag(R.id.dataBinding, this);
        this.clickHandler2 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 64 is 0x40, the full-pass bit that every mask in executeBindings shares.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public final boolean setTransfer(Object Transfer) {
        // The cast throws ClassCastException for anything that is neither null nor a
        // VehicleInsurance.
        this.kycDocsResponse = (VehicleInsurance) Transfer;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        requestRebind();
        // Always reports true, so setVariable can return this result directly.
        return true;
    }
    @Override
    public final void setStrings(LocalizationManager Strings) {
        this.stringsModel = Strings;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }
    @Override
    public final void setIsSmoker(boolean IsSmoker) {

    }
    @Override
    public final void setContentModel(ContentView ContentModel) {
        this.themeModel = ContentModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }
    @Override
    public final void setIndex(int Index) {

    }
    @Override
    public final void setActionHandler(AppUtils ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Tested through 0x61, so binding a new handler reformats the date.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(91);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(View view, int position) {
        // The transfer may be null; it is passed on as it is.
        final VehicleInsurance Transfer = this.kycDocsResponse;
        final ContentView ContentModel = this.themeModel;
        boolean ContentModelJavaLangObjectNull = false;
        ContentModelJavaLangObjectNull = (ContentModel)!=(null);
        // With no content model bound, the tap does nothing.
        if (ContentModelJavaLangObjectNull) {
            ContentModel.showSubscription(Transfer);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock means setters called during the pass schedule another pass
            // rather than being lost.
            this.dirtyFlags = 0;
        }
        final VehicleInsurance Transfer = this.kycDocsResponse;
        final LocalizationManager StringsModel = this.stringsModel;
        final AppUtils ClickHandler = this.clickHandler;
        java.lang.String DateResponseGetCrdTransferJavaLangObjectNullTransferResponseGetCrdNullBooleanFalseClickHandlerJavaLangObjectNullBooleanFalseClickHandlerFormatDateTransferResponseGetCrd;
        java.lang.String PolicyHolderResponseGetPolicyHolderResponseNullBooleanFalseTransferResponseJavaLangObjectNullBooleanFalseTransferResponseGetPolicyHolder;
        java.lang.String AppliedOnLocalizationString = null;

        // 0x61 covers the transfer, the action handler and a full pass, which are the inputs of
        // the date.
        if ((dirtyFlags & 0x61L) != 0) {
            java.lang.String crd = Transfer != null ? Transfer.getCrd() : null;
            // the date is only formatted once an action handler is bound
            DateResponseGetCrdTransferJavaLangObjectNullTransferResponseGetCrdNullBooleanFalseClickHandlerJavaLangObjectNullBooleanFalseClickHandlerFormatDateTransferResponseGetCrd = ClickHandler != null ? AppUtils.formatDate(crd) : null;
            // A narrower test, because the holder name depends on the transfer alone. Example:
            // setActionHandler(h) on its own leaves 0x20, which meets 0x61 but not 0x41, so the
            // date is redone while the name stays null and, because of the matching guard below,
            // is not applied.
            if ((dirtyFlags & 0x41L) != 0) {
                // A null transfer or a null holder leaves the name null.
                PolicyHolderSummary policyHolder = Transfer != null ? Transfer.getPolicyHolders() : null;
                PolicyHolderResponseGetPolicyHolderResponseNullBooleanFalseTransferResponseJavaLangObjectNullBooleanFalseTransferResponseGetPolicyHolder = policyHolder != null ? policyHolder.getFullName() : null;
            } else {
                PolicyHolderResponseGetPolicyHolderResponseNullBooleanFalseTransferResponseJavaLangObjectNullBooleanFalseTransferResponseGetPolicyHolder = null;
            }
        } else {
            PolicyHolderResponseGetPolicyHolderResponseNullBooleanFalseTransferResponseJavaLangObjectNullBooleanFalseTransferResponseGetPolicyHolder = null;
            DateResponseGetCrdTransferJavaLangObjectNullTransferResponseGetCrdNullBooleanFalseClickHandlerJavaLangObjectNullBooleanFalseClickHandlerFormatDateTransferResponseGetCrd = null;
        }
        // Strings or a full pass; a null strings model leaves the title null.
        if ((dirtyFlags & 0x48L) != 0 && StringsModel != null) {
            AppliedOnLocalizationString = StringsModel.getString("ttl_applied_on");
        }

        if ((dirtyFlags & 0x40L) != 0) {
            // The listener never changes, so attaching it on full passes is enough.
            this.cardView.setOnClickListener((View.OnClickListener)(this.clickHandler2));
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindings.setTextIfChanged(this.titleText, AppliedOnLocalizationString);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Each text view is updated under the same mask its value was computed under, so a
            // null left by a skipped branch is never written.
            TextViewBindings.setTextIfChanged(this.subtitleText, DateResponseGetCrdTransferJavaLangObjectNullTransferResponseGetCrdNullBooleanFalseClickHandlerJavaLangObjectNullBooleanFalseClickHandlerFormatDateTransferResponseGetCrd);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindings.setTextIfChanged(this.valueText, PolicyHolderResponseGetPolicyHolderResponseNullBooleanFalseTransferResponseJavaLangObjectNullBooleanFalseTransferResponseGetPolicyHolder);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 58:
                // Passes on setTransfer's own result.
                return setTransfer(variable);
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 52:
                setContentModel((ContentView) variable);
                return true;
            case 91:
                setActionHandler((AppUtils) variable);
                return true;
        }
        return false;
    }
}
