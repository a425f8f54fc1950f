/*
 * Fills an auto-pay welcome screen with localized texts: a title, a description, three
 * heading-and-description pairs and the proceed button label. When proceed is clicked, it opens
 * AutoPayFragment for the presenter's biller. setStrings and setPresenter mark dirty bits and
 * request a rebind. executeBindings then rewrites all nine texts together whenever strings changed
 * or a full pass is due, while the presenter is read only inside onItemClicked.
 */
package app.ui.binding;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.binding4.TextViewBindings;
import app.util.AppUtils;
import app.util.UiHelper;
import autopay.AutoPayFragment;
import app.listeners.ClickListener;
import localization.LocalizationManager;
import payment.PaymentPresenter;

public final class FragmentAutoPayWelcomeBinding extends PaymentOptionsBaseBinding implements ClickListener.ClickHandler {
    /**
     * The seven id-mapped views, indices 10 to 16, are located but not kept as fields.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final AppCompatTextView autoPayDescText;
    public final AppCompatTextView autoPayText;
    // Dirty bits: 0x4 strings, 0x8 presenter, 0x20 everything.
    public long dirtyFlags = -1L;
    public final ClickListener proceedListener;

    static {
        viewIds.put(com.melbevio.pop.R.id.ivBank, 10);

        viewIds.put(com.melbevio.pop.R.id.cardOneTimePayment, 11);

        viewIds.put(com.melbevio.pop.R.id.ivOneTimePayment, 12);

        viewIds.put(com.melbevio.pop.R.id.cardOneTimeSetup, 13);

        viewIds.put(com.melbevio.pop.R.id.ivOneTimeSetup, 14);

        viewIds.put(com.melbevio.pop.R.id.cardStayUpToDate, 15);

        viewIds.put(com.melbevio.pop.R.id.ivStayUpToDate, 16);
    }

    public FragmentAutoPayWelcomeBinding(DataBindingComponent bindingComponent, View root) {
        // The 17 slots are the tagged views 0 to 9 plus the seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIds));
    }

    private FragmentAutoPayWelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: the button at 9, onTimePaymentText 3,
        // oneTimeSetupText 5 and stayUpToDateText 7, then their descriptions at 4, 6 and 8.
        super(bindingComponent, root, (Button) bindings[9], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8]);
        this.btnProceed.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.autoPayText = (AppCompatTextView) bindings[1];
        this.autoPayText.setTag(null);
        this.autoPayDescText = (AppCompatTextView) bindings[2];
        this.autoPayDescText.setTag(null);
        this.onTimePaymentText.setTag(null);
        this.oneTimeSetupText.setTag(null);
        this.stayUpToDateText.setTag(null);
        this.onTimePaymentDescText.setTag(null);
        this.oneTimeSetupDescText.setTag(null);
        this.stayUpToDateDescText.setTag(null);
        root.setTag(com.melbevio.pop.R.id.dataBinding, this);
        // Id 1, for the proceed button, is the only click source.
        this.proceedListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int state) {
        return false;
    }

    /**
     * No view here depends on setEnabled or setFormatter, so neither marks a bit.
     */
    @Override
    public final void setEnabled(boolean enabled) {
    }

    @Override
    public final void setStrings(LocalizationManager strings) {
        this.strings = strings;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setFormatter(AppUtils formatter) {
    }

    @Override
    public final void setPresenter(PaymentPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 0x8 is in no mask in executeBindings; the presenter is used only on click.
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LocalizationManager strings = this.strings;
        // 0x24 is strings or full pass, and all nine texts share this one condition.
        long stringsDirty = 0x24L & dirty;
        String oneTimeSetupDesc;
        String oneTimeSetup;
        String stayUpToDateDesc;
        String stayUpToDate;
        String proceed;
        String onTimePaymentDesc;
        String autoPay;
        String onTimePayment;
        String autoPayDesc;
        // A dirty pass with strings null writes null into all nine texts.
        if (stringsDirty != 0L && strings != null) {
            oneTimeSetupDesc = strings.getText("s_lbl_one_time_setup");
            oneTimeSetup = strings.getText("lbl_one_time_setup");
            stayUpToDateDesc = strings.getText("s_lbl_stay_up_to_date");
            stayUpToDate = strings.getText("lbl_stay_up_to_date");
            proceed = strings.getText("btn_proceed");
            onTimePaymentDesc = strings.getText("s_lbl_on_time_payment");
            autoPay = strings.getText("lbl_auto_pay");
            onTimePayment = strings.getText("lbl_on_time_payment");
            autoPayDesc = strings.getText("s_lbl_auto_pay");
        } else {
            oneTimeSetupDesc = null;
            autoPayDesc = null;
            oneTimeSetup = null;
            stayUpToDateDesc = null;
            stayUpToDate = null;
            proceed = null;
            onTimePaymentDesc = null;
            autoPay = null;
            onTimePayment = null;
        }
        // The proceed listener is attached only on the full pass.
        if ((dirty & 0x20L) != 0L) {
            this.btnProceed.setOnClickListener(this.proceedListener);
        }
        if (stringsDirty != 0L) {
            TextViewBindings.setText(this.btnProceed, proceed);
            TextViewBindings.setText(this.autoPayText, autoPay);
            TextViewBindings.setText(this.autoPayDescText, autoPayDesc);
            TextViewBindings.setText(this.onTimePaymentText, onTimePayment);
            TextViewBindings.setText(this.oneTimeSetupText, oneTimeSetup);
            TextViewBindings.setText(this.stayUpToDateText, stayUpToDate);
            TextViewBindings.setText(this.onTimePaymentDescText, onTimePaymentDesc);
            TextViewBindings.setText(this.oneTimeSetupDescText, oneTimeSetupDesc);
            TextViewBindings.setText(this.stayUpToDateDescText, stayUpToDateDesc);
        }
    }

    @Override
    public final void onItemClicked(View view, int i) {
        // The click id is not checked, because proceed is the only source. The presenter is read
        // at click time, and with none set the click does nothing.
        PaymentPresenter presenter = this.presenter;
        if (presenter != null) {
            // args carries the presenter's biller under "billerModel" and goes to addFragment with
            // a new AutoPayFragment whose own arguments are an empty Bundle. Unlike the edit path
            // in AutoPayDetailBinding, it adds no isAutoPayEdit flag.
            Bundle args = new Bundle();
            args.putParcelable("billerModel", presenter.biller);
            UiHelper uiHelper = UiHelper.getInstance();
            Context context = presenter.context;
            int fragmentMode = AutoPayFragment.DEFAULT_REQUEST_CODE;
            Bundle fragmentArgs = new Bundle();
            Fragment fragment = new AutoPayFragment();
            fragment.setArguments(fragmentArgs);
            UiHelper.addFragment(context, fragment, "AutoPayFragment", args, com.melbevio.pop.R.id.frameLayoutMain, 2, false);
        }
    }

    /**
     * Returns true while any dirty bit is still pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // Assigning 0x20 makes the next pass both attach the listener and rewrite all texts.
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 93:
                setPresenter((PaymentPresenter) variable);
                return true;
        }
        return false;
    }
}
