/*
 * Drives the app's request-money, split-bill and pay-a-contact screens end to end under
 * Robolectric, using helpers inherited from AppJourney and the in-memory server whose bank records
 * the tests seed and then inspect. A static AddressBook provider serves the device's contacts.
 * open fills that provider, registers it, logs in, grants the contacts permission and taps a
 * dashboard feature. Most tests first add records to a customer's lists on server.bank, then open
 * a screen, act on it, and check both what it shows and how the records changed.
 * AddressBook.people and the session and preference singletons outlive a test, so forget clears
 * the singletons after each one.
 */
package app.split;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;

import com.melbevio.pop.AppJourney;
import com.melbevio.pop.main.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import app.contacts.RequestMoneyAdapter;
import server.Bank;
import server.Handlers;
import session.SessionManager;

/** Request money from a contact and pay a request; split a bill and pay a contact. */
public class RequestSplitJourneyTest extends AppJourney {

    /** The device's address book: a name and a number a row, as the phones table gives them. */
    public static class AddressBook extends ContentProvider {
        /**
         * Static, so every provider instance and every later test sees the same rows until open
         * replaces them. Each row is {name, number}. Empty by default, so a provider queried
         * before open sets rows returns an empty cursor.
         */
        static String[][] people = {};

        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the uri, projection, selection and sort order. Every query gets every row, under
         * display_name and data1, the contacts provider's column names for a phone row's name and
         * number. Any search or matching therefore happens in the app's own code.
         */
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"display_name", "data1"});
            for (String[] person : people) {
                cursor.addRow(person);
            }
            return cursor;
        }
        /**
         * The write methods below change nothing; the tests only ever read the address book.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Runs after each test. The session and preference singletons would otherwise carry one test's
     * token, profile and stored settings into the next test's login.
     */
    @After
    public void forget() {
        SessionManager.getInstance().setTokenData(null);
        SessionManager.getInstance().customerProfile = null;
        app.util.PrefsManager.instance = null;
    }

    /** Signed in, with an address book of three (one of them the customer's own number), opens a dashboard feature. */
    HomeActivity open(String feature) throws Exception {
        // The own number is written with brackets and a space. The self-split checks rely on the
        // app still matching it to the signed-in customer.
        return open(feature, new String[][] {{"Second Customer", "5765 4321"}, {"My Own", "(5712) 3456"}, {"Aunt May", "5700 0001"}});
    }

    HomeActivity open(String feature, String[][] people) throws Exception {
        // The rows must be in place before the provider is registered and queried;
        // setupContentProvider registers it under the contacts authority.
        AddressBook.people = people;
        Robolectric.setupContentProvider(AddressBook.class, "com.android.contacts");
        HomeActivity home = login();
        // Granted after login but before the feature is tapped, so the feature's first screen can
        // read the contacts.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        tap(home.getWindow().getDecorView(), feature);
        show(home);
        return home;
    }

    /** The list's row at that position, laid out (the lists get no layout pass of their own here once their data arrive). */
    static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        // Measures the list at exactly 720 by 1000 pixels and lays it out so holders exist. Only
        // rows that fit in those 1000 pixels get a holder. For any other position
        // findViewHolderForAdapterPosition returns null and reading itemView throws, so callers
        // ask only for early positions.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A new request to a contact from the address book; the own number and a zero amount are refused. */
    @Test
    public void requestMoneyFromContact() throws Exception {
        HomeActivity home = open("Request money");
        RequestMoneyFragment requests = (RequestMoneyFragment) screen(home);
        // The request button opens the contact picker for a new request.
        requests.fragmentRequestMoneyBinding.tvRequestButton.performClick();
        idle(20);
        show(home);
        NewMoneyRequestFragment contacts = (NewMoneyRequestFragment) screen(home);
        // The contacts' search, its keyboard action and its clear button.
        contacts.binding.searchInput.setText("aunt");
        idle(5);
        // Two rows for "aunt" and four once cleared. Each count is one more than the contacts
        // matched: one contact, then all three.
        assertEquals(2, contacts.adapter.getItemCount());
        // The keyboard's search action is fired first; the clear button then restores the full
        // list.
        contacts.binding.searchInput.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        contacts.binding.clearButton.performClick();
        idle(5);
        assertEquals(4, contacts.adapter.getItemCount());
        // Picking the customer's own number is refused with the "Self split" dialog. That dialog
        // is dismissed through ShadowDialog, so the next tap reaches the list.
        tapInList(contacts.binding.contactsList, "My Own");
        show(home);
        assertEquals("Self split", dialogText());
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        tapInList(contacts.binding.contactsList, "Second Customer");
        show(home);
        // The amount sheet is looked up by its fragment tag, not taken from screen(home), because
        // it is shown over the picker.
        NewMoneyRequestBottomSheetFragment sheet = (NewMoneyRequestBottomSheetFragment) home.getSupportFragmentManager().findFragmentByTag("NewMoneyRequestBottomSheetFragment");
        // Request with the amount still empty: the minimum-amount error, not a crash.
        sheet.binding.btnRemind.performClick();
        idle(5);
        assertEquals("Min transfer amt", sheet.binding.tvPendingStatus.getText().toString());
        sheet.binding.amountInput.setText("0");
        sheet.binding.etMessage.setText("Dinner");
        sheet.binding.btnRemind.performClick();
        idle(5);
        show(home);
        // A zero amount with a message gives the same minimum-amount refusal as an empty one.
        assertEquals("Min transfer amt", sheet.binding.tvPendingStatus.getText().toString());
        sheet.binding.amountInput.setText("150");
        sheet.binding.btnRemind.performClick();
        idle(20);
        show(home);
        // After a valid 150, exactly one request has reached the second customer's received list
        // on the server.
        assertEquals(1, server.bank.customers.get("23057654321").records("receivedRequests").size());
        assertEquals("NewMoneyRequestSuccessFragment", screen(home).getTag());
        NewMoneyRequestSuccessFragment done = (NewMoneyRequestSuccessFragment) screen(home);
        assertEquals("Your request is sent", done.binding.successTitleView.getText().toString());
        assertEquals("Second Customer", done.binding.requestedToView.getText().toString());
        // Share: the receipt goes out as a picture.
        done.binding.shareButton.performClick();
        idle(5);
        // Sharing must start an activity; only the started intent is checked here, not its
        // picture.
        assertNotNull("the receipt was not shared", shadowOf(home).getNextStartedActivity());
        done.binding.successButton.performClick();
        idle(20);
        // The success button returns to the request list, so the fragment is fetched again.
        requests = (RequestMoneyFragment) screen(home);
        requests.fragmentRequestMoneyBinding.tvSentTab.performClick();
        idle(20);
        show(home);
        assertEquals(1, requests.sentAdapter.getItemCount());
        // The sent tab's single row shows the amount with the currency and two decimals.
        assertNotNull(find(row(requests.fragmentRequestMoneyBinding.rvSent, 0), "MUR 150.00"));

        // The sent request's own actions: a reminder, then cancelling it (the row is marked as the screen marks it).
        com.google.gson.JsonObject sent = server.bank.customers.get("23057123456").records("sentRequests").get(0);
        tap(row(requests.fragmentRequestMoneyBinding.rvSent, 0), "Remind");
        // A reminder only sets remindDate on the server record.
        assertNotNull(Handlers.str(sent, "remindDate"));
        org.junit.Assert.assertNull("the progress dialog stays open", dialogText());
        tap(row(requests.fragmentRequestMoneyBinding.rvSent, 0), "Cancel");
        show(home);
        // Cancelling first asks for confirmation; the positive button confirms it.
        alert().getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idle(20);
        show(home);
        assertEquals("CANCELLED", Handlers.str(sent, "status"));
        assertEquals("The request is cancelled", dialogText());
        // The negative button closes the confirmation that the request was cancelled.
        alert().getButton(androidx.appcompat.app.AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(5);
        assertNotNull(find(row(requests.fragmentRequestMoneyBinding.rvSent, 0), "Declined"));
    }

    /** A request the other customer sent to this one (as the server keeps it for the one asked). */
    void askedBy(String description, double amount) {
        // Adds a pending request from the second customer to the first customer's received list.
        // The creditor is the second customer's first account, so paying the request moves money
        // to that account. nextId++ gives each call its own id, also copied as a string into
        // param2.
        Bank.Customer other = server.bank.customers.get("23057654321");
        long id = server.bank.nextId++;
        server.bank.customers.get("23057123456").records("receivedRequests").add(Handlers.object("splitAndRequestMoneyCustomerId", id,
                "param2", String.valueOf(id), "requestedBy", "Second Customer", "mobileNo", "23057654321", "status", "PENDING", "isPayRequest", true,
                "amount", amount, "transactionCurrency", "MUR", "description", description, "requestDate", Handlers.now(),
                "creditorAccountNumber", other.accounts.get(0).number, "creditorBankId", other.accounts.get(0).bankId, "toType", "C", "toId", other.id));
    }

    java.util.List<com.google.gson.JsonObject> received() {
        // Returns the server's live list, so adding to it or changing it here changes what the app
        // loads next.
        return server.bank.customers.get("23057123456").records("receivedRequests");
    }

    /** Requests received from another customer are listed; one is declined, the other paid. */
    @Test
    public void payReceivedRequest() throws Exception {
        askedBy("Taxi", 75);
        askedBy("Lunch", 40);
        HomeActivity home = open("Request money");
        RequestMoneyFragment requests = (RequestMoneyFragment) screen(home);
        // Both seeded requests are listed, in the order they were added. Row 0 is the 75 taxi
        // request and row 1 the 40 lunch request, as the checks below show.
        assertEquals(2, requests.receivedAdapter.getItemCount());
        androidx.recyclerview.widget.RecyclerView list = requests.fragmentRequestMoneyBinding.rvReceived;
        tap(row(list, 1), "Decline");
        show(home);
        alert().getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idle(20);
        show(home);
        // Declining row 1 set status DECLINED on the second record.
        assertEquals("DECLINED", Handlers.str(received().get(1), "status"));
        alert().getButton(androidx.appcompat.app.AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(5);
        assertNotNull(find(row(list, 1), "Declined"));
        tap(row(list, 0), "Pay");
        show(home);
        PayMoneyFragment pay = (PayMoneyFragment) screen(home);
        // The pay screen opens with the request's amount already filled in. The double 75 is shown
        // as "75".
        assertEquals("75", pay.binding.amountInput.getText().toString());
        pay.binding.amountInput.setText("0");
        tap(home.getWindow().getDecorView(), "Continue");
        show(home);
        // Zero is refused on the pay screen with the same minimum-amount message as on the request
        // sheet.
        assertEquals("Min transfer amt", pay.binding.sendLabel.getText().toString());
        pay.binding.amountInput.setText("75");
        tap(home.getWindow().getDecorView(), "Continue");
        show(home);
        // The confirmation sheet is found under the tag "AddPayeeFragment"; tapping its titleText
        // confirms the payment.
        PayMoneyConfirmBottomSheetFragment confirm = (PayMoneyConfirmBottomSheetFragment) home.getSupportFragmentManager().findFragmentByTag("AddPayeeFragment");
        confirm.binding.titleText.performClick();
        idle(30);
        show(home);
        assertEquals("TransactionStatusFragment", screen(home).getClass().getSimpleName());
        assertNotNull(find(screen(home).getView(), "Transaction successful"));
        // Each side moves by the 75 paid: 4925 + 75 = 5000 for the payer and 1075 − 75 = 1000 for
        // the payee before the payment.
        assertEquals(4925.0, server.bank.customers.get("23057123456").accounts.get(0).balance, 0.001);
        assertEquals(1075.0, server.bank.customers.get("23057654321").accounts.get(0).balance, 0.001);
        // Paying the request also marks it COMPLETED on the server.
        assertEquals("COMPLETED", Handlers.str(received().get(0), "status"));
    }

    /** The received list's search (requester, the one asked, amount) and its status filter (toolbar). */
    @Test
    public void searchAndFilterRequests() throws Exception {
        askedBy("Taxi", 75);
        askedBy("Lunch", 40);
        for (com.google.gson.JsonObject asked : received()) {
            // Both records get a requestedTo value, so the search has a field for the one asked as
            // well as for the requester.
            asked.addProperty("requestedTo", "Demo User");
        }
        // Only the lunch request (40) is marked declined, which gives the status filter below one
        // row to keep.
        received().get(1).addProperty("status", "DECLINED");
        HomeActivity home = open("Request money");
        RequestMoneyFragment requests = (RequestMoneyFragment) screen(home);
        // "75" matches only the taxi request's amount, so one row remains.
        requests.fragmentRequestMoneyBinding.etSearch.setText("75");
        idle(5);
        show(home);
        assertEquals(1, requests.receivedAdapter.getItemCount());
        // The close button clears the search, and both rows come back.
        requests.fragmentRequestMoneyBinding.ivClose.performClick();
        idle(20);
        assertEquals(2, requests.receivedAdapter.getItemCount());
        home.findViewById(com.melbevio.pop.R.id.ivTune).performClick();
        idle(5);
        show(home);
        app.offers.listeners.FilterBottomSheetFragment filter = (app.offers.listeners.FilterBottomSheetFragment) home.getSupportFragmentManager().findFragmentByTag("FilterDialogFragment");
        // Keeping only declined requests leaves the 40 lunch request, checked through its
        // formatted amount.
        filter.binding.filterDeclined.setChecked(true);
        filter.binding.applyLabel.performClick();
        idle(5);
        show(home);
        assertEquals(1, requests.receivedAdapter.getItemCount());
        assertNotNull(find(row(requests.fragmentRequestMoneyBinding.rvReceived, 0), "MUR 40.00"));
    }

    /** The received list's pages (20 rows, the next page asked at the list's end) and its pull to refresh. */
    @Test
    public void requestPagesAndRefresh() throws Exception {
        // 25 requests with amounts 10 to 34, five more than one page of 20.
        for (int i = 0; i < 25; i++) askedBy("Taxi " + i, 10 + i);
        HomeActivity home = open("Request money");
        RequestMoneyFragment requests = (RequestMoneyFragment) screen(home);
        androidx.recyclerview.widget.RecyclerView list = requests.fragmentRequestMoneyBinding.rvReceived;
        assertEquals(20, requests.receivedAdapter.getItemCount());
        // Dragging to the end asks for the second page: 20 + 5 = 25 rows.
        dragToEnd(list);
        show(home);
        assertEquals(25, requests.receivedAdapter.getItemCount());
        // Paid elsewhere meanwhile: a pull down from the list's top asks the first page again.
        received().subList(1, 25).clear();
        while (list.canScrollVertically(-1)) drag(list, 10, list.getHeight() - 10);
        pull(list, requests.fragmentRequestMoneyBinding.swipeRefresh);
        show(home);
        // The refresh asked the first page again and got the single remaining request.
        assertEquals(1, requests.receivedAdapter.getItemCount());
        // The sent tab shows its first page only (PageScrollListener loads while ++sentPage <= 1); its pull asks it again.
        java.util.List<com.google.gson.JsonObject> sent = server.bank.customers.get("23057123456").records("sentRequests");
        // 22 sent requests, two more than a page, with amounts 10 to 31.
        for (int i = 0; i < 22; i++) sent.add(Handlers.object("splitAndRequestMoneyCustomerId", server.bank.nextId++, "requestedTo", "Second Customer",
                "mobileNo", "23057654321", "status", "PENDING", "amount", 10 + i, "transactionCurrency", "MUR", "description", "Book " + i, "requestDate", Handlers.now()));
        requests.fragmentRequestMoneyBinding.tvSentTab.performClick();
        idle(20);
        list = requests.fragmentRequestMoneyBinding.rvSent;
        dragToEnd(list);
        // Even after a drag to the end, the sent tab holds only its first page of 20.
        assertEquals(20, requests.sentAdapter.getItemCount());
        // The sent list is cut to its first record, and the pull below must show just that one.
        sent.subList(1, 22).clear();
        while (list.canScrollVertically(-1)) drag(list, 10, list.getHeight() - 10);
        pull(list, requests.fragmentRequestMoneyBinding.swipeRefresh);
        show(home);
        assertEquals(1, requests.sentAdapter.getItemCount());
        // A sent-list answer leaves the received list's pages alone: 25 asked, its second page still loads.
        for (int i = 0; i < 24; i++) askedBy("Bus " + i, 10 + i);
        requests.fragmentRequestMoneyBinding.tvReceivedTab.performClick();
        // The received list is refreshed first and the sent list second, so the sent answer
        // arrives last.
        pull(requests.fragmentRequestMoneyBinding.rvReceived, requests.fragmentRequestMoneyBinding.swipeRefresh);
        requests.fragmentRequestMoneyBinding.tvSentTab.performClick();
        pull(list, requests.fragmentRequestMoneyBinding.swipeRefresh);
        requests.fragmentRequestMoneyBinding.tvReceivedTab.performClick();
        show(home);
        // The received tab must still load its second page after the sent answer, giving 25 rows.
        dragToEnd(requests.fragmentRequestMoneyBinding.rvReceived);
        show(home);
        assertEquals(25, requests.receivedAdapter.getItemCount());
    }

    /**
     * A request from a merchant: its eligible offers come with the pay screen; "MUR 50 off"
     * asks for 500, so 300 is refused; "10% off" is validated and paid.
     */
    @Test
    public void payMerchantRequestWithOffer() throws Exception {
        long id = server.bank.nextId++;
        // A merchant request (toType "Merchant") for 300, paid to the account number given here,
        // not to a customer's account.
        received().add(Handlers.object("splitAndRequestMoneyCustomerId", id, "param2", String.valueOf(id), "requestedBy", "Harbour Cafe",
                "status", "PENDING", "isPayRequest", true, "amount", 300, "transactionCurrency", "MUR", "description", "Lunch",
                "requestDate", Handlers.now(), "creditorAccountNumber", "000800000003", "creditorBankId", 1, "toType", "Merchant", "toId", 3));
        HomeActivity home = open("Request money");
        RequestMoneyFragment requests = (RequestMoneyFragment) screen(home);
        tap(row(requests.fragmentRequestMoneyBinding.rvReceived, 0), "Pay");
        show(home);
        PayMoneyFragment pay = (PayMoneyFragment) screen(home);
        // The pay screen receives two eligible offers for this merchant request.
        assertEquals(2, pay.offers.size());
        tapOffer(home, "MUR 50 off");
        tap(home.getWindow().getDecorView(), "Continue");
        show(home);
        // The 50-off offer needs at least 500 and 300 is lower, so Continue shows the minimum and
        // goes no further.
        assertEquals("MUR 500.00 Minimum amount", pay.binding.sendLabel.getText().toString());
        tapOffer(home, "10% off");
        tap(home.getWindow().getDecorView(), "Continue");
        show(home);
        PayMoneyConfirmBottomSheetFragment confirm = (PayMoneyConfirmBottomSheetFragment) home.getSupportFragmentManager().findFragmentByTag("AddPayeeFragment");
        confirm.binding.titleText.performClick();
        idle(30);
        show(home);
        assertEquals("TransactionStatusFragment", screen(home).getClass().getSimpleName());
        // 10% of 300 off.
        assertEquals(4730.0, server.bank.customers.get("23057123456").accounts.get(0).balance, 0.001);
    }

    /** "View all offers" on the pay screen, then the offer with that title. */
    void tapOffer(HomeActivity home, String title) throws Exception {
        tap(home.getWindow().getDecorView(), "View all offers");
        show(home);
        app.offers.OffersBottomSheetFragment offers = (app.offers.OffersBottomSheetFragment) home.getSupportFragmentManager().findFragmentByTag("OffersBottomSheetFragment");
        // The offers sheet lists "10% off" first, so that title maps to row 0 and any other title
        // to row 1.
        View row = row(offers.binding.offersList, title.equals("10% off") ? 0 : 1);
        ((app.databinding2.CouponApplyBinding) androidx.databinding.DataBindingUtil.getBinding(row)).btnApply.performClick();
        idle(5);
    }

    /** A request that comes as a push message while the app is open shows its popup; one is declined there, the other paid. */
    @Test
    public void requestFromPushMessage() throws Exception {
        askedBy("Taxi", 75);
        askedBy("Lunch", 40);
        // What the lifecycle library's provider does at a device's process start: it follows whether the app is in front.
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class, "com.melbevio.pop.lifecycle-process");
        HomeActivity home = login();
        com.melbevio.pop.fcm.MyFireBaseMessagingService messaging = Robolectric.setupService(com.melbevio.pop.fcm.MyFireBaseMessagingService.class);
        // Pushes the second seeded request (lunch, 40), so the popup must show its description.
        push(messaging, received().get(1));
        show(home);
        app.requestmoney.RequestMoneyNotificationFragment popup = (app.requestmoney.RequestMoneyNotificationFragment) home.getSupportFragmentManager().findFragmentByTag("RequestMoneyNotificationFragment");
        assertNotNull("no request popup", popup);
        assertNotNull(find(popup.getView(), "Lunch"));
        popup.binding.btnDecline.performClick();
        idle(5);
        show(home);
        // Declining from the popup asks for confirmation like the list does; the positive button
        // confirms.
        alert().getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idle(20);
        show(home);
        assertEquals("DECLINED", Handlers.str(received().get(1), "status"));

        // "Not now" closes the popup and leaves the request asked.
        push(messaging, received().get(0));
        popup = (app.requestmoney.RequestMoneyNotificationFragment) home.getSupportFragmentManager().findFragmentByTag("RequestMoneyNotificationFragment");
        popup.binding.btnNotNow.performClick();
        idle(5);
        // Not now removes the popup fragment without changing the request.
        org.junit.Assert.assertNull(home.getSupportFragmentManager().findFragmentByTag("RequestMoneyNotificationFragment"));
        assertEquals("PENDING", Handlers.str(received().get(0), "status"));

        push(messaging, received().get(0));
        popup = (app.requestmoney.RequestMoneyNotificationFragment) home.getSupportFragmentManager().findFragmentByTag("RequestMoneyNotificationFragment");
        popup.binding.btnPay.performClick();
        idle(20);
        show(home);
        PayMoneyFragment pay = (PayMoneyFragment) screen(home);
        // Pay from the popup opens the pay screen with the request's 75 filled in.
        assertEquals("75", pay.binding.amountInput.getText().toString());
    }

    /** A push message of a money request, as the messaging service receives it while the app is in front. */
    void push(com.melbevio.pop.fcm.MyFireBaseMessagingService messaging, com.google.gson.JsonObject request) throws Exception {
        android.os.Bundle message = new android.os.Bundle();
        // The gcm.n.* keys are where RemoteMessage reads a message's notification part. feature_id
        // and the deeplink fields are the values the app routes money-request messages by.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Pop");
        message.putString("gcm.n.body", "Second Customer asks you for money");
        message.putString("feature_id", "111");
        message.putString("deeplinkType", "2001");
        message.putString("deeplinkURL", "111");
        // The request record travels as a JSON string in the payload, as the server's record holds
        // it.
        message.putString("payload", request.toString());
        // Calls the service directly, as Firebase would deliver a message while the app is in
        // front; idle then runs the work the service posts.
        messaging.onMessageReceived(new com.google.firebase.messaging.RemoteMessage(message));
        idle(10);
    }

    /** A bill split among two contacts from the address book; the second customer pays his share; who paid and the totals are followed in the split's details. */
    @Test
    public void splitBill() throws Exception {
        HomeActivity home = open("Split and pay");
        SplitAndPayFragment splits = (SplitAndPayFragment) screen(home);
        splits.binding.addNewButton.performClick();
        idle(20);
        show(home);
        SelectContactFragment pick = (SelectContactFragment) screen(home);
        // All three address book entries are offered for the split.
        assertEquals(3, pick.contactAdapter.getItemCount());
        tapInList(pick.binding.rvSuggestions, "Second Customer");
        tapInList(pick.binding.rvSuggestions, "Aunt May");
        // Two contacts are ticked; tvSearchHint moves on to the split form.
        assertEquals(2, pick.filteredContacts.size());
        pick.binding.tvSearchHint.performClick();
        idle(20);
        show(home);
        AddNewSplitFragment split = (AddNewSplitFragment) screen(home);
        split.binding.noteInput.setText("Dinner");
        // nameInput takes the split's total here; a total of 0 gives the split amount error.
        split.binding.nameInput.setText("0");
        split.binding.titleLabel.performClick();
        idle(5);
        show(home);
        assertEquals("Split amount error", split.binding.headerLabel.getText().toString());
        split.binding.nameInput.setText("900");
        idle(5);
        show(home);
        split.binding.titleLabel.performClick();
        idle(20);
        show(home);
        AddSplitSuccessFragment created = (AddSplitSuccessFragment) screen(home);
        assertNotNull(find(created.getView(), "The split is created"));
        com.google.gson.JsonObject event = server.bank.customers.get("23057123456").records("splitEvents").get(0);
        // The created split event is saved with the 900 total.
        assertEquals(900, event.get("totalAmount").getAsInt());

        created.binding.titleText.performClick();
        idle(20);
        show(home);

        // The second customer pays his share (MUR 300 in his received requests).
        home = login("57654321", "4321");
        tap(home.getWindow().getDecorView(), "Request money");
        androidx.recyclerview.widget.RecyclerView asked = ((RequestMoneyFragment) screen(home)).fragmentRequestMoneyBinding.rvReceived;
        // 900 shared by the splitter and two contacts is 300 each, so the second customer is asked
        // 300.
        assertNotNull(find(row(asked, 0), "MUR 300.00"));
        // A scroll at the bottom of the only page asks for nothing and keeps the page number.
        new LoadMoreScrollListener((RequestMoneyFragment) screen(home)).onScrollStateChanged(asked, 0);
        assertEquals(1, ((RequestMoneyFragment) screen(home)).receivedPage);
        tap(row(asked, 0), "Pay");
        tap(home.getWindow().getDecorView(), "Continue");
        ((PayMoneyConfirmBottomSheetFragment) home.getSupportFragmentManager().findFragmentByTag("AddPayeeFragment")).binding.titleText.performClick();
        idle(30);
        show(home);
        // 300 leaves the second customer's account. With the 1000 implied by the pay-a-contact
        // test, 1000 − 300 = 700.
        assertEquals(700.0, server.bank.customers.get("23057654321").accounts.get(0).balance, 0.001);

        // The one who split: the split's details, with its totals.
        home = open("Split and pay");
        splits = (SplitAndPayFragment) screen(home);
        tap(row(splits.binding.entriesList, 0), "Dinner");
        show(home);
        SplitDetailsFragment details = (SplitDetailsFragment) screen(home);
        // The details screen loads its totals after it opens, so the checks wait for it.
        idle(10);
        show(home);
        assertEquals("MUR 900.00", details.binding.totalAmount.getText().toString());
        // The splitter's own share is also 900 / 3 = 300.
        assertEquals("MUR 300.00", details.binding.selfAmount.getText().toString());
        assertEquals(2, details.adapter.getItemCount());
        // Who paid: the second customer's share is settled (no reminder offered), Aunt May's is still asked.
        org.junit.Assert.assertNull(find(row(details.binding.membersList, 0), "Remind"));
        assertNotNull(find(row(details.binding.membersList, 1), "Remind"));

        // Aunt May is reminded, then her share is cancelled: her row comes back from the server without its actions.
        com.google.gson.JsonObject aunt = server.bank.customers.get("23057123456").records("splitMembers").get(1);
        tap(row(details.binding.membersList, 1), "Remind");
        show(home);
        assertNotNull(Handlers.str(aunt, "remindDate"));
        tap(row(details.binding.membersList, 1), "Cancel");
        alert().getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idle(20);
        show(home);
        assertEquals("CANCELLED", Handlers.str(aunt, "status"));
        // After cancelling, the share's row is drawn without its Remind action.
        org.junit.Assert.assertNull(find(row(details.binding.membersList, 1), "Remind"));
    }

    /** "+ Add new split" on the split list, Second Customer ticked, on to the new split's form. */
    AddNewSplitFragment newSplitWithSecondCustomer(HomeActivity home) throws Exception {
        ((SplitAndPayFragment) screen(home)).binding.addNewButton.performClick();
        idle(20);
        // Ticks only the second customer and moves on to the form, so the split has one contact.
        SelectContactFragment pick = (SelectContactFragment) screen(home);
        tapInList(pick.binding.rvSuggestions, "Second Customer");
        pick.binding.tvSearchHint.performClick();
        idle(20);
        return (AddNewSplitFragment) screen(home);
    }

    /** A split with the bill's picture: picked from the gallery (toolbar), uploaded, and the split created with it. */
    @Test
    public void splitWithBillPicture() throws Exception {
        HomeActivity home = open("Split and pay");
        AddNewSplitFragment split = newSplitWithSecondCustomer(home);
        // A small 60 by 60 PNG in the app's cache is the picture the gallery serves.
        java.io.File picture = new java.io.File(home.getCacheDir(), "bill.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(60, 60, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        com.melbevio.pop.HomeJourneyTest.Gallery.path = picture.getPath();
        // Registers the gallery provider under the authority that the picked uri below names.
        Robolectric.setupContentProvider(com.melbevio.pop.HomeJourneyTest.Gallery.class, "gallery");
        // The image library's provider, as a device starts it (the picked picture is shown behind the toolbar).
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.melbevio.pop.com.squareup.picasso");
        // The storage permissions the form asks for are granted first, so the gallery option is
        // not blocked.
        shadowOf(home.getApplication()).grantPermissions(split.storagePermissions);
        home.findViewById(com.melbevio.pop.R.id.ivGallery).performClick();
        idle(2);
        show(home);
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        android.content.Intent picked = shadowOf(home).getNextStartedActivityForResult().intent;
        // Answers the pick with the content uri that the gallery provider serves.
        shadowOf(home).receiveResult(picked, android.app.Activity.RESULT_OK, new android.content.Intent().setData(Uri.parse("content://gallery/images/1")));
        idle(10);
        // A crop is handled only if the app started one. The uCrop activity is then run and its
        // own result returned to the app.
        org.robolectric.shadows.ShadowActivity.IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
        if (crop != null) {
            com.yalantis.ucrop.UCropActivity cropper = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity.class, crop.intent).setup().get();
            shadowOf(home).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
            idle(20);
        }
        show(home);
        assertNotNull("no picture", split.imageBitmap);
        split.binding.noteInput.setText("Dinner");
        split.binding.nameInput.setText("600");
        split.binding.titleLabel.performClick();
        idle(30);
        show(home);
        assertEquals("AddSplitSuccessFragment", screen(home).getClass().getSimpleName());
        // Creating the split with a picture makes the server record an eventImagePath for it.
        assertNotNull(Handlers.str(server.bank.customers.get("23057123456").records("splitEvents").get(0), "eventImagePath"));
        // The split's details show the saved picture (asked from the server by its path) behind the toolbar, blurred.
        ((AddSplitSuccessFragment) screen(home)).binding.titleText.performClick();
        idle(20);
        tap(row(((SplitAndPayFragment) screen(home)).binding.entriesList, 0), "Dinner");
        // The picture loads off the main thread, so this waits up to 20 times 100 ms for the
        // toolbar background to turn into a bitmap.
        for (int i = 0; i < 20 && !(home.binding.ivBackground.getDrawable() instanceof android.graphics.drawable.BitmapDrawable); i++) {
            Thread.sleep(100);
            idle(5);
        }
        show(home);
        assertEquals("SplitDetailsFragment", screen(home).getClass().getSimpleName());
        assertEquals(64, ((android.graphics.drawable.BitmapDrawable) home.binding.ivBackground.getDrawable()).getBitmap().getWidth());
        // The overlay over the picture carries the toolbarBlur colour.
        assertEquals(home.getColor(com.melbevio.pop.R.color.toolbarBlur), ((android.graphics.drawable.ColorDrawable) home.binding.viewBackgroundOverlay.getBackground()).getColor());
    }

    /** The split's contacts: their search; no more than max_split_count (10) are taken. */
    @Test
    public void splitWithTooManyContacts() throws Exception {
        String[][] people = new String[11][];
        for (int i = 0; i < people.length; i++) {
            // Eleven contacts, Friend A to Friend K, with numbers 57000010 to 57000020, one more
            // than a split may take.
            people[i] = new String[] {"Friend " + (char) ('A' + i), "570000" + (10 + i)};
        }
        HomeActivity home = open("Split and pay", people);
        ((SplitAndPayFragment) screen(home)).binding.addNewButton.performClick();
        idle(20);
        SelectContactFragment pick = (SelectContactFragment) screen(home);
        // The contacts' search, its keyboard action and its close button.
        pick.binding.etSearchQuery.setText("friend k");
        pick.binding.etSearchQuery.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        idle(5);
        // "friend k" matches only Friend K, the eleventh contact.
        assertEquals(1, pick.contactAdapter.getItemCount());
        pick.binding.ivCloseSearch.performClick();
        idle(5);
        assertEquals(11, pick.contactAdapter.getItemCount());
        // Ticks all eleven. The eleventh tap is refused with the "Split customer" dialog, so ten
        // stay picked.
        for (String[] person : people) {
            tapInList(pick.binding.rvSuggestions, person[0]);
        }
        show(home);
        assertEquals("Split customer", dialogText());
        assertEquals(10, pick.filteredContacts.size());
    }

    /** The splits' list: its search (title) and its status filter (toolbar). */
    @Test
    public void searchAndFilterSplits() throws Exception {
        java.util.List<com.google.gson.JsonObject> events = server.bank.customers.get("23057123456").records("splitEvents");
        com.google.gson.JsonArray asked = new com.google.gson.JsonArray();
        // Dinner has one member whose share is still PENDING; Cinema has no members.
        asked.add(Handlers.object("splitAndRequestMoneyCustomerId", server.bank.nextId++, "name", "Aunt May", "mobileNo", "57000001", "amount", 300, "status", "PENDING"));
        events.add(Handlers.object("splitEventId", server.bank.nextId++, "eventTitle", "Dinner", "totalAmount", 600, "currencyType", "MUR", "crd", Handlers.now(), "totalPeople", 1, "splitAndRequestMoneyCustomers", asked));
        events.add(Handlers.object("splitEventId", server.bank.nextId++, "eventTitle", "Cinema", "totalAmount", 40, "currencyType", "MUR", "crd", Handlers.now(), "totalPeople", 0));
        HomeActivity home = open("Split and pay");
        SplitAndPayFragment splits = (SplitAndPayFragment) screen(home);
        assertEquals(2, splits.adapter.getItemCount());
        // "cin" matches only Cinema's title.
        splits.binding.searchInput.setText("cin");
        splits.binding.searchInput.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        idle(5);
        show(home);
        assertEquals(1, splits.adapter.getItemCount());
        // Closing the search brings back both splits.
        splits.binding.closeButton.performClick();
        idle(10);
        assertEquals(2, splits.adapter.getItemCount());
        home.findViewById(com.melbevio.pop.R.id.ivTune).performClick();
        idle(5);
        app.offers.listeners.FilterBottomSheetFragment filter = (app.offers.listeners.FilterBottomSheetFragment) home.getSupportFragmentManager().findFragmentByTag("FilterDialogFragment");
        // The pending filter leaves Dinner, the only split with a pending member.
        filter.binding.filterPending.setChecked(true);
        filter.binding.applyLabel.performClick();
        idle(5);
        show(home);
        assertEquals(1, splits.adapter.getItemCount());
        assertNotNull(find(row(splits.binding.entriesList, 0), "Dinner"));
        // A split made meanwhile: the pull asks the list again, the filter cleared.
        events.add(Handlers.object("splitEventId", server.bank.nextId++, "eventTitle", "Lunch", "totalAmount", 90, "currencyType", "MUR", "crd", Handlers.now(), "totalPeople", 0));
        pull(splits.binding.entriesList, splits.binding.refreshLayout);
        show(home);
        assertEquals(3, splits.adapter.getItemCount());
    }

    /**
     * A split by hand: its members chosen again in the address book sheet (one more), one
     * removed (asked first); shares that don't add up to the total are refused, shares that do are asked,
     * and the second customer declines his.
     */
    @Test
    public void splitManually() throws Exception {
        HomeActivity home = open("Split and pay");
        AddNewSplitFragment split = newSplitWithSecondCustomer(home);
        // contactButton reopens the address book as a sheet for changing the members.
        split.binding.contactButton.performClick();
        idle(20);
        show(home);
        AddMoreContactBottomSheet more = (AddMoreContactBottomSheet) home.getSupportFragmentManager().findFragmentByTag("AddMoreContactDialogFragment");
        tap(more.getView(), "Second Customer");
        tap(more.getView(), "Aunt May");
        more.binding.btnDone.performClick();
        idle(10);
        show(home);
        // After the two taps and Done, the form lists two members.
        assertEquals(2, split.contactAdapter.getItemCount());
        // Called only to lay the list out, so the holder at position 1 exists for the next line.
        row(split.binding.suggestionsList, 1);
        ((app.contacts.SplitConfirmAdapter.ConfirmViewHolder) split.binding.suggestionsList.findViewHolderForAdapterPosition(1)).binding.closeButton.performClick();
        show(home);
        // Removing a member asks for confirmation first; the positive button confirms.
        alert().getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idle(5);
        assertEquals(1, split.contactAdapter.getItemCount());

        // Picks the second entry of the category list.
        split.binding.categorySpinner.setSelection(1);
        idle(5);
        split.binding.noteInput.setText("Dinner");
        split.binding.nameInput.setText("600");
        row(split.binding.suggestionsList, 0);
        // Shares typed a key at a time: "0.5" stays 0.5, not 0.05.
        android.widget.EditText shareInput = ((app.contacts.SplitConfirmAdapter.ConfirmViewHolder) split.binding.suggestionsList.findViewHolderForAdapterPosition(0)).binding.amountInput;
        // Both share fields are emptied first, so type builds "0.5" one key at a time from
        // nothing.
        shareInput.setText("");
        split.binding.phoneInput.setText("");
        type(shareInput, "0.5");
        type(split.binding.phoneInput, "0.5");
        assertEquals("0.5", shareInput.getText().toString());
        assertEquals("0.5", split.binding.phoneInput.getText().toString());
        // 200 + 300 = 500 against the 600 total, so the split is refused with "Split error".
        shareInput.setText("200");
        split.binding.phoneInput.setText("300");
        split.binding.titleLabel.performClick();
        idle(5);
        show(home);
        assertEquals("Split error", dialogText());
        alert().dismiss();
        // 200 + 400 = 600 matches the total, so the split is sent.
        split.binding.phoneInput.setText("400");
        split.binding.titleLabel.performClick();
        idle(20);
        show(home);
        assertEquals("AddSplitSuccessFragment", screen(home).getClass().getSimpleName());
        org.junit.Assert.assertNull("the progress dialog stays open", dialogText());
        com.google.gson.JsonObject share = server.bank.customers.get("23057654321").records("receivedRequests").get(0);
        // The second customer is asked exactly his 200 share.
        assertEquals(200, share.get("amount").getAsInt());

        // The second customer declines his share.
        home = login("57654321", "4321");
        tap(home.getWindow().getDecorView(), "Request money");
        tap(row(((RequestMoneyFragment) screen(home)).fragmentRequestMoneyBinding.rvReceived, 0), "Decline");
        alert().getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idle(20);
        show(home);
        // The second customer's decline is recorded on the first entry of the splitter's
        // splitMembers.
        assertEquals("DECLINED", Handlers.str(server.bank.customers.get("23057123456").records("splitMembers").get(0), "status"));
    }

    /** Pay a contact (feature 103): a number no customer holds is offered an invitation; a customer's number entered by hand is paid. */
    @Test
    public void payContact() throws Exception {
        HomeActivity home = open("Pay a contact");
        SelectContactToSplitFragment contacts = (SelectContactToSplitFragment) screen(home);
        // The third contact's number belongs to no customer, so the "Contact not registred"
        // invitation dialog appears.
        tapInList(contacts.binding.rvSuggestions, "Aunt May");
        idle(20);
        show(home);
        assertEquals("Contact not registred", dialogText());
        alert().getButton(androidx.appcompat.app.AlertDialog.BUTTON_NEGATIVE).performClick();
        // The other customer's number entered by hand: a number of 7 digits is refused, 8 are looked up.
        tapInList(contacts.binding.rvSuggestions, "Enter manually");
        show(home);
        ManualContactPayBottomSheetFragment manual = (ManualContactPayBottomSheetFragment) home.getSupportFragmentManager().findFragmentByTag("AddPayeeFragment");
        // On this sheet amountInput holds the mobile number; seven digits gets the mobile number
        // error.
        manual.binding.amountInput.setText("5765432");
        manual.binding.titleText.performClick();
        idle(5);
        show(home);
        assertEquals("Mobile number", String.valueOf(manual.binding.amountLayout.getError()));
        // Eight digits are looked up, and the second customer's pay screen opens.
        manual.binding.amountInput.setText("57654321");
        manual.binding.titleText.performClick();
        idle(20);
        show(home);
        PayMoneyFragment pay = (PayMoneyFragment) screen(home);
        pay.binding.amountInput.setText("50");
        pay.binding.descriptionInput.setText("Books");
        tap(home.getWindow().getDecorView(), "Continue");
        ((PayMoneyConfirmBottomSheetFragment) home.getSupportFragmentManager().findFragmentByTag("AddPayeeFragment")).binding.titleText.performClick();
        idle(30);
        show(home);
        assertEquals("TransactionStatusFragment", screen(home).getClass().getSimpleName());
        // 50 moves from payer to payee: 5000 − 50 = 4950 and 1000 + 50 = 1050.
        assertEquals(4950.0, server.bank.customers.get("23057123456").accounts.get(0).balance, 0.001);
        assertEquals(1050.0, server.bank.customers.get("23057654321").accounts.get(0).balance, 0.001);
    }

    /** Pay a contact: the contacts' search, the own number refused, a recent contact (one split with before) paid. */
    @Test
    public void payRecentContact() throws Exception {
        // A completed share with the second customer in the first customer's splitMembers makes
        // him a recent contact.
        server.bank.customers.get("23057123456").records("splitMembers").add(Handlers.object("splitAndRequestMoneyCustomerId", server.bank.nextId++,
                "name", "Second Customer", "mobileNo", "23057654321", "amount", 300, "status", "COMPLETED"));
        HomeActivity home = open("Pay a contact");
        SelectContactToSplitFragment contacts = (SelectContactToSplitFragment) screen(home);
        contacts.binding.etSearchQuery.setText("own");
        idle(5);
        // "own" matches one contact, and the count is one more than that, as on the request
        // picker.
        assertEquals(2, contacts.contactsAdapter.getItemCount());
        tapInList(contacts.binding.rvSuggestions, "My Own");
        show(home);
        assertEquals("Self split", dialogText());
        alert().dismiss();
        assertEquals(1, contacts.recentsAdapter.getItemCount());
        // Recent contacts are in rvResults, separate from the address book list in rvSuggestions.
        tapInList(contacts.binding.rvResults, "Second Customer");
        idle(20);
        show(home);
        assertEquals("PayMoneyFragment", screen(home).getClass().getSimpleName());
        assertNotNull(find(screen(home).getView(), "Second Customer"));
        org.junit.Assert.assertNull("the progress dialog stays open", dialogText());
    }

    /** The question or alert on screen. */
    static androidx.appcompat.app.AlertDialog alert() {
        androidx.appcompat.app.AlertDialog found = null;
        // Walks every dialog shown so far and keeps the last AlertDialog still showing. The result
        // is null when none is showing.
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog instanceof androidx.appcompat.app.AlertDialog && dialog.isShowing()) {
                found = (androidx.appcompat.app.AlertDialog) dialog;
            }
        }
        return found;
    }

    /** The message of the dialog on screen. */
    static String dialogText() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Returns null when no dialog was shown or the latest is closed. Otherwise that dialog
        // must have a message TextView under android.R.id.message.
        return dialog == null || !dialog.isShowing() ? null : ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
