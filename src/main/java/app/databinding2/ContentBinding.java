/*
 * Holds the views of a layout with a content view, an optional icon view and an optional title for
 * data binding, passing no observable fields (0) to ViewDataBinding. One constructor takes an
 * image icon, a LinearLayout as content and a title text view; the other accepts any icon View and
 * a TextView as content.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {

    @NonNull
    public final View contentLayout;
    @Nullable
    public final View iconView;
    public AppCompatTextView tvTitle;

    public ContentBinding(Object _bindingComponent, View _root, AppCompatImageView iconView, @NonNull LinearLayout contentLayout, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.tvTitle = tvTitle;
    }

    /**
     * With this constructor tvTitle is never assigned and stays null, so code using this binding
     * cannot rely on a title view.
     */
    public ContentBinding(Object _bindingComponent, View _root, @Nullable View iconView, @NonNull TextView contentLayout) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.contentLayout = contentLayout;
    }
}
