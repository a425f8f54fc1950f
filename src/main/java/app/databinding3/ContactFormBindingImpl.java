/*
 * Binds the contact form to its localization, icon state, contact helper and fragment variables,
 * and reacts to what the user types and clicks. Setters, the toolbar field callback and three
 * inverse listeners each set a bit in dirtyFlags and request a rebind; executeBindings takes and
 * clears the bits, updates only the views whose inputs changed, then runs the included toolbar's
 * bindings. Text changes arrive in onItemTextChanged and clicks in onItemClick, each keyed by the
 * id given to its IndexedTextWatcher or IndexedClickListener, so those ids and the switch cases
 * must stay in step.
 */
package app.databinding3;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Patterns;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.melbevio.pop.R;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;

import java.util.Objects;

import app.binding4.TextViewBindings;
import app.contact.GetInTouchController;
import app.contact.GetInTouchFragment;
import app.contact.ImageCaptureHelper;
import app.listeners3.IndexedClickListener;
import app.listeners3.IndexedTextWatcher;
import app.util.AppUtils;
import app.util.UiHelper;
import utilitiesbinding.ToolbarBinding;
import localization.LocalizationManager;

public final class ContactFormBindingImpl extends ContactFormBinding implements IndexedTextWatcher.Callback, IndexedClickListener.Callback {

