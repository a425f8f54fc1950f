/*
 * Produces a user agent string made of name/version tokens. The constructor fixes one part from
 * the given set, and getUserAgent adds whatever the shared GlobalLibraryRegistry holds when it is
 * called.
 */
package libversion;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class UserAgentPublisher implements com.google.firebase.platforminfo.UserAgentPublisher {
    public final String userAgent;
    public final GlobalLibraryRegistry registry;

    public UserAgentPublisher(Set<LibraryVersion> libraryList, GlobalLibraryRegistry globalLibraryRegistry) {
        this.userAgent = buildUserAgent(libraryList);
        this.registry = globalLibraryRegistry;
    }

    /**
     * Tokens are joined by single spaces in the set's iteration order, so {a/1, b/2} gives "a/1
     * b/2", and an empty set gives an empty string.
     */
    public static String buildUserAgent(Set<LibraryVersion> versions) {
        StringBuilder result = new StringBuilder();

        for (final Iterator<LibraryVersion> versionsIterator = versions.iterator(); versionsIterator.hasNext(); ) {
            final LibraryVersion version = versionsIterator.next();
            result.append(version.getLibraryName())
                    .append('/')
                    .append(version.getVersion());
            if (versionsIterator.hasNext()) {
                result.append(' ');
            }
        }

        return result.toString();
    }

    @Override
    public final String getUserAgent() {
        Set<LibraryVersion> versionsCopy;
        GlobalLibraryRegistry globalLibraryRegistry = this.registry;
        synchronized (globalLibraryRegistry.libraries) {
            // The registry is copied under its lock so the iteration happens outside it; with
            // registry {c/3} the result becomes "a/1 b/2 c/3".
            versionsCopy = Collections.unmodifiableSet(new LinkedHashSet<>(globalLibraryRegistry.libraries));
        }
        if (versionsCopy.isEmpty()) {
            return this.userAgent;
        } else {
            return this.userAgent
                    + " "
                    + buildUserAgent(versionsCopy);
        }
    }
}
