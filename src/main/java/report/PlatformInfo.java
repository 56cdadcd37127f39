package report;

/** The operating system: platform code, version, build version and whether it is jailbroken. */
public final class PlatformInfo {
    public final Integer platform;
    public final String version;
    public final String buildVersion;
    public final Boolean jailbroken;

    /**
     * Fields are boxed, so a missing platform code or jailbreak flag is null rather than 0 or
     * false.
     */
    public PlatformInfo(Integer platform, String version, String buildVersion, Boolean jailbroken) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }
}
