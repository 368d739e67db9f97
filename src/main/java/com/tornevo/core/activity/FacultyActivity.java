/*
 * Shows one faculty member passed as a Serializable extra. After a toolbar with an up button is
 * set, Glide loads the photo and two text views take the name and subject.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.listeners.PurchaseActivity;

import co.april2019.sank.R;

import com.tornevo.core.model.FacultyDataModel;
import com.bumptech.glide.Glide;

/**
 * One faculty member (extra faculty): photo, name and subject.
 */
public class FacultyActivity extends PurchaseActivity {

    public FacultyDataModel faculty;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // With no faculty extra, the screen closes at once, before any view is filled.
        faculty = (FacultyDataModel) getIntent().getSerializableExtra("faculty");
        if (faculty == null) {
            finish();
            return;
        }
        Glide.with(this).load(faculty.getImage()).into((ImageView) findViewById(R.id.image));
        ((TextView) findViewById(R.id.title)).setText(faculty.getName());
        ((TextView) findViewById(R.id.subtitle)).setText(faculty.getSubject());
    }
}
