// Stand-in for Play's update component: provides the one update manager of its module.
package app.update;

import app.provider.InstanceSource;

public final class UpdateComponent {
    public final InstanceSource<UpdateManager> managerProvider;

    public UpdateComponent(UpdateModule module) {
        UpdateManager manager = new UpdateManager(module.context);
        this.managerProvider = () -> manager;
    }
}
