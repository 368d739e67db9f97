/*
 * One recorded class entry with its title, concept, thumbnail, file and PDF links, material type
 * and flags, all read-only strings.
 */
package com.tornevo.core.model;

public class AllRecordYoutubeClassModel {
    private String chatStatus;
    private String concept;
    /**
     * Field names mix snake_case and camelCase, for example file_link beside pdfLink2, and the
     * getters keep each name as it stands.
     */
    private String file_link;
    private String material_type;
    private String pdfLink2;
    private String pdf_link;
    private String save_flag;
    private String thumbnail;
    private String title;

    public String getChatStatus() {
        return chatStatus;
    }

    public String getConcept() {
        return concept;
    }

    public String getFile_link() {
        return file_link;
    }

    public String getMaterial_type() {
        return material_type;
    }

    public String getPdfLink2() {
        return pdfLink2;
    }

    public String getPdf_link() {
        return pdf_link;
    }

    public String getSave_flag() {
        return save_flag;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }
}
