/*
 * Binds the re-enter PIN screen: an OTP-style input, a title and subtitle from the localization
 * source, and an included toolbar. The input is bound both ways to otpModel.confirmedPin:
 * executeBindings() pushes the model value into the view, and pinAttrChanged writes view changes
 * back into the model. Text changes also reach onTextEdited() through editorActionListener. Once
 * four characters are entered, it compares the confirmed PIN with the created one in the listener
 * fragment's view model, then either sends the matching request or shows a mismatch alert and
 * clears the input. Setters mark bits in dirtyFlags and request a rebind.
 */
package app.binding;

import android.text.Editable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.melbevio.pop.R;
import com.mukesh.OtpView;

import app.binding4.TextViewBindings;
import app.listeners.TextChangeListener;
import utilitiesbinding.ToolbarBinding;
import app.util.UiHelper;
import localization.LocalizationManager;
import reenterpin.ReEnterPinFragment;
import reenterpin.ReEnterPinViewModel;

public final class PinEntryBindingImpl extends OtpBaseBinding implements TextChangeListener.TextEditCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        // Five slots; the toolbar layout included in the root (slot 0) lands at slot 4.
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{4}, new int[]{R.layout.toolbar});
    }

    public final InverseBindingListener pinAttrChanged;
    public long dirtyFlags;
    public final TextChangeListener editorActionListener;

    public PinEntryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id-to-slot map is passed: slots 1 to 3 (title, input, subtitle) are all found by
        // their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private PinEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((OtpView) bindings[2]), ((ToolbarBinding) bindings[4]), ((TextView) bindings[1]), ((TextView) bindings[3]));
        // Writes the entered PIN back into the model.
        this.pinAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Runs when the input's text changes; with no otpModel set the typed value is
                // dropped.
                String callbackArg_0 = TextViewBindings.getTextString(otpView);
                ReEnterPinViewModel otpModel = PinEntryBindingImpl.this.otpModel;
                boolean otpModelJavaLangObjectNull = false;

                otpModelJavaLangObjectNull = ((otpModel) != (null));
                if (otpModelJavaLangObjectNull) {
                    otpModel.confirmedPin = callbackArg_0;
                }
            }
        };
        // This sets every bit, but the invalidateAll() call at the end of the constructor replaces it with
        // only 0x10.
        this.dirtyFlags = -1L;
        this.otpView.setTag(null);
        RelativeLayout mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this one.
        ViewDataBinding containedBinding = this.toolbarBinding;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.editorActionListener = new TextChangeListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTbName((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTbName(final ToolbarBinding TbName, final int fieldId) {
        boolean isDirty = false;
        switch (fieldId) {
            case (com.melbevio.pop.BR._all): {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                isDirty = true;
                break;
            }
        }
        return isDirty;
    }

    @Override
    public void setViewModel(LocalizationManager viewModel) {
        // viewModel here holds a LocalizationManager; bit 0x2 triggers the title and subtitle
        // update, and 36 is the property id setVariable() matches.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setListener(ReEnterPinFragment listener) {
        // otpListener is read only in onTextEdited(), so its bit 0x4 drives no view update.
        this.otpListener = listener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setOtpModel(ReEnterPinViewModel otpModel) {
        this.otpModel = otpModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // Bit 0x8 pushes confirmedPin into the input on the next pass; 94 is the id setVariable()
        // matches.
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String stringsGetInfoValidationMPinReplaceN = null;
        LocalizationManager viewModel = this.viewModel;
        ReEnterPinViewModel otpModel = this.otpModel;
        String stringsGetLblMPinProtects = null;
        boolean otpModelJavaLangObjectNull = (otpModel != null);
        // 24 is 0x18, the otpModel bit (0x8) or invalidate-all (0x10).
        long dirtyFlagsAndLong2 = dirtyFlags & 24L;
        String otpModelConfirmedPin = null;

        // 18 is 0x12, the viewModel bit (0x2) or invalidate-all. With no viewModel both strings
        // stay null and the two text views are set to null.
        if ((dirtyFlags & 18L) != 0) {
            if (viewModel != null) {
                stringsGetInfoValidationMPinReplaceN = viewModel.getString("info_validation_m_pin");
                stringsGetLblMPinProtects = viewModel.getString("lbl_m_pin_protects");
            }

            if (stringsGetInfoValidationMPinReplaceN != null) {
                // Each backslash-n pair in the stored text becomes a real line break, so a value
                // of Re-enter, backslash, n, PIN shows on two lines.
                stringsGetInfoValidationMPinReplaceN = stringsGetInfoValidationMPinReplaceN.replace("\\n", "\n");
            }
        }
        if (dirtyFlagsAndLong2 != 0) {
            if (otpModelJavaLangObjectNull) {
                otpModelConfirmedPin = otpModel.confirmedPin;
            }
        }

        if ((dirtyFlagsAndLong2) != 0) {
            // A null otpModel gives null here, so the input is set to null text.
            TextViewBindings.setTextIfChanged(this.otpView, otpModelConfirmedPin);
        }
        // The watcher is attached only on a full refresh, so it is wired once after construction
        // or invalidateAll(), not on every model change.
        if ((dirtyFlags & 16) != 0) {
            // The callback listener and pinAttrChanged are attached to the input in one call, only
            // on a full refresh.
            TextViewBindings.setTextWatcher(this.otpView, null, this.editorActionListener, this.pinAttrChanged);
        }
        if ((dirtyFlags & 18) != 0) {
            TextViewBindings.setTextIfChanged(this.subtitleText, stringsGetLblMPinProtects);
            TextViewBindings.setTextIfChanged(this.titleText, stringsGetInfoValidationMPinReplaceN);
        }
        // The toolbar's own pending bindings run after this layout's updates.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        // The toolbar is invalidated too, so both bindings refresh on the next pass.
        toolbarBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public void onTextEdited(int fromWhere, Editable s) {
        // With no otpListener set the edit is ignored.
        ReEnterPinFragment otpListener = this.otpListener;
        boolean otpListenerJavaLangObjectNull = false;

        otpListenerJavaLangObjectNull = ((otpListener) != (null));
        if (otpListenerJavaLangObjectNull) {
            // The listener must be a ReEnterPinFragment; any other ReEnterPinFragment makes this cast
            // throw ClassCastException.
            ReEnterPinFragment listenerClass = otpListener;

            ReEnterPinFragment dot = listenerClass;
            // Only text of exactly four characters after trimming triggers the check: "1234" does,
            // "123" and "12345" do not, and the empty text set after a mismatch does nothing.
            boolean stringLength4 = s.toString().trim().length() == 4;
            if (stringLength4) {
                // The comparison uses the listener fragment's own viewModel, not this binding's
                // otpModel field.
                ReEnterPinViewModel pinModel = dot.viewModel;
                if (pinModel.confirmedPin.equals(pinModel.createdPin))
                    if (dot.callingFrom.equals("ForgotPassword")) {
                        dot.requestForgotMpin();
                    } else {
                        dot.requestRegistrationStep4();
                    }
                else {
                    // On mismatch the alert text comes from the shared LocalizationManager and
                    // dot.isVisible() is passed along; the input is then emptied and refocused for
                    // another try.
                    UiHelper.getInstance().showAlertDialog(dot.context, LocalizationManager.getInstance().getString("err_mpin_mismatch"), dot.isVisible());
                    dot.binding.otpView.setText("");
                    dot.binding.otpView.requestFocus();
                }
            }
        }
    }
    // flag mapping
    //   flag 0 (0x1L): toolbar
    //   flag 1 (0x2L): viewModel
    //   flag 2 (0x4L): otpListener
    //   flag 3 (0x8L): otpModel
    //   flag 4 (0x10L): invalidate all

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setViewModel((LocalizationManager) variable);
                return true;
            case 53:
                // Each case casts the incoming Object to the setter's type, so a wrong type under
                // a known id throws ClassCastException.
                setListener((ReEnterPinFragment) variable);
                return true;
            case 94:
                setOtpModel((ReEnterPinViewModel) variable);
                return true;
        }
        return false;
    }
}
