/*
 * One shared instance built on Modifier.Companion; the private constructor keeps it the only one.
 */
package ui;

import androidx.compose.ui.Modifier;

/** The empty modifier (Modifier.Companion). */
public final class ModifierRoot extends V.l_2 {
    public static final ModifierRoot empty = new ModifierRoot();

    private ModifierRoot() {
        super(Modifier.Companion);
    }
}
