package app.dashboard;

import com.dalneTor.domain.model.response.BillAccount;

import module.ModuleOption;

/**
 * The dashboard's view callbacks that DashboardViewModel holds (DashboardMainFragment implements
 * them).
 */
public interface ApiClient {
    void showQuickLink(BillAccount quickLink);

    void showOption(ModuleOption option);
}
