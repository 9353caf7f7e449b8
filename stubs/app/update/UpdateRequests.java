// Stand-in for Play's AppUpdateOptions builder: an immediate update (type 1).
package app.update;

public final class UpdateRequests {
    private final int type = 1;

    /**
     * The type is fixed at 1. Play's AppUpdateOptions.newBuilder takes the type as an argument.
     */
    public static UpdateRequests newBuilder() {
        return new UpdateRequests();
    }

    public UpdateOptions build() {
        return new UpdateOptions(type);
    }
}
