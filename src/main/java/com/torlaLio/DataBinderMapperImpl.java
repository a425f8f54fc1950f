/*
 * Resolves views inflated from this module's layouts into their generated binding classes for
 * Android data binding. A static table, filled once when the class loads and only read afterwards,
 * turns each resource layout id into a dense internal constant from 1 to 33. getDataBinder uses
 * that constant to choose a switch case, and then uses the view's root tag to choose the binding
 * class. In nine of those cases, a "layout" tag and a "layout-night" tag lead to different
 * classes. getLayoutId goes the other way, from a root tag back to a layout id.
 * collectDependencies supplies four further mappers for layouts this table does not list.
 */
package com.torlaLio;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbevio.pop.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.AdapterScanPayBankAccountsBinding;
import app.databinding2.PaymentSuccessBinding;
import app.databinding2.DashboardBinding;
import app.databinding2.MailLogBinding;
import app.databinding2.QuickMenuItemBinding;
import app.databinding2.TransactionStatusBinding;
import app.databinding2.EmptyLinearBinding;
import app.databinding2.LinearStubBinding;
import app.databinding2.ProgressDialogBinding;
import app.databinding2.LinearHolderBinding;
import app.databinding2.OfferCardBinding;
import app.databinding2.LinearWrapBinding;
import app.databinding2.ImageTextBinding;
import app.databinding2.LinearContentBinding;
import app.databinding2.OfferBannerBinding;
import app.databinding2.LinearRootBindingImpl;
import app.databinding2.CouponItemBinding;
import app.databinding2.CouponFilterBinding;
import app.databinding2.RelativeRootBindingImpl;
import app.databinding2.RelativeRootAltBindingImpl;
import app.databinding2.SplitRequestBinding;
import app.databinding2.BillPaySheetBinding;
import app.databinding2.CustomerAccountBinding;
import app.databinding2.CouponIconBindingImpl;
import app.databinding2.LayoutOfferViewBinding;
import app.databinding2.LoadingDashboardQuickMenuItemBinding;
import app.databinding2.LinearContainerBinding;
import app.databinding2.AddressFormBinding;
import app.databinding2.ProgressBindingImpl;
import app.databinding2.MPinScreenBindingImpl;
import app.databinding2.EmptyStateBindingImpl;
import app.databinding2.ErrorStateBindingImpl;
import app.databinding2.SuccessStateBindingImpl;
import app.databinding2.LoadingStateBindingImpl;
import app.databinding2.ManualNumberSheetBindingImpl;
import app.databinding2.OfferSheetBindingImpl;
import app.databinding2.DividerBindingImpl;
import app.databinding2.OfferFooterBindingImpl;
import app.databinding2.OtpScreenBindingImpl;
import app.databinding2.ButtonBarBindingImpl;
import app.databinding2.SimpleLayoutBinding;
import app.databinding2.DashboardHeaderBinding;

/**
 * Every lookup starts from INTERNAL_LAYOUT_ID_LOOKUP. A layout id missing from that table makes
 * getDataBinder return null and getLayoutId return 0, whatever switch cases or R fields exist.
 * Adding a layout therefore takes three matching edits: a constant, a put in the static block, and
 * a case in the switch.
 */
public class DataBinderMapperImpl extends DataBinderMapper
{
  /**
   * The constants start at 1 because SparseIntArray.get returns 0 for a key it does not hold. Both
   * getDataBinder and getLayoutId treat any value above 0 as a known layout, so a layout given the
   * constant 0 could never be bound or found.
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;

  private static final int LAYOUT_ACTIVITYMAILLOG = 2;

  private static final int LAYOUT_ADAPTERFAVOURITETRANSACTION = 3;

  private static final int LAYOUT_ADAPTERINFINITESLIDER = 4;

  private static final int LAYOUT_ADAPTEROFFERBOTTOMSHEET = 5;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETFILTER = 6;

  private static final int LAYOUT_FRAGMENTDAILOGREQUESTMONEYNOTIFICATION = 7;

  private static final int LAYOUT_FRAGMENTGOALCOMPLETE = 8;

  private static final int LAYOUT_FRAGMENTKYCADDRESSPICKBS = 9;

  private static final int LAYOUT_FRAGMENTMPINCOMMON = 10;

  private static final int LAYOUT_FRAGMENTNFCWRITEBS = 11;

  private static final int LAYOUT_FRAGMENTOFFERSBOTTOMSHEET = 12;

  /**
   * The constants only have to be distinct and positive. Their order follows the alphabetical
   * layout names, not any value the switch depends on, so a new constant can take the next free
   * number.
   */
  private static final int LAYOUT_FRAGMENTOTPCOMMON = 13;

