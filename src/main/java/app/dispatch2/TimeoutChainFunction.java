/*
 * Adapts h1_2.t to the a0.a_2 apply call, passing the stored owner, list and timeout; apply casts
 * its argument to List but forwards the stored list instead.
 */
package app.dispatch2;

import java.util.ArrayList;
import java.util.List;

import app.dispatch2.h1_2;

public final class TimeoutChainFunction implements a0.a_2 {

    public final h1_2 owner;
    public final List list;
    public final long timeoutMillis;

    public TimeoutChainFunction(h1_2 owner, ArrayList list) {
        this.owner = owner;
        this.list = list;
        // Always 5000; the constructor takes no timeout argument.
        this.timeoutMillis = 5000L;
    }

    @Override
    public final ra.a_2 apply(Object o) {
        List input = (List) o;
        return h1_2.t(owner, list, this.timeoutMillis);
    }
}
