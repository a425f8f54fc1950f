package app.split;

import android.text.Editable;
import android.text.TextWatcher;

public final class OwnShareAmountWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
    }

    /**
     * Edits made here re-enter this method, and each result matches no branch, so it stops.
     * Examples: "000" becomes "0", "." becomes "0", "05" becomes "5.0" and "0." is left as typed.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if(s.length() > 1 && s.toString().matches("^[0]+$")) {
            s.clear();
            s.insert(0, "0");
        } else if(s.length() > 0 && s.length() < 2 && s.toString().endsWith(".")) {
            s.clear();
            s.append("0");
        } else if(s.length() > 1 && s.length() < 3 && s.toString().startsWith("0") && !s.toString().endsWith(".")) {
            Double value = Double.parseDouble(s.toString());
            s.clear();
            s.append(String.valueOf(value));
        }
    }
}
