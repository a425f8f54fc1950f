/*
 * Routes each value emitted by an observed API resource to the handling code for one screen,
 * picked once by the kind passed to the constructor. Each branch casts target to its own fragment
 * type, and most treat the emitted value as a Resource whose status decides the path. SUCCESS
 * reads getData() and then updates views, stores session state or opens the next fragment. ERROR
 * reads getStatusResponse() and maps its status string to a dialog: in most branches
 * login-session, session and account codes open the session-expired dialog, server and timeout
 * codes open the shared app-state dialog with an endpoint path, and other codes open a plain
 * alert. Several branches also register or unregister the network listener or hide progress before
 * checking the status, and kinds 6, 10 and 12 hand the whole value to a method on the fragment.
 */
package app.observer;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.dispatch.PostedAction;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.dalneTor.domain.model.response.Question;
import com.dalneTor.domain.model.response.SessionInfo;
import com.dalneTor.domain.model.response.FileInfo;
import com.dalneTor.domain.model.response.CustomerProfile2;
import com.dalneTor.domain.model.response.DataResponse;
import com.dalneTor.domain.model.response.KycResponse;
import com.dalneTor.domain.model.response.TransactionAuthResponse;
import com.dalneTor.domain.model.response.KycDocsResponse;
import com.dalneTor.domain.model.response.TransactionDetails;
import com.melbevio.pop.R;

import app.analytics.AppStateHolder;
import app.api.ApiResult;
import app.binding.adapters.DialogHelper;
import app.binding.adapters.KycNavigationListener;
import app.callbacks.CommonOtpFragment;
import app.core.result.Resource;
import app.facedetection.SelfieFaceDetectionFragment;
import app.mpin.MpinFragment;
import app.payment.AdhocPaymentFragment;
import app.payment.CreateGoalFragment;
import app.payment.RtpStatusObserver;
import app.payment.SavingsStatusFragment;
import app.payment.SmartGoalPaymentFragment;
import app.payment.model.CustomerProfile;
import app.photopicker.PhotoPickerActivity;
import app.profile.FragmentDialogClickListener;
import app.recurring.ui.SendMoneyFragment;
import app.rulebased.AutoSaveGoalFragment;
import app.rulebased.RuleBasedTransactionListFragment;
import app.split.NewMoneyRequestFragment;
import app.split.NewMoneyRequestSuccessFragment;
import app.split.SplitDetailsFragment;
import app.transactiondetails.TransactionDetailsFragment;
import app.util.AppUtils;
import app.util.UiHelper;
import app.verifydetails.VerifyDetailsFragment;
import biometric.EnableFingerprintFragment;
import app.api.callback.ChangePinFragment;
import kyc2.KycFragment;
import localization.LocalizationManager;
import logging.Logger;
import mpin.MPinSuccessFragment;
import payee.PayeeDetailsFragment;
import reenterpin.ReEnterPinFragment;
import app.elvavel.ElvaVelFragment;
import security.BiometricHelper;
import session.SessionManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * Observes API resources and routes each result to the screen selected by {@code kind}.
 */
public final class ResponseObserver implements Observer {

