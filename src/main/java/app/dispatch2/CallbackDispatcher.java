/*
 * Routes many unrelated callbacks through one class. An int kind chooses the behavior, and an
 * Object target is the thing acted on, cast to the type each branch expects. Most of the work is
 * in onChanged, a LiveData observer that takes Resource results for different screens and applies
 * the data on SUCCESS. On ERROR it turns the server status string into a small code that chooses
 * between a session-expired dialog, the app-state dialog and a plain alert; two screens go through
 * the private handlers for this. The other interface methods cover camera frame hand-off,
 * completer wiring for futures, locked observer subscription, background jobs, crash context
 * storage, rich keyboard content and Play services task continuations. Both fields are final, so
 * an instance holds no state of its own and everything it changes lives in the target or in
 * objects the target reaches.
 */
package app.dispatch2;

import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.HomeScreenData;
import com.dalneTor.domain.model.response.Money;
import com.dalneTor.domain.model.response.NotificationCount;
import com.dalneTor.domain.model.response.PageSection;
import com.melbevio.pop.R;
import com.melbevio.pop.main.home.HomeActivity;
import com.melbevio.pop.splash.SplashActivity;
import com.torlaLio.logger.LoggerMailActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.inject.Provider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import app.accounts.ui.InfiniteSliderAdapter;
import app.analytics.AppStateHolder;
import app.api.ApiResult;
import app.async.PendingFuture;
import app.auth.DisplayUtils;
import app.banner.BannerComparator;
import app.biller.BillerCategoryAdapter;
import app.biller.MyBillersFragment;
import app.biller2.AddBillerFragment;
import app.billpay.BillPayDashboardFragment;
import app.binding.adapters.DialogHelper;
import app.callbacks.CommonOtpFragment;
import app.camera.FrameReader;
import app.capture.ImageBuffer;
import app.capture.ImageFrame;
import app.concurrent.FutureHelper;
import app.config.FetchedConfig;
import app.contact.ImageCaptureHelper;
import app.core.result.Resource;
import app.crash.CrashContext;
import app.crash.CrashHandler;
import app.dashboard.DashboardHolder;
import app.dashboard.DashboardMainFragment;
import app.dispatch.DispatchRunnable;
import app.events.Observable;
import app.events.Observer;
import app.events.PendingObserver;
import app.feedback.FeedbackClickListener;
import feedback.FeedbackFragment;
import app.feedback.FeedbackOkListener;
import app.futures.CaptureCallbacks;
import app.input.ContentInfoCompat;
import app.input.OnCommitContentListener;
import app.insurance.VehicleRecentApplicationAdapter;
import app.insurance.RecentApplicationsFragment;
import app.jobs.Jobs;
import app.language.LanguageAdapter;
import app.language.LanguageIntroFragment;
import app.lazy.Lazy;
import app.listeners.ListenerSet;
import app.mpin.MpinFragment;
import app.notification.NotificationFragment;
import app.observers.ObserverHub;
import app.payee.PayeeSuccessFragment;
import app.providers.ProviderRegistry;
import app.recharge.RechargeFragment;
import app.requestmoney.RequestMoneyNotificationFragment;
import session.SessionManager;
import app.subscriptions.Subscription;
import app.threads.ThreadPools;
import app.transactionhistory.TransactionHistoryFragment;
import transactionstatus.TransactionStatusFragment;
import app.ui.actions.AccountRunnable;
import app.ui.actions.BankAccountAdapter;
import app.ui.actions.BankAccountsFragment;
import app.profile.DismissDialogClickListener;
import app.util.AnalyticsManager;
import app.util.AppState;
import app.util.UiHelper;
import app.views.ContentPayload;
import app.views.ViewHelper;
import kyc3.UpdateKycFragment;
import localization.LocalizationManager;
import logging.Logger;

/**
 * Each instance pairs one behavior code with one target object. The interface method being called
 * picks the family of behavior, and kind then picks the branch inside it. The methods that ignore
 * kind (subscribe, onProviderReady, onCommitContent, onFailure and both then overloads) each cast
 * target to one fixed type. So an instance is only usable through the methods whose cast matches
 * the target it was built with.
 */
public final class CallbackDispatcher implements CaptureCallbacks.Listener, OnCommitContentListener, androidx.lifecycle.Observer, OnFailureListener, Jobs.Job, Observable, ProviderRegistry.ProviderListener, Continuation, SuccessContinuation, FrameReader.Analyzer {
    /**
     * Selects the branch in analyze, describe, run and onChanged. A value that no case matches
     * falls to that method's default branch, so an unknown kind is never rejected; it simply takes
     * the default branch's cast of target.
     */
    public final int kind;
    /**
     * The object the callback acts on. Its type is never checked up front, so a target that does
     * not fit the kind fails with ClassCastException at the first callback rather than at
     * construction.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second, with no validation. Both fields are final, so
     * one instance serves a single kind for its whole life.
     */
    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Handles the biller list result for kind 21 of onChanged. SUCCESS fills the category adapter,
     * ERROR maps the server status string to a dialog, and any other status only reaches the
     * default branch.
     */
    private final void handleBillProviders(Object obj) {
        MyBillersFragment myBillersFragment = (MyBillersFragment) this.target;
        Resource rVar = (Resource) obj;
        // Hidden before the status switch, so the shimmer placeholder goes away for every status,
        // including errors.
        myBillersFragment.binding.shimmerRecyclerView.setVisibility(View.GONE);
        // Starts at 0 so that LGNSESEXP, whose case assigns nothing, is handled as code 0 together
        // with SESEXP and ACCERR.
        int code = 0;
        switch (rVar.getStatus()) {
            case SUCCESS:
                myBillersFragment.dataLoaded = true;
                myBillersFragment.viewModel.billers = (List) rVar.getData();
                myBillersFragment.binding.shimmerRecyclerView.setVisibility(View.GONE);
                // Groups the billers by type, takes the key set and sorts it with
                // BillerNameComparator to get the category order shown. The map is regrouped on
                // the next line from the same billers list stored just above, so categories and
                // billerMap describe the same data.
                BillType[] billTypeArr = myBillersFragment.viewModel.groupBillersByType().keySet().toArray(new BillType[0]);
                Arrays.sort(billTypeArr, new BillerCategoryAdapter.BillerNameComparator());
                BillerCategoryAdapter billerCategoryAdapter = myBillersFragment.categoryAdapter;
                billerCategoryAdapter.billerMap = myBillersFragment.viewModel.groupBillersByType();
                billerCategoryAdapter.categories = billTypeArr;
                break;
            case ERROR:
                myBillersFragment.dataLoaded = false;
                // A missing status response skips every dialog; only dataLoaded has been reset.
                ApiResult apiResult = rVar.getStatusResponse();
                if (apiResult != null) {
                    String str = apiResult.status;
                    // Maps the status string to the code read by the dialog switch below:
                    // LGNSESEXP 0, SERERR 1, SESEXP 2, ACCERR 3, TIMEOUTERR 4, anything else -1.
                    // For example, SESEXP gives 2 and opens the session-expired dialog with the
                    // server message, while an unlisted string gives -1 and the generic alert.
                    switch (str) {
                        case "LGNSESEXP":
                            break;
                        case "SERERR":
                            code = 1;
                            break;
                        case "SESEXP":
                            code = 2;
                            break;
                        case "ACCERR":
                            code = 3;
                            break;
                        case "TIMEOUTERR":
                            code = 4;
                            break;
                        default:
                            code = -1;
                            break;
                    }
                    // Endpoint label passed with the raw status string to
                    // AppStateHolder.appState.showDialog; each handler in this class passes its
                    // own label.
                    String str_1 = "CustomerAPI/Billers/GetBillProviders";
                    // session and account errors show the session dialog, server and timeout errors go to the app state
                    switch (code) {
                        case 0:
                        case 2:
                        case 3:
                            DialogHelper.showSessionExpiredDialog(myBillersFragment.binding.getRoot(), myBillersFragment, apiResult.message);
                            break;
                        case 1:
                            // SERERR and TIMEOUTERR make the same call. The raw status string, not
                            // the code, is what reaches showDialog, so the two still arrive
                            // distinguishable.
                            AppStateHolder.appState.showDialog(str, str_1, myBillersFragment);
                            break;
                        case 4:
                            AppStateHolder.appState.showDialog(str, str_1, myBillersFragment);
                            break;
                        // Code -1 shows the server message in a plain alert. Here the third
                        // argument comes from canDismiss, while a few other kinds pass isConnected
                        // or isVisible instead.
                        default:
                            UiHelper uiHelper = UiHelper.getInstance();
                            Context context = myBillersFragment.context;
                            String str_5 = apiResult.message;
                            boolean connected = myBillersFragment.canDismiss();
                            uiHelper.getClass();
                            UiHelper.showAlertDialog(context, str_5, connected);
                            break;
                    }
                }
                break;
            default:
                Logger logger = Logger.getInstance();
                myBillersFragment.context.getString(R.string.log_case_not_found);
                logger.getClass();
                break;
        }
    }

