/*
 * Observes Resource results for the personal details form, and branch picks the handler. Branch 0
 * fills the RecyclerView list behind inputThird, branch 1 takes an OtpToken and opens OtpFragment,
 * and any other value fills the drop-down of autoCompleteField. Each handler switches on the
 * Resource status: SUCCESS writes into the owner fragment's fields, ERROR turns the ApiResult
 * status code into one dialog, and other statuses show nothing. Branch 0 and the default branch
 * unregister the hosting activity's network listener, while branch 1 registers the fragment's. The
 * fragment fields they write, such as countryList, bankList, selectedBank and pendingText, are
 * shared with the location and click listeners.
 */
package app.profile2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.dalneTor.domain.model.response.OtpToken;
import com.melbevio.pop.R;

import app.analytics.AppStateHolder;
import app.api.ApiResult;
import app.binding.FormBaseBinding;
import app.binding.adapters.DialogHelper;
import app.core.result.Resource;
import app.otp.OtpFragment;
import app.photopicker.PhotoPickerActivity;
import androidx.core.content.ContextCompat;
import session.SessionManager;
import app.util.AnalyticsManager;
import app.util.UiHelper;
import logging.Logger;

import java.util.List;

public final class ResponseObserver implements Observer {

    public final int branch;
    public final PersonalDetailsFragment owner;

    public ResponseObserver(PersonalDetailsFragment owner, int branch) {
        this.branch = branch;
        this.owner = owner;
    }


