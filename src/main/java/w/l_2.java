package w;

/** The interaction source of a pressable element. */
public interface l_2 extends androidx.compose.foundation.interaction.MutableInteractionSource {
}
