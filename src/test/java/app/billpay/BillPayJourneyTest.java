/*
 * Walks the bill-pay, recharge, tax, favourites and autopay journeys through HomeActivity's real
 * screens from a fresh login, building on AppJourney's login, screen, show, idle, step, find and
 * server. Taps find the clickable view, click it, run queued work and refresh the display; await
 * steps the app until a condition holds. Some state is put on the server directly by calling its
 * Routes and Handlers as the demo customer. Results are checked on the screens and on the server
 * Bank's balances and records, and each test signs out through the SessionManager singleton
 * afterwards.
 */
package app.billpay;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.BillAccount;
import com.melbevio.pop.AppJourney;
import com.melbevio.pop.main.home.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import android.app.Dialog;
import androidx.appcompat.app.AlertDialog;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeViewStandIn;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import app.util.QrCodeGenerator;
import app.billpay4.BillPayScanFragment;

import app.biller.MyBillersFragment;
import app.biller2.AddBillerFragment;
import app.autopay2.AutoPayDetailsFragment;
import autopay.AutoPayFragment;
import app.ui.binding.AutoPayDetailBinding;
import biller.BillerListAdapter;
import app.autopay.AutoPayConfirmBottomSheet;
import app.callbacks.CommonOtpFragment;
import app.billpay2.BillPayFragment;
import app.favourites.FavouritesFragment;
import favourites.FavouritesDetailFragment;
import app.recurring.ui.SendMoneyFragment;
import sendmoney.confirmation.SendMoneyConfirmationBottomSheetFragment;
import com.melbevio.pop.R;
import app.profile3.TaxPaymentFragment;
import app.recharge.RechargeFragment;
import app.providers.ProviderListFragment;
import app.ui.binding.BillerDashboardBinding;
import app.ui.binding.AddBillerSheetBindingImpl;
import biller.BillerListFragment;
import ui.billpayment.BillConfirmBottomSheet;
import billerstatus.AddBillerStatusFragment;

import app.dashboard.DashboardMainFragment;
import app.dashboard.QuickMenuAdapter;
import server.Bank;
import server.Handlers;
import server.Routes;
import session.SessionManager;

public class BillPayJourneyTest extends AppJourney {

    /** The demo customer's login from the app's start (its first account the primary one, as the server seeds it), to the dashboard. */
    HomeActivity signedIn() throws Exception {
        HomeActivity home = login();
        // The dashboard is recognised by the tag of the current screen fragment.
        assertEquals("DashboardMainFragment", screen(home).getTag());
        return home;
    }

    /** The next test starts signed out, as the app does after a session ends. */
    @After
    public void signOut() {
        SessionManager.getInstance().setTokenData(null);
        // Both the token and the cached profile are cleared; clearing only the token would leave
        // the previous test's profile in the singleton.
        SessionManager.getInstance().customerProfile = null;
    }

