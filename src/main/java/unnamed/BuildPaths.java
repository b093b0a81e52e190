/*
 * Holds the source, output and cache directories and a module name in public mutable fields that
 * the constructor fills.
 */
package unnamed;

import java.io.File;

public class BuildPaths
{
    public File sourceDir;
    public File outputDir;
    public File cacheDir;
    public String moduleName;

    public BuildPaths(File sourceDir, File outputDir, File cacheDir, String moduleName)
    {
        this.sourceDir = sourceDir;
        this.outputDir = outputDir;
        this.cacheDir = cacheDir;
        this.moduleName = moduleName;
    }
}
