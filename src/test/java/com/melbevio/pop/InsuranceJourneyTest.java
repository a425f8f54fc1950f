package com.melbevio.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.reflector.Reflector.reflector;

import com.melbevio.pop.main.home.HomeActivity;

import android.app.DatePickerDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ActivityReflector;
import org.robolectric.shadows.ShadowDialog;

import app.binding3.FormFieldsBinding;
import app.binding3.InsuranceHubBinding;
import app.binding3.ProfileFormBinding;
import app.vehicle.VehicleInsuranceFormFragment;
import app.vehicle.VehicleInsuranceSecondFragment;
import app.binding3.PolicyFormBinding;
import app.binding3.FragmentHomeInsuranceSecondBinding;
import app.household.staff.HomeInsuranceFirstFragment;
import app.household.staff.HomeInsuranceSecondFragment;
import app.binding3.SummaryBindingBase;
import app.household.staff.InsuranceSelectPlanFragment;
import app.household.staff.PremiumDetailsFragment;
import app.insurance.InsuranceDashboardFragment;
import app.dashboard.DashboardMainFragment;
import app.insurance.InsuranceThirdFragment;
import app.insurance.PolicyClauseDialogFragment;
import app.insurance.RecentApplicationsFragment;
import app.insurance.InsuranceTypeFragment;
import app.insurance2.LifeInsuranceFirstFragment;
import app.binding3.AbstractApplicationFormBinding;
import app.binding3.FormBindingBase;
import app.travel.insurance.MultipleCountrySelectBottomSheet;
import app.travel.insurance.TravelInsuranceFragment;
import app.travel.insurance.TravelInsuranceSecondFragment;

import app.otp.OtpSuccessFragment;
import server.Bank;
import server.Handlers;

/** Insurance (life, home, vehicle, travel) from the app's start. */
public class InsuranceJourneyTest extends AppJourney {

    /** The dashboard opens from Home's menu and each card opens its type; signed out, Continue asks to log in. */
    @Test
    public void dashboardPicksEachType() throws Exception {
        HomeActivity home = start();
        // Signed out, the home tab's quick menu lists Insurance (the central menu does not).
        home.binding.bottomNavigation.setSelectedItemId(R.id.menu_home);
        idle(20);
        RecyclerView quick = ((DashboardMainFragment) screen(home)).binding.menuList;
        quick.scrollToPosition(quick.getAdapter().getItemCount() - 1);
        idle(2);
        View tile = find(quick, "Insurance");
        while (!tile.hasOnClickListeners()) tile = (View) tile.getParent();
        tile.performClick();
        idle(20);
        show(home);
        String[] kinds = {"Home", "Vehicle", "Travel", "Life"};
        for (int card = 0; card < 4; card++) {
            // Tapped on its title, as a user would: the card holds it.
            tap(home.getWindow().getDecorView(), kinds[card] + " insurance");
            show(home);
            assertEquals(kinds[card], ((InsuranceTypeFragment) screen(home)).callingFrom);
            home.onBackPressed();
            idle(5);
        }
        cards(home)[0].performClick();
        idle(10);
        ((InsuranceTypeFragment) screen(home)).binding.btnPrimary.performClick();
        idle(5);
        show(home);
        assertTrue("no login dialog", ShadowDialog.getLatestDialog().isShowing());
        assertTrue(screen(home) instanceof InsuranceTypeFragment);
    }

