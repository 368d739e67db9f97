/*
 * One free class: title, thumbnail, date_and_time, live_status, and file and PDF links, all
 * strings with getters only. live_status is text, so any status check is a string comparison.
 */
package com.tornevo.core.model;

public class FreeClassModel {
    private String date_and_time;
    private String file_link;
    private String live_status;
    private String pdf_link;
    private String thumbnail;
    private String title;

    public String getDate_and_time() {
        return date_and_time;
    }

    public String getFile_link() {
        return file_link;
    }

    public String getLive_status() {
        return live_status;
    }

    public String getPdf_link() {
        return pdf_link;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }
}
