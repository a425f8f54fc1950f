/*
 * Binds the dashboard header, whose only live variable is the loading flag. On each pass where
 * loading changed or a full pass was requested, the ten toolbar icons are tinted blackPearl while
 * loading and white otherwise. The constructor maps twenty-six view slots, clears the binding tags
 * on the toolbar and the icons it tints, registers itself on the root and queues the first full
 * pass. setLoading and invalidateAll feed the dirty bits 1 and 4, which executeBindings reads and
 * clears. setStrings accepts a value but keeps nothing.
 */
package app.databinding2;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import de.hdodenhof.circleimageview.CircleImageView;
import localization.LocalizationManager;

public final class DashboardHeaderBinding extends MainScreenBinding {

    /**
     * Slots 11 to 25 are located by resource id, not by a binding tag. Slots 0 to 10 are the
     * tagged views, and the 26 in the public constructor is one past the highest slot.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The invalidateAll() call in the constructor then replaces it with exactly 4.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melbevio.pop.R.id.rlCommonView, 11);
        sViewsWithIds.put(com.melbevio.pop.R.id.tvTitle, 12);
        sViewsWithIds.put(com.melbevio.pop.R.id.llToolbarTabs, 13);
        sViewsWithIds.put(com.melbevio.pop.R.id.toolbarTab1, 14);
        sViewsWithIds.put(com.melbevio.pop.R.id.toolbarTab2, 15);
        sViewsWithIds.put(com.melbevio.pop.R.id.toolbarTab3, 16);
        sViewsWithIds.put(com.melbevio.pop.R.id.rlEndOptions, 17);
        sViewsWithIds.put(com.melbevio.pop.R.id.llEndOptions, 18);
        sViewsWithIds.put(com.melbevio.pop.R.id.tvSelectedFilter, 19);
        sViewsWithIds.put(com.melbevio.pop.R.id.rlDashboardView, 20);
        sViewsWithIds.put(com.melbevio.pop.R.id.profileImage, 21);
        sViewsWithIds.put(com.melbevio.pop.R.id.tvWelcomeText, 22);
        sViewsWithIds.put(com.melbevio.pop.R.id.tvNameOfUser, 23);
        sViewsWithIds.put(com.melbevio.pop.R.id.rlNotification, 24);
        sViewsWithIds.put(com.melbevio.pop.R.id.ivNotificationBadge, 25);
    }


    /**
     * mapBindings walks the root once and fills the 26-slot array. The private constructor casts
     * each slot to the type its base field expects, so a layout with a different view at a slot
     * throws ClassCastException during construction.
     */
    public DashboardHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    // The views are mapped once and handed to the base constructor.
    private DashboardHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                ((AppCompatImageView) bindings[1]),
                ((AppCompatImageView) bindings[2]),
                ((AppCompatImageView) bindings[3]),
                ((AppCompatImageView) bindings[5]),
                (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[25],
                (AppCompatImageView) bindings[7],
                ((AppCompatImageView) bindings[4]),
                ((LinearLayout) bindings[18]),
                ((LinearLayout) bindings[13]),
                (CircleImageView) bindings[21],
                ((RelativeLayout) bindings[11]),
                ((RelativeLayout) bindings[20]),
                ((LinearLayout) bindings[17]),
                ((RelativeLayout) bindings[24]),
                (Toolbar) bindings[0],
                (AppCompatImageView) bindings[14],
                (AppCompatImageView) bindings[15],
                (AppCompatImageView) bindings[16],
                (TextView) bindings[23],
                (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[12],
                (TextView) bindings[22]);
        // mapBindings has already read these views' binding tags, and clearing them afterwards
        // removes those markers from the views.
        ivBack.setTag(null);
        ivSearch.setTag(null);
        ivNotifications.setTag(null);
        ivMenu.setTag(null);
        ivCart.setTag(null);
        ivWallet.setTag(null);
        ivHome.setTag(null);
        ivProfile.setTag(null);
        ivRewards.setTag(null);
        ivHelp.setTag(null);
        toolbar.setTag(null);
        // Stores this binding on the root under the dataBinding id so it can be retrieved from the
        // root view later.
        root.setTag(com.melbevio.pop.R.id.dataBinding, this);
        // Replaces the initial -1 with 4 and asks for a rebind. Since 4 is inside mask 5, the
        // first pass tints every icon for whatever loading holds at that time.
        invalidateAll();
    }


    /**
     * No observed fields are handled here, and returning false means no such change triggers a
     * rebind.
     */
    @Override
    public final boolean onFieldChange(int id, Object targetObject, int candidateBits) {
        return false;
    }

