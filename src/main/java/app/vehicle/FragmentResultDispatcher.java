/*
 * Routes Android LiveData results, camera frames and a Play services task success to handlers
 * written for specific fragments. The constructor fixes a kind number and a fragment. onChanged
 * switches on kind, casts the fragment and the emitted Resource to the types that branch expects,
 * and then either handles the result inline, calls a private handler below, or passes it to a
 * static method or instance method on the fragment. Most branches follow one shape: they first
 * hide a progress indicator or re-register a network listener. On SUCCESS they navigate or fill
 * adapters from the data, and on ERROR they route the status code to a session-expired dialog, the
 * app-wide dialog with an endpoint path, or a plain alert. processFrame serves the selfie screen
 * and onSuccess the location-settings task, so the kind and fragment class must match or the first
 * cast throws ClassCastException.
 */
package app.vehicle;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.LegendListAdapter;
import adapters.TravelGoalAdapter;
import app.api.ApiResult;
import app.bank.select.SelectBankFragment;
import app.binding.adapters.DialogHelper;
import app.callbacks.CommonOtpFragment;
import app.core.result.Resource;
import app.currency.ElvaVelDetailsFragment;
import app.dashboard.DashboardMainFragment;
import app.dispatch2.BundleFactory;
import app.document.capture.AddressProofFragment;
import app.document.capture.PassportCaptureFragment;
import app.facedetection.SelfieFaceDetectionFragment;
import app.mpin.MpinFragment;
import app.analytics.AppStateHolder;
import app.observer.LinkBankAccountFragment;
import app.payee2.AddPayeeFragment;
import app.payment.ConfirmWithdrawalSheet;
import app.payment.FloatValueFormatter;
import app.payment.SmartGoalFragment;
import app.payment.SmartGoalsDashboardFragment;
import app.payment.model.CreditorInfo;
import app.payment.model.DebtorInfo;
import app.payment.model.OtpValidationPayload;
import app.payment.model.TransactionRequest;
import app.photopicker.PhotoPickerActivity;
import androidx.core.content.ContextCompat;
import app.rulebase.ui.TransactionAdapter;
import app.rulebased.AutoSaveGoalFragment;
import app.rulebased.RuleBasedTransactionListFragment;
import app.rulebased.TransactionStatusLoaderFragment;
import app.elvavel.RetryDialogListener;
import app.elvavel.ElvaVelFragment;
import app.pelsario.ScheduledTransferAdapter;
import app.pelsario.PelsaRioFragment;
import app.split.AddNewSplitFragment;
import app.split.AddSplitSuccessFragment;
import app.split.PayMoneyFragment;
import app.split.SelectContactToSplitFragment;
import app.split.SplitDetailsFragment;
import com.dalneTor.domain.model.response.MessageWithResponseModel;
import app.util.AppUtils;
import app.util.UiHelper;
import app.verifydetails.VerifyDetailsFragment;
import camera.CameraFrame;
import camera.FrameAnalysis;
import chart.RoundChartBase;
import chart.animation.ChartAnimation;
import chart.animation.Easings;
import chart.components.LegendSettings;
import chart.data.ChartDataBase;
import chart.data.PieChartData;
import chart.data.PieSlice;
import chart.data.PieSliceDataSet;
import chart.interfaces.ChartDataSet;
import com.dalneTor.domain.model.response.BankItem;
import com.dalneTor.domain.model.response.FileInfo;
import com.dalneTor.domain.model.response.TransferTransaction;
import com.dalneTor.domain.model.response.KycUpdateResponse;
import com.dalneTor.domain.model.response.LegendItem;
import com.dalneTor.domain.model.response.ChartLegend;
import com.dalneTor.domain.model.response.QrCodeDetails;
import com.dalneTor.domain.model.response.MerchantInfo;
import com.dalneTor.domain.model.response.NfcContact;
import com.dalneTor.domain.model.response.NfcDetailResponse;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.OfferResult;
import com.dalneTor.domain.model.response.OtpAuthInfo;
import com.dalneTor.domain.model.response.MoneyRequest;
import com.dalneTor.domain.model.response.PaymentReminderResponse;
import com.dalneTor.domain.model.response.QrMerchantDetails;
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.FavouriteTransactionPage;
import com.dalneTor.domain.model.response.SessionInfo;
import com.dalneTor.domain.model.response.TransferRequest2;
import com.dalneTor.domain.model.response.SmartGoalSummary;
import com.dalneTor.domain.model.response.ApiResponse;
import com.dalneTor.domain.model.response.InterestDetails;
import com.melbevio.pop.R;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.common.MlKitException;
import com.utilities.preferences.GraphicOverlay;
import localization.LocalizationManager;
import logging.Logger;
import mpin.MPinSuccessFragment;
import session.SessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Observes API results, camera frames and task completions for several fragments;
 * {@code kind} selects which fragment's handler runs.
 */
public final class FragmentResultDispatcher implements Observer, OnSuccessListener, FrameAnalysis.FrameAnalyzer {
  /**
   * Branch selector for onChanged. The values 0, 2 to 6, 8 to 11 and 13 to 22 have their own
   * cases, and every other value, including 1, 7, 12 and anything from 23 upward, falls to the
   * reminder handler in the default branch.
   */
  public final int kind;
  /**
   * The fragment whose fields and views each handler reads and writes. Every branch casts it to
   * one concrete class, so it must be an instance of the class the chosen kind expects.
   */
  public final Fragment fragment;

  /**
   * Stores both values without checks. A wrong pairing only fails later, at the first cast inside
   * the callback that fires.
   */
  public FragmentResultDispatcher(int kind, Fragment fragment) {
    this.kind = kind;
    this.fragment = fragment;
  }

  /**
   * Handles kind 16, the result of confirming a payee. On SUCCESS the auth type in the OtpAuthInfo
   * decides the next step: "OTP" and "MPIN" close this form and open a verification screen that
   * carries the payee, while "NOAUTH" adds the beneficiary directly. An empty auth type, or any
   * other string, leaves the screen unchanged. On ERROR the status code picks one of three
   * dialogs, and for a new payee the form is also reset.
   */
  private void handleAddPayeeResult(Object result) {
    AddPayeeFragment fragmentAddPayee = (AddPayeeFragment) fragment;
    switch (((Resource) result).getStatus()) {
      case SUCCESS:
        if (((Resource) result).getData() != null) {
          // The auth type is read only after the data is known to be non-null, because getAuthType
          // is called on the cast OtpAuthInfo.
          String strAuthType = ((OtpAuthInfo) ((Resource) result).getData()).getAuthType();
          if (!TextUtils.isEmpty(strAuthType)) {

            switch (strAuthType) {
              case "OTP":
                ((PhotoPickerActivity) fragmentAddPayee.context).unregisterNetworkListener();
                // The token object must be present before its reference code and token data are
                // read. Without it the OTP case leaves the form open and does nothing.
                if (((OtpAuthInfo) ((Resource) result).getData()).getOtpToken() != null) {
                  String strExpiry = ((OtpAuthInfo) ((Resource) result).getData()).getOtpToken().getRefCode();
                  SessionInfo sessionInfo = ((OtpAuthInfo) ((Resource) result).getData()).getOtpToken().getTokenData();
                  // The OTP screen opens only when the token is present and its reference code is
                  // non-empty. Otherwise the user stays on this form with nothing shown.
                  if (!TextUtils.isEmpty(strExpiry)) {
                    // The form is dismissed before the OTP screen is added, so the OTP screen
                    // replaces it rather than stacking over a live form.
                    fragmentAddPayee.dismiss();
                    Bundle bundle = new Bundle();
                    // The step's reference code travels under the key "referenceCode", which the
                    // OTP screen sends back with the OTP.
                    bundle.putString("referenceCode", strExpiry);
                    bundle.putParcelable("otpTokenDataObject", sessionInfo);
                    // These flags and the TAG in callingFrom tell the next screen which flow
                    // opened it: send-money, edit or add. isAddPayee is always true on this path.
                    bundle.putBoolean("isSendMoney", fragmentAddPayee.sendMoney);
                    bundle.putString("callingFrom", fragmentAddPayee.TAG);
                    bundle.putBoolean("isEditPayee", fragmentAddPayee.isEditPayee);
                    bundle.putBoolean("isAddPayee", true);
                    // An edit sends the existing payeeDetails. A new payee sends newPayee, and
                    // requireNonNull throws NullPointerException if that object was never built.
                    if (fragmentAddPayee.isEditPayee) {
                      bundle.putParcelable("payeeDetails", fragmentAddPayee.payeeDetails);
                    } else {
                      bundle.putParcelable("payeeDetails", Objects.requireNonNull(fragmentAddPayee.newPayee));
                    }

                    // The OTP screen is added to the main frame container under the tag
                    // "CommonOTPFragment", with the bundle built above.
                    UiHelper.getInstance().addFragment(fragmentAddPayee.context, CommonOtpFragment.newInstance(), "CommonOTPFragment", bundle,
                        R.id.frameLayoutMain,
                        2, false);
                  }
                }
                break;
              // The MPIN path builds the same bundle as the OTP path but without the reference
              // code and token data. It does not depend on any token being present, so it always
              // dismisses the form and opens the PIN screen.
              case "MPIN":
                ((PhotoPickerActivity) fragmentAddPayee.context).unregisterNetworkListener();
                fragmentAddPayee.dismiss();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSendMoney", fragmentAddPayee.sendMoney);
                bundle.putString("callingFrom", fragmentAddPayee.TAG);
                bundle.putBoolean("isEditPayee", fragmentAddPayee.isEditPayee);
                bundle.putBoolean("isAddPayee", true);
                if (fragmentAddPayee.isEditPayee) {
                  bundle.putParcelable("payeeDetails", fragmentAddPayee.payeeDetails);
                } else {
                  bundle.putParcelable("payeeDetails", Objects.requireNonNull(fragmentAddPayee.newPayee));
                }

                UiHelper.getInstance().addFragment(fragmentAddPayee.context, MpinFragment.newInstance(), "CommonMPinFragment", bundle,
                    R.id.frameLayoutMain,
                    2, false);
                break;
              // With no second factor required, the beneficiary is added straight away. The form
              // is not dismissed and the network listener is not unregistered here.
              case "NOAUTH":
                fragmentAddPayee.addBeneficiary();
                break;
            }
          }
        }
        break;
      // Every error first unregisters the host activity's network listener, which requires the
      // activity to be a PhotoPickerActivity.
      case ERROR:
        ((PhotoPickerActivity) fragmentAddPayee.context).unregisterNetworkListener();
        ApiResult apiResult = ((Resource) result).getStatusResponse();
        if (apiResult != null) {
          String statusCode = apiResult.status;
          // Unlike most handlers here, this one switches on the status without an emptiness check,
          // so an empty code reaches the default branch and shows the server message.
          switch (statusCode) {
            // A timeout here gets a confirm dialog with a localized try-again button. The endpoint
            // path is passed to it as the tag, instead of going through AppStateHolder.appState.handleError.
            case "TIMEOUTERR":
              DialogHelper.showDialog(fragmentAddPayee.context, null, apiResult.message, true, false, LocalizationManager.getInstance().getText("btn_try_again"), "", fragmentAddPayee,
                  "CustomerAPI/Beneficiaries/ConfirmBeneficiary");
              break;
            // All three codes end the session flow through the same dialog, which is anchored on
            // the payee form's root view.
            case "ACCERR":
            case "SESEXP":
            case "LGNSESEXP":
              DialogHelper.showSessionExpiredDialog(fragmentAddPayee.addPayeeBinding.getRoot(), fragmentAddPayee, apiResult.message);
              break;
            // Other codes show the server message as an alert. For a new payee the form is then
            // wiped: field errors are cleared, all four inputs are emptied, the fields are made
            // visible again and Continue is disabled, so the user has to start over. An edit keeps
            // what was entered.
            default:
              UiHelper.getInstance().showAlertDialog(fragmentAddPayee.context, apiResult.message, fragmentAddPayee.isVisible());
              if (!fragmentAddPayee.isEditPayee) {
                fragmentAddPayee.addPayeeBinding.accountNumberLayout.setError(null);
                fragmentAddPayee.addPayeeBinding.payeeNameLayout.setError(null);
                fragmentAddPayee.addPayeeBinding.reAccountNumberLayout.setError(null);
                fragmentAddPayee.addPayeeBinding.mobileNumberLayout.setError(null);
                fragmentAddPayee.addPayeeBinding.payeeNameInput.setText("");
                fragmentAddPayee.addPayeeBinding.mobileNumberInput.setText("");
                fragmentAddPayee.addPayeeBinding.reAccountNumberInput.setText("");
                fragmentAddPayee.addPayeeBinding.accountNumberInput.setText("");
                fragmentAddPayee.fieldVisibility(true);
                fragmentAddPayee.setContinueEnabled(false);
              }
          }
        }
        break;
      default:
        Logger.getInstance();
        fragmentAddPayee.context.getString(R.string.log_case_not_found);
        break;
    }
  }

