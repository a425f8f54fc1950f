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
import payee.PayeeDetailsFragment;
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
     * Job 1: send money to a payee; the balance moves and the status screen shows it; too much, and a
     * payee whose account is the paying one, are refused.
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
        // More than the balance: the server refuses the first step.
        confirm(home, send, "8000");
        show(home);
        assertEquals(5000.0, me.accounts.get(0).balance, 0.001);
        confirm(home, send, "300");
        show(home);
        assertEquals(4700.0, me.accounts.get(0).balance, 0.001);
        assertEquals("TransactionStatusFragment", screen(home).getClass().getSimpleName());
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
     * Job 3, the add sheet's rules: the bank search, a re-entry that differs, a mobile number of 7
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
     * Job 3, the other ways the bank may have a payee confirmed (ConfirmBeneficiary's authType): by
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
     * Job 3, the rest of the payee screens: the search cleared; a payee with a transfer still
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

    /** Job 2: move money between the customer's own accounts (default account to the other one). */
    @Test
    public void transferBetweenOwnAccounts() throws Exception {
        HomeActivity home = signIn();
        tap(home, "Self transfer");
        SelfTransferFragment self = (SelfTransferFragment) screen(home);
        self.binding.noteInput.setText("Savings");
        type(self.binding.amountInput, "0");
        self.binding.sendButton.performClick();
        idle(2);
        show(home);
        self.binding.amountInput.setText("");
        type(self.binding.amountInput, "1200");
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
     * schedules it: the server holds it as recurring and no money has moved yet.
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
        send.binding.referenceInput.performClick();
        idle(2);
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        java.util.Calendar week = java.util.Calendar.getInstance();
        week.add(java.util.Calendar.DAY_OF_MONTH, 7);
        picker.updateDate(week.get(java.util.Calendar.YEAR), week.get(java.util.Calendar.MONTH), week.get(java.util.Calendar.DAY_OF_MONTH));
        picker.getButton(android.app.DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle(2);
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

