/*
 * Pairs a poll option of any type with a list of long answers; only the option has a getter.
 */
package com.tornevo.core.model;

import java.util.List;

public class LivePollOptionModel {
    private Object option;
    private List<Long> answers;

    public LivePollOptionModel(Object option, List<Long> answers) {
        this.option = option;
        this.answers = answers;
    }

    public Object getOption() {
        return option;
    }
}
