/*
 * Describes one course as mostly text fields, plus two int fields, nested lists and linked
 * objects, with a getter for each and one setter for the like count. The only constructor builds a
 * partial course from a PurchasedCourseModel by copying sixteen values; every other field keeps
 * its Java default of null or 0. Equality is value-based over the fields listed in equals, and
 * hashCode hashes that same list, so the two agree. Because setLikesCount changes a compared
 * field, an instance changed after being put into a hash-based collection may no longer be found
 * there.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Java serialization of an instance succeeds only when the non-null bookModel, studyMaterial and
 * list objects, with their elements, are serializable as well. CourseInstallationModel elements
 * are serializable.
 */
public class CourseModel implements Serializable {
    private String allowPayment;
    private String apiUrl;
    private String bookCompulsory;
    private String bookId;
    /**
     * Compared through its own equals inside CourseModel.equals, so two courses holding separately
     * built book objects are equal only if that type's equals says so.
     */
    private ProductDataItem bookModel;
    private String categories;
    private String courseDemoPdf;
    private String courseDemoPdfTitle;
    private String courseDemoVideo;
    private String courseDescription;
    private String courseFeature1;
    private String courseFeature2;
    private String courseFeature3;
    private String courseFeature4;
    private String courseFeature5;
    private String courseName;
    private String courseSlug;
    private String courseThumbnail;
    private String disableDiscountCode;
    private String enable;
    private String enableTabsControl;
    /**
     * Dates are held as text, so ordering or comparing them by time needs parsing first; compared
     * as strings, they match only character for character.
     */
    private String endDate;
    private String examCategory;
    private String examLogo;
    private String examName;
    private String expiryDate;
    private String filesCount;
    private String folderWiseCourse;
    private String gifdisplay;
    private String id;
    private String imagesCount;
    private String individualSellInfo;
    /**
     * Compared with List.equals in equals, so the same entries in a different order make two
     * courses unequal. Each CourseInstallationModel element compares its three ints.
     */
    private List<CourseInstallationModel> installationModels;
    private String isAadharMandatory;
    /**
     * An int rather than text, so it reads 0 when unset; equals compares it with == and hashCode
     * boxes it.
     */
    private int isCombo;
    private String isDoubtsAttached;
    private String isFeatured;
    private String isGroupChatEnabled;
    private String isPaid;
    /**
     * Text count, and the only field this class lets callers change after construction, through
     * setLikesCount.
     */
    private String likesCount;
    private String linkedCourseId;
    private String liveClassCount;
    /**
     * Prices are kept as text, so arithmetic needs parsing. Equals compares them as strings, so
     * "100" and "100.0" count as different.
     */
    private String mrp;
    private String price;
    private String priceKicker;
    private String priceWithoutGst;
    /**
     * Compared with List.equals, so equality depends on element order and on each element's own
     * equals.
     */
    private List<CoursePricingPlansModel> pricingPlans;
    private String quizCount;
    private String showAllDoubtsTab;
    private String showContentTab;
    private String showDemoTab;
    /**
     * The second int field, and the only int the constructor copies; equals compares it with ==.
     */
    private int showEmiPay;
    private String showFeedTab;
    private String showLiveUpcomingTab;
    private String showMyDoubtsTab;
    private String showQuizTab;
    private String showTelegramTab;
    private String showTestTab;
    private String showWebTab;
    private String small_course_logo;
    private String startDate;
    /**
     * Part of equality and hashing through its own equals and hashCode; null on both sides counts
     * as equal.
     */
    private StudyModel studyMaterial;
    private String studyMaterialCompulsory;
    private String studyMaterialID;
    private String subCategory;
    private String testPassCompulsory;
    /**
     * Snake-case name kept as is; the constructor fills it from the purchase's getTestid, the one
     * copied value whose source getter has a different name.
     */
    private String test_series_id;
    private String testsCount;
    private String type;
    private String uhsPrice;
    /**
     * Like pricingPlans, compared by List.equals, so order and element equality both matter.
     */
    private List<CourseUpSellModel> upSellModelList;
    private String validity;
    private String validityType;
    private String videosCount;

