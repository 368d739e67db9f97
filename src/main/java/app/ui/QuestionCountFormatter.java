package app.ui;

import app.util.StringUtils;

public final class QuestionCountFormatter extends e7.c_2 {
    /**
     * The cast truncates toward zero, so 12.9 is labelled "12 Questions".
     */
    @Override // e7.c_2
    public String a(float f) {
        return StringUtils.concatInt(new StringBuilder(), (int) f, " Questions");
    }
}
