package com.melbevio.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
import app.elvavel.ElvaVelFragment;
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
import payee.PayeeDetailsFragment;
import server.Bank;
import server.Handlers;
import server.Routes;
import com.google.gson.JsonObject;

/** Sending, requesting and scanning money, each job from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJourneyTest extends AppJourney {
    Bank.Customer me;

    /** The app's start and the seeded customer's login (AppJourney.login); its first account is the primary one. */
    HomeActivity signIn() throws Exception {
        me = server.bank.customers.get("23057123456");
        return login();
    }

    void payee(String name, String accountNo) {
        me.records("payees").add(Handlers.object("beneficiaryId", server.bank.nextId++, "name", name, "accountNo", accountNo,
                "bankId", 1, "bankName", "First Bank", "creditorCurrency", "MUR", "isDisabled", false));
    }

    /** Types the text a key at a time, as the amount watchers see it. */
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
     * Send money to a payee; the balance moves and the status screen shows it; too much, less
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
        assertTrue("the transaction id is not drawn", status.binding.referenceValue.getGlobalVisibleRect(new android.graphics.Rect()));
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
        // The scratch card opens over the status screen, which keeps its own transfer.
        status.binding.cardView.performClick();
        idle(5);
        assertNotNull(status.requireArguments().getParcelable("fundTransferResponse"));
        ((androidx.fragment.app.DialogFragment) home.getSupportFragmentManager().findFragmentByTag("ScratchCardFragment")).dismiss();
        idle(5);
        tap(status.getView(), "Done");
        show(home);
        assertEquals("PayeeListFragment", screen(home).getClass().getSimpleName());
    }

    /**
     * Add a payee (bank, account checked against the bank's rule, confirmed with the MPIN,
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
     * The add sheet's rules: the bank search, a re-entry that differs, a mobile number of 7
     * digits, Change (the next bank wipes the account numbers), and the server's refusal of a payee
     * already added, after the MPIN; back on the MPIN screen asks before it leaves. A payee at
     * another bank is added and offered the penny drop (send MUR 1).
     */
    @Test
    public void addPayeeRules() throws Exception {
        HomeActivity home = signIn();
        payee("Second Customer", "000555000111");
        tap(home, "Payees");
        ((PayeeListFragment) screen(home)).binding.addPayeeLabel.performClick();
        idle(20);
        AddPayeeFragment add = (AddPayeeFragment) home.getSupportFragmentManager().findFragmentByTag("AddPayeeFragment");
        add.addPayeeBinding.searchBankInput.setText("second");
        idle(5);
        assertEquals(1, add.bankAdapter.getItemCount());
        tapRow(add.addPayeeBinding.bankListRecycler, 0);
        assertEquals("Second Bank", add.addPayeeBinding.selectedBankName.getText().toString());
        add.addPayeeBinding.payeeNameInput.setText("Corner Shop");
        add.addPayeeBinding.accountNumberInput.setText("000800000002");
        add.addPayeeBinding.reAccountNumberInput.setText("000800000003");
        add.addPayeeBinding.btnContinue.performClick();
        assertNotNull("a differing re-entry passed", add.addPayeeBinding.reAccountNumberLayout.getError());
        add.addPayeeBinding.reAccountNumberInput.setText("000800000002");
        add.addPayeeBinding.mobileNumberInput.setText("5780000");
        add.addPayeeBinding.btnContinue.performClick();
        show(home);
        assertNotNull("a mobile number of 7 digits passed", add.addPayeeBinding.mobileNumberLayout.getError());
        add.addPayeeBinding.btnChange.performClick();
        add.addPayeeBinding.searchBankInput.setText("first");
        idle(5);
        tapRow(add.addPayeeBinding.bankListRecycler, 0);
        assertEquals("First Bank", add.addPayeeBinding.selectedBankName.getText().toString());
        assertEquals("", add.addPayeeBinding.accountNumberInput.getText().toString());
        add.addPayeeBinding.accountNumberInput.setText("000555000111");
        add.addPayeeBinding.reAccountNumberInput.setText("000555000111");
        add.addPayeeBinding.mobileNumberInput.setText("57800001");
        add.addPayeeBinding.btnContinue.performClick();
        idle(20);
        MpinFragment mpin = (MpinFragment) screen(home);
        mpin.binding.mPinInput.setText("1234");
        idle(20);
        show(home);
        assertEquals(1, me.records("payees").size());
        assertEquals("This payee is already added", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        home.getOnBackPressedDispatcher().onBackPressed();
        idle(2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(10);
        show(home);

        // A payee at another bank is added; the success screen offers the penny drop: MUR 1 as a welcome gift.
        addPayee(home, 1, "Corner Shop", "000800000002");
        ((MpinFragment) screen(home)).binding.mPinInput.setText("1234");
        idle(20);
        show(home);
        app.payee.PayeeSuccessFragment added = (app.payee.PayeeSuccessFragment) screen(home);
        assertEquals(View.VISIBLE, added.binding.tvPennyDropMessage.getVisibility());
        added.binding.btnSendGift.performClick();
        idle(10);
        show(home);
        SendMoneyFragment gift = (SendMoneyFragment) screen(home);
        assertEquals("Corner Shop", gift.payeeDetails.getName());
        assertEquals(1.0, gift.payeeDetails.getTransactionAmount(), 0.001);
    }

    /**
     * The other ways the bank may have a payee confirmed (ConfirmBeneficiary's authType): by
     * OTP (a wrong one refused, then the one sent), and with no check.
     */
    @Test
    public void addPayeeByOtpOrUnchecked() throws Exception {
        HomeActivity home = signIn();
        payee("Second Customer", "000555000111");
        server.bank.payeeAuth = "OTP";
        tap(home, "Payees");
        addPayee(home, 0, "Corner Shop", "000800000002");
        app.callbacks.CommonOtpFragment otp = (app.callbacks.CommonOtpFragment) screen(home);
        // The code expires (the server forgets the step) and is sent again (Resend) three times; the
        // fourth time only Ok is offered, and it returns to the payee list.
        for (int i = 0; i < 4; i++) {
            Bank.Pending step = server.bank.pending.remove(otp.referenceCode2);
            otp.binding.otpInput.setText(step.otp);
            otp.binding.verifyButton.performClick();
            idle(20);
            if (i == 3) break;
            assertEquals("This request has expired, please start again", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
            ShadowDialog.getLatestDialog().dismiss();
            server.bank.pending.put(step.refCode, step);
            otp.binding.resendText.performClick();
            idle(20);
        }
        show(home);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(20);
        show(home);
        assertEquals(1, me.records("payees").size());
        // The countdown runs out: back to the payee list too.
        addPayee(home, 0, "Corner Shop", "000800000002");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(4));
        idle(20);
        assertEquals("PayeeListFragment", screen(home).getClass().getSimpleName());
        addPayee(home, 0, "Corner Shop", "000800000002");
        otp = (app.callbacks.CommonOtpFragment) screen(home);
        otp.binding.otpInput.setText("000000");
        otp.binding.verifyButton.performClick();
        idle(20);
        show(home);
        assertEquals(1, me.records("payees").size());
        otp.binding.otpInput.setText(server.bank.pending.get(otp.referenceCode2).otp);
        otp.binding.verifyButton.performClick();
        idle(20);
        show(home);
        assertEquals(2, me.records("payees").size());

        server.bank.payeeAuth = "NOAUTH";
        ((app.payee.PayeeSuccessFragment) screen(home)).binding.btnDone.performClick();
        idle(20);
        addPayee(home, 0, "Water Board", "000800000003");
        show(home);
        assertEquals(3, me.records("payees").size());
        assertEquals("PayeeSuccessFragment", screen(home).getClass().getSimpleName());
    }

    /** From the payee list: the add sheet, the bank of that row, the name and the account entered twice, Continue. */
    void addPayee(HomeActivity home, int bank, String name, String accountNo) throws Exception {
        ((PayeeListFragment) screen(home)).binding.addPayeeLabel.performClick();
        idle(20);
        AddPayeeFragment add = (AddPayeeFragment) home.getSupportFragmentManager().findFragmentByTag("AddPayeeFragment");
        tapRow(add.addPayeeBinding.bankListRecycler, bank);
        add.addPayeeBinding.payeeNameInput.setText(name);
        add.addPayeeBinding.accountNumberInput.setText(accountNo);
        add.addPayeeBinding.reAccountNumberInput.setText(accountNo);
        add.addPayeeBinding.btnContinue.performClick();
        idle(20);
    }

    /**
     * The rest of the payee screens: the search cleared; a payee with a transfer still
     * scheduled to it is not removed (BENTRXNPEN); its details send money to it; the recent payee
     * opens its details, Edit (toolbar) changes the name and mobile number (7 digits refused)
     * through the MPIN, and the success screen sends money to the changed payee.
     */
    @Test
    public void editRecentPayeeAndKeepScheduledOne() throws Exception {
        HomeActivity home = signIn();
        payee("Second Customer", "000555000111");
        payee("Corner Shop", "000800000002");
        me.records("payees").get(0).addProperty("recentlyUsed", true);
        scheduled("Scheduled", "Corner Shop", 75, "Groceries");
        tap(home, "Payees");
        PayeeListFragment list = (PayeeListFragment) screen(home);
        list.binding.searchEditText.setText("shop");
        idle(5);
        assertEquals(2, list.adapter.getItemCount());
        list.binding.closeSearchButton.performClick();
        idle(5);
        assertEquals(3, list.adapter.getItemCount());
        tapRow(list.binding.allPayeeList, 1);
        home.findViewById(R.id.ivDelete).performClick();
        idle(2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(20);
        show(home);
        assertEquals(2, me.records("payees").size());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(10);
        list = (PayeeListFragment) screen(home);
        tapRow(list.binding.allPayeeList, 1);
        ((PayeeDetailsFragment) screen(home)).binding.tvSendMoney.performClick();
        idle(10);
        show(home);
        assertEquals("Corner Shop", ((SendMoneyFragment) screen(home)).payeeDetails.getName());

        home.binding.bottomNavigation.setSelectedItemId(R.id.menu_home);
        idle(10);
        tap(home, "Payees");
        list = (PayeeListFragment) screen(home);
        assertEquals(1, list.binding.recentPayeeList.getAdapter().getItemCount());
        tapRow(list.binding.recentPayeeList, 0);
        show(home);
        assertEquals("Second Customer", ((PayeeDetailsFragment) screen(home)).binding.tvValuePayeeName.getText().toString());
        home.findViewById(R.id.ivEdit).performClick();
        idle(5);
        AddPayeeFragment edit = (AddPayeeFragment) home.getSupportFragmentManager().findFragmentByTag("AddPayeeFragment");
        edit.addPayeeBinding.payeeNameInput.setText("Second C");
        edit.addPayeeBinding.mobileNumberInput.setText("5765432");
        edit.addPayeeBinding.btnContinue.performClick();
        show(home);
        assertNotNull("a mobile number of 7 digits passed", edit.addPayeeBinding.mobileNumberLayout.getError());
        edit.addPayeeBinding.mobileNumberInput.setText("57654321");
        edit.addPayeeBinding.btnContinue.performClick();
        idle(20);
        ((MpinFragment) screen(home)).binding.mPinInput.setText("1234");
        idle(20);
        show(home);
        assertEquals("Second C", Handlers.str(me.records("payees").get(0), "name"));
        assertEquals("57654321", Handlers.str(me.records("payees").get(0), "mobileNo"));
        ((app.payee.PayeeSuccessFragment) screen(home)).binding.btnSendMoney.performClick();
        idle(10);
        show(home);
        assertEquals("Second C", ((SendMoneyFragment) screen(home)).payeeDetails.getName());
    }

    /**
     * Move money between the customer's own accounts (default account to the other one, picked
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
     * The dashboard's scheduled transfers (feature 115) show the
     * upcoming and the completed transfers; an upcoming one is opened and stopped from its toolbar
     * (asked first), and is then among the completed ones, as failed. Stopping one that has already run (gone
     * from the server's upcoming list) is refused with the server's message.
     */
    @Test
    public void scheduledAndCompletedTransfers() throws Exception {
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
        // The stopped one shows as failed (not initiated), the one that ran as a success.
        java.util.List<String> texts = new java.util.ArrayList<>();
        texts(pelsa.binding.completedList, texts);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("Success", "Failed")) && !texts.contains("Initiated"));

        pelsa.binding.upcomingLabel.performClick();
        idle(10);
        tapRow(pelsa.binding.upcomingList, 0);
        me.records("Scheduled").clear();
        stop(home);
        assertEquals("Nothing found with id " + first, dialogMessage());
    }

    /**
     * The lists' pages and the pull to refresh: 25 upcoming and 21 completed transfers come
     * 20 to a page; a drag to the list's end asks the next page; a pull on the list asks the first
     * page again (the server now holds 1 completed transfer).
     */
    @Test
    public void scheduledTransfersPagesAndRefresh() throws Exception {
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
        pull(pelsa.binding.completedList, pelsa.binding.refreshLayout);
        show(home);
        assertEquals(1, pelsa.processedAdapter.getItemCount());
        // None left: the pull shows the empty message.
        me.records("ScheduledDone").clear();
        pull(pelsa.binding.completedList, pelsa.binding.refreshLayout);
        show(home);
        assertEquals(0, pelsa.processedAdapter.getItemCount());
        assertNotNull(find(home.getWindow().getDecorView(), pelsa.binding.emptyLabel.getText().toString()));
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

    /**
     * The send's error paths: offline, the confirmed send goes nowhere (snackbar), and back online it
     * goes; the receiving bank not answering at step 2 (TIMEOUTERR) shows the error panel, whose Try
     * again sends step 2 again; a blocked receiving account refused at step 2, with the server's message.
     */
    @Test
    public void sendOfflineTimedOutAndRefusedAtStepTwo() throws Exception {
        HomeActivity home = signIn();
        payee("Corner Shop", "000800000002");
        payee("Second Customer", "000555000111");
        server.bank.customers.get("23057654321").accounts.get(0).bankDisabled = true;
        tap(home, "Send money");
        tapRow(((PayeeListFragment) screen(home)).binding.allPayeeList, 1);
        SendMoneyFragment send = (SendMoneyFragment) screen(home);
        send.binding.remarksInput.setText("Rent");
        network(home, false);
        assertNotNull(find(home.getWindow().getDecorView(), "You are offline"));
        confirm(home, send, "100");
        show(home);
        assertEquals(5000.0, me.accounts.get(0).balance, 0.001);
        assertEquals("SendMoneyFragment", screen(home).getClass().getSimpleName());
        network(home, true);
        assertNotNull(find(home.getWindow().getDecorView(), "You are back online"));
        // Step 1 passes; the receiving bank (First Bank) is offline at step 2.
        JsonObject firstBank = Routes.findIn(server.bank.catalog("banks"), "value", "1");
        firstBank.addProperty("offline", true);
        confirm(home, send, "100");
        show(home);
        assertEquals(View.VISIBLE, home.binding.llError.getVisibility());
        assertEquals(5000.0, me.accounts.get(0).balance, 0.001);
        firstBank.remove("offline");
        home.binding.btnTryAgain.performClick();
        idle(30);
        show(home);
        assertEquals(4900.0, me.accounts.get(0).balance, 0.001);
        assertEquals("TransactionStatusFragment", screen(home).getClass().getSimpleName());
        // Done goes back to the payees; Second Customer's account is blocked at its bank.
        ((transactionstatus.TransactionStatusFragment) screen(home)).binding.label.performClick();
        idle(20);
        tapRow(((PayeeListFragment) screen(home)).binding.allPayeeList, 2);
        send = (SendMoneyFragment) screen(home);
        send.binding.remarksInput.setText("Rent");
        confirm(home, send, "100");
        show(home);
        assertEquals("The receiving account is blocked", dialogMessage());
        assertEquals(4900.0, me.accounts.get(0).balance, 0.001);
    }

    /** Takes the device off the network or back on (the default network), as the system tells the app. */
    static void network(HomeActivity home, boolean on) throws Exception {
        for (android.content.Context context : new android.content.Context[]{home, home.getApplication()}) {
            android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
            shadowOf(manager).setActiveNetworkInfo(on ? org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                    android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED) : null);
        }
        home.sendBroadcast(new android.content.Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        idle(5);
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
     * Scheduled and recurring, from the scheduled transfers' "+ Add new" (the scheduled transfers' screen): MUR
     * 150 to a payee weekly, 5 times, from ten days on. Recurring
     * from today is refused (the date's error, Continue off); the MPIN screen refuses 9999, and 1234
     * schedules it: the server holds it as recurring, with its start date, frequency and count, and no
     * money has moved yet. Then a one-time transfer three days on: scheduled, not recurring. Both are
     * listed on their dates; the recurring one's details show its frequency and count.
     */
    @Test
    public void scheduleRecurringSend() throws Exception {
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
        send.binding.accountTypeSpinner.setSelection(1);
        send.binding.bankSpinner.setSelection(4);
        idle(5);
        show(home);
        // Tapping the frequency field opens the frequencies (7), the occurrence field the counts (12).
        send.binding.frequencyLayout.performClick();
        android.widget.PopupWindow picker = org.robolectric.Shadows.shadowOf(home.getApplication()).getLatestPopupWindow();
        assertEquals(7, ((android.widget.ListView) picker.getContentView()).getAdapter().getCount());
        picker.dismiss();
        send.binding.occurrenceLayout.performClick();
        picker = org.robolectric.Shadows.shadowOf(home.getApplication()).getLatestPopupWindow();
        assertEquals(12, ((android.widget.ListView) picker.getContentView()).getAdapter().getCount());
        picker.dismiss();
        assertNotNull("a recurring transfer from today passed", send.binding.bankInputLayout.getError());
        assertFalse(send.binding.titleLabel.isEnabled());
        pickDate(send, 10);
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
        JsonObject recurring = me.records("Scheduled").get(0);
        assertEquals(true, recurring.get("isReccuring").getAsBoolean());
        assertEquals(java.time.LocalDate.now().plusDays(10).toString(), recurring.get("transactionDate").getAsString().substring(0, 10));
        assertEquals("WEEKLY", recurring.get("frequency").getAsString());
        assertEquals("5", recurring.get("recurrence").getAsString());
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

        // Done, back to the dashboard's scheduled transfers: both on their dates; the recurring one's details.
        ((transactionstatus.TransactionStatusFragment) screen(home)).binding.label.performClick();
        idle(20);
        home.onBackPressed();
        idle(20);
        tap(home, "Scheduled transfers");
        PelsaRioFragment pelsa = (PelsaRioFragment) screen(home);
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("dd MMM yyyy");
        java.util.List<String> texts = new java.util.ArrayList<>();
        rows(home, pelsa.binding.upcomingList);
        texts(pelsa.binding.upcomingList, texts);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList(day.format(java.sql.Date.valueOf(java.time.LocalDate.now().plusDays(10))),
                day.format(java.sql.Date.valueOf(java.time.LocalDate.now().plusDays(3))))));
        tapRow(pelsa.binding.upcomingList, 0);
        show(home);
        texts.clear();
        texts(screen(home).getView(), texts);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("Weekly", "5")));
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
     * The dashboard's "Scan and pay" opens the scanner (ElvaVel; its camera is the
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
        // The applied offer's icon asks to remove it; "Yes" drops it.
        pay.binding.includedHeader.iconPercent.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(2);
        assertEquals(null, pay.selectedOffer);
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

    /**
     * A UPI code: the scanner sends it to InitiateUPIQRRequest; a UPI id no merchant has is
     * refused; the cafe's opens the payment details in their UPI form (currency, fx rate), and
     * INR 180 at the server's rate of 1.8 takes MUR 100 from the account through UPITransaction.
     */
    @Test
    @Config(shadows = BarcodeViewStandIn.class, instrumentedPackages = "com.journeyapps.barcodescanner")
    public void scanAndPayUpiMerchant() throws Exception {
        HomeActivity home = signIn();
        shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        BarcodeViewStandIn.scene = app.util.QrCodeGenerator.createBarcode(home, "upi://pay?pa=nobody@Upi", null, true);
        tap(home, "Scan and pay");
        idle(10);
        assertEquals("Invalid upiqr", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // "Retry" scans again: now the cafe's UPI code.
        BarcodeViewStandIn.scene = app.util.QrCodeGenerator.createBarcode(home, "upi://pay?pa=harbourcafe@Upi&pn=Harbour%20Cafe", null, true);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(20);
        show(home);
        ElvaVelDetailsFragment pay = (ElvaVelDetailsFragment) screen(home);
        assertEquals("Harbour Cafe", pay.binding.tvLabel12.getText().toString());
        assertEquals("Inr", pay.binding.spCountry.getSelectedItem());
        // The fx rate is asked 3 s after the screen is built.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        idle(10);
        assertEquals(1.8, pay.exchangeRate.getInvoiceFxListFx(), 0.001);
        pay.binding.etEmail.setText("Tea");
        type(pay.binding.etName, "180");
        pay.binding.btnSave.performClick();
        idle(10);
        show(home);
        ScanPayConfirmBSFragment sheet = (ScanPayConfirmBSFragment) home.getSupportFragmentManager().findFragmentByTag("ScanPayConfirmBSFragment");
        // Cancelled; then the amount in MUR (the currency change asks first): MUR 100 is INR 180.
        sheet.binding.secondaryIcon.performClick();
        idle(2);
        pay.binding.rlFirst.performClick();
        pay.binding.spCountry.setSelection(1);
        idle(2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(2);
        pay.binding.etName.setText("");
        type(pay.binding.etName, "100");
        pay.binding.btnSave.performClick();
        idle(10);
        show(home);
        sheet = (ScanPayConfirmBSFragment) home.getSupportFragmentManager().findFragmentByTag("ScanPayConfirmBSFragment");
        assertEquals(180.0, session.SessionManager.getInstance().actualAmount, 0.001);
        sheet.binding.confirmButton.performClick();
        idle(30);
        show(home);
        assertEquals("TransactionStatusFragment", screen(home).getClass().getSimpleName());
        assertEquals(4900.0, me.accounts.get(0).balance, 0.001);
    }

    /**
     * A merchant with a fixed convenience fee (type 02, MUR 15): the fee shows when the
     * screen opens and cannot be edited; MUR 100 pays 115 from the default account.
     */
    @Test
    @Config(shadows = BarcodeViewStandIn.class, instrumentedPackages = "com.journeyapps.barcodescanner")
    public void scanAndPayFixedFee() throws Exception {
        server.bank.customers.get("23057123456").accounts.get(1).bankDisabled = true;
        HomeActivity home = signIn();
        shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        BarcodeViewStandIn.scene = app.util.QrCodeGenerator.createBarcode(home, "KIOSK001", null, true);
        tap(home, "Scan and pay");
        idle(20);
        show(home);
        ElvaVelDetailsFragment pay = (ElvaVelDetailsFragment) screen(home);
        assertEquals("15.00", pay.binding.etPhone.getText().toString());
        assertFalse(pay.binding.etPhone.isEnabled());
        // A lone "." becomes "0.", zeros one "0".
        type(pay.binding.etName, ".");
        assertEquals("0.", pay.binding.etName.getText().toString());
        pay.binding.etName.setText("");
        type(pay.binding.etName, "00");
        assertEquals("0", pay.binding.etName.getText().toString());
        pay.binding.etName.setText("");
        type(pay.binding.etName, "100");
        assertFalse("no description yet", pay.binding.btnSave.isEnabled());
        pay.binding.etEmail.setText("Ice cream");
        assertTrue(pay.binding.btnSave.isEnabled());
        // The second account is disabled for transfers.
        tapRow(pay.binding.rvList, 1);
        pay.binding.btnSave.performClick();
        idle(5);
        show(home);
        assertEquals("Account disable transfer", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        tapRow(pay.binding.rvList, 0);
        pay.binding.btnSave.performClick();
        idle(10);
        show(home);
        ScanPayConfirmBSFragment sheet = (ScanPayConfirmBSFragment) home.getSupportFragmentManager().findFragmentByTag("ScanPayConfirmBSFragment");
        assertEquals(115.0, sheet.amount, 0.001);
        sheet.binding.confirmButton.performClick();
        idle(30);
        show(home);
        assertEquals("TransactionStatusFragment", screen(home).getClass().getSimpleName());
        assertEquals(4885.0, me.accounts.get(0).balance, 0.001);
    }

    /**
     * By the merchant's mobile number: "Yes" on the invalid-code dialog opens the number sheet;
     * seven digits are refused, a number no one holds by the server, the customer's own number by
     * the screen; the second customer's number opens his payment details and MUR 120 reaches him. The torch button switches the torch.
     */
    @Test
    @Config(shadows = BarcodeViewStandIn.class, instrumentedPackages = "com.journeyapps.barcodescanner")
    public void scanAndPayByMobileNumber() throws Exception {
        HomeActivity home = signIn();
        shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        shadowOf(home.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_FLASH, true);
        BarcodeViewStandIn.scene = app.util.QrCodeGenerator.createBarcode(home, "NOSHOP01", null, true);
        tap(home, "Scan and pay");
        ElvaVelFragment scan = (ElvaVelFragment) screen(home);
        scan.binding.ivSwitchFlashLight.performClick();
        assertTrue(scan.torchOn);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(5);
        show(home);
        assertEquals(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED, scan.bottomSheet.getState());
        type(scan.binding.etMobile, "5999999");
        scan.binding.btnSubmit.performClick();
        assertEquals("Mobile number", scan.binding.tvErrorAmount.getText().toString());
        type(scan.binding.etMobile, "9");
        scan.binding.btnSubmit.performClick();
        idle(10);
        show(home);
        assertEquals("This number is not registered", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // The customer's own number (the profile holds it with the country code) is refused here.
        scan.binding.etMobile.setText("57123456");
        scan.binding.btnSubmit.performClick();
        idle(5);
        assertEquals("Scanpay same mobile", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        scan.binding.etMobile.setText("57654321");
        scan.binding.btnSubmit.performClick();
        idle(20);
        show(home);
        ElvaVelDetailsFragment pay = (ElvaVelDetailsFragment) screen(home);
        assertNotNull(find(pay.getView(), "Second Customer"));
        type(pay.binding.etName, "120");
        pay.binding.etEmail.setText("Books");
        pay.binding.btnSave.performClick();
        idle(10);
        ((ScanPayConfirmBSFragment) home.getSupportFragmentManager().findFragmentByTag("ScanPayConfirmBSFragment")).binding.confirmButton.performClick();
        idle(30);
        show(home);
        assertEquals("TransactionStatusFragment", screen(home).getClass().getSimpleName());
        assertEquals(1120.0, server.bank.customers.get("23057654321").accounts.get(0).balance, 0.001);
    }

    /**
     * From a picture: the gallery icon asks for an image; one with no code in it shows the
     * invalid-code dialog, a deregistered one the server's message; the stall's QR picture (made by the
     * app's generator) opens its payment details with the amount it carries, and a tip is added.
     */
    @Test
    @Config(shadows = {BarcodeViewStandIn.class, PictureReader.class}, instrumentedPackages = "com.journeyapps.barcodescanner")
    public void scanAndPayFromGallery() throws Exception {
        HomeActivity home = signIn();
        shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        BarcodeViewStandIn.scene = null;
        tap(home, "Scan and pay");
        ElvaVelFragment scan = (ElvaVelFragment) screen(home);
        pick(home, scan, android.graphics.Bitmap.createBitmap(200, 200, android.graphics.Bitmap.Config.ARGB_8888));
        assertEquals("Invalid qr", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // A deregistered merchant's code: the server's message.
        pick(home, scan, app.util.QrCodeGenerator.createBarcode(home, "OLDSHOP1", null, true));
        assertEquals("This QR code is no longer in use", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The stall's code carries the amount; the payer adds a tip of 15.
        pick(home, scan, app.util.QrCodeGenerator.createBarcode(home, "STALL001", null, true));
        show(home);
        ElvaVelDetailsFragment pay = (ElvaVelDetailsFragment) screen(home);
        assertEquals("150.00", pay.binding.etName.getText().toString());
        type(pay.binding.etPhone, "15");
        pay.binding.etEmail.setText("Fruit");
        pay.binding.btnSave.performClick();
        idle(10);
        ScanPayConfirmBSFragment sheet = (ScanPayConfirmBSFragment) home.getSupportFragmentManager().findFragmentByTag("ScanPayConfirmBSFragment");
        assertEquals(165.0, sheet.amount, 0.001);
        sheet.binding.confirmButton.performClick();
        idle(30);
        show(home);
        assertEquals(4835.0, me.accounts.get(0).balance, 0.001);
    }

    /** The scanner's other ways out: help (toolbar), the number sheet's link to the customer's own QR, and back. */
    @Test
    @Config(shadows = BarcodeViewStandIn.class, instrumentedPackages = "com.journeyapps.barcodescanner")
    public void scanScreenHelpMyQrAndBack() throws Exception {
        HomeActivity home = signIn();
        shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        BarcodeViewStandIn.scene = null;
        tap(home, "Scan and pay");
        ElvaVelFragment scan = (ElvaVelFragment) screen(home);
        scan.binding.toolbarBinding.galleryButton.performClick();
        idle(10);
        show(home);
        assertEquals("HelpFragment", screen(home).getClass().getSimpleName());
        home.onBackPressed();
        idle(5);
        scan.binding.tvContinue.performClick();
        idle(10);
        show(home);
        assertEquals("MyQRFragment", screen(home).getClass().getSimpleName());
        home.onBackPressed();
        idle(5);
        show(home);
        ((ElvaVelFragment) screen(home)).binding.toolbarBinding.backButton.performClick();
        idle(10);
        show(home);
        assertEquals("DashboardMainFragment", screen(home).getClass().getSimpleName());
    }

    /** Taps the gallery icon and answers the picker with that picture (a PNG under a content URI). */
    void pick(HomeActivity home, ElvaVelFragment scan, android.graphics.Bitmap picture) throws Exception {
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        android.net.Uri uri = android.net.Uri.parse("content://media/external/images/media/" + png.size());
        shadowOf(home.getContentResolver()).registerInputStream(uri, new java.io.ByteArrayInputStream(png.toByteArray()));
        scan.binding.ivGallery.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult chooser = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.intent.getAction());
        shadowOf(home).receiveResult(chooser.intent, android.app.Activity.RESULT_OK, new android.content.Intent().setData(uri));
        idle(20);
    }

    /** Robolectric's MediaStore gives a blank picture for any address; this one reads the picture there, as a phone does. */
    @org.robolectric.annotation.Implements(android.provider.MediaStore.Images.Media.class)
    public static class PictureReader {
        @org.robolectric.annotation.Implementation
        protected static android.graphics.Bitmap getBitmap(android.content.ContentResolver resolver, android.net.Uri uri) throws java.io.IOException {
            return android.graphics.BitmapFactory.decodeStream(resolver.openInputStream(uri));
        }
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

