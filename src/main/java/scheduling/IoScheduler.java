package scheduling;

import async.Dispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoScheduler {
    public static final IoScheduler INSTANCE = new IoScheduler();

    private IoScheduler() {
    }

    public Dispatcher limited(int parallelism) {
        return new Dispatcher(Dispatchers.getIO().limitedParallelism(parallelism, null));
    }
}
