// Stand-in: remote config (firebase-config is not served): the component registrar of the stand-in
// remote config, as database.CallbackDispatcher names it.
package com.google.firebase.remoteconfig;

public final class RemoteConfigRegistrar {
    public static Object a(database.ResolveKey key, com.google.firebase.components.ComponentContainer context) {
        return context.get(key.type);
    }
}
