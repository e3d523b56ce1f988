package state;

public interface IntStateCell extends androidx.compose.runtime.MutableIntState {
    default int current() {
        return getIntValue();
    }
}
