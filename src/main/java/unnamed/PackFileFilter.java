/*
 * File filter that accepts a file or folder when either of two independent checks passes; each
 * check is reduced to 1 or 0 before the result is formed.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

public class PackFileFilter implements FileFilter {
    public FillCommand fillCommand;
    public ItemUseAnimation useAnimation;
    public FileFilterHolder filter;

    // accepts files with the expected suffix and folders that contain the marker file
    @Override
    public boolean accept(File file) {
        int archiveMatch = file.isFile() && file.getName().endsWith(ShaderPackStrings.strings[0x3fed & 0x3cb]) ? 0x419 & 0x8e7 : 0x2c62 & 0x1215;
        int folderMatch = file.isDirectory() && new File(file, StringTable5.strings[0xa1f & 0x7af]).isFile() ? 0x2a21 & 0x1007 : 0x4005 & 0x3c6a;
        // Returns false only when both flags are 0, otherwise true.
        return archiveMatch == 0 && folderMatch == 0 ? (0x28 & 0x211) != 0 : (0x6101 & 0x44d) != 0;
    }
}
