package U1;

import kotlinx.coroutines.CancellableContinuation;

public interface f_2 extends CancellableContinuation {
    default boolean b() {
        return isActive();
    }

    default void n(Object result) {
        resumeWith(result);
    }
}
