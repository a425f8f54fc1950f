/*
 * Holds an immutable snapshot of five account attributes copied from a g6_2 source.
 */
package app.auth;

public final class AccountRecord {
    public final Long createdAt;
    public final ProviderInfo provider;
    public final Boolean isPrimary;
    public final Boolean isActive;
    public final Boolean isDeleted;

    public AccountRecord(com.google.android.gms.internal.firebase_auth_api.g6_2 source) {
        // Plain casts: a slot holding another type throws ClassCastException, while null stays
        // null.
        this.createdAt = (Long) source.a;
        this.provider = (ProviderInfo) source.b;
        this.isPrimary = (Boolean) source.c;
        this.isActive = (Boolean) source.d;
        this.isDeleted = (Boolean) source.e;
    }
}
