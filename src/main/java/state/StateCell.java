package state;

/** A MutableState, under all the names the files give it. */
public interface StateCell extends J.MutableState, J.l0_2, runtime.StateHolder {
}
