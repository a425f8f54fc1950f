/*
 * Abstract binding for a selectable country row. The constructor keeps the checkbox, divider, row
 * layout and name text views. The fields mSelected, mCountry and mListener hold the bound values.
 * A concrete subclass fills them through setSelected, setListener and its own variable setter,
 * then reads them when it rebinds the views.
 */
package app.binding3;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalneTor.domain.model.response.NationalityOption;

import app.offer.ContentView;

public abstract class CountrySelectBinding extends ViewDataBinding {

  public final CheckBox cbCountry;

  public final View viewDivider;

  public final RelativeLayout rlCountry;

  public final TextView tvCountryName;

  public boolean mSelected;

  public NationalityOption mCountry;

  public ContentView mListener;

  public CountrySelectBinding(Object _bindingComponent, View _root,
      CheckBox cbCountry, View viewDivider, RelativeLayout rlCountry, TextView tvCountryName) {
    // Passes 0 as the count of observable local fields, so this binding watches no field changes.
    super(_bindingComponent, _root, 0);
    this.cbCountry = cbCountry;
    this.viewDivider = viewDivider;
    this.rlCountry = rlCountry;
    this.tvCountryName = tvCountryName;
  }

  public abstract void setSelected(boolean selected);

  public abstract void setListener(ContentView listener);
}