    /**
     * Accepts a value but does not store it, mark a bit or request a rebind, so localized strings
     * do not reach this header through this setter.
     */
    @Override
    public final void setStrings(LocalizationManager params) {
        return;
    }

    /**
     * Dirty bit 1 falls inside mask 5 of executeBindings, so the next pass retints all ten icons.
     * 49 is the property id that setVariable maps back to this setter.
     */
    @Override
    public final void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(49);
        this.requestRebind();
    }

    /**
     * Worked case: after construction the flags are 4, and setLoading(true) before the first pass
     * makes them 5. The pass below then resolves blackPearl for each icon and applies it. With
     * flags 0, neither the colour lookups nor the tint calls run.
     */
    @Override
    public final void executeBindings() {
        boolean localloading;
        long localMirtyFlags;
        int ivHomeivHomeImageTintAndroidAttrColorCustomERROR;
        int ivWalletivWalletImageTintAndroidAttrColorCustomERROR;
        int ivSearchivSearchImageTintAndroidAttrColorCustomERROR;
        int ivCartivCartImageTintAndroidAttrColorCustomERROR;
        int ivMenuivMenuImageTintAndroidAttrColorCustomERROR;
        int ivProfileivProfileImageTintAndroidAttrColorCustomERROR;
        int ivBackivBackImageTintAndroidAttrColorCustomERROR;
        int ivRewardsivRewardsImageTintAndroidAttrColorCustomERROR;
        int ivHelpivHelpImageTintAndroidAttrColorCustomERROR;
        int ivNotificationsivNotificationsImageTintAndroidAttrColorCustomERROR;
        // Reads and clears the bits in one locked step, so a setLoading call that lands during the
        // pass sets a fresh bit for the following pass instead of being lost.
        synchronized (this) {
            localMirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // loading is read once, after the snapshot, so all ten icons in a pass get colours for the
        // same value.
        localloading = this.loading;
        // 5 = 1 | 4: loading has changed, or this is the full pass queued by invalidateAll().
        if ((localMirtyFlags & 5L) != 0L) {
            if ((localMirtyFlags & 5L) != 0L) {
                if (localloading) {
                    localMirtyFlags |= 0x10L;
                    localMirtyFlags |= 0x40L;
                    localMirtyFlags |= 0x100L;
                    localMirtyFlags |= 0x400L;
                    localMirtyFlags |= 0x1000L;
                    localMirtyFlags |= 0x4000L;
                    localMirtyFlags |= 0x10000L;
                    localMirtyFlags |= 0x40000L;
                    localMirtyFlags |= 0x100000L;
                    localMirtyFlags |= 0x400000L;
                } else {
                    localMirtyFlags |= 8L;
                    localMirtyFlags |= 0x20L;
                    localMirtyFlags |= 0x80L;
                    localMirtyFlags |= 0x200L;
                    localMirtyFlags |= 0x800L;
                    localMirtyFlags |= 0x2000L;
                    localMirtyFlags |= 0x8000L;
                    localMirtyFlags |= 0x20000L;
                    localMirtyFlags |= 0x80000L;
                    localMirtyFlags |= 0x200000L;
                }
            }
            // getColorFromResource resolves each colour through the icon's own context. loading
            // picks blackPearl, otherwise white.
            ivHomeivHomeImageTintAndroidAttrColorCustomERROR = localloading ? getColorFromResource(this.ivHome, com.melbevio.pop.R.color.blackPearl) : getColorFromResource(this.ivHome, com.melbevio.pop.R.color.white);
            ivWalletivWalletImageTintAndroidAttrColorCustomERROR = localloading ? getColorFromResource(this.ivWallet, com.melbevio.pop.R.color.blackPearl) : getColorFromResource(this.ivWallet, com.melbevio.pop.R.color.white);
            ivSearchivSearchImageTintAndroidAttrColorCustomERROR = localloading ? getColorFromResource(this.ivSearch, com.melbevio.pop.R.color.blackPearl) : getColorFromResource(this.ivSearch, com.melbevio.pop.R.color.white);
            ivCartivCartImageTintAndroidAttrColorCustomERROR = localloading ? getColorFromResource(this.ivCart, com.melbevio.pop.R.color.blackPearl) : getColorFromResource(this.ivCart, com.melbevio.pop.R.color.white);
            ivMenuivMenuImageTintAndroidAttrColorCustomERROR = localloading ? getColorFromResource(this.ivMenu, com.melbevio.pop.R.color.blackPearl) : getColorFromResource(this.ivMenu, com.melbevio.pop.R.color.white);
            ivProfileivProfileImageTintAndroidAttrColorCustomERROR = localloading ? getColorFromResource(this.ivProfile, com.melbevio.pop.R.color.blackPearl) : getColorFromResource(this.ivProfile, com.melbevio.pop.R.color.white);
            ivBackivBackImageTintAndroidAttrColorCustomERROR = localloading ? getColorFromResource(this.ivBack, com.melbevio.pop.R.color.blackPearl) : getColorFromResource(this.ivBack, com.melbevio.pop.R.color.white);
            ivRewardsivRewardsImageTintAndroidAttrColorCustomERROR = localloading ? getColorFromResource(this.ivRewards, com.melbevio.pop.R.color.blackPearl) : getColorFromResource(this.ivRewards, com.melbevio.pop.R.color.white);
            ivHelpivHelpImageTintAndroidAttrColorCustomERROR = localloading ? getColorFromResource(this.ivHelp, com.melbevio.pop.R.color.blackPearl) : getColorFromResource(this.ivHelp, com.melbevio.pop.R.color.white);
            ivNotificationsivNotificationsImageTintAndroidAttrColorCustomERROR = localloading ? getColorFromResource(this.ivNotifications, com.melbevio.pop.R.color.blackPearl) : getColorFromResource(this.ivNotifications, com.melbevio.pop.R.color.white);
        } else {
            // Placeholder colours. The tint block below tests the same mask 5, so these zeros are
            // never applied to a view.
            ivHomeivHomeImageTintAndroidAttrColorCustomERROR = 0;
            ivWalletivWalletImageTintAndroidAttrColorCustomERROR = 0;
            ivSearchivSearchImageTintAndroidAttrColorCustomERROR = 0;
            ivCartivCartImageTintAndroidAttrColorCustomERROR = 0;
            ivMenuivMenuImageTintAndroidAttrColorCustomERROR = 0;
            ivProfileivProfileImageTintAndroidAttrColorCustomERROR = 0;
            ivBackivBackImageTintAndroidAttrColorCustomERROR = 0;
            ivRewardsivRewardsImageTintAndroidAttrColorCustomERROR = 0;
            ivHelpivHelpImageTintAndroidAttrColorCustomERROR = 0;
            ivNotificationsivNotificationsImageTintAndroidAttrColorCustomERROR = 0;
        }
        // setImageTintList exists on ImageView only from API 21, so on older devices the colours
        // are computed but no tint is set. ColorStateList.valueOf makes a single-colour list that
        // is used for every view state.
        if (((localMirtyFlags & 5L) != 0L) && (getBuildSdkInt() >= 21)) {
            this.ivBack.setImageTintList(ColorStateList.valueOf(ivBackivBackImageTintAndroidAttrColorCustomERROR));
            this.ivSearch.setImageTintList(ColorStateList.valueOf(ivSearchivSearchImageTintAndroidAttrColorCustomERROR));
            this.ivNotifications.setImageTintList(ColorStateList.valueOf(ivNotificationsivNotificationsImageTintAndroidAttrColorCustomERROR));
            this.ivMenu.setImageTintList(ColorStateList.valueOf(ivMenuivMenuImageTintAndroidAttrColorCustomERROR));
            this.ivCart.setImageTintList(ColorStateList.valueOf(ivCartivCartImageTintAndroidAttrColorCustomERROR));
            this.ivWallet.setImageTintList(ColorStateList.valueOf(ivWalletivWalletImageTintAndroidAttrColorCustomERROR));
            this.ivHome.setImageTintList(ColorStateList.valueOf(ivHomeivHomeImageTintAndroidAttrColorCustomERROR));
            this.ivProfile.setImageTintList(ColorStateList.valueOf(ivProfileivProfileImageTintAndroidAttrColorCustomERROR));
            this.ivRewards.setImageTintList(ColorStateList.valueOf(ivRewardsivRewardsImageTintAndroidAttrColorCustomERROR));
            this.ivHelp.setImageTintList(ColorStateList.valueOf(ivHelpivHelpImageTintAndroidAttrColorCustomERROR));
        }
    }

    /**
     * True while any bit remains, including the 4 left by the constructor until the first pass
     * clears it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Assigns rather than ORs, dropping a pending 1. That is harmless because 4 alone satisfies
     * mask 5 and the pass rereads loading.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 49:
                // safeUnbox turns a null Boolean into false, so setVariable(49, null) clears
                // loading instead of throwing.
                setLoading(safeUnbox((Boolean) variable));
                return true;
        }
        return false;
    }
}
