package unnamed;

/**
 * The version the client was started as, and whether GL errors are checked.
 */
public class VersionOptions {

    public boolean forceGlErrors;
    public String version;

    public VersionOptions(boolean forceGlErrors, String version) {
        this.forceGlErrors = forceGlErrors;
        this.version = version;
    }

    public String getVersionName() {
        return this.version;
    }
}
