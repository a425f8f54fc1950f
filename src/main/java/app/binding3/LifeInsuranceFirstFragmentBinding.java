/*
 * Binds the first life insurance form to its views and routes the form's clicks and text edits
 * back to the fragment held in formState. The setters for userInfo, formState and loading each set
 * a dirty bit and request a rebind. executeBindings then snapshots and clears the bits, and
 * updates only the view groups whose mask matches. The numbered PositionClickListener and
 * PositionTextWatcher objects made in the constructor call back into onItemClick and onTextChanged
 * with their id, which selects the switch case. The first bind after construction, flagged by
 * 0x40, attaches those listeners and the static texts.
 */
package app.binding3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.melbevio.pop.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;

import java.util.Objects;

import app.binding4.TextViewBindings;
import app.contact.ImageCaptureHelper;
import app.insurance.InsuranceThirdFragment;
import app.insurance2.LifeAnnualSalaryBottomSheet;
import app.insurance2.LifeCoverListBottomSheet;
import app.insurance2.LifeInsuranceFirstFragment;
import app.listeners2.PositionClickListener;
import app.listeners2.PositionTextWatcher;
import app.util.AppUtils;
import app.util.UiHelper;
import localization.LocalizationManager;
import android.text.TextUtils;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class LifeInsuranceFirstFragmentBinding extends RegisterFormBinding implements PositionTextWatcher.TextChangeCallback, PositionClickListener.ItemClickCallback {

    /**
     * Maps the ids of views that have no binding expression to fixed slots 20 to 28 of the array
     * that mapBindings fills. The constructor reads slots 0 to 19 as the remaining views it passes
     * to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scView, 20);
        sViewsWithIds.put(R.id.llSelectType, 21);
        sViewsWithIds.put(R.id.rgType, 22);
        sViewsWithIds.put(R.id.llAnnualSalary, 23);
        sViewsWithIds.put(R.id.ivAnnualSalaryDropDown, 24);
        sViewsWithIds.put(R.id.dividerAnnualSalary, 25);
        sViewsWithIds.put(R.id.llTypeofLifeCover, 26);
        sViewsWithIds.put(R.id.ivTypeofLifeCoverDropDown, 27);
        sViewsWithIds.put(R.id.dividerTypeofLifeCover, 28);
    }

    /**
     * Text watchers whose ids pick the case in onTextChanged: 2 for the amount field and 4 for the
     * life cover description.
     */
    public final PositionTextWatcher salaryInfoListener;
    public final PositionTextWatcher lifeCoverInfoListener;

    /**
     * Click listeners whose ids pick the case in onItemClick. Id 3 opens the life cover list. Id 5
     * is put on the continue button and moves to the next screen. Id 1 is put on the annual salary
     * row and opens the salary list.
     */
    public final PositionClickListener typeOfCoverListener;
    public final PositionClickListener annualSalaryListener;
    public final PositionClickListener smokerListener;
    /**
     * Dirty bits read by executeBindings: 0x1 loading, 0x2 formState, 0x10 userInfo, 0x40 a full
     * bind. The starting value of -1 keeps hasPendingBindings true until invalidateAll replaces it
     * with 0x40.
     */
    public long dirtyFlags = -1L;
    /**
     * Created on the first bind that has a formState and reused afterwards; executeBindings only
     * refreshes the fragment it points at.
     */
    public LifeCoverFocusListener lifeCoverFocusListener;

    public SalaryFocusListener salaryFocusListener;

    public LifeInsuranceFirstFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 29 is the slot count, one for each index 0 to 28 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    private LifeInsuranceFirstFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each superclass field is taken from a fixed slot. A cast throws ClassCastException if
        // the layout puts a different view type in that slot.
        super(bindingComponent, root, (AppCompatButton) bindings[19], (MyEditText) bindings[10], (MyEditText) bindings[18], (TextView) bindings[5], (AppCompatRadioButton) bindings[4], (AppCompatRadioButton) bindings[3], (RadioGroup) bindings[22], (RelativeLayout) bindings[6], (RelativeLayout) bindings[13], (ShimmerFrameLayout) bindings[8], (ShimmerFrameLayout) bindings[15], (TextInputLayout) bindings[17], (TextInputLayout) bindings[9], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[16], (TextView) bindings[2], (AppCompatTextView) bindings[1], (TextView) bindings[12], (AppCompatTextView) bindings[14]);
        // The bound views have their layout tags cleared once mapping has read them.
        this.continueButton.setTag(null);
        this.amountInput.setTag(null);
        this.lifeCoverEditText.setTag(null);
        this.annualSalaryLabel.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.nonSmokerRadio.setTag(null);
        this.smokerRadio.setTag(null);
        this.annualSalaryLayout.setTag(null);
        this.lifeCoverLayout.setTag(null);
        this.salaryShimmer.setTag(null);
        this.lifeCoverShimmer.setTag(null);
        this.lifeCoverInputLayout.setTag(null);
        this.annualSalaryInputLayout.setTag(null);
        this.selectTypeHint.setTag(null);
        this.annualSalaryErrorLabel.setTag(null);
        this.typeOfCoverErrorLabel.setTag(null);
        this.smokerQuestionLabel.setTag(null);
        this.generalQuestionsLabel.setTag(null);
        this.typeOfLifeCoverLabel.setTag(null);
        this.lifeCoverTypeValue.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be found from
        // the view.
        root.setTag(R.id.dataBinding, this);

        // The listeners are created before invalidateAll schedules the first bind, which attaches
        // them to the views.
        this.salaryInfoListener = new PositionTextWatcher(this, 2);
        this.lifeCoverInfoListener = new PositionTextWatcher(this, 4);
        this.typeOfCoverListener = new PositionClickListener(this, 3);
        this.annualSalaryListener = new PositionClickListener(this, 5);
        this.smokerListener = new PositionClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int mappedFieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    /**
     * Storing userInfo marks bit 0x10. Because 0x10 falls inside masks 0x50 and 0x54, the next
     * bind rereads every localized string from it and also refreshes selectTypeHint.
     */
    @Override
    public final void setUserInfo(LocalizationManager userInfo) {
        this.userInfo = userInfo;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    /**
     * Bit 0x2 makes the next bind point both focus listeners at the new fragment. A null fragment
     * instead removes the focus listeners from both fields.
     */
    @Override
    public final void setFormState(LifeInsuranceFirstFragment formState) {
        this.formState = formState;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    /**
     * Bit 0x1 makes the next bind reselect the radio, counter, prefix and shimmer colours.
     */
    @Override
    public final void setLoading(boolean loading) {
        this.isLoading = loading;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void setErrorMessage(UiHelper errorMessage) {
    }

    @Override
    public final void setClickHandler(AppUtils clickHandler) {
    }

    @Override
    public final void onItemClick(View view, int position) {
        boolean formStateJavaLangObjectNull = false;
        switch (position) {
            // Id 5, from the continue button: packs the form values into a bundle and replaces
            // this screen with InsuranceThirdFragment.
            case 5: {
                LifeInsuranceFirstFragment formState = this.formState;
                formStateJavaLangObjectNull = (formState) != null;
                if (formStateJavaLangObjectNull) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isSmoker", formState.isSmoker);
                    bundle.putParcelable("getKycDocsResponse", formState.kycDocsResponse);
                    bundle.putString("lifeCover", formState.binding.lifeCoverTypeValue.getText().toString());
                    Editable lifeCoverDescription = formState.binding.lifeCoverEditText.getText();
                    // requireNonNull throws NullPointerException if the field returns no Editable,
                    // before any navigation happens.
                    Objects.requireNonNull(lifeCoverDescription);
                    bundle.putString("lifeCoverDescription", lifeCoverDescription.toString());
                    bundle.putString("callingFrom", "Life");
                    Editable annualSalary = formState.binding.amountInput.getText();
                    Objects.requireNonNull(annualSalary);
                    // Commas are stripped before parsing: text " 12,500 " becomes "12,500" after
                    // trim, then "12500", then 12500.0. An empty or non-numeric amount makes
                    // parseDouble throw NumberFormatException.
                    bundle.putDouble("annualSalary",
                            Double.parseDouble(annualSalary.toString().trim().replaceAll(",", "")));
                    UiHelper uiHelper = UiHelper.getInstance();
                    Context context = formState.context;
                    InsuranceThirdFragment nextFragment = new InsuranceThirdFragment();
                    // The new fragment gets an empty argument bundle here; the filled bundle is
                    // passed separately to replaceFragment.
                    nextFragment.setArguments(new Bundle());
                    uiHelper.replaceFragment(context, formState, nextFragment, "LifeInsuranceFirstFragment", true, formState.isVisible(), bundle);
                }
                break;
            }
            // Id 3, from the life cover row. It first shows or hides the salary error depending on
            // whether the amount is empty, then opens the cover list sheet with
            // formState.coverOptions.
            case 3: {
                LifeInsuranceFirstFragment formState = this.formState;
                formStateJavaLangObjectNull = (formState) != null;
                if (formStateJavaLangObjectNull) {
                    if (TextUtils.isEmpty(formState.binding.amountInput.getText())) {
                        formState.binding.annualSalaryErrorLabel.setVisibility(View.VISIBLE);
                    } else {
                        formState.binding.annualSalaryErrorLabel.setVisibility(View.GONE);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("LifeCoverTypes", formState.coverOptions);
                    UiHelper uiHelper = UiHelper.getInstance();
                    FragmentActivity fragmentHost = formState.getActivity();
                    // The sheet's static listener is set to the fragment before the sheet is built
                    // and shown.
                    LifeCoverListBottomSheet.sListener = formState;
                    LifeCoverListBottomSheet bottomSheet = new LifeCoverListBottomSheet();
                    bottomSheet.setArguments(new Bundle());
                    uiHelper.showBottomSheet(fragmentHost, bottomSheet, "OperatorsBSFragment", bundle);
                    UiHelper.getInstance().hideKeyboardForView(formState.context, formState.binding.getRoot());
                }
                break;
            }
            // Id 1, from the annual salary row: opens the salary sheet with
            // formState.salaryOptions, registers the fragment as its static listener and hides the
            // keyboard.
            case 1: {
                LifeInsuranceFirstFragment formState = this.formState;
                formStateJavaLangObjectNull = (formState) != null;
                if (formStateJavaLangObjectNull) {
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("LifeAnnualSalary", formState.salaryOptions);
                    UiHelper uiHelper = UiHelper.getInstance();
                    FragmentActivity fragmentHost = formState.getActivity();
                    LifeAnnualSalaryBottomSheet.sListener = formState;
                    LifeAnnualSalaryBottomSheet bottomSheet = new LifeAnnualSalaryBottomSheet();
                    bottomSheet.setArguments(new Bundle());
                    uiHelper.showBottomSheet(fragmentHost, bottomSheet, "OperatorsBSFragment", bundle);
                    UiHelper.getInstance().hideKeyboardForView(formState.context, formState.binding.getRoot());
                    UiHelper.getInstance().hideKeyboardForView(formState.context, formState.binding.getRoot());
                }
                break;
            }
        }
    }

    @Override
    public final void onTextChanged(int index, Editable editable) {
        boolean formStateJavaLangObjectNull = false;
        switch (index) {
            // Id 4, the life cover description: the next button is refreshed only while that field
            // is non-empty, so clearing the field does not call updateNextButton.
            case 4: {
                LifeInsuranceFirstFragment formState = this.formState;
                formStateJavaLangObjectNull = (formState) != null;
                if (formStateJavaLangObjectNull && !TextUtils.isEmpty(formState.binding.lifeCoverEditText.getText())) {
                    formState.updateNextButton();
                }
                break;
            }
            // Id 2, the amount field. Traced: empty text shows msg_err_annual_salary. Text 0
            // passes the first check and then shows msg_zero_salary. Text 00 or 12 hides the
            // label, since only the exact text 0 matches.
            case 2: {
                LifeInsuranceFirstFragment formState = this.formState;
                formStateJavaLangObjectNull = (formState) != null;
                // The zero check below runs after this one, so for a non-empty salary it decides
                // the label's final visibility.
                if (formStateJavaLangObjectNull) {
                    if (!TextUtils.isEmpty(formState.binding.amountInput.getText())) {
                        formState.binding.annualSalaryErrorLabel.setVisibility(View.GONE);
                    } else {
                        formState.binding.annualSalaryErrorLabel.setVisibility(View.VISIBLE);
                        ImageCaptureHelper.setLocalizedText("msg_err_annual_salary", formState.binding.annualSalaryErrorLabel);
                    }
                    // A salary of zero shows its own error message
                    if (formState.binding.amountInput.getText().toString().equalsIgnoreCase("0")) {
                        formState.binding.annualSalaryErrorLabel.setVisibility(View.VISIBLE);
                        ImageCaptureHelper.setLocalizedText("msg_zero_salary", formState.binding.annualSalaryErrorLabel);
                    } else if (!TextUtils.isEmpty(formState.binding.amountInput.getText())) {
                        formState.binding.annualSalaryErrorLabel.setVisibility(View.GONE);
                    }
                    // Called on each salary edit, whatever state the label ended in.
                    formState.updateNextButton();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // The flags are read and cleared under the lock, so a setter called during the bind marks
        // a fresh bit and schedules another pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int textViewTextColorNonSmokerInstanceNull = 0;
        boolean loading = this.isLoading;
        int textViewTextColorSmokerInstanceNull = 0;
        int textViewTextColorRAquamarineTextViewTextColorR_ColorBlackPearl = 0;
        int lifeCoverShimmerColor = 0;
        int textViewTextColorLifeCoverInstanceNull = 0;
        int annualSalaryPrefixTextColor = 0;
        // These locals stay null unless bit 0x2 or 0x40 is set with a non-null formState; a null
        // value then detaches the focus listeners below.
        SalaryFocusListener lifeInsuranceFirstFragmentObject = null;

        String lifeInsuranceFirstFragmentLifeCoverValueVJavaLangStringLblSelect = null,
                lifeInsuranceFirstFragmentLifeCoverDescriptionVJavaLangStringHntDescription = null,
                lifeInsuranceFirstFragmentAnnualSalaryVJavaLangStringAnnualSalary = null,
                lifeInsuranceFirstFragmentAnnualSalaryErrorLabelVJavaLangStringMsgErrAnnualSalary = null;
        LifeCoverFocusListener lifeInsuranceFirstFragmentObject1 = null;
        String lifeInsuranceFirstFragmentTypeOfCoverErrorLabelVJavaLangStringMsgErrorTypeOfLifeCover = null,
                selectTypeHintMaterialTextJavaLangStringLblSelect = null;
        LocalizationManager userInfo = this.userInfo;
        LifeInsuranceFirstFragment formState = this.formState;
        String javaLangStringLblSmokerQuestionMark = null,
                javaLangStringLblGeneralQuestions = null,
                lifeInsuranceFirstFragmentContinueButtonVJavaLangStringBtnContinue = null;

        // Read color values
        if ((dirtyFlags & 0x41L) != 0) {
            if ((dirtyFlags & 0x41L) != 0) {
                if (loading) {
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

            // With loading true each view takes its first colour, otherwise its second. The six
            // colours are applied later under the same 0x41 mask.
            textViewTextColorRAquamarineTextViewTextColorR_ColorBlackPearl = loading
                    ? getColorFromResource(this.salaryShimmer, R.color.bottomNavigationDark)
                    : getColorFromResource(this.salaryShimmer, R.color.txtLightGray);
            textViewTextColorLifeCoverInstanceNull = loading
                    ? getColorFromResource(this.lifeCoverInputLayout, R.color.aquamarine)
                    : getColorFromResource(this.lifeCoverInputLayout, R.color.blackPearl);
            textViewTextColorNonSmokerInstanceNull = loading
                    ? getColorFromResource(this.nonSmokerRadio, R.color.aquamarine)
                    : getColorFromResource(this.nonSmokerRadio, R.color.blackPearl);
            textViewTextColorSmokerInstanceNull = loading
                    ? getColorFromResource(this.smokerRadio, R.color.aquamarine)
                    : getColorFromResource(this.smokerRadio, R.color.blackPearl);
            lifeCoverShimmerColor = loading
                    ? getColorFromResource(this.lifeCoverShimmer, R.color.bottomNavigationDark)
                    : getColorFromResource(this.lifeCoverShimmer, R.color.txtLightGray);
            annualSalaryPrefixTextColor = loading
                    ? getColorFromResource(this.annualSalaryInputLayout, R.color.aquamarine)
                    : getColorFromResource(this.annualSalaryInputLayout, R.color.black);
        }
        // The focus listener objects are reused across binds; only their value field is switched
        // to the current fragment.
        if ((dirtyFlags & 0x42L) != 0) {
            if (formState != null) {
                lifeInsuranceFirstFragmentObject1 = this.lifeCoverFocusListener;
                if (lifeInsuranceFirstFragmentObject1 == null) {
                    lifeInsuranceFirstFragmentObject1 = new LifeCoverFocusListener();
                    this.lifeCoverFocusListener = lifeInsuranceFirstFragmentObject1;
                }
                lifeInsuranceFirstFragmentObject1.value = formState;
                lifeInsuranceFirstFragmentObject = this.salaryFocusListener;
                if (lifeInsuranceFirstFragmentObject == null) {
                    lifeInsuranceFirstFragmentObject = new SalaryFocusListener();
                    this.salaryFocusListener = lifeInsuranceFirstFragmentObject;
                }
                lifeInsuranceFirstFragmentObject.value = formState;
            }
        }


        // Any of bits 0x4, 0x10 or 0x40 enters the hint branch and marks 0x400, so lbl_select is
        // read again below. Example: after setUserInfo alone the flags are 0x10, which matches
        // 0x54 and 0x50 but not 0x41 or 0x42.
        boolean formStateJavaLangObjectNull = false;
        if ((dirtyFlags & 0x54L) != 0) {
            formStateJavaLangObjectNull = true;
            if ((dirtyFlags & 0x54L) != 0) {
                dirtyFlags |= 0x400L;
            }
        }
        // With userInfo null every string stays null, and the 0x50 branch below sets null texts
        // and hints.
        if ((dirtyFlags & 0x50L) != 0) {
            if (userInfo != null) {
                // read userInfo.getString("lbl_select")
                lifeInsuranceFirstFragmentLifeCoverValueVJavaLangStringLblSelect = userInfo.getString("lbl_select");
                // read userInfo.getString("msg_error_type_of_life_cover")
                lifeInsuranceFirstFragmentTypeOfCoverErrorLabelVJavaLangStringMsgErrorTypeOfLifeCover = userInfo.getString("msg_error_type_of_life_cover");
                // read userInfo.getString("msg_err_annual_salary")
                lifeInsuranceFirstFragmentAnnualSalaryErrorLabelVJavaLangStringMsgErrAnnualSalary = userInfo.getString("msg_err_annual_salary");
                // read userInfo.getString("hnt_description")
                lifeInsuranceFirstFragmentLifeCoverDescriptionVJavaLangStringHntDescription = userInfo.getString("hnt_description");
                // read userInfo.getString("lbl_smoker_question_mark")
                javaLangStringLblSmokerQuestionMark = userInfo.getString("lbl_smoker_question_mark");
                // read userInfo.getString("lbl_general_questions")
                javaLangStringLblGeneralQuestions = userInfo.getString("lbl_general_questions");
                // read userInfo.getString("btn_continue")
                lifeInsuranceFirstFragmentContinueButtonVJavaLangStringBtnContinue = userInfo.getString("btn_continue");
                // read userInfo.getString("annual_salary")
                lifeInsuranceFirstFragmentAnnualSalaryVJavaLangStringAnnualSalary = userInfo.getString("annual_salary");
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            if (userInfo != null) {
                // read userInfo.getString("lbl_select")
                lifeInsuranceFirstFragmentLifeCoverValueVJavaLangStringLblSelect = userInfo.getString("lbl_select");
            }
        }
        // The flag is always true once this branch runs, so selectTypeHint gets the lbl_select
        // text.
        if ((dirtyFlags & 0x54L) != 0) {
            selectTypeHintMaterialTextJavaLangStringLblSelect = formStateJavaLangObjectNull
                    ? lifeInsuranceFirstFragmentLifeCoverValueVJavaLangStringLblSelect
                    : null;
        }
        // Only a full bind runs this, so the listeners, length limits and static texts are
        // attached after construction or invalidateAll, not after each setter.
        if ((dirtyFlags & 0x40L) != 0) {
            this.continueButton.setOnClickListener(this.annualSalaryListener);
            TextViewBindings.setTextWatcher(this.amountInput, null, this.salaryInfoListener, null);
            // The 30 character limit here matches the counter maximum set below.
            TextViewBindings.setMaxLength(this.lifeCoverEditText, 30);
            TextViewBindings.setTextWatcher(this.lifeCoverEditText, null, this.lifeCoverInfoListener, null);
            // These texts come from the LocalizationManager singleton, not from userInfo, so
            // setUserInfo does not refresh them.
            TextViewBindings.setTextIfChanged(this.annualSalaryLabel, LocalizationManager.getInstance().getString("annual_salary"));
            TextViewBindings.setText(this.nonSmokerRadio, LocalizationManager.getInstance().getString("lbl_non_smoker"));
            TextViewBindings.setText(this.smokerRadio, LocalizationManager.getInstance().getString("lbl_smoker"));
            // The annual salary row gets the id 1 listener, which opens the salary sheet; the life
            // cover row gets id 3.
            this.annualSalaryLayout.setOnClickListener(this.smokerListener);
            this.lifeCoverLayout.setOnClickListener(this.typeOfCoverListener);
            this.lifeCoverInputLayout.setCounterMaxLength(30);
            TextViewBindings.setTextIfChanged(this.typeOfLifeCoverLabel, LocalizationManager.getInstance().getString("type_of_life_cover"));
        }

        // Applies the strings read under the same mask; lifeCoverTypeValue is given the lbl_select
        // text.
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindings.setText(this.continueButton, lifeInsuranceFirstFragmentContinueButtonVJavaLangStringBtnContinue);
            this.lifeCoverInputLayout.setHint(lifeInsuranceFirstFragmentLifeCoverDescriptionVJavaLangStringHntDescription);
            this.annualSalaryInputLayout.setHint(lifeInsuranceFirstFragmentAnnualSalaryVJavaLangStringAnnualSalary);
            TextViewBindings.setText(this.annualSalaryErrorLabel, lifeInsuranceFirstFragmentAnnualSalaryErrorLabelVJavaLangStringMsgErrAnnualSalary);
            TextViewBindings.setText(this.typeOfCoverErrorLabel, lifeInsuranceFirstFragmentTypeOfCoverErrorLabelVJavaLangStringMsgErrorTypeOfLifeCover);
            TextViewBindings.setText(this.smokerQuestionLabel, javaLangStringLblSmokerQuestionMark);
            TextViewBindings.setText(this.generalQuestionsLabel, javaLangStringLblGeneralQuestions);
            TextViewBindings.setText(this.lifeCoverTypeValue, lifeInsuranceFirstFragmentLifeCoverValueVJavaLangStringLblSelect);
        }
        // When formState was null during this pass, both fields get a null focus listener.
        if ((dirtyFlags & 0x42L) != 0) {
            this.amountInput.setOnFocusChangeListener(lifeInsuranceFirstFragmentObject);
            this.lifeCoverEditText.setOnFocusChangeListener(lifeInsuranceFirstFragmentObject1);
        }
        // Applies the colours picked above: each colour int becomes a drawable for a shimmer
        // background or a ColorStateList for the counter and prefix.
        if ((dirtyFlags & 0x41L) != 0) {
            this.nonSmokerRadio.setTextColor(textViewTextColorNonSmokerInstanceNull);
            this.smokerRadio.setTextColor(textViewTextColorSmokerInstanceNull);
            ViewBindingAdapter.setBackground(this.salaryShimmer, Converters.convertColorToDrawable(textViewTextColorRAquamarineTextViewTextColorR_ColorBlackPearl));
            ViewBindingAdapter.setBackground(this.lifeCoverShimmer, Converters.convertColorToDrawable(lifeCoverShimmerColor));
            this.lifeCoverInputLayout.setCounterTextColor(ColorStateList.valueOf(textViewTextColorLifeCoverInstanceNull));
            this.annualSalaryInputLayout.setPrefixTextColor(ColorStateList.valueOf(annualSalaryPrefixTextColor));
        }
        if ((dirtyFlags & 0x54L) != 0) {
            TextViewBindings.setText(this.selectTypeHint, selectTypeHintMaterialTextJavaLangStringLblSelect);
        }
    }

    /**
     * True while any dirty bit is set, including the initial -1 before invalidateAll.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Replaces the pending bits with 0x40 rather than adding to them. 0x40 falls in every mask in
     * executeBindings and also triggers the derived 0x400, so the next pass redoes every view
     * update.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Focus listener for the amount field: when focus leaves with text present, it hides the
     * salary error, and on any focus change it refreshes the next button. It reads value without a
     * null check, relying on executeBindings to set value before attaching the listener.
     */
    public static final class SalaryFocusListener implements View.OnFocusChangeListener {
        public LifeInsuranceFirstFragment value;

        public SalaryFocusListener() {

        }

        @Override
        public final void onFocusChange(View view, boolean hasFocus) {
            LifeInsuranceFirstFragment fragment = this.value;
            if (!hasFocus && !TextUtils.isEmpty(fragment.binding.amountInput.getText())) {
                fragment.binding.annualSalaryErrorLabel.setVisibility(View.GONE);
            }
            fragment.updateNextButton();
        }
    }

    /**
     * Focus listener for the life cover description: it refreshes the next button only when focus
     * leaves a non-empty field, and gaining focus does nothing.
     */
    public static final class LifeCoverFocusListener implements View.OnFocusChangeListener {
        public LifeInsuranceFirstFragment value;

        public LifeCoverFocusListener() {
        }

        @Override
        public final void onFocusChange(View view, boolean hasFocus) {
            LifeInsuranceFirstFragment fragment = this.value;
            if (!hasFocus) {
                if (!TextUtils.isEmpty(fragment.binding.lifeCoverEditText.getText())) {
                    fragment.updateNextButton();
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            // These ids match the notifyPropertyChanged ids used by the setters.
            case 36:
                setUserInfo((LocalizationManager) variable);
                return true;
            case 38:
                setFormState((LifeInsuranceFirstFragment) variable);
                return true;
            // safeUnbox turns a null Boolean into false, so passing null clears loading.
            case 49:
                setLoading(safeUnbox((Boolean) variable));
                return true;
        }
        return false;
    }
}
