package enums;

/**
 * The values of an enum that the shrinker turned into ints (1 for the first constant, 2 for the
 * second, ...): values(n) lists all n of them in declaration order.
 */
public final class Ordinals {
    private Ordinals() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
