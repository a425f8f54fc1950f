/*
 * Refreshes a dependent row's health-problem error label whenever the watched view gains focus:
 * shown if the health-problem field is empty, hidden otherwise. Losing focus leaves the label as
 * it was.
 */
package app.travel.insurance;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.melbevio.pop.R;

public final class HealthProblemFocusListener implements View.OnFocusChangeListener {
    public final EditText healthProblemInput;
    public final View itemView;

    public HealthProblemFocusListener(EditText healthProblemInput, View dialogView) {
        this.healthProblemInput = healthProblemInput;
        this.itemView = dialogView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            if (!TextUtils.isEmpty(healthProblemInput.getText().toString())) {
                itemView.findViewById(R.id.tvErrorHealthProblemDependent).setVisibility(View.GONE);
            } else {
                itemView.findViewById(R.id.tvErrorHealthProblemDependent).setVisibility(View.VISIBLE);
            }
        }
    }
}
