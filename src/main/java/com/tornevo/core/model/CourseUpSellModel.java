/*
 * Describes one upsell course offer: price strings (mrp, price, discountPrice), start and end
 * dates, counts of videos, PDFs and tests, a demo video, a description, and nested book and study
 * material models. It has getters only and defines value equality. equals and hashCode use the
 * same seventeen fields, so two instances with identical contents, say from two separate
 * responses, compare equal and land in the same hash bucket.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.Objects;

public class CourseUpSellModel implements Serializable {
    private String accessRequested;
    /**
     * equals compares this field through ProductDataItem's equals, which falls back to reference
     * identity unless that class overrides it.
     */
    private ProductDataItem bookModel;
    private String courseDemoVideo;
    private String courseDescription;
    private String discountPrice;
    private String endDate;
    private String id;
    private String image;
    private String isPaid;
    private String mrp;
    private String pdfCount;
    private String price;
    private String startDate;
    /**
     * Compared the same way as bookModel, through StudyModel's own equals.
     */
    private StudyModel studyMaterial;
    private String testCount;
    private String title;
    private String videoCount;

    public String getAccessRequested() {
        return accessRequested;
    }

    public ProductDataItem getBookModel() {
        return bookModel;
    }

    public String getCourseDemoVideo() {
        return courseDemoVideo;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPdfCount() {
        return pdfCount;
    }

    public String getPrice() {
        return price;
    }

    public String getStartDate() {
        return startDate;
    }

    public StudyModel getStudyMaterial() {
        return studyMaterial;
    }

    public String getTestCount() {
        return testCount;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoCount() {
        return videoCount;
    }

    @Override
    public boolean equals(Object o) {
        // A reference match returns true before any of the seventeen field checks run.
        if (this == o) return true;
        // instanceof rejects null and unrelated types, and it also accepts subclass instances.
        if (!(o instanceof CourseUpSellModel)) return false;
        CourseUpSellModel that = (CourseUpSellModel) o;
        // Objects.equals counts two nulls as equal, so a testCount of null on both sides matches,
        // while null against "5" does not.
        return Objects.equals(accessRequested, that.accessRequested)
                && Objects.equals(bookModel, that.bookModel)
                && Objects.equals(courseDemoVideo, that.courseDemoVideo)
                && Objects.equals(courseDescription, that.courseDescription)
                && Objects.equals(discountPrice, that.discountPrice)
                && Objects.equals(endDate, that.endDate)
                && Objects.equals(id, that.id)
                && Objects.equals(image, that.image)
                && Objects.equals(isPaid, that.isPaid)
                && Objects.equals(mrp, that.mrp)
                && Objects.equals(pdfCount, that.pdfCount)
                && Objects.equals(price, that.price)
                && Objects.equals(startDate, that.startDate)
                && Objects.equals(studyMaterial, that.studyMaterial)
                && Objects.equals(testCount, that.testCount)
                && Objects.equals(title, that.title)
                && Objects.equals(videoCount, that.videoCount);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, which keeps the hashes of equal objects
        // equal; Objects.hash treats a null field as 0.
        return Objects.hash(accessRequested, bookModel, courseDemoVideo, courseDescription, discountPrice, endDate, id, image, isPaid, mrp, pdfCount, price, startDate, studyMaterial, testCount, title, videoCount);
    }
}
