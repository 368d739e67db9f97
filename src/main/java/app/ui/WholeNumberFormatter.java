package app.ui;

import format.BaseValueFormatter;
import text.StringUtils;

public final class WholeNumberFormatter extends BaseValueFormatter {
    @Override
    public final String getFormattedValue(float f) {
        return StringUtils.appendAndBuild(new StringBuilder(), (int) f, "");
    }
}
