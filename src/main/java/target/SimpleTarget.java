/*
 * Deprecated base target that fixes onDestroy as a final no-op and leaves every other Target
 * method to subclasses.
 */
package target;

@Deprecated
public abstract class SimpleTarget<Z> implements Target<Z> {
    @Override
    public final void
    onDestroy() {
    }
}