    /** Taps the dashboard's quick-menu tile of that feature code. */
    void tapFeature(HomeActivity home, String code) throws Exception {
        // The adapter's items are in row order, so the index of the matching feature code is also
        // the row position.
        RecyclerView menu = ((DashboardMainFragment) screen(home)).binding.menuList;
        QuickMenuAdapter adapter = (QuickMenuAdapter) menu.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (code.equals(adapter.items.get(i).getAppFeatureCode())) {
                // Scrolling and one idle round come first because findViewHolderForAdapterPosition
                // returns null for a row that is not laid out.
                menu.scrollToPosition(i);
                idle(1);
                ((QuickMenuAdapter.ViewHolder) menu.findViewHolderForAdapterPosition(i)).binding.container.performClick();
                idle(20);
                show(home);
                return;
            }
        }
        // No tile with that code fails the test with the code in the message.
        throw new AssertionError("no feature " + code + " on the dashboard");
    }

    /** Taps the first clickable view of a list's row, as a finger on that row does. */
    void tapRow(HomeActivity home, RecyclerView list, int position) throws Exception {
        // As in tapFeature, the row is scrolled into view and laid out so its view holder exists.
        list.scrollToPosition(position);
        idle(1);
        tap(home, list.findViewHolderForAdapterPosition(position).itemView);
    }

    void tap(HomeActivity home, View view) throws Exception {
        // clickable searches depth-first from the given view, so the view's own listener wins,
        // otherwise the first descendant that has one.
        View target = clickable(view);
        assertNotNull("nothing to tap", target);
        target.performClick();
        // Queued work from the click runs before show refreshes what is displayed.
        idle(20);
        show(home);
    }

    /** A biller account the customer added before, kept by the server replacement. */
    void addBiller(long billerId, String fieldValue, String tag) {
        // The biller is saved through the server's own route handler as the demo customer, so the
        // app later finds it already stored.
        Bank.Customer demo = server.bank.customers.get("23057123456");
        JsonObject request = Handlers.object("billerId", billerId, "fieldValue", fieldValue, "billTag", tag);
        new Routes(new Handlers(server.bank, demo, null)).answer("Billers/AddNewBiller", request);
    }

    /** A payment sent before and kept as a favourite, as the server replacement records them. */
    void favouritePayment(String creditor, String account, double amount) {
        Bank.Customer demo = server.bank.customers.get("23057123456");
        Handlers handlers = new Handlers(server.bank, demo, null);
        JsonObject request = Handlers.object("transactionTypeCode", "SMA", "transactionAmount", amount, "toType", "B",
                "creditorInformation", Handlers.object("creditorName", creditor, "creditorAccountNumber", account, "creditorBankId", 1));
        // move runs the transfer of a freshly pending FTStep1 request at once; the last
        // Transactions record is taken as the one it just wrote, and its dailyTransactionId is
        // then marked favourite.
        handlers.move(demo, server.bank.newPending(demo, "FTStep1", request));
        JsonObject paid = demo.records("Transactions").get(demo.records("Transactions").size() - 1);
        new Routes(handlers).answer("Favourites/SetFavouriteTransaction", Handlers.object("dailyTransactionId", paid.get("dailyTransactionId").getAsLong()));
    }

    /** Taps the (clickable view around the) text shown on the screen or its open sheet. */
    void tapText(HomeActivity home, String text) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog has its own window, so its decor view is searched instead of the
        // activity's.
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : home.getWindow().getDecorView();
        View view = find(root, text);
        assertNotNull("no " + text + " on the screen", view);
        // Walks up from the text to the nearest ancestor with a click listener, stopping at the
        // top View; tap then searches down from there again, so a label inside a clickable row
        // taps the row.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(home, view);
    }

    /** Taps a button of the open dialog once it shows (the app's AlertDialog). */
    void dialogButton(HomeActivity home, int which) throws Exception {
        // The dialog may open only after the app steps on, so it is awaited as a showing
        // AlertDialog with the wanted button visible before the tap.
        await(home, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).isShown());
        tap(home, ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which));
    }

    /** Taps the open sheet's last button (its confirm). */
    void tapSheetButton(HomeActivity home) throws Exception {
        List<View> buttons = new ArrayList<>();
        buttons(ShadowDialog.getLatestDialog().getWindow().getDecorView(), buttons);
        // Buttons are collected in depth-first order, so the last one is the last in the sheet's
        // view tree.
        tap(home, buttons.get(buttons.size() - 1));
    }

    static void buttons(View view, List<View> buttons) {
        // isShown is false when the view or any ancestor is hidden, so a hidden button is never
        // collected.
        if (view.isShown() && view instanceof android.widget.Button) {
            buttons.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                buttons(((ViewGroup) view).getChildAt(i), buttons);
            }
        }
    }

    static List<String> texts(HomeActivity home) {
        List<String> texts = new ArrayList<>();
        // Only the activity window is read, not an open dialog.
        texts(home.getWindow().getDecorView(), texts);
        return texts;
    }

    /** Steps the app on until the condition holds (a server answer has arrived), then shows it. */
    void await(HomeActivity home, BooleanSupplier condition) throws Exception {
        // At most 150 calls of step(100); show runs even when the condition never held, and the
        // assertion then reports the timeout.
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            step(100);
        }
        show(home);
        assertTrue("the awaited screen did not come", condition.getAsBoolean());
    }

    /** Steps the app on until its main frame shows a screen of that class. */
    Fragment await(HomeActivity home, Class<?> screen) throws Exception {
        // The current screen is looked up on every check, so a screen that replaces another during
        // the wait is still seen.
        await(home, () -> screen.isInstance(screen(home)));
        return screen(home);
    }

    static View clickable(View view) {
        // A view with its own listener is returned before its children are looked at; null means
        // nothing in the subtree is clickable, which tap turns into a failure.
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The bill categories, a category's billers, the billers to add and their search. */
    @Test
    public void browseCategoriesAndSearchBillers() throws Exception {
        HomeActivity home = signedIn();
        tapFeature(home, "113");
        BillPayDashboardFragment dashboard = (BillPayDashboardFragment) screen(home);
        // Three categories come from the server; row 0 is Electricity, which has no saved biller
        // in this test.
        assertEquals(3, dashboard.categoryAdapter.getItemCount());
        tapRow(home, dashboard.binding.billsList, 0);
        BillerListFragment billers = (BillerListFragment) screen(home);
        assertEquals("Electricity", billers.viewModel.billPaymentType.getType());
        assertEquals(0, billers.adapter.getItemCount());

        tap(home, ((BillerDashboardBinding) billers.binding).addBillerButton);
        ProviderListFragment providers = (ProviderListFragment) screen(home);
        // Two providers for Electricity; searching city leaves one and gas none, which shows the
        // empty view.
        assertEquals(2, providers.adapter.getItemCount());
        providers.binding.searchInput.setText("city");
        // Two idle rounds let the search filter apply before the count is read.
        idle(2);
        show(home);
        assertEquals(1, providers.adapter.getItemCount());
        providers.binding.searchInput.setText("gas");
        idle(2);
        show(home);
        assertEquals(0, providers.adapter.getItemCount());
        assertEquals(View.VISIBLE, providers.binding.emptyView.getVisibility());

        // Back on the categories (a category's billers opened and closed), the network lost and found again is told.
        home.onBackPressed();
        idle(10);
        home.onBackPressed();
        idle(10);
        // The dashboard fragment captured earlier is used again, so it must still be the screen
        // shown after the back presses.
        tapRow(home, dashboard.binding.billsList, 0);
        home.onBackPressed();
        idle(10);
        assertTrue(screen(home) instanceof BillPayDashboardFragment);
        android.net.ConnectivityManager network = home.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkInfo online = network.getActiveNetworkInfo();
        // A null active network plus the connectivity broadcast makes the app see itself offline;
        // restoring the saved info and broadcasting again brings it back online.
        org.robolectric.Shadows.shadowOf(network).setActiveNetworkInfo(null);
        home.sendBroadcast(new android.content.Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        idle(5);
        org.robolectric.Shadows.shadowOf(network).setActiveNetworkInfo(online);
        home.sendBroadcast(new android.content.Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        idle(5);
        show(home);
        assertNotNull(find(home.getWindow().getDecorView(), "You are back online"));
    }

    /** A biller account added with the fields its biller asks for, its status, my billers. */
    @Test
    public void addBillerAndListMyBillers() throws Exception {
        HomeActivity home = signedIn();
        // One biller tagged Office is saved on the server before the app opens its list.
        addBiller(1, "12345678", "Office");
        tapFeature(home, "113");
        tapRow(home, ((BillPayDashboardFragment) screen(home)).binding.billsList, 0);
        // The biller's details: their history button opens its history.
        BillerListFragment billers = (BillerListFragment) await(home, BillerListFragment.class);
        // The list fills from the server later, so its count is awaited rather than read.
        await(home, () -> billers.adapter.getItemCount() == 1);
        tap(home, ((BillerListAdapter.BillerViewHolder) billers.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.cardRoot);
        tap(home, ((billerdetail.BillerActions) await(home, billerdetail.BillerActions.class)).binding.viewHistoryButton);
        await(home, app.dorlerex.DorleRexFragment.class);
        // Two back presses leave the history and the biller's actions and return to the list.
        home.onBackPressed();
        home.onBackPressed();
        await(home, BillerListFragment.class);
        tap(home, ((BillerDashboardBinding) ((BillerListFragment) screen(home)).binding).addBillerButton);
        tapRow(home, ((ProviderListFragment) screen(home)).binding.providerList, 1);
        AddBillerFragment add = (AddBillerFragment) screen(home);
        assertEquals("City Power", add.viewModel.provider.getBillerName());
        // With 12 in secondInput the submit is refused and firstLayout carries an error; 654321
        // then passes.
        add.binding.secondInput.setText("12");
        add.binding.firstInput.setText("Home meter");
        tap(home, add.binding.submitButton);
        assertNotNull("a short meter number was taken", add.binding.firstLayout.getError());
        add.binding.secondInput.setText("654321");
        tap(home, add.binding.submitButton);
        // The confirm sheet is found by its fragment tag; the payer name is masked to a first
        // letter and three asterisks.
        BillConfirmBottomSheet confirm = (BillConfirmBottomSheet) home.getSupportFragmentManager().findFragmentByTag("AddBillerConfirmBSFragment");
        assertEquals("D***", confirm.payerModel.getMaskedName());
        tap(home, ((AddBillerSheetBindingImpl) confirm.binding).payButton);
        await(home, () -> screen(home) instanceof AddBillerStatusFragment);

        tapText(home, "Done");
        tapText(home, "My billers");
        MyBillersFragment mine = (MyBillersFragment) screen(home);
        await(home, () -> mine.categoryAdapter.getItemCount() > 0);
        List<String> tags = new ArrayList<>();
        // The first category's billers come in saving order: the seeded Office, then Home meter
        // just added.
        for (BillAccount biller : mine.categoryAdapter.billerMap.get(mine.categoryAdapter.categories[0])) {
            tags.add(biller.getBillTag());
        }
        assertEquals(Arrays.asList("Office", "Home meter"), tags);
        // An empty category's row offers to add a biller of its type (Water has one: its form).
        tapRow(home, mine.binding.recyclerView, 1);
        assertEquals("Water Board", ((AddBillerFragment) screen(home)).viewModel.provider.getBillerName());
    }

    /** An upcoming bill (its card: due date, days left) fetched and paid, confirmed with the MPIN; then in the bills' history. */
    @Test
    public void payUpcomingBillWithMpin() throws Exception {
        HomeActivity home = signedIn();
        addBiller(1, "12345678", "Office");
        tapFeature(home, "113");
        // Its card: due in 15 days (the server's due date).
        String due = new java.text.SimpleDateFormat("dd MMM yyyy").format(new java.util.Date(System.currentTimeMillis() + 15L * 86400000));
        assertTrue(texts(home).toString(), texts(home).containsAll(Arrays.asList(due, "15 Days")));
        tapText(home, "Pay now");
        BillPayFragment pay = (BillPayFragment) await(home, BillPayFragment.class);
        pay.binding.amountInput.setText("0");
        pay.binding.noteInput.setText("December");
        tap(home, pay.binding.submitButton);
        // An amount of 0 is refused and shows the error text.
        assertEquals(View.VISIBLE, pay.binding.errorText.getVisibility());
        pay.binding.amountInput.setText("9000");
        // Setting 9000 leaves the earlier 0 in the field, so the input keeps its previous value
        // for an amount over its limit.
        assertEquals("0", pay.binding.amountInput.getText().toString());
        pay.binding.amountInput.setText("150");
        tap(home, pay.binding.submitButton);
        tapText(home, "Confirm send");
        await(home, () -> "TransactionStatusFragment".equals(screen(home).getClass().getSimpleName()));
        // 5000 − 150 = 4850 on the demo customer's first account.
        assertEquals(4850.0, server.bank.customers.get("23057123456").accounts.get(0).balance, 0.001);
        // Done, back to the bills: their history lists it beside the two seeded bills, and the spending by type counts it under Bills.
        tap(home, ((transactionstatus.TransactionStatusFragment) screen(home)).binding.label);
        tapText(home, "History");
        app.dorlerex.DorleRexFragment history = (app.dorlerex.DorleRexFragment) await(home, app.dorlerex.DorleRexFragment.class);
        await(home, () -> history.adapter.getItemCount() == 3);
        // The last month's chart point is 290: the 150 just paid plus 140 from the two seeded
        // bills.
        assertEquals(290f, history.chartEntries.get(history.monthLabels.length - 1).y, 0.01f);
        Routes routes = new Routes(new Handlers(server.bank, server.bank.customers.get("23057123456"), null));
        // Entry 3 of the server's totals by business type is the Bills one, summed to the same
        // 290.
        JsonObject bills = (JsonObject) ((com.google.gson.JsonArray) routes.answer("FundTransfers/GetBusinessTypeTransactions", new JsonObject())).get(3);
        assertEquals(290.0, bills.get("transactionAmount").getAsDouble(), 0.001);
    }

    /** A government bill paid by scanning its code (the camera's stand-in); an unknown code refused. */
    @Test
    @Config(shadows = BarcodeViewStandIn.class, instrumentedPackages = "com.journeyapps.barcodescanner")
    public void payBillByScanning() throws Exception {
        HomeActivity home = signedIn();
        tapFeature(home, "113");
        BarcodeViewStandIn.scene = QrCodeGenerator.createBarcode(home, "NOTABILL", null, true);
        tapRow(home, ((BillPayDashboardFragment) screen(home)).binding.billsList, 2);
        BillPayScanFragment scan = (BillPayScanFragment) await(home, BillPayScanFragment.class);
        await(home, () -> scan.adapter.getItemCount() == 2);
        BarcodeViewStandIn.scene = null;
        // The unknown code is answered with an error dialog.
        await(home, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "This code does not belong to a merchant or customer"));
        tapText(home, "Ok");
        // The next code, read from a bill's QR picture as the camera's decoder does.
        String read = QrCodeGenerator.decodeBarcode(QrCodeGenerator.createBarcode(home, "GOVTAX01", null, true));
        // The decoded text goes straight to the fragment's barcodeResult callback, with no raw
        // bytes or points.
        scan.barcodeResult(new BarcodeResult(new Result(read, null, null, BarcodeFormat.QR_CODE), null));
        BillPayFragment pay = (BillPayFragment) await(home, BillPayFragment.class);
        assertTrue(texts(home).contains("Revenue Office"));
        pay.binding.amountInput.setText("300");
        tap(home, pay.binding.submitButton);
        tapText(home, "Confirm send");
        await(home, () -> "TransactionStatusFragment".equals(screen(home).getClass().getSimpleName()));
        // 5000 − 300 = 4700.
        assertEquals(4700.0, server.bank.customers.get("23057123456").accounts.get(0).balance, 0.001);
    }

    /** A mobile recharged: a short number refused, then operator, plan, confirm. */
    @Test
    public void rechargeMobile() throws Exception {
        HomeActivity home = signedIn();
        tapFeature(home, "108");
        RechargeFragment recharge = (RechargeFragment) await(home, RechargeFragment.class);
        // Operators load from the server, so the fragment's flag is awaited before any tap.
        await(home, () -> recharge.operatorsLoaded);
        // Four digits are refused; the eight-digit 57123456 later passes.
        recharge.binding.inputField.setText("5712");
        tap(home, recharge.binding.submitButton);
        assertNotNull("a short number was taken", recharge.binding.inputLayout.getError());
        // firstRelative opens the operator choice and seventhText the plan list.
        tap(home, recharge.binding.firstRelative);
        tapText(home, "Second Mobile");
        await(home, () -> recharge.plansLoaded);
        tap(home, recharge.binding.seventhText);
        tapText(home, "Data 1GB");
        assertEquals("Data 1GB", recharge.selectedPlan.getPlanName());
        recharge.binding.inputField.setText("57123456");
        tap(home, recharge.binding.submitButton);
        // The confirm sheet's last shown button sends the recharge.
        tapSheetButton(home);
        await(home, () -> "TransactionStatusFragment".equals(screen(home).getClass().getSimpleName()));
        // 5000 − 150 = 4850.
        assertEquals(4850.0, server.bank.customers.get("23057123456").accounts.get(0).balance, 0.001);
    }

    /** A tax paid: a short TAN refused, then confirmed to its status with the balance moved. */
    @Test
    public void payTax() throws Exception {
        HomeActivity home = signedIn();
        tapFeature(home, "107");
        TaxPaymentFragment tax = (TaxPaymentFragment) await(home, TaxPaymentFragment.class);
        // emailInput holds the TAN here; tan12 is refused as short and tan12345 passes.
        tax.binding.emailInput.setText("tan12");
        // An amount typed a key at a time keeps its decimals.
        type(tax.binding.codeInput, "5.25");
        assertEquals("5.25", tax.binding.codeInput.getText().toString());
        tax.binding.codeInput.setText("320");
        tap(home, tax.binding.submitButton);
        assertNotNull("a short TAN was taken", tax.binding.tanLayout.getError());
        tax.binding.emailInput.setText("tan12345");
        // An amount of only a decimal point is refused with the amount error.
        tax.binding.codeInput.setText(".");
        tap(home, tax.binding.submitButton);
        // No confirm sheet under that tag means the submit stopped at validation.
        assertTrue("an amount of only a point was taken", home.getSupportFragmentManager().findFragmentByTag("TaxPaymentConfirmBSFragment") == null);
        tax.binding.codeInput.setText("320");
        tap(home, tax.binding.submitButton);
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("TaxPaymentConfirmBSFragment"));
        tapText(home, "Confirm send");
        await(home, () -> "TransactionStatusFragment".equals(screen(home).getClass().getSimpleName()));
        // 5000 − 320 = 4680.
        assertEquals(4680.0, server.bank.customers.get("23057123456").accounts.get(0).balance, 0.001);
    }

    /** Two favourites listed; one removed, the other opened and paid again (too much refused). */
    @Test
    public void favouritesOpenPayRemove() throws Exception {
        HomeActivity home = signedIn();
        // Both favourites are paid from the demo account on the server, leaving 5000 − 120 − 80 =
        // 4800 before the app opens.
        favouritePayment("Second Customer", "000555000111", 120);
        favouritePayment("Corner Shop", "000800000002", 80);
        tapFeature(home, "109");
        FavouritesFragment favourites = (FavouritesFragment) await(home, FavouritesFragment.class);
        await(home, () -> favourites.binding.recyclerView.getChildCount() == 2);
        tapRow(home, favourites.binding.recyclerView, 1);
        await(home, FavouritesDetailFragment.class);
        tap(home, home.findViewById(R.id.ivDelete));
        // The delete is confirmed with the first dialog's positive button, then a second dialog is
        // answered with its negative button.
        dialogButton(home, AlertDialog.BUTTON_POSITIVE);
        dialogButton(home, AlertDialog.BUTTON_NEGATIVE);
        FavouritesFragment left = (FavouritesFragment) await(home, FavouritesFragment.class);
        await(home, () -> left.binding.recyclerView.getChildCount() == 1);

        tapRow(home, left.binding.recyclerView, 0);
        FavouritesDetailFragment detail = (FavouritesDetailFragment) await(home, FavouritesDetailFragment.class);
        tap(home, detail.binding.bankText);
        SendMoneyFragment send = (SendMoneyFragment) await(home, SendMoneyFragment.class);
        // The send form opens filled with the favourite's payee name and its 120.00.
        assertTrue(texts(home).containsAll(Arrays.asList("Second Customer", "120.00")));
        // More than the balance: refused by the first step; then the favourite's own amount.
        send.binding.nameInput.setText("8000");
        continueAndSend(home);
        // The 8000 send is refused, so the balance stays 4800.
        assertEquals(4800.0, server.bank.customers.get("23057123456").accounts.get(0).balance, 0.001);
        tapText(home, "Ok");
        send.binding.nameInput.setText("120");
        continueAndSend(home);
        await(home, () -> "TransactionStatusFragment".equals(screen(home).getClass().getSimpleName()));
        // 4800 − 120 = 4680.
        assertEquals(4680.0, server.bank.customers.get("23057123456").accounts.get(0).balance, 0.001);
    }

    /** The send-money form's Continue, then the confirm sheet's send. */
    void continueAndSend(HomeActivity home) throws Exception {
        tapText(home, "Continue");
        // The confirmation sheet is looked up under the tag AddPayeeFragment.
        tap(home, ((SendMoneyConfirmationBottomSheetFragment) home.getSupportFragmentManager().findFragmentByTag("AddPayeeFragment")).binding.sendButton);
    }

    /** Autopay set up for one of two billers, confirmed with its OTP (a wrong one refused). */
    @Test
    public void autoPaySetup() throws Exception {
        HomeActivity home = signedIn();
        addBiller(1, "12345678", "Office");
        // A second biller makes the category list show two rows.
        addBiller(3, "654321", "Home meter");
        tapFeature(home, "113");
        tapRow(home, ((BillPayDashboardFragment) screen(home)).binding.billsList, 0);
        BillerListFragment billers = (BillerListFragment) screen(home);
        await(home, () -> billers.adapter.getItemCount() == 2);
        tapText(home, "Setup automatic");
        // Taps the first clickable view in the current screen's root view.
        tap(home, screen(home).getView());
        AutoPayFragment autoPay = (AutoPayFragment) await(home, AutoPayFragment.class);
        autoPay.binding.optionTwo.performClick();
        // optionTwo gives schedule type 1.
        assertEquals(Long.valueOf(1), autoPay.viewModel.scheduleType);
        tapText(home, "Proceed");
        tap(home, ((AutoPayConfirmBottomSheet) home.getSupportFragmentManager().findFragmentByTag("AutoPayConfirmBSFragment")).binding.actionButton);
        // A wrong OTP is tried first and its message dismissed with Ok, then the right one.
        enterOtp(home, true);
        tapText(home, "Ok");
        enterOtp(home, false);
        await(home, AddBillerStatusFragment.class);
        // The server's first bill record is now flagged as autopay.
        assertTrue(server.bank.customers.get("23057123456").records("bills").get(0).get("isAutoPay").getAsBoolean());
    }

    /** An autopay set before: its details, changed to another option (OTP step), then stopped. */
    @Test
    public void autoPayChangeAndStop() throws Exception {
        HomeActivity home = signedIn();
        addBiller(1, "12345678", "Office");
        Bank.Customer demo = server.bank.customers.get("23057123456");
        Routes routes = new Routes(new Handlers(server.bank, demo, null));
        long payer = demo.records("bills").get(0).get("billPayerId").getAsLong();
        // Autopay is created on the server directly: step 1 returns a ref code whose pending entry
        // holds the OTP that step 2 is answered with.
        JsonObject step1 = (JsonObject) routes.answer("AutoPay/CreateStep1", Handlers.object("billPayerId", payer, "billScheduleType", 2, "customerAccountId", demo.accounts.get(0).id));
        routes.answer("AutoPay/CreateStep2", Handlers.object("refCode", step1.get("refCode").getAsString(),
                "otpNumber", server.bank.pending.get(step1.get("refCode").getAsString()).otp));
        tapFeature(home, "113");
        tapRow(home, ((BillPayDashboardFragment) screen(home)).binding.billsList, 0);
        AutoPayDetailsFragment details = openAutoPayDetails(home);
        // The account appears masked except for its last four digits.
        assertTrue(texts(home).containsAll(Arrays.asList("Power Board", "Office", "XXXXXXXX6789", "Modify auto pay")));

        tap(home, ((AutoPayDetailBinding) details.binding).tvModifyAutoPay);
        AutoPayFragment change = (AutoPayFragment) await(home, AutoPayFragment.class);
        // optionOne sets schedule type 0, as the server record then shows.
        change.binding.optionOne.performClick();
        tapText(home, "Proceed");
        tap(home, ((AutoPayConfirmBottomSheet) home.getSupportFragmentManager().findFragmentByTag("AutoPayConfirmBSFragment")).binding.actionButton);
        enterOtp(home, false);
        await(home, AddBillerStatusFragment.class);
        assertEquals(0, demo.records("bills").get(0).get("billScheduleType").getAsInt());
        tapText(home, "Done");
        tapFeature(home, "113");
        tapRow(home, ((BillPayDashboardFragment) screen(home)).binding.billsList, 0);
        openAutoPayDetails(home);
        tapText(home, "Pause auto pay");
        dialogButton(home, AlertDialog.BUTTON_POSITIVE);
        tapText(home, "Ok");
        // Pausing clears the bill's isActive flag; the later delete clears isAutoPay.
        assertEquals(false, demo.records("bills").get(0).get("isActive").getAsBoolean());
        assertTrue(texts(home).contains("Auto pay status pause"));
        openAutoPayDetails(home);
        tapText(home, "Delete auto pay");
        dialogButton(home, AlertDialog.BUTTON_POSITIVE);
        tapText(home, "Ok");
        assertEquals(false, demo.records("bills").get(0).get("isAutoPay").getAsBoolean());
        await(home, BillerListFragment.class);
    }

    /** From a category's billers (one, with autopay), its autopay details through the row's icon. */
    AutoPayDetailsFragment openAutoPayDetails(HomeActivity home) throws Exception {
        BillerListFragment billers = (BillerListFragment) await(home, BillerListFragment.class);
        await(home, () -> billers.adapter.getItemCount() == 1);
        // The row's action icon, not its card root, opens the autopay details.
        tap(home, ((BillerListAdapter.BillerViewHolder) billers.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.actionIcon);
        return (AutoPayDetailsFragment) await(home, AutoPayDetailsFragment.class);
    }

    /** Types the OTP the server sent for the pending autopay step (or one digit off it) and verifies. */
    void enterOtp(HomeActivity home, boolean wrong) throws Exception {
        CommonOtpFragment otp = (CommonOtpFragment) await(home, CommonOtpFragment.class);
        String sent = null;
        // Takes the OTP of the pending step whose request has billPayerId; with several, the last
        // one in the map's iteration order wins.
        for (Bank.Pending step : server.bank.pending.values()) {
            if (step.request.has("billPayerId")) sent = step.otp;
        }
        // A wrong OTP adds 1 to the first digit modulo 10 and keeps the rest: 482913 becomes
        // 582913 and 9 at the front becomes 0.
        otp.binding.otpInput.setText(wrong ? (char) ('0' + (sent.charAt(0) - '0' + 1) % 10) + sent.substring(1) : sent);
        tap(home, otp.binding.verifyButton);
    }
}
