package com.dalneTor.domain.model.response;

/**
 * Nothing here assigns fileName, so getFileName returns null until it is set externally.
 */
public final class FileInfo {
    @qc.b_2("fileName")
    private String fileName;

    public String getFileName() {
        return fileName;
    }
}
