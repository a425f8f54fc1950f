/*
 * Binds a bottom sheet where the user enters a mobile number and, in one mode, a name. The four
 * setters store their value, set a bit in pendingFlags (1 editable, 2 text, 4 strings, 8
 * formatter, 16 full refresh) and request a rebind. executeBindings applies the hints, the prefix
 * colour and the name-field visibility, and wires the listeners on a full refresh. The listeners
 * call back into this binding by callback id. Those callbacks act on the
 * ManualContactPayBottomSheetFragment set through setFormatter: they re-check its submit control,
 * validate and report the entered number, or dismiss it.
 */
package app.binding2;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding4.TextViewBindings;
import app.listeners.ClickListener;
import app.listeners3.IndexedTextWatcher;
import app.contact.ImageCaptureHelper;
import app.split.ManualContactPayBottomSheetFragment;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.melbevio.pop.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;
import localization.LocalizationManager;

import java.util.Objects;

public final class RequestMoneyBottomSheetBinding extends BaseInputFormBinding implements IndexedTextWatcher.Callback, ClickListener.ClickHandler {
    public static final SparseIntArray SPARSE_INT_VIEW_IDS = new SparseIntArray();
    /**
     * Guarded by this object's lock in every method but the constructor; bits 32 and up are set
     * inside executeBindings to record branch outcomes.
     */
    public long pendingFlags;
    /**
     * Each listener is built in the constructor with a fixed id that routes it to
     * onItemTextChanged or onItemClicked; executeBindings attaches them only when bit 16 is set.
     */
    public final IndexedTextWatcher onAddAmountClick;
    public final ClickListener onCloseClick;
    public final ClickListener onContinueClick;
    public final IndexedTextWatcher onNumberChange;

    public RequestMoneyBottomSheetBinding(DataBindingComponent bindingComponent, View view) {
        // The array has 10 slots: slots 0 to 6 go to the base class, and slots 7 to 9 come from
        // the ids in the static block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, SPARSE_INT_VIEW_IDS));
    }

    private RequestMoneyBottomSheetBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 6 becomes titleText, which gets the continue text and the continue click handler.
        // Slots 5 and 4 are the number field and its layout, and slots 3 and 2 are the name field
        // and its layout.
        super(bindingComponent, view, (AppCompatTextView) bindings[6], (MyEditText) bindings[5], (MyEditText) bindings[3], (FrameLayout) bindings[1], (LinearLayout) bindings[0], (TextInputLayout) bindings[4], (TextInputLayout) bindings[2]);
        this.pendingFlags = -1;
        this.titleText.setTag((Object) null);
        this.amountInput.setTag((Object) null);
        this.noteInput.setTag((Object) null);
        this.progressContainer.setTag((Object) null);
        this.buttonsContainer.setTag((Object) null);
        this.amountLayout.setTag((Object) null);
        this.noteLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // The listeners are created after super and before invalidateAll, so they exist when the
        // first executeBindings attaches them.
        this.onAddAmountClick = new IndexedTextWatcher(this, 3);
        this.onCloseClick = new ClickListener(this, 1);
        this.onContinueClick = new ClickListener(this, 4);
        this.onNumberChange = new IndexedTextWatcher(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int flags, Object obj, int error) {
        return false;
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            // Bit 2 drives the name-field visibility, mask 18; 18 is also the id setVariable
            // dispatches on.
            this.pendingFlags |= 2L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void setStrings(LocalizationManager strings) {
        this.strings = strings;
        synchronized (this) {
            // Bit 4 refreshes the hints and the continue text, mask 20.
            this.pendingFlags |= 4L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setEditable(boolean editable) {
        this.editable = editable;
        synchronized (this) {
            // Bit 1 refreshes only the prefix colour, mask 17.
            this.pendingFlags |= 1L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void setFormatter(ManualContactPayBottomSheetFragment manualContactPayBottomSheetFragment) {
        this.formatter = manualContactPayBottomSheetFragment;
        synchronized (this) {
            // Bit 8 is in no mask tested by executeBindings: the formatter is read only when a
            // listener fires.
            this.pendingFlags |= 8L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    // Callback id 3 is the amount field, id 2 the note field: either edit re-checks the submit control.
    @Override
    public final void onItemTextChanged(int callbackId, CharSequence s) {
        // With no formatter set, text changes do nothing.
        ManualContactPayBottomSheetFragment manualContactPayBottomSheetFragment = this.formatter;
        if (manualContactPayBottomSheetFragment != null) {
            manualContactPayBottomSheetFragment.updateSubmitButton();
        }
    }

    // Callback id 1 closes the sheet, id 4 submits the entered contact.
    @Override
    public final void onItemClicked(View view, int callbackId) {
        // Any id other than 1 and 4 is ignored.
        if (callbackId != 1) {
            if (callbackId == 4) {
                ManualContactPayBottomSheetFragment manualContactPayBottomSheetFragment = this.formatter;
                if (manualContactPayBottomSheetFragment != null) {
                    // Every field read and error set below goes through the formatter's own
                    // binding field.
                    if (!TextUtils.isEmpty(manualContactPayBottomSheetFragment.binding.amountInput.getText())) {
                        CharSequence text = manualContactPayBottomSheetFragment.binding.amountInput.getText();
                        Objects.requireNonNull(text);
                        // Only exactly 8 characters are accepted, which is the max length set in
                        // executeBindings. Example: a 7-digit entry leaves the sheet open and
                        // shows err_mobile_number, unless an error is already shown.
                        if (text.length() == 8) {
                            manualContactPayBottomSheetFragment.binding.amountLayout.setError((CharSequence) null);
                            // In money-request mode, the name and number become a new
                            // RequestMoneyItem passed to onDetailsLoaded; in any other mode, the
                            // trimmed number goes to onItemToggled with true.
                            if (!TextUtils.isEmpty(manualContactPayBottomSheetFragment.callingFrom) && manualContactPayBottomSheetFragment.callingFrom.equals("NewMoneyRequestFragment")) {
                                RequestMoneyItem requestMoneyItem = new RequestMoneyItem();
                                Editable nameText = manualContactPayBottomSheetFragment.binding.noteInput.getText();
                                // requireNonNull throws NullPointerException if the name field
                                // returns null text; an empty name is allowed.
                                Objects.requireNonNull(nameText);
                                requestMoneyItem.setName(nameText.toString());
                                requestMoneyItem.setMobileNo(manualContactPayBottomSheetFragment.binding.amountInput.getText().toString());
                                // callback is a static member of the fragment class and must be
                                // set before a click, or this call throws NullPointerException.
                                ManualContactPayBottomSheetFragment.callback.onDetailsLoaded(requestMoneyItem);
                            } else {
                                ManualContactPayBottomSheetFragment.callback.onItemToggled(manualContactPayBottomSheetFragment.binding.amountInput.getText().toString().trim(), true);
                            }
                            // The sheet is dismissed only after a number has been accepted and
                            // reported.
                            manualContactPayBottomSheetFragment.dismiss();
                        } else if (manualContactPayBottomSheetFragment.binding.amountLayout.getError() == null && manualContactPayBottomSheetFragment.binding.amountInput.getText().length() > 0) {
                            ImageCaptureHelper.setLocalizedError("err_mobile_number", manualContactPayBottomSheetFragment.binding.amountLayout);
                        }
                    } else {
                        // An empty number only re-checks the submit control.
                        manualContactPayBottomSheetFragment.updateSubmitButton();
                    }
                }
            }
        } else {
            // After dismiss(), closing reports an empty number with false.
            BottomSheetDialogFragment bottomSheet = this.formatter;
            if (bottomSheet != null) {
                bottomSheet.dismiss();
                ManualContactPayBottomSheetFragment.callback.onItemToggled("", false);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int nameVisibility;
        String nameHint;
        String mobileHint;
        String continueText;
        boolean hasSource;
        boolean isMoneyRequest;
        int prefixColor;
        synchronized (this) {
            // Takes and clears the bits under the lock, so setters called during the pass schedule
            // another pass.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        boolean editable = this.editable;
        String source = this.text;
        LocalizationManager localizationManager = this.strings;
        // Mask 17 is the editable bit or a full refresh.
        long editableFlags = dirtyFlags & 17;
        if (editableFlags != 0) {
            if (editableFlags != 0) {
                dirtyFlags |= editable ? 64 : 32;
            }
            // When editable, the number prefix shows in aquamarine, otherwise in blackPearl; the
            // colour is resolved against amountLayout.
            if (editable) {
                prefixColor = getColorFromResource(this.amountLayout, R.color.aquamarine);
            } else {
                prefixColor = getColorFromResource(this.amountLayout, R.color.blackPearl);
            }
        } else {
            prefixColor = 0;
        }
        // Mask 18 is the source text or a full refresh; hasSource is false for null or empty text.
        long sourceFlags = dirtyFlags & 18;
        if (sourceFlags != 0) {
            hasSource = !TextUtils.isEmpty(source);
            if (sourceFlags != 0) {
                dirtyFlags |= hasSource ? 256 : 128;
            }
        } else {
            hasSource = false;
        }
        // Mask 20 is localization or a full refresh; with no LocalizationManager, all three texts
        // become null.
        long stringsFlags = 20 & dirtyFlags;
        if (stringsFlags != 0) {
            if (localizationManager != null) {
                nameHint = localizationManager.getString("hnt_name");
                mobileHint = localizationManager.getString("hnt_mobile_number");
                continueText = localizationManager.getString("btn_continue");
            } else {
                continueText = null;
                mobileHint = null;
                nameHint = null;
            }
        } else {
            continueText = null;
            mobileHint = null;
            nameHint = null;
        }
        // Bit 256 was set above only for a non-empty source, so the string comparison runs only
        // then.
        long equalsFlags = dirtyFlags & 256;
        if (equalsFlags != 0) {
            isMoneyRequest = source != null ? source.equals("NewMoneyRequestFragment") : false;
        } else {
            isMoneyRequest = false;
        }
        // Example: the text NewMoneyRequestFragment shows the name layout, while null, empty or
        // any other text gives GONE. Outside mask 18 the visibility is not applied.
        long visibilityFlags = dirtyFlags & 18;
        if (visibilityFlags != 0) {
            if (!hasSource) {
                isMoneyRequest = false;
            }
            if (visibilityFlags != 0) {
                dirtyFlags |= isMoneyRequest ? 1024 : 512;
            }
            nameVisibility = isMoneyRequest ? View.VISIBLE : View.GONE;
        } else {
            nameVisibility = View.VISIBLE;
        }
        // Bit 16 is set only by invalidateAll. So listeners and length limits are attached on the
        // first pass and after each full refresh, not on single-variable changes.
        if ((16 & dirtyFlags) != 0) {
            this.titleText.setOnClickListener(this.onContinueClick);
            // This 8-character limit is the exact length onItemClicked requires for a number.
            TextViewBindings.setMaxLength(this.amountInput, 8);
            TextViewBindings.setTextWatcher(this.amountInput, this.onAddAmountClick, null, null);
            // The name field takes up to 80 characters.
            TextViewBindings.setMaxLength(this.noteInput, 80);
            TextViewBindings.setTextWatcher(this.noteInput, this.onNumberChange, null, null);
            // progressContainer carries the close handler, callback id 1.
            this.progressContainer.setOnClickListener(this.onCloseClick);
        }
        // dirtyFlags & stringsFlags is non-zero exactly when stringsFlags is.
        if ((dirtyFlags & stringsFlags) != 0) {
            TextViewBindings.setTextIfChanged(this.titleText, continueText);
            this.amountLayout.setHint(mobileHint);
            this.noteLayout.setHint(nameHint);
        }
        if ((17 & dirtyFlags) != 0) {
            // The prefix colour is wrapped as a single-colour ColorStateList.
            this.amountLayout.setPrefixTextColor(ColorStateList.valueOf(prefixColor));
        }
        if ((dirtyFlags & 18) != 0) {
            this.noteLayout.setVisibility(nameVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True right after construction, since invalidateAll leaves bit 16 set.
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in every mask tested on the input bits (16, 17, 18, 20), so one pass
            // redoes all views and rewires the listeners.
            this.pendingFlags = 16;
        }
        requestRebind();
    }

    static {
        // These ids fill slots 7 to 9 of the bindings array.
        SPARSE_INT_VIEW_IDS.put(R.id.colManualNumberMainContainer, 7);
        SPARSE_INT_VIEW_IDS.put(R.id.bottomSheetNotch, 8);
        SPARSE_INT_VIEW_IDS.put(R.id.ivRequestMClose, 9);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            // The ids match those each setter passes to notifyPropertyChanged. For id 49,
            // safeUnbox turns a null Boolean into false.
            case 18:
                setText((String) variable);
                return true;
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 49:
                setEditable(safeUnbox((Boolean) variable));
                return true;
            case 93:
                setFormatter((ManualContactPayBottomSheetFragment) variable);
                return true;
        }
        return false;
    }
}
