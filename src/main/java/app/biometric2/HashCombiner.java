package app.biometric2;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static String combine(String prefix, Object value) {
        return prefix + value;
    }

    public static String appendClosing(StringBuilder builder, int value, char closing) {
        return builder.append(value).append(closing).toString();
    }

    public static int hashStep(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }
}
