package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoScheduler {
    public static final IoScheduler INSTANCE = new IoScheduler();

    private IoScheduler() {
    }

    public CoroutineDispatcher limited(int parallelism) {
        return Dispatchers.getIO().limitedParallelism(parallelism, null);
    }
}
