/*
 * Binds the add-biller form (two text inputs with their hint layouts, a logo, a footer and a
 * submit button) to a LocalizationManager, an AddBillerFragment and an AddBillerViewModel. Setters
 * and LiveData callbacks OR bits into dirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the lock and refreshes only the views whose inputs changed. Typing
 * flows back into the view model's LiveData through two inverse watchers. Focus loss, text edits
 * and the submit click call into the fragment for validation and for the verify request.
 */
package app.ui.binding;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.dalneTor.domain.model.response.Biller;
import com.melbevio.pop.R;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;

import java.util.Objects;

import api.callbacks.VoucherParseCallback;
import app.api.ApiClient;
import app.api.RequestSigner;
import app.biller2.AddBillerFragment;
import app.biller2.AddBillerViewModel;
import app.binding.adapters.ViewBindingAdapters;
import app.binding4.TextViewBindings;
import app.contact.ImageCaptureHelper;
import app.core.result.ResourceLiveData;
import app.dispatch2.ResultObserver;
import app.json.JsonSerializer;
import app.payment.model.BillerField;
import app.util.AppUtils;
import app.listeners.ClickListener;
import app.listeners.TextChangeListener;
import localization.LocalizationManager;
import network.NetworkUtils;

/**
 * The constructor builds a ClickListener and two TextChangeListener instances with integer ids,
 * and they hand those ids back to onItemClicked or onTextEdited: 3 for the submit click, 1 and 2
 * for text edits.
 */
public final class BillerAddBinding extends AddAccountBinding implements ClickListener.ClickHandler, TextChangeListener.TextEditCallback {

    public final ClickListener verifyClickListener;
    public final TextChangeListener referenceTextListener, nameTextListener;
    /**
     * The focus listeners are created lazily in executeBindings, reused across rebinds and pointed
     * at the current fragment each time that binding changes.
     */
    public ReferenceFocusListener referenceFocusListener;
    public NameFocusListener nameFocusListener;
    /**
     * These are the inverse watchers that copy each input's text back into the view model's
     * LiveData.
     */
    public final BillerNameWatcher nameTextWatcher;
    public final BillerReferenceWatcher referenceTextWatcher;
    /**
     * All bits stay set until the constructor's call to invalidateAll() replaces them.
     */
    public long dirtyFlags = -1L;

    public BillerAddBinding(DataBindingComponent dataBindingComponent, View root) {
        // There are eight slots: slot 0 is the root RelativeLayout and slots 1 to 7 are the icon,
        // layouts, inputs, footer and button. They are located through their binding tags because
        // no view-id map is passed.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 8, null, null));
    }

