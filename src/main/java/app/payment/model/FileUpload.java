/*
 * Gathers a file's allowed-type id, name and content string into a Gson request body; it is not
 * Parcelable, and each setter simply stores its value with no checks.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public final class FileUpload {


    @SerializedName("allowedFileId")
    private Integer allowedFileId;

    @SerializedName("fileName")
    private String fileName;

    @SerializedName("fileString")
    private String fileString;

    public final void setAllowedFileId(Integer allowedFileId) {
        this.allowedFileId = allowedFileId;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final void setFileString(String fileString) {
        this.fileString = fileString;
    }
}
