// Stand-in for Firebase's DefaultUserAgentPublisher: the library versions of the container and
// of the shared registry.
package app.platform;

import java.util.Set;

public final class VersionPublisher {
    public final Set versions;
    public final VersionRegistry registry;

    public VersionPublisher(Set versions, VersionRegistry registry) {
        this.versions = versions;
        this.registry = registry;
    }
}
