/*
 * Binding adapters for text views: setMaxLength adds or updates a LengthFilter, setTextIfChanged
 * writes text only when its characters differ, and setTextWatcher swaps one BoundTextWatcher per
 * view through a tag so repeated binds replace rather than stack watchers. Two of the interfaces
 * are the hooks BoundTextWatcher calls.
 */
package app.binding4;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.InverseBindingListener;

import com.melbevio.pop.R;
import com.utilities.widget.MyEditText;

public final class TextViewBindings {
    public interface AfterTextBindingChanged {
        void afterTextChanged(Editable s);
    }

    public interface BaseTextBinding {
        void onChanged();
    }

    public interface TextBindingChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    /**
     * Only the first LengthFilter in the array is updated; if none exists one is appended, and a
     * null filter array becomes a one-element array.
     */
    public static void setMaxLength(MyEditText editText, int maxSize) {
        InputFilter[] filters = editText.getFilters();
        if (filters != null) {
            boolean exists = false;
            int i = 0;
            while (true) {
                if (i < filters.length) {
                    InputFilter filter = filters[i];
                    if (filter instanceof InputFilter.LengthFilter) {
                        // A filter already at maxSize is kept; either way the search stops at the
                        // first match.
                        if (((InputFilter.LengthFilter) filter).getMax() != maxSize) {
                            filters[i] = new InputFilter.LengthFilter(maxSize);
                        }
                        exists = true;
                        break;
                    } else {
                        i++;
                    }
                } else {
                    break;
                }
            }
            if (!exists) {
                // Example: filters [AllCaps] with maxSize 12 become [AllCaps, LengthFilter(12)];
                // the old filters keep their order ahead of the new limit.
                InputFilter[] newFilters = new InputFilter[filters.length + 1];
                int newLength = newFilters.length;
                System.arraycopy(filters, 0, newFilters, 0, filters.length);
                newFilters[newLength - 1] = new InputFilter.LengthFilter(maxSize);
                filters = newFilters;
            }
        } else {
            filters = new InputFilter[]{new InputFilter.LengthFilter(maxSize)};
        }
        // setFilters is called on every path, so an in-place replacement in the array from
        // getFilters is applied too.
        editText.setFilters(filters);
    }

    /**
     * Skips setText when the text is unchanged, avoiding a write that would fire TextWatchers,
     * move the cursor and, for a two-way bound field, re-trigger the inverse binding.
     */
    public static void setTextIfChanged(TextView textView, CharSequence text) {
        CharSequence oldText = textView.getText();
        if (text != oldText && (text != null || oldText.length() != 0)) {
            boolean differs = true;
            if (text instanceof Spanned) {
                if (text.equals(oldText)) {
                    differs = false;
                }
            } else if ((text == null) == (oldText == null)) {
                if (text != null) {
                    int length = text.length();
                    // Example: old "abc" and a StringBuilder "abc" match after three chars, so no
                    // setText; "abd" differs at index 2.
                    if (length == oldText.length()) {
                        differs = false;
                        for (int i = 0; i < length; i++) {
                            if (text.charAt(i) != oldText.charAt(i)) {
                                differs = true;
                                break;
                            }
                        }
                    }
                } else {
                    differs = false;
                }
            }
            if (differs) {
                textView.setText(text);
            }
        }
    }

    /** The bound-text form the bindings call: sets the text only when it differs. */
    public static void setText(TextView textView, CharSequence text) {
        setTextIfChanged(textView, text);
    }

    public static String getTextString(AppCompatEditText textView) {
        return textView.getText().toString();
    }

    /**
     * Installs at most one BoundTextWatcher per view, tracked in the R.id.textWatcher tag; passing
     * all three hooks as null removes the current one.
     */
    public static void setTextWatcher(EditText view, TextBindingChanged listener, AfterTextBindingChanged afterTextChangedListener, InverseBindingListener changeCallback) {
        BoundTextWatcher boundTextWatcher;
        if (afterTextChangedListener == null && listener == null && changeCallback == null) {
            boundTextWatcher = null;
        } else {
            boundTextWatcher = new BoundTextWatcher(listener, changeCallback, afterTextChangedListener);
        }
        // Reading the field makes sure BindingTags is initialised.
        int defaultValue = BindingTags.DEFAULT_VALUE;
        Object tag = view.getTag(R.id.textWatcher);
        view.setTag(R.id.textWatcher, boundTextWatcher);
        TextWatcher oldTextWatcher = (TextWatcher) tag;
        if (oldTextWatcher != null) {
            // Removing the previous watcher first prevents duplicate callbacks when the binding
            // runs again.
            view.removeTextChangedListener(oldTextWatcher);
        }
        if (boundTextWatcher != null) {
            view.addTextChangedListener(boundTextWatcher);
        }
    }
}
