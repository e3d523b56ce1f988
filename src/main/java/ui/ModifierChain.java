package ui;

import androidx.compose.ui.Modifier;

/** A modifier whose then(..) with another chain gives a chain again. */
public interface ModifierChain extends Modifier {
    /**
     * An overload, not an override: a plain Modifier argument still gets Modifier.then.
     */
    ModifierChain then(ModifierChain other);
}
