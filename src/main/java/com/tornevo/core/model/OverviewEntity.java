/*
 * Gathers test result totals as public mutable fields with no methods: answer counts, a double
 * score, long time sums and per-section entries.
 */
package com.tornevo.core.model;

import java.util.ArrayList;

public class OverviewEntity {
    public int correct;
    public int incorrect;
    public double score;
    public int total;
    public int unattempted;
    public long totalTimeConsumed;
    public long correctAnswerTimeConsumed;
    public long wrongAnswerTimeConsumed;
    public long unAttemptedAnswerTimeConsumed;
    public ArrayList<SectionOverviewEntity> sectionOverviewEntityArrayList;
}
