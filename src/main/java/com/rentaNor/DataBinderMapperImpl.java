/*
 * Maps twelve payee, transfer and send-money layouts of the shared com.melbevio.pop R class to
 * generated binding classes. INTERNAL_LAYOUT_ID_LOOKUP turns each R.layout id into a local number
 * 1 to 12. getDataBinder switches on that number, checks the root view's tag against the layout's
 * exact _0 tag and builds the binding. getLayoutId reverses the path from tag to id for the same
 * twelve layouts. The binding class in each case is fixed by the switch and does not always echo
 * the layout name, and ids outside the lookup yield null here for the mappers from
 * collectDependencies to handle.
 */
package com.rentaNor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding5.AccountItemBinding;
import app.binding5.AddPayeeBinding;
import app.binding5.PayeeDetailsBinding;
import app.binding5.PayeeItemBindingImpl;
import app.binding5.PayeeSearchBindingImpl;
import app.binding5.RecentPayeeItemBindingImpl;
import app.binding5.ScheduledTransferDetailBindingImpl;
import app.binding5.ScheduledTransferItemBindingImpl;
import app.binding5.PelsaRioBindingImpl;
import app.binding5.SendMoneyBinding;
import app.binding5.SendMoneyConfirmBinding;
import app.binding5.TransactionDetailsBinding;

import com.melbevio.pop.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers run 1 to 12 without gaps; 0 is left free because SparseIntArray.get uses it to
     * signal a missing key.
     */
    private static final int LAYOUT_FRAGMENTADDPAYEE = 1;
    private static final int LAYOUT_FRAGMENTCONFIRMSENDMONEYDETAILS = 2;
    private static final int LAYOUT_FRAGMENTPAYEEDETAILS = 3;
    private static final int LAYOUT_FRAGMENTPAYEELIST = 4;
    private static final int LAYOUT_FRAGMENTSCHEDULEDTRANSFERS = 5;
    private static final int LAYOUT_FRAGMENTSENDMONEY = 6;
    private static final int LAYOUT_FRAGMENTTRANSACTIONDETAILS = 7;
    private static final int LAYOUT_ITEMBANKS = 8;
    private static final int LAYOUT_ITEMCOMPLETEDTRANSFER = 9;
    private static final int LAYOUT_ITEMPAYEE = 10;
    private static final int LAYOUT_ITEMRECENTPAYEE = 11;
    private static final int LAYOUT_ITEMSCHEDULEDTRANSFER = 12;
    /**
     * Sized for its twelve entries and filled once by the static block below when the class loads;
     * none of the methods here write to it.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_payee, LAYOUT_FRAGMENTADDPAYEE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_send_money_details, LAYOUT_FRAGMENTCONFIRMSENDMONEYDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payee_details, LAYOUT_FRAGMENTPAYEEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payee_list, LAYOUT_FRAGMENTPAYEELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scheduled_transfers, LAYOUT_FRAGMENTSCHEDULEDTRANSFERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_money, LAYOUT_FRAGMENTSENDMONEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_details, LAYOUT_FRAGMENTTRANSACTIONDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banks, LAYOUT_ITEMBANKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_completed_transfer, LAYOUT_ITEMCOMPLETEDTRANSFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payee, LAYOUT_ITEMPAYEE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_payee, LAYOUT_ITEMRECENTPAYEE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scheduled_transfer, LAYOUT_ITEMSCHEDULEDTRANSFER);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 5 matches the five mappers added; a fresh list is returned on each call, so a
        // caller may keep or change it without affecting later calls.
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
        // Example: R.layout.item_payee maps to 10 and reaches the LAYOUT_ITEMPAYEE case, while an
        // id from another module maps to 0 and skips to the final null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every value 1 to 12 has a case and every case either returns or throws, so the
            // switch never falls out to the null below.
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTADDPAYEE: {
                    if("layout/fragment_add_payee_0".equals(tag)) {
                        return new AddPayeeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_payee is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONFIRMSENDMONEYDETAILS: {
                    if("layout/fragment_confirm_send_money_details_0".equals(tag)) {
                        return new SendMoneyConfirmBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_confirm_send_money_details is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPAYEEDETAILS: {
                    if("layout/fragment_payee_details_0".equals(tag)) {
                        return new PayeeDetailsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_payee_details is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPAYEELIST: {
                    if("layout/fragment_payee_list_0".equals(tag)) {
                        return new PayeeSearchBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_payee_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSCHEDULEDTRANSFERS: {
                    if("layout/fragment_scheduled_transfers_0".equals(tag)) {
                        // Here the binding class name shares nothing with the layout name.
                        return new PelsaRioBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_scheduled_transfers is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSENDMONEY: {
                    if("layout/fragment_send_money_0".equals(tag)) {
                        return new SendMoneyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_send_money is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRANSACTIONDETAILS: {
                    if("layout/fragment_transaction_details_0".equals(tag)) {
                        return new TransactionDetailsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_transaction_details is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBANKS: {
                    if("layout/item_banks_0".equals(tag)) {
                        return new AccountItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_banks is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOMPLETEDTRANSFER: {
                    // A completed-transfer row builds ScheduledTransferDetailBindingImpl, while
                    // item_scheduled_transfer below builds ScheduledTransferItemBindingImpl; the
                    // two similar names belong to different layouts.
                    if("layout/item_completed_transfer_0".equals(tag)) {
                        return new ScheduledTransferDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_completed_transfer is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPAYEE: {
                    if("layout/item_payee_0".equals(tag)) {
                        return new PayeeItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_payee is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRECENTPAYEE: {
                    if("layout/item_recent_payee_0".equals(tag)) {
                        return new RecentPayeeItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recent_payee is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSCHEDULEDTRANSFER: {
                    if("layout/item_scheduled_transfer_0".equals(tag)) {
                        return new ScheduledTransferItemBindingImpl(bindingComponent, view);
                    }
                    // The message names the layout and the tag actually found; for example, a view
                    // tagged "layout/item_payee_0" passed with this layout's id reports that tag.
                    throw new IllegalArgumentException("The tag for item_scheduled_transfer is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Empty input returns null before views[0] is read.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] carries the checked tag; the other views are not examined, and the
            // method returns null whenever it does not throw.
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
        // Tags that are null, lack a '/' or do not end in _0 give 0 without reflection.
        if (tag == null || !tag.endsWith("_0") || tag.indexOf('/') < 0) {
            return 0;
        }
        try {
            // Example: "layout/fragment_send_money_0" loses everything up to the '/' and the
            // two-character _0 suffix, leaving "fragment_send_money", whose static field in
            // R.layout is read by reflection.
            int layoutId = R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.length() - 2)).getInt(null);
            // The reflected id may belong to another module's layout in the same R class, so it is
            // returned only when this lookup holds it; R.layout.toolbar, for one, gives 0 here.
            return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // This mapper names no BR ids, so any id converts to null.
        return null;
    }
}
