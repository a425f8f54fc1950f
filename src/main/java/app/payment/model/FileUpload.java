package app.payment.model;

/**
 * Not Parcelable. Holds an allowed-file id, a file name and a file string, with setters only.
 */
@SuppressWarnings({"FieldCanBeLocal", "unused"})
public final class FileUpload {


    @qc.b_2("allowedFileId")
    private Integer allowedFileId;

    @qc.b_2("fileName")
    private String fileName;

    @qc.b_2("fileString")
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
