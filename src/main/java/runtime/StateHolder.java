package runtime;

public interface StateHolder extends androidx.compose.runtime.State<Object> {
}
