// The name a library copy in app/auth uses for Play services' AbstractSafeParcelable
// (play-services-basement, real), which it extends.
package parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class ParcelableBase extends AbstractSafeParcelable {
}
