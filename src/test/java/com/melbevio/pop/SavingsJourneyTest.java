/*
 * These tests drive the savings screens of HomeActivity against the in-memory bank held in
 * server.bank. Before a screen opens, the customer's record lists (goals, rule, ruleTransactions)
 * and accounts are seeded. After the flow, they are read back to see what the app sent. Every flow
 * starts from openSaveMoney, directly or through openDashboard and openGoal, and moves by tapping
 * views found by their shown text, with idle calls between steps. Checks look at the texts on
 * screen or in the latest dialog, at the current fragment's class, and at the server records.
 * signOut runs after each test and clears the session and UI helper singletons, so tests share no
 * sign-in state.
 */
package com.melbevio.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.melbevio.pop.main.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.payment.AdhocPaymentFragment;
import app.payment.CreateGoalFragment;
import app.payment.SmartGoalFragment;
import app.payment.SmartGoalPaymentFragment;
import server.Bank;
import server.Handlers;
import session.SessionManager;

/** The save-money dashboard, smart goals, payments into them and rule-based saving. */
public class SavingsJourneyTest extends AppJourney {

    /** The save-money dashboard, the smart goal types, and a subscribed type's goals. */
    @Test
    public void smartGoalsDashboard() throws Exception {
        // The same customer key is used in every test to seed and read back server records.
        Bank.Customer me = server.bank.customers.get("23057123456");
        for (String[] g : new String[][]{{"Paris trip", "12000", "2500"}, {"Safari", "50000", "10000"}}) {
            // All arguments are evaluated before add, so both size() calls see the list before
            // this goal joins it: the first goal gets id 1 and account number 000900000000, the
            // second gets id 2 and 000900000001. Both use smartGoalId "1", so both belong to the
            // same goal type.
            me.records("goals").add(Handlers.object("custSmartGoalId", me.records("goals").size() + 1, "smartGoalId", "1", "smartGoalName", g[0],
                    "goalAmt", Double.valueOf(g[1]), "savedAmt", Double.valueOf(g[2]), "startDate", "2026-12-01T00:00:00", "duration", 12, "isMonthly", true,
                    "isGoalAchieved", false, "bankId", 1, "accountNumber", "00090000000" + me.records("goals").size()));
        }
        HomeActivity home = openSaveMoney();
        tap(home, "Smart goal");
        idle(20);
        show(home);
        // The type list shows the total saved across the seeded goals: 2500 + 10000 gives "Mur
        // 12500.00 Saved".
        assertTrue(texts(home).containsAll(List.of("Travel", "Education", "Mur 12500.00 Saved")));
        tap(home, "Travel");
        idle(30);
        show(home);
        assertEquals("SmartGoalsDashboardFragment", screen(home).getClass().getSimpleName());
        // The please-wait dialog held by the UiHelper singleton must be dismissed once the goals
        // have loaded.
        assertTrue("Please wait stayed on the goals dashboard", !app.util.UiHelper.getInstance().pd.isShowing());
        // Both seeded goals appear because they share smartGoalId "1". The first goal's saved and
        // target amounts show with grouping separators.
        assertTrue(texts(home).containsAll(List.of("Paris trip", "Safari", "MUR  2,500.00", "MUR  12,000.00")));
    }

