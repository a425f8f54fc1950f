/*
 * Declares an abstract binding holder for a list row with a separator view and three text views,
 * plus public bound values whose abstract setters a concrete binding implements.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.offer.ContentView;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.PushMessage;
import localization.LocalizationManager;

public abstract class OptionItemBinding extends ViewDataBinding {

    public final View separator;
    public final AppCompatTextView messageText;
    public final AppCompatTextView descriptionText;
    public final TextView dateText;

    public OptionItemBinding(Object _bindingComponent, View _root
         , View Divider
         , AppCompatTextView TitleText
         , AppCompatTextView SubtitleText
         , TextView ValueText
         ) {
        // No local fields are observed. The four views are stored in parameter order under the
        // field names, so the view passed as TitleText becomes messageText.
        super(_bindingComponent, _root, 0);
        this.separator = Divider;
        this.messageText = TitleText;
        this.descriptionText = SubtitleText;
        this.dateText = ValueText;
    }

    /**
     * Bound values start as null or false until a subclass writes them.
     */
    public ContentView callback;
    public boolean enabledFlag;
    public PushMessage details;
    public abstract void setLocalizer(LocalizationManager Localizer);
    public AppUtils actionHandler;

    public abstract void setEnabledFlag(boolean EnabledFlag);
    public abstract void setCallback(ContentView Callback);
    public abstract void setActionHandler(AppUtils ActionHandler);
}
