/*
 * Holds the five views of a selectable split-contact row: a check box, initials, container, number
 * and title. The concrete binding passes them in once, and they are fixed afterwards.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SplitContactBindingBase extends ViewDataBinding {
  public final AppCompatCheckBox contactCheckBox;
  public final AppCompatTextView initials;
  public final RelativeLayout contactContainer;
  public final AppCompatTextView contactNumber;
  public final AppCompatTextView contactTitle;

  public SplitContactBindingBase(Object _bindingComponent, View _root, AppCompatCheckBox cbSplitContact, AppCompatTextView ciSplitContactInitials, RelativeLayout contactListId, AppCompatTextView tvSplitContactNumber, AppCompatTextView tvSplitContactTitle) {
    // Zero local observable fields; the check box and labels are only kept as references, with no
    // bound values declared here.
    super(_bindingComponent, _root, 0);
    this.contactCheckBox = cbSplitContact;
    this.initials = ciSplitContactInitials;
    this.contactContainer = contactListId;
    this.contactNumber = tvSplitContactNumber;
    this.contactTitle = tvSplitContactTitle;
  }
}
