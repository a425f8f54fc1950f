/*
 * Gives the fee field, binding.etPhone, the same input cleanup that AmountTextWatcher gives the
 * amount: a single decimal point, a lone "." turned into "0.", commas and zeros collapsed, and
 * grouping once the text is longer than three characters. Each change also hides the tvLabel5
 * message and resets the divider to btnGray. It keeps no previous text and checks no limit.
 */
package app.currency;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;

import app.util.AppUtils;
import com.melbevio.pop.R;

public final class FeeTextWatcher implements TextWatcher {

    public final ElvaVelDetailsFragment fragment;

    public FeeTextWatcher(ElvaVelDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every change, including fee values written by AmountTextWatcher, so the tvLabel5
        // message is cleared as soon as the text changes.
        fragment.binding.tvLabel5.setText("");
        fragment.binding.tvLabel5.setVisibility(View.GONE);
        fragment.binding.dividerBottom.setBackgroundColor(fragment.getResources().getColor(R.color.btnGray));
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (s.toString().contains(".")) {
            fragment.binding.etPhone.setKeyListener(DigitsKeyListener.getInstance("0123456789,"));
        } else {
            fragment.binding.etPhone.setKeyListener(DigitsKeyListener.getInstance("0123456789,."));
        }

        if (s.length() == 1 && s.toString().matches("^[.]+$")) {
            s.clear();
            s.insert(0, "0.");
        }

        if (s.length() > 1 && s.toString().matches("^[,]+$")) {
            s.clear();
            s.insert(0, ",");
        }

        if (s.length() > 1 && s.toString().matches("^[0]+$")) {
            s.clear();
            s.insert(0, "0");
        } else if (s.length() > 3) {
            fragment.binding.etPhone.removeTextChangedListener(this);
            // Only a trailing "." skips regrouping; unlike the amount field, text ending in ".0"
            // is regrouped.
            if (!s.toString().endsWith(".")) {
                String formatted = AppUtils.getInstance().formatGroupedNumber(s.toString());
                fragment.binding.etPhone.setText(formatted);
                fragment.binding.etPhone.setSelection(formatted.length());
            }
            fragment.binding.etPhone.addTextChangedListener(this);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

}
