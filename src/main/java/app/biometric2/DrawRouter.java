/*
 * Adapts a single Kotlin Function1 call into placing the held Placeable at offset (0, 0) in the
 * o0.M_2 scope passed as the argument, then returns Unit. Both fields are final and set in the
 * constructor, so one instance repeats the same placement on every call.
 */
package app.biometric2;

// Places the captured placeable at the origin; $id selects the placement variant.
public final class DrawRouter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int $id;

    public final androidx.compose.ui.layout.Placeable $this_draw;

    /**
     * super(1) records an arity of one, matching Function1. The id is stored unchecked, so any int
     * is accepted and only the switch gives it meaning.
     */
    public DrawRouter(androidx.compose.ui.layout.Placeable placeable, int id) {
        super(1);
        this.$id = id;
        this.$this_draw = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 1 and 2 call M_2.c and id 5 calls M_2.g. Every other value, including ids below 0 or
        // above 7 through default, calls M_2.f. All of them use offset 0, 0.
        switch (this.$id) {
            case 0: {
                o0.M_2 scope = (o0.M_2) obj;
                o0.M_2.f(scope, this.$this_draw, 0, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                o0.M_2 scope = (o0.M_2) obj;
                o0.M_2.c(scope, this.$this_draw, 0, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                o0.M_2 scope = (o0.M_2) obj;
                o0.M_2.c(scope, this.$this_draw, 0, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                o0.M_2 scope = (o0.M_2) obj;
                o0.M_2.f(scope, this.$this_draw, 0, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                o0.M_2 scope = (o0.M_2) obj;
                o0.M_2.f(scope, this.$this_draw, 0, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                o0.M_2 scope = (o0.M_2) obj;
                o0.M_2.g(scope, this.$this_draw, 0, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                o0.M_2 scope = (o0.M_2) obj;
                o0.M_2.f(scope, this.$this_draw, 0, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                o0.M_2 scope = (o0.M_2) obj;
                o0.M_2.f(scope, this.$this_draw, 0, 0);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                o0.M_2 scope = (o0.M_2) obj;
                o0.M_2.f(scope, this.$this_draw, 0, 0);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
