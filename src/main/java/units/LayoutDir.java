/*
 * An enum with exactly two constants, Ltr then Rtl; ordinal 0 is Ltr.
 */
package units;

public enum LayoutDir {
    Ltr,
    Rtl
}
