package app.session;

public final class t_2 {
    private t_2() {
    }

    public static String d(Object object, String suffix) {
        return object.getClass().getSimpleName() + suffix;
    }
}