    @Override
    public final void onChanged(Object obj) {
        // Error code shared by branch 0 and the default branch. It starts at 0, so LGNSESEXP,
        // which assigns nothing, keeps 0.
        int i = 0;
        switch (branch) {
            // Whatever requireActivity() returns must be a PhotoPickerActivity, or the cast below throws
            // ClassCastException.
            case 0: {
                PersonalDetailsFragment personalDetailsFragment = owner;
                Resource resource = (Resource) obj;
                int unused = PersonalDetailsFragment.zeroValue;
                ((PhotoPickerActivity) personalDetailsFragment.requireActivity()).unregisterNetworkListener();
                switch (resource.getStatus()) {
                    case SUCCESS:
                        // Null or empty data changes nothing, and the adapter, countryList and
                        // list visibility stay as they were.
                        if (resource.getData() != null && !((List) resource.getData()).isEmpty()) {
                            FormModel countryAdapter = personalDetailsFragment.countryAdapter;
                            // items and filteredItems are set to the same list, so filtering
                            // starts from the full data before the adapter redraws.
                            countryAdapter.filteredItems = countryAdapter.items = (List) resource.getData();
                            countryAdapter.notifyDataSetChanged();
                            FormModel formModel = personalDetailsFragment.countryAdapter;
                            // a short list gets a fixed height
                            if (formModel != null && formModel.getItemCount() < 6) {
                                ViewGroup.LayoutParams layoutParams = personalDetailsFragment.binding.itemList.getLayoutParams();
                                // The height is in pixels: 5 rows give a 200 px list, while 6 or
                                // more keep the layout's height.
                                layoutParams.height = 200;
                                personalDetailsFragment.binding.itemList.setLayoutParams(layoutParams);
                            }
                            // A null bankItems marks the first load, which triggers
                            // loadCountryList. Later loads show the list and focus inputThird, and
                            // put the one SearchTextWatcher in place of the one before.
                            if (personalDetailsFragment.countryList == null) {
                                personalDetailsFragment.loadCountryList();
                                AnalyticsManager.logSelectContent("Personal Details", "Button", "Continue");
                            } else {
                                personalDetailsFragment.binding.itemList.setVisibility(View.VISIBLE);
                                personalDetailsFragment.binding.inputThird.requestFocus();
                                // The recycled view pool is cleared and binding.formModel redrawn
                                // so that cached rows built from the old data are not reused.
                                personalDetailsFragment.binding.itemList.getRecycledViewPool().clear();
                                personalDetailsFragment.binding.formModel.notifyDataSetChanged();
                                personalDetailsFragment.binding.inputThird.removeTextChangedListener(personalDetailsFragment.countrySearchWatcher);
                                personalDetailsFragment.countrySearchWatcher = new SearchTextWatcher(personalDetailsFragment);
                                personalDetailsFragment.binding.inputThird.addTextChangedListener(personalDetailsFragment.countrySearchWatcher);
                            }
                            // Assigned after the check, so only a load that finds countryList null
                            // takes the loadCountryList path. LocationSuccessListener sets it back
                            // to null when the ID type changes.
                            personalDetailsFragment.countryList = (List) resource.getData();
                            personalDetailsFragment.binding.itemList.setVisibility(View.VISIBLE);
                        }
                        break;
                    case ERROR: {
                        // An ERROR without an ApiResult shows nothing.
                        ApiResult apiResult = resource.getStatusResponse();
                        if (apiResult != null) {
                            String str2 = apiResult.status;
                            str2.getClass();
                            // Maps the status code: LGNSESEXP to 0, SERERR to 1, SESEXP to 2,
                            // ACCERR to 3, TIMEOUTERR to 4, anything else to -1.
                            switch (str2) {
                                case "LGNSESEXP":
                                    break;
                                case "SERERR":
                                    i = 1;
                                    break;
                                case "SESEXP":
                                    i = 2;
                                    break;
                                case "ACCERR":
                                    i = 3;
                                    break;
                                case "TIMEOUTERR":
                                    i = 4;
                                    break;
                                default:
                                    i = -1;
                                    break;
                            }
                            // Codes 1 and 4 show the app-state dialog for this status and
                            // endpoint, -1 shows an alert with the server message, and 0, 2 and 3
                            // fall through to the session-expired dialog. Each break leaves the
                            // status switch, so only one dialog appears. Example: SESEXP gives 2,
                            // fails the test for neither 2 nor 3, and reaches the session-expired
                            // dialog.
                            if (i != 0) {
                                if (i == 1) {
                                    // For SERERR the dialog gets the status, the endpoint path and
                                    // the fragment, and nothing else runs.
                                    AppStateHolder.appState.showDialog(str2, "CustomerAPI/Data/CityList", personalDetailsFragment);
                                    break;
                                }
                                if (i != 2 && i != 3) {
                                    if (i != 4) {
                                        UiHelper.getInstance().showAlertDialog(personalDetailsFragment.context, apiResult.message, personalDetailsFragment.isVisible());
                                        break;
                                    }
                                    // TIMEOUTERR is handled like SERERR.
                                    AppStateHolder.appState.showDialog(str2, "CustomerAPI/Data/CityList", personalDetailsFragment);
                                    break;
                                }
                            }
                            // Reached only for codes 0, 2 and 3, using the response message.
                            DialogHelper.showSessionExpiredDialog(personalDetailsFragment.binding.getRoot(), personalDetailsFragment, apiResult.message);
                        }
                        break;
                    }
                    default: {
                        Logger logger = Logger.getInstance();
                        personalDetailsFragment.context.getString(R.string.log_case_not_found);
                        logger.getClass();
                        break;
                    }
                }
                return;
            }
            case 1: {
                PersonalDetailsFragment personalDetailsFragment3 = owner;
                Resource resource3 = (Resource) obj;
                int unused3 = PersonalDetailsFragment.zeroValue;
                // Unlike the other branches, this one calls the fragment's
                // registerNetworkListener.
                personalDetailsFragment3.registerNetworkListener();
                switch (resource3.getStatus()) {
                    case SUCCESS: {
                        OtpToken otpToken = (OtpToken) resource3.getData();
                        // A null token leaves the screen as it is.
                        if (otpToken != null) {
                            // The reference code and token go into SessionManager before OtpFragment
                            // is added. The bundle carries callingFrom and the login request built
                            // by the view model.
                            SessionManager.getInstance().refCode = otpToken.getRefCode();
                            SessionManager.getInstance().setTokenData(otpToken.getTokenData());
                            Bundle bundle = new Bundle();
                            // callingFrom comes from the view model, and buildLoginRequest runs at
                            // this point, so the request reflects the view model's state now.
                            bundle.putString("callingFrom", personalDetailsFragment3.viewModel.callingFrom);
                            bundle.putParcelable("ForgotPasswordStepOneRequestModel", personalDetailsFragment3.viewModel.buildLoginRequest());
                            // OtpFragment is added into frameLayoutMain, under the tag
                            // OtpFragment, with this bundle.
                            UiHelper.getInstance().addFragment(personalDetailsFragment3.context, OtpFragment.newInstance(), "OtpFragment", bundle, R.id.frameLayoutMain, 2, false);
                        }
                        break;
                    }
                    case ERROR: {
                        ApiResult apiResult = resource3.getStatusResponse();
                        if (apiResult != null) {
                            String str3 = apiResult.status;
                            // TextUtils.isEmpty also covers null, so a missing or empty status
                            // shows nothing here.
                            if (!TextUtils.isEmpty(str3)) {
                                str3.getClass();
                                int i1;
                                // The same code table as branch 0, held in its own variable.
                                switch (str3) {
                                    case "LGNSESEXP":
                                        i1 = 0;
                                        break;
                                    case "SERERR":
                                        i1 = 1;
                                        break;
                                    case "SESEXP":
                                        i1 = 2;
                                        break;
                                    case "ACCERR":
                                        i1 = 3;
                                        break;
                                    case "TIMEOUTERR":
                                        i1 = 4;
                                        break;
                                    default:
                                        i1 = -1;
                                        break;
                                }
                                // The same dispatch as branch 0, with the ForgotMPINStep1
                                // endpoint, except that the -1 path also resets the form after the
                                // alert.
                                if (i1 != 0) {
                                    if (i1 == 1) {
                                        AppStateHolder.appState.showDialog(str3, "CustomerAPI/Login/ForgotMPINStep1", personalDetailsFragment3);
                                        break;
                                    }
                                    if (i1 != 2 && i1 != 3) {
                                        if (i1 != 4) {
                                            UiHelper.getInstance().showAlertDialog(personalDetailsFragment3.context, apiResult.message, personalDetailsFragment3.isVisible());
                                            // clear the form after an unknown error
                                            personalDetailsFragment3.binding.inputSixth.setText("");
                                            personalDetailsFragment3.binding.inputFourth.setText("");
                                            personalDetailsFragment3.binding.inputFifth.setText("");
                                            // The ID type goes back to radioYes, and the field
                                            // errors below are cleared with empty text.
                                            personalDetailsFragment3.binding.radioYes.setChecked(true);
                                            personalDetailsFragment3.binding.radioNo.setChecked(false);
                                            personalDetailsFragment3.binding.inputSeventh.setText("");
                                            personalDetailsFragment3.binding.inputFirst.setText("");
                                            personalDetailsFragment3.binding.inputSecond.setText("");
                                            personalDetailsFragment3.binding.inputEighth.setText("");
                                            personalDetailsFragment3.binding.autoCompleteField.setText("");
                                            personalDetailsFragment3.binding.inputLayout6.setError("");
                                            personalDetailsFragment3.binding.inputLayout4.setError("");
                                            personalDetailsFragment3.binding.inputLayout5.setError("");
                                            personalDetailsFragment3.binding.inputLayout7.setError("");
                                            personalDetailsFragment3.binding.inputLayout1.setError("");
                                            personalDetailsFragment3.binding.inputLayout8.setError("");
                                            break;
                                        }
                                        AppStateHolder.appState.showDialog(str3, "CustomerAPI/Login/ForgotMPINStep1", personalDetailsFragment3);
                                        break;
                                    }
                                }
                                // Reached for LGNSESEXP, SESEXP and ACCERR.
                                DialogHelper.showSessionExpiredDialog(personalDetailsFragment3.binding.getRoot(), personalDetailsFragment3, apiResult.message);
                            }
                        }
                        break;
                    }
                    default: {
                        Logger logger2 = Logger.getInstance();
                        personalDetailsFragment3.context.getString(R.string.log_case_not_found);
                        logger2.getClass();
                        break;
                    }
                }
                return;
            }
            default: {
                PersonalDetailsFragment personalDetailsFragment2 = owner;
                Resource resource2 = (Resource) obj;
                int unused2 = PersonalDetailsFragment.zeroValue;
                ((PhotoPickerActivity) personalDetailsFragment2.requireActivity()).unregisterNetworkListener();
                // As in branch 0, this branch needs the hosting activity to be a
                // PhotoPickerActivity for the cast just above.
                switch (resource2.getStatus()) {
                    case SUCCESS:
                        // With null or empty data the adapter is left alone, but bankList is still
                        // reassigned after this block.
                        if (!(resource2.getData() == null || ((List) resource2.getData()).isEmpty())) {
                            List data = (List) resource2.getData();
                            ColoredArrayAdapter coloredArrayAdapter = new ColoredArrayAdapter(personalDetailsFragment2, personalDetailsFragment2.context, data);
                            // Setting the adapter here replaces any earlier one, so each
                            // successful load rebuilds the suggestions.
                            personalDetailsFragment2.binding.autoCompleteField.setAdapter(coloredArrayAdapter);
                            // A threshold of 1 shows suggestions after one typed character.
                            personalDetailsFragment2.binding.autoCompleteField.setThreshold(1);
                            FormBaseBinding binding = personalDetailsFragment2.binding;
                            // The field's own text uses the same colour rule as
                            // ColoredArrayAdapter rows.
                            binding.autoCompleteField.setTextColor(ContextCompat.getColor(personalDetailsFragment2.context, binding.mIsLoading ? R.color.aquamarine : R.color.blackPearl));
                            // This loop reads bankList, which has just been set to the new data.
                            // There is no break, so the
                            // last match wins. A matching value must parse as a long, or
                            // Long.valueOf throws NumberFormatException.
                            personalDetailsFragment2.bankList = data;
                            for (int i2 = 0; i2 < personalDetailsFragment2.bankList.size(); i2++) {
                                // Compares each option's value, not its text, with pendingText,
                                // ignoring case. GeocodeRunnable sets pendingText to the geocoded
                                // locality, and a null pendingText never matches.
                                if (personalDetailsFragment2.bankList.get(i2).getValue().equalsIgnoreCase(personalDetailsFragment2.pendingText)) {
                                    personalDetailsFragment2.selectedBank = personalDetailsFragment2.bankList.get(i2);
                                    personalDetailsFragment2.viewModel.cityId = Long.valueOf(personalDetailsFragment2.bankList.get(i2).getValue());
                                    personalDetailsFragment2.binding.autoCompleteField.setText(personalDetailsFragment2.bankList.get(i2).getText());
                                }
                            }
                        }
                        // Runs for every SUCCESS, so bankList becomes null or empty when the data
                        // is.
                        personalDetailsFragment2.bankList = (List) resource2.getData();
                        break;
                    case ERROR: {
                        ApiResult apiResult = resource2.getStatusResponse();
                        if (apiResult != null) {
                            String status2 = apiResult.status;
                            // A null or empty status shows nothing.
                            if (!TextUtils.isEmpty(status2)) {
                                status2.getClass();
                                switch (status2) {
                                    case "LGNSESEXP":
                                        break;
                                    case "SERERR":
                                        i = 1;
                                        break;
                                    case "SESEXP":
                                        i = 2;
                                        break;
                                    case "ACCERR":
                                        i = 3;
                                        break;
                                    case "TIMEOUTERR":
                                        i = 4;
                                        break;
                                    default:
                                        i = -1;
                                        break;
                                }
                                // The same dispatch as branch 0, with the CityList endpoint.
                                if (i != 0) {
                                    if (i == 1) {
                                        AppStateHolder.appState.showDialog(status2, "CustomerAPI/Data/CityList", personalDetailsFragment2);
                                        break;
                                    }
                                    if (i != 2 && i != 3) {
                                        if (i != 4) {
                                            // A code outside the table gives -1 and lands here,
                                            // with the server message.
                                            UiHelper.getInstance().showAlertDialog(personalDetailsFragment2.context, apiResult.message, personalDetailsFragment2.isVisible());
                                            break;
                                        }
                                        AppStateHolder.appState.showDialog(status2, "CustomerAPI/Data/CityList", personalDetailsFragment2);
                                        break;
                                    }
                                }
                                // Reached for codes 0, 2 and 3.
                                DialogHelper.showSessionExpiredDialog(personalDetailsFragment2.binding.getRoot(), personalDetailsFragment2, apiResult.message);
                            }
                        }
                        break;
                    }
                    default: {
                        Logger logger3 = Logger.getInstance();
                        personalDetailsFragment2.context.getString(R.string.log_case_not_found);
                        logger3.getClass();
                        break;
                    }
                }
                return;
            }
        }
    }
}
