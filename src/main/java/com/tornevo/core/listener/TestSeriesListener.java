package com.tornevo.core.listener;

/** An activity that hosts the test-series screens (test titles, quiz tests, subjective tests). */
public interface TestSeriesListener {
}
