/*
 * Binds the KYC document-upload screen: it fills the texts, upload and remove icons, card colours
 * and click listeners of a layout with 48 mapped slots, using a LocalizationManager, a dark-mode
 * flag, a KycViewModel and the KycFragment that handles clicks. Setters and change reports from
 * observed values only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits, recomputes only the values that depend on a set bit, and writes them to
 * the views. During that pass it registers the model and its four image-path LiveData values, so
 * their later changes come back through onFieldChange as new bits. Clicks reach onItemClicked
 * through fifteen ClickListener fields, each carrying an id; they call into the fragment or clear
 * an image path, and a cleared path triggers the next rebind.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.binding.adapters.ViewBindingAdapters;
import app.bank.select.SelectBankFragment;
import app.listeners.ClickListener;
import kyc.KycFragment;
import kyc.KycViewModel;
import localization.LocalizationManager;
import app.payment.model.CustomerProfile;
import app.photopicker.PhotoPickerActivity;
import androidx.appcompat.content.res.AppCompatResources;
import app.binding4.TextViewBindings;
import utilitiesbinding.ToolbarBinding;
import app.util.AppUtils;
import app.util.PermissionHelper;
import app.util.UiHelper;

public final class UploadDocumentsBinding extends CardPreviewBaseBinding implements ClickListener.ClickHandler {
    /**
     * Describes the one included layout: slot 0 (the root) holds the toolbar layout, and its
     * binding is stored at index 47 of the 48 mapped slots.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(48);
    /**
     * Bit set of pending work, read and written only under synchronized(this). Bits 0x1, 0x2, 0x4
     * and 0x8 are the profile, address, back and front image-path LiveData values. 0x10 is the
     * model object, 0x20 the toolbar, 0x40 dark mode, 0x80 the fragment, 0x100 localization and
     * 0x200 the view model. 0x400 to 0x2000 are model properties 79, 80, 20 and 66, and 0x4000 is
     * a full rebind. The starting value of -1 sets every bit until the constructor's invalidateAll
     * replaces it.
     */
    public long mDirtyFlags = -1L;
    /**
     * Card whose background colour follows dark mode, together with frontCard and backCard.
     */
    public final CardView cardDocument;
    /**
     * Shown when the model's first address line is empty and hidden otherwise; photoImage and
     * iconContainer do the opposite.
     */
    public final RelativeLayout layoutAddressProofUpload;
    /**
     * The hint labels get localized strings; the value labels paired with them get the model's
     * address fields.
     */
    public final AppCompatTextView textAddress1Hint;
    public final AppCompatTextView textAddress1;
    public final AppCompatTextView textAddress2Hint;
    public final AppCompatTextView textAddress2;
    public final AppCompatTextView textCityHint;
    public final AppCompatTextView textCity;
    public final AppCompatTextView textPinCodeHint;
    public final AppCompatTextView textPinCode;
    public final AppCompatTextView textCountryHint;
    public final AppCompatTextView textOr;
    /**
     * Tapping it runs callback 13, which calls the fragment's onNextClicked, as label4 also does.
     */
    public final RelativeLayout layoutAddressProofOption;
    /**
     * Row hidden only when the model's ID type is a passport.
     */
    public final RelativeLayout layoutBackSide;
    /**
     * Each callback passes its fixed id to onItemClicked, and that id, not the field name, picks
     * the action. executeBindings attaches all of them on a full rebind.
     */
    public final ClickListener mCallback13;
    /**
     * Id 1 is attached to label13 and opens a fixed video address through AppUtils.
     */
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;
    public final ClickListener mCallback14;
    public final ClickListener mCallback11;
    public final ClickListener mCallback10;
    public final ClickListener mCallback12;
    public final ClickListener mCallback5;
    public final ClickListener mCallback8;
    public final ClickListener mCallback9;
    public final ClickListener mCallback15;
    public final ClickListener mCallback3;
    public final ClickListener mCallback6;
    public final ClickListener mCallback4;
    public final ClickListener mCallback7;

    static {
        // Registers the toolbar include, so mapBindings creates its binding and places it in slot
        // 47.
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{47}, new int[]{com.melbevio.pop.R.layout.toolbar});
    }

    /**
     * mapBindings walks the inflated tree once and fills a 48-entry array of views and bindings,
     * in the index order the super call and the field assignments expect.
     */
    public UploadDocumentsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, INCLUDES, null));
    }

    /**
     * Hands the mapped views to the base class in its parameter order. It then clears the layout
     * tags, stores the remaining views, tags the root with this binding and creates the callbacks.
     */
    private UploadDocumentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[46], (CardView) bindings[17], (CardView) bindings[24],
                (AppCompatImageView) bindings[26], (ImageView) bindings[32], (ImageView) bindings[16],
                (ImageView) bindings[11], (ImageView) bindings[23], (ImageView) bindings[29], (ImageView) bindings[31],
                (ImageView) bindings[15], (ImageView) bindings[14], (ImageView) bindings[10], (ImageView) bindings[9],
                (ImageView) bindings[12], (ImageView) bindings[7], (ImageView) bindings[20], (ImageView) bindings[22],
                (LinearLayoutCompat) bindings[33], (ToolbarBinding) bindings[47], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[8], (TextView) bindings[45],
                (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[30], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[5]);
        // Tags are cleared so the views no longer carry the layout markers that mapBindings used
        // to find them.
        backButton.setTag(null);
        frontCard.setTag(null);
        backCard.setTag(null);
        photoImage.setTag(null);
        docIcon1.setTag(null);
        docIcon2.setTag(null);
        docIcon3.setTag(null);
        docIcon4.setTag(null);
        docIcon5.setTag(null);
        docIcon6.setTag(null);
        docIcon7.setTag(null);
        docIcon8.setTag(null);
        docIcon9.setTag(null);
        docIcon10.setTag(null);
        docIcon11.setTag(null);
        docIcon12.setTag(null);
        docIcon13.setTag(null);
        docIcon14.setTag(null);
        iconContainer.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        cardDocument = (CardView) bindings[2];
        cardDocument.setTag(null);
        layoutAddressProofUpload = (RelativeLayout) bindings[28];
        layoutAddressProofUpload.setTag(null);
        textAddress1Hint = (AppCompatTextView) bindings[34];
        textAddress1Hint.setTag(null);
        textAddress1 = (AppCompatTextView) bindings[35];
        textAddress1.setTag(null);
        textAddress2Hint = (AppCompatTextView) bindings[36];
        textAddress2Hint.setTag(null);
        textAddress2 = (AppCompatTextView) bindings[37];
        textAddress2.setTag(null);
        textCityHint = (AppCompatTextView) bindings[38];
        textCityHint.setTag(null);
        textCity = (AppCompatTextView) bindings[39];
        textCity.setTag(null);
        textPinCodeHint = (AppCompatTextView) bindings[40];
        textPinCodeHint.setTag(null);
        textPinCode = (AppCompatTextView) bindings[41];
        textPinCode.setTag(null);
        textCountryHint = (AppCompatTextView) bindings[42];
        textCountryHint.setTag(null);
        textOr = (AppCompatTextView) bindings[43];
        textOr.setTag(null);
        layoutAddressProofOption = (RelativeLayout) bindings[44];
        layoutAddressProofOption.setTag(null);
        layoutBackSide = (RelativeLayout) bindings[6];
        layoutBackSide.setTag(null);
        // Marks the toolbar binding as contained by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(toolbarBinding);
        label1.setTag(null);
        label2.setTag(null);
        label3.setTag(null);
        label4.setTag(null);
        label5.setTag(null);
        label6.setTag(null);
        label7.setTag(null);
        label8.setTag(null);
        label9.setTag(null);
        label10.setTag(null);
        label11.setTag(null);
        label12.setTag(null);
        label13.setTag(null);
        // Lets the data binding lookup return this binding for the root view.
        root.setTag(com.melbevio.pop.R.id.dataBinding, this);
        // The callbacks are created before invalidateAll, so they already exist when the first
        // executeBindings attaches them.
        mCallback13 = new ClickListener(this, 13);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback14 = new ClickListener(this, 14);
        mCallback11 = new ClickListener(this, 11);
        mCallback10 = new ClickListener(this, 10);
        mCallback12 = new ClickListener(this, 12);
        mCallback5 = new ClickListener(this, 5);
        mCallback8 = new ClickListener(this, 8);
        mCallback9 = new ClickListener(this, 9);
        mCallback15 = new ClickListener(this, 15);
        mCallback3 = new ClickListener(this, 3);
        mCallback6 = new ClickListener(this, 6);
        mCallback4 = new ClickListener(this, 4);
        mCallback7 = new ClickListener(this, 7);
        // Forces the first full pass; no text, colour, icon or listener is set until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                return false;
                            }
                            return onChangeToolbar(fieldId);
                        }
                        return onChangeModel(fieldId);
                    }
                    return onChangeFrontImagePath(fieldId);
                }
                return onChangeBackImagePath(fieldId);
            }
            return onChangeAddressImagePath(fieldId);
        }
        // Slot 0 is handled inline. fieldId 0 reports a change of the whole value and sets 0x1;
        // any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(LocalizationManager localization) {
        this.mLocalization = localization;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // notifyPropertyChanged uses the same id that setVariable maps to this setter, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setListener(KycFragment handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void setSelected(boolean isDarkMode) {
        this.mIsDarkMode = isDarkMode;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void setCardModel(KycViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(94);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                // A variable of the wrong type fails at the cast with a ClassCastException.
                setViewModel((LocalizationManager) variable);
                return true;
            case 38:
                setListener((KycFragment) variable);
                return true;
            case 49:
                // safeUnbox turns a null Boolean into false instead of throwing.
                setSelected(safeUnbox((Boolean) variable));
                return true;
            case 94:
                setCardModel((KycViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Only the whole-binding report (fieldId 0) sets 0x20. No branch of executeBindings reads that
     * bit, but it still makes hasPendingBindings true and starts a pass that ends with the
     * toolbar's executePendingBindings.
     */
    public final boolean onChangeToolbar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Turns model property ids into bits: 0 (the whole model) gives 0x10, 79 gives 0x400, 80 gives
     * 0x800, 20 gives 0x1000 and 66 gives 0x2000. In executeBindings, 79 reaches the first address
     * line, 80 the second, 20 the city and 66 the pin code. Any other id is ignored.
     */
    public final boolean onChangeModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == 79) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        if (fieldId == 80) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        if (fieldId == 20) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        if (fieldId == 66) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Changes at slot 1 (addressImagePath) set 0x2, which redraws the address-proof remove button,
     * upload button and status icon.
     */
    public final boolean onChangeAddressImagePath(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Changes at slot 2 (backImagePath) set 0x4, which redraws the back-side picker buttons,
     * remove button and status icon.
     */
    public final boolean onChangeBackImagePath(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Changes at slot 3 (frontImagePath) set 0x8, which redraws the front-side picker buttons,
     * remove button and status icon.
     */
    public final boolean onChangeFrontImagePath(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClicked(View view, int id) {
        switch (id) {
            // label13: opens a fixed video address using the fragment's context.
            case 1:
                {
                    KycFragment handler = this.mHandler;
                    if (handler != null) {
                        AppUtils appUtils = AppUtils.getInstance();
                        Context context = handler.context;
                        appUtils.openUrl(context, "https://www.youtube.com/watch?v=wUZ0vG-9-4A");
                    }
                    break;
                }
            // docIcon10, shown while the front image path is empty: opens the camera picker with
            // true, whereas the back-side camera button in case 5 passes false.
            case 2:
                {
                    KycFragment handler = this.mHandler;
                    if (handler != null) {
                        handler.requestCameraPicker(true);
                    }
                    break;
                }
            // docIcon9, the front-side gallery button, shown and hidden together with docIcon10.
            case 3:
                {
                    KycFragment handler = this.mHandler;
                    if (handler != null) {
                        handler.requestGalleryPicker(true);
                    }
                    break;
                }
            // docIcon3, shown once a front image exists. Clearing the LiveData reports slot 3 and
            // sets 0x8, and the next pass shows the front picker buttons again and the ic_upload
            // icon on docIcon12.
            case 4:
                {
                    KycViewModel viewModel = this.mViewModel;
                    if (viewModel != null) {
                        viewModel.model.frontImagePath.setValue(null);
                    }
                    break;
                }
            // docIcon8, the back-side camera button, visible together with docIcon7 while
            // backImagePath is empty.
            case 5:
                {
                    KycFragment handler = this.mHandler;
                    if (handler != null) {
                        handler.requestCameraPicker(false);
                    }
                    break;
                }
            // docIcon7, the back-side gallery button.
            case 6:
                {
                    KycFragment handler = this.mHandler;
                    if (handler != null) {
                        handler.requestGalleryPicker(false);
                    }
                    break;
                }
            // docIcon2, the back-side remove button; clearing the path sets 0x4 and brings the
            // back picker buttons back.
            case 7:
                {
                    KycViewModel viewModel = this.mViewModel;
                    if (viewModel != null) {
                        viewModel.model.backImagePath.setValue(null);
                    }
                    break;
                }
            // docIcon14, the selfie capture button, visible only while profileImagePath is empty.
            // It sets isSecondaryOption to true, unlike case 11, before starting capture with code
            // 2008.
            case 8:
                {
                    KycFragment handler = this.mHandler;
                    if (handler != null) {
                        handler.isSecondaryOption = true;
                        // From API 23 (M) permissions are granted at run time, so capture starts
                        // here only when requestMissingPermissions returns true.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            PermissionHelper permissionHelper = PermissionHelper.getInstance();
                            androidx.fragment.app.FragmentActivity activity = handler.getActivity();
                            // The cast below requires the fragment's context to be a
                            // PhotoPickerActivity; otherwise it throws a ClassCastException.
                            if (permissionHelper.requestMissingPermissions(activity, handler.permissions, 1022)) {
                                ((PhotoPickerActivity) handler.context).prepareCameraCapture(2008);
                            }
                            // This break skips the pre-M capture call below, so capture is never
                            // started twice.
                            break;
                        }
                        ((PhotoPickerActivity) handler.context).prepareCameraCapture(2008);
                    }
                    break;
                }
            // docIcon4, the selfie remove button; clearing profileImagePath sets 0x1 and shows
            // docIcon14 again.
            case 9:
                {
                    KycViewModel viewModel = this.mViewModel;
                    if (viewModel != null) {
                        viewModel.model.profileImagePath.setValue(null);
                    }
                    break;
                }
            // photoImage, visible only while the first address line is non-empty, asks the
            // fragment to show its address picker.
            case 10:
                {
                    KycFragment handler = this.mHandler;
                    if (handler != null) {
                        handler.showAddressPicker();
                    }
                    break;
                }
            // docIcon6, the address-proof upload button, visible while addressImagePath is empty.
            case 11:
                {
                    KycFragment handler = this.mHandler;
                    if (handler != null) {
                        // This click comes from docIcon6. It clears isSelfie and
                        // uses a different picker code from the selfie button.
                        handler.isSecondaryOption = false;
                        // Uses the same permission gate as case 8; only the capture code passed
                        // below differs.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            PermissionHelper permissionHelper = PermissionHelper.getInstance();
                            androidx.fragment.app.FragmentActivity activity = handler.getActivity();
                            if (permissionHelper.requestMissingPermissions(activity, handler.permissions, 1022)) {
                                ((PhotoPickerActivity) handler.context).prepareCameraCapture(2012);
                            }
                            break;
                        }
                        ((PhotoPickerActivity) handler.context).prepareCameraCapture(2012);
                    }
                    break;
                }
            // docIcon1, the address-proof remove button; clearing the path sets 0x2 and shows
            // docIcon6 again.
            case 12:
                {
                    KycViewModel viewModel = this.mViewModel;
                    if (viewModel != null) {
                        viewModel.model.addressImagePath.setValue(null);
                    }
                    break;
                }
            // layoutAddressProofOption: moves on through the fragment's onNextClicked.
            case 13:
                {
                    KycFragment handler = this.mHandler;
                    if (handler != null) {
                        handler.onNextClicked();
                    }
                    break;
                }
            // label4, whose text switches between the two address-proof option strings, also calls
            // onNextClicked.
            case 14:
                {
                    KycFragment handler = this.mHandler;
                    if (handler != null) {
                        handler.onNextClicked();
                    }
                    break;
                }
            // backButton, labelled with btn_continue, puts the fragment's view-model model into a
            // Bundle under regStepOneReqModel and adds a SelectBankFragment through UiHelper.
            // handler.viewModel must be non-null here, or the call throws a NullPointerException.
            case 15:
                {
                    KycFragment handler = this.mHandler;
                    if (handler != null) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("regStepOneReqModel", handler.viewModel.model);
                        UiHelper uiHelper = UiHelper.getInstance();
                        Context context = handler.context;
                        SelectBankFragment fragment = SelectBankFragment.newInstance();
                        uiHelper.addFragment(context, fragment, "SelectBankFragment", bundle, com.melbevio.pop.R.id.frameLayoutMain, 2, false);
                    }
                    break;
                }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are taken and cleared under the lock, so a change reported during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The variables are read once, so the whole pass works from one snapshot even if a setter
        // runs meanwhile.
        boolean isDarkMode = this.mIsDarkMode;
        LocalizationManager localization = this.mLocalization;
        KycViewModel viewModel = this.mViewModel;
        // 0x4040 means dark mode changed or a full rebind is pending.
        long darkModeFlags = dirtyFlags & 0x4040L;
        int cardDocumentColor;
        int cardSelfieColor;
        int cardAddressProofColor;
        if (darkModeFlags != 0L) {
            if (darkModeFlags != 0L) {
                long flags;
                long extra;
                if (isDarkMode) {
                    flags = dirtyFlags | 0x400000L | 0x10000000L;
                    extra = 70368744177664L;
                } else {
                    flags = dirtyFlags | 0x200000L | 0x8000000L;
                    extra = 35184372088832L;
                }
                dirtyFlags = flags | extra;
            }
            CardView addressProofCard = backCard;
            // Each card gets sheetBlack in dark mode and white otherwise, resolved against that
            // card's own context.
            if (isDarkMode) {
                cardAddressProofColor = ViewDataBinding.getColorFromResource(addressProofCard, com.melbevio.pop.R.color.sheetBlack);
            } else {
                cardAddressProofColor = ViewDataBinding.getColorFromResource(addressProofCard, com.melbevio.pop.R.color.white);
            }
            CardView selfieCard = frontCard;
            if (isDarkMode) {
                cardSelfieColor = ViewDataBinding.getColorFromResource(selfieCard, com.melbevio.pop.R.color.sheetBlack);
            } else {
                cardSelfieColor = ViewDataBinding.getColorFromResource(selfieCard, com.melbevio.pop.R.color.white);
            }
            if (isDarkMode) {
                cardDocumentColor = ViewDataBinding.getColorFromResource(cardDocument, com.melbevio.pop.R.color.sheetBlack);
            } else {
                cardDocumentColor = ViewDataBinding.getColorFromResource(cardDocument, com.melbevio.pop.R.color.white);
            }
        } else {
            // These zeros never reach the cards, because the colour write below uses the same
            // 0x4040 mask.
            cardDocumentColor = 0;
            cardAddressProofColor = 0;
            cardSelfieColor = 0;
        }
        String continueText;
        String uploadSelfieText;
        String countryHint;
        String uploadText;
        String cityHint;
        String address1Hint;
        String pinCodeHint;
        String uploadAddressProofText;
        String orText;
        String address2Hint;
        String showVideoText;
        String uploadSelfieSubtitle;
        String selfieText;
        String frontSideText;
        String kycInfoText;
        // 0x4710 contains 0x4100, so this branch is taken on a localization change or a full
        // rebind when a manager is set. With no manager every string stays null.
        if ((dirtyFlags & 0x4710L) != 0L && (dirtyFlags & 0x4100L) != 0L && localization != null) {
            uploadSelfieText = localization.getString("lbl_upload_selfie");
            uploadSelfieSubtitle = localization.getString("s_lbl_upload_selfie");
            frontSideText = localization.getString("lbl_front_side");
            kycInfoText = localization.getString("info_kyc");
            selfieText = localization.getString("lbl_selfie");
            address1Hint = localization.getString("hnt_address1");
            cityHint = localization.getString("hnt_city");
            uploadText = localization.getString("btn_upload");
            showVideoText = localization.getString("btn_show_video");
            orText = localization.getString("lbl_or");
            address2Hint = localization.getString("hnt_address2");
            countryHint = localization.getString("hnt_country");
            pinCodeHint = localization.getString("hnt_pin_code");
            uploadAddressProofText = localization.getString("lbl_upload_address_proof");
            continueText = localization.getString("btn_continue");
        } else {
            address1Hint = null;
            continueText = null;
            cityHint = null;
            orText = null;
            address2Hint = null;
            frontSideText = null;
            countryHint = null;
            pinCodeHint = null;
            uploadSelfieSubtitle = null;
            kycInfoText = null;
            selfieText = null;
            showVideoText = null;
            uploadText = null;
            uploadAddressProofText = null;
            uploadSelfieText = null;
        }
        CustomerProfile model;
        String addressProofOptionText;
        int frontRemoveVisibility;
        String backSideText;
        String documentTitleText;
        String city;
        String pinCode;
        int selfieCaptureVisibility;
        String addressProofDescription;
        int addressDetailsVisibility;
        Drawable selfieDrawable;
        int selfieRemoveVisibility;
        String address2;
        String documentSubtitleText;
        int backSideVisibility;
        Drawable addressProofDrawable;
        int addressProofUploadVisibility;
        Drawable backDrawable;
        int backRemoveVisibility;
        String address1;
        Drawable frontDrawable;
        int addressProofLayoutVisibility;
        int addressProofRemoveVisibility;
        int backUploadVisibility;
        int frontUploadVisibility;
        // 0x7f1f covers any image path, the model or its four tracked properties, localization,
        // the view model, or a full rebind. Without a view model, model is null, so every
        // model-derived text is null and every image counts as empty.
        if ((dirtyFlags & 0x7f1fL) != 0L) {
            if (viewModel != null) {
                model = viewModel.model;
            } else {
                model = null;
            }
            // Registers the current model at slot 4, replacing any model registered earlier, so
            // its property reports arrive through onChangeModel.
            updateRegistration(4, model);
            // Stays GONE unless the first address line turns out to be empty below.
            addressProofLayoutVisibility = View.GONE;
            // 0x4211 covers the profile path, the model, the view model or a full rebind.
            long profileFlags = dirtyFlags & 0x4211L;
            if (profileFlags != 0L) {
                MutableLiveData<String> profileImagePath;
                if (model != null) {
                    profileImagePath = model.profileImagePath;
                } else {
                    profileImagePath = null;
                }
                // Observes the LiveData at slot 0, so a later setValue, such as the clear in case
                // 9, comes back as bit 0x1.
                updateLiveDataRegistration(0, profileImagePath);
                // TextUtils.isEmpty treats null and "" alike, so a null model, a null LiveData or
                // a null value all count as having no selfie.
                boolean empty = TextUtils.isEmpty(profileImagePath != null ? profileImagePath.getValue() : null);
                if (profileFlags != 0L) {
                    long flags;
                    long extra;
                    if (empty) {
                        flags = dirtyFlags | 0x100000L | 0x400000000L;
                        extra = 4503599627370496L;
                    } else {
                        flags = dirtyFlags | 0x80000L | 0x200000000L;
                        extra = 2251799813685248L;
                    }
                    dirtyFlags = flags | extra;
                }
                // Example: the path "" makes capture button docIcon14 VISIBLE, remove button
                // docIcon4 GONE and puts ic_upload on docIcon13. A stored path flips all three and
                // shows ic_upload_done.
                selfieCaptureVisibility = empty ? View.VISIBLE : View.GONE;
                Context context;
                int drawableId;
                if (empty) {
                    context = docIcon13.getContext();
                    drawableId = com.melbevio.pop.R.drawable.ic_upload;
                } else {
                    context = docIcon13.getContext();
                    drawableId = com.melbevio.pop.R.drawable.ic_upload_done;
                }
                selfieDrawable = AppCompatResources.getDrawable(context, drawableId);
                selfieRemoveVisibility = empty ? View.GONE : View.VISIBLE;
            } else {
                // These defaults apply only when 0x4211 is clear, and the selfie writes share that
                // mask, so they are never written.
                selfieDrawable = null;
                selfieRemoveVisibility = View.VISIBLE;
                selfieCaptureVisibility = View.VISIBLE;
            }
            // 0x4310 covers localization, the view model, the model or a full rebind; the ID type
            // chooses the document texts.
            long idTypeFlags = dirtyFlags & 0x4310L;
            if (idTypeFlags != 0L) {
                String idType;
                if (model != null) {
                    idType = model.getIdType();
                } else {
                    idType = null;
                }
                boolean isPassport;
                if (idType != null) {
                    // The comparison ignores case, so "passport" and "Passport" both match; null
                    // or any other value is treated as the non-passport document.
                    isPassport = idType.equalsIgnoreCase("PASSPORT");
                } else {
                    isPassport = false;
                }
                if (idTypeFlags != 0L) {
                    long flags;
                    long extra;
                    if (isPassport) {
                        flags = dirtyFlags | 0x10000L | 0x100000000L;
                        extra = 1099511627776L;
                    } else {
                        flags = dirtyFlags | 0x8000L | 0x80000000L;
                        extra = 549755813888L;
                    }
                    dirtyFlags = flags | extra;
                }
                if ((dirtyFlags & 0x4210L) != 0L) {
                    dirtyFlags |= isPassport ? 262144L : 131072L;
                }
                // Example: a passport gives label10 the lbl_upload_passport title and label7 the
                // s_lbl_upload_passport subtitle. Any other type gives lbl_upload_nic and
                // s_lbl_upload_nic.
                String titleKey = isPassport ? "lbl_upload_passport" : "lbl_upload_nic";
                String subtitleKey = isPassport ? "s_lbl_upload_passport" : "s_lbl_upload_nic";
                String backSideKey = isPassport ? "lbl_passport_upload" : "lbl_back_side";
                // Without a manager all three texts are null, while backSideVisibility is still
                // decided from the ID type.
                if (localization != null) {
                    documentTitleText = localization.getString(titleKey);
                    documentSubtitleText = localization.getString(subtitleKey);
                    backSideText = localization.getString(backSideKey);
                } else {
                    documentSubtitleText = null;
                    backSideText = null;
                    documentTitleText = null;
                }
                // Only a passport hides the back-side row. Any other or missing ID type keeps it
                // visible. For a passport, label2 gets the lbl_passport_upload label instead
                // of lbl_back_side.
                if ((dirtyFlags & 0x4210L) != 0L && isPassport) {
                    backSideVisibility = View.GONE;
                } else {
                    backSideVisibility = View.VISIBLE;
                }
            } else {
                documentSubtitleText = null;
                backSideText = null;
                documentTitleText = null;
                backSideVisibility = View.VISIBLE;
            }
            // Recomputed on model property 80 (0x800) as well as on changes of the model or view
            // model, or a full rebind.
            address2 = (dirtyFlags & 0x4a10L) != 0L && model != null ? model.getAddressLine2() : null;
            // 0x4212 covers the address image path or the model sources.
            long addressImageFlags = dirtyFlags & 0x4212L;
            if (addressImageFlags != 0L) {
                MutableLiveData<String> addressImagePath;
                if (model != null) {
                    addressImagePath = model.addressImagePath;
                } else {
                    addressImagePath = null;
                }
                // Observes slot 1; clearing this value in case 12 comes back as bit 0x2.
                updateLiveDataRegistration(1, addressImagePath);
                boolean empty = TextUtils.isEmpty(addressImagePath != null ? addressImagePath.getValue() : null);
                if (addressImageFlags != 0L) {
                    long flags;
                    long extra;
                    if (empty) {
                        flags = dirtyFlags | 0x1000000L | 0x1000000000000L;
                        extra = 18014398509481984L;
                    } else {
                        flags = dirtyFlags | 0x800000L | 0x800000000000L;
                        extra = 9007199254740992L;
                    }
                    dirtyFlags = flags | extra;
                }
                // Example: an empty path shows upload button docIcon6, hides remove button
                // docIcon1 and puts ic_upload on docIcon5. A stored path reverses this and shows
                // ic_upload_done.
                if (empty) {
                    addressProofUploadVisibility = View.VISIBLE;
                } else {
                    addressProofUploadVisibility = View.GONE;
                }
                addressProofRemoveVisibility = empty ? View.GONE : View.VISIBLE;
                Context context;
                int drawableId;
                if (empty) {
                    context = docIcon5.getContext();
                    drawableId = com.melbevio.pop.R.drawable.ic_upload;
                } else {
                    context = docIcon5.getContext();
                    drawableId = com.melbevio.pop.R.drawable.ic_upload_done;
                }
                addressProofDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                addressProofDrawable = null;
                addressProofUploadVisibility = View.VISIBLE;
                addressProofRemoveVisibility = View.VISIBLE;
            }
            // 0x4214 covers the back image path or the model sources.
            long backImageFlags = dirtyFlags & 0x4214L;
            if (backImageFlags != 0L) {
                MutableLiveData<String> backImagePath;
                if (model != null) {
                    backImagePath = model.backImagePath;
                } else {
                    backImagePath = null;
                }
                updateLiveDataRegistration(2, backImagePath);
                boolean empty = TextUtils.isEmpty(backImagePath != null ? backImagePath.getValue() : null);
                if (backImageFlags != 0L) {
                    long flags;
                    long extra;
                    if (empty) {
                        flags = dirtyFlags | 0x4000000L | 0x40000000L;
                        extra = 4398046511104L;
                    } else {
                        flags = dirtyFlags | 0x2000000L | 0x20000000L;
                        extra = 2199023255552L;
                    }
                    dirtyFlags = flags | extra;
                }
                // An empty path shows both back-side picker buttons (docIcon7 and docIcon8) and
                // hides remove button docIcon2; docIcon11 shows the matching status icon.
                backUploadVisibility = empty ? View.VISIBLE : View.GONE;
                backDrawable = AppCompatResources.getDrawable(docIcon11.getContext(),
                        empty ? com.melbevio.pop.R.drawable.ic_upload : com.melbevio.pop.R.drawable.ic_upload_done);
                backRemoveVisibility = empty ? View.GONE : View.VISIBLE;
            } else {
                backDrawable = null;
                backRemoveVisibility = View.VISIBLE;
                backUploadVisibility = View.VISIBLE;
            }
            // 0x4218 covers the front path or the model sources. It follows the same pattern, with
            // docIcon9 and docIcon10 as pickers, docIcon3 as the remove button and docIcon12 as
            // the status icon.
            long frontImageFlags = dirtyFlags & 0x4218L;
            if (frontImageFlags != 0L) {
                MutableLiveData<String> frontImagePath;
                if (model != null) {
                    frontImagePath = model.frontImagePath;
                } else {
                    frontImagePath = null;
                }
                updateLiveDataRegistration(3, frontImagePath);
                boolean empty = TextUtils.isEmpty(frontImagePath != null ? frontImagePath.getValue() : null);
                if (frontImageFlags != 0L) {
                    long flags;
                    long extra;
                    if (empty) {
                        flags = dirtyFlags | 0x4000000000L | 0x400000000000000L;
                        extra = 1152921504606846976L;
                    } else {
                        flags = dirtyFlags | 0x2000000000L | 0x200000000000000L;
                        extra = 576460752303423488L;
                    }
                    dirtyFlags = flags | extra;
                }
                frontRemoveVisibility = empty ? View.GONE : View.VISIBLE;
                frontUploadVisibility = empty ? View.VISIBLE : View.GONE;
                Context context;
                int drawableId;
                if (empty) {
                    context = docIcon12.getContext();
                    drawableId = com.melbevio.pop.R.drawable.ic_upload;
                } else {
                    context = docIcon12.getContext();
                    drawableId = com.melbevio.pop.R.drawable.ic_upload_done;
                }
                frontDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                frontDrawable = null;
                frontRemoveVisibility = View.VISIBLE;
                frontUploadVisibility = View.VISIBLE;
            }
            // The pin code follows model property 66 (0x2000).
            pinCode = (dirtyFlags & 0x6210L) != 0L && model != null ? model.getPincode() : null;
            // 0x4710 covers property 79, localization, the view model, the model or a full rebind.
            // The first address line drives both the address visibilities and the address-proof
            // texts.
            if ((dirtyFlags & 0x4710L) != 0L) {
                if (model != null) {
                    address1 = model.getAddressLine1();
                } else {
                    address1 = null;
                }
                // Example: "" or null hides photoImage and iconContainer and shows
                // layoutAddressProofUpload. A non-empty line such as "12 High St" shows the first
                // two and leaves the upload layout at its GONE default.
                boolean empty = TextUtils.isEmpty(address1);
                if ((dirtyFlags & 0x4610L) != 0L) {
                    long flags;
                    long extra;
                    if (empty) {
                        flags = dirtyFlags | 0x1000000000L;
                        extra = 72057594037927936L;
                    } else {
                        flags = dirtyFlags | 0x800000000L;
                        extra = 36028797018963968L;
                    }
                    dirtyFlags = flags | extra;
                }
                if ((dirtyFlags & 0x4710L) != 0L) {
                    long flags;
                    long extra;
                    if (empty) {
                        flags = dirtyFlags | 0x100000000000L;
                        extra = 1125899906842624L;
                    } else {
                        flags = dirtyFlags | 0x80000000000L;
                        extra = 562949953421312L;
                    }
                    dirtyFlags = flags | extra;
                }
                // Visibility is decided only under 0x4610, the mask its write uses. A pass
                // triggered only by localization keeps the VISIBLE defaults, and those are not
                // written.
                if ((dirtyFlags & 0x4610L) != 0L) {
                    addressDetailsVisibility = empty ? View.GONE : View.VISIBLE;
                    if (empty) {
                        addressProofLayoutVisibility = View.VISIBLE;
                    }
                } else {
                    addressProofLayoutVisibility = View.VISIBLE;
                    addressDetailsVisibility = View.VISIBLE;
                }
                // Example: an empty line puts btn_do_not_have_address_proof on label4 and
                // lbl_desc_upload_address_proof on label6; otherwise they get
                // btn_got_address_proof and lbl_address_details.
                String optionKey = empty ? "btn_do_not_have_address_proof" : "btn_got_address_proof";
                String descriptionKey = empty ? "lbl_desc_upload_address_proof" : "lbl_address_details";
                if (localization != null) {
                    addressProofOptionText = localization.getString(optionKey);
                    addressProofDescription = localization.getString(descriptionKey);
                } else {
                    addressProofOptionText = null;
                    addressProofDescription = null;
                }
            } else {
                addressProofOptionText = null;
                addressProofDescription = null;
                addressProofLayoutVisibility = View.VISIBLE;
                addressDetailsVisibility = View.VISIBLE;
                address1 = null;
            }
            // The city follows model property 20 (0x1000).
            city = (dirtyFlags & 0x5210L) != 0L && model != null ? model.getCityName() : null;
        } else {
            // No model-related bit is set, so these are placeholders only; every write of these
            // values below needs one of the 0x7f1f bits.
            address1 = null;
            model = null;
            addressProofLayoutVisibility = View.VISIBLE;
            addressDetailsVisibility = View.VISIBLE;
            backSideVisibility = View.VISIBLE;
            addressProofRemoveVisibility = View.VISIBLE;
            selfieDrawable = null;
            frontDrawable = null;
            backDrawable = null;
            addressProofDrawable = null;
            address2 = null;
            city = null;
            pinCode = null;
            backSideText = null;
            documentSubtitleText = null;
            documentTitleText = null;
            addressProofOptionText = null;
            addressProofDescription = null;
            addressProofUploadVisibility = View.VISIBLE;
            backRemoveVisibility = View.VISIBLE;
            backUploadVisibility = View.VISIBLE;
            frontRemoveVisibility = View.VISIBLE;
            frontUploadVisibility = View.VISIBLE;
            selfieRemoveVisibility = View.VISIBLE;
            selfieCaptureVisibility = View.VISIBLE;
        }
        // The button-enabled adapter receives the whole model. It reruns only on the model,
        // view-model or full-rebind bits, not when a single image path changes alone.
        if ((dirtyFlags & 0x4210L) != 0L) {
            ViewBindingAdapters.bindUploadButtonEnabled(backButton, model);
            layoutBackSide.setVisibility(backSideVisibility);
        }
        // Listeners are set only on a full rebind. The callback fields are final, so later passes
        // have nothing new to attach.
        if ((0x4000L & dirtyFlags) != 0L) {
            backButton.setOnClickListener(mCallback15);
            photoImage.setOnClickListener(mCallback10);
            docIcon1.setOnClickListener(mCallback12);
            docIcon2.setOnClickListener(mCallback7);
            docIcon3.setOnClickListener(mCallback4);
            docIcon4.setOnClickListener(mCallback9);
            docIcon6.setOnClickListener(mCallback11);
            docIcon7.setOnClickListener(mCallback6);
            docIcon8.setOnClickListener(mCallback5);
            docIcon9.setOnClickListener(mCallback3);
            docIcon10.setOnClickListener(mCallback2);
            docIcon14.setOnClickListener(mCallback8);
            layoutAddressProofOption.setOnClickListener(mCallback13);
            label4.setOnClickListener(mCallback14);
            label13.setOnClickListener(mCallback1);
        }
        // Writes the localized texts, such as btn_continue on backButton, info_kyc on label1 and
        // btn_show_video on label13.
        if ((dirtyFlags & 0x4100L) != 0L) {
            TextViewBindings.setTextIfChanged(backButton, continueText);
            TextViewBindings.setTextIfChanged(textAddress1Hint, address1Hint);
            TextViewBindings.setTextIfChanged(textAddress2Hint, address2Hint);
            TextViewBindings.setTextIfChanged(textCityHint, cityHint);
            TextViewBindings.setTextIfChanged(textPinCodeHint, pinCodeHint);
            TextViewBindings.setTextIfChanged(textCountryHint, countryHint);
            TextViewBindings.setTextIfChanged(textOr, orText);
            TextViewBindings.setTextIfChanged(label1, kycInfoText);
            TextViewBindings.setTextIfChanged(label3, frontSideText);
            TextViewBindings.setTextIfChanged(label5, selfieText);
            TextViewBindings.setTextIfChanged(label8, uploadSelfieSubtitle);
            TextViewBindings.setTextIfChanged(label9, uploadAddressProofText);
            TextViewBindings.setTextIfChanged(label11, uploadText);
            TextViewBindings.setTextIfChanged(label12, uploadSelfieText);
            TextViewBindings.setTextIfChanged(label13, showVideoText);
        }
        // Applies the colours chosen at the start of the pass to the three cards.
        if ((0x4040L & dirtyFlags) != 0L) {
            frontCard.setCardBackgroundColor(cardSelfieColor);
            backCard.setCardBackgroundColor(cardAddressProofColor);
            cardDocument.setCardBackgroundColor(cardDocumentColor);
        }
        // Address visibilities and the first address line are written together, because all of
        // them follow property 79 and the model.
        if ((dirtyFlags & 0x4610L) != 0L) {
            photoImage.setVisibility(addressDetailsVisibility);
            iconContainer.setVisibility(addressDetailsVisibility);
            layoutAddressProofUpload.setVisibility(addressProofLayoutVisibility);
            TextViewBindings.setTextIfChanged(textAddress1, address1);
        }
        if ((dirtyFlags & 0x4212L) != 0L) {
            docIcon1.setVisibility(addressProofRemoveVisibility);
            docIcon5.setImageDrawable(addressProofDrawable);
            docIcon6.setVisibility(addressProofUploadVisibility);
        }
        if ((dirtyFlags & 0x4214L) != 0L) {
            docIcon2.setVisibility(backRemoveVisibility);
            docIcon7.setVisibility(backUploadVisibility);
            docIcon8.setVisibility(backUploadVisibility);
            docIcon11.setImageDrawable(backDrawable);
        }
        if ((dirtyFlags & 0x4218L) != 0L) {
            docIcon3.setVisibility(frontRemoveVisibility);
            docIcon9.setVisibility(frontUploadVisibility);
            docIcon10.setVisibility(frontUploadVisibility);
            docIcon12.setImageDrawable(frontDrawable);
        }
        // Selfie views: remove button docIcon4, status icon docIcon13 and capture button
        // docIcon14.
        if ((dirtyFlags & 0x4211L) != 0L) {
            docIcon4.setVisibility(selfieRemoveVisibility);
            docIcon13.setImageDrawable(selfieDrawable);
            docIcon14.setVisibility(selfieCaptureVisibility);
        }
        if ((dirtyFlags & 0x4a10L) != 0L) {
            TextViewBindings.setTextIfChanged(textAddress2, address2);
        }
        if ((dirtyFlags & 0x5210L) != 0L) {
            TextViewBindings.setTextIfChanged(textCity, city);
        }
        if ((dirtyFlags & 0x6210L) != 0L) {
            TextViewBindings.setTextIfChanged(textPinCode, pinCode);
        }
        // label2 gets the back-side label, label7 the subtitle and label10 the title, all chosen
        // by the ID type.
        if ((dirtyFlags & 0x4310L) != 0L) {
            TextViewBindings.setTextIfChanged(label2, backSideText);
            TextViewBindings.setTextIfChanged(label7, documentSubtitleText);
            TextViewBindings.setTextIfChanged(label10, documentTitleText);
        }
        // label4 and label6 get the address-proof texts chosen from the first address line.
        if ((dirtyFlags & 0x4710L) != 0L) {
            TextViewBindings.setTextIfChanged(label4, addressProofOptionText);
            TextViewBindings.setTextIfChanged(label6, addressProofDescription);
        }
        // The toolbar include runs its own pending bindings last, whichever bits were set.
        toolbarBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // 0x4000 marks every binding for a full rebind
        synchronized (this) {
            mDirtyFlags = 16384L;
        }
        // The toolbar is invalidated as well, and requestRebind then schedules the full pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }
}
