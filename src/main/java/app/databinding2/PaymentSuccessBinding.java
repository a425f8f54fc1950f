/*
 * Binds the payment success screen. The constructor maps 15 views, hands most to
 * ChooseAccountBottomSheetBaseBinding and creates four ClickListener objects that call back into
 * onItemClicked with source ids 1 to 4. Setters store night mode, model, heading, localization or
 * view model, set a dirty bit and request a rebind. executeBindings then applies the status-icon
 * tint, the pennyDrop visibility switch, localized texts and the heading for the bits that are
 * set. Send money and send gift put the payee and flags into a bundle on the PayeeSuccessFragment
 * and call AppStateHolder's openFragment, the gift path using a parcel copy of the payee; done and
 * not now call logScreenView.
 */
package app.databinding2;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.analytics.AppStateHolder;
import app.binding4.TextViewBindings;
import app.listeners.ClickListener;
import com.dalneTor.domain.model.response.Beneficiary;
import localization.LocalizationManager;
import app.payee.PayeeSuccessFragment;

public final class PaymentSuccessBinding extends ChooseAccountBottomSheetBaseBinding implements ClickListener.ClickHandler {
   /**
    * Holds slots 11 to 14, the views with ids but no binding expressions; the static block at the
    * end fills it.
    */
   public static final SparseIntArray viewIndexes = new SparseIntArray();
   /**
    * Every bit set until the constructor's invalidateAll replaces it with 0x40.
    */
   public long dirtyFlags = -1L;
   /**
    * Kept here because its visibility is switched by the model's pennyDrop value.
    */
   public final LinearLayoutCompat bottomLayout;
   /**
    * Each listener carries the source id onItemClicked switches on: 1 send money, 2 done, 3 send
    * gift, 4 not now.
    */
   public final ClickListener sendMoneyClickHandler;
   public final ClickListener doneClickHandler;
   public final ClickListener sendGiftClickHandler;
   public final ClickListener notNowClickHandler;

