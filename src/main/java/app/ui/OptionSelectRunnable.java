package app.ui;

/**
 * Runs after an option of the quiz was picked: the answer is recorded and, in auto-advance mode,
 * the next question is shown.
 */
public final class OptionSelectRunnable implements Runnable {
    public final QuizFragment fragment;
    public final int option;
    public final int kind;

    public OptionSelectRunnable(QuizFragment fragment, int option, int kind) {
        this.fragment = fragment;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.liveViewModel.submitResponse(option, fragment.questions, fragment.autoAdvance);
    }
}
