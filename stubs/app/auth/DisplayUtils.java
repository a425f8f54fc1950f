// Stand-in: CameraX/Firebase/androidx internal type that the merged dispatch class
// app.dispatch2.CallbackDispatcher names in its library cases (nothing in the app constructs those
// cases); members are the ones those cases use.
package app.auth;

import android.content.Context;

import java.util.concurrent.Executor;

public final class DisplayUtils {
    public static Executor getExecutor() {
        return Runnable::run;
    }

    /** dp to whole pixels at the screen's density (ui.indicator.ProgressBubbleView sizes its bubble with it). */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
