/*
 * Declares the views and variables of a transaction details layout as an abstract data binding.
 * The constructor stores each view passed in, and a subclass implements the five setters for
 * localization strings, an expanded flag, a formatter, a payee model and the transaction. The two
 * extra fields, llReceipt and tvInitials, point at the same view objects as detailsContainer and
 * dateText rather than at views of their own.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import com.dalneTor.domain.model.response.TransactionData;
import de.hdodenhof.circleimageview.CircleImageView;
import favourites.FavouritesDetailFragment;
import localization.LocalizationManager;

public abstract class DetailsBinding extends ViewDataBinding {

  public final AppCompatImageView backIcon;

  public final CircleImageView avatar;

  public final AppCompatImageView closeIcon;

  public final AppCompatImageView shareIcon;

  public final LinearLayoutCompat detailsContainer;

  public final LinearLayout actionsContainer;

  public final RelativeLayout headerContainer;

  public final RelativeLayout footerContainer;

  public final ScrollView scrollView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final TextView amountText;

  public final TextView currencyText;

  public final TextView statusText;

  public final TextView dateText;

  public final AppCompatTextView referenceText;

  public final TextView typeText;

  public final AppCompatTextView nameText;

  public final AppCompatTextView bankText;

  public final AppCompatTextView accountText;

  public final TextView feeText;

  public final AppCompatTextView totalText;

  public final TextView noteText;

  public final TextView balanceText;

  public final TextView referenceIdText;

  public final TextView timeText;

  public final TextView shareText;
  /** The names the transaction detail binding reads the initials text and the receipt (shared as a picture) under. */
  public final TextView tvInitials;
  public final LinearLayoutCompat llReceipt;

  /**
   * These variable fields are public and not final, and nothing in this class assigns or reads
   * them, so they stay null or false until a subclass or caller sets them.
   */
  public LocalizationManager strings;

  public boolean expanded;

  public AppUtils formatter;

  public FavouritesDetailFragment payeeModel;

  public TransactionData transaction;

  /**
   * Parameters arrive in layout order and many share a type, so a reordered call still compiles
   * but wires views into the wrong fields.
   */
  public DetailsBinding(Object _bindingComponent, View _root,
      AppCompatImageView backIcon, CircleImageView avatar, AppCompatImageView closeIcon,
      AppCompatImageView shareIcon, LinearLayoutCompat detailsContainer,
      LinearLayout actionsContainer, RelativeLayout headerContainer,
      RelativeLayout footerContainer, ScrollView scrollView, AppCompatTextView titleText,
      AppCompatTextView subtitleText, TextView amountText, TextView currencyText, TextView statusText,
      TextView dateText, AppCompatTextView referenceText, TextView typeText,
      AppCompatTextView nameText, AppCompatTextView bankText, AppCompatTextView accountText,
      TextView feeText, AppCompatTextView totalText, TextView noteText, TextView balanceText,
      TextView referenceIdText, TextView timeText, TextView shareText) {
    // The trailing 0 is the local field count handed to ViewDataBinding, so the base class keeps
    // no observable-field slots for this layout.
    super(_bindingComponent, _root, 0);
    this.backIcon = backIcon;
    this.avatar = avatar;
    this.closeIcon = closeIcon;
    this.shareIcon = shareIcon;
    this.detailsContainer = detailsContainer;
    // llReceipt holds the same LinearLayoutCompat as detailsContainer, so hiding, resizing or
    // capturing llReceipt acts on the details container itself.
    this.llReceipt = detailsContainer;
    this.actionsContainer = actionsContainer;
    this.headerContainer = headerContainer;
    this.footerContainer = footerContainer;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.currencyText = currencyText;
    this.statusText = statusText;
    this.dateText = dateText;
    // tvInitials holds the same TextView as dateText, so text written as initials replaces the
    // date shown there, and the other way round.
    this.tvInitials = dateText;
    this.referenceText = referenceText;
    this.typeText = typeText;
    this.nameText = nameText;
    this.bankText = bankText;
    this.accountText = accountText;
    this.feeText = feeText;
    this.totalText = totalText;
    this.noteText = noteText;
    this.balanceText = balanceText;
    this.referenceIdText = referenceIdText;
    this.timeText = timeText;
    this.shareText = shareText;
  }

  public abstract void setStrings(LocalizationManager strings);

  public abstract void setExpanded(boolean expanded);

  public abstract void setFormatter(AppUtils formatter);

  public abstract void setPayeeModel(FavouritesDetailFragment payeeModel);

  public abstract void setTransaction(TransactionData transaction);
}
