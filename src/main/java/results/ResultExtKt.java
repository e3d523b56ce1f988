package results;

public final class ResultExtKt {
    private ResultExtKt() {
    }

    public static Throwable exceptionOf(Object value) {
        return x1.Result.a(value);
    }
}
