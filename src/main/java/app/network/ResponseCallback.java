/*
 * Single-method callback that receives a ScratchCard response.
 */
package app.network;

import com.dalneTor.domain.model.response.ScratchCard;

public interface ResponseCallback {
    void onResponse(ScratchCard response);
}
