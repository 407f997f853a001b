package common.util.lang.helpers;

public final class CommonHelpers {

    private CommonHelpers() {
    }

    /**
     * A random number from offset up to, not including, scale + offset, as the levels draw their
     * flag order and options.
     */
    public static double scaledRandom(double scale, double offset) {
        return Math.random() * scale + offset;
    }

    public static StringBuilder newStringBuilder(String s) {
        return new StringBuilder(s);
    }
}
