package app.verifydetails;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalneTor.domain.model.response.SelectOption;
import com.melbevio.pop.R;

import java.util.List;

/**
 * The city suggestions of the verify-details address (rows simple_dropdown_item_1line, a
 * TextView); each row takes the screen's night-mode colour, as the field itself does.
 */
public final class CityAdapter extends ArrayAdapter<SelectOption> {

    public final VerifyDetailsFragment fragment;

    public CityAdapter(VerifyDetailsFragment fragment, Context context, List<SelectOption> items) {
        super(context, android.R.layout.simple_dropdown_item_1line, items);
        this.fragment = fragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setTextColor(ContextCompat.getColor(fragment.context, fragment.binding.hasChanged ? R.color.aquamarine : R.color.blackPearl));
        return row;
    }
}
