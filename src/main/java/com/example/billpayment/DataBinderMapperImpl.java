/*
 * Resolves Android data-binding objects for this module's layouts. A static table turns each
 * layout resource id into a small local index, and getDataBinder switches on that index, checks
 * the root view's tag and constructs the matching binding class. getLayoutId goes the other way,
 * from a root tag string back to a resource id. collectDependencies lists the mappers of other
 * modules, which the data-binding library consults for layouts this mapper does not know. Every
 * lookup depends on the table the static initializer fills once; after that it is only read.
 */
package com.example.billpayment;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbevio.pop.R;

import app.ui.binding.AccountItemBinding;
import app.ui.binding.AddBillerSheetBindingImpl;
import app.ui.binding.AutoPayCardBinding;
import app.ui.binding.AutoPayDetailBinding;
import app.ui.binding.BarcodeScanBindingImpl;
import app.ui.binding.BillPaySuccessBinding;
import app.ui.binding.BillPaymentBinding;
import app.ui.binding.BillDetailsBindingImpl;
import app.ui.binding.BillerAddBinding;
import app.ui.binding.BillerCategoryBinding;
import app.ui.binding.BillerDashboardBinding;
import app.ui.binding.BillerDetailBindingImpl;
import app.ui.binding.BillerDetailsBinding;
import app.ui.binding.DorleRexBindingImpl;
import app.ui.binding.BillerSelectBinding;
import app.ui.binding.ConfirmSendBinding;
import app.ui.binding.DashboardBinding;
import app.ui.binding.PaymentCardBinding;
import app.ui.binding.FragmentAutoPayWelcomeBinding;
import app.ui.binding.ProviderItemBindingImpl;
import app.ui.binding.ProviderSearchBinding;
import app.ui.binding.RequestMoneyBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state: every method reads only the static lookup table or returns a constant,
 * so any instance behaves the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * These constants 1 through 22 are the local indexes used as switch cases in getDataBinder.
     * Each must equal the literal stored for its layout in the static block, because the table
     * holds literals rather than these names, and a mismatch would route a layout to the wrong
     * case.
     */
    private static final int LAYOUT_ADAPTERCAROUSELUPCOMINGBILLS = 1;
    private static final int LAYOUT_ADAPTERGOVERNMENTBILLERS = 2;
    private static final int LAYOUT_ADAPTERPROVIDERS = 3;
    private static final int LAYOUT_FRAGMENTADDBILLER = 4;
    private static final int LAYOUT_FRAGMENTADDBILLERSTATUS = 5;
    private static final int LAYOUT_FRAGMENTAUTOPAY = 6;
    private static final int LAYOUT_FRAGMENTAUTOPAYDETAILS = 7;
    private static final int LAYOUT_FRAGMENTAUTOPAYWELCOME = 8;
    private static final int LAYOUT_FRAGMENTBILLPAY = 9;
    private static final int LAYOUT_FRAGMENTBILLPAYDASHBOARD = 10;
    private static final int LAYOUT_FRAGMENTBILLPAYSCAN = 11;
    private static final int LAYOUT_FRAGMENTBILLERDETAIL = 12;
    private static final int LAYOUT_FRAGMENTBILLERHISTORY = 13;
    private static final int LAYOUT_FRAGMENTBILLERLIST = 14;
    private static final int LAYOUT_FRAGMENTCONFIRMADDBILLPAY = 15;
    private static final int LAYOUT_FRAGMENTCONFIRMAUTOPAY = 16;
    private static final int LAYOUT_FRAGMENTCONFIRMBILLPAY = 17;
    private static final int LAYOUT_FRAGMENTMYBILLERS = 18;
    private static final int LAYOUT_FRAGMENTPROVIDERLIST = 19;
    private static final int LAYOUT_ITEMBILLCATEGORY = 20;
    private static final int LAYOUT_ITEMBILLER = 21;
    private static final int LAYOUT_ITEMBILLERCATEGORY = 22;

    // Maps layout resource ids to this module's local layout indexes.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

    static {
        // Zero is reserved because SparseIntArray.get returns 0 for an absent key. Indexes
        // therefore start at 1, and every caller treats a value above 0 as a known layout and 0 as
        // unknown. The initial capacity of 22 matches the number of entries.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_carousel_upcoming_bills, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_government_billers, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_providers, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_biller, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_biller_status, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto_pay, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto_pay_details, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto_pay_welcome, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_pay, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_pay_dashboard, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_pay_scan, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_biller_detail, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_biller_history, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_biller_list, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_add_bill_pay, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_auto_pay, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_bill_pay, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_billers, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_provider_list, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_category, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_biller, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_biller_category, 22);
    }

    /**
     * Builds a new list on each call with five mappers, and the capacity of 5 matches those adds.
     * The list holds only other modules' mappers, not this one.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dalneTor.DataBinderMapperImpl());
        result.add(new com.torlaLio.DataBinderMapperImpl());
        result.add(new com.github.islamkhsh.DataBinderMapperImpl());
        result.add(new com.utilities.DataBinderMapperImpl());
        return result;
    }

    /**
     * Translates layoutId through the table, and an unknown id, which looks up as 0, skips
     * straight to the null return. For a known id, the root view must carry a tag equal to
     * "layout/<name>_0" for that same layout, or an exception names the layout and the tag it
     * received. For example, R.layout.fragment_bill_pay looks up as 9, which selects
     * LAYOUT_FRAGMENTBILLPAY, and a view tagged "layout/fragment_bill_pay_0" yields a new
     * BillPaymentBinding.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                                                int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A missing tag is reported before the switch with a plain RuntimeException,
            // separately from a wrong tag, which each case reports with IllegalArgumentException.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each comparison calls equals on the string constant, so a tag that is not a String
            // just fails to match and reaches that case's throw. Every case ends in a return or a
            // throw, so no case falls through into the next.
            switch(localizedLayoutId) {
                case  LAYOUT_ADAPTERCAROUSELUPCOMINGBILLS: {
                    if ("layout/adapter_carousel_upcoming_bills_0".equals(tag)) {
                        return new RequestMoneyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_carousel_upcoming_bills is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERGOVERNMENTBILLERS: {
                    if ("layout/adapter_government_billers_0".equals(tag)) {
                        return new PaymentCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_government_billers is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERPROVIDERS: {
                    if ("layout/adapter_providers_0".equals(tag)) {
                        return new ProviderItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_providers is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTADDBILLER: {
                    if ("layout/fragment_add_biller_0".equals(tag)) {
                        return new BillerAddBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_biller is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTADDBILLERSTATUS: {
                    if ("layout/fragment_add_biller_status_0".equals(tag)) {
                        return new BillPaySuccessBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_biller_status is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAUTOPAY: {
                    if ("layout/fragment_auto_pay_0".equals(tag)) {
                        return new BillerDetailsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_auto_pay is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAUTOPAYDETAILS: {
                    if ("layout/fragment_auto_pay_details_0".equals(tag)) {
                        return new AutoPayDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_auto_pay_details is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAUTOPAYWELCOME: {
                    if ("layout/fragment_auto_pay_welcome_0".equals(tag)) {
                        return new FragmentAutoPayWelcomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_auto_pay_welcome is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBILLPAY: {
                    if ("layout/fragment_bill_pay_0".equals(tag)) {
                        return new BillPaymentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bill_pay is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBILLPAYDASHBOARD: {
                    if ("layout/fragment_bill_pay_dashboard_0".equals(tag)) {
                        return new DashboardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bill_pay_dashboard is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBILLPAYSCAN: {
                    if ("layout/fragment_bill_pay_scan_0".equals(tag)) {
                        return new BarcodeScanBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bill_pay_scan is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBILLERDETAIL: {
                    if ("layout/fragment_biller_detail_0".equals(tag)) {
                        return new BillerDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_biller_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBILLERHISTORY: {
                    if ("layout/fragment_biller_history_0".equals(tag)) {
                        return new DorleRexBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_biller_history is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBILLERLIST: {
                    if ("layout/fragment_biller_list_0".equals(tag)) {
                        return new BillerDashboardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_biller_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONFIRMADDBILLPAY: {
                    if ("layout/fragment_confirm_add_bill_pay_0".equals(tag)) {
                        return new AddBillerSheetBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_confirm_add_bill_pay is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONFIRMAUTOPAY: {
                    if ("layout/fragment_confirm_auto_pay_0".equals(tag)) {
                        return new BillDetailsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_confirm_auto_pay is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONFIRMBILLPAY: {
                    if ("layout/fragment_confirm_bill_pay_0".equals(tag)) {
                        return new ConfirmSendBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_confirm_bill_pay is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMYBILLERS: {
                    if ("layout/fragment_my_billers_0".equals(tag)) {
                        return new BillerCategoryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_billers is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPROVIDERLIST: {
                    if ("layout/fragment_provider_list_0".equals(tag)) {
                        return new ProviderSearchBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_provider_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBILLCATEGORY: {
                    if ("layout/item_bill_category_0".equals(tag)) {
                        return new AccountItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_bill_category is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBILLER: {
                    if ("layout/item_biller_0".equals(tag)) {
                        return new AutoPayCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_biller is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBILLERCATEGORY: {
                    if ("layout/item_biller_category_0".equals(tag)) {
                        return new BillerSelectBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_biller_category is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is absent from the table: all 22 stored indexes have a case,
        // so a known id always returns a binding or throws.
        return null;
    }

    /**
     * This overload serves layouts whose root is several views, and it inspects only the first
     * view's tag. An empty array, an unknown id, or a known id whose first view has a tag all
     * return null. A known id whose first view has no tag throws.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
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
        // Rejects a tag without reflection when it is null, does not end in "_0", or has no slash.
        // For example, "fragment_bill_pay_0" returns 0 because it lacks the "layout/" prefix.
        if (tag == null || !tag.endsWith("_0") || tag.indexOf('/') < 0) {
            return 0;
        }
        try {
            // Takes the text after the first slash, drops the two-character "_0" suffix to get a
            // field name, and reads that static int from R.layout by reflection. For example,
            // "layout/item_biller_0" becomes the field item_biller.
            int layoutId = R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.length() - 2)).getInt(null);
            // A field that exists in R.layout but is missing from this table still yields 0, so
            // the mapper claims only the 22 layouts listed here.
            return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // Always null, so this mapper never turns a binding-resource id into a name.
        return null;
    }
}
