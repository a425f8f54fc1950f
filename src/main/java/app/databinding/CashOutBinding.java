/*
 * Binds a three-action bottom sheet: localized texts for its two buttons and title, and click
 * handling that dismisses the CashOutBottomSheet presenter. Setters mark bits in mDirtyFlags and
 * request a rebind; executeBindings applies the texts when Strings changes and attaches the three
 * click listeners once, on the full refresh set by invalidateAll. The switch in onItemClicked
 * handles ids 1 to 3, the ids given to the three ClickListener objects, and ids 2 and 3 also call
 * into the static CashOutBottomSheet.sharedConfig, which has to be assigned before those buttons
 * are used.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.binding4.TextViewBindings;
import app.listeners.ClickListener;
import localization.LocalizationManager;
import app.rulebased.CashOutBottomSheet;
import app.util.AppUtils;

public final class CashOutBinding extends ButtonBarBinding implements ClickListener.ClickHandler {
    
    /**
     * Listener ids: mCallback111 (1) goes on iconView, mCallback112 (2) on firstButton and
     * mCallback113 (3) on secondButton.
     */
    public final ClickListener mCallback112;
    
    public final ClickListener mCallback113;
    
    public final ClickListener mCallback111;

    public CashOutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passes null for the id map, so all five views are found by their binding tags, in slots
        // 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private CashOutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order sets each field: the LinearLayout container is slot 0, the title 1, the icon
        // 2 and the two buttons 3 and 4.
        super(bindingComponent, root, ((Button) bindings[3]), ((Button) bindings[4]), ((AppCompatImageView) bindings[2]), ((LinearLayout) bindings[0]), ((AppCompatTextView) bindings[1]));
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.iconView.setTag(null);
        this.buttonContainer.setTag(null);
        this.titleView.setTag(null);
        root.setTag(com.melbevio.pop.R.id.dataBinding, this);
        mCallback112 = new ClickListener(this, 2);
        mCallback113 = new ClickListener(this, 3);
        mCallback111 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x10, which the text blocks (mask 0x12) and the
                // listener block all treat as dirty.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setStrings(LocalizationManager Strings) {
        this.mStrings = Strings;
        synchronized(this) {
            // Bit 0x2 makes the next pass reload all three texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public final void setLoading(boolean Loading) {
    }
    @Override
    public final void setListener(AppUtils Listener) {
    }
    @Override
    public final void setPresenter(CashOutBottomSheet Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is recorded, but the presenter is only read when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        // 93 is the id setVariable routes to setPresenter.
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step so a setter racing with this pass gets
            // its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        localization.LocalizationManager Strings = mStrings;
        java.lang.String tvCashOutStringsBtncashout = null;
        java.lang.String tvCrossSettingsStringsLblsettings = null;
        java.lang.String tvCashOutSettingsStringsBtnedit = null;

        if ((dirtyFlags & 0x12L) != 0) {


                // If Strings is null all three texts stay null and null is passed to every
                // TextViewBindings.setText call below.
                if (Strings != null) {
                    // read Strings['btn_cashout']
                    tvCashOutStringsBtncashout = Strings.getString("btn_cashout");
                    // read Strings['lbl_settings']
                    tvCrossSettingsStringsLblsettings = Strings.getString("lbl_settings");
                    // read Strings['btn_edit']
                    tvCashOutSettingsStringsBtnedit = Strings.getString("btn_edit");
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Mapping in practice: tapping firstButton, which shows btn_cashout, runs case 2;
            // secondButton, showing btn_edit, runs case 3; iconView runs case 1.
            this.firstButton.setOnClickListener(this.mCallback112);
            this.secondButton.setOnClickListener(this.mCallback113);
            this.iconView.setOnClickListener(this.mCallback111);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindings.setText(this.firstButton, tvCashOutStringsBtncashout);
            TextViewBindings.setText(this.secondButton, tvCashOutSettingsStringsBtnedit);
            TextViewBindings.setText(this.titleView, tvCrossSettingsStringsLblsettings);
        }
    }
    /**
     * Each click runs only when a presenter is set, and each ends with presenter.dismiss().
     */
    @Override
    public final void onItemClicked(android.view.View callbackArg, int ruleBasedCashOutBinding) {
        switch(ruleBasedCashOutBinding) {
        case(1): {
            // localize variables for thread safety
            // presenter
            CashOutBottomSheet presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;


            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                // Case 1 only closes the sheet; sharedConfig is not touched.
                presenter.dismiss();
            }
            break;
        }
        case(2): {
            // localize variables for thread safety
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            CashOutBottomSheet presenter = mPresenter;


            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {




                // sharedConfig is static and is assigned by SavingsDashboardBinding just before it
                // shows this sheet; it is notified before dismiss is called.
                CashOutBottomSheet.sharedConfig.onDismiss();
                presenter.dismiss();
            }
            break;
        }
        case(3): {
            // localize variables for thread safety
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            CashOutBottomSheet presenter = mPresenter;


            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {




                // Same order as case 2, but calls onLoadingFinished instead of onDismiss.
                CashOutBottomSheet.sharedConfig.onLoadingFinished();
                presenter.dismiss();
            }
            break;
        }
    }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 93:
                setPresenter((CashOutBottomSheet) variable);
                return true;
        }
        return false;
    }
}
