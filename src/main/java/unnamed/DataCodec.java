/*
 * Reads and writes voxel chunks as tag files through a string-keyed registry of codec instances.
 * The static block registers one ColorMapCodec and makes its key the default. readFile loads a
 * tag, adds the file name and modification time, picks a codec from a key stored in the tag or a
 * fixed fallback key, and lets it build the chunk. writeFile has the chosen codec fill an empty
 * tag and then streams it through GZIP to the file. Failures in either direction are printed and
 * reported as null or false, not thrown.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public abstract class DataCodec {
   /**
    * Key used by writeFile and getName when the caller passes null. The static block sets it to
    * the key of the single registered codec.
    */
   public static String defaultKey;
   /**
    * Insertion-ordered map from key string to codec instance, filled once in the static block.
    */
   public static Map registry;
   public ColorBlender blender;
   public PageResolver resolver;

   public DataCodec() {
   }

    /**
     * A directory yields null without reading anything. An unknown stored key throws
     * IllegalArgumentException, which the catch below turns into a printed trace and a null
     * result.
     */
    public static VoxelChunk readFile(File file) {
      if (file.isDirectory()) {
         return null;
      } else {
         try {
            CompoundTag tag = DataLoader.readCompressed(file);
            // File name and last-modified time are put into the tag before the codec sees it, so
            // read can use them alongside the stored data.
            tag.put(ClientStrings.STRINGS[487], file.getName().replace(ClientStrings.STRINGS[277], ClientStrings.STRINGS[5]));
            tag.put(StringTable5.strings[150], file.lastModified());
            DataCodec codec;
            if (tag.contains(StringTable5.strings[156])) {
               String key = tag.getString(StringTable5.strings[156]);
               codec = (DataCodec)registry.get(key);
               if (codec == null) {
                  throw new IllegalArgumentException(key);
               }
            } else {
               // Tags without a stored key fall back to a fixed key here, not to defaultKey.
               codec = (DataCodec)registry.get(StringTable2.strings[25]);
            }

            return codec.read(tag);
         } catch (Exception e) {
            e.printStackTrace();
            return null;
         }
      }
   }

    /**
     * Returns false if the key is not registered or if writing or closing throws. The codec's own
     * boolean result from write is not checked.
     */
    public static boolean writeFile(File file, String key, VoxelChunk chunk) {
      try {
         if (key == null) {
            key = defaultKey;
         }

         if (!registry.containsKey(key)) {
            throw new IllegalArgumentException(key);
         } else {
            CompoundTag tag = new CompoundTag();
            ((DataCodec)registry.get(key)).write(tag, chunk);
            // Closed by hand in the finally block. A close failure after an earlier error is
            // attached to that error as suppressed, so the first exception is the one reported.
            DataOutputStream stream = new DataOutputStream(new GZIPOutputStream(new FileOutputStream(file)));
            Throwable primary = null;

            try {
               CompoundTag.writeTo(StringTable2.strings[26], tag, stream);
            } catch (Throwable thrown) {
               primary = thrown;
               throw thrown;
            } finally {
               if (stream != null) {
                  if (primary != null) {
                     try {
                        stream.close();
                     } catch (Throwable closeError) {
                        primary.addSuppressed(closeError);
                     }
                  } else {
                     stream.close();
                  }
               }

            }

            return (2305 & 4193) != 0;
         }
      } catch (Exception e) {
         e.printStackTrace();
         return false;
      }
   }

    public static String getName(String key) {
      if (key == null) {
         key = defaultKey;
      }

      // unknown key: warn and fall back to the default codec
      if (!registry.containsKey(key)) {
         LogHelper.warn(StringTable2.strings[28], new Object[]{key});
         key = defaultKey;
      }

      return ((DataCodec)registry.get(key)).getName2();
   }

    /**
     * Unlike getName, a null key gets no default here: it is simply not found, so the warning path
     * returns the fixed fallback extension.
     */
    public static String getExtension(String key) {
      if (!registry.containsKey(key)) {
         LogHelper.warn(StringTable2.strings[27], new Object[]{key});
         return StringTable5.strings[635];
      } else {
         return ((DataCodec)registry.get(key)).getExtension();
      }
   }

    public abstract String getExtension();

    public abstract VoxelChunk read(CompoundTag tag);

    public abstract String getName2();

    public static VoxelChunk readFile(File dir, String name) {
      return readFile(new File(dir, name));
   }

    public static boolean writeFile(File dir, String name, String key, VoxelChunk chunk) {
      return writeFile(new File(dir, name), key, chunk);
   }

    public abstract boolean write(CompoundTag tag, VoxelChunk chunk);

   static {
      registry = new LinkedHashMap();
      registry.put(StringTable5.strings[157], new ColorMapCodec());
      defaultKey = StringTable5.strings[157];
   }
}
