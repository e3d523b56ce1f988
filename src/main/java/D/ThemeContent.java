/*
 * Supplies the composable body of a theme. When the composer may skip and nothing has changed, it
 * skips the group; otherwise it converts the held scheme and runs MaterialTheme around the held
 * content.
 */
package D;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** The body of ThemePalettes.applyPalette's theme (kind 9, the only one): MaterialTheme(colorScheme) { content }. */
public final class ThemeContent extends Lambda implements Function2 {
    public final H.a_2 colorScheme;
    public final Function2 content;
    public final int kind;

    public ThemeContent(H.a_2 colorScheme, Function2 content, int kind) {
        super(2);
        this.colorScheme = colorScheme;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // A masked value of 2 means the inputs are unchanged, but skipping also needs the
        // composer's consent.
        if ((((Number) changedObj).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults mask 6 sets bits 1 and 2, so the null shapes and typography take
            // MaterialTheme's own defaults.
            MaterialThemeKt.MaterialTheme(this.colorScheme.toColorScheme(), null, null, this.content, composer, 0, 6);
        }
        return Unit.INSTANCE;
    }
}