    /**
     * Handles the vehicle insurance list for the default branch of onChanged. Unlike the biller
     * handler, it tolerates a null resource and a null or empty status. An unknown status shows
     * the empty view rather than an alert.
     */
    private final void handleInsurances(Object obj) {
        RecentApplicationsFragment recentApplicationsFragment = (RecentApplicationsFragment) this.target;
        Resource rVar = (Resource) obj;
        // The pull-to-refresh spinner is stopped before anything else, so it ends even when the
        // resource is null or the status is unknown.
        SwipeRefreshLayout swipeRefreshLayout = recentApplicationsFragment.binding.swipeRefreshLayout;
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (rVar != null) {
            switch (rVar.getStatus()) {
                case SUCCESS:
                    recentApplicationsFragment.dataRequested = true;
                    recentApplicationsFragment.setLoading(false);
                    // Null data and an empty list are treated alike, since size below 1 means no
                    // rows. The localized msg_no_records text replaces the list, and the method
                    // returns before touching the adapter.
                    if (rVar.getData() == null || ((List) rVar.getData()).size() < 1) {
                        recentApplicationsFragment.binding.emptyView.setVisibility(View.VISIBLE);
                        ImageCaptureHelper.setLocalizedTextView("msg_no_records", recentApplicationsFragment.binding.emptyView);
                        recentApplicationsFragment.binding.progressBar.setVisibility(View.GONE);
                        recentApplicationsFragment.binding.recyclerView.setVisibility(View.GONE);
                        return;
                    }
                    // The adapter's list is replaced wholesale and a full refresh is requested.
                    // Then the list is shown and the empty view hidden.
                    VehicleRecentApplicationAdapter adapter = recentApplicationsFragment.vehicleAdapter;
                    adapter.items = (List) rVar.getData();
                    adapter.notifyDataSetChanged();
                    recentApplicationsFragment.binding.progressBar.setVisibility(View.GONE);
                    recentApplicationsFragment.binding.recyclerView.setVisibility(View.VISIBLE);
                    recentApplicationsFragment.binding.emptyView.setVisibility(View.GONE);
                    return;
                case ERROR:
                    // dataRequested goes false on error, and loading is cleared before either
                    // early return below.
                    recentApplicationsFragment.dataRequested = false;
                    recentApplicationsFragment.setLoading(false);
                    ApiResult statusResponse = rVar.getStatusResponse();
                    // A missing response or an empty status ends the error branch silently, after
                    // loading was already cleared.
                    if (statusResponse == null) {
                        return;
                    }
                    if (TextUtils.isEmpty(statusResponse.status)) {
                        return;
                    }
                    String str = statusResponse.status;
                    int code;
                    switch (str) {
                        case "LGNSESEXP":
                            // Set explicitly here, whereas the other handlers rely on the code
                            // variable's initial 0 for this status.
                            code = 0;
                            break;
                        case "SERERR":
                            code = 1;
                            break;
                        case "SESEXP":
                            code = 2;
                            break;
                        case "ACCERR":
                            code = 3;
                            break;
                        case "TIMEOUTERR":
                            code = 4;
                            break;
                        default:
                            code = -1;
                            break;
                    }
                    String str_1 = "CustomerAPI/InsuranceRequests/GetVehicleInsurances";
                    switch (code) {
                        case 0:
                        case 2:
                        case 3:
                            DialogHelper.showSessionExpiredDialog(recentApplicationsFragment.binding.getRoot(), recentApplicationsFragment, statusResponse.message);
                            return;
                        case 1:
                            AppStateHolder.appState.showDialog(str, str_1, recentApplicationsFragment);
                            return;
                        case 4:
                            AppStateHolder.appState.showDialog(str, str_1, recentApplicationsFragment);
                            return;
                        // An unlisted status ends in the empty-records view, not an alert, so the
                        // user sees the same screen as for an empty list.
                        default:
                            recentApplicationsFragment.binding.emptyView.setVisibility(View.VISIBLE);
                            ImageCaptureHelper.setLocalizedTextView("msg_no_records", recentApplicationsFragment.binding.emptyView);
                            recentApplicationsFragment.binding.progressBar.setVisibility(View.GONE);
                            recentApplicationsFragment.binding.recyclerView.setVisibility(View.GONE);
                            return;
                    }
                default:
                    Logger logger = Logger.getInstance();
                    recentApplicationsFragment.context.getString(R.string.log_case_not_found);
                    logger.getClass();
                    return;
            }
        }
    }

    @Override // FrameReader.Analyzer
    public void analyze(FrameReader frameReader) {
        switch (this.kind) {
            case 0:
                CaptureCallbacks.Completer completer = (CaptureCallbacks.Completer) this.target;
                try {
                    // takeFrame may return null, which is reported to the completer as an
                    // IllegalStateException. An IllegalStateException thrown while taking or
                    // offering the frame is caught below and passed to completer.fail in the same
                    // way.
                    ImageFrame imageFrame = frameReader.takeFrame();
                    if (imageFrame != null) {
                        // If the completer declines the frame, it is closed here at once so it is
                        // not left open. An accepted frame is left to the completer.
                        if (!completer.accept(imageFrame)) {
                            imageFrame.close();
                        }
                        break;
                    } else {
                        completer.fail(new IllegalStateException("Unable to acquire image"));
                        break;
                    }
                } catch (IllegalStateException e) {
                    completer.fail(e);
                    break;
                }
            default:
                ImageBuffer imageBuffer = (ImageBuffer) this.target;
                // Storing under imageBuffer.lock serializes this with any other code that
                // synchronizes on the same lock object.
                synchronized (imageBuffer.lock) {
                    imageBuffer.store(frameReader);
                    break;
                }
        }
    }

