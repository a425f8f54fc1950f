/*
 * Wraps a single file name that Gson reads from the JSON key "fileName".
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

public final class FileInfo {
    @SerializedName("fileName")
    private String fileName;

    public String getFileName() {
        return fileName;
    }
}
