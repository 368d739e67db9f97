package com.tornevo.core.model;

import java.util.List;

/**
 * The request part of a video's player configuration: the files it can be played from.
 */
public class Request {
    private Files files;

    public Files getFiles() {
        return files;
    }

    /** The progressive (single file) renditions of the video. */
    public static class Files {
        private List<Progressive> progressive;

        public List<Progressive> getProgressive() {
            return progressive;
        }
    }
}
