/*
 * Shows one payee's details and lets the user edit or delete that payee. onCreate reads the payee
 * from the "payeeDetails" argument and wires a FundTransferSession view model with the shared
 * PaymentApiService listener and the CustomerApiRequests client. onCreateView fills the binding
 * and hides each label and value pair whose field is null or empty. Toolbar actions arrive through
 * setTheme: edit opens AddPayeeFragment in a bottom sheet with the payee, and delete asks for
 * confirmation before calling disablePayee. disablePayee sends the disable request only while the
 * network is available and observes the response with this fragment's lifecycle.
 */
package payee;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dalneTor.domain.model.response.Beneficiary;
import com.melbevio.pop.R;

import app.profile.DismissDialogClickListener;
import app.photopicker.PhotoPickerActivity;
import app.payee2.AddPayeeFragment;
import app.offer.DialogCallback;
import app.offer.SettingsCallback;
import app.api.callback.FragmentClickListener;
import app.analytics.AppStateHolder;
import api.callbacks.CustomerApiRequests;
import localization.LocalizationManager;
import app.payment.model.OptionalIdFlagParcel;
import app.payment.model.ValidationRequest;
import network.NetworkUtils;
import app.observer.ResponseObserver;
import app.network.PaymentApiService;
import app.contact.ImageCaptureHelper;
import app.util.AnalyticsManager;
import app.util.UiHelper;
import app.fundtransfer.FundTransferSession;
import app.binding5.PayeeDetailsBindingBase;

public class PayeeDetailsFragment extends Fragment implements SettingsCallback, DialogCallback {

    /**
     * Set in onCreate from the "payeeDetails" argument, and stays null when the fragment has no
     * arguments or the key is absent.
     */
    public Beneficiary payee;
    /**
     * Assigned twice, in onAttach and again in onCreateView from getActivity(). disablePayee casts
     * it to PhotoPickerActivity, so the host must be that activity.
     */
    public Context context;
    public PayeeDetailsBindingBase binding;
    /**
     * Scoped to this fragment, and its listener and client are only set in onCreate.
     */
    public FundTransferSession viewModel;
    /**
     * Passed as the integer argument to applyFilters in onResume.
     */
    public static final int NO_FLAG = 0;

    @Override
    public final void onConfirm(boolean isPositive, DialogInterface dialogInterface, String tag) {
        // Only a positive answer navigates, and the dialog and tag are ignored.
        if (isPositive) {
            AppStateHolder.appState.openFragment("TorlaLio", "app", this, "ManagePayeeFragment");
        }
    }

