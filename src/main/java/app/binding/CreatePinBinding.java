/*
 * Binds the PIN creation screen. Localized texts come from a LocalizationManager, the PIN field is
 * two-way bound to CreatePinPresenter.pin, and a text-change callback moves to the re-entry screen
 * once four characters are typed. Setters flag bit 1 (view model) or bit 2 (presenter) and request
 * a rebind; invalidateAll sets bit 4, which also registers the text watchers. executeBindings
 * consumes the bits, pushes the presenter's PIN into the field and puts the strings into three
 * labels. The watchers it registers feed pinWatcher, which copies the text back into the
 * presenter, and onTextEdited, which acts on the text's length.
 */
package app.binding;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.fragment.app.Fragment;

import com.mukesh.OtpView;

import app.binding4.TextViewBindings;
import app.listeners.TextChangeListener;
import createpin.CreatePinFragment;
import createpin.CreatePinPresenter;
import localization.LocalizationManager;
import app.payment.model.CustomerProfile;
import reenterpin.ReEnterPinFragment;
import app.util.UiHelper;

public final class CreatePinBinding extends PinEntryBinding implements TextChangeListener.TextEditCallback {

    // writes the entered PIN back into the presenter
    public final InverseBindingListener pinWatcher =
            new InverseBindingListener() {

                @Override
                public final void onChange() {
                    // Reads the field's current text on every change; when no presenter is set,
                    // the value is dropped.
                    final String pin = TextViewBindings.getTextString(CreatePinBinding.this.pinView);
                    final CreatePinPresenter presenter = CreatePinBinding.this.pinPresenter;
                    boolean nonNull = (presenter != null);
                    if (nonNull) {
                        presenter.pin = pin;
                    }
                }
            };

    /**
     * The bits are 1 for the view model, 2 for the presenter and 4 for a full rebind. The masks 5
     * and 6 in executeBindings are the view model bit or the presenter bit combined with 4.
     */
    public long mDirtyFlags;
    public final TextChangeListener pinListener;

    public CreatePinBinding(final androidx.databinding.DataBindingComponent component,
                            final View view) {
        // mapBindings fills five slots with no included layouts and no extra id map; slots 1 to 4
        // hold labelText, titleText, pinView and infoText.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, null));
    }

    private CreatePinBinding(final androidx.databinding.DataBindingComponent component,
                             final View root, final Object[] bindings) {
        super(component, root,
                (OtpView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[1]);

        // All bits are set until invalidateAll() at the end narrows the mask to bit 4.
        this.mDirtyFlags = -1;
        this.pinView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.infoText.setTag(null);
        this.labelText.setTag(null);
        root.setTag(com.melbevio.pop.R.id.dataBinding, this);
        // Source 1 is the only one this binding creates, so onTextEdited ignores its id argument.
        this.pinListener = new TextChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int id, final Object object,
                           final int dirtyFlag) {
        // The base class was given zero observed fields, so no field change ever needs a rebind
        // here.
        return false;
    }

    @Override
    public final void setViewModel(final LocalizationManager viewModel) {
        // Bit 1 refreshes the three labels on the next pass; 36 is the id that setVariable maps to
        // this setter.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final void setPinPresenter(final CreatePinPresenter pinPresenter) {
        // Bit 2 makes the next pass push presenter.pin into the PIN field.
        this.pinPresenter = pinPresenter;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public final void onTextEdited(final int id, final Editable text) {
        final CreatePinPresenter pinPresenter = CreatePinBinding.this.pinPresenter;
        final boolean processed = (pinPresenter != null);
        // The callback fires on every edit, but only a length of exactly 4 acts. Typing the fourth
        // digit gives length 4 and navigates; lengths of 3 or 5 do nothing.
        if (processed) {
            // a complete four digit PIN moves on to the confirmation screen
            if (text.length() == 4) {
                // The presenter's fragment must be a CreatePinFragment, or this cast throws.
                final CreatePinFragment fragment = (CreatePinFragment) pinPresenter.fragment;
                final Bundle bundle = new Bundle();
                // The PIN is taken from pinPresenter.pin, not from text, so it must already be
                // non-null when the fourth character arrives; trim() would throw on null.
                String createdPin = pinPresenter.pin.trim();
                bundle.putString("createdPin", createdPin);
                bundle.putString("callingFrom", fragment.callingFrom);
                final CustomerProfile regStepOneRequest = fragment.regStepOneRequest;
                // The registration request is added only when present, so otherwise the re-entry
                // screen gets just the PIN and the caller.
                if (regStepOneRequest != null) {
                    bundle.putParcelable("regStepOneReqModel", regStepOneRequest);
                }
                // The PIN field on the fragment's binding is emptied before the next screen is
                // added.
                fragment.pinBinding.pinView.setText((CharSequence) "");
                final Fragment fragment2 = new ReEnterPinFragment();
                final Bundle args = new Bundle();
                fragment2.setArguments(args);
                UiHelper.getInstance().addFragment(fragment.context, fragment2, "ReEnterPinFragment", bundle, com.melbevio.pop.R.id.frameLayoutMain, 2, false);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LocalizationManager viewModel = this.viewModel;
        CreatePinPresenter pinPresenter = this.pinPresenter;
        String pinValidation = null;
        String secursePin = null;
        String createPin = null;

        if ((dirtyFlags & 5L) != 0L) {
            if (viewModel != null) {
                pinValidation = viewModel.getString("info_validation_m_pin");
                secursePin = viewModel.getString("lbl_m_pin_protects");
                createPin = viewModel.getString("ttl_create_m_pin");
            }
            // Localized text stores line breaks as the two characters backslash and n. This turns
            // each pair into a real newline, so "A\nB" written with a literal backslash shows as
            // two lines.
            if (pinValidation != null) {
                pinValidation = pinValidation.replace("\\n", "\n");
            }
        }
        String pin = null;
        // For example, after setPinPresenter the flags are 2: 2 & 6 is 2, so the PIN is pushed,
        // while 2 & 5 is 0, so the labels stay as they are.
        if ((dirtyFlags & 6L) != 0L) {
            if (pinPresenter != null) {
                pin = pinPresenter.pin;
            }
        }
        if ((dirtyFlags & 6L) != 0L) {

            TextViewBindings.setTextIfChanged(this.pinView, pin);
        }
        // Watchers are registered only on a full rebind, once per invalidateAll rather than on
        // every PIN change.
        if ((dirtyFlags & 4L) != 0L) {
            TextViewBindings.setTextWatcher(this.pinView, null, this.pinListener, this.pinWatcher);
        }
        if ((dirtyFlags & 5L) != 0L) {

            TextViewBindings.setTextIfChanged(this.titleText, secursePin);

            TextViewBindings.setTextIfChanged(this.infoText, pinValidation);

            TextViewBindings.setTextIfChanged(this.labelText, createPin);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // There are no included bindings here, so only this binding's own bits count.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone enters every block of executeBindings, since 4 & 5 and 4 & 6 are both
            // nonzero.
            mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setViewModel((LocalizationManager) variable);
                return true;
            case 94:
                setPinPresenter((CreatePinPresenter) variable);
                return true;
        }
        return false;
    }
}
