/*
 * Binds one country row. setVariable and the two setters store a country, a selected flag and a
 * listener. Each ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes the bits
 * and clears them under the lock, then updates only the views whose bits are set. A click on the
 * row goes through PositionClickListener to onItemClick, which hands the current country to the
 * listener's showPrice.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalneTor.domain.model.response.NationalityOption;
import com.melbevio.pop.R;

import app.binding4.TextViewBindings;
import app.listeners2.PositionClickListener;
import app.offer.ContentView;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class CountrySelectItemBinding extends CountrySelectBinding implements PositionClickListener.ItemClickCallback {

  /**
   * Each id here is looked up by mapBindings and its view is stored at the given index of the
   * bindings array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rlCountry, 3);
    sViewsWithIds.put(R.id.cbCountry, 4);
  }
  public final PositionClickListener mboundView0androidViewViewOnClickListener;
  /**
   * Starts as -1L (every bit) until the constructor's invalidateAll replaces it with 0x10. The
   * bits are 0x1 for the country, 0x2 for selected, 0x8 for the listener and 0x10 for a full
   * rebind.
   */
  public long mDirtyFlags = -1L;
  public CountrySelectItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    // Asks mapBindings for a five-slot array of the layout's views, which the private constructor
    // below casts into the base fields.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private CountrySelectItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.CheckBox) bindings[4]
        , (android.view.View) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.viewDivider.setTag(null);
    this.rlCountry.setTag(null);
    this.tvCountryName.setTag(null);
    // Storing this binding under R.id.dataBinding on the root lets the binding be found again from
    // the root view.
    root.setTag(R.id.dataBinding, this);
    // Built with this binding as its callback, so a click on the row reaches onItemClick.
    mboundView0androidViewViewOnClickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x10, which every mask in executeBindings includes, so
        // the next pass rebinds the divider color, the click listener and the name.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is pending, including the initial -1L before the constructor runs
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The layout has no observable fields, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object country) {
    // Sets the variable whose property id is given (58 country, 49 selected, 52 listener); false
    // when the id is not one of this layout's. A null country is accepted and later blanks the name.
    if (variableId == 49) {
      // safeUnbox maps a null Boolean to false, so selected becomes false rather than throwing.
      setSelected(safeUnbox((Boolean) country));
      return true;
    } else if (variableId == 52) {
      setListener((ContentView) country);
      return true;
    } else if (variableId != 58) {
      return false;
    }
    // Casts without a check, so a value of another type throws ClassCastException here.
    this.mCountry = (NationalityOption) country;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(58);
    requestRebind();
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the lock, so a setter that runs during this pass adds
    // its bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NationalityOption item = mCountry;
    java.lang.String CountryGetText = null;
    final boolean Selected = this.mSelected;
    // The name is read only on the country bit 0x1 or the full bit 0x10. With a null country the
    // text stays null.
    if (((dirtyFlags & 0x11L) != 0)) {
        if (item != null) {
            // read Country.getText()
            CountryGetText = item.getText();
        }
    }
    int SelectedGetColorViewDividerR = 0;
    if (((dirtyFlags & 0x12L) != 0)) {
        if ((dirtyFlags & 0x12L) != 0) {
            if (Selected) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }
        // read Selected ? @color/separatorDark : @color/separator
        SelectedGetColorViewDividerR = Selected ? getColorFromResource(viewDivider, R.color.separatorDark) : getColorFromResource(viewDivider, R.color.separator);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        ViewBindingAdapter.setBackground(viewDivider, Converters.convertColorToDrawable(SelectedGetColorViewDividerR));
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // Attached only on the full pass, since the listener object is final and never changes.
        this.rlCountry.setOnClickListener(mboundView0androidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        TextViewBindings.setTextIfChanged(this.tvCountryName, CountryGetText);
    }
  }

  @Override
  public final void setSelected(final boolean selected_) {
    this.mSelected = selected_;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
    requestRebind();
  }

  @Override
  public final void setListener(final ContentView listener) {
    this.mListener = listener;
    synchronized(this) {
      // Bit 0x8 is in no mask of executeBindings. A new listener therefore changes no view and is
      // only read on the next click.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(52);
    requestRebind();
  }

  @Override
  public final void onItemClick(View v, int position) {
    // localize variables for thread safety
    NationalityOption country = this.mCountry;
    ContentView listener = this.mListener;
    // A click before setListener does nothing. A null country is passed on as is.
    if (listener != null) {
        listener.showPrice(country);
    }
  }
}