    public final void disablePayee() {
        // When offline, nothing is sent and no message is shown.
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            ((PhotoPickerActivity) context).registerNetworkListener();

            ValidationRequest validationRequest = new ValidationRequest();

            // The request wraps the payee's beneficiary id with the flag set to true.
            OptionalIdFlagParcel optionalIdFlagParcel = new OptionalIdFlagParcel();
            optionalIdFlagParcel.setId(payee.getBeneficiaryId());
            optionalIdFlagParcel.setFlag(Boolean.TRUE);

            validationRequest.setRequestByIdFlag(optionalIdFlagParcel);

            // The LiveData is observed with this fragment as lifecycle owner, so the observer
            // stops receiving once the fragment is destroyed.
            viewModel.client.disableBeneficiary(validationRequest)
                    .observe(this, new ResponseObserver(this, 13));
        }
    }

    @Override
    public final void setAdEnabled(boolean enabled) {

    }

    @Override
    public final void setTheme(String action) {
        // Toolbar actions are ignored while offline, and unknown actions fall through to default
        // and do nothing.
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            switch (action) {
                case "ToolbarEdit":
                    Bundle bundle = new Bundle();
                    // The payee is passed in edit mode with send-money off.
                    bundle.putBoolean("isEditPayee", true);
                    bundle.putBoolean("isSendMoney", false);
                    bundle.putParcelable("payeeDetails", payee);

                    UiHelper uiHelper = UiHelper.getInstance();
                    FragmentActivity activity = getActivity();
                    AddPayeeFragment addPayeeFragment = new AddPayeeFragment();
                    // The fragment gets an empty argument bundle, while the payee bundle goes to
                    // showBottomSheet as a separate parameter.
                    addPayeeFragment.setArguments(new Bundle());
                    uiHelper.showBottomSheet(activity,
                            addPayeeFragment, "AddPayeeFragment", bundle);
                    break;
                case "ToolbarDelete":
                    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle(getResources().getString(R.string.app_name_local));
                    builder.setMessage(LocalizationManager.getInstance().localize("msg_delete_payee"));
                    // disablePayee checks the network again when the button is clicked, not when
                    // the dialog is built.
                    builder.setPositiveButton(LocalizationManager.getInstance().localize("btn_delete"), (dialog, which) -> disablePayee());
                    builder.setNegativeButton(LocalizationManager.getInstance().localize("btn_cancel"), new DismissDialogClickListener(3));
                    final Dialog alertDialog = builder.create();
                    if (!alertDialog.isShowing()) {
                        // Tapping outside the dialog does not dismiss it, so the user has to
                        // choose Delete or Cancel.
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.show();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final void onMessage(String msg) {
        // Putting the constant first makes a null msg simply not match.
        if ("CustomerAPI/Beneficiaries/Disable".equals(msg)) {
            disablePayee();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The context is stored before the superclass attach runs.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "PayeeDetailsFragment");
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getParcelable returns null when the key is missing, which leaves payee null.
            payee = arguments.getParcelable("payeeDetails");
        }
        // ViewModelProvider(this) returns the same instance for this fragment across configuration
        // changes.
        viewModel = new ViewModelProvider(this).get(FundTransferSession.class);
        // The API service is a lazily created shared instance
        if (PaymentApiService.instance == null) {
            PaymentApiService.instance = new PaymentApiService();
        }
        // All fragments that run this code share the one PaymentApiService as listener.
        viewModel.listener = PaymentApiService.instance;
        viewModel.client = CustomerApiRequests.getInstance();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The title is localized, and the remaining flags are positional, so changing the argument
        // order changes which toolbar options apply.
        AppStateHolder.appState.applyFilters(true, LocalizationManager.getInstance().localize("ttl_payee_details"), "", "", true, true, false, true, false, NO_FLAG, true, true, true, false, false, false, false, false, false, false, false);
        AppStateHolder.appState.setRefreshing(false);
        // Registers this fragment with the app state each time it resumes.
        AppStateHolder.appState.setListener(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container, because the fragment returns the root view
        // itself.
        binding = (PayeeDetailsBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_payee_details, container, false);
        context = getActivity();

        ImageCaptureHelper.setLocalizedTextView("lbl_payee_name", binding.tvTitlePayeeName);
        ImageCaptureHelper.setLocalizedTextView("lbl_payee_account_number", binding.tvTitleAccountNo);
        ImageCaptureHelper.setLocalizedTextView("lbl_mobile_number", binding.tvTitleMobileNo);
        ImageCaptureHelper.setLocalizedTextView("lbl_bank_name", binding.tvTitleBankName);
        ImageCaptureHelper.setLocalizedTextView("btn_send_money", binding.tvSendMoney);

        // When payee is null, every row keeps the visibility set in the layout.
        if (payee != null) {

            // For example, an empty name "" hides both the name label and value, and leaves the
            // initials view unset.
            if (payee.getName() != null && !payee.getName().isEmpty()) {
                binding.initialsView.setText(UiHelper.getInstance().getInitials(payee.getName()));
                binding.tvValuePayeeName.setText(payee.getName());
                setPayeeNameVisible(true);
            } else {
                setPayeeNameVisible(false);
            }

            if (payee.getAccountNo() != null && !payee.getAccountNo().isEmpty()) {
                binding.tvValueAccountNo.setText(payee.getAccountNo());
                setAccountNumberVisible(true);
            } else {
                setAccountNumberVisible(false);
            }

            if (payee.getMobileNo() != null && !payee.getMobileNo().isEmpty()) {
                binding.tvValueMobileNo.setText(payee.getMobileNo());
                setMobileNumberVisible(true);
            } else {
                setMobileNumberVisible(false);
            }

            if (payee.getBankName() != null && !payee.getBankName().isEmpty()) {
                binding.tvValueBankName.setText(payee.getBankName());
                setBankNameVisible(true);
            } else {
                setBankNameVisible(false);
            }
        }

        // Send money clicks go to a FragmentClickListener created with code 3 and this fragment.
        binding.tvSendMoney.setOnClickListener(new FragmentClickListener(3, this));
        return binding.getRoot();
    }

    /**
     * The title and value are toggled together, and GONE also removes their layout space, so
     * hidden rows leave no gap.
     */
    public final void setPayeeNameVisible(boolean isVisible) {
        if (isVisible) {
            binding.tvValuePayeeName.setVisibility(View.VISIBLE);
            binding.tvTitlePayeeName.setVisibility(View.VISIBLE);
        } else {
            binding.tvValuePayeeName.setVisibility(View.GONE);
            binding.tvTitlePayeeName.setVisibility(View.GONE);
        }
    }

    public final void setAccountNumberVisible(boolean isVisible) {
        if (isVisible) {
            binding.tvTitleAccountNo.setVisibility(View.VISIBLE);
            binding.tvValueAccountNo.setVisibility(View.VISIBLE);
        } else {
            binding.tvTitleAccountNo.setVisibility(View.GONE);
            binding.tvValueAccountNo.setVisibility(View.GONE);
        }
    }

    public final void setMobileNumberVisible(boolean isVisible) {
        if (isVisible) {
            binding.tvTitleMobileNo.setVisibility(View.VISIBLE);
            binding.tvValueMobileNo.setVisibility(View.VISIBLE);
        } else {
            binding.tvTitleMobileNo.setVisibility(View.GONE);
            binding.tvValueMobileNo.setVisibility(View.GONE);
        }
    }

    public final void setBankNameVisible(boolean isVisible) {
        if (isVisible) {
            binding.tvTitleBankName.setVisibility(View.VISIBLE);
            binding.tvValueBankName.setVisibility(View.VISIBLE);
        } else {
            binding.tvTitleBankName.setVisibility(View.GONE);
            binding.tvValueBankName.setVisibility(View.GONE);
        }
    }
}
