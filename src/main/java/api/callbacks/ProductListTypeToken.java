/*
 * Holds List<HelpCategory> in its generic superclass for ProductListResponseCallback.
 */
package api.callbacks;

import app.typeref.TypeToken;

import com.dalneTor.domain.model.response.HelpCategory;

import java.util.List;

public final class ProductListTypeToken extends TypeToken<List<HelpCategory>> {
}
