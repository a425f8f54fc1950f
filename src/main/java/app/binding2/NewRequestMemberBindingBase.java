/*
 * Base for the member-row binding. It holds the four views code touches: initials, row container,
 * number and title, each fixed at construction.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class NewRequestMemberBindingBase extends ViewDataBinding {
  public final AppCompatTextView initials;
  public final RelativeLayout contactContainer;
  public final AppCompatTextView contactNumber;
  public final AppCompatTextView contactTitle;

  public NewRequestMemberBindingBase(Object _bindingComponent, View _root, AppCompatTextView ciNewRequestMInitials, RelativeLayout contactListId, AppCompatTextView tvNewRequestMContactNumber, AppCompatTextView tvNewRequestMContactTitle) {
    // Zero local observable fields; the four views are then kept only as final references.
    super(_bindingComponent, _root, 0);
    this.initials = ciNewRequestMInitials;
    this.contactContainer = contactListId;
    this.contactNumber = tvNewRequestMContactNumber;
    this.contactTitle = tvNewRequestMContactTitle;
  }
}
