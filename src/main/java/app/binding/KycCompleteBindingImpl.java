/*
 * Binds the KYC-complete layout by locating its views by slot and turning the single bound value,
 * isKycComplete, into the background colour of rootLayout. The setter and invalidateAll() set bits
 * in dirtyFlags and request a rebind. executeBindings() later takes and clears those bits under
 * the object's lock and applies only the updates whose bits are set. hasPendingBindings() reports
 * any bit still set, and setVariable() routes property id 49 to the typed setter.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbevio.pop.R;

public final class KycCompleteBindingImpl extends BaseKycCompleteBinding {
    /**
     * Maps layout view ids to binding slots 2 to 19; slot 0 is the root and slot 1 (rootLayout) is
     * found by its binding tag instead.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.llMainBanner, 2);
        sViewsWithIds.put(R.id.ivKycTitle, 3);
        sViewsWithIds.put(R.id.tvMainBannerTitle, 4);
        sViewsWithIds.put(R.id.tvMainBannerDescription, 5);
        sViewsWithIds.put(R.id.llCompleteKycTitle, 6);
        sViewsWithIds.put(R.id.tvCompleteKycTitle, 7);
        sViewsWithIds.put(R.id.ivKyc, 8);
        sViewsWithIds.put(R.id.tvCompleteKycDescription, 9);
        sViewsWithIds.put(R.id.tvCompleteKycHint, 10);
        sViewsWithIds.put(R.id.cvDocuments, 11);
        sViewsWithIds.put(R.id.llNicOrPassport, 12);
        sViewsWithIds.put(R.id.tvNicOrPassport, 13);
        sViewsWithIds.put(R.id.llAddressProof, 14);
        sViewsWithIds.put(R.id.tvAddressProof, 15);
        sViewsWithIds.put(R.id.llSelfie, 16);
        sViewsWithIds.put(R.id.tvSelfie, 17);
        sViewsWithIds.put(R.id.tvWillDoItLater, 18);
        sViewsWithIds.put(R.id.btnComplete, 19);
    }

    public long dirtyFlags;

    public KycCompleteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty slots and no included layouts; the resulting array is passed to the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private KycCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's argument order differs from slot order: for example
        // completeButton comes from slot 19 and rootLayout from slot 1.
        super(bindingComponent, root, ((Button) bindings[19]), ((ImageView) bindings[3]), ((LinearLayout) bindings[1]), ((TextView) bindings[15]), ((TextView) bindings[9]), ((TextView) bindings[10]), ((TextView) bindings[7]), ((TextView) bindings[5]), ((TextView) bindings[4]), ((TextView) bindings[13]), ((TextView) bindings[17]), ((TextView) bindings[18]));
        // This sets every bit, but the invalidateAll() call at the end of the constructor replaces it with
        // only 0x10.
        this.dirtyFlags = -1L;
        CardView mboundView11 = (CardView) bindings[11];
        ImageView mboundView8 = (ImageView) bindings[8];
        LinearLayout mboundView14 = (LinearLayout) bindings[14];
        RelativeLayout mboundView6 = (RelativeLayout) bindings[6];
        LinearLayout mboundView2 = (LinearLayout) bindings[2];
        LinearLayout mboundView12 = (LinearLayout) bindings[12];
        LinearLayout mboundView16 = (LinearLayout) bindings[16];
        this.rootLayout.setTag(null);
        RelativeLayout mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so the binding can be looked
        // up from the view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields there is never a field change to handle.
        return false;
    }

    @Override
    public void setKycComplete(boolean kycComplete) {
        // The field is written before the dirty bit is set, so a rebind that sees bit 0x1 reads
        // the new value; 49 is the same property id setVariable() matches.
        this.isKycComplete = kycComplete;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isKycComplete = this.isKycComplete;
        int boxInt1BlackPearlRSlitGray = 0;

        // 17 is 0x11, the isKycComplete bit or the invalidate-all bit. After construction
        // dirtyFlags is 0x10, and 0x10 & 17 is 0x10, so the first pass paints the background even
        // if setKycComplete() was never called, using false and hence slitGray.
        long dirtyFlagsAndLong3 = dirtyFlags & 17L;
        if (dirtyFlagsAndLong3 != 0) {

            if (dirtyFlagsAndLong3 != 0) {
                if (isKycComplete) {

                    dirtyFlags |= 64;
                } else {

                    dirtyFlags |= 32;
                }
            }
            if (isKycComplete) {
                // The colour is resolved against rootLayout's resources on each pass: true gives
                // blackPearl, false gives slitGray.
                boxInt1BlackPearlRSlitGray = getColorFromResource(this.rootLayout, R.color.blackPearl);
            } else {
                boxInt1BlackPearlRSlitGray = getColorFromResource(this.rootLayout, R.color.slitGray);
            }
        }

        if ((dirtyFlagsAndLong3) != 0) {
            // A new ColorDrawable is built on every pass that reaches here; the earlier background
            // is not reused.
            this.rootLayout.setBackground(new ColorDrawable(boxInt1BlackPearlRSlitGray));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the setters use, so a bit set on another thread is seen.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping pending single-variable bits; that loses nothing
            // because 0x10 alone makes executeBindings() redo every update this class has.
            dirtyFlags = 0x10L;
        }
        super.requestRebind();
    }
    // flag mapping
    //   flag 0 (0x1L): isKycComplete
    //   flag 4 (0x10L): invalidate all
    //   flag 5 (0x20L): isKycComplete ? R.color.blackPearl : R.color.slitGray (false)
    //   flag 6 (0x40L): isKycComplete ? R.color.blackPearl : R.color.slitGray (true)

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 49:
                // safeUnbox turns a null Boolean into false, so passing null clears the flag
                // instead of throwing.
                setKycComplete(safeUnbox((Boolean) variable));
                return true;
        }
        return false;
    }
}
