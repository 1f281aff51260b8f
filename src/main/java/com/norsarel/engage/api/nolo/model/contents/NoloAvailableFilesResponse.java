package com.norsarel.engage.api.nolo.model.contents;

import java.util.List;

/**
 * The file names the content server holds for one design.
 */
public class NoloAvailableFilesResponse {
    private List<String> availableFiles;

    public NoloAvailableFilesResponse() {
    }

    public List<String> getAvailableFiles() {
        return availableFiles;
    }
}
