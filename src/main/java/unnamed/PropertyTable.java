/*
 * Reads and writes a layered layout. A text made of an optional version, a segment list, a total
 * length and named attributes becomes a table of Segment objects with running offsets, plus a map
 * from attribute name to a map of string arguments. parse drives the reading through parseSegments
 * and parseSegment, and any malformed or out-of-range input falls back to createDefault instead of
 * failing. computeOffsets must run after the segment list changes, since each offset depends on
 * the lengths before it. toString writes a fixed leading number followed by the segments, the
 * total length and the attributes.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class PropertyTable {
   /**
    * Maps each attribute name to its own map from argument name to argument value. The map is raw,
    * so toString casts the entries back to String and Map.
    */
   public Map attributes;
   public List<Segment> segments = Lists.newArrayList();
   public Potion parent;
   public int totalLength;
   public ElementKind metadata;
   public SimpleEntityRenderer stats;

   /**
    * Returns null, not an empty list, when the text is null, too short, or any piece fails to
    * parse, so one bad segment rejects the whole layout. Each piece is parsed with the sum of the
    * earlier lengths; for example, lengths 1 and 3 give the third piece an offset of the start
    * value plus 4.
    */
   public static List<Segment> parseSegments(int version, String layout) {
      if (layout != null && layout.length() >= (~0x7f7c & 1)) {
         List<Segment> segments = Lists.newArrayList();
         String[] lengths = layout.split(Messages.STRINGS[0x976 & ~0x4e00]);
         int offset = 0x2260 & 0x813;
         String[] entries = lengths;
         int segment = lengths.length;

         for (int index = 0x20 & ~0x773e; index < segment; ++index) {
            String element = entries[index];
            Segment length = parseSegment(version, element, offset);
            if (length == null) {
               return null;
            }

            segments.add(length);
            offset += length.getLength();
         }

         return segments;
      } else {
         return null;
      }
   }

   /**
    * Never returns null: a null string, a version outside the accepted range, or an empty or
    * unparsable segment list all give createDefault. Pieces are read left to right with i as the
    * cursor, and the total length and the attributes are optional trailing pieces.
    */
   public static PropertyTable parse(String element) {
      if (element == null) {
         return createDefault();
      } else {
         String[] parts = element.split(Messages.STRINGS[0x10d & 0x61ff], ~0 & ~0);
         // a single part carries no version prefix
         int version = parts.length == (0x563 & ~0x5dfe) ? 0x3520 & 0x254 : MathUtils.parseIntOr(parts[~0x7ddf & 0x89], 0x1591 & 0x4844);
         if (version >= 0 && version <= (0x5493 & 0x2807)) {
            PropertyTable test = new PropertyTable();
            // i starts past the version piece only when one is present, so a one-piece string is
            // read as the segment list alone.
            int i = parts.length == (0x20b & ~0x761e) ? 0x4003 & 0x904 : 0x169 & 0x1081;
            List segments = parseSegments(version, parts[i++]);
            if (segments != null && !segments.isEmpty()) {
               test.getSegments().addAll(segments);
               test.computeOffsets();
               int totalSize = Biome.PLAINS.id;
               // Total length and attributes exist only for version 1 and above. Otherwise the
               // plains biome stays.
               if (version > 0 && parts.length > i) {
                  totalSize = MathUtils.parseIntOr(parts[i++], totalSize);
               }

               test.setTotalLength(totalSize);
               if (version > 0 && parts.length > i) {
                  // Lowercasing happens before the split, so attribute names and argument texts
                  // are stored in lowercase.
                  String[] attrs = parts[i++].toLowerCase().split(Messages.STRINGS[~0x3e08 & 0x176]);
                  String[] attrList = attrs;
                  int attrCount = attrs.length;

                  for (int attrIndex = 0x6182 & 0x1019; attrIndex < attrCount; ++attrIndex) {
                     String attr = attrList[attrIndex];
                     String[] kv = attr.split(ErrorMessages.STRINGS[0x10be & 0x8bf], 0x13 & 0x58c2);
                     // The new map goes into attributes before it is filled; because the same
                     // object is stored, the arguments added below appear in the table. A later
                     // attribute with the same name replaces the earlier one, and empty names are
                     // skipped.
                     Map attrMap = Maps.newHashMap();
                     if (kv[0x534a & ~0x7f6a].length() > 0) {
                        test.getAttributes().put(kv[0x830 & ~0x2b7e], attrMap);
                        // Arguments are read only when the split gave enough pieces and the piece
                        // ends with the closing marker. The substring drops characters from both
                        // ends before the argument list is split.
                        if (kv.length > (0x803 & 0x70c9)
                              && kv[0x70d3 & ~0x7cd6].endsWith(Messages.STRINGS[0x41ad & ~0x79d2])
                              && kv[0x1807 & 0x4041].length() > (0x24ed & 0x5801)) {
                           String table = kv[0x811 & 0x64b].substring(~0x7fcb & 0x4508, kv[0x501d & 0x2f81].length() - (0x821 & ~0x6efc));
                           String[] args = table.split(Messages.STRINGS[0x4451 & ~0x77aa]);

                           for (int k = ~0x6ffb & 0x4820; k < args.length; ++k) {
                              String arg = args[k];
                              String[] strArgs = arg.split(Messages.STRINGS[0x12c3 & 0x761], ~0x5dfc & 0x52);
                              // Only pieces that split into exactly the expected count are stored;
                              // the others are dropped silently, and a repeated key keeps its last
                              // value.
                              if (strArgs.length == (0x490b & ~0x5bad)) {
                                 attrMap.put(strArgs[0x2288 & ~0x3bff], strArgs[0x5809 & 0x611]);
                              }
                           }
                        }
                     }
                  }
               } else {
                  // With no attribute piece, one default attribute with an empty argument map is
                  // added, so this branch never leaves the map empty.
                  test.getAttributes().put(Messages.STRINGS[~0x7450 & 0x1b7], Maps.newHashMap());
               }

               return test;
            } else {
               return createDefault();
            }
         } else {
            return createDefault();
         }
      }
   }

   public int getTotalLength() {
      return this.totalLength;
   }

   /**
    * Reads one segment as an optional length followed by a block description, and newer versions
    * use a different separator. It returns null when the number or the block cannot be read. Any
    * exception while reading the block gives the same null, so a bad index or number never
    * escapes.
    */
   public static Segment parseSegment(int version, String encodedDefinition, int currentOffset) {
      String[] parts = version >= (~0x7ef8 & 0x3253)
            ? encodedDefinition.split(ErrorMessages.STRINGS[~0x5f42 & 0x55bd], 0x5106 & 0x20b2)
            : encodedDefinition.split(Messages.STRINGS[~0x5734 & 0x66f], ~0x7ffd & 0x6666);
      int length = 0x881 & ~0x2f9a;
      int value = 0x857 & ~0x5f7f;
      // The length is read only when the split gives the expected count. If currentOffset plus
      // length reaches the cap, the length is cut back so the sum ends at the cap, and a negative
      // result from an offset already past the cap is replaced by a fixed length.
      if (parts.length == (~0x6f09 & 0x4402)) {
         try {
            length = Integer.parseInt(parts[0x50d5 & 0x800]);
            if (currentOffset + length >= (~0x3647 & 0x1500)) {
               length = (0x4504 & 0x33a3) - currentOffset;
            }

            if (length < 0) {
               length = ~0x5bcb & 0x4308;
            }
         } catch (Throwable e) {
            return null;
         }
      }

      Block block = null;

      try {
         // The block description is always the last piece, so it is found whether or not a length
         // was given.
         String table = parts[parts.length - (0x807 & 0x2001)];
         String[] queries;
         // Older versions name the block by number, and a value piece is read only when the split
         // gives enough pieces.
         if (version < (0xf93 & 0x1043)) {
            queries = table.split(Messages.STRINGS[0x2120 & ~0x369e], 0x100a & 0x27d2);
            if (queries.length > (0x1119 & 0x6801)) {
               value = Integer.parseInt(queries[~0x3fe6 & 0x1303]);
            }

            block = Block.lookup(Integer.parseInt(queries[0x3e57 & 0x4088]));
         } else {
            queries = table.split(Messages.STRINGS[0x43b6 & ~0x72df], 0x113 & 0x4047);
            // Newer versions first try the first two pieces joined back into one name, then fall
            // back to the first piece alone. In each case the value comes from the piece after the
            // name, if there is one, and a name unknown in both tries rejects the segment.
            block = queries.length > (~0x7ec6 & 0x2a05)
                  ? Block.lookup(queries[0x2000 & ~0x675b] + Messages.STRINGS[0x47b0 & 0x922] + queries[~0x76fc & 0x409])
                  : null;
            if (block != null) {
               value = queries.length > (~0x7bfd & 0x6003) ? Integer.parseInt(queries[0x4106 & ~0x7f0d]) : 0xe92 & ~0x6ebf;
            } else {
               block = Block.lookup(queries[0xca8 & ~0x6fbf]);
               if (block != null) {
                  value = queries.length > (0x42c1 & 0x819) ? Integer.parseInt(queries[~0x7fbc & 0x1821]) : 0x4012 & 0xd00;
               }
            }

            if (block == null) {
               return null;
            }
         }

         // SECONDARY_BLOCKS always gets a fixed value, whatever was parsed.
         if (block == BlockSideType.SECONDARY_BLOCKS) {
            value = ~0x3ff7 & 0x2982;
         }

         // Values outside the accepted range are reset rather than rejected.
         if (value < 0 || value > (0x12f & 0x125f)) {
            value = ~0x3d77 & 0x30;
         }
      } catch (Throwable e) {
         return null;
      }

      Segment test = new Segment(version, length, block, value);
      // This offset comes from the caller's running total; parse later calls computeOffsets, which
      // sets it again from the list order.
      test.setOffset(currentOffset);
      return test;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      // A fixed number is written first, not the version the table was parsed from.
      sb.append(0x40cb & ~0x49e8);
      sb.append(Messages.STRINGS[~0x3af2 & 0x138d]);

      int i;
      for (i = ~0x6cd6 & 0x6c40; i < this.segments.size(); ++i) {
         if (i > 0) {
            sb.append(Messages.STRINGS[0x176 & 0x79f6]);
         }

         sb.append(this.segments.get(i).toString());
      }

      sb.append(Messages.STRINGS[0x45ad & 0x15f]);
      sb.append(this.totalLength);
      if (!this.attributes.isEmpty()) {
         sb.append(Messages.STRINGS[0x450d & 0x9bd]);
         i = 0x6400 & ~0x7ffb;
         Iterator attrIterator = this.attributes.entrySet().iterator();

         while (attrIterator.hasNext()) {
            Entry attrEntry = (Entry)attrIterator.next();
            if (i++ > 0) {
               sb.append(Messages.STRINGS[0x31fe & 0x4976]);
            }

            sb.append(((String)attrEntry.getKey()).toLowerCase());
            Map attrMap = (Map)attrEntry.getValue();
            // An attribute with an empty argument map prints as its bare name, with no argument
            // list.
            if (!attrMap.isEmpty()) {
               sb.append(FactorStrings.STRINGS[0x232d & ~0x6e82]);
               int j = 0x2031 & 0x180;
               Iterator innerIterator = attrMap.entrySet().iterator();

               while (innerIterator.hasNext()) {
                  Entry innerEntry = (Entry)innerIterator.next();
                  if (j++ > 0) {
                     sb.append(Messages.STRINGS[0x279 & 0x6553]);
                  }

                  sb.append((String)innerEntry.getKey());
                  sb.append(Messages.STRINGS[~0x6c1c & 0x2a51]);
                  sb.append((String)innerEntry.getValue());
               }

               sb.append(Messages.STRINGS[~0x7f92 & 0x3f]);
            }
         }
      } else {
         // An empty attribute map is written as a fixed placeholder text instead of nothing.
         sb.append(Messages.STRINGS[0x294d & ~0x6ad2]);
      }

      return sb.toString();
   }

   /**
    * Fallback table: bedrock, dirt and grass segments in that order, total length Biome.PLAINS.id,
    * and one attribute with no arguments. Each call builds new objects, so a caller may change the
    * result.
    */
   public static PropertyTable createDefault() {
      PropertyTable emptyLayout = new PropertyTable();
      emptyLayout.setTotalLength(Biome.PLAINS.id);
      emptyLayout.getSegments().add(new Segment(0x1583 & 0x6025, Blocks.BEDROCK));
      emptyLayout.getSegments().add(new Segment(0x5247 & 0x82, Blocks.DIRT));
      emptyLayout.getSegments().add(new Segment(0x2691 & 0x843, Blocks.GRASS));
      emptyLayout.computeOffsets();
      emptyLayout.getAttributes().put(Messages.STRINGS[0x9a7 & ~0x4e18], Maps.newHashMap());
      return emptyLayout;
   }

   /**
    * Only attributes is created here; segments comes from its field initializer, and totalLength
    * starts at zero.
    */
   public PropertyTable() {
      this.attributes = Maps.newHashMap();
   }

   // lays the segments out one after another
   public void computeOffsets() {
      int offset = 0x4003 & ~0x5657;

      Segment segment;
      // The offset grows after each segment is set, so each offset is the start value plus all
      // earlier lengths; lengths 2, 1 and 3 give start, start+2 and start+3.
      for (Iterator iterator = this.segments.iterator(); iterator.hasNext(); offset += segment.getLength()) {
         segment = (Segment)iterator.next();
         segment.setOffset(offset);
      }
   }

   public Map getAttributes() {
      return this.attributes;
   }

   public void setTotalLength(int totalLength) {
      this.totalLength = totalLength;
   }

   public List<Segment> getSegments() {
      return this.segments;
   }
}
