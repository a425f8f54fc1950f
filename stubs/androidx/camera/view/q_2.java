// Stand-in: CameraX/Firebase internal type that the merged dispatch classes (app.dispatch2.*)
// name in their library cases (nothing in the app constructs these); members are the ones those cases use.
package androidx.camera.view;

import java.util.concurrent.atomic.AtomicReference;

public class q_2 {
    public final AtomicReference<j0.b_2.a_2> j = new AtomicReference<>();
}
