package app.session;

public final class Hashing {
    private Hashing() {
    }

    public static String concat(Object object, String suffix) {
        return object.getClass().getSimpleName() + suffix;
    }
}
