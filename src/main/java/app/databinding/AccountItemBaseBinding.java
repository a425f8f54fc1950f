/*
 * Abstract binding for an account row. It holds a circular avatar, a name label and a mutable
 * ChartLegend that the concrete subclass reads when it refreshes those two views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalneTor.domain.model.response.ChartLegend;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AccountItemBaseBinding extends ViewDataBinding {
    /**
     * Assigned by the subclass's setVariable. It may be null, and the views are then bound with
     * empty values.
     */
    public ChartLegend accountInfo;
    public final CircleImageView avatar;
    public final TextView nameText;

    public AccountItemBaseBinding(Object bindingComponent, View root, CircleImageView avatar, TextView nameText) {
        super(bindingComponent, root, 0);
        this.avatar = avatar;
        this.nameText = nameText;
    }

    public abstract void setSelected(boolean isSelected);
}
