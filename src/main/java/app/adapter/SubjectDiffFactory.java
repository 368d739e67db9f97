package app.adapter;

/**
 * Each invoke call returns a new SubjectDiffCallback.
 */
public final class SubjectDiffFactory extends cc.j_2 implements bc.a_2 {
    public static final SubjectDiffFactory INSTANCE = new SubjectDiffFactory();

    public SubjectDiffFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SubjectDiffCallback();
    }
}
