package com.dalneTor.domain.model.response;

import qc.b_2;

/**
 * Holds a single string id under the b_2 name "id", set only through setId.
 */
public final class IdHolder {
    @b_2("id")
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
