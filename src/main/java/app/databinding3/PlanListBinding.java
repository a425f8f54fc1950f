/*
 * Drives a help category list screen from four inputs: the category, a loading flag, a label
 * source and a question adapter. Each setter marks its bit and requests a rebind. setVariable
 * routes ids to those setters, except the category, which it stores itself. executeBindings
 * snapshots and clears the bits, computes the values whose bits are set, then writes only the
 * matching views. The constructor's invalidateAll() makes the first pass write all of them.
 */
package app.databinding3;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding4.TextViewBindings;
import app.help.HelpQuestionAdapter;
import com.dalneTor.domain.model.response.HelpCategory;
import com.melbevio.pop.R;
import localization.LocalizationManager;

/**
 * Binds a HelpCategory, a loading flag, labels and an adapter. The flag bits are 0x1 for the
 * statement, 0x2 for loading, 0x4 for the presenter, 0x8 for the adapter and 0x10 for invalidateAll().
 */
public final class PlanListBinding extends StatementListBinding {

  // bits of the bindings still waiting to be applied
  public long dirtyFlags = -1L;

  public PlanListBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: 0 is the root RelativeLayout, 1 emptyText, 2 the list and 3 totalText, as cast
    // below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private PlanListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.statementList.setTag(null);
    this.emptyText.setTag(null);
    this.totalText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    HelpCategory statement = this.mStatement;
    boolean loading = this.mLoading;
    LocalizationManager presenter = this.mPresenter;
    HelpQuestionAdapter statementAdapter = this.mStatementAdapter;
    String presenterMsgNoRecords = null;
    String statementCategoryName = null;
    int emptyTextBackgroundColor = 0;

    // A null category leaves the name null, which clears emptyText's text.
    if ((dirtyFlags & 0x11L) != 0 && statement != null) {
      statementCategoryName = statement.getCategoryName();
    }
    // Example: loading true colors emptyText bottomNavigationDark, and false gives
    // helpCategoryBack.
    if ((dirtyFlags & 0x12L) != 0) {
      if (loading) {
        dirtyFlags |= 0x40L;
      } else {
        dirtyFlags |= 0x20L;
      }
      emptyTextBackgroundColor = ViewDataBinding.getColorFromResource(emptyText,
          loading ? R.color.bottomNavigationDark : R.color.helpCategoryBack);
    }

    // The presenter's msg_no_records label goes to totalText, and with no presenter that text is
    // cleared.
    if ((dirtyFlags & 0x14L) != 0 && presenter != null) {
      presenterMsgNoRecords = presenter.getLabel("msg_no_records");
    }

    // The list's adapter is replaced only when the adapter bit or invalidateAll is set, so a
    // loading or label change leaves the list as it is.
    if ((dirtyFlags & 0x18L) != 0) {
      this.statementList.setAdapter(statementAdapter);
    }
    // emptyText takes its background from the loading flag and its text from the category, each
    // under its own mask.
    if ((dirtyFlags & 0x12L) != 0) {
      this.emptyText.setBackground(new ColorDrawable(emptyTextBackgroundColor));
    }
    if ((dirtyFlags & 0x11L) != 0) {
      TextViewBindings.setTextIfChanged(this.emptyText, statementCategoryName);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      TextViewBindings.setTextIfChanged(this.totalText, presenterMsgNoRecords);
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
  public final boolean setVariable(int variableId, Object object) {
    // Property ids are checked in turn. 58 is the only one handled inline instead of through a
    // setter, and any id not listed returns false.
    if (49 == variableId) {
      setLoadingState((Boolean) object);
      return true;
    }
    if (36 == variableId) {
      setPresenter((LocalizationManager) object);
      return true;
    }
    if (5 == variableId) {
      setStatementAdapter((HelpQuestionAdapter) object);
      return true;
    }
    if (58 != variableId) {
      return false;
    }
    this.mStatement = (HelpCategory) object;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(58);
    requestRebind();
    return true;
  }

  @Override
  public final void setLoadingState(boolean loading) {
    this.mLoading = loading;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
    requestRebind();
  }

  @Override
  public final void setPresenter(LocalizationManager presenter) {
    this.mPresenter = presenter;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(36);
    requestRebind();
  }

  @Override
  public final void setStatementAdapter(HelpQuestionAdapter statementAdapter) {
    this.mStatementAdapter = statementAdapter;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Overwrites pending bits; 0x10 is in every mask, so everything is rewritten.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }
}
