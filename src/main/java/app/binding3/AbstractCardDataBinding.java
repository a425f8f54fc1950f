/*
 * Base binding for a card layout: the card and its title, subtitle and value text views are fixed
 * at construction. The strings, content, insurance data and click handler fields stay open, and
 * subclasses implement the abstract setters.
 */
package app.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.offer.ContentView;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.VehicleInsurance;
import localization.LocalizationManager;

public abstract class AbstractCardDataBinding extends ViewDataBinding {

  public final CardView cardView;
  public final AppCompatTextView subtitleText;

  public LocalizationManager stringsModel;
  public ContentView themeModel;

  public VehicleInsurance kycDocsResponse;

  public final AppCompatTextView titleText;

  public AppUtils clickHandler;

  public final AppCompatTextView valueText;

  /**
   * Passes 0 local fields to ViewDataBinding, so no observable fields are tracked at this level.
   */
  public AbstractCardDataBinding(Object bindingComponent, View root, CardView cardView, AppCompatTextView subtitleText, AppCompatTextView titleText, AppCompatTextView valueText) {
    super(bindingComponent, root, 0);
    this.cardView = cardView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public abstract void setStrings(LocalizationManager stringsModel);

  public abstract void setContentModel(ContentView themeModel);

  public abstract void setIsSmoker(boolean docsResponse);

  public abstract void setActionHandler(AppUtils clickHandler);

  public abstract void setIndex(int position);


}
