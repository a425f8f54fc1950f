/*
 * Handles a pick from the city dropdown: it stores the chosen SelectOption on the fragment, copies
 * its value and text into the view model as cityId and cityName, and refreshes the submit state.
 */
package app.addresspick;

import android.view.View;
import android.widget.AdapterView;

import com.dalneTor.domain.model.response.SelectOption;

import app.offers.listeners.FilterListener;

public final class CityItemClickListener implements AdapterView.OnItemClickListener {
    public final AddressPickerFragment owner;

    public CityItemClickListener(AddressPickerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        FilterListener l1 = AddressPickerFragment.logger;
        AddressPickerFragment owner = this.owner;
        // The adapter holds the SelectOption list set in onCityList, so the item at position i
        // casts cleanly.
        owner.selectedCity = (SelectOption) adapterView.getItemAtPosition(i);
        owner.viewModel.cityId = owner.selectedCity.getValue();
        owner.viewModel.cityName = owner.selectedCity.getText();
        owner.updateSubmitState();
    }
}