  private static final int LAYOUT_FRAGMENTPAYEESUCCESS = 14;

  private static final int LAYOUT_FRAGMENTTRANSACTIONSTATUS = 15;

  private static final int LAYOUT_FRAGMENTTRANSACTIONSTATUSLOADER = 16;

  private static final int LAYOUT_FRAGMENTVIEWIMAGE = 17;

  private static final int LAYOUT_ITEMCUSTOMERACCOUNT = 18;

  private static final int LAYOUT_ITEMQUICKMENU = 19;

  private static final int LAYOUT_LAYOUTOFFERVIEW = 20;

  private static final int LAYOUT_LOADINGDASHBOARDQUICKMENUITEM = 21;

  /**
   * This is the first of the shimmer constants. Every constant from here through
   * LAYOUT_SHIMMERRECHARGEPLANVIEW, except LAYOUT_SHIMMERBILLPAYCATEGORYITEM, accepts two root
   * tags in getDataBinder, "layout/..." and "layout-night/...". Each tag builds a different
   * binding class.
   */
  private static final int LAYOUT_SHIMMERADAPTERBRANCHATM = 22;

  private static final int LAYOUT_SHIMMERADAPTERGRID = 23;

  private static final int LAYOUT_SHIMMERADAPTERGRIDBOX = 24;

  private static final int LAYOUT_SHIMMERADAPTERLINEARVERTICLEWITHCATEGORY = 25;

  private static final int LAYOUT_SHIMMERADAPTERNOTIFICATION = 26;

  private static final int LAYOUT_SHIMMERBILLPAYCATEGORYITEM = 27;

  private static final int LAYOUT_SHIMMERGRIDSMALL = 28;

  private static final int LAYOUT_SHIMMEROFFERADAPTER = 29;

  private static final int LAYOUT_SHIMMEROFFERTABADAPTER = 30;

  private static final int LAYOUT_SHIMMERRECHARGEPLANVIEW = 31;

  private static final int LAYOUT_SHIMMERSAVINGQUESTIONADAPTER = 32;

  /**
   * The highest constant, 33, equals both the initial capacity of the table below and the number
   * of put calls. A capacity below the entry count would only make the array grow; it would not
   * lose entries.
   */
  private static final int LAYOUT_TOOLBARCOMMON = 33;

