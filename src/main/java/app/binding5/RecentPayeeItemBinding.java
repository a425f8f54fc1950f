/*
 * Declares the binding type for a recent-payee item and holds its root layout, bank logo, initials
 * and name views as final fields. Unlike the other item bindings, its constructor takes the root
 * view first and the component last.
 */
package app.binding5;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RecentPayeeItemBinding extends ViewDataBinding {
    public final AppCompatImageView ciRecentPayeeBankLogo;
    public final RelativeLayout flRecentPayee;
    public final AppCompatTextView tvRecentPayeeInitials;
    public final AppCompatTextView tvRecentPayeeName;

    public RecentPayeeItemBinding(View rootView, RelativeLayout flRecentPayee, AppCompatImageView ciRecentPayeeBankLogo,
                                  AppCompatTextView tvRecentPayeeInitials, AppCompatTextView tvRecentPayeeName, Object component) {
        // No observable local fields are tracked.
        super(component, rootView, 0);
        this.ciRecentPayeeBankLogo = ciRecentPayeeBankLogo;
        this.flRecentPayee = flRecentPayee;
        this.tvRecentPayeeInitials = tvRecentPayeeInitials;
        this.tvRecentPayeeName = tvRecentPayeeName;
    }
}
