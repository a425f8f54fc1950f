/*
 * Binds the questions of one help category into rows of adapter_help_category's nested list.
 * HelpCategoryAdapter creates one per category row, sets its questions, and calls
 * notifyDataSetChanged. Each row binding gets the question as item and the shared ContentView as
 * listener.
 */
package app.help;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.SupportBaseBinding;
import app.offer.ContentView;

import com.dalneTor.domain.model.response.QueryAnswer;
import com.melbevio.pop.R;

import java.util.List;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

public final class HelpQuestionAdapter extends RecyclerView.Adapter {

    public final ContentView listener;
    public List<QueryAnswer> questions;

    public HelpQuestionAdapter(ContentView listener) {
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // A null list gives zero rows, so binding never reads a null list.
        return questions == null ? 0 : questions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QueryAnswer question = questions.get(position);
        SupportBaseBinding binding = ((QuestionViewHolder) holder).binding;
        binding.setVariable(com.melbevio.pop.BR.item, question);
        binding.executePendingBindings();
        // setListener comes after executePendingBindings, so the listener variable is applied on
        // the binding's next scheduled pass, not at once like the item.
        binding.setListener(listener);

    }



    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuestionViewHolder((SupportBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_help_question, parent, false));
    }


    public static final class QuestionViewHolder extends RecyclerView.ViewHolder {
        public final SupportBaseBinding binding;

        public QuestionViewHolder(final SupportBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