  /**
   * The keys are R.layout resource ids and the values are the LAYOUT_ constants above. Because it
   * is static and never written after class initialisation, every instance of this mapper shares
   * the same table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Each put pairs one R.layout field with its constant. Resource ids are unique, so no put
    // overwrites another. Leaving a layout out here makes it unknown even if a switch case for its
    // constant exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mail_log, LAYOUT_ACTIVITYMAILLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_favourite_transaction, LAYOUT_ADAPTERFAVOURITETRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_infinite_slider, LAYOUT_ADAPTERINFINITESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_offer_bottom_sheet, LAYOUT_ADAPTEROFFERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottomsheet_filter, LAYOUT_FRAGMENTBOTTOMSHEETFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dailog_request_money_notification, LAYOUT_FRAGMENTDAILOGREQUESTMONEYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goal_complete, LAYOUT_FRAGMENTGOALCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kyc_address_pick_bs, LAYOUT_FRAGMENTKYCADDRESSPICKBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mpin_common, LAYOUT_FRAGMENTMPINCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nfc_write_bs, LAYOUT_FRAGMENTNFCWRITEBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offers_bottomsheet, LAYOUT_FRAGMENTOFFERSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp_common, LAYOUT_FRAGMENTOTPCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payee_success, LAYOUT_FRAGMENTPAYEESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_status, LAYOUT_FRAGMENTTRANSACTIONSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_status_loader, LAYOUT_FRAGMENTTRANSACTIONSTATUSLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_image, LAYOUT_FRAGMENTVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_account, LAYOUT_ITEMCUSTOMERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_menu, LAYOUT_ITEMQUICKMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_offer_view, LAYOUT_LAYOUTOFFERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_dashboard_quick_menu_item, LAYOUT_LOADINGDASHBOARDQUICKMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_adapter_branch_atm, LAYOUT_SHIMMERADAPTERBRANCHATM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_adapter_grid, LAYOUT_SHIMMERADAPTERGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_adapter_grid_box, LAYOUT_SHIMMERADAPTERGRIDBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_adapter_linear_verticle_with_category, LAYOUT_SHIMMERADAPTERLINEARVERTICLEWITHCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_adapter_notification, LAYOUT_SHIMMERADAPTERNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_bill_pay_category_item, LAYOUT_SHIMMERBILLPAYCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_grid_small, LAYOUT_SHIMMERGRIDSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_offer_adapter, LAYOUT_SHIMMEROFFERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_offer_tab_adapter, LAYOUT_SHIMMEROFFERTABADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_recharge_plan_view, LAYOUT_SHIMMERRECHARGEPLANVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_saving_question_adapter, LAYOUT_SHIMMERSAVINGQUESTIONADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_common, LAYOUT_TOOLBARCOMMON);
  }

  /**
   * Returns one new mapper per dependency on each call. The ArrayList is sized at 4, exactly the
   * number added, so it never needs to grow.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The data binding library's own base adapter mapper comes first. The other three are module
    // mappers named after their packages; what each of them binds is decided in those classes.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalneTor.DataBinderMapperImpl());
    result.add(new com.github.islamkhsh.DataBinderMapperImpl());
    result.add(new com.utilities.DataBinderMapperImpl());
    return result;
  }

  /**
   * Works in two steps. The layout id picks the switch case through the lookup table, and the root
   * tag picks the binding class. It returns null only for layouts this module does not list. A
   * listed layout whose view has no tag or a wrong tag throws instead of returning null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.toolbar_common gives 33 (LAYOUT_TOOLBARCOMMON). A layout id from
    // another module is absent from the table, so it gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips the whole switch and falls through to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module. Views from other
      // layouts are therefore never checked for a tag here.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to any binding class. It
      // throws a RuntimeException here rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws IllegalArgumentException, and the table
      // holds only these 33 constants. So no known layout ever reaches the return after the
      // switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOME: {
          // The comparison is exact, including the "layout/" folder prefix and the "_0" suffix. A
          // tag such as "layout-land/activity_home_0" fails it and throws, even though it names
          // the same layout.
          if ("layout/activity_home_0".equals(tag)) {
            return new DashboardBinding(bindingComponent, view);
          }
          // The message includes the tag that was received, so a mismatched folder prefix or
          // suffix shows up directly in the exception.
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAILLOG: {
          if ("layout/activity_mail_log_0".equals(tag)) {
            return new MailLogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_mail_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFAVOURITETRANSACTION: {
          if ("layout/adapter_favourite_transaction_0".equals(tag)) {
            return new OfferCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_favourite_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERINFINITESLIDER: {
          if ("layout/adapter_infinite_slider_0".equals(tag)) {
            return new OfferBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_infinite_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEROFFERBOTTOMSHEET: {
          if ("layout/adapter_offer_bottom_sheet_0".equals(tag)) {
            return new CouponItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_offer_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETFILTER: {
          if ("layout/fragment_bottomsheet_filter_0".equals(tag)) {
            return new CouponFilterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottomsheet_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAILOGREQUESTMONEYNOTIFICATION: {
          if ("layout/fragment_dailog_request_money_notification_0".equals(tag)) {
            return new SplitRequestBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dailog_request_money_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOALCOMPLETE: {
          if ("layout/fragment_goal_complete_0".equals(tag)) {
            return new BillPaySheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goal_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKYCADDRESSPICKBS: {
          if ("layout/fragment_kyc_address_pick_bs_0".equals(tag)) {
            return new AddressFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kyc_address_pick_bs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMPINCOMMON: {
          if ("layout/fragment_mpin_common_0".equals(tag)) {
            return new MPinScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mpin_common is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNFCWRITEBS: {
          if ("layout/fragment_nfc_write_bs_0".equals(tag)) {
            return new ManualNumberSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nfc_write_bs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERSBOTTOMSHEET: {
          if ("layout/fragment_offers_bottomsheet_0".equals(tag)) {
            return new OfferSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offers_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTPCOMMON: {
          if ("layout/fragment_otp_common_0".equals(tag)) {
            return new OtpScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp_common is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYEESUCCESS: {
          if ("layout/fragment_payee_success_0".equals(tag)) {
            return new PaymentSuccessBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payee_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONSTATUS: {
          if ("layout/fragment_transaction_status_0".equals(tag)) {
            return new TransactionStatusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONSTATUSLOADER: {
          if ("layout/fragment_transaction_status_loader_0".equals(tag)) {
            return new ProgressDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_status_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWIMAGE: {
          if ("layout/fragment_view_image_0".equals(tag)) {
            return new ImageTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMERACCOUNT: {
          if ("layout/item_customer_account_0".equals(tag)) {
            return new CustomerAccountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_customer_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUICKMENU: {
          if ("layout/item_quick_menu_0".equals(tag)) {
            return new CouponIconBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_quick_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOFFERVIEW: {
          if ("layout/layout_offer_view_0".equals(tag)) {
            return new LayoutOfferViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_offer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGDASHBOARDQUICKMENUITEM: {
          if ("layout/loading_dashboard_quick_menu_item_0".equals(tag)) {
            return new LoadingDashboardQuickMenuItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for loading_dashboard_quick_menu_item is invalid. Received: " + tag);
        }
        // Two folder variants share one layout id. Only the tag tells them apart:
        // "layout-night/shimmer_adapter_branch_atm_0" builds a ProgressBindingImpl, and
        // "layout/shimmer_adapter_branch_atm_0" builds a LinearContainerBinding. The two tags can
        // never both match, so the order of the checks does not change the result.
        case  LAYOUT_SHIMMERADAPTERBRANCHATM: {
          if ("layout-night/shimmer_adapter_branch_atm_0".equals(tag)) {
            return new ProgressBindingImpl(bindingComponent, view);
          }
          if ("layout/shimmer_adapter_branch_atm_0".equals(tag)) {
            return new LinearContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_adapter_branch_atm is invalid. Received: " + tag);
        }
        // Here the "layout" tag is tested before the "layout-night" tag, the reverse of the
        // previous case. Both orders behave the same, because a tag equals at most one of the two
        // strings.
        case  LAYOUT_SHIMMERADAPTERGRID: {
          if ("layout/shimmer_adapter_grid_0".equals(tag)) {
            return new EmptyStateBindingImpl(bindingComponent, view);
          }
          if ("layout-night/shimmer_adapter_grid_0".equals(tag)) {
            return new ErrorStateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_adapter_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERADAPTERGRIDBOX: {
          if ("layout/shimmer_adapter_grid_box_0".equals(tag)) {
            return new SuccessStateBindingImpl(bindingComponent, view);
          }
          if ("layout-night/shimmer_adapter_grid_box_0".equals(tag)) {
            return new LoadingStateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_adapter_grid_box is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERADAPTERLINEARVERTICLEWITHCATEGORY: {
          if ("layout/shimmer_adapter_linear_verticle_with_category_0".equals(tag)) {
            return new OfferFooterBindingImpl(bindingComponent, view);
          }
          if ("layout-night/shimmer_adapter_linear_verticle_with_category_0".equals(tag)) {
            return new DividerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_adapter_linear_verticle_with_category is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERADAPTERNOTIFICATION: {
          // The night tag is checked first again. It builds AdapterScanPayBankAccountsBinding,
          // while the day tag builds ButtonBarBindingImpl. Any third folder variant of this layout
          // ends in the exception below.
          if ("layout-night/shimmer_adapter_notification_0".equals(tag)) {
            return new AdapterScanPayBankAccountsBinding(bindingComponent, view);
          }
          if ("layout/shimmer_adapter_notification_0".equals(tag)) {
            return new ButtonBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_adapter_notification is invalid. Received: " + tag);
        }
        // This shimmer layout accepts only its "layout" tag. A
        // "layout-night/shimmer_bill_pay_category_item_0" tag throws.
        case  LAYOUT_SHIMMERBILLPAYCATEGORYITEM: {
          if ("layout/shimmer_bill_pay_category_item_0".equals(tag)) {
            return new QuickMenuItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_bill_pay_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERGRIDSMALL: {
          if ("layout/shimmer_grid_small_0".equals(tag)) {
            return new EmptyLinearBinding(bindingComponent, view);
          }
          if ("layout-night/shimmer_grid_small_0".equals(tag)) {
            return new LinearStubBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_grid_small is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMEROFFERADAPTER: {
          if ("layout/shimmer_offer_adapter_0".equals(tag)) {
            return new LinearHolderBinding(bindingComponent, view);
          }
          if ("layout-night/shimmer_offer_adapter_0".equals(tag)) {
            return new LinearWrapBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_offer_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMEROFFERTABADAPTER: {
          if ("layout-night/shimmer_offer_tab_adapter_0".equals(tag)) {
            return new LinearRootBindingImpl(bindingComponent, view);
          }
          if ("layout/shimmer_offer_tab_adapter_0".equals(tag)) {
            return new LinearContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_offer_tab_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERRECHARGEPLANVIEW: {
          if ("layout/shimmer_recharge_plan_view_0".equals(tag)) {
            return new RelativeRootBindingImpl(bindingComponent, view);
          }
          if ("layout-night/shimmer_recharge_plan_view_0".equals(tag)) {
            return new RelativeRootAltBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_recharge_plan_view is invalid. Received: " + tag);
        }
        // Like the bill-pay shimmer case, this layout has a single accepted tag, with no night
        // variant.
        case  LAYOUT_SHIMMERSAVINGQUESTIONADAPTER: {
          if ("layout/shimmer_saving_question_adapter_0".equals(tag)) {
            return new SimpleLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_saving_question_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARCOMMON: {
          if ("layout/toolbar_common_0".equals(tag)) {
            return new DashboardHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_common is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when the layout id was not in the table.
    return null;
  }

  /**
   * This overload receives several root views for one layout. It reads the tag of the first view
   * only, and only for layouts listed in the table.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty array returns null before any lookup, so views[0] below is never read out of range.
    if(views.length == 0) {
      return null;
    }
    // The lookup is the same as in the single-view overload: 0 means the layout belongs elsewhere,
    // and the tag is then not read at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // For a known layout, a first view without a tag throws here, just as a single untagged root
      // does in the other overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

    /**
     * The layout id for a root tag such as "layout/toolbar_0", or 0 when no layout of this module
     * carries that tag.
     */
    @Override
    public int getLayoutId(String tag) {
        // Rejects three kinds of input before any reflection: a null tag, a tag not ending in
        // "_0", and a tag with no folder prefix. Each of them yields 0.
        if (tag == null || !tag.endsWith("_0") || tag.indexOf('/') < 0) {
            return 0;
        }
        try {
            // The layout name is the text between the first '/' and the trailing "_0". For
            // example, "layout-night/shimmer_grid_small_0" gives "shimmer_grid_small", which is
            // then read as a static int field of R.layout. If the '/' sits just before "_0", the
            // name is empty, and getField fails into the catch below.
            int layoutId = R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.length() - 2)).getInt(null);
            // A field that exists but belongs to a layout missing from the table still yields 0.
            // So only the 33 layouts this mapper can bind produce a non-zero id, and
            // "layout/toolbar_common_0" returns R.layout.toolbar_common.
            return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
