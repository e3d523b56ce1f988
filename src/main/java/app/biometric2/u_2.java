package app.biometric2;

public final class u_2 {
    private u_2() {
    }

    public static String k(StringBuilder builder, int value, char closing) {
        return builder.append(value).append(closing).toString();
    }
}
