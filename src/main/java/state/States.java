package state;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

/** mutableStateOf / mutableIntStateOf, seen through the StateCell / IntStateCell names. */
public final class States {
    private States() {
    }

    public static StateCell mutable(Object value, SnapshotMutationPolicy policy) {
        return new Cell(SnapshotStateKt.mutableStateOf(value, policy));
    }

    public static IntStateCell mutableInt(int value) {
        return new IntCell(SnapshotIntStateKt.mutableIntStateOf(value));
    }

    static final class Cell implements StateCell {
        private final MutableState<Object> state;

        Cell(MutableState<Object> state) {
            this.state = state;
        }

        @Override
        public Object getValue() {
            return state.getValue();
        }

        @Override
        public void setValue(Object value) {
            state.setValue(value);
        }

        @Override
        public Object component1() {
            return state.component1();
        }

        @Override
        public Function1<Object, kotlin.Unit> component2() {
            return state.component2();
        }

        @Override
        public String toString() {
            return state.toString();
        }
    }

    static final class IntCell implements IntStateCell {
        private final MutableIntState state;

        IntCell(MutableIntState state) {
            this.state = state;
        }

        @Override
        public int getIntValue() {
            return state.getIntValue();
        }

        @Override
        public void setIntValue(int value) {
            state.setIntValue(value);
        }

        @Override
        public void setValue(Integer value) {
            state.setIntValue(value);
        }

        @Override
        public Integer component1() {
            return state.component1();
        }

        @Override
        public Function1<Integer, kotlin.Unit> component2() {
            return state.component2();
        }

        @Override
        public String toString() {
            return state.toString();
        }
    }
}
