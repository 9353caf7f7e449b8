// Stand-in for Play core's provider: get() gives the instance.
package app.provider;

public interface InstanceSource<T> {
    T get();
}
