/*
 * Builds an ElvaVelViewModel from the held repository and billers service, whatever class is
 * requested.
 */
package app.currency;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.callbacks.BillersService;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final ElvaVelRepo owner;
    public final BillersService useCase;

    public ViewModelFactory(ElvaVelRepo owner, BillersService useCase) {
        this.owner = owner;
        this.useCase = useCase;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is ignored and the cast is unchecked, so callers must request
        // ElvaVelViewModel or one of its supertypes.
        return (T) (new ElvaVelViewModel(owner, useCase));
    }

}
