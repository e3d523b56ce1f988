/*
 * Cuts a string at the first delimiter found; with no match the whole string comes back.
 */
package text;

public final class StringCuts {
    private StringCuts() {
    }

    public static String before(String string, String delimiter) {
        return kotlin.text.StringsKt.substringBefore(string, delimiter, string);
    }
}
