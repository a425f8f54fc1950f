// Stand-in: CameraX/Firebase/androidx internal type that the merged dispatch class
// app.dispatch2.CallbackDispatcher names in its library cases (nothing in the app constructs those
// cases); members are the ones those cases use.
package app.listeners;

import java.util.ArrayList;
import java.util.List;

public class ListenerSet {
    public Registry registry = new Registry();
    public Dispatcher dispatcher = new Dispatcher();

    public static class Registry {
        public final List<app.subscriptions.Subscription> subscriptions = new ArrayList<>();

        public List<app.subscriptions.Subscription> items() {
            return subscriptions;
        }
    }

    public static class Dispatcher {
        public void release(app.subscriptions.Subscription subscription, int count) {
            subscription.released += count;
        }
    }
}
