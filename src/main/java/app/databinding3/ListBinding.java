/*
 * Abstract binding base for a layout with one RecyclerView. It holds a PlanAdapter slot and leaves
 * storing the adapter and the localizer to subclass setters.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.plans.PlanAdapter;
import localization.LocalizationManager;

public abstract class ListBinding
  extends ViewDataBinding
{
  public PlanAdapter adapter;
  public final RecyclerView recyclerView;
  
  public ListBinding(Object bindingComponent, View view, RecyclerView recyclerView)
  {
    super(bindingComponent, view, 0);
    this.recyclerView = recyclerView;
  }
  
  public abstract void setAdapter(PlanAdapter adapter);
  
  public abstract void setStrings(LocalizationManager localizer);
}
