// The name a library copy in app/auth uses for Play services' AbstractSafeParcelable
// (play-services-basement, real), which it extends.
package parcelbase;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class BaseParcelable extends AbstractSafeParcelable {
}
