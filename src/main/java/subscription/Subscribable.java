/*
 * Self-typed interface: subscribe registers an encoder for a type and returns the implementing
 * type.
 */
package subscription;

import com.google.firebase.encoders.ObjectEncoder;

public interface Subscribable<T extends Subscribable<T>> {
    <U> T subscribe(Class<U> type, ObjectEncoder<? super U> encoder);
}
