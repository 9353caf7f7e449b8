// Stand-in for Play's AppUpdateManagerFactory: the update component, built once per process by
// its first user.
package app.update;

public final class UpdateManagers {
    public static UpdateComponent component;
}
