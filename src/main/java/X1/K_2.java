package X1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class K_2 {
    private final MutableStateFlow flow;

    public K_2(MutableStateFlow flow) {
        this.flow = flow;
    }

    public boolean k(Object expectedState, Object newState) {
        if (expectedState == null) {
            flow.setValue(newState);
            return true;
        }
        return flow.compareAndSet(expectedState, newState);
    }
}
