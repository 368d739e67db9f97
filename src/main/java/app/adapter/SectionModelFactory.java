package app.adapter;

/**
 * Each invoke returns a new PaymentFragment2; TestSectionAdapter uses this as its lazy
 * initializer.
 */
public final class SectionModelFactory extends cc.j_2 implements bc.a_2 {
    public static final SectionModelFactory INSTANCE = new SectionModelFactory();

    public SectionModelFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new PaymentFragment2();
    }
}