    /**
     * A new Travel goal (name, target amount, target month and year), its plan, and the
     * first instalment paid into it; an amount below the question's rule is refused first.
     */
    @Test
    public void createSmartGoal() throws Exception {
        HomeActivity home = openSaveMoney();
        tap(home, "Smart goal");
        idle(20);
        tap(home, "Travel");
        idle(20);
        show(home);
        tap(home, "Proceed");
        idle(20);
        // The cast fails the test unless Proceed opened the goal form.
        CreateGoalFragment form = (CreateGoalFragment) screen(home);
        // The field bound as emailInput takes the goal's name here, and the one bound as nameInput
        // takes its amount.
        form.binding.emailInput.requestFocus();
        form.binding.emailInput.setText("Paris trip");
        // Leaving the name for the amount checks the name, not the amount not yet typed.
        form.binding.nameInput.requestFocus();
        // The amount's error lives on startLayout and must still be empty after focus moves to the
        // amount field.
        assertTrue("an amount error before the amount", android.text.TextUtils.isEmpty(form.binding.startLayout.getError()));
        // 50 is below the form's lower bound of 100, so applying is refused with the range message
        // checked below.
        form.binding.nameInput.setText("50");
        // Index 1 of sortSpinner picks the target period, and selectAllBox is ticked here but left
        // unticked in createGoalAsAdhoc.
        form.binding.sortSpinner.setSelection(1);
        form.binding.selectAllBox.setChecked(true);
        form.binding.applyButton.performClick();
        idle(2);
        show(home);
        assertEquals("Enter an amount from 100 to 9999999", form.binding.startLayout.getError().toString());
        form.binding.nameInput.setText("12000");
        form.binding.applyButton.performClick();
        idle(20);
        show(home);
        // The plan for a target of 12000 shows 13 months, a 3.5% rate and MUR 12,455.
        assertTrue(texts(home).containsAll(List.of("13 Months", "3.5%", "MUR 12,455")));
        tap(home, "Next");
        idle(20);
        SmartGoalPaymentFragment pay = (SmartGoalPaymentFragment) screen(home);
        // The text typed into the field bound as amountInput is not a number.
        pay.binding.amountInput.setText("First saving");
        pay.binding.checkBox.setChecked(true);
        pay.binding.sendButton.performClick();
        idle(20);
        show(home);
        // The goal exists on the server before the payment is confirmed. The held object is read
        // again at the end, so the check expects the server to update this record in place.
        JsonObject goal = server.bank.customers.get("23057123456").records("goals").get(0);
        assertEquals("Paris trip", goal.get("smartGoalName").getAsString());
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm send");
        idle(30);
        show(home);
        // 923.08 is 12000 / 13 = 923.0769… rounded to cents, which spreads the target over the
        // plan's 13 months.
        assertEquals(923.08, goal.get("savedAmt").getAsDouble(), 0.001);
    }

    /** A second Travel goal (from its dashboard) without monthly saving, funded by one adhoc payment. */
    @Test
    public void createGoalAsAdhoc() throws Exception {
        // openDashboard seeds Paris trip at index 0, so the goal made here is read back from index
        // 1.
        HomeActivity home = openDashboard();
        tap(home, "Save for next goal");
        idle(20);
        CreateGoalFragment form = (CreateGoalFragment) screen(home);
        form.binding.emailInput.setText("Beach house");
        form.binding.nameInput.setText("15000");
        // With selectAllBox left unticked, applying goes to the adhoc payment screen rather than
        // the plan.
        form.binding.sortSpinner.setSelection(1);
        form.binding.applyButton.performClick();
        idle(20);
        show(home);
        // The cast makes the test fail if any other screen opened.
        AdhocPaymentFragment adhoc = (AdhocPaymentFragment) screen(home);
        adhoc.binding.amountInput.setText("2500");
        adhoc.binding.descriptionInput.setText("Start");
        adhoc.binding.submitButton.performClick();
        idle(30);
        show(home);
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm send");
        idle(30);
        show(home);
        JsonObject goal = server.bank.customers.get("23057123456").records("goals").get(1);
        assertEquals("Beach house", goal.get("smartGoalName").getAsString());
        assertEquals(2500.0, goal.get("savedAmt").getAsDouble(), 0.001);
        // The target stays 15000 while 2500 is saved, so the goal is still open.
        assertEquals(15000.0, goal.get("goalAmt").getAsDouble(), 0.001);
        // Done, then the new goal's screen from its type's dashboard.
        ((transactionstatus.TransactionStatusFragment) screen(home)).binding.label.performClick();
        idle(20);
        tap(home, "Smart goal");
        idle(20);
        tap(home, "Travel");
        idle(30);
        show(home);
        androidx.recyclerview.widget.RecyclerView goals = ((app.payment.SmartGoalsDashboardFragment) screen(home)).binding.detailsList;
        // Scrolling first makes sure the row at position 1 is laid out. Without it,
        // findViewByPosition can return null and tapIn would fail.
        goals.scrollToPosition(1);
        idle(1);
        // "Top up" is searched only inside the second row, so the Beach house goal opens, not
        // Paris trip.
        tapIn(goals.getLayoutManager().findViewByPosition(1), "Top up");
        idle(30);
        show(home);
        // Its one deposit in its recent transactions (the first payment's remark).
        assertTrue(texts(home).containsAll(List.of("Beach house", "Mur 15,000.00", "MUR  2,500.00", "Start", "Deposit money")));
        // 2500 of 15000 is not the target, so the goal-reached sheet must not be present.
        assertTrue("an open goal was shown reached", home.getSupportFragmentManager().findFragmentByTag("SavingsGoalCompleteBSFragment") == null);
    }

