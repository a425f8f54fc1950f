/*
 * Binds the address entry form. It maps sixteen view slots once, then keeps the views in step with
 * three variables: the localized strings, the fragment and the view model. Each setter stores its
 * value, ORs a dirty bit under the object lock and requests a rebind; executeBindings later takes
 * and clears the bits and refreshes only the view groups those bits select. Text flows both ways:
 * the view model fills line one, line two and the pin, and three inverse listeners copy user edits
 * back, while edits in those inputs also ask the fragment to recheck the submit state. Clicks on
 * countryLabel and closeIcon dismiss the fragment, either submitting the address or clearing it
 * first.
 */
package app.databinding2;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import app.addresspick.AddressPickerFragment;
import app.addresspick.AddressViewModel;
import app.binding4.TextViewBindings;
import app.listeners.TextChangeListener;
import app.listeners3.IndexedTextWatcher;
import app.listeners.ClickListener;
import app.offers.listeners.FilterListener;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;
import localization.LocalizationManager;

public final class AddressFormBinding extends AddressFormBaseBinding implements ClickListener.ClickHandler, TextChangeListener.TextEditCallback, IndexedTextWatcher.Callback {

    /**
     * Slots 12 to 15 are located by resource id, while slots 0 to 11 come from binding tags. The
     * 16 in the public constructor is one past the highest slot.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melbevio.pop.R.id.colManualNumberMainContainer, 12);
        sViewsWithIds.put(com.melbevio.pop.R.id.bottomSheetNotch, 13);
        sViewsWithIds.put(com.melbevio.pop.R.id.acCity, 14);
        sViewsWithIds.put(com.melbevio.pop.R.id.etCountry, 15);
    }
    /**
     * The ids 5 and 1 are the cases onItemClicked switches on. The ids given to the text listeners
     * are not checked by their callbacks.
     */
    public final ClickListener submitClickListener;
    public final ClickListener closeClickListener;
    public final TextChangeListener cityChangeListener;
    public final IndexedTextWatcher line2FocusListener;
    public final IndexedTextWatcher line1FocusListener;
    /**
     * Starts with every bit set; invalidateAll() in the constructor replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;


    /**
     * mapBindings walks the root once to fill the 16 slots. A layout whose view at a slot has a
     * different type fails with ClassCastException in the private constructor.
     */
    public AddressFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    // The views are mapped once and handed to the base constructor.
    private AddressFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                ((AutoCompleteTextView) bindings[14]),
                ((AppCompatTextView) bindings[11]),
                ((MyEditText) bindings[4]),
                ((MyEditText) bindings[6]),
                ((MyEditText) bindings[9]),
                ((AppCompatImageView) bindings[1]),
                ((LinearLayout) bindings[0]),
                ((TextInputLayout) bindings[3]),
                ((TextInputLayout) bindings[5]),
                ((TextInputLayout) bindings[10]),
                ((TextInputLayout) bindings[8]),
                ((TextView) bindings[7]),
                ((AppCompatTextView) bindings[2]));
        // cityInput is skipped because it comes from slot 14, found by id rather than by a tag
        // that would need clearing.
        this.countryLabel.setTag(null);
        this.line1Input.setTag(null);
        this.line2Input.setTag(null);
        this.pinInput.setTag(null);
        this.closeIcon.setTag(null);
        this.inputContainer.setTag(null);
        this.line1Layout.setTag(null);
        this.line2Layout.setTag(null);
        this.cityLayout.setTag(null);
        this.countryLayout.setTag(null);
        this.cityText.setTag(null);
        this.titleText.setTag(null);
        // Lets the binding be retrieved from its root view later.
        root.setTag(com.melbevio.pop.R.id.dataBinding, this);
        // Created after super() because they capture this, and before invalidateAll() so the first full pass
        // can attach them.
        this.submitClickListener = new ClickListener(this, 5);
        this.closeClickListener = new ClickListener(this, 1);
        this.cityChangeListener = new TextChangeListener(this, 4);
        this.line2FocusListener = new IndexedTextWatcher(this, 3);
        this.line1FocusListener = new IndexedTextWatcher(this, 2);
        // Queues the first full pass. Until it runs, hasPendingBindings reports true and no
        // listener is attached to any view.
        invalidateAll();
    }


    /**
     * Zero observed fields were declared to the base, so nothing reaches here and false never
     * triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int id, Object targetObject, int candidateBits) {
        return false;
    }

    /**
     * Bit 0x4 meets mask 0x14 only, so the next pass refetches the seven strings and resets hints
     * and labels without touching listeners or input texts.
     */
    @Override
    public final void setLocalization(LocalizationManager params) {
        this.mLocalization = params;
        synchronized (this) {
            this.mDirtyFlags |= 0x4;
        }
        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * Stores the flag only: there is no dirty bit and no rebind, and executeBindings never reads
     * mBusy, so no view changes.
     */
    @Override
    public final void setBusy(boolean BooleanVariable) {
        this.mBusy = BooleanVariable;
    }

    /**
     * Bit 0x2 matches no mask in executeBindings. The click and edit callbacks read mFragment when
     * they fire, so the new fragment is used from the next event on.
     */
    @Override
    public final void setFragment(AddressPickerFragment params) {
        this.mFragment = params;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(93);
        super.requestRebind();
    }

    /**
     * Bit 0x8 meets mask 0x18, so the next pass copies line one, line two and the pin into the
     * inputs. The inverse listeners also read mViewModel at each edit.
     */
    @Override
    public final void setViewModel(AddressViewModel params) {
        this.mViewModel = params;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(94);
        super.requestRebind();
    }

    /**
     * Routes by listener id: 5 from countryLabel submits and 1 from closeIcon clears. Any other
     * id, or a null mFragment, does nothing.
     */
    @Override
    public final void onItemClicked(View paramView, int paramInt) {
        AddressPickerFragment localAddressPickerFragment;
        switch (paramInt) {
            default:
                return;
            // Submit calls dismiss() first, then passes the five address values to addressListener.
            case 5:
                localAddressPickerFragment = this.mFragment;
                if (localAddressPickerFragment != null) {
                    localAddressPickerFragment.dismiss();
                    FilterListener localFilterListener = AddressPickerFragment.logger;
                    AddressViewModel localAddressViewModel = localAddressPickerFragment.viewModel;
                    localFilterListener.onRangeSelected(localAddressViewModel.addressLineOne, localAddressViewModel
                            .addressLineTwo, localAddressViewModel.cityId, localAddressViewModel.cityName, localAddressViewModel.pinCode);
                }
                break;
            // Close nulls all five address values before dismiss() runs, so dismiss() already sees an empty
            // address.
            case 1:
                localAddressPickerFragment = this.mFragment;
                if (localAddressPickerFragment != null) {
                    AddressViewModel localAddressViewModel = localAddressPickerFragment.viewModel;
                    localAddressViewModel.cityName = null;
                    localAddressViewModel.cityId = null;
                    localAddressViewModel.addressLineOne = null;
                    localAddressViewModel.addressLineTwo = null;
                    localAddressViewModel.pinCode = null;
                    localAddressPickerFragment.dismiss();
                }
                break;
        }
    }

    /** Pin edits (4): submit needs a five-character pin. */
    @Override
    public final void onTextEdited(int position, Editable text) {
        // Position and text are ignored; the fragment is only told to recompute its submit state.
        // Without a fragment the notice is dropped.
        if (this.mFragment != null) {
            this.mFragment.updateSubmitState();
        }
    }

    /** Address line edits (2, 3): submit needs line one. */
    @Override
    public final void onItemTextChanged(int index, CharSequence s) {
        // Same as onTextEdited, for the two address lines; index and text are not used.
        if (this.mFragment != null) {
            this.mFragment.updateSubmitState();
        }
    }

    /**
     * Worked case: the constructor leaves 0x10, so the first pass meets masks 0x14 and 0x18,
     * fetches strings, attaches listeners and fills all texts. A later setViewModel alone leaves
     * 0x8, which runs only the two 0x18 blocks.
     */
    @Override
    public final void executeBindings() {
        long localMirtyFlags;
        LocalizationManager localLocalization;
        AddressViewModel localViewModel;
        String localLocalizationlocalizationString198 = null;
        String localViewModellineOne = null;
        String localViewModellineTwo = null;
        String localViewModelpinCode = null;
        String localLocalizationlocalizationString1501 = null;
        String localLocalizationlocalizationString972 = null;
        String localLocalizationlocalizationString1002 = null;
        String localLocalizationlocalizationString1362 = null;
        String localLocalizationlocalizationString1232 = null;
        String localLocalizationlocalizationString1402 = null;
        // Taking and clearing the bits in one locked step means a setter that runs mid-pass leaves
        // its bit for the following pass instead of losing it.
        synchronized (this) {
            localMirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        localLocalization = this.mLocalization;
        localViewModel = this.mViewModel;
        // With a null localization the strings stay null, yet the 0x14 block below still runs and
        // hands null to every hint and label.
        if (((localMirtyFlags & 0x14) != 0L) && (localLocalization != null)) {
            localLocalizationlocalizationString198 = localLocalization.getString("btn_submit");
            localLocalizationlocalizationString1501 = localLocalization.getString("hnt_address2");
            localLocalizationlocalizationString972 = localLocalization.getString("ttl_enter_address");
            localLocalizationlocalizationString1002 = localLocalization.getString("hnt_country");
            localLocalizationlocalizationString1362 = localLocalization.getString("hnt_pin_code");
            localLocalizationlocalizationString1232 = localLocalization.getString("hnt_address1");
            localLocalizationlocalizationString1402 = localLocalization.getString("hnt_city");
        }
        // A null view model likewise leaves the three input texts set from null when the 0x18
        // block runs.
        if (((localMirtyFlags & 0x18) != 0L) && (localViewModel != null)) {
            localViewModellineOne = localViewModel.addressLineOne;
            localViewModellineTwo = localViewModel.addressLineTwo;
            localViewModelpinCode = localViewModel.pinCode;
        }
        // Runs only on full passes, so listeners are attached once per invalidateAll. The caps are
        // 30 characters per address line and 5 for the pin, and each setTextWatcher call also
        // hands over the inverse listener that copies text back into the view model.
        if ((localMirtyFlags & 0x10) != 0L) {
            this.countryLabel.setOnClickListener(this.submitClickListener);
            TextViewBindings.setMaxLength(this.line1Input, 30);
            TextViewBindings.setTextWatcher(this.line1Input, this.line1FocusListener, null, this.line1Watcher);
            TextViewBindings.setMaxLength(this.line2Input, 30);
            TextViewBindings.setTextWatcher(this.line2Input, this.line2FocusListener, null, this.line2Watcher);
            TextViewBindings.setMaxLength(this.pinInput, 5);
            TextViewBindings.setTextWatcher(this.pinInput, null, this.cityChangeListener, this.pinWatcher);
            this.closeIcon.setOnClickListener(this.closeClickListener);
        }
        if ((localMirtyFlags & 0x14) != 0L) {
            TextViewBindings.setTextIfChanged(this.countryLabel, localLocalizationlocalizationString198);
            this.line1Layout.setHint(localLocalizationlocalizationString1232);
            this.line2Layout.setHint(localLocalizationlocalizationString1501);
            this.cityLayout.setHint(localLocalizationlocalizationString1002);
            this.countryLayout.setHint(localLocalizationlocalizationString1362);
            TextViewBindings.setTextIfChanged(this.cityText, localLocalizationlocalizationString1402);
            TextViewBindings.setTextIfChanged(this.titleText, localLocalizationlocalizationString972);
        }
        // Runs after the listeners block in the same pass, so on a full pass the watchers are
        // already attached when the view-model texts are written.
        if ((localMirtyFlags & 0x18) != 0L) {
            TextViewBindings.setTextIfChanged(this.line1Input, localViewModellineOne);
            TextViewBindings.setTextIfChanged(this.line2Input, localViewModellineTwo);
            TextViewBindings.setTextIfChanged(this.pinInput, localViewModelpinCode);
        }
    }


    /**
     * Field initializers run right after super() returns, so all three watchers exist before the
     * constructor body calls invalidateAll(). If the view model is null, the edit is not stored.
     */
    public final InverseBindingListener pinWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            AddressFormBaseBinding binding = AddressFormBinding.this;
            // getTextString reads the input's current text at each change, so the view model holds
            // the latest pin after every edit.
            String str = TextViewBindings.getTextString(binding.pinInput);
            AddressViewModel addressViewModel = binding.mViewModel;
            if (addressViewModel != null) {
                addressViewModel.pinCode = str;
            }
        }
    };

    /**
     * Mirror of pinWatcher for line1Input, writing addressLineOne. A null view model keeps the
     * edit in the view only.
     */
    public final InverseBindingListener line1Watcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            AddressFormBaseBinding binding = AddressFormBinding.this;
            String str = TextViewBindings.getTextString(binding.line1Input);
            AddressViewModel addressViewModel = binding.mViewModel;
            if (addressViewModel != null) {
                addressViewModel.addressLineOne = str;
            }
        }
    };

    /**
     * Mirror of pinWatcher for line2Input, writing addressLineTwo.
     */
    public final InverseBindingListener line2Watcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            AddressFormBaseBinding binding = AddressFormBinding.this;
            String str = TextViewBindings.getTextString(binding.line2Input);
            AddressViewModel addressViewModel = binding.mViewModel;
            if (addressViewModel != null) {
                addressViewModel.addressLineTwo = str;
            }
        }
    };

    /**
     * True while any bit is left, for example the 0x10 from the constructor until the first pass
     * runs.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Assigns rather than ORs, dropping pending 0x2, 0x4 or 0x8 bits. 0x10 alone meets both masks
     * 0x14 and 0x18, so no update is lost.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x10;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            // The ids equal those each setter passes to notifyPropertyChanged. A value of the
            // wrong type throws ClassCastException at the cast.
            case 36:
                setLocalization((LocalizationManager) variable);
                return true;
            case 93:
                setFragment((AddressPickerFragment) variable);
                return true;
            case 94:
                setViewModel((AddressViewModel) variable);
                return true;
        }
        return false;
    }
}
