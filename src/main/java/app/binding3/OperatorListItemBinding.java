/*
 * Binds the bottom-sheet list. setModel, setAdapter and setItem, also reachable through
 * setVariable ids 36, 5 and 93, store their values, OR bits 0x2, 0x8 or 0x10, and request a
 * rebind. executeBindings shows the model's "lbl_vehicle_brand" string in tvEmpty and attaches the
 * adapter to the RecyclerView. On the full pass 0x40 it also wires the icon's click, which leads
 * to onItemClick dismissing the stored sheet.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melbevio.pop.R;

import app.binding4.TextViewBindings;
import app.listeners2.PositionClickListener;
import app.offer.ContentView;
import app.vehicle.BrandTypeAdapter;
import app.vehicle.OperatorsBottomSheet;
import localization.LocalizationManager;

public final class OperatorListItemBinding extends OperatorListBinding implements PositionClickListener.ItemClickCallback {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.llOperators, 4);
  }
  public final PositionClickListener mboundView2androidViewViewOnClickListener;
  public long mDirtyFlags = -1L;
  public OperatorListItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    // Requests five view slots. Slot 4 is the layout registered in sViewsWithIds, and slots 0 to 3
    // are cast below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private OperatorListItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.llRoot.setTag(null);
    this.ivIcon.setTag(null);
    this.rvList.setTag(null);
    this.tvEmpty.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Assigned before invalidateAll() is called, so it is already set whenever the rebind pass reads it.
    mboundView2androidViewViewOnClickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x40 is in every mask used by executeBindings, so the first pass binds the icon click,
        // the adapter and the text.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setModel(final LocalizationManager Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(36);
    requestRebind();
  }

  @Override
  public final void setListener(final ContentView Listener) {
  }

  @Override
  public final void setAdapter(final BrandTypeAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }

  @Override
  public final void setItem(final OperatorsBottomSheet Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x10 is in no mask of executeBindings. The item is only read when the icon is clicked.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(93);
    requestRebind();
  }

  @Override
  public final void onItemClick(View v, int position) {
    // localize variables for thread safety
    OperatorsBottomSheet item = this.mItem;
    // A click before setItem does nothing.
    if (item != null) {
        item.dismiss();
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LocalizationManager model = this.mModel;
    BrandTypeAdapter adapter = this.mAdapter;
    java.lang.String modelGetString = null;
    // Reads the string on a model change (0x2) or the full pass. A null model leaves the text
    // null.
    if (((dirtyFlags & 0x42L) != 0)) {
        if (model != null) {
            // read model.getString("lbl_vehicle_brand")
            modelGetString = model.getString("lbl_vehicle_brand");
        }
    }
    if ((dirtyFlags & 0x40L) != 0) {
        this.ivIcon.setOnClickListener(mboundView2androidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x48L) != 0) {
        // Runs on an adapter change (0x8) or the full pass. A null adapter is handed to
        // RecyclerView as is, which detaches any current adapter.
        this.rvList.setAdapter(adapter);
    }
    if ((dirtyFlags & 0x42L) != 0) {
        TextViewBindings.setTextIfChanged(this.tvEmpty, modelGetString);
    }
  }

  @Override
  public final void refresh() {

  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setModel((LocalizationManager) variable);
                return true;
            case 5:
                setAdapter((BrandTypeAdapter) variable);
                return true;
            case 93:
                setItem((OperatorsBottomSheet) variable);
                return true;
        }
        // Any other id, including one for the listener, is rejected.
        return false;
    }
}