    /** Life insurance, salary and cover (a zero salary is refused), a quote from each insurer, apply. */
    @Test
    public void lifeQuoteAndApply() throws Exception {
        HomeActivity home = login();
        LifeInsuranceFirstFragment life = (LifeInsuranceFirstFragment) openForm(home, 3);
        life.binding.annualSalaryLayout.performClick();
        idle(5);
        show(home);
        pick(home, 1);
        life.binding.lifeCoverLayout.performClick();
        idle(5);
        show(home);
        pick(home, 0);
        life.binding.amountInput.setText("0");
        show(home);
        assertFalse("a zero salary was taken", life.binding.continueButton.isEnabled());
        assertEquals(View.VISIBLE, life.binding.annualSalaryErrorLabel.getVisibility());
        life.binding.amountInput.setText("12,500");
        assertTrue(life.binding.continueButton.isEnabled());
        life.binding.nonSmokerRadio.performClick();
        // The user leaves the app and comes back; the form still shows Non smoker.
        reflector(ActivityReflector.class, home).performPause();
        reflector(ActivityReflector.class, home).performResume(false, "resume");
        life.binding.continueButton.performClick();
        idle(20);
        holder(home, "Engineer");
        show(home);
        quoteAndApply(home, "MUR 437.50");
        assertEquals("Applied", server.bank.customers.get("23057123456").records("insuranceQuotes").get(0).get("status").getAsString());
    }

