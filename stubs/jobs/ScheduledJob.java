// Stand-in for the library's scheduled job that PostedTask runs: counts its runs.
package jobs;

public class ScheduledJob {
    public int runs;

    public void execute() {
        runs++;
    }
}