  /**
   * Handles kind 17, the response to disabling a scheduled transfer. The progress indicator is
   * hidden before the status is looked at, so it goes away for success, error and any other status
   * alike.
   */
  private void handleDisableTransferResult(Object result) {
    PelsaRioFragment transfersFragment = (PelsaRioFragment) fragment;
    Resource resource = (Resource) result;
    transfersFragment.hideProgress();
    switch (resource.getStatus()) {
      case SUCCESS:
        // The row is removed only when the response carries data. A successful response with null
        // data leaves the list as it is.
        if (resource.getData() != null) {
          ScheduledTransferAdapter adapter = transfersFragment.upcomingAdapter;
          String message = ((ApiResult) resource.getData()).message;
          // Row 0 of the upcoming list is removed, whichever transfer was disabled, and the
          // adapter is told about that one position. On an empty list, remove(0) throws
          // IndexOutOfBoundsException.
          adapter.items.remove(0);
          adapter.notifyItemRemoved(0);
        }
        break;
      case ERROR: {
        ApiResult apiResult = resource.getStatusResponse();
        if (apiResult != null) {
          String statusCode = apiResult.status;
          // The same status routing is used across these handlers. The login, session and access
          // codes show an error message on the root view. Server errors and timeouts go to
          // AppStateHolder.appState.handleError together with the endpoint path. Any other code shows an alert with
          // the server message. A null or empty status shows nothing at all.
          if (!TextUtils.isEmpty(statusCode)) {
            // A null or empty status has already been filtered out above, so the string switch
            // only sees real codes.
            switch (statusCode) {
              case "LGNSESEXP":
              case "SESEXP":
              case "ACCERR":
                DialogHelper.showSessionExpiredDialog(transfersFragment.binding.getRoot(), transfersFragment, apiResult.message);
                break;
              // Server errors and timeouts go to the app-wide dialog together with this endpoint
              // path, so that dialog knows which call failed.
              case "SERERR":
              case "TIMEOUTERR":
                AppStateHolder.appState.showDialog(statusCode, "CustomerAPI/FundTransfers/Disable", transfersFragment);
                break;
              default:
                UiHelper.getInstance().showAlertDialog(transfersFragment.context, apiResult.message, transfersFragment.isVisible());
                break;
            }
          }
        }
        break;
      }
      default:
        Logger.getInstance();
        transfersFragment.context.getString(R.string.log_case_not_found);
        break;
    }
  }

  /**
   * Handles kind 18, the second step of a scheduled transfer. On SUCCESS it stores the response
   * and a follow-up TransactionRequest in the fragment's own request bundle, then opens the
   * dashboard screen with that bundle. On ERROR it uses the usual three-way status routing with
   * this endpoint's path.
   */
  private void handleScheduledTransferResult(Object result) {
    app.recurring.ui.SendMoneyFragment confirmFragment = (app.recurring.ui.SendMoneyFragment) fragment;
    Resource resource = (Resource) result;
    // The progress indicator is hidden for every status before any branch runs.
    confirmFragment.hideProgress();
    switch (resource.getStatus()) {
      case SUCCESS:
        if (resource.getData() != null) {
          // A transaction without a status is marked successful before it is parceled, so the next
          // screen always receives a status.
          if (((TransferTransaction) resource.getData()).getStatus() == null) {
            ((TransferTransaction) resource.getData()).markSuccess();
          }
          // The data is cast to Parcelable so it can go into the bundle, which means the
          // TransferTransaction type must be Parcelable.
          Parcelable parcelable = (Parcelable) resource.getData();
          // args is the fragment's requestArgs object itself, not a copy. Every put below changes
          // that field, and the same bundle is then passed to addFragment.
          Bundle args = confirmFragment.requestArgs;
          args.putParcelable("fundTransferResponse", parcelable);
          // A fresh step-two request is built from this fragment's session.
          TransactionRequest request = new TransactionRequest();
          OtpValidationPayload authPayload = new OtpValidationPayload();
          // The validation type is fixed to "NOAUTH", so this request carries no OTP or PIN step.
          authPayload.setValidationType("NOAUTH");
          DebtorInfo debtorInfo = new DebtorInfo();
          debtorInfo.setDebtorAccountNumber(confirmFragment.selectedAccount.getAccountNumber());
          debtorInfo.setDebtorName(SessionManager.getInstance().customerProfile.getName());
          debtorInfo.setCustomerId(SessionManager.getInstance().customerProfile.getCustomerId());
          CreditorInfo creditorInfo = new CreditorInfo();
          creditorInfo.setCreditorName(confirmFragment.payeeDetails.getName());
          creditorInfo.setCreditorAccountNumber(confirmFragment.payeeDetails.getAccountNo());
          creditorInfo.setCreditorBankId(confirmFragment.payeeDetails.getBankId());
          request.setPreValidationModel(authPayload);
          // The transaction number comes from the fragment's userSession, which links this request
          // to the transfer that just succeeded.
          request.setTransactionNumber(confirmFragment.userSession.getTransactionNumber());
          args.putParcelable("ftStepTwoRequest", request);
          args.putString("callingFrom", confirmFragment.callingFrom);
          // The dashboard is added with requestArgs, which now also holds fundTransferResponse,
          // ftStepTwoRequest and callingFrom.
          UiHelper.getInstance().addFragment(confirmFragment.context, DashboardMainFragment.newInstance(), "DashboardMainFragment",
              confirmFragment.requestArgs, R.id.frameLayoutMain, 2, false);
        }
        break;
      case ERROR: {
        ApiResult apiResult = resource.getStatusResponse();
        if (apiResult != null) {
          String statusCode = apiResult.status;
          if (!TextUtils.isEmpty(statusCode) && statusCode != null) {
            switch (statusCode) {
              case "LGNSESEXP":
              case "SESEXP":
              case "ACCERR":
                DialogHelper.showSessionExpiredDialog(confirmFragment.binding.getRoot(), confirmFragment, apiResult.message);
                break;
              case "SERERR":
              case "TIMEOUTERR":
                AppStateHolder.appState.showDialog(statusCode, "CustomerAPI/FundTransfers/ScheduledFTStep2", confirmFragment);
                break;
              default:
                UiHelper.getInstance().showAlertDialog(confirmFragment.context, apiResult.message, confirmFragment.isVisible());
                break;
            }
          }
        }
        break;
      }
      default:
        Logger.getInstance();
        confirmFragment.context.getString(R.string.log_case_not_found);
        break;
    }
  }