    /** Home insurance, property, construction, roofing, household staff, security, a plan, apply. */
    @Test
    public void homeQuoteAndApply() throws Exception {
        HomeActivity home = login();
        HomeInsuranceFirstFragment first = (HomeInsuranceFirstFragment) openForm(home, 0);
        PolicyFormBinding form = first.fragmentBinding;
        View[] panels = {form.panelThree, form.panelFive, form.panelFour, form.panelOne};
        for (View panel : panels) {
            panel.performClick();
            idle(5);
            show(home);
            pick(home, 1);
        }
        form.amountField.setText("2500000");
        form.nameField.setText("12 Royal Road");
        form.postcodeField.setText("11302");
        form.addressField.setText("1");
        form.dropdownField.setText("Port");
        idle(10);
        assertFalse("a state that is not on the list was taken", form.submitButton.isEnabled());
        ListView states = new ListView(home);
        states.setAdapter(form.dropdownField.getAdapter());
        form.dropdownField.getOnItemClickListener().onItemClick(states, null, 0, 0);
        form.dropdownField.setText("Port Louis");
        show(home);
        assertTrue(form.submitButton.isEnabled());
        form.submitButton.performClick();
        idle(20);
        show(home);
        FragmentHomeInsuranceSecondBinding other = ((HomeInsuranceSecondFragment) screen(home)).binding;
        other.firstInput.setText("300000");
        other.secondInput.setText("200000");
        for (View panel : new View[] {other.securityTypePanel, other.panelOne}) {
            panel.performClick();
            idle(5);
            show(home);
            pick(home, 2);
        }
        other.panelTwo.performClick();
        idle(2);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2027, 0, 15);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        show(home);
        other.submitButton.performClick();
        idle(20);
        show(home);
        holder(home, "Teacher");
        show(home);
        quoteAndApply(home, "MUR 105,000.00");
        // A new form; the screen turns while its property list is open, then a row is tapped.
        first = (HomeInsuranceFirstFragment) openForm(home, 0);
        String shown = first.fragmentBinding.textSeventeen.getText().toString();
        first.fragmentBinding.panelThree.performClick();
        idle(5);
        home = turn(home);
        // This activity puts its first screen (the login) back on top after a turn; the list stays open over it.
        RecyclerView rows = ((app.household.staff.PropertyTypeBottomSheet) home.getSupportFragmentManager().findFragmentByTag("OperatorsBSFragment")).binding.recyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 720, rows.getMeasuredHeight());
        clickable(rows.getLayoutManager().findViewByPosition(1)).performClick();
        idle(5);
        // The destroyed form is not given the pick, and the list closes.
        assertEquals(shown, first.fragmentBinding.textSeventeen.getText().toString());
        assertEquals(null, home.getSupportFragmentManager().findFragmentByTag("OperatorsBSFragment"));
        // The same with the roofing list: the user logs in again on the login screen the turn left on top, and opens a new form.
        login.LoginFragment again = (login.LoginFragment) screen(home);
        again.binding.otpInput.setText("57123456");
        again.binding.otpView.setText("1234");
        again.binding.verifyButton.performClick();
        idle(20);
        first = (HomeInsuranceFirstFragment) openForm(home, 0);
        shown = first.fragmentBinding.textEighteen.getText().toString();
        first.fragmentBinding.panelFour.performClick();
        idle(5);
        home = turnAndPick(home);
        assertEquals(shown, first.fragmentBinding.textEighteen.getText().toString());
        assertEquals(null, home.getSupportFragmentManager().findFragmentByTag("OperatorsBSFragment"));
    }

    /** Vehicle insurance, a car: type, brand and model, seats, transmission, motorisation, a plan, apply. */
    @Test
    public void vehicleQuoteAndApply() throws Exception {
        HomeActivity home = login();
        // Car (the first of two types), then the second of its two brands, then the second of that brand's two models.
        ProfileFormBinding other = vehicle(home, 0, 1, "1200");
        for (View panel : new View[] {other.rlSelectMotorization, other.rlSelectTransmission, other.rlSelectVehicleSeats}) {
            panel.performClick();
            idle(5);
            show(home);
            pick(home, 1);
        }
        // Each pick closed its sheet (the model's and the motorisation's too): none stays open over the form.
        for (Fragment sheet : home.getSupportFragmentManager().getFragments()) {
            assertFalse(sheet + " stays open", sheet instanceof com.google.android.material.bottomsheet.BottomSheetDialogFragment);
        }
        other.etVehicleValue.setText("800000");
        other.etDrivingLicense.setText("5");
        other.etClaimHistory.setText("0");
        assertFalse("a car was taken without its accessories", other.btnContinue.isEnabled());
        other.etAccessories.setText("Roof rack");
        assertTrue(other.btnContinue.isEnabled());
        show(home);
        other.btnContinue.performClick();
        idle(20);
        show(home);
        holder(home, "Driver");
        show(home);
        assertEquals("Pickup", ((InsuranceSelectPlanFragment) screen(home)).binding.amountView.getText().toString());
        quoteAndApply(home, "MUR 28,000.00");
        // A new form; the screen turns while its type list is open, then a row is tapped: the destroyed form is not given it.
        FormFieldsBinding car = ((VehicleInsuranceFormFragment) openForm(home, 1)).binding;
        idle(10);
        String shown = car.vehicleTypeView.getText().toString();
        car.rlVehicleType.performClick();
        idle(10);
        home = turnAndPick(home);
        assertEquals(shown, car.vehicleTypeView.getText().toString());
        assertEquals(null, home.getSupportFragmentManager().findFragmentByTag("OperatorsBSFragment"));
    }

    /** A two-wheeler: no seats asked, its year instead, its own plan. */
    @Test
    public void vehicleTwoWheeler() throws Exception {
        HomeActivity home = login();
        // Bike (the second of two types), then its one brand and that brand's one model.
        ProfileFormBinding other = vehicle(home, 1, 0, "125");
        assertFalse("a two-wheeler was asked for seats", other.tvSelectVehicleSeats.isShown());
        other.etVehicleValue.setText("90000");
        other.etDrivingLicense.setText("3");
        other.etClaimHistory.setText("1");
        assertFalse("a two-wheeler was taken without its year", other.btnContinue.isEnabled());
        other.etTwoWheelsYear.setText("2");
        assertTrue(other.btnContinue.isEnabled());
        other.btnContinue.performClick();
        idle(20);
        holder(home, "Courier");
        show(home);
        assertEquals("Scooter", ((InsuranceSelectPlanFragment) screen(home)).binding.amountView.getText().toString());
    }

    /** The vehicle form's first step: the type, brand and model picked in their lists, new, the capacity; gives the second step. */
    ProfileFormBinding vehicle(HomeActivity home, int type, int brandAndModel, String capacity) throws Exception {
        FormFieldsBinding form = ((VehicleInsuranceFormFragment) openForm(home, 1)).binding;
        idle(10);
        View[] panels = {form.rlVehicleType, form.rlVehicleBrand, form.rlVehicleModel};
        for (int i = 0; i < 3; i++) {
            panels[i].performClick();
            idle(10);
            show(home);
            pick(home, i == 0 ? type : brandAndModel);
        }
        form.rbNew.performClick();
        form.capacityInput.setText(capacity);
        form.nextButton.performClick();
        idle(20);
        show(home);
        return ((VehicleInsuranceSecondFragment) screen(home)).binding;
    }

    /** Travel insurance, countries, purpose, dates, insured amount, traveller and dependents, a plan, apply. */
    @Test
    public void travelQuoteAndApply() throws Exception {
        HomeActivity home = login();
        FormBindingBase form = ((TravelInsuranceFragment) openForm(home, 2)).binding;
        // The arrival before any departure: no picker, the departure's error instead.
        form.rlFirst.performClick();
        idle(2);
        assertEquals(View.VISIBLE, form.tvSubtitle.getVisibility());
        form.rlFourth.performClick();
        idle(10);
        show(home);
        // A search narrows the countries; clearing it brings them all back.
        List<Fragment> sheets = home.getSupportFragmentManager().getFragments();
        MultipleCountrySelectBottomSheet sheet = (MultipleCountrySelectBottomSheet) sheets.get(sheets.size() - 1);
        int all = sheet.adapter.getItemCount();
        type(sheet.binding.searchInput, "Ind");
        idle(5);
        assertTrue(sheet.adapter.getItemCount() < all);
        sheet.binding.searchInput.getText().clear();
        idle(5);
        assertEquals(all, sheet.adapter.getItemCount());
        // A row's selected flag and listener set through the generic variable call, as a layout does.
        app.binding3.CountrySelectBinding countryRow = ((app.travel.insurance.CountryListAdapter.CountryViewHolder) sheet.adapter.onCreateViewHolder(sheet.binding.resultsList, 0)).binding;
        assertTrue(countryRow.setVariable(49, true) && countryRow.mSelected);
        assertTrue(countryRow.setVariable(52, sheet.adapter) && countryRow.mListener == sheet.adapter);
        // Three countries picked, one of them picked off again: two stay.
        for (int row : new int[] {2, 0, 1, 2}) {
            pick(home, row);
        }
        show(home);
        List<Fragment> fragments = home.getSupportFragmentManager().getFragments();
        ((MultipleCountrySelectBottomSheet) fragments.get(fragments.size() - 1)).binding.clearIcon.performClick();
        idle(5);
        assertEquals("India,Mauritius", form.tvLabelSecond.getText().toString());
        // "Others" as purpose asks for its description too.
        form.rlThird.performClick();
        idle(5);
        show(home);
        pick(home, 3);
        assertEquals(View.VISIBLE, form.tilFirst.getVisibility());
        date(form.rlSecond, 2027, 2, 15);
        // The arrival picker starts at the departure date: no earlier day can be picked.
        form.rlFirst.performClick();
        idle(2);
        DatePickerDialog arrival = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(new java.text.SimpleDateFormat("dd/MM/yyyy").parse("15/03/2027").getTime(), arrival.getDatePicker().getMinDate());
        arrival.dismiss();
        date(form.rlFirst, 2027, 2, 29);
        assertFalse("taken without an insured amount", form.btnSubmit.isEnabled());
        form.etThird.setText("150000");
        assertFalse("taken without the purpose's description", form.btnSubmit.isEnabled());
        form.etSecond.setText("Conference");
        show(home);
        assertTrue(form.btnSubmit.isEnabled());
        form.btnSubmit.performClick();
        idle(20);
        show(home);
        AbstractApplicationFormBinding other = ((TravelInsuranceSecondFragment) screen(home)).binding;
        other.optionNoButton.performClick();
        other.nameInput.setText("demo@pop");
        other.emailInput.setText("Demo");
        other.addressInput.setText("Customer");
        other.postcodeInput.setText("57123456");
        other.healthProblemInput.setText("Engineer");
        // Health problems filled before any birth date: leaving the field keeps its error hidden.
        other.phoneInput.requestFocus();
        other.phoneInput.setText("None");
        other.addressInput.requestFocus();
        assertTrue(other.phoneInput.getOnFocusChangeListener() != null && !other.phoneInput.hasFocus());
        assertEquals("health problems given, yet its error shown", View.GONE, other.healthProblemError.getVisibility());
        date(other.contentLayout, 1990, 4, 17);
        // Three dependents added, the last one removed again (confirmed): two are sent.
        for (String name : new String[] {"Anna", "Ben", "Cara"}) {
            other.titleText.performClick();
            idle(2);
            View row = other.dependentsContainer.getChildAt(other.dependentsContainer.getChildCount() - 1);
            ((android.widget.EditText) row.findViewById(R.id.etFirstNameDependent)).setText(name);
            ((android.widget.EditText) row.findViewById(R.id.etLastNameDependent)).setText("Customer");
            date(row.findViewById(R.id.rlDateOfBirth), 2015, 0, 9);
        }
        other.dependentsContainer.getChildAt(2).findViewById(R.id.btRemoveDependent).performClick();
        idle(2);
        show(home);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(2);
        assertEquals(2, other.dependentsContainer.getChildCount());
        other.termsCheckBox.performClick();
        show(home);
        assertFalse("a wrong e-mail was taken", other.submitButton.isEnabled());
        other.nameInput.setText("demo@pop.test");
        assertTrue(other.submitButton.isEnabled());
        other.submitButton.performClick();
        idle(20);
        show(home);
        // The plan screen reviews the trip and the traveller.
        app.binding3.AbstractInsuranceHubBinding review = ((InsuranceSelectPlanFragment) screen(home)).binding;
        assertEquals("Mr Demo Customer", review.actionView.getText().toString());
        assertEquals("MUR 150,000", review.amountView.getText().toString());
        quoteAndApply(home, "MUR 5,250.00");
        JsonObject trip = server.bank.customers.get("23057123456").records("travelInsurances").get(0);
        System.out.println("travel application " + trip);
        assertEquals(2, trip.getAsJsonArray("dependents").size());
        assertEquals("India,Mauritius", trip.get("destinationCountry").getAsString());
        assertEquals("Conference", trip.get("detailsOfVisit").getAsString());
    }

    /** Taps the row that opens a date picker and sets that date (month from 0). */
    void date(View row, int year, int month, int day) throws Exception {
        row.performClick();
        idle(2);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle(2);
    }

    /** Recent applications of a kind, one application's quotes, and a policy's clauses. */
    @Test
    public void recentApplicationsAndClauses() throws Exception {
        HomeActivity home = login();
        apply("Life", "lifeInsurance", "{'isSmoker': false, 'annualSalary': 20000, 'lifeCoverType': 'Whole life'}");
        apply("Life", "lifeInsurance", "{'isSmoker': true, 'annualSalary': 30000, 'lifeCoverType': 'Term life'}");
        dashboard(home);
        cards(home)[3].performClick();
        idle(10);
        ((InsuranceTypeFragment) screen(home)).binding.btnSecondary.performClick();
        idle(20);
        show(home);
        RecyclerView list = ((RecentApplicationsFragment) screen(home)).binding.recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue("the second application is not drawn", list.getLayoutManager().findViewByPosition(1).getGlobalVisibleRect(new android.graphics.Rect()));
        clickable(list.getLayoutManager().findViewByPosition(1)).performClick();
        idle(20);
        show(home);
        assertEquals("Term life", ((InsuranceSelectPlanFragment) screen(home)).binding.detailView.getText().toString());
        // The system keeps the plan screen's arguments in a Parcel: the application's holder comes back.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        screen(home).getArguments().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        android.os.Bundle kept = parcel.readBundle(getClass().getClassLoader());
        parcel.recycle();
        assertEquals("Mr Demo Customer", ((com.dalneTor.domain.model.response.LifeInsurance) kept.getParcelable("lifeInsuranceResponse")).getPolicyHolders().getFullName());
        plan(home, 0).policyClauseButton.performClick();
        idle(5);
        show(home);
        List<String> texts = new ArrayList<>();
        texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        assertEquals("Policy clause", texts.get(0));
        assertTrue(texts.toString(), texts.get(1).startsWith("Covers loss and damage"));
        // The clause's close icon closes it.
        PolicyClauseDialogFragment clause = (PolicyClauseDialogFragment) screen(home).getChildFragmentManager().findFragmentByTag("PolicyClauseDialogFragment");
        clause.binding.iconView.performClick();
        idle(5);
        assertFalse("the close icon left the clause open", ShadowDialog.getLatestDialog().isShowing());
        // Meanwhile the application was applied for elsewhere: the server refuses this apply and the app says so.
        for (JsonObject quote : server.bank.customers.get("23057123456").records("insuranceQuotes")) {
            quote.addProperty("status", "Applied");
        }
        plan(home, 0).acceptQuoteButton.performClick();
        idle(20);
        show(home);
        texts.clear();
        texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("This application is already applied for"));
    }

    /**
     * Recent applications opened offline load once the device is back online; a load the server
     * does not answer loads on the error panel's "Try again".
     */
    @Test
    public void recentApplicationsOfflineAndTryAgain() throws Exception {
        HomeActivity home = login();
        apply("Life", "lifeInsurance", "{'isSmoker': false, 'annualSalary': 20000, 'lifeCoverType': 'Whole life'}");
        apply("Life", "lifeInsurance", "{'isSmoker': true, 'annualSalary': 30000, 'lifeCoverType': 'Term life'}");
        dashboard(home);
        cards(home)[3].performClick();
        idle(10);
        MoneyJourneyTest.network(home, false);
        ((InsuranceTypeFragment) screen(home)).binding.btnSecondary.performClick();
        idle(20);
        show(home);
        RecentApplicationsFragment recent = (RecentApplicationsFragment) screen(home);
        assertEquals(0, recent.binding.recyclerView.getAdapter().getItemCount());
        MoneyJourneyTest.network(home, true);
        idle(20);
        show(home);
        assertEquals(2, recent.binding.recyclerView.getAdapter().getItemCount());
        assertTrue("the list is not shown once back online", recent.binding.recyclerView.isShown());

        // The server does not answer the next open; its "Try again" loads the list.
        home.onBackPressed();
        idle(10);
        String server = app.api.App.baseUrl;
        app.api.App.baseUrl = "http://127.0.0.1:1/";
        ((InsuranceTypeFragment) screen(home)).binding.btnSecondary.performClick();
        idle(20);
        show(home);
        assertEquals(View.VISIBLE, home.binding.llError.getVisibility());
        app.api.App.baseUrl = server;
        home.binding.btnTryAgain.performClick();
        idle(20);
        show(home);
        recent = (RecentApplicationsFragment) screen(home);
        assertEquals(2, recent.binding.recyclerView.getAdapter().getItemCount());
        assertTrue("Try again left the list hidden", recent.binding.recyclerView.isShown());
    }

    /** An application with a quote of the first insurer, as the app's AddNewInsurance sends it. */
    void apply(String type, String part, String details) {
        Bank.Customer customer = server.bank.customers.get("23057123456");
        JsonObject request = JsonParser.parseString("{'refType': '" + type + "', 'insurerId': 1, 'insurerPolicyId': 7, 'policyHolderDetails': "
                + "{'title': 'Mr', 'firstName': 'Demo', 'lastName': 'Customer', 'dob': '1990-05-17T00:00:00.000'}}").getAsJsonObject();
        request.add(part, JsonParser.parseString(details));
        new Handlers(server.bank, customer, null).answer("InsuranceRequests/AddNewInsurance", request);
    }

    /** Asks the first insurer for a quote, then the second (its premium screen), and applies for the first. */
    void quoteAndApply(HomeActivity home, String premium) throws Exception {
        plan(home, 0).requestQuoteButton.performClick();
        idle(20);
        show(home);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(20);
        show(home);
        assertEquals(premium, plan(home, 0).quoteAmountText.getText().toString());
        plan(home, 1).requestQuoteButton.performClick();
        idle(20);
        show(home);
        assertTrue(screen(home) instanceof PremiumDetailsFragment);
        home.onBackPressed();
        idle(5);
        plan(home, 0).acceptQuoteButton.performClick();
        idle(20);
        show(home);
        assertTrue(screen(home) instanceof OtpSuccessFragment);
    }

    /** The row of the plan list at that position. */
    static SummaryBindingBase plan(HomeActivity home, int position) {
        RecyclerView list = ((InsuranceSelectPlanFragment) screen(home)).binding.recyclerList;
        return DataBindingUtil.getBinding(list.getLayoutManager().findViewByPosition(position));
    }

    /** Fills the policy holder's details (title, email, profession, birth date, consent) and asks for the quote. */
    void holder(HomeActivity home, String profession) throws Exception {
        InsuranceThirdFragment third = (InsuranceThirdFragment) screen(home);
        third.binding.rbTwo.performClick();
        third.binding.etFirstName.setText("demo@pop.test");
        third.binding.etZip.setText(profession);
        third.binding.rlRoot.performClick();
        idle(2);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1990, 4, 17);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        third.binding.cbAgree.performClick();
        idle(2);
        show(home);
        third.binding.btnSubmit.performClick();
        idle(30);
    }

    /** Opens the insurance dashboard from Home's menu, picks the card (0 home, 1 vehicle, 2 travel, 3 life) and continues. */
    Fragment openForm(HomeActivity home, int card) throws Exception {
        dashboard(home);
        cards(home)[card].performClick();
        idle(10);
        show(home);
        ((InsuranceTypeFragment) screen(home)).binding.btnPrimary.performClick();
        idle(20);
        show(home);
        return screen(home);
    }

    /** Opens the insurance dashboard as a user does: the central menu tab, then its Insurance entry (feature 138). */
    void dashboard(HomeActivity home) throws Exception {
        home.binding.bottomNavigation.setSelectedItemId(R.id.menu_bank_center);
        idle(5);
        assertTrue("the menu lists no Insurance", tapInList(home.binding.rvMenu, "Insurance"));
        idle(20);
        show(home);
        assertTrue(screen(home) instanceof InsuranceDashboardFragment);
    }

    /** The dashboard's cards: home, vehicle, travel, life. */
    static View[] cards(HomeActivity home) {
        InsuranceHubBinding hub = (InsuranceHubBinding) ((InsuranceDashboardFragment) screen(home)).binding;
        return new View[] {hub.quoteStatusLayout, hub.mainLayout, hub.customerLogoLayout, hub.badgeLayout};
    }

    /** Taps the row at that position of the list in the open bottom sheet. */
    void pick(HomeActivity home, int position) throws Exception {
        List<Fragment> fragments = home.getSupportFragmentManager().getFragments();
        DialogFragment sheet = (DialogFragment) fragments.get(fragments.size() - 1);
        RecyclerView list = find(sheet.getDialog().getWindow().getDecorView(), RecyclerView.class);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        View row = list.getLayoutManager().findViewByPosition(position);
        clickable(row).performClick();
        idle(5);
    }

    /** The screen turns while a list is open, then its second row is tapped; gives the new activity. */
    HomeActivity turnAndPick(HomeActivity home) throws Exception {
        home = turn(home);
        RecyclerView rows = find(((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("OperatorsBSFragment")).getDialog().getWindow().getDecorView(), RecyclerView.class);
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 720, rows.getMeasuredHeight());
        clickable(rows.getLayoutManager().findViewByPosition(1)).performClick();
        idle(5);
        return home;
    }

    static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
