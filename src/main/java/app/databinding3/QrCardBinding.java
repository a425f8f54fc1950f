/*
 * Declares the abstract QR card binding. It holds twelve views supplied by a layout and six
 * variables that a concrete subclass sets and turns into view state. The constructor only stores
 * the views. All binding logic lives in the subclass setters and in executeBindings, which read
 * the public variable fields declared here.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.qr.MyQRFragment;
import app.qr.MyQRViewModel;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.CustomerProfile2;
import localization.LocalizationManager;

public abstract class QrCardBinding extends ViewDataBinding {

    /**
     * The variable fields start as null or false. The subclass setters write them and
     * executeBindings reads them.
     */
    public LocalizationManager labels;

    public AppUtils formatter;

    public boolean active;

    public CustomerProfile2 info;

    public MyQRViewModel viewModel;

    public MyQRFragment fragment;

    public final Button btnFirst;

    public final Button btnSecond;

    public final CardView cardView;

    public final CircleImageView avatarView;

    /**
     * iconView is the ivQrCode view. A save click goes ahead only while this view holds a
     * drawable.
     */
    public final ImageView iconView;

    /**
     * The subclass attaches the save-QR click to this view and hides it while the QR is not shown.
     */
    public final AppCompatImageView qrImageView;

    public final ShimmerFrameLayout shimmerLayout;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView mobileText;

    public final TextView detailView;

    public final TextView footerView;

    public QrCardBinding(Object _bindingComponent, View _root, Button btnFirst, Button btnSecond, CardView cardView, CircleImageView avatarView, ImageView iconView, AppCompatImageView qrImageView, ShimmerFrameLayout shimmerLayout, TextView titleView, TextView subtitleView, TextView mobileText, TextView detailView, TextView footerView) {
        // The 1 reserves one observable slot in ViewDataBinding; the subclass uses slot 0 for the
        // view model's qrVisible LiveData.
        super(_bindingComponent, _root, 1);
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.cardView = cardView;
        this.avatarView = avatarView;
        this.iconView = iconView;
        this.qrImageView = qrImageView;
        this.shimmerLayout = shimmerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.mobileText = mobileText;
        this.detailView = detailView;
        this.footerView = footerView;
    }

    public abstract void setLabels(LocalizationManager labels);

    public abstract void setActive(boolean active);

    public abstract void setInfo(CustomerProfile2 info);

    public abstract void setFormatter(AppUtils formatter);

    public abstract void setFragment(MyQRFragment fragment);

    public abstract void setViewModel(MyQRViewModel viewModel);
}
