package launch;

import android.view.View;

import com.melbevio.pop.main.home.HomeActivity;

import app.offer.DialogCallback;

/**
 * The "try again" button of HomeActivity's error panel (showDialog): puts the content back and
 * hands the failed request's path to the screen that asked, whose onMessage sends it again.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final DialogCallback callback;
    public final String requestTag;

    public RetryClickListener(HomeActivity activity, DialogCallback callback, String requestTag) {
        this.activity = activity;
        this.callback = callback;
        this.requestTag = requestTag;
    }

    @Override
    public void onClick(View view) {
        activity.setHeaderVisible(true);
        if (callback != null) {
            callback.onMessage(requestTag);
        }
    }
}
