// Stand-in: CameraX/Firebase internal type that the merged dispatch class app.dispatch.DispatchRunnable
// names in its library cases (nothing in the app constructs these); members are the ones those cases use.
package androidx.appcompat.widget;

public class d {
    public static String w(int state) {
        return String.valueOf(state);
    }
}
