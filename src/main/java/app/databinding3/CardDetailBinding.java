/*
 * Declares the abstract data-binding class for a card layout. The layout holds a fingerprint card,
 * an icon, an avatar, a list and several texts, plus five bindable variables whose setters a
 * concrete subclass implements.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.util.PrefsManager;
import com.dalneTor.domain.model.response.CustomerProfile2;
import de.hdodenhof.circleimageview.CircleImageView;
import localization.LocalizationManager;

public abstract class CardDetailBinding extends ViewDataBinding {
    @NonNull
    public final CardView fingerprintCard;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatTextView enableButtonText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final AppCompatTextView fingerprintInfoText;
    @NonNull
    public final AppCompatTextView fingerprintTitleText;
    @NonNull
    public final TextView footerText;
    public LocalizationManager viewData;
    /**
     * flagged is a boxed Boolean here and in setFlagged, so null is a possible value besides true
     * and false.
     */
    public Boolean flagged;
    public CustomerProfile2 detail;
    public PrefsManager item;
    public AppUtils viewModel;

    /**
     * Views are stored by position, not by parameter name: subtitleText becomes enableButtonText,
     * amountText becomes emailText, dateText becomes nameText, statusText becomes
     * fingerprintInfoText and trailingText becomes fingerprintTitleText. A caller must therefore
     * pass views in the field order shown below.
     */
    public CardDetailBinding(Object localFieldObject, View root, CardView cardView, AppCompatImageView iconView, CircleImageView avatarView, RecyclerView recyclerView, TextView titleText, AppCompatTextView subtitleText, TextView amountText, TextView dateText, AppCompatTextView statusText, AppCompatTextView trailingText, TextView footerText) {
        // Zero local fields means the base class registers no observable fields for this binding.
        super(localFieldObject, root, 0);
        this.fingerprintCard = cardView;
        this.iconView = iconView;
        this.avatarView = avatarView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.enableButtonText = subtitleText;
        this.emailText = amountText;
        this.nameText = dateText;
        this.fingerprintInfoText = statusText;
        this.fingerprintTitleText = trailingText;
        this.footerText = footerText;
    }

    public abstract void setViewData(LocalizationManager localizationManager);

    public abstract void setFlagged(Boolean bool);

    public abstract void setDetail(CustomerProfile2 customerProfile2);

    public abstract void setItem(PrefsManager prefsManager);

    public abstract void setViewModel(AppUtils appUtils);
}