    /**
     * Copies sixteen values from the purchased course. Expiry, validity, tab flags, counts, lists
     * and isCombo are not copied, so they stay null or 0. A null argument throws
     * NullPointerException at the first getter call. There is no no-argument constructor, so every
     * instance starts from purchase data.
     */
    public CourseModel(PurchasedCourseModel purchased) {
        this.id = purchased.getId();
        this.courseName = purchased.getCourseName();
        this.courseThumbnail = purchased.getCourseThumbnail();
        this.price = purchased.getPrice();
        this.priceWithoutGst = purchased.getPriceWithoutGst();
        this.mrp = purchased.getMrp();
        this.priceKicker = purchased.getPriceKicker();
        this.uhsPrice = purchased.getUhsPrice();
        this.courseFeature1 = purchased.getCourseFeature1();
        this.courseFeature2 = purchased.getCourseFeature2();
        this.courseFeature3 = purchased.getCourseFeature3();
        this.courseFeature4 = purchased.getCourseFeature4();
        this.courseFeature5 = purchased.getCourseFeature5();
        // The source getter is getTestid; the value lands in test_series_id and is read back
        // through getTest_series_id.
        this.test_series_id = purchased.getTestid();
        this.folderWiseCourse = purchased.getFolderWiseCourse();
        // The one int copied from the purchase; the other int, isCombo, keeps its default of 0.
        this.showEmiPay = purchased.getShowEmiPay();
    }