  /**
   * Handles kind 19, the response to creating a split. On success it shows the success screen with
   * the created split and the server's message. Errors use the shared routing with the AddNewSplit
   * endpoint path.
   */
  private void handleNewSplitResult(Object result) {
    AddNewSplitFragment splitFragment = (AddNewSplitFragment) fragment;
    Resource resource = (Resource) result;
    splitFragment.hideProgress();
    switch (resource.getStatus()) {
      case SUCCESS:
        if (resource.getData() != null) {
          // The data bundle holds the response model under "splitEventDataObject" and the nested
          // message text under "responseMessage". getMessage() on the ApiResponse must therefore
          // be non-null.
          Bundle bundle = new Bundle();
          bundle.putParcelable("splitEventDataObject", ((ApiResponse) resource.getData()).getResPonseModel());
          bundle.putString("responseMessage", ((ApiResponse) resource.getData()).getMessage().getMessage());
          UiHelper uiHelper = UiHelper.getInstance();
          Bundle arguments = new Bundle();
          // The success screen gets an empty Bundle through setArguments, while the data bundle
          // travels separately as addFragment's argument.
          Fragment successFragment = new app.split.AddSplitSuccessFragment();
          successFragment.setArguments(arguments);
          uiHelper.addFragment(splitFragment.context, successFragment, "NewSplitSuccessFragment", bundle, R.id.frameLayoutMain, 2, false);
        }
        break;
      case ERROR: {
        ApiResult apiResult = resource.getStatusResponse();
        if (apiResult != null) {
          String statusCode = apiResult.status;
          if (!TextUtils.isEmpty(statusCode)) {
            switch (statusCode) {
              case "LGNSESEXP":
              case "SESEXP":
              case "ACCERR":
                DialogHelper.showSessionExpiredDialog(splitFragment.binding.getRoot(), splitFragment, apiResult.message);
                break;
              case "SERERR":
              case "TIMEOUTERR":
                AppStateHolder.appState.showDialog(statusCode, "CustomerAPI/SplitAndRequestMoney/AddNewSplit", splitFragment);
                break;
              default:
                UiHelper.getInstance().showAlertDialog(splitFragment.context, apiResult.message, splitFragment.isVisible());
                break;
            }
          }
        }
        break;
      }
      default:
        Logger.getInstance();
        splitFragment.context.getString(R.string.log_case_not_found);
        break;
    }
  }

  /**
   * Handles kind 20, the lookup of a contact from an NFC request. A successful lookup is turned
   * into a contact selection on the request-money screen.
   */
  private void handleNfcDetailResult(Object result) {
    app.split.NewMoneyRequestFragment nfcFragment = (app.split.NewMoneyRequestFragment) fragment;
    Resource resource = (Resource) result;
    nfcFragment.hideProgress();
    switch (resource.getStatus()) {
      case SUCCESS: {
        // Null data leaves the screen unchanged. Only the progress indicator, already hidden
        // above, shows that the call finished.
        NfcDetailResponse detailResponse = (NfcDetailResponse) resource.getData();
        if (detailResponse != null) {
          com.dalneTor.domain.model.response.RequestMoneyItem contact = new com.dalneTor.domain.model.response.RequestMoneyItem();
          contact.setMobileNo(detailResponse.getMobileNumber());
          contact.setName(detailResponse.getName());
          // Only the mobile number and name are copied into the new RequestMoneyItem. The fragment
          // then receives it through the same method that a hand-picked contact uses.
          nfcFragment.handleContactSelected(contact);
        }
        break;
      }
      case ERROR: {
        ApiResult apiResult = resource.getStatusResponse();
        if (apiResult != null) {
          String statusCode = apiResult.status;
          if (!TextUtils.isEmpty(statusCode)) {
            switch (statusCode) {
              case "LGNSESEXP":
              case "SESEXP":
              case "ACCERR":
                DialogHelper.showSessionExpiredDialog(nfcFragment.binding.getRoot(), nfcFragment, apiResult.message);
                break;
              case "SERERR":
              case "TIMEOUTERR":
                AppStateHolder.appState.showDialog(statusCode, "CustomerAPI/Customers/GetDetailFromNFCRequest", nfcFragment);
                break;
              default:
                UiHelper.getInstance().showAlertDialog(nfcFragment.context, apiResult.message, nfcFragment.isVisible());
                break;
            }
          }
        }
        break;
      }
      default:
        Logger.getInstance();
        nfcFragment.context.getString(R.string.log_case_not_found);
        break;
    }
  }

  /**
   * Handles kind 21, offer validation on the pay screen. This handler does not hide a progress
   * indicator, and it records in offersLoaded whether the offer call succeeded.
   */
  private void handleOfferValidationResult(Object result) {
    PayMoneyFragment payMoneyFragment = (PayMoneyFragment) fragment;
    Resource resource = (Resource) result;
    switch (resource.getStatus()) {
      case SUCCESS: {
        // The flag is set before the data check, so a successful response with null data still
        // counts as loaded but does not proceed to the payee step.
        payMoneyFragment.offersLoaded = true;
        OfferResult offerResult = (OfferResult) resource.getData();
        if (offerResult != null) {
          payMoneyFragment.proceedToAddPayee(offerResult);
        }
        break;
      }
      case ERROR: {
        // Any error clears the flag first, even one whose status response is null.
        payMoneyFragment.offersLoaded = false;
        ApiResult apiResult = resource.getStatusResponse();
        if (apiResult != null) {
          String statusCode = apiResult.status;
          // As in the add-payee handler, the status goes into the switch without an emptiness
          // check, so an empty code takes the default alert.
          switch (statusCode) {
            case "LGNSESEXP":
            case "SESEXP":
            case "ACCERR":
              DialogHelper.showSessionExpiredDialog(payMoneyFragment.binding.getRoot(), payMoneyFragment, apiResult.message);
              break;
            case "SERERR":
            case "TIMEOUTERR":
              AppStateHolder.appState.showDialog(statusCode, "CustomerAPI/Offers/ValidateOffer", payMoneyFragment);
              break;
            default:
              UiHelper.getInstance().showAlertDialog(payMoneyFragment.context, apiResult.message, payMoneyFragment.isVisible());
              break;
          }
        }
        break;
      }
      default:
        Logger.getInstance();
        payMoneyFragment.context.getString(R.string.log_case_not_found);
        break;
    }
  }

  /**
   * Handles kind 22, looking up a contact by mobile number before paying them. On success, the
   * merchant details are copied into a MoneyRequest and the pay screen opens with any offers. The
   * "NOTFND" code offers to invite the unregistered contact. Other codes use the shared routing.
   */
  private void handleContactLookupResult(Object result) {
    SelectContactToSplitFragment contactFragment = (SelectContactToSplitFragment) fragment;
    Resource resource = (Resource) result;
    contactFragment.hideProgress();
    switch (resource.getStatus()) {
      case SUCCESS: {
        QrCodeDetails details = (QrCodeDetails) resource.getData();
        // Both the details and their nested merchant record must be present. If either is null,
        // nothing happens beyond hiding progress.
        if (details != null && details.getResMerchantDetails() != null) {
          com.dalneTor.domain.model.response.FundTransferDetails merchant = details.getResMerchantDetails();
          MoneyRequest payMoneyDetails = new MoneyRequest();
          payMoneyDetails.setRequestedBy(merchant.getCreditorName());
          payMoneyDetails.setCreditorAccountNumber(merchant.getCreditorAccountNumber());
          payMoneyDetails.setCreditorBankId(merchant.getCreditorBankId());
          payMoneyDetails.setMobileNo(merchant.getCreditorMobileNumber());
          // param4 receives the merchant account id as text through String.valueOf, while the
          // other fields are copied as they are.
          payMoneyDetails.setParam4(String.valueOf(merchant.getMerchantAccountId()));
          payMoneyDetails.setToId(merchant.getToId());
          payMoneyDetails.setToType(merchant.getToType());
          payMoneyDetails.setParam1(merchant.getParam1());
          payMoneyDetails.setProfilePath(merchant.getProfilePath());
          payMoneyDetails.setParam2(merchant.getParam2());
          payMoneyDetails.setParam3(merchant.getParam3());
          payMoneyDetails.setTransactionCurrency(merchant.getCurrencyType());
          // The dependent id is left unset when absent.
          if (merchant.getDependentId() != null) {
            payMoneyDetails.setDependentId(merchant.getDependentId());
          }
          // The offers list may be null. When it is not, it has to be an ArrayList for the raw
          // cast in the next put to succeed.
          List<OfferDetail> offers = details.getOffers();
          Bundle bundle = new Bundle();
          bundle.putParcelableArrayList("offers", (ArrayList) offers);
          bundle.putParcelable("PayMoneyObject", payMoneyDetails);
          // callingFrom is a fixed string rather than this fragment's TAG, so the pay screen
          // treats the request as coming from the pay-to-contact flow.
          bundle.putString("callingFrom", "PayToContactFragment");
          UiHelper.getInstance().addFragment(contactFragment.context, PayMoneyFragment.newInstance(), "PayMoneyFragment", bundle,
              R.id.frameLayoutMain, 2, false);
        }
        break;
      }
      case ERROR: {
        ApiResult apiResult = resource.getStatusResponse();
        if (apiResult != null) {
          String statusCode = apiResult.status;
          if (!TextUtils.isEmpty(statusCode)) {
            switch (statusCode) {
              case "LGNSESEXP":
              case "SESEXP":
              case "ACCERR":
                DialogHelper.showSessionExpiredDialog(contactFragment.binding.getRoot(), contactFragment, apiResult.message);
                break;
              // An unregistered number gets a two-button dialog with the tags invite and cancel.
              // The "NOTFND" tag lets the fragment's dialog callback tell this dialog apart from
              // others.
              case "NOTFND":
                DialogHelper.showDialog(contactFragment.context, null,
                    LocalizationManager.getInstance().getText("msg_contact_not_registred"), true, true,
                    LocalizationManager.getInstance().getText("btn_invite_title"),
                    LocalizationManager.getInstance().getText("btn_cancel"), contactFragment, "NOTFND");
                break;
              case "SERERR":
              case "TIMEOUTERR":
                AppStateHolder.appState.showDialog(statusCode, "CustomerAPI/Merchant/GetDetailsFromMobileno", contactFragment);
                break;
              default:
                UiHelper.getInstance().showAlertDialog(contactFragment.context, apiResult.message, contactFragment.isVisible());
                break;
            }
          }
        }
        break;
      }
      default:
        Logger.getInstance();
        contactFragment.context.getString(R.string.log_case_not_found);
        break;
    }
  }

