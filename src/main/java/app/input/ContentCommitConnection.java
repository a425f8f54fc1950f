/*
 * Wraps an input connection so that content a keyboard commits (such as an image) is first offered
 * to a CallbackDispatcher, which gets a ContentInfoCompat built from the platform info on API 25
 * and up. If the dispatcher does not handle it, the call goes on to the wrapped connection.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.dispatch2.CallbackDispatcher;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final OnCommitContentListener callback;

    public ContentCommitConnection(InputConnection inputConnection, CallbackDispatcher callbackDispatcher) {
        // Passing false makes the wrapped target fixed for the life of this wrapper.
        super(inputConnection, false);
        callback = callbackDispatcher;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        boolean handled;
        ContentInfoCompat inputContentInfoCompat = null;
        // On older platforms, or when the info is null, the dispatcher receives null in place of a
        // compat object.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ContentInfoCompat.ContentInfoApi25 contentInfoImpl = new ContentInfoCompat.ContentInfoApi25(inputContentInfo);
            inputContentInfoCompat = new ContentInfoCompat(contentInfoImpl);
        }
        CallbackDispatcher dispatcher = (CallbackDispatcher) callback;
        handled = dispatcher.onCommitContent(inputContentInfoCompat, flags, opts);
        // The wrapped connection sees the commit only when the dispatcher returns false.
        return handled ? true : super.commitContent(inputContentInfo, flags, opts);
    }
}
