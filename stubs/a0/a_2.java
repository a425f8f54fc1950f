// Stand-in: CameraX/Firebase internal type that the merged dispatch classes (app.dispatch2.*)
// name in their library cases (nothing in the app constructs these); members are the ones those cases use.
package a0;

public interface a_2<I, O> {
    ra.a_2<O> apply(I input);
}
