/*
 * Binds the MPIN success screen to an active flag, a ReferralFocusHelper and an
 * MPinSuccessFragment presenter. Setters mark a dirty bit and request a rebind, and
 * executeBindings clears the bits before updating the icon tint, the input's focus listener and
 * the next button's enabled state. The first full rebind (bit 0x20) attaches the continue click
 * listener, the 6-character limit and the text watcher. Edits to the input loop back through
 * InputChangeWatcher, which sets bit 0x10 so the next pass re-reads the text and enables the next
 * button only while it is non-empty.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.melbevio.pop.R;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;

import app.analytics.AppStateHolder;
import app.binding4.TextViewBindings;
import app.callback.BindingTextListener;
import app.listeners.ClickListener;
import mpin.MPinSuccessFragment;
import mpin.ReferralFocusHelper;

public final class MpinSuccessBinding extends ViewBindingBase implements BindingTextListener.TextHandler, ClickListener.ClickHandler {

    public final InputChangeWatcher inputWatcher = new InputChangeWatcher();

    /**
     * Views with no binding expression, mapped to slots 5 through 18 of the 19-element array.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ll1, 5);
        viewIds.put(R.id.tvSuccess, 6);
        viewIds.put(R.id.ll2, 7);
        viewIds.put(R.id.tvMsgMPinCreatedSuccessfully, 8);
        viewIds.put(R.id.llReferral, 9);
        viewIds.put(R.id.llReferal, 10);
        viewIds.put(R.id.tvReferralCode, 11);
        viewIds.put(R.id.tvRewardText, 12);
        viewIds.put(R.id.tilReferralCode, 13);
        viewIds.put(R.id.ivVerified, 14);
        viewIds.put(R.id.tvSkip, 15);
        viewIds.put(R.id.llKyc, 16);
        viewIds.put(R.id.tvKycCompleteTitle, 17);
        viewIds.put(R.id.tvKycCompleteDescription, 18);
    }

    /**
     * Dirty bits: 0x1 active, 0x2 viewModel, 0x8 presenter, 0x10 input text, 0x20 full rebind. The
     * all-ones start is replaced by invalidateAll before the constructor returns.
     */
    public long dirtyFlags = -1L;
    public final BindingTextListener textListener;
    /**
     * Click id 2 is attached to submitButton. onItemClicked ignores the id, so any click it
     * receives is handled as continue.
     */
    public final ClickListener continueClickListener;

    public MpinSuccessBinding(final DataBindingComponent component, final View root) {
        this(component, root, mapBindings(component, root, 19, null, viewIds));
    }

    private MpinSuccessBinding(final DataBindingComponent component, final View root, final Object[] bindings) {
        super(component, root, (Button) bindings[4], (Button) bindings[3], (MyEditText) bindings[2], (AppCompatImageView) bindings[1], (ImageView) bindings[14], (LinearLayout) bindings[16], (LinearLayout) bindings[10], (LinearLayout) bindings[9], (TextInputLayout) bindings[13], (TextView) bindings[18], (TextView) bindings[17], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[15], (TextView) bindings[6]);
        this.submitButton.setTag(null);
        this.nextButton.setTag(null);
        this.inputField.setTag(null);
        this.iconImage.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        textListener = new BindingTextListener(this);
        continueClickListener = new ClickListener(this, 2);
        // Runs after both listeners exist, because the full rebind it schedules attaches them.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int index, Object target, int value) {
        return false;
    }

    @Override
    public final void setViewModel(final ReferralFocusHelper viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public final void setActive(final boolean active) {
        this.active = active;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void setPresenter(final MPinSuccessFragment presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean active = this.active;
        ReferralFocusHelper referralFocusHelper = this.viewModel;
        boolean hasText = false;
        // The tint follows the active flag and is refreshed on bit 0x1 or 0x20: blackPearl when
        // active, white otherwise.
        final long activeFlags = flags & 0x21L;
        int tint;
        if (activeFlags != 0L) {
            if (activeFlags != 0L) {
                flags |= active ? 128L : 64L;
            }
            if (active) {
                tint = getColorFromResource(this.iconImage, R.color.blackPearl);
            }
            else {
                tint = getColorFromResource(this.iconImage, R.color.white);
            }
        }
        else {
            tint = 0;
        }
        // The text is read straight from the field on bit 0x10 or 0x20. Null or empty text leaves
        // hasText false, so nextButton is disabled; for example, one typed character enables it.
        long textFlags = flags & 0x30L;
        if (textFlags != 0L) {
            final CharSequence text = this.inputField.getText();
            if ((text != null ? text.length() : 0) > 0) {
                hasText = true;
            }
        }
        // The focus listener comes from the view model on bit 0x2 or 0x20. A null view model
        // removes any listener from the field.
        long viewModelFlags = flags & 0x22L;
        View.OnFocusChangeListener onFocusChangeListener;
        if (viewModelFlags == 0L || referralFocusHelper == null) {
            onFocusChangeListener = null;
        }
        else {
            onFocusChangeListener = referralFocusHelper.focusListener;
        }
        if ((flags & 0x20L) != 0L) {
            this.submitButton.setOnClickListener(continueClickListener);
            TextViewBindings.setMaxLength(this.inputField, 6);
            TextViewBindings.setTextWatcher(this.inputField, textListener, null, inputWatcher);
        }
        if (textFlags != 0L) {
            this.nextButton.setEnabled(hasText);
        }
        if (viewModelFlags != 0L) {
            this.inputField.setOnFocusChangeListener(onFocusChangeListener);
        }
        // Image tint lists need API 21, so older devices skip the tint.
        if ((flags & 0x21L) != 0L && getBuildSdkInt() >= 21) {
            this.iconImage.setImageTintList(ColorStateList.valueOf(tint));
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
            // Bit 0x20 is in every mask executeBindings tests (0x21, 0x30, 0x22, 0x20), so every
            // view update runs.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClicked(final View view, final int id) {
        final MPinSuccessFragment presenter = this.presenter;
        if (presenter != null) {
            AppStateHolder.appState.openFragment("OnBoarding", "app", presenter, "DashboardMainFragment");
        }
    }

    /**
     * Does not write back to a model. It only marks the text bit and requests a rebind, which
     * keeps nextButton's enabled state in step with typing.
     */
    public final class InputChangeWatcher implements InverseBindingListener {
        @Override
        public final void onChange()
        {
            synchronized (MpinSuccessBinding.this)
            {
                MpinSuccessBinding.this.dirtyFlags |= 0x10L;
            }

            MpinSuccessBinding.this.requestRebind();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 43:
                setViewModel((ReferralFocusHelper) variable);
                return true;
            // safeUnbox turns a null Boolean into false.
            case 49:
                setActive(safeUnbox((Boolean) variable));
                return true;
            case 93:
                setPresenter((MPinSuccessFragment) variable);
                return true;
        }
        return false;
    }
}
