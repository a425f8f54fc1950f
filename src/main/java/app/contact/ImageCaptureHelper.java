/*
 * Collects unrelated static helpers plus one image-queue listener callback. Several methods turn
 * 1-based int codes into names or numbers; some return the string "null" for unknown codes, while
 * others throw a NullPointerException through throw null. applyFlashState turns a capture result's
 * flash state into Exif Flash and LightSource attributes. The remaining helpers join strings,
 * write localized text or error messages into views, serialize through JsonSerializer, register a
 * provider alias and build small objects. Apart from the StringBuilder, Provider, builder or views
 * that callers pass in, none of these methods touches shared state.
 */
package app.contact;

import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import app.dispatch2.IntEnums;
import app.json.JsonSerializer;
import app.util.UiHelper;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import camera.ConfigAction;

import capture.ConfigOption;
import capture.ConfigProvider;
import capture.ImageQueue;

import kotlinx.coroutines.CoroutineExceptionHandler;

import crypto.KeyEntry;
import crypto.KeySettings;

import exif.ExifAttributes;

import imaging.CameraLog;
import imaging.ImageFrame;

import localization.LocalizationManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public final class ImageCaptureHelper implements ImageQueue.Listener {
    /**
     * Codes 1 to 6 map to names, and any other code throws a NullPointerException, unlike the next
     * four methods, which fall back to "null".
     */
    public static String keyMaterialTypeName(int i) {
        if (i == 1) {
            return "UNKNOWN_KEYMATERIAL";
        }
        if (i == 2) {
            return "SYMMETRIC";
        }
        if (i == 3) {
            return "ASYMMETRIC_PRIVATE";
        }
        if (i == 4) {
            return "ASYMMETRIC_PUBLIC";
        }
        if (i == 5) {
            return "REMOTE";
        }
        if (i != 6) {
            throw null;
        }
        return "UNRECOGNIZED";
    }

    public static String payloadResultName(int i) {
        if (i == 1) {
            return "OK";
        }
        if (i == 2) {
            return "TRANSIENT_ERROR";
        }
        if (i == 3) {
            return "FATAL_ERROR";
        }
        if (i == 4) {
            return "INVALID_PAYLOAD";
        }
        // Unknown codes return the four-letter string "null", not a null reference, so callers can
        // print the result without checking it.
        return "null";
    }

    public static String queueStateName(int i) {
        if (i == 1) {
            return "IDLE";
        }
        if (i == 2) {
            return "QUEUING";
        }
        if (i == 3) {
            return "QUEUED";
        }
        if (i == 4) {
            return "RUNNING";
        }
        return "null";
    }

    public static String configResultName(int i) {
        if (i == 1) {
            return "OK";
        }
        if (i == 2) {
            return "BAD_CONFIG";
        }
        return "null";
    }

    public static String streamFormatName(int i) {
        if (i == 1) {
            return "PRIV";
        }
        if (i == 2) {
            return "YUV";
        }
        if (i == 3) {
            return "JPEG";
        }
        if (i == 4) {
            return "RAW";
        }
        return "null";
    }

    public static boolean hasConfigOption(ConfigProvider provider, ConfigOption option) {
        return provider.getConfig().containsOption(option);
    }

    public static void applyToConfig(ConfigProvider provider, ConfigAction action) {
        provider.getConfig().applyAction(action);
    }

    /**
     * Writes the Exif Flash tag (and LightSource when the flash fired) for the given capture result.
     */
    public static void applyFlashState(androidx.camera.core.impl.CameraCaptureResult captureResult, ExifAttributes.Builder builder) {
        // A flash state of 1 writes no attribute at all; any other state is mapped through
        // IntEnums.ordinal before a value is picked.
        int flashState = captureResult.getFlashState();
        if (flashState != 1) {
            int ordinal = IntEnums.ordinal(flashState);
            int flashValue;
            // Ordinal 1 gives 32, 2 gives 0 and 3 gives 1; any other ordinal logs a warning under
            // "ExifData" and returns without writing anything.
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        CameraLog.warn("ExifData");
                        return;
                    }
                    flashValue = 1;
                } else {
                    flashValue = 0;
                }
            } else {
                flashValue = 32;
            }
            // Bit 0 of the value marks that the flash fired. Tracing it: 32 & 1 = 0 and 0 & 1 = 0,
            // so only the value 1 also writes LightSource "4".
            int fired = flashValue & 1;
            ArrayList entries = builder.entries;
            if (fired == 1) {
                builder.setAttribute("LightSource", String.valueOf(4), entries);
            }
            builder.setAttribute("Flash", String.valueOf(flashValue), entries);
        }
    }

    /**
     * Reorders codes: 1→3, 2→1, 3→2; any other code throws a NullPointerException.
     */
    public static int toStateCode(int i) {
        if (i == 1) {
            return 3;
        }
        if (i == 2) {
            return 1;
        }
        if (i != 3) {
            throw null;
        }
        return 2;
    }

    /**
     * Code 1 gives 96, 2 gives 384 and 3 gives -1; any other code throws.
     */
    public static int shortLengthFor(int i) {
        if (i == 1) {
            return 96;
        }
        if (i == 2) {
            return 384;
        }
        if (i != 3) {
            throw null;
        }
        return -1;
    }

    /**
     * Only codes 1 and 2 are accepted, giving "BASE" and "REALTIME".
     */
    public static String timebaseName(int i) {
        if (i == 1) {
            return "BASE";
        }
        if (i != 2) {
            throw null;
        }
        return "REALTIME";
    }

    /**
     * Same shape as shortLengthFor, but code 2 gives 512 where that method gives 384.
     */
    public static int longLengthFor(int i) {
        if (i == 1) {
            return 96;
        }
        if (i == 2) {
            return 512;
        }
        if (i != 3) {
            throw null;
        }
        return -1;
    }

    /**
     * Codes 1 to 5 shift down by one (for example 4→3), code 6 gives -1, and anything else throws.
     */
    public static int toZeroBasedIndex(int i) {
        if (i == 1) {
            return 0;
        }
        if (i == 2) {
            return 1;
        }
        if (i == 3) {
            return 2;
        }
        if (i == 4) {
            return 3;
        }
        if (i == 5) {
            return 4;
        }
        if (i != 6) {
            throw null;
        }
        return -1;
    }

    public static Bundle toBundle(UiHelper args) {
        Bundle bundle = new Bundle();
        Objects.requireNonNull(args);
        return bundle;
    }

    public static Object fromJson(Class c, String s) {
        return new JsonSerializer().fromJson(c, s);
    }

    public static String concatWithInt(String s, int i, String s1) {
        return new StringBuilder(s).append(i).append(s1).toString();
    }

    public static String concatWithTwoInts(String s, int i, String s1, int i1) {
        return new StringBuilder(s).append(i).append(s1).append(i1).toString();
    }

    public static String concatWithBuilder(String s, String s1) {
        return new StringBuilder(s).append(s1).toString();
    }

    /**
     * Appends to the caller's builder and does not copy it, so the caller sees both strings
     * appended afterwards.
     */
    public static String appendTwo(StringBuilder builder, String s, String s1) {
        builder.append(s);
        builder.append(s1);
        return builder.toString();
    }

    public static StringBuilder builderOf(String s) {
        return new StringBuilder().append(s);
    }

    public static StringBuilder builderOfTwo(String s, String s1) {
        return new StringBuilder().append(s).append(s1);
    }

    /**
     * Returns an iterator over a single AndroidExceptionPreHandler, and any Throwable raised while
     * building it is rethrown as a ServiceConfigurationError.
     */
    public static Iterator exceptionHandlers() {
        try {
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static KeyEntry newKeyEntry(HashMap map, int i, KeySettings settings) {
        Collections.unmodifiableMap(new HashMap<>(map));
        return new KeyEntry(i, settings);
    }

    public static void fail(int i, int i1, Class c) {
        throw null;
    }

    public static void setSheetPeekHeight(FrameLayout layout, FrameLayout layout1, int i) {
        Objects.requireNonNull(layout);
        BottomSheetBehavior.from(layout1).setState(i);
    }

    public static void setLocalizedText(String s, TextView view) {
        view.setText(LocalizationManager.getInstance().getString(s));
    }

    public static void setLocalizedTextView(String s, AppCompatTextView view) {
        view.setText(LocalizationManager.getInstance().getString(s));
    }

    /**
     * The key is looked up through LocalizationManager, and the string it returns becomes the
     * layout's error text.
     */
    public static void setLocalizedError(String s, TextInputLayout layout) {
        layout.setError(LocalizationManager.getInstance().getString(s));
    }

    /**
     * The OID is appended to the caller's builder, and the whole builder text becomes the provider
     * key, so any prefix already in the builder becomes part of the key and calling again with the
     * same builder makes the key longer.
     */
    public static void registerAlias(StringBuilder builder, ASN1ObjectIdentifier oid, java.security.Provider provider, String s) {
        builder.append(oid);
        provider.put(builder.toString(), s);
    }

    public static String concat(String s, String s1) {
        return s + s1;
    }

    @Override
    public void onImageCaptured(ImageQueue image) {
        // try-with-resources closes the acquired frame when the block ends; an
        // IllegalStateException while acquiring it is logged under "ImageCapture" rather than
        // thrown.
        try (ImageFrame imageProxy = image.acquireLatest()) {
            Objects.toString(imageProxy);
        } catch (IllegalStateException e) {
            Log.e("ImageCapture", "Failed to acquire latest image.", e);
        }
    }
}
