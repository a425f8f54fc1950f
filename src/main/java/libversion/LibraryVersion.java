/*
 * A name and version pair that UserAgentPublisher formats as name/version.
 */
package libversion;

public abstract class LibraryVersion {

    public abstract String getLibraryName();

    public abstract String getVersion();
}
