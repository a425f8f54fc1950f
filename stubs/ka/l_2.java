// Stand-in: Material text-field internal (the drop-down end icon) that the merged click listener
// app.api.callback.ObjectClickListener names in its case 4 (nothing in the app constructs it); its
// one member opens or closes the drop-down of the field it serves.
package ka;

import android.widget.AutoCompleteTextView;

public class l_2 {
    public AutoCompleteTextView field;

    public void u() {
        if (field == null) return;
        if (field.isPopupShowing()) field.dismissDropDown();
        else field.showDropDown();
    }
}
