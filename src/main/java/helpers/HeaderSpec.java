package helpers;

/**
 * The second value HeaderLambda hands to ui.ViewModelCallback.headerRow. What it held is not known
 * (nothing creates one); the header row does not show it.
 */
public final class HeaderSpec {
}
