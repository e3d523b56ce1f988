/*
 * Holds one string, set once in the constructor, as a ValueHolder subtype.
 */
package app.biometric;

public final class TextHolder extends ValueHolder {
    public final String value;

    public TextHolder(String value) {
        this.value = value;
    }
}
