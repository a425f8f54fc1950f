// Stand-in: Material text-field internal (the password-toggle end icon) that the merged click
// listener app.api.callback.ActionClickListener names in its case 7 (nothing in the app constructs
// it); members are the ones that case uses: the edited field and the refresh after toggling it.
package ka;

import android.widget.EditText;

public class t_2 {
    public EditText f;

    public void q() {
        if (f != null) f.refreshDrawableState();
    }
}
