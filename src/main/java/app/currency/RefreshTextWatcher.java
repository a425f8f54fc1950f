/*
 * Text watcher whose only job is to make the fragment re-evaluate its confirm button after each
 * text change; the before and during callbacks do nothing.
 */
package app.currency;

import android.text.Editable;
import android.text.TextWatcher;

public final class RefreshTextWatcher implements TextWatcher {

    public final ElvaVelDetailsFragment fragment;

    public RefreshTextWatcher(ElvaVelDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Done after the change, so the check reads the settled text.
        ElvaVelDetailsFragment.updateConfirmButton(fragment);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

}
