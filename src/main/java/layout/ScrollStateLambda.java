/*
 * Provides arity-three functions in two roles, chosen by variant. Variants 0 to 7 pass a list and
 * two ints to IntrinsicSizing.compute, together with a pair of IntrinsicBlocks entries and two int
 * codes. Variant 8, variant 9 and every other value run inside composition: they read the current
 * InsetsHolder and remember an InsetsPaddingValues built from one of its three inset sets,
 * rebuilding it only when the holder changes. The static singletons let callers reuse the eight
 * intrinsic variants without allocating.
 */
package layout;

import runtime.ComposerAdapter;
import composing.SlotMarkers;
import kotlin.jvm.functions.Function3;
import intrinsics.IntrinsicSizing;
import java.util.List;
import java.util.WeakHashMap;
import modifier.ModifierElement;
import kotlin.jvm.internal.Lambda;

public final class ScrollStateLambda extends Lambda implements Function3 {
    /**
     * Preallocated instances for the intrinsic variants. Their order in the static block does not
     * matter, because each one only stores its variant.
     */
    public static final ScrollStateLambda Variant0;
    public final int variant;
    public static final ScrollStateLambda Variant1;
    public static final ScrollStateLambda Variant2;
    public static final ScrollStateLambda Variant3;
    public static final ScrollStateLambda Variant4;
    public static final ScrollStateLambda Variant5;
    public static final ScrollStateLambda Variant6;
    public static final ScrollStateLambda Variant7;
    static {
        Variant2 = new ScrollStateLambda(3, 2);
        Variant0 = new ScrollStateLambda(3, 0);
        Variant6 = new ScrollStateLambda(3, 6);
        Variant4 = new ScrollStateLambda(3, 4);
        Variant3 = new ScrollStateLambda(3, 3);
        Variant1 = new ScrollStateLambda(3, 1);
        Variant7 = new ScrollStateLambda(3, 7);
        Variant5 = new ScrollStateLambda(3, 5);
    }
    /**
     * n is the function arity, which is 3 for every shared instance.
     */
    public ScrollStateLambda(final int n, final int variant) {
        super(n);
        this.variant = variant;
    }
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // Compared with the remembered value to detect a slot that has not been filled yet.
        final Object empty = SlotMarkers.EMPTY;
        // Variants 0-7 compute intrinsic sizes; the others remember an insets padding for the current composition.
        switch (this.variant) {
            // The default branch serves every variant not listed and uses the tertiary insets.
            default: {
                final ModifierElement modifier = (ModifierElement)o;
                final ComposerAdapter composer = (ComposerAdapter)o2;
                ((Number)o3).intValue();
                // The two group starts must be matched by the two endGroup calls below, in reverse
                // order, or the composer's groups become unbalanced.
                composer.startReplaceableGroup(359872873);
                final WeakHashMap views = InsetsHolder.viewMap;
                final InsetsHolder insets = InsetsAccess.current(composer);
                composer.startReplaceableGroup(1157296644);
                // changed stores the holder in the slot and reports whether it differs from the
                // last composition. Either a change or an empty slot forces a new padding object;
                // otherwise the remembered one is reused, so the result stays the same object
                // across recompositions.
                final boolean changed = composer.changed(insets);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new InsetsPaddingValues(insets.tertiaryInsets);
                    composer.updateRememberedValue(remembered);
                }
                composer.endGroup(false);
                final InsetsPaddingValues padding = (InsetsPaddingValues)remembered;
                composer.endGroup(false);
                // The third argument is unboxed but unused in these branches, so the result
                // depends only on the current insets.
                return padding;
            }
            case 8: {
                final ModifierElement modifier2 = (ModifierElement)o;
                final ComposerAdapter composer2 = (ComposerAdapter)o2;
                ((Number)o3).intValue();
                composer2.startReplaceableGroup(359872873);
                final WeakHashMap views2 = InsetsHolder.viewMap;
                final InsetsHolder insets2 = InsetsAccess.current(composer2);
                composer2.startReplaceableGroup(1157296644);
                final boolean changed2 = composer2.changed(insets2);
                Object remembered2 = composer2.rememberedValue();
                if (changed2 || remembered2 == empty) {
                    // Variant 8 differs from the default only in reading the primary insets.
                    remembered2 = new InsetsPaddingValues(insets2.primaryInsets);
                    composer2.updateRememberedValue(remembered2);
                }
                composer2.endGroup(false);
                final InsetsPaddingValues padding2 = (InsetsPaddingValues)remembered2;
                composer2.endGroup(false);
                return padding2;
            }
            case 9: {
                final ModifierElement modifier3 = (ModifierElement)o;
                final ComposerAdapter composer3 = (ComposerAdapter)o2;
                ((Number)o3).intValue();
                composer3.startReplaceableGroup(359872873);
                final WeakHashMap views3 = InsetsHolder.viewMap;
                final InsetsHolder insets3 = InsetsAccess.current(composer3);
                composer3.startReplaceableGroup(1157296644);
                final boolean changed3 = composer3.changed(insets3);
                Object remembered3 = composer3.rememberedValue();
                if (changed3 || remembered3 == empty) {
                    // Variant 9 reads the secondary insets.
                    remembered3 = new InsetsPaddingValues(insets3.secondaryInsets);
                    composer3.updateRememberedValue(remembered3);
                }
                composer3.endGroup(false);
                final InsetsPaddingValues padding3 = (InsetsPaddingValues)remembered3;
                composer3.endGroup(false);
                return padding3;
            }
            case 0: {
                // Here o is a list and o2 and o3 are ints, all passed straight through. The fifth
                // argument is 1 for the horizontal blocks, and the sixth alternates 2 and 1 across
                // the first to fourth block pairs.
                return IntrinsicSizing.compute((List)o, IntrinsicBlocks.horizontalFirstMain, IntrinsicBlocks.horizontalFirstCross, ((Number)o2).intValue(), ((Number)o3).intValue(), 1, 2);
            }
            case 1: {
                return IntrinsicSizing.compute((List)o, IntrinsicBlocks.horizontalSecondMain, IntrinsicBlocks.horizontalSecondCross, ((Number)o2).intValue(), ((Number)o3).intValue(), 1, 1);
            }
            case 2: {
                return IntrinsicSizing.compute((List)o, IntrinsicBlocks.horizontalThirdMain, IntrinsicBlocks.horizontalThirdCross, ((Number)o2).intValue(), ((Number)o3).intValue(), 1, 2);
            }
            case 3: {
                return IntrinsicSizing.compute((List)o, IntrinsicBlocks.horizontalFourthMain, IntrinsicBlocks.horizontalFourthCross, ((Number)o2).intValue(), ((Number)o3).intValue(), 1, 1);
            }
            case 4: {
                // Variants 4 to 7 repeat the same alternation of the sixth argument for the
                // vertical blocks, with 2 as the fifth argument.
                return IntrinsicSizing.compute((List)o, IntrinsicBlocks.verticalFirstMain, IntrinsicBlocks.verticalFirstCross, ((Number)o2).intValue(), ((Number)o3).intValue(), 2, 2);
            }
            case 5: {
                return IntrinsicSizing.compute((List)o, IntrinsicBlocks.verticalSecondMain, IntrinsicBlocks.verticalSecondCross, ((Number)o2).intValue(), ((Number)o3).intValue(), 2, 1);
            }
            case 6: {
                return IntrinsicSizing.compute((List)o, IntrinsicBlocks.verticalThirdMain, IntrinsicBlocks.verticalThirdCross, ((Number)o2).intValue(), ((Number)o3).intValue(), 2, 2);
            }
            case 7: {
                return IntrinsicSizing.compute((List)o, IntrinsicBlocks.verticalFourthMain, IntrinsicBlocks.verticalFourthCross, ((Number)o2).intValue(), ((Number)o3).intValue(), 2, 1);
            }
        }
    }
}
