/*
 * Turns each delivered API result into screen updates for one of many fragments, and can also act
 * as a task-completion listener that closes an image. The constructor fixes a target and a kind,
 * and onChanged switches on kind to cast target to one fragment type and read the value as a
 * Resource. Most branches split on the Resource status. SUCCESS writes response data into the
 * fragment's fields, adapters and views, or moves on to the next screen. ERROR maps the server
 * status code to a session-expired dialog, an app-wide retry dialog or a plain alert. Kinds 10 and
 * 11 hand off to static handlers on their fragments.
 */
package app.observer2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.FileInfo;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.OfferPage;
import com.dalneTor.domain.model.response.OfferResult;
import com.dalneTor.domain.model.response.PayeeList;
import com.dalneTor.domain.model.response.SavingAccountSummary;
import com.dalneTor.domain.model.response.SavingsGoal;
import com.dalneTor.domain.model.response.SelectOption;
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.TransactionList;
import com.dalneTor.domain.model.response.TransactionPage;
import com.dalneTor.domain.model.response.TransferTransaction;
import com.melbevio.pop.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import adapters.RecentTransactionAdapter;
import adapters.SmartGoalAdapter;
import android.view.View;
import app.analytics.AppStateHolder;
import app.api.ApiResult;
import app.binding.adapters.DialogHelper;
import app.binding.adapters.ViewBindingAdapters;
import app.document.capture.AddressProofFragment;
import app.document.capture.NicBackFragment;
import app.document.capture.NicFrontFragment;
import camera.ImageProxy;
import comparators.SavingsGoalComparator;
import app.contact.ImageCaptureHelper;
import app.currency.ElvaVelDetailsFragment;
import app.dispatch.DispatchRunnable;
import app.facedetection.FaceDetectionInstructionFragment;
import kyc.KycFragment;
import localization.LocalizationManager;
import logging.Logger;
import payee2.PayeeAdapter;
import payee2.PayeeListFragment;
import payee.RecentPayeeAdapter;
import app.payment.AdhocPaymentFragment;
import app.payment.GoalRateComparator;
import app.payment.SmartGoalFragment;
import app.payment.SmartGoalListFragment;
import app.photopicker.PhotoPickerActivity;
import androidx.core.content.ContextCompat;
import app.core.result.Resource;
import app.rulebase.ui.SavingOptionsAdapter;
import app.rulebased.AutoSaveGoalFragment;
import app.rulebased.RuleBasedDashboardFragment;
import app.rulebased.RuleBasedTransactionListFragment;
import app.rulebased.TransactionStatusLoaderFragment;
import app.dispatch2.ActionRunnable;
import app.pelsario.PelsaRioFragment;
import scratchcard.ScratchCardDialogFragment;
import session.SessionManager;
import sorting.FieldComparator;
import app.split.AddNewSplitFragment;
import app.split.RequestMoneyFragment;
import app.split.SelectContactToSplitFragment;
import app.split.SplitDetailsFragment;
import app.util.AppUtils;
import app.util.UiHelper;
import app.verifydetails.CityAdapter;
import app.verifydetails.VerifyDetailsFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Observes API results for several screens; {@code kind} selects which screen's handler runs.
 */
public final class ResponseObserver implements Observer, OnCompleteListener {
    /**
     * Chooses the branch in onChanged and is fixed for the life of the object. Kinds 0 to 4 and 6
     * to 19 each have their own case. Any other value falls to the default case and is handled as
     * a split-event customer list. That includes 5, 20 and negative numbers. onComplete never
     * reads this field.
     */
    public final int kind;
    /**
     * Each branch casts this, so a target of the wrong type throws ClassCastException on the first
     * delivery. When this object is used as an OnCompleteListener, target must be a
     * ImageProxy.
     */
    public final Object target;

