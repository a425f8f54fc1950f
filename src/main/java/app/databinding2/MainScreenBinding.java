/*
 * Holds the views of a main screen layout (top and bottom bars, side and center containers, a
 * toolbar, an avatar, title, name and balance texts, and many icon views) as final fields for data
 * binding, with no observable fields passed to ViewDataBinding. Subclasses supply the loading flag
 * and localized strings through the two abstract setters, and must pass the views in the
 * constructor's parameter order, which differs from the field order.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import localization.LocalizationManager;

public abstract class MainScreenBinding extends ViewDataBinding {

    /**
     * Not assigned in this class; how it is set is left to subclasses' setLoading.
     */
    public boolean loading;
    @NonNull
    public final AppCompatTextView tvBalance;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivCart;
    @NonNull
    public final AppCompatImageView ivMenu;
    @NonNull
    public final AppCompatImageView ivHelp;
    @NonNull
    public final AppCompatImageView ivProfile;
    @NonNull
    public final AppCompatImageView ivSearch;
    @NonNull
    public final AppCompatImageView ivArrow;
    @NonNull
    public final AppCompatImageView ivBadge;
    @NonNull
    public final AppCompatImageView ivWallet;
    @NonNull
    public final AppCompatImageView ivHome;
    @NonNull
    public final AppCompatImageView ivQr;
    @NonNull
    public final AppCompatImageView ivRewards;
    @NonNull
    public final AppCompatImageView ivNotifications;
    @NonNull
    public final AppCompatImageView ivLogo;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final RelativeLayout layoutLeft;
    @NonNull
    public final RelativeLayout layoutBanner;
    @NonNull
    public final LinearLayout layoutCenter;
    @NonNull
    public final RelativeLayout layoutRight;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CircleImageView imgAvatar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;

    /**
     * Each argument is stored as passed, without checks, in the field whose name matches it apart
     * from letter case, with one exception noted below.
     */
    public MainScreenBinding(Object _bindingComponent, View _root, AppCompatImageView iVbACK, AppCompatImageView iVSEARCH, AppCompatImageView iVNOTIFICATIONS, AppCompatImageView iVMENU, AppCompatImageView iVCART, AppCompatImageView iVWALLET, AppCompatImageView iVHOME, AppCompatImageView iVPROFILE, AppCompatImageView iVQR, AppCompatImageView iVSUPPORT, AppCompatImageView iVHELP, LinearLayout lINEARLAYOUTTOP, LinearLayout lINEARLAYOUTBOTTOM, CircleImageView iMGAVATAR, RelativeLayout rELATIVELAYOUTLEFT, RelativeLayout rELATIVELAYOUTRIGHT, LinearLayout lINEARLAYOUTCENTER, RelativeLayout rELATIVELAYOUTBANNER, Toolbar tOOLBAR, AppCompatImageView iVLOGO, AppCompatImageView iVBADGE, AppCompatImageView iVARROW, TextView tVTITLE, AppCompatTextView tVNAME, AppCompatTextView tVBALANCE, TextView tVSUBTITLE) {
        super(_bindingComponent, _root, 0);
        this.ivBack = iVbACK;
        this.ivSearch = iVSEARCH;
        this.ivNotifications = iVNOTIFICATIONS;
        this.ivMenu = iVMENU;
        this.ivCart = iVCART;
        this.ivWallet = iVWALLET;
        this.ivHome = iVHOME;
        this.ivProfile = iVPROFILE;
        this.ivQr = iVQR;
        // The iVSUPPORT argument is held in ivRewards; no field carries its name.
        this.ivRewards = iVSUPPORT;
        this.ivHelp = iVHELP;
        this.layoutTop = lINEARLAYOUTTOP;
        this.layoutBottom = lINEARLAYOUTBOTTOM;
        this.imgAvatar = iMGAVATAR;
        this.layoutLeft = rELATIVELAYOUTLEFT;
        this.layoutRight = rELATIVELAYOUTRIGHT;
        this.layoutCenter = lINEARLAYOUTCENTER;
        this.layoutBanner = rELATIVELAYOUTBANNER;
        this.toolbar = tOOLBAR;
        this.ivLogo = iVLOGO;
        this.ivBadge = iVBADGE;
        this.ivArrow = iVARROW;
        this.tvTitle = tVTITLE;
        this.tvName = tVNAME;
        this.tvBalance = tVBALANCE;
        this.tvSubtitle = tVSUBTITLE;
    }

    /**
     * Implementations decide how the flag affects the views; nothing here reads the loading field.
     */
    public abstract void setLoading(boolean loading);

    /**
     * Supplies the LocalizationManager for the layout's text; this class keeps no field for it.
     */
    public abstract void setStrings(LocalizationManager localizationManager);
}
