package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import com.dalneTor.domain.model.response.PaymentCreditor;
import localization.LocalizationManager;

/**
 * Base for a creditor row with an icon and a title. Only creditor is stored here; the other values
 * exist only through the abstract setters.
 */
public abstract class ItemBindingBase
  extends ViewDataBinding
{
  public PaymentCreditor creditor;
  public final AppCompatImageView iconView;
  public final TextView titleText;
  
  public ItemBindingBase(Object bindingComponent, View view, AppCompatImageView iconView, TextView titleView)
  {
    super(bindingComponent, view, 0);
    this.iconView = iconView;
    this.titleText = titleView;
  }
  
  public abstract void setStrings(LocalizationManager localizer);
  
  public abstract void setSelected(boolean selected);
  
  public abstract void setIconRes(int iconRes);
  
  public abstract void setFormatter(AppUtils formatter);
}
