/*
 * Gson target holding two BankBranch lists, read from the JSON keys "atMs" and "branches".
 */
package com.dalneTor.domain.model.response;

import java.util.List;

import lombok.Getter;
import com.google.gson.annotations.SerializedName;

public final class LocatorResponse {

    @SerializedName("atMs") @Getter
    private List<BankBranch> atMs;

    @SerializedName("branches") @Getter
    private List<BankBranch> branches;
}
