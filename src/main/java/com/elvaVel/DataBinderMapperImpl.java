/*
 * Maps four layouts of the shared com.melbevio.pop R class to their generated binding classes. A
 * layout id is first turned into a local number 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP;
 * getDataBinder switches on that number, requires the root view's tag to equal the layout's exact
 * _0 tag and constructs the binding. getLayoutId goes the other way, from tag to id, but only for
 * layouts the lookup holds. Layouts it lacks are left to the mappers that collectDependencies
 * lists.
 */
package com.elvaVel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.scanpay.ui.PaymentOptionBindingImpl;
import app.scanpay.ui.QrFragmentBindingImpl;
import app.scanpay.ui.TransactionSheetBindingImpl;
import app.scanpay.ui.UpiAmountBinding;

import com.melbevio.pop.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ADAPTERSCANPAYBANKACCOUNTS = 1;
    private static final int LAYOUT_FRAGMENTCONFIRMSCANPAYDETAILS = 2;
    private static final int LAYOUT_FRAGMENTSCANANDPAY = 3;
    private static final int LAYOUT_FRAGMENTSCANANDPAYDETAILS = 4;
    /**
     * Keyed by R.layout id; SparseIntArray.get returns 0 for a missing key, so the local numbers
     * start at 1 and every caller treats a value above 0 as registered.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_scan_pay_bank_accounts, LAYOUT_ADAPTERSCANPAYBANKACCOUNTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_scan_pay_details, LAYOUT_FRAGMENTCONFIRMSCANPAYDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_and_pay, LAYOUT_FRAGMENTSCANANDPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_and_pay_details, LAYOUT_FRAGMENTSCANANDPAYDETAILS);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A new list is built on every call, holding five mappers for the framework to consult
        // beside this one.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dalneTor.DataBinderMapperImpl());
        result.add(new com.torlaLio.DataBinderMapperImpl());
        result.add(new com.github.islamkhsh.DataBinderMapperImpl());
        result.add(new com.utilities.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ADAPTERSCANPAYBANKACCOUNTS: {
                    // Only the exact _0 root tag passes; any other tag throws here instead of
                    // reaching the final null.
                    if("layout/adapter_scan_pay_bank_accounts_0".equals(tag)) {
                        return new PaymentOptionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_scan_pay_bank_accounts is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONFIRMSCANPAYDETAILS: {
                    if("layout/fragment_confirm_scan_pay_details_0".equals(tag)) {
                        return new TransactionSheetBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_confirm_scan_pay_details is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSCANANDPAY: {
                    if("layout/fragment_scan_and_pay_0".equals(tag)) {
                        return new QrFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_scan_and_pay is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSCANANDPAYDETAILS: {
                    if("layout/fragment_scan_and_pay_details_0".equals(tag)) {
                        return new UpiAmountBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_scan_and_pay_details is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids missing from the lookup, since every registered case either returns
        // or throws.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returning early on an empty array keeps views[0] below in range.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and every path that does not throw returns
            // null.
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
        // A tag without a '/' or without the _0 ending is rejected before any reflection.
        if (tag == null || !tag.endsWith("_0") || tag.indexOf('/') < 0) {
            return 0;
        }
        try {
            // Example: "layout/toolbar_0" is cut to "toolbar" and the static R.layout.toolbar
            // field is read by reflection; that id is not in this class's lookup, so 0 comes back
            // here. A name with no such field throws NoSuchFieldException, which is caught below.
            int layoutId = R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.length() - 2)).getInt(null);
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