  /**
   * Handles kind 23 and every other kind without its own case: sending a payment reminder on the
   * split details screen. On success it replaces the matching request rows with the returned model
   * and shows the server message in a green snackbar.
   */
  private void handleReminderResult(Object result) {
    SplitDetailsFragment remindersFragment = (SplitDetailsFragment) fragment;
    Resource resource = (Resource) result;
    remindersFragment.hideProgress();
    switch (resource.getStatus()) {
      case SUCCESS:
        if (resource.getData() != null) {
          // Every row whose customer id is non-null and equal to the response's id is replaced,
          // and each replaced row is refreshed on its own. For example, rows with ids [A, B, A]
          // and a response for A replace rows 0 and 2. A row with a null id is never replaced.
          for (int i = 0; i < remindersFragment.requests.size(); i++) {
            if (remindersFragment.requests.get(i).getCustomerId() != null
                && Objects.equals(remindersFragment.requests.get(i).getCustomerId(),
                ((MessageWithResponseModel) resource.getData()).getResponseModel().getCustomerId())) {
              remindersFragment.requests.set(i, ((MessageWithResponseModel) resource.getData()).getResponseModel());
              remindersFragment.adapter.notifyItemChanged(i);
            }
          }
          // The snackbar appears only when the response's message object exists and its text is
          // non-empty. The row update above happens either way.
          if (((MessageWithResponseModel) resource.getData()).getMessage() != null
              && !TextUtils.isEmpty(((MessageWithResponseModel) resource.getData()).getMessage().getMessage())) {
            UiHelper uiHelper = UiHelper.getInstance();
            String message = ((MessageWithResponseModel) resource.getData()).getMessage().getMessage();
            int color = remindersFragment.getResources().getColor(R.color.networkGreen);
            uiHelper.showSnackbar(color, 0, remindersFragment.context, message);
          }
        }
        break;
      case ERROR: {
        ApiResult apiResult = resource.getStatusResponse();
        if (apiResult != null) {
          String statusCode = apiResult.status;
          if (!TextUtils.isEmpty(statusCode)) {
            switch (statusCode) {
              case "LGNSESEXP":
              case "SESEXP":
              case "ACCERR":
                DialogHelper.showSessionExpiredDialog(remindersFragment.binding.getRoot(), remindersFragment, apiResult.message);
                break;
              case "SERERR":
              case "TIMEOUTERR":
                AppStateHolder.appState.showDialog(statusCode, "CustomerAPI/SplitAndRequestMoney/RemindCustomerPayment", remindersFragment);
                break;
              default:
                UiHelper.getInstance().showAlertDialog(remindersFragment.context, apiResult.message, remindersFragment.isVisible());
                break;
            }
          }
        }
        break;
      }
      default:
        Logger.getInstance();
        remindersFragment.context.getString(R.string.log_case_not_found);
        break;
    }
  }

