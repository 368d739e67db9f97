/*
 * A zero-argument Kotlin function that, when invoked, runs the click handler of the binding's
 * clickLayout view through callOnClick and returns Unit, so a caller can trigger that click in
 * code.
 */
package app.adapter;


import app.ui.binding.QuestionLayoutBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClickLayoutAction extends Lambda implements Function0 {
    public final QuestionLayoutBinding binding;

    public ClickLayoutAction(QuestionLayoutBinding questionLayoutBinding) {
        super(0);
        this.binding = questionLayoutBinding;
    }

    @Override
    public final Object invoke() {
        this.binding.clickLayout.callOnClick();
        return Unit.INSTANCE;
    }
}
