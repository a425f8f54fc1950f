/*
 * Binds one scratch card row: a title and a processing text from localization, the amount won, a
 * scratch cover image, and a background that follows the enabled state. Setters store into fields
 * held by ImageBaseBinding, set a dirty bit and request a rebind; executeBindings clears the bits
 * under lock and refreshes only the views whose inputs changed. A tap on the row hands the card to
 * the ResponseCallback stored through setImageState.
 */
package app.databinding3;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding4.TextViewBindings;
import app.listeners3.IndexedClickListener;
import app.network.ResponseCallback;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.ScratchCard;
import com.melbevio.pop.R;
import localization.LocalizationManager;
import androidx.appcompat.content.res.AppCompatResources;

public final class ScratchCardItemBindingImpl extends ImageBaseBinding implements IndexedClickListener.Callback {

    /**
     * Maps the card view, which has no binding expressions, to slot 6 so that mapBindings still
     * finds it.
     */
    public static final SparseIntArray viewIdMap;
    public final RelativeLayout layoutRoot;
    public final LinearLayout layoutContent;
    public final TextView textTitle;
    public final TextView textAmount;
    public final TextView textStatus;
    /**
     * Dirty bits: 1 card, 2 enabled, 4 details, 8 localization, 32 image-state callback, 64 full
     * refresh. The constructor narrows -1 to 64 through invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final IndexedClickListener mCallback;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.card_view, 6);
    }

    public ScratchCardItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Slots: 0 root, 1 content layout, 2 title, 3 amount, 4 status, 5 image passed to the base
        // class, 6 card view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    private ScratchCardItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (ImageView) views[5]);
        CardView cardView = (CardView) views[6];
        this.layoutRoot = (RelativeLayout) views[0];
        this.layoutRoot.setTag(null);
        this.layoutContent = (LinearLayout) views[1];
        this.layoutContent.setTag(null);
        this.textTitle = (TextView) views[2];
        this.textTitle.setTag(null);
        this.textAmount = (TextView) views[3];
        this.textAmount.setTag(null);
        this.textStatus = (TextView) views[4];
        this.textStatus.setTag(null);
        this.imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        mCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int position, Object model, int key) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        if (variableId == 36) {
            setViewModel((LocalizationManager) obj);
            return true;
        }
        if (variableId == 49) {
            // A null Boolean is unboxed to false.
            setEnabled(ViewDataBinding.safeUnbox((Boolean) obj));
            return true;
        }
        // Id 58 stores the card inline, while ids 36 and 49 go to the setters. Unknown ids return
        // false.
        if (variableId != 58) {
            return false;
        }
        mModel = (ScratchCard) obj;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(58);
        requestRebind();
        return true;
    }

    @Override
    public final void setViewModel(LocalizationManager manager) {
        iViewModel = manager;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void setImageState(ResponseCallback responseCallback) {
        imageState = responseCallback;
        synchronized (this) {
            // Bit 32 is in no mask in executeBindings; the callback is read only when the row is
            // tapped.
            mDirtyFlags |= 32;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void setTitle(String str) {
    }

    @Override
    public final void setDetails(AppUtils utils) {
        details = utils;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(91);
        requestRebind();
    }

    @Override
    public final void onItemClick(View view, int position) {
        ScratchCard mModel = this.mModel;
        ResponseCallback imageState = this.imageState;
        // With no callback set the tap is ignored; if a callback exists, a null card is still
        // passed to it.
        boolean z2 = false;
        if (imageState != null) {
            z2 = true;
        }
        if (z2) {
            imageState.onResponse(mModel);
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        ScratchCard mModel;
        AppUtils details;
        LocalizationManager iViewModel;
        Drawable drawableFromResId;
        int statusViewVisibility;
        String textViewAmount;
        boolean enabled;
        int layoutContentBackground;
        String txtTitle;
        String txtStatus;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        mModel = this.mModel;
        enabled = this.enabled;
        details = this.details;
        iViewModel = this.iViewModel;
        // Mask 69 covers card, details or full refresh, which are the inputs of the amount text.
        // Inside it, mask 65 limits the drawable and status work to card changes or a full
        // refresh.
        if ((mDirtyFlags & 69) != 0) {
            long dynamicDrawable = mDirtyFlags & 65;
            if (dynamicDrawable != 0) {
                Boolean isScratched;
                Boolean isProcessed;
                if (mModel != null) {
                    isScratched = mModel.getScratched();
                    isProcessed = mModel.getIsProcessed();
                } else {
                    isScratched = null;
                    isProcessed = null;
                }
                // Missing scratched or processed flags count as false. Example: scratched false
                // and processed true shows the scratch cover and hides the status text.
                boolean scratched = ViewDataBinding.safeUnbox(isScratched);
                boolean processed = ViewDataBinding.safeUnbox(isProcessed);
                if (dynamicDrawable != 0) {
                    if (scratched) {
                        // Bits 128 to 4096 only record which branch ran; no later check reads
                        // them.
                        mDirtyFlags |= 1024;
                    } else {
                        mDirtyFlags |= 512;
                    }
                }
                if ((mDirtyFlags & 65) != 0) {
                    if (processed) {
                        mDirtyFlags |= 256;
                    } else {
                        mDirtyFlags |= 128;
                    }
                }
                if (scratched) {
                    drawableFromResId = null;
                } else {
                    drawableFromResId = AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_scratch_card);
                }
                statusViewVisibility = processed ? View.GONE : View.VISIBLE;
            } else {
                drawableFromResId = null;
                statusViewVisibility = View.VISIBLE;
            }
            // A missing amount becomes 0.0. The amount is formatted only when details is set, and
            // the currency label from resources is put in front of it with a space.
            double amount = ViewDataBinding.safeUnbox(mModel != null ? mModel.getScratchCardAmount() : null);
            String formattedAmount = details != null ? AppUtils.formatMoney(amount) : null;
            textViewAmount = textAmount.getResources().getString(R.string.txt_mur) + " " + formattedAmount;
        } else {
            textViewAmount = null;
            drawableFromResId = null;
            statusViewVisibility = View.VISIBLE;
        }
        long enabledFlag = mDirtyFlags & 66;
        if (enabledFlag != 0) {
            if (enabledFlag != 0) {
                if (enabled) {
                    mDirtyFlags |= 4096;
                } else {
                    mDirtyFlags |= 2048;
                }
            }
            // Enabled uses sheetBlack for the content background; disabled uses
            // bottomNavigationLight.
            if (enabled) {
                layoutContentBackground = ViewDataBinding.getColorFromResource(layoutContent, R.color.sheetBlack);
            } else {
                layoutContentBackground = ViewDataBinding.getColorFromResource(layoutContent, R.color.bottomNavigationLight);
            }
        } else {
            layoutContentBackground = 0;
        }
        long l2 = mDirtyFlags & 72;
        // Mask 72 reacts to localization or full refresh; without localization both texts are set
        // to null.
        if (l2 != 0 && iViewModel != null) {
            txtTitle = iViewModel.getString("lbl_you_have_won");
            txtStatus = iViewModel.getString("lbl_processing");
        } else {
            txtTitle = null;
            txtStatus = null;
        }
        if ((mDirtyFlags & 64) != 0) {
            // The click listener is attached only on a full refresh, because it reads the card and
            // the callback at tap time.
            layoutRoot.setOnClickListener(mCallback);
        }
        if ((mDirtyFlags & 66) != 0) {
            layoutContent.setBackground(new ColorDrawable(layoutContentBackground));
        }
        if (l2 != 0) {
            TextViewBindings.setText(textTitle, txtTitle);
            TextViewBindings.setText(textStatus, txtStatus);
        }
        if ((mDirtyFlags & 69) != 0) {
            TextViewBindings.setText(textAmount, textViewAmount);
        }
        if ((mDirtyFlags & 65) != 0) {
            textStatus.setVisibility(statusViewVisibility);
            // A null drawable removes the scratch cover once the card is scratched.
            imageView.setBackground(drawableFromResId);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone makes every branch run, because each mask includes it.
            mDirtyFlags = 64;
        }
        requestRebind();
    }
}