    /**
     * Set at construction and never changed, so one instance handles every result the same way.
     * Values 0 to 7 and 9 to 16 have their own branches in onChanged. Any other value, 8 included,
     * falls to the split-details branch at the end.
     */
    public final int kind;
    /**
     * The screen the results are applied to. Each branch casts it to a different fragment type, so
     * pairing a kind with a target of another type fails with a ClassCastException when the first
     * value arrives.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second, and stores both without checking that they
     * match.
     */
    public ResponseObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Called with each emitted value. Observer is used raw here, so the value arrives as Object.
     * Every branch except kind 0 treats it as a Resource.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            // Kind 0 ignores the emitted value. It reads the fragment, its static initialState and
            // the logger instance, then returns without changing any view or state.
            case 0: {
                LinkBankAccountFragment linkBankAccountFragment = (LinkBankAccountFragment) this.target;
                int initialState = LinkBankAccountFragment.initialState;
                linkBankAccountFragment.getClass();
                Logger logger = Logger.getInstance();
                linkBankAccountFragment.toString();
                logger.getClass();
                return;
            }
            // Kind 1 handles the result shown on the PIN success screen. The network listener is
            // registered before the status is read, so this happens for every status.
            case 1: {
                MPinSuccessFragment mPinSuccessFragment = (MPinSuccessFragment) this.target;
                Resource transactionDetails = (Resource) obj;
                int defaultIndex = MPinSuccessFragment.DEFAULT_INDEX;
                mPinSuccessFragment.registerNetworkListener();
                switch (transactionDetails.getStatus()) {
                    case SUCCESS:
                        // A SUCCESS with null data returns without changing the screen.
                        if (transactionDetails.getData() != null) {
                            // Shows the mobile container and hides the password and forgot
                            // containers before the delayed step is scheduled.
                            mPinSuccessFragment.binding.mobileContainer.setVisibility(View.VISIBLE);
                            mPinSuccessFragment.binding.passwordContainer.setVisibility(View.GONE);
                            mPinSuccessFragment.binding.forgotContainer.setVisibility(View.GONE);
                            // new Handler() binds to the looper of the thread that calls
                            // onChanged, so the PostedAction with code 1 runs on that thread 3000
                            // ms later.
                            new Handler().postDelayed(new PostedAction(mPinSuccessFragment, 1), 3000L);
                            return;
                        }
                        return;
                    case ERROR:
                        // A null status response or an empty status code skips every dialog but
                        // still reaches the input clearing below.
                        ApiResult apiResult = transactionDetails.getStatusResponse();
                        if (apiResult != null) {
                            // Despite its name, message holds the status code. The readable text
                            // the dialogs show is apiResult.message.
                            String message = apiResult.status;
                            if (!TextUtils.isEmpty(message)) {
                                message.getClass();
                                // 65535 is the largest char value and matches none of the case
                                // labels, so a status not listed stays at 65535 and reaches the
                                // default alert. The first switch turns the string into an index
                                // and the second picks the dialog. For example, SESEXP gives 2,
                                // which shares the session-expired dialog with ACCERR.
                                char index = 65535;
                                switch (message) {
                                    case "LGNSESEXP":
                                        index = 0;
                                        break;
                                    case "SERERR":
                                        index = 1;
                                        break;
                                    case "SESEXP":
                                        index = 2;
                                        break;
                                    case "ACCERR":
                                        index = 3;
                                        break;
                                    case "TIMEOUTERR":
                                        index = 4;
                                        break;
                                }
                                switch (index) {
                                    case 0:
                                        // LGNSESEXP, SESEXP and ACCERR all open the
                                        // session-expired dialog with the server's message. They
                                        // sit in separate cases but make the same call.
                                        DialogHelper.showSessionExpiredDialog(mPinSuccessFragment.binding.getRoot(), mPinSuccessFragment, apiResult.message);
                                        break;
                                    case 1:
                                    case 4:
                                        // SERERR and TIMEOUTERR share one case. They pass the
                                        // status code, the referral-code validation endpoint path
                                        // and this fragment to the app-state dialog.
                                        AppStateHolder.appState.showDialog(message, "CustomerAPI/Registrations/ValidateReferralCode", mPinSuccessFragment);
                                        break;
                                    case 2:
                                    case 3:
                                        DialogHelper.showSessionExpiredDialog(mPinSuccessFragment.binding.getRoot(), mPinSuccessFragment, apiResult.message);
                                        break;
                                    default:
                                        // Any other code shows the server's message in a plain
                                        // alert, passing the fragment's current visibility with
                                        // it.
                                        UiHelper.getInstance().showAlertDialog(mPinSuccessFragment.context, apiResult.message, mPinSuccessFragment.isVisible());
                                        break;
                                }
                            }
                        }
                        // Runs after every ERROR, whether or not a dialog was shown, so the input
                        // field is always empty after a failure.
                        mPinSuccessFragment.binding.inputField.setText("");
                        return;
                    // Any status other than SUCCESS or ERROR lands here. This branch reads the
                    // not-found string resource and the logger, then leaves the screen unchanged.
                    default:
                        Logger logger = Logger.getInstance();
                        Context context = mPinSuccessFragment.context;
                        context.getString(R.string.log_case_not_found);
                        logger.getClass();
                        return;
                }
            }
            // Kind 2 handles the profile result on the PIN re-entry screen and picks the next
            // screen from what the device supports.
            case 2: {
                ReEnterPinFragment reEnterPinFragment = (ReEnterPinFragment) this.target;
                Resource extraserviccharge = (Resource) obj;
                int defaultCode = ReEnterPinFragment.defaultCode;
                // Registered before the switch, so the listener is registered for every status.
                reEnterPinFragment.registerNetworkListener();
                switch (extraserviccharge.getStatus()) {
                    case SUCCESS:
                        if (extraserviccharge.getData() != null) {
                            // A SUCCESS without data, or with data that casts to null, returns
                            // with no profile saved and no navigation.
                            CustomerProfile2 profileResponse = (CustomerProfile2) extraserviccharge.getData();
                            if (profileResponse != null) {
                                ((PhotoPickerActivity) reEnterPinFragment.context).saveUserProfile(profileResponse);
                                // API level 23 is Android 6.0. Below it, and on devices where
                                // biometrics are not supported, the flow goes straight to the success
                                // screen; only the remaining devices see the fingerprint screen.
                                boolean belowMarshmallow = Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
                                // The || stops at the first true operand, so
                                // BiometricHelper.isSupported is never called on devices below API
                                // 23.
                                if (belowMarshmallow || !BiometricHelper.isSupported(reEnterPinFragment.context)) {
                                    // The success-screen bundle carries callingFrom, an empty
                                    // value under the key string, and idType when the step-one
                                    // request has one.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("callingFrom", reEnterPinFragment.callingFrom);
                                    bundle.putString("string", "");
                                    CustomerProfile stepOneRequest = reEnterPinFragment.regStepOneRequest;
                                    // idType is added only when both the step-one request and its
                                    // idType are non-null. Otherwise the next screen finds no
                                    // idType key.
                                    if (stepOneRequest != null && stepOneRequest.getIdType() != null) {
                                        bundle.putString("idType", reEnterPinFragment.regStepOneRequest.getIdType());
                                    }
                                    MPinSuccessFragment newInstance = MPinSuccessFragment.newInstance();
                                    // Opens the success screen in the main frame container. Every
                                    // addFragment call in this class passes the same mode 2 and
                                    // false.
                                    UiHelper.getInstance().addFragment(reEnterPinFragment.context, newInstance, "MPinSuccessFragment", bundle, R.id.frameLayoutMain, 2, false);
                                    return;
                                }
                                // Devices at API 23 or higher with biometric support reach this
                                // bundle. It holds callingFrom and an optional idType but no
                                // string entry.
                                Bundle bundle = new Bundle();
                                bundle.putString("callingFrom", reEnterPinFragment.callingFrom);
                                CustomerProfile stepOneRequest = reEnterPinFragment.regStepOneRequest;
                                if (stepOneRequest != null && stepOneRequest.getIdType() != null) {
                                    bundle.putString("idType", reEnterPinFragment.regStepOneRequest.getIdType());
                                }
                                Fragment fingerprintFragment = new EnableFingerprintFragment();
                                // The fragment is given an empty arguments bundle, while the
                                // filled bundle is handed to addFragment on the next line.
                                fingerprintFragment.setArguments(new Bundle());
                                // The fingerprint screen is tagged FingerprintBiometricFragment,
                                // so a lookup by tag must use that name rather than the class
                                // name.
                                UiHelper.getInstance().addFragment(reEnterPinFragment.context, fingerprintFragment, "FingerprintBiometricFragment", bundle, R.id.frameLayoutMain, 2, false);
                                return;
                            }
                            return;
                        }
                        return;
                    case ERROR:
                        // ERROR handling is left entirely to the fragment's showError, which
                        // receives the status response as it is, possibly null.
                        reEnterPinFragment.showError(extraserviccharge.getStatusResponse());
                        return;
                    default:
                        Logger logger = Logger.getInstance();
                        Context context = reEnterPinFragment.context;
                        context.getString(R.string.log_case_not_found);
                        logger.getClass();
                        return;
                }
            }
            // Kind 3 handles the KYC documents result. Unlike kinds 1 and 2, the network listener
            // is registered inside the SUCCESS and ERROR cases, so any other status leaves it
            // untouched.
            case 3: {
                KycFragment kycFragment = (KycFragment) this.target;
                Resource resource = (Resource) obj;
                int defaultRequest = KycFragment.DEFAULT_REQUEST;
                kycFragment.getClass();
                switch (resource.getStatus()) {
                    case SUCCESS:
                        kycFragment.registerNetworkListener();
                        if (resource.getData() != null) {
                            KycDocsResponse kycDetails = (KycDocsResponse) resource.getData();
                            // idType is stored for every successful response with data, before the
                            // approval check runs.
                            kycFragment.idType = kycDetails.getIdType();
                            // The dialog appears only for an Approved status reached from the
                            // login or verify-details screens. For example, Approved with any
                            // other callingFrom stores idType and shows nothing. Both comparisons
                            // use equals, so letter case must match exactly.
                            if (kycDetails.getCurrentStatus().equals("Approved")
                                    && (kycFragment.callingFrom.equals("LoginFragment") || kycFragment.callingFrom.equals("VerifyDetailsFragment"))) {
                                String reviewRemarks = kycDetails.getReviewRemarks();
                                View root = kycFragment.binding.getRoot();
                                // The dialog is built on the root view's context, with the local
                                // app name as its title and the review remarks as its message.
                                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(root.getContext());
                                String title = root.getContext().getString(R.string.app_name_local);
                                builder.setTitle(title);
                                builder.setMessage(reviewRemarks);
                                // The OK button is handled by FragmentDialogClickListener with
                                // code 2 and this fragment, so any follow-up after confirming
                                // lives in that listener.
                                builder.setPositiveButton(LocalizationManager.getInstance().getString("btn_ok"), new FragmentDialogClickListener(2, kycFragment));
                                Dialog dialog = builder.create();
                                // A dialog just returned by create() is not showing yet, so this
                                // check passes. The dialog is shown with taps outside it ignored,
                                // so the user must press OK.
                                if (!dialog.isShowing()) {
                                    dialog.setCanceledOnTouchOutside(false);
                                    dialog.show();
                                }
                            }
                            return;
                        }
                        return;
                    case ERROR:
                        kycFragment.registerNetworkListener();
                        ApiResult apiResult = resource.getStatusResponse();
                        // A null status response or an empty status code ends the ERROR case with
                        // no dialog.
                        if (apiResult != null) {
                            String status = apiResult.status;
                            if (!TextUtils.isEmpty(status)) {
                                status.getClass();
                                char index = 65535;
                                switch (status) {
                                    case "LGNSESEXP":
                                        index = 0;
                                        break;
                                    case "SERERR":
                                        index = 1;
                                        break;
                                    case "SESEXP":
                                        index = 2;
                                        break;
                                    case "ACCERR":
                                        index = 3;
                                        break;
                                    case "TIMEOUTERR":
                                        index = 4;
                                        break;
                                }
                                switch (index) {
                                    case 0:
                                        DialogHelper.showSessionExpiredDialog(kycFragment.binding.getRoot(), kycFragment, apiResult.message);
                                        break;
                                    case 1:
                                        // SERERR and TIMEOUTERR have separate cases here but make
                                        // identical calls, both passing the KYC documents endpoint
                                        // path.
                                        AppStateHolder.appState.showDialog(status, "CustomerAPI/Customers/GetKYCDocs", kycFragment);
                                        break;
                                    case 2:
                                    case 3:
                                        DialogHelper.showSessionExpiredDialog(kycFragment.binding.getRoot(), kycFragment, apiResult.message);
                                        break;
                                    case 4:
                                        AppStateHolder.appState.showDialog(status, "CustomerAPI/Customers/GetKYCDocs", kycFragment);
                                        break;
                                    default:
                                        // Codes outside the five known ones reach this case
                                        // because their index stays at 65535.
                                        UiHelper.getInstance().showAlertDialog(kycFragment.context, apiResult.message, kycFragment.isVisible());
                                        break;
                                }
                            }
                        }
                        return;
                    default:
                        Logger logger = Logger.getInstance();
                        Context context = kycFragment.context;
                        context.getString(R.string.log_case_not_found);
                        logger.getClass();
                        return;
                }
            }
            // Kind 4 handles the selfie upload result and, on success, moves on to the details
            // check screen.
            case 4: {
                SelfieFaceDetectionFragment selfieFaceDetectionFragment = (SelfieFaceDetectionFragment) this.target;
                Resource outofbound = (Resource) obj;
                int initialState = SelfieFaceDetectionFragment.INITIAL_STATE;
                selfieFaceDetectionFragment.getClass();
                switch (outofbound.getStatus()) {
                    case SUCCESS:
                        selfieFaceDetectionFragment.registerNetworkListener();
                        // Success needs both data and a non-empty file name. A blank name leaves
                        // the user on this screen with no message.
                        if (outofbound.getData() != null && !TextUtils.isEmpty(((FileInfo) outofbound.getData()).getFileName())) {
                            // The uploaded file name is stored in the SessionManager singleton,
                            // where other screens can read it.
                            SessionManager.getInstance().profileImagePath = ((FileInfo) outofbound.getData()).getFileName();
                            // The bundle forwards the address lines, city name and id, pin code,
                            // id type and callingFrom gathered on this screen, plus the two
                            // boolean flags.
                            Bundle bundle = new Bundle();
                            bundle.putString("addressLineOne", selfieFaceDetectionFragment.addressLineOne);
                            bundle.putString("addressLineTwo", selfieFaceDetectionFragment.addressLineTwo);
                            bundle.putString("cityName", selfieFaceDetectionFragment.cityName);
                            bundle.putString("pinCode", selfieFaceDetectionFragment.pinCode);
                            bundle.putString("idType", selfieFaceDetectionFragment.idType);
                            bundle.putString("cityId", selfieFaceDetectionFragment.cityId);
                            bundle.putString("callingFrom", selfieFaceDetectionFragment.callingFrom);
                            bundle.putBoolean("UploadAddressLater", selfieFaceDetectionFragment.uploadAddressLater);
                            bundle.putBoolean("sendMoneyOccurrence", selfieFaceDetectionFragment.sendMoneyOccurrence);
                            // The details check screen is added over the main frame with this
                            // bundle.
                            UiHelper.getInstance().addFragment(selfieFaceDetectionFragment.context, VerifyDetailsFragment.newInstance(), "VerifyDetailsFragment", bundle, R.id.frameLayoutMain, 2, false);
                            return;
                        }
                        return;
                    case ERROR:
                        selfieFaceDetectionFragment.registerNetworkListener();
                        // The same status mapping as the other branches is used here with the
                        // file-save endpoint path. Each case returns directly instead of breaking.
                        ApiResult apiResult = outofbound.getStatusResponse();
                        if (apiResult != null) {
                            String status = apiResult.status;
                            if (!TextUtils.isEmpty(status)) {
                                status.getClass();
                                char index = 65535;
                                switch (status) {
                                    case "LGNSESEXP":
                                        index = 0;
                                        break;
                                    case "SERERR":
                                        index = 1;
                                        break;
                                    case "SESEXP":
                                        index = 2;
                                        break;
                                    case "ACCERR":
                                        index = 3;
                                        break;
                                    case "TIMEOUTERR":
                                        index = 4;
                                        break;
                                }
                                switch (index) {
                                    case 0:
                                        DialogHelper.showSessionExpiredDialog(selfieFaceDetectionFragment.binding.getRoot(), selfieFaceDetectionFragment, apiResult.message);
                                        return;
                                    case 1:
                                        AppStateHolder.appState.showDialog(status, "CustomerAPI/FileHandling/SaveFile", selfieFaceDetectionFragment);
                                        return;
                                    case 2:
                                    case 3:
                                        DialogHelper.showSessionExpiredDialog(selfieFaceDetectionFragment.binding.getRoot(), selfieFaceDetectionFragment, apiResult.message);
                                        return;
                                    case 4:
                                        AppStateHolder.appState.showDialog(status, "CustomerAPI/FileHandling/SaveFile", selfieFaceDetectionFragment);
                                        return;
                                    default:
                                        UiHelper.getInstance().showAlertDialog(selfieFaceDetectionFragment.context, apiResult.message, selfieFaceDetectionFragment.isVisible());
                                        return;
                                }
                            }
                            return;
                        }
                        return;
                    default:
                        Logger logger = Logger.getInstance();
                        Context context = selfieFaceDetectionFragment.context;
                        context.getString(R.string.log_case_not_found);
                        logger.getClass();
                        return;
                }
            }
            // Kind 5 fills the details check screen from the KYC response. The content and footer
            // become visible before the status is read, so they appear for every status, errors
            // included.
            case 5: {
                VerifyDetailsFragment verifyDetailsFragment = (VerifyDetailsFragment) this.target;
                Resource transactionList = (Resource) obj;
                int defaultFlag = VerifyDetailsFragment.DEFAULT_FLAG;
                verifyDetailsFragment.registerNetworkListener();
                verifyDetailsFragment.binding.contentLayout.setVisibility(View.VISIBLE);
                verifyDetailsFragment.binding.footerLayout.setVisibility(View.VISIBLE);
                switch (transactionList.getStatus()) {
                    case SUCCESS:
                        if (transactionList.getData() != null) {
                            KycResponse kycResponse = (KycResponse) transactionList.getData();
                            // selectedCityName is set first so it is in place when
                            // selectCityFromList runs at the end of this case.
                            verifyDetailsFragment.selectedCityName = kycResponse.getData().getCityName();
                            // Only responses with the rejection status raise a dialog. With fewer
                            // than 2 attempts the retry dialog appears, with exactly 2 the
                            // team-contact dialog appears, and with 3 or more no dialog appears.
                            // For example, attempts 1 offers a retry and attempts 2 does not.
                            int attemptCount = kycResponse.getData().getAttempts();
                            Date date = null;
                            if (attemptCount < 2 && kycResponse.getData().getCurrentStatus().equalsIgnoreCase("RejectedByTrueId")) {
                                // A rejection clears the stored KYC image, resets the in-progress
                                // flag and clears the session images before the dialog opens.
                                SessionManager.getInstance().kycImageUri = null;
                                SessionManager.getInstance().kycInProgress = false;
                                VerifyDetailsFragment.clearSessionImages();
                                // The retry dialog shows the server's own message rather than a
                                // localized string.
                                String message = kycResponse.getMessage();
                                View root = verifyDetailsFragment.binding.getRoot();
                                String idType = verifyDetailsFragment.idType;
                                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(root.getContext());
                                String title = root.getContext().getString(R.string.app_name_local);
                                builder.setTitle(title);
                                builder.setMessage(message);
                                // The OK button is handled by KycNavigationListener, which
                                // receives the current idType and this fragment.
                                builder.setPositiveButton(LocalizationManager.getInstance().getString("btn_ok"), new KycNavigationListener(idType, verifyDetailsFragment));
                                Dialog dialog = builder.create();
                                if (!dialog.isShowing()) {
                                    dialog.setCanceledOnTouchOutside(false);
                                    dialog.show();
                                }
                            } else if (kycResponse.getData().getAttempts().intValue() == 2 && kycResponse.getData().getCurrentStatus().equalsIgnoreCase("RejectedByTrueId")) {
                                SessionManager.getInstance().kycImageUri = null;
                                SessionManager.getInstance().kycInProgress = false;
                                VerifyDetailsFragment.clearSessionImages();
                                String message = LocalizationManager.getInstance().getString("lbl_our_team_will_connect");
                                View root = verifyDetailsFragment.binding.getRoot();
                                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(root.getContext());
                                String title = root.getContext().getString(R.string.app_name_local);
                                builder.setTitle(title);
                                builder.setMessage(message);
                                builder.setPositiveButton(LocalizationManager.getInstance().getString("btn_ok"), new FragmentDialogClickListener(2, verifyDetailsFragment));
                                Dialog dialog = builder.create();
                                if (!dialog.isShowing()) {
                                    dialog.setCanceledOnTouchOutside(false);
                                    dialog.show();
                                }
                            }
                            // The fields are filled after any dialog is shown, so the returned
                            // data still appears behind it. First and last names are joined with a
                            // single space.
                            verifyDetailsFragment.binding.firstNameInput.setText(kycResponse.getData().getFirstName() + " " + kycResponse.getData().getLastName());
                            verifyDetailsFragment.binding.idNumberInput.setText(kycResponse.getData().getIdNumber());
                            TextView textView = verifyDetailsFragment.binding.dobInput;
                            AppUtils instance = AppUtils.getInstance();
                            String dateOfBirth = kycResponse.getData().getDob();
                            instance.getClass();
                            // A date that cannot be parsed or formatted is shown as received.
                            try {
                                // Example: 05/03/1990 parses with dd/MM/yyyy and is shown as 05
                                // Mar 1990. Locale.US keeps the month names in English whatever
                                // the device language.
                                try {
                                    date = new SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(dateOfBirth);
                                } catch (ParseException e) {
                                    // A ParseException is only logged under the tag stack. date
                                    // then stays null, so getTime() below throws, and the outer
                                    // catch keeps the text as received.
                                    Log.e("stack", "" + e.getLocalizedMessage());
                                }
                                // Long.valueOf boxes the milliseconds, and SimpleDateFormat.format
                                // accepts a Number as milliseconds since the epoch.
                                dateOfBirth = new SimpleDateFormat("dd MMM yyyy", Locale.US).format(Long.valueOf(date.getTime()));
                            } catch (Exception ignored) {
                            }
                            textView.setText(dateOfBirth);
                            // The nationality from the response goes into the view bound as
                            // lastNameInput.
                            verifyDetailsFragment.binding.lastNameInput.setText(kycResponse.getData().getNationality());
                            // For NID, both ID bitmaps from the session are shown. Any other id
                            // type shows the address bitmap in the back-image view and leaves the
                            // front-image view unchanged.
                            if (verifyDetailsFragment.idType.equals("NID")) {
                                verifyDetailsFragment.binding.idFrontImage.setImageBitmap(SessionManager.getInstance().frontBitmap);
                                verifyDetailsFragment.binding.idBackImage.setImageBitmap(SessionManager.getInstance().backBitmap);
                                verifyDetailsFragment.binding.idFrontImage.setVisibility(View.VISIBLE);
                                verifyDetailsFragment.binding.idBackImage.setVisibility(View.VISIBLE);
                            } else {
                                verifyDetailsFragment.binding.idBackImage.setVisibility(View.VISIBLE);
                                verifyDetailsFragment.binding.idBackImage.setImageBitmap(SessionManager.getInstance().addressBitmap);
                            }
                            verifyDetailsFragment.binding.selfieImage.setVisibility(View.VISIBLE);
                            // The selfie view is made visible even when no captured image is
                            // stored. In that case it keeps whatever it showed before.
                            if (SessionManager.getInstance().capturedImage != null) {
                                verifyDetailsFragment.binding.selfieImage.setImageBitmap(SessionManager.getInstance().capturedImage);
                            }
                            // The self-declared address lines and pincode come from the response,
                            // and all address layouts plus the address heading are made visible.
                            verifyDetailsFragment.binding.addressLineOneInput.setText(kycResponse.getData().getSelfDecAddLine1());
                            verifyDetailsFragment.binding.addressLineTwoInput.setText(kycResponse.getData().getSelfDecAddLine2());
                            verifyDetailsFragment.binding.pincodeInput.setText(kycResponse.getData().getPincode());
                            verifyDetailsFragment.binding.addressLineOneLayout.setVisibility(View.VISIBLE);
                            verifyDetailsFragment.binding.addressLineTwoLayout.setVisibility(View.VISIBLE);
                            verifyDetailsFragment.binding.pincodeLayout.setVisibility(View.VISIBLE);
                            verifyDetailsFragment.binding.cityLayout.setVisibility(View.VISIBLE);
                            verifyDetailsFragment.binding.tvAddressDetails.setVisibility(View.VISIBLE);
                            // City selection and the submit-button state run last, after every
                            // field above has been filled.
                            verifyDetailsFragment.selectCityFromList();
                            verifyDetailsFragment.updateSubmitButtonState();
                            return;
                        }
                        return;
                    case ERROR:
                        ApiResult apiResult = transactionList.getStatusResponse();
                        // Errors use the common mapping with the KYC update endpoint path.
                        if (apiResult != null) {
                            String status = apiResult.status;
                            if (!TextUtils.isEmpty(status)) {
                                status.getClass();
                                char index = 65535;
                                switch (status) {
                                    case "LGNSESEXP":
                                        index = 0;
                                        break;
                                    case "SERERR":
                                        index = 1;
                                        break;
                                    case "SESEXP":
                                        index = 2;
                                        break;
                                    case "ACCERR":
                                        index = 3;
                                        break;
                                    case "TIMEOUTERR":
                                        index = 4;
                                        break;
                                }
                                switch (index) {
                                    case 0:
                                        DialogHelper.showSessionExpiredDialog(verifyDetailsFragment.binding.getRoot(), verifyDetailsFragment, apiResult.message);
                                        return;
                                    case 1:
                                        AppStateHolder.appState.showDialog(status, "CustomerAPI/Customers/UpdateKYCDocs", verifyDetailsFragment);
                                        return;
                                    case 2:
                                    case 3:
                                        DialogHelper.showSessionExpiredDialog(verifyDetailsFragment.binding.getRoot(), verifyDetailsFragment, apiResult.message);
                                        return;
                                    case 4:
                                        AppStateHolder.appState.showDialog(status, "CustomerAPI/Customers/UpdateKYCDocs", verifyDetailsFragment);
                                        return;
                                    default:
                                        UiHelper.getInstance().showAlertDialog(verifyDetailsFragment.context, apiResult.message, verifyDetailsFragment.isVisible());
                                        return;
                                }
                            }
                            return;
                        }
                        return;
                    // Any other status returns here without logging, unlike most other branches.
                    default:
                        return;
                }
            }
            // Kind 6 passes the target and the whole resource to AutoSaveGoalFragment's static
            // handler, which does all the status handling.
            case 6:
                AutoSaveGoalFragment.handleRuleBasedEditResult((AutoSaveGoalFragment) this.target, (Resource) obj);
                return;
            // Kind 7 handles the result of switching rule-based saving on or off from the
            // transaction list.
            case 7: {
                RuleBasedTransactionListFragment ruleBasedTransactionListFragment = (RuleBasedTransactionListFragment) this.target;
                Resource dataResponse = (Resource) obj;
                int defaultIndex = RuleBasedTransactionListFragment.DEFAULT_INDEX;
                ruleBasedTransactionListFragment.getClass();
                switch (dataResponse.getStatus()) {
                    case SUCCESS:
                        // Progress is hidden first on both SUCCESS and ERROR, before the toggle
                        // text changes.
                        ruleBasedTransactionListFragment.hideProgress();
                        // On success the toggle text shows the state just sent (hasPendingRequest: off).
                        if (!ruleBasedTransactionListFragment.hasPendingRequest) {
                            ruleBasedTransactionListFragment.updateToggleText(true);
                        } else {
                            ruleBasedTransactionListFragment.updateToggleText(false);
                        }
                        // A dialog appears only when the DataResponse carries a non-empty message.
                        // Otherwise the toggle text is the only visible change.
                        if (!TextUtils.isEmpty(((DataResponse) dataResponse.getData()).getMessage())) {
                            DataResponse messageResponse = (DataResponse) dataResponse.getData();
                            if (messageResponse != null && !TextUtils.isEmpty(messageResponse.getMessage())) {
                                UiHelper.getInstance().showAlertDialog(ruleBasedTransactionListFragment.context, ((DataResponse) dataResponse.getData()).getMessage(), ruleBasedTransactionListFragment.isVisible());
                                return;
                            }
                            return;
                        }
                        return;
                    case ERROR:
                        ruleBasedTransactionListFragment.hideProgress();
                        // On error the toggle text goes back to the state before (the opposite
                        // of what a success would show).
                        if (!ruleBasedTransactionListFragment.hasPendingRequest) {
                            ruleBasedTransactionListFragment.updateToggleText(false);
                        } else {
                            ruleBasedTransactionListFragment.updateToggleText(true);
                        }
                        // Errors use the common mapping with the rule-based account management
                        // endpoint path.
                        ApiResult apiResult = dataResponse.getStatusResponse();
                        if (apiResult != null) {
                            String status = apiResult.status;
                            if (!TextUtils.isEmpty(status)) {
                                status.getClass();
                                char index = 65535;
                                switch (status) {
                                    case "LGNSESEXP":
                                        index = 0;
                                        break;
                                    case "SERERR":
                                        index = 1;
                                        break;
                                    case "SESEXP":
                                        index = 2;
                                        break;
                                    case "ACCERR":
                                        index = 3;
                                        break;
                                    case "TIMEOUTERR":
                                        index = 4;
                                        break;
                                }
                                switch (index) {
                                    case 0:
                                        DialogHelper.showSessionExpiredDialog(ruleBasedTransactionListFragment.binding.getRoot(), ruleBasedTransactionListFragment, apiResult.message);
                                        return;
                                    case 1:
                                        AppStateHolder.appState.showDialog(status, "CustomerAPI/RuleBasedSavings/ManageAccount", ruleBasedTransactionListFragment);
                                        return;
                                    case 2:
                                    case 3:
                                        DialogHelper.showSessionExpiredDialog(ruleBasedTransactionListFragment.binding.getRoot(), ruleBasedTransactionListFragment, apiResult.message);
                                        return;
                                    case 4:
                                        AppStateHolder.appState.showDialog(status, "CustomerAPI/RuleBasedSavings/ManageAccount", ruleBasedTransactionListFragment);
                                        return;
                                    default:
                                        UiHelper.getInstance().showAlertDialog(ruleBasedTransactionListFragment.context, apiResult.message, ruleBasedTransactionListFragment.isVisible());
                                        return;
                                }
                            }
                            return;
                        }
                        return;
                    default:
                        Logger logger = Logger.getInstance();
                        Context context = ruleBasedTransactionListFragment.context;
                        context.getString(R.string.log_case_not_found);
                        logger.getClass();
                        return;
                }
            }
            // Kind 9 handles the result of a saving payment or account removal. Progress is hidden
            // for every status before the switch.
            case 9: {
                AdhocPaymentFragment adhocPaymentFragment = (AdhocPaymentFragment) this.target;
                Resource savingRemoveAccountResponse = (Resource) obj;
                int defaultIndex = AdhocPaymentFragment.DEFAULT_INDEX;
                adhocPaymentFragment.hideProgress();
                switch (savingRemoveAccountResponse.getStatus()) {
                    case SUCCESS:
                        // An RTP transaction with a non-empty id needs a status lookup before the
                        // result screen. All other results go straight to the savings status
                        // screen.
                        if (((TransactionDetails) savingRemoveAccountResponse.getData()).getRtpTransaction()) {
                            // TextUtils.isEmpty is true for null and for an empty string, so the
                            // status screen opens directly when the id is missing or empty; any
                            // other id triggers the lookup below.
                            if (TextUtils.isEmpty(((TransactionDetails) savingRemoveAccountResponse.getData()).getRtpTransactionId())) {
                                Bundle bundle = new Bundle();
                                // The full TransactionDetails parcel, the goal name and the nested
                                // message text go to the status screen.
                                bundle.putParcelable("SavingRemoveAccountResponse", (Parcelable) savingRemoveAccountResponse.getData());
                                bundle.putString("callingFrom", adhocPaymentFragment.callingFrom);
                                bundle.putString("onGoalClickType", adhocPaymentFragment.goalName);
                                bundle.putString("string", ((TransactionDetails) savingRemoveAccountResponse.getData()).getMessage().getMessage());
                                // Bundle.putString replaces the earlier value under the same key,
                                // so the status screen receives AdhocPaymentFragment as
                                // callingFrom rather than the fragment's own callingFrom.
                                bundle.putString("callingFrom", "AdhocPaymentFragment");
                                UiHelper.getInstance().replaceFragment(adhocPaymentFragment.context, adhocPaymentFragment, SavingsStatusFragment.newInstance(), "SavingsStatusFragment", true, adhocPaymentFragment.isVisible(), bundle);
                                return;
                            } else {
                                // The lookup result is observed with the view lifecycle owner, so
                                // observation is tied to the fragment's view. RtpStatusObserver
                                // with code 1 handles what arrives.
                                adhocPaymentFragment.viewModel.getRtpStatus(((TransactionDetails) savingRemoveAccountResponse.getData()).getRtpTransactionId()).observe(adhocPaymentFragment.getViewLifecycleOwner(), new RtpStatusObserver(adhocPaymentFragment, 1));
                                return;
                            }
                        } else {
                            // A non-RTP result builds the same bundle as the RTP case without an
                            // id, including the same callingFrom overwrite.
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("SavingRemoveAccountResponse", (Parcelable) savingRemoveAccountResponse.getData());
                            bundle.putString("callingFrom", adhocPaymentFragment.callingFrom);
                            bundle.putString("onGoalClickType", adhocPaymentFragment.goalName);
                            bundle.putString("string", ((TransactionDetails) savingRemoveAccountResponse.getData()).getMessage().getMessage());
                            bundle.putString("callingFrom", "AdhocPaymentFragment");
                            UiHelper.getInstance().replaceFragment(adhocPaymentFragment.context, adhocPaymentFragment, SavingsStatusFragment.newInstance(), "SavingsStatusFragment", true, adhocPaymentFragment.isVisible(), bundle);
                            return;
                        }
                    case ERROR:
                        ApiResult apiResult = savingRemoveAccountResponse.getStatusResponse();
                        if (apiResult != null) {
                            String status = apiResult.status;
                            if (!TextUtils.isEmpty(status)) {
                                status.getClass();
                                char index = 65535;
                                // This mapping adds GNLERR as index 5, on top of the five common
                                // codes.
                                switch (status) {
                                    case "LGNSESEXP":
                                        index = 0;
                                        break;
                                    case "SERERR":
                                        index = 1;
                                        break;
                                    case "SESEXP":
                                        index = 2;
                                        break;
                                    case "ACCERR":
                                        index = 3;
                                        break;
                                    case "TIMEOUTERR":
                                        index = 4;
                                        break;
                                    case "GNLERR":
                                        index = 5;
                                        break;
                                }
                                switch (index) {
                                    case 0:
                                        DialogHelper.showSessionExpiredDialog(adhocPaymentFragment.binding.getRoot(), adhocPaymentFragment, apiResult.message);
                                        return;
                                    case 1:
                                        AppStateHolder.appState.showDialog(status, "CustomerAPI/CustomerAccounts/RemoveSavingAccount", adhocPaymentFragment);
                                        return;
                                    case 2:
                                    case 3:
                                        DialogHelper.showSessionExpiredDialog(adhocPaymentFragment.binding.getRoot(), adhocPaymentFragment, apiResult.message);
                                        return;
                                    case 4:
                                        AppStateHolder.appState.showDialog(status, "CustomerAPI/CustomerAccounts/RemoveSavingAccount", adhocPaymentFragment);
                                        return;
                                    case 5:
                                        // GNLERR shows the server message in a one-button dialog
                                        // with an OK label and the account-removal endpoint path.
                                        DialogHelper.showDialog(adhocPaymentFragment.context, null, apiResult.message, true, false, LocalizationManager.getInstance().getString("btn_ok"), "", adhocPaymentFragment, "CustomerAPI/CustomerAccounts/RemoveSavingAccount");
                                        return;
                                    // Codes outside the six mapped ones return here with no alert,
                                    // unlike most other branches.
                                    default:
                                        return;
                                }
                            }
                            return;
                        }
                        return;
                    default:
                        Logger logger = Logger.getInstance();
                        Context context = adhocPaymentFragment.context;
                        context.getString(R.string.log_case_not_found);
                        logger.getClass();
                        return;
                }
            }
            // Kind 10 hands the whole resource to the smart-goal fragment's handleSavingResult,
            // which does all the status handling.
            case 10: {
                SmartGoalPaymentFragment smartGoalPaymentFragment = (SmartGoalPaymentFragment) this.target;
                Resource resource = (Resource) obj;
                int defaultIndex = SmartGoalPaymentFragment.DEFAULT_INDEX;
                smartGoalPaymentFragment.handleSavingResult(resource);
                return;
            }
            // Kind 11 loads the questions for creating a goal and shows up to three input rows,
            // chosen by each question's sequence number.
            case 11: {
                CreateGoalFragment createGoalFragment = (CreateGoalFragment) this.target;
                Resource updateHistoryResponse = (Resource) obj;
                int defaultIndex = CreateGoalFragment.DEFAULT_INDEX;
                createGoalFragment.getClass();
                switch (updateHistoryResponse.getStatus()) {
                    case SUCCESS:
                        // A null or empty list skips the loop and only turns loading off.
                        if (updateHistoryResponse.getData() != null && !((ArrayList) updateHistoryResponse.getData()).isEmpty()) {
                            // The stored list and getData() are the same object, so the loop bound
                            // and the items read inside agree.
                            createGoalFragment.questions = (ArrayList) updateHistoryResponse.getData();
                            int i = 0;
                            // Each item is checked against sequence numbers 1, 2 and 3, and items
                            // with other numbers are skipped. If two items share a number, the
                            // later one wins. Example: for items with sequence numbers 3 then 1,
                            // questionIndex becomes 0 and counter becomes 1.
                            while (i < createGoalFragment.questions.size()) {
                                // Sequence 1 feeds the name row: its query becomes the hint, its
                                // regex error message is kept in nameError, and its position is
                                // kept in counter.
                                if (((Question) ((ArrayList) updateHistoryResponse.getData()).get(i)).getSequenceNo().intValue() == 1 && ((ArrayList) updateHistoryResponse.getData()).get(i) != null && ((Question) ((ArrayList) updateHistoryResponse.getData()).get(i)).getQuery() != null) {
                                    createGoalFragment.binding.endLayout.setVisibility(View.VISIBLE);
                                    createGoalFragment.binding.endLayout.setHint(((Question) ((ArrayList) updateHistoryResponse.getData()).get(i)).getQuery());
                                    createGoalFragment.nameError = ((Question) ((ArrayList) updateHistoryResponse.getData()).get(i)).getRegexErrMsg();
                                    createGoalFragment.counter = i;
                                }
                                // Sequence 2 makes the reset text and the third row visible, with
                                // the query as the text.
                                if (((Question) ((ArrayList) updateHistoryResponse.getData()).get(i)).getSequenceNo().intValue() == 2 && ((ArrayList) updateHistoryResponse.getData()).get(i) != null && ((Question) ((ArrayList) updateHistoryResponse.getData()).get(i)).getQuery() != null) {
                                    createGoalFragment.binding.resetText.setVisibility(View.VISIBLE);
                                    createGoalFragment.binding.thirdRow.setVisibility(View.VISIBLE);
                                    createGoalFragment.binding.resetText.setText(((Question) ((ArrayList) updateHistoryResponse.getData()).get(i)).getQuery());
                                }
                                // Sequence 3 feeds the amount row: its query becomes the hint, its
                                // regex error message goes to amountError, and its position goes
                                // to questionIndex.
                                if (((Question) ((ArrayList) updateHistoryResponse.getData()).get(i)).getSequenceNo().intValue() == 3 && ((ArrayList) updateHistoryResponse.getData()).get(i) != null && ((Question) ((ArrayList) updateHistoryResponse.getData()).get(i)).getQuery() != null) {
                                    createGoalFragment.binding.startLayout.setHint(((Question) ((ArrayList) updateHistoryResponse.getData()).get(i)).getQuery());
                                    createGoalFragment.binding.startLayout.setVisibility(View.VISIBLE);
                                    createGoalFragment.amountError = ((Question) ((ArrayList) updateHistoryResponse.getData()).get(i)).getRegexErrMsg();
                                    createGoalFragment.questionIndex = i;
                                }
                                i++;
                            }
                            // Loading is turned off on both SUCCESS paths and after ERROR, but not
                            // for other statuses.
                            createGoalFragment.setLoading(false);
                            return;
                        }
                        createGoalFragment.setLoading(false);
                        return;
                    case ERROR:
                        ApiResult apiResult = updateHistoryResponse.getStatusResponse();
                        if (apiResult != null) {
                            String status = apiResult.status;
                            if (!TextUtils.isEmpty(status)) {
                                status.getClass();
                                char index = 65535;
                                switch (status) {
                                    case "LGNSESEXP":
                                        index = 0;
                                        break;
                                    case "SERERR":
                                        index = 1;
                                        break;
                                    case "SESEXP":
                                        index = 2;
                                        break;
                                    case "ACCERR":
                                        index = 3;
                                        break;
                                    case "TIMEOUTERR":
                                        index = 4;
                                        break;
                                }
                                switch (index) {
                                    case 0:
                                        DialogHelper.showSessionExpiredDialog(createGoalFragment.binding.getRoot(), createGoalFragment, apiResult.message);
                                        break;
                                    case 1:
                                        AppStateHolder.appState.showDialog(status, "CustomerAPI/Savings/GetQuestionBySmartGoalId", createGoalFragment);
                                        break;
                                    case 2:
                                    case 3:
                                        DialogHelper.showSessionExpiredDialog(createGoalFragment.binding.getRoot(), createGoalFragment, apiResult.message);
                                        break;
                                    case 4:
                                        AppStateHolder.appState.showDialog(status, "CustomerAPI/Savings/GetQuestionBySmartGoalId", createGoalFragment);
                                        break;
                                    default:
                                        UiHelper.getInstance().showAlertDialog(createGoalFragment.context, apiResult.message, createGoalFragment.isVisible());
                                        break;
                                }
                            }
                        }
                        // The error cases use break rather than return, so loading is turned off
                        // after whichever dialog was shown.
                        createGoalFragment.setLoading(false);
                        return;
                    default:
                        Logger logger = Logger.getInstance();
                        Context context = createGoalFragment.context;
                        context.getString(R.string.log_case_not_found);
                        logger.getClass();
                        return;
                }
            }
            // Kind 12 passes the resource and the QR-code merchant endpoint path to
            // onBitmapResult, which does all the status handling.
            case 12: {
                ElvaVelFragment elvaVelFragment = (ElvaVelFragment) this.target;
                Resource resource = (Resource) obj;
                int initialState = ElvaVelFragment.INITIAL_STATE;
                elvaVelFragment.onBitmapResult(resource, "CustomerAPI/Merchant/GetDetailsFromQRCode");
                return;
            }
            // Kind 13 handles disabling a payee. It unregisters the network listener through the
            // activity, so the fragment's context must be a PhotoPickerActivity.
            case 13: {
                PayeeDetailsFragment payeeDetailsFragment = (PayeeDetailsFragment) this.target;
                Resource resource = (Resource) obj;
                ((PhotoPickerActivity) payeeDetailsFragment.context).unregisterNetworkListener();
                switch (resource.getStatus()) {
                    case SUCCESS: {
                        Context context = payeeDetailsFragment.context;
                        ApiResult response = (ApiResult) resource.getData();
                        // requireNonNull throws a NullPointerException when a SUCCESS carries no
                        // data.
                        Objects.requireNonNull(response);
                        // The success message appears in a one-button dialog with an OK label and
                        // an empty endpoint path.
                        DialogHelper.showDialog(context, null, response.message, true, false, LocalizationManager.getInstance().getString("btn_ok"), "", payeeDetailsFragment, "");
                        return;
                    }
                    case ERROR:
                        ApiResult apiResult = resource.getStatusResponse();
                        if (apiResult != null) {
                            // The status is not checked for emptiness here. An empty string
                            // matches no label and reaches the default alert.
                            String str = apiResult.status;
                            str.getClass();
                            char index = 65535;
                            switch (str) {
                                case "LGNSESEXP":
                                    index = 0;
                                    break;
                                // BENTRXNPEN has its own case in this branch and opens a
                                // one-button dialog with the payee-disable endpoint path.
                                case "BENTRXNPEN":
                                    index = 1;
                                    break;
                                case "SERERR":
                                    index = 2;
                                    break;
                                case "SESEXP":
                                    index = 3;
                                    break;
                                case "ACCERR":
                                    index = 4;
                                    break;
                                case "TIMEOUTERR":
                                    index = 5;
                                    break;
                            }
                            switch (index) {
                                // The login-session, session and account codes share one
                                // session-expired call.
                                case 0:
                                case 3:
                                case 4:
                                    DialogHelper.showSessionExpiredDialog(payeeDetailsFragment.binding.getRoot(), payeeDetailsFragment, apiResult.message);
                                    return;
                                case 1:
                                    DialogHelper.showDialog(payeeDetailsFragment.context, null, apiResult.message, true, false, LocalizationManager.getInstance().getString("btn_ok"), "", payeeDetailsFragment, "CustomerAPI/Beneficiaries/Disable");
                                    return;
                                case 2:
                                    AppStateHolder.appState.showDialog(str, "CustomerAPI/Beneficiaries/Disable", payeeDetailsFragment);
                                    return;
                                case 5:
                                    AppStateHolder.appState.showDialog(str, "CustomerAPI/Beneficiaries/Disable", payeeDetailsFragment);
                                    return;
                                default:
                                    UiHelper.getInstance().showAlertDialog(payeeDetailsFragment.context, apiResult.message, payeeDetailsFragment.isVisible());
                                    return;
                            }
                        }
                        return;
                    default:
                        Logger logger = Logger.getInstance();
                        Context context = payeeDetailsFragment.context;
                        context.getString(R.string.log_case_not_found);
                        logger.getClass();
                        return;
                }
            }
            // Kind 14 handles disabling a transfer from the transaction details screen. The
            // network listener is registered for every status.
            case 14: {
                TransactionDetailsFragment transactionDetailsFragment = (TransactionDetailsFragment) this.target;
                Resource telExtras = (Resource) obj;
                int defaultCode = TransactionDetailsFragment.defaultCode;
                transactionDetailsFragment.registerNetworkListener();
                switch (telExtras.getStatus()) {
                    case SUCCESS:
                        if (telExtras.getData() != null) {
                            Context context = transactionDetailsFragment.context;
                            ApiResult response = (ApiResult) telExtras.getData();
                            Objects.requireNonNull(response);
                            // Compared with kind 13, the two boolean flags and the two label
                            // arguments are swapped, so the OK label sits in the second label
                            // slot. The fund-transfer disable endpoint path is passed with it.
                            DialogHelper.showDialog(context, null, response.message, false, true, "", LocalizationManager.getInstance().getString("btn_ok"), transactionDetailsFragment, "CustomerAPI/FundTransfers/Disable");
                            return;
                        }
                        return;
                    case ERROR:
                        // Errors use the common mapping with the fund-transfer disable endpoint
                        // path.
                        ApiResult apiResult = telExtras.getStatusResponse();
                        if (apiResult != null) {
                            String status = apiResult.status;
                            if (!TextUtils.isEmpty(status)) {
                                status.getClass();
                                char index = 65535;
                                switch (status) {
                                    case "LGNSESEXP":
                                        index = 0;
                                        break;
                                    case "SERERR":
                                        index = 1;
                                        break;
                                    case "SESEXP":
                                        index = 2;
                                        break;
                                    case "ACCERR":
                                        index = 3;
                                        break;
                                    case "TIMEOUTERR":
                                        index = 4;
                                        break;
                                }
                                switch (index) {
                                    case 0:
                                        DialogHelper.showSessionExpiredDialog(transactionDetailsFragment.binding.getRoot(), transactionDetailsFragment, apiResult.message);
                                        return;
                                    case 1:
                                        AppStateHolder.appState.showDialog(status, "CustomerAPI/FundTransfers/Disable", transactionDetailsFragment);
                                        return;
                                    case 2:
                                    case 3:
                                        DialogHelper.showSessionExpiredDialog(transactionDetailsFragment.binding.getRoot(), transactionDetailsFragment, apiResult.message);
                                        return;
                                    case 4:
                                        AppStateHolder.appState.showDialog(status, "CustomerAPI/FundTransfers/Disable", transactionDetailsFragment);
                                        return;
                                    default:
                                        UiHelper.getInstance().showAlertDialog(transactionDetailsFragment.context, apiResult.message, transactionDetailsFragment.isVisible());
                                        return;
                                }
                            }
                            return;
                        }
                        return;
                    default:
                        Logger logger = Logger.getInstance();
                        Context context = transactionDetailsFragment.context;
                        context.getString(R.string.log_case_not_found);
                        logger.getClass();
                        return;
                }
            }
            // Kind 15 handles step one of a scheduled or recurring transfer and picks the
            // authentication screen from the auth type the server returns.
            case 15: {
                SendMoneyFragment sendMoneyFragment = (SendMoneyFragment) this.target;
                Resource resource = (Resource) obj;
                int defaultMode = SendMoneyFragment.DEFAULT_POSITION;
                sendMoneyFragment.getClass();
                switch (resource.getStatus()) {
                    case SUCCESS:
                        if (resource.getData() != null) {
                            String transactionNumber = ((TransactionAuthResponse) resource.getData()).getTransactionNumber();
                            // requestArgs is the fragment's own bundle and is changed in place, so
                            // the values put into it here reach the OTP and MPIN screens that
                            // receive it below.
                            Bundle requestArgs = sendMoneyFragment.requestArgs;
                            // The session and request details are stored only for a non-empty
                            // transaction number. The auth-type switch below runs either way.
                            if (transactionNumber != null && !((TransactionAuthResponse) resource.getData()).getTransactionNumber().isEmpty()) {
                                // userSession is assigned before buildAuthRequest is called on the
                                // next line.
                                sendMoneyFragment.userSession = (TransactionAuthResponse) resource.getData();
                                requestArgs.putParcelable("FundTransferScheduledOrRecurringRequestObject", sendMoneyFragment.buildAuthRequest());
                                // The texts of bankInput and accountInput are stored as occurrence
                                // and frequency. requireNonNull throws if either Editable is null.
                                Editable occurrence = sendMoneyFragment.binding.bankInput.getText();
                                Objects.requireNonNull(occurrence);
                                requestArgs.putString("sendMoneyOccurrence", occurrence.toString());
                                Editable frequency = sendMoneyFragment.binding.accountInput.getText();
                                Objects.requireNonNull(frequency);
                                requestArgs.putString("sendMoneyFrequency", frequency.toString());
                                requestArgs.putString("callingFrom", sendMoneyFragment.callingFrom);
                            }
                            String authType = ((TransactionAuthResponse) resource.getData()).getAuthType();
                            if (!TextUtils.isEmpty(authType)) {
                                authType.getClass();
                                char index = 65535;
                                // NOAUTH, OTP and MPIN map to 0, 1 and 2. Any other auth type
                                // matches none and returns without calling hideProgress.
                                switch (authType) {
                                    case "NOAUTH":
                                        index = 0;
                                        break;
                                    case "OTP":
                                        index = 1;
                                        break;
                                    case "MPIN":
                                        index = 2;
                                        break;
                                }
                                switch (index) {
                                    case 0:
                                        // NOAUTH skips any challenge and calls navigateToStepTwo
                                        // with a freshly built request. hideProgress is not called
                                        // on this path.
                                        sendMoneyFragment.navigateToStepTwo(sendMoneyFragment.buildAuthRequest());
                                        return;
                                    case 1:
                                        sendMoneyFragment.hideProgress();
                                        // OTP needs the step-two response and a non-empty
                                        // reference code. Without them progress is hidden but no
                                        // screen opens.
                                        if (((TransactionAuthResponse) resource.getData()).getRegStepTwoResponse() != null) {
                                            String referenceCode = ((TransactionAuthResponse) resource.getData()).getRegStepTwoResponse().getRefCode();
                                            SessionInfo otpToken = ((TransactionAuthResponse) resource.getData()).getRegStepTwoResponse().getTokenData();
                                            if (!TextUtils.isEmpty(referenceCode)) {
                                                requestArgs.putString("referenceCode", referenceCode);
                                                requestArgs.putParcelable("otpTokenDataObject", otpToken);
                                                // isFundTransfer false and
                                                // isScheduledOrRecurringFundTransfer true mark the
                                                // flow for the screen that receives these arguments.
                                                requestArgs.putBoolean("isFundTransfer", false);
                                                requestArgs.putBoolean("isScheduledOrRecurringFundTransfer", true);
                                                UiHelper.getInstance().addFragment(sendMoneyFragment.context, CommonOtpFragment.newInstance(), "CommonOTPFragment", sendMoneyFragment.requestArgs, R.id.frameLayoutMain, 2, false);
                                                return;
                                            }
                                            return;
                                        }
                                        return;
                                    case 2:
                                        sendMoneyFragment.hideProgress();
                                        requestArgs.putBoolean("isFundTransfer", false);
                                        requestArgs.putBoolean("isScheduledOrRecurringFundTransfer", true);
                                        // The MPIN screen is added under the tag
                                        // CommonOTPFragment, the same tag the OTP screen uses.
                                        UiHelper.getInstance().addFragment(sendMoneyFragment.context, MpinFragment.newInstance(), "CommonOTPFragment", sendMoneyFragment.requestArgs, R.id.frameLayoutMain, 2, false);
                                        return;
                                    default:
                                        return;
                                }
                            }
                            return;
                        }
                        return;
                    case ERROR:
                        // Progress is hidden before the error dialogs, for every error.
                        sendMoneyFragment.hideProgress();
                        ApiResult apiResult = resource.getStatusResponse();
                        if (apiResult != null) {
                            String status = apiResult.status;
                            if (!TextUtils.isEmpty(status)) {
                                status.getClass();
                                char index = 65535;
                                switch (status) {
                                    case "LGNSESEXP":
                                        index = 0;
                                        break;
                                    case "SERERR":
                                        index = 1;
                                        break;
                                    case "SESEXP":
                                        index = 2;
                                        break;
                                    case "ACCERR":
                                        index = 3;
                                        break;
                                    case "TIMEOUTERR":
                                        index = 4;
                                        break;
                                }
                                switch (index) {
                                    case 0:
                                    case 2:
                                    case 3:
                                        DialogHelper.showSessionExpiredDialog(sendMoneyFragment.binding.getRoot(), sendMoneyFragment, apiResult.message);
                                        return;
                                    case 1:
                                    case 4:
                                        AppStateHolder.appState.showDialog(status, "CustomerAPI/FundTransfers/ScheduledFTStep1", sendMoneyFragment);
                                        return;
                                    default:
                                        UiHelper.getInstance().showAlertDialog(sendMoneyFragment.context, apiResult.message, sendMoneyFragment.isVisible());
                                        return;
                                }
                            }
                            return;
                        }
                        return;
                    default:
                        Logger logger = Logger.getInstance();
                        Context context = sendMoneyFragment.context;
                        context.getString(R.string.log_case_not_found);
                        logger.getClass();
                        return;
                }
            }
            // Kind 16 handles creating a new money request and opens its success screen. The
            // network listener is unregistered through the activity for every status.
            case 16: {
                NewMoneyRequestFragment newMoneyRequestFragment = (NewMoneyRequestFragment) this.target;
                Resource splitEventData = (Resource) obj;
                ((PhotoPickerActivity) newMoneyRequestFragment.context).unregisterNetworkListener();
                switch (splitEventData.getStatus()) {
                    case SUCCESS:
                        if (splitEventData.getData() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("splitEventDataObject", (Parcelable) splitEventData.getData());
                            Fragment successFragment = new NewMoneyRequestSuccessFragment();
                            // As in kind 2, the fragment gets an empty arguments bundle, while the
                            // bundle holding the split event goes to addFragment.
                            successFragment.setArguments(new Bundle());
                            UiHelper.getInstance().addFragment(newMoneyRequestFragment.context, successFragment, "NewMoneyRequestSuccessFragment", bundle, R.id.frameLayoutMain, 2, false);
                            return;
                        }
                        return;
                    case ERROR:
                        ApiResult apiResult = splitEventData.getStatusResponse();
                        if (apiResult != null) {
                            String status = apiResult.status;
                            if (!TextUtils.isEmpty(status)) {
                                status.getClass();
                                char index = 65535;
                                switch (status) {
                                    case "LGNSESEXP":
                                        index = 0;
                                        break;
                                    case "SERERR":
                                        index = 1;
                                        break;
                                    case "SESEXP":
                                        index = 2;
                                        break;
                                    case "ACCERR":
                                        index = 3;
                                        break;
                                    case "TIMEOUTERR":
                                        index = 4;
                                        break;
                                }
                                switch (index) {
                                    case 0:
                                    case 2:
                                    case 3:
                                        DialogHelper.showSessionExpiredDialog(newMoneyRequestFragment.binding.getRoot(), newMoneyRequestFragment, apiResult.message);
                                        return;
                                    case 1:
                                    case 4:
                                        AppStateHolder.appState.showDialog(status, "CustomerAPI/SplitAndRequestMoney/RequestNewMoney", newMoneyRequestFragment);
                                        return;
                                    default:
                                        UiHelper.getInstance().showAlertDialog(newMoneyRequestFragment.context, apiResult.message, newMoneyRequestFragment.isVisible());
                                        return;
                                }
                            }
                            return;
                        }
                        return;
                    default:
                        Logger logger = Logger.getInstance();
                        Context context = newMoneyRequestFragment.context;
                        context.getString(R.string.log_case_not_found);
                        logger.getClass();
                        return;
                }
            }
            // Every kind without its own case, 8 included, lands here and expects a
            // SplitDetailsFragment target. This branch handles cancelling a split payment, and
            // progress is hidden for every status.
            default: {
                SplitDetailsFragment splitDetailsFragment = (SplitDetailsFragment) this.target;
                Resource fileResponse = (Resource) obj;
                int defaultState = SplitDetailsFragment.DEFAULT_STATE;
                splitDetailsFragment.hideProgress();
                switch (fileResponse.getStatus()) {
                    case SUCCESS:
                        // Non-null data triggers a reload of the split event's customers. Null
                        // data returns with no change.
                        if (fileResponse.getData() != null && fileResponse.getData() != null) {
                            splitDetailsFragment.loadSplitEventCustomers();
                            return;
                        }
                        return;
                    case ERROR:
                        ApiResult apiResult = fileResponse.getStatusResponse();
                        if (apiResult != null) {
                            String status = apiResult.status;
                            if (!TextUtils.isEmpty(status)) {
                                status.getClass();
                                char index = 65535;
                                switch (status) {
                                    case "LGNSESEXP":
                                        index = 0;
                                        break;
                                    case "SERERR":
                                        index = 1;
                                        break;
                                    case "SESEXP":
                                        index = 2;
                                        break;
                                    case "ACCERR":
                                        index = 3;
                                        break;
                                    case "TIMEOUTERR":
                                        index = 4;
                                        break;
                                }
                                // The dialog is chosen with break and the case returns after the
                                // switch, which has the same effect as returning in each case.
                                switch (index) {
                                    case 0:
                                        DialogHelper.showSessionExpiredDialog(splitDetailsFragment.binding.getRoot(), splitDetailsFragment, apiResult.message);
                                        break;
                                    case 1:
                                        AppStateHolder.appState.showDialog(status, "CustomerAPI/SplitAndRequestMoney/CancelPayment", splitDetailsFragment);
                                        break;
                                    case 2:
                                    case 3:
                                        DialogHelper.showSessionExpiredDialog(splitDetailsFragment.binding.getRoot(), splitDetailsFragment, apiResult.message);
                                        break;
                                    case 4:
                                        AppStateHolder.appState.showDialog(status, "CustomerAPI/SplitAndRequestMoney/CancelPayment", splitDetailsFragment);
                                        break;
                                    default:
                                        UiHelper.getInstance().showAlertDialog(splitDetailsFragment.context, apiResult.message, splitDetailsFragment.isVisible());
                                        break;
                                }
                            }
                        }
                        return;
                    default:
                        Logger logger = Logger.getInstance();
                        Context context = splitDetailsFragment.context;
                        context.getString(R.string.log_case_not_found);
                        logger.getClass();
                        return;
                }
            }
        }
    }
}
