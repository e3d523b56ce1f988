package coroutines;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * A MutableStateFlow seen as StateFlowImpl: updateState sets newState when expectedState is null,
 * else only when the value is expectedState.
 */
public final class StateFlowUpdater {
    private final MutableStateFlow flow;

    public StateFlowUpdater(MutableStateFlow flow) {
        this.flow = flow;
    }

    /**
     * A null expectedState always writes and returns true; otherwise false means the value was no
     * longer expectedState and nothing was written.
     */
    public boolean updateState(Object expectedState, Object newState) {
        if (expectedState == null) {
            flow.setValue(newState);
            return true;
        }
        return flow.compareAndSet(expectedState, newState);
    }
}
