/*
 * Subclasses ProvidableCompositionLocal directly, so Java code can build a local from a default
 * factory and bind values through b.
 */
package J;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

/** A static composition local (staticCompositionLocalOf); b(value) = provides(value). */
public final class U0_2 extends ProvidableCompositionLocal {
    public U0_2(kotlin.jvm.functions.Function0 defaultFactory) {
        super(defaultFactory);
    }

    public ProvidedValue b(Object value) {
        return provides(value);
    }

    @Override
    public ProvidedValue defaultProvidedValue$runtime_release(Object value) {
        // The third argument flags a null value; the remaining ones stay null or false.
        return new ProvidedValue((CompositionLocal) this, value, value == null, null, null, null, false);
    }
}
