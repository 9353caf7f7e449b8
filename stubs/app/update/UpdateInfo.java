// Stand-in for Play's AppUpdateInfo: availability 1 no update, 2 available, 3 in progress.
package app.update;

public final class UpdateInfo {
    public final int availability;

    public UpdateInfo(int availability) {
        this.availability = availability;
    }
}
