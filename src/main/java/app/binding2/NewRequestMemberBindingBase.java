package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one member row when creating a request. The fields are final and filled once from the
 * subclass's mapped slots.
 */
public abstract class NewRequestMemberBindingBase extends ViewDataBinding {
  public final AppCompatTextView ciNewRequestMInitials;
  public final RelativeLayout contactListId;
  public final AppCompatTextView tvNewRequestMContactNumber;
  public final AppCompatTextView tvNewRequestMContactTitle;

  public NewRequestMemberBindingBase(Object _bindingComponent, View _root, AppCompatTextView ciNewRequestMInitials, RelativeLayout contactListId, AppCompatTextView tvNewRequestMContactNumber, AppCompatTextView tvNewRequestMContactTitle) {
    super(_bindingComponent, _root, 0);
    this.ciNewRequestMInitials = ciNewRequestMInitials;
    this.contactListId = contactListId;
    this.tvNewRequestMContactNumber = tvNewRequestMContactNumber;
    this.tvNewRequestMContactTitle = tvNewRequestMContactTitle;
  }
}
