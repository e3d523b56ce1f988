package app.biometric;

import java.util.List;

/** The theme palettes under the name the view model reads them by. */
public final class Themes {
    public static final List<AppColors> options = ThemePalettes.palettes;

    private Themes() {
    }
}
