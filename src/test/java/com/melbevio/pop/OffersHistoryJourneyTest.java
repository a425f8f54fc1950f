package com.melbevio.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melbevio.pop.main.home.HomeActivity;

import app.observer2.OffersFragment;

import rewards.RewardsFragment;
import scratchcard.ScratchCardDialogFragment;

import app.offers.listeners.FilterBottomSheetFragment;
import app.transactionhistory.TransactionHistoryFragment;

import app.dorlerex.DorleRexFragment;
import localization.LocalizationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** Offers, rewards, transaction history and the spending chart, each from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class OffersHistoryJourneyTest extends AppJourney {

    private void tab(HomeActivity home, int item) throws Exception {
        home.binding.bottomNavigation.setSelectedItemId(item);
        idle(20);
        show(home);
    }

    /** The offers tab lists the offers of each category; a tap on one opens its detail. */
    @Test
    public void browseOffers() throws Exception {
        HomeActivity home = login();
        tab(home, R.id.menu_offers);
        OffersFragment offers = (OffersFragment) screen(home);
        assertEquals(3, offers.categoryAdapter.getItemCount());
        assertEquals(2, offers.offerAdapter.getItemCount());

        // The toolbar toggle switches between the carousel and the list (its flag starts on the list
        // side, so the first tap keeps the carousel).
        home.findViewById(R.id.ivOfferToggle).performClick();
        assertTrue(offers.binding.contentLayout.isShown());
        home.findViewById(R.id.ivOfferToggle).performClick();
        idle(5);
        assertTrue(offers.binding.emptyLayout.isShown());
        assertFalse(offers.binding.contentLayout.isShown());

        // The "Shopping" category holds one offer.
        offers.binding.categoryList.getChildAt(2).performClick();
        idle(20);
        show(home);
        assertEquals(1, offers.offerAdapter.getItemCount());
        assertEquals("MUR 50 off", offers.offerAdapter.offers.get(0).getOfferTitle());

        // A tap on the offer opens its detail.
        clickFirstButton(offers.binding.bannerList.getChildAt(0));
        idle(10);
        show(home);
        assertEquals("OfferDetailFragment", screen(home).getTag());
    }

    /** The rewards (feature 112 of Home's menu) list the scratch cards; one is scratched. */
    @Test
    public void scratchACard() throws Exception {
        HomeActivity home = login();
        tab(home, R.id.menu_home);
        tab(home, R.id.menu_bank_center);
        assertTrue(tapInList(home.binding.rvMenu, "Rewards"));
        idle(20);
        show(home);
        RewardsFragment rewards = (RewardsFragment) screen(home);
        assertEquals(2, rewards.adapter.getItemCount());

        // The unscratched card opens the scratch card dialog; a stroke on its cover reveals it.
        rewards.binding.recyclerView.getChildAt(1).performClick();
        idle(5);
        ScratchCardDialogFragment card = (ScratchCardDialogFragment) home.getSupportFragmentManager().findFragmentByTag("ScratchCardFragment");
        card.binding.scratchView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        idle(5);
        show(home);
        assertTrue(card.scratchCard.getScratched());
    }

    /**
     * The history tab shows this month's transactions and their spending chart; the status
     * filter narrows them; a tap opens one. The date range's Submit stays off until both dates are set.
     */
    @Test
    public void historyFilterAndDetail() throws Exception {
        HomeActivity home = login();
        tab(home, R.id.menu_history);
        TransactionHistoryFragment history = (TransactionHistoryFragment) screen(home);
        assertEquals(5, history.adapter.getItemCount());
        assertEquals(4, history.filterOptions.size());
        assertTrue(history.binding.transactionList.isShown());
        assertFalse(history.binding.payButton.isEnabled());

        home.findViewById(R.id.ivTune).performClick();
        idle(5);
        FilterBottomSheetFragment filter = (FilterBottomSheetFragment) home.getSupportFragmentManager().findFragmentByTag("FilterDialogFragment");
        filter.binding.filterFailed.setChecked(true);
        filter.binding.applyLabel.performClick();
        idle(20);
        show(home);
        assertEquals(1, history.adapter.getItemCount());
        assertEquals("Power Board", history.adapter.filteredItems.get(0).getCreditorName());

        history.binding.transactionList.getChildAt(0).performClick();
        idle(10);
        show(home);
        assertEquals("FavouritesDetailFragment", screen(home).getTag());

        // Its receipt is shared as a picture.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        assertTrue(tapText(screen(home).getView(), "Share receipt"));
        idle(5);
        android.content.Intent shared = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_CHOOSER, shared.getAction());
    }

    /** The screen turns while the history's status filter is open: the app goes on, and the sheet comes back. */
    @Test
    public void historyFilterThroughATurn() throws Exception {
        HomeActivity home = login();
        tab(home, R.id.menu_history);
        home.findViewById(R.id.ivTune).performClick();
        idle(5);
        home = turn(home);
        show(home);
        // This activity puts its first screen (the login) back on top after a turn; the sheet comes back over it and closes on Apply.
        FilterBottomSheetFragment filter = (FilterBottomSheetFragment) home.getSupportFragmentManager().findFragmentByTag("FilterDialogFragment");
        assertTrue(filter.getDialog().isShowing());
        filter.binding.applyLabel.performClick();
        idle(5);
        assertEquals(null, home.getSupportFragmentManager().findFragmentByTag("FilterDialogFragment"));
        assertEquals("LoginFragment", screen(home).getClass().getSimpleName());
    }

    /** The bill payments' history (DorleRex) charts the bill spending by month and lists the bills. */
    @Test
    public void spendingChart() throws Exception {
        HomeActivity home = login();
        tab(home, R.id.menu_home);
        tab(home, R.id.menu_bank_center);
        assertTrue(tapInList(home.binding.rvMenu, "Pay bills"));
        idle(20);
        show(home);
        assertTrue(tapText(screen(home).getView(), LocalizationManager.getInstance().getString("ttl_history")));
        idle(20);
        show(home);
        DorleRexFragment chart = (DorleRexFragment) screen(home);
        assertEquals(2, chart.transactions.size());
        assertEquals(2, chart.adapter.getItemCount());
        assertTrue(chart.binding.historyList.isShown());

        // This month's bar is the month's net (two bills, 60 and 80, debited): 140 high, in the
        // debit colour (its value label); the month before it has none.
        int month = chart.monthLabels.length - 1;
        assertEquals(140f, chart.chartEntries.get(month).y, 0.01f);
        assertEquals(0f, chart.chartEntries.get(month - 1).y, 0.01f);
        assertEquals(home.getColor(R.color.pink), chart.binding.chart.getBarData().getDataSetByIndex(0).getValueTextColor(month));
        // A tap on a bar narrows the list to its month: an empty month shows the empty message,
        // this month its two bills.
        tapBar(chart, month - 1);
        assertEquals(0, chart.adapter.getItemCount());
        assertTrue(chart.binding.emptyMessage.isShown());
        tapBar(chart, month);
        assertEquals(2, chart.adapter.getItemCount());

        // A bill opens its detail.
        chart.binding.historyList.getChildAt(0).performClick();
        idle(10);
        show(home);
        assertEquals("FavouritesDetailFragment", screen(home).getTag());
    }

    /** The server's error answers reach the screens: without a session the history asks to log in again. */
    @Test
    public void historyWithoutSessionAsksToLogIn() throws Exception {
        HomeActivity home = start();
        tab(home, R.id.menu_history);
        java.util.List<String> texts = new java.util.ArrayList<>();
        texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("Your session has expired, please log in again"));
        assertEquals(0, ((TransactionHistoryFragment) screen(home)).adapter.getItemCount());
    }

    /** Touches the chart at the middle of the bar of this month, as drawn on the screen. */
    private void tapBar(DorleRexFragment chart, int month) throws Exception {
        show(chart.requireActivity());
        android.graphics.RectF bar = chart.binding.chart.barRects.get(month);
        float y = bar.height() > 0 ? bar.centerY() : bar.top - 5;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            chart.binding.chart.dispatchTouchEvent(MotionEvent.obtain(0, 10, action, bar.centerX(), y, 0));
        }
        idle(5);
    }

    /** Clicks the view that shows this text, or the nearest clickable view holding it. */
    private static boolean tapText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) return v.performClick();
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static boolean clickFirstButton(android.view.View view) {
        if (view instanceof android.widget.Button) {
            return view.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (clickFirstButton(((android.view.ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }
}