    /**
     * The pair must agree, because every branch casts target to the type its kind expects. For
     * example, kind 13 needs a SmartGoalListFragment and kind 16 needs a PelsaRioFragment. A
     * mismatch compiles but throws ClassCastException on the first onChanged call. The same object
     * can also serve as a task listener, which then needs an ImageProxy target.
     */
    public ResponseObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles kind 12. It fills the fragment's RecentTransactionAdapter page by page, using
     * pageNumber on the fragment to tell the first load from later ones. Page 1 replaces the
     * adapter's list. Later pages add to it. Page 1 failures or empty pages switch to the title
     * text as an empty state. Later failures only hide the paging progress, so rows already shown
     * stay.
     */
    private final void handleSmartGoalTransactions(Object o) {
        SmartGoalFragment smartGoalFragment = (SmartGoalFragment) target;
        Resource resource = (Resource) o;
        // Runs before the status is looked at, so the listener is registered on every delivery,
        // whether it is success, error or another status.
        smartGoalFragment.registerNetworkListener();
        // The pull-to-refresh spinner is stopped first, for every status. An error or an empty
        // page would otherwise leave it spinning, because no later branch touches it.
        SwipeRefreshLayout layout = smartGoalFragment.binding.swipeRefreshLayout;
        if (layout.isRefreshing()) {
            layout.setRefreshing(false);
        }
        switch (resource.getStatus()) {
            case SUCCESS: {
                TransactionPage transactionsList = (TransactionPage) resource.getData();
                // Only a non-null page with at least one transaction counts as data. A null page,
                // a null list and an empty list all take the empty-state path further down.
                if (transactionsList != null && transactionsList.getListTransactions() != null && transactionsList.getListTransactions().size() > 0) {
                    // initialPage is the total count divided by 10.3, plus one, truncated toward
                    // zero by the int cast. For example, a total of 25 gives 2.43 plus 1, which is
                    // 3.43, and that becomes 3. A total of 10 gives 0.97 plus 1, which becomes 1.
                    smartGoalFragment.initialPage = (int) (transactionsList.getTotalCount() / 10.3 + 1.0);
                    // On the first page the adapter takes the response list object itself as its
                    // data, rather than a copy made here. The shimmer placeholder and the title
                    // are hidden, and the refresh layout and list are shown.
                    if (smartGoalFragment.pageNumber == 1) {
                        RecentTransactionAdapter adapter = smartGoalFragment.transactionAdapter;
                        adapter.transactions = transactionsList.getListTransactions();
                        adapter.notifyDataSetChanged();
                        smartGoalFragment.binding.shimmerList.setVisibility(View.GONE);
                        smartGoalFragment.binding.titleText.setVisibility(View.GONE);
                        smartGoalFragment.binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                        smartGoalFragment.binding.recyclerView.setVisibility(View.VISIBLE);
                        break;
                    }
                    // Later pages hide the paging progress indicator before their rows are added,
                    // so the indicator goes away even if nothing is appended below.
                    smartGoalFragment.setProgressVisible(false);
                    RecentTransactionAdapter adapter = smartGoalFragment.transactionAdapter;
                    List<TransactionData> list = transactionsList.getListTransactions();
                    List<TransactionData> transactions = adapter.transactions;
                    // Rows are only appended when the adapter already holds a list. If it is still
                    // null, for example because no first page ever arrived, this page is not shown
                    // and the adapter is not notified.
                    if (transactions != null) {
                        transactions.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                }
                // An empty result only changes the layout on page 1, where the title text replaces
                // the list. On later pages the list stays as it is, and only the stopped refresh
                // spinner marks the response.
                if (smartGoalFragment.pageNumber == 1) {
                    smartGoalFragment.binding.titleText.setVisibility(View.VISIBLE);
                    smartGoalFragment.binding.shimmerList.setVisibility(View.GONE);
                    smartGoalFragment.binding.swipeRefreshLayout.setVisibility(View.GONE);
                }
                break;
            }
            case ERROR: {
                // Uses the same page split as success. A failed first load shows the empty-state
                // title in place of the list. A failed later page only hides the paging progress,
                // so rows already shown stay visible.
                if (smartGoalFragment.pageNumber == 1) {
                    smartGoalFragment.binding.titleText.setVisibility(View.VISIBLE);
                    smartGoalFragment.binding.shimmerList.setVisibility(View.GONE);
                    smartGoalFragment.binding.swipeRefreshLayout.setVisibility(View.GONE);
                } else {
                    smartGoalFragment.setProgressVisible(false);
                }
                // Status codes decide the dialog. LGNSESEXP, SESEXP and ACCERR open the
                // session-expired dialog on the fragment's root view with the server message.
                // SERERR and TIMEOUTERR go to the shared app state dialog, tagged with this call's
                // endpoint label. Any other code shows a plain alert whose dismissability comes
                // from canDismiss. A null result or an empty status shows nothing.
                ApiResult result = resource.getStatusResponse();
                if (result != null) {
                    String status = result.status;
                    if (!TextUtils.isEmpty(status)) {
                        switch (status) {
                            case "LGNSESEXP":
                            case "SESEXP":
                            case "ACCERR":
                                DialogHelper.showSessionExpiredDialog(smartGoalFragment.binding.getRoot(), smartGoalFragment, result.message);
                                break;
                            case "SERERR":
                            case "TIMEOUTERR":
                                AppStateHolder.appState.showDialog(status, "CustomerAPI/Savings/SmartGoalTransactionList", smartGoalFragment);
                                break;
                            default:
                                UiHelper.getInstance();
                                UiHelper.showAlertDialog(smartGoalFragment.context, result.message, smartGoalFragment.canDismiss());
                                break;
                        }
                    }
                }
                break;
            }
            default: {
                Logger.getInstance();
                smartGoalFragment.context.getString(R.string.log_case_not_found);
                break;
            }
        }
    }

    /**
     * Handles kind 13. It rebuilds the goal list and its adapter on every successful delivery.
     * Goals with a non-zero rate of interest come first, ordered by GoalRateComparator. Goals with
     * a zero rate follow, ordered by FieldComparator(4). The adapter receives the combined
     * pendingGoals list.
     */
    private final void handleSavingsCategories(Object o) {
        SmartGoalListFragment smartGoalListFragment = (SmartGoalListFragment) target;
        Resource resource = (Resource) o;
        smartGoalListFragment.registerNetworkListener();
        switch (resource.getStatus()) {
            case SUCCESS: {
                // Set on any success, even when the list turns out empty, and cleared on error. It
                // records whether the last request reached the server successfully, not whether it
                // returned goals.
                smartGoalListFragment.isLoaded = true;
                if (resource.getData() != null && !((ArrayList) resource.getData()).isEmpty()) {
                    smartGoalListFragment.binding.errorText.setVisibility(View.GONE);
                    smartGoalListFragment.binding.entryList.setVisibility(View.VISIBLE);
                    (smartGoalListFragment.goals = new ArrayList<>()).addAll((Collection) resource.getData());
                    smartGoalListFragment.pendingGoals = new ArrayList<>();
                    // Orientation 1 is LinearLayoutManager.VERTICAL, and reverse layout is off. A
                    // new layout manager is attached on each success together with the new
                    // adapter.
                    smartGoalListFragment.binding.entryList.setLayoutManager(new LinearLayoutManager(smartGoalListFragment.binding.entryList.getContext(), 1, false));
                    if (smartGoalListFragment.goals != null) {
                        smartGoalListFragment.activeGoals = new ArrayList<>();
                        smartGoalListFragment.completedGoals = new ArrayList<>();
                        for (int i = 0; i < smartGoalListFragment.goals.size(); i++) {
                            // Goals are sorted by rate. A null rate is skipped entirely, so that
                            // goal appears in neither list nor in pendingGoals. For example, rates
                            // 0.5, 0 and null give active [0.5], completed [0], and the third goal
                            // is not shown.
                            if (smartGoalListFragment.goals.get(i).getRateOfInterest() != null) {
                                if (smartGoalListFragment.goals.get(i).getRateOfInterest().doubleValue() != 0.0
                                        && smartGoalListFragment.goals.get(i).getRateOfInterest().doubleValue() != 0.0) {
                                    smartGoalListFragment.activeGoals.add(smartGoalListFragment.goals.get(i));
                                } else {
                                    smartGoalListFragment.completedGoals.add(smartGoalListFragment.goals.get(i));
                                }
                            }
                        }
                        // Both lists are sorted before they are joined, so every active goal comes
                        // before every completed goal whatever the two comparators decide inside
                        // each group.
                        Collections.sort(smartGoalListFragment.activeGoals, new GoalRateComparator());
                        Collections.sort(smartGoalListFragment.completedGoals, new FieldComparator(4));
                        smartGoalListFragment.pendingGoals.addAll(smartGoalListFragment.activeGoals);
                        smartGoalListFragment.pendingGoals.addAll(smartGoalListFragment.completedGoals);
                        ArrayList<SavingsGoal> pendingGoals = smartGoalListFragment.pendingGoals;
                        if (pendingGoals != null) {
                            // The adapter is built on pendingGoals, the ordered
                            // active-then-completed list, and then attached to the list view. It
                            // is a new adapter each time, so any state held by the previous
                            // adapter is not carried over.
                            smartGoalListFragment.adapter = new SmartGoalAdapter(smartGoalListFragment.context, pendingGoals, smartGoalListFragment);
                        } else {
                            smartGoalListFragment.adapter = new SmartGoalAdapter(smartGoalListFragment.context, smartGoalListFragment.goals, smartGoalListFragment);
                        }
                        smartGoalListFragment.binding.entryList.setAdapter(smartGoalListFragment.adapter);
                    }
                    smartGoalListFragment.showProgress(false);
                    // Runs on the adapter created just above, after the progress indicator is
                    // hidden. On this path adapter has already been assigned.
                    smartGoalListFragment.adapter.notifyDataSetChanged();
                    break;
                }
                // A null or empty list shows the error text in place of the list and hides the
                // progress indicator. The previous goals and adapter fields are left untouched.
                smartGoalListFragment.binding.errorText.setVisibility(View.VISIBLE);
                smartGoalListFragment.showProgress(false);
                smartGoalListFragment.binding.entryList.setVisibility(View.GONE);
                break;
            }
            case ERROR: {
                // A failed request clears isLoaded, so the flag again says no successful load has
                // happened since the last attempt.
                smartGoalListFragment.isLoaded = false;
                ApiResult result = resource.getStatusResponse();
                if (result != null) {
                    String status = result.status;
                    if (!TextUtils.isEmpty(status)) {
                        switch (status) {
                            case "LGNSESEXP":
                            case "SESEXP":
                            case "ACCERR":
                                DialogHelper.showSessionExpiredDialog(smartGoalListFragment.binding.getRoot(), smartGoalListFragment, result.message);
                                break;
                            case "SERERR":
                            case "TIMEOUTERR":
                                AppStateHolder.appState.showDialog(status, "CustomerAPI/Savings/GetSavingsCategories", smartGoalListFragment);
                                break;
                            default:
                                UiHelper.getInstance();
                                UiHelper.showAlertDialog(smartGoalListFragment.context, result.message, smartGoalListFragment.canDismiss());
                                break;
                        }
                    }
                }
                break;
            }
            default: {
                Logger.getInstance();
                smartGoalListFragment.context.getString(R.string.log_case_not_found);
                break;
            }
        }
    }

    /**
     * Handles kind 14. A successful validation sets offerValidated, binds the customer account to
     * the layout and opens the confirmation sheet with the result. The result's offer mode is set
     * from selectedOffer, so selectedOffer must be non-null here. If the data is null,
     * offerValidated is still set but no sheet opens.
     */
    private final void handleValidateOffer(Object o) {
        ElvaVelDetailsFragment elvaVelDetailsFragment = (ElvaVelDetailsFragment) target;
        Resource resource = (Resource) o;
        switch (resource.getStatus()) {
            case SUCCESS: {
                elvaVelDetailsFragment.offerValidated = true;
                OfferResult offerResult = (OfferResult) resource.getData();
                if (offerResult != null) {
                    elvaVelDetailsFragment.binding.setContactInfo(elvaVelDetailsFragment.customerAccount);
                    // The mode shown in the confirmation comes from the offer the user picked, and
                    // is written onto the result object before that object is passed on.
                    offerResult.setOfferMode(elvaVelDetailsFragment.selectedOffer.getOfferMode());
                    elvaVelDetailsFragment.openConfirmSheet(offerResult);
                }
                break;
            }
            case ERROR: {
                // Cleared on error, so a failed validation never leaves the flag set from an
                // earlier success.
                elvaVelDetailsFragment.offerValidated = false;
                ApiResult result = resource.getStatusResponse();
                if (result != null) {
                    String status = result.status;
                    // The status codes map to the session-expired dialog, the shared retry dialog
                    // labelled with the ValidateOffer endpoint, or a plain alert with the server
                    // message, as in the other handlers.
                    switch (status) {
                        case "LGNSESEXP":
                        case "SESEXP":
                        case "ACCERR":
                            DialogHelper.showSessionExpiredDialog(elvaVelDetailsFragment.binding.getRoot(), elvaVelDetailsFragment, result.message);
                            break;
                        case "SERERR":
                        case "TIMEOUTERR":
                            AppStateHolder.appState.showDialog(status, "CustomerAPI/Offers/ValidateOffer", elvaVelDetailsFragment);
                            break;
                        default:
                            UiHelper.showAlertDialog(elvaVelDetailsFragment.context, result.message, elvaVelDetailsFragment.canDismiss());
                            break;
                    }
                }
                break;
            }
            default: {
                Logger.getInstance();
                elvaVelDetailsFragment.context.getString(R.string.log_case_not_found);
                break;
            }
        }
    }

    /**
     * Handles kind 15. It splits the beneficiary response into recent payees, shown as a
     * horizontal row, and all payees, shown as a three-column grid sorted by FieldComparator(5).
     * payees and allPayees are only replaced when the response holds a non-empty list. An empty
     * list in a later response therefore leaves the previous values in place, and they are shown
     * again.
     */
    private final void handleBeneficiaryList(Object o) {
        PayeeListFragment payeeListFragment = (PayeeListFragment) target;
        Resource resource = (Resource) o;
        switch (resource.getStatus()) {
            case SUCCESS: {
                payeeListFragment.loaded = true;
                if (resource.getData() != null) {
                    PayeeList payeesList = (PayeeList) resource.getData();
                    if (payeesList != null && payeesList.getRecentPayeeList() != null && !payeesList.getRecentPayeeList().isEmpty()) {
                        payeeListFragment.payees = new ArrayList<>(payeesList.getRecentPayeeList());
                    }
                    if (payeesList != null && payeesList.getAllPayeeList() != null && !payeesList.getAllPayeeList().isEmpty()) {
                        payeeListFragment.allPayees = new ArrayList<>(payeesList.getAllPayeeList());
                    }
                    // The send-money prompt replaces the payee list only when both lists on the
                    // fragment are null or empty after the assignments above. Old values kept from
                    // earlier responses count as content.
                    if ((payeeListFragment.payees == null || payeeListFragment.payees.isEmpty())
                            && (payeeListFragment.allPayees == null || payeeListFragment.allPayees.isEmpty())) {
                        payeeListFragment.binding.sendMoneyContainer.setVisibility(View.VISIBLE);
                        payeeListFragment.binding.payeeListContainer.setVisibility(View.GONE);
                    } else {
                        payeeListFragment.binding.recentPayeeLabel.setVisibility(View.VISIBLE);
                        payeeListFragment.binding.recentPayeeContainer.setVisibility(View.VISIBLE);
                        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so recent payees scroll
                        // sideways. The label and container are shown first and hidden again just
                        // below if there are no recent payees.
                        payeeListFragment.binding.recentPayeeList.setLayoutManager(new LinearLayoutManager(payeeListFragment.binding.recentPayeeList.getContext(), 0, false));
                        ArrayList<Beneficiary> payees = payeeListFragment.payees;
                        if (payees != null && !payees.isEmpty()) {
                            RecentPayeeAdapter payeeAdapter = new RecentPayeeAdapter(payeeListFragment.context, payeeListFragment.payees, payeeListFragment);
                            payeeListFragment.binding.recentPayeeList.setAdapter(payeeAdapter);
                        } else {
                            payeeListFragment.binding.recentPayeeLabel.setVisibility(View.GONE);
                            payeeListFragment.binding.recentPayeeContainer.setVisibility(View.GONE);
                        }
                        // The all-payees grid always has three columns. The sort below runs on the
                        // fragment's own list in place, so its order is changed before the adapter
                        // receives it.
                        payeeListFragment.binding.allPayeeList.setLayoutManager(new GridLayoutManager(payeeListFragment.binding.allPayeeList.getContext(), 3));
                        ArrayList allPayees = payeeListFragment.allPayees;
                        if (allPayees != null) {
                            Collections.sort(allPayees, new FieldComparator(5));
                            PayeeAdapter adapter = payeeListFragment.adapter = new PayeeAdapter(payeeListFragment.context, payeeListFragment.allPayees, payeeListFragment);
                            payeeListFragment.binding.allPayeeList.setAdapter(adapter);
                        }
                    }
                    payeeListFragment.setContentVisible(false);
                    break;
                }
                // Null data is treated like two empty lists and shows the send-money prompt. The
                // loaded flag has already been set to true above.
                payeeListFragment.binding.sendMoneyContainer.setVisibility(View.VISIBLE);
                payeeListFragment.binding.payeeListContainer.setVisibility(View.GONE);
                break;
            }
            case ERROR: {
                // A failed fetch clears loaded. The payee lists and adapters from an earlier
                // success stay as they were.
                payeeListFragment.loaded = false;
                ApiResult result = resource.getStatusResponse();
                if (result != null) {
                    String status = result.status;
                    if (!TextUtils.isEmpty(status)) {
                        switch (status) {
                            case "LGNSESEXP":
                            case "SESEXP":
                            case "ACCERR":
                                DialogHelper.showSessionExpiredDialog(payeeListFragment.binding.getRoot(), payeeListFragment, result.message);
                                break;
                            case "SERERR":
                            case "TIMEOUTERR":
                                AppStateHolder.appState.showDialog(status, "CustomerAPI/Beneficiaries/BeneficiaryList", payeeListFragment);
                                break;
                            default:
                                UiHelper.getInstance();
                                UiHelper.showAlertDialog(payeeListFragment.context, result.message, payeeListFragment.canDismiss());
                                break;
                        }
                    }
                }
                break;
            }
            default: {
                Logger.getInstance();
                payeeListFragment.context.getString(R.string.log_case_not_found);
                break;
            }
        }
    }

    /**
     * Handles kind 16. Each page of upcoming transactions is added to upcomingTransactions, while
     * upcomingFiltered holds only the latest page's list. upcomingLastPage is the row count
     * divided by 20, plus one, truncated. For example, 45 rows give 2.25 plus 1, which becomes 3,
     * and 40 rows give exactly 3.
     */
    private final void handleUpcomingTransactions(Object o) {
        PelsaRioFragment pelsaRioFragment = (PelsaRioFragment) target;
        Resource resource = (Resource) o;
        SwipeRefreshLayout layout = pelsaRioFragment.binding.refreshLayout;
        if (layout.isRefreshing()) {
            layout.setRefreshing(false);
        }
        switch (resource.getStatus()) {
            case SUCCESS: {
                // Both flags change on every success, including an empty one. upcomingFirstLoad
                // turns false after the first successful reply, whatever it contained.
                pelsaRioFragment.upcomingLoaded = true;
                pelsaRioFragment.upcomingFirstLoad = false;
                if (resource.getData() != null && ((TransactionList) resource.getData()).getTransactionLists() != null) {
                    pelsaRioFragment.upcomingLastPage = (int) (((TransactionList) resource.getData()).getRowCount().intValue() / 20.0 + 1.0);
                    List list = pelsaRioFragment.upcomingFiltered = ((TransactionList) resource.getData()).getTransactionLists();
                    // The handler only appends and never clears the list. The same page delivered
                    // twice therefore shows its rows twice.
                    pelsaRioFragment.upcomingTransactions.addAll(list);
                    if (pelsaRioFragment.upcomingTransactions != null) {
                        pelsaRioFragment.upcomingAdapter.notifyDataSetChanged();
                        // The empty label only appears when the list is still empty after
                        // appending. That means this page and every earlier page had no rows. The
                        // label text comes from the localized key for no upcoming transactions.
                        if (pelsaRioFragment.upcomingTransactions.isEmpty()) {
                            pelsaRioFragment.binding.emptyLabel.setVisibility(View.VISIBLE);
                            pelsaRioFragment.binding.refreshLayout.setVisibility(View.GONE);
                            ImageCaptureHelper.setLocalizedTextView("err_no_upcoming_transaction", pelsaRioFragment.binding.emptyLabel);
                        }
                    }
                }
                pelsaRioFragment.toggleEmptyMessage(false);
                pelsaRioFragment.toggleProgress(false);
                break;
            }
            case ERROR: {
                // Errors hide the progress and empty-message views before any dialog and mark the
                // upcoming list as not loaded. Rows already appended stay in the adapter.
                pelsaRioFragment.toggleEmptyMessage(false);
                pelsaRioFragment.toggleProgress(false);
                pelsaRioFragment.upcomingLoaded = false;
                ApiResult result = resource.getStatusResponse();
                if (result != null) {
                    String status = result.status;
                    if (!TextUtils.isEmpty(status)) {
                        switch (status) {
                            case "LGNSESEXP":
                            case "SESEXP":
                            case "ACCERR":
                                DialogHelper.showSessionExpiredDialog(pelsaRioFragment.binding.getRoot(), pelsaRioFragment, result.message);
                                break;
                            case "SERERR":
                            case "TIMEOUTERR":
                                AppStateHolder.appState.showDialog(status, "CustomerAPI/FundTransfers/GetUpcomingTransactionsList", pelsaRioFragment);
                                break;
                            default:
                                UiHelper.getInstance();
                                UiHelper.showAlertDialog(pelsaRioFragment.context, result.message, pelsaRioFragment.canDismiss());
                                break;
                        }
                    }
                }
                break;
            }
            default: {
                Logger.getInstance();
                pelsaRioFragment.context.getString(R.string.log_case_not_found);
                break;
            }
        }
    }

    /**
     * Handles kind 17. After an attachment upload, the returned file name is stored in pendingNote
     * and passed to saveSplit, which goes on with the split. Null data or a blank file name ends
     * the call with no visible change. Unlike most handlers, registerNetworkListener only runs
     * here on error.
     */
    private final void handleSaveFile(Object o) {
        AddNewSplitFragment addNewSplitFragment = (AddNewSplitFragment) target;
        Resource resource = (Resource) o;
        switch (resource.getStatus()) {
            case SUCCESS: {
                if (resource.getData() != null && !TextUtils.isEmpty(((FileInfo) resource.getData()).getFileName())) {
                    addNewSplitFragment.pendingNote = ((FileInfo) resource.getData()).getFileName();
                    addNewSplitFragment.saveSplit(((FileInfo) resource.getData()).getFileName());
                }
                break;
            }
            case ERROR: {
                // Registers the network listener on failure only, then maps the status code to a
                // dialog for the SaveFile endpoint.
                addNewSplitFragment.registerNetworkListener();
                ApiResult result = resource.getStatusResponse();
                if (result != null) {
                    String status = result.status;
                    if (!TextUtils.isEmpty(status)) {
                        switch (status) {
                            case "LGNSESEXP":
                            case "SESEXP":
                            case "ACCERR":
                                DialogHelper.showSessionExpiredDialog(addNewSplitFragment.binding.getRoot(), addNewSplitFragment, result.message);
                                break;
                            case "SERERR":
                            case "TIMEOUTERR":
                                AppStateHolder.appState.showDialog(status, "CustomerAPI/FileHandling/SaveFile", addNewSplitFragment);
                                break;
                            default:
                                UiHelper.getInstance();
                                UiHelper.showAlertDialog(addNewSplitFragment.context, result.message, addNewSplitFragment.canDismiss());
                                break;
                        }
                    }
                }
                break;
            }
            default: {
                Logger.getInstance();
                addNewSplitFragment.context.getString(R.string.log_case_not_found);
                break;
            }
        }
    }

    /**
     * Handles kind 18. Recent contacts are appended to recentContacts and the adapter is notified.
     * When the list is empty or null, the search container is hidden instead. In both cases the
     * recents loading indicator is switched off.
     */
    private final void handleRecentSplitCustomers(Object o) {
        SelectContactToSplitFragment selectContactToSplitFragment = (SelectContactToSplitFragment) target;
        Resource resource = (Resource) o;
        switch (resource.getStatus()) {
            case SUCCESS: {
                selectContactToSplitFragment.hasLoaded = true;
                if (resource.getData() != null && !((ArrayList) resource.getData()).isEmpty()) {
                    // Adds to the existing list without clearing it. Each successful delivery
                    // therefore grows recentContacts, and a repeated delivery repeats its
                    // contacts.
                    selectContactToSplitFragment.recentContacts.addAll((Collection) resource.getData());
                    selectContactToSplitFragment.setRecentsLoading(false);
                    selectContactToSplitFragment.recentsAdapter.notifyDataSetChanged();
                    break;
                }
                selectContactToSplitFragment.binding.llSearchContainer.setVisibility(View.GONE);
                selectContactToSplitFragment.setRecentsLoading(false);
                break;
            }
            case ERROR: {
                // A failed fetch clears hasLoaded. Contacts appended earlier remain in the
                // adapter.
                selectContactToSplitFragment.hasLoaded = false;
                ApiResult result = resource.getStatusResponse();
                if (result != null) {
                    String status = result.status;
                    if (!TextUtils.isEmpty(status)) {
                        switch (status) {
                            case "LGNSESEXP":
                            case "SESEXP":
                            case "ACCERR":
                                DialogHelper.showSessionExpiredDialog(selectContactToSplitFragment.binding.getRoot(), selectContactToSplitFragment, result.message);
                                break;
                            case "SERERR":
                            case "TIMEOUTERR":
                                AppStateHolder.appState.showDialog(status, "CustomerAPI/SplitAndRequestMoney/GetRecentsSplitCustomers", selectContactToSplitFragment);
                                break;
                            default:
                                UiHelper.getInstance();
                                UiHelper.showAlertDialog(selectContactToSplitFragment.context, result.message, selectContactToSplitFragment.canDismiss());
                                break;
                        }
                    }
                }
                break;
            }
            default: {
                Logger.getInstance();
                selectContactToSplitFragment.context.getString(R.string.log_case_not_found);
                break;
            }
        }
    }

    /**
     * Handles kind 19. The network listener is registered on every delivery. On success, offers is
     * replaced only when data is non-null, and openPayMoney runs either way. A null response
     * therefore goes on with whatever offers the fragment held before.
     */
    private final void handleEligibleOffers(Object o) {
        RequestMoneyFragment requestMoneyFragment = (RequestMoneyFragment) target;
        Resource resource = (Resource) o;
        requestMoneyFragment.registerNetworkListener();
        switch (resource.getStatus()) {
            case SUCCESS: {
                requestMoneyFragment.offersLoaded = true;
                if (resource.getData() != null) {
                    requestMoneyFragment.offers = (List) resource.getData();
                }
                requestMoneyFragment.openPayMoney();
                break;
            }
            case ERROR: {
                requestMoneyFragment.offersLoaded = false;
                ApiResult result = resource.getStatusResponse();
                if (result != null) {
                    String status = result.status;
                    if (!TextUtils.isEmpty(status)) {
                        switch (status) {
                            case "LGNSESEXP":
                            case "SESEXP":
                            case "ACCERR":
                                // This fragment's binding field is fragmentRequestMoneyBinding,
                                // and its root view anchors the session-expired dialog.
                                DialogHelper.showSessionExpiredDialog(requestMoneyFragment.fragmentRequestMoneyBinding.getRoot(), requestMoneyFragment, result.message);
                                break;
                            case "SERERR":
                            case "TIMEOUTERR":
                                AppStateHolder.appState.showDialog(status, "CustomerAPI/Offers/GetEligibleOffers", requestMoneyFragment);
                                break;
                            default:
                                UiHelper.getInstance();
                                UiHelper.showAlertDialog(requestMoneyFragment.context, result.message, requestMoneyFragment.canDismiss());
                                break;
                        }
                    }
                }
                break;
            }
            default: {
                Logger.getInstance();
                requestMoneyFragment.context.getString(R.string.log_case_not_found);
                break;
            }
        }
    }

    /**
     * Reached for every kind without its own case. On success the requests list is cleared and
     * refilled, so a new delivery replaces the old rows instead of adding to them. A null or empty
     * response leaves the old rows in place and only turns the loading state off.
     */
    private final void handleSplitEventCustomers(Object o) {
        SplitDetailsFragment splitDetailsFragment = (SplitDetailsFragment) target;
        Resource resource = (Resource) o;
        switch (resource.getStatus()) {
            case SUCCESS: {
                splitDetailsFragment.listLoaded = true;
                if (resource.getData() != null && !((ArrayList) resource.getData()).isEmpty()) {
                    // Clearing before addAll keeps requests equal to the latest non-empty
                    // response. The adapter is notified once after both steps.
                    splitDetailsFragment.requests.clear();
                    splitDetailsFragment.requests.addAll((Collection) resource.getData());
                    splitDetailsFragment.setLoading(false);
                    splitDetailsFragment.adapter.notifyDataSetChanged();
                    break;
                }
                splitDetailsFragment.setLoading(false);
                break;
            }
            case ERROR: {
                // A failure clears listLoaded. The rows shown before stay in the list.
                splitDetailsFragment.listLoaded = false;
                ApiResult result = resource.getStatusResponse();
                if (result != null) {
                    String status = result.status;
                    if (!TextUtils.isEmpty(status)) {
                        switch (status) {
                            case "LGNSESEXP":
                            case "SESEXP":
                            case "ACCERR":
                                DialogHelper.showSessionExpiredDialog(splitDetailsFragment.binding.getRoot(), splitDetailsFragment, result.message);
                                break;
                            case "SERERR":
                            case "TIMEOUTERR":
                                AppStateHolder.appState.showDialog(status, "CustomerAPI/SplitAndRequestMoney/GetSplitEventCustomerList", splitDetailsFragment);
                                break;
                            default:
                                UiHelper.getInstance();
                                UiHelper.showAlertDialog(splitDetailsFragment.context, result.message, splitDetailsFragment.canDismiss());
                                break;
                        }
                    }
                }
                break;
            }
            default: {
                Logger.getInstance();
                splitDetailsFragment.context.getString(R.string.log_case_not_found);
                break;
            }
        }
    }

    @Override
    public final void onChanged(Object o) {
        // Every branch casts the delivered value to Resource, so the observed LiveData must emit
        // Resource objects. Each case returns right after its work, so only one handler runs per
        // delivery.
        switch (kind) {
            // Kind 0 handles the offers list. On page 1 both the list adapter and the carousel
            // adapter take the page's offers and the shimmers are hidden. Later pages append to
            // both adapters. Page 1 comes from the view model's page counter, not from the
            // response.
            case 0: {
                OffersFragment offersFragment = (OffersFragment) target;
                Resource resource = (Resource) o;
                switch (resource.getStatus()) {
                    case SUCCESS: {
                        offersFragment.offersLoaded = true;
                        if (resource.getData() != null && ((OfferPage) resource.getData()).getOffers() != null
                                && !((OfferPage) resource.getData()).getOffers().isEmpty()) {
                            if (offersFragment.viewModel.page == 1) {
                                offersFragment.totalPages = ((OfferPage) resource.getData()).getTotalCount() / 10 + 1;
                                OfferAdapter offerAdapter = offersFragment.offerAdapter;
                                offerAdapter.offers = ((OfferPage) resource.getData()).getOffers();
                                offerAdapter.notifyDataSetChanged();
                                CarouselOffersAdapter carouselAdapter = offersFragment.carouselAdapter;
                                carouselAdapter.offers = ((OfferPage) resource.getData()).getOffers();
                                carouselAdapter.notifyDataSetChanged();
                                offersFragment.binding.titleText.setVisibility(View.GONE);
                                // When a filter is active, the banner list and category list are
                                // shown. Otherwise the banner slider and its indicator are shown.
                                // This choice is only made on the first page.
                                if (offersFragment.isFilterActive) {
                                    offersFragment.binding.bannerList.setVisibility(View.VISIBLE);
                                    offersFragment.binding.categoryList.setVisibility(View.VISIBLE);
                                } else {
                                    offersFragment.binding.bannerSlider.setVisibility(View.VISIBLE);
                                    offersFragment.binding.sliderIndicator.setVisibility(View.VISIBLE);
                                }
                                offersFragment.binding.shimmerList.setVisibility(View.GONE);
                                offersFragment.binding.featuredShimmerList.setVisibility(View.GONE);
                                break;
                            }
                            // Later pages hide both the top and bottom progress bars before
                            // appending. Each adapter is notified even when its list is null and
                            // nothing was added.
                            offersFragment.binding.topProgressBar.setVisibility(View.GONE);
                            offersFragment.binding.bottomProgressBar.setVisibility(View.GONE);
                            OfferAdapter offerAdapter = offersFragment.offerAdapter;
                            List<OfferDetail> list = ((OfferPage) resource.getData()).getOffers();
                            List<OfferDetail> offers = offerAdapter.offers;
                            if (offers != null && list != null) {
                                offers.addAll(list);
                            }
                            offerAdapter.notifyDataSetChanged();
                            CarouselOffersAdapter carouselAdapter = offersFragment.carouselAdapter;
                            List<OfferDetail> carouselList = ((OfferPage) resource.getData()).getOffers();
                            List<OfferDetail> carouselOffers = carouselAdapter.offers;
                            if (carouselOffers != null && carouselList != null) {
                                carouselOffers.addAll(carouselList);
                            }
                            carouselAdapter.notifyDataSetChanged();
                            break;
                        }
                        // An empty or null page only changes the layout when it is page 1, where
                        // the title text replaces the banner list and the slider. On later pages
                        // nothing visible changes, and the progress bars stay as they are.
                        if (offersFragment.viewModel.page == 1) {
                            offersFragment.binding.titleText.setVisibility(View.VISIBLE);
                            offersFragment.binding.bannerList.setVisibility(View.GONE);
                            offersFragment.binding.bannerSlider.setVisibility(View.GONE);
                        }
                        break;
                    }
                    case ERROR: {
                        offersFragment.offersLoaded = false;
                        // Every error shows the localized no-records text in the title, whatever
                        // page was requested, before the status code picks a dialog.
                        offersFragment.binding.titleText.setVisibility(View.VISIBLE);
                        offersFragment.binding.titleText.setText(LocalizationManager.getInstance().getText("msg_no_records"));
                        ApiResult result = resource.getStatusResponse();
                        if (result != null) {
                            String status = result.status;
                            if (!TextUtils.isEmpty(status)) {
                                switch (status) {
                                    case "LGNSESEXP":
                                    case "SESEXP":
                                    case "ACCERR":
                                        DialogHelper.showSessionExpiredDialog(offersFragment.binding.getRoot(), offersFragment, result.message);
                                        break;
                                    case "SERERR":
                                    case "TIMEOUTERR":
                                        AppStateHolder.appState.showDialog(status, "CustomerAPI/Offers/List", offersFragment);
                                        break;
                                    default:
                                        UiHelper.getInstance();
                                        UiHelper.showAlertDialog(offersFragment.context, result.message, offersFragment.canDismiss());
                                        break;
                                }
                            }
                        }
                        break;
                    }
                    default: {
                        Logger.getInstance();
                        offersFragment.context.getString(R.string.log_case_not_found);
                        break;
                    }
                }
                return;
            }
            case 1: {
                // Kind 1 handles the scratch card. Success posts TRUE to resultLiveData. postValue
                // hands the value to the main thread, so observers see it after this call returns,
                // not during it. Errors use the same three-way status mapping as the other kinds.
                ScratchCardDialogFragment scratchCardDialogFragment = (ScratchCardDialogFragment) target;
                Resource resource = (Resource) o;
                switch (resource.getStatus()) {
                    case SUCCESS:
                        scratchCardDialogFragment.resultLiveData.postValue(Boolean.TRUE);
                        break;
                    case ERROR: {
                        ApiResult result = resource.getStatusResponse();
                        if (result != null) {
                            String status = result.status;
                            if (!TextUtils.isEmpty(status)) {
                                switch (status) {
                                    case "LGNSESEXP":
                                    case "SESEXP":
                                    case "ACCERR":
                                        DialogHelper.showSessionExpiredDialog(scratchCardDialogFragment.binding.getRoot(), scratchCardDialogFragment, result.message);
                                        break;
                                    case "SERERR":
                                    case "TIMEOUTERR":
                                        // This branch labels timeout and server errors with the
                                        // favourites endpoint, so the shared dialog reports that
                                        // call for this screen.
                                        AppStateHolder.appState.showDialog(status, "CustomerAPI/Favourites/SetFavouriteTransaction", scratchCardDialogFragment);
                                        break;
                                    default:
                                        UiHelper.getInstance();
                                        UiHelper.showAlertDialog(scratchCardDialogFragment.context, result.message, scratchCardDialogFragment.canDismiss());
                                        break;
                                }
                            }
                        }
                        break;
                    }
                    default: {
                        Logger.getInstance();
                        scratchCardDialogFragment.context.getString(R.string.log_case_not_found);
                        break;
                    }
                }
                return;
            }
            case 2: {
                // Kind 2 handles the address-proof upload. The network listener is registered for
                // both success and error. The non-empty callingFrom path stores the file name and
                // moves on to face detection. The empty callingFrom path goes to
                // VerifyDetailsFragment instead.
                AddressProofFragment addressProofFragment = (AddressProofFragment) target;
                Resource resource = (Resource) o;
                switch (resource.getStatus()) {
                    case SUCCESS: {
                        addressProofFragment.registerNetworkListener();
                        // callingFrom is dereferenced here, so it must not be null. On this path
                        // the file name becomes SessionManager's addressImagePath, and the flow
                        // moves to FaceDetectionInstructionFragment with idType and callingFrom.
                        // Null data or a blank file name keeps the screen as it is.
                        if (!addressProofFragment.callingFrom.equals("")) {
                            if (resource.getData() != null && !TextUtils.isEmpty(((FileInfo) resource.getData()).getFileName())) {
                                SessionManager.getInstance().addressImagePath = ((FileInfo) resource.getData()).getFileName();
                                Bundle bundle = new Bundle();
                                bundle.putString("idType", addressProofFragment.idType);
                                bundle.putString("callingFrom", addressProofFragment.callingFrom);
                                // The face detection screen receives UploadAddressLater as false
                                // and sendMoneyOccurrence as true, together with the id type and
                                // calling screen. These are all the values it gets from here.
                                bundle.putBoolean("UploadAddressLater", false);
                                bundle.putBoolean("sendMoneyOccurrence", true);
                                UiHelper.getInstance();
                                Context context = addressProofFragment.context;
                                Bundle arguments = new Bundle();
                                Fragment nextFragment = new FaceDetectionInstructionFragment();
                                nextFragment.setArguments(arguments);
                                // The next screen goes into the frameLayoutMain container with the
                                // same trailing arguments used by the other upload screens here.
                                // The bundle built above is passed separately from the empty one
                                // set on the fragment.
                                UiHelper.addFragment(context, nextFragment, "FaceDetectionInstructionFragment", bundle,
                                        R.id.frameLayoutMain, 2, false);
                            }
                            break;
                        }
                        // Reached only when callingFrom is empty, and acts only when
                        // editableAddressFields is not null. Because getData is not checked on
                        // this path, a success here must carry a FileInfo, or reading the file
                        // name throws.
                        if (addressProofFragment.editableAddressFields != null) {
                            SessionManager.getInstance().addressImagePath = ((FileInfo) resource.getData()).getFileName();
                            Bundle bundle = new Bundle();
                            // editableAddressFields is unboxed here. The null check above keeps
                            // that from throwing. The address lines, city, pin code, position and
                            // the KYC documents response are all passed on to the verify screen.
                            bundle.putBoolean("editableAddressFields", addressProofFragment.editableAddressFields);
                            bundle.putBoolean("enableUploadAddressProofButton", addressProofFragment.enableUploadAddressProofButton);
                            bundle.putBoolean("UploadAddressProofStatus", addressProofFragment.uploadAddressProofStatus);
                            bundle.putParcelable("getKycDocsResponse", addressProofFragment.kycDocsResponse);
                            bundle.putBoolean("sendMoneyOccurrence", true);
                            bundle.putString("addressLineOne", addressProofFragment.addressLineOne);
                            bundle.putString("addressLineTwo", addressProofFragment.addressLineTwo);
                            bundle.putString("cityName", addressProofFragment.cityName);
                            bundle.putString("pinCode", addressProofFragment.pinCode);
                            bundle.putString("position", addressProofFragment.position);
                            UiHelper.getInstance();
                            Context context = addressProofFragment.context;
                            VerifyDetailsFragment verifyDetailsFragment = VerifyDetailsFragment.newInstance();
                            UiHelper.addFragment(context, verifyDetailsFragment, "VerifyDetailsFragment", bundle, R.id.frameLayoutMain, 2, false);
                        }
                        break;
                    }
                    case ERROR: {
                        addressProofFragment.registerNetworkListener();
                        ApiResult result = resource.getStatusResponse();
                        if (result != null) {
                            String status = result.status;
                            if (!TextUtils.isEmpty(status)) {
                                switch (status) {
                                    case "LGNSESEXP":
                                    case "SESEXP":
                                    case "ACCERR":
                                        DialogHelper.showSessionExpiredDialog(addressProofFragment.binding.getRoot(), addressProofFragment, result.message);
                                        break;
                                    case "SERERR":
                                    case "TIMEOUTERR":
                                        AppStateHolder.appState.showDialog(status, "CustomerAPI/FileHandling/SaveFile", addressProofFragment);
                                        break;
                                    default:
                                        UiHelper.getInstance();
                                        UiHelper.showAlertDialog(addressProofFragment.context, result.message, addressProofFragment.canDismiss());
                                        break;
                                }
                            }
                        }
                        break;
                    }
                    default: {
                        Logger.getInstance();
                        addressProofFragment.context.getString(R.string.log_case_not_found);
                        break;
                    }
                }
                return;
            }
            case 3: {
                // Kind 3 handles the front image of the identity card. A returned file name
                // becomes SessionManager's frontImagePath, and the flow moves to NicBackFragment
                // with idType and callingFrom. Null data or a blank name keeps the current screen.
                // This fragment uses hostContext wherever the others use context.
                NicFrontFragment nicFrontFragment = (NicFrontFragment) target;
                Resource resource = (Resource) o;
                switch (resource.getStatus()) {
                    case SUCCESS: {
                        nicFrontFragment.registerNetworkListener();
                        if (resource.getData() != null && !TextUtils.isEmpty(((FileInfo) resource.getData()).getFileName())) {
                            SessionManager.getInstance().frontImagePath = ((FileInfo) resource.getData()).getFileName();
                            Bundle bundle = new Bundle();
                            bundle.putString("idType", nicFrontFragment.idType);
                            bundle.putString("callingFrom", nicFrontFragment.callingFrom);
                            UiHelper.getInstance();
                            Context hostContext = nicFrontFragment.hostContext;
                            Bundle arguments = new Bundle();
                            Fragment nextFragment = new NicBackFragment();
                            nextFragment.setArguments(arguments);
                            UiHelper.addFragment(hostContext, nextFragment, "NicBackFragment", bundle, R.id.frameLayoutMain, 2, false);
                        }
                        break;
                    }
                    case ERROR: {
                        nicFrontFragment.registerNetworkListener();
                        ApiResult result = resource.getStatusResponse();
                        if (result != null) {
                            String status = result.status;
                            if (!TextUtils.isEmpty(status)) {
                                switch (status) {
                                    case "LGNSESEXP":
                                    case "SESEXP":
                                    case "ACCERR":
                                        DialogHelper.showSessionExpiredDialog(nicFrontFragment.binding.getRoot(), nicFrontFragment, result.message);
                                        break;
                                    case "SERERR":
                                    case "TIMEOUTERR":
                                        AppStateHolder.appState.showDialog(status, "CustomerAPI/FileHandling/SaveFile", nicFrontFragment);
                                        break;
                                    default:
                                        UiHelper.getInstance();
                                        UiHelper.showAlertDialog(nicFrontFragment.hostContext, result.message, nicFrontFragment.canDismiss());
                                        break;
                                }
                            }
                        }
                        break;
                    }
                    default: {
                        Logger.getInstance();
                        nicFrontFragment.hostContext.getString(R.string.log_case_not_found);
                        break;
                    }
                }
                return;
            }
            case 4: {
                // Kind 4 stores the uploaded file name in the KYC model according to imageIndex.
                // 2008 sets the profile image, 2003 or 2004 the front, 2005 or 2006 the back, and
                // 2012 the address image plus its submit flag. Any other index stores nothing. For
                // example, 2005 is not 2008, passes the not-2004-and-not-2003 test, then fails the
                // not-2006-and-not-2005 test and lands on the back image.
                KycFragment kycFragment = (KycFragment) target;
                Resource resource = (Resource) o;
                switch (resource.getStatus()) {
                    case SUCCESS: {
                        kycFragment.registerNetworkListener();
                        if (resource.getData() != null && !TextUtils.isEmpty(((FileInfo) resource.getData()).getFileName())) {
                            int imageIndex = kycFragment.imageIndex;
                            if (imageIndex == 2008) {
                                kycFragment.viewModel.model.profileImagePath.setValue(((FileInfo) resource.getData()).getFileName());
                            } else if (imageIndex != 2004 && imageIndex != 2003) {
                                if (imageIndex != 2006 && imageIndex != 2005) {
                                    if (imageIndex == 2012) {
                                        kycFragment.viewModel.model.addressImagePath.setValue(((FileInfo) resource.getData()).getFileName());
                                        kycFragment.viewModel.model.setIsAddressImgSubmit(Boolean.TRUE);
                                    }
                                } else {
                                    kycFragment.viewModel.model.backImagePath.setValue(((FileInfo) resource.getData()).getFileName());
                                }
                            } else {
                                kycFragment.viewModel.model.frontImagePath.setValue(((FileInfo) resource.getData()).getFileName());
                            }
                            // Runs after any index, including one that stored nothing. It
                            // recomputes whether the upload button is enabled from the model's
                            // current paths.
                            ViewBindingAdapters.bindUploadButtonEnabled(kycFragment.binding.backButton, kycFragment.viewModel.model);
                        }
                        break;
                    }
                    case ERROR: {
                        kycFragment.registerNetworkListener();
                        ApiResult result = resource.getStatusResponse();
                        if (result != null) {
                            String status = result.status;
                            if (!TextUtils.isEmpty(status)) {
                                switch (status) {
                                    case "LGNSESEXP":
                                    case "SESEXP":
                                    case "ACCERR":
                                        DialogHelper.showSessionExpiredDialog(kycFragment.binding.getRoot(), kycFragment, result.message);
                                        break;
                                    case "SERERR":
                                    case "TIMEOUTERR":
                                        AppStateHolder.appState.showDialog(status, "CustomerAPI/FileHandling/SaveFile", kycFragment);
                                        break;
                                    default:
                                        UiHelper.getInstance();
                                        UiHelper.showAlertDialog(kycFragment.context, result.message, kycFragment.canDismiss());
                                        break;
                                }
                            }
                        }
                        break;
                    }
                    default: {
                        Logger.getInstance();
                        kycFragment.context.getString(R.string.log_case_not_found);
                        break;
                    }
                }
                return;
            }
            case 6: {
                // Kind 6 fills the city picker. The drop-down adapter is built from the response,
                // and the input shows suggestions from the first typed character. A city whose
                // value matches profileViewModel.cityId is preselected. cityList is then assigned
                // and selectCityFromList runs for every success.
                VerifyDetailsFragment verifyDetailsFragment = (VerifyDetailsFragment) target;
                Resource resource = (Resource) o;
                // An empty callingFrom means the host activity must be a PhotoPickerActivity.
                // Otherwise this cast throws before the status is read.
                if (verifyDetailsFragment.callingFrom.equals("")) {
                    ((PhotoPickerActivity) verifyDetailsFragment.requireActivity()).unregisterNetworkListener();
                }
                switch (resource.getStatus()) {
                    case SUCCESS: {
                        if (resource.getData() != null && !((List) resource.getData()).isEmpty()) {
                            List list = (List) resource.getData();
                            CityAdapter cityAdapter = new CityAdapter(verifyDetailsFragment, verifyDetailsFragment.context, list);
                            verifyDetailsFragment.binding.accountNumberInput.setAdapter(cityAdapter);
                            verifyDetailsFragment.binding.accountNumberInput.setThreshold(1);
                            // The text colour follows the binding's hasChanged flag, with
                            // aquamarine when it is set and blackPearl when it is not.
                            verifyDetailsFragment.binding.accountNumberInput.setTextColor(ContextCompat.getColor(verifyDetailsFragment.context,
                                    verifyDetailsFragment.binding.hasChanged ? R.color.aquamarine : R.color.blackPearl));
                            // The loop does not stop at the first match, so with duplicate values
                            // the last match wins. For example, cityId "7" against values "3", "7"
                            // selects the second entry. It then writes that entry's text into the
                            // input, and its value and text into the view model and the fragment's
                            // cityId.
                            if (list != null && !list.isEmpty() && verifyDetailsFragment.profileViewModel.cityId != null) {
                                for (int i = 0; i < list.size(); i++) {
                                    if (((SelectOption) list.get(i)).getValue().equals(verifyDetailsFragment.profileViewModel.cityId)) {
                                        SelectOption selectedCity = verifyDetailsFragment.selectedCity = (SelectOption) list.get(i);
                                        verifyDetailsFragment.binding.accountNumberInput.setText(selectedCity.getText());
                                        verifyDetailsFragment.profileViewModel.cityId = verifyDetailsFragment.selectedCity.getValue();
                                        verifyDetailsFragment.profileViewModel.cityName = verifyDetailsFragment.selectedCity.getText();
                                        verifyDetailsFragment.cityId = verifyDetailsFragment.profileViewModel.cityId;
                                    }
                                }
                            }
                        }
                        // Assigned even when the data is null or empty, so cityList always
                        // reflects the latest successful response before selectCityFromList runs.
                        verifyDetailsFragment.cityList = (List) resource.getData();
                        verifyDetailsFragment.selectCityFromList();
                        break;
                    }
                    case ERROR: {
                        ApiResult result = resource.getStatusResponse();
                        if (result != null) {
                            String status = result.status;
                            if (!TextUtils.isEmpty(status)) {
                                switch (status) {
                                    case "LGNSESEXP":
                                    case "SESEXP":
                                    case "ACCERR":
                                        DialogHelper.showSessionExpiredDialog(verifyDetailsFragment.binding.getRoot(), verifyDetailsFragment, result.message);
                                        break;
                                    case "SERERR":
                                    case "TIMEOUTERR":
                                        AppStateHolder.appState.showDialog(status, "CustomerAPI/Data/CityList", verifyDetailsFragment);
                                        break;
                                    default:
                                        UiHelper.getInstance();
                                        UiHelper.showAlertDialog(verifyDetailsFragment.context, result.message, verifyDetailsFragment.canDismiss());
                                        break;
                                }
                            }
                        }
                        break;
                    }
                    default: {
                        Logger.getInstance();
                        verifyDetailsFragment.context.getString(R.string.log_case_not_found);
                        break;
                    }
                }
                return;
            }
            case 7: {
                // Kind 7 reads transaction status replies for an auto-save goal. statusPollCount
                // goes up on every delivery, including errors and unknown statuses, before the
                // status is looked at. Success and failure stop mainHandler's queued work and post
                // a follow-up one second later. Pending only does so once the count reaches 15.
                AutoSaveGoalFragment autoSaveGoalFragment = (AutoSaveGoalFragment) target;
                Resource resource = (Resource) o;
                autoSaveGoalFragment.statusPollCount++;
                switch (resource.getStatus()) {
                    case SUCCESS: {
                        if (resource.getData() != null && ((TransferTransaction) resource.getData()).getStatus() != null) {
                            // The status is turned into text and matched exactly, with case
                            // sensitivity: "Success" is 0, "Pending" is 1 and "Failed" is 2. Any
                            // other text gives -1 and takes no action.
                            String transactionStatus = String.valueOf(((TransferTransaction) resource.getData()).getStatus());
                            int statusType;
                            switch (transactionStatus) {
                                case "Success":
                                    statusType = 0;
                                    break;
                                case "Pending":
                                    statusType = 1;
                                    break;
                                case "Failed":
                                    statusType = 2;
                                    break;
                                default:
                                    statusType = -1;
                                    break;
                            }
                            Handler handler = autoSaveGoalFragment.mainHandler;
                            if (statusType == 0) {
                                // mainHandler is cleared before posting, and the follow-up goes to
                                // a new Handler. The removal therefore cannot cancel it. A Handler
                                // created with no arguments binds to the current thread's Looper,
                                // which is the main thread for LiveData observers.
                                handler.removeCallbacksAndMessages(null);
                                new Handler().postDelayed(new ActionRunnable(14, autoSaveGoalFragment, resource), 1000L);
                            } else if (statusType == 1) {
                                // Polling gives up after 15 pending responses
                                if (autoSaveGoalFragment.statusPollCount >= 15) {
                                    // The count includes every delivery, not only pending ones.
                                    // The limit is reached on the 15th delivery of any kind,
                                    // provided that delivery reports Pending. For example, 3
                                    // errors followed by 12 pending replies trigger it. A pending
                                    // reply below the limit changes nothing here.
                                    new Handler().postDelayed(new ActionRunnable(14, autoSaveGoalFragment, resource), 1000L);
                                    handler.removeCallbacksAndMessages(null);
                                }
                            } else if (statusType == 2) {
                                // A failed transaction clears mainHandler and, one second later,
                                // runs the failure runnable instead of the one used for success
                                // and timeout.
                                handler.removeCallbacksAndMessages(null);
                                new Handler().postDelayed(new DispatchRunnable(20, autoSaveGoalFragment, resource), 1000L);
                            }
                        }
                        break;
                    }
                    case ERROR: {
                        ApiResult result = resource.getStatusResponse();
                        if (result != null) {
                            String status = result.status;
                            if (!TextUtils.isEmpty(status) && status != null) {
                                switch (status) {
                                    case "LGNSESEXP":
                                    case "SESEXP":
                                    case "ACCERR":
                                    // Only this branch sends ATMPEX to the session-expired dialog.
                                    // It anchors the dialog on requireView, which throws
                                    // IllegalStateException if the fragment has no view.
                                    case "ATMPEX":
                                        DialogHelper.showSessionExpiredDialog(autoSaveGoalFragment.requireView(), autoSaveGoalFragment, result.message);
                                        break;
                                    case "SERERR":
                                    case "TIMEOUTERR":
                                        AppStateHolder.appState.showDialog(status, "CustomerAPI/FundTransfers/TransactionStatus", autoSaveGoalFragment);
                                        break;
                                    default:
                                        UiHelper.getInstance();
                                        UiHelper.showAlertDialog(autoSaveGoalFragment.context, result.message, autoSaveGoalFragment.canDismiss());
                                        break;
                                }
                            }
                        }
                        break;
                    }
                    default: {
                        Logger.getInstance();
                        autoSaveGoalFragment.context.getString(R.string.log_case_not_found);
                        break;
                    }
                }
                return;
            }
            case 8: {
                // Kind 8 shows the savings account summary. With no data, or on error, the total
                // reads the localized txt_mur text followed by " 0.00", and savingsGoalType
                // becomes "0.0". With data, savingsGoalType holds the balance value as text.
                RuleBasedTransactionListFragment ruleBasedTransactionListFragment = (RuleBasedTransactionListFragment) target;
                Resource resource = (Resource) o;
                switch (resource.getStatus()) {
                    case SUCCESS: {
                        ruleBasedTransactionListFragment.registerNetworkListener();
                        if (resource.getData() != null) {
                            // With data, the switch, the on/off label and the balance all follow
                            // the summary. getSavingAccountDetails and getBalanceAmount are dereferenced
                            // without checks, so the response must include both.
                            ruleBasedTransactionListFragment.savingsAccount = (SavingAccountSummary) resource.getData();
                            boolean enabled = ruleBasedTransactionListFragment.isTypeEnabled =
                                    ((SavingAccountSummary) resource.getData()).getSavingAccountDetails().isActive();
                            ruleBasedTransactionListFragment.binding.switchToggle.setChecked(enabled);
                            if (ruleBasedTransactionListFragment.isTypeEnabled) {
                                ImageCaptureHelper.setLocalizedText("txt_on", ruleBasedTransactionListFragment.binding.toggleLabel);
                            } else {
                                ImageCaptureHelper.setLocalizedText("txt_off", ruleBasedTransactionListFragment.binding.toggleLabel);
                            }
                            TextView view = ruleBasedTransactionListFragment.binding.totalSavedAmountText;
                            String currency = ((SavingAccountSummary) resource.getData()).getBalanceAmount().getCurrency();
                            AppUtils.getInstance();
                            double amount = ((SavingAccountSummary) resource.getData()).getBalanceAmount().getValue().doubleValue();
                            // The displayed total is the currency code, a space, then
                            // AppUtils.formatMoney of the balance as a double. The toggle label
                            // shows the localized on or off text to match the switch.
                            view.setText(currency + " " + AppUtils.formatMoney(amount));
                            ruleBasedTransactionListFragment.savingsGoalType = String.valueOf(((SavingAccountSummary) resource.getData()).getBalanceAmount().getValue());
                            break;
                        }
                        ruleBasedTransactionListFragment.binding.totalSavedAmountText.setText(LocalizationManager.getInstance().getText("txt_mur").concat(" 0.00"));
                        ruleBasedTransactionListFragment.savingsGoalType = "0.0";
                        break;
                    }
                    case ERROR: {
                        ruleBasedTransactionListFragment.registerNetworkListener();
                        // The zero total and "0.0" are set before the status is examined, so a
                        // failed request never leaves an earlier balance on screen.
                        ruleBasedTransactionListFragment.savingsGoalType = "0.0";
                        ruleBasedTransactionListFragment.binding.totalSavedAmountText.setText(LocalizationManager.getInstance().getText("txt_mur").concat(" 0.00"));
                        ApiResult result = resource.getStatusResponse();
                        if (result != null) {
                            String status = result.status;
                            // Only null is excluded here, so an empty status string falls to the
                            // default branch and shows a plain alert with the server message.
                            if (status != null) {
                                switch (status) {
                                    case "LGNSESEXP":
                                    case "SESEXP":
                                    case "ACCERR":
                                        DialogHelper.showSessionExpiredDialog(ruleBasedTransactionListFragment.binding.getRoot(), ruleBasedTransactionListFragment, result.message);
                                        break;
                                    case "SERERR":
                                    case "TIMEOUTERR":
                                        AppStateHolder.appState.showDialog(status, "CustomerAPI/Savings/GetSavingsCategories", ruleBasedTransactionListFragment);
                                        break;
                                    default:
                                        UiHelper.getInstance();
                                        UiHelper.showAlertDialog(ruleBasedTransactionListFragment.context, result.message, ruleBasedTransactionListFragment.canDismiss());
                                        break;
                                }
                            }
                        }
                        break;
                    }
                    default: {
                        Logger.getInstance();
                        ruleBasedTransactionListFragment.context.getString(R.string.log_case_not_found);
                        break;
                    }
                }
                return;
            }
            case 9: {
                // Kind 9 builds the saving-options list. Disabled goals are skipped. Subscribed
                // goals go to filteredGoals, sorted by SavingsGoalComparator(1), and come first.
                // The rest go to allGoals, sorted by FieldComparator(3), and follow. For example,
                // subscribed A, unsubscribed B and disabled C give the list [A, B].
                RuleBasedDashboardFragment ruleBasedDashboardFragment = (RuleBasedDashboardFragment) target;
                Resource resource = (Resource) o;
                switch (resource.getStatus()) {
                    case SUCCESS: {
                        ruleBasedDashboardFragment.loaded = true;
                        if (resource.getData() != null && !((ArrayList) resource.getData()).isEmpty()) {
                            ruleBasedDashboardFragment.binding.errorText.setVisibility(View.GONE);
                            ruleBasedDashboardFragment.binding.savingEventsList.setVisibility(View.VISIBLE);
                            ruleBasedDashboardFragment.goals = new ArrayList<>();
                            ruleBasedDashboardFragment.allGoals = new ArrayList<>();
                            ruleBasedDashboardFragment.filteredGoals = new ArrayList<>();
                            for (int i = 0; i < ((ArrayList) resource.getData()).size(); i++) {
                                if (!((SavingsGoal) ((ArrayList) resource.getData()).get(i)).getIsDisabled()) {
                                    if (((SavingsGoal) ((ArrayList) resource.getData()).get(i)).getIsSubscribed()) {
                                        // Subscribed goals are inserted at the front, so they
                                        // arrive in reverse order. Collections.sort is stable, so
                                        // goals the comparator ranks as equal keep that reversed
                                        // order in the final list.
                                        ruleBasedDashboardFragment.filteredGoals.add(0, (SavingsGoal) ((ArrayList) resource.getData()).get(i));
                                    } else {
                                        ruleBasedDashboardFragment.allGoals.add((SavingsGoal) ((ArrayList) resource.getData()).get(i));
                                    }
                                }
                            }
                            Collections.sort(ruleBasedDashboardFragment.allGoals, new FieldComparator(3));
                            Collections.sort(ruleBasedDashboardFragment.filteredGoals, new SavingsGoalComparator(1));
                            ruleBasedDashboardFragment.goals.addAll(ruleBasedDashboardFragment.filteredGoals);
                            ruleBasedDashboardFragment.goals.addAll(ruleBasedDashboardFragment.allGoals);
                            // A new vertical layout manager and adapter are attached on every
                            // non-empty success. The adapter is then notified after the loading
                            // indicator is hidden.
                            ruleBasedDashboardFragment.binding.savingEventsList.setLayoutManager(new LinearLayoutManager(ruleBasedDashboardFragment.binding.savingEventsList.getContext(), 1, false));
                            ArrayList<SavingsGoal> goals = ruleBasedDashboardFragment.goals;
                            if (goals != null) {
                                SavingOptionsAdapter adapter = ruleBasedDashboardFragment.adapter =
                                        new SavingOptionsAdapter(ruleBasedDashboardFragment.context, goals, ruleBasedDashboardFragment);
                                ruleBasedDashboardFragment.binding.savingEventsList.setAdapter(adapter);
                            }
                            ruleBasedDashboardFragment.showLoading(false);
                            ruleBasedDashboardFragment.adapter.notifyDataSetChanged();
                            break;
                        }
                        // A null or empty response shows the error text, hides the list and ends
                        // loading. The goal lists from an earlier success are not cleared.
                        ruleBasedDashboardFragment.binding.errorText.setVisibility(View.VISIBLE);
                        ruleBasedDashboardFragment.showLoading(false);
                        ruleBasedDashboardFragment.binding.savingEventsList.setVisibility(View.GONE);
                        break;
                    }
                    case ERROR: {
                        ruleBasedDashboardFragment.loaded = false;
                        ApiResult result = resource.getStatusResponse();
                        if (result != null) {
                            String status = result.status;
                            if (!TextUtils.isEmpty(status)) {
                                switch (status) {
                                    case "LGNSESEXP":
                                    case "SESEXP":
                                    case "ACCERR":
                                        DialogHelper.showSessionExpiredDialog(ruleBasedDashboardFragment.binding.getRoot(), ruleBasedDashboardFragment, result.message);
                                        break;
                                    case "SERERR":
                                    case "TIMEOUTERR":
                                        AppStateHolder.appState.showDialog(status, "CustomerAPI/Savings/GetSavingsCategories", ruleBasedDashboardFragment);
                                        break;
                                    default:
                                        UiHelper.getInstance();
                                        UiHelper.showAlertDialog(ruleBasedDashboardFragment.context, result.message, ruleBasedDashboardFragment.canDismiss());
                                        break;
                                }
                            }
                        }
                        break;
                    }
                    default: {
                        Logger.getInstance();
                        ruleBasedDashboardFragment.context.getString(R.string.log_case_not_found);
                        break;
                    }
                }
                return;
            }
            case 10:
                // Kinds 10 and 11 pass both the target and the delivered value, cast to their
                // types, to static handlers on those fragment classes. No status handling takes
                // place here.
                TransactionStatusLoaderFragment.handleResult((TransactionStatusLoaderFragment) target, (Resource) o);
                return;
            case 11:
                AdhocPaymentFragment.handleWithdrawResult((AdhocPaymentFragment) target, (Resource) o);
                return;
            case 12:
                handleSmartGoalTransactions(o);
                return;
            case 13:
                handleSavingsCategories(o);
                return;
            case 14:
                handleValidateOffer(o);
                return;
            case 15:
                handleBeneficiaryList(o);
                return;
            case 16:
                handleUpcomingTransactions(o);
                return;
            case 17:
                handleSaveFile(o);
                return;
            case 18:
                handleRecentSplitCustomers(o);
                return;
            case 19:
                handleEligibleOffers(o);
                return;
            // Catches every kind without its own case, including 5 and values above 19. All of
            // them are treated as a split details screen and cast target to SplitDetailsFragment.
            default:
                handleSplitEventCustomers(o);
                return;
        }
    }

    /**
     * Closes target whatever the task's outcome, and ignores both the task and kind. This only
     * works when target is an ImageProxy.
     */
    @Override
    public final void onComplete(Task task) {
        ((ImageProxy) target).close();
    }
}
