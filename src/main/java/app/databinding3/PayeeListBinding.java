/*
 * Abstract binding for a list layout with an add button and a RecyclerView, plus one variable, a
 * BankAccountAdapter, that a subclass applies through setPayeeItemModel; the constructor only
 * stores the two views.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.BankAccountAdapter;

public abstract class PayeeListBinding extends ViewDataBinding {

  public final Button addButton;

  public final RecyclerView payeeList;

  public BankAccountAdapter payeeItemModel;

  public PayeeListBinding(Object _bindingComponent, View _root,
      Button addButton, RecyclerView payeeList) {
    super(_bindingComponent, _root, 0);
    this.addButton = addButton;
    this.payeeList = payeeList;
  }

  public abstract void setPayeeItemModel(BankAccountAdapter payeeItemModel);
}