    private BillerAddBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        super(dataBindingComponent, root, (Button) objects[7], (MyEditText) objects[5], (MyEditText) objects[3], (AppCompatImageView) objects[1], (TextInputLayout) objects[2], (TextInputLayout) objects[4], (AppCompatTextView) objects[6]);
        this.nameTextWatcher = new BillerNameWatcher();
        this.referenceTextWatcher = new BillerReferenceWatcher();
        // These lines clear the binding tags that let mapBindings find each view; the tags are not
        // needed once the array is built.
        this.submitButton.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.icon.setTag(null);
        ((RelativeLayout) objects[0]).setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.footerText.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets the data binding library
        // find it again from that view.
        root.setTag(R.id.dataBinding, this);
        this.verifyClickListener = new ClickListener(this, 3);
        this.referenceTextListener = new TextChangeListener(this, 1);
        this.nameTextListener = new TextChangeListener(this, 2);
        // This replaces the all-ones starting flags with 0x40 and schedules the first full bind.
        invalidateAll();
    }

    // local field 0 is the biller name, local field 1 the account number
    @Override
    public final boolean onFieldChange(final int fieldId, final Object localFieldObject, final int fieldType) {
        // Returning true tells the base class a rebind is needed. Only fieldType 0 counts; any
        // other type leaves the flags untouched and returns false. Field 0 sets bit 0x1, and field
        // 1 delegates to onAccountNumberChanged for bit 0x2.
        switch(fieldId) {
            case 0: {
                final MutableLiveData billerName = (MutableLiveData) localFieldObject;
                boolean changed = false;
                if (fieldType == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                final MutableLiveData accountNumber = (MutableLiveData) localFieldObject;
                return onAccountNumberChanged(fieldType);
            }
        }
        return false;
    }

    @Override
    public void setStrings(final LocalizationManager value) {
        this.strings = value;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void setLoading(final boolean value) {
    }

    @Override
    public void setFieldHandler(final AddBillerFragment value) {
        this.firstHandler = value;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public void setSecondFieldHandler(final AddBillerViewModel value) {
        this.secondHandler = value;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(94);
        requestRebind();
    }

    /**
     * This is reached for local field 1. Bit 0x2 passes only the 0x63 and 0x62 masks, so only
     * secondInput's text is re-read.
     */
    public final boolean onAccountNumberChanged(final int fieldType) {
        if (fieldType == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void onItemClicked(final View sourceView, final int viewSourceId) {
        final AddBillerFragment firstHandler = this.firstHandler;
        if ((firstHandler != null) && firstHandler.validateAccountNumber() && firstHandler.validateBillerName()) {
            NetworkUtils.getInstance();
            if (NetworkUtils.isNetworkAvailable(firstHandler.context)) {
                firstHandler.unregisterNetworkListener();
                final AddBillerViewModel viewModel = firstHandler.viewModel;
                // buildRequest(false) yields the BillerField. It is serialized to JSON, wrapped by
                // RequestSigner with the CustomerAPI/Billers/VerifyBillers path, and then queued
                // by ApiClient.
                final BillerField buildRequest = viewModel.buildRequest(false);
                viewModel.repository.getClass();
                final ResourceLiveData resourceLiveData = new ResourceLiveData<>();
                final RequestSigner requestSigner = RequestSigner.getInstance();
                final String json = new JsonSerializer().toJson(buildRequest);
                requestSigner.getClass();
                final String requestBody = RequestSigner.buildRequestBody(json, "CustomerAPI/Billers/VerifyBillers");
                // VoucherParseCallback delivers the response into resourceLiveData, which the
                // fragment observes on the next line.
                ApiClient.getInstance().enqueueRequest(requestBody, new VoucherParseCallback(resourceLiveData));
                // Observing through the view lifecycle owner stops delivery once the fragment's
                // view is destroyed. ResultObserver is given the fragment and id 12.
                resourceLiveData.observe(firstHandler.getViewLifecycleOwner(), new ResultObserver(firstHandler, 12));
            }
        }
    }

    @Override
    public void onTextEdited(final int nameOfField, final Editable editable) {
        boolean callbackArg_0 = false;
        AddBillerFragment presenter;
        switch(nameOfField) {
            case 1:
                callbackArg_0 = ((presenter = this.firstHandler) != null);
                if (callbackArg_0) {
                    // When the provider has a non-empty regex, the typed text clears firstLayout's
                    // error only if it matches. With an empty regex no check is made. Either way
                    // the submit state is refreshed.
                    if (!TextUtils.isEmpty(presenter.viewModel.provider.getFieldValueRegEx())) {
                        final AppUtils appUtils = AppUtils.getInstance();
                        // requireNonNull throws if the callback passes a null Editable.
                        Objects.requireNonNull(editable);
                        final String text = editable.toString();
                        final String regEx = presenter.viewModel.provider.getFieldValueRegEx();
                        appUtils.getClass();
                        if (AppUtils.matchesPattern(text, regEx)) {
                            presenter.binding.firstLayout.setError("");
                        }
                    }
                    presenter.updateSubmitState();
                    break;
                }
                break;
            case 2:
                callbackArg_0 = ((presenter = this.firstHandler) != null);
                if (callbackArg_0) {
                    // This clears secondLayout's error whenever the provider's biller name is
                    // non-empty; the typed text itself is not inspected.
                    if (!TextUtils.isEmpty(presenter.viewModel.provider.getBillerName())) {
                        presenter.binding.secondLayout.setError("");
                    }
                    presenter.updateSubmitState();
                    break;
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final LocalizationManager strings = this.strings;
        final AddBillerFragment firstHandler = this.firstHandler;
        final AddBillerViewModel secondHandler = this.secondHandler;
        final long stringsFlags = dirtyFlags & 0x48L;
        String nameYourBill;
        String addBiller;
        String footer;
        // The labels are read when strings (0x8) or everything (0x40) changed. With no
        // LocalizationManager, all four labels become null.
        if (stringsFlags != 0x0L) {
            String homeOffice;
            String example;
            if (strings != null) {
                homeOffice = strings.getString("lbl_homeoffice");
                nameYourBill = strings.getString("lbl_name_your_bill");
                example = strings.getString("lbl_example");
                addBiller = strings.getString("btn_add_biller");
            }
            else {
                addBiller = null;
                homeOffice = null;
                nameYourBill = null;
                example = null;
            }
            // The footer comes from two ImageCaptureHelper.concat calls: first the example label
            // with an empty string, then that result with the home-office label.
            footer = ImageCaptureHelper.concat(ImageCaptureHelper.concat(example, ""), homeOffice);
        }
        else {
            addBiller = null;
            footer = null;
            nameYourBill = null;
        }
        final long handlerFlags = dirtyFlags & 0x50L;
        ReferenceFocusListener referenceFocusListener;
        NameFocusListener nameFocusListener;
        // Without a fragment both listeners stay null, and the 0x50 block below then sets null
        // focus listeners on both inputs.
        if (handlerFlags != 0x0L && firstHandler != null) {
            referenceFocusListener = this.referenceFocusListener;
            if (referenceFocusListener == null) {
                referenceFocusListener = new ReferenceFocusListener();
                this.referenceFocusListener = referenceFocusListener;
            }
            referenceFocusListener.presenter = firstHandler;
            nameFocusListener = this.nameFocusListener;
            if (nameFocusListener == null) {
                nameFocusListener = new NameFocusListener();
                this.nameFocusListener = nameFocusListener;
            }
            nameFocusListener.presenter = firstHandler;
        }
        else {
            referenceFocusListener = null;
            nameFocusListener = null;
        }
        String billerName;
        String accountNumber;
        String logoUrl;
        String fieldName;
        // Mask 0x63 gathers the biller-name, account-number, view-model and full-bind bits. The
        // three inner masks split it, so each value is read only when its own input changed.
        if ((dirtyFlags & 0x63L) != 0x0L) {
            if ((dirtyFlags & 0x61L) != 0x0L) {
                MutableLiveData<String> billerNameData;
                if (secondHandler != null) {
                    // The LiveData is created on the view model if missing, so the observer can be
                    // registered and the inverse watcher has somewhere to write.
                    if (secondHandler.billerName == null) {
                        secondHandler.billerName = new MutableLiveData<>();
                    }
                    billerNameData = secondHandler.billerName;
                }
                else {
                    billerNameData = null;
                }
                // This registers local field 0 on the current LiveData, replacing any earlier
                // registration. A later setValue comes back through onFieldChange with id 0.
                this.updateLiveDataRegistration(0, billerNameData);
                if (billerNameData != null) {
                    billerName = billerNameData.getValue();
                }
                else {
                    billerName = null;
                }
            }
            else {
                billerName = null;
            }
            if ((dirtyFlags & 0x62L) != 0x0L) {
                MutableLiveData<String> accountNumberData;
                if (secondHandler != null) {
                    if (secondHandler.accountNumber == null) {
                        secondHandler.accountNumber = new MutableLiveData<>();
                    }
                    accountNumberData = secondHandler.accountNumber;
                }
                else {
                    accountNumberData = null;
                }
                // Local field 1 is registered the same way; its changes arrive through
                // onAccountNumberChanged.
                this.updateLiveDataRegistration(1, accountNumberData);
                if (accountNumberData != null) {
                    accountNumber = accountNumberData.getValue();
                }
                else {
                    accountNumber = null;
                }
            }
            else {
                accountNumber = null;
            }
            if ((dirtyFlags & 0x60L) != 0x0L) {
                Biller provider = null;
                if (secondHandler != null) {
                    provider = secondHandler.provider;
                }
                // The logo path and field name come from the view model's provider. A null view
                // model or provider gives null for both.
                if (provider != null) {
                    fieldName = provider.getFieldName();
                    logoUrl = provider.getBillerLogoPath();
                }
                else {
                    logoUrl = null;
                    fieldName = null;
                }
            }
            else {
                logoUrl = null;
                fieldName = null;
            }
        }
        else {
            billerName = null;
            accountNumber = null;
            logoUrl = null;
            fieldName = null;
        }
        // This block runs only on a full invalidate, so the click listener and both text watchers
        // are attached once and not re-set on ordinary updates.
        if ((dirtyFlags & 0x40L) != 0x0L) {
            this.submitButton.setOnClickListener(this.verifyClickListener);
            // firstInput gets the id-2 text listener and the biller-name inverse watcher;
            // secondInput gets the id-1 listener and the account-number watcher.
            TextViewBindings.setTextWatcher(this.firstInput, null, this.nameTextListener, this.nameTextWatcher);
            TextViewBindings.setTextWatcher(this.secondInput, null, this.referenceTextListener, this.referenceTextWatcher);
        }
        if (stringsFlags != 0x0L) {
            TextViewBindings.setTextIfChanged(this.submitButton, addBiller);
            this.secondLayout.setHint(nameYourBill);
            TextViewBindings.setTextIfChanged(this.footerText, footer);
        }
        if ((dirtyFlags & 0x61L) != 0x0L) {
            TextViewBindings.setTextIfChanged(this.firstInput, billerName);
        }
        // firstInput takes ReferenceFocusListener and secondInput takes NameFocusListener; both
        // are null when no fragment is bound.
        if (handlerFlags != 0x0L) {
            this.firstInput.setOnFocusChangeListener(referenceFocusListener);
            this.secondInput.setOnFocusChangeListener(nameFocusListener);
        }
        if ((dirtyFlags & 0x62L) != 0x0L) {
            TextViewBindings.setTextIfChanged(this.secondInput, accountNumber);
        }
        if ((dirtyFlags & 0x60L) != 0x0L) {
            // firstLayout's hint comes from the provider's field name, while secondLayout's hint
            // was set from strings above.
            ViewBindingAdapters.loadImageWithFallback(this.icon, logoUrl, null, null, null);
            this.firstLayout.setHint(fieldName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * This listener is attached to secondInput. Losing focus runs validateAccountNumber, and
     * gaining focus only touches presenter. executeBindings sets presenter before the listener is
     * attached.
     */
    public static final class NameFocusListener implements View.OnFocusChangeListener {
        public AddBillerFragment presenter;
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                this.presenter.validateAccountNumber();
            }
            else {
                this.presenter.getClass();
            }
        }
    }

    /**
     * This listener is attached to firstInput; losing focus runs validateBillerName.
     */
    public static final class ReferenceFocusListener implements View.OnFocusChangeListener {
        public AddBillerFragment presenter;
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                this.presenter.validateBillerName();
            }
            else {
                this.presenter.getClass();
            }
        }
    }

    /**
     * This is the inverse half of the two-way binding on firstInput: it writes the text into the
     * view model's billerName LiveData, creating it if needed. That setValue notifies the observer
     * on local field 0, which sets bit 0x1 and rebinds firstInput. It does nothing when no view
     * model is bound.
     */
    private final class BillerNameWatcher implements InverseBindingListener {
        @Override
        public final void onChange() {
            final String textString = TextViewBindings.getTextString(BillerAddBinding.this.firstInput);
            final AddBillerViewModel secondHandler = BillerAddBinding.this.secondHandler;
            if (secondHandler != null) {
                if (secondHandler.billerName == null) {
                    secondHandler.billerName = new MutableLiveData<>();
                }
                final MutableLiveData<String> billerName = secondHandler.billerName;
                if (billerName != null) {
                    billerName.setValue(textString);
                }
            }
        }
    }

    /**
     * This mirrors the watcher above for secondInput and the accountNumber LiveData, whose changes
     * set bit 0x2.
     */
    private final class BillerReferenceWatcher implements InverseBindingListener {
        @Override
        public final void onChange() {
            final String textString = TextViewBindings.getTextString(BillerAddBinding.this.secondInput);
            final AddBillerViewModel secondHandler = BillerAddBinding.this.secondHandler;
            if (secondHandler != null) {
                if (secondHandler.accountNumber == null) {
                    secondHandler.accountNumber = new MutableLiveData<>();
                }
                final MutableLiveData<String> accountNumber = secondHandler.accountNumber;
                if (accountNumber != null) {
                    accountNumber.setValue(textString);
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 93:
                setFieldHandler((AddBillerFragment) variable);
                return true;
            case 94:
                setSecondFieldHandler((AddBillerViewModel) variable);
                return true;
        }
        return false;
    }
}
