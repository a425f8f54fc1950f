/*
 * Abstract binding for one transaction row, holding an avatar, an icon and six text views plus
 * variable fields for selection, a formatter, the transaction and a click handler. The constructor
 * only stores the views. A subclass implements the four setters and decides how the transaction
 * itself is assigned, since no setter for it is declared here.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.transactionhistory.TransactionListener;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.TransactionData;
import de.hdodenhof.circleimageview.CircleImageView;
import localization.LocalizationManager;

public abstract class TransactionItemBinding extends ViewDataBinding {

  public final CircleImageView avatar;

  public final AppCompatImageView icon;

  public final TextView amountText;

  public final TextView typeText;

  public final TextView subtitleText;

  public final TextView dateText;

  public final TextView statusText;

  public final TextView nameText;

  /**
   * Setters exist for selected, formatter and actions but not for mTransaction, and setStrings has
   * no field to store into.
   */
  public boolean mSelected;

  public AppUtils mFormatter;

  public TransactionData mTransaction;

  public TransactionListener mActions;

  public TransactionItemBinding(Object _bindingComponent, View _root,
      CircleImageView avatar, AppCompatImageView icon, TextView amountText, TextView typeText,
      TextView subtitleText, TextView dateText, TextView statusText, TextView nameText) {
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.icon = icon;
    this.amountText = amountText;
    this.typeText = typeText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.nameText = nameText;
  }

  public abstract void setSelected(boolean selected);

  public abstract void setStrings(LocalizationManager strings);

  public abstract void setFormatter(AppUtils formatter);

  public abstract void setActions(TransactionListener actions);
}
