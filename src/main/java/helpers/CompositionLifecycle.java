package helpers;

import androidx.lifecycle.Lifecycle;

/** A lifecycle as the composition sees it: state is its state; addObserver(observer) adds an observer. */
public abstract class CompositionLifecycle {
    /**
     * Starts as INITIALIZED, and nothing here moves it on.
     */
    public Lifecycle.State state = Lifecycle.State.INITIALIZED;

    public abstract void addObserver(Object observer);
}
