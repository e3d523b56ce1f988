/*
 * Draws a fixed string through TextKt.b with the composer from the first argument, and reads the
 * second argument as an integer bit set that decides whether drawing may be skipped.
 */
package app.biometric;

import H.TextKt;
import runtime.ComposerAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Lambda composable qui affiche {@link #text}, sauf si la recomposition peut être sautée.
 */
public final class TextLambda extends Lambda implements Function2 {
    /**
     * Both kind values run identical code, so kind has no effect on what is drawn.
     */
    public final int kind;

    public final String text;

    public TextLambda(String text, int kind) { super(2); this.kind = kind; this.text = text; }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        switch (kind) {
        case 0: {
                final ComposerAdapter composer = (ComposerAdapter) o;
                // Skipping needs both conditions: the second argument masked with 11 must equal 2,
                // and the composer must report getSkipping. For example 2 and 6 both qualify, 3
                // does not, and in every other case the text is drawn again.
                if ((((Number) o1).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        default: {
                final ComposerAdapter composer = (ComposerAdapter) o;
                if ((((Number) o1).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
