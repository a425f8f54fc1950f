/*
 * Handles a pick from the city dropdown by storing the chosen option on the fragment, copying its
 * display text into stateName, and refreshing the next button's state.
 */
package app.household.staff;

import android.view.View;
import android.widget.AdapterView;

import com.dalneTor.domain.model.response.SelectOption;

public final class CityItemClickListener implements AdapterView.OnItemClickListener {

    public final HomeInsuranceFirstFragment fragment;

    public CityItemClickListener(HomeInsuranceFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        HomeInsuranceFirstFragment f = fragment;
        f.watcherBinding = (SelectOption) parent.getItemAtPosition(position);
        f.stateName = f.watcherBinding.getText();
        Long.valueOf(f.watcherBinding.getValue());
        // This runs after both fields are set, so the button check sees the new selection.
        f.updateNextButtonState();
    }
}
