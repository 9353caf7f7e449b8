// Stand-in for Play core's OnSuccessListener.
package app.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
