/*
 * Filters the add-contact sheet's adapter as the search text changes. The clear button is shown
 * only while the text is non-empty.
 */
package app.split;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class BottomSheetSearchWatcher implements TextWatcher
    {
        public final AddMoreContactBottomSheet bottomSheet;

        public BottomSheetSearchWatcher(AddMoreContactBottomSheet bottomsheet)
        {
            bottomSheet = bottomsheet;
        }

        @Override
        public void afterTextChanged(Editable editable)
        {
        }

        @Override
        public void beforeTextChanged(CharSequence charsequence, int start, int count, int after)
        {
        }

        @Override
        public void onTextChanged(CharSequence charsequence, int start, int before, int count)
        {
            // Nothing is filtered until onCreateView has built the adapter.
            if (bottomSheet.adapter == null)
            {
                return;
            }
            if (!charsequence.toString().equals(""))
            {
                bottomSheet.binding.btnClearSearch.setVisibility(View.VISIBLE);
                bottomSheet.adapter.getFilter().filter(charsequence);
                return;
            } else
            {
                bottomSheet.binding.btnClearSearch.setVisibility(View.GONE);
                // An empty sequence is still passed to the filter, so clearing the search also
                // resets the list.
                bottomSheet.adapter.getFilter().filter(charsequence);
                return;
            }
        }
    }
