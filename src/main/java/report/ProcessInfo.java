package report;

/** A process: its name, pid, importance and whether it is the app's default process. */
public final class ProcessInfo {
    public final String processName;
    public final Integer pid;
    public final Integer importance;
    public final Boolean defaultProcess;

    /**
     * Boxed fields let the pid, importance and default flag be null rather than 0 or false.
     */
    public ProcessInfo(String processName, Integer pid, Integer importance, Boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }
}
