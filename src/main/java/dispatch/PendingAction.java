package dispatch;

import com.melbevio.pop.main.home.HomeActivity;

import app.dispatch2.BundleFactory;
import app.requestmoney.RequestMoneyNotificationFragment;

/**
 * A task HomeActivity posts to its main looper, chosen by kind. Kind 8: the request money popup
 * that a push message asks for (broadcast "actionOpenRequestMoneyPopup"): RequestMoneyNotificationFragment
 * over the current screen, given the money request as JSON under "PayMoneyObject".
 */
public final class PendingAction implements Runnable {
    public final int kind;
    public final HomeActivity activity;
    public final Object arg;

    public PendingAction(int kind, HomeActivity activity, Object arg) {
        this.kind = kind;
        this.activity = activity;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind == 8 && !activity.isFinishing()) {
            RequestMoneyNotificationFragment popup = new RequestMoneyNotificationFragment();
            popup.setArguments(BundleFactory.of("PayMoneyObject", (String) arg));
            popup.show(activity.getSupportFragmentManager(), "RequestMoneyNotificationFragment");
        }
    }
}
