/*
 * A callback with a single method that hands a ScratchCard result to its listener.
 */
package app.offer;

import com.dalneTor.domain.model.response.ScratchCard;

public interface ResultCallback {
    void onResult(
            ScratchCard scratchCard
    );
}
