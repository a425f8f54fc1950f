// Stand-in: CameraX/Firebase internal type that the merged dispatch classes (app.dispatch2.*)
// name in their library cases (nothing in the app constructs these); members are the ones those cases use.
package k7;

public class o_2 {
    public void h(int rowId, g7.c_2.a_2 reason, String messageId) {
    }

    public interface a_2<T, U> {
        U apply(T input);
    }
}
