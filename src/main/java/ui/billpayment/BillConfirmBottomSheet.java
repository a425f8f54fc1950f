/*
 * Confirmation bottom sheet for adding a bill. onCreate records the screen for analytics and reads
 * the biller, payer, dynamic value and bill name from the arguments. onCreateView inflates the
 * layout and binds those fields, so it relies on onCreate having run first; without arguments the
 * bindings receive nulls. onActivityCreated then removes the click handling from the dialog's
 * touch_outside view.
 */
package ui.billpayment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.MaskedName;

import app.ui.binding.OfferDetailBaseBinding;

import app.offers.listeners.FilterListener;

import app.util.AppUtils;
import app.util.AnalyticsManager;

import localization.LocalizationManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.annotation.Nullable;

public class BillConfirmBottomSheet extends BottomSheetDialogFragment {
   public OfferDetailBaseBinding binding;
   public String billName;
   public String dynamicValue;
   public Biller provider;
   public MaskedName payerModel;
   public static FilterListener tracker;

   @Override
   public final void onAttach(final Context context) {
      super.onAttach(context);
   }

   @Override
   public final void onCreate(final Bundle bundle) {
      super.onCreate(bundle);
      // The screen is recorded before the arguments are read, so it is logged even when they are
      // missing.
      AnalyticsManager.requireInstance().setCurrentScreen(this.getActivity(), "AddBillerConfirmBSFragment");
      Bundle arguments = getArguments();
      if (arguments != null) {
         BillType billType = (BillType) arguments.getParcelable("billPaymentType");
         this.provider = (Biller) getArguments().getParcelable("provider");
         this.payerModel = (MaskedName) getArguments().getParcelable("payerModel");
         this.dynamicValue = getArguments().getString("billPaymentDynamicValue");
         this.billName = getArguments().getString("billPaymentBillName");
      }
   }

   @Override
   public final View onCreateView(final LayoutInflater inflater, final ViewGroup group, final Bundle bundle) {
      // The binding is created without attaching to the container; the sheet dialog adds the
      // returned root view.
      this.binding = (OfferDetailBaseBinding) DataBindingUtil.inflate(inflater, com.melbevio.pop.R.layout.fragment_confirm_add_bill_pay, group, false);
      this.binding.setAppUtils(AppUtils.getInstance());
      this.binding.setOfferDetail(this);
      this.binding.setStrings(LocalizationManager.getInstance());
      this.binding.executeClick();
      // The setters are given these fields as they stand: the dynamic value goes to setDate, the
      // bill name to setAmount and the payer to setOffer.
      this.binding.setBill(this.provider);
      this.binding.setDate(this.dynamicValue);
      this.binding.setAmount(this.billName);
      this.binding.setOffer(this.payerModel);
      // The listener receives this fragment and runs on every global layout pass of the root view.
      this.binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new operators.BottomSheetLayoutListener(this, 14));
      return this.binding.getRoot();
   }

   @Override
   public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      // Clearing the listener the bottom sheet dialog places on its touch_outside view means a tap
      // outside the sheet no longer triggers it; getDialog must be non-null by this point.
      getDialog().findViewById(com.melbevio.pop.R.id.touch_outside).setOnClickListener(null);
   }
}
