/*
 * Shows the detail layout with an up arrow in the toolbar, and fills its image, title and subtitle
 * from the TestimonialsDataModel passed as a serializable extra.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.listeners.PurchaseActivity;

import co.april2019.sank.R;

import com.tornevo.core.model.TestimonialsDataModel;
import com.bumptech.glide.Glide;

/**
 * One testimonial in full (extra testimonial): the student's photo, name and words.
 */
public class ApprovedTestimonialsActivity extends PurchaseActivity {

    public TestimonialsDataModel testimonial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Guarded because getSupportActionBar may return null.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        testimonial = (TestimonialsDataModel) getIntent().getSerializableExtra("testimonial");
        // Without the extra the screen closes at once, and return stops the steps below from
        // reading null.
        if (testimonial == null) {
            finish();
            return;
        }
        // Glide loads the photo from the model's image address into the image view, tied to this
        // activity's lifecycle.
        Glide.with(this).load(testimonial.getImage()).into((ImageView) findViewById(R.id.image));
        ((TextView) findViewById(R.id.title)).setText(testimonial.getName());
        ((TextView) findViewById(R.id.subtitle)).setText(testimonial.getTestimonial());
    }
}
