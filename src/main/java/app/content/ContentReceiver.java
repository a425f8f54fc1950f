package app.content;

import android.view.View;

/**
 * Takes content handed to a view; returns what it did not consume, or null.
 */
public interface ContentReceiver {
    ContentInfo onReceiveContent(View view, ContentInfo payload);
}
