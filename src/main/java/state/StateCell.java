package state;

/** A MutableState, under all the names the files give it. */
public interface StateCell extends androidx.compose.runtime.MutableState<Object>, runtime.StateHolder {
}
