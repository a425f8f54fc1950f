/*
 * Shows or hides two error labels of a dependent row as text changes in the field this watcher is
 * attached to. Before each edit it checks firstNameInput and toggles the first-name error label.
 * During the edit it checks healthProblemInput and toggles the health-problem error label.
 * beforeTextChanged runs before the new text is applied, so if this watcher sits on the first-name
 * field that check sees the text as it was before the keystroke.
 */
package app.travel.insurance;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.melbevio.pop.R;

public final class DependentFieldErrorWatcher implements TextWatcher {
    public final EditText firstNameInput;
    public final View dialogView;
    public final EditText healthProblemInput;

    public DependentFieldErrorWatcher(EditText firstNameInput, View dialogView, EditText healthProblemInput) {
        this.firstNameInput = firstNameInput;
        this.dialogView = dialogView;
        this.healthProblemInput = healthProblemInput;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Empty shows the label and any text hides it; the label is looked up through dialogView
        // on every call.
        if (!TextUtils.isEmpty(firstNameInput.getText().toString())) {
            dialogView.findViewById(R.id.tvErrorFirstNameDependent).setVisibility(View.GONE);
        } else {
            dialogView.findViewById(R.id.tvErrorFirstNameDependent).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // onTextChanged runs after the edit is applied, so this check sees the current
        // health-problem text.
        if (!TextUtils.isEmpty(healthProblemInput.getText().toString())) {
            dialogView.findViewById(R.id.tvErrorHealthProblemDependent).setVisibility(View.GONE);
        } else {
            dialogView.findViewById(R.id.tvErrorHealthProblemDependent).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {

    }
}