    public String getAllowPayment() {
        return allowPayment;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public String getBookCompulsory() {
        return bookCompulsory;
    }

    public String getBookId() {
        return bookId;
    }

    public ProductDataItem getBookModel() {
        return bookModel;
    }

    public String getCategories() {
        return categories;
    }

    public String getCourseDemoPdf() {
        return courseDemoPdf;
    }

    public String getCourseDemoPdfTitle() {
        return courseDemoPdfTitle;
    }

    public String getCourseDemoVideo() {
        return courseDemoVideo;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public String getCourseFeature1() {
        return courseFeature1;
    }

    public String getCourseFeature2() {
        return courseFeature2;
    }

    public String getCourseFeature3() {
        return courseFeature3;
    }

    public String getCourseFeature4() {
        return courseFeature4;
    }

    public String getCourseFeature5() {
        return courseFeature5;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseSlug() {
        return courseSlug;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getDisableDiscountCode() {
        return disableDiscountCode;
    }

    public String getEnable() {
        return enable;
    }

    public String getEnableTabsControl() {
        return enableTabsControl;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getExamCategory() {
        return examCategory;
    }

    public String getExamLogo() {
        return examLogo;
    }

    public String getExamName() {
        return examName;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getFilesCount() {
        return filesCount;
    }

    public String getFolderWiseCourse() {
        return folderWiseCourse;
    }

    public String getGifdisplay() {
        return gifdisplay;
    }

    public String getId() {
        return id;
    }

    public String getImagesCount() {
        return imagesCount;
    }

    public String getIndividualSellInfo() {
        return individualSellInfo;
    }

    /**
     * Returns the stored list itself, so changes a caller makes through it alter this course's
     * equality and hash code.
     */
    public List<CourseInstallationModel> getInstallationModels() {
        return installationModels;
    }

    public String getIsAadharMandatory() {
        return isAadharMandatory;
    }

    public int getIsCombo() {
        return isCombo;
    }

    public String getIsDoubtsAttached() {
        return isDoubtsAttached;
    }

    public String getIsFeatured() {
        return isFeatured;
    }

    public String getIsGroupChatEnabled() {
        return isGroupChatEnabled;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getLikesCount() {
        return likesCount;
    }

    public String getLinkedCourseId() {
        return linkedCourseId;
    }

    public String getLiveClassCount() {
        return liveClassCount;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public List<CoursePricingPlansModel> getPricingPlans() {
        return pricingPlans;
    }

    public String getQuizCount() {
        return quizCount;
    }

    public String getShowAllDoubtsTab() {
        return showAllDoubtsTab;
    }

    public String getShowContentTab() {
        return showContentTab;
    }

    public String getShowDemoTab() {
        return showDemoTab;
    }

    public int getShowEmiPay() {
        return showEmiPay;
    }

    public String getShowFeedTab() {
        return showFeedTab;
    }

    public String getShowLiveUpcomingTab() {
        return showLiveUpcomingTab;
    }

    public String getShowMyDoubtsTab() {
        return showMyDoubtsTab;
    }

    public String getShowQuizTab() {
        return showQuizTab;
    }

    public String getShowTelegramTab() {
        return showTelegramTab;
    }

    public String getShowTestTab() {
        return showTestTab;
    }

    public String getShowWebTab() {
        return showWebTab;
    }

    public String getSmall_course_logo() {
        return small_course_logo;
    }

    public String getStartDate() {
        return startDate;
    }

    public StudyModel getStudyMaterial() {
        return studyMaterial;
    }

    public String getStudyMaterialCompulsory() {
        return studyMaterialCompulsory;
    }

    public String getStudyMaterialID() {
        return studyMaterialID;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public String getTestPassCompulsory() {
        return testPassCompulsory;
    }

    public String getTest_series_id() {
        return test_series_id;
    }

    public String getTestsCount() {
        return testsCount;
    }

    public String getType() {
        return type;
    }

    public String getUhsPrice() {
        return uhsPrice;
    }

    public List<CourseUpSellModel> getUpSellModelList() {
        return upSellModelList;
    }

    public String getValidity() {
        return validity;
    }

    public String getValidityType() {
        return validityType;
    }

    public String getVideosCount() {
        return videosCount;
    }

    /**
     * The only setter. Since likesCount takes part in equals and hashCode, calling it changes
     * both. To update a course held in a HashSet or used as a HashMap key, remove it first, set
     * the count, then add it back.
     */
    public void setLikesCount(String likesCount) {
        this.likesCount = likesCount;
    }

    /**
     * Compares fields one by one, null-safely. Objects.equals treats two nulls as equal and null
     * against a value as unequal, while isCombo and showEmiPay use ==. The check uses instanceof,
     * so a subclass instance can pass it. For example, two courses built separately from purchases
     * with identical values compare equal, because every uncopied field is null or 0 in both.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CourseModel)) return false;
        CourseModel that = (CourseModel) o;
        return Objects.equals(allowPayment, that.allowPayment)
                && Objects.equals(apiUrl, that.apiUrl)
                && Objects.equals(bookCompulsory, that.bookCompulsory)
                && Objects.equals(bookId, that.bookId)
                && Objects.equals(bookModel, that.bookModel)
                && Objects.equals(categories, that.categories)
                && Objects.equals(courseDemoPdf, that.courseDemoPdf)
                && Objects.equals(courseDemoPdfTitle, that.courseDemoPdfTitle)
                && Objects.equals(courseDemoVideo, that.courseDemoVideo)
                && Objects.equals(courseDescription, that.courseDescription)
                && Objects.equals(courseFeature1, that.courseFeature1)
                && Objects.equals(courseFeature2, that.courseFeature2)
                && Objects.equals(courseFeature3, that.courseFeature3)
                && Objects.equals(courseFeature4, that.courseFeature4)
                && Objects.equals(courseFeature5, that.courseFeature5)
                && Objects.equals(courseName, that.courseName)
                && Objects.equals(courseSlug, that.courseSlug)
                && Objects.equals(courseThumbnail, that.courseThumbnail)
                && Objects.equals(disableDiscountCode, that.disableDiscountCode)
                && Objects.equals(enable, that.enable)
                && Objects.equals(enableTabsControl, that.enableTabsControl)
                && Objects.equals(endDate, that.endDate)
                && Objects.equals(examCategory, that.examCategory)
                && Objects.equals(examLogo, that.examLogo)
                && Objects.equals(examName, that.examName)
                && Objects.equals(expiryDate, that.expiryDate)
                && Objects.equals(filesCount, that.filesCount)
                && Objects.equals(folderWiseCourse, that.folderWiseCourse)
                && Objects.equals(gifdisplay, that.gifdisplay)
                && Objects.equals(id, that.id)
                && Objects.equals(imagesCount, that.imagesCount)
                && Objects.equals(individualSellInfo, that.individualSellInfo)
                && Objects.equals(installationModels, that.installationModels)
                && Objects.equals(isAadharMandatory, that.isAadharMandatory)
                && isCombo == that.isCombo
                && Objects.equals(isDoubtsAttached, that.isDoubtsAttached)
                && Objects.equals(isFeatured, that.isFeatured)
                && Objects.equals(isGroupChatEnabled, that.isGroupChatEnabled)
                && Objects.equals(isPaid, that.isPaid)
                && Objects.equals(likesCount, that.likesCount)
                && Objects.equals(linkedCourseId, that.linkedCourseId)
                && Objects.equals(liveClassCount, that.liveClassCount)
                && Objects.equals(mrp, that.mrp)
                && Objects.equals(price, that.price)
                && Objects.equals(priceKicker, that.priceKicker)
                && Objects.equals(priceWithoutGst, that.priceWithoutGst)
                && Objects.equals(pricingPlans, that.pricingPlans)
                && Objects.equals(quizCount, that.quizCount)
                && Objects.equals(showAllDoubtsTab, that.showAllDoubtsTab)
                && Objects.equals(showContentTab, that.showContentTab)
                && Objects.equals(showDemoTab, that.showDemoTab)
                && showEmiPay == that.showEmiPay
                && Objects.equals(showFeedTab, that.showFeedTab)
                && Objects.equals(showLiveUpcomingTab, that.showLiveUpcomingTab)
                && Objects.equals(showMyDoubtsTab, that.showMyDoubtsTab)
                && Objects.equals(showQuizTab, that.showQuizTab)
                && Objects.equals(showTelegramTab, that.showTelegramTab)
                && Objects.equals(showTestTab, that.showTestTab)
                && Objects.equals(showWebTab, that.showWebTab)
                && Objects.equals(small_course_logo, that.small_course_logo)
                && Objects.equals(startDate, that.startDate)
                && Objects.equals(studyMaterial, that.studyMaterial)
                && Objects.equals(studyMaterialCompulsory, that.studyMaterialCompulsory)
                && Objects.equals(studyMaterialID, that.studyMaterialID)
                && Objects.equals(subCategory, that.subCategory)
                && Objects.equals(testPassCompulsory, that.testPassCompulsory)
                && Objects.equals(test_series_id, that.test_series_id)
                && Objects.equals(testsCount, that.testsCount)
                && Objects.equals(type, that.type)
                && Objects.equals(uhsPrice, that.uhsPrice)
                && Objects.equals(upSellModelList, that.upSellModelList)
                && Objects.equals(validity, that.validity)
                && Objects.equals(validityType, that.validityType)
                && Objects.equals(videosCount, that.videosCount);
    }

    /**
     * Hashes exactly the fields equals compares, in the same single Objects.hash call, so equal
     * courses always give equal hashes. Each call builds a varargs array and boxes the two ints.
     */
    @Override
    public int hashCode() {
        return Objects.hash(allowPayment, apiUrl, bookCompulsory, bookId, bookModel, categories, courseDemoPdf, courseDemoPdfTitle, courseDemoVideo, courseDescription, courseFeature1, courseFeature2, courseFeature3, courseFeature4, courseFeature5, courseName, courseSlug, courseThumbnail, disableDiscountCode, enable, enableTabsControl, endDate, examCategory, examLogo, examName, expiryDate, filesCount, folderWiseCourse, gifdisplay, id, imagesCount, individualSellInfo, installationModels, isAadharMandatory, isCombo, isDoubtsAttached, isFeatured, isGroupChatEnabled, isPaid, likesCount, linkedCourseId, liveClassCount, mrp, price, priceKicker, priceWithoutGst, pricingPlans, quizCount, showAllDoubtsTab, showContentTab, showDemoTab, showEmiPay, showFeedTab, showLiveUpcomingTab, showMyDoubtsTab, showQuizTab, showTelegramTab, showTestTab, showWebTab, small_course_logo, startDate, studyMaterial, studyMaterialCompulsory, studyMaterialID, subCategory, testPassCompulsory, test_series_id, testsCount, type, uhsPrice, upSellModelList, validity, validityType, videosCount);
    }

    /**
     * Declared apart from the other fields and assigned by nothing in this class, so it reads null
     * until filled by other means.
     */
    private String accessRequested;

    /**
     * Second name for the videosCount value, returning the same field as getVideosCount.
     */
    public String getVideoCount() {
        return videosCount;
    }

    /**
     * Returns filesCount, the same value as getFilesCount.
     */
    public String getPdfCount() {
        return filesCount;
    }

    /**
     * Returns testsCount, the same value as getTestsCount.
     */
    public String getTestCount() {
        return testsCount;
    }

    /** "1" once the user asked for access to the course. */
    public String getAccessRequested() {
        // Compare with "1".equals(getAccessRequested()) so that a null value yields false instead
        // of throwing.
        return accessRequested;
    }
}
