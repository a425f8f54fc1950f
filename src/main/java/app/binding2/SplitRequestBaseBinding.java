package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.offer.ContentView;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import localization.LocalizationManager;
import app.util.AppUtils;
import app.util.UiHelper;

/**
 * Abstract base for a split request row: title, subtitle, details layout and five labels, all
 * fixed at construction. The five variables are assigned through subclass setters.
 */
public abstract class SplitRequestBaseBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final RelativeLayout detailsLayout;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView thirdLabel;
    public final AppCompatTextView fourthLabel;
    public final AppCompatTextView fifthLabel;
    public RequestMoneyItem requestModel;
    public LocalizationManager localization;
    public ContentView imageLoader;
    public UiHelper presenter;
    public AppUtils viewModel;

    public SplitRequestBaseBinding(Object obj, View view, AppCompatTextView titleView, AppCompatTextView subtitleView, RelativeLayout detailsLayout, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel, AppCompatTextView fourthLabel, AppCompatTextView fifthLabel) {
        super(obj, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailsLayout = detailsLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
    }

    public abstract void setDarkMode(boolean darkMode);

    public abstract void setLocalization(LocalizationManager localizationManager);

    /**
     * Takes a ContentView; how it is used is left to the implementation.
     */
    public abstract void setImageLoader(ContentView imageLoader);

    public abstract void setPresenter(UiHelper uiHelper);

    public abstract void setViewModel(AppUtils appUtils);
}
