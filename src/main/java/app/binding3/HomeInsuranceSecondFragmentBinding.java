/*
 * Binds the second home-insurance form screen to its fragment. Setters store the fragment, a
 * localizer and an active flag, mark dirty bits and request a rebind. executeBindings then applies
 * only what those bits select: colours, localized texts, focus listeners and the one-time click
 * and text wiring. Clicks and edits come back through numbered PositionClickListener and
 * PositionTextWatcher callbacks. Those callbacks validate inputs on the fragment's own binding,
 * open bottom sheets or a date picker, and on submit pass the collected values to
 * InsuranceThirdFragment. The included header binding is tracked as local field 0 and executed on
 * every pass.
 */
package app.binding3;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.melbevio.pop.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

import app.household.staff.BirthDateSetListener;
import app.household.staff.HomeInsuranceSecondFragment;
import app.household.staff.OperatorsBottomSheet;
import app.household.staff.SecurityTypeBottomSheet;
import app.databinding2.RelativeRootBinding;
import app.insurance.InsuranceThirdFragment;
import app.listeners2.PositionClickListener;
import app.listeners2.PositionTextWatcher;
import localization.LocalizationManager;
import app.binding4.TextViewBindings;
import app.util.AppUtils;
import app.util.UiHelper;
import app.binding.adapters.ViewBindingAdapters;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import java.util.Calendar;

/**
 * Acts as its own click and text callback: each listener carries a fixed id, 3 to 6 for clicks and
 * 1 or 2 for text, and that id selects the branch in onItemClick or onTextChanged.
 */
public final class HomeInsuranceSecondFragmentBinding extends FragmentHomeInsuranceSecondBinding implements PositionClickListener.ItemClickCallback, PositionTextWatcher.TextChangeCallback {

    /**
     * Include table for mapBindings: 38 view slots, with the shimmer_recharge_plan_view layout
     * included inside slot 16 and stored at slot 27, which the constructor casts to headerLayout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions; mapBindings puts them at slots 28 to 37 so
     * the constructor can reach them by index.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Click callbacks, built once in the constructor and attached on the full rebind (bit 0x40);
     * each passes its constructor id back to onItemClick.
     */
    public final PositionClickListener mCallback5;
    public final PositionClickListener mCallback3;
    public final PositionClickListener mCallback6;
    public final PositionClickListener mCallback4;
    /**
     * Text watchers that report to onTextChanged with id 2 for firstInput and id 1 for
     * secondInput.
     */
    public final PositionTextWatcher mCallback2;
    public final PositionTextWatcher mCallback1;
    
    /**
     * Created lazily on the first rebind that has a non-null form state, then reused; later
     * rebinds only repoint their viewModel.
     */
    public AssetFocusListener mAssetFocusListener;
    public FurnitureFocusListener mFurnitureFocusListener;
    /**
     * Dirty bits: 0x1 header include, 0x2 active, 0x4 formState, 0x20 localizer, 0x40 full rebind.
     * The -1 start value is replaced by 0x40 when the constructor calls invalidateAll().
     */
    public long mDirtyFlags = -1;
    /**
     * Held here rather than in the parent binding; it is slot 1 of the mapped views and its text
     * colour follows the active flag.
     */
    public final TextView otherDetailsLabel;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(16, new String[] {"shimmer_recharge_plan_view"}, new int[] {27}, new int[] {R.layout.shimmer_recharge_plan_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSecurityType, 28);
        sViewsWithIds.put(R.id.ivDropDown, 29);
        sViewsWithIds.put(R.id.dividerSecurityType, 30);
        sViewsWithIds.put(R.id.tvBuildingUnoccupiedPeriodDropDown, 31);
        sViewsWithIds.put(R.id.rlCurrency, 32);
        sViewsWithIds.put(R.id.tvCurrency, 33);
        sViewsWithIds.put(R.id.llDate, 34);
        sViewsWithIds.put(R.id.llDateOfContract, 35);
        sViewsWithIds.put(R.id.ivDateOfContract, 36);
        sViewsWithIds.put(R.id.dividerDateOfContract, 37);
    }

