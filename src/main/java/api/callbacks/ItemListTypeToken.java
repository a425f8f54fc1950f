/*
 * Holds ArrayList<DropdownOption> in its generic superclass for ItemListResponseCallback.
 */
package api.callbacks;

import app.typeref.TypeToken;

import com.dalneTor.domain.model.response.DropdownOption;

import java.util.ArrayList;

public final class ItemListTypeToken extends TypeToken<ArrayList<DropdownOption>> {
}
