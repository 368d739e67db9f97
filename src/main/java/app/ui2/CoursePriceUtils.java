/*
 * Static entry points that read the price or the price kicker from a course's book model, all
 * delegating to one shared CoursePriceHelper. getPrice2, getPricingDetails and getPrice3 return
 * the same value, as do getPriceKicker2, getPricingNote and getPriceKicker3. Each returns an empty
 * string when the course has no book model or the field counts as empty.
 */
package app.ui2;

import com.tornevo.core.model.CourseModel;

import app.course.util.CourseUtils;

public final class CoursePriceUtils {

    public static final CoursePriceHelper helper = new CoursePriceHelper();

    public static final String getPrice2(CourseModel courseModel) {
        return helper.getPrice3(courseModel);
    }

    public static final String getPriceKicker2(CourseModel courseModel) {
        return helper.getPriceKicker3(courseModel);
    }

    /** The book's price and price kicker, passed as the payment model's last two values. */
    public static final String getPricingDetails(CourseModel courseModel) {
        return helper.getPrice3(courseModel);
    }

    public static final String getPricingNote(CourseModel courseModel) {
        return helper.getPriceKicker3(courseModel);
    }

    public static final String getPrice3(CourseModel courseModel) {
        return helper.getPrice3(courseModel);
    }

    public static final String getPriceKicker3(CourseModel courseModel) {
        return helper.getPriceKicker3(courseModel);
    }

    /**
     * Has no fields, so the single static instance can serve every caller.
     */
    public static final class CoursePriceHelper {
        public final String getPrice3(CourseModel courseModel) {
            // The null check runs first, so getBookModel is never dereferenced when it is absent.
            // Anything isEmptyString treats as empty comes back as "".
            if ((courseModel.getBookModel() == null) || CourseUtils.isEmptyString(courseModel.getBookModel().getPrice())) {
                return "";
            }
            return courseModel.getBookModel().getPrice();
        }

        public final String getPriceKicker3(CourseModel courseModel) {
            if ((courseModel.getBookModel() == null) || CourseUtils.isEmptyString(courseModel.getBookModel().getPriceKicker())) {
                return "";
            }
            return courseModel.getBookModel().getPriceKicker();
        }
    }
}