  /**
   * Receives camera frames for the selfie face-detection screen. The first frame sizes the drawing
   * overlay, and every frame, the first included, is then passed to the fragment's face analyzer
   * together with the overlay.
   */
  @Override
  public final void processFrame(CameraFrame frame) {
    SelfieFaceDetectionFragment selfieFragment = (SelfieFaceDetectionFragment) fragment;
    // Size the overlay to the first frame that arrives.
    if (selfieFragment.overlayNeedsSetup) {
      // This setup runs only while overlayNeedsSetup is true. After it succeeds the flag is
      // cleared, so later frames skip straight to analysis.
      GraphicOverlay overlay = selfieFragment.binding.graphicOverlay;
      int width = frame.getWidth();
      int height = frame.getHeight();
      // The size is checked before the overlay is touched. A non-positive width or height throws
      // before anything changes, leaving the flag set so the next frame tries again.
      if (width <= 0) {
        throw new IllegalStateException("image width must be positive");
      }
      if (height <= 0) {
        throw new IllegalStateException("image height must be positive");
      }
      // Size, flip and the pending-transform flag are written together under the overlay's lock,
      // so code that locks the same object while drawing never sees half of the update.
      synchronized (overlay.lock) {
        overlay.imageWidth = width;
        overlay.imageHeight = height;
        overlay.imageFlipped = true;
        // transformationPending marks the overlay's mapping from image to view coordinates as
        // stale, so it is recomputed for the new size.
        overlay.transformationPending = true;
      }
      // postInvalidate is used instead of invalidate because Android allows it off the UI thread,
      // and frames may arrive on another thread.
      overlay.postInvalidate();
      // The flag is cleared only after the overlay is updated. If the size check throws, it stays
      // true.
      selfieFragment.overlayNeedsSetup = false;
    }
    try {
      selfieFragment.faceAnalyzer.processImage(frame, selfieFragment.binding.graphicOverlay);
    } catch (MlKitException e) {
      // A failed analysis is logged under this tag and shown as a short toast. The toast uses the
      // application context, so it does not depend on the fragment's own context. The next frame
      // is still processed.
      Log.e("SelfieDetectionPreview", "Failed to process image. Error: " + e.getLocalizedMessage());
      Toast.makeText(selfieFragment.fragmentContext.getApplicationContext(), e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Entry point for every LiveData emission. Each case casts the fragment and the emitted Resource
   * for its kind and returns, so exactly one handler runs per emission.
   */
  @Override
  public final void onChanged(Object result) {
    switch (kind) {
      // Kinds 0 and 11 both go to the same static handler on TransactionStatusLoaderFragment. The
      // first of the two names the class in full.
      case 0:
        app.rulebased.TransactionStatusLoaderFragment.handleResult((app.rulebased.TransactionStatusLoaderFragment) fragment, (Resource) result);
        return;
      // Kind 2 loads the offer categories. A non-empty list gets an "All" entry added at the front
      // and selected, and then the offers load. An empty or missing list shows the title view
      // instead of the category strip.
      case 2: {
        app.observer2.OffersFragment bankListFragment = (app.observer2.OffersFragment) fragment;
        Resource resource = (Resource) result;
        // The shimmer placeholder and the top progress bar are hidden before the status is
        // checked, so they go away for every outcome.
        bankListFragment.binding.featuredShimmerList.setVisibility(View.GONE);
        bankListFragment.binding.topProgressBar.setVisibility(View.GONE);
        switch (resource.getStatus()) {
          case SUCCESS:
            // categoriesLoaded is set true on any success, including a successful empty list.
            bankListFragment.categoriesLoaded = true;
            if (resource.getData() != null && !((List) resource.getData()).isEmpty()) {
              ((List) resource.getData()).add(0, new com.dalneTor.domain.model.response.SelectOption(LocalizationManager.getInstance().getText("lbl_all")));
              // An "All" option was just inserted at index 0 of the data list itself. For example,
              // [Food, Travel] becomes [All, Food, Travel], and that same list becomes the
              // adapter's items.
              featured.FeaturedList adapter = bankListFragment.categoryAdapter;
              adapter.items = (List) resource.getData();
              adapter.notifyDataSetChanged();
              featured.FeaturedList selectionAdapter = bankListFragment.categoryAdapter;
              // Selecting index 0 highlights the inserted "All" entry. A second
              // notifyDataSetChanged redraws the rows with that selection.
              selectionAdapter.selectedIndex = 0;
              selectionAdapter.notifyDataSetChanged();
              bankListFragment.binding.titleText.setVisibility(View.GONE);
              bankListFragment.binding.categoryList.setVisibility(View.VISIBLE);
              // Offers are loaded only after categories arrive and are shown. The break here skips
              // the empty-list layout below.
              bankListFragment.loadOffers();
              break;
            }
            // Null or empty categories end up here: the title is shown, the strip is hidden, and
            // the error layout is hidden as well.
            bankListFragment.binding.titleText.setVisibility(View.VISIBLE);
            bankListFragment.binding.categoryList.setVisibility(View.GONE);
            bankListFragment.binding.errorLayout.setVisibility(View.GONE);
            break;
          case ERROR: {
            // On error the flag is cleared, and the title shows the localized no-records text
            // before the status is routed.
            bankListFragment.categoriesLoaded = false;
            bankListFragment.binding.titleText.setVisibility(View.VISIBLE);
            bankListFragment.binding.titleText.setText(LocalizationManager.getInstance().getText("msg_no_records"));
            ApiResult apiResult = resource.getStatusResponse();
            if (apiResult != null) {
              String statusCode = apiResult.status;
              if (!TextUtils.isEmpty(statusCode)) {
                switch (statusCode) {
                  case "LGNSESEXP":
                  case "SESEXP":
                  case "ACCERR":
                    DialogHelper.showSessionExpiredDialog(bankListFragment.binding.getRoot(), bankListFragment, apiResult.message);
                    break;
                  case "SERERR":
                  case "TIMEOUTERR":
                    AppStateHolder.appState.showDialog(statusCode, "CustomerAPI/Data/BanksList", bankListFragment);
                    break;
                  default:
                    // This branch's alert uses attachedContext, where most other handlers use a
                    // field named context.
                    UiHelper.getInstance().showAlertDialog(bankListFragment.attachedContext, apiResult.message, bankListFragment.isVisible());
                    break;
                }
              }
            }
            break;
          }
          default:
            Logger.getInstance();
            bankListFragment.attachedContext.getString(R.string.log_case_not_found);
            break;
        }
        return;
      }
      // Kind 3 handles the address-proof upload result. Success only re-registers the network
      // listener, with no navigation. Errors re-register it as well and then route the status.
      case 3: {
        AddressProofFragment captureFragment = (AddressProofFragment) fragment;
        Resource resource = (Resource) result;
        switch (resource.getStatus()) {
          case SUCCESS:
            // The listener is re-registered for both success and error, so either outcome restores
            // network monitoring on this screen.
            captureFragment.registerNetworkListener();
            break;
          case ERROR: {
            captureFragment.registerNetworkListener();
            ApiResult apiResult = resource.getStatusResponse();
            if (apiResult != null) {
              String statusCode = apiResult.status;
              if (!TextUtils.isEmpty(statusCode)) {
                switch (statusCode) {
                  case "LGNSESEXP":
                  case "SESEXP":
                  case "ACCERR":
                    DialogHelper.showSessionExpiredDialog(captureFragment.binding.getRoot(), captureFragment, apiResult.message);
                    break;
                  case "SERERR":
                  case "TIMEOUTERR":
                    AppStateHolder.appState.showDialog(statusCode, "CustomerAPI/Customers/UploadAddressProof", captureFragment);
                    break;
                  // For other codes this branch builds its own alert rather than using the shared
                  // helper. It has the app name as title, the server message as body and one
                  // localized OK button.
                  default: {
                    Context context = captureFragment.context;
                    String message = apiResult.message;
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    String title = captureFragment.getResources().getString(R.string.app_name_local);
                    builder.setTitle(title);
                    builder.setMessage(message);
                    // The OK button's listener is created with the argument 1. Its behaviour is
                    // defined by DismissDialogClickListener.
                    builder.setPositiveButton(LocalizationManager.getInstance().getText("btn_ok"), new app.profile.DismissDialogClickListener(1));
                    Dialog dialog = builder.create();
                    // The dialog is shown with outside touches not cancelling it, so only the
                    // button closes it.
                    if (!dialog.isShowing()) {
                      dialog.setCanceledOnTouchOutside(false);
                      dialog.show();
                    }
                    break;
                  }
                }
              }
            }
            break;
          }
          default:
            Logger.getInstance();
            captureFragment.context.getString(R.string.log_case_not_found);
            break;
        }
        return;
      }
      // Kind 4 handles the passport image upload. A non-empty returned file name is stored in the
      // session, and the address-proof capture screen opens next.
      case 4: {
        PassportCaptureFragment uploadFragment = (PassportCaptureFragment) fragment;
        Resource resource = (Resource) result;
        switch (resource.getStatus()) {
          case SUCCESS:
            // The network listener comes back before the data is looked at. It is restored on
            // error too.
            uploadFragment.registerNetworkListener();
            // The upload counts as successful only with a non-empty file name. The name is kept in
            // SessionManager as the passport's, which the KYC request sends.
            if (resource.getData() != null && !TextUtils.isEmpty(((FileInfo) resource.getData()).getFileName())) {
              SessionManager.getInstance().passportImagePath = ((FileInfo) resource.getData()).getFileName();
              // idType and callingFrom are carried forward to the address-proof screen, so that
              // screen knows which document flow it belongs to.
              Bundle bundle = new Bundle();
              bundle.putString("idType", uploadFragment.idType);
              bundle.putString("callingFrom", uploadFragment.callingFrom);
              UiHelper uiHelper = UiHelper.getInstance();
              Bundle arguments = new Bundle();
              // The next screen gets an empty Bundle as its arguments, and the data bundle goes to
              // addFragment separately.
              Fragment addressProofFragment = new AddressProofFragment();
              addressProofFragment.setArguments(arguments);
              uiHelper.addFragment(uploadFragment.context, addressProofFragment, "AddressProofCaptureFragment", bundle,
                  R.id.frameLayoutMain, 2, false);
            }
            break;
          case ERROR: {
            uploadFragment.registerNetworkListener();
            ApiResult apiResult = resource.getStatusResponse();
            if (apiResult != null) {
              String statusCode = apiResult.status;
              if (!TextUtils.isEmpty(statusCode)) {
                switch (statusCode) {
                  case "LGNSESEXP":
                  case "SESEXP":
                  case "ACCERR":
                    DialogHelper.showSessionExpiredDialog(uploadFragment.binding.getRoot(), uploadFragment, apiResult.message);
                    break;
                  case "SERERR":
                  case "TIMEOUTERR":
                    AppStateHolder.appState.showDialog(statusCode, "CustomerAPI/FileHandling/SaveFile", uploadFragment);
                    break;
                  default:
                    UiHelper.getInstance().showAlertDialog(uploadFragment.context, apiResult.message, uploadFragment.isVisible());
                    break;
                }
              }
            }
            break;
          }
          default:
            Logger.getInstance();
            uploadFragment.context.getString(R.string.log_case_not_found);
            break;
        }
        return;
      }
      case 5: {
        LinkBankAccountFragment stepTwoFragment = (LinkBankAccountFragment) fragment;
        Resource resource = (Resource) result;
        // Kind 5 passes the registration step-two result, with its endpoint path, to the
        // fragment's own handleLinkResult.
        stepTwoFragment.handleLinkResult(resource, "CustomerAPI/Registrations/Step2");
        return;
      }
      // Kind 6 handles registration step one. Success saves the returned session token and opens
      // bank selection, carrying the step-one request that the view model built.
      case 6: {
        app.profile2.PersonalDetailsFragment stepOneFragment = (app.profile2.PersonalDetailsFragment) fragment;
        Resource resource = (Resource) result;
        // The network listener is restored for every status before the switch runs.
        stepOneFragment.registerNetworkListener();
        switch (resource.getStatus()) {
          case SUCCESS: {
            SessionInfo sessionInfo = (SessionInfo) resource.getData();
            if (sessionInfo != null) {
              // The token data is saved in SessionManager before the next screen opens, so calls
              // made from bank selection can use it.
              SessionManager.getInstance().setTokenData(sessionInfo);
              Bundle bundle = new Bundle();
              // The step-one request is rebuilt from the view model at this moment and sent under
              // "regStepOneReqModel". Null session data skips both the save and the navigation.
              bundle.putParcelable("regStepOneReqModel", stepOneFragment.viewModel.buildRegistrationRequest());
              UiHelper.getInstance().addFragment(stepOneFragment.context, SelectBankFragment.newInstance(), "SelectBankFragment", bundle,
                  R.id.frameLayoutMain, 2, false);
            }
            break;
          }
          case ERROR: {
            ApiResult apiResult = resource.getStatusResponse();
            if (apiResult != null) {
              String statusCode = apiResult.status;
              if (!TextUtils.isEmpty(statusCode)) {
                switch (statusCode) {
                  case "LGNSESEXP":
                  case "SESEXP":
                  case "ACCERR":
                    DialogHelper.showSessionExpiredDialog(stepOneFragment.binding.getRoot(), stepOneFragment, apiResult.message);
                    break;
                  case "SERERR":
                  case "TIMEOUTERR":
                    AppStateHolder.appState.showDialog(statusCode, "CustomerAPI/Registrations/Step1", stepOneFragment);
                    break;
                  default:
                    UiHelper.getInstance().showAlertDialog(stepOneFragment.context, apiResult.message, stepOneFragment.isVisible());
                    break;
                }
              }
            }
            break;
          }
          default:
            Logger.getInstance();
            stepOneFragment.context.getString(R.string.log_case_not_found);
            break;
        }
        return;
      }
      // Kind 8 handles the result of the KYC personal-details update. Success clears the session's
      // captured images and opens the PIN success screen with the server message. Any status other
      // than SUCCESS or ERROR does nothing at all.
      case 8: {
        VerifyDetailsFragment verifyFragment = (VerifyDetailsFragment) fragment;
        Resource resource = (Resource) result;
        // The listener is restored before the status is looked at, so it returns on every outcome.
        verifyFragment.registerNetworkListener();
        switch (resource.getStatus()) {
          case SUCCESS: {
            // The success branch reads the message without checking for null, so a SUCCESS here
            // must carry a KycUpdateResponse.
            KycUpdateResponse kycResponse = (KycUpdateResponse) resource.getData();
            // The bundle starts from BundleFactory.of with "callingFrom" set, and the server
            // message is added under the key "string".
            Bundle bundle = BundleFactory.of("callingFrom", "VerifyDetailsFragment");
            bundle.putString("string", kycResponse.getMessage());
            String idType = verifyFragment.idType;
            // idType is added only when the fragment has one, and the key is left out entirely
            // otherwise.
            if (idType != null) {
              bundle.putString("idType", idType);
            }
            // The captured images are cleared from the session before navigating, once the server
            // has accepted the update.
            VerifyDetailsFragment.clearSessionImages();
            UiHelper.getInstance().addFragment(verifyFragment.context, MPinSuccessFragment.newInstance(), "MPinSuccessFragment", bundle,
                R.id.frameLayoutMain, 2, false);
            break;
          }
          case ERROR: {
            ApiResult apiResult = resource.getStatusResponse();
            if (apiResult != null) {
              String statusCode = apiResult.status;
              if (!TextUtils.isEmpty(statusCode)) {
                switch (statusCode) {
                  case "LGNSESEXP":
                  case "SESEXP":
                  case "ACCERR":
                    DialogHelper.showSessionExpiredDialog(verifyFragment.binding.getRoot(), verifyFragment, apiResult.message);
                    break;
                  case "SERERR":
                  case "TIMEOUTERR":
                    AppStateHolder.appState.showDialog(statusCode, "CustomerAPI/Customers/UpdateKYCPersonalDetails", verifyFragment);
                    break;
                  default:
                    UiHelper.getInstance().showAlertDialog(verifyFragment.context, apiResult.message, verifyFragment.isVisible());
                    break;
                }
              }
            }
            break;
          }
          default:
            break;
        }
        return;
      }
      // Kind 9 passes the remove-saving response to a static handler on AutoSaveGoalFragment.
      case 9:
        AutoSaveGoalFragment.handleRemoveSavingResponse((AutoSaveGoalFragment) fragment, (Resource) result);
        return;
      // Kind 10 loads the pages of the rule-based transaction list. Page 1 replaces the adapter's
      // contents and later pages append to them. Each response also sets lastPage from the total
      // count, and page 1 shows an empty view when it has no rows or fails.
      case 10: {
        RuleBasedTransactionListFragment listFragment = (RuleBasedTransactionListFragment) fragment;
        Resource resource = (Resource) result;
        SwipeRefreshLayout refreshLayout = listFragment.binding.swipeRefresh;
        // The pull-to-refresh spinner is stopped, if it is running, before the status is handled.
        if (refreshLayout.isRefreshing()) {
          refreshLayout.setRefreshing(false);
        }
        switch (resource.getStatus()) {
          case SUCCESS: {
            // transactions is replaced with a new list on every success, so it only ever holds the
            // rows of the current response.
            listFragment.transactions = new ArrayList<>();
            FavouriteTransactionPage page = (FavouriteTransactionPage) resource.getData();
            // The page counts as having rows only when the page object, its list and a non-zero
            // size are all present.
            if (page != null && page.getFavouriteTransactions() != null && page.getFavouriteTransactions().size() > 0) {
              // lastPage is the total divided by 20, plus one, truncated. For example, total 45
              // gives 2.25 + 1 = 3.25, so 3. Total 40 gives 3.0, so also 3. Total 7 gives 1.35, so
              // 1.
              listFragment.lastPage = (int) (page.getTotalCount() / 20.0 + 1.0);
              listFragment.binding.recyclerView.setVisibility(View.VISIBLE);
              listFragment.binding.progressBar.setVisibility(View.GONE);
              listFragment.binding.emptyText.setVisibility(View.GONE);
              // On page 1 every row is tagged with the clicked goal name and collected. The
              // adapter's old list is cleared, and the adapter then points at the new list.
              if (listFragment.currentPage == 1) {
                for (int i = 0; i < page.getFavouriteTransactions().size(); i++) {
                  TransactionData transaction = page.getFavouriteTransactions().get(i);
                  transaction.setGoalName(listFragment.goalClickType);
                  listFragment.transactions.add(transaction);
                }
                TransactionAdapter adapter = listFragment.adapter;
                ArrayList<TransactionData> transactions = listFragment.transactions;
                List<TransactionData> items = adapter.items;
                // The old items list is cleared before being replaced, so any other holder of that
                // list object also sees it empty.
                if (items != null) {
                  items.clear();
                }
                // From here on, the adapter's items and listFragment.transactions are the same
                // list object.
                adapter.items = transactions;
                adapter.notifyDataSetChanged();
                break;
              }
              int i = 0;
              // For pages after the first, the loader is hidden and this page's rows are tagged,
              // collected and appended to the adapter's list. For example, 20 rows from page 1
              // plus 15 from page 2 give 35 rows.
              listFragment.setLoaderVisible(false);
              for (; i < page.getFavouriteTransactions().size(); i++) {
                TransactionData transaction = page.getFavouriteTransactions().get(i);
                transaction.setGoalName(listFragment.goalClickType);
                listFragment.transactions.add(transaction);
              }
              TransactionAdapter adapter = listFragment.adapter;
              ArrayList<TransactionData> transactions = listFragment.transactions;
              // The append and redraw happen only when the adapter already has a list. If it is
              // null, this page's rows are collected but not shown.
              List<TransactionData> items = adapter.items;
              if (items != null) {
                items.addAll(transactions);
                adapter.notifyDataSetChanged();
              }
              break;
            }
            // An empty page 1 shows the empty text and hides both the progress bar and the refresh
            // layout. An empty later page changes no views.
            if (listFragment.currentPage == 1) {
              listFragment.binding.emptyText.setVisibility(View.VISIBLE);
              listFragment.binding.progressBar.setVisibility(View.GONE);
              listFragment.binding.swipeRefresh.setVisibility(View.GONE);
            }
            break;
          }
          case ERROR: {
            // A failed page 1 shows the empty view, and a failed later page only hides the loader.
            // Either way the status is then routed as usual.
            if (listFragment.currentPage == 1) {
              listFragment.binding.emptyText.setVisibility(View.VISIBLE);
              listFragment.binding.progressBar.setVisibility(View.GONE);
              listFragment.binding.swipeRefresh.setVisibility(View.GONE);
            } else {
              listFragment.setLoaderVisible(false);
            }
            ApiResult apiResult = resource.getStatusResponse();
            if (apiResult != null) {
              String statusCode = apiResult.status;
              if (!TextUtils.isEmpty(statusCode)) {
                switch (statusCode) {
                  case "LGNSESEXP":
                  case "SESEXP":
                  case "ACCERR":
                    DialogHelper.showSessionExpiredDialog(listFragment.binding.getRoot(), listFragment, apiResult.message);
                    break;
                  case "SERERR":
                  case "TIMEOUTERR":
                    AppStateHolder.appState.showDialog(statusCode,
                        "CustomerAPI/RuleBasedSavings/GetRuleBasedTransactionList", listFragment);
                    break;
                  default:
                    UiHelper.getInstance().showAlertDialog(listFragment.context, apiResult.message, listFragment.isVisible());
                    break;
                }
              }
            }
            break;
          }
          default:
            Logger.getInstance();
            listFragment.context.getString(R.string.log_case_not_found);
            break;
        }
        return;
      }
      // Kind 11 shares the static handler of kind 0 on TransactionStatusLoaderFragment.
      case 11:
        TransactionStatusLoaderFragment.handleResult((TransactionStatusLoaderFragment) fragment, (Resource) result);
        return;
      // Kind 13 fills the smart-goals dashboard: the goal list, a pie chart of saved amounts with
      // the total in its centre, and a colour legend list. All of the chart work happens only when
      // the goal list in the summary is non-null.
      case 13: {
        SmartGoalsDashboardFragment dashboardFragment = (SmartGoalsDashboardFragment) fragment;
        Resource resource = (Resource) result;
        // The progress indicator is hidden before any branch runs.
        dashboardFragment.hideProgress();
        switch (resource.getStatus()) {
          case SUCCESS:
            if (resource.getData() != null) {
              SmartGoalSummary summary = (SmartGoalSummary) resource.getData();
              // A new layout manager and a new adapter are created on each success. The adapter
              // goes into the binding and is also stored on the fragment, and its goals are the
              // summary's list.
              dashboardFragment.binding.detailsList.setLayoutManager(new LinearLayoutManager(dashboardFragment.context));
              TravelGoalAdapter goalAdapter = dashboardFragment.goalAdapter = new TravelGoalAdapter(dashboardFragment);
              dashboardFragment.binding.setDetailsAdapter(goalAdapter);
              TravelGoalAdapter goalListAdapter = dashboardFragment.goalAdapter;
              goalListAdapter.goals = summary.getResRequestMoneyList();
              goalListAdapter.notifyDataSetChanged();
              // Slices show raw values rather than percentages, with fixed extra padding around
              // the chart on each side.
              dashboardFragment.binding.pieChart.setUsePercentValues(false);
              RoundChartBase chartBase = dashboardFragment.binding.pieChart;
              chartBase.setExtraLeftOffset(10.0F);
              chartBase.setExtraTopOffset(20.0F);
              chartBase.setExtraRightOffset(10.0F);
              chartBase.setExtraBottomOffset(10.0F);
              dashboardFragment.binding.pieChart.setDragDecelerationFrictionCoef(0.95F);
              dashboardFragment.binding.pieChart.setDrawHoleEnabled(true);
              // Each slice is drawn at least 20 degrees wide, however small its share.
              dashboardFragment.binding.pieChart.setMinAngleForSlices(20.0F);
              dashboardFragment.binding.pieChart.setDrawHoleEnabled(true);
              // In dark mode the hole uses the dark navigation colour. Otherwise it uses -1, the
              // ARGB int for opaque white.
              if (dashboardFragment.isDarkMode) {
                dashboardFragment.binding.pieChart.setHoleColor(ContextCompat.getColor(dashboardFragment.requireContext(), R.color.bottomNavigationDark));
              } else {
                dashboardFragment.binding.pieChart.setHoleColor(-1);
              }
              // The legend is set up here but switched off below. The goalsList RecyclerView shows
              // the colours instead.
              LegendSettings legend = dashboardFragment.binding.pieChart.getLegend();
              legend.verticalAlignment = 1;
              legend.horizontalAlignment = 3;
              legend.orientation = 2;
              legend.drawInside = false;
              legend.formShape = 5;
              legend.direction = 1;
              // total adds up every goal's value, zeros included, for the centre text.
              float total = 0.0F;
              legend.xOffset = 0.0F;
              legend.yOffset = 0.0F;
              ArrayList values = new ArrayList<>();
              ArrayList slices = new ArrayList<>();
              if (summary.getResRequestMoneyList() != null) {
                if (!summary.getResRequestMoneyList().isEmpty()) {
                  for (int i = 0; i < summary.getResRequestMoneyList().size(); i++) {
                    // A null saved amount counts as 0. A non-null one is converted through its
                    // text with Float.valueOf, so text that is not a number throws
                    // NumberFormatException.
                    if (summary.getResRequestMoneyList() != null && summary.getResRequestMoneyList().get(i).getSavedAmt() != null) {
                      values.add(Float.valueOf(String.valueOf(summary.getResRequestMoneyList().get(i).getSavedAmt())));
                    } else {
                      values.add(Float.valueOf(0.0F));
                    }
                    // Only non-zero amounts become slices. For example, saved amounts [100, null,
                    // 50] give values [100, 0, 50], slices for goals 0 and 2, and a total of 150.
                    if (((Float) values.get(i)).floatValue() != 0.0F) {
                      slices.add(new PieSlice(((Float) values.get(i)).floatValue(),
                          summary.getResRequestMoneyList().get(i).getSmartGoalName()));
                    }
                  }
                }
                // The data set is built from the slices even when there are none, so an empty goal
                // list gives an empty chart with a total of 0.
                PieSliceDataSet dataSet = new PieSliceDataSet(slices);
                // values has one entry per goal, so this loop sums every goal in list order.
                for (int i = 0; i < summary.getResRequestMoneyList().size(); i++) {
                  total += (Float) values.get(i);
                }
                PieChart chart = dashboardFragment.binding.pieChart;
                AppUtils appUtils = AppUtils.getInstance();
                // The float is converted to double through its decimal text, so 0.1f becomes 0.1
                // rather than 0.10000000149. That number is then formatted as money after "Total".
                double parseDouble = Double.parseDouble(String.valueOf(total));
                chart.setCenterText("Total \n " + appUtils.formatMoney(parseDouble));
                dashboardFragment.binding.pieChart.setCenterTextTypeface(Typeface.DEFAULT_BOLD);
                dashboardFragment.binding.pieChart.setRotationEnabled(false);
                // The centre text is white (-1) in dark mode and black (-16777216, the ARGB int
                // for opaque black) otherwise, with rotation disabled.
                if (dashboardFragment.isDarkMode) {
                  dashboardFragment.binding.pieChart.setCenterTextColor(-1);
                } else {
                  dashboardFragment.binding.pieChart.setCenterTextColor(-16777216);
                }
                // The chart data wraps the single slice data set. Every data set in it gets the
                // same value formatter before the data is attached to the chart.
                ChartDataBase chartData = new PieChartData(dataSet);
                FloatValueFormatter formatter = new FloatValueFormatter();
                ArrayList dataSets = chartData.dataSets;
                for (ChartDataSet set : (ArrayList<ChartDataSet>) dataSets) {
                  set.setValueFormatter(formatter);
                }
                dashboardFragment.binding.pieChart.setData(chartData);
                dashboardFragment.binding.pieChart.setEntryLabelTextSize(10.0F);
                // The palette has 31 resource ids. Both the legend loop and the data-set colour
                // loop below stay within that count.
                int[] colors = {R.color.neonPeacock, R.color.pink, R.color.yellow, R.color.errorRed,
                    R.color.pending_transaction_background_night,
                    R.color.notification_faint_dark, R.color.dialog_btn_color,
                    R.color.colorPrimary, R.color.tilError, R.color.dark_gray_color,
                    R.color.lightYellow, R.color.graph_color_one, R.color.graph_color_two,
                    R.color.graph_color_three, R.color.graph_color_four,
                    R.color.graph_color_five, R.color.graph_color_six,
                    R.color.graph_color_seven, R.color.graph_color_eight,
                    R.color.graph_color_nine, R.color.graph_color_ten,
                    R.color.graph_color_eleven, R.color.graph_color_twelve,
                    R.color.graph_color_thirteen, R.color.graph_color_fourteen,
                    R.color.graph_color_fifteen, R.color.graph_color_sixteen,
                    R.color.graph_color_seventeen, R.color.graph_color_eighteen,
                    R.color.graph_color_nineteen, R.color.graph_color_twenty};
                // A new legend list is built on every success. Each goal with a non-null saved
                // amount among the first 31 gets the next palette colour in order.
                dashboardFragment.legendItems = new ArrayList<>();
                int colorIndex = 0;
                for (int i = 0; i < summary.getResRequestMoneyList().size(); i++) {
                  // colorIndex goes up only when an entry is added, so it never exceeds i. With i
                  // below 31 it therefore stays inside the 31-entry palette. For saved amounts
                  // [100, null, 50], goal 0 gets colour 0 and goal 2 gets colour 1.
                  if (i < 31 && summary.getResRequestMoneyList().get(i).getSavedAmt() != null) {
                    dashboardFragment.legendItems.add(new ChartLegend(dashboardFragment.getResources().getColor(colors[colorIndex]),
                        summary.getResRequestMoneyList().get(i).getSmartGoalName()));
                    colorIndex++;
                  }
                }
                dashboardFragment.binding.goalsList.setLayoutManager(new LinearLayoutManager(dashboardFragment.context));
                LegendListAdapter legendAdapter = dashboardFragment.legendAdapter = new LegendListAdapter();
                dashboardFragment.binding.setGoalsAdapter(legendAdapter);
                LegendListAdapter legendListAdapter = dashboardFragment.legendAdapter;
                legendListAdapter.items = dashboardFragment.legendItems;
                legendListAdapter.notifyDataSetChanged();
                Context chartContext = dashboardFragment.requireContext();
                // The data set's colour list is created if it is missing and cleared if it is
                // present, then filled with exactly the 31 palette colours in order.
                if (dataSet.colors == null) {
                  dataSet.colors = new ArrayList<>();
                }
                dataSet.colors.clear();
                for (int i = 0; i < 31; i++) {
                  int colorRes = colors[i];
                  dataSet.colors.add(Integer.valueOf(chartContext.getResources().getColor(colorRes)));
                }
                // Value text, the description, slice labels and the legend are all switched off,
                // so the chart itself shows only the slices and the centre total.
                dataSet.drawValues = false;
                dashboardFragment.binding.pieChart.getDescription().enabled = false;
                dashboardFragment.binding.pieChart.setDrawEntryLabels(false);
                // The built-in legend stays disabled because the legend RecyclerView above lists
                // each goal with its colour.
                dashboardFragment.binding.pieChart.getLegend().enabled = false;
                for (ChartDataSet set : (ArrayList<ChartDataSet>) dataSets) {
                  set.setValueTextSize(10.0F);
                }
                // Animate the chart in on both axes.
                ChartAnimation animation = dashboardFragment.binding.pieChart.animator;
                // Both phases run from 0 to 1 over 1500 ms with linear easing. Only the Y animator
                // has the chart's update listener, so redraws follow Y's updates. The X animator
                // finishes at the same time because its duration is the same.
                TimeInterpolator interpolator = Easings.LINEAR;
                ObjectAnimator animatorX = ObjectAnimator.ofFloat(animation, "phaseX",
                    new float[]{0.0F, 1.0F});
                animatorX.setInterpolator(interpolator);
                long duration = 1500;
                animatorX.setDuration(duration);
                ObjectAnimator animatorY = ObjectAnimator.ofFloat(animation, "phaseY",
                    new float[]{0.0F, 1.0F});
                animatorY.setInterpolator(interpolator);
                animatorY.setDuration(duration);
                animatorY.addUpdateListener(animation.updateListener);
                animatorX.start();
                animatorY.start();
                // These set where values are placed and how the leader lines look. They only
                // change what is drawn if value drawing is switched back on.
                dataSet.labelPosition = 2;
                dataSet.linePartOffsetPercent = 80.0F;
                dataSet.lineFirstPartLength = 0.4F;
                dataSet.lineSecondPartLength = 0.4F;
                dataSet.lineWidth = 2.0F;
                // binding.loading decides the value text and line colour: neonPeacock when it is
                // true, black otherwise.
                if (dashboardFragment.binding.loading) {
                  dataSet.setValueTextColor(ContextCompat.getColor(dashboardFragment.context, R.color.neonPeacock));
                  dataSet.lineColor = ContextCompat.getColor(dashboardFragment.context, R.color.neonPeacock);
                } else {
                  dataSet.setValueTextColor(ContextCompat.getColor(dashboardFragment.context, R.color.black));
                  dataSet.lineColor = ContextCompat.getColor(dashboardFragment.context, R.color.black);
                }
                dataSet.valueTypeface = Typeface.DEFAULT_BOLD;
              }
            }
            break;
          case ERROR: {
            ApiResult apiResult = resource.getStatusResponse();
            if (apiResult != null) {
              String statusCode = apiResult.status;
              if (!TextUtils.isEmpty(statusCode)) {
                switch (statusCode) {
                  case "LGNSESEXP":
                  case "SESEXP":
                  case "ACCERR":
                    DialogHelper.showSessionExpiredDialog(dashboardFragment.binding.getRoot(), dashboardFragment, apiResult.message);
                    break;
                  case "SERERR":
                  case "TIMEOUTERR":
                    AppStateHolder.appState.showDialog(statusCode, "CustomerAPI/Savings/GetCustomerSmartGoals", dashboardFragment);
                    break;
                  default:
                    UiHelper.getInstance().showAlertDialog(dashboardFragment.context, apiResult.message, dashboardFragment.isVisible());
                    break;
                }
              }
            }
            break;
          }
          default:
            Logger.getInstance();
            dashboardFragment.context.getString(R.string.log_case_not_found);
            break;
        }
        return;
      }
      // Kind 14 fetches withdrawal reasons for a smart goal. Success opens the withdrawal
      // confirmation bottom sheet with the goal's data and the returned questions.
      case 14: {
        SmartGoalFragment goalFragment = (SmartGoalFragment) fragment;
        Resource resource = (Resource) result;
        goalFragment.hideProgress();
        switch (resource.getStatus()) {
          case SUCCESS: {
            // The InterestDetails data may be null, and it is still put into the bundle under
            // "WithdrawalQuestions".
            InterestDetails questions = (InterestDetails) resource.getData();
            Bundle bundle = new Bundle();
            bundle.putString("GoalName", goalFragment.goalName);
            bundle.putParcelable("splitEventDataObject", goalFragment.splitEventData);
            bundle.putParcelable("customerSmartGoalsDetails", goalFragment.smartGoalDetails);
            bundle.putString("callingFrom", "SmartGoalFragment");
            bundle.putParcelable("WithdrawalQuestions", questions);
            UiHelper uiHelper = UiHelper.getInstance();
            androidx.fragment.app.FragmentActivity activity = goalFragment.getActivity();
            // The fragment is set as the static filterListener before the sheet is shown, so the
            // sheet can reach it. It stays set until something else replaces it.
            ConfirmWithdrawalSheet.filterListener = goalFragment;
            Bundle arguments = new Bundle();
            ConfirmWithdrawalSheet confirmSheet = new ConfirmWithdrawalSheet();
            confirmSheet.setArguments(arguments);
            // The sheet is shown through the fragment's activity under the tag
            // "BillPayConfirmBSFragment". Its data bundle is passed separately from its empty
            // arguments.
            uiHelper.showBottomSheet(activity, confirmSheet, "BillPayConfirmBSFragment", bundle);
            break;
          }
          case ERROR: {
            goalFragment.hideProgress();
            ApiResult apiResult = resource.getStatusResponse();
            if (apiResult != null) {
              String statusCode = apiResult.status;
              if (!TextUtils.isEmpty(statusCode)) {
                switch (statusCode) {
                  case "LGNSESEXP":
                  case "SESEXP":
                  case "ACCERR":
                    DialogHelper.showSessionExpiredDialog(goalFragment.binding.getRoot(), goalFragment, apiResult.message);
                    break;
                  case "SERERR":
                  case "TIMEOUTERR":
                    AppStateHolder.appState.showDialog(statusCode,
                        "CustomerAPI/Savings/GetCustomerSmartGoalWithdrawReasonAndAbAccBalance",
                        goalFragment);
                    break;
                  default:
                    UiHelper.getInstance().showAlertDialog(goalFragment.context, apiResult.message, goalFragment.isVisible());
                    break;
                }
              }
            }
            break;
          }
          default:
            Logger.getInstance();
            goalFragment.context.getString(R.string.log_case_not_found);
            break;
        }
        return;
      }
      // Kind 15 looks up a merchant from the scanned QR code. Success clears the mobile field and
      // opens the merchant details screen. A de-registered QR code and any other error each get
      // their own dialog.
      case 15: {
        ElvaVelFragment scanFragment = (ElvaVelFragment) fragment;
        Resource resource = (Resource) result;
        // The network listener is restored before the status is looked at, for every outcome.
        scanFragment.registerNetworkListener();
        switch (resource.getStatus()) {
          case SUCCESS: {
            MerchantInfo merchantDetails = (MerchantInfo) resource.getData();
            if (merchantDetails != null) {
              // The mobile input is emptied before navigating. The raw QR text and the merchant
              // data travel under "UpiQrString" and "UpiMerchantData".
              scanFragment.binding.etMobile.setText("");
              Bundle bundle = new Bundle();
              bundle.putString("UpiQrString", scanFragment.qrCode);
              bundle.putParcelable("UpiMerchantData", merchantDetails);
              UiHelper uiHelper = UiHelper.getInstance();
              // Unlike the other screens opened here, this one receives the data bundle as its
              // arguments and also as addFragment's argument.
              Fragment detailsFragment = new ElvaVelDetailsFragment();
              detailsFragment.setArguments(bundle);
              uiHelper.addFragment(scanFragment.context, detailsFragment, "ElvaVelDetailsFragment", bundle,
                  R.id.frameLayoutMain, 2, false);
            }
            break;
          }
          case ERROR: {
            ApiResult apiResult = resource.getStatusResponse();
            if (apiResult != null) {
              String statusCode = apiResult.status;
              if (!TextUtils.isEmpty(statusCode)) {
                switch (statusCode) {
                  case "LGNSESEXP":
                  case "SESEXP":
                  case "ACCERR":
                    DialogHelper.showSessionExpiredDialog(scanFragment.binding.getRoot(), scanFragment, apiResult.message);
                    break;
                  case "SERERR":
                  case "TIMEOUTERR":
                    AppStateHolder.appState.showDialog(statusCode, "CustomerAPI/Merchant/GetDetailsFromMobileno", scanFragment);
                    break;
                  // A de-registered QR code shows the server message with a single OK button. The
                  // tag "DE_REGISTERED_QR" lets the fragment tell this dialog apart from others.
                  case "DREGQR":
                    DialogHelper.showDialog(scanFragment.context, "", apiResult.message, true, false,
                        LocalizationManager.getInstance().getText("btn_ok"), "", scanFragment, "DE_REGISTERED_QR");
                    break;
                  // Any other code shows the fixed localized invalid-QR text instead of the server
                  // message. Retry and cancel are each handled by a listener that holds this
                  // fragment, and outside touches do not close the dialog.
                  default: {
                    AlertDialog.Builder builder = new AlertDialog.Builder(scanFragment.context);
                    String title = scanFragment.context.getString(R.string.app_name_local);
                    builder.setTitle(title);
                    builder.setMessage(LocalizationManager.getInstance().getText("msg_invalid_upiqr"));
                    builder.setPositiveButton(LocalizationManager.getInstance().getText("btn_retry"), new RetryDialogListener(scanFragment));
                    builder.setNegativeButton(LocalizationManager.getInstance().getText("btn_cancel"), new app.elvavel.OnBoardingDialogListener(scanFragment));
                    Dialog dialog = builder.create();
                    if (!dialog.isShowing()) {
                      dialog.setCanceledOnTouchOutside(false);
                      dialog.show();
                    }
                    break;
                  }
                }
              }
            }
            break;
          }
          default:
            Logger.getInstance();
            scanFragment.context.getString(R.string.log_case_not_found);
            break;
        }
        return;
      }
      // Kinds 16 to 22 each go to one private handler above, and the default case covers every
      // kind not listed.
      case 16:
        handleAddPayeeResult(result);
        return;
      case 17:
        handleDisableTransferResult(result);
        return;
      case 18:
        handleScheduledTransferResult(result);
        return;
      case 19:
        handleNewSplitResult(result);
        return;
      case 20:
        handleNfcDetailResult(result);
        return;
      case 21:
        handleOfferValidationResult(result);
        return;
      case 22:
        handleContactLookupResult(result);
        return;
      default:
        handleReminderResult(result);
        return;
    }
  }

  /**
   * Called when the location-settings task succeeds. The result must be a LocationSettingsResponse
   * or the cast throws. Its contents are not read, and the fragment then fetches the last known
   * location.
   */
  @Override
  public final void onSuccess(Object result) {
    app.household.staff.HomeInsuranceFirstFragment accountFragment = (app.household.staff.HomeInsuranceFirstFragment) fragment;
    com.google.android.gms.location.LocationSettingsResponse taskResult = (com.google.android.gms.location.LocationSettingsResponse) result;
    accountFragment.fetchLastLocation();
  }
}
