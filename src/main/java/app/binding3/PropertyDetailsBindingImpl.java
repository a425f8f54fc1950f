/*
 * Binds a property-details insurance form to three variables: a HomeInsuranceFirstFragment held as
 * policyItem, a LocalizationManager and an enabled flag. It also routes the form's clicks, edits
 * and focus changes back to that fragment. Each setter stores its value, sets a bit in dirtyFlags
 * under the object lock and requests a rebind. executeBindings then takes and clears those bits
 * and updates only the views whose inputs changed: localized texts and hints, enabled-dependent
 * colors, and the listener wiring. Clicks and edits arrive through numbered PositionClickListener
 * and PositionTextWatcher instances, and the number selects a case in onItemClick or
 * onTextChanged; five nested focus listeners hold the fragment directly. These callbacks toggle
 * error labels on the fragment's fragmentBinding, open selection bottom sheets and, in most cases,
 * ask the fragment to refresh its next-button state.
 */
package app.binding3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbevio.pop.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;

import java.util.Objects;

import app.binding4.TextViewBindings;
import app.household.staff.ConstructionBottomSheet;
import app.household.staff.HomeInsuranceFirstFragment;
import app.household.staff.HouseholdStaffBottomSheet;
import app.household.staff.PropertyTypeBottomSheet;
import app.household.staff.RoofingTypeBottomSheet;
import app.listeners2.PositionClickListener;
import app.listeners2.PositionTextWatcher;
import app.util.AppUtils;
import app.util.UiHelper;
import localization.LocalizationManager;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * Acts both as the view binding and as the single callback target for every numbered click
 * listener and text watcher it creates, so one switch per callback kind decides what each view
 * does.
 */
public final class PropertyDetailsBindingImpl extends PolicyFormBinding implements PositionClickListener.ItemClickCallback, PositionTextWatcher.TextChangeCallback
{
    /**
     * Maps the ids of views that carry no binding tag to their slots (62 to 85) in the array that
     * mapBindings fills; slots 0 to 61 are found through their binding tags instead.
     */
    public static final SparseIntArray viewIndexMap;
    // Bit 0: policy item, bit 6: enabled, bit 7: localizer, bit 8: full rebind.
    public long dirtyFlags;
    /**
     * Each handler passes its fixed number back to this class: clicks to onItemClick, edits to
     * onTextChanged. The number, not the field name, chooses the behaviour, so doneClickHandler
     * (5) on textFourteen starts a location request, and pinCodeTextHandler (4) watches
     * amountField.
     */
    public final PositionClickListener doneClickHandler;
    public final PositionClickListener roofingClickHandler;
    public final PositionTextWatcher pinCodeTextHandler;
    public final PositionTextWatcher civilTextHandler;
    public final PositionClickListener propertyClickHandler;
    public final PositionClickListener constructionClickHandler;
    public final PositionClickListener civilResponsibilityClickHandler;
    public final PositionClickListener houseHoldClickHandler;
    public final PositionClickListener houseHoldSheetClickHandler;
    public final PositionTextWatcher pinCodeTextHandler2;
    public final PositionTextWatcher cityTextHandler;
    public final PositionTextWatcher ownerTextHandler;
    public final PositionTextWatcher stateTextHandler;
    public final PositionTextWatcher addressTextHandler;
    /**
     * Created on first need in executeBindings once a policy item is bound, then reused on later
     * passes with only their viewModel reassigned; null until that first pass.
     */
    public CivilResponsibilityFocusListener civilResponsibilityFocusListener;
    public ErrorVisibilityFocusListener errorVisibilityListener;
    public AddressFocusListener addressFocusListener;
    public PinCodeFocusListener pinCodeFocusListener;
    public TextFocusListener textFocusListener;

    /**
     * Public entry used to inflate this layout; it fills the view array and hands it to the
     * private constructor.
     */
    public PropertyDetailsBindingImpl(DataBindingComponent bindingComponent, View view)
    {
        // Collects 86 views from the inflated tree into one array, indexed both by binding tags
        // and by the static viewIndexMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 86, null, viewIndexMap));
    }