    /**
     * Maps the 38 view slots from the inflated root and hands the array to the private
     * constructor.
     */
    public HomeInsuranceSecondFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Initialize views using ViewDataBinding.A
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each mapped slot into the parent's fields, clears layout tags, registers this binding
     * on the root and builds the callbacks; invalidateAll comes after the callbacks exist, since
     * the rebind it schedules attaches them.
     */
    private HomeInsuranceSecondFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] components) {
        super(bindingComponent, root,
                (Button) components[0x0000001a],
                (AppCompatEditText) components[0x00000006],
                (AppCompatEditText) components[0x00000003],
                (RelativeRootBinding) components[0x0000001b],
                (AppCompatImageView) components[0x0000000a],
                (TextView) components[0x0000000f],
                (LinearLayout) components[0x00000010],
                (RelativeLayout) components[0x00000011],
                (RelativeLayout) components[0x00000016],
                (RelativeLayout) components[0x00000009],
                (ShimmerFrameLayout) components[0x00000018],
                (ShimmerFrameLayout) components[0x0000000c],
                (TextInputLayout) components[0x00000005],
                (TextInputLayout) components[0x00000002],
                (AppCompatTextView) components[0x00000012],
                (TextView) components[0x00000014],
                (TextView) components[0x00000015],
                (AppCompatTextView) components[0x00000017],
                (AppCompatTextView) components[0x00000007],
                (AppCompatTextView) components[0x00000013],
                (AppCompatTextView) components[0x0000000d],
                (AppCompatTextView) components[0x00000019],
                (AppCompatTextView) components[0x0000000e],
                (AppCompatTextView) components[0x00000004],
                (TextView) components[0x00000008],
                (AppCompatTextView) components[0x0000000b]);

        // Views that are only cast here
        View dividerDateOfContract = (View) components[0x00000025];
        // These views carry no expressions, so they are only cast here and not kept in fields.
        View dividerSecurityType = (View) components[0x0000001e];
        ImageView ivDateOfContract = (ImageView) components[0x00000024];
        ImageView ivDropDown = (ImageView) components[0x0000001d];
        LinearLayoutCompat llDate = (LinearLayoutCompat) components[0x00000022];
        LinearLayout llDateOfContract = (LinearLayout) components[0x00000023];
        LinearLayout llSecurityType = (LinearLayout) components[0x0000001c];
        LinearLayout rlCurrency = (LinearLayout) components[0x00000020];
        AppCompatTextView tvBuildingUnoccupiedPeriodDropDown = (AppCompatTextView) components[0x0000001f];
        AppCompatTextView tvCurrency = (AppCompatTextView) components[0x00000021];

        // Set tags
        submitButton.setTag(null);
        // The layout tags were only needed by mapBindings to locate these views, so they are
        // cleared once the array is built.
        firstInput.setTag(null);
        secondInput.setTag(null);
        // Registers the included header as a child binding of this one.
        if (headerLayout != null) {
            setContainedBinding(headerLayout);
        }
        iconView.setTag(null);
        titleText.setTag(null);
        contentLayout.setTag(null);
        ((RelativeLayout) components[0x00000000]).setTag(null);
        otherDetailsLabel = (TextView) components[0x00000001];
        otherDetailsLabel.setTag(null);
        panelOne.setTag(null);
        panelTwo.setTag(null);
        securityTypePanel.setTag(null);
        shimmerOne.setTag(null);
        shimmerTwo.setTag(null);
        inputOne.setTag(null);
        inputTwo.setTag(null);
        textOne.setTag(null);
        labelOne.setTag(null);
        labelTwo.setTag(null);
        textTwo.setTag(null);
        textThree.setTag(null);
        textFour.setTag(null);
        textFive.setTag(null);
        textSix.setTag(null);
        textSeven.setTag(null);
        textEight.setTag(null);
        labelThree.setTag(null);
        textNine.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding so it can be found from that
        // view later.
        root.setTag(R.id.dataBinding, this);

        // Initialize click listeners
        mCallback5 = new PositionClickListener(this, 5); // panelTwo - Desired start date
        mCallback3 = new PositionClickListener(this, 3); // securityTypePanel
        mCallback6 = new PositionClickListener(this, 6); // submitButton
        mCallback4 = new PositionClickListener(this, 4); // panelOne - Building unoccupied period
        
        // Initialize text watchers
        mCallback2 = new PositionTextWatcher(this, 2); // firstInput - Asset value
        mCallback1 = new PositionTextWatcher(this, 1); // secondInput - Furniture value

        // Sets the bits to 0x40 so the first executeBindings runs every branch.
        invalidateAll();
    }

    /**
     * Only local field 0, the header include, is observed; returning true tells the framework a
     * rebind is needed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object bindingObj, int fieldId) {
        if (localFieldId != 0) return false;
        return onChangeHeaderLayout((RelativeRootBinding) bindingObj, fieldId);
    }

    private boolean onChangeHeaderLayout(RelativeRootBinding headerLayout, int fieldId) {
        // Only field id 0 on the header marks bit 0x1; any other id is ignored and reports no
        // change.
        if (fieldId != 0) return false;
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same lock.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Bit 0x20 makes the next pass refetch the button text, the Select label and the error
     * messages; 36 is the id setVariable routes here.
     */
    @Override
    public final void setLocalizer(LocalizationManager localizer) {
        this.localizer = localizer;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    /**
     * Bit 0x4 repoints the focus listeners at the new fragment on the next pass; the click and
     * text callbacks read formState at event time instead.
     */
    @Override
    public final void setFormState(HomeInsuranceSecondFragment formState) {
        this.formState = formState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    /**
     * Bit 0x2 only recolours the label, the shimmer backgrounds and the prefix text; a null value
     * is treated as false.
     */
    @Override
    public final void setActive(Boolean active) {
        this.active = active;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void setClickHandler(AppUtils clickHandler) {
        // Do nothing
    }

    /**
     * Dispatches by the id given to each PositionClickListener; every branch does nothing while
     * formState is null.
     */
    @Override
    public final void onItemClick(View view, int id) {
        boolean formStateNotNull = formState != null;
        // Security type panel: flags an empty asset value, then opens SecurityTypeBottomSheet with
        // the fragment's security types and hides the keyboard.
        if (id == 3) {
            // Security type panel
            if (formStateNotNull) {
                Editable assetText = formState.binding.firstInput.getText();
                // Throws NullPointerException if the input returns no Editable, rather than
                // treating that as empty.
                Objects.requireNonNull(assetText);
                if (TextUtils.isEmpty(assetText.toString())) {
                    formState.binding.textThree.setVisibility(View.VISIBLE);
                }
                Bundle arguments = new Bundle();
                arguments.putStringArrayList("securityType", formState.securityTypes);
                UiHelper uiHelper = UiHelper.getInstance();
                androidx.fragment.app.FragmentActivity fm = formState.getActivity();
                // The sheet reports back through this static field, so it is pointed at the
                // current fragment before the sheet is shown.
                SecurityTypeBottomSheet.listener = formState;
                Bundle sheetArguments = new Bundle();
                SecurityTypeBottomSheet sheet = new SecurityTypeBottomSheet();
                sheet.setArguments(sheetArguments);
                uiHelper.getClass();
                // Shown under the tag OperatorsBSFragment, the same tag the building-period branch
                // uses.
                UiHelper.showBottomSheet(fm, sheet, "OperatorsBSFragment", arguments);
                uiHelper = UiHelper.getInstance();
                Context context = formState.attachedContext;
                View rootView = formState.binding.getRoot();
                uiHelper.getClass();
                UiHelper.hideKeyboardForView(context, rootView);
            }
        } else if (id == 4) {
            // Building unoccupied period panel
            if (formStateNotNull) {
                // Shows textFive when textNine is blank or still reads the literal "Select".
                if (TextUtils.isEmpty(formState.binding.textNine.getText().toString())
                        || formState.binding.textNine.getText().toString().equals("Select")) {
                    formState.binding.textFive.setVisibility(View.VISIBLE);
                }
                Bundle arguments = new Bundle();
                arguments.putStringArrayList("BuildingOccupiedPeriod", formState.buildingOccupiedPeriods);
                UiHelper uiHelper = UiHelper.getInstance();
                androidx.fragment.app.FragmentActivity fm = formState.getActivity();
                // Static callback set before showing, so the chosen period is delivered to this
                // fragment.
                OperatorsBottomSheet.callback = formState;
                Bundle sheetArguments = new Bundle();
                OperatorsBottomSheet sheet = new OperatorsBottomSheet();
                sheet.setArguments(sheetArguments);
                uiHelper.getClass();
                UiHelper.showBottomSheet(fm, sheet, "OperatorsBSFragment", arguments);
                uiHelper = UiHelper.getInstance();
                Context context = formState.attachedContext;
                View rootView = formState.binding.getRoot();
                uiHelper.getClass();
                UiHelper.hideKeyboardForView(context, rootView);
            }
        } else if (id == 5) {
            // Desired start date panel
            if (formStateNotNull) {
                if (TextUtils.isEmpty(formState.binding.textOne.getText().toString())
                        || formState.binding.textOne.getText().toString().equals("Select")) {
                    formState.binding.textFour.setVisibility(View.VISIBLE);
                }
                // Seeds the picker from the fragment's calendar and keeps month, year and day in
                // its fields; Calendar.MONTH is zero-based, which matches what the
                // DatePickerDialog constructor expects.
                formState.propertyHolderIndex = formState.calendar.get(Calendar.MONTH);
                formState.constructionIndex = formState.calendar.get(Calendar.YEAR);
                formState.selectedPeriod = formState.calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePicker = new DatePickerDialog(formState.attachedContext, R.style.DatePickerTheme, new BirthDateSetListener(formState), formState.constructionIndex, formState.propertyHolderIndex, formState.selectedPeriod);
                // Days before the current moment cannot be picked, so the earliest choice is
                // today.
                datePicker.getDatePicker().setMinDate(System.currentTimeMillis());
                datePicker.show();
            }
        } else if (id == 6) {
            // Submit button
            if (formStateNotNull) {
                formState.getClass();
                // Collects fragment fields and current input and text values into the arguments
                // for InsuranceThirdFragment, with callingFrom naming this screen.
                Bundle arguments = new Bundle();
                arguments.putString("propertyHolderType", formState.propertyHolderType);
                arguments.putString("typeOfProperty", formState.typeOfProperty);
                arguments.putString("typeOfConstruction", formState.typeOfConstruction);
                arguments.putString("typeOfRoofing", formState.typeOfRoofing);
                arguments.putString("valueOfProperty", formState.valueOfProperty);
                arguments.putString("propertyAddress", formState.propertyAddress);
                arguments.putString("state", formState.state);
                arguments.putString("isHouseHoldStaff", formState.isHouseHoldStaff);
                arguments.putString("isCivilResponsibility", formState.isCivilResponsibility);
                Editable furnitureText = formState.binding.secondInput.getText();
                Objects.requireNonNull(furnitureText);
                arguments.putString("valueOfFurniture", furnitureText.toString());
                Editable assetText = formState.binding.firstInput.getText();
                Objects.requireNonNull(assetText);
                arguments.putString("valueOfAsset", assetText.toString());
                // Read from the views at click time, so whatever the sheets and the picker last
                // wrote into textNine and textOne is sent.
                arguments.putString("securityType", formState.binding.textNine.getText().toString());
                arguments.putString("buildingUnoccupiedPeriod", formState.binding.textOne.getText().toString());
                arguments.putString("startDateOfContract", formState.roofingIndex);
                arguments.putString("propertyDetails", formState.propertyDetails);
                arguments.putString("callingFrom", "HomeInsuranceSecondFragment");
                arguments.putString("civilResponsibility", formState.civilResponsibility);
                arguments.putString("houseHoldStaff", formState.houseHoldStaff);
                UiHelper uiHelper = UiHelper.getInstance();
                Context context = formState.attachedContext;
                InsuranceThirdFragment fragment = new InsuranceThirdFragment();
                // The new fragment gets an empty Bundle here; the collected arguments go to
                // replaceFragment separately.
                fragment.setArguments(new Bundle());
                // The fragment's current visibility is passed through as the flag replaceFragment
                // receives.
                boolean isSignIn = formState.isVisible();
                uiHelper.getClass();
                UiHelper.replaceFragment(context, formState, fragment, "HomeInsuranceSecondFragment", true, isSignIn, arguments);
            }
        }
    }

    /**
     * Runs on every edit of either input and always ends by recomputing the next-button state.
     */
    @Override
    public final void onTextChanged(int id, Editable s) {
        boolean formStateNotNull = formState != null;
        // Id 1 is secondInput: an empty value shows the furniture error; FurnitureFocusListener
        // hides it again when focus leaves with text.
        if (id == 1) {
            // Furniture text changed
            if (formStateNotNull) {
                Editable furnitureText = formState.binding.secondInput.getText();
                Objects.requireNonNull(furnitureText);
                if (TextUtils.isEmpty(furnitureText.toString())) {
                    formState.binding.textEight.setVisibility(View.VISIBLE);
                }
                formState.updateNextButtonState();
            }
        } else if (id == 2) {
            // Asset text changed
            if (formStateNotNull) {
                // Id 2 is firstInput, but the furniture field is checked too, so typing an asset
                // value shows the furniture error while that field is empty.
                Editable furnitureText = formState.binding.secondInput.getText();
                Objects.requireNonNull(furnitureText);
                if (TextUtils.isEmpty(furnitureText.toString())) {
                    formState.binding.textEight.setVisibility(View.VISIBLE);
                }
                Editable assetText = formState.binding.firstInput.getText();
                Objects.requireNonNull(assetText);
                // Any asset text hides the asset error that the security-type click or a focus
                // loss may have shown.
                if (!TextUtils.isEmpty(assetText.toString())) {
                    formState.binding.textThree.setVisibility(View.GONE);
                }
                formState.updateNextButtonState();
            }
        }
    }

    /**
     * Takes and clears the bits under the lock, then runs only the matching branches: 0x42
     * colours, 0x44 focus listeners, 0x60 localized strings, 0x48 the icon and 0x40 the one-time
     * wiring. Every mask includes 0x40, so the pass after invalidateAll applies everything, while
     * setLocalizer alone (0x20) only refreshes the strings.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
        Boolean active = this.active;
        HomeInsuranceSecondFragment formState = this.formState;
        LocalizationManager localizer = this.localizer;

        int shimmerOneColor = 0;
        int inputPrefixColor = 0;
        int labelColor = 0;
        int shimmerTwoColor = 0;
        
        // With active null or false the colours are blackPearl and txtLightGray; with true they
        // are aquamarine and bottomNavigationDark.
        if ((dirtyFlags & 0x42L) != 0) {
            boolean activeFlag = ViewDataBinding.safeUnbox(active);
            if (activeFlag) {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x4000L;
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x2000L;
                dirtyFlags |= 0x20000L;
            }
            
            if (activeFlag) {
                inputPrefixColor = ViewDataBinding.getColorFromResource(inputOne, R.color.aquamarine);
            } else {
                inputPrefixColor = ViewDataBinding.getColorFromResource(inputOne, R.color.blackPearl);
            }
            
            if (activeFlag) {
                shimmerTwoColor = ViewDataBinding.getColorFromResource(shimmerTwo, R.color.bottomNavigationDark);
            } else {
                shimmerTwoColor = ViewDataBinding.getColorFromResource(shimmerTwo, R.color.txtLightGray);
            }
            
            if (activeFlag) {
                labelColor = ViewDataBinding.getColorFromResource(otherDetailsLabel, R.color.aquamarine);
            } else {
                labelColor = ViewDataBinding.getColorFromResource(otherDetailsLabel, R.color.blackPearl);
            }
            
            if (activeFlag) {
                shimmerOneColor = ViewDataBinding.getColorFromResource(shimmerOne, R.color.bottomNavigationDark);
            } else {
                shimmerOneColor = ViewDataBinding.getColorFromResource(shimmerOne, R.color.txtLightGray);
            }
        }

        AssetFocusListener assetFocusListener = null;
        FurnitureFocusListener furnitureFocusListener = null;
        // With a null formState the locals stay null, and both inputs then get null as their focus
        // listener below.
        if ((dirtyFlags & 0x44L) != 0) {
            if (formState != null) {
                if (mAssetFocusListener == null) {
                    mAssetFocusListener = new AssetFocusListener();
                }
                assetFocusListener = mAssetFocusListener;
                assetFocusListener.viewModel = formState;
                
                if (mFurnitureFocusListener == null) {
                    mFurnitureFocusListener = new FurnitureFocusListener();
                }
                furnitureFocusListener = mFurnitureFocusListener;
                furnitureFocusListener.viewModel = formState;
            }
        }

        int iconVisibility = View.VISIBLE;
        int selectFlag = 0;
        // Mask 0x68 matches a localizer change or a full rebind and enables the Select text for
        // textOne and textNine; with 0x48 it also hides iconView.
        if ((dirtyFlags & 0x68L) != 0) {
            if ((dirtyFlags & 0x48L) != 0) {
                dirtyFlags |= 0x10000L;
                iconVisibility = View.GONE;
            }
            
            if ((dirtyFlags & 0x68L) != 0) {
                dirtyFlags |= 0x1000L;
            }
            selectFlag = 1;
        }

        // Bits 0x20 and 0x40 both require the localized strings to be refetched; with a null
        // localizer they all stay null.
        long localizerDirty = dirtyFlags & 0x60L;
        String buttonText = null;
        String selectOperatorError = null;
        String valueOfAssetsError = null;
        String desiredStartDateLabel = null;
        String securityTypeError = null;
        String furnitureAmountError = null;
        String unoccupiedPeriodError = null;
        String startDateError = null;
        String selectLabel = null;
        if (localizerDirty != 0) {
            if (localizer != null) {
                desiredStartDateLabel = localizer.getString("lbl_desired_start_date");
                selectOperatorError = localizer.getString("err_select_operator");
                furnitureAmountError = localizer.getString("error_please_enter_furniture_amount");
                selectLabel = localizer.getString("lbl_select");
                unoccupiedPeriodError = localizer.getString("msg_error_building_unoccupied_period");
                startDateError = localizer.getString("msg_error_desired_start_date_of_contract");
                securityTypeError = localizer.getString("msg_error_current_security_type");
                valueOfAssetsError = localizer.getString("msg_error_value_of_assets");
                buttonText = localizer.getString("btn_continue");
            }
        }
        
        // Bit 0x1000 was added whenever 0x68 matched, so the Select label is read again even if
        // the 0x60 branch already read it.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (localizer != null) {
                selectLabel = localizer.getString("lbl_select");
            }
        }
        
        long selectDirty = dirtyFlags & 0x68L;
        String selectText = null;
        if (selectDirty != 0 && selectFlag != 0) {
            selectText = selectLabel;
        }

        // Full rebind only: attaches callbacks and watchers and sets labels and hints from the
        // LocalizationManager singleton rather than the localizer variable, so setLocalizer does
        // not change these.
        if ((dirtyFlags & 0x40L) != 0) {
            submitButton.setOnClickListener(mCallback6);
            TextViewBindings.setTextWatcher(firstInput, null, mCallback2, null);
            TextViewBindings.setTextWatcher(secondInput, null, mCallback1, null);
            TextViewBindings.setTextIfChanged(titleText, LocalizationManager.getInstance().getString("lbl_building_unoccupied_period"));
            TextViewBindings.setTextIfChanged(otherDetailsLabel, LocalizationManager.getInstance().getString("lbl_other_details"));
            panelOne.setOnClickListener(mCallback4);
            panelTwo.setOnClickListener(mCallback5);
            securityTypePanel.setOnClickListener(mCallback3);
            inputOne.setHint(LocalizationManager.getInstance().getString("lbl_value_of_asset"));
            inputTwo.setHint(LocalizationManager.getInstance().getString("lbl_value_of_furniture"));
            TextViewBindings.setTextIfChanged(labelTwo, LocalizationManager.getInstance().getString("lbl_desired_start_date"));
            TextViewBindings.setTextIfChanged(labelThree, LocalizationManager.getInstance().getString("lbl_select_current_security"));
        }
        
        // These come from the localizer variable; textTwo gets the Select label, and the error
        // views get their messages while their visibility is left to the callbacks.
        if (localizerDirty != 0) {
            TextViewBindings.setTextIfChanged(submitButton, buttonText);
            TextViewBindings.setTextIfChanged(labelOne, desiredStartDateLabel);
            TextViewBindings.setTextIfChanged(textTwo, selectLabel);
            TextViewBindings.setTextIfChanged(textThree, valueOfAssetsError);
            TextViewBindings.setTextIfChanged(textFour, unoccupiedPeriodError);
            TextViewBindings.setTextIfChanged(textFive, securityTypeError);
            TextViewBindings.setTextIfChanged(textSix, startDateError);
            TextViewBindings.setTextIfChanged(textSeven, selectOperatorError);
            TextViewBindings.setTextIfChanged(textEight, furnitureAmountError);
        }
        
        // Passes null when formState was null, which detaches any listener set by an earlier pass.
        if ((dirtyFlags & 0x44L) != 0) {
            firstInput.setOnFocusChangeListener(assetFocusListener);
            secondInput.setOnFocusChangeListener(furnitureFocusListener);
        }
        
        // Hides the icon and calls the image adapter with all arguments null.
        if ((dirtyFlags & 0x48L) != 0) {
            iconView.setVisibility(iconVisibility);
            ViewBindingAdapters.loadImageWithFallback(iconView, null, null, null, null);
        }
        
        if ((dirtyFlags & 0x42L) != 0) {
            otherDetailsLabel.setTextColor(labelColor);
            ViewBindingAdapter.setBackground(shimmerOne, Converters.convertColorToDrawable(shimmerOneColor));
            ViewBindingAdapter.setBackground(shimmerTwo, Converters.convertColorToDrawable(shimmerTwoColor));
            inputOne.setPrefixTextColor(ColorStateList.valueOf(inputPrefixColor));
        }
        
        // On a full or localizer rebind textOne and textNine are set back to the Select label,
        // replacing any value already chosen in them.
        if (selectDirty != 0) {
            TextViewBindings.setTextIfChanged(textOne, selectText);
            TextViewBindings.setTextIfChanged(textNine, selectText);
        }
        
        // The header binding is executed on every pass, whatever bits were set.
        executeBindingsOn(headerLayout);
    }

    /**
     * Pending if either this binding's bits or the header's are non-zero.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        if (headerLayout.hasPendingBindings()) return true;
        return false;
    }

    /**
     * Replaces all bits with 0x40, which every branch of executeBindings tests, and invalidates
     * the header as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    /**
     * On losing focus, shows the asset error when firstInput is empty and hides it otherwise; any
     * focus change re-evaluates the next button. viewModel must be set first, which
     * executeBindings does before installing it.
     */
    public static final class AssetFocusListener implements View.OnFocusChangeListener {
        
        public HomeInsuranceSecondFragment viewModel;

        @Override
        public final void onFocusChange(View view, boolean hasFocus) {
            HomeInsuranceSecondFragment formState = viewModel;
            // hasText first holds whether focus was lost, then is reused for whether the input has
            // text.
            boolean hasText = !hasFocus;
            if (hasText) {
                Editable assetText = formState.binding.firstInput.getText();
                Objects.requireNonNull(assetText);
                hasText = !TextUtils.isEmpty(assetText.toString());
                if (hasText) {
                    formState.binding.textThree.setVisibility(View.GONE);
                } else {
                    formState.binding.textThree.setVisibility(View.VISIBLE);
                }
            }
            formState.updateNextButtonState();
        }
    }

    /**
     * Works like AssetFocusListener but for secondInput and the textEight error.
     */
    public static final class FurnitureFocusListener implements View.OnFocusChangeListener {
        
        public HomeInsuranceSecondFragment viewModel;

        @Override
        public final void onFocusChange(View view, boolean hasFocus) {
            HomeInsuranceSecondFragment formState = viewModel;
            boolean hasText = !hasFocus;
            if (hasText) {
                Editable furnitureText = formState.binding.secondInput.getText();
                Objects.requireNonNull(furnitureText);
                hasText = !TextUtils.isEmpty(furnitureText.toString());
                if (hasText) {
                    formState.binding.textEight.setVisibility(View.GONE);
                } else {
                    formState.binding.textEight.setVisibility(View.VISIBLE);
                }
            }
            formState.updateNextButtonState();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setLocalizer((LocalizationManager) variable);
                return true;
            case 38:
                setFormState((HomeInsuranceSecondFragment) variable);
                return true;
            case 49:
                setActive((Boolean) variable);
                return true;
        }
        return false;
    }
}
