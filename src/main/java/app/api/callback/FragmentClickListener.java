/*
 * Handles clicks for a set of fragments, choosing the action by clickType. Codes 0 to 8 each cast
 * the held Fragment to one concrete class, and any other value treats it as a
 * NewMoneyRequestSuccessFragment. Most branches read the fragment's binding and public fields
 * directly, then change views, post a delayed PostedAction, or build a Bundle and navigate. The
 * longer branches check money amounts against the max limit in SessionManager's app settings
 * before passing results on. Case 1 builds the auto-save goal arguments, case 6 checks a bill
 * split, and case 7 sends a SplitRequestModel to a static listener.
 */
package app.api.callback;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import app.dispatch.PostedAction;
import androidx.fragment.app.Fragment;

import app.payee2.AddPayeeFragment;
import app.payment.model.SplitRequestModel;
import app.recurring.ui.SendMoneyFragment;
import app.rulebased.AutoSaveGoalFragment;
import app.rulebased.RoundOffFragment;
import app.split.AddMoreContactBottomSheet;
import app.split.AddNewSplitFragment;
import app.split.NewMoneyRequestBottomSheetFragment;
import app.split.NewMoneyRequestFragment;
import app.split.NewMoneyRequestSuccessFragment;

import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.melbevio.pop.R;

import localization.LocalizationManager;

import payee.PayeeDetailsFragment;
import payee2.PayeeListFragment;

import session.SessionManager;

import app.util.PermissionHelper;
import app.util.UiHelper;

import java.text.DecimalFormat;

public final class FragmentClickListener implements View.OnClickListener
{
    /**
     * Selects the branch in onClick; values other than 0 to 8 reach the default share branch.
     */
    public final int clickType;
    /**
     * Cast per branch, so its runtime class must match what clickType expects.
     */
    public final Fragment fragment;

    public FragmentClickListener(int clickType,Fragment fragment)
    {
        this.clickType=clickType;
        this.fragment=fragment;
    }

