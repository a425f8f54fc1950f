/*
 * Inserts the text of each clip item into the TextView that receives the content. The first item
 * that yields text replaces the current selection, and each later item is appended at the
 * selection end after a newline. A payload whose source value is 2 is returned as is; every other
 * payload is consumed and null is returned.
 */
package app.input.content;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.content.ContentInfo;
import app.content.ContentReceiver;

import java.util.Objects;

/**
 * A {@link ContentReceiver} that receives text content and inserts it in a {@link TextView}.
 */
public final class TextContentReceiver implements ContentReceiver {

    @Override
    public ContentInfo onReceiveContent(View view, ContentInfo payload) {
        if (Log.isLoggable("ReceiveContent", Log.DEBUG)) {
            Objects.toString(payload);
        }

        // Only this early return hands the same payload object back, and it bypasses all
        // insertion.
        if (payload.source.getSource() == 2) {
            return payload; // no modification
        }
        ContentInfo.Source source = payload.source;
        ClipData clip = source.getClip();
        int flags = source.getFlags();
        TextView tv = (TextView) view;
        final Editable text = (Editable) tv.getText();
        // Bit 0 of the flags picks plain text: flags 0 or 2 keep styles, while flags 1 or 3 coerce
        // to plain text and strip spans.
        final boolean keepStyles = (flags & 1) == 0;
        boolean alreadyReplacedTextSelection = false;
        final Context context = tv.getContext();
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item item = clip.getItemAt(i);
            CharSequence itemText =
                    keepStyles
                            ? item.coerceToStyledText(context)
                            : item.coerceToText(context);
            if (!keepStyles && itemText instanceof Spanned) {
                // Plain text was requested, so drop any spans
                itemText = itemText.toString();
            }
            if (itemText == null) {
                continue;
            }
            if (!alreadyReplacedTextSelection) {
                // Replace the selection with the first non-null item
                final int selStart = Selection.getSelectionStart(text);
                final int selEnd = Selection.getSelectionEnd(text);
                // Sorting the two ends handles a backward selection, so start 8 and end 3 replace
                // 3 to 8. Clamping at 0 turns a missing selection of -1 into an insert at the
                // start.
                final int min = Math.max(0, Math.min(selStart, selEnd));
                final int max = Math.max(0, Math.max(selStart, selEnd));
                // Collapsing the cursor to the range end before replacing leaves it after the new
                // text, which is where later items are then appended.
                Selection.setSelection(text, max);
                text.replace(min, max, itemText);
                alreadyReplacedTextSelection = true;
            } else {
                // Insert subsequent non-null items on new lines after the selection
                text.insert(Selection.getSelectionEnd(text), "\n");
                text.insert(Selection.getSelectionEnd(text), itemText);
            }
        }
        // Null is returned even when no item yielded any text and nothing was inserted.
        return null;
    }
}
