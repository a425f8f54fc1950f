/*
 * Binds the profile screen. The customer's name, email, mobile number and photo come from a
 * CustomerProfile2, and a flagged state switches the fingerprint card and title colours. Localized
 * fingerprint texts come from a LocalizationManager, and a stored preference decides whether the
 * fingerprint card shows. Each of five setters stores its variable, ORs one bit into mDirtyFlags
 * and requests a rebind. executeBindings snapshots and clears those bits under the lock, computes
 * values per group, then writes only the views whose mask matches. The bits are 0x1 flagged, 0x2
 * detail, 0x4 viewModel, 0x8 viewData, 0x10 item and 0x20 for a full refresh, which every view
 * mask includes.
 */
package app.databinding3;

import android.os.Build;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.CustomerProfile2;

import de.hdodenhof.circleimageview.CircleImageView;
import security.BiometricHelper;
import app.binding.adapters.ViewBindingAdapters;
import localization.LocalizationManager;
import androidx.appcompat.content.res.AppCompatResources;
import app.binding4.TextViewBindings;
import app.util.AppUtils;
import app.util.PrefsManager;

public final class FragmentProfileBinding extends CardDetailBinding {

    /**
     * Layout ids that mapBindings looks up by id, each given a slot from 9 to 18; slots 0 to 8
     * hold the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.melbevio.pop.R.id.flProfileTop, 9);
        sViewsWithIds.put(com.melbevio.pop.R.id.llProfileBackground, 10);
        sViewsWithIds.put(com.melbevio.pop.R.id.rlProfileDetails, 11);
        sViewsWithIds.put(com.melbevio.pop.R.id.ivFingerPrint, 12);
        sViewsWithIds.put(com.melbevio.pop.R.id.llFingerPrint, 13);
        sViewsWithIds.put(com.melbevio.pop.R.id.rvProfileOptions, 14);
        sViewsWithIds.put(com.melbevio.pop.R.id.tvVersionNo, 15);
        sViewsWithIds.put(com.melbevio.pop.R.id.rlProfileImage, 16);
        sViewsWithIds.put(com.melbevio.pop.R.id.rlTransactionDetailsFromAccBankLogo, 17);
        sViewsWithIds.put(com.melbevio.pop.R.id.ivEditProfile, 18);
    }

    public FragmentProfileBinding(DataBindingComponent bindingComponent, View root) {
        // 19 is the slot count, covering indices 0 to 18 as cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private FragmentProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (CardView) bindings[4],
                (AppCompatImageView) bindings[18],
                (CircleImageView) bindings[8],
                (RecyclerView) bindings[14],
                (TextView) bindings[3],
                (AppCompatTextView) bindings[7],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[5],
                (TextView) bindings[15]);
        // Views that are mapped but not kept as fields; the casts still check their types
        FrameLayout profileTopLayout = (FrameLayout) bindings[9];
        AppCompatImageView fingerprintImage = (AppCompatImageView) bindings[12];
        LinearLayout fingerprintLayout = (LinearLayout) bindings[13];
        LinearLayout profileBackgroundLayout = (LinearLayout) bindings[10];
        LinearLayout profileDetailsLayout = (LinearLayout) bindings[11];
        RelativeLayout profileImageLayout = (RelativeLayout) bindings[16];
        RelativeLayout bankLogoLayout = (RelativeLayout) bindings[17];

        // Clears the tags of the eight views that executeBindings writes, plus the root
        // NestedScrollView.
        this.fingerprintCard.setTag(null);
        this.avatarView.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.enableButtonText.setTag(null);
        this.emailText.setTag(null);
        this.nameText.setTag(null);
        this.fingerprintInfoText.setTag(null);
        this.fingerprintTitleText.setTag(null);
        // Lets the binding be found from its root view.
        root.setTag(com.melbevio.pop.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final void setViewData(LocalizationManager ViewData) {
        this.viewData = ViewData;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Each setter pairs its dirty bit with a property id, 36 here, that setVariable maps back
        // to the same setter.
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setFlagged(Boolean Flagged) {
        this.flagged = Flagged;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void setDetail(CustomerProfile2 Detail) {
        this.detail = Detail;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void setItem(PrefsManager Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }

    @Override
    public final void setViewModel(AppUtils ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean flagged = this.flagged;
        CustomerProfile2 detail = this.detail;
        AppUtils viewModel = this.viewModel;
        LocalizationManager viewData = this.viewData;
        PrefsManager item = this.item;
        // Stays VISIBLE unless the preference check below hides it, and is only written when 0x30
        // matches.
        int fingerprintVisibility = View.VISIBLE;
        // 0x21 means flagged or full refresh.
        long flaggedDirty = dirtyFlags & 0x21L;
        int titleTextColor;
        int cardBackgroundColor;
        if (flaggedDirty != 0L) {
            // safeUnbox turns a null flag into false, so no flag gives a blackPearl title on a
            // white card, while true gives aquamarine on sheetBlack.
            boolean isFlagged = ViewDataBinding.safeUnbox(flagged);
            if (flaggedDirty != 0L) {
                if (isFlagged) {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x200000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000L | 0x100000L;
                }
            }
            titleTextColor = ViewDataBinding.getColorFromResource(titleText,
                    isFlagged ? com.melbevio.pop.R.color.aquamarine : com.melbevio.pop.R.color.blackPearl);
            cardBackgroundColor = ViewDataBinding.getColorFromResource(fingerprintCard,
                    isFlagged ? com.melbevio.pop.R.color.sheetBlack : com.melbevio.pop.R.color.white);
        } else {
            // These zeros are never written, because the colour setters below run under the same
            // 0x21 mask that fills the real values.
            cardBackgroundColor = 0;
            titleTextColor = 0;
        }

        String titleCaseName;
        String emailId;
        String mobileNo;
        int emailVisibility;
        String profileImagePath;
        int mobileVisibility;
        int nameVisibility;
        // 0x26 means detail, viewModel or full refresh; viewModel matters only to the title-cased
        // name.
        if ((dirtyFlags & 0x26L) != 0L) {
            // Email, mobile and image path are recomputed only for detail or full refresh. That is
            // the same 0x22 mask that guards their view writes, so the defaults in the else branch
            // never reach a view.
            long detailDirty = dirtyFlags & 0x22L;
            if (detailDirty != 0L) {
                if (detail != null) {
                    emailId = detail.getEmailId();
                    mobileNo = detail.getMobileNo();
                    profileImagePath = detail.getProfileImagePath();
                } else {
                    emailId = null;
                    mobileNo = null;
                    profileImagePath = null;
                }
                // TextUtils.isEmpty is true for both null and "", so a missing detail and an empty
                // email alike hide the view. For example, an empty email with a non-empty mobile
                // leaves emailText GONE and titleText VISIBLE.
                boolean emailEmpty = TextUtils.isEmpty(emailId);
                boolean mobileEmpty = TextUtils.isEmpty(mobileNo);
                if (detailDirty != 0L) {
                    dirtyFlags |= emailEmpty ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x22L) != 0L) {
                    dirtyFlags |= mobileEmpty ? 0x2000L : 0x1000L;
                }
                emailVisibility = emailEmpty ? View.GONE : View.VISIBLE;
                mobileVisibility = mobileEmpty ? View.GONE : View.VISIBLE;
            } else {
                emailId = null;
                mobileNo = null;
                emailVisibility = View.VISIBLE;
                profileImagePath = null;
                mobileVisibility = View.VISIBLE;
            }
            String name;
            // The name is read whenever this block runs, so a viewModel change can redo the title
            // case even when detail did not change.
            if (detail != null) {
                name = detail.getName();
            } else {
                name = null;
            }
            long nameDirty = dirtyFlags & 0x22L;
            if (nameDirty != 0L) {
                boolean nameEmpty = TextUtils.isEmpty(name);
                if (nameDirty != 0L) {
                    dirtyFlags |= nameEmpty ? 0x200L : 0x100L;
                }
                // Visibility follows the raw name, while the text comes from the title-cased value
                // computed next.
                nameVisibility = nameEmpty ? View.GONE : View.VISIBLE;
            } else {
                nameVisibility = View.VISIBLE;
            }
            // toTitleCase is static, and viewModel only gates whether it is called; with no
            // viewModel, nameText is handed null text even when a name exists.
            if (viewModel != null) {
                titleCaseName = AppUtils.toTitleCase(name);
            } else {
                titleCaseName = null;
            }
        } else {
            titleCaseName = null;
            emailId = null;
            mobileNo = null;
            emailVisibility = View.VISIBLE;
            profileImagePath = null;
            mobileVisibility = View.VISIBLE;
            nameVisibility = View.VISIBLE;
        }

        String fingerprintInfo;
        String enableText;
        String fingerprintTitle;
        // The fingerprint strings need both a 0x28 bit and a non-null viewData; otherwise the
        // three views receive null when 0x28 matches.
        if ((dirtyFlags & 0x28L) != 0L && viewData != null) {
            fingerprintInfo = viewData.getString("info_fingerprint");
            enableText = viewData.getString("btn_enable");
            fingerprintTitle = viewData.getString("ttl_fingerprint");
        } else {
            fingerprintTitle = null;
            enableText = null;
            fingerprintInfo = null;
        }

        // 0x30 means item or full refresh.
        long itemDirty = dirtyFlags & 0x30L;
        if (itemDirty != 0L) {
            boolean fingerprintEnabled;
            if (item != null) {
                // A missing item, or the false default passed here, both count as not enabled,
                // which leaves the prompt eligible to show.
                fingerprintEnabled = item.getBoolean("isFingerPrintEnable", false);
            } else {
                fingerprintEnabled = false;
            }
            if (itemDirty != 0L) {
                dirtyFlags |= fingerprintEnabled ? 0x80000L : 0x40000L;
            }
            // Hide the fingerprint prompt when it is already on or the device cannot use it
            if (fingerprintEnabled || Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                    || !BiometricHelper.isSupported(getRoot().getContext())) {
                // For example, SDK_INT 22 is below M (23), so the card is GONE whatever the
                // preference says; on a newer device the result rests on the preference and
                // BiometricHelper.
                fingerprintVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x30L) != 0L) {
            this.fingerprintCard.setVisibility(fingerprintVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            // The card colour and the title colour change together; titleText is also the
            // mobile-number view written below.
            this.fingerprintCard.setCardBackgroundColor(cardBackgroundColor);
            this.titleText.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            CircleImageView avatar = this.avatarView;
            // Hands the adapter the photo path together with ic_profile_place_holder as its
            // fallback drawable.
            ViewBindingAdapters.loadImageWithFallback(avatar, profileImagePath,
                    AppCompatResources.getDrawable(avatar.getContext(), com.melbevio.pop.R.drawable.ic_profile_place_holder),
                    null, null);
            // titleText shows the mobile number and is hidden when the number is empty.
            TextViewBindings.setTextIfChanged(this.titleText, mobileNo);
            this.titleText.setVisibility(mobileVisibility);
            TextViewBindings.setTextIfChanged(this.emailText, emailId);
            this.emailText.setVisibility(emailVisibility);
            this.nameText.setVisibility(nameVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            TextViewBindings.setTextIfChanged(this.enableButtonText, enableText);
            TextViewBindings.setTextIfChanged(this.fingerprintInfoText, fingerprintInfo);
            TextViewBindings.setTextIfChanged(this.fingerprintTitleText, fingerprintTitle);
        }
        if ((dirtyFlags & 0x26L) != 0L) {
            // Written under 0x26 rather than 0x22, so a new viewModel alone refreshes the
            // title-cased name.
            TextViewBindings.setTextIfChanged(this.nameText, titleCaseName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x20 left by invalidateAll, means a pass is still due.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every view mask (0x21, 0x22, 0x26, 0x28, 0x30), so the next pass rewrites
            // all views.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                // A value of the wrong type throws ClassCastException in the cast rather than
                // returning false.
                setViewData((LocalizationManager) variable);
                return true;
            case 49:
                setFlagged((Boolean) variable);
                return true;
            case 55:
                setDetail((CustomerProfile2) variable);
                return true;
            case 71:
                setItem((PrefsManager) variable);
                return true;
            case 91:
                setViewModel((AppUtils) variable);
                return true;
        }
        return false;
    }
}
