/*
 * A single click listener shared by three adapters. kind tells onClick which adapter class owner
 * is and which of its listener methods receives text.
 */
package app.household.staff;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.insurance2.AnnualSalaryAdapter;

public final class PropertyClickHandler implements View.OnClickListener {
    /**
     * Selects the routing in onClick and must match owner's actual class.
     */
    public final int kind;
    public final RecyclerView.Adapter owner;
    /**
     * Row text captured when the handler was created.
     */
    public final String text;

    public PropertyClickHandler(RecyclerView.Adapter owner, String text, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        String text = this.text;
        RecyclerView.Adapter owner = this.owner;
        // A kind that does not match owner's class makes the cast throw ClassCastException. 0
        // calls ConstructionTypeAdapter's onError, 1 calls PropertyTypeAdapter's onSelect2, and
        // any other value calls AnnualSalaryAdapter's onItemSelected.
        switch (kind) {
            case 0:
                ((ConstructionTypeAdapter) owner).listener.onError(text);
                return;
            case 1:
                ((PropertyTypeAdapter) owner).listener.onSelect2(text);
                return;
            default:
                ((AnnualSalaryAdapter) owner).listener.onItemSelected(text);
                return;
        }
    }
}
