package com.tornevo.core.model;

import java.util.Map;

/** A test's attempt as it ends: the title, the user and the options chosen in each question (by its id). */
public class UpdateTestAttemptRequestModel {
    private final String test_id;
    private final String userid;
    private final Map<String, String> answers;

    public UpdateTestAttemptRequestModel(String testId, String userId, Map<String, String> answers) {
        this.test_id = testId;
        this.userid = userId;
        this.answers = answers;
    }
}
