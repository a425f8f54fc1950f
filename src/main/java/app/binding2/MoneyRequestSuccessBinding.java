package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbevio.pop.R;

/**
 * Success-screen binding with no data variables. executeBindings never writes to the views.
 */
public final class MoneyRequestSuccessBinding extends MoneyRequestSuccessBaseBinding {
    public static final SparseIntArray SPARSE_INT_VIEW_IDS = new SparseIntArray();
    public long pendingFlags;

    public MoneyRequestSuccessBinding(DataBindingComponent bindingComponent, View view) {
        // Sixteen slots: 0 is the tagged root and 1 to 15 are found by id. The ScrollView,
        // background image and amounts layout are looked up but not kept.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 16, null, SPARSE_INT_VIEW_IDS);
        AppCompatTextView successButton = (AppCompatTextView) bindings[15];
        AppCompatTextView shareButton = (AppCompatTextView) bindings[8];
        AppCompatImageView backgroundImage = (AppCompatImageView) bindings[2];
        AppCompatImageView splitImage = (AppCompatImageView) bindings[3];
        AppCompatImageView qrImage = (AppCompatImageView) bindings[7];
        RelativeLayout requestAmountsDetails = (RelativeLayout) bindings[6];
        RelativeLayout rootLayout = (RelativeLayout) bindings[0];
        ScrollView mainContainer = (ScrollView) bindings[1];
        AppCompatTextView requestDetailsDate = (AppCompatTextView) bindings[5];
        AppCompatTextView requestDetailsTitle = (AppCompatTextView) bindings[4];
        AppCompatTextView amountDetails = (AppCompatTextView) bindings[10];
        AppCompatTextView description = (AppCompatTextView) bindings[14];
        AppCompatTextView requestedToName = (AppCompatTextView) bindings[12];
        AppCompatTextView amountLabel = (AppCompatTextView) bindings[9];
        AppCompatTextView descriptionLabel = (AppCompatTextView) bindings[13];
        AppCompatTextView requestedToLabel = (AppCompatTextView) bindings[11];
        super(bindingComponent, view, successButton, shareButton, splitImage, qrImage, rootLayout, requestDetailsDate, requestDetailsTitle, amountDetails, description, requestedToName, amountLabel, descriptionLabel, requestedToLabel);
        // Overwritten by invalidateAll, which leaves only bit 4.
        this.pendingFlags = -1;
        this.rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int flags, Object obj, int error) {
        return false;
    }

    /**
     * Only clears pending bits, so a rebind writes nothing.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No code tests bit 4. It only keeps hasPendingBindings true until the next executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 4;
        }
        requestRebind();
    }

    static {
        // Every slot except the root is located by id.
        SPARSE_INT_VIEW_IDS.put(R.id.svMoneyRequestSuccessMain, 1);
        SPARSE_INT_VIEW_IDS.put(R.id.ivBackgroundImage, 2);
        SPARSE_INT_VIEW_IDS.put(R.id.ivImageAddSplitSuccess, 3);
        SPARSE_INT_VIEW_IDS.put(R.id.tvMoneyRequestSuccess, 4);
        SPARSE_INT_VIEW_IDS.put(R.id.tvAddSplitSuccessDate, 5);
        SPARSE_INT_VIEW_IDS.put(R.id.rlMoneyRequestAmountsDetails, 6);
        SPARSE_INT_VIEW_IDS.put(R.id.ivMoneyRequestQR, 7);
        SPARSE_INT_VIEW_IDS.put(R.id.btShareMyQR, 8);
        SPARSE_INT_VIEW_IDS.put(R.id.tvTxtMoneyRequestSuccessAmount, 9);
        SPARSE_INT_VIEW_IDS.put(R.id.tvMoneyRequestSuccessAmount, 10);
        SPARSE_INT_VIEW_IDS.put(R.id.tvTxtSuccessRequestedTo, 11);
        SPARSE_INT_VIEW_IDS.put(R.id.tvSuccessRequestedToName, 12);
        SPARSE_INT_VIEW_IDS.put(R.id.tvTxtSuccessDescription, 13);
        SPARSE_INT_VIEW_IDS.put(R.id.tvSuccessDescription, 14);
        SPARSE_INT_VIEW_IDS.put(R.id.btMoneyRequestSuccess, 15);
    }
}
