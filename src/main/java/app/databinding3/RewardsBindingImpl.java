/*
 * Binds the rewards layout. Each setter records its value, sets a bit in mDirtyFlags and requests
 * a rebind, and executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose inputs changed. The adapter goes to the RecyclerView, and the
 * localization manager fills the empty-state and total-earnings labels. The amount string fills
 * the amount text, falling back to 0.00 when it is null.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding4.TextViewBindings;
import com.melbevio.pop.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import localization.LocalizationManager;
import rewards.RewardsAdapter;

public final class RewardsBindingImpl extends RewardsBinding  {

  /**
   * Maps ids of views that carry no expressions to slots 5 to 8 of the 9-slot bindings array,
   * after the root and the four bound views in slots 0 to 4.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llTotalEarnings, 5);
    sViewsWithIds.put(R.id.tvTotalEarningCurrency, 6);
    sViewsWithIds.put(R.id.srvRewards, 7);
    sViewsWithIds.put(R.id.pbLoadNextRequestMoneyEntries, 8);
  }

  public RewardsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private RewardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (ProgressBar) bindings[8]
      , (RecyclerView) bindings[3]
      , (ShimmerRecyclerView) bindings[7]
      , (AppCompatTextView) bindings[4]
      , (TextView) bindings[2]
      , (TextView) bindings[1]
      );
    ((RelativeLayout) bindings[0]).setTag(null);
    // Clearing the tags after mapBindings leaves the bound views untagged, while the root gets
    // R.id.dataBinding pointing at this binding so it can be looked up from the view.
    this.recyclerView.setTag(null);
    this.emptyText.setTag(null);
    this.amountText.setTag(null);
    this.totalLabel.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces the all-ones initial value; 0x20 is part of every mask tested
        // in executeBindings, so the next pass refreshes every bound view.
        mDirtyFlags = 0x20L;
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
  public final void setAmount(String Amount) {
    this.mAmount = Amount;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // 34 is the property id that setVariable maps back to setAmount; the same pairing holds for 36
    // with setStrings and 5 with setRewardsAdapter.
    notifyPropertyChanged(34);
    super.requestRebind();
  }
  @Override
  public final void setStrings(LocalizationManager Strings) {
    this.mStrings = Strings;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }
  @Override
  public final void setLoading(boolean Loading) {
  }
  @Override
  public final void setRewardsAdapter(RewardsAdapter RewardsAdapter) {
    this.mRewardsAdapter = RewardsAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags in one synchronized block means a setter that runs during
      // binding sets its bit again and gets another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String amount = mAmount;
    String amountJavaLangStringNull = null;
    LocalizationManager strings = mStrings;
    String stringsClblTotalEarnings;
    String stringsCmsgNoRecords;
    RewardsAdapter rewardsAdapter = mRewardsAdapter;
    boolean amountJavaLangObjectNull = false;

    if ((dirtyFlags & 0x22L) != 0) {
        amountJavaLangObjectNull = (amount) == (null);
        if((dirtyFlags & 0x22L) != 0) {
            if(amountJavaLangObjectNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if(amountJavaLangObjectNull) {
            // Example: setAmount(null) sets 0x2, the 0x22 test passes and amountText shows 0.00,
            // while setAmount("12.50") shows 12.50 unchanged.
            amountJavaLangStringNull = "0.00";
        }
        else {
            amountJavaLangStringNull = amount;
        }
    }
    if ((dirtyFlags & 0x24L) != 0 && strings != null) {
        stringsClblTotalEarnings = strings.getString("lbl_total_earnings");
        stringsCmsgNoRecords = strings.getString("msg_no_records");
    }
    else {
        // Without a localization manager both labels fall back to null, so a dirty pass with no
        // strings clears the empty-state and total labels.
        stringsCmsgNoRecords = null;
        stringsClblTotalEarnings = null;
    }
    if ((dirtyFlags & 0x28L) != 0) {
        // Runs on an adapter change or a full rebind and passes the adapter even when it is null,
        // which detaches any previous adapter from the RecyclerView.
        this.recyclerView.setAdapter(rewardsAdapter);
    }
    if ((dirtyFlags & 0x24L) != 0) {
        TextViewBindings.setTextIfChanged(this.emptyText, stringsCmsgNoRecords);
        TextViewBindings.setTextIfChanged(this.totalLabel, stringsClblTotalEarnings);
    }
    if ((dirtyFlags & 0x22L) != 0) {
        TextViewBindings.setTextIfChanged(this.amountText, amountJavaLangStringNull);
    }
  }
  // dirty flags: 0x2 amount, 0x4 strings, 0x8 rewardsAdapter, 0x20 full rebind,
  // 0x40/0x80 amount present/missing
  public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 34:
                setAmount((String) variable);
                return true;
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 5:
                setRewardsAdapter((RewardsAdapter) variable);
                return true;
        }
        return false;
    }
}
