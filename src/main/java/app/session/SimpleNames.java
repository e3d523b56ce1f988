package app.session;

public final class SimpleNames {
    private SimpleNames() {
    }

    public static String withSuffix(Object object, String suffix) {
        return object.getClass().getSimpleName() + suffix;
    }
}
