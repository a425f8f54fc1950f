/*
 * Shows the dependent last-name error when the last-name field loses focus while empty, and hides
 * it otherwise; gaining focus changes nothing.
 */
package app.travel.insurance;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.melbevio.pop.R;

public final class LastNameFocusListener implements View.OnFocusChangeListener {

    public final EditText lastNameField;
    public final View errorView;

    public LastNameFocusListener(EditText lastNameField, View errorView) {
        this.lastNameField = lastNameField;
        this.errorView = errorView;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            // The label is looked up under errorView on each loss of focus, so errorView must
            // contain tvErrorLastNameDependent.
            if (!TextUtils.isEmpty(lastNameField.getText().toString())) {
                errorView.findViewById(R.id.tvErrorLastNameDependent).setVisibility(View.GONE);
            } else {
                errorView.findViewById(R.id.tvErrorLastNameDependent).setVisibility(View.VISIBLE);
            }
        }
    }
}
