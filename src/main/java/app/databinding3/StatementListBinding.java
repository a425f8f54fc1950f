/*
 * Abstract binding for a list layout with a RecyclerView, an empty-state text and a total text. It
 * holds a loading flag, a HelpCategory, a HelpQuestionAdapter and a LocalizationManager as bound
 * fields for a subclass to set and bind.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.help.HelpQuestionAdapter;
import com.dalneTor.domain.model.response.HelpCategory;
import localization.LocalizationManager;

public abstract class StatementListBinding extends ViewDataBinding {
    public final RecyclerView statementList;
    public final TextView emptyText;
    public final TextView totalText;

    // bound variables
    public boolean mLoading;
    public HelpCategory mStatement;
    public HelpQuestionAdapter mStatementAdapter;
    public LocalizationManager mPresenter;

    public StatementListBinding(Object bindingComponent, View root, RecyclerView statementList, TextView emptyText, TextView totalText) {
        // Zero observable field slots are reserved, so bound values reach the views only through
        // setters and rebinds.
        super(bindingComponent, root, 0);
        this.statementList = statementList;
        this.emptyText = emptyText;
        this.totalText = totalText;
    }

    public abstract void setStatementAdapter(HelpQuestionAdapter data);

    public abstract void setPresenter(LocalizationManager data);

    public abstract void setLoadingState(boolean data);
}
