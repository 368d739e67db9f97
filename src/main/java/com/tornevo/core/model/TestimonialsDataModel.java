/*
 * Holds one testimonial: an image, a name, a rating and the text. It implements Serializable, so
 * it can be passed whole where a serialized object is needed, and the rating stays a string.
 */
package com.tornevo.core.model;

import java.io.Serializable;

public class TestimonialsDataModel implements Serializable {
    private String image;
    private String name;
    private String rating;
    private String testimonial;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getRating() {
        return rating;
    }

    public String getTestimonial() {
        return testimonial;
    }
}
