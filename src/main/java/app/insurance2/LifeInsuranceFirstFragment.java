/*
 * Runs the first step of a life insurance form: it inflates the form binding, reads a
 * KycDocsResponse from the arguments, keeps isSmoker in step with the smoker radio group, and
 * enables the continue button from the amount and cover fields. Drop-down choices arrive through
 * onItemSelected and onItemSelected2. Each one updates its label, hides its error and re-checks
 * the button through updateNextButton. isSmoker is worked out from the checked button's text in
 * onActivityCreated, onCheckedChanged and onResume, so it matches the group after whichever of
 * them runs last.
 */
package app.insurance2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.dalneTor.domain.model.response.KycDocsResponse;
import com.melbevio.pop.R;

import app.analytics.AppStateHolder;
import app.binding3.RegisterFormBinding;
import app.offer.DialogCallback;
import app.photopicker.NetworkAwareFragment;
import androidx.core.content.ContextCompat;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;
import localization.LocalizationManager;

import java.util.ArrayList;
import java.util.Arrays;
import android.text.TextUtils;
import androidx.annotation.Nullable;

public class LifeInsuranceFirstFragment extends NetworkAwareFragment implements View.OnClickListener, DialogCallback, CoverSelectionListener, ItemSelectionListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Set in onCreateView, and every view access below goes through it, so it is null before the
     * view exists.
     */
    public RegisterFormBinding binding;

    /**
     * Stored in onAttach, before super.onAttach runs, so the getString and PrefsManager calls in
     * later callbacks have a context.
     */
    public Context context;
    /**
     * Built when the fragment is constructed by splitting a localized string on commas with no
     * trimming; for example "a,b, c" gives "a", "b" and " c".
     */
    public final ArrayList<String> coverOptions = new ArrayList<>(Arrays.asList(LocalizationManager.getInstance().getString("life_cover").split(",")));
    public final ArrayList<String> salaryOptions =  new ArrayList<>(Arrays.asList(LocalizationManager.getInstance().getString("life_annual_salary").split(",")));
    public KycDocsResponse kycDocsResponse;
    /**
     * Holds the smoker answer. It is found by comparing the checked button's text with
     * R.string.smoker, not by button id.
     */
    public boolean isSmoker;


    @Override
    public final void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "LifeInsuranceFirstFragment");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RegisterFormBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_life_insurance_first, container, false);
        binding.setUserInfo(LocalizationManager.getInstance());
        // The binding's loading flag comes from the isNightMode preference, and is false when the
        // preference is unset.
        binding.setLoading(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        binding.setErrorMessage(UiHelper.getInstance());
        binding.setClickHandler(AppUtils.getInstance());

        binding.setLifecycleOwner(this);
        binding.setFormState(this);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // With no arguments, or no value under this key, kycDocsResponse stays null.
            kycDocsResponse = (KycDocsResponse) arguments.getParcelable("getKycDocsResponse");
        }

        binding.smokerGroup.setOnCheckedChangeListener(this);


        binding.amountInput.addTextChangedListener(new AmountTextWatcher(this));


        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onClick(View v) {
    }

    @Override
    public final void onResume() {
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        super.onResume();
        // This reads isSmoker from the checked radio button, and sets it to true when none is
        // checked.
        int checkedId = binding.smokerGroup.getCheckedRadioButtonId();
        // With a button checked, the result is true only when its label equals R.string.smoker;
        // any other label gives false.
        isSmoker = checkedId == -1 || context.getString(R.string.smoker).equals(((RadioButton) binding.smokerGroup.findViewById(checkedId)).getText().toString());
        AppStateHolder.appState.showCode(LocalizationManager.getInstance().getString("lbl_life_insurance"), 0);
        AppStateHolder.appState.setRefreshing(false);
    }

    @Override
    public final void onItemSelected(String selectedValue) {
        // Writes the chosen value into selectTypeHint and hides the annual salary error, so this
        // callback serves the salary picker.
        binding.selectTypeHint.setText(selectedValue);
        binding.executePendingBindings();
        binding.annualSalaryErrorLabel.setVisibility(View.GONE);
        updateNextButton();
    }

    @Override
    public final void onItemSelected2(String selectedValue) {
        binding.lifeCoverTypeValue.setText(selectedValue);
        binding.executePendingBindings();
        binding.typeOfCoverErrorLabel.setVisibility(View.GONE);
        String selectedText = binding.lifeCoverTypeValue.getText().toString();
        // "Others" lets the user type a value of their own
        if (context.getString(R.string.others).equals(selectedText)) {
            // Clearing the text means updateNextButton keeps continue disabled until the user
            // types a cover value of their own.
            binding.lifeCoverEditText.setText("");
            binding.lifeCoverInputLayout.setVisibility(View.VISIBLE);
        }else {
            binding.lifeCoverInputLayout.setVisibility(View.GONE);
        }
        updateNextButton();
    }


    /**
     * Enables continue in one of two ways. With a non-empty amount other than "0" and a cover
     * label that is neither "Select" nor Others, it is on. With the same amount but cover "Select"
     * or Others, it is on only if lifeCoverEditText has text. Otherwise it is off. Example: amount
     * "5000", cover Others and an empty custom field give false. "00" passes the zero check
     * because only the exact text "0" is refused, and "Select" is matched case-sensitively.
     */
    public final void updateNextButton() {
        if (!TextUtils.isEmpty(binding.amountInput.getText()) &&
                !binding.amountInput.getText().toString().equalsIgnoreCase("0") &&
                !binding.lifeCoverTypeValue.getText().toString().equals("Select") &&
                !context.getString(R.string.others).equals(binding.lifeCoverTypeValue.getText().toString())) {
            binding.continueButton.setEnabled(true);
        } else if (!TextUtils.isEmpty(binding.amountInput.getText()) &&
                !binding.amountInput.getText().toString().equalsIgnoreCase("0")) {
            binding.continueButton.setEnabled(!TextUtils.isEmpty(binding.lifeCoverEditText.getText()));
        } else {
            binding.continueButton.setEnabled(false);
        }

    }

    @Override
    public final void onMessage(String message) {

    }

    @Override
    public final void onConfirm(boolean fromRegistration, DialogInterface dialog, String message) {

    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Looks up the checked button through the activity's view tree, by the group's current
        // checked id, then sets isSmoker from its label.
        RadioButton selectedRadioButton = requireActivity().findViewById(binding.smokerGroup.getCheckedRadioButtonId());
        String selectedText = selectedRadioButton.getText().toString();
        isSmoker = context.getString(R.string.smoker).equals(selectedText);
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so binding exists. With nothing checked, isSmoker keeps its
        // current value until onResume.
        if(binding.smokerGroup.getCheckedRadioButtonId() != -1) {
            int id = binding.smokerGroup.getCheckedRadioButtonId();
            RadioButton selectedRadioButton = requireActivity().findViewById(id);
            String selected = selectedRadioButton.getText().toString();
            isSmoker = context.getString(R.string.smoker).equals(selected);
        }
    }

}
