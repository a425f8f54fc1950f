/*
 * On every change to the event title it calls AddNewSplitFragment.updateConfirmButton, so the
 * confirm button tracks the field's content.
 */
package app.split;

import android.text.Editable;
import android.text.TextWatcher;

public final class EventTitleWatcher implements TextWatcher
    {
        public final AddNewSplitFragment fragment;

        public EventTitleWatcher(AddNewSplitFragment fragment)
        {
            this.fragment = fragment;
        }

        @Override
        public void afterTextChanged(Editable editable) { }

        @Override
        public void beforeTextChanged(CharSequence charsequence, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence charsequence, int start, int before, int count)
        {
            AddNewSplitFragment.updateConfirmButton(fragment);
        }
    }