    // Included layouts and views with ids.
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(15);
    public static final SparseIntArray sViewsWithIds;
    static {
        
        // Binding to toolbar layout.
        includedLayouts.setIncludes(1, new String[] { "toolbar"}, new int[] { 13}, new int[] { R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNumber, 14);
    }

    // Event Handlers Variables.
    public final IndexedTextWatcher emailChangedListener;
    public final IndexedClickListener sendClickListener;
    public final IndexedTextWatcher messageChangedListener;
    public final IndexedClickListener callClickListener;
    public final IndexedTextWatcher nameChangedListener;

    // Dirty flags of the pending bindings.
    public long dirtyFlags = -1;

    public final TextView titleText;
    public final TextView orText;

    public ContactFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, sViewsWithIds));
    }

    private ContactFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[3],
                (Button) bindings[12],
                (MyEditText) bindings[8],
                (MyEditText) bindings[10],
                (MyEditText) bindings[6],
                (AppCompatImageView) bindings[2],
                (RelativeLayout) bindings[1],
                (TextInputLayout) bindings[7],
                (TextInputLayout) bindings[9],
                (TextInputLayout) bindings[5],
                (ToolbarBinding) bindings[13],
                (TextView) bindings[14]);
        // Clears the view tags that mapBindings used to fill the slots.
        this.btnCall.setTag(null);
        this.btnSend.setTag(null);
        this.emailInput.setTag(null);
        this.nameInput.setTag(null);
        this.messageInput.setTag(null);
        this.icon.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[11];
        this.titleText.setTag(null);
        this.orText = (TextView) bindings[4];
        this.orText.setTag(null);

        this.contentLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.messageLayout.setTag(null);
        this.nameLayout.setTag(null);

        // Attach the included toolbar binding to this one.
        if (toolbar != null) {
            // Makes this binding the toolbar's container, so the toolbar's rebind requests are
            // routed through this binding.
            setContainedBinding(toolbar);
        }

        root.setTag(R.id.dataBinding, this);
        // Ids 1 and 5 are the call and send buttons handled in onItemClick; ids 2, 3 and 4 are the
        // message, email and name watchers handled in onItemTextChanged.
        emailChangedListener = new IndexedTextWatcher(this, 3);
        callClickListener = new IndexedClickListener(this, 1);
        nameChangedListener = new IndexedTextWatcher(this, 4);
        messageChangedListener = new IndexedTextWatcher(this, 2);
        sendClickListener = new IndexedClickListener(this, 5);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int branchFlag) {
        // Field 0 is the included toolbar; branch flag 0 marks a change of the whole object, which
        // sets bit 1 so a rebind runs and executeBindingsOn reaches the toolbar. Other flags and
        // fields report no change.
        switch (fieldId) {
            case 0:
                // Change of the included toolbar binding.
                if (branchFlag == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLocalization(LocalizationManager Localization) {
        this.localization = Localization;
        synchronized (this) {
            // Bit 0x10 falls in mask 0x110, which reloads all seven labels and hints.
            this.dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setIconActive(boolean IconActive) {
        this.iconActive = IconActive;
        synchronized (this) {
            // Bit 2 falls in mask 0x102, so only the icon tint is recomputed.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void setContactHelper(GetInTouchController ContactHelper) {
        this.contactHelper = ContactHelper;
        synchronized (this) {
            // Bit 8 falls in mask 0x108, so only the focus listeners of the three inputs are
            // reattached.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public final void setListener(GetInTouchFragment Listener) {
        this.listener = Listener;
        synchronized (this) {
            // Bit 4 matches no mask in executeBindings; the fragment is read when a button is
            // clicked.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    // Event Handlers
    @Override
    public final void onItemClick(View view, int branchFlag) {

        // Id 1 is the call button and id 5 the send button; in both the fragment is copied to a
        // local and a null fragment ignores the click.
        switch (branchFlag) {
            case 1: {
                final GetInTouchFragment current = this.listener;

                boolean listenerNotNull = (current != null);
                if (listenerNotNull) {
                    // Any other GetInTouchFragment implementation throws ClassCastException here.
                    GetInTouchFragment fragment = current;
                    // With an empty saved number nothing happens; otherwise a dial intent gets the
                    // R.string.tel resource followed by the number, so the dialer opens with it
                    // filled in rather than placing the call.
                    if (!TextUtils.isEmpty(fragment.savedEmail)) {
                        AppUtils.getInstance();
                        Context context = fragment.context;
                        String phoneNumber = fragment.savedEmail;

                        // Open the dialer with the contact number.
                        Intent intent = new Intent("android.intent.action.DIAL");
                        intent.setData(Uri.parse(context.getString(R.string.tel) + phoneNumber));
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            UiHelper.getInstance();
                            String appName = context.getString(R.string.app_name_local);
                            UiHelper.showAlertDialog(context, appName, true);
                        }
                    }
                }
                break;
            }

            case 5: {
                final GetInTouchFragment current = this.listener;

                boolean listenerNotNull = (current != null);
                if (listenerNotNull) {
                    GetInTouchFragment fragment = current;
                    GetInTouchController controller = fragment.controller;
                    // Validation runs as a chain: the first text check, then the email format,
                    // then the second text check; a failure at any step skips the later ones and
                    // submitForm runs only when every step passes.
                    boolean formValid = false;

                    boolean firstValid;
                    // An empty field sets the localized err_name error and stops the chain; a
                    // non-empty one clears the error by setting an empty string.
                    if (TextUtils.isEmpty(controller.binding.messageInput.getText())) {
                        ImageCaptureHelper.setLocalizedError("err_name", controller.binding.nameLayout);
                        firstValid = false;
                    } else if (!TextUtils.isEmpty(controller.binding.messageInput.getText())) {
                        controller.binding.nameLayout.setError("");
                        firstValid = true;
                    } else {
                        firstValid = false;
                    }
                    if (firstValid) {
                        Editable text = controller.binding.emailInput.getText();
                        // Throws NullPointerException if the input returns null text, before any
                        // pattern check.
                        Objects.requireNonNull(text);
                        String email = text.toString();
                        // An empty or malformed address such as 'abc' fails the EMAIL_ADDRESS
                        // match and ends validation without setting an error on any layout here.
                        if (!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                            boolean secondValid;
                            if (TextUtils.isEmpty(controller.binding.nameInput.getText())) {
                                ImageCaptureHelper.setLocalizedError("err_name", controller.binding.messageLayout);
                                secondValid = false;
                            } else if (!TextUtils.isEmpty(controller.binding.nameInput.getText())) {
                                controller.binding.messageLayout.setError("");
                                secondValid = true;
                            } else {
                                secondValid = false;
                            }
                            if (secondValid) {
                                formValid = true;
                            }
                        }
                    }
                    if (formValid) {
                        fragment.submitForm();
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onItemTextChanged(int branchFlag, CharSequence s) {

        // Each case reads contactHelper at call time and does nothing while it is null; ids 2 and
        // 4 clear an error only when the text becomes empty, for example after the field is
        // cleared.
        switch (branchFlag) {
            case 2: {
                final GetInTouchController current = this.contactHelper;

                if (current != null) {
                    if (s.toString().length() == 0) {
                        current.binding.nameLayout.setError("");
                    }
                }
                break;
            }

            case 3: {
                final GetInTouchController current = this.contactHelper;

                if (current != null) {
                    if (Patterns.EMAIL_ADDRESS.matcher(s).matches()) {
                        current.binding.emailLayout.setError("");
                    }
                }
                break;
            }

            case 4: {
                final GetInTouchController current = this.contactHelper;

                if (current != null) {
                    if (s.toString().length() == 0) {
                        current.binding.messageLayout.setError("");
                    }
                }
                break;
            }
        }
    }

    // Rendering
    @Override
    public final void executeBindings() {

        // Instance Variables.
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a setter or watcher that fires during
        // binding queue its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean IconActive = this.iconActive, EnableButton = false, countNotZero = false, enableButtonLocal = false, countNotZeroMessageTextWatcher = false;
        int ColorIconActiveWhiteValue = 0, lengthOfMessage = 0, lengthOfEmail = 0, LengthOfMessageTextWatcher = 0;
        View.OnFocusChangeListener mapOfKeysFocusChangeListener = null;
        final GetInTouchController contactHelper = this.contactHelper;
        String E_mailLableAndroidString = null, orTextInAndroidString = null, writeAMessageTextValue = null, fullNameText = null, CallUsButtonValue = null, sendMessageButtonValue = null, infoGetInTouchValue = null;
        final LocalizationManager localization = this.localization;

        // Mask 0x102 is iconActive or full invalidation; the color resource is blackPearl when
        // active and white otherwise, resolved to a color value against the icon's context.
        if ((dirtyFlags & 0x102) != 0) {
            if ((dirtyFlags & 0x102) != 0) {
                if (IconActive) {
                    dirtyFlags |= 0x400;
                } else {
                    dirtyFlags |= 0x200;
                }
            }
            ColorIconActiveWhiteValue = IconActive ? R.color.blackPearl : R.color.white;
            ColorIconActiveWhiteValue = ViewDataBinding.getColorFromResource(this.icon, ColorIconActiveWhiteValue);
        }

        // Mask 0x1e0 covers the three text bits and full invalidation. The send button's state is
        // a short-circuit chain: the message length is read first, the email only if the message
        // is non-empty (bit 0x4000), and the name only if both are (bit 0x1000).
        if ((dirtyFlags & 0x1e0) != 0) {

            // Get String value of message.
            CharSequence messageText = this.messageInput.getText();
            lengthOfMessage = messageText != null ? messageText.length() : 0;
            countNotZero = lengthOfMessage > 0;

            if ((dirtyFlags & 0x1e0) != 0) {
                if (countNotZero) {
                    dirtyFlags |= 0x4000;
                } else {
                    dirtyFlags |= 0x2000;
                }
            }
        }
        // Mask 0x108 is contactHelper or full invalidation; with a null helper the inputs receive
        // a null focus listener.
        if ((dirtyFlags & 0x108) != 0 && contactHelper != null) {
            mapOfKeysFocusChangeListener = contactHelper.focusListener;
        }

        // Mask 0x110 is localization or full invalidation; a null localization leaves all seven
        // strings null.
        if ((dirtyFlags & 0x110) != 0 && localization != null) {
            E_mailLableAndroidString = localization.getString("lbl_your_email");
            orTextInAndroidString = localization.getString("lbl_or");
            writeAMessageTextValue = localization.getString("lbl_your_message");
            fullNameText = localization.getString("lbl_your_name");
            CallUsButtonValue = localization.getString("btn_call_us");
            sendMessageButtonValue = localization.getString("btn_send_message");
            infoGetInTouchValue = localization.getString("info_get_in_touch");
        }

        if ((dirtyFlags & 0x4000) != 0) {

            // Get Text Of Email As String.
            CharSequence emailText = this.emailInput.getText();
            lengthOfEmail = emailText != null ? emailText.length() : 0;
            countNotZeroMessageTextWatcher = lengthOfEmail > 0;
        }

        // An empty message forces the email result to false; when no text bit is set it is also
        // false, but then the button is not touched.
        if ((dirtyFlags & 0x1e0) != 0) {
            if (!countNotZero) {
                countNotZeroMessageTextWatcher = false;
            }

            if ((dirtyFlags & 0x1e0) != 0) {
                if (countNotZeroMessageTextWatcher) {
                    dirtyFlags |= 0x1000;
                } else {
                    dirtyFlags |= 0x800;
                }
            }
        } else {
            countNotZeroMessageTextWatcher = false;
        }

        if ((dirtyFlags & 0x1000) != 0) {

            // Get Text Of User Name As String.
            CharSequence nameText = this.nameInput.getText();
            LengthOfMessageTextWatcher = nameText != null ? nameText.length() : 0;
            enableButtonLocal = LengthOfMessageTextWatcher > 0;
        }
        if ((dirtyFlags & 0x1e0) != 0) {
            if (countNotZeroMessageTextWatcher) {
                EnableButton = enableButtonLocal;
            }
        }

        // Done only on full invalidation, since listeners, watchers and length limits never change
        // after construction. The name input is capped at 160 characters, the message input at 80,
        // and the message layout's counter maximum is 160.
        if ((dirtyFlags & 0x100) != 0) {

            this.btnCall.setOnClickListener(this.callClickListener);
            this.btnSend.setOnClickListener(this.sendClickListener);
            // Each input's indexed watcher, which reports to onItemTextChanged, and its inverse
            // listener, which sets the input's text bit, are passed together to
            // TextViewBindings.setTextWatcher.
            TextViewBindings.setTextWatcher(this.emailInput, this.emailChangedListener, null, this.emailWatcher);
            TextViewBindings.setMaxLength(this.nameInput, 160);
            TextViewBindings.setTextWatcher(this.nameInput, this.nameChangedListener, null, this.nameWatcher);
            TextViewBindings.setMaxLength(this.messageInput, 80);
            TextViewBindings.setTextWatcher(this.messageInput, this.messageChangedListener, null, this.messageWatcher);

            this.messageLayout.setCounterMaxLength(160);
        }
        if ((dirtyFlags & 0x110) != 0) {

            // View Button CallAction text to CallUsButtonValue.
            TextViewBindings.setTextIfChanged(this.btnCall, CallUsButtonValue);

            // View Button send text to sendMessageButtonValue.
            TextViewBindings.setTextIfChanged(this.btnSend, sendMessageButtonValue);

            // View title text to infoGetInTouchValue.
            TextViewBindings.setTextIfChanged(this.titleText, infoGetInTouchValue);

            // View Text View text to orTextInAndroidString.
            TextViewBindings.setTextIfChanged(this.orText, orTextInAndroidString);

            // View Text Input Layout hint to E_mailLableAndroidString.
            this.emailLayout.setHint(E_mailLableAndroidString);

            // View Text Input Layout hint to writeAMessageTextValue.
            this.messageLayout.setHint(writeAMessageTextValue);

            // View Text Input Layout hint to fullNameText.
            this.nameLayout.setHint(fullNameText);
        }

        if ((dirtyFlags & 0x1e0) != 0) {

            // Enable the send button only when all inputs have text.
            this.btnSend.setEnabled(EnableButton);
        }
        if ((dirtyFlags & 0x108) != 0) {

            this.emailInput.setOnFocusChangeListener(mapOfKeysFocusChangeListener);
            this.nameInput.setOnFocusChangeListener(mapOfKeysFocusChangeListener);
            this.messageInput.setOnFocusChangeListener(mapOfKeysFocusChangeListener);
        }
        if ((dirtyFlags & 0x102) != 0) {

            // setImageTintList exists only from API 21, so on older builds the icon keeps its
            // default tint.
            if (getBuildSdkInt() >= 21) {
                this.icon.setImageTintList(ColorStateList.valueOf(ColorIconActiveWhiteValue));
            }
        }

        // Render the included toolbar.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work when any bit of this binding is set or the included toolbar has
        // pending bindings of its own.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        // Pending bindings of the included toolbar.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {

        // Invalidate this binding and the included toolbar.
        synchronized (this) {
            // Assigns 0x100 rather than OR-ing, which is safe because every mask in
            // executeBindings includes 0x100; the toolbar is invalidated too so both redraw
            // together.
            dirtyFlags = 0x100;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Each inverse listener marks its input's text bit (email 0x20, message 0x40, name 0x80) under
     * the binding's lock and requests a rebind, which reruns the 0x1e0 branch that sets the send
     * button's enabled state.
     */
    public final androidx.databinding.InverseBindingListener emailWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            synchronized (ContactFormBindingImpl.this) {
                dirtyFlags |= 0x20;
            }
            ContactFormBindingImpl.this.requestRebind();
        }
    };

    public final androidx.databinding.InverseBindingListener messageWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            synchronized (ContactFormBindingImpl.this) {
                dirtyFlags |= 0x40;
            }
            ContactFormBindingImpl.this.requestRebind();
        }
    };

    public final androidx.databinding.InverseBindingListener nameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            synchronized (ContactFormBindingImpl.this) {
                dirtyFlags |= 0x80;
            }
            ContactFormBindingImpl.this.requestRebind();
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setLocalization((LocalizationManager) variable);
                return true;
            case 49:
                // safeUnbox turns a null Boolean into false instead of throwing.
                setIconActive(safeUnbox((Boolean) variable));
                return true;
            case 43:
                setContactHelper((GetInTouchController) variable);
                return true;
            case 53:
                setListener((GetInTouchFragment) variable);
                return true;
        }
        return false;
    }
}
