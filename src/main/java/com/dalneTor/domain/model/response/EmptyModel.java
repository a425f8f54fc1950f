/*
 * A response type with no fields that carries no data.
 */
package com.dalneTor.domain.model.response;

public final class EmptyModel {

    public EmptyModel() {
    }
}
