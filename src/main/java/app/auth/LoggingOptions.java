/*
 * Immutable value that holds a library name, a Firelog on/off flag and an event type, and is
 * compared, hashed and printed by all three. equals accepts any AbstractLoggingOptions and
 * compares through its getters, so an instance of another subclass with the same three values
 * counts as equal.
 */
package app.auth;

public final class LoggingOptions extends AbstractLoggingOptions {
    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    public LoggingOptions(String libraryName, boolean enableFirelog, int firelogEventType) {
        // libraryName must not be null, since equals, hashCode and toString all dereference it.
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public final int getFirelogEventType() {
        return this.firelogEventType;
    }

    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public final boolean isFirelogEnabled() {
        return this.enableFirelog;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractLoggingOptions) {
            AbstractLoggingOptions other = (AbstractLoggingOptions) obj;
            if (this.libraryName.equals(other.getLibraryName()) && this.enableFirelog == other.isFirelogEnabled() && this.firelogEventType == other.getFirelogEventType()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds each field in with the multiplier 1000003, and the flag as 1231 or 1237 as
        // Boolean.hashCode does; with name hash h, flag true and type 5 this is ((((h ^ 1000003) *
        // 1000003) ^ 1231) * 1000003) ^ 5, where int overflow wraps.
        return this.firelogEventType ^ ((((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ (this.enableFirelog ? 1231 : 1237)) * 1000003);
    }

    @Override
    public final String toString() {
        String str = this.libraryName;
        int length = str.length();
        // The fixed text takes 68 chars, plus up to 5 for false and 11 for the lowest int, which
        // gives 84, so the builder never has to grow.
        StringBuilder sb = new StringBuilder(length + 84);
        sb.append("MLKitLoggingOptions{libraryName=");
        sb.append(str);
        sb.append(", enableFirelog=");
        sb.append(this.enableFirelog);
        sb.append(", firelogEventType=");
        sb.append(this.firelogEventType);
        sb.append("}");
        return sb.toString();
    }
}
