/*
 * Lists the billers of one bill type in a three-column grid that can be filtered and picked from.
 * The bill type and provider list come from the fragment arguments and are placed in a view model
 * in onCreate; onCreateView then builds the adapter over that list. ProviderFilter reports each
 * search result back through showOptions, which toggles the empty view, and showCart opens
 * AddBillerFragment for the chosen provider. onResume clears the search, colours the status bar
 * and pushes the bill type into the shared app state, while onPause shows the shimmer placeholder.
 */
package app.providers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.analytics.AppStateHolder;
import app.biller2.AddBillerFragment;
import app.contact.ImageCaptureHelper;
import app.offer.ContentView;
import app.payment.model.SplitEvent;
import app.photopicker.NetworkAwareFragment;
import androidx.core.content.ContextCompat;
import app.ui.binding.BaseProviderSearchBinding;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.DropdownOption;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.InsuranceQuote2;
import com.dalneTor.domain.model.response.Language;
import com.dalneTor.domain.model.response.LifeInsurance;
import com.dalneTor.domain.model.response.MoneyRequest;
import com.dalneTor.domain.model.response.NationalityOption;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.PushMessage;
import com.dalneTor.domain.model.response.QueryAnswer;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.SavingOption;
import com.dalneTor.domain.model.response.SavingsGoal;
import com.dalneTor.domain.model.response.ScheduledTransaction;
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.TransferRequest2;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.melbevio.pop.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import localization.LocalizationManager;

import app.util.AnalyticsManager;
import app.util.PrefsManager;
import app.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

public class ProviderListFragment extends NetworkAwareFragment implements ContentView {
  public static final int MODE_NONE = 0;
  public BaseProviderSearchBinding binding;
  public Context context32;
  public ProviderListAdapter adapter;
  public ProviderListViewModel viewModel;

