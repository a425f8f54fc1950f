/*
 * Binds the identity-document upload screen from four variables: a LocalizationManager that turns
 * string keys into text, an UpdateKycFragment that receives click actions, a KycViewModel whose
 * LiveData fields and KycDocsResponse drive the per-document state, and an enabled flag that picks
 * the card colors. Setters and change callbacks do not touch views. They only set bits in two
 * dirty words under the object's lock and ask for a rebind. executeBindings later takes and clears
 * those bits, derives drawables, visibilities and texts, and writes each view only when a mask
 * that includes its input bits matches. Eighteen IndexedClickListener instances report clicks to
 * onItemClick with their own ids, which forwards them to the fragment. The constructor ends with
 * invalidateAll so that the first pass writes every view and attaches the listeners.
 */
package app.databinding3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding4.TextViewBindings;
import app.binding.adapters.ViewBindingAdapters;
import app.listeners3.IndexedClickListener;
import app.photopicker.PhotoPickerActivity;
import androidx.appcompat.content.res.AppCompatResources;
import app.util.PermissionHelper;
import com.dalneTor.domain.model.response.KycDocsResponse;
import kyc3.KycViewModel;
import kyc3.UpdateKycFragment;
import localization.LocalizationManager;

/**
 * Implementing IndexedClickListener.Callback lets every listener field call back into onItemClick
 * with its own id. The view fields declared here are the ones ProfileBinding does not hold;
 * ProfileBinding receives the rest through the super call.
 */
public final class DocumentUploadBinding extends ProfileBinding implements IndexedClickListener.Callback {
   // Pending-change bits, split over two longs.
   public long dirtyFlags1 = -1L;
   /**
    * Both words start with every bit set, so the first check reports pending work. The
    * constructor's call to invalidateAll() then narrows this to the single rebind-all bit.
    */
   public long dirtyFlags2 = -1L;
   /**
    * Taken from slot 2 of the mapped views. Its background follows the enabled flag, together with
    * the other two cards.
    */
   public final CardView cardIdDocument;
   public final AppCompatTextView tvAddress1Label;
   public final AppCompatTextView tvAddress1;
   public final AppCompatTextView tvAddress2Label;
   public final AppCompatTextView tvAddress2;
   public final AppCompatTextView tvCityLabel;
   public final AppCompatTextView tvCity;
   public final AppCompatTextView tvPinCodeLabel;
   public final AppCompatTextView tvPinCode;
   public final AppCompatTextView tvCountryLabel;
   /**
    * Set to GONE when the document type stored in addressLine1 is a passport, and VISIBLE for
    * every other type.
    */
   public final RelativeLayout layoutBackSide;
   public final AppCompatTextView tvOr;
   /**
    * Clicks go to addressButtonListener (id 16). Its visibility follows the same actionsVisibility
    * as the submit button and tvOr.
    */
   public final RelativeLayout layoutAddressButton;
   /**
    * Each listener is built in the constructor with a fixed callback id from 1 to 18. onItemClick
    * switches on that id, so an id must match its case there, not the field name.
    */
   public final IndexedClickListener selfieRemoveListener;
   public final IndexedClickListener addressPickerListener;
   public final IndexedClickListener selfieCameraListener;
   public final IndexedClickListener selfiePreviewListener;
   public final IndexedClickListener backPreviewListener;
   public final IndexedClickListener backSideListener;
   public final IndexedClickListener backDocumentPickerListener;
   public final IndexedClickListener addressButtonTextListener;
   public final IndexedClickListener frontSideListener;
   public final IndexedClickListener submitListener;
   public final IndexedClickListener backImageCaptureListener;
   public final IndexedClickListener addressProofPreviewListener;
   public final IndexedClickListener addressButtonListener;
   public final IndexedClickListener addressProofRemoveListener;
   public final IndexedClickListener frontPreviewListener;
   public final IndexedClickListener frontDocumentPickerListener;
   public final IndexedClickListener addressProofCameraListener;
   public final IndexedClickListener frontImageCaptureListener;

