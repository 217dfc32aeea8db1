package com.qs.base.contract;

/**
 * Reply to an upload: where the server stored the file.
 */
public class UploadImageEntity {
    private String path;

    public String getPath() {
        return path;
    }
}
