// Stand-in: Material text-field internal (the clear-text end icon) that the merged click listener
// app.api.callback.ActionClickListener names in its case 6 (nothing in the app constructs it);
// members are the ones that case uses: the edited field and the refresh after clearing it.
package ka;

import android.widget.EditText;

public class e_2 {
    public EditText i;

    public void q() {
        if (i != null) i.refreshDrawableState();
    }
}
