// Stand-in: CameraX/Firebase internal type that the merged dispatch classes (app.dispatch2.*)
// name in their library cases (nothing in the app constructs these); members are the ones those cases use.
package g7;

public class c_2 {
    public enum a_2 {
        MESSAGE_TOO_OLD
    }
}
