/*
 * Toggles two error labels of a dependent row as text changes in the field it is attached to.
 * Before each edit it shows the last-name error label when firstNameInput is empty and hides it
 * otherwise. During the edit it shows the first-name error label when healthProblemInput is empty
 * and hides it otherwise. The first check runs before the new text is applied, so it sees the text
 * as it was before that keystroke.
 */
package app.travel.insurance;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.melbevio.pop.R;

public final class NameErrorWatcher implements TextWatcher {
    public final EditText firstNameInput;
    public final View dialogView;
    public final EditText healthProblemInput;

    public NameErrorWatcher(EditText firstNameInput, View dialogView, EditText healthProblemInput) {
        this.firstNameInput = firstNameInput;
        this.dialogView = dialogView;
        this.healthProblemInput = healthProblemInput;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Reads firstNameInput but drives tvErrorLastNameDependent; the label is found through
        // dialogView on each call.
        if (!TextUtils.isEmpty(firstNameInput.getText().toString())) {
            dialogView.findViewById(R.id.tvErrorLastNameDependent).setVisibility(View.GONE);
        } else {
            dialogView.findViewById(R.id.tvErrorLastNameDependent).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Reads healthProblemInput after the edit is applied and drives tvErrorFirstNameDependent.
        if (!TextUtils.isEmpty(healthProblemInput.getText().toString())) {
            dialogView.findViewById(R.id.tvErrorFirstNameDependent).setVisibility(View.GONE);
        } else {
            dialogView.findViewById(R.id.tvErrorFirstNameDependent).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {

    }
}
