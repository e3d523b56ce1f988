package J;

public interface l0_2 extends androidx.compose.runtime.MutableState<Object> {
}
