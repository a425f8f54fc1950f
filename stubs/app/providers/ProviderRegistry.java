// Stand-in: CameraX/Firebase/androidx internal type that the merged dispatch class
// app.dispatch2.CallbackDispatcher names in its library cases (nothing in the app constructs those
// cases); members are the ones those cases use.
package app.providers;

import com.google.firebase.inject.Provider;

public final class ProviderRegistry {
    public interface ProviderListener {
        void onProviderReady(Provider provider);
    }
}
