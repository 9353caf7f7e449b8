// Stand-in for Play's AppUpdateOptions: the kind of update flow.
package app.update;

public final class UpdateOptions {
    public final int type;

    UpdateOptions(int type) {
        this.type = type;
    }
}
