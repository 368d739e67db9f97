package app.adapter;

/**
 * This single shared instance is the factory. Each invoke() returns a new TestimonialDiffCallback.
 */
public final class TestimonialCallbackProvider extends cc.j_2 implements bc.a_2 {
    public static final TestimonialCallbackProvider INSTANCE = new TestimonialCallbackProvider();

    public TestimonialCallbackProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new TestimonialDiffCallback();
    }
}