  @Override
  public void onAttach(Context context) {
    // Kept for onCreateView, onResume and showCart, which read this field instead of asking the fragment
    // for a context.
    context32 = context;
    super.onAttach(context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The screen name is logged on every creation, including after recreation.
    AnalyticsManager analytics = AnalyticsManager.requireInstance();
    FragmentActivity activity = getActivity();
    analytics.setCurrentScreen(activity, "ProviderListFragment");
    ProviderListViewModelFactory factory = new ProviderListViewModelFactory();
    // Built through ProviderListViewModelFactory in this fragment's own store, so the instance
    // survives configuration changes.
    viewModel = new ViewModelProvider(getViewModelStore(), factory).get(ProviderListViewModel.class);
    Bundle args = getArguments();
    // Argument values overwrite the view model fields each time onCreate runs; with no arguments
    // both fields stay null.
    if (args != null) {
      viewModel.selectedBillType = args.getParcelable("billPaymentType");
      viewModel.providers = args.getParcelableArrayList("providers");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = (BaseProviderSearchBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_provider_list, container, false);
    Context context = context32;
    // The saved night-mode flag, false when never stored, is handed to the binding through
    // setLoading.
    boolean isNightMode = PrefsManager.getInstance(context).getBoolean("isNightMode", false);
    binding.setLoading(isNightMode);
    binding.refreshState();
    binding.setStrings(LocalizationManager.getInstance());
    binding.setPresenter(this);
    // Three providers per row.
    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
    binding.providerList.setLayoutManager(layoutManager);
    ProviderListAdapter adapter = new ProviderListAdapter(this);
    this.adapter = adapter;
    binding.setAdapter(adapter);
    // Both adapter lists start as the view model's list, so the grid first shows every provider
    // unfiltered; a null list shows zero rows.
    adapter.allProviders = viewModel.providers;
    adapter.filteredProviders = adapter.allProviders;
    adapter.notifyDataSetChanged();
    // The providers arrive with the arguments and need no loading, so the shimmer placeholder is
    // hidden.
    binding.shimmerList.setVisibility(View.GONE);
    return binding.getRoot();
  }

  @Override
  public void onResume() {
    // Each resume starts with an empty search box.
    binding.searchInput.setText("");
    UiHelper uiHelper = UiHelper.getInstance();
    FragmentActivity activity = getActivity();
    Context context = requireActivity();
    int resId = R.color.aquamarine;
    int color = ContextCompat.getColor(context, resId);
    uiHelper.getClass();
    // Colours the status bar aquamarine while this screen is shown.
    UiHelper.setStatusBarColor2(activity, color);
    // Hides the soft keyboard on returning to the screen.
    UiHelper.getInstance().hideKeyboard(context32);
    super.onResume();
    // Only the bill type's type varies here; every other argument is fixed, and selectedBillType
    // must be non-null or this call throws.
    AppStateHolder.appState.applyFilters(true, viewModel.selectedBillType.getType(), "", "", true, true, false, true, false, 0, true, false, false, false, false, false, false,
        false, false, false, false);
    AppStateHolder.appState.setRefreshing(false);
  }

  /**
   * Runs after ProviderFilter has replaced the adapter's filtered list. An empty list, e.g. a
   * query that matches no biller name, swaps the grid for the localized msg_no_records view; a
   * null or non-empty list shows the grid again. The grid is refreshed either way.
   */
  @Override
  public void showOptions(List<Biller> providers) {
    if (providers != null && providers.isEmpty()) {
      binding.emptyView.setVisibility(View.VISIBLE);
      ImageCaptureHelper.setLocalizedText("msg_no_records", binding.emptyView);
      binding.providerList.setVisibility(View.GONE);
    } else {
      binding.emptyView.setVisibility(View.GONE);
      binding.providerList.setVisibility(View.VISIBLE);
    }
    adapter.notifyDataSetChanged();
  }

  @Override
  public void showCart(Biller biller) {
    // data carries the chosen biller and the current bill type into addFragment, while the new
    // fragment's own arguments are an empty bundle.
    Bundle data = new Bundle();
    data.putParcelable("provider", biller);
    data.putParcelable("billPaymentType", viewModel.selectedBillType);
    UiHelper instance = UiHelper.getInstance();
    Context context = context32;
    int frameLayoutMain = R.id.frameLayoutMain;
    Bundle args = new Bundle();
    Fragment fragment = new AddBillerFragment();
    fragment.setArguments(args);
    instance.getClass();
    // Added into frameLayoutMain under the tag AddBillerFragment.
    UiHelper.addFragment(context, fragment, "AddBillerFragment", data, frameLayoutMain, 2, false);
    // Logged after navigation, with the biller's name as the item.
    AnalyticsManager.logSelectContent("Select Provider", "List Item", biller.getBillerName());
  }

  @Override
  public void onPause() {
    ShimmerRecyclerView shimmerRecyclerView = binding.shimmerList;
    // Switches the list to its shimmer placeholder as the screen pauses; onResume does not switch
    // it back.
    shimmerRecyclerView.showShimmerAdapter();
    super.onPause();
  }

  /**
   * Every ContentView method from here to the end is empty; only showOptions and showCart act on
   * callbacks.
   */
  @Override
  public void hideCart() {}

  @Override
  public void setVisible(boolean visible) {}

  @Override
  public void showEmpty() {}

  @Override
  public void showProductDetail(RequestMoneyItem product) {}

  @Override
  public void showProducts(ArrayList<RequestMoneyItem> result) {}

  @Override
  public void showBanner(SavingsGoal response) {}

  @Override
  public void showCategoryItem(DropdownOption category) {}

  @Override
  public void showProductPreview(RequestMoneyItem product) {}

  @Override
  public void showBannerDetail(SavingsGoal event) {}

  @Override
  public void showFilter(BillType event) {}

  @Override
  public void showProduct(RequestMoneyItem product) {}

  @Override
  public void showPrice(NationalityOption price) {}

  @Override
  public void showDetail(BillAccount detail) {}

  @Override
  public void showItems(ArrayList<MoneyRequest> result) {}

  @Override
  public void showWishlistItem(RequestMoneyItem product) {}

  @Override
  public void hideProgress() {}

  @Override
  public void showTitle(String title) {}

  @Override
  public void showRecord(SavingOption record, int position) {}

  @Override
  public void clearList() {}

  @Override
  public void setPage(int adapterPosition) {}

  @Override
  public void showProductsList(ArrayList<RequestMoneyItem> result) {}

  @Override
  public void showSellerDetail(SplitEvent event) {}

  @Override
  public void showCategory(PayeeInfo event) {}

  @Override
  public void showPosition(int position, Beneficiary beneficiary) {}

  @Override
  public void showProgress() {}

  @Override
  public void showEmptyState() {}

  @Override
  public void showMessage(boolean resendOtp, String message) {}

  @Override
  public void showData(Object obj) {}

  @Override
  public void setSelected(int item) {}

  @Override
  public void showData2(Object configs) {}

  @Override
  public void showError() {}

  @Override
  public void insertItemAt(int position, MoneyRequest event) {}

  @Override
  public void updateItemAt(int position, MoneyRequest event) {}

  @Override
  public void showList(List result) {}

  @Override
  public void showItem(MoneyRequest item) {}

  @Override
  public void showCartItem(MoneyRequest item) {}

  @Override
  public void showCount(int count) {}

  @Override
  public void showCoupon(InsuranceQuote2 coupon) {}

  @Override
  public void showCouponDetail(InsuranceQuote2 coupon) {}

  @Override
  public void showCoupons(PushMessage result) {}

  @Override
  public void showSeller(OfferDetail seller) {}

  @Override
  public void showOffer(BankAccount offer) {}

  @Override
  public void setProgress(int currentPosition) {}

  @Override
  public void showDetailItem(BillAccount detail) {}

  @Override
  public void showSummary(BillAccount summary) {}

  @Override
  public void setTabIndex(int tabIndex) {}

  @Override
  public void showBrand(TransferRequest2 brand) {}

  @Override
  public void showVoucher(InsuranceQuote2 coupon) {}

  @Override
  public void setColor(int color) {}

  @Override
  public void setEnabled(boolean enabled) {}

  @Override
  public void showStore(WithdrawalReasonInfo result) {}

  @Override
  public void showLink(TransactionData event) {}

  @Override
  public void showRating(ScheduledTransaction store) {}

  @Override
  public void showReview(TravelInsurance event) {}

  @Override
  public void showFilterResult(BillType event) {}

  @Override
  public void setSortMode(int adapterPosition) {}

  @Override
  public void showSellers(ArrayList<app.payment.model.SplitEvent> result) {}

  @Override
  public void showAd(Language event) {}

  @Override
  public void showNotice(AppFeature result) {}

  @Override
  public void showSubscription(VehicleInsurance event) {}

  @Override
  public void showReceipt(LifeInsurance event) {}

  @Override
  public void showInvoice(HomeInsuranceProperty event) {}

  @Override
  public void showPromotion(QueryAnswer result) {}

  @Override
  public void showAddress(BillerInfo2 store) {}

  @Override
  public void dismiss() {}

  @Override
  public void setSpan(int spanCount) {}
}
