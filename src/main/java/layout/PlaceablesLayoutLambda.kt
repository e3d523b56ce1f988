package layout

import androidx.compose.ui.layout.Placeable

public class PlaceablesLayoutLambda(
    public val placeables: Array<Placeable>,
    public val placeableData: List<*>,
    public val measureScope: androidx.compose.ui.layout.MeasureScope,
    public val offsetXProvider: kotlin.jvm.internal.Ref.IntRef,
    public val offsetYProvider: kotlin.jvm.internal.Ref.IntRef,
    public val alignmentArgs: AlignmentPolicy
) : (o0.M_2) -> Unit {

    override fun invoke(scope: o0.M_2) {
        // placeableData must have at least as many entries as placeables, each castable to androidx.compose.ui.layout.Measurable,
        // or indexing or the cast throws.
        placeables.forEachIndexed { index, placeable ->
            ChildPlacement.place(
                scope,
                placeable,
                placeableData[index] as androidx.compose.ui.layout.Measurable,
                measureScope.layoutDirection,
                offsetXProvider.element,
                offsetYProvider.element,
                alignmentArgs.alignment
            )
        }
    }
}
