/*
 * Builds a component object in one of two ways, chosen by type. Type 0 reads a version from the
 * container's Context through a VersionExtractor and pairs it with arg1. Any other type runs a
 * wrapped Component's factory inside a trace section named arg1.
 */
package libversion;

import android.content.Context;
import android.os.Trace;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import database.Component;

/**
 * ComponentFactory whose use of arg1 and arg2 depends on type.
 */
public final class LibraryVersionComponentWrapper implements ComponentFactory {

    public final int type;
    public final String arg1;
    public final Object arg2;

    public LibraryVersionComponentWrapper(String arg1, int type, Object arg2) {
        this.type = type;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object create(final ComponentContainer context) {

        switch (type) {
            case 0: {

                final String arg1 = this.arg1;
                final LibraryVersionComponents.VersionExtractor extractor = (LibraryVersionComponents.VersionExtractor) this.arg2;
                // Context must be available in the container, and libraryVersionFromContext
                // declares it as required. If the extractor returns null, the constructor throws
                // NullPointerException.
                final String version = extractor.extractVersion(context.get(Context.class));
                return new AutoValueLibraryVersion(arg1, version);
            }

            default: {
                final String name = this.arg1;
                final Component component = (Component) this.arg2;
                try {
                    Trace.beginSection(name);
                    return component.factory.create(context);
                } finally {
                    Trace.endSection();
                }
            }
        }

    }
}
