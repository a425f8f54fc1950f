// Stand-in: the Firebase component (its builder's fields, which firebase-components keeps private) as
// the library copy in libversion/ builds it; factory and dependencies are firebase-components' own.
package database;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Dependency;

import java.util.ArrayList;
import java.util.List;

public final class Component<T> {
    public final Class<T> type;
    public final List<Dependency> dependencies;
    public final int kind;
    public final ComponentFactory factory;

    private Component(Builder<T> builder) {
        this.type = builder.provided;
        this.dependencies = new ArrayList<>(builder.dependencies);
        this.kind = builder.type;
        this.factory = builder.factory;
    }

    public static <T> Builder<T> builder(Class<T> type) {
        return new Builder<>(type);
    }

    public static final class Builder<T> {
        public final Class<T> provided;
        public final List<Dependency> dependencies = new ArrayList<>();
        public int type;
        public ComponentFactory factory;

        Builder(Class<T> provided) {
            this.provided = provided;
        }

        /**
         * Unlike firebase-components, whose builder rejects a dependency on a type the component
         * itself provides, this add accepts any dependency.
         */
        public Builder<T> add(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Component<T> build() {
            if (factory == null) {
                throw new IllegalStateException("Missing required property: factory.");
            }
            return new Component<>(this);
        }
    }
}
