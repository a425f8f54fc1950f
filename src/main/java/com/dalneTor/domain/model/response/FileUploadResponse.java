package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

/** Answer to an ID-proof upload: the id of the stored file, kept for the address-proof step. */
public class FileUploadResponse {
    @SerializedName("fileId")
    private String fileId;

    public String getFileId() {
        return fileId;
    }
}