    /** An adhoc top-up of a goal from its screen, paid by self transfer into the goal. */
    @Test
    public void topUpGoal() throws Exception {
        HomeActivity home = openGoal();
        // The goal screen formats the seeded start date 2026-12-01T00:00:00 as 01 Dec 2026.
        assertTrue(texts(home).containsAll(List.of("Paris trip", "MUR  2,500.00", "01 Dec 2026")));
        // A scroll at the bottom of the only page asks for nothing and keeps the page number.
        SmartGoalFragment goal = (SmartGoalFragment) screen(home);
        // State 0 is RecyclerView.SCROLL_STATE_IDLE. With only one page loaded, the listener must
        // not advance pageNumber past 1.
        new app.payment.LoadMoreScrollListener(goal).onScrollStateChanged(goal.binding.recyclerView, 0);
        assertEquals(1, goal.pageNumber);
        ((SmartGoalFragment) screen(home)).binding.topUpButton.performClick();
        idle(30);
        AdhocPaymentFragment adhoc = (AdhocPaymentFragment) screen(home);
        adhoc.binding.amountInput.setText("500");
        adhoc.binding.descriptionInput.setText("Extra");
        adhoc.binding.submitButton.performClick();
        idle(30);
        show(home);
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm send");
        idle(30);
        show(home);
        // 2500 already saved plus the 500 top-up gives 3000.
        assertEquals(3000.0, server.bank.customers.get("23057123456").records("goals").get(0).get("savedAmt").getAsDouble(), 0.001);
    }

    /** Cash out a goal with a reason; closing it sends all it holds back to the account. */
    @Test
    public void withdrawFromGoal() throws Exception {
        HomeActivity home = openGoal();
        ((SmartGoalFragment) screen(home)).binding.withdrawButton.performClick();
        idle(30);
        show(home);
        // The withdraw sheet is kept in a variable because both the reason and Confirm are tapped
        // inside it.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tapIn(sheet, "Goal changed");
        tapIn(sheet, "Confirm");
        idle(30);
        // "Yes" to closing the goal cashes out everything it holds.
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes");
        idle(30);
        show(home);
        ((AdhocPaymentFragment) screen(home)).binding.submitButton.performClick();
        idle(20);
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm send");
        idle(30);
        show(home);
        assertEquals("SavingsStatusFragment", screen(home).getClass().getSimpleName());
        // "Mur2,500" is the whole 2500 the seeded goal held.
        assertTrue(texts(home).containsAll(List.of("Goal closed", "Mur2,500", "Success")));
        assertTrue(server.bank.customers.get("23057123456").records("goals").isEmpty());
        // 7500 here, and 6000 after a 1000 cash-out in partialWithdrawal, both fit an opening
        // balance of 5000 plus what the goal paid back.
        assertEquals(7500.0, server.bank.customers.get("23057123456").accounts.get(0).balance, 0.001);
        // A transfer result checked by its status comes under both keys, as its callers put it; its own amount shows.
        android.os.Bundle args = new android.os.Bundle();
        // murAmount 1234 differs from every amount in the flow above, so the status screen must
        // take its figure from the arguments built here.
        com.dalneTor.domain.model.response.TransferTransaction done = new com.google.gson.Gson().fromJson("{\"murAmount\":1234,\"rtpTransactionDetails\":{\"description\":\"Goal closed\"}}", com.dalneTor.domain.model.response.TransferTransaction.class);
        args.putParcelable("SavingRemoveAccountResponse", done);
        args.putParcelable("fundTransferResponse", done);
        // callingFrom names the payment screen as the caller, which chooses how the status screen
        // reads its result.
        args.putString("callingFrom", "AdhocPaymentFragment");
        app.util.UiHelper.replaceFragment(home, screen(home), app.payment.SavingsStatusFragment.newInstance(), "SavingsStatusFragment", true, true, args);
        idle(10);
        show(home);
        List<String> shown = new ArrayList<>();
        // Only the status fragment's own view is searched, so texts left on other screens cannot
        // match.
        texts(screen(home).getView(), shown);
        // The failure message lists every text found, to show what appeared instead.
        assertTrue(shown.toString(), shown.contains("Mur1,234"));
    }

