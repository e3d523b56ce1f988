/*
 * One shared instance, b; the private constructor allows no other.
 */
package V;

import androidx.compose.ui.Modifier;

/** The empty modifier (Modifier.Companion). */
public final class i_2 extends l_2 {
    public static final i_2 b = new i_2();

    private i_2() {
        super(Modifier.Companion);
    }
}
