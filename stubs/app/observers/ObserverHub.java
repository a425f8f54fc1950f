// Stand-in: CameraX/Firebase/androidx internal type that the merged dispatch class
// app.dispatch2.CallbackDispatcher names in its library cases (nothing in the app constructs those
// cases); members are the ones those cases use.
package app.observers;

import java.util.HashSet;
import java.util.Set;

public class ObserverHub {
    public app.events.Observable source;
    public final Set<app.events.Observer> pending = new HashSet<>();
}
