package app.help;

import androidx.appcompat.widget.k_2;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.SupportBaseBinding;
import app.offer.ContentView;

import com.dalneTor.domain.model.response.QueryAnswer;
import com.melbevio.pop.R;

import java.util.List;

/**
 * Nested list of one category's questions. The same ContentView is passed to every row binding,
 * which is how a tap reaches HelpFragment.showPromotion.
 */
public final class HelpQuestionAdapter extends RecyclerView.e_2 {

    public final ContentView listener;
    public List<QueryAnswer> questions;

    public HelpQuestionAdapter(ContentView listener) {
        this.listener = listener;
    }

    @Override
    public final int e() {
        // A null question list gives 0 rows.
        return questions == null ? 0 : questions.size();
    }

    @Override
    public final void n(RecyclerView.c0_2 holder, int position) {
        QueryAnswer question = questions.get(position);
        SupportBaseBinding binding = ((QuestionViewHolder) holder).binding;
        binding.setItem(question);
        binding.r();
        // Set on every bind so that a recycled row always points at the current listener.
        binding.setListener(listener);

    }



    @Override
    public final RecyclerView.c0_2 o(RecyclerView parent) {
        return new QuestionViewHolder((SupportBaseBinding) k_2.h(parent, R.layout.adapter_help_question, parent));
    }


    public static final class QuestionViewHolder extends RecyclerView.c0_2 {
        public final SupportBaseBinding binding;

        public QuestionViewHolder(final SupportBaseBinding binding) {
            super(binding.d_3);
            this.binding = binding;
        }
    }
}