    /**
     * Round-off saving (each payment rounded up to the next 10) set up from the rule-based
     * dashboard, then its savings in the rule's transaction list.
     */
    @Test
    public void roundOffSaving() throws Exception {
        HomeActivity home = openSaveMoney();
        tap(home, "Rule base");
        idle(20);
        tap(home, "Round off");
        idle(20);
        ((app.rulebased.RuleBasedInstructionFragment) screen(home)).binding.addButton.performClick();
        idle(20);
        show(home);
        app.rulebased.RoundOffFragment round = (app.rulebased.RoundOffFragment) screen(home);
        // The switch turns the rule on, and the "10" option sets the round-off step before
        // agreeing.
        round.binding.roundOffSwitch.performClick();
        tap(home, "10");
        round.binding.agreeCheckBox.performClick();
        show(home);
        round.binding.startButton.performClick();
        idle(20);
        show(home);
        app.rulebased.AutoSaveGoalFragment form = (app.rulebased.AutoSaveGoalFragment) screen(home);
        form.binding.noteEditText.setText("Change");
        form.binding.continueButton.performClick();
        idle(20);
        show(home);
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm");
        idle(20);
        // The rule is only saved after OTP verification, through the otp helper.
        otp(home);
        show(home);
        assertEquals("RuleBasedSavingStatusFragment", screen(home).getClass().getSimpleName());
        // A saving rule is no transfer to favourite: its status screen shows no favourite icon.
        assertEquals(android.view.View.GONE, ((app.rulebased.RuleBasedSavingStatusFragment) screen(home)).binding.ivFavourite.getVisibility());
        // Share: the status goes out as a picture.
        ((app.rulebased.RuleBasedSavingStatusFragment) screen(home)).binding.ivShare.performClick();
        idle(5);
        // Sharing is seen as an activity started from home, and getNextStartedActivity returns
        // null if none was.
        assertTrue("the status was not shared", org.robolectric.Shadows.shadowOf(home).getNextStartedActivity() != null);
        // refType is read from the first rule the server stored.
        assertEquals("ROUNDUP", server.bank.customers.get("23057123456").records("rule").get(0).get("refType").getAsString());
        tap(home, "Done");
        idle(20);
        // Two payments since, each rounded up to the next 10.
        for (double paid : new double[]{42.5, 118}) {
            server.bank.customers.get("23057123456").records("ruleTransactions").add(Handlers.object("goalType", "ROUNDUP", "transactionAmount", paid,
                    "savingAmount", Math.ceil(paid / 10) * 10 - paid, "transactionDate", "2026-12-16T10:00:00", "status", "SUCCESS"));
        }
        tap(home, "Round off");
        idle(30);
        show(home);
        assertEquals("RuleBasedTransactionListFragment", screen(home).getClass().getSimpleName());
        assertTrue(texts(home).containsAll(List.of("Mur42.5", "7.50", "Mur118.0", "2.00", "MUR 9.50", "On")));
        // The list must not leave the central menu sheet visible above it.
        assertTrue("the central sheet covers the list", !home.binding.llCentralSheet.isShown());
        // Edited from its list's settings: round off to 50 instead of 10, confirmed by OTP (RBEditStep1/2).
        ((app.rulebased.RuleBasedTransactionListFragment) screen(home)).binding.goalButton.performClick();
        idle(10);
        ((app.rulebased.CashOutBottomSheet) home.getSupportFragmentManager().findFragmentByTag("CashOutConfirmBSFragment")).binding.secondButton.performClick();
        idle(30);
        app.rulebased.RoundOffFragment edit = (app.rulebased.RoundOffFragment) screen(home);
        // The "50" option is brought into view first, because find skips views that are not shown.
        edit.binding.optionsList.scrollToPosition(1);
        idle(5);
        show(home);
        tap(home, "50");
        edit.binding.agreeCheckBox.performClick();
        edit.binding.startButton.performClick();
        idle(20);
        show(home);
        ((app.rulebased.AutoSaveGoalFragment) screen(home)).binding.noteEditText.setText("Change");
        ((app.rulebased.AutoSaveGoalFragment) screen(home)).binding.continueButton.performClick();
        idle(20);
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm");
        idle(20);
        otp(home);
        show(home);
        // Picking 50 stores option id 2 on the rule, where cashOutRule seeds option id 1.
        assertEquals(2, server.bank.customers.get("23057123456").records("rule").get(0).get("ruleBasedSavingOptionId").getAsInt());
        tap(home, "Done");
        idle(20);
        tap(home, "Round off");
        idle(30);
        // Paused from its list: the switch, then the pop-up's confirm.
        ((app.rulebased.RuleBasedTransactionListFragment) screen(home)).binding.switchToggle.performClick();
        idle(5);
        show(home);
        ((app.rulebased.RuleBasedTransactionListFragment) screen(home)).popUpBinding.labelThree.performClick();
        idle(20);
        show(home);
        assertTrue(!server.bank.customers.get("23057123456").records("rule").get(0).get("isActive").getAsBoolean());
        assertTrue(texts(home).contains("Off"));
        // Resumed the same way: the switch on again, then the pop-up's confirm.
        ((app.rulebased.RuleBasedTransactionListFragment) screen(home)).binding.switchToggle.performClick();
        idle(5);
        ((app.rulebased.RuleBasedTransactionListFragment) screen(home)).popUpBinding.labelThree.performClick();
        idle(20);
        show(home);
        assertTrue(server.bank.customers.get("23057123456").records("rule").get(0).get("isActive").getAsBoolean());
        assertTrue(texts(home).contains("On"));
    }

