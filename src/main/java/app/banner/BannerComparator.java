package app.banner;

import com.dalneTor.domain.model.response.OfferBanner;

import java.util.Comparator;

/**
 * Orders a page section's banners for the slider by the server's sequence number, lowest first;
 * a banner without a sequence goes last.
 */
public final class BannerComparator implements Comparator<OfferBanner> {
    @Override
    public int compare(OfferBanner a, OfferBanner b) {
        Integer first = a.getSequence();
        Integer second = b.getSequence();
        if (first == null || second == null) {
            return first == null ? (second == null ? 0 : 1) : -1;
        }
        return Integer.compare(first, second);
    }
}
