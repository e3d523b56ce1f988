package core;

public final class ResultExtKt {
    private ResultExtKt() {
    }

    public static Object value(Object result) {
        return x1.Result.value(result);
    }

    public static Throwable exceptionOrNull(Object value) {
        return x1.Result.a(value);
    }
}
