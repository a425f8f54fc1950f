/*
 * Binds help categories into list rows that each hold a nested vertical list of that category's
 * questions. The host fills the public categories field. onCreateViewHolder inflates
 * adapter_help_category and keeps the parent's context, which onBindViewHolder then uses for the
 * nested layout manager and divider. Each bind builds a fresh HelpQuestionAdapter that shares this
 * adapter's ContentView listener, so question rows get the same callback object as the screen that
 * owns the outer list.
 */
package app.help;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.databinding3.StatementListBinding;
import app.offer.ContentView;
import androidx.core.content.ContextCompat;
import app.util.PrefsManager;

import com.dalneTor.domain.model.response.HelpCategory;
import com.melbevio.pop.R;

import java.util.List;

import localization.LocalizationManager;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

public final class HelpCategoryAdapter extends RecyclerView.Adapter {
    public final ContentView listener;
    /**
     * Set from outside and read on every count and bind; when it changes, the owner has to call a
     * notify method itself because nothing here does.
     */
    public List<HelpCategory> categories;
    /**
     * Captured in onCreateViewHolder, so it is null until the first holder is created;
     * onBindViewHolder always runs after that and depends on it.
     */
    public Context context;

    public HelpCategoryAdapter(ContentView listener) {
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never reached with a null
        // categories field.
        return categories == null ? 0 : categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StatementListBinding binding = ((CategoryViewHolder) holder).binding;
        // The night-mode preference (default false) goes to the binding's loadingState variable,
        // so the row layout reads the theme flag through that name.
        binding.setLoadingState(PrefsManager.getInstance(binding.getRoot().getContext()).getBoolean("isNightMode", false));
        binding.setPresenter(LocalizationManager.getInstance());
        final HelpCategory category = categories.get(position);
        // A new layout manager and question adapter are made on every bind, so a recycled row
        // never keeps the previous category's questions.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        RecyclerView v = binding.statementList;
        v.setLayoutManager(manager);
        HelpQuestionAdapter adapter = new HelpQuestionAdapter(listener);
        DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Object lock = ContextCompat.class;
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.divider_gray);
        divider.setDrawable(drawable);
        // Recycled holders keep their item decorations, so adding the divider on every bind would
        // stack several dividers; the count check adds it only once per nested RecyclerView.
        if (v.getItemDecorationCount() == 0) {
            v.addItemDecoration(divider);
        }
        binding.setStatementAdapter(adapter);
        // executePendingBindings applies the category right away instead of on the next frame, so
        // a recycled row does not briefly show the old category's data.
        binding.setVariable(com.melbevio.pop.BR.item, category);
        binding.executePendingBindings();
        // Only a null question list shows totalText. A non-null empty list takes the else branch
        // and shows an empty nested list instead; for example, a list with zero entries shows no
        // rows and no text.
        if (category.getResHelpModelsList() == null) {
            binding.totalText.setVisibility(View.VISIBLE);
            v.setVisibility(View.GONE);
        } else {
            adapter.questions = category.getResHelpModelsList();
            adapter.notifyDataSetChanged();
            binding.totalText.setVisibility(View.GONE);
            v.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new CategoryViewHolder((StatementListBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_help_category, parent, false));
    }


    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final StatementListBinding binding;

        public CategoryViewHolder(final StatementListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
