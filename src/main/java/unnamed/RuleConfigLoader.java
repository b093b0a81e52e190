/*
 * Builds a sorted list of options by reading text resources through a ResourceSource2 and parsing
 * each line, and also turns Properties entries into option groups, name remappings, option name
 * sets and resource bindings. loadAll fans out over the path combinations through collectIncludes
 * and loadInto. readLines drives readExpanded and expandIncludes, which call each other to inline
 * included files before any line is parsed. The Properties side is separate: buildMappings calls
 * parseEntry recursively, parseRoots calls parseNode recursively, and parseRules hands each entry
 * to parseRule. The patterns and the reserved word set are static and are built once when the
 * class loads.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RuleConfigLoader {
   /**
    * Matched against each line by expandIncludes; the first match marks where collected tokens are
    * inserted.
    */
   public static Pattern includePattern;
   /**
    * Group 1 of a match is the name of the file to inline in place of the line.
    */
   public static Pattern markerPattern;
   public FallbackStrategy resolver;
   /**
    * Keys that options from the PatternResource and ServerAddress parsers must have to be kept;
    * filled by defaultKeywords.
    */
   public static Set reservedWords;
   public ExperienceOrbManager sourceLoader;

   /**
    * A null source gives an empty array. One map is shared across every path, so an option key
    * seen in several files ends up as one merged entry. With suffixIds [3, 7] the base paths are
    * strings[937], strings[938]+3 and strings[938]+7, and each is expanded with every prefix.
    */
   public static ChoiceOption[] loadAll(ResourceSource2 source, String[] prefixes, List suffixIds) {
      if (source == null) {
         return new ChoiceOption[0];
      } else {
         Map cache = new HashMap();
         collectIncludes(source, StringTable5.strings[937], prefixes, cache);

         for(Integer suffix : (List<Integer>)suffixIds) {
            int suffixId = suffix;
            collectIncludes(source, StringTable5.strings[938] + suffixId, prefixes, cache);
         }

         // The values are copied into an array and sorted with CaseInsensitiveNameComparator, so
         // the output order does not depend on HashMap order.
         Collection collection = cache.values();
         ChoiceOption[] results = new ChoiceOption[collection.size()];
         collection.toArray(results);
         Arrays.sort(results, new CaseInsensitiveNameComparator());
         return results;
      }
   }

   /**
    * Each prefix yields two paths, one per ending, so two usable prefixes mean four loadInto
    * calls. The prefix equal to STRINGS[5] is skipped. A null element in prefixes would throw on
    * equals.
    */
   public static void collectIncludes(ResourceSource2 source, String basePath, String[] prefixes, Map map) {
      for(int i = 0; i < prefixes.length; ++i) {
         String prefix = prefixes[i];
         if (!prefix.equals(ClientStrings.STRINGS[5])) {
            String pathA = basePath + ClientStrings.STRINGS[4] + (Object)prefix + StringTable5.strings[939];
            String pathB = basePath + ClientStrings.STRINGS[4] + (Object)prefix + StringTable5.strings[940];
            loadInto(source, pathA, map);
            loadInto(source, pathB, map);
         }
      }

   }

   /**
    * The first option parsed for a key is stored; later ones with the same key are folded into it
    * instead of replacing it.
    */
   public static void loadInto(ResourceSource2 source, String sourceId, Map map) {
      String[] names = readLines(source, sourceId);

      for(int i = 0; i < names.length; ++i) {
         String spec = names[i];
         ChoiceOption parsed = findLoader(spec, sourceId);
         // Options whose key starts with the marker are dropped. Hidden options survive only if at
         // least one line of the same file is valid for them, checked with matchesAny.
         if (parsed != null && !parsed.getKey().startsWith(IncludeTokens.marker()) && (!parsed.isHidden() || matchesAny(parsed, names))) {
            String key = parsed.getKey();
            ChoiceOption existing = (ChoiceOption)map.get(key);
            if (existing != null) {
               // Differing defaults log the key and both value sets, then unlock the stored
               // option; the first default is kept.
               if (!DisplayBootstrap.equalsNullSafe((Object)existing.getDefaultValue(), (Object)parsed.getDefaultValue())) {
                  DisplayBootstrap.logWarning(StringTable5.strings[941] + parsed.getKey());
                  DisplayBootstrap.logWarning(StringTable5.strings[942] + DisplayBootstrap.join((Object[])existing.getExtraValues()) + ClientStrings.STRINGS[77] + existing.getDefaultValue());
                  DisplayBootstrap.logWarning(StringTable5.strings[942] + DisplayBootstrap.join((Object[])parsed.getExtraValues()) + ClientStrings.STRINGS[77] + parsed.getDefaultValue());
                  existing.setLocked(false);
               }

               // Only an empty or missing label is filled, so the first non-empty label wins.
               if (existing.getLabel() == null || existing.getLabel().length() <= 0) {
                  existing.setLabel(parsed.getLabel());
               }

               existing.addExtraValues(parsed.getExtraValues());
            } else {
               map.put(key, parsed);
            }
         }
      }

   }

   /**
    * Tests each line of the same file with isValid and stops at the first match.
    */
   public static boolean matchesAny(ChoiceOption parsed, String[] siblings) {
      for(int j = 0; j < siblings.length; ++j) {
         if (parsed.isValid(siblings[j])) {
            return true;
         }
      }

      return false;
   }

   /**
    * The last parameter counts nesting. Each call raises it by one before expanding, and a call
    * that receives 10 throws, so the top file plus at most nine nested include levels can be read.
    * The depth argument is the file index passed on to expandIncludes for its line marks.
    */
   public static String readExpanded(String path, ResourceSource2 source, int depth, List visited, int maxDepth) throws IOException {
      if (maxDepth >= 10) {
         throw new IOException(StringTable5.strings[1004] + maxDepth + StringTable5.strings[1005] + path);
      } else {
         ++maxDepth;
         InputStream stream = source.openStream(path);
         // A missing resource returns null rather than throwing. readLines turns that into an
         // empty array for the top file, and expandIncludes turns it into an IOException for an
         // included one.
         if (stream == null) {
            return null;
         } else {
            try {
            InputStreamReader reader = new InputStreamReader(stream, ClientStrings.STRINGS[94]);
            BufferedReader buffered = new BufferedReader(reader);
            // The whole file, with its includes already inlined, is buffered in memory before it
            // is re-joined.
            buffered = expandIncludes(buffered, path, source, depth, visited, maxDepth);
            CharArrayWriter writer = new CharArrayWriter();

            while(true) {
               String expanded = buffered.readLine();
               if (expanded == null) {
                  return writer.toString();
               }

               writer.write(expanded);
               writer.write(ClientStrings.STRINGS[95]);
            }
            } finally {
               // The stream is closed even when a nested include throws.
               stream.close();
            }
         }
      }
   }

   // Inlines the files named by matching lines and inserts the collected tokens after the first header line.
   public static BufferedReader expandIncludes(BufferedReader reader, String path, ResourceSource2 source, int fileIndex, List visited, int depth) throws IOException {
      // Includes are resolved against the part of the path before its last separator. A path
      // without one falls back to the separator itself.
      String baseDir = ClientStrings.STRINGS[4];
      int lastIndexOf = path.lastIndexOf(ClientStrings.STRINGS[4]);
      if (lastIndexOf >= 0) {
         baseDir = path.substring(0, lastIndexOf);
      }

      CharArrayWriter writer = new CharArrayWriter();
      // Stays -1 until the header line is seen. After that it is a character offset into the
      // output, just past the added header text.
      int insertPos = -1;
      // Insertion-ordered and de-duplicating, so each token is inserted once, in the order it was
      // first seen.
      Set tokens = new LinkedHashSet();
      // Counts this file's own lines, not the lines pulled in from includes, so line marks refer
      // to positions in this file.
      int lineNumber = 1;

      while(true) {
         String line = reader.readLine();
         if (line == null) {
            char[] chars = writer.toCharArray();
            // Tokens are inserted only after the whole file is read, so tokens found below the
            // header still go above those lines. Because the later text is kept, the saved offset
            // stays valid.
            if (insertPos >= 0 && tokens.size() > 0) {
               StringBuilder builder = new StringBuilder();

               for(String token : (Set<String>)tokens) {
                  builder.append(ClientStrings.STRINGS[29]);
                  builder.append(token);
                  builder.append(ClientStrings.STRINGS[95]);
               }

               String inserted = builder.toString();
               StringBuilder content = new StringBuilder(new String(chars));
               content.insert(insertPos, inserted);
               chars = content.toString().toCharArray();
            }

            CharArrayReader charReader = new CharArrayReader(chars);
            return new BufferedReader(charReader);
         }

         if (insertPos < 0 && includePattern.matcher(line).matches()) {
            String header = IncludeTokens.headerText();
            String headed = line + ClientStrings.STRINGS[95] + header;
            // The mark names the next line of this file, lineNumber + 1, and this file's index, so
            // positions after the added header map back to the source.
            String lineMark = StringTable5.strings[1000] + (lineNumber + 1) + ClientStrings.STRINGS[81] + fileIndex;
            line = headed + lineMark;
            // The offset covers the header text but not the line mark, so the tokens land between
            // the two.
            insertPos = writer.size() + headed.length();
         }

         Matcher matcher = markerPattern.matcher(line);
         if (matcher.matches()) {
            String includeName = matcher.group(1);
            // A name starting with the separator resolves under strings[937]; any other name
            // resolves relative to this file's directory.
            String includePath = includeName.startsWith(ClientStrings.STRINGS[4]) ? StringTable5.strings[937] + includeName : baseDir + ClientStrings.STRINGS[4] + includeName;
            // visited is shared across the whole expansion, so a file included twice keeps the
            // index it got the first time. Index 0 is left for the top file.
            if (!visited.contains(includePath)) {
               visited.add(includePath);
            }

            int includeIndex = visited.indexOf(includePath) + 1;
            String included = readExpanded(includePath, source, includeIndex, visited, depth);
            if (included == null) {
               throw new IOException(StringTable5.strings[1001] + path);
            }

            // Drops one trailing character so the separator written after this line does not
            // double it.
            if (included.endsWith(ClientStrings.STRINGS[95])) {
               included = included.substring(0, included.length() - 1);
            }

            // The included text is wrapped with its own index before it and a mark after it that
            // returns to the next line of this file.
            line = StringTable5.strings[1002] + includeIndex + ClientStrings.STRINGS[95] + included + StringTable5.strings[1003] + (lineNumber + 1) + ClientStrings.STRINGS[81] + fileIndex;
         }

         // Runs on the line after inlining, so tokens inside included text are collected too, but
         // only once the header has been seen.
         if (insertPos >= 0 && line.contains(IncludeTokens.marker())) {
            String[] found = filterContained(line, IncludeTokens.knownTokens());

            for(int i = 0; i < found.length; ++i) {
               tokens.add(found[i]);
            }
         }

         writer.write(line);
         writer.write(ClientStrings.STRINGS[95]);
         ++lineNumber;
      }
   }

   /**
    * Parses from the root key strings[990]. Nested groups it refers to go into the same map, and
    * an empty result gives null instead of an empty map.
    */
   public static Map buildMappings(Properties sourceMap, NameRemapper[] mappings, ChoiceOption[] parsedOptions) {
      Map mappingsMap = new HashMap();
      parseEntry(StringTable5.strings[990], sourceMap, mappingsMap, mappings, parsedOptions);
      return mappingsMap.isEmpty() ? null : mappingsMap;
   }

   /**
    * Plain substring test; the matches keep the candidates' order.
    */
   public static String[] filterContained(String value, String[] candidates) {
      List filtered = new ArrayList();

      for(int i = 0; i < candidates.length; ++i) {
         String candidate = candidates[i];
         if (value.contains(candidate)) {
            filtered.add(candidate);
         }
      }

      String[] result = new String[filtered.size()];
      filtered.toArray(result);
      return result;
   }

   /**
    * Tries four parsers in order. A result from BooleanSetting or PatternEntry is returned as is.
    * A result from PatternResource or ServerAddress is kept only if its key is in reservedWords,
    * otherwise null.
    */
   public static ChoiceOption findLoader(String spec, String sourceId) {
      ChoiceOption loader = null;
      if (loader == null) {
         loader = BooleanSetting.parseSetting(spec, sourceId);
      }

      if (loader == null) {
         loader = PatternEntry.parse(spec, sourceId);
      }

      if (loader != null) {
         return loader;
      } else {
         if (loader == null) {
            loader = PatternResource.parse(spec, sourceId);
         }

         if (loader == null) {
            loader = ServerAddress.parse2(spec, sourceId);
         }

         return loader != null && reservedWords.contains(loader.getKey()) ? loader : null;
      }
   }

   /**
    * Each call starts a new visited list, so include indices are numbered per top-level file. Read
    * failures are logged and give an empty array, so one bad file does not stop loadAll.
    */
   public static String[] readLines(ResourceSource2 source, String sourceId) {
      try {
         List e = new ArrayList();
         String content = readExpanded(sourceId, source, 0, e, 0);
         return content == null ? new String[0] : DisplayBootstrap.readLines(new ByteArrayInputStream(content.getBytes()));
      } catch (IOException ex) {
         DisplayBootstrap.logInfo(ex.getClass().getName() + ClientStrings.STRINGS[77] + ex.getMessage());
         return new String[0];
      }
   }

   /**
    * Builds the 36-entry set stored in reservedWords for findLoader.
    */
   public static Set defaultKeywords() {
      HashSet set = new HashSet();
      set.add(StringTable5.strings[943]);
      set.add(StringTable5.strings[944]);
      set.add(StringTable5.strings[945]);
      set.add(StringTable5.strings[946]);
      set.add(StringTable5.strings[947]);
      set.add(StringTable5.strings[948]);
      set.add(StringTable5.strings[949]);
      set.add(StringTable5.strings[950]);
      set.add(StringTable5.strings[951]);
      set.add(StringTable5.strings[952]);
      set.add(StringTable5.strings[953]);
      set.add(StringTable5.strings[954]);
      set.add(StringTable5.strings[955]);
      set.add(StringTable5.strings[956]);
      set.add(StringTable5.strings[957]);
      set.add(StringTable5.strings[958]);
      set.add(StringTable5.strings[959]);
      set.add(StringTable5.strings[960]);
      set.add(StringTable5.strings[961]);
      set.add(StringTable5.strings[962]);
      set.add(StringTable5.strings[963]);
      set.add(StringTable5.strings[964]);
      set.add(StringTable5.strings[965]);
      set.add(StringTable5.strings[966]);
      set.add(StringTable5.strings[967]);
      set.add(StringTable5.strings[968]);
      set.add(StringTable5.strings[969]);
      set.add(StringTable5.strings[970]);
      set.add(StringTable5.strings[971]);
      set.add(StringTable5.strings[972]);
      set.add(StringTable5.strings[973]);
      set.add(StringTable5.strings[974]);
      set.add(StringTable5.strings[975]);
      set.add(StringTable5.strings[976]);
      set.add(StringTable5.strings[977]);
      set.add(StringTable5.strings[978]);
      return set;
   }

   /**
    * Returns false only when the key is absent. Otherwise a ChoiceGroup is stored under the key
    * even if every part was rejected.
    */
   public static boolean parseEntry(String key, Properties sourceMap, Map mappingsMap, NameRemapper[] mappings, ChoiceOption[] parsedOptions) {
      String value = sourceMap.getProperty(key);
      if (value == null) {
         return false;
      } else {
         List chain = new ArrayList();
         HashSet seen = new HashSet();
         String[] parts = DisplayBootstrap.split(value, ClientStrings.STRINGS[81]);

         for(int i = 0; i < parts.length; ++i) {
            String part = parts[i];
            // The strings[991] part is handled before the duplicate check, so it may appear any
            // number of times and each one adds an empty slot.
            if (part.equals(StringTable5.strings[991])) {
               chain.add((Object)null);
            } else if (seen.contains(part)) {
               DisplayBootstrap.logWarning(StringTable5.strings[992] + part + StringTable5.strings[993] + key);
            } else {
               seen.add(part);
               if (part.equals(StringTable5.strings[994])) {
                  // strings[994] needs the remappings from parseRoots; without them the part is
                  // dropped with a warning.
                  if (mappings == null) {
                     DisplayBootstrap.logWarning(StringTable5.strings[995] + part + StringTable5.strings[993] + key);
                  } else {
                     NestedChoiceOption nested = new NestedChoiceOption(mappings, parsedOptions);
                     chain.add(nested);
                  }
               } else if (part.equals(ClientStrings.STRINGS[287])) {
                  ChoiceOptionDefault nested1 = new ChoiceOptionDefault(StringTable5.strings[996]);
                  chain.add(nested1);
               } else if (part.startsWith(ClientStrings.STRINGS[200]) && part.endsWith(ClientStrings.STRINGS[201])) {
                  String nested2 = StringUtils2.replaceSingle(part, ClientStrings.STRINGS[200], ClientStrings.STRINGS[201]);
                  if (!nested2.matches(StringTable5.strings[997])) {
                     DisplayBootstrap.logWarning(StringTable5.strings[998] + part + StringTable5.strings[993] + key);
                  } else if (!parseEntry(ClientStrings.STRINGS[872] + nested2, sourceMap, mappingsMap, mappings, parsedOptions)) {
                     DisplayBootstrap.logWarning(StringTable5.strings[998] + part + StringTable5.strings[993] + key);
                  } else {
                     TranslatedMessage nested3 = new TranslatedMessage(nested2);
                     chain.add(nested3);
                  }
               } else {
                  ChoiceOption nested4 = NameLookup2.findByName(part, parsedOptions);
                  // An unknown name still takes a null slot, so later parts keep their positions.
                  if (nested4 == null) {
                     DisplayBootstrap.logWarning(StringTable5.strings[987] + part + StringTable5.strings[993] + key);
                     chain.add((Object)null);
                  } else {
                     // Referenced options are enabled as a side effect of being placed in a group.
                     nested4.setEnabled(true);
                     chain.add(nested4);
                  }
               }
            }
         }

         ChoiceOption[] nested5 = new ChoiceOption[chain.size()];
         chain.toArray(nested5);
         // The slot count comes from key + strings[999] and defaults to 2 when missing or
         // unparsable.
         int nested6 = DisplayBootstrap.parseIntOrDefault(sourceMap.getProperty(key + StringTable5.strings[999]), 2);
         ChoiceGroup nested7 = new ChoiceGroup(key, nested5, nested6);
         mappingsMap.put(key, nested7);
         return true;
      }
   }

   /**
    * Each key with the strings[979] prefix is a root, parsed with its own visited set. Returns
    * null rather than an empty array when nothing parsed.
    */
   public static NameRemapper[] parseRoots(Properties sourceMap, ChoiceOption[] parsedOptions) {
      String prefix = StringTable5.strings[979];
      ArrayList results = new ArrayList();

      for(Iterator iterator = sourceMap.keySet().iterator(); iterator.hasNext();) {
         String key = (String)iterator.next();
         if (key.startsWith(prefix)) {
            String name = key.substring(prefix.length());
            sourceMap.getProperty(key);
            NameRemapper mapping = parseNode(name, sourceMap, new HashSet(), parsedOptions);
            if (mapping != null) {
               results.add(mapping);
            }
         }
      }

      if (results.size() <= 0) {
         return null;
      } else {
         NameRemapper[] mappings = new NameRemapper[results.size()];
         results.toArray(mappings);
         return mappings;
      }
   }

   /**
    * visited is not cleared on return, so within one root a node reached twice, by a cycle or by
    * two siblings, is merged once and the repeat logs a warning and yields null.
    */
   public static NameRemapper parseNode(String name, Properties sourceMap, Set visited, ChoiceOption[] parsedOptions) {
      String prefix = StringTable5.strings[979];
      String fullKey = prefix + name;
      if (visited.contains(fullKey)) {
         DisplayBootstrap.logWarning(StringTable5.strings[982] + name);
         return null;
      } else {
         visited.add(fullKey);
         NameRemapper mapping = new NameRemapper(name);
         String value = sourceMap.getProperty(fullKey);
         String[] parts = DisplayBootstrap.split(value, ClientStrings.STRINGS[81]);

         for(int i = 0; i < parts.length; ++i) {
            String part = parts[i];
            // Prefixed parts pull in another node's renames and exclusions.
            if (part.startsWith(prefix)) {
               String nested = part.substring(prefix.length());
               NameRemapper nestedMapping = parseNode(nested, sourceMap, visited, parsedOptions);
               if (nestedMapping != null) {
                  mapping.mergeFrom(nestedMapping);
                  mapping.addAllExclusions(nestedMapping.getExclusions());
               }
            } else {
               // One piece is a flag or an exclusion, two pieces are a name=value rename, and more
               // are rejected.
               String[] rhs = DisplayBootstrap.split(part, StringTable5.strings[983]);
               if (rhs.length == 1) {
                  String nestedMapping1 = rhs[0];
                  boolean lhs = true;
                  // A leading STRINGS[858] character flips the sense: the flag becomes false, and
                  // an exclusion is added instead of removed.
                  if (nestedMapping1.startsWith(ClientStrings.STRINGS[858])) {
                     lhs = false;
                     nestedMapping1 = nestedMapping1.substring(1);
                  }

                  String rhso = StringTable5.strings[984];
                  if (nestedMapping1.startsWith(rhso)) {
                     String nestedMapping2 = nestedMapping1.substring(rhso.length());
                     if (StringUtils2.isBlank(nestedMapping2)) {
                        DisplayBootstrap.logWarning(StringTable5.strings[985] + nestedMapping2 + StringTable5.strings[986] + mapping.getName());
                     } else if (lhs) {
                        mapping.removeExclusion(nestedMapping2);
                     } else {
                        mapping.addExclusion(nestedMapping2);
                     }
                  } else {
                     // A bare name must resolve to a BooleanSetting; it is renamed to "true" or
                     // "false" from the sense.
                     ChoiceOption nestedMapping3 = NameLookup2.findByName(nestedMapping1, parsedOptions);
                     if (!(nestedMapping3 instanceof BooleanSetting)) {
                        DisplayBootstrap.logWarning(StringTable5.strings[987] + nestedMapping1);
                     } else {
                        mapping.addRename(nestedMapping1, String.valueOf(lhs));
                        nestedMapping3.setEnabled(true);
                     }
                  }
               } else if (rhs.length != 2) {
                  DisplayBootstrap.logWarning(StringTable5.strings[988] + part);
               } else {
                  String nestedMapping4 = rhs[0];
                  String lhsm = rhs[1];
                  ChoiceOption rhsm = NameLookup2.findByName(nestedMapping4, parsedOptions);
                  if (rhsm == null) {
                     DisplayBootstrap.logWarning(StringTable5.strings[987] + part);
                  } else if (!rhsm.hasValue(lhsm)) {
                     DisplayBootstrap.logWarning(StringTable5.strings[989] + part);
                  } else {
                     rhsm.setEnabled(true);
                     mapping.addRename(nestedMapping4, lhsm);
                  }
               }
            }
         }

         return mapping;
      }
   }

   /**
    * Only keys that split into exactly three parts, type, kind and resource name, with one of the
    * two known types, are used. Both types are registered for lookup, but only the first type's
    * bindings are returned. Null when none.
    */
   public static HandlerGroup parseRules(Properties sourceMap) {
      String name1Prefix = StringTable5.strings[1006];
      String name2Prefix = StringTable5.strings[1007];
      String name1PrefixFull = name1Prefix + ClientStrings.STRINGS[79];
      String name2PrefixFull = name2Prefix + ClientStrings.STRINGS[79];
      Map bindingsMap = new HashMap();
      ArrayList bindingsList = new ArrayList();

      for(Iterator binding1 = sourceMap.keySet().iterator(); binding1.hasNext();) {
         String propKey = (String)binding1.next();
         String[] pp = DisplayBootstrap.split(propKey, ClientStrings.STRINGS[79]);
         if (pp.length == 3) {
            String type = pp[0];
            String kindName = pp[1];
            String resName = pp[2];
            String value = sourceMap.getProperty(propKey).trim();
            // The first entry for a resource name wins; which one is first depends on the
            // Properties key order.
            if (bindingsMap.containsKey(resName)) {
               ShaderLog.logWarnPlain(StringTable5.strings[1008] + resName);
            } else if (type.equals(name1Prefix) || type.equals(name2Prefix)) {
               ShaderLog.logInfoPlain(StringTable5.strings[1009] + type + ClientStrings.STRINGS[77] + resName);
               ResourceBinding binding = parseRule(type, resName, kindName, value, bindingsMap);
               if (binding != null) {
                  // The expression is stored so rules parsed later see it through the map handed
                  // to BorderSpec.
                  bindingsMap.put(resName, binding.getExpression());
                  if (!type.equals(name2Prefix)) {
                     bindingsList.add(binding);
                  }
               }
            }
         }
      }

      if (bindingsList.size() <= 0) {
         return null;
      } else {
         ResourceBinding[] bindings = new ResourceBinding[bindingsList.size()];
         bindingsList.toArray(bindings);
         return new HandlerGroup(bindings);
      }
   }

   /**
    * Each failure, whether an unknown kind, a type the kind does not accept or a ConfigException,
    * is logged and gives null, so parseRules skips the rule.
    */
   public static ResourceBinding parseRule(String type, String resName, String kindName, String value, Map bindingsMap) {
      try {
         ResourceKind e = ResourceKind.lookup(kindName);
         if (e == null) {
            ShaderLog.logWarnPlain(StringTable5.strings[1010] + type + StringTable5.strings[1011] + kindName);
            return null;
         } else {
            BorderSpec context = new BorderSpec(bindingsMap);
            ValueBuilder builder = new ValueBuilder(context);
            ValueProvider provider = builder.parse(value);
            SettingKind resolved = provider.resolve();
            // The parsed expression's resolved type must be accepted by the declared kind.
            if (!e.accepts(resolved)) {
               ShaderLog.logWarnPlain(StringTable5.strings[1012] + type + StringTable5.strings[1013] + resolved + ClientStrings.STRINGS[51] + type + ClientStrings.STRINGS[77] + e + ClientStrings.STRINGS[81] + resName);
               return null;
            } else {
               return new ResourceBinding(resName, e, provider);
            }
         }
      } catch (ConfigException ex) {
         ShaderLog.logWarnPlain(ex.getClass().getName() + ClientStrings.STRINGS[77] + ex.getMessage());
         return null;
      }
   }

   /**
    * A missing property gives an empty set, not null. Names with no matching option are warned
    * about and left out.
    */
   public static Set parseOptionNames(Properties sourceMap, ChoiceOption[] parsedOptions) {
      Set names = new HashSet();
      String property = sourceMap.getProperty(StringTable5.strings[980]);
      if (property == null) {
         return names;
      } else {
         String[] parts = DisplayBootstrap.split(property, ClientStrings.STRINGS[81]);

         for(int i = 0; i < parts.length; ++i) {
            String name = parts[i];
            if (NameLookup2.findByName(name, parsedOptions) == null) {
               DisplayBootstrap.logWarning(StringTable5.strings[981] + name);
            } else {
               names.add(name);
            }
         }

         return names;
      }
   }

   static {
      // Compiled once for the whole class; expandIncludes relies on these being set before the
      // first load.
      includePattern = Pattern.compile(StringTable5.strings[1014]);
      markerPattern = Pattern.compile(StringTable5.strings[1015]);
      reservedWords = defaultKeywords();
   }
}
