package app.addresspick;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dalneTor.domain.model.response.SelectOption;
import com.melbevio.pop.R;

import java.util.Objects;

import api.callbacks.CityListFetcher;

import app.databinding2.AddressFormBaseBinding;
import app.offer.DialogCallback;
import app.offers.listeners.FilterListener;
import app.photopicker.PhotoPickerActivity;
import app.util.AnalyticsManager;
import app.util.PrefsManager;
import android.widget.ArrayAdapter;
import app.api.ApiResult;
import app.core.result.Resource;
import app.util.UiHelper;
import java.util.List;
import localization.LocalizationManager;
import network.NetworkUtils;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.annotation.Nullable;

public class AddressPickerFragment extends BottomSheetDialogFragment implements DialogCallback {
    /**
     * Static, so one value is shared by every instance; BottomSheetLayoutListener and
     * CityItemClickListener both read it.
     */
    public static FilterListener logger;
    public AddressFormBaseBinding binding;
    public Context context;
    public AddressViewModel viewModel;
    /**
     * Null until onCityList matches cityId or the user picks a city; updateSubmitState treats null
     * as an incomplete form.
     */
    public SelectOption selectedCity;

    @Override
    public void onAttach(Context context) {
        // Kept for the network check, the city adapter, the night-mode pref read and the alert
        // dialogs, all of which run after attach.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.viewModel = new ViewModelProvider(this).get(AddressViewModel.class);
        this.viewModel.userInfo = CityListFetcher.getInstance();
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), getClass().getSimpleName());
        // Arguments are applied only when addressLineOne is present, so a bundle holding just
        // cityId is ignored; line two, pin and cityId may each still come back null.
        if (getArguments() != null && getArguments().getString("addressLineOne") != null) {
            this.viewModel.addressLineOne = getArguments().getString("addressLineOne");
            this.viewModel.addressLineTwo = getArguments().getString("addressLineTwo");
            this.viewModel.pinCode = getArguments().getString("pinCode");
            this.viewModel.cityId = getArguments().getString("cityId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AddressFormBaseBinding bind = (AddressFormBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_kyc_address_pick_bs, viewGroup, false);
        this.binding = bind;
        bind.setLocalization(LocalizationManager.getInstance());
        this.binding.setBusy(PrefsManager.getInstance(this.context).getBoolean("isNightMode", false));
        this.binding.setFragment(this);
        this.binding.setViewModel(this.viewModel);
        // The fetch reads viewModel.userInfo, which onCreate sets.
        fetchCityList();
        this.binding.cityInput.setOnItemClickListener(new CityItemClickListener(this));
        // Type 0 makes the listener treat the sheet as an AddressPickerFragment; it is not removed
        // here, so it runs on every layout pass.
        this.binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetLayoutListener(this, 0));
        return this.binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clearing touch_outside's click listener stops a tap outside the sheet from cancelling
        // the dialog; getDialog() must be non-null by this point.
        getDialog().findViewById(R.id.touch_outside).setOnClickListener(null);
    }

    @Override
    public void onConfirm(boolean z, DialogInterface dialogInterface, String str) {
    }

    @Override
    public void onMessage(String str) {
        // Refetches only for the city-list message and only while isAdded() holds.
        if (!TextUtils.isEmpty(str) && "CustomerAPI/Data/CityList".equals(str) && isAdded()) {
            fetchCityList();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Detach comes after the host saved its state (a turn, or leaving the screen), when a plain
        // dismiss() throws; the sheet saved before that still comes back after a turn.
        dismissAllowingStateLoss();
    }

    public void fetchCityList() {
        // Nothing is requested while offline; a later city-list message through onMessage retries.
        // The host must be a PhotoPickerActivity or the cast throws, and the view must exist,
        // because getViewLifecycleOwner() throws before onCreateView.
        if (NetworkUtils.getInstance().isNetworkAvailable(this.context)) {
            ((PhotoPickerActivity) requireActivity()).registerNetworkListener();
            this.viewModel.userInfo.getCityList(38).observe(getViewLifecycleOwner(), this::onCityList);
        }
    }

    /**
     * The city list: it fills the city field's choices, and the city passed in (cityId) is shown
     * as the chosen one; an error answer is shown in a dialog.
     */
    public void onCityList(Object value) {
        Resource resource = (Resource) value;
        if (resource.getStatus() == Resource.Status2.SUCCESS && resource.getData() != null) {
            List<SelectOption> cities = (List<SelectOption>) resource.getData();
            this.binding.cityInput.setAdapter(new ArrayAdapter<>(this.context, android.R.layout.simple_list_item_1, cities));
            // The loop does not stop at a match, so if two options carry cityId "12", the later
            // one ends up selected.
            for (SelectOption city : cities) {
                if (city.getValue() != null && city.getValue().equals(this.viewModel.cityId)) {
                    this.selectedCity = city;
                    // Passing false sets the text without filtering, so the dropdown does not pop
                    // open.
                    this.binding.cityInput.setText(city.getText(), false);
                }
            }
            updateSubmitState();
        } else if (resource.getStatus() == Resource.Status2.ERROR) {
            ApiResult result = resource.getStatusResponse();
            if (result != null && !TextUtils.isEmpty(result.message)) {
                UiHelper.showAlertDialog(this.context, result.message, isVisible());
            }
        }
    }

    public void updateSubmitState() {
        this.binding.countryLabel.setEnabled(!TextUtils.isEmpty(Objects.requireNonNull(this.binding.line1Input.getText()).toString()) && this.selectedCity != null && !TextUtils.isEmpty(Objects.requireNonNull(this.binding.pinInput.getText()).toString()) && this.binding.pinInput.getText().toString().length() == 5);
    }
}