    @Override
    public final void onClick(View view)
    {
        switch (clickType)
        {
            // Unmasks the old PIN field (otpThird) and hides its show icon. The posted task runs 15000 ms
            // after the click.
            case 0:
                ChangePinFragment binding=(ChangePinFragment) fragment;
                binding.binding.otpThird.requestFocus();
                binding.binding.otpThird.setMaskingChar(null);
                binding.binding.iconThird.setVisibility(View.GONE);
                // Task code 4 is the old-PIN counterpart of codes 2 and 3 used in the other two
                // listeners.
                new Handler().postDelayed(new PostedAction(binding,4),15000);
                break;

            case 1:
                // isFixed becomes true only in the fixed-amount branch. Every branch overwrites
                // stringAmount, monthlySalary and dayOfSelection.
                boolean isFixed=false;
                final RoundOffFragment roundOffFragment=(RoundOffFragment) fragment;
                String stringAmount="0";
                String monthlySalary="";
                String dayOfSelection="";
                // Fixed branch: the savings radio must be checked and onGoalClickType must equal
                // AUTOSAVE, ignoring case. onGoalClickType must be non-null for this test. Amount
                // and salary lose their commas, so "1,500" becomes "1500", while the day text is
                // kept as typed.
                if(roundOffFragment.binding.savingsRadioButton.isChecked() && roundOffFragment.onGoalClickType.equalsIgnoreCase("AUTOSAVE"))
                {
                    roundOffFragment.subtitle= LocalizationManager.getInstance().getString("btn_fixed_amount");
                    isFixed=true;
                    stringAmount=roundOffFragment.binding.monthlyFixedAmountInput.getText().toString().replace(",","");
                    monthlySalary= roundOffFragment.binding.monthlyFixedEarningInput.getText().toString().replace(",","");
                    dayOfSelection=roundOffFragment.binding.monthlyEarningInput.getText().toString();
                }
                else if(roundOffFragment.binding.idTypeRadioButton.isChecked() && roundOffFragment.onGoalClickType.equalsIgnoreCase("AUTOSAVE"))
                {
                    roundOffFragment.subtitle=LocalizationManager.getInstance().getString("btn_percentage");
                    // An empty code or "0.0" is replaced by the first saving option's text, so
                    // savingOptions must then be non-empty.
                    if (roundOffFragment.selectedItemCode != null && (roundOffFragment.selectedItemCode.isEmpty() || roundOffFragment.selectedItemCode.equalsIgnoreCase("0.0"))) {
                        roundOffFragment.selectedItemCode=roundOffFragment.savingOptions.get(0).getText();
                    }
                    final String salary=roundOffFragment.binding.monthlyFixedEarningInput.getText().toString().replace(",","");
                    // parseDouble throws NumberFormatException when the salary field is empty or
                    // not numeric after commas are removed.
                    final double reqAmt=Double.parseDouble(salary);
                    final double percentageData=Double.parseDouble(roundOffFragment.selectedItemCode.replace("%",""))/100.0;
                    final double sumValue=reqAmt*percentageData;
                    dayOfSelection=roundOffFragment.binding.monthlyEarningInput.getText().toString();
                    stringAmount=String.valueOf(sumValue);
                    monthlySalary=roundOffFragment.binding.monthlyFixedEarningInput.getText().toString().replace(",","");
                }
                else
                {
                    // Every other case, including a click type other than AUTOSAVE, sends day "0"
                    // and the selected code as the amount. A missing option id or value is filled
                    // from the first saving option.
                    dayOfSelection="0";
                    if (TextUtils.isEmpty(roundOffFragment.selectedItemId) || TextUtils.isEmpty(roundOffFragment.selectedItemValue)) {
                        roundOffFragment.selectedItemId=roundOffFragment.savingOptions.get(0).getRuleBasedSavingOptionId().toString();
                        roundOffFragment.selectedItemValue=roundOffFragment.savingOptions.get(0).getValue().toString();
                    }
                    stringAmount=roundOffFragment.selectedItemCode;
                    monthlySalary=roundOffFragment.binding.monthlyFixedEarningInput.getText().toString().replace(",","");
                }

                final Bundle bundle=new Bundle();
                // callingFrom is reduced to exactly "Edit" or an empty string; the field itself
                // must be non-null for equalsIgnoreCase.
                if(roundOffFragment.callingFrom.equalsIgnoreCase("Edit")) {
                    bundle.putString("callingFrom","Edit");
                }
                else
                {
                    bundle.putString("callingFrom","");
                }
                bundle.putString("monthlySalary",monthlySalary);
                bundle.putString("totalSavedAmt",roundOffFragment.totalSavedAmount);
                // Holds the branch result: the fixed input, the computed percentage amount, or the
                // selected option code.
                bundle.putString("amount",stringAmount);
                bundle.putString("GoalId",roundOffFragment.goalId);
                bundle.putString("onGoalClickType",roundOffFragment.onGoalClickType);
                bundle.putString("autoSaveType",roundOffFragment.subtitle);
                bundle.putString("ruleBasedOptionId",roundOffFragment.selectedItemId);
                bundle.putString("ruleBasedOptionValue",roundOffFragment.selectedItemValue);
                bundle.putString("RefType",roundOffFragment.refType);
                bundle.putBoolean("isFixed", isFixed);
                bundle.putString("dayOfSelection",dayOfSelection);
                bundle.putString("GoalName",roundOffFragment.goalName);
                bundle.putString("autoSaveDate",roundOffFragment.pendingMessage);
                bundle.putString("customerSmartGoalId",roundOffFragment.customerGoalId);
                bundle.putString("savingAccId",roundOffFragment.savingAccountId);
                bundle.putString("savingAccNumber",roundOffFragment.savingAccountNumber);
                // putParcelable requires goalDetails to be a Parcelable, and a null value is also
                // accepted.
                bundle.putParcelable("ruleBasedSavingDashboardResponse",roundOffFragment.goalDetails);
                // The new AutoSaveGoalFragment receives the bundle; the fragment's current
                // visibility is passed through to replaceFragment.
                UiHelper.getInstance().replaceFragment(roundOffFragment.context,roundOffFragment,AutoSaveGoalFragment.newInstance(), "AutoSaveCreateNewGoalFragment",true, roundOffFragment.isVisible(),bundle);
                break;

            // isSubmitting is set before the field is unmasked. The caret is moved to the end because
            // changing the transformation method can move it.
            case 2:
                AddPayeeFragment addPayeeFragment=(AddPayeeFragment) fragment;
                addPayeeFragment.isSubmitting=true;
                addPayeeFragment.addPayeeBinding.accountNumberInput.setTransformationMethod(null);
                addPayeeFragment.addPayeeBinding.showAccountToggle.setVisibility(View.GONE);
                addPayeeFragment.addPayeeBinding.accountNumberInput.setSelection(addPayeeFragment.addPayeeBinding.accountNumberInput.getText().length());
                // Task code 7 pairs with code 6, which ObjectClickListener uses for the re-entry
                // account field.
                new Handler().postDelayed(new PostedAction(addPayeeFragment,7),15000);
                break;

            case 3:
                PayeeDetailsFragment payeeDetailsFragment=(PayeeDetailsFragment) fragment;
                Bundle payeeBundle=new Bundle();
                // The payee goes in as a Parcelable with isSendMoney false, and the send money
                // screen is added into frameLayoutMain under its tag.
                SendMoneyFragment sendMoneyFragment = SendMoneyFragment.newInstance();
                payeeBundle.putParcelable("payeeDetails", payeeDetailsFragment.payee);
                payeeBundle.putBoolean("isSendMoney",false);
                UiHelper.getInstance().addFragment(payeeDetailsFragment.context,sendMoneyFragment, "SendMoneyTransactionFragment",payeeBundle,R.id.frameLayoutMain,2,false);

                break;

            case 4:
                PayeeListFragment payeeListFragment=(PayeeListFragment) fragment;
                // Clearing the query and hiding the close button is repeated for other screens in
                // cases 5 and 8.
                payeeListFragment.binding.searchEditText.setText("");
                payeeListFragment.binding.closeSearchButton.setVisibility(View.GONE);
                break;

            case 5:
                final AddMoreContactBottomSheet more=(AddMoreContactBottomSheet) fragment;
                more.binding.etSearch.setText("");
                more.binding.btnClearSearch.setVisibility(View.GONE);
                break;

            case 6:
                final AddNewSplitFragment splitFragment=(AddNewSplitFragment) fragment;
                // The split total comes from nameInput. Commas and spaces are stripped before the
                // emptiness check, so ", ," counts as empty and the click does nothing at all.
                if (!TextUtils.isEmpty(splitFragment.binding.nameInput.getText().toString().trim().replaceAll(",","").replaceAll(" ",""))) {
                    // Any text still non-numeric after stripping makes parseDouble throw.
                    final double amount=Double.parseDouble(splitFragment.binding.nameInput.getText().toString().replaceAll(",","").replaceAll(" ",""));
                    final double maxAmount= SessionManager.getInstance().appSettings.getAmountMaxLimit();
                    // The total must be above zero and at most the session's max limit; both
                    // failures show the same split amount error.
                    if (amount>0) {
                        if (amount<=maxAmount) {
                            splitFragment.binding.headerLabel.setText("");
                            splitFragment.binding.headerLabel.setVisibility(View.GONE);
                            // When isReady is true the per-contact checks are skipped and the
                            // split goes straight to upload or save.
                            if (!splitFragment.isReady) {
                                // Every contact needs a non-zero share before the split can be saved
                                boolean isAmount=false;
                                for (RequestMoneyItem itemModel : splitFragment.contactAdapter.items) {
                                    if (itemModel.getAmount() == null || itemModel.getAmount()==0) {
                                        isAmount=true;
                                        break;
                                    }
                                }
                                if (isAmount) {
                                    UiHelper.getInstance().showAlertDialog(splitFragment.context, LocalizationManager.getInstance().getString("msg_split_share"), splitFragment.isVisible());
                                    break;
                                }

                                // Commas and spaces are removed as for the total amount. An empty
                                // share counts as zero.
                                final String splitText=splitFragment.binding.phoneInput.getText().toString().trim().replaceAll(",","").replaceAll(" ","");
                                final double splitAmount=TextUtils.isEmpty(splitText)?0:Double.parseDouble(splitText);
                                // Adds up every contact's share. getAmount() is unboxed here, and
                                // it cannot be null because the loop above already stopped on any
                                // null share.
                                double enteredAmount=0;
                                for (int i=0; i<splitFragment.contactAdapter.items.size(); i++) {
                                    enteredAmount+=splitFragment.contactAdapter.items.get(i).getAmount();
                                }
                                // Both sides are rounded to whole numbers before comparing, so
                                // small gaps pass. Example: total 100.40, split 50.00 and shares
                                // 50.30 give 100 and 100 (100.30 rounds down), which match. A
                                // total of 100.60 rounds to 101 and fails.
                                if (Double.parseDouble(new DecimalFormat("#.##").format((int) Math.round(Double.parseDouble(splitFragment.binding.nameInput.getText().toString().trim().replaceAll(",","").replaceAll(" ","")))))==Double.parseDouble(new DecimalFormat("#.##").format((int) Math.round(splitAmount+enteredAmount)))) {
                                    // With both an image Uri and a bitmap the image is uploaded.
                                    // Otherwise the network listener is unregistered and saveSplit
                                    // gets an empty string.
                                    if(splitFragment.imageUri != null && splitFragment.imageBitmap != null)
                                    {
                                        splitFragment.uploadImage(splitFragment.imageBitmap,splitFragment.imageUri);
                                    }
                                    else{
                                        splitFragment.unregisterNetworkListener();
                                        splitFragment.saveSplit("");
                                    }
                                    break;
                                }
                                // Reached only when the rounded totals differ.
                                UiHelper.getInstance().showAlertDialog(splitFragment.context, LocalizationManager.getInstance().getString("err_split_error"), splitFragment.isVisible());
                                break;
                            }

                            if(splitFragment.imageUri != null && splitFragment.imageBitmap != null)
                            {
                                splitFragment.uploadImage(splitFragment.imageBitmap,splitFragment.imageUri);
                            }
                            else{
                                splitFragment.unregisterNetworkListener();
                                splitFragment.saveSplit("");
                            }
                            break;
                        }
                        // Reached when the amount is above maxAmount.
                        splitFragment.setErrorText(LocalizationManager.getInstance().getString("err_split_amount_error"));
                        break;

                    }
                    // Reached when the amount is zero or negative.
                    splitFragment.setErrorText(LocalizationManager.getInstance().getString("err_split_amount_error"));
                }
                break;

            case 7:
                final NewMoneyRequestBottomSheetFragment bottomSheetFragment =(NewMoneyRequestBottomSheetFragment) fragment;
                // The amount field must hold a number. An empty field counts as zero and shows the
                // minimum-amount error.
                final String amountText=bottomSheetFragment.binding.amountInput.getText().toString().trim().replaceAll(",","").replaceAll(" ","");
                double amount=TextUtils.isEmpty(amountText)?0:Double.parseDouble(amountText);
                final double maxAmount= SessionManager.getInstance().appSettings.getAmountMaxLimit();
                // The minimum is 1, so 0.5 shows the minimum-transfer error. Values from 1 up to
                // maxAmount inclusive pass; with a limit of 5000, 5000 passes and 5000.01 shows
                // the exceed error.
                if(amount>=1) {
                    // Clears any earlier error once the minimum check passes.
                    bottomSheetFragment.showError("");
                    if(amount<=maxAmount) {
                        bottomSheetFragment.showError("");
                        SplitRequestModel model=new SplitRequestModel();
                        // Without transactionDetails nothing is sent and the sheet stays open with
                        // no message.
                        if(bottomSheetFragment.transactionDetails!=null) {
                            if(!TextUtils.isEmpty(bottomSheetFragment.transactionDetails.getName()))
                            {
                                model.setName(bottomSheetFragment.transactionDetails.getName());
                            }
                            if(!TextUtils.isEmpty(bottomSheetFragment.transactionDetails.getMobileNo()))
                            {
                                model.setMobileNo(bottomSheetFragment.transactionDetails.getMobileNo());
                            }

                            if(!TextUtils.isEmpty(bottomSheetFragment.binding.etMessage.getText().toString().trim())) {
                                model.setDescription(bottomSheetFragment.binding.etMessage.getText().toString().trim());
                            }
                            else{
                                model.setDescription("");
                            }
                            // Parsed again from the raw field with the same characters removed, so
                            // it equals the amount checked above.
                            model.setAmount(Double.valueOf(bottomSheetFragment.binding.amountInput.getText().toString().trim().replaceAll(",","").replaceAll(" ","")));
                            model.setCurrencyType(bottomSheetFragment.binding.currencyText.getText().toString());
                            // The static listener receives the model before dismiss() is called.
                            NewMoneyRequestBottomSheetFragment.bottomSheetListener.onStateChanged(true,model);
                            bottomSheetFragment.dismiss();
                        }
                    }
                    else {
                        bottomSheetFragment.showError(LocalizationManager.getInstance().getString("err_amount_exceed"));
                    }
                }
                else{
                    bottomSheetFragment.showError(LocalizationManager.getInstance().getString("err_min_transfer_amt"));
                }
                break;

            case 8:
                final NewMoneyRequestFragment newMoneyRequestFragment =(NewMoneyRequestFragment) fragment;
                // Same search reset as cases 4 and 5, here on the request screen's search field.
                newMoneyRequestFragment.binding.searchInput.setText("");
                newMoneyRequestFragment.binding.clearButton.setVisibility(View.GONE);
                break;

            default:
                final NewMoneyRequestSuccessFragment fragment1=(NewMoneyRequestSuccessFragment) fragment;
                    // Below API 23 the receipt is always captured and shared; from API 23 on,
                    // only when the helper returns true. 1022 is passed as the request code.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || PermissionHelper.getInstance().requestMissingPermissions(fragment1.getActivity(), fragment1.permissions, 1022))
                    {
                        // The view is drawn from rootLayout into a Bitmap and then shared through
                        // the fragment's activity field.
                        final Bitmap bitmap=UiHelper.getInstance().captureView(fragment1.binding.rootLayout);
                        UiHelper.getInstance().shareBitmap(fragment1.activity,bitmap);
                    }
                break;
        }
    }
}
