package details;

import androidx.lifecycle.ViewModel;

import com.dalneTor.domain.model.response.OfferDetail;

/**
 * State of the offer details screen (fragment_offer_detail): the offer it shows.
 */
public final class DetailsState extends ViewModel {
    public OfferDetail offer;
}
