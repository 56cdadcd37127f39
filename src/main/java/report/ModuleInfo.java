package report;

/** A loaded binary module: where it sits, its size, name and build id. */
public final class ModuleInfo {
    public final Long baseAddress;
    public final Long size;
    public final String name;
    public final String uuid;

    /**
     * All fields are boxed or references, so any of them may be null.
     */
    public ModuleInfo(Long baseAddress, Long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }
}
