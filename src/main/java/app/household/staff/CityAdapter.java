/*
 * Supplies city options to the dropdown using the platform's single-line dropdown row. It
 * recolours each row's text from the fragment binding's enabled flag.
 */
package app.household.staff;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalneTor.domain.model.response.SelectOption;
import com.melbevio.pop.R;

import java.util.List;

import androidx.core.content.ContextCompat;

public final class CityAdapter extends ArrayAdapter<SelectOption> {

    public final HomeInsuranceFirstFragment fragment;

    public CityAdapter(HomeInsuranceFirstFragment fragment, Context context,
                       List<SelectOption> items) {
        super(context, android.R.layout.simple_dropdown_item_1line, items);
        this.fragment = fragment;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        TextView textView = (TextView) view;
        HomeInsuranceFirstFragment f = fragment;
        // The colour is read again on every getView call, so rows match the enabled flag at the
        // moment they are drawn: aquamarine when enabled, blackPearl otherwise.
        int color = ContextCompat.getColor(f.context,
                f.fragmentBinding.enabled ? R.color.aquamarine : R.color.blackPearl);
        textView.setTextColor(color);
        return view;
    }
}
