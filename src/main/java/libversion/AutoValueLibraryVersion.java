/*
 * An immutable, non-null name and version pair whose equality holds against any LibraryVersion,
 * compared through its getters.
 */
package libversion;

public final class AutoValueLibraryVersion extends LibraryVersion {
    public final String libraryName;
    public final String version;

    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public final String getVersion() {
        return this.version;
    }

    public AutoValueLibraryVersion(String libraryName, String version) {
        // libraryName is checked first, so when both are null the exception message is Null
        // libraryName.
        if (libraryName != null) {
            this.libraryName = libraryName;
            if (version != null) {
                this.version = version;
                return;
            }
            throw new NullPointerException("Null version");
        }
        throw new NullPointerException("Null libraryName");
    }

    @Override
    public final String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof LibraryVersion)) {
            return false;
        }
        LibraryVersion that = (LibraryVersion) o;
        if (!(this.libraryName.equals(that.getLibraryName()) && this.version.equals(that.getVersion()))) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // The name hash is multiplied by 1000003 before the XOR with the version hash, so swapping
        // name and version usually gives a different hash.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }
}
