package api.callbacks;

import app.payment.model.SelfDeclaredAddress;
import app.typeref.TypeToken;

/**
 * Keeps SelfDeclaredAddress in its generic superclass; GenericResponseCallback reads its rawType.
 */
public final class GenericResponseTypeToken extends TypeToken<SelfDeclaredAddress> {
}
