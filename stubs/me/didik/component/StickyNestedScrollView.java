package me.didik.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

/**
 * Stand-in for the sticky scroll view (its library is not served by Maven Central): a
 * NestedScrollView whose descendants tagged "sticky" stay pinned at the top once the content
 * scrolls past them.
 */
public class StickyNestedScrollView extends NestedScrollView {
    public StickyNestedScrollView(Context context) {
        super(context);
    }

    public StickyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (getChildCount() > 0) {
            pin(getChildAt(0), 0, t);
        }
    }

    private void pin(View view, int top, int scrollY) {
        if ("sticky".equals(view.getTag())) {
            view.setTranslationY(Math.max(0, scrollY - top));
            view.bringToFront();
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                pin(child, top + child.getTop(), scrollY);
            }
        }
    }
}
