package createpin;

import androidx.fragment.app.Fragment;

/**
 * Holds the PIN typed on the create-MPIN screen (two-way bound to the binding's PIN view) and the
 * screen that shows it, which the binding reads when four digits are in.
 */
public final class CreatePinPresenter {
    public String pin;
    public final Fragment fragment;

    public CreatePinPresenter(Fragment fragment) {
        this.fragment = fragment;
    }
}
