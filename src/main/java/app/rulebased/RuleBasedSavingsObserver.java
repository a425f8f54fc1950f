/*
 * Receives the two LiveData results that fill the round-off fragment: with observerType 0, a list
 * of saving options; with any other value, the goal dashboard as a SmartGoal. Each value is a
 * Resource, and its status picks the path. SUCCESS re-registers the fragment's network listener,
 * marks it initialized and writes results into shared fields (savingOptions, goalDetails,
 * pendingMessage) and into views. ERROR re-registers the listener, clears isInitialized and shows
 * a dialog chosen by the server status code. In Edit mode the options result triggers
 * fetchDashboard, and the dashboard path reads savingOptions, so that list must be non-null by
 * then.
 */
package app.rulebased;

import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.View;

import app.analytics.AppStateHolder;
import app.api.ApiResult;
import app.binding.adapters.DialogHelper;
import app.contact.ImageCaptureHelper;
import app.core.result.Resource;
import androidx.core.content.ContextCompat;
import app.util.UiHelper;
import com.dalneTor.domain.model.response.SavingOption;
import com.dalneTor.domain.model.response.SmartGoal;
import com.melbevio.pop.R;
import localization.LocalizationManager;
import logging.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * A raw Observer, so onChanged takes an Object and casts it to Resource; the LiveData this is
 * attached to must emit Resource values, or the cast throws ClassCastException.
 */
public final class RuleBasedSavingsObserver implements androidx.lifecycle.Observer {

    public final int observerType;
    public final RoundOffFragment fragment;

    public RuleBasedSavingsObserver(RoundOffFragment fragment, int observerType){
        this.observerType = observerType;
        this.fragment     = fragment;
    }

