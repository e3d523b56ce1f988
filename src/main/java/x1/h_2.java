package x1;

public final class h_2 {
    private h_2() {
    }

    public static Object i(Object result) {
        return Result.value(result);
    }

    public static Throwable a(Object value) {
        return Result.a(value);
    }
}
