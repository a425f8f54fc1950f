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
import dynamiclinks.DynamicLinkBuilder;
import dynamiclinks.DynamicLinks;
import linkclient.DynamicLinksClient;
import listeners.DetectionFailureListener;
import localization.LocalizationManager;
import platform.PlatformApp;
import referral.ReferralFragment;
import referral.ReferralListener;
import session.SessionManager;
import v7.Checks;

/**
 * Dirty bits: 1 toolbar change, 2 loading, 4 localization, 8 listener, 16 full refresh. The masks
 * 18 (tint) and 20 (text) include the refresh bit.
 */
public final class ReferralFragmentBindingImpl extends ReferralFragmentBinding implements IndexedClickListener.Callback {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public long mDirtyFlags;
    public final IndexedClickListener mCallback;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        // The view in slot 1 includes the toolbar layout, and its binding is stored in slot 6.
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
        // Only observed field 0, the toolbar, is handled, and only change id 0 marks bit 1.
        return paramInt1 != 0 ? false : onChangeToolbarBinding((ToolbarBinding) obj, paramInt2);
    }

    private boolean onChangeToolbarBinding(ToolbarBinding toolbar, int paramInt) {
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
            // Bit 8 is in no mask, because the listener is read at click time.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public final void onItemClick(View view, int paramInt) {
        ReferralListener listener = this.listener;
        if (listener != null) {
            ReferralFragment fragment = (ReferralFragment) listener;
            String invitecode = SessionManager.getInstance().customerProfile.getReferralCode();
            if (!TextUtils.isEmpty(invitecode)) {
                if (InstanceHolder.instance == null) {
                    InstanceHolder.instance = new InstanceHolder();
                }
                Context context = fragment.context;
                // Builds the invite link, then requests a short version of it
                DynamicLinks dynamicLinks;
                // The instance is fetched under the class lock.
                synchronized (DynamicLinks.class) {
                    dynamicLinks = DynamicLinks.getInstance(PlatformApp.getInstance());
                }
                DynamicLinkBuilder builder = dynamicLinks.createDynamicLink();
                String mDomain = "https://invite.example/";
                boolean matches = "https://invite.example/".matches("(https:\\/\\/)?[a-z0-9]{3,}\\.app\\.goo\\.gl$");
                Bundle bundle = builder.builderParameters;
                // The domain key is written only when the prefix matches one of the two host
                // patterns. The prefix used here matches neither, so only domainUriPrefix is
                // stored.
                if (matches || "https://invite.example/".matches("(https:\\/\\/)?[a-z0-9]{3,}\\.page\\.link$")) {
                    bundle.putString("domain", "https://invite.example/".replace("https://", ""));
                }
                bundle.putString("domainUriPrefix", mDomain);
                Bundle b4 = new Bundle();
                b4.putString("apn", "com.example.wallet");
                b4.putInt("amv", 0);
                builder.linkParameters.putAll(b4);
                Bundle b5 = new Bundle();
                b5.putString("ibi", "com.example.wallet");
                b5.putString("imv", "0");
                b5.putString("isi", "YOUR_APP_STORE_ID");
                builder.linkParameters.putAll(b5);
                // The deep link carries the referral code as its invitee query value.
                builder.linkParameters.putParcelable("link", Uri.parse("https://app.example/deeplinks/?invitee=" + invitecode));
                DynamicLinksClient.verifyDomainUriPrefix(bundle);
                DynamicLinksClient.verifyDomainUriPrefix(bundle);
                Uri uri = (Uri) bundle.getParcelable("dynamicLink");
                // With no explicit dynamicLink, the long link is built from the prefix's scheme,
                // authority and path. Every entry of the parameters bundle is added as a query
                // parameter, except null values, which are skipped.
                if (uri == null) {
                    Uri.Builder builder2 = new Uri.Builder();
                    String string = bundle.getString("domainUriPrefix");
                    Checks.checkNotEmpty(string);
                    Uri parse = Uri.parse(string);
                    builder2.scheme(parse.getScheme());
                    builder2.authority(parse.getAuthority());
                    builder2.path(parse.getPath());
                    BaseBundle baseBundle = bundle.getBundle("parameters");
                    if (baseBundle != null) {
                        for (String key : baseBundle.keySet()) {
                            Object obj = baseBundle.get(key);
                            if (obj != null) {
                                builder2.appendQueryParameter(key, obj.toString());
                            }
                        }
                    }
                    uri = builder2.build();
                }
                // A second builder carries the long link to be shortened.
                DynamicLinkBuilder d2 = DynamicLinks.getInstance().createDynamicLink();
                d2.builderParameters.putParcelable("dynamicLink", uri);
                Bundle b2 = d2.builderParameters;
                // Throws IllegalArgumentException before any request is made if the builder has no
                // API key.
                if (b2.getString("apiKey") == null) {
                    throw new IllegalArgumentException("Missing API key. Set with setApiKey().");
                }
                DynamicLinksClient c2 = d2.client;
                DynamicLinksClient.verifyDomainUriPrefix(b2);
                DynamicLinksClient.ShortLinkRequest request = new DynamicLinksClient.ShortLinkRequest(b2);
                // The outcome is handed to DetectionFailureListener together with the context and
                // the code.
                c2.api.execute(1, request).addOnCompleteListener(new DetectionFailureListener(context, invitecode));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        // Copy and clear under the lock, so changes made during this pass are bound on the next
        // one.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean loading = this.loading;
        LocalizationManager localization = this.localization;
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
            // While loading, the share icon is tinted blackPearl; otherwise white.
            if (loading) {
                tintColor = ViewDataBinding.getColorFromResource(this.imageShare, R.color.blackPearl);
            } else {
                tintColor = ViewDataBinding.getColorFromResource(this.imageShare, R.color.white);
            }
        }
        String str2 = null;
        long statement2 = j & 20;
        if (statement2 != 0) {
            // Without a localization manager, all three texts are set to null.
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
            TextViewBindings.setText(this.buttonInvite, str2);
            // The s_lbl_referral text goes to textTitle and the lbl_invite text to textSubtitle,
            // whatever the local names suggest.
            TextViewBindings.setText(this.textTitle, buttonTitle);
            TextViewBindings.setText(this.textSubtitle, textTitle);
        }
        if ((j & 18) != 0) {
            // Tint lists need API 21; older devices skip the tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.imageShare.setImageTintList(ColorStateList.valueOf(tintColor));
            }
        }
        // Runs on every pass, whichever bits were dirty.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in the included toolbar also count as pending here.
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
        // The toolbar is invalidated too, so both bindings do a full rebind.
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
