/*
 * Hosts the app's screens in one container, R.id.frameLayoutMain, swapping fragments through
 * UiHelper.addFragment and driving a shared toolbar, a bottom navigation bar and a central
 * bottom-sheet menu around them. Fragments and presenters call back into the activity through its
 * interfaces. They reconfigure the toolbar (applyFilters, showCode), route by fragment tag
 * (openFragment) or by a numeric route code (showTitle, reached from banner and push deep links).
 * onCreate forces an English locale, builds the view models, may request launch details, binds the
 * layout, wires listeners and then picks the first screen from the intent. onBackPressed picks, by
 * the type of the fragment on top, whether to pop, redirect to a root screen, ask to exit or
 * ignore the press. The fields selectedTabIndex and currentFragmentTag keep the bottom bar's
 * checked item in step with the root screen shown.
 */
package com.melbevio.pop.main.home;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.PaymentApiService;

import app.ui.actions.BankAccountsFragment;

import app.biller.MyBillersFragment;

import billerstatus.AddBillerStatusFragment;

import app.billpay.BillPayDashboardFragment;

import app.tordavik.TordaVikFragment;

import app.offer.ContentView;
import app.offer.DialogCallback;
import app.offer.MainView;
import app.offer.ResultCallback;
import app.offer.SettingsCallback;

import app.api.callback.ChangePinFragment;

import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.CustomerProfile2;
import com.dalneTor.domain.model.response.DropdownOption;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.InsuranceQuote2;
import com.dalneTor.domain.model.response.KycDocsResponse;
import com.dalneTor.domain.model.response.Language;
import com.dalneTor.domain.model.response.LifeInsurance;
import com.dalneTor.domain.model.response.MoneyRequest;
import com.dalneTor.domain.model.response.NationalityOption;
import com.dalneTor.domain.model.response.OfferBanner;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.PageSection;
import com.dalneTor.domain.model.response.PushMessage;
import com.dalneTor.domain.model.response.QueryAnswer;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.SavingOption;
import com.dalneTor.domain.model.response.SavingsGoal;
import com.dalneTor.domain.model.response.ScheduledTransaction;
import com.dalneTor.domain.model.response.ScratchCard;
import com.dalneTor.domain.model.response.TransferRequest2;
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.melbevio.pop.MyApplication;
import com.melbevio.pop.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.squareup.picasso.Picasso;

import createpin.CreatePinFragment;

import app.dashboard.DashboardMainFragment;
import app.dashboard.MenuAdapter;
import dashboard.MenuListener;

import app.databinding2.ScanPayBinding;

import app.security.RootChecker;

import app.dispatch2.BundleFactory;
import dispatch.PendingAction;
import dispatch.ResultHandler;

import app.favourites.FavouritesFragment;

import favourites.FavouritesDetailFragment;

import feedback.FeedbackFragment;

import biometric.EnableFingerprintFragment;

import app.help.HelpFragment;

import app.transactionhistory.TransactionHistoryFragment;

import app.household.staff.HomeInsuranceSecondFragment;
import app.household.staff.InsuranceSelectPlanFragment;

import app.insurance.InsuranceDashboardFragment;
import app.insurance.InsuranceThirdFragment;
import app.insurance.RecentApplicationsFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;


import kyc2.KycFragment;

import app.language.LanguageIntroFragment;
import app.language.LanguageSettingFragment;

import app.tordavik.BranchViewModel;
import launch.QrDialogClickListener;
import launch.RetryClickListener;

import app.observer.LinkBankAccountFragment;

import localization.LocalizationManager;

import logging.Logger;

import login.LoginFragment;

import mpin.MPinSuccessFragment;

import app.qr.MyQRFragment;

import network.NetworkUtils;

import app.notification.NotificationFragment;

import offerdetail.OfferDetailFragment;

import app.observer2.OffersFragment;

import app.otp.OtpFragment;

import payee2.PayeeListFragment;

import payee.PayeeDetailsFragment;

import app.payee.PayeeSuccessFragment;

import app.profile2.PersonalDetailsFragment;

import app.photopicker.PhotoPickerActivity;

import app.profile.ViewModelFactory;
import app.profile.ProfileFragment;
import app.profile.ProfileViewModel;

import reenterpin.ReEnterPinFragment;

import referral.ReferralFragment;

import api.callbacks.CustomerApiRequests;
import api.callbacks.SaveFileService;
import api.callbacks.LoginService;

import app.payment.model.DeviceSecurityInfo;

import rewards.RewardsFragment;

import app.rulebased.AutoSaveGoalFragment;
import app.rulebased.RuleBasedTransactionListFragment;
import app.rulebased.RoundOffFragment;
import app.rulebased.RuleBasedDashboardFragment;
import app.rulebased.TransactionStatusLoaderFragment;
import app.rulebased.RuleBasedSavingStatusFragment;

import app.payment.AdhocPaymentFragment;
import app.payment.SaveMoneyDashboardFragment;
import app.payment.SavingsStatusFragment;

import app.elvavel.ElvaVelFragment;

import app.pelsario.PelsaRioFragment;

import scratchcard.ScratchCardDialogFragment;

import app.bank.select.SelectBankFragment;

import selftransfer.SelfTransferFragment;

import app.recurring.ui.SendMoneyFragment;

import session.SessionManager;

import app.accounts.ui.InfiniteSliderAdapter;

import app.split.AddNewSplitFragment;
import app.split.AddSplitSuccessFragment;
import app.split.NewMoneyRequestFragment;
import app.split.NewMoneyRequestSuccessFragment;
import app.split.PayMoneyFragment;
import app.split.SelectContactToSplitFragment;
import app.split.RequestMoneyFragment;
import app.split.SplitAndPayFragment;

import app.contact.GetInTouchFragment;
import app.contact.ImageCaptureHelper;

import transactionstatus.TransactionStatusFragment;

import app.travel.insurance.TravelInsuranceSecondFragment;

import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;

import validatepin.ValidatePinFragment;

import validation.ValidateEmailFragment;
import validation.ValidateMobileFragment;

import app.vehicle.VehicleInsuranceSecondFragment;

import app.verifydetails.VerifyDetailsFragment;

import app.binding.adapters.DialogHelper;
import app.binding.adapters.ViewBindingAdapters;

/**
 * Implements many view interfaces; a large share of their methods are left empty here, and the
 * working ones are the toolbar, navigation, dialog and result callbacks.
 */
