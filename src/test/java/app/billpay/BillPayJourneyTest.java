package app.billpay;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.CustomerProfile2;
import com.melbevio.pop.AppJourney;
import com.melbevio.pop.main.home.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ViewGroup;

import org.junit.Test;

import app.providers.ProviderListFragment;
import app.ui.binding.BillerDashboardBinding;
import biller.BillerListFragment;

import app.dashboard.DashboardMainFragment;
import app.dashboard.QuickMenuAdapter;
import app.json.JsonSerializer;
import server.Handlers;
import session.SessionManager;

public class BillPayJourneyTest extends AppJourney {

    /** Signs the demo customer in as the app's login answer does, and opens the dashboard. */
    HomeActivity signedIn() throws Exception {
        HomeActivity home = start();
        Handlers handlers = new Handlers(server.bank, null, null);
        String profile = handlers.profile(server.bank.customers.get("23057123456"), true).toString();
        // What saveUserProfile keeps of the login answer (its device-token storage aside).
        CustomerProfile2 customer = new JsonSerializer().fromJson(CustomerProfile2.class, profile);
        SessionManager.getInstance().customerProfile = customer;
        SessionManager.getInstance().setTokenData(customer.getTokenDataModel());
        home.showDashboard(new Bundle());
        idle(20);
        show(home);
        return home;
    }

    /** Taps the dashboard's quick-menu tile of that feature code. */
    void tapFeature(HomeActivity home, String code) throws Exception {
        RecyclerView menu = ((DashboardMainFragment) screen(home)).binding.menuList;
        QuickMenuAdapter adapter = (QuickMenuAdapter) menu.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (code.equals(adapter.items.get(i).getAppFeatureCode())) {
                menu.scrollToPosition(i);
                idle(1);
                ((QuickMenuAdapter.ViewHolder) menu.findViewHolderForAdapterPosition(i)).binding.container.performClick();
                idle(20);
                show(home);
                return;
            }
        }
        throw new AssertionError("no feature " + code + " on the dashboard");
    }

    /** Taps the first clickable view of a list's row, as a finger on that row does. */
    void tapRow(HomeActivity home, RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        idle(1);
        tap(home, list.findViewHolderForAdapterPosition(position).itemView);
    }

    void tap(HomeActivity home, View view) throws Exception {
        View target = clickable(view);
        assertNotNull("nothing to tap", target);
        target.performClick();
        idle(20);
        show(home);
    }

    static View clickable(View view) {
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

    /** Job 1: the bill categories, a category's billers, the billers to add and their search. */
    @Test
    public void browseCategoriesAndSearchBillers() throws Exception {
        HomeActivity home = signedIn();
        tapFeature(home, "113");
        BillPayDashboardFragment dashboard = (BillPayDashboardFragment) screen(home);
        assertEquals(3, dashboard.categoryAdapter.getItemCount());
        tapRow(home, dashboard.binding.billsList, 0);
        BillerListFragment billers = (BillerListFragment) screen(home);
        assertEquals("Electricity", billers.viewModel.billPaymentType.getType());
        assertEquals(0, billers.adapter.getItemCount());

        tap(home, ((BillerDashboardBinding) billers.binding).addBillerButton);
        ProviderListFragment providers = (ProviderListFragment) screen(home);
        assertEquals(2, providers.adapter.getItemCount());
        providers.binding.searchInput.setText("city");
        idle(2);
        show(home);
        assertEquals(1, providers.adapter.getItemCount());
        providers.binding.searchInput.setText("gas");
        idle(2);
        show(home);
        assertEquals(0, providers.adapter.getItemCount());
        assertEquals(View.VISIBLE, providers.binding.emptyView.getVisibility());
    }
}
