package app.input;

import android.os.Bundle;

/**
 * Receives content that a keyboard commits (an image or a GIF) through a ContentCommitConnection:
 * the content, the InputConnection flags and the options bundle. Returns true when it took the
 * content.
 */
public interface OnCommitContentListener {
    boolean onCommitContent(ContentInfoCompat content, int flags, Bundle options);
}
