/*
 * Updates a dependent's name error labels when focus moves on the first-name field. Losing focus
 * shows the first-name error only when that field is empty. Gaining focus re-evaluates both the
 * last-name and the first-name errors. Both labels are looked up inside errorView on every call.
 */
package app.travel.insurance;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.melbevio.pop.R;

/**
 * Focus listener for a dependent's first name field.
 * Shows or hides the dependent's name error labels depending on whether the fields are empty.
 */
public final class DependentNameFocusListener implements View.OnFocusChangeListener {

    public final EditText firstNameField;
    public final View errorView;
    public final EditText lastNameField;

    public DependentNameFocusListener(EditText firstNameField, View errorView, EditText lastNameField) {
        this.firstNameField = firstNameField;
        this.errorView = errorView;
        this.lastNameField = lastNameField;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            // Example: leaving an empty first-name field shows tvErrorFirstNameDependent; typing a
            // name and leaving again hides it.
            if (!TextUtils.isEmpty(firstNameField.getText().toString())) {
                errorView.findViewById(R.id.tvErrorFirstNameDependent).setVisibility(View.GONE);
            } else {
                errorView.findViewById(R.id.tvErrorFirstNameDependent).setVisibility(View.VISIBLE);
            }
        } else {
            // On focus gain, each error label is visible exactly when its own field is empty, so
            // both labels show when both fields are blank.
            if (!TextUtils.isEmpty(lastNameField.getText().toString())) {
                errorView.findViewById(R.id.tvErrorLastNameDependent).setVisibility(View.GONE);
            } else {
                errorView.findViewById(R.id.tvErrorLastNameDependent).setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(firstNameField.getText().toString())) {
                errorView.findViewById(R.id.tvErrorFirstNameDependent).setVisibility(View.GONE);
            } else {
                errorView.findViewById(R.id.tvErrorFirstNameDependent).setVisibility(View.VISIBLE);

            }
        }
    }

}
