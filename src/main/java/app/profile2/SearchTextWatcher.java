/*
 * Filters the nationality list as the user types and resizes the list for the result. Before
 * filtering it clears recycled rows and forces a full rebind.
 */
package app.profile2;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.Filter;

public final class SearchTextWatcher implements TextWatcher {
    public final PersonalDetailsFragment fragment;
    /**
     * Created on first use and reused, so every keystroke goes through one filter instance.
     */
    private Filter filter;

    public SearchTextWatcher(PersonalDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (fragment.countryAdapter != null) {
            fragment.binding.itemList.getRecycledViewPool().clear();
            fragment.binding.formModel.notifyDataSetChanged();
            // One filter serves every keystroke, so a new query cancels the one still pending.
            if (filter == null) filter = new FormModel.SearchFilter(fragment.countryAdapter);
            filter.filter(s);

            // Adjust the height of the RecyclerView based on the number of filtered items
            if (fragment.countryAdapter.getItemCount() < 6) {
                android.view.ViewGroup.LayoutParams layoutParams = fragment.binding.itemList.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                fragment.binding.itemList.setLayoutParams(layoutParams);
            } else {
                android.view.ViewGroup.LayoutParams layoutParams = fragment.binding.itemList.getLayoutParams();
                layoutParams.height = 200;
                fragment.binding.itemList.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
