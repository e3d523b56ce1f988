package state;

/** A MutableState<Object>, under the name the view model gives its fields. */
public interface StateCell extends androidx.compose.runtime.MutableState<Object> {
}