    /**
     * Passes the typed views to the base binding in the order its constructor expects, then clears
     * tags, registers this binding on the root view and builds the numbered handlers.
     */
    private PropertyDetailsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects)
    {
        super(bindingComponent, view, (AutoCompleteTextView) objects[33], (AppCompatButton) objects[61],
                (MyEditText) objects[28], (MyEditText) objects[31], (MyEditText) objects[40], (MyEditText) objects[59],
                (MyEditText) objects[75], (MyEditText) objects[36], (MyEditText) objects[11], (MyEditText) objects[23],
                (AppCompatRadioButton) objects[56], (AppCompatRadioButton) objects[57], (AppCompatRadioButton) objects[48],
                (AppCompatRadioButton) objects[49], (AppCompatRadioButton) objects[3], (AppCompatRadioButton) objects[4],
                (RadioGroup) objects[85], (RadioGroup) objects[80], (RadioGroup) objects[64],
                (RelativeLayout) objects[51], (RelativeLayout) objects[43], (RelativeLayout) objects[6],
                (RelativeLayout) objects[18], (RelativeLayout) objects[13],
                (ShimmerFrameLayout) objects[53], (ShimmerFrameLayout) objects[45], (ShimmerFrameLayout) objects[8],
                (ShimmerFrameLayout) objects[20], (ShimmerFrameLayout) objects[15], (TextInputLayout) objects[10],
                (TextInputLayout) objects[27], (TextInputLayout) objects[30], (TextInputLayout) objects[39], (TextInputLayout) objects[58],
                (TextInputLayout) objects[35], (TextInputLayout) objects[22], (TextView) objects[32], (TextView) objects[55],
                (TextInputLayout) objects[38], (AppCompatTextView) objects[29], (AppCompatTextView) objects[41],
                (AppCompatTextView) objects[34], (AppCompatTextView) objects[60], (AppCompatTextView) objects[54],
                (AppCompatTextView) objects[37], (AppCompatTextView) objects[46], (AppCompatTextView) objects[9],
                (AppCompatTextView) objects[21], (AppCompatTextView) objects[16], (AppCompatTextView) objects[24],
                (AppCompatTextView) objects[25], (AppCompatTextView) objects[52], (AppCompatTextView) objects[26], (TextView) objects[2],
                (TextView) objects[47], (TextView) objects[50], (TextView) objects[42], (AppCompatTextView) objects[44],
                (AppCompatTextView) objects[1], (AppCompatTextView) objects[7], (TextView) objects[17], (AppCompatTextView) objects[19],
                (TextView) objects[12], (AppCompatTextView) objects[14], (TextView) objects[5]);
        // Temporarily marks everything dirty; invalidateAll at the end of the constructor replaces
        // this with the single full-rebind bit 256.
        this.dirtyFlags = -1L;
        // Views with ids that are not handed to the base binding
        View dividerHouseHoldStaffs = (View) objects[83];
        View dividerState = (View) objects[78];
        View dividerTypeOfProperty = (View) objects[67];
        View dividerTypeOfRoofing = (View) objects[73];
        View dividerTypeofConstruction = (View) objects[70];
        ImageView ivHouseHoldStaffsDropDown = (ImageView) objects[82];
        ImageView ivStateDropDown = (ImageView) objects[77];
        ImageView ivTypeOfPropertyDropDown = (ImageView) objects[66];
        ImageView ivTypeOfRoofingDropDown = (ImageView) objects[72];
        ImageView ivTypeofConstructionDropDown = (ImageView) objects[69];
        LinearLayout llAddress = (LinearLayout) objects[74];
        LinearLayout llCivilResponsibilityStuff = (LinearLayout) objects[84];
        LinearLayout llHouseHoldStaffs = (LinearLayout) objects[81];
        LinearLayout llSelectHouseHoldStuff = (LinearLayout) objects[79];
        LinearLayout llSelectType = (LinearLayout) objects[63];
        LinearLayout llState = (LinearLayout) objects[76];
        LinearLayout llTypeOfProperty = (LinearLayout) objects[65];
        LinearLayout llTypeOfRoofing = (LinearLayout) objects[71];
        LinearLayout llTypeofConstruction = (LinearLayout) objects[68];
        NestedScrollView scView = (NestedScrollView) objects[62];
        // The binding tags were only needed to locate the views during mapBindings, so they are
        // cleared here to free each view's tag for other use.
        this.dropdownField.setTag((Object) null);
        this.submitButton.setTag((Object) null);
        this.nameField.setTag((Object) null);
        this.emailField.setTag((Object) null);
        this.phoneField.setTag((Object) null);
        this.addressField.setTag((Object) null);
        this.postcodeField.setTag((Object) null);
        this.dobField.setTag((Object) null);
        this.amountField.setTag((Object) null);
        ((RelativeLayout) objects[0]).setTag((Object) null);
        this.radioOne.setTag((Object) null);
        this.radioTwo.setTag((Object) null);
        this.radioThree.setTag((Object) null);
        this.radioFour.setTag((Object) null);
        this.radioFive.setTag((Object) null);
        this.radioSix.setTag((Object) null);
        this.panelOne.setTag((Object) null);
        this.panelTwo.setTag((Object) null);
        this.panelThree.setTag((Object) null);
        this.panelFour.setTag((Object) null);
        this.panelFive.setTag((Object) null);
        this.shimmerOne.setTag((Object) null);
        this.shimmerTwo.setTag((Object) null);
        this.shimmerThree.setTag((Object) null);
        this.shimmerFour.setTag((Object) null);
        this.shimmerFive.setTag((Object) null);
        this.inputOne.setTag((Object) null);
        this.inputTwo.setTag((Object) null);
        this.inputThree.setTag((Object) null);
        this.inputFour.setTag((Object) null);
        this.inputFive.setTag((Object) null);
        this.inputSix.setTag((Object) null);
        this.inputSeven.setTag((Object) null);
        this.labelOne.setTag((Object) null);
        this.labelTwo.setTag((Object) null);
        this.inputEight.setTag((Object) null);
        this.textOne.setTag((Object) null);
        this.textTwo.setTag((Object) null);
        this.textThree.setTag((Object) null);
        this.textFour.setTag((Object) null);
        this.textFive.setTag((Object) null);
        this.textSix.setTag((Object) null);
        this.textSeven.setTag((Object) null);
        this.textEight.setTag((Object) null);
        this.textNine.setTag((Object) null);
        this.textTen.setTag((Object) null);
        this.textEleven.setTag((Object) null);
        this.textTwelve.setTag((Object) null);
        this.textThirteen.setTag((Object) null);
        this.textFourteen.setTag((Object) null);
        this.labelThree.setTag((Object) null);
        this.labelFour.setTag((Object) null);
        this.labelFive.setTag((Object) null);
        this.labelSix.setTag((Object) null);
        this.textFifteen.setTag((Object) null);
        this.textSixteen.setTag((Object) null);
        this.textSeventeen.setTag((Object) null);
        this.labelSeven.setTag((Object) null);
        this.textEighteen.setTag((Object) null);
        this.labelEight.setTag((Object) null);
        this.textNineteen.setTag((Object) null);
        this.labelNine.setTag((Object) null);
        // Stores this binding on the root view under R.id.dataBinding so the data binding library
        // can find it again from that view.
        view.setTag(R.id.dataBinding, this);
        // The handlers are built before invalidateAll, so the first executeBindings pass can
        // attach them to their views. The numbers here must match the case labels in onItemClick
        // and onTextChanged, or a view would trigger another view's behaviour.
        this.doneClickHandler = new PositionClickListener(this, 5);
        this.roofingClickHandler = new PositionClickListener(this, 3);
        this.pinCodeTextHandler = new PositionTextWatcher(this, 4);
        this.civilTextHandler = new PositionTextWatcher(this, 13);
        this.propertyClickHandler = new PositionClickListener(this, 1);
        this.constructionClickHandler = new PositionClickListener(this, 2);
        this.civilResponsibilityClickHandler = new PositionClickListener(this, 14);
        this.houseHoldClickHandler = new PositionClickListener(this, 11);
        this.houseHoldSheetClickHandler = new PositionClickListener(this, 12);
        this.pinCodeTextHandler2 = new PositionTextWatcher(this, 9);
        this.cityTextHandler = new PositionTextWatcher(this, 8);
        this.ownerTextHandler = new PositionTextWatcher(this, 10);
        this.stateTextHandler = new PositionTextWatcher(this, 6);
        this.addressTextHandler = new PositionTextWatcher(this, 7);
        // Leaves only bit 8 set and schedules the first pass; under bit 8, every section of
        // executeBindings runs once.
        this.invalidateAll();
    }

    /**
     * Always reports no change, so a field-change callback from the library never marks this
     * binding dirty; only the three setters and invalidateAll do.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    /**
     * The field is assigned before the dirty bit is raised, so a pass that sees bit 7 (128) also
     * sees the new localizer. Example: after this call, executeBindings finds 128 & 384 != 0 and
     * rewrites every localized text.
     */
    @Override
    public final void setLocalizer(LocalizationManager localizer)
    {
        this.localizer = localizer;
        synchronized(this)
        {
            this.dirtyFlags |= 128L;
        }

        // 36 is the same property id that setVariable maps to this setter.
        this.notifyPropertyChanged(36);
        this.requestRebind();
    }

    /**
     * Raises bit 0, which together with bit 8 makes up the mask 257 that controls the
     * focus-listener wiring.
     */
    @Override
    public final void setPolicyItem(HomeInsuranceFirstFragment policyItem)
    {
        this.policyItem = policyItem;
        synchronized(this)
        {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(38);
        this.requestRebind();
    }

    /**
     * Raises bit 6 (64); executeBindings tests it through the mask 320 to recolor radios, shimmers
     * and prefixes.
     */
    @Override
    public final void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
        synchronized(this)
        {
            this.dirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(49);
        this.requestRebind();
    }

    @Override
    public final void setOnChangeHandler(UiHelper handler)
    {
    }

    @Override
    public final void setClickHandler(AppUtils listener)
    {
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch(variableId)
        {
            case 36:
                setLocalizer((LocalizationManager) variable);
                return true;
            case 38:
                setPolicyItem((HomeInsuranceFirstFragment) variable);
                return true;
            case 49:
                // safeUnbox turns a null Boolean into false, so passing null disables the form
                // instead of throwing.
                setEnabled(safeUnbox((Boolean) variable));
                return true;
        }
        // Any other id is not a variable of this layout, so the caller is told it was not set
        // here.
        return false;
    }

    /**
     * Runs the click action chosen by the number of the PositionClickListener that fired. Each
     * case first checks that policyItem is set and quietly returns otherwise, so clicks before
     * setPolicyItem do nothing.
     */
    @Override
    public final void onItemClick(View view, int position)
    {
        // Set anew in each case from a null check on policyItem; no case reads the value from a
        // different case.
        boolean hasPolicyItem1 = false;
        HomeInsuranceFirstFragment policyItem;
        UiHelper instance;
        switch(position)
        {
            // Number 1 comes from propertyClickHandler on panelThree. It hides the keyboard, then
            // opens the property-type sheet with the fragment's propertyTypes list.
            case  1:
            {
                policyItem = this.policyItem;
                if(policyItem != null)
                {
                    hasPolicyItem1 = true;
                }

                if(hasPolicyItem1)
                {
                    policyItem.getClass();
                    instance = UiHelper.getInstance();
                    Context context = policyItem.context;
                    View rootView = policyItem.fragmentBinding.getRoot();
                    instance.getClass();
                    UiHelper.hideKeyboardForView(context, rootView);
                    Bundle bundle = new Bundle();
                    // The list is carried in this bundle, which goes to UiHelper.showBottomSheet,
                    // while the sheet's own arguments below start as an empty Bundle.
                    bundle.putStringArrayList("Property", policyItem.propertyTypes);
                    UiHelper uiHelper = UiHelper.getInstance();
                    androidx.fragment.app.FragmentActivity fragmentManager = policyItem.getActivity();
                    // The sheet reports its choice through a static listener, so this must be set
                    // before the sheet is shown; it points at whichever fragment opened the sheet
                    // last.
                    PropertyTypeBottomSheet.listener = policyItem;
                    Bundle sheetArguments = new Bundle();
                    PropertyTypeBottomSheet bottomSheet = new PropertyTypeBottomSheet();
                    bottomSheet.setArguments(sheetArguments);
                    uiHelper.getClass();
                    // All four sheet cases share this tag string.
                    UiHelper.showBottomSheet(fragmentManager, bottomSheet, "OperatorsBSFragment", bundle);
                    return;
                }

                return;
            }
            // Number 2 comes from constructionClickHandler on panelFive and opens the
            // construction-type sheet.
            case  2:
            {
                policyItem = this.policyItem;
                if(policyItem != null)
                {
                    hasPolicyItem1 = true;
                }

                if(hasPolicyItem1)
                {
                    // An empty text or the literal "Select" counts as nothing chosen yet, so the
                    // textEight error label is shown before the sheet opens. Choosing an item does
                    // not hide it here.
                    if(TextUtils.isEmpty(policyItem.fragmentBinding.textSeventeen.getText().toString()) || policyItem.fragmentBinding.textSeventeen.getText().toString().equals("Select"))
                    {
                        policyItem.fragmentBinding.textEight.setVisibility(View.VISIBLE);
                    }

                    instance = UiHelper.getInstance();
                    Context context = policyItem.context;
                    View rootView = policyItem.fragmentBinding.getRoot();
                    instance.getClass();
                    UiHelper.hideKeyboardForView(context, rootView);
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("Construction", policyItem.constructionTypes);
                    UiHelper uiHelper = UiHelper.getInstance();
                    androidx.fragment.app.FragmentActivity fragmentManager = policyItem.getActivity();
                    ConstructionBottomSheet.parentListener = policyItem;
                    Bundle sheetArguments = new Bundle();
                    ConstructionBottomSheet bottomSheet = new ConstructionBottomSheet();
                    bottomSheet.setArguments(sheetArguments);
                    uiHelper.getClass();
                    UiHelper.showBottomSheet(fragmentManager, bottomSheet, "OperatorsBSFragment", bundle);
                    return;
                }

                return;
            }
            // Number 3 comes from roofingClickHandler on panelFour. Unlike cases 1 and 2, this
            // case shows the roofing sheet first and hides the keyboard after it.
            case  3:
            {
                policyItem = this.policyItem;
                if(policyItem != null)
                {
                    hasPolicyItem1 = true;
                }

                if(hasPolicyItem1)
                {
                    // textNineteen holding "" or "Select" shows the textTen error label before the
                    // sheet is opened.
                    if(TextUtils.isEmpty(policyItem.fragmentBinding.textNineteen.getText().toString()) || policyItem.fragmentBinding.textNineteen.getText().toString().equals("Select"))
                    {
                        policyItem.fragmentBinding.textTen.setVisibility(View.VISIBLE);
                    }

                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("Roof", policyItem.roofTypes);
                    UiHelper uiHelper = UiHelper.getInstance();
                    androidx.fragment.app.FragmentActivity fragmentManager = policyItem.getActivity();
                    RoofingTypeBottomSheet.parentListener = policyItem;
                    Bundle sheetArguments = new Bundle();
                    RoofingTypeBottomSheet bottomSheet = new RoofingTypeBottomSheet();
                    bottomSheet.setArguments(sheetArguments);
                    uiHelper.getClass();
                    UiHelper.showBottomSheet(fragmentManager, bottomSheet, "OperatorsBSFragment", bundle);
                    instance = UiHelper.getInstance();
                    Context context = policyItem.context;
                    View rootView = policyItem.fragmentBinding.getRoot();
                    instance.getClass();
                    UiHelper.hideKeyboardForView(context, rootView);
                    return;
                }

                return;
            }
            // Number 5 comes from doneClickHandler on textFourteen, whose text is the localized
            // "use my location" label.
            case  5:
            {
                policyItem = this.policyItem;
                if(policyItem != null)
                {
                    hasPolicyItem1 = true;
                }

                if(hasPolicyItem1)
                {
                    policyItem.getClass();
                    instance = UiHelper.getInstance();
                    Context context = policyItem.context;
                    instance.getClass();
                    UiHelper.hideKeyboard(context);
                    // The pending flag is set before requestLocation, so the fragment can tell
                    // that this request came from the button.
                    policyItem.pendingLocationRequest = true;
                    // Clearing focus makes whichever of these fields held focus report hasFocus
                    // false to its focus listener, which refreshes that field's error label before
                    // the location lookup starts.
                    policyItem.fragmentBinding.nameField.clearFocus();
                    policyItem.fragmentBinding.emailField.clearFocus();
                    policyItem.fragmentBinding.dropdownField.clearFocus();
                    policyItem.fragmentBinding.postcodeField.clearFocus();
                    policyItem.requestLocation();
                    return;
                }

                return;
            }
            // Number 11 comes from houseHoldClickHandler on panelTwo and only hides the keyboard.
            case  11:
            {
                policyItem = this.policyItem;
                if(policyItem != null)
                {
                    hasPolicyItem1 = true;
                }

                if(hasPolicyItem1)
                {
                    policyItem.getClass();
                    instance = UiHelper.getInstance();
                    Context context = policyItem.context;
                    View rootView = policyItem.fragmentBinding.getRoot();
                    instance.getClass();
                    UiHelper.hideKeyboardForView(context, rootView);
                    return;
                }

                return;
            }
            // Number 12 comes from houseHoldSheetClickHandler on panelOne and opens the
            // household-staff sheet with houseHoldStaffTypes under the key "houseHoldStaff".
            case  12:
            {
                policyItem = this.policyItem;
                if(policyItem != null)
                {
                    hasPolicyItem1 = true;
                }

                if(hasPolicyItem1)
                {
                    if(TextUtils.isEmpty(policyItem.fragmentBinding.textNineteen.getText().toString()) || policyItem.fragmentBinding.textNineteen.getText().toString().equals("Select"))
                    {
                        policyItem.fragmentBinding.textTen.setVisibility(View.VISIBLE);
                    }

                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("houseHoldStaff", policyItem.houseHoldStaffTypes);
                    UiHelper uiHelper = UiHelper.getInstance();
                    androidx.fragment.app.FragmentActivity fragmentManager = policyItem.getActivity();
                    HouseholdStaffBottomSheet.listener = policyItem;
                    Bundle sheetArguments = new Bundle();
                    HouseholdStaffBottomSheet bottomSheet = new HouseholdStaffBottomSheet();
                    bottomSheet.setArguments(sheetArguments);
                    uiHelper.getClass();
                    UiHelper.showBottomSheet(fragmentManager, bottomSheet, "OperatorsBSFragment", bundle);
                    instance = UiHelper.getInstance();
                    Context context = policyItem.context;
                    View rootView = policyItem.fragmentBinding.getRoot();
                    instance.getClass();
                    UiHelper.hideKeyboardForView(context, rootView);
                    return;
                }

                return;
            }
            // Number 14 comes from civilResponsibilityClickHandler, attached to submitButton; it
            // only asks the fragment to show its errors.
            case  14:
            {
                policyItem = this.policyItem;
                if(policyItem != null)
                {
                    hasPolicyItem1 = true;
                }

                if(hasPolicyItem1)
                {
                    policyItem.showError();
                    return;
                }

                return;
            }
            default:
        }

    }

    /**
     * Runs after a text change in a watched field, chosen by the number of the PositionTextWatcher
     * that fired. Like onItemClick, each case does nothing while policyItem is null; the editable
     * argument is not read.
     */
    @Override
    public final void onTextChanged(int fieldId, Editable editable)
    {
        boolean hasPolicyItem1 = false;
        HomeInsuranceFirstFragment policyItem;
        switch(fieldId)
        {
            // Number 4 watches amountField. textNine is shown when textEighteen reads "" or
            // "Select", and textEleven is hidden once amountField has any text and shown when it
            // is empty.
            case  4:
            {
                policyItem = this.policyItem;
                if(policyItem != null)
                {
                    hasPolicyItem1 = true;
                }

                if(hasPolicyItem1)
                {
                    if(TextUtils.isEmpty(policyItem.fragmentBinding.textEighteen.getText().toString()) || policyItem.fragmentBinding.textEighteen.getText().toString().equals("Select"))
                    {
                        policyItem.fragmentBinding.textNine.setVisibility(View.VISIBLE);
                    }

                    // textEleven mirrors the TextUtils.isEmpty result for pinCodeField, shown when it holds
                    // and hidden otherwise, before the next button is refreshed.
                    if(!TextUtils.isEmpty(policyItem.fragmentBinding.amountField.getText()))
                    {
                        policyItem.fragmentBinding.textEleven.setVisibility(View.GONE);
                    } else
                    {
                        policyItem.fragmentBinding.textEleven.setVisibility(View.VISIBLE);
                    }

                    policyItem.updateNextButtonState();
                    return;
                }

                return;
            }
            // Number 6 watches nameField; its edits only trigger refreshClearButtons on the
            // fragment.
            case  6:
            {
                policyItem = this.policyItem;
                if(policyItem != null)
                {
                    hasPolicyItem1 = true;
                }

                if(hasPolicyItem1)
                {
                    policyItem.refreshClearButtons();
                    return;
                }

                return;
            }
            // Number 7 watches emailField, but the test reads nameField. textOne is only ever
            // shown here, never hidden.
            case  7:
            {
                policyItem = this.policyItem;
                if(policyItem != null)
                {
                    hasPolicyItem1 = true;
                }

                if(hasPolicyItem1)
                {
                    if(TextUtils.isEmpty(policyItem.fragmentBinding.nameField.getText()))
                    {
                        policyItem.fragmentBinding.textOne.setVisibility(View.VISIBLE);
                    }

                    policyItem.updateNextButtonState();
                    return;
                }

                return;
            }
            // Number 8 watches dropdownField. It can show textEleven when amountField is empty and
            // sets textThree from whether dropdownField is empty.
            case  8:
            {
                policyItem = this.policyItem;
                if(policyItem != null)
                {
                    hasPolicyItem1 = true;
                }

                if(hasPolicyItem1)
                {
                    if(TextUtils.isEmpty(policyItem.fragmentBinding.amountField.getText()))
                    {
                        policyItem.fragmentBinding.textEleven.setVisibility(View.VISIBLE);
                    }

                    Editable text = policyItem.fragmentBinding.dropdownField.getText();
                    // Throws NullPointerException if the field returns a null Editable, instead of
                    // treating it as empty.
                    Objects.requireNonNull(text);
                    if(!TextUtils.isEmpty(text.toString()))
                    {
                        policyItem.fragmentBinding.textThree.setVisibility(View.GONE);
                    } else
                    {
                        policyItem.fragmentBinding.textThree.setVisibility(View.VISIBLE);
                    }

                    policyItem.updateNextButtonState();
                    return;
                }

                return;
            }
            // Number 9 watches postcodeField; it keeps textThree in line with dropdownField and
            // textSix in line with postcodeField. Example: clearing the postcode shows textSix,
            // and typing "1" hides it.
            case  9:
            {
                policyItem = this.policyItem;
                if(policyItem != null)
                {
                    hasPolicyItem1 = true;
                }

                if(hasPolicyItem1)
                {
                    Editable text = policyItem.fragmentBinding.dropdownField.getText();
                    Objects.requireNonNull(text);
                    if(!TextUtils.isEmpty(text.toString()))
                    {
                        policyItem.fragmentBinding.textThree.setVisibility(View.GONE);
                    } else
                    {
                        policyItem.fragmentBinding.textThree.setVisibility(View.VISIBLE);
                    }

                    if(TextUtils.isEmpty(policyItem.fragmentBinding.postcodeField.getText()))
                    {
                        policyItem.fragmentBinding.textSix.setVisibility(View.VISIBLE);
                    } else
                    {
                        policyItem.fragmentBinding.textSix.setVisibility(View.GONE);
                    }

                    policyItem.updateNextButtonState();
                    break;
                }

                break;
            }
            // Number 10 watches phoneField and, like case 6, only triggers refreshClearButtons.
            case  10:
            {
                policyItem = this.policyItem;
                if(policyItem != null)
                {
                    hasPolicyItem1 = true;
                }

                if(hasPolicyItem1)
                {
                    policyItem.refreshClearButtons();
                    return;
                }

                return;
            }
            case  13:
            {
                policyItem = this.policyItem;
                if(policyItem != null)
                {
                    hasPolicyItem1 = true;
                }

                if(hasPolicyItem1)
                {
                    // Raised by addressField; textFour mirrors the TextUtils.isEmpty result for that field.
                    if(TextUtils.isEmpty(policyItem.fragmentBinding.addressField.getText()))
                    {
                        policyItem.fragmentBinding.textFour.setVisibility(View.VISIBLE);
                    } else
                    {
                        policyItem.fragmentBinding.textFour.setVisibility(View.GONE);
                    }

                    policyItem.updateNextButtonState();
                    break;
                }

                break;
            }
            default:
        }

    }

    /**
     * Applies pending changes to the views. Each block runs only when the snapshot holds a bit
     * from its mask: 257 for focus listeners, 256 for one-time wiring, 384 for localized text, 320
     * for colors, and 388 for the select label.
     */
    @Override
    public final void executeBindings()
    {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // raises its bit for the next pass rather than being lost.
        synchronized(this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        HomeInsuranceFirstFragment policyItem = this.policyItem;
        boolean enabled = this.enabled;
        LocalizationManager localizer = this.localizer;
        PinCodeFocusListener pinCodeFocusListener;
        TextFocusListener textFocusListener;
        ErrorVisibilityFocusListener errorVisibilityFocusListener;
        AddressFocusListener addressFocusListener;
        CivilResponsibilityFocusListener civilResponsibilityFocusListener;
        // Bits 0 and 8. Example: setPolicyItem leaves flags at 1, and 1 & 257 = 1, so the
        // listeners are rebuilt or repointed at the new fragment.
        if((dirtyFlags & 257L) != 0L && policyItem != null)
        {
            // Each listener is created once and reused; only its viewModel field changes between
            // passes.
            pinCodeFocusListener = this.pinCodeFocusListener;
            if(pinCodeFocusListener == null)
            {
                pinCodeFocusListener = new PinCodeFocusListener();
                this.pinCodeFocusListener = pinCodeFocusListener;
            }

            pinCodeFocusListener.viewModel = policyItem;
            textFocusListener = this.textFocusListener;
            if(textFocusListener == null)
            {
                textFocusListener = new TextFocusListener();
                this.textFocusListener = textFocusListener;
            }

            textFocusListener.viewModel = policyItem;
            errorVisibilityFocusListener = this.errorVisibilityListener;
            if(errorVisibilityFocusListener == null)
            {
                errorVisibilityFocusListener = new ErrorVisibilityFocusListener();
                this.errorVisibilityListener = errorVisibilityFocusListener;
            }

            errorVisibilityFocusListener.viewModel = policyItem;
            addressFocusListener = this.addressFocusListener;
            if(addressFocusListener == null)
            {
                addressFocusListener = new AddressFocusListener();
                this.addressFocusListener = addressFocusListener;
            }

            addressFocusListener.viewModel = policyItem;
            civilResponsibilityFocusListener = this.civilResponsibilityFocusListener;
            if(civilResponsibilityFocusListener == null)
            {
                civilResponsibilityFocusListener = new CivilResponsibilityFocusListener();
                this.civilResponsibilityFocusListener = civilResponsibilityFocusListener;
            }

            civilResponsibilityFocusListener.viewModel = policyItem;
        } else
        {
            // With no policy item, all five listeners are null, and the block at mask 257 below
            // removes them from their fields. An attached listener therefore always has a non-null
            // viewModel.
            pinCodeFocusListener = null;
            textFocusListener = null;
            errorVisibilityFocusListener = null;
            addressFocusListener = null;
            civilResponsibilityFocusListener = null;
        }

        // Starts at 0 because it is declared before the color branch; when that branch is skipped,
        // the color block below is skipped too, since both use mask 320.
        int radioOneColor = 0;
        // 388 covers bits 2, 7 and 8. Example: setLocalizer gives flags 128, and 128 & 388 = 128,
        // so bit 0x1000 is added below and the select text is refreshed.
        long selectFlags = dirtyFlags & 388L;
        int hasSelectLabel;
        if(selectFlags != 0L)
        {
            // The inner test repeats the outer one, so whenever this branch runs, bit 0x1000 is
            // added to the local copy of the flags.
            hasSelectLabel = 1;
            if(selectFlags != 0L)
            {
                // Requests the "lbl_select" lookup below
                dirtyFlags |= 0x1000L;
            }
        } else
        {
            hasSelectLabel = 0;
        }

        // 320 covers bit 6 (enabled) and bit 8 (full rebind).
        long enabledFlags = dirtyFlags & 320L;
        int inputSevenPrefixColor;
        int inputFourPrefixColor;
        int shimmerFourColor;
        int textTwelveColor;
        int shimmerFiveColor;
        int shimmerThreeColor;
        int inputFivePrefixColor;
        int inputOneCounterColor;
        int shimmerTwoColor;
        int radioFiveColor;
        int radioThreeColor;
        int radioFourColor;
        int radioSixColor;
        int shimmerOneColor;
        int radioTwoColor;
        if(enabledFlags != 0L)
        {
            if(enabledFlags != 0L)
            {
                long colorFlags;
                long lastColorFlag;
                // These bits record which color branch was taken. They change only the local copy
                // of the flags, because the field was already cleared above.
                if(enabled)
                {
                    colorFlags = dirtyFlags | 0x400L | 0x4000L | 0x10000L | 0x40000L | 0x100000L | 0x400000L | 0x1000000L | 0x4000000L
                            | 0x10000000L | 0x40000000L | 0x100000000L | 0x400000000L | 0x1000000000L | 0x4000000000L
                            | 0x10000000000L;
                    lastColorFlag = 4398046511104L;
                } else
                {
                    colorFlags = dirtyFlags | 0x200L | 0x2000L | 0x8000L | 0x20000L | 0x80000L | 0x200000L | 0x800000L | 0x2000000L
                            | 0x8000000L | 0x20000000L | 0x80000000L | 0x200000000L | 0x800000000L | 0x2000000000L
                            | 0x8000000000L;
                    lastColorFlag = 2199023255552L;
                }

                // The enabled branch sets the odd bits from 10 to 42, and the disabled branch sets
                // the odd bits from 9 to 41. Neither set includes 0x1000, which keeps its own
                // meaning below.
                dirtyFlags = colorFlags | lastColorFlag;
            }

            // Each color is resolved against its own view's context. Enabled form: aquamarine
            // radios, text and prefixes, with bottomNavigationDark shimmers. Disabled form:
            // blackPearl or black text with txtLightGray shimmers.
            radioThreeColor = ViewDataBinding.getColorFromResource(this.radioThree, enabled ? R.color.aquamarine : R.color.blackPearl);
            inputFivePrefixColor = ViewDataBinding.getColorFromResource(this.inputFive, enabled ? R.color.aquamarine : R.color.black);
            shimmerOneColor = ViewDataBinding.getColorFromResource(this.shimmerOne, enabled ? R.color.bottomNavigationDark : R.color.txtLightGray);
            inputOneCounterColor = ViewDataBinding.getColorFromResource(this.inputOne, enabled ? R.color.aquamarine : R.color.blackPearl);
            shimmerTwoColor = ViewDataBinding.getColorFromResource(this.shimmerTwo, enabled ? R.color.bottomNavigationDark : R.color.txtLightGray);
            shimmerFourColor = ViewDataBinding.getColorFromResource(this.shimmerFour, enabled ? R.color.bottomNavigationDark : R.color.txtLightGray);
            textTwelveColor = ViewDataBinding.getColorFromResource(this.textTwelve, enabled ? R.color.aquamarine : R.color.blackPearl);
            radioFiveColor = ViewDataBinding.getColorFromResource(this.radioFive, enabled ? R.color.aquamarine : R.color.blackPearl);
            inputSevenPrefixColor = ViewDataBinding.getColorFromResource(this.inputSeven, enabled ? R.color.aquamarine : R.color.black);
            radioFourColor = ViewDataBinding.getColorFromResource(this.radioFour, enabled ? R.color.aquamarine : R.color.blackPearl);
            radioOneColor = ViewDataBinding.getColorFromResource(this.radioOne, enabled ? R.color.aquamarine : R.color.blackPearl);
            shimmerFiveColor = ViewDataBinding.getColorFromResource(this.shimmerFive, enabled ? R.color.bottomNavigationDark : R.color.txtLightGray);
            radioTwoColor = ViewDataBinding.getColorFromResource(this.radioTwo, enabled ? R.color.aquamarine : R.color.blackPearl);
            inputFourPrefixColor = ViewDataBinding.getColorFromResource(this.inputFour, enabled ? R.color.aquamarine : R.color.black);
            shimmerThreeColor = ViewDataBinding.getColorFromResource(this.shimmerThree, enabled ? R.color.bottomNavigationDark : R.color.txtLightGray);
            radioSixColor = ViewDataBinding.getColorFromResource(this.radioSix, enabled ? R.color.aquamarine : R.color.blackPearl);
        } else
        {
            radioTwoColor = 0;
            radioFourColor = 0;
            radioFiveColor = 0;
            radioThreeColor = 0;
            inputFivePrefixColor = 0;
            radioSixColor = 0;
            shimmerTwoColor = 0;
            shimmerOneColor = 0;
            shimmerFourColor = 0;
            shimmerThreeColor = 0;
            inputSevenPrefixColor = 0;
            inputOneCounterColor = 0;
            inputFourPrefixColor = 0;
            shimmerFiveColor = 0;
            textTwelveColor = 0;
        }

        // 384 covers bits 7 and 8, so a new localizer or a full rebind reloads every localized
        // string.
        long localizerFlags = dirtyFlags & 384L;
        String addressOfPropertyHint;
        String ownerLabel;
        String addressOfPropertyError;
        String yesLabel;
        String constructionError;
        String descriptionHint;
        String typeOfHomeLabel;
        String address1Hint;
        String cityHint;
        String civilResponsibilityError;
        String noLabel;
        String pinCodeHint;
        String cityError;
        String houseHoldStaffError;
        String roofingError;
        String civilResponsibilityHint;
        String stateError;
        String propertyTypeError;
        String addressDetailsLabel;
        String tenantLabel;
        String selectStateLabel;
        String selectLabel;
        String address2Hint;
        String useMyLocationLabel;
        String countryHint;
        String currencyPrefix;
        String propertyValueError;
        String continueLabel;
        // When localizer is null, every string stays null and the text block below still runs,
        // passing null to every target.
        if(localizerFlags != 0L && localizer != null)
        {
            addressOfPropertyHint = localizer.getString("lbl_address_of_the_property");
            ownerLabel = localizer.getString("lbl_owner");
            addressOfPropertyError = localizer.getString("error_please_enter_address_of_property");
            yesLabel = localizer.getString("btn_yes");
            constructionError = localizer.getString("msg_error_type_of_construction");
            descriptionHint = localizer.getString("hnt_description");
            typeOfHomeLabel = localizer.getString("lbl_type_of_home");
            address1Hint = localizer.getString("hnt_address1");
            cityHint = localizer.getString("hnt_city");
            civilResponsibilityError = localizer.getString("msg_error_civil_responsibility");
            noLabel = localizer.getString("btn_no");
            pinCodeHint = localizer.getString("hnt_pin_code");
            cityError = localizer.getString("msg_error_city");
            houseHoldStaffError = localizer.getString("msg_error_house_hold_staff");
            roofingError = localizer.getString("msg_error_type_of_roofing");
            civilResponsibilityHint = localizer.getString("lbl_select_civil_responsibility");
            stateError = localizer.getString("error_please_enter_state");
            propertyTypeError = localizer.getString("msg_error_type_of_property");
            addressDetailsLabel = localizer.getString("address_details");
            tenantLabel = localizer.getString("lbl_tenant");
            selectStateLabel = localizer.getString("lbl_select_state");
            selectLabel = localizer.getString("lbl_select");
            address2Hint = localizer.getString("hnt_address2");
            useMyLocationLabel = localizer.getString("lbl_use_my_location");
            countryHint = localizer.getString("hnt_country");
            currencyPrefix = localizer.getString("txt_mur");
            propertyValueError = localizer.getString("msg_error_value_of_property");
            continueLabel = localizer.getString("btn_continue");
        } else
        {
            address2Hint = null;
            civilResponsibilityHint = null;
            currencyPrefix = null;
            pinCodeHint = null;
            cityHint = null;
            countryHint = null;
            addressOfPropertyError = null;
            cityError = null;
            civilResponsibilityError = null;
            houseHoldStaffError = null;
            stateError = null;
            propertyTypeError = null;
            roofingError = null;
            constructionError = null;
            propertyValueError = null;
            addressDetailsLabel = null;
            useMyLocationLabel = null;
            typeOfHomeLabel = null;
            selectStateLabel = null;
            selectLabel = null;
            address1Hint = null;
            continueLabel = null;
            addressOfPropertyHint = null;
            descriptionHint = null;
            tenantLabel = null;
            noLabel = null;
            ownerLabel = null;
            yesLabel = null;
        }

        // Fetches "lbl_select" again whenever the select bit was raised above and a localizer
        // exists, so selectText has a value even in a pass where only bit 2 is set.
        if((dirtyFlags & 0x1000L) != 0L && localizer != null)
        {
            selectLabel = localizer.getString("lbl_select");
        }

        // Uses the same mask 388 as the hasSelectLabel test, so selectText equals selectLabel in
        // every pass where any of those bits is set, and is null otherwise.
        long selectTextFlags = dirtyFlags & 388L;
        String selectText;
        if(selectTextFlags != 0L)
        {
            if(hasSelectLabel != 0)
            {
                selectText = selectLabel;
            } else
            {
                selectText = null;
            }
        } else
        {
            selectText = null;
        }

        // Runs on bit 0 or bit 8. nameField and phoneField share one AddressFocusListener, and
        // dropdownField, addressField, postcodeField and amountField each get their own.
        if((dirtyFlags & 257L) != 0L)
        {
            this.dropdownField.setOnFocusChangeListener(textFocusListener);
            this.nameField.setOnFocusChangeListener(addressFocusListener);
            this.phoneField.setOnFocusChangeListener(addressFocusListener);
            this.addressField.setOnFocusChangeListener(civilResponsibilityFocusListener);
            this.postcodeField.setOnFocusChangeListener(pinCodeFocusListener);
            this.amountField.setOnFocusChangeListener(errorVisibilityFocusListener);
        }

        // This block runs only on a full rebind (bit 8). It wires the numbered click and text
        // handlers and sets the fixed limits and labels, which later setter calls do not touch.
        if((dirtyFlags & 256L) != 0L)
        {
            // Each watcher here is matched to a field by its number. For example, cityTextHandler
            // (8) goes on dropdownField and pinCodeTextHandler (4) goes on amountField, which is
            // why onTextChanged case 4 reads amountField.
            TextViewBindings.setTextWatcher(this.dropdownField, null, this.cityTextHandler, null);
            this.submitButton.setOnClickListener(this.civilResponsibilityClickHandler);
            // nameField, emailField and dobField are capped at 30 characters, and inputOne's
            // counter is set to the same 30.
            TextViewBindings.setMaxLength(this.nameField, 30);
            TextViewBindings.setTextWatcher(this.nameField, null, this.stateTextHandler, null);
            TextViewBindings.setMaxLength(this.emailField, 30);
            TextViewBindings.setTextWatcher(this.emailField, null, this.addressTextHandler, null);
            TextViewBindings.setTextWatcher(this.phoneField, null, this.ownerTextHandler, null);
            TextViewBindings.setTextWatcher(this.addressField, null, this.civilTextHandler, null);
            TextViewBindings.setTextWatcher(this.postcodeField, null, this.pinCodeTextHandler2, null);
            TextViewBindings.setMaxLength(this.dobField, 30);
            TextViewBindings.setTextWatcher(this.amountField, null, this.pinCodeTextHandler, null);
            this.panelOne.setOnClickListener(this.houseHoldSheetClickHandler);
            this.panelTwo.setOnClickListener(this.houseHoldClickHandler);
            this.panelThree.setOnClickListener(this.propertyClickHandler);
            this.panelFour.setOnClickListener(this.roofingClickHandler);
            this.panelFive.setOnClickListener(this.constructionClickHandler);
            this.inputOne.setCounterMaxLength(30);
            // These strings come from the LocalizationManager singleton, not from the bound
            // localizer, and are set only on a full rebind. A later setLocalizer call does not
            // refresh them.
            this.inputSeven.setHint(LocalizationManager.getInstance().getString("lbl_value_of_property"));
            TextViewBindings.setTextIfChanged(this.labelTwo, LocalizationManager.getInstance().getString("lbl_select_civil_responsibility"));
            TextViewBindings.setTextIfChanged(this.textOne, LocalizationManager.getInstance().getString("lbl_address_error"));
            TextViewBindings.setTextIfChanged(this.textSix, LocalizationManager.getInstance().getString("lbl_postal_code_error"));
            this.textFourteen.setOnClickListener(this.doneClickHandler);
            TextViewBindings.setTextIfChanged(this.labelFour, LocalizationManager.getInstance().getString("lbl_select_household_staff"));
            TextViewBindings.setTextIfChanged(this.labelFive, LocalizationManager.getInstance().getString("lbl_select_household_staff"));
            TextViewBindings.setTextIfChanged(this.textSixteen, LocalizationManager.getInstance().getString("lbl_property_details"));
            TextViewBindings.setTextIfChanged(this.labelSeven, LocalizationManager.getInstance().getString("lbl_select_type_of_roofing"));
            TextViewBindings.setTextIfChanged(this.labelEight, LocalizationManager.getInstance().getString("lbl_select_type_of_construction"));
            TextViewBindings.setTextIfChanged(this.labelNine, LocalizationManager.getInstance().getString("lbl_select_type_of_property"));
        }

        // Same mask 384 as the string lookup above, so every string used here was assigned in the
        // same pass.
        if(localizerFlags != 0L)
        {
            TextViewBindings.setTextIfChanged(this.submitButton, continueLabel);
            // The two No/Yes radio pairs and the Owner/Tenant pair share labels from the same
            // localized keys.
            TextViewBindings.setTextIfChanged(this.radioOne, noLabel);
            TextViewBindings.setTextIfChanged(this.radioTwo, yesLabel);
            TextViewBindings.setTextIfChanged(this.radioThree, noLabel);
            TextViewBindings.setTextIfChanged(this.radioFour, yesLabel);
            TextViewBindings.setTextIfChanged(this.radioFive, ownerLabel);
            TextViewBindings.setTextIfChanged(this.radioSix, tenantLabel);
            this.inputOne.setHint(descriptionHint);
            this.inputTwo.setHint(address1Hint);
            this.inputThree.setHint(address2Hint);
            this.inputFour.setHint(addressOfPropertyHint);
            this.inputFive.setHint(civilResponsibilityHint);
            this.inputFive.setPrefixText(currencyPrefix);
            this.inputSix.setHint(pinCodeHint);
            TextViewBindings.setTextIfChanged(this.labelOne, cityHint);
            this.inputEight.setHint(countryHint);
            TextViewBindings.setTextIfChanged(this.textTwo, addressOfPropertyError);
            TextViewBindings.setTextIfChanged(this.textThree, cityError);
            TextViewBindings.setTextIfChanged(this.textFour, civilResponsibilityError);
            TextViewBindings.setTextIfChanged(this.textFive, houseHoldStaffError);
            TextViewBindings.setTextIfChanged(this.textSeven, stateError);
            TextViewBindings.setTextIfChanged(this.textEight, propertyTypeError);
            TextViewBindings.setTextIfChanged(this.textNine, roofingError);
            TextViewBindings.setTextIfChanged(this.textTen, constructionError);
            TextViewBindings.setTextIfChanged(this.textEleven, propertyValueError);
            TextViewBindings.setTextIfChanged(this.textTwelve, addressDetailsLabel);
            TextViewBindings.setTextIfChanged(this.textFourteen, useMyLocationLabel);
            TextViewBindings.setTextIfChanged(this.labelThree, typeOfHomeLabel);
            TextViewBindings.setTextIfChanged(this.labelSix, selectStateLabel);
            // textFifteen, textEighteen and textNineteen start from the localized "lbl_select".
            // The click and text handlers compare that text with the literal "Select" to decide
            // whether anything has been chosen.
            TextViewBindings.setTextIfChanged(this.textFifteen, selectLabel);
            TextViewBindings.setTextIfChanged(this.textEighteen, selectLabel);
            TextViewBindings.setTextIfChanged(this.textNineteen, selectLabel);
        }

        // Shares mask 320 with the color computation, so these never apply the zero fallbacks set
        // when that computation is skipped.
        if((dirtyFlags & 320L) != 0L)
        {
            this.radioOne.setTextColor(radioOneColor);
            this.radioTwo.setTextColor(radioTwoColor);
            this.radioThree.setTextColor(radioThreeColor);
            this.radioFour.setTextColor(radioFourColor);
            this.radioFive.setTextColor(radioFiveColor);
            this.radioSix.setTextColor(radioSixColor);
            // Each shimmer's background becomes a plain color drawable, dark when enabled and
            // light gray when disabled.
            ViewBindingAdapter.setBackground(this.shimmerOne, Converters.convertColorToDrawable(shimmerOneColor));
            ViewBindingAdapter.setBackground(this.shimmerTwo, Converters.convertColorToDrawable(shimmerTwoColor));
            ViewBindingAdapter.setBackground(this.shimmerThree, Converters.convertColorToDrawable(shimmerThreeColor));
            ViewBindingAdapter.setBackground(this.shimmerFour, Converters.convertColorToDrawable(shimmerFourColor));
            ViewBindingAdapter.setBackground(this.shimmerFive, Converters.convertColorToDrawable(shimmerFiveColor));
            // TextInputLayout expects color state lists, so each single color is wrapped as a
            // one-state list.
            this.inputOne.setCounterTextColor(ColorStateList.valueOf(inputOneCounterColor));
            this.inputFour.setPrefixTextColor(ColorStateList.valueOf(inputFourPrefixColor));
            this.inputFive.setPrefixTextColor(ColorStateList.valueOf(inputFivePrefixColor));
            this.inputSeven.setPrefixTextColor(ColorStateList.valueOf(inputSevenPrefixColor));
            this.textTwelve.setTextColor(textTwelveColor);
        }

        // textThirteen and textSeventeen get the localized select label, or null when the pass had
        // no bit in mask 388.
        if(selectTextFlags != 0L)
        {
            TextViewBindings.setTextIfChanged(this.textThirteen, selectText);
            TextViewBindings.setTextIfChanged(this.textSeventeen, selectText);
        }
    }

    /**
     * True whenever any dirty bit remains, including the full-rebind bit that the constructor
     * leaves set until the first pass.
     */
    @Override
    public final boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(this.dirtyFlags != 0L)
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Replaces all pending bits with bit 8 instead of OR-ing it in. This is enough because bit 8
     * is part of every mask that executeBindings tests.
     */
    @Override
    public final void invalidateAll()
    {
        synchronized(this)
        {
            // Example: with flags at 64, this leaves 256, and the next pass still recolors because
            // 256 & 320 != 0.
            this.dirtyFlags = 256L;
        }

        this.requestRebind();
    }

    /**
     * Fills viewIndexMap once per class load, before any instance's constructor calls mapBindings.
     */
    static
    {
        // Slots 62 to 85 here continue the slot range after the tagged views, which end at 61, so
        // the array of 86 holds both.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.scView, 62);
        viewIndexMap.put(R.id.llSelectType, 63);
        viewIndexMap.put(R.id.rgType, 64);
        viewIndexMap.put(R.id.llTypeOfProperty, 65);
        viewIndexMap.put(R.id.ivTypeOfPropertyDropDown, 66);
        viewIndexMap.put(R.id.dividerTypeOfProperty, 67);
        viewIndexMap.put(R.id.llTypeofConstruction, 68);
        viewIndexMap.put(R.id.ivTypeofConstructionDropDown, 69);
        viewIndexMap.put(R.id.dividerTypeofConstruction, 70);
        viewIndexMap.put(R.id.llTypeOfRoofing, 71);
        viewIndexMap.put(R.id.ivTypeOfRoofingDropDown, 72);
        viewIndexMap.put(R.id.dividerTypeOfRoofing, 73);
        viewIndexMap.put(R.id.llAddress, 74);
        viewIndexMap.put(R.id.etCountry, 75);
        viewIndexMap.put(R.id.llState, 76);
        viewIndexMap.put(R.id.ivStateDropDown, 77);
        viewIndexMap.put(R.id.dividerState, 78);
        viewIndexMap.put(R.id.llSelectHouseHoldStuff, 79);
        viewIndexMap.put(R.id.rgSelectHouseHoldStuff, 80);
        viewIndexMap.put(R.id.llHouseHoldStaffs, 81);
        viewIndexMap.put(R.id.ivHouseHoldStaffsDropDown, 82);
        viewIndexMap.put(R.id.dividerHouseHoldStaffs, 83);
        viewIndexMap.put(R.id.llCivilResponsibilityStuff, 84);
        viewIndexMap.put(R.id.rgCivilResponsibilityStuff, 85);
    }

    /**
     * Attached to addressField. When focus arrives, it sets both the household-staff error
     * (textFive) and the address error (textFour); on every focus change, it refreshes the next
     * button.
     */
    public static final class CivilResponsibilityFocusListener implements View.OnFocusChangeListener
    {
        /**
         * Set in executeBindings only when a policy item is bound, and the listener is attached
         * only then, so it is non-null whenever this runs.
         */
        public HomeInsuranceFirstFragment viewModel;

        @Override
        public final void onFocusChange(View v, boolean hasFocus)
        {
            HomeInsuranceFirstFragment viewModel = this.viewModel;
            if(hasFocus)
            {
                // The literal "Select" in textThirteen means no household-staff choice, so
                // textFive is shown; any other text, including an empty one, hides it.
                if(!viewModel.fragmentBinding.textThirteen.getText().toString().equals("Select"))
                {
                    viewModel.fragmentBinding.textFive.setVisibility(View.GONE);
                } else
                {
                    viewModel.fragmentBinding.textFive.setVisibility(View.VISIBLE);
                }

                if(TextUtils.isEmpty(viewModel.fragmentBinding.addressField.getText()))
                {
                    viewModel.fragmentBinding.textFour.setVisibility(View.VISIBLE);
                } else
                {
                    viewModel.fragmentBinding.textFour.setVisibility(View.GONE);
                }
            }

            // Runs on gaining or losing focus, even though the labels above change only when focus
            // arrives.
            viewModel.updateNextButtonState();
        }
    }

    /**
     * Attached to postcodeField and keeps textSix in step with whether the postcode is empty.
     */
    public static final class PinCodeFocusListener implements View.OnFocusChangeListener
    {
        public HomeInsuranceFirstFragment viewModel;

        @Override
        public final void onFocusChange(View view, boolean hasFocus)
        {
            HomeInsuranceFirstFragment policyItem = this.viewModel;
            // Attached to postcodeField. Both branches apply the same rule, so textSix follows the
            // TextUtils.isEmpty result for postcodeField whenever focus changes in either direction.
            if(!hasFocus)
            {
                if(TextUtils.isEmpty(policyItem.fragmentBinding.postcodeField.getText()))
                {
                    policyItem.fragmentBinding.textSix.setVisibility(View.VISIBLE);
                } else
                {
                    policyItem.fragmentBinding.textSix.setVisibility(View.GONE);
                }
            } else
            {
                if(TextUtils.isEmpty(policyItem.fragmentBinding.postcodeField.getText()))
                {
                    policyItem.fragmentBinding.textSix.setVisibility(View.VISIBLE);
                } else
                {
                    policyItem.fragmentBinding.textSix.setVisibility(View.GONE);
                }
            }

            // Called on every focus change, after textSix has been set.
            policyItem.updateNextButtonState();
        }
    }

    /**
     * Attached to amountField. Only when focus leaves does textEleven follow whether the field is
     * empty; when focus arrives, the label is left as it is.
     */
    public static final class ErrorVisibilityFocusListener implements View.OnFocusChangeListener
    {
        public HomeInsuranceFirstFragment viewModel;

        @Override
        public final void onFocusChange(View v, boolean hasFocus)
        {
            // Non-null whenever this is attached, since executeBindings attaches it only after
            // assigning a non-null policy item.
            HomeInsuranceFirstFragment viewModel = this.viewModel;
            if(!hasFocus)
            {
                if(!TextUtils.isEmpty(viewModel.fragmentBinding.amountField.getText()))
                {
                    viewModel.fragmentBinding.textEleven.setVisibility(View.GONE);
                } else
                {
                    viewModel.fragmentBinding.textEleven.setVisibility(View.VISIBLE);
                }
            }

            viewModel.updateNextButtonState();
        }
    }

    /**
     * Shared by nameField and phoneField. Both read nameField's text, so focus moving on
     * phoneField also updates the textOne label that belongs to nameField.
     */
    public static final class AddressFocusListener implements View.OnFocusChangeListener
    {
        public HomeInsuranceFirstFragment viewModel;

        @Override
        public final void onFocusChange(View v, boolean hasFocus)
        {
            HomeInsuranceFirstFragment policyItem = this.viewModel;
            // On losing focus textOne can only be hidden, when nameField has text; an empty
            // nameField leaves the label as it was.
            if(!hasFocus)
            {
                if(!TextUtils.isEmpty(policyItem.fragmentBinding.nameField.getText()))
                {
                    policyItem.fragmentBinding.textOne.setVisibility(View.GONE);
                }
            } else
            {
                // On gaining focus textOne follows the field both ways: shown when nameField is
                // empty, hidden otherwise.
                if(!TextUtils.isEmpty(policyItem.fragmentBinding.nameField.getText()))
                {
                    policyItem.fragmentBinding.textOne.setVisibility(View.GONE);
                } else
                {
                    policyItem.fragmentBinding.textOne.setVisibility(View.VISIBLE);
                }
            }

            policyItem.updateNextButtonState();
        }
    }

    /**
     * Attached to dropdownField. Both focus directions apply the same rule, so textThree follows
     * whether dropdownField is empty on every focus change.
     */
    public static final class TextFocusListener implements View.OnFocusChangeListener
    {
        public HomeInsuranceFirstFragment viewModel;

        @Override
        public final void onFocusChange(View view, boolean hasFocus)
        {
            HomeInsuranceFirstFragment viewModel = this.viewModel;
            if(!hasFocus)
            {
                Editable text = viewModel.fragmentBinding.dropdownField.getText();
                // A null Editable stops the callback with NullPointerException before
                // updateNextButtonState runs.
                Objects.requireNonNull(text);
                if(!TextUtils.isEmpty(text.toString()))
                {
                    viewModel.fragmentBinding.textThree.setVisibility(View.GONE);
                } else
                {
                    viewModel.fragmentBinding.textThree.setVisibility(View.VISIBLE);
                }
            } else
            {
                Editable text = viewModel.fragmentBinding.dropdownField.getText();
                Objects.requireNonNull(text);
                if(!TextUtils.isEmpty(text.toString()))
                {
                    viewModel.fragmentBinding.textThree.setVisibility(View.GONE);
                } else
                {
                    viewModel.fragmentBinding.textThree.setVisibility(View.VISIBLE);
                }
            }

            // Called after textThree is updated, so the next-button state sees the current error
            // label.
            viewModel.updateNextButtonState();
        }
    }
}
