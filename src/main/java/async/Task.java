package async;

import kotlinx.coroutines.Job;

public final class Task {
    final Job job;

    Task(Job job) {
        this.job = job;
    }
}
