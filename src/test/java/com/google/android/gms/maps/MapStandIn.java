package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zze;
import com.google.android.gms.internal.maps.zzt;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.zzal;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowViewGroup;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Maps under Robolectric. The real MapView and the factories load their map
 * engine from Google Play services, which is not here, so no map ever comes. These shadows open no
 * map service and draw no tiles: MapsInitializer sets up the camera and marker-icon factories,
 * and getMapAsync hands the callback a GoogleMap over a plain delegate that keeps what the app asks
 * of it (its markers, its camera position) and reports the map loaded at once. The last map handed
 * out is {@link #map}. A test that opens a map screen names them:
 * {@code @Config(shadows = {MapStandIn.class, MapStandIn.Initializer.class}, instrumentedPackages = "com.google.android.gms.maps")}.
 */
@Implements(MapView.class)
public class MapStandIn extends ShadowViewGroup {
    /** The last map handed out. */
    public static Map map;

    /** A marker on the map: what it was added with, and whether its info window shows. */
    public static final class Marker {
        public final MarkerOptions options;
        public boolean infoWindowShown;

        Marker(MarkerOptions options) {
            this.options = options;
        }
    }

    /** What the app asked of the map. */
    public static final class Map {
        public final List<Marker> markers = new ArrayList<>();
        public CameraPosition camera;
    }

    @Resetter
    public static void reset() {
        map = null;
    }

    @Implementation
    protected void onCreate(Bundle savedInstanceState) {
    }

    @Implementation
    protected void onStart() {
    }

    @Implementation
    protected void onStop() {
    }

    @Implementation
    protected void onDestroy() {
    }

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        Map state = new Map();
        map = state;
        IGoogleMapDelegate delegate = proxy(IGoogleMapDelegate.class, (name, args) -> {
            switch (name) {
                case "addMarker":
                    Marker marker = new Marker((MarkerOptions) args[0]);
                    state.markers.add(marker);
                    return marker(state, marker);
                case "moveCamera":
                case "animateCamera":
                    state.camera = (CameraPosition) ObjectWrapper.unwrap((com.google.android.gms.dynamic.IObjectWrapper) args[0]);
                    return null;
                case "getCameraPosition":
                    return state.camera;
                case "setOnMapLoadedCallback":
                    // No tiles to load: the map is loaded as soon as the app listens for it.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        try {
                            ((zzal) args[0]).onMapLoaded();
                        } catch (android.os.RemoteException e) {
                            throw new IllegalStateException(e);
                        }
                    });
                    return null;
                default:
                    return null;
            }
        });
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(new GoogleMap(delegate)));
    }

    static zzt marker(Map state, Marker marker) {
        return proxy(zzt.class, (name, args) -> {
            switch (name) {
                case "remove":
                    state.markers.remove(marker);
                    return null;
                case "getId":
                    return "m" + System.identityHashCode(marker);
                case "getPosition":
                    return marker.options.getPosition();
                case "getTitle":
                    return marker.options.getTitle();
                case "getSnippet":
                    return marker.options.getSnippet();
                case "showInfoWindow":
                    marker.infoWindowShown = true;
                    return null;
                case "hideInfoWindow":
                    marker.infoWindowShown = false;
                    return null;
                case "isInfoWindowShown":
                    return marker.infoWindowShown;
                default:
                    return null;
            }
        });
    }

    interface Answer {
        Object answer(String method, Object[] args);
    }

    /**
     * A delegate of this interface that answers through answer(); a method it leaves (null) returns
     * its type's default value.
     */
    static <T> T proxy(Class<T> type, Answer answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (self, method, args) -> {
            // equals/hashCode, and the marker's own forms of them (zzj).
            boolean sameness = method.getName().equals("equals") || method.getName().equals("zzj");
            if (sameness && method.getReturnType() == boolean.class) {
                return self == args[0];
            }
            if (sameness && method.getReturnType() == int.class || method.getName().equals("hashCode")) {
                return System.identityHashCode(self);
            }
            if (method.getName().equals("toString")) {
                return type.getSimpleName() + " stand-in";
            }
            Object value = answer.answer(method.getName(), args);
            if (value == null && method.getReturnType().isPrimitive() && method.getReturnType() != void.class) {
                Class<?> r = method.getReturnType();
                return r == boolean.class ? false : r == float.class ? 0f : r == double.class ? 0d : r == long.class ? 0L : 0;
            }
            return value;
        }));
    }

    /** Sets up the camera and marker-icon factories that the real initializer gets from Play services. */
    @Implements(MapsInitializer.class)
    public static class Initializer {
        @Implementation
        protected static int initialize(android.content.Context context) {
            CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (name, args) -> ObjectWrapper.wrap(args == null ? name : args[0])));
            com.google.android.gms.maps.model.BitmapDescriptorFactory.zza(proxy(zze.class, (name, args) -> ObjectWrapper.wrap(args == null ? name : args[0])));
            return 0;
        }
    }
}
