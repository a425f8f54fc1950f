/*
 * Keeps registered LibraryVersion entries in a set, guarded by that set's own monitor.
 */
package libversion;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class GlobalLibraryRegistry {
    public final HashSet libraries = new HashSet();
    public static volatile GlobalLibraryRegistry instance;

    public final Set<LibraryVersion> getRegisteredLibraries() {
        Set<LibraryVersion> set;
        synchronized (libraries) {
            // Returns a read-only view of the live set, not a copy. UserAgentPublisher copies the
            // set under the same lock instead.
            set = Collections.unmodifiableSet(libraries);
        }
        return set;
    }
}
