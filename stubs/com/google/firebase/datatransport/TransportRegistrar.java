// Stand-in for Firebase's TransportRegistrar: createTransportFactory() creates the transport
// factory of a container.
package com.google.firebase.datatransport;

import app.components.Container;

/**
 * Implements no ComponentRegistrar, unlike Firebase's registrar.
 */
public final class TransportRegistrar {
    public static final class TransportFactory {
        public final Container container;

        TransportFactory(Container container) {
            this.container = container;
        }
    }

    public static TransportFactory createTransportFactory(Container container) {
        return new TransportFactory(container);
    }
}
