/*
 * Runs one deferred action per instance, chosen by an integer code, against a target object and an
 * argument fixed at construction. The actions are unrelated. They include loading phone contacts
 * into a bottom sheet, showing the soft keyboard, building result bundles and opening status or
 * dashboard fragments, leaving the splash screen for HomeActivity, preparing a worker thread,
 * handing over a value exactly once, and forwarding camera, image and capture results to
 * listeners. run() switches on the code and casts target and arg to the types that branch expects.
 * A code paired with the wrong objects fails with ClassCastException when run.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.StrictMode;
import android.provider.ContactsContract;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Consumer;
import androidx.core.util.Preconditions;

import com.dalneTor.domain.model.response.PushMessage;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.TransferTransaction;
import com.melbevio.pop.R;
import com.melbevio.pop.main.home.HomeActivity;
import com.melbevio.pop.splash.SplashActivity;
import com.google.firebase.inject.Provider;

import android.app.Activity;
import app.dispatch.w_2;

import eb.i_2$a;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.TreeSet;
import java.util.concurrent.RejectedExecutionException;

import app.core.result.Resource;
import app.dashboard.DashboardMainFragment;
import app.nfc.NfcWriteBottomSheet;
import app.offers.listeners.FilterListener;
import app.payment.AdhocPaymentFragment;
import app.payment.SavingsStatusFragment;
import app.payment.model.FundTransferRequest;
import app.payment.model.UpiRequest;
import app.rulebased.AutoSaveGoalFragment;
import app.split.AddMoreContactBottomSheet;
import transactionstatus.TransactionStatusFragment;
import transactionstatus.TransactionStatusViewModel;
import app.util.UiHelper;
import logging.Logger;

import app.dispatch2.e1_2;
import app.dispatch2.p0_2;
import app.dispatch2.ContactNameComparator;


import app.auth.db_2;

import w.b1_2;
import w.d1_2;
import w.f1_2;
import w.o0_2;
import w.u1_2;

import x.a1_2;
import x.u0_2;

/**
 * Runs one of several deferred actions, chosen by {@link #type}, on {@link #target} with {@link #arg}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). Codes 0 to 22 have their own cases, and any other value,
     * negative ones included, falls to the default branch that loads contacts.
     */
    public final int type;
    /**
     * The object the chosen branch acts on. Its runtime type must match what that branch casts it
     * to.
     */
    public final Object target;
    /**
     * The second input of the chosen branch, such as a Resource, a query string, a file or a
     * callback. Like target, it is cast without checks.
     */
    public final Object arg;

    /**
     * Stores the three values as given, with no checks. Mismatches only show up when run() casts
     * them.
     */
    public DispatchRunnable(int r1, Object r2, Object r3) {
        this.type = r1;
        this.target = r2;
        this.arg = r3;
    }

    /**
     * Backs code 16. The check that b still holds the sentinel d runs before the lock is taken.
     * The lock then swaps the pending handler out and the value in.
     */
    private final void provideValue() {
        db.s_2 provider = (db.s_2) this.target;
        Provider value = (Provider) this.arg;
        // A second call finds b no longer equal to d and throws. The value is therefore published
        // only once.
        if (provider.b != db.s_2.d) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        ec.a_2.a_3 handler;
        // Taking the handler and nulling a under the monitor means only this call holds it. A
        // concurrent reader of a or b sees either the old pair or the new one.
        synchronized (provider) {
            handler = provider.a;
            provider.a = null;
            provider.b = value;
        }
        // The handler runs after the synchronized block, so it is notified without the provider's
        // monitor held.
        handler.e(value);
    }

    @Override
    public final void run() {
        // The default label is written first, but Java still matches the numbered cases before
        // falling back to it.
        int n = this.type;
        switch (n) {
            default: {
                AddMoreContactBottomSheet addMoreContactBottomSheet = (AddMoreContactBottomSheet) this.target;
                ArrayList contacts = (ArrayList) this.arg;
                Cursor cursor = null;
                try {
                    // This first query only tests whether any phone rows exist whose account_type
                    // is not "google". Its rows are never read.
                    cursor = addMoreContactBottomSheet.context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"_id", "display_name", "data1", "account_type"}, "account_type <> 'google' ", null, null);
                    // With a null or empty cursor, nothing is loaded. The sort and merge below
                    // still run on whatever the list already holds, and the finally block closes
                    // the unread cursor.
                    if ((cursor != null ? cursor.getCount() : 0) > 0) {
                        cursor.close();
                        // The second query reads every phone row, with no account filter and no
                        // projection.
                        cursor = addMoreContactBottomSheet.context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
                        // A null cursor reads no rows, and the load goes on with the contacts
                        // already in the list.
                        while (cursor != null && cursor.moveToNext()) {
                            String name = cursor.getString(cursor.getColumnIndex("display_name"));
                            // A row with a null number is skipped, and the rest of the rows are
                            // still read.
                            String number = cursor.getString(cursor.getColumnIndex("data1"));
                            if (number == null) {
                                continue;
                            }
                            RequestMoneyItem requestMoneyItem = new RequestMoneyItem();
                            requestMoneyItem.setName(name);
                            // Whitespace and parentheses are stripped, but other characters stay.
                            // For example, "(022) 555 0100" becomes "0225550100", while dashes and
                            // a leading plus are kept.
                            requestMoneyItem.setMobileNo(number.replaceAll("[\\s()]+", ""));
                            contacts.add(requestMoneyItem);
                        }
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    // The list is sorted with ContactNameComparator before it goes into the set.
                    // For entries the set's comparator ranks equal, the set keeps the first one
                    // added, which is the first in this sorted order.
                    Collections.sort(contacts, new ContactNameComparator(2));
                    ArrayList allContacts = addMoreContactBottomSheet.allContacts;
                    // The comparator removes duplicate contacts
                    TreeSet uniqueContacts = new TreeSet<>(new ob.ContactMobileComparator(2));
                    uniqueContacts.addAll(contacts);
                    // The copy follows the set's comparator order, not the name order produced
                    // just before.
                    allContacts.addAll(new ArrayList(uniqueContacts));
                    // View.post queues the follow-up on the UI thread, so the list can be
                    // refreshed while this loading code runs elsewhere.
                    addMoreContactBottomSheet.binding.rvContacts.post(new PostedAction(addMoreContactBottomSheet, 9));
                }
                catch (Exception exception) {
                    Logger.getInstance();
                    exception.getMessage();
                    exception.printStackTrace();
                }
                finally {
                    // This close covers every exit path: the unread first cursor, a cursor left
                    // open by an exception, or one already closed above, which isClosed skips.
                    if (cursor != null && !cursor.isClosed()) {
                        cursor.close();
                    }
                }
                return;
            }
            case 22: {
                // The context must be an Activity, or the cast below throws ClassCastException.
                Context context = (Context) this.target;
                View view = (View) this.arg;
                Activity activity = (Activity) context;
                // The keyboard is requested only while some view in the activity holds focus. With
                // no focus, nothing happens.
                if (activity.getCurrentFocus() != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
                    if (inputMethodManager != null) {
                        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                    }
                }
                return;
            }
            case 21: {
                AdhocPaymentFragment adhocPaymentFragment = (AdhocPaymentFragment) this.target;
                Resource resource = (Resource) this.arg;
                Bundle bundle = new Bundle();
                // getData() must be both Parcelable and a TransferTransaction. The same object is
                // stored under two keys, and its nested message text is read further down, so a
                // null message throws NullPointerException.
                bundle.putParcelable("SavingRemoveAccountResponse", (Parcelable) resource.getData());
                bundle.putParcelable("fundTransferResponse", (Parcelable) resource.getData());
                bundle.putString("callingFrom", adhocPaymentFragment.callingFrom);
                bundle.putString("onGoalClickType", adhocPaymentFragment.goalName);
                bundle.putString("string", ((TransferTransaction) resource.getData()).getMessage().getMessage());
                // Bundle keeps the last value for a key, so "callingFrom" ends up as
                // "AdhocPaymentFragment" rather than the fragment's own callingFrom.
                bundle.putString("callingFrom", "AdhocPaymentFragment");
                UiHelper.getInstance().replaceFragment(adhocPaymentFragment.context, adhocPaymentFragment, SavingsStatusFragment.newInstance(), "SavingsStatusFragment", true, adhocPaymentFragment.isVisible(), bundle);
                return;
            }
            case 20: {
                AutoSaveGoalFragment autoSaveGoalFragment = (AutoSaveGoalFragment) this.target;
                Resource resource = (Resource) this.arg;
                Bundle bundle = new Bundle();
                // Builds the same bundle shape as case 21 from this fragment's fields. It also
                // needs data that is Parcelable and a TransferTransaction.
                bundle.putParcelable("SavingRemoveAccountResponse", (Parcelable) resource.getData());
                bundle.putParcelable("fundTransferResponse", (Parcelable) resource.getData());
                bundle.putString("callingFrom", autoSaveGoalFragment.callingFrom);
                bundle.putString("onGoalClickType", autoSaveGoalFragment.goalName);
                bundle.putString("string", ((TransferTransaction) resource.getData()).getMessage().getMessage());
                bundle.putString("callingFrom", "AdhocPaymentFragment");
                UiHelper.getInstance().replaceFragment(autoSaveGoalFragment.context, autoSaveGoalFragment, SavingsStatusFragment.newInstance(), "SavingsStatusFragment", true, autoSaveGoalFragment.isVisible(), bundle);
                return;
            }
            case 19: {
                te.c_2 c_2 = (te.c_2) this.target;
                te.k_2 callback = (te.k_2) this.arg;
                te.d cameraManager = c_2.c;
                Camera camera = cameraManager.a;
                // Registration happens only when the camera object exists and flag e is set.
                // Otherwise the callback is dropped silently.
                if (camera != null && cameraManager.e) {
                    te.d.a_2 a_22 = cameraManager.m;
                    // The callback is stored on the shared holder m before the holder is
                    // registered. A later call replaces the callback the holder forwards to.
                    a_22.a = callback;
                    // A one-shot preview callback is delivered for a single preview frame at most,
                    // so each run of this case asks for one frame.
                    camera.setOneShotPreviewCallback(a_22);
                }
                return;
            }
            case 18: {
                Runnable command = (Runnable) this.arg;
                eb.i_2.b_2 completer = (eb.i_2.b_2) this.target;
                try {
                    // Only Exception subclasses are routed to j() on the completer's outer
                    // instance. An Error still propagates out of run().
                    command.run();
                }
                catch (Exception exception) {
                    ((i_2$a) completer).this$0.j(exception);
                }
                return;
            }
            case 17: {
                eb.a_2 threadFactory = (eb.a_2) this.target;
                Runnable runnable = (Runnable) this.arg;
                // Process.setThreadPriority and StrictMode.setThreadPolicy both act on the calling
                // thread. The settings stay on that thread after the runnable returns.
                android.os.Process.setThreadPriority(threadFactory.c);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.d;
                // With no policy in d, the thread keeps whatever StrictMode policy it already had.
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            }
            case 16: {
                provideValue();
                return;
            }
            case 15: {
                TransactionStatusFragment transactionStatusFragment = (TransactionStatusFragment) this.target;
                Resource resource = (Resource) this.arg;
                Parcelable response = (Parcelable) resource.getData();
                // requireArguments() throws IllegalStateException if the fragment has no
                // arguments. The fragment's own arguments bundle is changed in place and then
                // handed on.
                Bundle bundle = transactionStatusFragment.requireArguments();
                bundle.putParcelable("fundTransferResponse", response);
                TransactionStatusViewModel viewModel = transactionStatusFragment.viewModel;
                app.payment.model.FundTransferStepOneRequest fundTransferRequest = viewModel.ftStepOneRequest;
                // At most one request is stored. ftStepOneRequest wins when both are set, and
                // neither key is written when both are null.
                if (fundTransferRequest != null) {
                    bundle.putParcelable("ftStepOneRequest", fundTransferRequest);
                } else {
                    app.payment.model.PaymentRequest upiRequest = viewModel.upiStepOneRequest;
                    if (upiRequest != null) {
                        bundle.putParcelable("upiStepOneRequest", upiRequest);
                    }
                }
                bundle.putString("callingFrom", transactionStatusFragment.viewModel.callingFrom);
                bundle.putParcelable("operators", transactionStatusFragment.operators);
                bundle.putBoolean("saving", transactionStatusFragment.isSaving);
                bundle.putString("description", transactionStatusFragment.description);
                bundle.putString("GoalName", transactionStatusFragment.goalName);
                bundle.putString("WithdrawalConfirmBSFragment", transactionStatusFragment.withdrawalConfirmFragment);
                UiHelper.getInstance().addFragment(transactionStatusFragment.context34, DashboardMainFragment.newInstance(), "DashboardMainFragment", bundle, R.id.frameLayoutMain, 2, false);
                return;
            }
            case 14: {
                NfcWriteBottomSheet nfcWriteBottomSheet = (NfcWriteBottomSheet) this.target;
                String query = (String) this.arg;
                // The sheet is dismissed before the listener is told, so the query is reported
                // even though the sheet is closing.
                nfcWriteBottomSheet.dismiss();
                // tracker is a static field. When it is null, the query is dropped.
                FilterListener tracker = NfcWriteBottomSheet.tracker;
                if (tracker != null) {
                    tracker.onSearchQueryChanged(query);
                }
                return;
            }
            case 13: {
                SplashActivity splashActivity = (SplashActivity) this.target;
                String navigateTo = (String) this.arg;
                Intent intent = new Intent(splashActivity, HomeActivity.class);
                intent.putExtra("feature_id", splashActivity.featureId);
                // The deep link is copied from the splash activity's own launch intent and may be
                // null when that intent has none.
                intent.putExtra("deepLink", (PushMessage) splashActivity.getIntent().getParcelableExtra("deepLink"));
                intent.putExtra("navigateTo", navigateTo);
                splashActivity.startActivity(intent);
                // finish() removes the splash activity, so Back from HomeActivity does not return
                // to it.
                splashActivity.finish();
                return;
            }
            case 12: {
                ((ResourcesCompat.FontCallback) this.target).onFontRetrieved((Typeface) this.arg);
                return;
            }
            case 11: {
                Consumer consumer = (Consumer) this.target;
                Surface surface = (Surface) this.arg;
                // The surface is wrapped in a new w.f_2 built with code 4 before it reaches the
                // consumer.
                consumer.accept(new w.f_2(4, surface));
                return;
            }
            case 10: {
                f1_2 image = (f1_2) this.target;
                x.c0_2.a_2 listener = (x.c0_2.a_2) this.arg;
                listener.a(image);
                return;
            }
            case 9: {
                b1_2 imageSaver = (b1_2) this.target;
                File tempFile = (File) this.arg;
                o0_2.n_2 outputOptions = imageSaver.c;
                // Starts as 1 and is set to 0 only on the success paths. A caught
                // IllegalArgumentException leaves it at 1.
                int errorCode = 1;
                String message;
                Exception exception = null;
                try {
                    // When outputOptions.a is null, no file is moved and the save counts as
                    // successful. The temp file is still deleted in the finally block.
                    if (imageSaver.c.a != null) {
                        File destination = outputOptions.a;
                        // An existing destination is deleted first, so the rename does not depend
                        // on overwrite support. If the rename then fails, the old file is already
                        // gone.
                        if (destination.exists()) {
                            destination.delete();
                        }
                        if (!tempFile.renameTo(destination)) {
                            message = "Failed to rename file.";
                        } else {
                            message = null;
                            errorCode = 0;
                        }
                    } else {
                        message = null;
                        errorCode = 0;
                    }
                }
                catch (IllegalArgumentException illegalArgumentException) {
                    exception = illegalArgumentException;
                    message = "Failed to write destination file.";
                }
                finally {
                    // This runs on every path. After a successful rename the temp path no longer
                    // exists, so the delete just returns false. Exceptions other than
                    // IllegalArgumentException still propagate after it.
                    tempFile.delete();
                }
                if (errorCode != 0) {
                    imageSaver.a(errorCode, message, exception);
                } else {
                    try {
                        // The success notification is handed to executor d rather than run here.
                        // If that executor rejects it, the success is logged and the error
                        // callback is not used.
                        imageSaver.d.execute(new q.e_2(6, imageSaver, null));
                    }
                    catch (RejectedExecutionException rejectedExecutionException) {
                        d1_2.b("ImageSaver", "Application executor rejected executing OnImageSavedCallback.onImageSaved callback. Skipping.", null);
                    }
                }
                return;
            }
            case 8: {
                w.c_2 image = (w.c_2) this.target;
                x.c0_2.a_2 listener = (x.c0_2.a_2) this.arg;
                listener.a(image);
                return;
            }
            case 7: {
                ((v.c_2) this.target).b((j0.b_2.a_2) this.arg);
                return;
            }
            case 6: {
                e1_2 session = (e1_2) this.target;
                q.a1_2 sessionState = (q.a1_2) this.arg;
                p0_2 repository = session.b;
                // Both removals happen under repository.b, so other code locking the same object
                // never sees the session in c but not in d.
                synchronized (repository.b) {
                    repository.c.remove(session);
                    repository.d.remove(session);
                }
                // The state is passed to f.l after the lock is released.
                session.f.l(sessionState);
                return;
            }
            case 5: {
                q.t_2 camera = (q.t_2) this.target;
                j0.b_2.a_2 completer = (j0.b_2.a_2) this.arg;
                // C is built once and reused, so repeated calls pass the same future on. When d_3
                // equals 8, an already-completed future from a0.f_2.d(null) is used instead.
                if (camera.C == null) {
                    if (camera.d_3 != 8) {
                        camera.C = j0.b_2.a(new q.r_2(camera, 0));
                    } else {
                        camera.C = a0.f_2.d(null);
                    }
                }
                ra.a_2<Void> releaseFuture = camera.C;
                // The branch depends on q.u_2.c(d_3). The states matched below call x(7), and the
                // default only logs that the call was ignored, naming the state.
                switch (q.u_2.c(camera.d_3)) {
                    default: {
                        camera.o("release() ignored due to being in state: ".concat(androidx.appcompat.widget.d.w(camera.d_3)));
                        break;
                    }
                    case 3: {
                        camera.x(7);
                        camera.m();
                        break;
                    }
                    case 2: 
                    case 4: 
                    case 5: 
                    case 6: {
                        // The result of v.a() is read before x(7). Only when it returns true are
                        // r() checked and p() called.
                        boolean closed = camera.v.a();
                        camera.x(7);
                        if (closed) {
                            Preconditions.checkState(camera.r());
                            camera.p();
                        }
                        break;
                    }
                    case 1: 
                    case 0: {
                        // These two states require x_3 to be null and r() to be true.
                        // Preconditions.checkState throws IllegalStateException otherwise.
                        Preconditions.checkState(camera.x_3 == null);
                        camera.x(7);
                        Preconditions.checkState(camera.r());
                        camera.p();
                        break;
                    }
                }
                // Every path, the ignored one included, ends by passing the shared future and the
                // completer to a0.f_2.f.
                a0.f_2.f(true, releaseFuture, completer, db_2.C());
                return;
            }
            case 4: {
                q.t_2 camera = (q.t_2) this.target;
                Collection useCases = (Collection) this.arg;
                q.m_2 cameraControl = camera.u;
                try {
                    camera.y(useCases);
                }
                finally {
                    cameraControl.h();
                }
                return;
            }
            case 3: {
                q.t_2 camera = (q.t_2) this.target;
                u1_2 useCase = (u1_2) this.arg;
                a1_2 attachState = camera.a;
                camera.o("Use case " + useCase + " ACTIVE");
                try {
                    String key = useCase.f() + useCase.hashCode();
                    u0_2 sessionConfig = useCase.k;
                    HashMap attachInfos = attachState.a;
                    // Entries are keyed by f() and the use case's hash code. A missing entry is
                    // created with the use case's k before being marked.
                    a1_2.a_2 attachInfo = (a1_2.a_2) attachInfos.get(key);
                    if (attachInfo == null) {
                        attachInfo = new a1_2.a_2(sessionConfig);
                        attachInfos.put(key, attachInfo);
                    }
                    // The flag is set on the entry, whether new or existing, before d() and z()
                    // run.
                    attachInfo.c = true;
                    attachState.d(useCase.f() + useCase.hashCode(), useCase.k);
                    camera.z();
                }
                catch (NullPointerException nullPointerException) {
                    camera.o("Failed to set already detached use case active");
                }
                return;
            }
            case 2: {
                q.m_2.b_2 b_22 = (q.m_2.b_2) this.target;
                TotalCaptureResult result = (TotalCaptureResult) this.arg;
                // Finished listeners are collected first and removed after the loop. Removing from
                // the HashSet during the for-each would throw ConcurrentModificationException.
                HashSet<q.m_2.c_2> completed = new HashSet<>();
                HashSet<q.m_2.c_2> listeners = b_22.a;
                for (q.m_2.c_2 listener : listeners) {
                    // A listener that returns true is dropped and gets no later results. One that
                    // returns false stays registered.
                    if (listener.a(result)) {
                        completed.add(listener);
                    }
                }
                if (!completed.isEmpty()) {
                    listeners.removeAll(completed);
                }
                return;
            }
            case 1: {
                q.m_2 cameraControl = (q.m_2) this.target;
                x.e_2 callback = (x.e_2) this.arg;
                q.m_2.a_2 callbacks = cameraControl.r;
                // The callback is removed from both collections, and one that is absent from
                // either is ignored.
                callbacks.a.remove(callback);
                callbacks.b.remove(callback);
                return;
            }
            case 0: {
                w_2.a_2 executor = (w_2.a_2) this.target;
                Runnable runnable = (Runnable) this.arg;
                try {
                    runnable.run();
                }
                finally {
                    // a() runs even when the runnable throws, and the exception still leaves
                    // run().
                    executor.a();
                }
                return;
            }
        }
    }

    /**
     * Builds a code-18 instance. The command runs, and any Exception it throws goes to the
     * completer's outer instance.
     */
    public DispatchRunnable(Runnable command, eb.i_2.b_2 completer) {
        this.type = 18;
        this.arg = command;
        this.target = completer;
    }
}