public class HomeActivity extends PhotoPickerActivity implements MainView,
        BottomNavigationView.OnNavigationItemSelectedListener, View.OnClickListener, MenuListener, ContentView,
        DialogCallback, ResultCallback {

    /**
     * Static so it outlives the instance that sets it: resetState raises it, and the next onCreate
     * reads and clears it once, opening the dashboard instead of whatever the navigateTo extra
     * asks for.
     */
    public static boolean openDashboardOnStart;
    /**
     * Assigned in onCreate by DataBindingUtil.setContentView; every toolbar and view method below
     * dereferences it, so none of them may run before that assignment.
     */
    public ScanPayBinding binding;
    public DashboardMainFragment dashboardFragment;
    /**
     * Behaviour of the centralBottomSheet view, set in onCreate before the collapse callback is
     * added; toggleBottomSheet reads and changes its state.
     */
    public BottomSheetBehavior<View> bottomSheet;
    /**
     * Created empty in onCreate and refilled by populateHome; showProfile and the profile
     * shortcuts open nothing while it is empty.
     */
    public ArrayList<AppFeature> profileOptions;
    /**
     * Set only through setListener; onClick calls it for the offer toggle and toolbar actions
     * without a null check, so setListener must run before those taps.
     */
    public SettingsCallback homePresenter;
    /**
     * Extras of the launching intent, which may be null; handed to showDashboard at start-up and
     * again for route code "120".
     */
    public Bundle intentExtras;
    /**
     * Rebuilt on every populateHome call, so earlier adapters and their items are dropped.
     */
    public InfiniteSliderAdapter carouselAdapter;
    public InfiniteSliderAdapter secondCarouselAdapter;
    /**
     * Latest deep link read from the launch intent or from onNewIntent.
     */
    public PushMessage deepLink;
    public BranchViewModel notificationViewModel;
    public ProfileViewModel homeViewModel;
    /**
     * Not assigned in this class; showProfile puts whatever it holds, possibly null, into the
     * profile screen's bundle.
     */
    public KycDocsResponse kycDocsResponse;

    /**
     * Registered in onCreate for the local action "actionOpenRequestMoneyPopup" and unregistered
     * in onDestroy, so broadcasts only reach it while this activity exists.
     */
    public final BroadcastReceiver payMoneyReceiver = new BroadcastReceiver() {

        @Override
        public final void onReceive(Context context, Intent intent) {
            // The decision rests on the fragment currently in the main container, so a broadcast
            // arriving during the listed flows is dropped, not queued.
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.frameLayoutMain);
            // the request money popup is not shown during onboarding and login flows
            if (currentFragment instanceof LoginFragment || currentFragment instanceof ChangePinFragment
                    || currentFragment instanceof ValidateMobileFragment
                    || currentFragment instanceof ValidateEmailFragment
                    || currentFragment instanceof ValidatePinFragment
                    || currentFragment instanceof kyc.KycFragment
                    || currentFragment instanceof LinkBankAccountFragment
                    || currentFragment instanceof MPinSuccessFragment
                    || currentFragment instanceof OtpFragment
                    || currentFragment instanceof CreatePinFragment
                    || currentFragment instanceof PersonalDetailsFragment
                    || currentFragment instanceof ReEnterPinFragment
                    || currentFragment instanceof SelectBankFragment)
                return;
            // The payload is passed on to PendingAction as the raw string, without parsing here;
            // it may be null if the sender omitted the extra.
            String payMoneyObject = intent.getStringExtra("PayMoneyObject");
            boolean isNetworkAvailable = NetworkUtils.getInstance()
                    .isNetworkAvailable(HomeActivity.this);
            // Offline or while finishing, the request is dropped silently.
            if (isNetworkAvailable && !HomeActivity.this.isFinishing()) {
                // The Handler binds to the looper of the thread running onReceive, which for
                // LocalBroadcastManager delivery is the main thread, so the action runs after
                // onReceive has returned.
                Handler mainHandler = new Handler();
                // Code 8 is the same value onCreate gives ResultHandler for the launch-details
                // result.
                PendingAction pendingAction = new PendingAction(8, HomeActivity.this, payMoneyObject);
                mainHandler.post(pendingAction);
            }
        }

    };
    /**
     * True for two seconds after a first exit request; onExitRequested finishes the task if called
     * again in that window.
     */
    public boolean exitPending = false;
    /**
     * Tag of the root tab screen last shown; the bottom-sheet collapse callback reads it to
     * re-check the matching bottom-bar item. Only the dashboard, offers, profile and history paths
     * set it.
     */
    public String currentFragmentTag = "DashboardMainFragment";
    /**
     * 0 home, 1 offers, 2 history, 3 profile, as set by the show methods and openFragment; -1
     * until a tab path first runs.
     */
    public int selectedTabIndex = -1;
    /**
     * Starts true; each tap on ivOfferToggle flips it, swaps the ivHome icon and reports the new
     * value to homePresenter.
     */
    public boolean offerCarouselShown = true;
    /**
     * Set by the transaction details' repeat payment before it opens SendMoneyFragment: back from
     * there then pops once instead of reopening the payee list.
     */
    public boolean isRepeatPayment;
    /**
     * The isSendMoney of the payee list last opened, used again when back leaves SendMoneyFragment.
     */
    public boolean sendMoneyFlag;

    /**
     * Returns true when the session profile has an account flagged default that is also
     * bank-disabled, stopping at the first such account; a missing profile, null list or empty
     * list gives false. openFragment uses it to show the account-disabled dialog instead of
     * MyQRFragment.
     */
    public static boolean ishasActiveOffers() {
        boolean hasActiveOffers = false;
        CustomerProfile2 profile2 =
                SessionManager.getInstance().customerProfile;

        if (profile2 != null
                && profile2.getCustomerAccountModelList() != null && !profile2.getCustomerAccountModelList().isEmpty()) {
            for (BankAccount account : profile2.getCustomerAccountModelList()) {
                if ((account.isDefault()) && account.isBankDisabled()) {
                    hasActiveOffers = true;
                    break;
                }
            }
        }
        return hasActiveOffers;
    }

    /**
     * The color argument is a color resource id, not a color value; it is resolved here and
     * applied to the back icon, title text, wallet and rewards icons, the two icons tinted with
     * SRC_IN.
     */
    @Override
    public final void openActivity(Context context, int color) {
        binding.toolbar.ivBack.setColorFilter(getResources().
                getColor(color));
        binding.toolbar.tvBalance.setTextColor(ContextCompat.getColor(context, color));
        binding.toolbar.ivWallet.setColorFilter(
                ContextCompat.getColor(context, color),
                PorterDuff.Mode.SRC_IN);
        binding.toolbar.ivRewards.setColorFilter(
                ContextCompat.getColor(context, color),
                PorterDuff.Mode.SRC_IN);
    }

    /**
     * Answers the "QuitNewSplit" dialog raised when back is pressed on AddNewSplitFragment. Only
     * OK acts, reopening SplitAndPayFragment with backPressed true, so the add-fragment mode is 3;
     * No leaves the split screen in place. A null tag throws only when OK is pressed.
     */
    @Override
    public final void onConfirm(boolean isOkPressed, DialogInterface dialog, String tag) {
        if (isOkPressed && tag.equals("QuitNewSplit")) {
            showSplitAndPay(new Bundle(), true);
        }
    }

    @Override
    public final void hideProgress() {

    }

    @Override
    public final void showItem(MoneyRequest request) {

    }

    @Override
    public final void showCart(Biller data) {

    }

    @Override
    public final void showEmpty() {

    }

    @Override
    public final void showProduct(RequestMoneyItem data) {

    }

    /**
     * Shows layoutRight and hides layoutBottom; hideProgress2 does the reverse. applyFilters calls
     * this when showTabs is false, and back from a payee list or ElvaVel screen calls it before
     * the dashboard.
     */
    public final void showProgress2() {
        binding.toolbar.layoutRight.setVisibility(View.VISIBLE);
        binding.toolbar.layoutBottom.setVisibility(View.GONE);
    }

    @Override
    public final void showList(List requests) {

    }

    @Override
    public final void updateItemAt(int position, MoneyRequest request) {

    }

    /**
     * true shows both the bottom navigation bar and the centre button, false hides both; detail
     * screens hide them and their back handling restores or keeps them as needed.
     */
    @Override
    public final void setRefreshing(boolean refreshing) {
        if (refreshing) {
            binding.bottomBar.setVisibility(View.VISIBLE);
            binding.ciSuperButton.setVisibility(View.VISIBLE);
        } else {
            binding.bottomBar.setVisibility(View.GONE);
            binding.ciSuperButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void insertItemAt(int position, MoneyRequest request) {

    }

    @Override
    public final void showBanner(SavingsGoal data) {

    }

    /**
     * true shows ivHome with the list icon, false hides it; onClick later swaps the icon between
     * list and carousel as offerCarouselShown changes.
     */
    public final void toggleOfferView(boolean showOffer) {
        if (showOffer) {
            binding.toolbar.ivHome.setImageResource(R.drawable.ic_toggle_to_list);
            binding.toolbar.ivHome.setVisibility(View.VISIBLE);
        } else {
            binding.toolbar.ivHome.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showBrand(TransferRequest2 data) {

    }

    @Override
    public final void showProgress() {

    }

    @Override
    public final void showCategoryItem(DropdownOption data) {

    }

    @Override
    public final void showOffer(BankAccount data) {

    }

    @Override
    public final void clearList() {

    }

    @Override
    public final void showRating(ScheduledTransaction data) {

    }

    @Override
    public final void showAd(Language data) {

    }

    @Override
    public final void showVoucher(InsuranceQuote2 data) {

    }

    @Override
    public final void setPage(int pageNumber) {

    }

    @Override
    public final void showAddress(BillerInfo2 data) {

    }

    /**
     * Sets the whole toolbar in one call. Empty text arguments keep the text already shown. With
     * isVisible false only layoutLeft is hidden and every other argument is ignored. The flags map
     * to views by position, not by name: showLogo drives ivCart, showNotification layoutBanner,
     * showEdit ivNotifications, showSeparator layoutCenter, showDelete ivMenu, showTune ivWallet,
     * showGallery ivRewards, showOfferToggle ivHome, showInfo tvName and showMarkAllRead
     * ivProfile.
     */
    @Override
    public final void applyFilters(boolean isVisible, String title, String subTitle, String description,
                                       boolean showBack, boolean showTitle, boolean showSubTitle,
                                       boolean showTabs, boolean showTabSelection, int selectedTab,
                                       boolean showLogo, boolean showNotification, boolean showEdit,
                                       boolean showSeparator, boolean showSearch, boolean showDelete,
                                       boolean showTune, boolean showGallery, boolean showOfferToggle,
                                       boolean showInfo, boolean showMarkAllRead) {

        if (isVisible) {
            binding.toolbar.layoutLeft.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(title))
                binding.toolbar.tvBalance.setText(title);
            if (!TextUtils.isEmpty(subTitle))
                binding.toolbar.tvSubtitle.setText(subTitle);
            if (!TextUtils.isEmpty(description))
                binding.toolbar.tvTitle.setText(description);
            if (showBack) {
                binding.toolbar.ivBack.setVisibility(View.VISIBLE);
            } else {
                binding.toolbar.ivBack.setVisibility(View.GONE);
            }

            if (showTitle) {
                binding.toolbar.tvBalance.setVisibility(View.VISIBLE);
            } else {
                binding.toolbar.tvBalance.setVisibility(View.GONE);
            }

            // The icon flags below are applied only on this branch; with showTabs false the
            // toolbar switches to layoutRight and those icons keep whatever visibility they had.
            if (showTabs) {
                hideProgress2();
                // ivArrow is made visible whether or not the tab row shows; only layoutTop and the
                // highlight depend on showTabSelection.
                if (showTabSelection) {
                    binding.toolbar.layoutTop.setVisibility(View.VISIBLE);
                    binding.toolbar.ivArrow.setVisibility(View.VISIBLE);
                    // selectedTab picks which of the three tab backgrounds turns pink; values
                    // other than 0, 1 and 2 leave all three white.
                    highlightSelectedTab(selectedTab);
                } else {
                    binding.toolbar.layoutTop.setVisibility(View.GONE);
                    binding.toolbar.ivArrow.setVisibility(View.VISIBLE);
                }
                if (showLogo) {
                    binding.toolbar.ivCart.setVisibility(View.VISIBLE);
                } else {
                    binding.toolbar.ivCart.setVisibility(View.GONE);
                }
                if (showNotification) {
                    binding.toolbar.layoutBanner.setVisibility(View.VISIBLE);
                } else {
                    binding.toolbar.layoutBanner.setVisibility(View.GONE);
                }
                if (showEdit) {
                    binding.toolbar.ivNotifications.setVisibility(View.VISIBLE);
                } else {
                    binding.toolbar.ivNotifications.setVisibility(View.GONE);
                }
                if (showSeparator) {
                    binding.toolbar.layoutCenter.setVisibility(View.VISIBLE);
                } else {
                    binding.toolbar.layoutCenter.setVisibility(View.GONE);
                }
                if (showDelete) {
                    binding.toolbar.ivMenu.setVisibility(View.VISIBLE);
                } else {
                    binding.toolbar.ivMenu.setVisibility(View.GONE);
                }
                if (showTune) {
                    binding.toolbar.ivWallet.setVisibility(View.VISIBLE);
                } else {
                    binding.toolbar.ivWallet.setVisibility(View.GONE);
                }
                if (showGallery) {
                    binding.toolbar.ivRewards.setVisibility(View.VISIBLE);
                } else {
                    binding.toolbar.ivRewards.setVisibility(View.GONE);
                }
                toggleOfferView(showOfferToggle);

                if (showInfo) {
                    binding.toolbar.tvName.setVisibility(View.VISIBLE);
                } else {
                    binding.toolbar.tvName.setVisibility(View.GONE);
                }

                if (showMarkAllRead) {
                    binding.toolbar.ivProfile.setVisibility(View.VISIBLE);
                } else {
                    binding.toolbar.ivProfile.setVisibility(View.GONE);
                }

            } else {
                showProgress2();
            }

        } else {
            binding.toolbar.layoutLeft.setVisibility(View.GONE);
        }

    }

    @Override
    public final void showProductDetail(RequestMoneyItem data) {

    }

    @Override
    public final void dismiss() {

    }

    @Override
    public final void setSpan(int banFullWidth) {

    }

    @Override
    public final void showSeller(OfferDetail offerDetail) {

    }

    /**
     * Needs both type and URL. Type "2000" opens the URL through AppUtils.openUrl straight away,
     * while showData routes the same type through showExternalLinkWarning. Type "2001" treats the
     * URL as a route code for showTitle, for example a URL of "123" opens history. Any other type
     * is ignored.
     */
    public final void handleDeepLink(PushMessage deepLink) {
        if (deepLink != null && deepLink.getDeeplinkType() != null && deepLink.getDeeplinkURL() != null) {
            if (deepLink.getDeeplinkType().equals("2000")) {
                AppUtils.getInstance().openUrl(this, deepLink.getDeeplinkURL());
            } else if (deepLink.getDeeplinkType().equals("2001")) {
                showTitle(deepLink.getDeeplinkURL());
            }
        }
    }

    @Override
    public final void showLink(TransactionData data) {

    }

    @Override
    public final void showMessage(boolean success, String responseMsg) {

    }

    @Override
    public final void setTabIndex(int position) {

    }

    /**
     * Copies profileOptions into the field, so that argument must be non-null, then builds fresh
     * adapters for the top and bottom carousels. Each page section's banners and then offers are
     * merged into one list; section code "Q0001" feeds the top carousel, "Q0002" the bottom one,
     * and other codes are skipped.
     */
    public final void populateHome(ArrayList<AppFeature> features, ArrayList<AppFeature> profileOptions
            , List<PageSection> pages) {

        this.profileOptions.clear();
        this.profileOptions.addAll(profileOptions);

        // Both carousels scale nothing (factor 1.0), dim side items to half alpha and auto-slide
        // every 3 units of time; -1 is passed to setIndicatorsToShow for both indicators.
        carouselAdapter = new InfiniteSliderAdapter(this);
        binding.vpTopBanners.setAdapter(carouselAdapter);
        binding.vpTopBanners.setSmallScaleFactor(1.0f);
        binding.vpTopBanners.setSmallAlphaFactor(0.5f);
        binding.vpTopBanners.setAutoSlideTime(3);
        binding.indicatorTop.setIndicatorsToShow(-1);

        secondCarouselAdapter = new InfiniteSliderAdapter(this);
        binding.vpBottomBanners.setAdapter(secondCarouselAdapter);
        binding.vpBottomBanners.setSmallScaleFactor(1.0f);
        binding.vpBottomBanners.setSmallAlphaFactor(0.5f);
        binding.vpBottomBanners.setAutoSlideTime(3);
        binding.indicatorBottom.setIndicatorsToShow(-1);

        // A null pages list skips both carousels, leaving their empty adapters attached and their
        // containers' visibility as it was.
        if (pages != null)
            for (int pageIndex = 0; pageIndex < pages.size(); pageIndex++) {
                // Example: a "Q0001" section with 2 banners and 1 offer yields a 3-item list,
                // banners first, so the top container shows with its indicator; a single item
                // hides the indicator.
                ArrayList<Object> offerBanners = new ArrayList<>();
                if (pages.get(pageIndex).getBanners() != null) {
                    offerBanners.addAll(pages.get(pageIndex).getBanners());
                }
                if (pages.get(pageIndex).getOffers() != null) {
                    offerBanners.addAll(pages.get(pageIndex).getOffers());
                }

                // getPageSectionCode must be non-null or this throws. If several sections share a
                // code, the later one replaces the earlier list.
                if (pages.get(pageIndex).getPageSectionCode().equals("Q0001")) {
                    carouselAdapter.items = offerBanners;
                    carouselAdapter.notifyDataSetChanged();
                    // An empty list updates the adapter but does not touch the container's
                    // visibility.
                    if (!offerBanners.isEmpty()) {
                        binding.llTopBanners.setVisibility(View.VISIBLE);
                        if (offerBanners.size() == 1)
                            binding.indicatorTop.setVisibility(View.GONE);
                        else
                            binding.indicatorTop.setVisibility(View.VISIBLE);
                    }
                }

                if (pages.get(pageIndex).getPageSectionCode().equals("Q0002")) {
                    secondCarouselAdapter.items = offerBanners;
                    secondCarouselAdapter.notifyDataSetChanged();
                    if (!offerBanners.isEmpty()) {
                        binding.llBottomBanners.setVisibility(View.VISIBLE);
                        if (offerBanners.size() == 1)
                            binding.indicatorBottom.setVisibility(View.GONE);
                        else
                            binding.indicatorBottom.setVisibility(View.VISIBLE);
                    }
                }

            }
        // A horizontal strip of feature shortcuts; MenuAdapter gets this activity as its listener,
        // and nested scrolling is off so the strip does not take part in the parent's nested
        // scroll.
        binding.rvMenu.setLayoutManager(new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false));
        MenuAdapter menuAdapter = new MenuAdapter(HomeActivity.this, features, this);
        binding.rvMenu.setAdapter(menuAdapter);
        binding.rvMenu.setNestedScrollingEnabled(false);

    }

    /**
     * The snackbar lasts 1500 ms while exitPending stays set for 2000 ms, so a second request up
     * to half a second after the message disappears still exits.
     */
    public final void onExitRequested() {
        if (exitPending) {
            // finishAffinity closes this activity and those below it in the same task.
            finishAffinity();
        }
        exitPending = true;
        String message = LocalizationManager.getInstance().getLabel("msg_app_exit");
        int color = ContextCompat.getColor(this, R.color.black);
        UiHelper.getInstance().showSnackbar(color, 1500, this, message);
        // a second back press within this window closes the app
        new Handler().postDelayed(() -> exitPending = false, 2000L);
    }

    /**
     * An OfferDetail first collapses the menu sheet and then opens OfferDetailFragment with mode
     * 1; every other object falls through to showData.
     */
    @Override
    public final void showData2(Object message) {
        if (message instanceof OfferDetail) {
            toggleBottomSheet(false);
            OfferDetail offerDetail = (OfferDetail) message;
            UiHelper uiHelper = UiHelper.getInstance();
            uiHelper.addFragment(this, OfferDetailFragment.newInstance(offerDetail), "OfferDetailFragment",
                    ImageCaptureHelper.toBundle(uiHelper), R.id.frameLayoutMain, 1, false);
        } else {
            showData(message);
        }
    }

    /**
     * With show true this toggles: an expanded sheet collapses, any other state expands. With show
     * false it always collapses. llCentralSheet becomes INVISIBLE rather than GONE so it keeps its
     * layout space, and ciSuperButton's selected state mirrors the expanded state.
     */
    public final void toggleBottomSheet(boolean show) {
        if (show) {
            if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                binding.llCentralSheet.setVisibility(View.INVISIBLE);
                binding.ciSuperButton.setSelected(false);
            } else {
                binding.llCentralSheet.setVisibility(View.VISIBLE);
                bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                binding.ciSuperButton.setSelected(true);
            }
        } else {
            bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            binding.llCentralSheet.setVisibility(View.INVISIBLE);
            binding.ciSuperButton.setSelected(false);
        }
    }

    @Override
    public final void setSortMode(int sortMode) {

    }

    /**
     * Marks the home tab (index 0) and checks its item, but leaves currentFragmentTag alone;
     * onDashboardVisible and resetState set that. The static DashboardMainFragment.listener is set
     * before the fragment is made, and the bundle argument, which may be null, goes to UiHelper
     * rather than to the fragment.
     */
    public final void showDashboard(Bundle bundle) {
        selectedTabIndex = 0;
        binding.bottomNavigation.getMenu().findItem(R.id.menu_home).setChecked(true);
        UiHelper uiHelper = UiHelper.getInstance();
        Bundle args = new Bundle();
        DashboardMainFragment.listener = this;
        Fragment fragment = new DashboardMainFragment();
        fragment.setArguments(args);
        uiHelper.addFragment(this, fragment, "DashboardMainFragment", bundle, R.id.frameLayoutMain, 1, false);
    }

    @Override
    public final void showDetail(BillAccount data) {

    }

    @Override
    public final void showSellers(ArrayList data) {

    }

    @Override
    public final void showProductPreview(RequestMoneyItem data) {

    }

    /**
     * Opens PayeeListFragment under the caller's tag. The tag matters later: back from the list
     * returns to PelsaRioFragment when the tag is "PelsaRioFragment", else to the dashboard.
     * isSendMoney is kept in sendMoneyFlag so back from SendMoneyFragment can reopen the list in
     * the same mode.
     */
    public final void openSendMoneyFragment(String tag, boolean isSendMoney) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSendMoney", isSendMoney);
        sendMoneyFlag = isSendMoney;
        UiHelper uiHelper = UiHelper.getInstance();
        Bundle args = new Bundle();
        Fragment fragment = new PayeeListFragment();
        fragment.setArguments(args);
        uiHelper.addFragment(this, fragment, tag, bundle, R.id.frameLayoutMain, 2, false);
    }

    /**
     * Writes the message into the toolbar's tvName view instead of showing a toast.
     */
    @Override
    public final void showToast(String message) {
        binding.toolbar.tvName.setText(message);
    }

    @Override
    public final void showCoupons(PushMessage data) {

    }

    @Override
    public final void setSelected(int radioGroupSelectedId) {

    }

    @Override
    public final void showPrice(NationalityOption option) {

    }

    /**
     * Sets tab index 1 and the offers tag, checks the offers item and adds OffersFragment with
     * mode 1.
     */
    public final void showOffers() {
        selectedTabIndex = 1;
        currentFragmentTag = "OffersFragment";
        binding.bottomNavigation.getMenu().findItem(R.id.menu_offers).setChecked(true);
        UiHelper uiHelper = UiHelper.getInstance();
        Bundle args = new Bundle();
        Fragment fragment = new OffersFragment();
        fragment.setArguments(args);
        uiHelper.addFragment(this, fragment, "OffersFragment", ImageCaptureHelper.toBundle(uiHelper),
                R.id.frameLayoutMain, 1, false);
    }

    /**
     * Builds the bundle and sets currentFragmentTag before the emptiness check, so an empty
     * profileOptions changes the tag but opens nothing. selectedTabIndex is left to callers:
     * openFragment and the profile image tap set it to 3, the bottom-bar tap does not.
     */
    public final void showProfile() {
        Bundle bundle = new Bundle();
        currentFragmentTag = "ProfileFragment";
        bundle.putParcelableArrayList("profileOptions", profileOptions);
        bundle.putParcelable("getKycDocsResponse", kycDocsResponse);

        if (profileOptions != null && profileOptions.size() > 0) {
            UiHelper uiHelper = UiHelper.getInstance();
            Bundle args = new Bundle();
            Fragment fragment = new ProfileFragment();
            fragment.setArguments(args);
            uiHelper.addFragment(this, fragment, "ProfileFragment", bundle, R.id.frameLayoutMain, 1, false);
        }

    }

    @Override
    public final void showEmptyState() {

    }

    @Override
    public final void hideLoading() {

    }

    @Override
    public final void showRecord(SavingOption data, int position) {

    }

    @Override
    public final void onMessage(String errorMessage) {

    }

    /**
     * Only OfferBanner objects are handled; a banner with an empty deep-link type is ignored. Type
     * "2000" passes the URL to showExternalLinkWarning, and type "2001" with a non-empty URL uses
     * it as a showTitle route code.
     */
    @Override
    public final void showData(Object message) {
        if (message instanceof OfferBanner) {
            OfferBanner offerBanner = ((OfferBanner) message);
            if (!TextUtils.isEmpty(offerBanner.getDeeplinkType())) {
                if (offerBanner.getDeeplinkType().equals("2000")) {
                    showExternalLinkWarning(offerBanner.getDeeplinkURL());
                } else if (offerBanner.getDeeplinkType().equals("2001")
                        && !TextUtils.isEmpty(offerBanner.getDeeplinkURL())) {
                    showTitle(offerBanner.getDeeplinkURL());
                }
            }
        }
    }

    /**
     * Routes a numeric code from the menu sheet or a deep link to a screen, most of them added
     * with mode 2. Codes 107, 108, 110, 114, 115, 116 and 124 do nothing, and codes not listed
     * reach the default case. A null code throws, since a switch on a String dereferences it.
     * Example: banner type "2001" with URL "113" opens BillPayDashboardFragment.
     */
    @Override
    public final void showTitle(String title) {
        switch (title) {
            case "101":
                showElvaVel();
                break;
            case "102":
                openSendMoneyFragment("ManagePayeeFragment", true);
                break;
            case "103": {
                UiHelper uiHelper = UiHelper.getInstance();
                Bundle args = new Bundle();
                Fragment fragment = new SelectContactToSplitFragment();
                fragment.setArguments(args);
                uiHelper.addFragment(this, fragment, "PayToContactFragment", ImageCaptureHelper.toBundle(uiHelper),
                        R.id.frameLayoutMain, 2, false);
                break;
            }
            case "104": {
                UiHelper uiHelper = UiHelper.getInstance();
                uiHelper.addFragment(this, new MyQRFragment(), "MyQRFragment", ImageCaptureHelper.toBundle(uiHelper),
                        R.id.frameLayoutMain, 2, false);
                break;
            }
            case "105":
                openSendMoneyFragment("ManagePayeeFragment", false);
                break;
            case "106":
                showSplitAndPay(new Bundle(), false);
                break;
            case "107":
            case "108":
            case "110":
            case "114":
            case "115":
            case "116":
            case "124":
                break;
            case "109": {
                UiHelper uiHelper = UiHelper.getInstance();
                uiHelper.addFragment(this, new FavouritesFragment(), "FavouritesFragment",
                        ImageCaptureHelper.toBundle(uiHelper), R.id.frameLayoutMain, 2, false);
                break;
            }
            case "111": {
                UiHelper uiHelper = UiHelper.getInstance();
                Bundle args = new Bundle();
                Fragment fragment = new RequestMoneyFragment();
                fragment.setArguments(args);
                uiHelper.addFragment(this, fragment, "RequestMoneyFragment", ImageCaptureHelper.toBundle(uiHelper),
                        R.id.frameLayoutMain, 2, false);
                break;
            }
            case "112": {
                Bundle bundle = BundleFactory.of("backNavigateTo", "DashboardMainFragment");
                UiHelper.getInstance().addFragment(this, new RewardsFragment(), "RewardsFragment",
                        bundle, R.id.frameLayoutMain, 2, false);
                break;
            }
            case "113": {
                UiHelper uiHelper = UiHelper.getInstance();
                Bundle args = new Bundle();
                Fragment fragment = new BillPayDashboardFragment();
                fragment.setArguments(args);
                uiHelper.addFragment(this, fragment, "BillPayDashboardFragment", ImageCaptureHelper.toBundle(uiHelper),
                        R.id.frameLayoutMain, 2, false);
                break;
            }
            // Unlike most codes, these reuse the tab methods, so the tab index and checked item
            // update too.
            case "120":
                showDashboard(intentExtras);
                break;
            case "121":
                showOffers();
                break;
            case "123":
                showHistory();
                break;
            // Codes 125, 127 and 128 open their screen only when the network is up; offline
            // nothing opens, yet the sheet still collapses below.
            case "125":
                if (NetworkUtils.getInstance().isNetworkAvailable(this)) {
                    UiHelper uiHelper = UiHelper.getInstance();
                    uiHelper.addFragment(this, new TordaVikFragment(), "TordaVikFragment",
                            ImageCaptureHelper.toBundle(uiHelper), R.id.frameLayoutMain, 2, false);
                }
                break;
            // Opens the demo link from session app settings only when settings exist and the link
            // is non-empty.
            case "126":
                if (SessionManager.getInstance().appSettings != null
                        && !TextUtils.isEmpty(SessionManager.getInstance().appSettings.getAppDemoLink())) {
                    AppUtils.getInstance().openUrl(HomeActivity.this,
                            SessionManager.getInstance().appSettings.getAppDemoLink());
                }
                break;
            case "127":
                if (NetworkUtils.getInstance().isNetworkAvailable(this)) {
                    UiHelper uiHelper = UiHelper.getInstance();
                    uiHelper.addFragment(this, new GetInTouchFragment(), "GetInTouchFragment",
                            ImageCaptureHelper.toBundle(uiHelper), R.id.frameLayoutMain, 2, false);
                }
                break;
            case "128":
                if (NetworkUtils.getInstance().isNetworkAvailable(this)) {
                    new FeedbackFragment().show(getSupportFragmentManager(), "FeedbackFragment");
                }
                break;
            case "131": {
                UiHelper uiHelper = UiHelper.getInstance();
                uiHelper.addFragment(this, new SelfTransferFragment(), "SelfTransferFragment",
                        ImageCaptureHelper.toBundle(uiHelper), R.id.frameLayoutMain, 2, false);
                break;
            }
            // Codes 133 and 137 both add KycFragment under the tag "SelfTransferFragment"; that
            // tag is what the help button later passes to HelpFragment for this screen.
            case "133": {
                new Bundle().putString("callingFrom", "LoginFragment");
                UiHelper uiHelper = UiHelper.getInstance();
                uiHelper.addFragment(this, KycFragment.newInstance(), "SelfTransferFragment",
                        ImageCaptureHelper.toBundle(uiHelper), R.id.frameLayoutMain, 2, false);
                break;
            }
            case "136": {
                UiHelper uiHelper = UiHelper.getInstance();
                uiHelper.addFragment(this, SaveMoneyDashboardFragment.newInstance(), "SaveMoneyDashboardFragment",
                        ImageCaptureHelper.toBundle(uiHelper), R.id.frameLayoutMain, 2, false);
                break;
            }
            case "137": {
                new Bundle().putString("callingFrom", "VerifyDetailsFragment");
                UiHelper uiHelper = UiHelper.getInstance();
                uiHelper.addFragment(this, KycFragment.newInstance(), "SelfTransferFragment",
                        ImageCaptureHelper.toBundle(uiHelper), R.id.frameLayoutMain, 2, false);
                break;
            }
            case "138": {
                UiHelper uiHelper = UiHelper.getInstance();
                Fragment fragment = new InsuranceDashboardFragment();
                fragment.setArguments(new Bundle());
                Bundle bundle = new Bundle();
                uiHelper.addFragment(this, fragment, "InsuranceDashboardFragment", bundle,
                        R.id.frameLayoutMain, 2, false);
                break;
            }
            default:
                Logger.getInstance();
                getString(R.string.log_case_not_found);
                break;
        }
        // Runs after every code, including the no-op ones and the default, so choosing any item
        // closes the menu sheet.
        toggleBottomSheet(false);
    }

    /**
     * Adds ElvaVelFragment with an empty bundle and mode 2; no tab state changes.
     */
    public final void showElvaVel() {
        Bundle bundle = new Bundle();
        UiHelper uiHelper = UiHelper.getInstance();
        Bundle args = new Bundle();
        Fragment fragment = new ElvaVelFragment();
        fragment.setArguments(args);
        uiHelper.addFragment(this, fragment, "ElvaVelFragment", bundle, R.id.frameLayoutMain, 2, false);
    }

    /**
     * Puts the tab state back to home without adding a fragment, keeping selectedTabIndex,
     * currentFragmentTag and the checked item consistent with a dashboard that is already on
     * screen.
     */
    public final void onDashboardVisible() {
        selectedTabIndex = 0;
        currentFragmentTag = "DashboardMainFragment";
        binding.bottomNavigation.getMenu().findItem(R.id.menu_home).setChecked(true);
    }

    @Override
    public final void showWishlistItem(RequestMoneyItem data) {

    }

    /**
     * backPressed picks mode 3 instead of 2; onBackPressed passes true when leaving a payee list
     * or ElvaVel screen tagged "PelsaRioFragment".
     */
    public final void showPelsaRio(boolean backPressed) {
        int backStackMode = backPressed ? 3 : 2;
        UiHelper uiHelper = UiHelper.getInstance();
        Bundle args = new Bundle();
        Fragment fragment = new PelsaRioFragment();
        fragment.setArguments(args);
        uiHelper.addFragment(this, fragment, "PelsaRioFragment", ImageCaptureHelper.toBundle(uiHelper),
                R.id.frameLayoutMain, backStackMode, false);
    }

    @Override
    public final void showFilter(BillType data) {

    }

    /**
     * Same mode rule as showPelsaRio; onConfirm passes true after the user quits a new split, the
     * tag routes pass false.
     */
    public final void showSplitAndPay(Bundle bundle, boolean backPressed) {
        int backStackMode = backPressed ? 3 : 2;
        UiHelper uiHelper = UiHelper.getInstance();
        Bundle args = new Bundle();
        Fragment fragment = new SplitAndPayFragment();
        fragment.setArguments(args);
        uiHelper.addFragment(this, fragment, "SplitAndPayFragment", bundle, R.id.frameLayoutMain,
                backStackMode, false);
    }

    @Override
    public final void showOptions(List reasonInfos) {

    }

    @Override
    public final void showInvoice(HomeInsuranceProperty data) {

    }

    @Override
    public final void showSummary(BillAccount data) {

    }

    @Override
    public final void setVisible(boolean visible) {

    }

    @Override
    public final void showPromotion(QueryAnswer data) {

    }

    @Override
    public final void showProducts(ArrayList data) {

    }

    @Override
    public final void showReceipt(LifeInsurance data) {

    }

    @Override
    public final void showNotice(AppFeature data) {

    }

    /**
     * Maps a tag to a screen. The fragment argument supplies only its arguments and its own tag;
     * it is never added itself. Cases that set targetFragment to null have already handled the
     * navigation, ScratchCardFragment and PayMoneyFragment return early, and an unknown tag opens
     * the dashboard with the given arguments.
     */
    @Override
    public final void openFragment(String title, String filterOn, Fragment fragment, String tag) {
        // May be null; it is passed through unchanged to UiHelper or the dialog.
        Bundle arguments = fragment.getArguments();
        Fragment targetFragment;
        switch (tag) {
            case "HelpFragmentFragment":
                // The help screen is keyed by the calling fragment's tag, the same scheme onClick
                // uses for the help icons.
                targetFragment = HelpFragment.newInstance(fragment.getTag());
                break;
            case "OffersFragment": {
                Bundle args = new Bundle();
                targetFragment = new OffersFragment();
                targetFragment.setArguments(args);
                // Mirrors showOffers' tab state, but the fragment is added below with mode 2
                // instead of mode 1.
                selectedTabIndex = 1;
                currentFragmentTag = "OffersFragment";
                binding.bottomNavigation.getMenu().findItem(R.id.menu_offers).setChecked(true);
                break;
            }
            case "LoginFragment":
                targetFragment = LoginFragment.newInstance();
                break;
            case "SplitAndPayFragment":
                showSplitAndPay(new Bundle(), false);
                targetFragment = null;
                break;
            case "HistoryFragment":
                showHistory();
                targetFragment = null;
                break;
            case "TransactionStatusFragment":
                targetFragment = TransactionStatusFragment.newInstance();
                break;
            case "PayToContactFragment": {
                Bundle args = new Bundle();
                targetFragment = new SelectContactToSplitFragment();
                targetFragment.setArguments(args);
                break;
            }
            case "SavingsStatusFragment":
                targetFragment = SavingsStatusFragment.newInstance();
                break;
            case "RewardsFragment":
                targetFragment = new RewardsFragment();
                break;
            case "RecentApplicationsFragment":
                targetFragment = new RecentApplicationsFragment();
                targetFragment.setArguments(new Bundle());
                break;
            case "ElvaVelFragment":
                showElvaVel();
                targetFragment = null;
                break;
            case "ScratchCardFragment": {
                // Shown as a dialog that cannot be cancelled; the card result comes back through
                // onResult, which rebroadcasts it locally.
                ScratchCardDialogFragment cardDialog = new ScratchCardDialogFragment();
                cardDialog.setArguments(arguments);
                cardDialog.callback = this;
                cardDialog.setCancelable(false);
                cardDialog.show(getSupportFragmentManager(), "ScratchCardFragment");
                return;
            }
            case "RequestMoneyFragment": {
                Bundle args = new Bundle();
                targetFragment = new RequestMoneyFragment();
                targetFragment.setArguments(args);
                break;
            }
            case "FavouritesDetailFragment":
                targetFragment = new FavouritesDetailFragment();
                break;
            case "SendMoneyTransactionFragment":
                targetFragment = SendMoneyFragment.newInstance();
                break;
            case "KycRevampedFragment":
                targetFragment = KycFragment.newInstance();
                break;
            case "ChangePinFragment":
                UiHelper.getInstance().addFragment(this, new ChangePinFragment(),
                        "ChangePinFragment",
                        arguments, R.id.frameLayoutMain, 2, false);
                targetFragment = null;
                break;
            case "AddBillerStatusFragment": {
                Bundle args = new Bundle();
                targetFragment = new AddBillerStatusFragment();
                targetFragment.setArguments(args);
                break;
            }
            case "VerifyDetailsFragment":
                targetFragment = VerifyDetailsFragment.newInstance();
                break;
            case "RoundOffFragment":
                targetFragment = RoundOffFragment.newInstance();
                break;
            case "SaveMoneyDashboardFragment":
                targetFragment = SaveMoneyDashboardFragment.newInstance();
                break;
            case "BankAccountsFragment":
                targetFragment = new BankAccountsFragment();
                break;
            case "ManagePayeeFragment":
                openSendMoneyFragment(fragment.getTag(), false);
                targetFragment = null;
                break;
            case "BillPayDashboardFragment": {
                Bundle args = new Bundle();
                targetFragment = new BillPayDashboardFragment();
                targetFragment.setArguments(args);
                break;
            }
            case "MyQRFragment":
                // A default account that is bank-disabled blocks the QR screen and shows a dialog
                // whose button listener receives "DashboardMainFragment".
                if (ishasActiveOffers()) {
                    showAccountDisabledDialog("DashboardMainFragment");
                    targetFragment = null;
                } else {
                    targetFragment = new MyQRFragment();
                }
                break;
            case "SendMoneyFragment":
                openSendMoneyFragment(fragment.getTag(), true);
                targetFragment = null;
                break;
            case "InsuranceDashboardFragment":
                targetFragment = new InsuranceDashboardFragment();
                targetFragment.setArguments(new Bundle());
                break;
            case "SelfTransferFragment":
                targetFragment = new SelfTransferFragment();
                break;
            case "ReferralFragment":
                targetFragment = new ReferralFragment();
                break;
            case "PelsaRioFragment":
                showPelsaRio(false);
                targetFragment = null;
                break;
            case "MyBillersFragment": {
                Bundle args = new Bundle();
                targetFragment = new MyBillersFragment();
                targetFragment.setArguments(args);
                break;
            }
            case "AutoSaveCreateNewGoalFragment":
                targetFragment = AutoSaveGoalFragment.newInstance();
                break;
            case "RuleBasedLoaderFragment": {
                Bundle args = new Bundle();
                targetFragment = new TransactionStatusLoaderFragment();
                targetFragment.setArguments(args);
                break;
            }
            case "ProfileFragment":
                // The sheet collapses even when profileOptions is empty and nothing opens.
                toggleBottomSheet(false);
                if (profileOptions != null && !profileOptions.isEmpty()) {
                    selectedTabIndex = 3;
                    binding.bottomNavigation.getMenu().findItem(R.id.menu_profile).setChecked(true);
                    showProfile();
                }
                targetFragment = null;
                break;
            case "AutoSaveTransactionListFragment":
                targetFragment = new RuleBasedTransactionListFragment();
                break;
            case "AdhocPaymentFragment":
                targetFragment = AdhocPaymentFragment.newInstance();
                break;
            case "PayMoneyFragment":
                UiHelper.getInstance().addFragment(this, PayMoneyFragment.newInstance(),
                        "PayMoneyFragment",
                        arguments, R.id.frameLayoutMain, 2, false);
                return;
            case "RuleBasedDashboardFragment":
                targetFragment = RuleBasedDashboardFragment.newInstance();
                break;
            case "RuleBasedSavingStatusFragment": {
                Bundle args = new Bundle();
                targetFragment = new RuleBasedSavingStatusFragment();
                targetFragment.setArguments(args);
                break;
            }
            default:
                // Unknown tags land on the dashboard, receiving the caller's arguments as its
                // UiHelper bundle.
                showDashboard(arguments);
                targetFragment = null;
                break;
        }
        // Every screen that reaches here is added under the requested tag with mode 2, so help and
        // back handling see that tag.
        if (targetFragment != null) {
            UiHelper.getInstance().addFragment(this, targetFragment, tag, arguments,
                    R.id.frameLayoutMain, 2, false);
        }
    }

    @Override
    public final void showReview(TravelInsurance plan) {

    }

    /**
     * Swaps the content for the error panel. The code "TIMEOUTERR" gets the timeout message and
     * icon; any other code, null included, gets the server-unavailable ones. The retry button
     * carries the callback and requestTag, and onBackPressed brings the content back through
     * setHeaderVisible(true).
     */
    @Override
    public final void showDialog(String code, String requestTag, DialogCallback callback) {
        setHeaderVisible(false);
        if ("TIMEOUTERR".equals(code)) {
            ImageCaptureHelper.setLocalizedText("msg_request_timeout", binding.tvErrorMessage);
            binding.ivError.setImageResource(R.drawable.ic_timeout);
        } else {
            ImageCaptureHelper.setLocalizedText("msg_server_unavailable", binding.tvErrorMessage);
            binding.ivError.setImageResource(R.drawable.ic_servererror);
        }
        ImageCaptureHelper.setLocalizedText("lbl_loading_error", binding.tvErrorTitle);
        ImageCaptureHelper.setLocalizedText("btn_try_again", binding.btnTryAgain);
        binding.btnTryAgain.setOnClickListener(new RetryClickListener(this, callback, requestTag));
    }

    @Override
    public final void showCategory(PayeeInfo data) {

    }

    /**
     * Sets tab index 2 and the history tag, checks the history item and adds
     * TransactionHistoryFragment with mode 1.
     */
    public final void showHistory() {
        selectedTabIndex = 2;
        currentFragmentTag = "HistoryFragment";
        binding.bottomNavigation.getMenu().findItem(R.id.menu_history).setChecked(true);
        UiHelper uiHelper = UiHelper.getInstance();
        Bundle args = new Bundle();
        Fragment fragment = new TransactionHistoryFragment();
        fragment.setArguments(args);
        uiHelper.addFragment(this, fragment, "HistoryFragment", ImageCaptureHelper.toBundle(uiHelper),
                R.id.frameLayoutMain, 1, false);
    }

    @Override
    public final void showBannerDetail(SavingsGoal data) {

    }

    /**
     * A fixed toolbar for insurance screens: back and title shown, tab row shown with the given
     * tab highlighted, and every action icon hidden. It matches applyFilters with showTabs and
     * showTabSelection true and all icon flags false, except that ivArrow ends GONE here where
     * applyFilters leaves it VISIBLE. An empty message keeps the current title.
     */
    @Override
    public final void showCode(String message, int type) {
        binding.toolbar.layoutLeft.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(message))
            binding.toolbar.tvBalance.setText(message);
        if (!TextUtils.isEmpty(""))
            binding.toolbar.tvSubtitle.setText("");
        if (!TextUtils.isEmpty(""))
            binding.toolbar.tvTitle.setText("");
        binding.toolbar.ivBack.setVisibility(View.VISIBLE);
        binding.toolbar.tvBalance.setVisibility(View.VISIBLE);
        hideProgress2();
        binding.toolbar.layoutTop.setVisibility(View.VISIBLE);
        binding.toolbar.ivArrow.setVisibility(View.GONE);
        highlightSelectedTab(type);
        binding.toolbar.ivCart.setVisibility(View.GONE);
        binding.toolbar.layoutBanner.setVisibility(View.GONE);
        binding.toolbar.ivNotifications.setVisibility(View.GONE);
        binding.toolbar.layoutCenter.setVisibility(View.GONE);
        binding.toolbar.ivMenu.setVisibility(View.GONE);
        binding.toolbar.ivWallet.setVisibility(View.GONE);
        binding.toolbar.ivRewards.setVisibility(View.GONE);
        toggleOfferView(false);
        binding.toolbar.tvName.setVisibility(View.GONE);
        binding.toolbar.ivProfile.setVisibility(View.GONE);
    }

    @Override
    public final void showCoupon(InsuranceQuote2 data) {

    }

    @Override
    public final void setColor(int status) {

    }

    @Override
    public final void onBackPressed() {
        // Runs first on every back press, so back also dismisses the error panel from showDialog;
        // the keyboard is hidden before the top fragment is inspected.
        setHeaderVisible(true);
        UiHelper.getInstance().hideKeyboard(this);

        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.frameLayoutMain);

        // Root and onboarding screens do not pop; back starts the double-press exit instead.
        if (currentFragment instanceof DashboardMainFragment || currentFragment instanceof LoginFragment
                || currentFragment instanceof ValidatePinFragment
                || currentFragment instanceof MPinSuccessFragment
                || currentFragment instanceof CreatePinFragment
                || currentFragment instanceof TransactionHistoryFragment
                || currentFragment instanceof EnableFingerprintFragment
                || currentFragment instanceof KycFragment
                || currentFragment instanceof VerifyDetailsFragment) {
            onExitRequested();
        } else if (currentFragment instanceof PayeeListFragment || currentFragment instanceof ElvaVelFragment) {
            String fragmentTag = currentFragment.getTag();
            // Throws NullPointerException if the screen was added without a tag. A screen tagged
            // PelsaRioFragment returns there; any other goes to the dashboard.
            Objects.requireNonNull(fragmentTag);
            if (fragmentTag.equals("PelsaRioFragment")) {
                showPelsaRio(true);
            } else {
                // Restores layoutRight before the dashboard is added.
                showProgress2();
                showDashboard(new Bundle());
            }
        } else if (currentFragment instanceof SendMoneyFragment) {
            // Restores the tab layout of the toolbar before either path below.
            hideProgress2();
            // When isRepeatPayment is set, back pops once and clears the flag. Otherwise it
            // reopens the payee list under the tag SendMoneyTransactionFragment with
            // sendMoneyFlag.
            if (isRepeatPayment) {
                super.onBackPressed();
                isRepeatPayment = false;
            } else {
                openSendMoneyFragment("SendMoneyTransactionFragment", sendMoneyFlag);
            }
        } else if (currentFragment instanceof PayeeDetailsFragment) {
            hideProgress2();
            super.onBackPressed();
        } else if (currentFragment instanceof FavouritesDetailFragment) {
            // Example trace: title ttl_history, no back arrow, title shown, showTabs true with
            // showTabSelection false, so layoutTop hides while ivArrow shows; ivCart, layoutCenter
            // and tvName become visible and the other icons hide. The bottom bar is then restored
            // before the pop.
            applyFilters(true, LocalizationManager.getInstance().getLabel("ttl_history"), "", "",
                    false, true, true, true, false, 0, true,
                    false, false, true, true, true, false, false, false,
                    true, false);
            setRefreshing(true);
            super.onBackPressed();

        } else if (currentFragment instanceof ProfileFragment || currentFragment instanceof OffersFragment
                || currentFragment instanceof LanguageSettingFragment) {
            // Profile, offers and language settings return to the dashboard, collapsing the sheet
            // and re-marking home when another tab was selected.
            toggleBottomSheet(false);
            if (selectedTabIndex != 0) {
                selectedTabIndex = 0;
                currentFragmentTag = "DashboardMainFragment";
                binding.bottomNavigation.getMenu().findItem(R.id.menu_home).setChecked(true);
            }
            showDashboard(new Bundle());
        } else if (currentFragment instanceof PayeeSuccessFragment
                || currentFragment instanceof TransactionStatusFragment
                || currentFragment instanceof AddSplitSuccessFragment
                || currentFragment instanceof NewMoneyRequestSuccessFragment
                || currentFragment instanceof AddBillerStatusFragment) {
            // back navigation is disabled on result screens
        } else if (currentFragment instanceof PelsaRioFragment
                || currentFragment instanceof SplitAndPayFragment
                || currentFragment instanceof RequestMoneyFragment
                || currentFragment instanceof SelectContactToSplitFragment
                || currentFragment instanceof FavouritesFragment) {
            showDashboard(new Bundle());
        } else if (currentFragment instanceof AddNewSplitFragment) {
            // Asks before leaving a split in progress; the answer arrives in onConfirm under the
            // tag "QuitNewSplit".
            DialogHelper.showDialog(this,
                    null
                    , LocalizationManager.getInstance().getLabel("msg_cancel_split")
                    , true
                    , true
                    , LocalizationManager.getInstance().getLabel("btn_yes")
                    , LocalizationManager.getInstance().getLabel("btn_no")
                    , this
                    , "QuitNewSplit");
        } else if (currentFragment instanceof RuleBasedDashboardFragment
                || currentFragment instanceof SavingsStatusFragment) {
            // Savings screens do not pop: back adds their parent screen anew with mode 1,
            // SaveMoneyDashboardFragment here and RuleBasedDashboardFragment for the transaction
            // list.
            UiHelper uiHelper = UiHelper.getInstance();
            uiHelper.addFragment(HomeActivity.this, SaveMoneyDashboardFragment.newInstance(),
                    "SaveMoneyDashboardFragment", ImageCaptureHelper.toBundle(uiHelper),
                    R.id.frameLayoutMain, 1, false);
        } else if (currentFragment instanceof RuleBasedTransactionListFragment) {
            UiHelper uiHelper = UiHelper.getInstance();
            uiHelper.addFragment(HomeActivity.this, RuleBasedDashboardFragment.newInstance(),
                    "RuleBasedDashboardFragment", ImageCaptureHelper.toBundle(uiHelper),
                    R.id.frameLayoutMain, 1, false);
        } else if (currentFragment instanceof SaveMoneyDashboardFragment) {
            showDashboard(new Bundle());
        } else if (currentFragment instanceof HomeInsuranceSecondFragment) {
            // Before popping to the first home insurance step, the toolbar is reset to its title
            // with the tab row visible and tab 0 highlighted, and the bottom bar stays hidden.
            applyFilters(true, LocalizationManager.getInstance().
                            getLabel("lbl_home_insurance")
                    , "", "", true, true, false,
                    true, true, 0, false, false,
                    false, false, false, false, false,
                    false, false, false, false);
            setRefreshing(false);
            super.onBackPressed();
        } else if (currentFragment instanceof VehicleInsuranceSecondFragment) {
            applyFilters(true, LocalizationManager.getInstance().
                            getLabel("lbl_vehicle_insurance")
                    , "", "", true, true, false,
                    true, true, 0, false,
                    false, false, false, false,
                    false, false, false, false, false, false);
            setRefreshing(false);
            super.onBackPressed();
        } else if (currentFragment instanceof TravelInsuranceSecondFragment) {
            // Travel insurance restores its toolbar through showCode with tab 0, unlike home and
            // vehicle, which use applyFilters.
            showCode(LocalizationManager.getInstance().
                    getLabel("lbl_travel_insurance"), 0);
            setRefreshing(false);
            super.onBackPressed();
        } else if (currentFragment instanceof InsuranceThirdFragment) {
            // The step before this screen is read from the fragment's tag.
            // "LifeInsuranceFirstFragment" gets showCode with tab 0, while
            // "HomeInsuranceSecondFragment" and "VehicleInsuranceSecondFragment" get their
            // insurance title with tab 1 highlighted. Any other tag leaves the toolbar as it is;
            // every case then hides the bottom bar and pops. A null tag throws.
            String fragmentTag = currentFragment.getTag();
            Objects.requireNonNull(fragmentTag);
            if (fragmentTag.equals("LifeInsuranceFirstFragment")) {
                showCode(LocalizationManager.getInstance().
                        getLabel("lbl_life_insurance"), 0);
            } else {
                String homeTag = currentFragment.getTag();
                Objects.requireNonNull(homeTag);
                if (homeTag.equals("HomeInsuranceSecondFragment")) {
                    applyFilters(true, LocalizationManager.getInstance().
                                    getLabel("lbl_home_insurance")
                            , "", "", true, true, false,
                            true, true, 1, false,
                            false, false, false, false,
                            false, false, false, false,
                            false, false);
                } else {
                    String vehicleTag = currentFragment.getTag();
                    Objects.requireNonNull(vehicleTag);
                    if (vehicleTag.equals("VehicleInsuranceSecondFragment")) {
                        applyFilters(true, LocalizationManager.getInstance().
                                        getLabel("lbl_vehicle_insurance")
                                , "", "", true, true, false,
                                true, true, 1, false,
                                false, false, false, false,
                                false, false, false, false,
                                false, false);
                    }
                }
            }
            setRefreshing(false);
            super.onBackPressed();
        } else if (currentFragment instanceof InsuranceDashboardFragment) {

            showDashboard(new Bundle());

        } else if (currentFragment instanceof InsuranceSelectPlanFragment) {
            // With more than two back-stack entries, the entry just below the top is checked, for
            // example index 2 of 4. Unless it is named "RecentApplicationsFragment" (any case),
            // back opens InsuranceDashboardFragment with mode 3 instead of popping; with two
            // entries or fewer it pops.
            if (getSupportFragmentManager().getBackStackEntryCount() > 2) {
                int previousIndex = getSupportFragmentManager().getBackStackEntryCount() - 2;
                String previousName = getSupportFragmentManager().getBackStackEntryAt(previousIndex).getName();
                // A back-stack entry added without a name makes this throw.
                Objects.requireNonNull(previousName);
                if (!previousName.equalsIgnoreCase("RecentApplicationsFragment")) {
                    Fragment dashboardFragment = new InsuranceDashboardFragment();
                    dashboardFragment.setArguments(new Bundle());
                    Bundle bundle = new Bundle();
                    UiHelper.getInstance()
                            .addFragment(this, dashboardFragment,
                                    "InsuranceDashboardFragment",
                                    bundle, R.id.frameLayoutMain, 3, false);

                } else {
                    super.onBackPressed();
                }
            } else {
                super.onBackPressed();
            }
        } else {
            // Other screens pop while more than one entry remains; at the last entry back turns
            // into the exit request.
            if (getSupportFragmentManager().getBackStackEntryCount() > 1) {

                if (currentFragment instanceof OfferDetailFragment) {
                    // Leaving an offer detail first restores the offers toolbar, with the offer
                    // toggle shown, since the pop alone does not reset it.
                    applyFilters(true, LocalizationManager.getInstance().getLabel("ttl_offers"),
                            "", "", false, true, false, true, false,
                            0, true, false, false, true, false, false, false,
                            false, true, false, false);
                }
                super.onBackPressed();
            } else {
                onExitRequested();
            }
        }

    }

    /**
     * A tap on a bottom tab opens that tab's root screen; the centre item opens the bottom sheet
     * menu, as the centre button does.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_home) {
            showDashboard(new Bundle());
        } else if (id == R.id.menu_offers) {
            showOffers();
        } else if (id == R.id.menu_history) {
            showHistory();
        } else if (id == R.id.menu_profile) {
            showProfile();
        } else if (id == R.id.menu_bank_center) {
            // The centre item toggles the sheet, so picking it while the sheet is expanded
            // collapses it.
            toggleBottomSheet(true);
        }
        // Returning true lets the navigation view show the tapped item as selected for every item.
        return true;
    }

    @Override
    public void onClick(View view) {
        // The centre button checks the centre menu item before toggling, and the collapse callback
        // in onCreate moves the check back to the current tab.
        if (view.getId() == R.id.ciSuperButton) {
            binding.bottomNavigation.getMenu().findItem(R.id.menu_bank_center).setChecked(true);
            toggleBottomSheet(true);
        } else if (view.getId() == R.id.bg) {
            toggleBottomSheet(false);
        } else if (view.getId() == R.id.ivBack) {
            onBackPressed();
        } else if (view.getId() == R.id.profileImage) {
            toggleBottomSheet(false);
            // A tap while profile is already the selected tab does nothing beyond collapsing the
            // sheet.
            if (selectedTabIndex != 3) {
                if (profileOptions != null && !profileOptions.isEmpty()) {

                    selectedTabIndex = 3;
                    binding.bottomNavigation.getMenu().findItem(R.id.menu_profile).setChecked(true);
                    showProfile();
                }
            }
        } else if (view.getId() == R.id.ivHelpCommon || view.getId() == R.id.ivHelp) {
            // Offline, the help icons do nothing. The container must hold a fragment, since
            // requireNonNull throws on null.
            if (NetworkUtils.getInstance().isNetworkAvailable(this)) {
                Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.frameLayoutMain);
                Objects.requireNonNull(currentFragment);
                // NewMoneyRequestFragment opened for recharge gets the "RechargeFragment" help
                // key; every other screen passes its own tag, which must be non-null.
                if (currentFragment instanceof NewMoneyRequestFragment && NewMoneyRequestFragment.selectionListener instanceof app.recharge.RechargeFragment) {
                    UiHelper uiHelper = UiHelper.getInstance();
                    uiHelper.addFragment(this, HelpFragment.newInstance("RechargeFragment"),
                            "HelpFragmentFragment", ImageCaptureHelper.toBundle(uiHelper), R.id.frameLayoutMain, 2, false);
                } else {
                    UiHelper uiHelper = UiHelper.getInstance();
                    String fragmentTag = currentFragment.getTag();
                    Objects.requireNonNull(fragmentTag);
                    uiHelper.addFragment(this, HelpFragment.newInstance(fragmentTag),
                            "HelpFragmentFragment", ImageCaptureHelper.toBundle(uiHelper), R.id.frameLayoutMain, 2, false);
                }
            }

        } else if (view.getId() == R.id.rlNotification) {
            if (NetworkUtils.getInstance().isNetworkAvailable(this)) {
                UiHelper uiHelper = UiHelper.getInstance();
                uiHelper.addFragment(this, new NotificationFragment(), "NotificationFragment",
                        ImageCaptureHelper.toBundle(uiHelper), R.id.frameLayoutMain, 2, false);
            }

        } else if (view.getId() == R.id.ivOfferToggle) {
            this.offerCarouselShown = !this.offerCarouselShown;
            if (this.offerCarouselShown) {
                binding.toolbar.ivHome.setImageResource(R.drawable.ic_toggle_to_carousel);
            } else {
                binding.toolbar.ivHome.setImageResource(R.drawable.ic_toggle_to_list);
            }
            // The presenter receives the new carousel state after the icon changes, so the icon
            // shows the view the next tap switches to.
            homePresenter.setAdEnabled(offerCarouselShown);
        } else if (view.getId() == R.id.ivEdit) {
            // These toolbar actions are forwarded to the presenter as fixed action strings; the
            // activity does nothing else with them.
            homePresenter.setTheme("ToolbarEdit");
        } else if (view.getId() == R.id.ivDelete) {
            homePresenter.setTheme("ToolbarDelete");
        } else if (view.getId() == R.id.ivTune) {
            homePresenter.setTheme("ToolbarTune");
        } else if (view.getId() == R.id.ivGallery) {
            homePresenter.setTheme("ToolbarGallery");
        } else if (view.getId() == R.id.ivMarkNotificationsReadAll) {
            homePresenter.setTheme("MarkNotificationsAsRead");
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // English is forced before the layout is inflated so resources and formatting resolve in
        // English whatever the device locale; the labels set later come from LocalizationManager.
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        Resources res = getResources();
        Configuration config = res.getConfiguration();
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
        // homeViewModel is scoped to this activity's ViewModelStore and built by ViewModelFactory
        // from the three service singletons; notificationViewModel uses the default factory and
        // then gets its API service assigned directly.
        ViewModelFactory factory = new ViewModelFactory(LoginService.getInstance()
                , SaveFileService.getInstance()
                , CustomerApiRequests.getInstance());
        this.homeViewModel = new ViewModelProvider(getViewModelStore(), factory).get(ProfileViewModel.class);

        this.notificationViewModel = new ViewModelProvider(this).get(BranchViewModel.class);

        this.notificationViewModel.apiService = PaymentApiService.getAltInstance();

        // The launch request is sent only when SessionManager has no appStart yet and the network
        // is available; its result goes to ResultHandler with code 8, observed with this
        // activity's lifecycle.
        if (SessionManager.getInstance().appStart == null) {
            boolean isNetworkAvailable = NetworkUtils.getInstance()
                    .isNetworkAvailable(this);
            if (isNetworkAvailable) {
                registerNetworkListener();
                DeviceSecurityInfo launchRequest = new DeviceSecurityInfo();
                // The request carries whether RootChecker reports the device as rooted, plus the
                // stored device token.
                launchRequest.setRootedDevice(new RootChecker(this).isRooted());
                String deviceToken = PrefsManager.getInstance(this).getString("deviceToken");
                // A non-empty token is encrypted with AppUtils.encrypt3Des; otherwise the value
                // read from preferences is set unencrypted.
                if (!TextUtils.isEmpty(deviceToken)) {
                    launchRequest.setDeviceToken(AppUtils.getInstance().encrypt3Des(deviceToken,
                            "com.melbevio.popcom.melbevio.pop", "com.melbevio.pop"));
                } else {
                    launchRequest.setDeviceToken(deviceToken);
                }
                notificationViewModel.apiService.getLaunchDetails(launchRequest)
                        .observe(this, new ResultHandler(this, 8));
            }
        }

        // Everything from here on depends on binding, which is why loadProfileImage and the
        // listener wiring follow this line.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        binding.setNightMode(PrefsManager.getInstance(this).getBoolean("isNightMode", false));
        binding.setLocalization(LocalizationManager.getInstance());

        // Publishes this activity as MyApplication's static delegate.
        MyApplication.delegate = this;
        if (getIntent() != null) {
            // The fresh Bundle is replaced at once by the intent's extras, so intentExtras ends up
            // null when the intent has none.
            intentExtras = new Bundle();
            intentExtras = getIntent().getExtras();
        }

        loadProfileImage();

        binding.bottomNavigation.inflateMenu(R.menu.default_home_menu);

        // Looked up through findViewById rather than the binding; it must be set before any path
        // that calls toggleBottomSheet.
        bottomSheet = BottomSheetBehavior.from(findViewById(R.id.centralBottomSheet));

        binding.bottomNavigation.setOnNavigationItemSelectedListener(this);
        binding.toolbar.ivBack.setOnClickListener(this);
        binding.toolbar.ivSearch.setOnClickListener(this);
        binding.toolbar.ivHelp.setOnClickListener(this);
        binding.toolbar.imgAvatar.setOnClickListener(this);
        binding.toolbar.ivNotifications.setOnClickListener(this);
        binding.toolbar.layoutBanner.setOnClickListener(this);
        binding.toolbar.ivMenu.setOnClickListener(this);
        binding.toolbar.ivWallet.setOnClickListener(this);
        binding.toolbar.ivRewards.setOnClickListener(this);
        binding.toolbar.ivHome.setOnClickListener(this);
        binding.toolbar.ivProfile.setOnClickListener(this);
        binding.ciSuperButton.setOnClickListener(this);

        binding.bg.setOnClickListener(this);

        // While the sheet slides, the scrim bg is shown. When the sheet settles collapsed, the
        // collapsed state is applied again, the scrim hides and the bottom-bar check returns to
        // the profile, offers or home item named by currentFragmentTag, undoing the check the
        // centre button placed on the centre item.
        bottomSheet.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                binding.bg.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    toggleBottomSheet(false);
                    binding.bg.setVisibility(View.GONE);

                    if (!currentFragmentTag.isEmpty()) {
                        if (currentFragmentTag.equalsIgnoreCase("ProfileFragment")) {
                            binding.bottomNavigation.getMenu().findItem(R.id.menu_profile).setChecked(true);
                        } else if (currentFragmentTag.equalsIgnoreCase("OffersFragment")) {
                            binding.bottomNavigation.getMenu().findItem(R.id.menu_offers).setChecked(true);
                        } else if (currentFragmentTag.equalsIgnoreCase("DashboardMainFragment")) {

                            binding.bottomNavigation.getMenu().findItem(R.id.menu_home).setChecked(true);
                        }
                    }
                }
            }
        });
        // Created here, after the layout, so it exists before populateHome clears it and before
        // showProfile reads it.
        profileOptions = new ArrayList<>();

        String navigateTo;
        // The one-shot static flag takes priority over the intent's navigateTo and is cleared so
        // later instances use the intent again.
        if (openDashboardOnStart) {
            openDashboardOnStart = false;
            navigateTo = "DashboardMainFragment";
        } else {
            navigateTo = getIntent().getStringExtra("navigateTo");
        }

        // A complete deep link is only parked in SessionManager.pendingDeepLink here; it is not
        // opened at launch, unlike one delivered to onNewIntent.
        deepLink = getIntent().getParcelableExtra("deepLink");
        if (deepLink != null && deepLink.getDeeplinkType() != null && deepLink.getDeeplinkURL() != null) {
            SessionManager.getInstance().pendingDeepLink = deepLink;
        }

        // With no navigateTo, or an unknown value, the dashboard opens with the intent's extras.
        if (getIntent() != null && !TextUtils.isEmpty(navigateTo)) {
            switch (navigateTo) {
                case "LoginFragment": {
                    Bundle loginBundle = new Bundle();
                    UiHelper.getInstance().
                            addFragment(this, LoginFragment.newInstance(), "LoginFragment",
                                    loginBundle, R.id.frameLayoutMain, 2, false);
                    break;
                }
                case "IntroBaseFragment": {
                    // Once the intro preference is set, the intro case opens login instead of
                    // LanguageIntroFragment.
                    if (PrefsManager.getInstance(this).getBoolean("isIntroFinished", false)) {
                        Bundle loginBundle = new Bundle();
                        UiHelper.getInstance().
                                addFragment(this, LoginFragment.newInstance(), "LoginFragment",
                                        loginBundle, R.id.frameLayoutMain, 2, false);
                        break;
                    }
                    Bundle intro = new Bundle();
                    Bundle args = new Bundle();
                    Fragment introFragment = new LanguageIntroFragment();
                    introFragment.setArguments(args);
                    UiHelper.getInstance().
                            addFragment(this, introFragment, "LanguageSettingIntroFragment",
                                    intro, R.id.frameLayoutMain, 2, false);
                    break;
                }
                case "ChangePinFragment": {
                    Bundle pinBundle = new Bundle();
                    // The intent's callingFrom extra is passed through to the PIN screen, null
                    // when absent.
                    pinBundle.putString("callingFrom", getIntent().getStringExtra("callingFrom"));
                    UiHelper.getInstance().addFragment(this, new ChangePinFragment(),
                            "ChangePinFragment",
                            pinBundle, R.id.frameLayoutMain, 2, false);
                    break;
                }
                default:
                    showDashboard(intentExtras);
                    break;
            }
        } else {
            showDashboard(intentExtras);
        }

        // The sheet starts with its close icon hidden and its content invisible, matching the
        // collapsed state toggleBottomSheet expects.
        binding.getRoot().findViewById(R.id.ivClose).setVisibility(View.GONE);
        binding.llCentralSheet.setVisibility(View.INVISIBLE);

        // Registered last, after the first screen is chosen, so the receiver's top-fragment check
        // sees a fragment that has been requested.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(payMoneyReceiver,
                        new IntentFilter("actionOpenRequestMoneyPopup"));

    }

    @Override
    public final void onDestroy() {
        // The progress dialog is dismissed first so it is not left attached to a destroyed
        // activity, and the receiver registered in onCreate is removed before super.onDestroy.
        UiHelper.getInstance().dismissProgressDialog(this);
        LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(payMoneyReceiver);
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent with extras is handled; deepLink is replaced even when the new extras
        // lack one, and handleDeepLink then ignores the null.
        if (intent.getExtras() != null) {
            deepLink = intent.getParcelableExtra("deepLink");
            handleDeepLink(deepLink);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Stores the toolbar's minimum height in UiHelper each time the activity resumes, for
        // screens that lay out relative to it.
        UiHelper.getInstance().toolbarHeight = binding.toolbar.layoutLeft.getMinimumHeight();
    }

    @Override
    public final void showError() {

    }

    /**
     * true shows rlContent and hides the error panel llError; false does the reverse, as
     * showDialog requires.
     */
    public final void setHeaderVisible(boolean visible) {
        if (visible) {
            binding.rlContent.setVisibility(View.VISIBLE);
            binding.llError.setVisibility(View.GONE);
        } else {
            binding.rlContent.setVisibility(View.GONE);
            binding.llError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Raises the static flag so the next onCreate opens the dashboard, and resets this instance's
     * tab state to home.
     */
    public final void resetState() {
        openDashboardOnStart = true;
        selectedTabIndex = 0;
        currentFragmentTag = "DashboardMainFragment";
        binding.bottomNavigation.getMenu().findItem(R.id.menu_home).setChecked(true);
    }

    /**
     * Loads the avatar only when the session has a profile with an image path; the placeholder
     * drawable must exist or requireNonNull throws.
     */
    public final void loadProfileImage() {
        if (SessionManager.getInstance().customerProfile != null
                && SessionManager.getInstance().customerProfile.getProfileImagePath() != null) {
            String profileImageUrl = SessionManager.getInstance().customerProfile.getProfileImagePath();
            Drawable placeholder = ContextCompat.getDrawable(this, R.drawable.ic_profile_place_holder);
            Objects.requireNonNull(placeholder);
            ViewBindingAdapters.loadImageWithFallback(binding.toolbar.imgAvatar, profileImageUrl,
                    placeholder, null, null);
        }
    }

    @Override
    public final void showCartItem(MoneyRequest request) {

    }

    @Override
    public final void showDetailItem(BillAccount data) {

    }

    /**
     * Rebroadcasts the scratch card locally under the action named by a string resource, with the
     * card in the "ScratchModel" extra, for whichever screen listens.
     */
    @Override
    public final void onResult(ScratchCard scratchCard) {
        Intent broadcastIntent = new Intent(getString(R.string.android_local_boardcast_action_for_added_fragment));
        broadcastIntent.putExtra("ScratchModel", scratchCard);
        LocalBroadcastManager.getInstance(this)
                .sendBroadcast(broadcastIntent);
    }

    /**
     * All three tab backgrounds are reset to white before one is marked pink: 0 marks ivLogo, 1
     * ivBadge, 2 ivArrow. Any other value leaves all three white.
     */
    public final void highlightSelectedTab(int selectedTab) {
        binding.toolbar.ivLogo.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_corner_rectangle_sheet_white));
        binding.toolbar.ivBadge.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_corner_rectangle_sheet_white));
        binding.toolbar.ivArrow.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_corner_rectangle_sheet_white));
        if (selectedTab == 0) {
            binding.toolbar.ivLogo.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_button_pink_rounded));
        } else if (selectedTab == 1) {
            binding.toolbar.ivBadge.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_button_pink_rounded));
        } else if (selectedTab == 2) {
            binding.toolbar.ivArrow.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_button_pink_rounded));
        }

    }

    @Override
    public final void setEnabled(boolean isVisible) {

    }

    @Override
    public final void hideCart() {

    }

    /**
     * Sets the background image. With neither a path nor a Uri, the default drawable is used. A
     * non-empty path takes priority over the Uri, and a failure while loading it falls back to the
     * default. Otherwise the Uri loads through Picasso with no callback.
     */
    @Override
    public final void openFile(String filePath, Uri imagePath, int imageCornerType) {
        if (TextUtils.isEmpty(filePath) && imagePath == null) {
            binding.ivBackground.setImageResource(R.drawable.ic_bg_top);
        } else if (!TextUtils.isEmpty(filePath)) {
            try {
                Context context = binding.getRoot().getContext();
                ViewBindingAdapters.loadImageWithFallback(binding.ivBackground, filePath,
                        ContextCompat.getDrawable(context, R.drawable.ic_bg_top), null, null);
            } catch (Exception ex) {
                binding.ivBackground.setImageResource(R.drawable.ic_bg_top);
                Logger.getInstance();
                ex.getMessage();
            }
        } else if (imagePath != null) {
            Picasso.get().load(imagePath).into(binding.ivBackground, null);
        }

        // imageCornerType 1 puts the blur colour over the image; every other value makes the
        // overlay transparent.
        if (imageCornerType == 1) {
            binding.viewBackgroundOverlay.setBackgroundResource(R.color.toolbarBlur);
        } else {
            binding.viewBackgroundOverlay.setBackgroundResource(R.color.transparent);
        }

    }

    /**
     * The text argument goes to the OK button's QrDialogClickListener; openFragment passes
     * "DashboardMainFragment". The dialog also closes on an outside touch.
     */
    public final void showAccountDisabledDialog(String text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String title = getResources().getString(R.string.app_name_local);
        builder.setTitle(title);
        builder.setMessage(LocalizationManager.getInstance().getLabel("msg_account_disable_show_qr"));
        builder.setPositiveButton(LocalizationManager.getInstance().getLabel("btn_ok"),
                new QrDialogClickListener(this, text));

        Dialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    @Override
    public final void showSubscription(VehicleInsurance data) {

    }

    @Override
    public final void showFilterResult(BillType data) {

    }

    @Override
    public final void showCouponDetail(InsuranceQuote2 data) {

    }

    @Override
    public final void showSellerDetail(app.payment.model.SplitEvent request) {

    }

    @Override
    public final void showItems(ArrayList data) {

    }

    @Override
    public final void showProductsList(ArrayList data) {

    }

    @Override
    public final void showStore(WithdrawalReasonInfo data) {

    }

    /**
     * The presenter that onClick forwards toolbar actions and the carousel toggle to.
     */
    @Override
    public final void setListener(SettingsCallback presenter) {
        this.homePresenter = presenter;
    }

    @Override
    public final void showPosition(int currentItemPosition, Beneficiary data) {

    }

    /**
     * Inverse of showProgress2: hides layoutRight and shows layoutBottom, the layout the tab row
     * and action icons sit in.
     */
    public final void hideProgress2() {
        binding.toolbar.layoutRight.setVisibility(View.GONE);
        binding.toolbar.layoutBottom.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showCount(int count) {

    }
}
