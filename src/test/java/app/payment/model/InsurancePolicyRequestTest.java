/*
 * Checks that an InsurancePolicyRequest holding a travel application and a policy holder comes
 * back from a Bundle with its departure date, insured amount and holder title intact. The Bundle
 * is written into a Parcel and read back, the same round trip the system makes when the request is
 * handed to another screen.
 */
package app.payment.model;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The travel-insurance request crosses from the travel form to the plan screen in a Bundle. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InsurancePolicyRequestTest {

    @Test
    public void travelRequestSurvivesTheBundleToThePlanScreen() {
        PolicyApplication application = new PolicyApplication();
        application.setDepartureDate("2024-05-01");
        application.setInsuranceAmount(2500.0);
        PersonalDetails holder = new PersonalDetails();
        holder.setTitle("Mr");
        holder.setAddress("Port Louis");
        InsurancePolicyRequest request = new InsurancePolicyRequest();
        request.setTravelInsurance(application);
        request.setPolicyHolderDetails(holder);
        request.setRefType("Travel");

        Bundle bundle = new Bundle();
        bundle.putParcelable("travelInsuranceResponse", request);
        Parcel parcel = Parcel.obtain();
        // The whole Bundle is flattened, so the request's own Parcelable writing and reading are
        // both exercised, along with its nested application and holder details.
        bundle.writeToParcel(parcel, 0);
        // Rewinds to the start of the data before reading; reading from the write position would
        // find nothing.
        parcel.setDataPosition(0);
        // Passing the test's class loader lets the Bundle find the app's Parcelable classes when
        // it unpacks the request.
        Bundle read = parcel.readBundle(getClass().getClassLoader());
        parcel.recycle();

        InsurancePolicyRequest copy = read.getParcelable("travelInsuranceResponse");
        assertEquals("2024-05-01", copy.getTravelInsurance().getDepartureDate());
        assertEquals(2500.0, copy.getTravelInsurance().getInsuranceAmount(), 0);
        assertEquals("Mr", copy.getPolicyHolderDetails().getTitle());
    }
}
