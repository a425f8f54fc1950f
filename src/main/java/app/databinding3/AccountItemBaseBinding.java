/*
 * Declares the shared shape of an account list row: the bound feature and selection flag, the four
 * views a subclass hands in, and two setters a subclass implements. The super call passes 0
 * observed fields, so only the setters drive updates.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dalneTor.domain.model.response.AppFeature;
import localization.LocalizationManager;

public abstract class AccountItemBaseBinding extends ViewDataBinding {

  public AppFeature account;
  public boolean selected;

  public final CardView card;
  public final AppCompatImageView serviceIcon;
  public final LinearLayout container;
  public final TextView nameText;

  /**
   * The views arrive already located and cast by the subclass; this constructor only stores them.
   */
  public AccountItemBaseBinding(Object bindingComponent, View root, CardView card, AppCompatImageView serviceIcon, LinearLayout container, TextView nameText) {
    super(bindingComponent, root, 0);
    this.card = card;
    this.serviceIcon = serviceIcon;
    this.container = container;
    this.nameText = nameText;
  }

  public abstract void setViewModel(LocalizationManager viewModel);

  public abstract void setSelected(boolean selected);
}
