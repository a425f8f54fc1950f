package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one contact row in the split contact list. All are final and filled once, in the order
 * the subclass passes its mapped slots.
 */
public abstract class SplitContactBindingBase extends ViewDataBinding {
  public final AppCompatCheckBox cbSplitContact;
  public final AppCompatTextView ciSplitContactInitials;
  public final RelativeLayout contactListId;
  public final AppCompatTextView tvSplitContactNumber;
  public final AppCompatTextView tvSplitContactTitle;

  public SplitContactBindingBase(Object _bindingComponent, View _root, AppCompatCheckBox cbSplitContact, AppCompatTextView ciSplitContactInitials, RelativeLayout contactListId, AppCompatTextView tvSplitContactNumber, AppCompatTextView tvSplitContactTitle) {
    super(_bindingComponent, _root, 0);
    this.cbSplitContact = cbSplitContact;
    this.ciSplitContactInitials = ciSplitContactInitials;
    this.contactListId = contactListId;
    this.tvSplitContactNumber = tvSplitContactNumber;
    this.tvSplitContactTitle = tvSplitContactTitle;
  }
}
