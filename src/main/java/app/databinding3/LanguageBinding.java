/*
 * Fills a language picker with two labels looked up by key from the view model and with the list
 * adapter. setViewModel and setAdapter each mark their own bit and request a rebind.
 * executeBindings takes and clears the bits, then updates the labels, the list or both. The
 * constructor's invalidateAll() makes the first pass do both.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding4.TextViewBindings;
import app.language.LanguageAdapter;
import com.melbevio.pop.R;
import localization.LocalizationManager;

/**
 * Binds two labels and the language adapter. The flag bits are 0x1 for viewModel, 0x2 for the
 * adapter and 0x8 for invalidateAll(). 0x9 and 0xa each pair a setter bit with invalidateAll().
 */
public final class LanguageBinding extends LanguageBaseBinding {

  /**
   * Maps the image view's id to slot 4, so that mapBindings also collects that view.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  // bits of the bindings still waiting to be applied
  public long dirtyFlags = -1L;
  public final TextView titleView;
  public final TextView subtitleView;

  static {
    viewIdMap.put(R.id.imageView, 4);
  }

  public LanguageBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: 0 is the root layout, 1 and 2 the labels, 3 the list and 4 the image.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private LanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[3]);
    ImageView imageView = (ImageView) bindings[4];
    ((LinearLayout) bindings[0]).setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    this.subtitleView = (TextView) bindings[2];
    this.subtitleView.setTag(null);
    this.languageList.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking and zeroing the bits under the lock keeps a bit set during the pass for the next
      // one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    LocalizationManager viewModel = this.viewModel;
    LanguageAdapter adapter = this.adapter;
    String viewModelLblChooseLanguage = null;
    String viewModelLblChangeAnytime = null;

    // With no view model both labels stay null, so the title and subtitle are cleared.
    if ((dirtyFlags & 0x9L) != 0 && viewModel != null) {
      viewModelLblChooseLanguage = viewModel.getLabel("lbl_choose_language");
      viewModelLblChangeAnytime = viewModel.getLabel("lbl_change_anytime");
    }

    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindings.setTextIfChanged(this.titleView, viewModelLblChooseLanguage);
      TextViewBindings.setTextIfChanged(this.subtitleView, viewModelLblChangeAnytime);
    }
    // Only an adapter change or invalidateAll sets the adapter, and a null adapter is passed to
    // RecyclerView.setAdapter as is, which detaches the current one.
    if ((dirtyFlags & 0xaL) != 0) {
      this.languageList.setAdapter(adapter);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int mode) {
    return false;
  }

  @Override
  public final void setAdapter(LanguageAdapter adapter) {
    this.adapter = adapter;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    // notifyPropertyChanged informs this binding's observers, and requestRebind schedules
    // executeBindings, so setting both inputs back to back can be handled in one pass.
    notifyPropertyChanged(5);
    requestRebind();
  }

  @Override
  public final void setViewModel(LocalizationManager viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(36);
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Overwrites any pending bits, since 0x8 alone matches both masks.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 5:
                setAdapter((LanguageAdapter) variable);
                return true;
            case 36:
                setViewModel((LocalizationManager) variable);
                return true;
        }
        return false;
    }
}
