package com.melbevio.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melbevio.pop.main.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.appcompat.app.AlertDialog;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;
import com.journeyapps.barcodescanner.BarcodeViewStandIn;
import app.currency.ElvaVelDetailsFragment;
import scanpay.ScanPayConfirmBSFragment;
import static org.robolectric.Shadows.shadowOf;

import app.mpin.MpinFragment;
import app.payee2.AddPayeeFragment;
import app.pelsario.PelsaRioFragment;
import app.recurring.ui.SendMoneyFragment;
import selftransfer.SelfTransferFragment;
import transferconfirm.SelfTransferConfirmBottomSheet;
import payee2.PayeeAdapter;
import sendmoney.confirmation.SendMoneyConfirmationBottomSheetFragment;
import payee2.PayeeListFragment;
import server.Bank;
import server.Handlers;

/** Issue 8: sending, requesting and scanning money, each job from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJourneyTest extends AppJourney {
    Bank.Customer me;

    /**
     * The app's start and the seeded customer's login (AppJourney.login); the first account is the
     * default one (the seeded customer has none, and the send and self transfer screens need one).
     */
    HomeActivity signIn() throws Exception {
        me = server.bank.customers.get("23057123456");
        me.accounts.get(0).isDefault = true;
        return login();
    }

    void payee(String name, String accountNo) {
        me.records("payees").add(Handlers.object("beneficiaryId", server.bank.nextId++, "name", name, "accountNo", accountNo,
                "bankId", 1, "bankName", "First Bank", "creditorCurrency", "MUR", "isDisabled", false));
    }

    /** Types the text a key at a time, as the amount watchers see it. */
    static void type(android.widget.EditText field, String text) throws Exception {
        for (char c : text.toCharArray()) {
            field.getText().append(c);
        }
        idle(2);
    }

    /** The row's first view (itself included) that handles taps. */
    static View clickable(View view) {
        if (view.hasOnClickListeners() || !(view instanceof android.view.ViewGroup)) {
            return view;
        }
        for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((android.view.ViewGroup) view).getChildAt(i));
            if (found.hasOnClickListeners()) {
                return found;
            }
        }
        return view;
    }

    /** Taps the row of a list at that adapter position. */
    static void tapRow(RecyclerView list, int position) throws Exception {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        if (row instanceof PayeeAdapter.PayeeViewHolder) {
            ((PayeeAdapter.PayeeViewHolder) row).binding.rlPayeeContainer.performClick();
        } else {
            clickable(row.itemView).performClick();
        }
        idle(10);
    }

    /**
     * Job 1: send money to a payee; the balance moves and the status screen shows it; too much, less
     * than 1, more than the chosen account holds, and a payee whose account is the paying one, are
     * refused. The status screen's favourite (added, removed), share and Done.
     */
    @Test
    public void sendMoneyToPayee() throws Exception {
        HomeActivity home = signIn();
        payee("Second Customer", "000555000111");
        payee("Corner Shop", "000800000002");
        payee("Own account", "000123456789");
        tap(home, "Send money");
        // A payee whose account is the one paying is refused.
        tapRow(((PayeeListFragment) screen(home)).binding.allPayeeList, 2);
        SendMoneyFragment send = (SendMoneyFragment) screen(home);
        send.binding.remarksInput.setText("Rent");
        type(send.binding.nameInput, "100");
        send.binding.titleLabel.performClick();
        idle(5);
        show(home);
        assertEquals("Same acc error", dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        home.onBackPressed();
        idle(10);
        tapRow(((PayeeListFragment) screen(home)).binding.allPayeeList, 1);
        show(home);
        send = (SendMoneyFragment) screen(home);
        send.binding.remarksInput.setText("Rent");
        type(send.binding.nameInput, "20000");
        show(home);
        assertEquals("the amount above the limit was kept", "2,000", send.binding.nameInput.getText().toString());
        send.binding.nameInput.setText("");
        type(send.binding.nameInput, "0");
        send.binding.titleLabel.performClick();
        idle(2);
        assertEquals("Min transfer amt", send.binding.helperLabel.getText().toString());
        // The second account (MUR 250) chosen to pay more than it holds: the server refuses the first step.
        tapRow(send.binding.optionList, 1);
        confirm(home, send, "300");
        show(home);
        assertEquals("Insufficient balance", dialogMessage());
        assertEquals(250.0, me.accounts.get(1).balance, 0.001);
        // The first account again; the confirmation closed sends nothing, then confirmed.
        tapRow(send.binding.optionList, 0);
        send.binding.titleLabel.performClick();
        idle(10);
        ((SendMoneyConfirmationBottomSheetFragment) home.getSupportFragmentManager().findFragmentByTag("AddPayeeFragment"))
                .binding.closeSheetFrame.performClick();
        idle(10);
        assertEquals(5000.0, me.accounts.get(0).balance, 0.001);
        confirm(home, send, "300");
        show(home);
        assertEquals(4700.0, me.accounts.get(0).balance, 0.001);
        assertEquals("TransactionStatusFragment", screen(home).getClass().getSimpleName());

        // The status screen's actions: favourite (added, then removed), share, Done.
        transactionstatus.TransactionStatusFragment status = (transactionstatus.TransactionStatusFragment) screen(home);
        com.google.gson.JsonObject sent = me.records("Transactions").get(me.records("Transactions").size() - 1);
        status.binding.infoIcon.performClick();
        idle(10);
        show(home);
        assertEquals("Added to your favourites", dialogMessage());
        assertEquals(true, sent.get("isFavourite").getAsBoolean());
        status.binding.infoIcon.performClick();
        idle(10);
        assertEquals("Removed from your favourites", dialogMessage());
        assertFalse(sent.get("isFavourite").getAsBoolean());
        status.binding.detailIcon.performClick();
        idle(5);
        android.content.Intent share = shadowOf(home.getApplication()).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_CHOOSER, share.getAction());
        status.binding.label.performClick();
        idle(20);
        show(home);
        assertEquals("PayeeListFragment", screen(home).getClass().getSimpleName());
    }

    /**
     * Job 3: add a payee (bank, account checked against the bank's rule, confirmed with the MPIN,
     * a wrong one refused), list and search the payees, see one and delete it.
     */
    @Test
    public void addSearchSeeAndDeletePayee() throws Exception {
        HomeActivity home = signIn();
        payee("Second Customer", "000555000111");
        tap(home, "Payees");
        PayeeListFragment list = (PayeeListFragment) screen(home);
        list.binding.addPayeeLabel.performClick();
        idle(5);
        AddPayeeFragment add = (AddPayeeFragment) home.getSupportFragmentManager().findFragmentByTag("AddPayeeFragment");
        add.addPayeeBinding.btnSelect.performClick();
        idle(20);
        show(home);
        tapRow(add.addPayeeBinding.bankListRecycler, 0);
        add.addPayeeBinding.payeeNameInput.setText("Corner Shop");
        add.addPayeeBinding.accountNumberInput.setText("12345");
        add.addPayeeBinding.reAccountNumberInput.setText("12345");
        add.addPayeeBinding.btnContinue.performClick();
        idle(5);
        show(home);
        assertNotNull("an account against the bank's rule passed", add.addPayeeBinding.accountNumberLayout.getError());
        add.addPayeeBinding.accountNumberInput.setText("000800000002");
        add.addPayeeBinding.reAccountNumberInput.setText("000800000002");
        add.addPayeeBinding.btnContinue.performClick();
        idle(20);
        show(home);
        MpinFragment mpin = (MpinFragment) screen(home);
        mpin.binding.mPinInput.setText("9999");
        idle(20);
        show(home);
        mpin.binding.mPinInput.setText("1234");
        idle(20);
        show(home);
        assertEquals("PayeeSuccessFragment", screen(home).getClass().getSimpleName());
        assertEquals(2, me.records("payees").size());

        // Done goes back to the payee list.
        ((app.payee.PayeeSuccessFragment) screen(home)).binding.btnDone.performClick();
        idle(20);
        list = (PayeeListFragment) screen(home);
        list.binding.searchEditText.setText("corner");
        idle(10);
        show(home);
        tapRow(list.binding.allPayeeList, 1);
        show(home);
        home.findViewById(R.id.ivDelete).performClick();
        idle(2);
        show(home);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(20);
        show(home);
        assertEquals(1, me.records("payees").size());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(10);
        show(home);
    }

    /**
     * Job 2: move money between the customer's own accounts (default account to the other one, picked
     * in the accounts' sheet; the same account on both sides refused). Its "Add new bank" opens the bank choice.
     */
    @Test
    public void transferBetweenOwnAccounts() throws Exception {
        HomeActivity home = signIn();
        tap(home, "Self transfer");
        // Its "Add new bank" opens the bank choice (of the account linking); back returns.
        tap(home, "Add new bank");
        assertEquals("SelectBankFragment", screen(home).getClass().getSimpleName());
        home.onBackPressed();
        idle(10);
        show(home);
        SelfTransferFragment self = (SelfTransferFragment) screen(home);
        self.binding.noteInput.setText("Savings");
        type(self.binding.amountInput, "0");
        self.binding.sendButton.performClick();
        idle(2);
        show(home);
        self.binding.amountInput.setText("");
        type(self.binding.amountInput, "1200");
        // The destination picked from the accounts' sheet: the paying account itself is refused.
        pickAccount(home, self.binding.confirmLayout, 0);
        self.binding.sendButton.performClick();
        idle(2);
        show(home);
        assertEquals("Same accounts", dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        pickAccount(home, self.binding.confirmLayout, 1);
        self.binding.sendButton.performClick();
        idle(5);
        show(home);
        ((SelfTransferConfirmBottomSheet) home.getSupportFragmentManager().findFragmentByTag("SelfTransferConfirmBSFragment"))
                .binding.confirmButton.performClick();
        idle(30);
        show(home);
        assertEquals(3800.0, me.accounts.get(0).balance, 0.001);
        assertEquals(1450.0, me.accounts.get(1).balance, 0.001);
        assertEquals("TransactionStatusFragment", screen(home).getClass().getSimpleName());
        // Its Done goes to the dashboard.
        ((transactionstatus.TransactionStatusFragment) screen(home)).binding.label.performClick();
        idle(20);
        show(home);
        assertEquals("DashboardMainFragment", screen(home).getClass().getSimpleName());
    }

    /**
     * Job 6: the dashboard's scheduled transfers (feature 115, which the test's server lists) show the
     * upcoming and the completed transfers; an upcoming one is opened and stopped from its toolbar
     * (asked first), and is then among the completed ones. Stopping one that has already run (gone
     * from the server's upcoming list) is refused with the server's message.
     */
    @Test
    public void scheduledAndCompletedTransfers() throws Exception {
        server.bank.row("features", "featureId", 115, "appFeatureCode", "115", "appFeatureId", "115", "displayName", "Scheduled transfers");
        HomeActivity home = signIn();
        long first = server.bank.nextId;
        scheduled("Scheduled", "Second Customer", 250.0, "Rent");
        scheduled("Scheduled", "Corner Shop", 75.0, "Groceries");
        scheduled("ScheduledDone", "Water Board", 40.0, "Water");
        tap(home, "Scheduled transfers");
        PelsaRioFragment pelsa = (PelsaRioFragment) screen(home);
        assertEquals(2, rows(home, pelsa.binding.upcomingList));
        pelsa.binding.completedLabel.performClick();
        idle(20);
        assertEquals(1, rows(home, pelsa.binding.completedList));
        pelsa.binding.upcomingLabel.performClick();
        idle(10);
        tapRow(pelsa.binding.upcomingList, 1);
        show(home);
        assertEquals("TransactionDetailsFragment", screen(home).getClass().getSimpleName());
        stop(home);
        assertEquals("The scheduled transfer is stopped", dialogMessage());
        // Its OK goes back to the scheduled transfers.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(20);
        pelsa = (PelsaRioFragment) screen(home);
        assertEquals(1, rows(home, pelsa.binding.upcomingList));
        pelsa.binding.completedLabel.performClick();
        idle(20);
        assertEquals(2, rows(home, pelsa.binding.completedList));

        pelsa.binding.upcomingLabel.performClick();
        idle(10);
        tapRow(pelsa.binding.upcomingList, 0);
        me.records("Scheduled").clear();
        stop(home);
        assertEquals("Nothing found with id " + first, dialogMessage());
    }

    /**
     * Job 6, the lists' pages and the pull to refresh: 25 upcoming and 21 completed transfers come
     * 20 to a page; a drag to the list's end asks the next page; a pull on the list asks the first
     * page again (the server now holds 1 completed transfer).
     */
    @Test
    public void scheduledTransfersPagesAndRefresh() throws Exception {
        server.bank.row("features", "featureId", 115, "appFeatureCode", "115", "appFeatureId", "115", "displayName", "Scheduled transfers");
        HomeActivity home = signIn();
        for (int i = 0; i < 25; i++) scheduled("Scheduled", "Payee " + i, 10.0 + i, "Rent");
        for (int i = 0; i < 21; i++) scheduled("ScheduledDone", "Payee " + i, 10.0 + i, "Water");
        tap(home, "Scheduled transfers");
        PelsaRioFragment pelsa = (PelsaRioFragment) screen(home);
        assertEquals(20, pelsa.upcomingAdapter.getItemCount());
        dragToEnd(pelsa.binding.upcomingList);
        assertEquals(25, pelsa.upcomingAdapter.getItemCount());
        pelsa.binding.completedLabel.performClick();
        idle(20);
        assertEquals(20, pelsa.processedAdapter.getItemCount());
        dragToEnd(pelsa.binding.completedList);
        show(home);
        assertEquals(21, pelsa.processedAdapter.getItemCount());
        // A completed one opens its details, with no stop (delete) offered; back to the completed ones.
        tapRow(pelsa.binding.completedList, 20);
        show(home);
        assertFalse(home.findViewById(R.id.ivDelete).isShown());
        home.onBackPressed();
        idle(10);
        pelsa = (PelsaRioFragment) screen(home);
        pelsa.binding.completedLabel.performClick();
        idle(20);
        me.records("ScheduledDone").subList(1, 21).clear();
        // Back to the list's top, then a pull down.
        while (pelsa.binding.completedList.canScrollVertically(-1)) drag(pelsa.binding.completedList, 10, pelsa.binding.completedList.getHeight() - 10);
        drag(pelsa.binding.completedList, 10, pelsa.binding.completedList.getHeight() - 10);
        spinnerAnimationEnded(pelsa.binding.refreshLayout);
        show(home);
        assertEquals(1, pelsa.processedAdapter.getItemCount());
        // None left: the pull shows the empty message.
        me.records("ScheduledDone").clear();
        drag(pelsa.binding.completedList, 10, pelsa.binding.completedList.getHeight() - 10);
        spinnerAnimationEnded(pelsa.binding.refreshLayout);
        show(home);
        assertEquals(0, pelsa.processedAdapter.getItemCount());
        assertNotNull(find(home.getWindow().getDecorView(), pelsa.binding.emptyLabel.getText().toString()));
    }

    /** A finger drag on the view from one height to another, in small moves. */
    static void drag(View view, int fromY, int toY) throws Exception {
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 300, fromY, 0));
        int steps = 20;
        for (int i = 1; i <= steps; i++) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10 * i, android.view.MotionEvent.ACTION_MOVE, 300, fromY + (toY - fromY) * i / steps, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10 * steps + 10, android.view.MotionEvent.ACTION_UP, 300, toY, 0));
        idle(20);
    }

    /**
     * The end of the pull's spinner animation: Robolectric runs view animations but calls no
     * View.onAnimationEnd, which a drawn frame calls and on which the spinner tells its listener.
     */
    static void spinnerAnimationEnded(androidx.swiperefreshlayout.widget.SwipeRefreshLayout pull) throws Exception {
        java.lang.reflect.Method ended = View.class.getDeclaredMethod("onAnimationEnd");
        ended.setAccessible(true);
        for (int i = 0; i < pull.getChildCount(); i++) {
            if (pull.getChildAt(i) instanceof android.widget.ImageView) ended.invoke(pull.getChildAt(i));
        }
        idle(20);
    }

    /** Drags the list up until it can scroll no further. */
    static void dragToEnd(RecyclerView list) throws Exception {
        for (int i = 0; i < 20 && list.canScrollVertically(1); i++) {
            drag(list, list.getHeight() - 10, 10);
        }
    }

    /**
     * The rule on a disabled account (the customer's second one): the self transfer's account sheet
     * and its Send refuse it, and so does the send form's Continue when it is chosen to pay.
     */
    @Test
    public void disabledAccountRefused() throws Exception {
        server.bank.customers.get("23057123456").accounts.get(1).bankDisabled = true;
        HomeActivity home = signIn();
        payee("Corner Shop", "000800000002");
        tap(home, "Self transfer");
        SelfTransferFragment self = (SelfTransferFragment) screen(home);
        type(self.binding.amountInput, "100");
        pickAccount(home, self.binding.inputLayout, 1);
        assertEquals("Account disable transfer", dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        self.binding.sendButton.performClick();
        idle(2);
        assertEquals("Account disable transfer", dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        home.onBackPressed();
        idle(10);
        show(home);
        tap(home, "Send money");
        tapRow(((PayeeListFragment) screen(home)).binding.allPayeeList, 1);
        SendMoneyFragment send = (SendMoneyFragment) screen(home);
        send.binding.remarksInput.setText("Rent");
        type(send.binding.nameInput, "100");
        tapRow(send.binding.optionList, 1);
        send.binding.titleLabel.performClick();
        idle(5);
        show(home);
        assertEquals("Account disable transfer", dialogMessage());
        assertEquals(250.0, me.accounts.get(1).balance, 0.001);
    }

    /** Opens the self transfer's account sheet from that side and picks the account at that position. */
    void pickAccount(HomeActivity home, View side, int position) throws Exception {
        side.performClick();
        idle(5);
        show(home);
        tapRow(((app.transfer.accountpicker.SelfTransferBankAccountBottomSheet) home.getSupportFragmentManager()
                .findFragmentByTag("SelfTransferBankAccountBSFragment")).binding.mRecyclerView, position);
    }

    /** The send form's date, that many days on, through its date picker. */
    static void pickDate(SendMoneyFragment send, int days) throws Exception {
        send.binding.referenceInput.performClick();
        idle(2);
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DAY_OF_MONTH, days);
        picker.updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH));
        picker.getButton(android.app.DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle(2);
    }

    /** The details' toolbar delete, then Delete in the question it asks. */
    void stop(HomeActivity home) throws Exception {
        home.findViewById(R.id.ivDelete).performClick();
        idle(2);
        show(home);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(20);
        show(home);
    }

    static String dialogMessage() {
        return ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Job 1, scheduled and recurring, from the scheduled transfers' "+ Add new" (job 6's screen): MUR
     * 150 to a payee monthly, 3 times, from a week on. Recurring
     * from today is refused (the date's error, Continue off); the MPIN screen refuses 9999, and 1234
     * schedules it: the server holds it as recurring and no money has moved yet. Then a one-time
     * transfer three days on: scheduled, not recurring.
     */
    @Test
    public void scheduleRecurringSend() throws Exception {
        server.bank.row("features", "featureId", 115, "appFeatureCode", "115", "appFeatureId", "115", "displayName", "Scheduled transfers");
        HomeActivity home = signIn();
        payee("Second Customer", "000555000111");
        payee("Corner Shop", "000800000002");
        tap(home, "Scheduled transfers");
        tap(home, "+ Add new");
        tapRow(((PayeeListFragment) screen(home)).binding.allPayeeList, 1);
        SendMoneyFragment send = (SendMoneyFragment) screen(home);
        send.binding.remarksInput.setText("Rent");
        type(send.binding.nameInput, "150");
        send.binding.currencySpinner.setSelection(1);
        send.binding.accountTypeSpinner.setSelection(3);
        send.binding.bankSpinner.setSelection(2);
        idle(5);
        show(home);
        assertNotNull("a recurring transfer from today passed", send.binding.bankInputLayout.getError());
        assertFalse(send.binding.titleLabel.isEnabled());
        pickDate(send, 7);
        send.binding.titleLabel.performClick();
        idle(10);
        show(home);
        ((SendMoneyConfirmationBottomSheetFragment) home.getSupportFragmentManager().findFragmentByTag("AddPayeeFragment"))
                .binding.sendButton.performClick();
        idle(30);
        show(home);
        MpinFragment mpin = (MpinFragment) screen(home);
        mpin.binding.mPinInput.setText("9999");
        idle(20);
        show(home);
        assertEquals(0, me.records("Scheduled").size());
        mpin.binding.mPinInput.setText("1234");
        idle(20);
        show(home);
        assertEquals("TransactionStatusFragment", screen(home).getClass().getSimpleName());
        assertNotNull(find(home.getWindow().getDecorView(), "MUR 150.00"));
        assertEquals(true, me.records("Scheduled").get(0).get("isReccuring").getAsBoolean());
        assertEquals(5000.0, me.accounts.get(0).balance, 0.001);

        // Done, then a one-time transfer on a later date (Onetime stays chosen): scheduled, not recurring.
        ((transactionstatus.TransactionStatusFragment) screen(home)).binding.label.performClick();
        idle(20);
        show(home);
        tapRow(((PayeeListFragment) screen(home)).binding.allPayeeList, 1);
        send = (SendMoneyFragment) screen(home);
        send.binding.remarksInput.setText("Gift");
        type(send.binding.nameInput, "50");
        pickDate(send, 3);
        send.binding.titleLabel.performClick();
        idle(10);
        show(home);
        ((SendMoneyConfirmationBottomSheetFragment) home.getSupportFragmentManager().findFragmentByTag("AddPayeeFragment"))
                .binding.sendButton.performClick();
        idle(30);
        ((MpinFragment) screen(home)).binding.mPinInput.setText("1234");
        idle(20);
        show(home);
        assertEquals(false, me.records("Scheduled").get(1).get("isReccuring").getAsBoolean());
        assertEquals(5000.0, me.accounts.get(0).balance, 0.001);
    }

    /** Lays the list out (its rows come after the first pass), shows the screen and counts the rows. */
    int rows(HomeActivity home, RecyclerView list) throws Exception {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        show(home);
        return list.getChildCount();
    }

    void scheduled(String kind, String name, double amount, String remarks) {
        long id = server.bank.nextId++;
        me.records(kind).add(Handlers.object("scheduledTransactionId", id, "repeatDailyTransactionId", id, "transactionNumber", "TXN" + id,
                "transactionDate", "2026-12-30T00:00:00", "creditorName", name, "transactionAmount", amount, "transactionCurrency", "MUR",
                "debitRemarks", remarks, "debitorAccountNumber", "000123456789", "isReccuring", false, "status", kind.equals("Scheduled") ? "Scheduled" : "Success"));
    }

    /**
     * Jobs 8 and 7: the dashboard's "Scan and pay" opens the scanner (ElvaVel; its camera is the
     * stand-in BarcodeViewStandIn, shown a QR picture made by the app's own generator). A code of no
     * merchant is refused; the cafe's code opens the payment details: an amount above the limit is
     * refused, 200 takes the cafe's 5% fee, the second account pays, the sheet confirms MUR 210 and
     * the balance moves.
     */
    @Test
    @Config(shadows = BarcodeViewStandIn.class, instrumentedPackages = "com.journeyapps.barcodescanner")
    public void scanAndPayMerchant() throws Exception {
        HomeActivity home = signIn();
        shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        BarcodeViewStandIn.scene = app.util.QrCodeGenerator.createBarcode(home, "NOSHOP01", null, true);
        tap(home, "Scan and pay");
        assertEquals("ElvaVelFragment", screen(home).getClass().getSimpleName());
        assertEquals("Invalid qr", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // "No" on the dialog scans again: now the cafe's code.
        BarcodeViewStandIn.scene = app.util.QrCodeGenerator.createBarcode(home, "CAFE0001", null, true);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(20);
        show(home);
        ElvaVelDetailsFragment pay = (ElvaVelDetailsFragment) screen(home);
        pay.binding.etEmail.setText("Lunch");
        type(pay.binding.etName, "20000");
        show(home);
        assertEquals("the amount above the limit was kept", "2,000", pay.binding.etName.getText().toString());
        // Less than 1 is refused when going on.
        pay.binding.etName.setText("");
        type(pay.binding.etName, "0");
        pay.binding.btnSave.performClick();
        idle(2);
        assertEquals("Min transfer amt", pay.binding.tvLabel4.getText().toString());
        pay.binding.etName.setText("");
        type(pay.binding.etName, "200");
        assertEquals("10", pay.binding.etPhone.getText().toString());
        // The customer's two accounts; the second (MUR 250) pays.
        assertEquals(2, pay.accountPicker.getItemCount());
        tapRow(pay.binding.rvList, 1);
        // The merchant's offers: "MUR 50 off" asks for 500, so 200 is refused; "10% off" (from 200) is validated by the server.
        offer(home, pay, 1);
        pay.binding.btnSave.performClick();
        idle(5);
        show(home);
        assertEquals("MUR 500.00 Minimum amount", pay.binding.tvLabel4.getText().toString());
        offer(home, pay, 0);
        pay.binding.btnSave.performClick();
        idle(10);
        show(home);
        ScanPayConfirmBSFragment sheet = (ScanPayConfirmBSFragment) home.getSupportFragmentManager().findFragmentByTag("ScanPayConfirmBSFragment");
        assertEquals(210.0, sheet.amount, 0.001);
        sheet.binding.confirmButton.performClick();
        idle(30);
        show(home);
        // 10% of 210 off.
        assertEquals(61.0, me.accounts.get(1).balance, 0.001);
        assertEquals("TransactionStatusFragment", screen(home).getClass().getSimpleName());
    }

    /** Opens the merchant's offers ("View all offers") and applies the one at that position. */
    void offer(HomeActivity home, ElvaVelDetailsFragment pay, int position) throws Exception {
        pay.binding.tvLabel9.performClick();
        idle(5);
        show(home);
        app.offers.OffersBottomSheetFragment offers = (app.offers.OffersBottomSheetFragment) home.getSupportFragmentManager().findFragmentByTag("OffersBottomSheetFragment");
        assertEquals(2, offers.binding.offersList.getAdapter().getItemCount());
        tapRow(offers.binding.offersList, position);
    }

    /** Enters the amount, continues and confirms in the sheet. */
    void confirm(HomeActivity home, SendMoneyFragment send, String amount) throws Exception {
        send.binding.nameInput.setText("");
        type(send.binding.nameInput, amount);
        send.binding.titleLabel.performClick();
        idle(10);
        show(home);
        ((SendMoneyConfirmationBottomSheetFragment) home.getSupportFragmentManager().findFragmentByTag("AddPayeeFragment"))
                .binding.sendButton.performClick();
        idle(30);
    }
}

