package state;

public interface IntStateCell extends androidx.compose.runtime.MutableIntState {
}
