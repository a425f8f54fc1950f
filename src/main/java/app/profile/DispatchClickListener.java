/*
 * Handles clicks for the OTP, payee, policy and split-money screens. The handler number given at
 * construction picks a branch, which casts target to the fragment or sheet it expects. Most
 * branches open the next screen through UiHelper, either as a bottom sheet or as a fragment added
 * into R.id.frameLayoutMain. They pass a Bundle built here, while the new fragment's own arguments
 * are set to an empty Bundle. Case 1 confirms an entered OTP for whichever operation the
 * CommonOtpFragment flags mark. Some branches write static fields on other classes before opening
 * them, so those values are shared across instances.
 */
package app.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.melbevio.pop.R;

import app.callbacks.CommonOtpFragment;
import app.insurance.PolicyClauseDialogFragment;
import app.network.mpin.FundTransferPresenter;
import app.payee2.AddPayeeFragment;
import app.payment.model.OtpValidationPayload;
import app.payment.model.SplitEvent;
import app.payment.model.TransactionRequest;
import app.pelsario.PelsaRioFragment;
import app.split.AddMoreContactBottomSheet;
import app.split.AddNewSplitFragment;
import app.split.AddSplitSuccessFragment;
import app.split.NewMoneyRequestFragment;
import app.split.NewMoneyRequestSuccessFragment;
import app.split.RequestMoneyFragment;
import app.split.SelectContactFragment;
import app.split.SelectContactToSplitFragment;
import app.split.SplitAndPayFragment;
import app.util.UiHelper;
import app.dispatch2.BundleFactory;
import payee2.PayeeListFragment;
import sendmoney.confirmation.SendMoneyConfirmationBottomSheetFragment;

public final class DispatchClickListener implements View.OnClickListener {
    public final Object target;
    /**
     * Selects the branch. Values without their own case go to the default, which expects a
     * SplitAndPayFragment.
     */
    public final int handler;

