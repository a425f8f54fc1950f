/*
 * Builds Component registrations that provide a LibraryVersion. libraryVersion creates the value
 * up front, so a null name or version throws as soon as the component is defined.
 * libraryVersionFromContext waits until creation time to read the version through
 * LibraryVersionComponentWrapper type 0.
 */
package libversion;

import android.content.Context;

import com.google.firebase.components.Dependency;

import database.CallbackDispatcher;
import database.Component;

public final class LibraryVersionComponents {

    public interface VersionExtractor<T> {
        String extractVersion(Context context);
    }

    public static Component<?> libraryVersion(final String libraryName, final String version) {
        final AutoValueLibraryVersion autoValueLibraryVersion = new AutoValueLibraryVersion(libraryName, version);
        Component.Builder builder = Component.builder(LibraryVersion.class);
        builder.type = 1;
        builder.factory = new CallbackDispatcher(autoValueLibraryVersion, 0);
        return builder.build();
    }

    public static Component<?> libraryVersionFromContext(final String libName, final VersionExtractor<Context> extractor) {
        Component.Builder builder = Component.builder(LibraryVersion.class);
        builder.type = 1;
        // This required dependency lets the wrapper rely on context.get(Context.class).
        builder.add(Dependency.required(Context.class));
        builder.factory = new LibraryVersionComponentWrapper(libName, 0, extractor);
        return builder.build();
    }
}
