package common.lang.checks;

public final class Preconditions {

    private Preconditions() {
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    public static void requireContext(Object context, String name) {
        checkNotNull(context, name);
    }

    public static String keyValue(String key, Object value) {
        return key + value;
    }
}
