/*
 * Builds a container's components on demand and forwards node events. `create` switches on the
 * type fixed at construction. Type 0 gets a transport factory from TransportRegistrar. Any other
 * value gets a VersionPublisher over the container's VersionInfo set and one process-wide
 * VersionRegistry. As a Node.Notifier, `dispatch` passes each node straight to the given listener.
 */
package app.registrar;

import app.components.Container;
import app.components.InstanceFactory;
import app.events.Node;
import app.platform.VersionInfo;
import app.platform.VersionPublisher;
import app.platform.VersionRegistry;

import com.google.firebase.datatransport.TransportRegistrar;

import java.util.Set;

public final class ComponentFactory implements InstanceFactory, Node.Notifier {
    // Selects which component this factory builds.
    public final int type;

    public ComponentFactory(int type) {
        this.type = type;
    }

    /**
     * Appends the five values in order, with ints in decimal. For example, join("v", 1, ".", 2,
     * "x") gives "v1.2x". The builder is returned so the caller can keep appending.
     */
    public static StringBuilder join(String first, int second, String third, int fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    @Override
    public void dispatch(Node.Listener listener, Node node) {
        listener.onEvent(node);
    }

    @Override
    public Object create(Container container) {
        switch (this.type) {
            case 0: {
                return TransportRegistrar.createTransportFactory(container);
            }
            default: {
                // Every non-zero type lands here, negatives included.
                final Set versions = container.setOf(VersionInfo.class);
                VersionRegistry registry;
                // Lazily creates the shared registry with double-checked locking.
                if ((registry = VersionRegistry.instance) == null) {
                    synchronized (VersionRegistry.class) {
                        if ((registry = VersionRegistry.instance) == null) {
                            registry = (VersionRegistry.instance = new VersionRegistry());
                        }
                    }
                }
                return new VersionPublisher(versions, registry);
            }
        }
    }
}
