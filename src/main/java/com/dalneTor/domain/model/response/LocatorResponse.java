package com.dalneTor.domain.model.response;

import java.util.List;

import lombok.Getter;
import serialization.FieldKey;

/**
 * Holds atMs and branches lists of BankBranch. Not Parcelable.
 */
public final class LocatorResponse {

    @FieldKey("atMs") @Getter
    private List<BankBranch> atMs;

    @FieldKey("branches") @Getter
    private List<BankBranch> branches;
}
