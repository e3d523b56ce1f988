/*
 * Adapts a Compose Modifier to the app's ModifierChain type, forwarding folding, the predicates,
 * equality, hashing and text to the held modifier. Chaining with then returns a new wrapper, so a
 * chain keeps the app type at each step.
 */
package V;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.ModifierChain;

/** A modifier under the names the screens use; every call goes to the real modifier it holds. */
public class l_2 implements ModifierChain {
    public final Modifier modifier;

    public l_2(Modifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return modifier.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return modifier.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return modifier.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        return modifier.all(predicate);
    }

    @Override
    public ModifierChain then(ModifierChain other) {
        // The held modifier is left as it is; other joins the Compose chain as a Modifier, after
        // this one.
        return new l_2(modifier.then(other));
    }

    @Override
    public boolean equals(Object other) {
        // Two wrappers are equal when their modifiers are, but a bare Modifier never equals a
        // wrapper, even the one it holds.
        return other instanceof l_2 && modifier.equals(((l_2) other).modifier);
    }

    @Override
    public int hashCode() {
        return modifier.hashCode();
    }

    @Override
    public String toString() {
        return modifier.toString();
    }
}
