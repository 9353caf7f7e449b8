// Stand-in for Play core's Task: a task that has succeeded with its result; a success listener
// gets it at once.
package app.tasks;

public final class PendingTask<T> {
    private final T result;

    public PendingTask(T result) {
        this.result = result;
    }

    public PendingTask<T> addSuccessListener(OnSuccessListener<? super T> listener) {
        // The listener runs at once, on the caller's thread. A Play Task posts success listeners
        // to the main thread.
        listener.onSuccess(result);
        return this;
    }
}
