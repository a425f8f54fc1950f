/*
 * Binds localized texts into an insurance quote layout and underlines its clause label.
 * Construction resolves twenty view slots from the inflated root, clears their binding tags and
 * registers this binding on the root. It then calls invalidateAll, which sets the full-rebind bit
 * and schedules executeBindings. Dirty bits record why a pass is due: 0x20 means a full rebind,
 * and 0x08 means setViewModel supplied a new LocalizationManager. executeBindings takes and clears
 * those bits under a lock, looks up six strings when either bit is set, and underlines only on a
 * full rebind.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.ViewBindingAdapters;
import app.binding4.TextViewBindings;
import app.offer.ContentView;
import app.util.AppUtils;
import com.melbevio.pop.R;
import localization.LocalizationManager;

public final class InsuranceQuoteBinding extends SummaryBindingBase {

    /**
     * Maps view ids to slots 7 to 19 of the array that mapBindings fills. Slots 0 to 6 are not
     * listed here; those views come from their data-binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until the first p() clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlMain, 7);
        sViewsWithIds.put(R.id.rlCustomerTransactionLogo, 8);
        sViewsWithIds.put(R.id.ivInsuranceImage, 9);
        sViewsWithIds.put(R.id.tvInsurancePlanTitle, 10);
        sViewsWithIds.put(R.id.tvDescription, 11);
        sViewsWithIds.put(R.id.tvInsuranceAmount, 12);
        sViewsWithIds.put(R.id.tv_applied, 13);
        sViewsWithIds.put(R.id.rlBadge, 14);
        sViewsWithIds.put(R.id.tvPolicyType, 15);
        sViewsWithIds.put(R.id.llQuoteStatus, 16);
        sViewsWithIds.put(R.id.tvQuoteID, 17);
        sViewsWithIds.put(R.id.tvClaim, 18);
        sViewsWithIds.put(R.id.tvInstantPolicy, 19);
    }

    public InsuranceQuoteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 is the slot count, one more than the highest index used. The null means no included
        // layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private InsuranceQuoteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatButton) bindings[4]
                , (AppCompatButton) bindings[3]
                , (AppCompatImageView) bindings[9]
                , (LinearLayout) bindings[16]
                , (RelativeLayout) bindings[14]
                , (RelativeLayout) bindings[0]
                , (AppCompatTextView) bindings[13]
                , (TextView) bindings[18]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[10]
                , (TextView) bindings[15]
                , (AppCompatTextView) bindings[17]
                , (TextView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[1]
        );
        // Clearing these tags removes the data-binding markers that mapBindings read, which leaves
        // each view's ordinary tag free for other use.
        this.acceptQuoteButton.setTag(null);
        this.requestQuoteButton.setTag(null);
        this.rlFooter.setTag(null);
        this.quoteLabel.setTag(null);
        this.quoteNumberLabel.setTag(null);
        this.requestedLabel.setTag(null);
        this.policyClauseButton.setTag(null);
        // These two slots are not passed to the base constructor, so they are assigned here after
        // super returns.
        this.statusLayout = (RelativeLayout) bindings[7];
        this.expandedLayout = (RelativeLayout) bindings[8];
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any earlier bits are replaced by the single
            // full-rebind bit. Because 0x20 passes the 0x28 mask in executeBindings, a full rebind
            // sets both the texts and the underline.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object item) {
        // Always returns false, so no variable id is accepted through this generic path. Values
        // arrive only through the typed setters.
        boolean bR = false;

        return bR;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags together under the lock means a setter on another thread
        // can't be lost. If its bit lands before the read, this pass handles it. If it lands after
        // the clear, the next pass handles it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Calculate Local Variable & Values
        final long methFlags = dirtyFlags & 0x28L;
        // Read once into a local so all six lookups use the same manager, even if setViewModel
        // runs meanwhile.
        final LocalizationManager localViewModel = this.viewModel;

        // Declare Variable Values & Initialize Default
        String valueBtnApply = null;
        String valueBtnGetQuote = null;
        String valuePtrQuoteStatus = null;
        String valuePtryApplyNow = null;
        String valuePtryClauses = null;
        String valuePtryQuoteNo = null;

        // Retrieve Variable Data
        if ((methFlags != 0L) && (localViewModel != null)) {
            valueBtnApply = localViewModel.getString("lbl_requested");
            valueBtnGetQuote = localViewModel.getString("btn_get_quote");
            valuePtrQuoteStatus = localViewModel.getString("lbl_quote_status");
            valuePtryApplyNow = localViewModel.getString("btn_apply_now");
            valuePtryClauses = localViewModel.getString("ttl_view_clause");
            valuePtryQuoteNo = localViewModel.getString("ttl_quote_no");
        }

        // Example: setViewModel on its own leaves flags at 0x08. 0x08 & 0x28 = 0x08, so the texts
        // refresh. But 0x08 & 0x20 = 0 below, so the underline is not applied again.
        if ((methFlags) != 0) {
            TextViewBindings.setTextIfChanged(this.acceptQuoteButton, valuePtryApplyNow);
            TextViewBindings.setTextIfChanged(this.requestQuoteButton, valueBtnGetQuote);
            TextViewBindings.setTextIfChanged(this.quoteLabel, valuePtrQuoteStatus);
            TextViewBindings.setTextIfChanged(this.quoteNumberLabel, valuePtryQuoteNo);
            TextViewBindings.setTextIfChanged(this.requestedLabel, valueBtnApply);
            TextViewBindings.setTextIfChanged(this.policyClauseButton, valuePtryClauses);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Underline the clause label on a full rebind
            ViewBindingAdapters.setUnderline(this.policyClauseButton);
        }
    }

    /**
     * These setters ignore their arguments, so calling them changes neither fields nor views and
     * schedules no rebind.
     */
    @Override
    public void setCount(int Count) {
    }

    @Override
    public void setLoading(boolean loading) {

    }

    @Override
    public void setItemHandler(AppUtils itemHandler) {
    }

    @Override
    public void setItem(ContentView item) {
    }

    @Override
    public void setQuote(com.dalneTor.domain.model.response.InsuranceQuote2 quote) {
        // Only the field is stored. No dirty bit is set and no rebind is requested, so setting a
        // quote leaves the views unchanged.
        this.quote = quote;
    }

    @Override
    public void setViewModel(LocalizationManager localViewModel) {
        // The field is assigned before the bit is set and requestRebind is called, so the pass
        // that follows reads the new manager.
        this.viewModel = localViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

}
