package com.tornevo.core.model;

import java.util.ArrayList;

public class OverviewEntity {
    public int correct;
    public float incorrect;
    public double score;
    public String total;
    public String unattempted;
    public long totalTimeConsumed;
    public int correctAnswerTimeConsumed;
    public long wrongAnswerTimeConsumed;
    public long unAttemptedAnswerTimeConsumed;
    public ArrayList<SectionOverviewEntity> sectionOverviewEntityArrayList;
}
