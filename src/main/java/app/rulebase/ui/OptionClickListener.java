/*
 * Click handler for one QuestionOptionsAdapter row. It sets the selected flag of every option in
 * the adapter's shared list by comparing texts, and disables or enables the clicked text view. It
 * then passes its own item and the position captured at bind time to the adapter's listener
 * through showRecord.
 */
package app.rulebase.ui;

import android.view.View;

import com.dalneTor.domain.model.response.SavingOption;

public final class OptionClickListener implements View.OnClickListener {
    public final QuestionOptionsAdapter adapter;
    public final QuestionOptionsAdapter.QuestionOptionViewHolder holder;
    public final SavingOption item;
    public final int position;

    public OptionClickListener(QuestionOptionsAdapter adapter, QuestionOptionsAdapter.QuestionOptionViewHolder holder, SavingOption item, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    public final void onClick(View v) {
        int i = 0;
        // Mark the option whose text matches the clicked view as selected
        while (i < this.adapter.items.size()) {
            // Matching ignores case, and several options with equal text would all be selected.
            // Example: clicked text "yes" checked against "Yes" and "No" selects the first option
            // and clears the second. A null option text never matches, because equalsIgnoreCase
            // returns false for null.
            if (this.holder.binding.textView.getText().toString().equalsIgnoreCase(this.adapter.items.get(i).getText())) {
                this.adapter.items.get(i).setSelected(Boolean.TRUE);
                if (this.adapter.items.get(i) == this.item) this.holder.binding.textView.setEnabled(false);
            } else {
                this.adapter.items.get(i).setSelected(Boolean.FALSE);
                if (this.adapter.items.get(i) == this.item) this.holder.binding.textView.setEnabled(true);
            }
            i++;
        }
        this.adapter.listener.showRecord(this.item, this.position);
    }
}