   /**
    * mapBindings walks the root and collects 54 views into an array indexed by binding slot. The
    * private constructor then picks views out of that array by index.
    */
   public DocumentUploadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 54, null, null));
   }

   private DocumentUploadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each cast must match the type of the view at that slot in the layout, or construction
      // fails with a ClassCastException. The order of arguments fixes which ProfileBinding field
      // gets which slot.
      super(bindingComponent, root, (Button) bindings[53], (CardView) bindings[20], (CardView) bindings[29],
            (AppCompatImageView) bindings[31], (ImageView) bindings[38], (ImageView) bindings[18],
            (ImageView) bindings[11], (ImageView) bindings[27], (ImageView) bindings[34], (ImageView) bindings[36],
            (ImageView) bindings[16], (ImageView) bindings[15], (ImageView) bindings[9], (ImageView) bindings[8],
            (ImageView) bindings[13], (ImageView) bindings[6], (ImageView) bindings[23], (ImageView) bindings[25],
            (ImageView) bindings[37], (ImageView) bindings[17], (ImageView) bindings[10], (ImageView) bindings[26],
            (LinearLayoutCompat) bindings[40], (RelativeLayout) bindings[33], (AppCompatTextView) bindings[39],
            (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[28],
            (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[7],
            (TextView) bindings[52], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[32],
            (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[30],
            (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[35], (AppCompatTextView) bindings[21]);
      // Clears the tag that each bound view carries, so no bound view keeps a tag once binding has
      // started.
      this.submitButton.setTag(null);
      this.summaryCard.setTag(null);
      this.detailCard.setTag(null);
      this.iconImage.setTag(null);
      this.logoImage.setTag(null);
      this.bannerImage.setTag(null);
      this.backImage.setTag(null);
      this.closeImage.setTag(null);
      this.searchImage.setTag(null);
      this.shareImage.setTag(null);
      this.infoImage.setTag(null);
      this.editImage.setTag(null);
      this.deleteImage.setTag(null);
      this.callImage.setTag(null);
      this.mailImage.setTag(null);
      this.mapImage.setTag(null);
      this.starImage.setTag(null);
      this.menuImage.setTag(null);
      this.arrowImage.setTag(null);
      this.checkImage.setTag(null);
      this.warningImage.setTag(null);
      this.helpImage.setTag(null);
      this.contentLayout.setTag(null);
      ((RelativeLayout) bindings[0]).setTag(null);
      this.cardIdDocument = (CardView) bindings[2];
      this.cardIdDocument.setTag(null);
      this.tvAddress1Label = (AppCompatTextView) bindings[41];
      this.tvAddress1Label.setTag(null);
      this.tvAddress1 = (AppCompatTextView) bindings[42];
      this.tvAddress1.setTag(null);
      this.tvAddress2Label = (AppCompatTextView) bindings[43];
      this.tvAddress2Label.setTag(null);
      this.tvAddress2 = (AppCompatTextView) bindings[44];
      this.tvAddress2.setTag(null);
      this.tvCityLabel = (AppCompatTextView) bindings[45];
      this.tvCityLabel.setTag(null);
      this.tvCity = (AppCompatTextView) bindings[46];
      this.tvCity.setTag(null);
      this.tvPinCodeLabel = (AppCompatTextView) bindings[47];
      this.tvPinCodeLabel.setTag(null);
      this.tvPinCode = (AppCompatTextView) bindings[48];
      this.tvPinCode.setTag(null);
      this.tvCountryLabel = (AppCompatTextView) bindings[49];
      this.tvCountryLabel.setTag(null);
      this.layoutBackSide = (RelativeLayout) bindings[5];
      this.layoutBackSide.setTag(null);
      this.tvOr = (AppCompatTextView) bindings[50];
      this.tvOr.setTag(null);
      this.layoutAddressButton = (RelativeLayout) bindings[51];
      this.layoutAddressButton.setTag(null);
      this.headerLayout.setTag(null);
      this.titleLabel.setTag(null);
      this.subtitleLabel.setTag(null);
      this.amountLabel.setTag(null);
      this.dateLabel.setTag(null);
      this.statusLabel.setTag(null);
      this.noteLabel.setTag(null);
      this.feeLabel.setTag(null);
      this.balanceLabel.setTag(null);
      this.rateLabel.setTag(null);
      this.totalLabel.setTag(null);
      this.nameLabel.setTag(null);
      this.codeLabel.setTag(null);
      this.limitLabel.setTag(null);
      this.reasonLabel.setTag(null);
      this.timeLabel.setTag(null);
      this.phoneLabel.setTag(null);
      // Storing this binding under the dataBinding tag on the root lets the data binding library
      // find the binding from the root view later.
      root.setTag(com.melbevio.pop.R.id.dataBinding, this);
      // Ids 16 and 17 both lead to onAddressButtonClicked. One belongs to layoutAddressButton and
      // the other to balanceLabel, so either view triggers the same action.
      this.selfieRemoveListener = new IndexedClickListener(this, 11);
      this.addressPickerListener = new IndexedClickListener(this, 12);
      this.selfieCameraListener = new IndexedClickListener(this, 9);
      this.selfiePreviewListener = new IndexedClickListener(this, 10);
      this.backPreviewListener = new IndexedClickListener(this, 7);
      this.backSideListener = new IndexedClickListener(this, 8);
      this.backDocumentPickerListener = new IndexedClickListener(this, 5);
      this.addressButtonTextListener = new IndexedClickListener(this, 17);
      this.frontSideListener = new IndexedClickListener(this, 4);
      this.submitListener = new IndexedClickListener(this, 18);
      this.backImageCaptureListener = new IndexedClickListener(this, 6);
      this.addressProofPreviewListener = new IndexedClickListener(this, 14);
      this.addressButtonListener = new IndexedClickListener(this, 16);
      this.addressProofRemoveListener = new IndexedClickListener(this, 15);
      this.frontPreviewListener = new IndexedClickListener(this, 3);
      this.frontDocumentPickerListener = new IndexedClickListener(this, 1);
      this.addressProofCameraListener = new IndexedClickListener(this, 13);
      this.frontImageCaptureListener = new IndexedClickListener(this, 2);
      // Must come after the listener fields are assigned, because the rebind it requests attaches
      // those listeners to the views.
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object data, int changed) {
      boolean handled = false;
      switch (fieldId) {
      case 0: {
         androidx.lifecycle.MutableLiveData addressLine2 = (androidx.lifecycle.MutableLiveData) data;
         // Only a whole-value change of addressLine2 counts. It sets bit 1, which the front-side
         // masks (0x4081, 0x4089) and the submit mask (0x40bf) include.
         if (changed == 0) {
            synchronized (this) {
               this.dirtyFlags1 |= 1L;
               handled = true;
            }
         }
         break;
      }
      case 1: {
         androidx.lifecycle.MutableLiveData cityId = (androidx.lifecycle.MutableLiveData) data;
         handled = this.onCityIdChanged(changed);
         break;
      }
      case 2: {
         androidx.lifecycle.MutableLiveData idProof = (androidx.lifecycle.MutableLiveData) data;
         handled = this.onIdProofChanged(changed);
         break;
      }
      case 3: {
         KycDocsResponse kycDetails = (KycDocsResponse) data;
         handled = this.onKycDetailsChanged(changed);
         break;
      }
      case 4: {
         androidx.lifecycle.MutableLiveData addressLine1 = (androidx.lifecycle.MutableLiveData) data;
         handled = this.onAddressLine1Changed(changed);
         break;
      }
      case 5: {
         androidx.lifecycle.MutableLiveData pinCode = (androidx.lifecycle.MutableLiveData) data;
         handled = this.onPinCodeChanged(changed);
         break;
      }
      default:
         break;
      }
      return handled;
   }

   @Override
   public final void setPresenter(LocalizationManager presenter) {
      this.presenter = presenter;
      synchronized (this) {
         this.dirtyFlags1 |= 0x200L;
      }
      this.notifyPropertyChanged(36);
      this.requestRebind();
   }

   @Override
   public final void setActionListener(UpdateKycFragment actionListener) {
      this.actionListener = actionListener;
      synchronized (this) {
         this.dirtyFlags1 |= 0x40L;
      }
      this.notifyPropertyChanged(38);
      this.requestRebind();
   }

   @Override
   public final void setEnabledState(boolean enabled) {
      this.enabled = enabled;
      synchronized (this) {
         this.dirtyFlags1 |= 0x100L;
      }
      this.notifyPropertyChanged(49);
      this.requestRebind();
   }

   @Override
   public final void setSelectionListener(KycViewModel selectionListener) {
      this.selectionListener = selectionListener;
      synchronized (this) {
         this.dirtyFlags1 |= 0x80L;
      }
      this.notifyPropertyChanged(94);
      this.requestRebind();
   }

   /**
    * Despite its name, the parameter is the property id. 0 means the idProof value changed, and
    * bit 4 then re-runs the address-proof icon and buttons (0x4084) and the remove icon (0x408c).
    */
   public final boolean onIdProofChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags1 |= 4L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 0x20 re-runs the back-side section (0x40a0), its remove icon (0x40a8) and the submit
    * check (0x40bf).
    */
   public final boolean onPinCodeChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags1 |= 0x20L;
            return true;
         }
      }
      return false;
   }

   /**
    * A whole-object change (0) sets bit 8, which every KycDocsResponse mask includes.
    * Single-property ids map to narrower bits: 79 to 0x400 (tvAddress1 and the address button
    * text), 80 to 0x800 (tvAddress2), 20 to 0x1000 (tvCity) and 66 to 0x2000 (tvPinCode). Any
    * other id returns false.
    */
   public final boolean onKycDetailsChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags1 |= 8L;
            return true;
         }
      }
      if (fieldId == 79) {
         synchronized (this) {
            this.dirtyFlags1 |= 0x400L;
            return true;
         }
      }
      if (fieldId == 80) {
         synchronized (this) {
            this.dirtyFlags1 |= 0x800L;
            return true;
         }
      }
      if (fieldId == 20) {
         synchronized (this) {
            this.dirtyFlags1 |= 0x1000L;
            return true;
         }
      }
      if (fieldId == 66) {
         synchronized (this) {
            this.dirtyFlags1 |= 0x2000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 0x10 re-runs the document-type choice (0x4290, 0x4090) and the submit check.
    */
   public final boolean onAddressLine1Changed(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags1 |= 0x10L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 2 re-runs the selfie section (0x4082) and its resubmit icon (0x408a).
    */
   public final boolean onCityIdChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags1 |= 2L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void onItemClick(View view, int callbackId) {
      switch (callbackId) {
      case 1: {
         UpdateKycFragment fragment = this.actionListener;
         if (fragment != null) {
            fragment.launchDocumentPicker(true);
         }
         break;
      }
      case 2: {
         UpdateKycFragment fragment = this.actionListener;
         if (fragment != null) {
            fragment.launchImageCapture(true);
         }
         break;
      }
      case 3: {
         UpdateKycFragment fragment = this.actionListener;
         KycViewModel viewModel = this.selectionListener;
         if (fragment != null && viewModel != null) {
            // The front-side preview shows the value held in addressLine2, the same LiveData that
            // picks the front-side drawable in executeBindings.
            LiveData addressLine2 = viewModel.addressLine2;
            if (addressLine2 != null) {
               fragment.showImagePreview((String) addressLine2.getValue());
            }
         }
         break;
      }
      case 4: {
         UpdateKycFragment fragment = this.actionListener;
         if (fragment != null) {
            fragment.setDocumentSide(true);
         }
         break;
      }
      case 5: {
         UpdateKycFragment fragment = this.actionListener;
         if (fragment != null) {
            fragment.launchDocumentPicker(false);
         }
         break;
      }
      case 6: {
         UpdateKycFragment fragment = this.actionListener;
         if (fragment != null) {
            fragment.launchImageCapture(false);
         }
         break;
      }
      case 7: {
         UpdateKycFragment fragment = this.actionListener;
         KycViewModel viewModel = this.selectionListener;
         if (fragment != null && viewModel != null) {
            // The back-side preview uses pinCode, which also drives the back-side icon and
            // buttons.
            LiveData pinCode = viewModel.pinCode;
            if (pinCode != null) {
               fragment.showImagePreview((String) pinCode.getValue());
            }
         }
         break;
      }
      case 8: {
         UpdateKycFragment fragment = this.actionListener;
         if (fragment != null) {
            fragment.setDocumentSide(false);
         }
         break;
      }
      case 9: {
         UpdateKycFragment fragment = this.actionListener;
         if (fragment != null) {
            // On API 23 and later, the camera is prepared only when requestMissingPermissions
            // returns true. The break stops the unconditional call below, so that call runs only
            // on older versions.
            fragment.frontCamera = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
               PermissionHelper permissionHelper = PermissionHelper.getInstance();
               androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
               if (permissionHelper.requestMissingPermissions(activity, fragment.permissions, 1022)) {
                  ((PhotoPickerActivity) fragment.context73).prepareCameraCapture(2008);
               }
               break;
            }
            ((PhotoPickerActivity) fragment.context73).prepareCameraCapture(2008);
         }
         break;
      }
      case 10: {
         UpdateKycFragment fragment = this.actionListener;
         KycViewModel viewModel = this.selectionListener;
         if (fragment != null && viewModel != null) {
            // The selfie preview uses cityId, the LiveData behind the selfie drawable.
            LiveData cityId = viewModel.cityId;
            if (cityId != null) {
               fragment.showImagePreview((String) cityId.getValue());
            }
         }
         break;
      }
      case 11: {
         UpdateKycFragment fragment = this.actionListener;
         if (fragment != null) {
            // Clears the selfie value and its validity. It then recomputes the upload button state
            // right away, from the same five inputs that executeBindings passes to
            // bindSubmitEnabled.
            fragment.viewModel.cityId.setValue(null);
            fragment.viewModel.kycDocsResponse.setValidProfileImage(null);
            fragment.binding.tvSelfieRemarks.setVisibility(View.GONE);
            Button button = fragment.binding.btnUpload;
            KycViewModel viewModel = fragment.viewModel;
            ViewBindingAdapters.bindSubmitEnabled(button, viewModel.kycDocsResponse, viewModel.addressLine1,
                  viewModel.addressLine2, viewModel.pinCode, viewModel.cityId);
         }
         break;
      }
      case 12: {
         UpdateKycFragment fragment = this.actionListener;
         if (fragment != null) {
            fragment.openAddressPicker();
         }
         break;
      }
      case 13: {
         UpdateKycFragment fragment = this.actionListener;
         if (fragment != null) {
            // Same permission gate as the selfie camera, but with frontCamera false and request
            // code 2012 instead of 2008.
            fragment.frontCamera = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
               PermissionHelper permissionHelper = PermissionHelper.getInstance();
               androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
               if (permissionHelper.requestMissingPermissions(activity, fragment.permissions, 1022)) {
                  ((PhotoPickerActivity) fragment.context73).prepareCameraCapture(2012);
               }
               break;
            }
            ((PhotoPickerActivity) fragment.context73).prepareCameraCapture(2012);
         }
         break;
      }
      case 14: {
         UpdateKycFragment fragment = this.actionListener;
         KycViewModel viewModel = this.selectionListener;
         if (fragment != null && viewModel != null) {
            // The address-proof preview uses idProof, the LiveData behind the address-proof
            // drawable.
            LiveData idProof = viewModel.idProof;
            if (idProof != null) {
               fragment.showImagePreview((String) idProof.getValue());
            }
         }
         break;
      }
      case 15: {
         UpdateKycFragment fragment = this.actionListener;
         if (fragment != null) {
            // Mirrors the selfie removal for the address proof. It clears idProof and the
            // address-image validity, hides its remarks and recomputes the upload button.
            fragment.viewModel.idProof.setValue(null);
            fragment.viewModel.kycDocsResponse.setValidAddressImage(null);
            fragment.binding.tvAddressProofRemarks.setVisibility(View.GONE);
            Button button = fragment.binding.btnUpload;
            KycViewModel viewModel = fragment.viewModel;
            ViewBindingAdapters.bindSubmitEnabled(button, viewModel.kycDocsResponse, viewModel.addressLine1,
                  viewModel.addressLine2, viewModel.pinCode, viewModel.cityId);
         }
         break;
      }
      case 16: {
         UpdateKycFragment fragment = this.actionListener;
         if (fragment != null) {
            fragment.onAddressButtonClicked();
         }
         break;
      }
      case 17: {
         UpdateKycFragment fragment = this.actionListener;
         if (fragment != null) {
            fragment.onAddressButtonClicked();
         }
         break;
      }
      case 18: {
         UpdateKycFragment fragment = this.actionListener;
         if (fragment != null) {
            fragment.submitKycUpdate();
         }
         break;
      }
      default:
         break;
      }
   }

   // Re-evaluates the bound expressions for every pending dirty bit.
   @Override
   public final void executeBindings() {
      long flags2;
      long flags1;
      // The snapshot and reset happen under the same lock the setters use. A change that arrives
      // during the pass then sets fresh bits for the next pass instead of being wiped.
      synchronized (this) {
         flags1 = this.dirtyFlags1;
         this.dirtyFlags1 = 0L;
         flags2 = this.dirtyFlags2;
         this.dirtyFlags2 = 0L;
      }
      // The bound variables are read once, so a setter running meanwhile cannot mix old and new
      // values within one pass.
      KycViewModel viewModel = this.selectionListener;
      boolean enabled = this.enabled;
      LocalizationManager presenter = this.presenter;
      String addressDescriptionText = null;
      Boolean frontVerifiedValue;
      boolean backVerified;
      int frontVerifiedMissing;
      boolean frontVerified;
      boolean addressProofVerified;
      boolean selfieVerified;
      Boolean hasAddressProof;
      int hasAddressProofSet;
      int hasAddressProofMissing;
      int frontPreviewVisibility;
      int selfieCameraVisibility;
      int selfiePreviewVisibility;
      Drawable addressProofDrawable;
      int backPreviewVisibility;
      Drawable frontSideDrawable;
      String address1Text;
      String cityText;
      String pinCodeText;
      androidx.lifecycle.MutableLiveData<String> addressLine1;
      androidx.lifecycle.MutableLiveData<String> cityId;
      LiveData idProofData;
      androidx.lifecycle.MutableLiveData<String> pinCode;
      boolean statusSubmitted;
      androidx.lifecycle.MutableLiveData<String> addressLine2;
      String addressButtonKey;
      String documentTitleKey;
      Drawable backSideDrawable;
      String documentSubtitleKey;
      Drawable selfieDrawable;
      int addressProofCameraVisibility;
      String address2Text;
      String backSideTitleKey;
      int addressProofPreviewVisibility;
      int backSideVisibility;
      KycDocsResponse kycDetails;
      String status;
      int backRemarksVisibility;
      int selfieRemarksVisibility;
      int addressProofRemarksVisibility;
      int backSideActionsVisibility;
      int frontSideActionsVisibility;
      // Labelled so that the document-type branch can break out past the null defaults at the end
      // of the block and keep the keys it chose.
      documentValues: {
         // 0x7ebf covers the rebind-all bit and every input bit except enabled (0x100) and
         // actionListener (0x40). When only those two changed, all document values fall to the
         // defaults in the else branch.
         if ((0x7ebfL & flags1) != 0L) {
            androidx.lifecycle.MutableLiveData<String> idProof;
            // 0x40bf covers the rebind-all bit, selectionListener and the six LiveData or
            // KycDocsResponse bits. The local ids passed here are the cases onFieldChange switches
            // on, and re-registering moves the observers when the view model is replaced.
            if ((flags1 & 0x40bfL) != 0L) {
               if (viewModel != null) {
                  addressLine2 = viewModel.addressLine2;
                  cityId = viewModel.cityId;
                  idProof = viewModel.idProof;
                  pinCode = viewModel.pinCode;
               } else {
                  addressLine2 = null;
                  cityId = null;
                  idProof = null;
                  pinCode = null;
               }
               this.updateLiveDataRegistration(0, addressLine2);
               this.updateLiveDataRegistration(1, cityId);
               this.updateLiveDataRegistration(2, idProof);
               this.updateLiveDataRegistration(5, pinCode);
               // Front side: empty or null addressLine2 shows ic_upload with the picker and
               // capture buttons VISIBLE and the preview GONE. A non-empty value gives
               // ic_upload_done, hides the buttons and shows the preview. For example, "" takes
               // the upload branch.
               long frontDirty = flags1 & 0x4081L;
               if (frontDirty != 0L) {
                  boolean empty = TextUtils.isEmpty(addressLine2 != null ? addressLine2.getValue() : null);
                  if (frontDirty != 0L) {
                     if (empty) {
                        // Records the chosen branch only in the local flag copies. The fields were
                        // already cleared, so these bits last for this pass only.
                        flags1 = flags1 | 0x4000000000L | 0x1000000000000L;
                        flags2 |= 1L;
                     } else {
                        flags1 = flags1 | 0x2000000000L | 0x800000000000L | 0x8000000000000000L;
                     }
                  }
                  // The drawable is resolved with the context of mapImage, the view it is later
                  // set on.
                  Context context = this.mapImage.getContext();
                  if (empty) {
                     frontSideDrawable = AppCompatResources.getDrawable(context, com.melbevio.pop.R.drawable.ic_upload);
                  } else {
                     frontSideDrawable = AppCompatResources.getDrawable(context, com.melbevio.pop.R.drawable.ic_upload_done);
                  }
                  if (empty) {
                     frontSideActionsVisibility = View.VISIBLE;
                  } else {
                     frontSideActionsVisibility = View.GONE;
                  }
                  if (empty) {
                     frontPreviewVisibility = View.GONE;
                  } else {
                     frontPreviewVisibility = View.VISIBLE;
                  }
               } else {
                  frontSideDrawable = null;
                  frontSideActionsVisibility = View.VISIBLE;
                  frontPreviewVisibility = View.VISIBLE;
               }
               // Selfie side, from cityId, with the same empty/non-empty rule: starImage gets the
               // icon, menuImage is the camera button and helpImage is the preview.
               long selfieDirty = flags1 & 0x4082L;
               if (selfieDirty != 0L) {
                  boolean empty = TextUtils.isEmpty(cityId != null ? cityId.getValue() : null);
                  if (selfieDirty != 0L) {
                     long withBits;
                     long extraBit;
                     if (empty) {
                        withBits = flags2 | 4L | 0x400L;
                        extraBit = 4096L;
                     } else {
                        withBits = flags2 | 2L | 0x200L;
                        extraBit = 2048L;
                     }
                     flags2 = withBits | extraBit;
                  }
                  if (empty) {
                     selfiePreviewVisibility = View.GONE;
                  } else {
                     selfiePreviewVisibility = View.VISIBLE;
                  }
                  Context context = this.starImage.getContext();
                  if (empty) {
                     selfieDrawable = AppCompatResources.getDrawable(context, com.melbevio.pop.R.drawable.ic_upload);
                  } else {
                     selfieDrawable = AppCompatResources.getDrawable(context, com.melbevio.pop.R.drawable.ic_upload_done);
                  }
                  if (empty) {
                     selfieCameraVisibility = View.VISIBLE;
                  } else {
                     selfieCameraVisibility = View.GONE;
                  }
               } else {
                  selfieDrawable = null;
                  selfieCameraVisibility = View.VISIBLE;
                  selfiePreviewVisibility = View.VISIBLE;
               }
               // Address proof, from idProof: searchImage gets the icon, shareImage is the camera
               // button and arrowImage is the preview. Empty shows the camera and hides the
               // preview.
               long addressProofDirty = flags1 & 0x4084L;
               if (addressProofDirty != 0L) {
                  boolean empty = TextUtils.isEmpty(idProof != null ? idProof.getValue() : null);
                  if (addressProofDirty != 0L) {
                     long extraBit;
                     if (empty) {
                        flags1 = flags1 | 0x1000000L | 0x100000000L;
                        extraBit = 16384L;
                     } else {
                        flags1 = flags1 | 0x800000L | 0x80000000L;
                        extraBit = 8192L;
                     }
                     flags2 |= extraBit;
                  }
                  if (empty) {
                     addressProofPreviewVisibility = View.GONE;
                  } else {
                     addressProofPreviewVisibility = View.VISIBLE;
                  }
                  addressProofCameraVisibility = empty ? View.VISIBLE : View.GONE;
                  addressProofDrawable = AppCompatResources.getDrawable(this.searchImage.getContext(),
                        empty ? com.melbevio.pop.R.drawable.ic_upload : com.melbevio.pop.R.drawable.ic_upload_done);
               } else {
                  addressProofDrawable = null;
                  addressProofCameraVisibility = View.VISIBLE;
                  addressProofPreviewVisibility = View.VISIBLE;
               }
               // Back side, from pinCode: mailImage gets the icon, infoImage and editImage are the
               // capture and picker buttons, and checkImage is the preview.
               long backDirty = flags1 & 0x40a0L;
               if (backDirty != 0L) {
                  boolean empty = TextUtils.isEmpty(pinCode != null ? pinCode.getValue() : null);
                  if (backDirty != 0L) {
                     long withBits;
                     long extraBit;
                     if (empty) {
                        withBits = flags1 | 0x4000000L | 0x400000000000L;
                        extraBit = 4611686018427387904L;
                     } else {
                        withBits = flags1 | 0x2000000L | 0x200000000000L;
                        extraBit = 2305843009213693952L;
                     }
                     flags1 = withBits | extraBit;
                  }
                  if (empty) {
                     backSideActionsVisibility = View.VISIBLE;
                  } else {
                     backSideActionsVisibility = View.GONE;
                  }
                  if (empty) {
                     backPreviewVisibility = View.GONE;
                  } else {
                     backPreviewVisibility = View.VISIBLE;
                  }
                  backSideDrawable = AppCompatResources.getDrawable(this.mailImage.getContext(),
                        empty ? com.melbevio.pop.R.drawable.ic_upload : com.melbevio.pop.R.drawable.ic_upload_done);
               } else {
                  backSideDrawable = null;
                  backSideActionsVisibility = View.VISIBLE;
                  backPreviewVisibility = View.VISIBLE;
               }
            } else {
               backSideDrawable = null;
               addressProofDrawable = null;
               frontSideDrawable = null;
               addressLine2 = null;
               cityId = null;
               idProof = null;
               pinCode = null;
               selfieDrawable = null;
               frontSideActionsVisibility = View.VISIBLE;
               backSideActionsVisibility = View.VISIBLE;
               frontPreviewVisibility = View.VISIBLE;
               selfieCameraVisibility = View.VISIBLE;
               selfiePreviewVisibility = View.VISIBLE;
               addressProofPreviewVisibility = View.VISIBLE;
               addressProofCameraVisibility = View.VISIBLE;
               backPreviewVisibility = View.VISIBLE;
            }
            if (viewModel != null) {
               kycDetails = viewModel.kycDocsResponse;
            } else {
               kycDetails = null;
            }
            // Local id 3 observes the KycDocsResponse itself, so its property-level changes reach
            // onKycDetailsChanged.
            this.updateRegistration(3, kycDetails);
            // The value is fetched only when its own mask matches, so a change to another single
            // property does not re-read this one.
            if ((flags1 & 0x4888L) != 0L && kycDetails != null) {
               address2Text = kycDetails.getSelfDecAddLine2();
            } else {
               address2Text = null;
            }
            // Starts at 2^18, drops to 2^17 for a non-passport type, and is then ORed into flags2.
            long documentTypeBit = 262144L;
            // 0x4088 fires on a KycDocsResponse change, a view-model change or rebind-all.
            // safeUnbox turns a null Boolean into false, so a missing validity counts as
            // unverified, except on the front side, which tracks null separately.
            long kycDirty = flags1 & 0x4088L;
            if (kycDirty != 0L) {
               Boolean selfieVerifiedValue;
               Boolean addressProofVerifiedValue;
               Boolean backVerifiedValue;
               if (kycDetails != null) {
                  selfieVerifiedValue = kycDetails.getValidProfileImage();
                  addressProofVerifiedValue = kycDetails.getValidAddressImage();
                  status = kycDetails.getCurrentStatus();
                  backVerifiedValue = kycDetails.getValidBackImage();
                  frontVerifiedValue = kycDetails.getValidFrontImage();
               } else {
                  status = null;
                  selfieVerifiedValue = null;
                  addressProofVerifiedValue = null;
                  backVerifiedValue = null;
                  frontVerifiedValue = null;
               }
               selfieVerified = ViewDataBinding.safeUnbox(selfieVerifiedValue);
               addressProofVerified = ViewDataBinding.safeUnbox(addressProofVerifiedValue);
               backVerified = ViewDataBinding.safeUnbox(backVerifiedValue);
               // The front side treats null differently. A null validity makes the front remarks
               // GONE, while a null selfie, back or address validity unboxes to false and leaves
               // those remarks VISIBLE.
               if (frontVerifiedValue == null) {
                  frontVerifiedMissing = 1;
               } else {
                  frontVerifiedMissing = 0;
               }
               frontVerified = ViewDataBinding.safeUnbox(frontVerifiedValue);
               if (kycDirty != 0L) {
                  long extraBit;
                  if (selfieVerified) {
                     // The unverified bits (0x8000 here, and 0x80000 and 2^39 below, plus 0x8000
                     // in flags2 for the front) are what later decides whether the review remarks
                     // are fetched at all.
                     flags1 |= 0x10000L;
                     extraBit = 16L;
                  } else {
                     flags1 |= 0x8000L;
                     extraBit = 8L;
                  }
                  flags2 |= extraBit;
               }
               if ((flags1 & 0x4088L) != 0L) {
                  long withBits;
                  long extraBit;
                  if (addressProofVerified) {
                     withBits = flags1 | 0x100000L;
                     extraBit = 4398046511104L;
                  } else {
                     withBits = flags1 | 0x80000L;
                     extraBit = 2199023255552L;
                  }
                  flags1 = withBits | extraBit;
               }
               if ((flags1 & 0x4088L) != 0L) {
                  long withBits;
                  long extraBit;
                  if (backVerified) {
                     withBits = flags1 | 0x40000L;
                     extraBit = 1099511627776L;
                  } else {
                     withBits = flags1 | 0x20000L;
                     extraBit = 549755813888L;
                  }
                  flags1 = withBits | extraBit;
               }
               if ((flags1 & 0x4088L) != 0L) {
                  flags1 |= frontVerifiedMissing != 0 ? 17179869184L : 8589934592L;
               }
               long kycFlagsDirty = flags1 & 0x4088L;
               if (kycFlagsDirty != 0L) {
                  if (frontVerified) {
                     flags2 |= 0x10000L;
                  } else {
                     flags2 |= 0x8000L;
                  }
               }
               if (status != null) {
                  // The exact, case-sensitive "SUBMITTED" is needed here, while the approved check
                  // below ignores case.
                  statusSubmitted = status.equals("SUBMITTED");
               } else {
                  statusSubmitted = false;
               }
               if (kycFlagsDirty != 0L) {
                  // Sets 2^60 when submitted and 2^59 otherwise. Only 2^59 lets statusApproved be
                  // computed later, so an approved check happens only for a status that is not
                  // submitted.
                  flags1 |= statusSubmitted ? 1152921504606846976L : 576460752303423488L;
               }
               // A document's remark label is shown only while that document is not verified. For
               // example, validProfileImage true makes the selfie remarks GONE.
               if (selfieVerified) {
                  selfieRemarksVisibility = View.GONE;
               } else {
                  selfieRemarksVisibility = View.VISIBLE;
               }
               if (addressProofVerified) {
                  addressProofRemarksVisibility = View.GONE;
               } else {
                  addressProofRemarksVisibility = View.VISIBLE;
               }
               if (backVerified) {
                  backRemarksVisibility = View.GONE;
               } else {
                  backRemarksVisibility = View.VISIBLE;
               }
            } else {
               status = null;
               frontVerifiedValue = null;
               statusSubmitted = false;
               selfieVerified = false;
               addressProofVerified = false;
               selfieRemarksVisibility = View.VISIBLE;
               backVerified = false;
               frontVerifiedMissing = 0;
               frontVerified = false;
               addressProofRemarksVisibility = View.VISIBLE;
               backRemarksVisibility = View.VISIBLE;
            }
            long addressButtonDirty = flags1 & 0x4688L;
            if (addressButtonDirty != 0L) {
               if (kycDetails != null) {
                  address1Text = kycDetails.getSelfDecAddLine1();
               } else {
                  address1Text = null;
               }
               boolean empty = TextUtils.isEmpty(address1Text);
               if (addressButtonDirty != 0L) {
                  flags1 |= empty ? 4503599627370496L : 2251799813685248L;
               }
               if (empty) {
                  addressButtonKey = "btn_do_not_have_address_proof";
               } else {
                  addressButtonKey = "btn_got_address_proof";
               }
            } else {
               addressButtonKey = null;
               address1Text = null;
            }
            if ((flags1 & 0x5088L) != 0L && kycDetails != null) {
               cityText = kycDetails.getCityName();
            } else {
               cityText = null;
            }
            // hasAddressProofSet and hasAddressProofMissing are complementary. A non-null value
            // sets 2^58, which later lets showAddressDetails take the negated value.
            long hasAddressProofDirty = flags1 & 0x4288L;
            if (hasAddressProofDirty != 0L) {
               if (kycDetails != null) {
                  hasAddressProof = kycDetails.getIsAddressImgSubmit();
               } else {
                  hasAddressProof = null;
               }
               if (hasAddressProof != null) {
                  hasAddressProofSet = 1;
               } else {
                  hasAddressProofSet = 0;
               }
               if (hasAddressProof == null) {
                  hasAddressProofMissing = 1;
               } else {
                  hasAddressProofMissing = 0;
               }
               if (hasAddressProofDirty != 0L) {
                  if (hasAddressProofSet != 0) {
                     flags1 |= 0x400000000000000L;
                  } else {
                     flags1 |= 0x200000000000000L;
                  }
               }
               if ((flags1 & 0x4288L) != 0L) {
                  flags2 |= hasAddressProofMissing != 0 ? 64L : 32L;
               }
            } else {
               hasAddressProof = null;
               hasAddressProofSet = 0;
               hasAddressProofMissing = 0;
            }
            if ((flags1 & 0x6088L) != 0L && kycDetails != null) {
               pinCodeText = kycDetails.getPincode();
            } else {
               pinCodeText = null;
            }
            // Local id 4 registers addressLine1, whose value here is compared to the document
            // type, not used as an address.
            if ((flags1 & 0x42bfL) != 0L) {
               if (viewModel != null) {
                  addressLine1 = viewModel.addressLine1;
               } else {
                  addressLine1 = null;
               }
               this.updateLiveDataRegistration(4, addressLine1);
               long documentTypeDirty = flags1 & 0x4290L;
               if (documentTypeDirty != 0L) {
                  String documentType;
                  if (addressLine1 != null) {
                     documentType = addressLine1.getValue();
                  } else {
                     documentType = null;
                  }
                  boolean isPassport;
                  // The comparison ignores case. For example, "passport" picks the passport keys
                  // and hides the back-side layout. Null or any other value picks the NIC keys and
                  // keeps the back side VISIBLE.
                  if (documentType != null) {
                     isPassport = documentType.equalsIgnoreCase("PASSPORT");
                  } else {
                     isPassport = false;
                  }
                  if (documentTypeDirty != 0L) {
                     if (isPassport) {
                        flags1 = flags1 | 0x40000000L | 0x1000000000L;
                     } else {
                        flags1 = flags1 | 0x20000000L | 0x800000000L;
                        documentTypeBit = 131072L;
                     }
                     flags2 = documentTypeBit | flags2;
                  }
                  if ((flags1 & 0x4090L) != 0L) {
                     flags1 |= isPassport ? 18014398509481984L : 9007199254740992L;
                  }
                  documentTitleKey = isPassport ? "lbl_upload_passport" : "lbl_upload_nic";
                  backSideTitleKey = isPassport ? "lbl_passport_upload" : "lbl_back_side";
                  documentSubtitleKey = isPassport ? "s_lbl_upload_passport" : "s_lbl_upload_nic";
                  // The extra mask test matters when only the presenter bit changed. Then
                  // backSideVisibility stays VISIBLE, but layoutBackSide is written only under
                  // 0x4090, so it keeps its current state.
                  backSideVisibility = (flags1 & 0x4090L) != 0L && isPassport ? View.GONE : View.VISIBLE;
                  idProofData = idProof;
                  // Leaves the labelled block so the keys and visibility just computed are not
                  // overwritten by the null defaults that follow.
                  break documentValues;
               }
            } else {
               addressLine1 = null;
            }
            // Reached only when none of the document-type input bits changed. The title views are
            // written under 0x4290, which then does not match, so these nulls are never shown.
            documentSubtitleKey = null;
            backSideVisibility = View.VISIBLE;
            idProofData = idProof;
            documentTitleKey = null;
            backSideTitleKey = null;
         } else {
            kycDetails = null;
            addressButtonKey = null;
            status = null;
            backSideTitleKey = null;
            documentTitleKey = null;
            documentSubtitleKey = null;
            cityId = null;
            idProofData = null;
            pinCode = null;
            address2Text = null;
            selfieDrawable = null;
            frontSideDrawable = null;
            backSideDrawable = null;
            addressProofDrawable = null;
            addressLine2 = null;
            frontVerifiedValue = null;
            hasAddressProof = null;
            addressLine1 = null;
            address1Text = null;
            cityText = null;
            pinCodeText = null;
            backRemarksVisibility = View.VISIBLE;
            selfieRemarksVisibility = View.VISIBLE;
            addressProofRemarksVisibility = View.VISIBLE;
            backSideVisibility = View.VISIBLE;
            frontSideActionsVisibility = View.VISIBLE;
            selfieVerified = false;
            statusSubmitted = false;
            addressProofVerified = false;
            backSideActionsVisibility = View.VISIBLE;
            addressProofPreviewVisibility = View.VISIBLE;
            addressProofCameraVisibility = View.VISIBLE;
            backVerified = false;
            frontVerifiedMissing = 0;
            frontVerified = false;
            hasAddressProofSet = 0;
            hasAddressProofMissing = 0;
            frontPreviewVisibility = View.VISIBLE;
            selfieCameraVisibility = View.VISIBLE;
            selfiePreviewVisibility = View.VISIBLE;
            backPreviewVisibility = View.VISIBLE;
         }
      }
      // enabled picks sheetBlack, otherwise white, for all three cards: summaryCard (selfie),
      // detailCard (address proof) and cardIdDocument. The zeros in the else branch are never
      // written, since the color write uses the same mask.
      long themeDirty = flags1 & 0x4100L;
      int idCardColor;
      int addressProofCardColor;
      int selfieCardColor;
      if (themeDirty != 0L) {
         if (themeDirty != 0L) {
            long extraBit;
            if (enabled) {
               flags1 = flags1 | 0x400000L | 0x100000000000000L;
               extraBit = 256L;
            } else {
               flags1 = flags1 | 0x200000L | 0x80000000000000L;
               extraBit = 128L;
            }
            flags2 |= extraBit;
         }
         CardView addressProofCard = this.detailCard;
         if (enabled) {
            addressProofCardColor = ViewDataBinding.getColorFromResource(addressProofCard, com.melbevio.pop.R.color.sheetBlack);
         } else {
            addressProofCardColor = ViewDataBinding.getColorFromResource(addressProofCard, com.melbevio.pop.R.color.white);
         }
         if (enabled) {
            selfieCardColor = ViewDataBinding.getColorFromResource(this.summaryCard, com.melbevio.pop.R.color.sheetBlack);
         } else {
            selfieCardColor = ViewDataBinding.getColorFromResource(this.summaryCard, com.melbevio.pop.R.color.white);
         }
         idCardColor = enabled ? ViewDataBinding.getColorFromResource(this.cardIdDocument, com.melbevio.pop.R.color.sheetBlack)
               : ViewDataBinding.getColorFromResource(this.cardIdDocument, com.melbevio.pop.R.color.white);
      } else {
         selfieCardColor = 0;
         idCardColor = 0;
         addressProofCardColor = 0;
      }
      String uploadText;
      String selfieSubtitleText;
      String addressButtonText;
      String orText;
      String selfieTitleText;
      String uploadSelfieText;
      String documentSubtitleText;
      String countryHint;
      String documentTitleText;
      String address1Hint;
      String backSideTitleText;
      String frontSideTitleText;
      String address2Hint;
      String cityHint;
      String pinCodeHint;
      String kycInfoText;
      // Text lookups run only when a key or the presenter changed. A null presenter leaves every
      // text null.
      if ((flags1 & 0x4698L) != 0L) {
         if ((flags1 & 0x4290L) != 0L && presenter != null) {
            backSideTitleText = presenter.getString(backSideTitleKey);
            documentTitleText = presenter.getString(documentTitleKey);
            documentSubtitleText = presenter.getString(documentSubtitleKey);
         } else {
            backSideTitleText = null;
            documentTitleText = null;
            documentSubtitleText = null;
         }
         // The fixed labels depend on nothing but the presenter, so only the presenter bit or
         // rebind-all triggers them.
         if ((flags1 & 0x4200L) != 0L && presenter != null) {
            uploadSelfieText = presenter.getString("lbl_upload_selfie");
            frontSideTitleText = presenter.getString("lbl_front_side");
            address1Hint = presenter.getString("hnt_address1");
            cityHint = presenter.getString("hnt_city");
            pinCodeHint = presenter.getString("hnt_pin_code");
            selfieSubtitleText = presenter.getString("s_lbl_upload_selfie");
            kycInfoText = presenter.getString("info_kyc");
            selfieTitleText = presenter.getString("lbl_selfie");
            uploadText = presenter.getString("btn_upload");
            orText = presenter.getString("lbl_or");
            address2Hint = presenter.getString("hnt_address2");
            countryHint = presenter.getString("hnt_country");
         } else {
            frontSideTitleText = null;
            countryHint = null;
            uploadSelfieText = null;
            address1Hint = null;
            cityHint = null;
            pinCodeHint = null;
            selfieSubtitleText = null;
            kycInfoText = null;
            selfieTitleText = null;
            uploadText = null;
            orText = null;
            address2Hint = null;
         }
         addressButtonText = (flags1 & 0x4688L) != 0L && presenter != null ? presenter.getString(addressButtonKey) : null;
      } else {
         uploadText = null;
         orText = null;
         address2Hint = null;
         cityHint = null;
         address1Hint = null;
         pinCodeHint = null;
         kycInfoText = null;
         countryHint = null;
         addressButtonText = null;
         documentTitleText = null;
         documentSubtitleText = null;
         backSideTitleText = null;
         uploadSelfieText = null;
         selfieSubtitleText = null;
         selfieTitleText = null;
         frontSideTitleText = null;
      }
      boolean hideActions;
      boolean showAddressDetails;
      // hideActions starts true on both paths. It changes only when the status is not submitted,
      // further down.
      if ((flags1 & 0x400000000000000L) != 0L) {
         boolean hasAddressProofFlag = ViewDataBinding.safeUnbox(hasAddressProof);
         hideActions = true;
         showAddressDetails = !hasAddressProofFlag;
      } else {
         hideActions = true;
         showAddressDetails = false;
      }
      long frontRemarksDirty = flags1 & 0x4088L;
      int frontRemarksVisibility;
      // Example: validFrontImage null hides the front remarks; false shows them; true hides them.
      if (frontRemarksDirty != 0L) {
         boolean hideFrontRemarks;
         if (frontVerifiedMissing != 0) {
            hideFrontRemarks = true;
         } else {
            hideFrontRemarks = frontVerifiedValue;
         }
         if (frontRemarksDirty != 0L) {
            flags1 |= hideFrontRemarks ? 17592186044416L : 8796093022208L;
         }
         frontRemarksVisibility = hideFrontRemarks ? View.GONE : View.VISIBLE;
      } else {
         frontRemarksVisibility = View.VISIBLE;
      }
      String remarks;
      // Remarks are fetched only if at least one document is unverified, shown by the selfie
      // (0x8000), address (0x80000) or back (2^39) bits in flags1, or the front bit 0x8000 in
      // flags2. With all four verified, remarks stays null.
      if ((flags1 & 0x8000088000L) == 0L && (flags2 & 0x8000L) == 0L || kycDetails == null) {
         remarks = null;
      } else {
         remarks = kycDetails.getReviewRemarks();
      }
      // Only true when the status is not submitted and matches "APPROVED" ignoring case. For
      // example, "approved" gives true.
      boolean statusApproved = (flags1 & 0x800000000000000L) != 0L && status != null ? status.equalsIgnoreCase("APPROVED") : false;
      String addressProofTitleText;
      if ((flags1 & 0x4288L) != 0L) {
         // A null or true isAddressImgSubmit picks "lbl_upload_address_proof", and false picks
         // "lbl_address_proof". hasAddressProof is non-null here whenever it is unboxed, because
         // Missing is 0 only in that case.
         String addressProofTitleKey = (hasAddressProofMissing != 0 ? true : hasAddressProof.booleanValue())
               ? "lbl_upload_address_proof" : "lbl_address_proof";
         if (presenter != null) {
            addressProofTitleText = presenter.getString(addressProofTitleKey);
         } else {
            addressProofTitleText = null;
         }
      } else {
         addressProofTitleText = null;
      }
      long remarksDirty = flags1 & 0x4088L;
      int actionsVisibility;
      String addressProofRemarksText;
      String selfieRemarksText;
      String backRemarksText;
      // Each verified document gets an empty remark and each unverified one gets the shared review
      // remarks. The front side reuses the remarks variable itself, so it is blanked only after
      // the others have copied the text.
      if (remarksDirty != 0L) {
         selfieRemarksText = selfieVerified ? "" : remarks;
         addressProofRemarksText = addressProofVerified ? "" : remarks;
         backRemarksText = backVerified ? "" : remarks;
         // The submit button, tvOr and the address button are GONE when the status is submitted or
         // approved. For example, "REJECTED" leaves hideActions false and the actions VISIBLE.
         if (!statusSubmitted) {
            hideActions = statusApproved;
         }
         if (frontVerified) {
            remarks = "";
         }
         if (remarksDirty != 0L) {
            flags1 |= hideActions ? 268435456L : 134217728L;
         }
         actionsVisibility = hideActions ? View.GONE : View.VISIBLE;
      } else {
         backRemarksText = null;
         addressProofRemarksText = null;
         selfieRemarksText = null;
         remarks = null;
         actionsVisibility = View.VISIBLE;
      }
      long addressDescriptionDirty = flags1 & 0x4288L;
      // showAddressDetails ends true only when isAddressImgSubmit is non-null and false. That
      // picks "lbl_address_details"; null or true picks "lbl_desc_upload_address_proof".
      if (addressDescriptionDirty != 0L) {
         if (hasAddressProofSet == 0) {
            showAddressDetails = false;
         }
         if (addressDescriptionDirty != 0L) {
            flags1 |= showAddressDetails ? 1125899906842624L : 562949953421312L;
         }
         String addressDescriptionKey = showAddressDetails ? "lbl_address_details" : "lbl_desc_upload_address_proof";
         if (presenter != null) {
            addressDescriptionText = presenter.getString(addressDescriptionKey);
         }
      }
      // Only the rebind-all bit attaches click listeners, so they are set once after invalidateAll
      // and never re-attached on smaller updates.
      if ((flags1 & 0x4000L) != 0L) {
         this.submitButton.setOnClickListener(this.submitListener);
         this.iconImage.setOnClickListener(this.addressPickerListener);
         this.logoImage.setOnClickListener(this.addressProofRemoveListener);
         this.bannerImage.setOnClickListener(this.backSideListener);
         this.backImage.setOnClickListener(this.frontSideListener);
         this.closeImage.setOnClickListener(this.selfieRemoveListener);
         this.shareImage.setOnClickListener(this.addressProofCameraListener);
         this.infoImage.setOnClickListener(this.backImageCaptureListener);
         this.editImage.setOnClickListener(this.backDocumentPickerListener);
         this.deleteImage.setOnClickListener(this.frontImageCaptureListener);
         this.callImage.setOnClickListener(this.frontDocumentPickerListener);
         this.menuImage.setOnClickListener(this.selfieCameraListener);
         this.arrowImage.setOnClickListener(this.addressProofPreviewListener);
         this.checkImage.setOnClickListener(this.backPreviewListener);
         this.warningImage.setOnClickListener(this.frontPreviewListener);
         this.helpImage.setOnClickListener(this.selfiePreviewListener);
         this.layoutAddressButton.setOnClickListener(this.addressButtonListener);
         this.balanceLabel.setOnClickListener(this.addressButtonTextListener);
      }
      // timeLabel reuses the "btn_upload" string fetched for the upload button.
      if ((flags1 & 0x4200L) != 0L) {
         // Fixed texts from the presenter: the submit button, the address field labels, tvOr and
         // the section titles.
         TextViewBindings.setText(this.submitButton, uploadText);
         TextViewBindings.setText(this.tvAddress1Label, address1Hint);
         TextViewBindings.setText(this.tvAddress2Label, address2Hint);
         TextViewBindings.setText(this.tvCityLabel, cityHint);
         TextViewBindings.setText(this.tvPinCodeLabel, pinCodeHint);
         TextViewBindings.setText(this.tvCountryLabel, countryHint);
         TextViewBindings.setText(this.tvOr, orText);
         TextViewBindings.setText(this.statusLabel, kycInfoText);
         TextViewBindings.setText(this.feeLabel, frontSideTitleText);
         TextViewBindings.setText(this.rateLabel, selfieTitleText);
         TextViewBindings.setText(this.codeLabel, selfieSubtitleText);
         TextViewBindings.setText(this.timeLabel, uploadText);
         TextViewBindings.setText(this.phoneLabel, uploadSelfieText);
      }
      // Address picker (iconImage) is VISIBLE only when isAddressImgSubmit is false and the status
      // is neither SUBMITTED nor APPROVED. headerLayout shows for a PENDING status or a submitted
      // address image. The remark labels are titleLabel for address, subtitleLabel for back,
      // amountLabel for front and dateLabel for selfie.
      if ((flags1 & 0x4088L) != 0L) {
         this.submitButton.setVisibility(actionsVisibility);
         View addressPickerView = this.iconImage;
         if (kycDetails.getIsAddressImgSubmit() != null && !kycDetails.getIsAddressImgSubmit()
               && !kycDetails.getCurrentStatus().equalsIgnoreCase("SUBMITTED")
               && !kycDetails.getCurrentStatus().equalsIgnoreCase("APPROVED")) {
            addressPickerView.setVisibility(View.VISIBLE);
         } else {
            addressPickerView.setVisibility(View.GONE);
         }
         ViewBindingAdapters.bindVisibilityFlag(this.contentLayout, kycDetails);
         this.tvOr.setVisibility(actionsVisibility);
         this.layoutAddressButton.setVisibility(actionsVisibility);
         View addressDetailsView = this.headerLayout;
         if (kycDetails.getCurrentStatus() != null && kycDetails.getCurrentStatus().equalsIgnoreCase("PENDING")) {
            addressDetailsView.setVisibility(View.VISIBLE);
         } else if (kycDetails.getIsAddressImgSubmit() != null && kycDetails.getIsAddressImgSubmit()) {
            addressDetailsView.setVisibility(View.VISIBLE);
         } else {
            addressDetailsView.setVisibility(View.GONE);
         }
         TextViewBindings.setText(this.titleLabel, addressProofRemarksText);
         this.titleLabel.setVisibility(addressProofRemarksVisibility);
         TextViewBindings.setText(this.subtitleLabel, backRemarksText);
         this.subtitleLabel.setVisibility(backRemarksVisibility);
         TextViewBindings.setText(this.amountLabel, remarks);
         this.amountLabel.setVisibility(frontRemarksVisibility);
         TextViewBindings.setText(this.dateLabel, selfieRemarksText);
         this.dateLabel.setVisibility(selfieRemarksVisibility);
      }
      if ((flags1 & 0x40bfL) != 0L) {
         // Recomputes whether upload is allowed whenever the view model, any of the five LiveData
         // values or the KycDocsResponse changed.
         ViewBindingAdapters.bindSubmitEnabled(this.submitButton, kycDetails, addressLine1, addressLine2, pinCode, cityId);
      }
      if ((flags1 & 0x4100L) != 0L) {
         // Colors come from the theme step above and are written only under the same 0x4100 mask.
         this.summaryCard.setCardBackgroundColor(selfieCardColor);
         this.detailCard.setCardBackgroundColor(addressProofCardColor);
         this.cardIdDocument.setCardBackgroundColor(idCardColor);
      }
      // The remove icon for the address proof shows only while idProof is non-empty and the status
      // is null or neither SUBMITTED nor APPROVED. A REJECTED status with a valid address image
      // still hides it. For example, REJECTED with validAddressImage false shows it.
      if ((0x408cL & flags1) != 0L) {
         ImageView removeAddressProofView = this.logoImage;
         if (!TextUtils.isEmpty((CharSequence) idProofData.getValue())
               && (kycDetails.getCurrentStatus() == null || !kycDetails.getCurrentStatus().equalsIgnoreCase("SUBMITTED")
                     && !kycDetails.getCurrentStatus().equalsIgnoreCase("APPROVED"))) {
            if (kycDetails.getCurrentStatus() != null && kycDetails.getCurrentStatus().equalsIgnoreCase("REJECTED")
                  && kycDetails.getValidAddressImage() != null && kycDetails.getValidAddressImage()) {
               removeAddressProofView.setVisibility(View.GONE);
            } else {
               removeAddressProofView.setVisibility(View.VISIBLE);
            }
         } else {
            removeAddressProofView.setVisibility(View.GONE);
         }
      }
      // Same rule for the back side: bannerImage depends on pinCode and getValidBackImage instead
      // of idProof and the address validity.
      if ((0x40a8L & flags1) != 0L) {
         ImageView removeBackSideView = this.bannerImage;
         if (!TextUtils.isEmpty(pinCode.getValue())
               && (kycDetails.getCurrentStatus() == null || !kycDetails.getCurrentStatus().equalsIgnoreCase("SUBMITTED")
                     && !kycDetails.getCurrentStatus().equalsIgnoreCase("APPROVED"))) {
            if (kycDetails.getCurrentStatus() != null && kycDetails.getCurrentStatus().equalsIgnoreCase("REJECTED")
                  && kycDetails.getValidBackImage() != null && kycDetails.getValidBackImage()) {
               removeBackSideView.setVisibility(View.GONE);
            } else {
               removeBackSideView.setVisibility(View.VISIBLE);
            }
         } else {
            removeBackSideView.setVisibility(View.GONE);
         }
      }
      if ((0x4089L & flags1) != 0L) {
         // The front-side rejection icon on backImage takes the front LiveData and the
         // KycDocsResponse, so either change re-runs it.
         ViewBindingAdapters.setRejectionIconVisibility(this.backImage, addressLine2, kycDetails);
      }
      if ((0x408aL & flags1) != 0L) {
         // The selfie resubmit icon on closeImage follows cityId and the KycDocsResponse in the
         // same way.
         ViewBindingAdapters.setResubmitIconVisibility(this.closeImage, cityId, kycDetails);
      }
      if ((flags1 & 0x4084L) != 0L) {
         // The address-proof values from the document block, written under the same mask they were
         // computed under.
         this.searchImage.setImageDrawable(addressProofDrawable);
         this.shareImage.setVisibility(addressProofCameraVisibility);
         this.arrowImage.setVisibility(addressProofPreviewVisibility);
      }
      if ((flags1 & 0x40a0L) != 0L) {
         // The back-side values. The two action buttons share one visibility.
         this.infoImage.setVisibility(backSideActionsVisibility);
         this.editImage.setVisibility(backSideActionsVisibility);
         this.mailImage.setImageDrawable(backSideDrawable);
         this.checkImage.setVisibility(backPreviewVisibility);
      }
      if ((flags1 & 0x4081L) != 0L) {
         // The front-side values. The capture and picker buttons share one visibility.
         this.deleteImage.setVisibility(frontSideActionsVisibility);
         this.callImage.setVisibility(frontSideActionsVisibility);
         this.mapImage.setImageDrawable(frontSideDrawable);
         this.warningImage.setVisibility(frontPreviewVisibility);
      }
      if ((flags1 & 0x4082L) != 0L) {
         // The selfie values: icon, camera button and preview.
         this.starImage.setImageDrawable(selfieDrawable);
         this.menuImage.setVisibility(selfieCameraVisibility);
         this.helpImage.setVisibility(selfiePreviewVisibility);
      }
      if ((0x4488L & flags1) != 0L) {
         // Each address text has its own mask, so a single-property change on KycDocsResponse
         // rewrites only its own field.
         TextViewBindings.setText(this.tvAddress1, address1Text);
      }
      if ((flags1 & 0x4888L) != 0L) {
         TextViewBindings.setText(this.tvAddress2, address2Text);
      }
      if ((flags1 & 0x5088L) != 0L) {
         TextViewBindings.setText(this.tvCity, cityText);
      }
      if ((0x6088L & flags1) != 0L) {
         TextViewBindings.setText(this.tvPinCode, pinCodeText);
      }
      if ((flags1 & 0x4090L) != 0L) {
         // backSideVisibility is GONE only for a passport document type.
         this.layoutBackSide.setVisibility(backSideVisibility);
      }
      if ((flags1 & 0x4290L) != 0L) {
         // Document titles chosen by document type: noteLabel gets the back-side title, nameLabel
         // the subtitle and reasonLabel the main title.
         TextViewBindings.setText(this.noteLabel, backSideTitleText);
         TextViewBindings.setText(this.nameLabel, documentSubtitleText);
         TextViewBindings.setText(this.reasonLabel, documentTitleText);
      }
      if ((flags1 & 0x4688L) != 0L) {
         // Text for the "have or do not have address proof" button, which is also a click target.
         TextViewBindings.setText(this.balanceLabel, addressButtonText);
      }
      if ((flags1 & 0x4288L) != 0L) {
         // totalLabel gets the address description and limitLabel the address-proof title, both
         // tied to isAddressImgSubmit.
         TextViewBindings.setText(this.totalLabel, addressDescriptionText);
         TextViewBindings.setText(this.limitLabel, addressProofTitleText);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags1 == 0L && this.dirtyFlags2 == 0L) {
            return false;
         }
         return true;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags1 = 16384L;
         this.dirtyFlags2 = 0L;
      }
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            // These ids match the ones each setter passes to notifyPropertyChanged, so a variable
            // set by id behaves the same as a direct setter call.
            case 36:
                setPresenter((LocalizationManager) variable);
                return true;
            case 38:
                setActionListener((UpdateKycFragment) variable);
                return true;
            case 49:
                // safeUnbox turns a null Boolean into false, so passing null leaves the cards in
                // their white, disabled color.
                setEnabledState(safeUnbox((Boolean) variable));
                return true;
            case 94:
                setSelectionListener((KycViewModel) variable);
                return true;
        }
        return false;
    }
}
