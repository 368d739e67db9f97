package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The request part of a video's player configuration: the files it can be played from.
 */
public class Request {
    private Files files;

    public Files getFiles() {
        return files;
    }

    /** The renditions of the video: progressive (single file) ones and the HLS stream. */
    public static class Files {
        private List<Progressive> progressive;
        private Hls hls;

        public List<Progressive> getProgressive() {
            return progressive;
        }

        public Hls getHls() {
            return hls;
        }
    }

    public static class Hls {
        private Cdns cdns;

        public Cdns getCdns() {
            return cdns;
        }
    }

    /** The networks the HLS stream is served from. */
    public static class Cdns {
        @SerializedName("akfire_interconnect_quic")
        private Cdn akfireInterconnectQuic;

        public Cdn getAkfireInterconnectQuic() {
            return akfireInterconnectQuic;
        }
    }

    public static class Cdn {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
