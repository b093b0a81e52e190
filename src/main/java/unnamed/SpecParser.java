/*
 * Turns a selector-style spec string into the list of entities it selects for a command sender.
 * findAll matches the spec against specPattern, taking group 1 as the selector type and group 2 as
 * the parameter text, which parseParams turns into a String-to-String map. Each read* method turns
 * some of those parameters into predicates. resolveTargets runs one world query with them, and
 * filterAndSort then orders the combined matches, may prefer the sender, and applies the count
 * limit. The three patterns and knownKeys are set once in the static initializer and shared by
 * every call.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpecParser {
    public ProfileCache sourceSpec;
    public SmoothValue settings;
    public static Pattern tailPattern;
    public static Pattern entryPattern;
    public Context5 resolver;
    public static Pattern specPattern;
    public PathOwner cache;
    public static Set knownKeys;
    static {
        // The patterns are compiled once at class load; findAll, isValidSpec and matchesSpec use
        // specPattern, and parseParams uses the other two.
        specPattern = Pattern.compile(SelectorArgStrings.strings[~0x5eb6 & 0x102a]);
        entryPattern = Pattern.compile(SelectorArgStrings.strings[~0x6bf6 & 0x6009]);
        tailPattern = Pattern.compile(SelectorArgStrings.strings[~0x5ff5 & 0x1d0b]);
        // The array has eight slots, each filled once below. They hold the entries parseParams
        // gives the first four positional values (read as x, y, z and radius), the three offset
        // keys resolveTargets checks, and the minimum key readOffsets reads.
        String[] keys = new String[0x58 & ~0x3e71];
        keys[0x2088 & ~0x2bfe] = Messages.STRINGS[0x106b & 0x24b];
        keys[0x401 & 0x73] = Messages.STRINGS[~0x3f04 & 0x13ff];
        keys[0x122 & 0x501a] = Messages.STRINGS[0x40fc & 0x10fd];
        keys[0x4103 & 0x1447] = SelectorArgStrings.strings[0x1606 & 0x104];
        keys[0x24 & 0x2504] = SelectorArgStrings.strings[~0x36fa & 0x202d];
        keys[~0x65fa & 0x2417] = SelectorArgStrings.strings[~0x77f8 & 0x255e];
        keys[~0x2ed9 & 0x416] = SelectorArgStrings.strings[0x151 & 0x70a9];
        keys[0x117 & ~0x7bd8] = Messages.STRINGS[~0x3702 & 0x20fd];
        SpecParser.knownKeys = Sets.newHashSet(keys);
    }

    /**
     * When any known key is present, only the object from sender.getSender() is searched;
     * otherwise every value held by ServerHolder is. findAll treats each element as a World4 and
     * skips nulls.
     */
    public static List collectSources(CommandSender sender, Map map) {
        List sources = Lists.newArrayList();
        if (SpecParser.hasAnyKnownKey(map)) {
            sources.add(sender.getSender());
        }
        else {
            Collections.addAll(sources, ServerHolder.getInstance().values);
        }
        return sources;
    }

    /**
     * parseParams stores only Strings, so the cast holds. An absent key gives null, which each
     * caller treats as "not given".
     */
    public static String getString(Map map, String key) {
        return (String) map.get(key);
    }

    /**
     * Returns the match only when exactly one entity was found. Zero matches or several both give
     * null, so a spec matching two entities counts as no result.
     */
    public static Entity2 findFirst(CommandSender sender, String spec, Class clazz) {
        List found = SpecParser.findAll(sender, spec, clazz);
        if (found.size() != (0x1011 & 0x4c0d)) {
            return null;
        }
        return (Entity2) found.get(0x4100 & 0xb0);
    }

    /**
     * Returns false when the type-name parameter is given but TypeRegistry.isRegistrableName
     * rejects it, after sending the sender a red error that names the type. An absent parameter
     * passes.
     */
    public static boolean tryApplyFromMap(CommandSender sender, Map map) {
        String typeName;
        String rawType = SpecParser.getString(map, Messages.STRINGS[0x1fcb & 0x43eb]);
        // One leading character is dropped when the value starts with the negation prefix, which
        // the name filters and resolveTargets use too, so a negated name is checked the same way
        // as a plain one.
        if ((rawType != null) && (rawType.startsWith(Messages.STRINGS[~0x6c84 & 0x43da]))) {
            typeName = rawType.substring(0x4011 & 0x1c5);
        }
        else {
            typeName = rawType;
        }
        if ((typeName != null) && (!TypeRegistry.isRegistrableName(typeName))) {
            Object[] args = new Object[~0x77fe & 0x4c3];
            args[~0x6fff & 0x6148] = typeName;
            ErrorDetail detail = new ErrorDetail(FieldStrings.strings[0x3fe & 0x7fe], args);
            detail.setLocation().setColor(ChatFormatting2.RED);
            sender.sendMessage(detail);
            return (0x1006 & ~0x54ff) != 0;
        }
        return (0x6481 & 5) != 0;
    }

    /**
     * Yields at most one predicate, built from all prefixed entries at once; a map with no
     * prefixed keys adds nothing.
     */
    public static List readFilterMap(Map map) {
        List predicates = Lists.newArrayList();
        Map scores = SpecParser.stripPrefixed(map);
        if ((scores != null) && (scores.size() > 0)) {
            predicates.add(new CountMatchPredicate(scores));
        }
        return predicates;
    }

    // Collects the prefixed keys with the prefix removed, their values parsed as ints.
    public static Map stripPrefixed(Map map) {
        // A key equal to the bare prefix fails the length test and is skipped. A value
        // MathUtils.parseIntOr cannot parse is stored with fallback 1.
        Map result = Maps.newHashMap();
        for (String key : (Set<String>) map.keySet()) {
            if ((key.startsWith(SelectorArgStrings.strings[0x87 & 0x145f])) && (key.length() > SelectorArgStrings.strings[0x2947 & 0xf].length())) {
                result.put(key.substring(SelectorArgStrings.strings[0x1057 & ~0x7ff8].length()),
                        MathUtils.parseIntOr((String) map.get(key), 0x149 & ~0x6fda));
            }
        }
        return result;
    }

    /**
     * The negation prefix flips the match: a value of prefix plus "abc" becomes
     * EntityNamePredicate("abc", true).
     */
    public static List readNameList(Map map) {
        List predicates = Lists.newArrayList();
        String name = SpecParser.getString(map, SelectorArgStrings.strings[0x448 & ~0x375d]);
        int inverted = 0x4a02 & ~0x6aff;
        if ((name != null) && (name.startsWith(Messages.STRINGS[0x135a & ~0x78a5]))) {
            inverted = 0x6159 & ~0x7d7c;
        }
        // inverted is set only when name is non-null, so this substring never runs on null.
        if (inverted != 0) {
            name = name.substring(0x630b & ~0x7fbe);
        }
        if (name != null) {
            predicates.add(new EntityNamePredicate(name, inverted != 0));
        }
        return predicates;
    }

    /**
     * Reads the same type-name key as tryApplyFromMap, with the same negation handling.
     */
    public static List readNameFilter(Map map, String type) {
        List predicates = Lists.newArrayList();
        String name = SpecParser.getString(map, Messages.STRINGS[~0x7824 & 0xbcb]);
        int inverted = 0xe05 & ~0x3fdf;
        if ((name != null) && (name.startsWith(Messages.STRINGS[0x23fa & 0x35b]))) {
            inverted = 0x509 & ~0x574e;
        }
        if (inverted != 0) {
            name = name.substring(1 & 0x22c5);
        }
        // addInstanceFilter stays 1 for every type except the one compared next.
        int addInstanceFilter = ~0x3dfe & 0x8c1;
        if (type.equals(FactorStrings.strings[0x2266 & 0x50])) {
            addInstanceFilter = ~0x7ffe & 0x5000;
        }
        int namedType = 0x1168 & 0x4411;
        if (type.equals(Messages.STRINGS[0x58fd & 0x1fd])) {
            if (name != null) {
                namedType = 0x41 & ~0x29ca;
            }
        }
        // Because && binds tighter than ||, the name predicate is added when a name comes with the
        // type that cleared addInstanceFilter, or with the type that set namedType. Every other
        // case adds InstanceFilter, except that the first type without a name adds nothing.
        if ((name != null) && (type.equals(FactorStrings.strings[0x4150 & ~0x5fbd])) || (namedType != 0)) {
            predicates.add(new NameMatchPredicate2(name, inverted != 0));
        }
        else if (addInstanceFilter != 0) {
            predicates.add(new InstanceFilter());
        }
        return predicates;
    }

    public static List readFlags(Map map) {
        List predicates = Lists.newArrayList();
        // The NOT_SET id doubles as the "absent" marker. A missing parameter, one that parseIntOr
        // falls back on, or one equal to that id adds no filter.
        int value = SpecParser.getIntOr(map, FactorStrings.strings[0x11d & 0x256c], GameType.NOT_SET.getId());
        if (value != GameType.NOT_SET.getId()) {
            predicates.add(new NodeTypeFilter(value));
        }
        return predicates;
    }

    public static List readOffsets(Map map, BlockPos pos) {
        List predicates = Lists.newArrayList();
        // Both bounds default to -1, and a predicate is added when either is 0 or more. The
        // squares are passed as well: min 2 and max 10 give 4 and 100. The max key is the one
        // resolveTargets reads as radius. A null pos adds nothing.
        int min = SpecParser.getIntOr(map, SelectorArgStrings.strings[~0x6f6c & 0x501], ~0 & ~0);
        int max = SpecParser.getIntOr(map, Messages.STRINGS[0xfd & 0x44fd], ~0 & ~0);
        if ((pos != null) && ((min >= 0) || (max >= 0))) {
            predicates.add(new BoxBoundsPredicate(pos, min, min * min, max, max * max));
        }
        return predicates;
    }

    public static List readShadows(Map map) {
        List predicates = Lists.newArrayList();
        // Each of the two key pairs adds its own predicate when either of its keys is present. A
        // missing lower end defaults to 0 and a missing upper end to 359, and both pass through
        // normalizeAngle.
        if ((map.containsKey(SelectorArgStrings.strings[0x8ab & 0x2442])) || (map.containsKey(SelectorArgStrings.strings[0xe76 & 0x4236]))) {
            int min = SpecParser.normalizeAngle(SpecParser.getIntOr(map, SelectorArgStrings.strings[~0x4ffc & 0x425a], 0xa & 0x20));
            int max = SpecParser.normalizeAngle(SpecParser.getIntOr(map, SelectorArgStrings.strings[0x5e36 & 0x2276], 0x5377 & 0x167));
            predicates.add(new HeightRangePredicate(min, max));
        }
        if ((map.containsKey(SelectorArgStrings.strings[0x4457 & ~0x6f7c])) || (map.containsKey(SelectorArgStrings.strings[0x4b34 & ~0x7dcb]))) {
            int min = SpecParser.normalizeAngle(SpecParser.getIntOr(map, SelectorArgStrings.strings[0x510b & ~0x7ffc], 0x4690 & ~0x6ef7));
            int max = SpecParser.normalizeAngle(SpecParser.getIntOr(map, SelectorArgStrings.strings[~0x5dcb & 0x533d], 0x1977 & ~0x5e90));
            predicates.add(new RangePredicate(min, max));
        }
        return predicates;
    }

    public static List readRadii(Map map) {
        List predicates = Lists.newArrayList();
        // Both bounds default to -1, and a predicate is added if either is above -1; an unset
        // bound reaches RangeFilter as -1.
        int min = SpecParser.getIntOr(map, FieldStrings.strings[0x3ff & ~0x7800], ~0 & ~0);
        int max = SpecParser.getIntOr(map, FactorStrings.strings[~0x7854 & 0x91b], ~0 & ~0);
        if ((min > (~0 & ~0)) || (max > (~0 & ~0))) {
            predicates.add(new RangeFilter(min, max));
        }
        return predicates;
    }

    public static List readStringList(Map map) {
        List predicates = Lists.newArrayList();
        // Same negation handling as readNameList, for this method's own key.
        String value = SpecParser.getString(map, Messages.STRINGS[0x3be7 & 0x3ef]);
        int inverted = 0xc & ~0x7fce;
        if ((value != null) && (value.startsWith(Messages.STRINGS[0x3da & 0x135b]))) {
            inverted = 0x40c5 & 0x2833;
        }
        if (inverted != 0) {
            value = value.substring(0x2203 & ~0x6f16);
        }
        if (value != null) {
            predicates.add(new NameMatchPredicate(value, inverted != 0));
        }
        return predicates;
    }

    /**
     * Chooses one world query based on four things: whether a center position exists, whether any
     * offset key is present, the radius, and the selector type.
     */
    public static List resolveTargets(Map map, Class clazz, List predicates, String type, World4 world, BlockPos pos) {
        List found = Lists.newArrayList();
        String typeName = SpecParser.getString(map, Messages.STRINGS[0x7fb & 0x1bcf]);
        if ((typeName != null) && (typeName.startsWith(Messages.STRINGS[0x435b & 0x177e]))) {
            typeName = typeName.substring(0x821 & 0x403);
        }
        // notAllEntities is 1 except for the first type, one of the two that filterAndSort leaves
        // unlimited by default; that type never takes the full-list scan below.
        int notAllEntities = 0x2231 & 0x4c09;
        if (type.equals(FactorStrings.strings[0x5052 & ~0x5f92])) {
            notAllEntities = ~0x3fbd & 0x2c00;
        }
        // typedRandom is 1 only for the type filterAndSort shuffles, and only when a type name is
        // given. It then keeps that type away from the plain getEntities scan.
        int typedRandom = 0x1400 & 0x6806;
        if ((type.equals(Messages.STRINGS[0xff & 0x21fd])) && (typeName != null)) {
            typedRandom = 0x2019 & 0x5c5;
        }
        // A missing offset counts as 0, while a missing radius is -1, meaning no radius.
        int dx = SpecParser.getIntOr(map, SelectorArgStrings.strings[0x54 & 0x1625], ~0x6ee7 & 0x441);
        int dy = SpecParser.getIntOr(map, SelectorArgStrings.strings[0x1815 & ~0x5f30], 0xc30 & 0x142);
        int dz = SpecParser.getIntOr(map, SelectorArgStrings.strings[~0x7fd9 & 0x5497], 0x46 & 0x6a8);
        int radius = SpecParser.getIntOr(map, Messages.STRINGS[0x11fd & 0x44ff], ~0 & ~0);
        // The type with no default limit is the only one matched by combined alone, without
        // SelectorPredicates.primaryFilter.
        Predicate combined = Predicates.and(predicates);
        Predicate combinedAlive = Predicates.and(SelectorPredicates.primaryFilter, combined);
        if (pos != null) {
            // Scanning the whole list is cheaper than a box query when few entities match.
            int fewEntities = world.entities.size() < world.blockEntities.size() / (0x2252 & 0x418)
                    ? 0x541 & 0xa1 : 0x2401 & 0x20c;
            // The radius is used only when none of the three offset keys is present. Any one of
            // them switches to offsetBounds, with the missing offsets taken as 0.
            if ((!map.containsKey(SelectorArgStrings.strings[~0x4ff2 & 0x3c4])) && (!map.containsKey(SelectorArgStrings.strings[0x1107 & 0xa5]))
                    && (!map.containsKey(SelectorArgStrings.strings[~0x78e9 & 0x2006]))) {
                if (radius >= 0) {
                    // The upper corner is one past the radius on each axis: pos (10, 64, -5) with
                    // radius 3 gives (7, 61, -8) to (14, 68, -1).
                    AxisAlignedBB box = new AxisAlignedBB(pos.getX() - radius, pos.getY() - radius, pos.getZ() - radius,
                            pos.getX() + radius + (0xc9 & ~0x6ede),
                            pos.getY() + radius + (0x2933 & ~0x79b2),
                            pos.getZ() + radius + (0xb89 & 0x51));
                    if ((notAllEntities != 0) && ((fewEntities != 0) && (typedRandom == 0))) {
                        // No box is applied in this scan. The radius reaches it only through the
                        // BoxBoundsPredicate that readOffsets built from the same key.
                        found.addAll(world.getEntities(clazz, combinedAlive));
                    }
                    else {
                        found.addAll(world.getEntitiesInBox(clazz, box, combinedAlive));
                    }
                }
                else if (type.equals(Messages.STRINGS[0x2d & 0x4429])) {
                    found.addAll(world.getEntities(clazz, combined));
                }
                else if ((!type.equals(SelectorArgStrings.strings[0x793 & 0x1e7]))
                        && ((!type.equals(Messages.STRINGS[0x14fd & 0xff])) || (typedRandom != 0))) {
                    found.addAll(world.getNearestEntities(clazz, combinedAlive));
                }
                else {
                    found.addAll(world.getEntities(clazz, combinedAlive));
                }
            }
            else {
                // Offsets may be negative; offsetBounds puts the smaller value on the min side.
                AxisAlignedBB box = SpecParser.offsetBounds(pos, dx, dy, dz);
                if ((notAllEntities != 0) && ((fewEntities != 0) && (typedRandom == 0))) {
                    // The box is kept here by wrapping it in a RegionFilter, because no read*
                    // method turns the offset keys into a predicate.
                    found.addAll(world.getEntities(clazz, Predicates.and(combinedAlive, new RegionFilter(box))));
                }
                else {
                    found.addAll(world.getEntitiesInBox(clazz, box, combinedAlive));
                }
            }
        }
        else if (type.equals(Messages.STRINGS[0x122d & 0x829])) {
            found.addAll(world.getEntities(clazz, combined));
        }
        else if ((!type.equals(SelectorArgStrings.strings[0x1a3 & 0x2387]))
                && ((!type.equals(Messages.STRINGS[0x12fd & ~0x3f00])) || (typedRandom != 0))) {
            found.addAll(world.getNearestEntities(clazz, combinedAlive));
        }
        else {
            found.addAll(world.getEntities(clazz, combinedAlive));
        }
        return found;
    }

    /**
     * Works on the list in place: sort and shuffle reorder targets itself before any trimming.
     */
    public static List filterAndSort(List targets, Map map, CommandSender sender, Class clazz, String type, BlockPos pos) {
        List result = targets;
        // The default count is 1 for every type except the two checked next, which default to 0,
        // meaning no limit.
        int defaultCount = 0x891 & 0x269;
        if ((type.equals(Messages.STRINGS[0x4e39 & 0xe9]))
                || (type.equals(FactorStrings.strings[0x2740 & 0x842]))) {
            defaultCount = ~0x1edf & 0x604;
        }
        int count = SpecParser.getIntOr(map, Messages.STRINGS[0x7d7 & ~0x7c08], defaultCount);
        // Three types are sorted with ItemComparator around pos and the shuffled type is
        // randomized; any other type keeps the order the worlds returned.
        if ((type.equals(SelectorArgStrings.strings[0x159b & ~0x761c])) || ((type.equals(Messages.STRINGS[0x1179 & ~0x19d6])) || (type.equals(FactorStrings.strings[0xd9 & 0x362])))) {
            if (pos != null) {
                Collections.sort(result, new ItemComparator(pos));
            }
        }
        else if (type.equals(Messages.STRINGS[0xfd & ~0x3f02])) {
            Collections.shuffle(result);
        }
        // The sender itself is preferred when it is among the matches and only one is wanted.
        Entity2 self = sender.getEntity();
        // This applies only when count is exactly 1, the sender's class fits clazz, and the type
        // is not the shuffled one.
        if ((self != null) && ((clazz.isAssignableFrom(self.getClass())) && ((count == (~0x4bdc & 0x4851)) && ((result.contains(self)) && (!Messages.STRINGS[0x12ff & 0xfd].equals(type)))))) {
            result = Lists.newArrayList(new Entity2[] {self});
        }
        if (count != 0) {
            // A negative count takes from the far end: count -2 on [a, b, c] reverses the list to
            // [c, b, a] and keeps [c, b].
            if (count < 0) {
                Collections.reverse(result);
            }
            // subList returns a view of result, and the count is clamped to the size, so count 5
            // on three matches keeps all three.
            result = result.subList(0x32c6 & 0xc10, Math.min(Math.abs(count), result.size()));
        }
        return result;
    }

    // Box spanning from pos to pos + offset on each axis, whichever sign the offset has.
    public static AxisAlignedBB offsetBounds(BlockPos pos, int xLimit, int yLimit, int zLimit) {
        // Each flag is 1 when its offset is negative. A negative offset lowers the min corner, and
        // a positive one raises the max corner, which always gets one extra.
        int negativeX = (xLimit < 0 ? (~0x5efe & 1) : 0x140 & 0xc1b);
        int negativeY = (yLimit < 0 ? (0x4009 & 0x193) : (~0x7f9e & 0x1800));
        int negativeZ = (zLimit < 0 ? (~0x7b8e & 0x390d) : (~0x7a7e & 0x1210));
        // With pos.getX() at 10, xLimit -3 gives minX 7 and maxX 11, while xLimit 3 gives minX 10
        // and maxX 14.
        int minX = pos.getX() + (negativeX != 0 ? xLimit : (0x230c & ~0x2f5f));
        int minY = pos.getY() + (negativeY != 0 ? yLimit : (0x888 & ~0x4e9f));
        int minZ = pos.getZ() + (negativeZ != 0 ? zLimit : (0x4808 & 0x1706));
        int maxX = pos.getX() + (negativeX != 0 ? (0x1421 & 0xe) : xLimit) + (0x3209 & 0x4943);
        int maxY = pos.getY() + (negativeY != 0 ? (~0x7ffe & 0x2406) : yLimit) + (~0x5fde & 0xc11);
        int z = pos.getZ();
        int zExtent = (negativeZ != 0 ? (~0x66ff & 0x6430) : zLimit);
        return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, z + zExtent + (0x1001 & 0x48a5));
    }

    public static List findAll(CommandSender sender, String spec, Class clazz) {
        Matcher matcher = SpecParser.specPattern.matcher(spec);
        if (!matcher.matches()) {
            return Collections.emptyList();
        }
        // Requires permission level 1; otherwise the result is empty and no message is sent.
        if (!sender.hasPermission(0x2003 & 0x45e5, Messages.STRINGS[~0x74b7 & 0x6f8])) {
            return Collections.emptyList();
        }
        Map params = SpecParser.parseParams(matcher.group(~0x7fdd & 0x9d2));
        // A rejected type name has already produced an error message inside tryApplyFromMap.
        if (!SpecParser.tryApplyFromMap(sender, params)) {
            return Collections.emptyList();
        }
        String type = matcher.group(0x1105 & ~0x5fec);
        // Coordinate keys override single axes of the sender's position, and missing ones keep the
        // sender's value.
        BlockPos pos = SpecParser.readBounds(params, sender.getPosition());
        List sources = SpecParser.collectSources(sender, params);
        List found = Lists.newArrayList();
        for (World4 world : (List<World4>) sources) {
            if (world != null) {
                // The predicates are rebuilt for each world from the same params, so every world
                // is filtered alike.
                List predicates = Lists.newArrayList();
                predicates.addAll(SpecParser.readNameFilter(params, type));
                predicates.addAll(SpecParser.readRadii(params));
                predicates.addAll(SpecParser.readFlags(params));
                predicates.addAll(SpecParser.readNameList(params));
                predicates.addAll(SpecParser.readFilterMap(params));
                predicates.addAll(SpecParser.readStringList(params));
                predicates.addAll(SpecParser.readOffsets(params, pos));
                predicates.addAll(SpecParser.readShadows(params));
                found.addAll(SpecParser.resolveTargets(params, clazz, predicates, type, world, pos));
            }
        }
        // Ordering, sender preference and the count limit run once, over the matches from all
        // worlds together.
        return SpecParser.filterAndSort(found, params, sender, clazz, type, pos);
    }

    /**
     * Maps any int into 0..359. For example, -90 gives 270, 725 gives 5, and 200 goes to -160 and
     * then back to 200.
     */
    public static int normalizeAngle(int angle) {
        int wrapped = angle % (0x4179 & ~0x7e15);
        if (wrapped >= (0x1f1 & 0x60a2)) {
            wrapped -= 360;
        }
        if (wrapped < 0) {
            wrapped += 360;
        }
        return wrapped;
    }

    // True unless the spec is limited to a single target.
    public static boolean isValidSpec(String spec) {
        Matcher matcher = SpecParser.specPattern.matcher(spec);
        if (!matcher.matches()) {
            // A spec that fails the pattern gives false.
            return (0x1475 & 0xa) != 0;
        }
        Map params = SpecParser.parseParams(matcher.group(0x21e & 0x522));
        String type = matcher.group(0x100b & 0x2035);
        // The default count follows filterAndSort: 0 for the same two types and 1 otherwise. So a
        // one-default type with no count parameter gives false, while count 3 gives true.
        int defaultCount = ~0x3797 & 0x3000;
        if ((!Messages.STRINGS[0xe6b & 0x102d].equals(type))
                && (!FactorStrings.strings[0x40c0 & ~0x73be].equals(type))) {
            defaultCount = 0x11 & 0x3203;
        }
        int count = SpecParser.getIntOr(params, Messages.STRINGS[~0x828 & 0x3d7], defaultCount);
        return count != (0x4015 & 0x529) ? (0x2a9 & ~0x5bfe) != 0 : (0x4890 & 0x100) != 0;
    }

    /**
     * The fallback is returned when the key is absent, and is also passed to MathUtils.parseIntOr
     * for a value that is present.
     */
    public static int getIntOr(Map map, String key, int fallback) {
        if (map.containsKey(key)) {
            return MathUtils.parseIntOr((String) map.get(key), fallback);
        }
        return fallback;
    }

    public static boolean matchesSpec(String spec) {
        return SpecParser.specPattern.matcher(spec).matches();
    }

    /**
     * Returns true as soon as one of the eight known keys is in the map.
     */
    public static boolean hasAnyKnownKey(Map map) {
        for (String key : (Set<String>) SpecParser.knownKeys) {
            if (map.containsKey(key)) {
                return (0x2101 & ~0x6f5c) != 0;
            }
        }
        return (0x200a & ~0x377f) != 0;
    }

    public static BlockPos readBounds(Map map, BlockPos pos) {
        // Each coordinate key overrides one axis: a y parameter of 70 with pos (3, 64, 9) gives
        // (3, 70, 9).
        return new BlockPos(SpecParser.getIntOr(map, Messages.STRINGS[~0x5bb4 & 0x5f], pos.getX()), SpecParser.getIntOr(map, Messages.STRINGS[0xff & 0x4fb], pos.getY()), SpecParser.getIntOr(map, Messages.STRINGS[0x2bfc & 0x10fe], pos.getZ()));
    }

    // The first four unnamed entries are positional; the rest are key=value pairs.
    public static Map parseParams(String str) {
        Map params = Maps.newHashMap();
        if (str == null) {
            return params;
        }
        // index counts positional matches, and end starts at -1, meaning none matched yet.
        int index = 0x28f & 0x1000;
        int end = ~0 & ~0;
        Matcher matcher = SpecParser.entryPattern.matcher(str);
        while (matcher.find()) {
            String key = null;
            // Matches past the fourth get no key, yet they still move end forward.
            switch(index++) {
                case 0: {
                    key = Messages.STRINGS[0x115b & 0xcb];
                    break;
                }
                case 1: {
                    key = Messages.STRINGS[~0x3e00 & 0xfb];
                    break;
                }
                case 2: {
                    key = Messages.STRINGS[~0x7d03 & 0x18fc];
                    break;
                }
                case 3: {
                    key = Messages.STRINGS[~0x3a02 & 0x2afd];
                    break;
                }
                default: {
                    break;
                }
            }
            // A match whose group 1 is empty uses up its slot without storing anything, so the
            // next value goes to the next key.
            if ((key != null) && (matcher.group(7 & 0x1031).length() > 0)) {
                params.put(key, matcher.group(0x5131 & ~0x5bfe));
            }
            end = matcher.end();
        }
        // Whatever follows the last positional match, or the whole string if there was none, is
        // scanned for key/value pairs.
        if (end < str.length()) {
            Matcher tailMatcher = SpecParser.tailPattern
                    .matcher(end == (~0 & ~0) ? str : str.substring(end));
            while (tailMatcher.find()) {
                // Later pairs overwrite earlier values, including positional ones stored under the
                // same key.
                params.put(tailMatcher.group(0x2141 & 0x4b3), tailMatcher.group(0x80a & 0x666));
            }
        }
        return params;
    }

    /**
     * Joins the names of all matches into one chat component. The result is null when nothing
     * matches, including when findAll rejects the spec.
     */
    public static ElementChain findAverage(CommandSender sender, String spec) {
        List found = SpecParser.findAll(sender, spec, Entity2.class);
        if (found.isEmpty()) {
            return null;
        }
        List names = Lists.newArrayList();
        for (Entity2 entity : (List<Entity2>) found) {
            names.add(new TextComponent2(entity.getName()));
        }
        return CommandBase.joinChatComponents(names);
    }

    public static RotatableEntity findOne(CommandSender sender, String spec) {
        // Like findFirst, this gives null unless exactly one RotatableEntity matches.
        return (RotatableEntity) SpecParser.findFirst(sender, spec, RotatableEntity.class);
    }
}