    @Override
    public void onChanged(Object value) {
        // Zero selects the options handling; every other observerType is treated as the dashboard
        // result.
        if(observerType == 0) {
            Resource result = (Resource) value;
            // Based on the call status, handle the result accordingly
            switch (result.getStatus()) {
                case SUCCESS:
                    // Called on both SUCCESS and ERROR, so the listener comes back whichever way
                    // the call ends; the default branch does not call it.
                    fragment.registerNetworkListener();
                    fragment.isInitialized = true;
                    // In Edit mode the first option is not preselected here. fetchDashboard is
                    // called instead, and the dashboard path selects the option saved on the goal.
                    if(fragment.callingFrom.equalsIgnoreCase("Edit")){
                        fragment.fetchDashboard();
                    }else {
                        fragment.binding.contentLayout.setVisibility(View.VISIBLE);
                        // Example: a result of options A, B and C selects A, shows it as the
                        // current record, sets up the list at index 0 and refreshes the adapter. A
                        // null or empty result hides the list and its title.
                        if (result.getData() != null && !((ArrayList<SavingOption>) result.getData()).isEmpty()) {
                            fragment.savingOptions = new ArrayList<>();
                            fragment.savingOptions.addAll((ArrayList<SavingOption>) result.getData());
                            if (fragment.savingOptions.size() > 0) {
                                fragment.savingOptions.get(0).setSelected(true);
                                fragment.showRecord(fragment.savingOptions.get(0), 0);
                                fragment.setupOptionsList(0);
                                fragment.optionsAdapter.notifyDataSetChanged();
                            }
                        } else {
                            fragment.binding.optionsList.setVisibility(View.GONE);
                            fragment.binding.optionsTitle.setVisibility(View.GONE);
                        }
                    }

                    // Runs in both modes after the branch above, so in Edit mode this is where
                    // savingOptions gets filled. The new list holds the same SavingOption objects,
                    // so a selection made above carries over.
                    if (result.getData() != null && !((ArrayList<SavingOption>) result.getData()).isEmpty()) {
                        fragment.savingOptions = new ArrayList<>();
                        fragment.savingOptions.addAll((ArrayList<SavingOption>) result.getData());
                        if (fragment.savingOptions.size() > 0) {
                                // For AUTOSAVE, every option's text gets a "%" suffix, e.g. "5"
                                // becomes "5%". The suffix is written into the option objects
                                // themselves, not into a copy.
                                if(fragment.onGoalClickType.equalsIgnoreCase("AUTOSAVE")) {
                                    for(int i = 0; i < fragment.savingOptions.size(); i++) {
                                        fragment.savingOptions.get(i).setText(fragment.savingOptions.get(i).getText() + "%");
                                    }
                                }
                        }
                    } else {
                        // Same hiding as above, repeated so that an empty result in Edit mode also
                        // hides the list and its title.
                        fragment.binding.optionsList.setVisibility(View.GONE);
                        fragment.binding.optionsTitle.setVisibility(View.GONE);
                    }

                    break;
                case ERROR:
                    // Marks the fragment as not initialized before mapping the server status; a
                    // null response or an empty code shows nothing.
                    fragment.registerNetworkListener();
                    fragment.isInitialized = false;
                    ApiResult statusResponse = result.getStatusResponse();
                    if (statusResponse != null) {
                        String statusCode = statusResponse.status;
                        if (!TextUtils.isEmpty(statusCode)) {
                            // SERERR and TIMEOUTERR both go to the app-wide dialog with this
                            // endpoint path. The three session codes show the session-expired
                            // dialog with the server message. Any other code shows a plain alert
                            // with that message, passing whether the fragment is currently
                            // visible.
                            switch (statusCode) {
                                case "SERERR":
                                    AppStateHolder.appState.showDialog(statusCode,
                                            "CustomerAPI/RuleBasedSavings/GetRuleBasedSavingOptions",
                                            fragment);
                                    break;
                                case "SESEXP":
                                case "LGNSESEXP":
                                case "ACCERR":
                                    DialogHelper.showSessionExpiredDialog(fragment.binding.getRoot(),
                                            fragment, statusResponse.message);
                                    break;
                                case "TIMEOUTERR":
                                    AppStateHolder.appState.showDialog(statusCode,
                                            "CustomerAPI/RuleBasedSavings/GetRuleBasedSavingOptions",
                                            fragment);
                                    break;
                                default:
                                    UiHelper.getInstance().showAlertDialog
                                            (fragment.context90, statusResponse.message, fragment.isVisible());
                            }
                        }
                    }

                    break;
                // Any status other than SUCCESS or ERROR leaves the views, the network listener
                // and isInitialized unchanged; it only fetches the logger and a string.
                default:
                    Logger logger = Logger.getInstance();
                    String msg = fragment.context90.getString(R.string.log_case_not_found);
            }
        }else{
            // Empty text that is later written into amountInput to clear it when the goal uses a
            // percentage.
            String str = "";
            Resource result = (Resource) value;
            // Based on the call status, handle the result accordingly
            switch (result.getStatus()) {
                case SUCCESS:
                    fragment.registerNetworkListener();
                    fragment.isInitialized = true;
                    // The content is shown even when data is null; in that case nothing else is
                    // filled.
                    fragment.binding.contentLayout.setVisibility(View.VISIBLE);
                    if (result.getData() != null) {
                        // The switch is set from typesEnabled before any goal-name branch, because
                        // each branch reads activateSwitch.isChecked() to choose its texts and
                        // visibility. goalDetails is stored next, and the AUTOSAVE branch reads
                        // it.
                        fragment.binding.activateSwitch.setChecked(fragment.typesEnabled);
                        fragment.goalDetails = (SmartGoal) result.getData();

                        // The goal name, compared without regard to case, picks one of three
                        // setups: ROUNDUP, TOPUP or AUTOSAVE. Any other name leaves only the
                        // content visibility, the switch and goalDetails updated.
                        if (((SmartGoal) result.getData()).getGoalName().equalsIgnoreCase("ROUNDUP")) {

                            // With the switch off, the button reads "btn_proceed" and the
                            // deactivate texts are shown. With it on, the button reads "btn_save"
                            // and the goal name appears with the round-up condition, the same
                            // texts RoundupCheckedListener sets for that state.
                            if (fragment.binding.activateSwitch.isChecked() == false) {
                                fragment.binding.proceedButton.setText(LocalizationManager.getInstance().getString(
                                        "btn_proceed"
                                ));
                                ImageCaptureHelper.setLocalizedTextView("lbl_act_deactivate", fragment.binding.activateDescription);
                                ImageCaptureHelper.setLocalizedTextView("lbl_roundup_act_desc", fragment.binding.activateTitle);
                            } else {
                                fragment.binding.proceedButton.setText(LocalizationManager.getInstance().getString(
                                        "btn_save"
                                ));
                                fragment.binding.activateDescription.setText(fragment.goalName);
                                ImageCaptureHelper.setLocalizedTextView("lbl_roundup_cond", fragment.binding.activateTitle);
                            }
                            // Each option whose id equals the goal's saved id is marked selected,
                            // shown and set as the list position; with several matches, the last
                            // one set up wins. Selection flags set earlier, such as on index 0,
                            // are not cleared here, and savingOptions must be non-null.
                            if(((SmartGoal) result.getData()).getRuleBasedSavingOptionId() != null){
                                for(int i = 0; i < fragment.savingOptions.size(); i++){
                                    if(((SmartGoal) result.getData()).getRuleBasedSavingOptionId().equals(fragment.savingOptions.get(i).getRuleBasedSavingOptionId())){
                                        fragment.savingOptions.get(i).setSelected(true);
                                        fragment.showRecord(fragment.savingOptions.get(i), i);
                                        fragment.setupOptionsList(i);
                                        fragment.optionsAdapter.notifyDataSetChanged();
                                    }
                                }
                            }

                            // Unlike the options path, these are shown even when savingOptions is
                            // empty.
                            fragment.binding.optionsList.setVisibility(View.VISIBLE);
                            fragment.binding.optionsTitle.setVisibility(View.VISIBLE);


                            ImageCaptureHelper.setLocalizedTextView("lbl_work", fragment.binding.howItWorksTitle);
                            // The Java literal "\\n" is the two characters backslash and n.
                            // Escaped line breaks stored in the localized text therefore become
                            // real ones, so a text "Step 1\nStep 2" with a literal backslash is
                            // shown on two lines.
                            fragment.binding.howItWorksDescription.setText(LocalizationManager.getInstance().getString(
                                    "lbl_roundoff_work_desc_android"
                            ).replace("\\n", "\n"));
                            ImageCaptureHelper.setLocalizedTextView("lbl_roundup_amount_title", fragment.binding.amountTitle);
                            ImageCaptureHelper.setLocalizedTextView("lbl_roundup_amount_desc", fragment.binding.amountDescription);

                        } else if (((SmartGoal) result.getData()).getGoalName().equalsIgnoreCase("TOPUP")) {

                            // TOPUP always shows the deactivate texts, whatever the switch state,
                            // and then selects the saved option the same way ROUNDUP does.
                            ImageCaptureHelper.setLocalizedTextView("lbl_act_deactivate", fragment.binding.activateDescription);
                            ImageCaptureHelper.setLocalizedTextView("lbl_topup_act_desc", fragment.binding.activateTitle);
                            ImageCaptureHelper.setLocalizedTextView("lbl_work", fragment.binding.howItWorksTitle);
                            fragment.binding.howItWorksDescription.setText(LocalizationManager.getInstance().getString(
                                    "lbl_topup_work_desc_android"
                            ).replace("\\n", "\n"));
                            ImageCaptureHelper.setLocalizedTextView("lbl_topup_amount", fragment.binding.amountTitle);
                            fragment.binding.amountDescription.setText(LocalizationManager.getInstance().getString(
                                    "lbl_topup_amount_desc"
                            ));
                            if(((SmartGoal) result.getData()).getRuleBasedSavingOptionId() != null){
                                for(int i = 0; i < fragment.savingOptions.size(); i++){
                                    if(((SmartGoal) result.getData()).getRuleBasedSavingOptionId().equals(fragment.savingOptions.get(i).getRuleBasedSavingOptionId())){
                                        fragment.savingOptions.get(i).setSelected(true);
                                        fragment.showRecord(fragment.savingOptions.get(i), i);
                                        fragment.setupOptionsList(i);
                                        fragment.optionsAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                            fragment.binding.optionsList.setVisibility(View.VISIBLE);
                            fragment.binding.optionsTitle.setVisibility(View.VISIBLE);

                        } else if (((SmartGoal) result.getData()).getGoalName().equalsIgnoreCase("AUTOSAVE")) {
                            // AUTOSAVE shows a dollar icon. In night mode, SRC_IN paints it in the
                            // aquamarine color while keeping its alpha, so only its shape remains.
                            fragment.binding.goalIcon.setImageResource(R.drawable.ic_dollar);
                            if(fragment.isNightMode){
                                fragment.binding.goalIcon.setColorFilter(
                                        ContextCompat.getColor(fragment.context90,
                                                R.color.aquamarine),
                                        PorterDuff.Mode.SRC_IN);
                            }
                            // The auto-save note is visible only while the switch is off.
                            if (fragment.binding.activateSwitch.isChecked()){
                                fragment.binding.autoSaveNote.setVisibility(View.GONE);
                            }else {
                                fragment.binding.autoSaveNote.setVisibility(View.VISIBLE);
                            }
                            // A fixed goal checks the fixed-amount radio button, hides the
                            // percentage area and fills the amount and salary from goalDetails
                            // through toString(). updateProceedButton runs before those fields are
                            // filled.
                            if (( (SmartGoal) result.getData()).getIsFixed()) {

                                fragment.binding.amountTypeGroup.check(R.id.rbFixedAmount);
                                fragment.binding.percentageLayout.setVisibility(View.GONE);
                                fragment.binding.fixedAmountLayout.setVisibility(View.VISIBLE);
                                fragment.binding.fixedAmountLayout.setHint(LocalizationManager.getInstance().getString(
                                        "txt_fixed_amount"));

                                fragment.updateProceedButton();
                                fragment.binding.amountInput.setText( fragment.goalDetails.getInstallmentAmt().toString());
                                fragment.binding.salaryInput.setText( fragment.goalDetails.getMonthlySalary().toString());
                            } else {
                                // A percentage goal clears the amount field, shows the option list
                                // and the earnings description, and hides the fixed-amount field;
                                // only the salary is filled from goalDetails.
                                fragment.binding.amountTypeGroup.check(R.id.rbPercentage);

                                fragment.binding.percentageLayout.setVisibility(View.VISIBLE);
                                fragment.binding.optionsList.setVisibility(View.VISIBLE);
                                fragment.binding.optionsTitle.setVisibility(View.VISIBLE);
                                fragment.binding.amountInput.setText(str);

                                fragment.binding.amountDescription.setVisibility(View.VISIBLE);
                                ImageCaptureHelper.setLocalizedTextView("lbl_perc_earnings", fragment.binding.amountDescription);

                                fragment.binding.fixedAmountLayout.setVisibility(View.GONE);
                                fragment.binding.salaryInput.setText( fragment.goalDetails.getMonthlySalary().toString());
                                fragment.updateProceedButton();
                            }
                            // For AUTOSAVE the saved option is selected only in Edit mode, whereas
                            // ROUNDUP and TOPUP select it in any mode.
                            if(((SmartGoal) result.getData()).getRuleBasedSavingOptionId() != null){
                                for(int i = 0; i < fragment.savingOptions.size(); i++){
                                    if(fragment.callingFrom.equalsIgnoreCase("Edit") && ((SmartGoal) result.getData()).getRuleBasedSavingOptionId().equals(fragment.savingOptions.get(i).getRuleBasedSavingOptionId())){
                                        fragment.savingOptions.get(i).setSelected(true);
                                        fragment.showRecord(fragment.savingOptions.get(i), i);
                                        fragment.setupOptionsList(i);
                                        fragment.optionsAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                            // These visibilities override the fixed and percentage choices above.
                            // In Edit mode with the switch off, the list, its title, the
                            // description and both amount layouts are hidden. With the switch on,
                            // in any mode, the list and title show and the three amount views
                            // hide. Outside Edit mode with the switch off, the earlier choice
                            // stays.
                            if(fragment.callingFrom.equalsIgnoreCase("Edit") && !fragment.binding.activateSwitch.isChecked()) {
                                fragment.binding.optionsList.setVisibility(View.GONE);
                                fragment.binding.optionsTitle.setVisibility(View.GONE);
                                fragment.binding.amountDescription.setVisibility(View.GONE);
                                fragment.binding.amountLayout.setVisibility(View.GONE);
                                fragment.binding.fixedAmountLayout.setVisibility(View.GONE);
                            }else if(fragment.binding.activateSwitch.isChecked()){
                                fragment.binding.optionsList.setVisibility(View.VISIBLE);
                                fragment.binding.optionsTitle.setVisibility(View.VISIBLE);
                                fragment.binding.amountDescription.setVisibility(View.GONE);
                                fragment.binding.amountLayout.setVisibility(View.GONE);
                                fragment.binding.fixedAmountLayout.setVisibility(View.GONE);
                            }

                            // Payment day and salary are written as text from goalDetails. The
                            // payment-day text is parsed again below, so it must hold a whole
                            // number or parseInt throws NumberFormatException.
                            fragment.binding.paymentDayInput.setText( fragment.goalDetails.getSchedulePaymentDay().toString());
                            fragment.binding.salaryInput.setText( fragment.goalDetails.getMonthlySalary().toString());

                            ImageCaptureHelper.setLocalizedTextView("lbl_act_deactivate", fragment.binding.activateDescription);
                            ImageCaptureHelper.setLocalizedTextView("lbl_autosave_act_desc", fragment.binding.activateTitle);
                            ImageCaptureHelper.setLocalizedTextView("lbl_work", fragment.binding.howItWorksTitle);
                            fragment.binding.howItWorksDescription.setText(LocalizationManager.getInstance().getString(
                                    "lbl_autosave_work_desc_android"

                            ));

                            // Calendar.MONTH counts from 0, so adding 1 gives the index of the
                            // next month: in March MONTH is 2 and currentMonth becomes 3, which is
                            // April.
                            int currentDate = Calendar.getInstance().get(Calendar.DATE);
                            int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
                            currentMonth += 1;
                            int selectedDate = Integer.parseInt(fragment.binding.paymentDayInput.getText().toString());
                            SimpleDateFormat df = new SimpleDateFormat("MMM", Locale.getDefault());
                            Calendar calendar = Calendar.getInstance();
                            String currentMonthName = df.format(calendar.getTime());
                            // The day is set to 1 before the month so that a long month cannot
                            // spill over; on the 31st, moving to a 30-day month would otherwise
                            // roll into the month after. In December the index 12 makes the
                            // lenient calendar roll to January.
                            calendar.set(Calendar.DATE, 1);
                            calendar.set(Calendar.MONTH, currentMonth);
                            String nextMonthName = df.format(calendar.getTime());
                            // The next month may fall into the next year
                            String nextMonthYear = String.valueOf(calendar.get(Calendar.YEAR));
                            String currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

                            // A payment day earlier than today falls in the next month; otherwise,
                            // today included, it falls in this month, and days below 10 get a
                            // leading zero. Example: on the 20th, day 5 gives "05 <next month>
                            // <its year>" and day 25 gives "25 <this month> <this year>", with the
                            // month abbreviated in the default locale.
                            if (selectedDate < currentDate){
                                fragment.pendingMessage = (Integer.valueOf(fragment.binding.paymentDayInput.getText().toString()) < 10 ?
                                        "0" + fragment.binding.paymentDayInput.getText().toString() : fragment.binding.paymentDayInput.getText().toString())
                                        + " " + nextMonthName + " " + nextMonthYear;

                            }else {
                                fragment.pendingMessage = (Integer.valueOf(fragment.binding.paymentDayInput.getText().toString()) < 10 ?
                                        "0" + fragment.binding.paymentDayInput.getText().toString() : fragment.binding.paymentDayInput.getText().toString())
                                        + " " + currentMonthName + " " + currentYear;
                            }


                        }
                    }
                    break;
                // Same error handling as the options result, except that the dashboard endpoint
                // path is passed to the app-wide dialog.
                case ERROR:
                    fragment.registerNetworkListener();
                    fragment.isInitialized = false;
                    ApiResult statusResponse = result.getStatusResponse();
                    if (statusResponse != null) {
                        String statusCode = statusResponse.status;
                        if (!TextUtils.isEmpty(statusCode)) {
                            switch (statusCode) {
                                case "SERERR":
                                    AppStateHolder.appState.showDialog(statusCode,
                                            "CustomerAPI/RuleBasedSavings/GetRuleBasedDashboard",
                                            fragment);
                                    break;
                                case "SESEXP":
                                case "LGNSESEXP":
                                case "ACCERR":
                                    DialogHelper.showSessionExpiredDialog(fragment.binding.getRoot(),
                                            fragment, statusResponse.message);
                                    break;
                                case "TIMEOUTERR":
                                    AppStateHolder.appState.showDialog(statusCode,
                                            "CustomerAPI/RuleBasedSavings/GetRuleBasedDashboard",
                                            fragment);
                                    break;
                                default:
                                    UiHelper.getInstance().showAlertDialog
                                            (fragment.context90, statusResponse.message, fragment.isVisible());
                            }
                        }
                    }
                    break;
                // As in the options branch, other statuses change nothing on screen.
                default:
                    Logger logger = Logger.getInstance();
                    String msg = fragment.context90.getString(R.string.log_case_not_found);
            }
        }
    }
}
