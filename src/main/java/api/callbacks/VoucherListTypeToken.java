/*
 * Holds ArrayList<OfferDetail> in its generic superclass for VoucherListResponseCallback.
 */
package api.callbacks;

import app.typeref.TypeToken;

import com.dalneTor.domain.model.response.OfferDetail;

import java.util.ArrayList;

public final class VoucherListTypeToken extends TypeToken<ArrayList<OfferDetail>> {
}