    @Override // CaptureCallbacks.Listener
    public String describe(CaptureCallbacks.Completer completer) {
        switch (this.kind) {
            case 0:
                Semaphore semaphore = (Semaphore) this.target;
                // The completer is handed to the sweep executor inside a DispatchRunnable of kind
                // 5, together with the semaphore, before the label is built.
                semaphore.mSweepExecutor.execute(new DispatchRunnable(5, semaphore, completer));
                // getAndIncrement makes the label show the count before this call: the first call
                // reads 0 and leaves the counter at 1, the second reads 1.
                return "Release[request=" + semaphore.mRequestCount.getAndIncrement() + "]";
            case 2:
                CaptureSession captureSession = (CaptureSession) this.target;
                // Stored on the session; a later call overwrites the previously stored completer.
                captureSession.closingCompleter = completer;
                return "ClosingDeferrableSurfaceFuture[session=" + captureSession + "]";
            default:
                PendingFuture pendingFuture = (PendingFuture) this.target;
                // Delegates the wiring to FutureHelper.propagate with the pending future, this
                // completer and the executor from DisplayUtils.
                FutureHelper.propagate(false, pendingFuture, completer, DisplayUtils.getExecutor());
                return "nonCancellationPropagating[" + pendingFuture + "]";
        }
    }

    @Override // Observable
    public void subscribe(Observer observer) {
        ObserverHub observerHub = (ObserverHub) this.target;
        synchronized (observerHub) {
            if (observerHub.source instanceof PendingObserver) {
                observerHub.pending.add(observer);
            }
            observerHub.source.subscribe(observer);
        }
    }

    @Override // Jobs.Job
    public Object run() {
        int i_7 = this.kind;
        Object obj = this.target;
        switch (i_7) {
            case 22:
                return ((Lazy) obj).resolve();
            default:
                ListenerSet listenerSet = (ListenerSet) obj;
                // Walks whatever items() returns at this moment. With an empty registry nothing is
                // released and null is still returned.
                for (Subscription subscription : listenerSet.registry.items()) {
                    listenerSet.dispatcher.release(subscription, 1);
                }
                return null;
        }
    }

