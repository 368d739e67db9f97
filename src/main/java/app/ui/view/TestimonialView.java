/*
 * Shows TestimonialsDataModel entries, or an empty testimonials state.
 */
package app.ui.view;

import com.tornevo.core.model.TestimonialsDataModel;

import java.util.List;

public interface TestimonialView extends BaseAppView {
    void showTestimonialsEmpty();

    void showTestimonials(List<TestimonialsDataModel> testimonials);
}
