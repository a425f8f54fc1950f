// Stand-in: CameraX/Firebase internal type that the merged dispatch class app.dispatch.DispatchRunnable
// names in its library cases (nothing in the app constructs these); members are the ones those cases use.
package q;

import java.util.Collection;

public class t_2 {
    public ra.a_2<Void> C;
    public int d_3;
    public Object x_3;
    public Closer v = new Closer();
    public m_2 u = new m_2();
    public x.a1_2 a = new x.a1_2();
    public int state;

    public static class Closer {
        public boolean a() {
            return false;
        }
    }

    public void o(String message) {
    }

    public void x(int s) {
        state = s;
    }

    public void m() {
    }

    public boolean r() {
        return true;
    }

    public void p() {
    }

    public void y(Collection useCases) {
    }

    public void z() {
    }
}
