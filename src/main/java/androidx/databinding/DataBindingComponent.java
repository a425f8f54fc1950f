package androidx.databinding;

/**
 * The app's binding component: it would hand the bindings instances of binding-adapter classes
 * with instance methods; the app's binding adapters are all static, so it holds none.
 */
public interface DataBindingComponent {
}