   public PaymentSuccessBinding(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 15, null, viewIndexes));
   }

   private PaymentSuccessBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Slot order must match the base constructor's parameters; most are AppCompatTextView, so a
      // swap would compile and bind the wrong view.
      super(component, view, (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[5],
            (AppCompatImageView) bindings[1], (LinearLayoutCompat) bindings[7], (ScrollView) bindings[0],
            (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[13],
            (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
      // Views with ids but no bindings; only their types are checked
      AppCompatImageView ivBackgroundImage = (AppCompatImageView) bindings[12];
      AppCompatImageView ivPennyDrop = (AppCompatImageView) bindings[14];
      RelativeLayout rlOTPSuccessMain = (RelativeLayout) bindings[11];
      this.btnSendGift.setTag(null);
      this.btnSendMoney.setTag(null);
      this.ivStatusIcon.setTag(null);
      this.actionsLayout.setTag(null);
      // bottomLayout is not passed to the base class, so it is taken from slot 4 here.
      this.bottomLayout = (LinearLayoutCompat) bindings[4];
      this.bottomLayout.setTag(null);
      this.scrollView.setTag(null);
      this.btnDone.setTag(null);
      this.btnNotNow.setTag(null);
      this.tvPennyDropMessage.setTag(null);
      this.tvSuccess.setTag(null);
      this.tvHeading.setTag(null);
      view.setTag(com.melbevio.pop.R.id.dataBinding, this);
      this.sendMoneyClickHandler = new ClickListener(this, 1);
      this.doneClickHandler = new ClickListener(this, 2);
      this.sendGiftClickHandler = new ClickListener(this, 3);
      this.notNowClickHandler = new ClickListener(this, 4);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returns false for every field, so only the setters mark bits dirty.
      return false;
   }

   @Override
   public final void onItemClicked(View view, int sourceId) {
      // Ids other than 1 to 4, or a null view model, do nothing; done (2) and not now (4) both
      // only call logScreenView.
      if (sourceId != 1) {
         if (sourceId != 2) {
            if (sourceId != 3) {
               if (sourceId == 4) {
                  PayeeSuccessFragment fragment = this.viewModel;
                  if (fragment != null) {
                     fragment.logScreenView();
                  }
               }
            } else {
               PayeeSuccessFragment fragment = this.viewModel;
               if (fragment != null) {
                  Beneficiary payeeDetails = fragment.payeeDetails;
                  // Written on the fragment's own payeeDetails before copying, so the copy carries
                  // the beneficiary id as its repeat id too.
                  payeeDetails.setRepeatDailyTransactionId(payeeDetails.getBeneficiaryId());
                  // These writes change a copy, so the fragment's own payeeDetails object that
                  // send money bundles keeps its values.
                  Beneficiary giftDetails = copyOf(fragment.payeeDetails);
                  // The gift is a fixed 1.0 amount with the localized msg_welcome_gift text as
                  // remarks.
                  giftDetails.setTransactionAmount(1.0D);
                  giftDetails.setDebitRemarks(LocalizationManager.getInstance().getString("msg_welcome_gift"));
                  Bundle bundle = new Bundle();
                  bundle.putParcelable("payeeDetails", giftDetails);
                  // isSendMoney false marks the gift path; the send money branch puts true.
                  bundle.putBoolean("isSendMoney", false);
                  bundle.putBoolean("saving", fragment.saving);
                  bundle.putString("description", fragment.description);
                  // The bundle replaces the fragment's arguments, and that same fragment object is
                  // handed to openFragment.
                  fragment.setArguments(bundle);
                  AppStateHolder.appState.openFragment("TorlaLio", "SendMoney", fragment, "SendMoneyTransactionFragment");
               }
            }
         } else {
            PayeeSuccessFragment fragment = this.viewModel;
            if (fragment != null) {
               fragment.logScreenView();
            }
         }
      } else {
         PayeeSuccessFragment fragment = this.viewModel;
         if (fragment != null) {
            Beneficiary payeeDetails = fragment.payeeDetails;
            payeeDetails.setRepeatDailyTransactionId(payeeDetails.getBeneficiaryId());
            Bundle bundle = new Bundle();
            // Unlike the gift path, this passes the fragment's own payeeDetails object, not a
            // copy.
            bundle.putParcelable("payeeDetails", fragment.payeeDetails);
            bundle.putBoolean("isSendMoney", true);
            bundle.putBoolean("saving", fragment.saving);
            bundle.putString("description", fragment.description);
            fragment.setArguments(bundle);
            AppStateHolder.appState.openFragment("TorlaLio", "SendMoney", fragment, "SendMoneyTransactionFragment");
         }
      }
   }

   /**
    * Deep-copies by writing the beneficiary to a Parcel and reading it back; the position must be
    * rewound to 0 between the two or reading starts at the end, and recycle in finally returns the
    * parcel to the pool even if reading throws.
    */
   private static Beneficiary copyOf(Beneficiary source) {
      Parcel parcel = Parcel.obtain();
      try {
         parcel.writeParcelable(source, 0);
         parcel.setDataPosition(0);
         return parcel.readParcelable(Beneficiary.class.getClassLoader());
      } finally {
         parcel.recycle();
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Snapshot and clear under the lock, so a setter running during the pass leaves its bit for
      // the next one.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      boolean nightMode = this.nightMode;
      Beneficiary model = this.model;
      String heading = this.heading;
      LocalizationManager localization = this.localization;
      int bottomLayoutVisibility = View.VISIBLE;
      // 0x41 is night mode (0x1) or full invalidation (0x40); 0x42, 0x44 and 0x50 pair the same
      // 0x40 with the model, heading and localization bits.
      long nightModeFlags = dirtyFlags & 0x41L;
      int tintColor;
      if (nightModeFlags != 0L) {
         if (nightModeFlags != 0L) {
            // The branch bits 512 to 4096 only record the choice; no later test reads them.
            dirtyFlags |= nightMode ? 1024L : 512L;
         }
         AppCompatImageView tintTarget;
         int colorRes;
         if (nightMode) {
            tintTarget = this.ivStatusIcon;
            colorRes = com.melbevio.pop.R.color.blackPearl;
         } else {
            tintTarget = this.ivStatusIcon;
            colorRes = com.melbevio.pop.R.color.white;
         }
         tintColor = ViewDataBinding.getColorFromResource(tintTarget, colorRes);
      } else {
         tintColor = 0;
      }
      long modelFlags = dirtyFlags & 0x42L;
      int actionsVisibility;
      if (modelFlags != 0L) {
         // A null model or null pennyDrop counts as false through safeUnbox.
         boolean pennyDrop = ViewDataBinding.safeUnbox(model != null ? model.getPennyDrop() : null);
         if (modelFlags != 0L) {
            long flags;
            long branchFlag;
            if (pennyDrop) {
               flags = dirtyFlags | 0x100L;
               branchFlag = 4096L;
            } else {
               flags = dirtyFlags | 0x80L;
               branchFlag = 2048L;
            }
            dirtyFlags = flags | branchFlag;
         }
         // Exactly one of the two layouts shows: pennyDrop true hides actionsLayout and keeps
         // bottomLayout visible; false shows actionsLayout and hides bottomLayout.
         actionsVisibility = pennyDrop ? View.GONE : View.VISIBLE;
         if (!pennyDrop) {
            bottomLayoutVisibility = View.GONE;
         }
      } else {
         actionsVisibility = View.VISIBLE;
      }
      long headingFlags = dirtyFlags & 0x44L;
      long localizationFlags = dirtyFlags & 0x50L;
      String notNowText;
      String doneText;
      String sendGiftText;
      String sendMoneyText;
      String pennyDropMessage;
      String successText;
      // Strings are looked up only when the localization or full-invalidation bit is set and a
      // manager exists; otherwise all six stay null.
      if (localizationFlags != 0L && localization != null) {
         successText = localization.getString("lbl_success");
         notNowText = localization.getString("btn_not_now");
         doneText = localization.getString("btn_done");
         sendGiftText = localization.getString("btn_send_gift");
         sendMoneyText = localization.getString("btn_send_money");
         pennyDropMessage = localization.getString("msg_penny_drop");
      } else {
         pennyDropMessage = null;
         successText = null;
         sendGiftText = null;
         sendMoneyText = null;
         notNowText = null;
         doneText = null;
      }
      // The listeners never change, so they are attached only on full invalidation.
      if ((dirtyFlags & 0x40L) != 0L) {
         this.btnSendGift.setOnClickListener(this.sendGiftClickHandler);
         this.btnSendMoney.setOnClickListener(this.sendMoneyClickHandler);
         this.btnDone.setOnClickListener(this.doneClickHandler);
         this.btnNotNow.setOnClickListener(this.notNowClickHandler);
      }
      if (localizationFlags != 0L) {
         TextViewBindings.setTextIfChanged(this.btnSendGift, sendGiftText);
         TextViewBindings.setTextIfChanged(this.btnSendMoney, sendMoneyText);
         TextViewBindings.setTextIfChanged(this.btnDone, doneText);
         TextViewBindings.setTextIfChanged(this.btnNotNow, notNowText);
         AppCompatTextView messageView = this.tvPennyDropMessage;
         // Bold the mur_1 (or mur_1_fr) resource text where the message contains it
         int indexOf;
         // mur_1 is searched first and mur_1_fr only if it is absent; -1 means neither occurs and
         // the message is set as plain text.
         if (pennyDropMessage.contains(messageView.getContext().getString(com.melbevio.pop.R.string.mur_1))) {
            indexOf = pennyDropMessage.indexOf(messageView.getContext().getString(com.melbevio.pop.R.string.mur_1));
         } else if (pennyDropMessage.contains(messageView.getContext().getString(com.melbevio.pop.R.string.mur_1_fr))) {
            indexOf = pennyDropMessage.indexOf(messageView.getContext().getString(com.melbevio.pop.R.string.mur_1_fr));
         } else {
            indexOf = -1;
         }
         if (indexOf == -1) {
            messageView.setText(pennyDropMessage);
         } else {
            SpannableStringBuilder builder = new SpannableStringBuilder(pennyDropMessage);
            // The bold span covers a fixed 8 characters from the match: a match at index 12 bolds
            // indices 12 to 19, and EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge plain.
            builder.setSpan(new StyleSpan(Typeface.BOLD), indexOf, indexOf + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            messageView.setText(builder);
         }
         TextViewBindings.setTextIfChanged(this.tvSuccess, successText);
      }
      // setImageTintList exists only from API 21, so older builds skip the tint.
      if ((0x41L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
         this.ivStatusIcon.setImageTintList(ColorStateList.valueOf(tintColor));
      }
      if ((dirtyFlags & 0x42L) != 0L) {
         this.actionsLayout.setVisibility(actionsVisibility);
         this.bottomLayout.setVisibility(bottomLayoutVisibility);
      }
      if (headingFlags != 0L) {
         TextViewBindings.setTextIfChanged(this.tvHeading, heading);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      // Only this binding's own bits count; it has no included bindings.
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs: 0x40 is in every mask executeBindings tests, so one bit drives
         // a full pass.
         this.dirtyFlags = 64L;
      }
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Maps property ids 36, 49, 57, 63 and 93 to their setters; any other id is rejected with
      // false.
      switch (variableId) {
         case 36:
            setLocalization((LocalizationManager) variable);
            return true;
         case 49:
            setNightMode((Boolean) variable);
            return true;
         case 57:
            setHeading((String) variable);
            return true;
         case 63:
            setModel((Beneficiary) variable);
            return true;
         case 93:
            setViewModel((PayeeSuccessFragment) variable);
            return true;
      }
      return false;
   }

   @Override
   public final void setLocalization(LocalizationManager localization) {
      this.localization = localization;
      synchronized (this) {
         this.dirtyFlags |= 0x10L;
      }
      this.notifyPropertyChanged(36);
      this.requestRebind();
   }

   @Override
   public final void setModel(Beneficiary model) {
      this.model = model;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(63);
      this.requestRebind();
   }

   @Override
   public final void setNightMode(boolean nightMode) {
      this.nightMode = nightMode;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(49);
      this.requestRebind();
   }

   @Override
   public final void setHeading(String heading) {
      this.heading = heading;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(57);
      this.requestRebind();
   }

   @Override
   public final void setFromAccount(boolean fromAccount) {
      // Stores the flag in isEditMode without a dirty bit or rebind, so no binding pass reacts to
      // it.
      this.isEditMode = fromAccount;
   }

   @Override
   public final void setViewModel(PayeeSuccessFragment viewModel) {
      this.viewModel = viewModel;
      // Bit 0x8 is in none of executeBindings' masks; onItemClicked reads the view model when a
      // click arrives.
      synchronized (this) {
         this.dirtyFlags |= 8L;
      }
      this.notifyPropertyChanged(93);
      this.requestRebind();
   }

   static {
      // Slot numbers here must match the constructor, which casts 11, 12 and 14 and passes 13 to
      // the base class.
      viewIndexes.put(com.melbevio.pop.R.id.rlOTPSuccessMain, 11);
      viewIndexes.put(com.melbevio.pop.R.id.ivBackgroundImage, 12);
      viewIndexes.put(com.melbevio.pop.R.id.tvPayeeAddedMessage, 13);
      viewIndexes.put(com.melbevio.pop.R.id.ivPennyDrop, 14);
   }
}
