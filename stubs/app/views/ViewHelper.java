// Stand-in: CameraX/Firebase/androidx internal type that the merged dispatch class
// app.dispatch2.CallbackDispatcher names in its library cases (nothing in the app constructs those
// cases); members are the ones those cases use.
package app.views;

import android.view.View;

public final class ViewHelper {
    /** Hands the payload to the view; returns what the view did not take (here: all of it, when the view is gone). */
    public static ContentPayload performReceiveContent(View view, ContentPayload payload) {
        return view == null ? payload : null;
    }
}
