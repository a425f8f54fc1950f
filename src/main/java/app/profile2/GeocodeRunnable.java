/*
 * Turns the owner fragment's lastLocation into address text and copies it into the personal
 * details form. LocationSuccessListener and LocationUpdateCallback post it with branch 0. That run
 * starts a thread with a branch 1 copy, which calls Geocoder off the posting thread and then posts
 * the view updates back through the activity. It writes pendingText, selectedBank and the view
 * model's cityId and originalNic, which ResponseObserver and ItemClickListener also use.
 */
package app.profile2;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;

import app.util.AppUtils;

import java.util.List;
import java.util.Locale;

/**
 * branch 0 only moves the work onto a background thread. Any other value reverse-geocodes lastLocation
 * and fills the address fields on the UI thread.
 */
public final class GeocodeRunnable implements Runnable {

    public final int branch;
    public final PersonalDetailsFragment owner;

    public GeocodeRunnable(PersonalDetailsFragment owner, int branch) {
        this.branch = branch;
        this.owner = owner;
    }

    @Override
    public final void run() {
        PersonalDetailsFragment personalDetailsFragment = owner;
        switch (branch) {
            case 0:
                // Geocoder.getFromLocation blocks, so it runs on this new thread and not on the
                // thread that posted the runnable.
                new Thread(new GeocodeRunnable(personalDetailsFragment, 1)).start();
                return;
            default:
                int unused = PersonalDetailsFragment.zeroValue;
                personalDetailsFragment.getClass();
                Geocoder geocoder = new Geocoder(personalDetailsFragment.context, Locale.getDefault());
                try {
                    // Asks for at most one result. An empty list makes get(0) throw, and that
                    // exception or an IO failure lands in the outer catch with the form unchanged.
                    List<Address> fromLocation = geocoder.getFromLocation(personalDetailsFragment.lastLocation.getLatitude(), personalDetailsFragment.lastLocation.getLongitude(), 1);
                    String addressLine = fromLocation.get(0).getAddressLine(0);
                    String locality = fromLocation.get(0).getLocality();
                    String subLocality = fromLocation.get(0).getSubLocality();
                    String postalCode = fromLocation.get(0).getPostalCode();
                    ((Activity) personalDetailsFragment.context).runOnUiThread(() -> {
                    // Runs on the UI thread. The fragment's context must be an Activity for the
                    // cast that posts this block.
                    try {
                    // Only a non-null first address line fills the form. The other parts may be
                    // null, which setText shows as empty.
                    if (addressLine != null) {
                        personalDetailsFragment.registerNetworkListener();
                        personalDetailsFragment.binding.inputFirst.setText(addressLine);
                        personalDetailsFragment.binding.inputSecond.setText(subLocality);
                        personalDetailsFragment.binding.inputEighth.setText(postalCode);
                        personalDetailsFragment.binding.autoCompleteField.setText(locality);
                        // pendingText keeps the locality for the city list load in
                        // ResponseObserver, which matches it against option values.
                        personalDetailsFragment.pendingText = locality;
                        // pick the city entry matching the geocoded locality
                        if (!personalDetailsFragment.bankList.isEmpty()) {
                            for (int i = 0; i < personalDetailsFragment.bankList.size(); i++) {
                                // Matches option text to the locality, ignoring case. The first
                                // match wins, and its value must parse as a long for cityId.
                                if (personalDetailsFragment.bankList.get(i).getText().equalsIgnoreCase(locality)) {
                                    personalDetailsFragment.selectedBank = personalDetailsFragment.bankList.get(i);
                                    personalDetailsFragment.viewModel.cityId = Long.valueOf(personalDetailsFragment.selectedBank.getValue());
                                    personalDetailsFragment.viewModel.originalNic = personalDetailsFragment.selectedBank.getText();
                                    break;
                                }
                            }
                        }
                        personalDetailsFragment.updateSubmitButton();
                    }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    });
                } catch (Exception e) {
                    AppUtils.getInstance().getClass();
                    e.printStackTrace();
                }
                return;
        }
    }
}
