package stdlib;

public final class ResultExtKt {
    private ResultExtKt() {
    }

    public static Throwable exceptionOrNull(Object value) {
        return x1.Result.a(value);
    }
}
