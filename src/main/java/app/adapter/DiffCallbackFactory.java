package app.adapter;

/**
 * Each invoke returns a new MatchedQuestionDiffCallback. Use the shared INSTANCE.
 */
public final class DiffCallbackFactory extends cc.j_2 implements bc.a_2 {
    public static final DiffCallbackFactory INSTANCE = new DiffCallbackFactory();

    public DiffCallbackFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MatchedQuestionDiffCallback();
    }
}
