// Stand-in for the library's state holder that PostedTask updates: it keeps the last value.
package tasks;

public class StateUpdater {
    public boolean state;

    public void update(boolean state) {
        this.state = state;
    }
}
