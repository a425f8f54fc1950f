/*
 * Holds the view references and variable fields for the biller selection screen: an icon, a title,
 * a list and a text action, bound to a bill type, localized strings, a list adapter and a click
 * listener. The subclass passes the views to the constructor and implements the setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import biller.BillerListAdapter;
import com.dalneTor.domain.model.response.BillType;
import localization.LocalizationManager;
import app.offer.ContentView;
import app.util.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BillerSelectBaseBinding extends ViewDataBinding {
    public final CircleImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView textView;
    public final AppCompatTextView titleView;
    public BillType mPayee;
    public LocalizationManager mStrings;
    public BillerListAdapter mAdapter;
    public ContentView mListener;

    public BillerSelectBaseBinding(Object _bindingComponent, View _root,
                                      CircleImageView imageView, RecyclerView recyclerView, TextView textView, AppCompatTextView titleView) {
        // The count of 0 observable fields means only setter calls, not changes inside the bound
        // objects, lead to a rebind.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.titleView = titleView;
    }

    public abstract void setAdapter(@androidx.annotation.Nullable BillerListAdapter adapter);
    /**
     * setModel and setVisible have no backing field in this class.
     */
    public abstract void setModel(@androidx.annotation.Nullable AppUtils model);
    public abstract void setStrings(@androidx.annotation.Nullable LocalizationManager strings);
    public abstract void setVisible(boolean visible);
    public abstract void setListener(@androidx.annotation.Nullable ContentView listener);
}
