/*
 * Holds the values typed into the personal-details form and builds the requests sent from it.
 * fetchCountries, buildLoginRequest and submitRegistration read these public fields. Each request
 * method makes a fresh ResourceLiveData, signs a JSON body with the endpoint name, enqueues it on
 * ApiClient and returns the LiveData for the caller to observe. Nothing is cached, so every call
 * sends a new request.
 */
package app.profile2;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiClient;
import app.api.RequestSigner;
import app.core.result.ResourceLiveData;
import app.json.JsonSerializer;
import app.json.OfferQuery;
import app.payment.model.CustomerProfile;
import app.payment.model.IdentityInfo;
import app.photopicker.BaseViewModel;

import com.dalneTor.domain.model.response.NationalityOption;
import com.dalneTor.domain.model.response.SessionInfo;

import java.util.List;
import java.util.Objects;

import api.callbacks.ArrayListParserBeta;
import api.callbacks.CityListFetcher;
import api.callbacks.CustomerApiRequests;
import api.callbacks.LoginService;
import api.callbacks.ModelCallbackJ;

public final class PersonalDetailsViewModel extends BaseViewModel {

    public final CustomerApiRequests repository;
    /**
     * Set by the fragment to a view id and observed there. It has no initial value.
     */
    public final MutableLiveData<Integer> focusId = new MutableLiveData<>();
    /**
     * Has no initial value, so getValue returns null until something sets it. That null is what
     * buildRegistrationRequest passes on.
     */
    public final MutableLiveData<Boolean> marketingOptIn = new MutableLiveData<>();
    /**
     * Starts as false rather than null, unlike marketingOptIn.
     */
    public final MutableLiveData<Boolean> termsAccepted = new MutableLiveData<>(false);
    public final LoginService dataSource;
    public final CityListFetcher countryRepository;
    public String callingFrom;
    public String idType;
    public int idTypeId;
    public Long cityId;
    public String originalNic;
    public Integer bankId;
    public String region;
    public String email;
    public String fullName;
    public String postalCode;
    public String idNumber;
    public String mobileNumber;
    public String address;

    public PersonalDetailsViewModel(CustomerApiRequests repository, LoginService dataSource,
                                    CityListFetcher countryRepository) {
        this.repository = repository;
        this.dataSource = dataSource;
        this.countryRepository = countryRepository;
        // Defaults to "NID", so the NID rules apply until something changes idType.
        this.idType = "NID";
    }


    public ResourceLiveData<List<NationalityOption>> fetchCountries() {
        ResourceLiveData<List<NationalityOption>> liveData = new ResourceLiveData<>();
        String body = RequestSigner.getInstance().buildRequestBody(new OfferQuery().toString(), "CustomerAPI/Data/CountryList");
        ApiClient.getInstance().enqueueRequest(body, new ArrayListParserBeta(liveData));
        return liveData;
    }

    public IdentityInfo buildLoginRequest() {
        IdentityInfo request = new IdentityInfo();
        // Prefixes "230" to the 8-character mobile number. requireNonNull throws
        // NullPointerException when no number was entered.
        request.setMobileNo("230" + Objects.requireNonNull(mobileNumber));
        // Any idType other than "NID" is sent as "PASSPORT".
        request.setIdType(idType.equals("NID") ? "NID" : "PASSPORT");
        request.setIdNumber(Objects.requireNonNull(idNumber));
        return request;
    }


    public CustomerProfile buildRegistrationRequest() {
        CustomerProfile request = new CustomerProfile();
        request.clearCustomerId();
        // NID applicants send -1 for both country and nationality. Otherwise the id picked in
        // showPrice is sent for both.
        request.setCountryId(idType.equals("NID") ? -1 : idTypeId);
        request.setNationalityId(idType.equals("NID") ? -1 : idTypeId);
        // Name, email, mobile and ID number must be non-null or this throws. Address, region,
        // postal code and city may be null.
        request.setName(Objects.requireNonNull(fullName));
        request.setEmailId(Objects.requireNonNull(email));
        request.setMobileNo("230" + Objects.requireNonNull(mobileNumber));
        request.setIdType(idType.equals("NID") ? "NID" : "PASSPORT");
        request.setIdNumber(Objects.requireNonNull(idNumber));
        request.setIsAgreedTC(marketingOptIn.getValue());
        request.setAllowMarketing(termsAccepted.getValue());
        request.setAddressLine1(address);
        request.setAddressLine2(region);
        request.setPostalCode(postalCode);
        request.setCityId(cityId);
        // All four image paths are cleared, so this step of registration carries no images.
        request.frontImagePath = null;
        request.backImagePath = null;
        request.addressImagePath = null;
        request.profileImagePath = null;

        return request;
    }

    /**
     * Builds the registration payload, signs it with the registration endpoint name and enqueues
     * it. The result arrives on the returned LiveData.
     */
    public ResourceLiveData<SessionInfo> submitRegistration() {
        CustomerProfile request = buildRegistrationRequest();
        ResourceLiveData<SessionInfo> liveData = new ResourceLiveData<>();
        String body = RequestSigner.getInstance().buildRequestBody(new JsonSerializer().toJson(request), "CustomerAPI/Registrations/Step1");
        ApiClient.getInstance().enqueueRequest(body, new ModelCallbackJ(liveData));
        return liveData;
    }

}
