/*
 * Filters the request list as the search text changes. The close icon is shown only while text is
 * present. showingReceived decides whether the received or the sent adapter is filtered.
 */
package app.split;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class RequestMoneySearchWatcher implements TextWatcher
    {
        public final RequestMoneyFragment fragment;

        public RequestMoneySearchWatcher(RequestMoneyFragment fragment)
        {
            this.fragment = fragment;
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
            // Only receivedAdapter is checked before either adapter is used.
            if (fragment.receivedAdapter == null)
            {
                return;
            }
            if (!charsequence.toString().equals(""))
            {
                fragment.fragmentRequestMoneyBinding.ivClose.setVisibility(View.VISIBLE);
            } else
            {
                fragment.fragmentRequestMoneyBinding.ivClose.setVisibility(View.GONE);
            }
            // The same query goes to whichever list is showing. An empty query is passed on as
            // well, so the list is unfiltered again.
            if (fragment.showingReceived)
            {
                fragment.receivedAdapter.getFilter().filter(charsequence);
                return;
            } else
            {
                fragment.sentAdapter.getFilter().filter(charsequence);
                return;
            }
        }
    }
