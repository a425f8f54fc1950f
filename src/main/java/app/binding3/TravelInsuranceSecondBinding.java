/*
 * Binds a travel insurance form layout to a fragment (state), a LocalizationManager (viewModel)
 * and a loading flag, and sends the form's clicks, text edits and focus changes back into that
 * fragment. Each setter sets one bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and refreshes only the affected views: loading switches colours,
 * state repoints the focus listeners, and the view model supplies hints, placeholders and error
 * texts. A full rebind also wires every listener and the fixed labels. The click and text
 * callbacks carry fixed ids that onItemClick and onTextChanged switch on. Those handlers act on
 * the views of the fragment's own binding, open pickers and bottom sheets, and on submit pack the
 * entered values into a Bundle for TravelInsuranceSecondFragment.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbevio.pop.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Objects;

import app.listeners2.PositionClickListener;
import app.listeners2.PositionTextWatcher;
import app.travel.insurance.EndDateListener;
import app.travel.insurance.MultipleCountrySelectBottomSheet;
import app.travel.insurance.StartDateListener;
import app.travel.insurance.TravelInsuranceFragment;
import app.travel.insurance.TravelInsuranceSecondFragment;
import app.travel.insurance.TravelPurposeBottomSheet;
import app.binding4.TextViewBindings;
import app.util.AppUtils;
import app.util.UiHelper;
import localization.LocalizationManager;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class TravelInsuranceSecondBinding extends FormBindingBase implements PositionTextWatcher.TextChangeCallback, PositionClickListener.ItemClickCallback {

    /**
     * Maps the ids of views that have no binding expression to slots 31–45 of the 46-entry array
     * built by mapBindings. The base constructor is given only slots 0–30.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bitmask of pending rebind work. The setters OR in 0x2 (loading), 0x4 (state) or 0x10 (view
     * model), invalidateAll sets 0x40, and executeBindings reads it and zeroes it. After
     * construction every access is inside synchronized (this).
     */
    public long mDirtyFlags;

    /**
     * Focus listeners are cached across passes. executeBindings creates each one the first time
     * state is non-null, then reuses it and only repoints its value field when state changes.
     */
    public DescriptionFocusListener mDescriptionFocusListener;

    public DestinationFocusListener mDestinationFocusListener;

    /**
     * Each click and text callback carries the fixed id that onItemClick or onTextChanged switches
     * on. They are created once in the constructor and attached to views in the full-rebind block
     * of executeBindings.
     */
    public final PositionClickListener mAddClickCallback;

    public final PositionTextWatcher mDescriptionDrawableCallback;

    public final PositionClickListener mDepartureClickCallback;

    public final PositionClickListener mArrivalClickCallback;

    public final PositionTextWatcher mDestinationDrawableCallback;

    public final PositionClickListener mOperatorsClickCallback;

    public final PositionTextWatcher mInsuredAmountDrawableCallback;

    public InsuredAmountFocusListener mInsuredAmountFocusListener;

    public final PositionClickListener mSubmitClickCallback;

    public final PositionClickListener mTypeClickCallback;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scView, 31);
        sViewsWithIds.put(R.id.llDateOfDeparture, 32);
        sViewsWithIds.put(R.id.ivDateOfDepartureDropDown, 33);
        sViewsWithIds.put(R.id.dividerDateOfDeparture, 34);
        sViewsWithIds.put(R.id.llDateOfArrival, 35);
        sViewsWithIds.put(R.id.ivDateOfArrivalDropDown, 36);
        sViewsWithIds.put(R.id.dividerDateOfArrival, 37);
        sViewsWithIds.put(R.id.llPurposeOfVisit, 38);
        sViewsWithIds.put(R.id.ivPurposeOfVisitDropDown, 39);
        sViewsWithIds.put(R.id.dividerPurposeOfVisit, 40);
        sViewsWithIds.put(R.id.llTypeofConstruction, 41);
        sViewsWithIds.put(R.id.ivTypeofConstructionDropDown, 42);
        sViewsWithIds.put(R.id.dividerTypeofConstruction, 43);
        sViewsWithIds.put(R.id.llDynamicView, 44);
        sViewsWithIds.put(R.id.rlDependant, 45);
    }

    public TravelInsuranceSecondBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills an array of 46 views. Views are found by
        // their binding tags, and by sViewsWithIds for the rest.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, null, sViewsWithIds));
    }

    private TravelInsuranceSecondBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array slot is cast and passed in the parameter position FormBindingBase expects.
        // The indexes must stay in step with the layout's tag numbering, otherwise a cast fails
        // with ClassCastException or the wrong view is wired.
        super(bindingComponent, root, (AppCompatTextView) bindings[29],
                (AppCompatButton) bindings[30], (MyEditText) bindings[26],
                (MyEditText) bindings[18], (MyEditText) bindings[20],
                (RelativeLayout) bindings[8], (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[13], (RelativeLayout) bindings[23],
                (ShimmerFrameLayout) bindings[10], (ShimmerFrameLayout) bindings[5],
                (ShimmerFrameLayout) bindings[15], (TextInputLayout) bindings[17],
                (TextInputLayout) bindings[25], (TextInputLayout) bindings[19],
                (TextView) bindings[22], (AppCompatTextView) bindings[24],
                (AppCompatTextView) bindings[9], (TextView) bindings[7],
                (AppCompatTextView) bindings[4], (TextView) bindings[2],
                (TextView) bindings[28], (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[27],
                (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[14], (TextView) bindings[12],
                (AppCompatTextView) bindings[1]);
        // Marks everything dirty while construction is under way. The invalidateAll call at the
        // end replaces this with 0x40.
        mDirtyFlags = -1;
        // Clearing each tag removes the marker mapBindings used to find the view, so these views
        // hold no binding tag afterwards.
        tvTitle.setTag(null);
        btnSubmit.setTag(null);
        etFirst.setTag(null);
        etSecond.setTag(null);
        etThird.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        rlFirst.setTag(null);
        rlSecond.setTag(null);
        rlThird.setTag(null);
        rlFourth.setTag(null);
        shimmerFirst.setTag(null);
        shimmerSecond.setTag(null);
        shimmerThird.setTag(null);
        tilFirst.setTag(null);
        tilSecond.setTag(null);
        tilThird.setTag(null);
        tvLabelFirst.setTag(null);
        tvLabelSecond.setTag(null);
        tvLabelThird.setTag(null);
        tvError.setTag(null);
        tvHint.setTag(null);
        tvCaption.setTag(null);
        tvNote.setTag(null);
        tvAction.setTag(null);
        tvSubtitle.setTag(null);
        tvFooter.setTag(null);
        tvValue.setTag(null);
        tvUnit.setTag(null);
        tvExtra.setTag(null);
        tvTotal.setTag(null);
        tvBalance.setTag(null);
        // Registers this binding on the root view, so binding lookups on that view return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        // These ids are the case labels of onItemClick (1, 2, 3, 6, 8, 9) and onTextChanged (4, 5,
        // 7). Giving two callbacks the same id would route both views to one case.
        mAddClickCallback = new PositionClickListener(this, 8);
        mDescriptionDrawableCallback = new PositionTextWatcher(this, 4);
        mDepartureClickCallback = new PositionClickListener(this, 2);
        mArrivalClickCallback = new PositionClickListener(this, 1);
        mDestinationDrawableCallback = new PositionTextWatcher(this, 7);
        mOperatorsClickCallback = new PositionClickListener(this, 3);
        mInsuredAmountDrawableCallback = new PositionTextWatcher(this, 5);
        mSubmitClickCallback = new PositionClickListener(this, 9);
        mTypeClickCallback = new PositionClickListener(this, 6);
        // Schedules the first executeBindings with only the full-rebind bit set, which runs every
        // block once.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object localFieldObject, int state) {
        // No observable fields are tracked, so this binding is marked dirty only by the three
        // setters and invalidateAll.
        return false;
    }

    @Override
    public void setViewModel(LocalizationManager viewModel) {
        // Each setter follows the same order: store the value, set its dirty bit under the lock,
        // notify its property id (the same ids setVariable accepts), then request a rebind.
        // executeBindings reads the stored value outside the lock.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void setState(TravelInsuranceFragment state) {
        // Bit 0x4 makes the next pass point the three focus listeners at this fragment. If the
        // fragment is null, that pass detaches them.
        this.state = state;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        // Bit 0x2 makes the next pass recompute the shimmer backgrounds and the input-layout
        // colours from this flag.
        this.isLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public void setFormHandler(UiHelper FormHandler) {
    }

    @Override
    public void setItemHandler(AppUtils ItemHandler) {
    }

    @Override
    public void onTextChanged(int sourceId, Editable s) {
        // Ids come from the text watchers: 5 from etThird, 4 from etSecond and 7 from etFirst.
        // Each case returns at once when no state is bound.
        switch (sourceId) {
            case 5: {

                TravelInsuranceFragment travelInsuranceFragment = state;

                if ((travelInsuranceFragment) == null) {
                    return;
                }
                // travelInsuranceFragment != null

                if (TextUtils.isEmpty(travelInsuranceFragment.binding.tvExtra.getText().toString()) ||
                        travelInsuranceFragment.binding.tvExtra.getText().toString().equals("Select")) {
                    // Case 5 (etThird) can only make tvUnit visible when tvExtra is empty or reads
                    // "Select". Nothing in this branch hides it again.
                    travelInsuranceFragment.binding.tvUnit.setVisibility(View.VISIBLE);
                }

                // tvValue tracks etThird: shown while the field is empty, hidden once it has text.
                // For example, typing "5" hides it and deleting that character shows it again.
                if (TextUtils.isEmpty(travelInsuranceFragment.binding.etThird.getText())) {
                    travelInsuranceFragment.binding.tvValue.setVisibility(View.VISIBLE);
                } else {
                    travelInsuranceFragment.binding.tvValue.setVisibility(View.GONE);
                }
                travelInsuranceFragment.updateSubmitState();
                break;
            }
            case 4: {
                TravelInsuranceFragment travelInsuranceFragment = state;

                if ((travelInsuranceFragment) == null) {
                    return;
                }
                // travelInsuranceFragment != null
                TextUtils.isEmpty(travelInsuranceFragment.binding.etSecond.getText().toString());
                // Case 4 (etSecond) changes no label visibility. It only calls updateSubmitState.
                travelInsuranceFragment.updateSubmitState();
                break;
            }
            case 7: {
                // Case 7 (etFirst) re-evaluates tvValue from etThird as well as tvFooter from
                // etFirst, so editing etFirst also refreshes the insured-amount label.
                TravelInsuranceFragment travelInsuranceFragment = state;

                if ((travelInsuranceFragment) == null) {
                    return;
                }
                // travelInsuranceFragment != null
                if (TextUtils.isEmpty(travelInsuranceFragment.binding.etThird.getText())) {
                    travelInsuranceFragment.binding.tvValue.setVisibility(View.VISIBLE);
                } else {
                    travelInsuranceFragment.binding.tvValue.setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(travelInsuranceFragment.binding.etFirst.getText())) {
                    travelInsuranceFragment.binding.tvFooter.setVisibility(View.VISIBLE);
                } else {
                    travelInsuranceFragment.binding.tvFooter.setVisibility(View.GONE);
                }
                travelInsuranceFragment.updateSubmitState();
                break;
            }

        }
    }

    @Override
    public void onItemClick(View sourceView, int position) {
        switch (position) {
            // Submit (id 9, attached to btnSubmit) collects the form into a Bundle and navigates.
            // A click with no bound state does nothing.
            case 9: {
                TravelInsuranceFragment travelInsuranceFragment = state;
                if ((travelInsuranceFragment != null)) {
                    Bundle bundle = new Bundle();
                    // The two date strings are taken from the fragment's fields, not from any
                    // view.
                    bundle.putString("dateOfDeparture", travelInsuranceFragment.departureDate);
                    bundle.putString("dateOfArrival", travelInsuranceFragment.endDate);
                    // Destination and purpose are taken from whatever text tvLabelSecond and
                    // tvExtra display at click time.
                    CharSequence destinationCountry = travelInsuranceFragment.binding.tvLabelSecond.getText();
                    // requireNonNull throws NullPointerException here, before toString is reached.
                    Objects.requireNonNull(destinationCountry);
                    bundle.putString("destinationCountry", destinationCountry.toString());
                    bundle.putString("purposeOfVisit", travelInsuranceFragment.binding.tvExtra.getText().toString());
                    Editable description = travelInsuranceFragment.binding.etSecond.getText();
                    Objects.requireNonNull(description);
                    bundle.putString("travelCoverDescription", description.toString());
                    Editable insuredAmount = travelInsuranceFragment.binding.etThird.getText();
                    Objects.requireNonNull(insuredAmount);
                    // Commas are removed after trimming, so " 1,250.50 " becomes "1250.50" and is
                    // stored as 1250.5. An empty or non-numeric field makes parseDouble throw
                    // NumberFormatException, so the field must hold a number when submit runs.
                    bundle.putDouble("insuredAmount",
                            Double.parseDouble(insuredAmount.toString().trim().replaceAll(",", "")));
                    UiHelper uiHelper = UiHelper.getInstance();
                    Context context = travelInsuranceFragment.context;
                    // The new fragment gets an empty arguments Bundle. The collected values go
                    // separately, as the last replaceFragment argument, under the tag
                    // "TravelInsuranceSecondFragment".
                    TravelInsuranceSecondFragment secondFragment = new TravelInsuranceSecondFragment();
                    secondFragment.setArguments(new Bundle());
                    // Passes whether the current fragment is visible at the moment of the click.
                    boolean navigationFlag = travelInsuranceFragment.isVisible();
                    uiHelper.replaceFragment(context, travelInsuranceFragment, secondFragment,
                            "TravelInsuranceSecondFragment", true, navigationFlag, bundle);
                }
                break;
            }
            case 8: {
                // the add button has no action bound here
                break;
            }
            case 3: {
                // Id 3 (rlThird) opens the purpose-of-visit sheet.
                final TravelInsuranceFragment travelInsuranceFragment = state;
                if ((travelInsuranceFragment != null)) {
                    // Shows the tvAction label when tvLabelThird is empty or fails the
                    // d.o check against "Select". The purpose sheet still opens either way.
                    if (TextUtils.isEmpty(travelInsuranceFragment.binding.tvLabelThird.getText().toString())
                            || travelInsuranceFragment.binding.tvLabelThird.getText().toString().equals("Select")) {
                        travelInsuranceFragment.binding.tvAction.setVisibility(View.VISIBLE);
                    }
                    Bundle bundle = new Bundle();
                    // The purpose list travels in the Bundle given to showBottomSheet. The sheet's
                    // own arguments are an empty Bundle.
                    bundle.putStringArrayList("TravelPurposeList", travelInsuranceFragment.travelPurposes);
                    UiHelper uiHelper = UiHelper.getInstance();
                    androidx.fragment.app.FragmentActivity host = travelInsuranceFragment.getActivity();
                    // purposeListener is a static field and must be set before the sheet is shown.
                    // It holds whichever fragment opened the sheet most recently.
                    TravelPurposeBottomSheet.purposeListener = travelInsuranceFragment;
                    Bundle arguments = new Bundle();
                    TravelPurposeBottomSheet purposeBottomSheet = new TravelPurposeBottomSheet();
                    purposeBottomSheet.setArguments(arguments);
                    uiHelper.showBottomSheet(host, purposeBottomSheet, "OperatorsBSFragment", bundle);
                    UiHelper keyboardHelper = UiHelper.getInstance();
                    Context context = travelInsuranceFragment.context;
                    View rootView = travelInsuranceFragment.binding.getRoot();
                    // The keyboard is hidden after the sheet is requested, using the fragment's
                    // root view.
                    keyboardHelper.hideKeyboardForView(context, rootView);
                }
                break;

            }
            // Id 6 (rlFourth) opens the multi-country sheet, passing the current selection text
            // and the current country list.
            case 6: {
                final TravelInsuranceFragment travelInsuranceFragment = state;
                if ((travelInsuranceFragment != null)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("countrySelected", travelInsuranceFragment.selectedCountriesText);
                    bundle.putParcelableArrayList("countrySelectedList", travelInsuranceFragment.countries);
                    UiHelper uiHelper = UiHelper.getInstance();
                    androidx.fragment.app.FragmentActivity host = travelInsuranceFragment.getActivity();
                    Bundle arguments = new Bundle();
                    // As with the purpose sheet, the result target is a static field that is set
                    // before the sheet is shown.
                    MultipleCountrySelectBottomSheet.callback = travelInsuranceFragment;
                    MultipleCountrySelectBottomSheet countryBottomSheet = new MultipleCountrySelectBottomSheet();
                    countryBottomSheet.setArguments(arguments);
                    uiHelper.showBottomSheet(host, countryBottomSheet, "MultipleCountrySelectionBottomSheetFragment", bundle);
                }
                break;

            }
            case 1: {
                // Id 1 (rlSecond) hides the keyboard, then opens a picker with StartDateListener.
                // The picker is preset from the fragment's birthYear, birthMonth and birthDay, and
                // DatePickerDialog treats the month as zero-based.
                final TravelInsuranceFragment travelInsuranceFragment = state;
                if ((travelInsuranceFragment != null)) {
                    UiHelper uiHelper = UiHelper.getInstance();
                    Context context = travelInsuranceFragment.context;
                    uiHelper.hideKeyboard(context);
                    DatePickerDialog dialog = new DatePickerDialog(travelInsuranceFragment.context, R.style.DatePickerTheme,
                            new StartDateListener(travelInsuranceFragment), travelInsuranceFragment.birthYear,
                            travelInsuranceFragment.birthMonth, travelInsuranceFragment.birthDay);
                    // The minimum is the current instant, so only today and later days can be
                    // picked.
                    dialog.getDatePicker().setMinDate(System.currentTimeMillis());
                    dialog.show();
                }
                break;
            }
            case 2: {
                // Id 2 (rlFirst) hides the keyboard first, whether or not the picker opens.
                final TravelInsuranceFragment travelInsuranceFragment = state;
                if ((travelInsuranceFragment != null)) {
                    UiHelper uiHelper = UiHelper.getInstance();
                    Context context = travelInsuranceFragment.context;
                    uiHelper.hideKeyboard(context);
                    // The second picker opens only when tvHint has text that fails
                    // the d.o check against "Select". Otherwise only tvSubtitle is
                    // shown.
                    if (!TextUtils.isEmpty(travelInsuranceFragment.binding.tvHint.getText().toString())
                            && !travelInsuranceFragment.binding.tvHint.getText().toString().equals("Select")) {
                        DatePickerDialog dialog = new DatePickerDialog(travelInsuranceFragment.context, R.style.DatePickerTheme,
                                new EndDateListener(travelInsuranceFragment), travelInsuranceFragment.birthYear,
                                travelInsuranceFragment.birthMonth, travelInsuranceFragment.birthDay);
                        try {
                            // startDate must be day/month/four-digit year with slashes. It parses
                            // to midnight of that day in the default time zone, so the start day
                            // itself stays selectable.
                            long time = new SimpleDateFormat("dd/MM/yyyy").parse(travelInsuranceFragment.startDate).getTime();
                            dialog.getDatePicker().setMinDate(time);
                        } catch (ParseException e) {
                            // If startDate does not parse, the stack trace is printed and the
                            // picker still opens, without the startDate lower bound.
                            e.printStackTrace();
                        }
                        dialog.show();
                    } else {
                        travelInsuranceFragment.binding.tvSubtitle.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }

        }
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Dirty bits: 0x2 loading, 0x4 state, 0x10 view model, 0x40 full rebind.
        boolean isLoading = this.isLoading;
        int tilFirstViewAndroidColorAquamarineTilFirstViewAndroidColorBlackPearlOne = 0;
        TravelInsuranceFragment state = this.state;
        int pb3AndroidColorAquamarinePb3AndroidColorBottomNavigationDarkPb3AndroidColorTxtLightGrayOne = 0;
        LocalizationManager viewModel = this.viewModel;
        int pb1AndroidColorAquamarinePb1AndroidColorBottomNavigationDarkPb1AndroidColorTxtLightGrayOne = 0;
        int pb2AndroidColorAquamarinePb2AndroidColorBottomNavigationDarkPb2AndroidColorTxtLightGrayOne = 0;
        int tilThirdViewAndroidColorAquamarineTilThirdViewAndroidColorBlackOne = 0;
        int tilSecondViewAndroidColorAquamarineTilSecondViewAndroidColorBlackOne = 0;
        DestinationFocusListener destinationFocusListener = null;
        InsuredAmountFocusListener insuredAmountFocusListener = null;
        DescriptionFocusListener descriptionFocusListener = null;

        java.lang.String hntDescription = null;
        java.lang.String lblSelectCountry = null;
        java.lang.String msgErrorDetinationCountry = null;
        java.lang.String msgErrorArrivalDate = null;
        java.lang.String msgErrorInsuredAmount = null;
        java.lang.String msgErrorDepartureDate = null;
        java.lang.String msgErrorPurposeOfVisit = null;

        java.lang.String lblSelect = null;
        java.lang.String purposeOfVisitSelection = null;


        // Every mask tested below includes 0x40, so a full rebind runs every block. This block
        // also runs when only loading changed.
        if ((dirtyFlags & 0x42L) != 0) {
            if ((dirtyFlags & 0x42L) != 0) {
                if (isLoading) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                }
            }


            // While loading, the shimmer backgrounds use bottomNavigationDark; otherwise they use
            // txtLightGray.
            pb3AndroidColorAquamarinePb3AndroidColorBottomNavigationDarkPb3AndroidColorTxtLightGrayOne = isLoading ? getColorFromResource(shimmerThird, R.color.bottomNavigationDark) : getColorFromResource(shimmerThird, R.color.txtLightGray);
            // The input-layout colours are aquamarine while loading. Otherwise they are black for
            // tilSecond and tilThird and blackPearl for tilFirst.
            tilThirdViewAndroidColorAquamarineTilThirdViewAndroidColorBlackOne = isLoading ? getColorFromResource(tilThird, R.color.aquamarine) : getColorFromResource(tilThird, R.color.black);
            tilFirstViewAndroidColorAquamarineTilFirstViewAndroidColorBlackPearlOne = isLoading ? getColorFromResource(tilFirst, R.color.aquamarine) : getColorFromResource(tilFirst, R.color.blackPearl);
            pb1AndroidColorAquamarinePb1AndroidColorBottomNavigationDarkPb1AndroidColorTxtLightGrayOne = isLoading ? getColorFromResource(shimmerFirst, R.color.bottomNavigationDark) : getColorFromResource(shimmerFirst, R.color.txtLightGray);
            tilSecondViewAndroidColorAquamarineTilSecondViewAndroidColorBlackOne = isLoading ? getColorFromResource(tilSecond, R.color.aquamarine) : getColorFromResource(tilSecond, R.color.black);
            pb2AndroidColorAquamarinePb2AndroidColorBottomNavigationDarkPb2AndroidColorTxtLightGrayOne = isLoading ? getColorFromResource(shimmerSecond, R.color.bottomNavigationDark) : getColorFromResource(shimmerSecond, R.color.txtLightGray);
        }

        // Runs on a state change or a full rebind. When state is null the listener locals stay
        // null, and the focus block further down then detaches all three listeners.
        if ((dirtyFlags & 0x44L) != 0) {
            if (state != null) {
                destinationFocusListener = mDestinationFocusListener;
                if (destinationFocusListener == null) {
                    destinationFocusListener = new DestinationFocusListener();
                    mDestinationFocusListener = destinationFocusListener;
                }
                destinationFocusListener.value = state;

                insuredAmountFocusListener = mInsuredAmountFocusListener;
                if (insuredAmountFocusListener == null) {
                    insuredAmountFocusListener = new InsuredAmountFocusListener();
                    mInsuredAmountFocusListener = insuredAmountFocusListener;
                }
                insuredAmountFocusListener.value = state;

                descriptionFocusListener = mDescriptionFocusListener;
                if (descriptionFocusListener == null) {
                    descriptionFocusListener = new DescriptionFocusListener();
                    mDescriptionFocusListener = descriptionFocusListener;
                }
                descriptionFocusListener.value = state;
            }
        }

        // Any of 0x8, 0x10 or 0x40 adds 0x400, which makes the next blocks fetch lbl_select.
        if ((dirtyFlags & 0x58L) != 0) {
            if ((dirtyFlags & 0x58L) != 0) {
                dirtyFlags |= 0x400L;
            }
        }

        // Localized texts come from the bound view model. If none is bound, they stay null and the
        // views below are given null text.
        if ((dirtyFlags & 0x50L) != 0) {
            if (viewModel != null) {
                lblSelectCountry = viewModel.getString("lbl_select_country");
                msgErrorArrivalDate = viewModel.getString("msg_error_arrival_date");
                msgErrorInsuredAmount = viewModel.getString("msg_error_insured_amount");
                msgErrorDepartureDate = viewModel.getString("msg_error_departure_date");
                msgErrorPurposeOfVisit = viewModel.getString("msg_error_purpose_of_visit");
                hntDescription = viewModel.getString("hnt_description");
                lblSelect = viewModel.getString("lbl_select");
                msgErrorDetinationCountry = viewModel.getString("msg_error_detination_country");
            }
        }

        // Fetching lbl_select again here means lblSelect is also filled when 0x8 is set without
        // 0x10.
        if ((dirtyFlags & 0x400L) != 0) {
            if (viewModel != null) {
                lblSelect = viewModel.getString("lbl_select");
            }
        }

        if ((dirtyFlags & 0x58L) != 0) {
            // The purpose field's initial text is the lbl_select placeholder.
            purposeOfVisitSelection = lblSelect;
        }
        // Full rebind only: attaches the callbacks and sets the fixed labels. These labels come
        // from LocalizationManager.getInstance(), not from the bound viewModel, so setViewModel
        // does not refresh them.
        if ((dirtyFlags & 0x40L) != 0) {
            tvTitle.setOnClickListener(mAddClickCallback);
            TextViewBindings.setTextIfChanged(tvTitle, LocalizationManager.getInstance().getString("lbl_add"));
            btnSubmit.setOnClickListener(mSubmitClickCallback);

            // Watcher ids: etFirst sends 7, etSecond sends 4 and etThird sends 5 to onTextChanged.
            TextViewBindings.setTextWatcher(etFirst, null, mDestinationDrawableCallback, null);
            // etSecond is capped at 30 characters; tilFirst's counter below also uses 30.
            TextViewBindings.setMaxLength(etSecond, 30);
            TextViewBindings.setTextWatcher(etSecond, null, mDescriptionDrawableCallback, null);
            TextViewBindings.setTextWatcher(etThird, null, mInsuredAmountDrawableCallback, null);


            // rlFirst carries id 2 and rlSecond carries id 1. So rlFirst opens the EndDateListener
            // picker and rlSecond opens the StartDateListener one.
            rlFirst.setOnClickListener(mDepartureClickCallback);
            rlSecond.setOnClickListener(mArrivalClickCallback);
            rlThird.setOnClickListener(mOperatorsClickCallback);
            rlFourth.setOnClickListener(mTypeClickCallback);

            tilFirst.setCounterMaxLength(30);
            // tilSecond's hint and tvLabelFirst's text both come from lbl_destination_country.
            tilSecond.setHint(LocalizationManager.getInstance().getString("lbl_destination_country"));
            tilThird.setHint(LocalizationManager.getInstance().getString("lbl_insured_amount"));
            TextViewBindings.setTextIfChanged(tvLabelFirst, LocalizationManager.getInstance().getString("lbl_destination_country"));
            TextViewBindings.setTextIfChanged(tvError, LocalizationManager.getInstance().getString("lbl_date_of_arrival"));
            TextViewBindings.setTextIfChanged(tvCaption, LocalizationManager.getInstance().getString("lbl_date_of_departure"));
            TextViewBindings.setTextIfChanged(tvNote, LocalizationManager.getInstance().getString("lbl_add_dependent"));
            TextViewBindings.setTextIfChanged(tvTotal, LocalizationManager.getInstance().getString("lbl_purpose_of_visit"));


            TextViewBindings.setTextIfChanged(tvBalance, LocalizationManager.getInstance().getString("lbl_travelers_details"));

        }
        // Uses the locals filled by the 0x44 block above. When state was null, these calls pass
        // null and remove the focus listeners from all three fields.
        if ((dirtyFlags & 0x44L) != 0) {
            etFirst.setOnFocusChangeListener(destinationFocusListener);
            etSecond.setOnFocusChangeListener(descriptionFocusListener);
            etThird.setOnFocusChangeListener(insuredAmountFocusListener);
        }
        // Applies the colours computed in the first block. Both blocks test 0x42, so a value is
        // never applied without being computed in the same pass.
        if ((dirtyFlags & 0x42L) != 0) {
            ViewBindingAdapter.setBackground(shimmerThird, Converters.convertColorToDrawable(pb3AndroidColorAquamarinePb3AndroidColorBottomNavigationDarkPb3AndroidColorTxtLightGrayOne));
            ViewBindingAdapter.setBackground(shimmerFirst, Converters.convertColorToDrawable(pb1AndroidColorAquamarinePb1AndroidColorBottomNavigationDarkPb1AndroidColorTxtLightGrayOne));
            ViewBindingAdapter.setBackground(shimmerSecond, Converters.convertColorToDrawable(pb2AndroidColorAquamarinePb2AndroidColorBottomNavigationDarkPb2AndroidColorTxtLightGrayOne));
            tilFirst.setCounterTextColor(ColorStateList.valueOf(tilFirstViewAndroidColorAquamarineTilFirstViewAndroidColorBlackPearlOne));
            tilSecond.setPrefixTextColor(ColorStateList.valueOf(tilSecondViewAndroidColorAquamarineTilSecondViewAndroidColorBlackOne));
            tilThird.setPrefixTextColor(ColorStateList.valueOf(tilThirdViewAndroidColorAquamarineTilThirdViewAndroidColorBlackOne));
        }
        // tvAction, tvSubtitle, tvFooter, tvValue and tvUnit hold the error messages whose
        // visibility the click, text and focus handlers toggle. Their text is set only here.
        if ((dirtyFlags & 0x50L) != 0) {
            tilFirst.setHint(hntDescription);
            TextViewBindings.setTextIfChanged(tvLabelSecond, lblSelectCountry);
            // tvLabelThird, tvHint and tvExtra start out showing lbl_select. The handlers compare
            // these views with the literal "Select" to decide whether a value has been picked.
            TextViewBindings.setTextIfChanged(tvLabelThird, lblSelect);
            TextViewBindings.setTextIfChanged(tvHint, lblSelect);

            TextViewBindings.setTextIfChanged(tvAction, msgErrorArrivalDate);
            TextViewBindings.setTextIfChanged(tvSubtitle, msgErrorDepartureDate);
            TextViewBindings.setTextIfChanged(tvFooter, msgErrorDetinationCountry);
            TextViewBindings.setTextIfChanged(tvValue, msgErrorInsuredAmount);
            TextViewBindings.setTextIfChanged(tvUnit, msgErrorPurposeOfVisit);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            TextViewBindings.setTextIfChanged(tvExtra, purposeOfVisitSelection);
        }
    }

    /**
     * Attached to etThird. value is assigned only non-null fragments, and it is set before the
     * listener is attached, so it holds a fragment whenever focus changes.
     */
    public static final class InsuredAmountFocusListener implements android.view.View.OnFocusChangeListener {
        public TravelInsuranceFragment value;

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            TravelInsuranceFragment travelInsuranceFragment = value;

            // On losing focus this can only hide tvValue, never show it. Submit
            // state is refreshed on both gaining and losing focus.
            if (!(hasFocus) && !TextUtils.isEmpty(travelInsuranceFragment.binding.etThird.getText())) {
                travelInsuranceFragment.binding.tvValue.setVisibility(View.GONE);
            }
            travelInsuranceFragment.updateSubmitState();
        }
    }

    /**
     * Attached to etSecond. Unlike the other two listeners, it changes no label and does nothing
     * when the field gains focus.
     */
    public static final class DescriptionFocusListener implements android.view.View.OnFocusChangeListener {
        public TravelInsuranceFragment value;

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            TravelInsuranceFragment travelInsuranceFragment = value;

            // Submit state is refreshed only when focus leaves and the TextUtils.isEmpty check on etSecond is
            // false.
            if (!(hasFocus)) {
                if (!TextUtils.isEmpty(travelInsuranceFragment.binding.etSecond.getText())) {
                    travelInsuranceFragment.updateSubmitState();

                }
            }
        }
    }

    /**
     * Attached to etFirst. It is the only listener that acts on gaining focus, and it calls
     * updateSubmitState in both directions.
     */
    public static final class DestinationFocusListener implements android.view.View.OnFocusChangeListener {
        public TravelInsuranceFragment value;

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            TravelInsuranceFragment travelInsuranceFragment = value;
            // Losing focus can only hide tvFooter. Gaining focus re-evaluates both
            // tvFooter and tvValue from the current field contents.
            if (!(hasFocus)) {
                if (!TextUtils.isEmpty(travelInsuranceFragment.binding.etFirst.getText())) {
                    travelInsuranceFragment.binding.tvFooter.setVisibility(View.GONE);

                }
            } else {
                if (TextUtils.isEmpty(travelInsuranceFragment.binding.etFirst.getText())) {
                    travelInsuranceFragment.binding.tvFooter.setVisibility(View.VISIBLE);
                } else {
                    travelInsuranceFragment.binding.tvFooter.setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(travelInsuranceFragment.binding.etThird.getText())) {
                    travelInsuranceFragment.binding.tvValue.setVisibility(View.VISIBLE);
                } else {
                    travelInsuranceFragment.binding.tvValue.setVisibility(View.GONE);
                }
            }
            travelInsuranceFragment.updateSubmitState();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, including bits a setter added after the last
        // pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing drops any pending 0x2, 0x4 or 0x10 bits. Nothing is
            // lost, because every block in executeBindings also runs on 0x40.
            mDirtyFlags = 0x40;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            // Ids 36, 38 and 49 are the same property ids the setters pass to
            // notifyPropertyChanged.
            case 36:
                setViewModel((LocalizationManager) variable);
                return true;
            case 38:
                setState((TravelInsuranceFragment) variable);
                return true;
            case 49:
                // safeUnbox turns a null Boolean into false instead of throwing.
                setLoading(safeUnbox((Boolean) variable));
                return true;
        }
        return false;
    }
}
