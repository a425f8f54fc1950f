/*
 * Runs one of two registrations chosen by opcode, with arg1 and arg2 cast per branch: opcode 0
 * adds a listener and its executor to an m_2's registry, and any other opcode passes a name and
 * listener to an a8.b_2.
 */
package app.dispatch2;

import java.util.concurrent.Executor;

import app.dispatch2.m_2;

public final class ListenerRegistrarRunnable implements Runnable {
    public final int opcode;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    public ListenerRegistrarRunnable(int opcode, Object target, Object arg1, Object arg2) {
        this.opcode = opcode;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        int op = this.opcode;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object target = this.target;
        switch (op) {
            case 0: {
                m_2 control = (m_2) target;
                Executor exec = (Executor) arg1;
                x.e_2 listener = (x.e_2) arg2;
                m_2.a_2 registry = control.r;
                // The listener is added to registry.a and mapped to its executor in registry.b in
                // the same run, so each listener added here has an executor entry.
                registry.a.add(listener);
                registry.b.put(listener, exec);
                return;
            }
            default: {
                a8.b_2 manager = (a8.b_2) target;
                String moduleName = (String) arg1;
                nc.g_2 listener = (nc.g_2) arg2;
                manager.a(moduleName, listener);
                return;
            }
        }
    }
}