    @Override // ProviderRegistry.ProviderListener
    public void onProviderReady(Provider provider) {
        CrashHandler crashHandler = (CrashHandler) this.target;
        crashHandler.getClass();
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
        // provider.get() is called right away inside this callback, on whichever thread delivers
        // it.
        CrashContext crashContext = (CrashContext) provider.get();
        crashHandler.contextRef.set(crashContext);
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object result) {
        // Shared by every kind's status mapping. Only one kind runs per call, so this starting 0
        // is what gives LGNSESEXP code 0 in each of them.
        int code = 0;
        switch (this.kind) {
            case 5: {
                // Kind 5 applies a Money result to the account row at fragment.position. On error
                // it passes the RemoveAccount label to the app-state dialog.
                BankAccountsFragment fragment = (BankAccountsFragment) this.target;
                Resource it = (Resource) result;
                int i3 = BankAccountsFragment.defaultCode;
                // Progress is hidden before the status is read, so it ends for every outcome.
                fragment.hideProgress();
                switch (it.getStatus()) {
                    case SUCCESS:
                        Money money = (Money) it.getData();
                        // A null balance body is ignored without any message.
                        if (money != null) {
                            BankAccountAdapter adapter = fragment.adapter;
                            int position = fragment.position;
                            // The balance goes to the account at fragment.position. That position
                            // must still index the adapter's account list when the result arrives,
                            // or get throws IndexOutOfBoundsException.
                            adapter.accounts.get(position).setBalanceResponse(money);
                            adapter.notifyItemChanged(position);
                            // A Handler built without a looper binds to the calling thread's
                            // looper, which is the main thread for LiveData delivery.
                            // AccountRunnable then runs with the same adapter and position 15000
                            // ms, that is 15 seconds, later.
                            new Handler().postDelayed(new AccountRunnable(adapter, position), 15000L);
                        }
                        break;
                    case ERROR:
                        ApiResult apiResult = it.getStatusResponse();
                        if (apiResult == null) {
                            break;
                        } else {
                            // Only null is screened here. An empty status string passes into the
                            // switch, matches no case and becomes -1, so it gives the generic
                            // alert.
                            if (apiResult.status == null) {
                                break;
                            } else {
                                String status = apiResult.status;
                                switch (status) {
                                    case "LGNSESEXP":
                                        break;
                                    case "SERERR":
                                        code = 1;
                                        break;
                                    case "SESEXP":
                                        code = 2;
                                        break;
                                    case "ACCERR":
                                        code = 3;
                                        break;
                                    case "TIMEOUTERR":
                                        code = 4;
                                        break;
                                    default:
                                        code = -1;
                                        break;
                                }
                                String str = "CustomerAPI/CustomerAccounts/RemoveAccount";
                                switch (code) {
                                    case 0:
                                    case 2:
                                    case 3:
                                        DialogHelper.showSessionExpiredDialog(fragment.binding.getRoot(), fragment, apiResult.message);
                                        break;
                                    case 1:
                                        AppStateHolder.appState.showDialog(status, str, fragment);
                                        break;
                                    case 4:
                                        AppStateHolder.appState.showDialog(status, str, fragment);
                                        break;
                                    default:
                                        UiHelper uiHelper = UiHelper.getInstance();
                                        Context context = fragment.context;
                                        String str_5 = apiResult.message;
                                        boolean connected = fragment.canDismiss();
                                        uiHelper.getClass();
                                        UiHelper.showAlertDialog(context, str_5, connected);
                                        break;
                                }
                            }
                        }
                        break;
                    default:
                        Logger logger = Logger.getInstance();
                        fragment.context.getString(R.string.log_case_not_found);
                        logger.getClass();
                        break;
                }
                return;
            }
            case 6: {
                // Kind 6 turns a notification count into the visibility of the toolbar badge in
                // the hosting activity.
                DashboardMainFragment fragment_3 = (DashboardMainFragment) this.target;
                Resource it_2 = (Resource) result;
                DashboardHolder holder = DashboardMainFragment.instance;
                fragment_3.getClass();
                switch (it_2.getStatus()) {
                    case SUCCESS:
                        NotificationCount count = (NotificationCount) it_2.getData();
                        // The fragment's context is cast to HomeActivity to reach its toolbar, so
                        // this kind needs the fragment to be hosted by HomeActivity.
                        HomeActivity homeActivity = (HomeActivity) fragment_3.context;
                        // The badge shows only when a count came back and it is non-zero. A null
                        // body or a count of 0 hides it.
                        boolean hasNotifications = count != null && count.getNotificationCount() != 0;
                        homeActivity.binding.toolbar.layoutBanner.findViewById(R.id.notificationBadge).setVisibility(hasNotifications ? View.VISIBLE : View.GONE);
                        break;
                    case ERROR:
                        ApiResult apiResult_2 = it_2.getStatusResponse();
                        if (apiResult_2 == null) {
                            break;
                        } else {
                            // isEmpty screens out both null and empty status strings. So here,
                            // unlike kind 5, an empty status shows no alert at all.
                            if (TextUtils.isEmpty(apiResult_2.status)) {
                                break;
                            } else {
                                String status_2 = apiResult_2.status;
                                switch (status_2) {
                                    case "LGNSESEXP":
                                        break;
                                    case "SERERR":
                                        code = 1;
                                        break;
                                    case "SESEXP":
                                        code = 2;
                                        break;
                                    case "ACCERR":
                                        code = 3;
                                        break;
                                    case "TIMEOUTERR":
                                        code = 4;
                                        break;
                                    default:
                                        code = -1;
                                        break;
                                }
                                String str_6 = "CustomerAPI/Customers/GetNotificationCount";
                                switch (code) {
                                    case 0:
                                    case 2:
                                    case 3:
                                        DialogHelper.showSessionExpiredDialog(fragment_3.binding.getRoot(), fragment_3, apiResult_2.message);
                                        break;
                                    case 1:
                                        AppStateHolder.appState.showDialog(status_2, str_6, fragment_3);
                                        break;
                                    case 4:
                                        AppStateHolder.appState.showDialog(status_2, str_6, fragment_3);
                                        break;
                                    default:
                                        UiHelper uiHelper_1 = UiHelper.getInstance();
                                        Context context_1 = fragment_3.context;
                                        String str_10 = apiResult_2.message;
                                        boolean connected_1 = fragment_3.canDismiss();
                                        uiHelper_1.getClass();
                                        UiHelper.showAlertDialog(context_1, str_10, connected_1);
                                        break;
                                }
                            }
                        }
                        break;
                    default:
                        Logger logger_2 = Logger.getInstance();
                        fragment_3.context.getString(R.string.log_case_not_found);
                        logger_2.getClass();
                        break;
                }
                return;
            }
            case 7: {
                // Kind 7 reports the outcome of sending feedback. The success dialog depends on
                // the rating still shown in the fragment's rating bar.
                FeedbackFragment fragment_5 = (FeedbackFragment) this.target;
                Resource it_3 = (Resource) result;
                int i6 = FeedbackFragment.DEFAULT_CODE;
                // Any previous error state is cleared before the status is read.
                fragment_5.clearError();
                switch (it_3.getStatus()) {
                    case SUCCESS:
                        // Progress stops only on success; the error and default branches leave it
                        // as it is.
                        fragment_5.setProgress(false, false);
                        AlertDialog.Builder builder = new AlertDialog.Builder(fragment_5.context);
                        String appNameFromResources = fragment_5.context.getString(R.string.app_name_local);
                        builder.setTitle(appNameFromResources);
                        // A rating of 4 or more asks for a store review with Yes and No buttons.
                        // Anything lower, such as 3.5, gets a plain confirmation with an OK
                        // button.
                        if (fragment_5.binding.ratingBar.getRating() >= 4.0d) {
                            builder.setMessage(LocalizationManager.getInstance().translate("msg_create_feedback_success_store"));
                            builder.setPositiveButton(LocalizationManager.getInstance().translate("btn_yes"), new FeedbackClickListener(0, fragment_5));
                            builder.setNegativeButton(LocalizationManager.getInstance().translate("btn_no"), new DismissDialogClickListener(1));
                        } else {
                            builder.setMessage(LocalizationManager.getInstance().translate("msg_create_feedback_success"));
                            builder.setPositiveButton(LocalizationManager.getInstance().translate("btn_ok"), new FeedbackOkListener(0));
                        }
                        Dialog dialog = builder.create();
                        // The dialog was just created and is not yet showing, so this check
                        // passes. Touching outside it is disabled, so the user must pick a button.
                        if (!dialog.isShowing()) {
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.show();
                        }
                        break;
                    case ERROR:
                        ApiResult apiResult_3 = it_3.getStatusResponse();
                        if (apiResult_3 == null) {
                            break;
                        } else {
                            if (TextUtils.isEmpty(apiResult_3.status)) {
                                break;
                            } else {
                                String status_3 = apiResult_3.status;
                                switch (status_3) {
                                    case "LGNSESEXP":
                                        break;
                                    case "SERERR":
                                        code = 1;
                                        break;
                                    case "SESEXP":
                                        code = 2;
                                        break;
                                    case "ACCERR":
                                        code = 3;
                                        break;
                                    case "TIMEOUTERR":
                                        code = 4;
                                        break;
                                    default:
                                        code = -1;
                                        break;
                                }
                                String str_11 = "CustomerAPI/Feedbacks/Create";
                                switch (code) {
                                    case 0:
                                    case 2:
                                    case 3:
                                        DialogHelper.showSessionExpiredDialog(fragment_5.binding.getRoot(), fragment_5, apiResult_3.message);
                                        break;
                                    case 1:
                                        AppStateHolder.appState.showDialog(status_3, str_11, fragment_5);
                                        break;
                                    case 4:
                                        AppStateHolder.appState.showDialog(status_3, str_11, fragment_5);
                                        break;
                                    default:
                                        UiHelper uiHelper_2 = UiHelper.getInstance();
                                        Context context_2 = fragment_5.context;
                                        String str_15 = apiResult_3.message;
                                        // This kind passes isConnected as the alert's third
                                        // argument, where most other kinds pass canDismiss.
                                        boolean connected_2 = fragment_5.isConnected();
                                        uiHelper_2.getClass();
                                        UiHelper.showAlertDialog(context_2, str_15, connected_2);
                                        break;
                                }
                            }
                        }
                        break;
                    default:
                        Logger logger_3 = Logger.getInstance();
                        fragment_5.context.getString(R.string.log_case_not_found);
                        logger_3.getClass();
                        break;
                }
                return;
            }
            case 8: {
                // Kind 8 receives the list of transaction filter options.
                TransactionHistoryFragment fragment_11 = (TransactionHistoryFragment) this.target;
                Resource it_4 = (Resource) result;
                int i_5 = TransactionHistoryFragment.DEFAULT_VALUE;
                fragment_11.getClass();
                switch (it_4.getStatus()) {
                    case SUCCESS:
                        // Success stores the list and marks the data as loaded. An error only
                        // clears the flag and leaves the previous filterOptions in place.
                        fragment_11.isDataLoaded = true;
                        fragment_11.filterOptions = (List) it_4.getData();
                        break;
                    case ERROR:
                        fragment_11.isDataLoaded = false;
                        ApiResult apiResult_4 = it_4.getStatusResponse();
                        if (apiResult_4 == null) {
                            break;
                        } else {
                            if (TextUtils.isEmpty(apiResult_4.status)) {
                                break;
                            } else {
                                String status_4 = apiResult_4.status;
                                switch (status_4) {
                                    case "LGNSESEXP":
                                        break;
                                    case "SERERR":
                                        code = 1;
                                        break;
                                    case "SESEXP":
                                        code = 2;
                                        break;
                                    case "ACCERR":
                                        code = 3;
                                        break;
                                    case "TIMEOUTERR":
                                        code = 4;
                                        break;
                                    default:
                                        code = -1;
                                        break;
                                }
                                String str_16 = "CustomerAPI/FundTransfers/GetBusinessTypeTransactions";
                                switch (code) {
                                    case 0:
                                    case 2:
                                    case 3:
                                        DialogHelper.showSessionExpiredDialog(fragment_11.binding.getRoot(), fragment_11, apiResult_4.message);
                                        break;
                                    case 1:
                                        AppStateHolder.appState.showDialog(status_4, str_16, fragment_11);
                                        break;
                                    case 4:
                                        AppStateHolder.appState.showDialog(status_4, str_16, fragment_11);
                                        break;
                                    default:
                                        UiHelper uiHelper_3 = UiHelper.getInstance();
                                        Context context_3 = fragment_11.context;
                                        String str_20 = apiResult_4.message;
                                        boolean connected_3 = fragment_11.canDismiss();
                                        uiHelper_3.getClass();
                                        UiHelper.showAlertDialog(context_3, str_20, connected_3);
                                        break;
                                }
                            }
                        }
                        break;
                    default:
                        Logger logger_4 = Logger.getInstance();
                        fragment_11.context.getString(R.string.log_case_not_found);
                        logger_4.getClass();
                        break;
                }
                return;
            }
            case 9: {
                LanguageIntroFragment fragment_12 = (LanguageIntroFragment) this.target;
                Resource it_5 = (Resource) result;
                int i_6 = LanguageIntroFragment.INITIAL_POSITION;
                // No status is checked in this kind: hiding progress, saving selectedLanguage to
                // preferences, reloading the adapter from SessionManager's language list and the
                // remote-config reload all run for every delivery, success or not.
                fragment_12.registerNetworkListener();
                AppState.getInstance().cachedValue = fragment_12.selectedLanguageId;
                LanguageAdapter languageAdapter = fragment_12.adapter;
                languageAdapter.items = SessionManager.getInstance().languages;
                languageAdapter.notifyDataSetChanged();
                AnalyticsManager.getInstance(fragment_12.context).initRemoteConfig(fragment_12.context, fragment_12.selectedLanguageId, fragment_12);
                return;
            }
            case 10: {
                // Kind 10 reacts to the result of marking notifications as read.
                NotificationFragment fragment_13 = (NotificationFragment) this.target;
                Resource it_6 = (Resource) result;
                int i_8 = NotificationFragment.INITIAL_PAGE;
                // Progress ends for every status. Only a successful result leads to
                // loadNotifications.
                fragment_13.hideProgress();
                switch (it_6.getStatus()) {
                    case SUCCESS:
                        NotificationCount notificationCount = (NotificationCount) it_6.getData();
                        fragment_13.loadNotifications();
                        break;
                    case ERROR:
                        ApiResult apiResult_5 = it_6.getStatusResponse();
                        if (apiResult_5 == null) {
                            break;
                        } else {
                            if (TextUtils.isEmpty(apiResult_5.status)) {
                                break;
                            } else {
                                String status_5 = apiResult_5.status;
                                switch (status_5) {
                                    case "LGNSESEXP":
                                        break;
                                    case "SERERR":
                                        code = 1;
                                        break;
                                    case "SESEXP":
                                        code = 2;
                                        break;
                                    case "ACCERR":
                                        code = 3;
                                        break;
                                    case "TIMEOUTERR":
                                        code = 4;
                                        break;
                                    default:
                                        code = -1;
                                        break;
                                }
                                String str_21 = "CustomerAPI/Customers/SetNotificationsAsRead";
                                switch (code) {
                                    case 0:
                                    case 2:
                                    case 3:
                                        DialogHelper.showSessionExpiredDialog(fragment_13.binding.getRoot(), fragment_13, apiResult_5.message);
                                        break;
                                    case 1:
                                        AppStateHolder.appState.showDialog(status_5, str_21, fragment_13);
                                        break;
                                    case 4:
                                        AppStateHolder.appState.showDialog(status_5, str_21, fragment_13);
                                        break;
                                    default:
                                        UiHelper uiHelper_4 = UiHelper.getInstance();
                                        Context context_4 = fragment_13.context;
                                        String str_25 = apiResult_5.message;
                                        boolean connected_4 = fragment_13.canDismiss();
                                        uiHelper_4.getClass();
                                        UiHelper.showAlertDialog(context_4, str_25, connected_4);
                                        break;
                                }
                            }
                        }
                        break;
                    default:
                        Logger logger_5 = Logger.getInstance();
                        fragment_13.context.getString(R.string.log_case_not_found);
                        logger_5.getClass();
                        break;
                }
                return;
            }
            case 11: {
                // Kind 11 receives the recharge plan list.
                RechargeFragment fragment_14 = (RechargeFragment) this.target;
                Resource it_7 = (Resource) result;
                int i_9 = RechargeFragment.DEFAULT_VALUE;
                // Plan loading ends for every status. Success sets plansLoaded and the options,
                // while an error leaves both as they were and only reports.
                fragment_14.setPlanLoading(false);
                switch (it_7.getStatus()) {
                    case SUCCESS:
                        fragment_14.plansLoaded = true;
                        fragment_14.planOptions = (List) it_7.getData();
                        break;
                    case ERROR:
                        ApiResult apiResult_6 = it_7.getStatusResponse();
                        if (apiResult_6 == null) {
                            break;
                        } else {
                            if (TextUtils.isEmpty(apiResult_6.status)) {
                                break;
                            } else {
                                String status_6 = apiResult_6.status;
                                switch (status_6) {
                                    case "LGNSESEXP":
                                        break;
                                    case "SERERR":
                                        code = 1;
                                        break;
                                    case "SESEXP":
                                        code = 2;
                                        break;
                                    case "ACCERR":
                                        code = 3;
                                        break;
                                    case "TIMEOUTERR":
                                        code = 4;
                                        break;
                                    default:
                                        code = -1;
                                        break;
                                }
                                String str_26 = "CustomerAPI/Data/RechargePlansList";
                                switch (code) {
                                    case 0:
                                    case 2:
                                    case 3:
                                        DialogHelper.showSessionExpiredDialog(fragment_14.binding.getRoot(), fragment_14, apiResult_6.message);
                                        break;
                                    case 1:
                                        AppStateHolder.appState.showDialog(status_6, str_26, fragment_14);
                                        break;
                                    case 4:
                                        AppStateHolder.appState.showDialog(status_6, str_26, fragment_14);
                                        break;
                                    default:
                                        UiHelper uiHelper_5 = UiHelper.getInstance();
                                        Context context_5 = fragment_14.context;
                                        String str_30 = apiResult_6.message;
                                        boolean connected_5 = fragment_14.canDismiss();
                                        uiHelper_5.getClass();
                                        UiHelper.showAlertDialog(context_5, str_30, connected_5);
                                        break;
                                }
                            }
                        }
                        break;
                    default:
                        Logger logger_6 = Logger.getInstance();
                        fragment_14.context.getString(R.string.log_case_not_found);
                        logger_6.getClass();
                        break;
                }
                return;
            }
            case 12: {
                // Kind 12 handles the result of the KYC documents call.
                UpdateKycFragment fragment_15 = (UpdateKycFragment) this.target;
                Resource it_8 = (Resource) result;
                int i_11 = UpdateKycFragment.initialState;
                fragment_15.getClass();
                switch (it_8.getStatus()) {
                    case SUCCESS:
                        // registerNetworkListener runs on both success and error, but not in the
                        // default branch.
                        fragment_15.registerNetworkListener();
                        // A non-null body on success leaves the screen through onBackPressed. A
                        // null body keeps the user here with no message.
                        if (it_8.getData() != null) {
                            fragment_15.requireActivity().onBackPressed();
                        }
                        break;
                    case ERROR:
                        fragment_15.registerNetworkListener();
                        ApiResult apiResult_7 = it_8.getStatusResponse();
                        if (apiResult_7 == null) {
                            break;
                        } else {
                            if (TextUtils.isEmpty(apiResult_7.status)) {
                                break;
                            } else {
                                String status_7 = apiResult_7.status;
                                switch (status_7) {
                                    case "LGNSESEXP":
                                        break;
                                    case "SERERR":
                                        code = 1;
                                        break;
                                    case "SESEXP":
                                        code = 2;
                                        break;
                                    case "ACCERR":
                                        code = 3;
                                        break;
                                    case "TIMEOUTERR":
                                        code = 4;
                                        break;
                                    default:
                                        code = -1;
                                        break;
                                }
                                String str_31 = "CustomerAPI/Customers/GetKYCDocs";
                                switch (code) {
                                    case 0:
                                    case 2:
                                    case 3:
                                        DialogHelper.showSessionExpiredDialog(fragment_15.binding.getRoot(), fragment_15, apiResult_7.message);
                                        break;
                                    case 1:
                                        AppStateHolder.appState.showDialog(status_7, str_31, fragment_15);
                                        break;
                                    case 4:
                                        AppStateHolder.appState.showDialog(status_7, str_31, fragment_15);
                                        break;
                                    default:
                                        UiHelper uiHelper_6 = UiHelper.getInstance();
                                        Context context_6 = fragment_15.context;
                                        String str_35 = apiResult_7.message;
                                        boolean connected_6 = fragment_15.canDismiss();
                                        uiHelper_6.getClass();
                                        UiHelper.showAlertDialog(context_6, str_35, connected_6);
                                        break;
                                }
                            }
                        }
                        break;
                    default:
                        Logger logger_7 = Logger.getInstance();
                        fragment_15.context.getString(R.string.log_case_not_found);
                        logger_7.getClass();
                        break;
                }
                return;
            }
            case 14: {
                // Kind 14 finishes a payee edit. Success opens the payee success screen, while an
                // error uses up a retry and clears the PIN.
                MpinFragment fragment_16 = (MpinFragment) this.target;
                Resource it_9 = (Resource) result;
                int i_13 = MpinFragment.CODE_NONE;
                // Called before the status switch, so it runs for every outcome, including the
                // default.
                fragment_16.registerNetworkListener();
                switch (it_9.getStatus()) {
                    case SUCCESS:
                        Bundle bundle_2 = new Bundle();
                        // payeeName is read from payeeDetails, so payeeDetails must be set before
                        // this result arrives or getName throws.
                        bundle_2.putString("payeeName", fragment_16.payeeDetails.getName());
                        // The changed payee, which the success screen's Send money sends to (as after adding one).
                        bundle_2.putParcelable("payeeDetails", fragment_16.payeeDetails);
                        // A success without a body fails here with NullPointerException, before
                        // the success screen is added.
                        ApiResult b = (ApiResult) it_9.getData();
                        Objects.requireNonNull(b);
                        bundle_2.putString("responseMessage", b.message);
                        // These flags are copied from the fragment as they stand at delivery time,
                        // so the success screen receives the mode the fragment was in.
                        bundle_2.putBoolean("isSendMoney", fragment_16.isSendMoney);
                        bundle_2.putBoolean("isEditPayee", fragment_16.isEditPayee);
                        bundle_2.putBoolean("saving", fragment_16.saving);
                        bundle_2.putString("description", fragment_16.description);
                        bundle_2.putString("WithdrawalConfirmBSFragment", fragment_16.withdrawalConfirmBSFragment);
                        UiHelper uiHelper_7 = UiHelper.getInstance();
                        Context context_7 = fragment_16.context;
                        PayeeSuccessFragment payeeSuccessFragment = PayeeSuccessFragment.newInstance();
                        uiHelper_7.getClass();
                        // PayeeSuccessFragment is added into frameLayoutMain with this bundle and
                        // the DashboardMainFragment tag.
                        UiHelper.addFragment(context_7, payeeSuccessFragment, "DashboardMainFragment", bundle_2, R.id.frameLayoutMain, 2, false);
                        break;
                    case ERROR:
                        // The retry counter drops by one per error but never below zero: 3 becomes
                        // 2, while 0 stays 0.
                        int retries = fragment_16.retryCount;
                        if (retries > 0) {
                            fragment_16.retryCount = retries - 1;
                        }
                        // The entered PIN is wiped before the error is reported, so a retry starts
                        // from an empty field; a null Editable throws here.
                        Editable text = fragment_16.binding.mPinInput.getText();
                        Objects.requireNonNull(text);
                        text.clear();
                        // Status mapping for this kind lives in the fragment's own handleApiError,
                        // which receives the Edit endpoint label.
                        fragment_16.handleApiError(it_9.getStatusResponse(), "CustomerAPI/Beneficiaries/Edit");
                        break;
                    default:
                        Logger logger_8 = Logger.getInstance();
                        fragment_16.context.getString(R.string.log_case_not_found);
                        logger_8.getClass();
                        break;
                }
                return;
            }
            case 15: {
                // Kind 15 handles the result of the beneficiary Disable call for
                // CommonOtpFragment.
                CommonOtpFragment fragment_17 = (CommonOtpFragment) this.target;
                Resource it_10 = (Resource) result;
                int i_14 = CommonOtpFragment.ZERO_INDEX;
                // Called first, for every status.
                fragment_17.registerNetworkListener();
                switch (it_10.getStatus()) {
                    case SUCCESS:
                        FragmentActivity activity = fragment_17.activity;
                        // Success shows the server's message in a dialog with a translated OK
                        // button and passes the fragment to showDialog. A success with no body
                        // throws at the null check below.
                        ApiResult response = (ApiResult) it_10.getData();
                        Objects.requireNonNull(response);
                        DialogHelper.showDialog(activity, null, response.message, false, true, "", LocalizationManager.getInstance().translate("btn_ok"), fragment_17, "");
                        break;
                    case ERROR:
                        // Errors go to the fragment's handleOtpError with the Disable endpoint
                        // label, instead of the shared switch used by most kinds.
                        fragment_17.handleOtpError(it_10.getStatusResponse(), "CustomerAPI/Beneficiaries/Disable");
                        break;
                    default:
                        Logger logger_9 = Logger.getInstance();
                        fragment_17.activity.getString(R.string.log_case_not_found);
                        logger_9.getClass();
                        break;
                }
                return;
            }
            case 16: {
                // Kind 16 handles the declined payment result; on success it closes the fragment.
                RequestMoneyNotificationFragment fragment_18 = (RequestMoneyNotificationFragment) this.target;
                Resource it_11 = (Resource) result;
                int i_15 = RequestMoneyNotificationFragment.ZERO;
                fragment_18.registerNetworkListener();
                switch (it_11.getStatus()) {
                    case SUCCESS:
                        // The dialog is dismissed only when the body is non-null, while clearError above
                        // runs for every status.
                        if (it_11.getData() != null && it_11.getData() != null) {
                            fragment_18.dismiss();
                        }
                        break;
                    case ERROR:
                        ApiResult apiResult_8 = it_11.getStatusResponse();
                        if (apiResult_8 == null) {
                            break;
                        } else {
                            if (TextUtils.isEmpty(apiResult_8.status)) {
                                break;
                            } else {
                                String str_36 = apiResult_8.status;
                                switch (str_36) {
                                    case "LGNSESEXP":
                                        break;
                                    case "SERERR":
                                        code = 1;
                                        break;
                                    case "SESEXP":
                                        code = 2;
                                        break;
                                    case "ACCERR":
                                        code = 3;
                                        break;
                                    case "TIMEOUTERR":
                                        code = 4;
                                        break;
                                    default:
                                        code = -1;
                                        break;
                                }
                                String str_37 = "CustomerAPI/SplitAndRequestMoney/DeclinedPayment";
                                switch (code) {
                                    case 0:
                                    case 2:
                                    case 3:
                                        DialogHelper.showSessionExpiredDialog(fragment_18.binding.getRoot(), fragment_18, apiResult_8.message);
                                        break;
                                    case 1:
                                        AppStateHolder.appState.showDialog(str_36, str_37, fragment_18);
                                        break;
                                    case 4:
                                        AppStateHolder.appState.showDialog(str_36, str_37, fragment_18);
                                        break;
                                    default:
                                        UiHelper uiHelper_8 = UiHelper.getInstance();
                                        Context context_8 = fragment_18.context;
                                        String str_41 = apiResult_8.message;
                                        // Here the alert's third argument is the fragment's
                                        // visibility.
                                        boolean connected_8 = fragment_18.isVisible();
                                        uiHelper_8.getClass();
                                        UiHelper.showAlertDialog(context_8, str_41, connected_8);
                                        break;
                                }
                            }
                        }
                        break;
                    default:
                        Logger logger_10 = Logger.getInstance();
                        fragment_18.context.getString(R.string.log_case_not_found);
                        logger_10.getClass();
                        break;
                }
                return;
            }
            case 17:
                ((TransactionStatusFragment) this.target).onFavouriteResponse((Resource) result);
                return;
            case 18: {
                // Kind 18 ignores the emitted value, so any change starts an attempt to mail the
                // current day's log file.
                LoggerMailActivity loggerMailActivity = (LoggerMailActivity) this.target;
                int i_17 = LoggerMailActivity.INITIAL_STATE;
                loggerMailActivity.getClass();
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                try {
                    Intent action = new Intent("android.intent.action.SEND");
                    action.setType(loggerMailActivity.getString(R.string.mail_type));
                    action.putExtra("android.intent.extra.EMAIL", new String[]{""});
                    action.putExtra("android.intent.extra.SUBJECT", loggerMailActivity.getString(R.string.mail_subject_log_report));
                    action.putExtra("android.intent.extra.TEXT", loggerMailActivity.getString(R.string.app_name));
                    // The name uses the current date with the pattern dd MMM, yyyy in the default
                    // locale. So only the log saved under the current day's name is found, and the
                    // month text follows the device language.
                    String name = "log_" + new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(new Date()) + ".txt";
                    Uri uri = null;
                    // The log folder lives under the app's external files directory. The file is
                    // attached only when that folder exists and the file both exists and is
                    // readable.
                    File file = new File(loggerMailActivity.getExternalFilesDir(null) + "/log/");
                    if (file.isDirectory()) {
                        String filePath = file.getAbsolutePath() + "/" + name;
                        File fileIn = new File(filePath);
                        if (fileIn.exists() && fileIn.canRead()) {
                            uri = Uri.fromFile(fileIn);
                        }
                    }
                    // Without a readable file the Uri stays null and nothing is started, with no
                    // message to the user.
                    if (uri != null) {
                        action.putExtra("android.intent.extra.STREAM", uri);
                        // The user picks the mail app from a chooser titled with the
                        // email_provider string, and the log travels as EXTRA_STREAM.
                        loggerMailActivity.startActivity(Intent.createChooser(action, loggerMailActivity.getString(R.string.email_provider)));
                    }
                    return;
                } catch (Exception e5) {
                    Logger logger_11 = Logger.getInstance();
                    e5.getLocalizedMessage();
                    logger_11.getClass();
                    return;
                }
            }
            case 19: {
                // Kind 19 casts the emitted value to String, so a non-String value throws
                // ClassCastException; no screen state changes.
                AddBillerFragment fragment_22 = (AddBillerFragment) this.target;
                String str_46 = (String) result;
                int i_16 = AddBillerFragment.DEFAULT_MODE;
                fragment_22.getClass();
                Logger logger_12 = Logger.getInstance();
                fragment_22.toString();
                logger_12.getClass();
                return;
            }
            case 20: {
                // Kind 20 loads the bill payment home data: categories for the list and offer
                // banners for the slider.
                BillPayDashboardFragment fragment_23 = (BillPayDashboardFragment) this.target;
                Resource it_13 = (Resource) result;
                int i_18 = BillPayDashboardFragment.DEFAULT_TAB;
                fragment_23.getClass();
                switch (it_13.getStatus()) {
                    case SUCCESS:
                        // hasFeature follows the last outcome: it is true on success, even with an
                        // empty body, and false on error.
                        fragment_23.hasFeature = true;
                        if (it_13.getData() != null) {
                            HomeScreenData homeScreenData = (HomeScreenData) it_13.getData();
                            fragment_23.billDetails = homeScreenData;
                            if (homeScreenData != null) {
                                // Categories are applied and the list shown only when the type
                                // list is non-null and non-empty; otherwise the list keeps its
                                // current visibility.
                                if (homeScreenData.getBillPaymentTypes() != null && !fragment_23.billDetails.getBillPaymentTypes().isEmpty()) {
                                    fragment_23.categoryAdapter.items = fragment_23.billDetails.getBillPaymentTypes();
                                    fragment_23.binding.billsList.setVisibility(View.VISIBLE);
                                }
                                // The shimmer is hidden whenever a body arrived, whether or not
                                // categories were present.
                                fragment_23.binding.shimmerView.setVisibility(View.GONE);
                                if (fragment_23.billDetails.getOfferBanners() != null) {
                                    for (int i20 = 0; i20 < fragment_23.billDetails.getOfferBanners().size(); i20++) {
                                        PageSection section = fragment_23.billDetails.getOfferBanners().get(i20);
                                        // Only sections coded B0001 feed the slider. If several
                                        // carry that code, each rebuilds the list and the last one
                                        // wins.
                                        if (section.getPageSectionCode().equals("B0001")) {
                                            // Offers come first, then banners. The banners are
                                            // sorted in place inside billDetails with
                                            // BannerComparator before being appended.
                                            ArrayList<Object> arrayList = new ArrayList<>();
                                            if (fragment_23.billDetails.getOfferBanners().get(i20).getOffers() != null) {
                                                arrayList.addAll(fragment_23.billDetails.getOfferBanners().get(i20).getOffers());
                                            }
                                            if (fragment_23.billDetails.getOfferBanners().get(i20).getBanners() != null) {
                                                Collections.sort(fragment_23.billDetails.getOfferBanners().get(i20).getBanners(), new BannerComparator());
                                                arrayList.addAll(fragment_23.billDetails.getOfferBanners().get(i20).getBanners());
                                            }
                                            InfiniteSliderAdapter bannerAdapter = fragment_23.bannerAdapter;
                                            bannerAdapter.items = arrayList;
                                            bannerAdapter.notifyDataSetChanged();
                                            // Slider layout depends on the item count. For
                                            // example, 2 offers and 3 banners give 5 items, so the
                                            // pager and page indicator show. Exactly 1 item shows
                                            // the pager without the indicator, and 0 items show
                                            // the default image instead.
                                            if (!arrayList.isEmpty()) {
                                                if (arrayList.size() == 1) {
                                                    fragment_23.binding.indicator.setVisibility(View.GONE);
                                                } else {
                                                    fragment_23.binding.indicator.setVisibility(View.VISIBLE);
                                                }
                                                fragment_23.binding.defaultSliderImage.setVisibility(View.GONE);
                                                fragment_23.binding.sliderPager.setVisibility(View.VISIBLE);
                                            } else {
                                                fragment_23.binding.defaultSliderImage.setVisibility(View.VISIBLE);
                                                fragment_23.binding.sliderPager.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case ERROR:
                        fragment_23.hasFeature = false;
                        ApiResult apiResult_9 = it_13.getStatusResponse();
                        if (apiResult_9 == null) {
                            break;
                        } else {
                            if (TextUtils.isEmpty(apiResult_9.status)) {
                                break;
                            } else {
                                String status_8 = apiResult_9.status;
                                switch (status_8) {
                                    case "LGNSESEXP":
                                        break;
                                    case "SERERR":
                                        code = 1;
                                        break;
                                    case "SESEXP":
                                        code = 2;
                                        break;
                                    case "ACCERR":
                                        code = 3;
                                        break;
                                    case "TIMEOUTERR":
                                        code = 4;
                                        break;
                                    default:
                                        code = -1;
                                        break;
                                }
                                String str_47 = "CustomerAPI/Data/BillPaymentFeature";
                                switch (code) {
                                    case 0:
                                    case 2:
                                    case 3:
                                        DialogHelper.showSessionExpiredDialog(fragment_23.binding.getRoot(), fragment_23, apiResult_9.message);
                                        break;
                                    case 1:
                                        AppStateHolder.appState.showDialog(status_8, str_47, fragment_23);
                                        break;
                                    case 4:
                                        AppStateHolder.appState.showDialog(status_8, str_47, fragment_23);
                                        break;
                                    default:
                                        UiHelper uiHelper_9 = UiHelper.getInstance();
                                        Context context_9 = fragment_23.context;
                                        String str_51 = apiResult_9.message;
                                        boolean connected_9 = fragment_23.canDismiss();
                                        uiHelper_9.getClass();
                                        UiHelper.showAlertDialog(context_9, str_51, connected_9);
                                        break;
                                }
                            }
                        }
                        break;
                    default:
                        Logger logger_13 = Logger.getInstance();
                        fragment_23.context.getString(R.string.log_case_not_found);
                        logger_13.getClass();
                        break;
                }
                return;
            }
            // Kind 21 is handled by handleBillProviders, which casts target to MyBillersFragment.
            case 21:
                handleBillProviders(result);
                return;
            // Any kind not matched above, such as 13 or 0 to 4, goes to handleInsurances, whose
            // first line casts target to RecentApplicationsFragment.
            default:
                handleInsurances(result);
                return;
        }
    }

    @Override // OnCommitContentListener
    public boolean onCommitContent(ContentInfoCompat committedContent, int i_4, Bundle bundle) {
        View view = (View) this.target;
        int i_6 = Build.VERSION.SDK_INT;
        // The permission request runs only on API 25 and later, and only when bit 1 of the flags
        // is set. If the request throws, the content is refused with false and nothing is
        // delivered.
        if (i_6 >= 25 && (i_4 & 1) != 0) {
            try {
                committedContent.implementation.requestPermission();
            } catch (Exception e_2) {
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) committedContent.implementation.getUnderlyingInfo();
            // The caller's extras are copied, not modified, before the InputContentInfo is added
            // under the androidx key; with no extras a fresh Bundle is made. When this branch is
            // skipped, the original bundle, possibly null, is passed on unchanged.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        ContentInfoCompat.ContentInfoImpl implementation = committedContent.implementation;
        // The clip holds one item, the content URI, and is labeled with the content's description.
        ClipData clipData = new ClipData(implementation.getDescription(), new ClipData.Item(implementation.getContentUri()));
        // API 31 and later use the platform-backed builder and older versions the compat one. Both
        // receive the same clip and the same source value 2.
        ContentPayload.Builder builder = i_6 >= 31 ? new ContentPayload.PlatformBuilder(clipData, 2) : new ContentPayload.CompatBuilder(clipData, 2);
        builder.setLinkUri(implementation.getLinkUri());
        builder.setExtras(bundle);
        return ViewHelper.performReceiveContent(view, builder.build()) == null;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        SplashActivity splashActivity = (SplashActivity) this.target;
        int i_4 = SplashActivity.DEF___VALUE;
        splashActivity.getClass();
        Logger logger = Logger.getInstance();
        splashActivity.getString(R.string.msg_dynamic_link_failure);
        Objects.toString(exc);
        logger.getClass();
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        TaskCompletionSource source = (TaskCompletionSource) this.target;
        ExecutorService executor = ThreadPools.executor;
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else if (task.getException() != null) {
            source.setException(task.getException());
        }
        return null;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        com.google.firebase.remoteconfig.internal.b_2.a_2 fetchResponse = (com.google.firebase.remoteconfig.internal.b_2.a_2) this.target;
        FetchedConfig fetchedConfig = (FetchedConfig) obj;
        int[] backoffDurations = com.google.firebase.remoteconfig.internal.b_2.j;
        return Tasks.forResult(fetchResponse);
    }
}