    public DispatchClickListener(Object target, int handler) {
        this.handler = handler;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.handler) {
            case 0 -> {
                ProfileFragment fragment = (ProfileFragment) this.target;
                fragment.startFingerprintPrompt();
            }
            case 1 -> {
                CommonOtpFragment fragment = (CommonOtpFragment) this.target;
                // The flags are tested in a fixed order: edit, delete, add, fund transfer,
                // scheduled or recurring, auto-pay setup, then auto-pay edit. Only the first true
                // flag acts, and with none set the click does nothing.
                if (fragment.editPayee) fragment.editBeneficiary();
                else if (fragment.deletePayee) fragment.disableBeneficiary();
                else if (fragment.addPayee) fragment.addBeneficiary();
                else if (fragment.fundTransfer) {
                    TransactionRequest request = fragment.ftStepTwoRequest;
                    // Without a step-two request nothing is sent.
                    if (request != null) {
                        // Builds the OTP proof from the entered code and the second reference
                        // code, then attaches it to the step-two request before submitting.
                        OtpValidationPayload validationPayload = new OtpValidationPayload();
                        validationPayload.setOtpNumber(fragment.otp);
                        validationPayload.setRefCode(fragment.referenceCode2);
                        validationPayload.setValidationType("OTP");
                        request.setPreValidationModel(validationPayload);
                        Bundle bundle = new Bundle();
                        bundle.putString("callingFrom", fragment.callingFrom);
                        bundle.putParcelable("ftStepOneRequest", fragment.ftStepOneRequest);
                        bundle.putBoolean("saving", fragment.saving);
                        bundle.putString("description", fragment.description);
                        // The first reference code travels under the key
                        // WithdrawalConfirmBSFragment, so the receiving code must read it by that
                        // key.
                        bundle.putString("WithdrawalConfirmBSFragment", fragment.referenceCode);
                        // The OTP field is handed to the presenter along with the fragment and
                        // bundle.
                        FundTransferPresenter presenter = new FundTransferPresenter(fragment, fragment.activity, bundle, fragment.binding.otpInput);
                        presenter.submitStep2(request);
                    }
                } else if (fragment.scheduledOrRecurringFundTransfer) {
                    TransactionRequest request = fragment.fundTransferScheduledRequest;
                    // A null scheduled request leaves the click without effect.
                    if (request != null) fragment.sendScheduledFundTransferOtp(request);
                } else if (fragment.autoPaySetup) fragment.createAutoPay();
                else if (fragment.autoPayEdit) fragment.editAutoPay();
            }

            case 3 -> {
                PolicyClauseDialogFragment fragment = (PolicyClauseDialogFragment) this.target;
                fragment.dismiss();
            }

            case 4 -> {
                SendMoneyConfirmationBottomSheetFragment dialog = (SendMoneyConfirmationBottomSheetFragment) this.target;
                // The static filter listener is told the view is hidden before the sheet closes.
                // Because it is a class-wide field, the call reaches whichever listener was last
                // stored there.
                SendMoneyConfirmationBottomSheetFragment.filterListener.onVisibilityChanged(false);
                dialog.dismiss();
            }

            case 5 -> {
                PayeeListFragment fragment = (PayeeListFragment) this.target;
                Bundle bundle = new Bundle();
                // The send-money mode goes in this bundle, which is passed to showBottomSheet. The
                // empty bundle goes to setArguments.
                bundle.putBoolean("isSendMoney", fragment.sendMoneyMode);
                UiHelper uiHelper = UiHelper.getInstance();
                AddPayeeFragment addPayeeFragment = new AddPayeeFragment();
                addPayeeFragment.setArguments(new Bundle());
                uiHelper.showBottomSheet(fragment.getActivity(), addPayeeFragment, "AddPayeeFragment", bundle);
            }

            case 6 -> {
                PelsaRioFragment fragment = (PelsaRioFragment) this.target;
                Bundle bundle = new Bundle();
                // Case 5 copies the payee list's mode, but this path always opens the payee list
                // in send-money mode.
                bundle.putBoolean("isSendMoney", true);
                UiHelper uiHelper = UiHelper.getInstance();
                PayeeListFragment payeeListFragment = new PayeeListFragment();
                payeeListFragment.setArguments(new Bundle());
                // The sheet is attached under the tag "PelsaRioFragment", not its own
                // class name. Tag lookups must use that string.
                uiHelper.addFragment(fragment.context, payeeListFragment, "PelsaRioFragment", bundle, R.id.frameLayoutMain, 2, false);
            }

            case 7 -> {
                AddMoreContactBottomSheet dialog = (AddMoreContactBottomSheet) this.target;
                dialog.clearSelection();
            }

            case 8 -> {
                AddNewSplitFragment fragment = (AddNewSplitFragment) this.target;
                Bundle bundle = new Bundle();
                // The contacts already held by the split adapter are sent along in the bundle.
                bundle.putParcelableArrayList("SelectedSplitContacts", fragment.contactAdapter.items);
                UiHelper uiHelper = UiHelper.getInstance();
                // Static field on the sheet class, set to this fragment before the sheet is
                // created. It stays set after the sheet closes until something overwrites it.
                AddMoreContactBottomSheet.selectionStore = fragment;
                AddMoreContactBottomSheet bottomSheet = new AddMoreContactBottomSheet();
                bottomSheet.setArguments(new Bundle());
                uiHelper.showBottomSheet(fragment.getActivity(), bottomSheet, "AddMoreContactDialogFragment", bundle);
            }

            case 9 -> {
                AddSplitSuccessFragment fragment = (AddSplitSuccessFragment) this.target;
                UiHelper uiHelper = UiHelper.getInstance();
                SplitAndPayFragment splitAndPayFragment = new SplitAndPayFragment();
                splitAndPayFragment.setArguments(new Bundle());
                // The bundle here comes from ImageCaptureHelper.toBundle rather than being built
                // in this branch.
                uiHelper.addFragment(fragment.context, splitAndPayFragment, "SplitAndPayFragment", app.contact.ImageCaptureHelper.toBundle(uiHelper), R.id.frameLayoutMain, 2, false);
            }

            case 10 -> {
                NewMoneyRequestSuccessFragment fragment = (NewMoneyRequestSuccessFragment) this.target;
                UiHelper uiHelper = UiHelper.getInstance();
                RequestMoneyFragment requestMoneyFragment = new RequestMoneyFragment();
                requestMoneyFragment.setArguments(new Bundle());
                uiHelper.addFragment(fragment.activity, requestMoneyFragment, "RequestMoneyFragment", app.contact.ImageCaptureHelper.toBundle(uiHelper), R.id.frameLayoutMain, 2, false);
            }

            case 11 -> {
                SelectContactToSplitFragment fragment = (SelectContactToSplitFragment) this.target;
                // Clearing the query text and hiding the close icon returns the search box to its
                // empty state.
                fragment.binding.etSearchQuery.setText("");
                fragment.binding.ivCloseSearch.setVisibility(View.GONE);
            }

            case 12 -> {
                RequestMoneyFragment fragment = (RequestMoneyFragment) this.target;
                Bundle bundle = new Bundle();
                bundle.putString("callingFrom", "RequestMoneyFragment");
                UiHelper uiHelper = UiHelper.getInstance();
                // The static listener is reset before the new fragment exists, so it starts with
                // no listener left over from an earlier screen.
                NewMoneyRequestFragment.selectionListener = null;
                NewMoneyRequestFragment newMoneyRequestFragment = new NewMoneyRequestFragment();
                newMoneyRequestFragment.setArguments(new Bundle());
                uiHelper.addFragment(fragment.context, newMoneyRequestFragment, "NewMoneyRequestFragment", bundle, R.id.frameLayoutMain, 2, false);
            }

            case 13 -> {
                SelectContactFragment fragment = (SelectContactFragment) this.target;
                // Proceeds only with 1 to 9 contacts. A null list or 0 contacts reaches the toast
                // branch, and so does a list of 10 or more.
                if (fragment.filteredContacts != null && fragment.filteredContacts.size() > 0 && fragment.filteredContacts.size() < 10) {
                    SplitEvent splitEventData = new SplitEvent();
                    // The split starts with a total of 0 and the chosen contacts as its members.
                    splitEventData.setTotalAmount(0);
                    splitEventData.setSplitAndRequestMoneyCustomers(fragment.filteredContacts);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("splitEventDataObject", splitEventData);
                    UiHelper uiHelper = UiHelper.getInstance();
                    AddNewSplitFragment addNewSplitFragment = new AddNewSplitFragment();
                    addNewSplitFragment.setArguments(new Bundle());
                    // Added under the tag AddNewSplitConfirmFragment, not its class name.
                    uiHelper.addFragment(fragment.context, addNewSplitFragment, "AddNewSplitConfirmFragment", bundle, R.id.frameLayoutMain, 2, false);
                } else {
                    UiHelper.getInstance();
                    Toast.makeText(fragment.context, "Select at least 1 contact", Toast.LENGTH_SHORT).show();
                }
            }

            default -> {
                SplitAndPayFragment fragment = (SplitAndPayFragment) this.target;
                UiHelper uiHelper = UiHelper.getInstance();
                SelectContactFragment selectContactFragment = new SelectContactFragment();
                selectContactFragment.setArguments(new Bundle());
                // Opens contact selection with the same ImageCaptureHelper bundle used by cases 9
                // and 10.
                uiHelper.addFragment(fragment.context, selectContactFragment, "SelectContactFragment", app.contact.ImageCaptureHelper.toBundle(uiHelper), R.id.frameLayoutMain, 2, false);
            }

        }
    }
}
