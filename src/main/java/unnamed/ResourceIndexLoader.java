/*
 * Reads a JSON index file and builds a map from resource names to files under an object directory.
 * Each entry's key is split into at most two parts and joined back with a different separator. The
 * hash value in the entry picks the file: a subdirectory named after its first two characters,
 * then the full hash. Parse errors and a missing index file are logged, and the map is left empty.
 */
package unnamed;

import com.google.common.base.Charsets;
import com.google.common.collect.Maps;
import com.google.common.io.Files;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ResourceIndexLoader {

	public Entity3 GameClient;
	public Map fileMap = Maps.newHashMap();
	public ChaseTask chaseTask;
	public Extra extra;
	public static Logger initDataWatcher = LogManager.getLogger();
	public IndexSource indexSource;
	public OreFeature oreFeature;

	public ResourceIndexLoader(File sourceDir, String indexFile) {
		// A null index name leaves the map empty.
		if (indexFile == null) {
            return;
        }

		File file = new File(sourceDir, BiomeConstants.strings[0x677 & 0x1323]);
		File file3 = new File(sourceDir, BiomeConstants.strings[548] + indexFile + BiomeConstants.strings[130]);
		BufferedReader bufferedreader = null;

		try {
		    bufferedreader = Files.newReader(file3, Charsets.UTF_8);
			// If the top-level object lacks this key, the null default skips the loop.
			JsonObject jsonobject = JsonHelper.getObject((new JsonParser()).parse(bufferedreader).getAsJsonObject(), BiomeConstants.strings[0x663 & ~0x7d44], (JsonObject) null);

			if (jsonobject != null) {
				Iterator<Map.Entry<String, JsonElement>> iterator = jsonobject.entrySet()
						.iterator();

				while (iterator.hasNext()) {
					Map.Entry<String, JsonElement> entry = iterator.next();
					// Each value must be a JSON object, or the cast throws ClassCastException,
					// which is not caught here.
					JsonObject jsonobject1 = (JsonObject) entry.getValue();
					String[] astring = entry.getKey().split(ClientStrings.STRINGS[4], 2);
					String s = astring.length == 1 ? astring[0] : astring[0] + ClientStrings.STRINGS[288] + astring[1];
					String s1 = JsonHelper.getString(jsonobject1, BiomeConstants.strings[549]);
					// The hash must have at least two characters, or substring throws.
					File file4 = new File(file, s1.substring(0, 2) + ClientStrings.STRINGS[4] + s1);
					this.fileMap.put(s, file4);
				}
			}
		} catch (JsonParseException jsonparseexception) {
			initDataWatcher.error(BiomeConstants.strings[550] + file3);
		} catch (FileNotFoundException filenotfoundexception) {
			initDataWatcher.error(BiomeConstants.strings[551] + file3);
		} finally {
			// closeQuietly ignores a null reader, which is the case when the file could not be
			// opened.
			IOUtils.closeQuietly(bufferedreader);
		}
	}

	public Map getFileMap() {
		return this.fileMap;
	}
}
