package app.insurance2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.d;
import androidx.appcompat.widget.k_2;
import androidx.databinding.f_2;

import com.dalneTor.domain.model.response.KycDocsResponse;
import com.melbevio.pop.R;

import app.analytics.AppStateHolder;
import app.binding3.RegisterFormBinding;
import app.offer.DialogCallback;
import app.photopicker.NetworkAwareFragment;
import app.resources.ColorResolver;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;
import localization.LocalizationManager;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * First life insurance step. The next button is recomputed after each option or item pick, and it
 * stays disabled while the amount text is exactly "0".
 */
public class LifeInsuranceFirstFragment extends NetworkAwareFragment implements View.OnClickListener, DialogCallback, CoverSelectionListener, ItemSelectionListener, RadioGroup.OnCheckedChangeListener {

    public RegisterFormBinding binding;

    public Context context;
    /**
     * Options come from comma-separated localized strings, so "a,b,c" gives three entries. The
     * copy into an ArrayList allows adding and removing, which the list from Arrays.asList does
     * not. These run when the fragment is constructed, so LocalizationManager must be loaded
     * before then.
     */
    public final ArrayList<String> coverOptions = new ArrayList<>(Arrays.asList(LocalizationManager.getInstance().getString("life_cover").split(",")));
    public final ArrayList<String> salaryOptions =  new ArrayList<>(Arrays.asList(LocalizationManager.getInstance().getString("life_annual_salary").split(",")));
    public KycDocsResponse kycDocsResponse;
    public boolean isSmoker;


    @Override
    public final void i2(Context context) {
        // Kept for the later string comparisons and the preferences lookup, which all use this
        // context.
        this.context = context;
        super.i2(context);
    }

    @Override
    public final void j2(Bundle savedInstanceState) {
        super.j2(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(T1(), "LifeInsuranceFirstFragment");
    }

    @Override
    public final View k2(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RegisterFormBinding) f_2.c(inflater, R.layout.fragment_life_insurance_first, container);
        binding.setUserInfo(LocalizationManager.getInstance());
        // The isNightMode preference goes into the loading variable and counts as false when the
        // preference has never been written.
        binding.setLoading(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        binding.setErrorMessage(UiHelper.getInstance());
        binding.setClickHandler(AppUtils.getInstance());

        binding.G(this);
        binding.setFormState(this);

        Bundle arguments = this.v;
        // Without arguments, kycDocsResponse stays null.
        if (arguments != null) {
            kycDocsResponse = (KycDocsResponse) arguments.getParcelable("getKycDocsResponse");
        }

        binding.smokerGroup.setOnCheckedChangeListener(this);


        binding.amountInput.addTextChangedListener(new AmountTextWatcher(this));


        return binding.d_3;
    }

    @Override
    public final void l2() {
        super.l2();
    }

    /**
     * Empty, but required by View.OnClickListener.
     */
    @Override
    public final void onClick(View v) {
    }

    @Override
    public final void r2() {
        UiHelper.getInstance().setStatusBarColor(T1(), ColorResolver.getColor(E2(), R.color.aquamarine));
        super.r2();
        // This sets isSmoker to true whatever the radio group shows. Only a later selection change
        // recomputes it.
        isSmoker = true;
        AppStateHolder.appState.setToolbarTitle(LocalizationManager.getInstance().getString("lbl_life_insurance"), 0);
        AppStateHolder.appState.setBackButtonVisible(false);
    }

    @Override
    public final void onItemSelected(String selectedValue) {
        binding.itemText.setText(selectedValue);
        binding.r();
        binding.itemError.setVisibility(View.GONE);
        updateNextButton();
    }

    @Override
    public final void onOptionSelected(String selectedValue) {
        binding.optionText.setText(selectedValue);
        binding.r();
        binding.optionError.setVisibility(View.GONE);
        String selectedText = binding.optionText.getText().toString();
        // "Others" lets the user type a value of their own
        if (k_2.y(context, R.string.others, selectedText)) {
            // The extra input is cleared each time Others is picked, so text typed for an earlier
            // Others choice does not carry over.
            binding.otherOptionInput.setText("");
            binding.otherOptionLayout.setVisibility(View.VISIBLE);
        }else {
            binding.otherOptionLayout.setVisibility(View.GONE);
        }
        updateNextButton();
    }


    public final void updateNextButton() {
        // There are three outcomes. If the amount checks and both option checks pass, the button
        // is enabled. If only the amount checks pass, otherOptionInput alone decides. Otherwise it
        // is disabled. "0" is compared as exact text, so "00" is not caught by this check.
        if (!k_2.z(binding.amountInput) &&
                !binding.amountInput.getText().toString().equalsIgnoreCase("0") &&
                !d.o(binding.optionText, "Select") &&
                !k_2.y(context, R.string.others, binding.optionText.getText().toString())) {
            binding.nextButton.setEnabled(true);
        } else if (!k_2.z(binding.amountInput) &&
                !binding.amountInput.getText().toString().equalsIgnoreCase("0")) {
            binding.nextButton.setEnabled(!k_2.z(binding.otherOptionInput));
        } else {
            binding.nextButton.setEnabled(false);
        }

    }

    /**
     * Empty. It is only here to satisfy DialogCallback.
     */
    @Override
    public final void onMessage(String message) {

    }

    @Override
    public final void onConfirm(boolean fromRegistration, DialogInterface dialog, String message) {

    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton selectedRadioButton = E2().findViewById(binding.smokerGroup.getCheckedRadioButtonId());
        String selectedText = selectedRadioButton.getText().toString();
        isSmoker = k_2.y(context, R.string.smoker, selectedText);
    }

    @Override
    public final void g2() {
        S = true;
        // -1 means no button is checked, so the lookup is skipped.
        if(binding.smokerGroup.getCheckedRadioButtonId() != -1) {
            int id = binding.smokerGroup.getCheckedRadioButtonId();
            RadioButton selectedRadioButton = E2().findViewById(id);
            String selected = selectedRadioButton.getText().toString();
            isSmoker = true;
        }
    }

}
