package app.binding.callback;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Editor-action listener of a search field in a data-binding layout: hands each keyboard action to
 * the binding that owns the field.
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {

    /**
     * The binding that answers the keyboard actions of its search field.
     */
    public interface EditorActionListener {
        boolean onEditorAction(TextView view, int actionId, KeyEvent event);
    }

    public final EditorActionListener listener;

    public EditorActionHandler(EditorActionListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return listener.onEditorAction(view, actionId, event);
    }
}
