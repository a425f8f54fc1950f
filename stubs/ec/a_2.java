// Stand-in: CameraX/Firebase internal type that the merged dispatch class app.dispatch.DispatchRunnable
// names in its library cases (nothing in the app constructs these); members are the ones those cases use.
package ec;

public class a_2 {
    public interface a_3 {
        void e(com.google.firebase.inject.Provider value);
    }
}
