/*
 * Keeps a dependent row's last-name error label in step with the last-name field on every edit. It
 * then asks the owning fragment to recompute whether the submit button is enabled. Only
 * onTextChanged does work; the other two callbacks are empty.
 */
package app.travel.insurance;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.melbevio.pop.R;

public final class LastNameErrorWatcher implements TextWatcher {
    public final EditText lastNameInput;
    public final View itemView;
    public final TravelInsuranceSecondFragment owner;

    public LastNameErrorWatcher(TravelInsuranceSecondFragment owner, EditText lastNameInput, View dialogView) {
        this.owner = owner;
        this.lastNameInput = lastNameInput;
        this.itemView = dialogView;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The text is read after the edit is applied, so deleting the last character shows the
        // label at once.
        if (!TextUtils.isEmpty(lastNameInput.getText().toString())) {
            itemView.findViewById(R.id.tvErrorLastNameDependent).setVisibility(View.GONE);
        } else {
            itemView.findViewById(R.id.tvErrorLastNameDependent).setVisibility(View.VISIBLE);
        }
        // Runs on every keystroke; updateSubmitButton looks only at the fragment's contact fields,
        // title error label and terms flag, not at this row.
        owner.updateSubmitButton();
    }

    @Override
    public final void afterTextChanged(Editable editable) {

    }
}
