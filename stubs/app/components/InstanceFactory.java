// Stand-in for Firebase's ComponentFactory: creates a component from its container.
package app.components;

public interface InstanceFactory {
    Object create(Container container);
}
