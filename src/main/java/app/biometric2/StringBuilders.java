package app.biometric2;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String finish(StringBuilder builder, int value, char closing) {
        return builder.append(value).append(closing).toString();
    }
}