    /**
     * Auto-save of a fixed amount of the monthly salary on a day of the month; a saving not
     * below the salary is refused first.
     */
    @Test
    public void autoSaveSaving() throws Exception {
        HomeActivity home = openSaveMoney();
        tap(home, "Rule base");
        idle(20);
        tap(home, "Auto save");
        idle(20);
        ((app.rulebased.RuleBasedInstructionFragment) screen(home)).binding.addButton.performClick();
        idle(20);
        app.rulebased.RoundOffFragment rule = (app.rulebased.RoundOffFragment) screen(home);
        // Auto save reuses the round-off screen, with the savings radio button choosing a fixed
        // amount.
        rule.binding.roundOffSwitch.performClick();
        rule.binding.savingsRadioButton.performClick();
        rule.binding.agreeCheckBox.performClick();
        // Index 4 of dateSpinner becomes schedulePaymentDay 5, as checked after saving.
        rule.binding.dateSpinner.setSelection(4);
        rule.binding.monthlyFixedEarningInput.setText("3000");
        // A saving of 3000 equals the 3000 earning, which is not below the salary, so the error
        // shows and start stays disabled.
        rule.binding.monthlyFixedAmountInput.setText("3000");
        idle(2);
        show(home);
        // The share option must show a single % sign.
        assertTrue("the share's option shows one %", texts(home).contains("5%"));
        assertTrue(rule.binding.validationErrorText.isShown());
        assertTrue(!rule.binding.startButton.isEnabled());
        rule.binding.monthlyFixedAmountInput.setText("500");
        idle(2);
        // A cleared amount turns the start button off again.
        rule.binding.monthlyFixedAmountInput.setText("");
        idle(2);
        assertTrue(!rule.binding.startButton.isEnabled());
        rule.binding.monthlyFixedAmountInput.setText("500");
        idle(2);
        rule.binding.startButton.performClick();
        idle(20);
        show(home);
        app.rulebased.AutoSaveGoalFragment form = (app.rulebased.AutoSaveGoalFragment) screen(home);
        form.binding.noteEditText.setText("Salary");
        form.binding.continueButton.performClick();
        idle(20);
        show(home);
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm");
        idle(20);
        app.otp.OtpFragment code = (app.otp.OtpFragment) screen(home);
        // The user leaves for the code's SMS: the system keeps the screen's arguments in a Parcel.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        // Writing the arguments into a Parcel fails if any argument cannot be parcelled, the same
        // as when the system saves the screen. The parcel is recycled right after.
        code.getArguments().writeToParcel(parcel, 0);
        parcel.recycle();
        // A code the server did not send is refused in a dialog, and no rule is stored until the
        // right one is entered.
        code.binding.otpView.setText("000000");
        code.binding.verifyButton.performClick();
        idle(20);
        show(home);
        List<String> refused = new ArrayList<>();
        texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), refused);
        assertTrue(refused.contains("The OTP is not correct"));
        assertTrue(server.bank.customers.get("23057123456").records("rule").isEmpty());
        otp(home);
        show(home);
        assertEquals("RuleBasedSavingStatusFragment", screen(home).getClass().getSimpleName());
        JsonObject saved = server.bank.customers.get("23057123456").records("rule").get(0);
        assertEquals(500.0, saved.get("ruleBasedSavingAmount").getAsDouble(), 0.001);
        // Day 5 comes from spinner index 4.
        assertEquals(5, saved.get("schedulePaymentDay").getAsInt());
        // The first saving: the 5th of this month, or of the next (and its year) once the 5th is past.
        java.time.LocalDate first = java.time.LocalDate.now().withDayOfMonth(5);
        // The comparison is strict, so on the 5th itself the first saving is today. On the 12th it
        // moves to the 5th of the next month, and in December plusMonths carries it into January
        // of the next year.
        if (java.time.LocalDate.now().getDayOfMonth() > 5) first = first.plusMonths(1);
        // The date is formatted with the default locale, as the status screen shows it.
        assertTrue(texts(home).contains(first.format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.getDefault()))));
        tap(home, "Done");
        idle(20);
        tap(home, "Auto save");
        idle(30);
        show(home);
        // With a rule now stored, tapping Auto save goes straight to its transaction list instead
        // of the instructions.
        assertEquals("RuleBasedTransactionListFragment", screen(home).getClass().getSimpleName());
    }

    /**
     * A saving rule cashed out from its list's settings: all it saved goes back to the
     * account and the rule ends (RemoveSavingAccount with the rule's id).
     */
    @Test
    public void cashOutRule() throws Exception {
        Bank.Customer me = server.bank.customers.get("23057123456");
        // The rule is linked to the customer's first account, so a cash-out pays into the balance
        // read below.
        me.records("rule").add(Handlers.object("smartGoalId", 3, "customerSmartGoalId", "900", "savingAccountId", 901, "refType", "ROUNDUP",
                "isActive", true, "customerAccountId", me.accounts.get(0).id, "ruleBasedSavingOptionId", 1));
        // The one saving of 7.5 is all this rule holds.
        me.records("ruleTransactions").add(Handlers.object("goalType", "ROUNDUP", "transactionAmount", 42.5, "savingAmount", 7.5,
                "transactionDate", "2026-12-16T10:00:00", "status", "SUCCESS"));
        double before = me.accounts.get(0).balance;
        HomeActivity home = openSaveMoney();
        tap(home, "Rule base");
        idle(20);
        tap(home, "Round off");
        idle(30);
        app.rulebased.RuleBasedTransactionListFragment list = (app.rulebased.RuleBasedTransactionListFragment) screen(home);
        list.binding.goalButton.performClick();
        idle(10);
        show(home);
        ((app.rulebased.CashOutBottomSheet) home.getSupportFragmentManager().findFragmentByTag("CashOutConfirmBSFragment")).binding.firstButton.performClick();
        idle(10);
        show(home);
        // A part cash-out of more than the rule saved is refused, and the rule stays.
        list.popUpBinding.labelTwo.performClick();
        idle(30);
        app.rulebased.AutoSaveGoalFragment part = (app.rulebased.AutoSaveGoalFragment) screen(home);
        // 100 is more than the 7.5 saved, so the server refuses it and the rule stays.
        part.binding.amountEditText.setText("100");
        part.binding.continueButton.performClick();
        idle(20);
        show(home);
        List<String> refused = new ArrayList<>();
        texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), refused);
        assertTrue(refused.contains("Auto save validation"));
        assertEquals(1, me.records("rule").size());
        // Back returns to the same list, and the held list reference is used again below.
        home.onBackPressed();
        idle(10);
        list.binding.goalButton.performClick();
        idle(10);
        ((app.rulebased.CashOutBottomSheet) home.getSupportFragmentManager().findFragmentByTag("CashOutConfirmBSFragment")).binding.firstButton.performClick();
        idle(10);
        list.popUpBinding.labelThree.performClick();
        idle(30);
        show(home);
        app.rulebased.AutoSaveGoalFragment form = (app.rulebased.AutoSaveGoalFragment) screen(home);
        form.binding.noteEditText.setText("Holiday");
        form.binding.continueButton.performClick();
        idle(20);
        show(home);
        ((app.payment.confirm.ConfirmPaymentBottomSheet) home.getSupportFragmentManager().findFragmentByTag("SavingPaymentConfirmBSFragment")).binding.actionButton.performClick();
        idle(30);
        show(home);
        assertEquals("SavingsStatusFragment", screen(home).getClass().getSimpleName());
        assertTrue(me.records("rule").isEmpty());
        // Cashing out everything returns exactly the 7.5 saved to the account.
        assertEquals(before + 7.5, me.accounts.get(0).balance, 0.001);
    }

    /** Confirms the rule on the OTP screen with the OTP the server sent for its first step. */
    void otp(HomeActivity home) throws Exception {
        app.otp.OtpFragment otp = (app.otp.OtpFragment) screen(home);
        // Each pending entry's code is typed in turn, so if several are pending the field ends
        // with the last one the map yields.
        for (Bank.Pending step : server.bank.pending.values()) otp.binding.otpView.setText(step.otp);
        otp.binding.verifyButton.performClick();
        idle(30);
    }

    /**
     * An emergency cash-out of part of a goal that stays open ("No" to closing it); an
     * amount above what the goal holds is refused first.
     */
    @Test
    public void partialWithdrawal() throws Exception {
        HomeActivity home = openGoal();
        ((SmartGoalFragment) screen(home)).binding.withdrawButton.performClick();
        idle(30);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // "Emergency" is the reason chosen, and "No" below keeps the goal open.
        tapIn(sheet, "Emergency");
        show(home);
        tapIn(sheet, "Confirm");
        idle(30);
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "No");
        idle(30);
        show(home);
        AdhocPaymentFragment cashOut = (AdhocPaymentFragment) screen(home);
        // 3000 is above the 2500 the goal holds. The refusal only comes after Confirm send, as a
        // dialog.
        cashOut.binding.amountInput.setText("3000");
        cashOut.binding.submitButton.performClick();
        idle(20);
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm send");
        idle(20);
        show(home);
        List<String> refused = new ArrayList<>();
        texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), refused);
        assertTrue(refused.contains("Saving amount validation"));
        // The same screen is reused for the second try, so its fields are set again and it is
        // submitted once more.
        cashOut.binding.amountInput.setText("1000");
        cashOut.binding.submitButton.performClick();
        idle(20);
        show(home);
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm send");
        idle(30);
        show(home);
        assertEquals("SavingsStatusFragment", screen(home).getClass().getSimpleName());
        // 2500 - 1000 leaves 1500 in the goal, and the account gains the 1000.
        assertEquals(1500.0, server.bank.customers.get("23057123456").records("goals").get(0).get("savedAmt").getAsDouble(), 0.001);
        assertEquals(6000.0, server.bank.customers.get("23057123456").accounts.get(0).balance, 0.001);
    }

    /**
     * Builds on openDashboard and taps the seeded goal's "Top up" to open its goal screen, which
     * callers cast to SmartGoalFragment.
     */
    HomeActivity openGoal() throws Exception {
        HomeActivity home = openDashboard();
        tap(home, "Top up");
        idle(30);
        show(home);
        return home;
    }

    /** The Travel goals' dashboard, with one goal (Paris trip). */
    HomeActivity openDashboard() throws Exception {
        Bank.Customer me = server.bank.customers.get("23057123456");
        // The goal is seeded before sign-in, so the dashboard loads it from the server.
        me.records("goals").add(Handlers.object("custSmartGoalId", 1, "smartGoalId", "1", "smartGoalName", "Paris trip",
                "goalAmt", 12000.0, "savedAmt", 2500.0, "startDate", "2026-12-01T00:00:00", "duration", 12, "isMonthly", true,
                "isGoalAchieved", false, "bankId", 1, "accountNumber", "000900000001"));
        HomeActivity home = openSaveMoney();
        tap(home, "Smart goal");
        idle(20);
        tap(home, "Travel");
        idle(30);
        show(home);
        return home;
    }

    /**
     * Collects the texts of the whole window, dialogs excluded, through the AppJourney helper that
     * takes a root view.
     */
    static List<String> texts(HomeActivity home) {
        List<String> texts = new ArrayList<>();
        texts(home.getWindow().getDecorView(), texts);
        return texts;
    }

    @After
    public void signOut() {
        // Clearing both singletons stops the next test from reusing this test's session or its
        // please-wait dialog.
        SessionManager.instance = null;
        app.util.UiHelper.instance = null;
    }

    /** Signs the seeded customer in, then opens Save money from the central menu (the sheet) of the bank center tab. */
    HomeActivity openSaveMoney() throws Exception {
        HomeActivity home = login();
        // The Save money entry is only reached from the bank center tab's menu.
        home.binding.bottomNavigation.setSelectedItemId(R.id.menu_bank_center);
        idle(5);
        // tapInList reports whether a row with that text was tapped, and a missing row fails here.
        assertTrue(tapInList(home.binding.rvMenu, "Save money"));
        idle(20);
        return home;
    }

    /** Taps the first shown view whose text is the given one (or its clickable parent). */
    static void tap(HomeActivity home, String text) throws Exception {
        tapIn(home.getWindow().getDecorView(), text);
    }

    static void tapIn(View root, String text) throws Exception {
        List<View> found = new ArrayList<>();
        find(root, text, found);
        // Failing here names the text that was looked for, instead of failing on a later cast or
        // check.
        if (found.isEmpty()) throw new AssertionError("no view shows \"" + text + "\"");
        View v = found.get(0);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        // A short step after each click lets its handler run before the next action.
        step(100);
    }

    static void find(View view, String text, List<View> found) {
        // isShown is false when the view or any ancestor is hidden, so whole hidden subtrees are
        // skipped.
        if (!view.isShown()) return;
        // contentEquals needs the full text to match, so "10" does not match "100", and a parent
        // is listed before its children.
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), text, found);
        }
    }
}
