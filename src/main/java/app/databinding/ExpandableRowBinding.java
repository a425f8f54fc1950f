/*
 * Declares a binding base class that keeps four row views, an image view, a relative-layout
 * container and two text views, as final fields set once by the constructor. It leaves setExpanded
 * to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ExpandableRowBinding extends ViewDataBinding {

	public final AppCompatImageView iconView;
	public final RelativeLayout container;
	public final AppCompatTextView titleView;
	public final AppCompatTextView detailView;

	public ExpandableRowBinding(Object component, View root, AppCompatImageView iconView, RelativeLayout container, AppCompatTextView titleView, AppCompatTextView detailView) 
	{
		super(component, root, 0);
		this.iconView = iconView;
		this.container = container;
		this.titleView = titleView;
		this.detailView = detailView;
	}

	public abstract void setExpanded(boolean expanded);
}
