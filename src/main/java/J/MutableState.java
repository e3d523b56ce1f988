package J;

public interface MutableState extends androidx.compose.runtime.MutableState<Object> {
}
