/*
 * Supplies SelectOption rows for a drop-down, using the platform's one-line dropdown layout, and
 * colours each row's text from the owner fragment's binding.
 */
package app.profile2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalneTor.domain.model.response.SelectOption;
import com.melbevio.pop.R;

import androidx.core.content.ContextCompat;

import java.util.List;

public final class ColoredArrayAdapter extends ArrayAdapter<SelectOption> {

    public final PersonalDetailsFragment owner;

    public ColoredArrayAdapter(PersonalDetailsFragment owner, Context context, List objects) {
        super(context, android.R.layout.simple_dropdown_item_1line, objects);
        this.owner = owner;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // The platform layout's root is a TextView, so the cast holds. The colour is chosen on
        // every call: aquamarine when mIsLoading is true, blackPearl otherwise.
        View view2 = super.getView(i, view, viewGroup);
        ((TextView) view2).setTextColor(ContextCompat.getColor(this.owner.context, this.owner.binding.mIsLoading ? R.color.aquamarine : R.color.blackPearl));
        return view2;
    }
}
