/*
 * Holds direct references to a layout's constraint root, TabLayout, text view and ViewPager for
 * code that sets up tabs itself; it declares no binding variables.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
	public final ConstraintLayout constraintLayout;
	public final TabLayout tabLayout;
	public final TextView textView;
	public final ViewPager viewPager;

	public TabPagerBinding(Object object, View view, ConstraintLayout constraintLayout, TabLayout tabLayout, TextView textView, ViewPager viewPager) {
		// Zero observed field slots, since nothing here is bound.
		super(object, view, 0);
		this.constraintLayout = constraintLayout;
		this.tabLayout = tabLayout;
		this.textView = textView;
		this.viewPager = viewPager;
	}
}
