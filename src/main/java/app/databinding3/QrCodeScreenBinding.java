/*
 * Binds the my-QR screen. Setters store the profile, labels, formatter, fragment, view model and
 * an active flag, each marking a dirty bit. executeBindings then redraws only the views those bits
 * affect. The view model's qrVisible LiveData is observed in slot 0, and a change there makes
 * onFieldChange mark bit 1. The next pass then decides which of the two buttons is enabled,
 * whether the save icon shows and which message appears. Button clicks come back through
 * onItemClick, which acts on the fragment: it switches bitmaps, updates qrVisible and the stored
 * "isQr" preference, or shares the QR bitmap.
 */
package app.databinding3;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melbevio.pop.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.binding.adapters.ViewBindingAdapters;
import app.binding4.TextViewBindings;
import app.listeners3.IndexedClickListener;
import app.qr.MyQRFragment;
import app.qr.MyQRViewModel;
import app.util.AppUtils;
import app.util.PermissionHelper;
import app.util.PrefsManager;
import app.util.UiHelper;
import com.dalneTor.domain.model.response.CustomerProfile2;
import localization.LocalizationManager;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class QrCodeScreenBinding extends QrCardBinding implements IndexedClickListener.Callback {

    /**
     * Puts the three unbound views into slots 11 to 13 of the mapBindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Pending-change bits: 1 qrVisible changed, 2 active, 4 info, 8 fragment, 16 formatter, 32
     * labels, 64 viewModel and 128 full rebind. executeBindings also ORs higher bits into its
     * local copy to choose branches.
     */
    public long mDirtyFlags;

    /**
     * Created with id 2 and attached to btnSecond.
     */
    public final IndexedClickListener showQrListener;

    /**
     * Created with id 3 and attached to btnFirst.
     */
    public final IndexedClickListener showBarcodeListener;

    /**
     * Created with id 1 and attached to qrImageView.
     */
    public final IndexedClickListener saveQrListener;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.rl, 11);
        sparseintarray.put(R.id.tvInitials, 12);
        sparseintarray.put(R.id.ivQrCode, 13);
    }

    public QrCodeScreenBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 14 slots, indices 0 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private QrCodeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnFirst comes from slot 10 and btnSecond from slot 9. Each index must match the slot
        // the layout gives that view.
        super(bindingComponent, root, (Button) bindings[10], (Button) bindings[9], (CardView) bindings[5], (CircleImageView) bindings[1], (ImageView) bindings[13], (AppCompatImageView) bindings[8], (ShimmerFrameLayout) bindings[7], (TextView) bindings[4], (TextView) bindings[12], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        RelativeLayout ready = (RelativeLayout) bindings[11];
        this.btnFirst.setTag(null);
        this.btnSecond.setTag(null);
        this.cardView.setTag(null);
        this.avatarView.setTag(null);
        this.qrImageView.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.shimmerLayout.setTag(null);
        this.titleView.setTag(null);
        this.mobileText.setTag(null);
        this.detailView.setTag(null);
        this.footerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.showQrListener = new IndexedClickListener(this, 2);
        this.showBarcodeListener = new IndexedClickListener(this, 3);
        this.saveQrListener = new IndexedClickListener(this, 1);
        // Sets only bit 128, so the first pass writes every view and registers the LiveData
        // observer.
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int index) {
        boolean changed = false;
        // Field id 0 is the qrVisible LiveData registered in executeBindings. Any other id reports
        // no change.
        if (fieldId != 0) {
            return false;
        }
        androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
        switch (index) {
            case 0: {
                synchronized (this) {
                    // Bit 1 makes the next pass re-read qrVisible. Returning true tells
                    // ViewDataBinding that a rebind is needed.
                    mDirtyFlags |= 1L;
                    changed = true;
                }
                break;
            }
        }
        return changed;
    }

    @Override
    public final void setLabels(LocalizationManager labels) {
        this.labels = labels;
        synchronized (this) {
            // Bit 32 re-reads the button labels and the message text.
            this.mDirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(36);
        this.requestRebind();
    }

    @Override
    public final void setActive(boolean active) {
        this.active = active;
        synchronized (this) {
            // Bit 2 recolours the card and the shimmer background.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(49);
        this.requestRebind();
    }

    @Override
    public final void setInfo(CustomerProfile2 info) {
        this.info = info;
        synchronized (this) {
            // Bit 4 re-reads the email, mobile number, name and avatar.
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(55);
        this.requestRebind();
    }

    @Override
    public final void setFormatter(AppUtils formatter) {
        this.formatter = formatter;
        synchronized (this) {
            // Bit 16 recomputes the initials used as the avatar fallback.
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(91);
        this.requestRebind();
    }

    @Override
    public final void setFragment(MyQRFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // No mask in executeBindings includes bit 8. fragment is read only when a click
            // arrives.
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(93);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(MyQRViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 64 moves the LiveData observer to the new view model's qrVisible and refreshes
            // every state that depends on it.
            this.mDirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(94);
        this.requestRebind();
    }

    // 1: save the QR image, 2: show the QR code, 3: show the barcode
    @Override
    public final void onItemClick(View view, int indexOfChild) {
        if (indexOfChild != 1) {
            if (indexOfChild != 2) {
                // Index 3 comes from btnFirst. It shows cachedBitmap, sets qrVisible to false,
                // stores "isQr" as false and makes qrImageView visible.
                if (indexOfChild == 3) {
                    MyQRFragment mFragment = this.fragment;
                    if (mFragment != null) {
                        mFragment.showQrBitmap(mFragment.cachedBitmap);
                        mFragment.viewModel.qrVisible.setValue(Boolean.FALSE);
                        PrefsManager.getInstance(mFragment.context).putBoolean("isQr", false);
                        mFragment.binding.qrImageView.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // Index 2 comes from btnSecond. It shows qrBitmap, sets qrVisible to true and
                // stores "isQr" as true; the qrVisible change then triggers a rebind through
                // onFieldChange.
                MyQRFragment mFragment = this.fragment;
                if (mFragment != null) {
                    mFragment.showQrBitmap(mFragment.qrBitmap);
                    mFragment.viewModel.qrVisible.setValue(Boolean.TRUE);
                    PrefsManager.getInstance(mFragment.context).putBoolean("isQr", true);
                }
            }
        } else {
            MyQRFragment mFragment = this.fragment;
            if (mFragment != null) {
                // On API 23 and later the storage permissions are requested first, with request
                // code 1022. Older versions skip that step and check only the drawable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PermissionHelper permissionHelper = PermissionHelper.getInstance();
                    androidx.fragment.app.FragmentActivity activity = mFragment.getActivity();
                    // Saves only when requestMissingPermissions returns true and the ivQrCode view has a
                    // drawable; otherwise the click does nothing. qrBitmap is the one saved.
                    if (permissionHelper.requestMissingPermissions(activity, mFragment.storagePermissions, 1022) && mFragment.binding.iconView.getDrawable() != null) {
                        UiHelper uiHelper = UiHelper.getInstance();
                        Bitmap qrBitmap = mFragment.qrBitmap;
                        Context context = mFragment.context;
                        uiHelper.shareBitmap(context, qrBitmap);
                    }
                } else if (mFragment.binding.iconView.getDrawable() != null) {
                    UiHelper uiHelper = UiHelper.getInstance();
                    Bitmap qrBitmap = mFragment.qrBitmap;
                    Context context = mFragment.context;
                    uiHelper.shareBitmap(context, qrBitmap);
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and zeroes the bits in one locked step; setters that run later mark the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean mActive = this.active;
        CustomerProfile2 data = this.info;
        AppUtils mFormatter = this.formatter;
        LocalizationManager mLabels = this.labels;
        MyQRViewModel mViewModel = this.viewModel;
        // 0x82 is bits 128 and 2: the colours depend only on the active flag.
        long activeFlags = 0x82L & dirtyFlags;
        int cardColor;
        int shimmerColor;
        if (activeFlags != 0L) {
            if (activeFlags != 0L) {
                if (mActive) {
                    dirtyFlags |= 0x2000L | 0x8000L;
                } else {
                    dirtyFlags |= 0x1000L | 0x4000L;
                }
            }
            // Example: with active true the card gets btnGray and the shimmer gets
            // bottomNavigationDark; with false they get blackPearl and txtLightGray.
            cardColor = ViewDataBinding.getColorFromResource(this.cardView, mActive ? R.color.btnGray : R.color.blackPearl);
            shimmerColor = ViewDataBinding.getColorFromResource(this.shimmerLayout, mActive ? R.color.bottomNavigationDark : R.color.txtLightGray);
        } else {
            shimmerColor = 0;
            cardColor = 0;
        }
        String emailId;
        int emailVisibility;
        String imagePath;
        String initials;
        String name;
        String mobileNo;
        // 0x94 is bits 128, 16 and 4. The name, image and initials depend on the profile, and the
        // initials also on the formatter. The email and mobile number use only the narrower mask
        // 0x84.
        if ((0x94L & dirtyFlags) != 0L) {
            long infoFlags = dirtyFlags & 0x84L;
            if (infoFlags != 0L) {
                if (data != null) {
                    mobileNo = data.getMobileNo();
                    emailId = data.getEmailId();
                } else {
                    mobileNo = null;
                    emailId = null;
                }
                // isEmpty treats both null and "" as empty, so a missing email sets titleView to
                // GONE rather than leaving a blank line.
                boolean emailEmpty = TextUtils.isEmpty(emailId);
                if (infoFlags != 0L) {
                    dirtyFlags |= emailEmpty ? 2048L : 1024L;
                }
                emailVisibility = emailEmpty ? View.GONE : View.VISIBLE;
            } else {
                mobileNo = null;
                emailId = null;
                emailVisibility = View.VISIBLE;
            }
            if (data != null) {
                name = data.getName();
                imagePath = data.getProfileImagePath();
            } else {
                imagePath = null;
                name = null;
            }
            initials = mFormatter != null ? AppUtils.getInitials(name) : null;
        } else {
            imagePath = null;
            initials = null;
            mobileNo = null;
            emailId = null;
            emailVisibility = View.VISIBLE;
            name = null;
        }
        String showQrLabel;
        String showBarcodeLabel;
        // 0xa0 is bits 128 and 32: the button labels change only with the label source.
        if ((dirtyFlags & 0xa0L) != 0L && mLabels != null) {
            showQrLabel = mLabels.getLabel("btn_show_qr");
            showBarcodeLabel = mLabels.getLabel("btn_show_barcode");
        } else {
            showQrLabel = null;
            showBarcodeLabel = null;
        }
        int downloadVisibility;
        boolean qrShown;
        boolean qrButtonEnabled;
        // 0xe1 is bits 128, 64, 32 and 1. The QR state depends on the view model and its LiveData,
        // and the message also depends on the labels.
        if ((dirtyFlags & 0xe1L) != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> showQr;
            if (mViewModel != null) {
                showQr = mViewModel.qrVisible;
            } else {
                showQr = null;
            }
            downloadVisibility = View.VISIBLE;
            // Registers an observer on qrVisible in slot 0 and replaces any earlier one; a null
            // view model clears the slot. Each pass that reaches this line registers again, so a
            // new view model is observed from then on.
            this.updateLiveDataRegistration(0, showQr);
            // A null LiveData or a null value unboxes to false, which is treated as the QR not
            // being shown.
            qrShown = ViewDataBinding.safeUnbox(showQr != null ? showQr.getValue() : null);
            if ((dirtyFlags & 0xc1L) != 0L) {
                dirtyFlags |= qrShown ? 512L : 256L;
            }
            if ((dirtyFlags & 0xe1L) != 0L) {
                if (qrShown) {
                    // Marks which message the next block must fetch: 0x20000 for msg_show_barcode
                    // when the QR is shown, and 0x10000 for msg_barcode otherwise.
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xc1L) != 0L) {
                if (!qrShown) {
                    // Example: qrShown false makes qrImageView INVISIBLE and enables btnSecond.
                    // qrShown true keeps qrImageView VISIBLE and enables btnFirst instead.
                    downloadVisibility = View.INVISIBLE;
                }
                qrButtonEnabled = ViewDataBinding.safeUnbox(!qrShown);
            } else {
                downloadVisibility = View.VISIBLE;
                qrButtonEnabled = false;
            }
        } else {
            qrShown = false;
            downloadVisibility = View.VISIBLE;
            qrButtonEnabled = false;
        }
        String barcodeMessage;
        String showBarcodeMessage;
        if ((dirtyFlags & 0x30000L) != 0L) {
            if ((dirtyFlags & 0x20000L) != 0L && mLabels != null) {
                showBarcodeMessage = mLabels.getLabel("msg_show_barcode");
            } else {
                showBarcodeMessage = null;
            }
            if ((dirtyFlags & 0x10000L) != 0L && mLabels != null) {
                barcodeMessage = mLabels.getLabel("msg_barcode");
            } else {
                barcodeMessage = null;
            }
        } else {
            showBarcodeMessage = null;
            barcodeMessage = null;
        }
        // qrShown chooses which of the two fetched messages ends up in detailView. When none of
        // the QR inputs changed, the message is left alone.
        long messageFlags = dirtyFlags & 0xe1L;
        if (messageFlags != 0L) {
            if (qrShown) {
                barcodeMessage = showBarcodeMessage;
            }
        } else {
            barcodeMessage = null;
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            this.btnFirst.setEnabled(qrShown);
            this.btnSecond.setEnabled(qrButtonEnabled);
            this.qrImageView.setVisibility(downloadVisibility);
        }
        // Listeners are attached only on a full pass: btnFirst gets id 3, btnSecond id 2 and
        // qrImageView id 1.
        if ((0x80L & dirtyFlags) != 0L) {
            this.btnFirst.setOnClickListener(this.showBarcodeListener);
            this.btnSecond.setOnClickListener(this.showQrListener);
            this.qrImageView.setOnClickListener(this.saveQrListener);
        }
        if ((dirtyFlags & 0xa0L) != 0L) {
            TextViewBindings.setText(this.btnFirst, showBarcodeLabel);
            TextViewBindings.setText(this.btnSecond, showQrLabel);
        }
        if ((0x82L & dirtyFlags) != 0L) {
            this.cardView.setCardBackgroundColor(cardColor);
            ViewBindingAdapter.setBackground(this.shimmerLayout, Converters.convertColorToDrawable(shimmerColor));
        }
        if ((0x94L & dirtyFlags) != 0L) {
            // Passes subtitleView (the tvInitials view) and the computed initials to
            // loadImageWithFallback together with the image path.
            ViewBindingAdapters.loadImageWithFallback(this.avatarView, imagePath, null, this.subtitleView, initials);
        }
        if ((dirtyFlags & 0x84L) != 0L) {
            // titleView shows the email and is hidden when the email is empty.
            TextViewBindings.setText(this.titleView, emailId);
            this.titleView.setVisibility(emailVisibility);
            TextViewBindings.setText(this.mobileText, mobileNo);
            TextViewBindings.setText(this.footerView, name);
        }
        if (messageFlags != 0L) {
            TextViewBindings.setText(this.detailView, barcodeMessage);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 is part of every input mask in executeBindings, so this bit alone recomputes all
            // views.
            this.mDirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setLabels((LocalizationManager) variable);
                return true;
            case 49:
                // safeUnbox turns a null Boolean into false.
                setActive(safeUnbox((Boolean) variable));
                return true;
            case 55:
                setInfo((CustomerProfile2) variable);
                return true;
            case 91:
                setFormatter((AppUtils) variable);
                return true;
            case 93:
                setFragment((MyQRFragment) variable);
                return true;
            case 94:
                setViewModel((MyQRViewModel) variable);
                return true;
        }
        return false;
    }
}
