/*
 * Arguments are read once in onCreate, which runs before onCreateView, so the view code reads the
 * parsed fields rather than the bundle. The view shows the type label, the quote number and the
 * formatted amount, and its single button leaves the screen. Without arguments both fields stay
 * null: the title gets null text and the quote rows keep their layout text.
 */
package app.household.staff;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalneTor.domain.model.response.InsuranceQuote;
import com.melbevio.pop.R;

import app.util.AnalyticsManager;
import app.util.AppUtils;
import localization.LocalizationManager;

/**
 * The calculated premium, opened by InsuranceSelectPlanFragment after CalculateInsurance with the
 * quote under "insuranceObject" and the insurance type's label under "insuranceType". The plan
 * is applied for on the plan screen, which its button returns to.
 */
public class PremiumDetailsFragment extends Fragment {
    public InsuranceQuote quote;
    public String insuranceType;

    public static PremiumDetailsFragment newInstance() {
        return new PremiumDetailsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "PremiumDetailsFragment");
        if (getArguments() != null) {
            insuranceType = getArguments().getString("insuranceType");
            // Either key may be absent from a non-null bundle, so quote can still be null here and
            // is checked again before use.
            quote = getArguments().getParcelable("insuranceObject");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_premium_details, container, false);
        LocalizationManager strings = LocalizationManager.getInstance();
        ((TextView) root.findViewById(R.id.tvPremiumTitle)).setText(insuranceType);
        if (quote != null) {
            ((TextView) root.findViewById(R.id.tvQuoteNo)).setText(quote.getCustomerInsuranceQuoteNo());
            // The amount is converted through its string form, so "1250.5" becomes 1250.5 before
            // formatMoney; this relies on toString giving a decimal number.
            Object amount = quote.getQuoteAmount();
            if (amount != null) {
                ((TextView) root.findViewById(R.id.tvPremiumAmount)).setText(strings.getString("lbl_amount") + " " + AppUtils.formatMoney(Double.parseDouble(amount.toString())));
            }
        }
        TextView done = root.findViewById(R.id.btnPremiumDone);
        done.setText(strings.getString("lbl_back"));
        // Pops the top back-stack entry instead of adding a transaction, so the premium screen is
        // removed rather than stacked.
        done.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        return root;
    }
}
