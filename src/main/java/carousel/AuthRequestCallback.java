/*
 * Serves two roles on the same three fields, and the constructor used decides what those fields
 * must hold. In the provider role, get() reads a Provider from each field and builds an AuthHelper
 * from the three results. In the v_2 callback role, b() copies a value from the response into the
 * request and hands the request to the service's b with a new c9_2. In the same role, zza() turns
 * an error message into a Status and passes it to the completer's w.
 */
package carousel;

import android.content.Context;

import androidx.appcompat.widget.l_2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.c1_2;
import com.google.android.gms.internal.firebase_auth_api.c9_2;
import com.google.android.gms.internal.firebase_auth_api.n0_2;
import com.google.android.gms.internal.firebase_auth_api.n_2;
import com.google.android.gms.internal.firebase_auth_api.r0_2;
import com.google.android.gms.internal.firebase_auth_api.v_2;
import com.google.android.gms.internal.firebase_auth_api.w_2;

import auth.AuthHelper;
import deps.Dependency;
import di.AuthCallback;
import providers.Provider;
import status.StatusParser;

public final class AuthRequestCallback implements AuthCallback, v_2 {
    public final Object request;

    public final Object taskCompleter;

    public final Object service;

    /**
     * Sets the fields for the callback role: b() casts request to c1_2 and service to r0_2, and
     * zza() casts taskCompleter to l_2, so other types here throw ClassCastException there.
     */
    public AuthRequestCallback(r0_2 service, c1_2 request, l_2 taskCompleter) {
        this.service = service;
        this.request = request;
        this.taskCompleter = taskCompleter;
    }

    @Override
    public final void b(n_2 response) {
        n0_2 authResponse = (n0_2) response;
        c1_2 authRequest = (c1_2) request;
        // Field b of the response is written into the request's field e before the request is
        // passed on in the next step.
        authRequest.e = authResponse.b;
        ((w_2) ((r0_2) service).b).i(authRequest, new c9_2(3, this, this));
    }

    @Override
    public final Object get() {
        // In this role each field must hold a Provider, or the cast throws; the Object constructor
        // below is the one that allows that.
        Context context = (Context) ((Provider) request).get();
        Dependency debugLog = (Dependency) ((Provider) taskCompleter).get();
        Dependency impressionPath = (Dependency) ((Provider) service).get();
        return new AuthHelper(context, debugLog, impressionPath);
    }

    @Override
    public final void zza(String errorMessage) {
        Status status = StatusParser.toStatus(errorMessage);
        l_2 completer = (l_2) taskCompleter;
        completer.w(status);
    }

    /**
     * Parameter order differs from the other constructor: request comes first and service last.
     */
    public AuthRequestCallback(Object request, Object taskCompleter, Object service) {
        this.request = request;
        this.taskCompleter = taskCompleter;
        this.service = service;
    }
}
