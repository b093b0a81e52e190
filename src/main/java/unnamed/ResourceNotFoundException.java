/*
 * FileNotFoundException whose message is formatted from a string-table pattern with the resource
 * name and the file.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;

public class ResourceNotFoundException extends FileNotFoundException {
	public ResourceRef resource;

	public ResourceNotFoundException(File file, String name) {
		super(String.format(StringTable.strings[592], new Object[]{name, file}));
	}
}
