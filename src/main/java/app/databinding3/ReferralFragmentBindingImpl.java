/*
 * Binds the referral screen and turns a tap on the invite button into a short dynamic link.
 * Setters set dirty bits and request a rebind; executeBindings clears the bits under lock, updates
 * the texts and the share icon tint, and then runs any pending bindings of the included toolbar.
 * Changes inside the toolbar binding come back through onFieldChange and mark this binding dirty
 * as well. The invite tap reads the customer's referral code from the session and asks Firebase
 * Dynamic Links for a short link, and DetectionFailureListener handles the result.
 */
package app.databinding3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding4.TextViewBindings;
import app.listeners3.IndexedClickListener;
import app.util.InstanceHolder;
import com.melbevio.pop.R;
import utilitiesbinding.ToolbarBinding;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import listeners.DetectionFailureListener;
import localization.LocalizationManager;
import referral.ReferralFragment;
import referral.ReferralListener;
import session.SessionManager;

public final class ReferralFragmentBindingImpl extends ReferralFragmentBinding implements IndexedClickListener.Callback {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Dirty bits: 1 toolbar changed, 2 loading, 4 localization, 8 listener, 16 full refresh.
     */
    public long mDirtyFlags;
    public final IndexedClickListener mCallback;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar layout is included inside the view at slot 1 (the RelativeLayout), and its
        // binding lands in slot 6.
        includedLayouts.setIncludes(1, new String[]{"toolbar"}, new int[]{6}, new int[]{R.layout.toolbar});
    }

    public ReferralFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includedLayouts, null));
    }

    private ReferralFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objectArr) {
        super(bindingComponent, view, (Button) objectArr[5], (AppCompatImageView) objectArr[2], (RelativeLayout) objectArr[1], (ToolbarBinding) objectArr[6], (TextView) objectArr[4], (TextView) objectArr[3]);
        this.mDirtyFlags = -1;
        this.buttonInvite.setTag(null);
        this.imageShare.setTag(null);
        ((RelativeLayout) objectArr[0]).setTag(null);
        this.layoutRoot.setTag(null);
        ViewDataBinding binding = this.toolbarBinding;
        if (binding != null) {
            // Makes this binding the parent of the toolbar binding.
            setContainedBinding(binding);
        }
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int paramInt1, Object obj, int paramInt2) {
        // Local field 0 is the toolbar binding; any other field id is ignored.
        return paramInt1 != 0 ? false : onChangeToolbarBinding((ToolbarBinding) obj, paramInt2);
    }

    private boolean onChangeToolbarBinding(ToolbarBinding toolbar, int paramInt) {
        // Only property id 0, which means all properties changed, marks bit 1; other property
        // changes are not tracked.
        if (paramInt != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
            return true;
        }
    }

    @Override
    public final void setLocalization(LocalizationManager localization) {
        this.localization = localization;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void setListener(ReferralListener listener) {
        this.listener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public final void onItemClick(View view, int paramInt) {
        ReferralListener listener = this.listener;
        if (listener != null) {
            // The listener is cast to ReferralFragment, so any other ReferralListener
            // implementation would throw here.
            ReferralFragment fragment = (ReferralFragment) listener;
            String invitecode = SessionManager.getInstance().customerProfile.getReferralCode();
            // An empty or null referral code skips link creation.
            if (!TextUtils.isEmpty(invitecode)) {
                if (InstanceHolder.instance == null) {
                    InstanceHolder.instance = new InstanceHolder();
                }
                Context context = fragment.context;
                // Builds the invite link, then requests a short version of it
                DynamicLink.Builder builder = FirebaseDynamicLinks.getInstance().createDynamicLink();
                builder.setDomainUriPrefix("https://invite.example/");
                builder.setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.example.wallet").setMinimumVersion(0).build());
                builder.setIosParameters(new DynamicLink.IosParameters.Builder("com.example.wallet").setMinimumVersion("0").setAppStoreId("YOUR_APP_STORE_ID").build());
                // The referral code is appended to the deep link as the invitee query parameter.
                builder.setLink(Uri.parse("https://app.example/deeplinks/?invitee=" + invitecode));
                Uri uri = builder.buildDynamicLink().getUri();
                // A second builder carries the long link to be shortened. The outcome is handed to
                // DetectionFailureListener together with the context and the code.
                FirebaseDynamicLinks.getInstance().createDynamicLink().setLongLink(uri).buildShortDynamicLink().addOnCompleteListener(new DetectionFailureListener(context, invitecode));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean loading = this.loading;
        LocalizationManager localization = this.localization;
        // Mask 18 is loading bit 2 or full refresh. Loading tints the share icon blackPearl and
        // otherwise white; bits 32 and 64 only record the branch.
        long statement1 = j & 18;
        String buttonTitle = null;
        String textTitle = null;
        int tintColor = 0;
        if (statement1 != 0) {
            if (statement1 != 0) {
                if (loading) {
                    j |= 64;
                } else {
                    j |= 32;
                }
            }
            if (loading) {
                tintColor = ViewDataBinding.getColorFromResource(this.imageShare, R.color.blackPearl);
            } else {
                tintColor = ViewDataBinding.getColorFromResource(this.imageShare, R.color.white);
            }
        }
        String str2 = null;
        // Mask 20 reacts to localization or full refresh; a null localization clears all three
        // texts.
        long statement2 = j & 20;
        if (statement2 != 0) {
            if (localization != null) {
                buttonTitle = localization.getString("s_lbl_referral");
                str2 = localization.getString("btn_invite");
                textTitle = localization.getString("lbl_invite");
            }
        }
        if ((j & 16) != 0) {
            this.buttonInvite.setOnClickListener(this.mCallback);
        }
        if (statement2 != 0) {
            // The button shows btn_invite, the title shows s_lbl_referral and the subtitle shows
            // lbl_invite.
            TextViewBindings.setText(this.buttonInvite, str2);
            TextViewBindings.setText(this.textTitle, buttonTitle);
            TextViewBindings.setText(this.textSubtitle, textTitle);
        }
        if ((j & 18) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.imageShare.setImageTintList(ColorStateList.valueOf(tintColor));
            }
        }
        // The toolbar's pending changes are flushed on every pass, whichever bits were set.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is also reported when only the toolbar has changes.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        // A full refresh also invalidates the toolbar, so both bindings redraw.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setLocalization((LocalizationManager) variable);
                return true;
            case 49:
                setLoading(safeUnbox((Boolean) variable));
                return true;
            case 53:
                setListener((ReferralListener) variable);
                return true;
        }
        return false;
    }
}
