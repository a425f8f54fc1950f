// Stand-in: CameraX/Firebase internal type that the merged dispatch classes (app.dispatch2.*)
// name in their library cases (nothing in the app constructs these); members are the ones those cases use.
package app.dispatch2;

public class v0_2 {
    public boolean b;
    public m_2 a;
}
