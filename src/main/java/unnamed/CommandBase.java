/*
 * The base class for commands. It provides default permission checks, a chain of overridable name,
 * usage and completion methods, and static helpers. The helpers parse bounded, finite or relative
 * numbers and booleans, resolve entities and players by selector, name or UUID, join text and chat
 * components, filter tab completions and pass admin notices to one static handler. Parse failures
 * throw CommandException2 built from a LangStrings message and the offending value. The handler is
 * shared by every subclass, and notices are dropped until setHandler has been called.
 */
package unnamed;

import com.google.common.base.Functions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.primitives.Doubles;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public abstract class CommandBase implements CommandEntry
{
    public SpawnRule2 context;
    /**
     * Static, so one handler set through setHandler serves every command instance.
     */
    public static Logger2 handler;

    public int getPermissionLevel()
    {
        // canUse reads the level through this method, so a command may override either this or
        // getRequiredLevel.
        return getRequiredLevel();
    }

    /** The level under the name some commands override. */
    public int getRequiredLevel()
    {
        // Level 4 applies to any command that overrides neither level method.
        return 4;
    }

    @Override
    public boolean canTarget(CommandSender sender)
    {
        // Forwards to canUse, so overriding canUse also changes canTarget.
        return canUse(sender);
    }

    /** Whether the sender may run this command; the spelling some commands override. */
    public boolean canUse(CommandSender sender)
    {
        // Permission is asked of the sender with the level and the command name; getName gives
        // null unless describe() is overridden.
        return sender.hasPermission(getPermissionLevel(), getName());
    }

    @Override
    public List getEntries()
    {
        // Collections.emptyList is immutable, so callers must not add entries to this default.
        return Collections.emptyList();
    }

    public Rank sortKey;

    /**
     * Resolves a target by selector, name or UUID and checks that it is an instance of the given class.
     */
    public static <T extends Entity2> T findEntity(CommandSender sender, String name, Class<? extends T> cls) throws TranslatableError2
    {
        Entity2 entity2 = null;

        // The selector lookup runs first and is restricted to cls.
        entity2 = SpecParser.findFirst(sender, name, cls);
        ServerHolder server = ServerHolder.getServer();

        if(entity2 == null)
        {
            // A name lookup in the registry may return an entity of another class; the final check
            // rejects it.
            entity2 = server.getRegistry().findByName(name);
        }

        if(entity2 == null)
        {
            try
            {
                // The argument is read as a UUID only when both lookups failed. A string that
                // UUID.fromString rejects ends the search with message 162, not the generic error
                // below.
                UUID uuid = UUID.fromString(name);
                // Server-wide entities are searched by UUID before the registry's UUID lookup.
                entity2 = server.findEntityByUuid(uuid);

                if(entity2 == null)
                {
                    entity2 = server.getRegistry().findByUuid(uuid);
                }
            }
            catch(IllegalArgumentException e) {
                throw new TranslatableError2(LangStrings.strings[162], new Object[0]);
            }
        }

        // Covers both "nothing found" and "found, but not a cls instance", and throws the same
        // argument-less error for both.
        if(entity2 == null || !cls.isAssignableFrom(entity2.getClass()))
        {
            throw new TranslatableError2();
        }

        // The cast is unchecked; the isAssignableFrom test above is what ties the result to cls.
        return (T) entity2;
    }

    /** joinObjects under the name the ban-list command calls. */
    public static String joinNames(Object[] objects)
    {
        // Same result as joinObjects for the same array.
        return joinObjects(objects);
    }

    public static String joinObjects(Object[] objects)
    {
        // Separator 51 goes between items and separator 445 goes before the last one. For [a, b,
        // c] the result is a, 51, b, 445, c. Two items get only 445, one item stands alone, and an
        // empty array gives an empty string.
        StringBuilder sb = new StringBuilder();

        for(int i = 0; i < objects.length; i++)
        {
            // Each element's toString is used, so a null element throws NullPointerException.
            String s1 = objects[i].toString();

            if(i > 0)
            {
                if(i == objects.length - 1)
                {
                    sb.append(Messages.STRINGS[445]);
                }
                else
                {
                    sb.append(Messages.STRINGS[51]);
                }
            }

            sb.append(s1);
        }

        return sb.toString();
    }

    /**
     * Returns the display name of the matching player, else the identifier of the matching entity, else the
     * argument itself unless it is a selector.
     */
    public static String getEntityNameOrString(CommandSender sender, String name) throws TranslatableError2
    {
        try
        {
            // First try: the display name of a player found by selector, UUID or name.
            return findSingleEntityOrName(sender, name).getDisplayName();
        }
        catch(NotFoundException e)
        {
            try
            {
                // The player lookup failed. Any entity is tried next, and its identifier's string
                // form is returned.
                return findSingleEntity(sender, name).getIdentifier().toString();
            }
            catch(TranslatableError2 e2)
            {
                // A failed plain name is passed back as text. A failed selector rethrows the
                // entity error.
                if(!SpecParser.matchesSpec(name))
                {
                    return name;
                }
                else
                {
                    throw e2;
                }
            }
        }
    }

    @Override
    public boolean canRun(String[] executable, int possition)
    {
        // Returns false for every argument array and position.
        return false;
    }

    @Override
    public List findCandidates(CommandSender sender, String[] soFar, BlockPos atPos)
    {
        // The interface's completion call enters the chain through getTabCompletions.
        return getTabCompletions(sender, soFar, atPos);
    }

    public static List findEntities(CommandSender sender, String targ) throws TranslatableError2
    {
        // A plain argument yields a one-element list from findSingleEntity, which throws if
        // nothing matches. A selector yields every Entity2 it matches.
        return !SpecParser.matchesSpec(targ) ? Lists.newArrayList(findSingleEntity(sender, targ)) : SpecParser.findAll(sender, targ, Entity2.class);
    }

    @Override
    public int compareTo(Object obj)
    {
        // Throws ClassCastException unless obj is a CommandEntry.
        return compareRank((CommandEntry)obj);
    }

    public int compareRank(CommandEntry cmd)
    {
        // Commands are ordered by name; a null name from this command throws NullPointerException.
        return getName().compareTo(cmd.getName());
    }

    public static void setHandler(Logger2 handler)
    {
        CommandBase.handler = handler;
    }

    /**
     * Returns the entries that start with the last argument, falling back to matching resource location paths.
     */
    public static List filterCompletions(String partOfName[], Collection execCmd)
    {
        // Only the last argument is matched, so an empty args array throws
        // ArrayIndexOutOfBoundsException.
        String s = partOfName[partOfName.length - 1];
        List list = Lists.newArrayList();

        if(!execCmd.isEmpty())
        {
            // Each option is compared by its toString form. For last argument "st", options
            // "Stone" and "dirt" give ["Stone"].
            for(Iterator iterator = Iterables.transform(execCmd, Functions.toStringFunction()).iterator(); iterator.hasNext();)
            {
                String s1 = (String)iterator.next();

                if(startsWithIgnoreCase(s, s1))
                {
                    list.add(s1);
                }
            }

            // The fallback runs only when no full string matched.
            if(list.isEmpty())
            {
                Iterator iterator1 = execCmd.iterator();
                Object obj;

                while(iterator1.hasNext())
                {
                    obj = iterator1.next();

                    // ResourceLocation options are matched on their path, but the full string form
                    // is added.
                    if((obj instanceof ResourceLocation) && startsWithIgnoreCase(s, ((ResourceLocation)obj).getPath()))
                    {
                        list.add(String.valueOf(obj));
                    }
                }
            }
        }

        return list;
    }

    /**
     * Suggests the x, y or z coordinate of the given position for the argument being completed.
     */
    public static List getCoordinateSuggestions(String args[], int partOfCoord, BlockPos focus)
    {
        if(focus == null)
        {
            // A null position gives null, not an empty list.
            return null;
        }

        String s;
        // j is the index of the argument being completed. With partOfCoord 1 and three arguments,
        // j is 2, so the Y value is suggested. With five arguments nothing matches and the result
        // is null.
        int j = args.length - 1;

        if(j == partOfCoord)
        {
            // The coordinate is suggested as its integer text; the list is mutable and holds one
            // entry.
            s = Integer.toString(focus.getX());
        }
        else
        if(j == partOfCoord + 1)
        {
            s = Integer.toString(focus.getY());
        }
        else
        if(j == partOfCoord + 2)
        {
            s = Integer.toString(focus.getZ());
        }
        else
        {
            return null;
        }

        return Lists.newArrayList(new String[]{
            s
        });
    }

    /**
     * Suggests the x or z coordinate of the given position for the argument being completed.
     */
    public static List getHorizontalCoordinateSuggestions(String args[], int partOfCoord, BlockPos focus)
    {
        if(focus == null)
        {
            return null;
        }

        String s;
        // Like getCoordinateSuggestions, but it skips Y. Index partOfCoord + 1 suggests Z.
        int j = args.length - 1;

        if(j == partOfCoord)
        {
            s = Integer.toString(focus.getX());
        }
        else
        if(j == partOfCoord + 1)
        {
            s = Integer.toString(focus.getZ());
        }
        else
        {
            return null;
        }

        return Lists.newArrayList(new String[]{
            s
        });
    }

    public static String joinCollection(Collection col)
    {
        // Every element must be a String. Anything else makes toArray throw ArrayStoreException.
        return joinObjects((String[])col.toArray(new String[col.size()]));
    }

    public static void notifyAdmins(CommandSender sender, CommandEntry cmd, String s, Object... obj)
    {
        // Notices sent this way always use level 0.
        notifyAdminsAtLevel(sender, cmd, 0, s, obj);
    }

    public static void notifyAdminsAtLevel(CommandSender sender, CommandEntry cmd, int level, String s, Object... obj)
    {
        // Before setHandler is called, notices are dropped silently.
        if(handler != null)
        {
        	handler.log(sender, cmd, level, s, obj);
        }
    }

    /**
     * Parses a possibly relative value between -30000000 and 30000000.
     */
    public static ArgumentValue parseOptionalDouble(double d, String s, boolean relative) throws CommandException2
    {
        // The third argument goes on as the centring flag: an absolute value without the marker
        // text of STRINGS[79] gets 0.5 added.
        return parseRelativeDouble(d, s, -30000000, 30000000, relative);
    }

    /**
     * Joins the components, using a different separator before the last one.
     */
    public static ElementChain joinChatComponents(List messages)
    {
        // The chain starts from a text component of STRINGS[5]. Separators follow the joinObjects
        // pattern: 51 between items and 445 before the last.
        ElementChain chatcomponenttext = new TextComponent2(Messages.STRINGS[5]);

        for(int i = 0; i < messages.size(); i++)
        {
            if(i > 0)
            {
                if(i == messages.size() - 1)
                {
                    chatcomponenttext.appendText(Messages.STRINGS[445]);
                }
                else
                if(i > 0)
                {
                    chatcomponenttext.appendText(Messages.STRINGS[51]);
                }
            }

            // Every list element must be an ElementChain, or a ClassCastException is thrown.
            ElementChain chatcomponent = (ElementChain)messages.get(i);
            chatcomponenttext.append(chatcomponent);
        }

        return chatcomponenttext;
    }

    public static double parseFiniteDouble(String num) throws CommandException2
    {
        try
        {
            // Double.parseDouble accepts "NaN" and "Infinity" and trims surrounding whitespace.
            double d = Double.parseDouble(num);

            // Parsed NaN or infinities are rejected with the same message 156 as unparsable text.
            if(!Doubles.isFinite(d))
            {
                throw new CommandException2(LangStrings.strings[156], new Object[] {
                    num
                });
            }
            else
            {
                return d;
            }
        }
        catch(NumberFormatException numberformatexception)
        {
            throw new CommandException2(LangStrings.strings[156], new Object[] {
                num
            });
        }
    }

    /** parseIntBounded under the name the clone command uses. */
    public static int getIntBounded(String val, int min, int max) throws CommandException2
    {
        return parseIntBounded(val, min, max);
    }

    public static int parseIntBounded(String val, int min, int max) throws CommandException2
    {
        // Text that is not an int, including values past the int range, fails in parseInt with
        // message 156. Values below min get 157 and values above max get 158.
        int i = parseInt(val);

        if(i < min)
        {
            throw new CommandException2(LangStrings.strings[157], new Object[] {
                Integer.valueOf(i), Integer.valueOf(min)
            });
        }
        else if(i > max)
        {
            throw new CommandException2(LangStrings.strings[158], new Object[] {
                Integer.valueOf(i), Integer.valueOf(max)
            });
        }
        else
        {
            return i;
        }
    }

    public static double parseDoubleBounded(String val, double min, double max) throws CommandException2
    {
        // NaN never reaches the comparisons, because parseFiniteDouble has already rejected it.
        double d = parseFiniteDouble(val);

        if(d < min)
        {
            throw new CommandException2(LangStrings.strings[159], new Object[] {
                Double.valueOf(d), Double.valueOf(min)
            });
        }
        if(d > max)
        {
            throw new CommandException2(LangStrings.strings[160], new Object[] {
                Double.valueOf(d), Double.valueOf(max)
            });
        }
        else
        {
            return d;
        }
    }

    public static boolean startsWithIgnoreCase(String prefix, String toMatch)
    {
        // Case-insensitive. If toMatch is shorter than prefix, regionMatches returns false instead
        // of throwing.
        return toMatch.regionMatches(true, 0, prefix, 0, prefix.length());
    }

    public static List filterCompletions(String partOfName[], String... options)
    {
        // Varargs form of the collection version.
        return filterCompletions(partOfName, Arrays.asList(options));
    }

    public static List getMatchingStrings(String partOfFirstArgument[], String... arr)
    {
        return filterCompletions(partOfFirstArgument, Arrays.asList(arr));
    }

    /** The same for options given as a collection (the team command's team names). */
    public static List getMatchingStrings(String partOfFirstArgument[], Collection options)
    {
        return filterCompletions(partOfFirstArgument, options);
    }

    public static ArgumentValue parseRelativeDouble(double d, String num, int low, int max, boolean simple) throws CommandException2
    {
        // An argument starting with the marker at CommandStrings 958 is an offset from d.
        boolean relative = num.startsWith(CommandStrings.strings[958]);

        // A relative argument needs a real base; a NaN base fails with message 156.
        if(relative && Double.isNaN(d))
        {
            throw new CommandException2(LangStrings.strings[156], new Object[] {
                Double.valueOf(d)
            });
        }

        // Unlike parseRelativeDoubleInRange, the offset starts at 0 rather than at the base. The
        // bounds therefore test the parsed number alone.
        double d1 = 0;
        // The marker alone skips parsing and leaves an offset of 0.
        if(!relative || num.length() > 1)
        {
            boolean hasCheckedText = num.contains(Messages.STRINGS[79]);

            if(relative)
            {
                // One character is stripped before parsing.
                num = num.substring(1);
            }

            d1 += parseFiniteDouble(num);

            // Only absolute values are centred, and only when the flag is set and the text lacks
            // STRINGS[79]. For example, 5 becomes 5.5.
            if(!hasCheckedText && !relative && simple)
            {
                d1 += 0.5D;
            }
        }

        // Bounds of 0 and 0 turn range checking off.
        if(low != 0 || max != 0)
        {
            if(d1 < low)
            {
                throw new CommandException2(LangStrings.strings[159], new Object[] {
                    Double.valueOf(d1), Integer.valueOf(low)
                });
            }
            if(d1 > max)
            {
                throw new CommandException2(LangStrings.strings[160], new Object[] {
                    Double.valueOf(d1), Integer.valueOf(max)
                });
            }
        }

        // Holds the resolved value, the parsed part and the relative flag. The marker followed by
        // 5, with base 10, gives (15, 5, true). The marker alone gives (d, 0, true).
        return new ArgumentValue(((d1 + ((relative) ? d : 0))), d1, relative);
    }

    public static Entity2 findSingleEntity(CommandSender sender, String str) throws TranslatableError2
    {
        return findEntity(sender, str, Entity2.class);
    }

    /**
     * Parses three possibly relative coordinates starting at the given index, based on the sender's position.
     */
    public static Vector3 parseCoordinates(CommandSender sender, String coords[], int offset, boolean block) throws CommandException2
    {
        // The sender's block position is the base for each relative coordinate. coords must reach
        // offset + 2.
        BlockPos blockpos = sender.getPosition();
        // Y is always bounded to 0..256 and never centred. X and Z use the wider range and centre
        // when block is true.
        return new Vector3(parseRelativeDoubleSimple((double)blockpos.getX(), coords[offset], block), parseRelativeDoubleInRange((double)blockpos.getY(), coords[offset + 1], 0, 256, false), parseRelativeDoubleSimple((double)blockpos.getZ(), coords[offset + 2], block));
    }

    public static int parseInt(String in) throws CommandException2
    {
        try
        {
            // Values outside the int range, such as 3000000000, also end up as message 156.
            return Integer.parseInt(in);
        }
        catch(NumberFormatException numberformatexception)
        {
            throw new CommandException2(LangStrings.strings[156], new Object[] {
                in
            });
        }
    }

    public static ActionBase getItemByName(CommandSender sender, String name) throws CommandException2
    {
        // The name is wrapped in a ResourceLocation and looked up in ActionBase.helper; a null
        // result gives message 163.
        ResourceLocation resourcelocation = new ResourceLocation(name);
        ActionBase itm = (ActionBase)ActionBase.helper.get(resourcelocation);

        if(itm == null)
        {
            throw new CommandException2(LangStrings.strings[163], new Object[] {
                resourcelocation
            });
        }
        else {
            return itm;
        }
    }

    public static Block getBlockByName(CommandSender sender, String name) throws CommandException2
    {
        ResourceLocation resourcelocation = new ResourceLocation(name);

        // A key missing from the registry and a null lookup result both give message 164.
        if(!Block.REGISTRY.getKeys().contains(resourcelocation))
        {
            throw new CommandException2(LangStrings.strings[164], new Object[] {
                resourcelocation
            });
        }

        Block block = (Block)Block.REGISTRY.get(resourcelocation);

        if(block == null)
        {
            throw new CommandException2(LangStrings.strings[164], new Object[] {
                resourcelocation
            });
        }
        else {
            return block;
        }
    }

    public static RotatableEntity asPlayer(CommandSender sender) throws NotFoundException
    {
        if(!(sender.getEntity() instanceof RotatableEntity))
        {
            // Only senders standing for a RotatableEntity (a player's own sender) pass. Any other sender fails here.
            throw new NotFoundException(LangStrings.strings[161], new Object[0]);
        }
        else
        {
            return (RotatableEntity)sender.getEntity();
        }
    }

    public static long parseLongBounded(String value, long min, long max) throws CommandException2
    {
        // Reuses the int messages 157 and 158, with long arguments.
        long l = parseLongOrThrow(value);

        if(l < min)
        {
            throw new CommandException2(LangStrings.strings[157], new Object[] {
                Long.valueOf(l), Long.valueOf(min)
            });
        }
        else if(l > max)
        {
            throw new CommandException2(LangStrings.strings[158], new Object[] {
                Long.valueOf(l), Long.valueOf(max)
            });
        }
        else {
            return l;
        }
    }

    public static String joinFrom(String input[], int offset)
    {
        StringBuilder stringbuilder = new StringBuilder();

        // One separator, STRINGS[81], goes between words. For {a, b, c} from 1 the result is b,
        // separator, c. An offset at or past the length gives an empty string.
        for(int i = offset; i < input.length; i++)
        {
            if(i > offset)
            {
                stringbuilder.append(Messages.STRINGS[81]);
            }

            String s = input[i];
            stringbuilder.append(s);
        }

        return stringbuilder.toString();
    }

    public static String getNameOrString(CommandSender sender, String name) throws NotFoundException
    {
        try
        {
            // Players only. Unlike getEntityNameOrString, there is no fallback to other entities.
            return findSingleEntityOrName(sender, name).getDisplayName();
        }
        catch(NotFoundException e)
        {
            // An unknown plain name comes back unchanged; an unmatched selector keeps its
            // NotFoundException.
            if(!SpecParser.matchesSpec(name))
            {
                return name;
            }
            else
            {
                throw e;
            }
        }
    }

    public static ElementChain asChatComponentsFrom(CommandSender sender, String partOfFirstArgument[], int offset) throws NotFoundException
    {
        // Entity substitution is always off here, so every word stays literal text.
        return asChatComponents(sender, partOfFirstArgument, offset, false);
    }

    public static ElementChain asChatComponents(CommandSender sender, String partOfFirstArgument[], int offset, boolean allowEntity) throws NotFoundException
    {
        // Words are separated by STRINGS[81], as in joinFrom.
        ElementChain chatcomponenttext = new TextComponent2(Messages.STRINGS[5]);

        for(int i = offset; i < partOfFirstArgument.length; i++)
        {
            if(i > offset)
            {
                chatcomponenttext.appendText(Messages.STRINGS[81]);
            }

            ElementChain chatcomponent = new TextComponent2(partOfFirstArgument[i]);

            if(allowEntity)
            {
                // With allowEntity, each word is offered to SpecParser.findAverage, and a non-null
                // result replaces the word.
                ElementChain aint = SpecParser.findAverage(sender, partOfFirstArgument[i]);

                if(aint == null)
                {
                    // A word that no selector resolves stays text unless it looks like a selector,
                    // which aborts the whole message.
                    if(SpecParser.matchesSpec(partOfFirstArgument[i]))
                    {
                        throw new NotFoundException();
                    }
                }
                else
                {
                    chatcomponent = aint;
                }
            }

            chatcomponenttext.append(chatcomponent);
        }

        return chatcomponenttext;
    }

    public static long parseLongOrThrow(String num) throws CommandException2
    {
        try
        {
            // Long.parseLong failures, including overflow, become message 156.
            return Long.parseLong(num);
        }
        catch(NumberFormatException numberformatexception)
        {
            throw new CommandException2(LangStrings.strings[156], new Object[] {
                num
            });
        }
    }

    /** findSingleEntityOrName under the name the player commands use: a selector, a UUID or a player name. */
    public static RotatableEntity getPlayerByNameOrId(CommandSender sender, String name) throws NotFoundException
    {
        return findSingleEntityOrName(sender, name);
    }

    /** The player lookup under the name the bind command uses. */
    public static RotatableEntity parseBoolean(CommandSender sender, String name) throws NotFoundException
    {
        return findSingleEntityOrName(sender, name);
    }

    public static RotatableEntity findSingleEntityOrName(CommandSender sender, String name) throws NotFoundException
    {
        // The lookup order is selector, then UUID, then name. findEntity tries the name before the
        // UUID.
        RotatableEntity entity2 = SpecParser.findOne(sender, name);

        if(entity2 == null)
        {
            try
            {
                // A malformed UUID is ignored, and the search goes on to the name.
                entity2 = ServerHolder.getServer().getRegistry().findByUuid(UUID.fromString(name));
            }
            catch(IllegalArgumentException ignored) {}
        }

        if(entity2 == null)
        {
            entity2 = ServerHolder.getServer().getRegistry().findByName(name);
        }

        if(entity2 == null)
        {
            // An argument-less NotFoundException is thrown when all three lookups fail.
            throw new NotFoundException();
        }
        else {
            return entity2;
        }
    }

    public static boolean getBool(String in) throws CommandException
    {
        // Exact, case-sensitive matches. Two strings mean true and two mean false.
        if(in.equals(Messages.STRINGS[28]) || in.equals(FactorStrings.strings[1]))
        {
            return true;
        }
        if(in.equals(Messages.STRINGS[27]) || in.equals(Messages.STRINGS[6]))
        {
            return false;
        }
        else
        {
            // Any other text throws CommandException with message 165, not CommandException2.
            throw new CommandException(StringTable5.strings[165], new Object[] {
                in
            });
        }
    }

    public static double parseDoubleMin(String num, double is) throws CommandException2
    {
        // The upper bound is Double.MAX_VALUE, so in effect only min is checked; infinities are
        // already refused.
        return parseDoubleBounded(num, is, 1.7976931348623157E308D);
    }

    public static int parseIntMin(String input, int min) throws CommandException2
    {
        // 0x7fffffff is Integer.MAX_VALUE, so only min matters. Larger text fails inside parseInt.
        return parseIntBounded(input, min, 0x7fffffff);
    }

    /**
     * Parses a possibly relative value between -30000000 and 30000000.
     */
    public static double parseRelativeDoubleSimple(double d, String num, boolean simple) throws CommandException2
    {
        // Uses the same bounds as parseOptionalDouble but returns only the resolved number.
        return parseRelativeDoubleInRange(d, num, -30000000, 30000000, simple);
    }

    // parseRelativeDoubleSimple, parseFiniteDouble and getCoordinateSuggestions under the names the particle command calls.
    public static double parseRelativeDouble(double base, String arg, boolean centerBlock) throws CommandException2
    {
        return parseRelativeDoubleSimple(base, arg, centerBlock);
    }

    public static double parseOptionalDouble(String arg) throws CommandException2
    {
        return parseFiniteDouble(arg);
    }

    public static List filterCompletions(String[] args, int index, BlockPos pos)
    {
        return getCoordinateSuggestions(args, index, pos);
    }

    /**
     * Parses a value that may be relative to the given base. The bounds are checked only when either of them is
     * non-zero.
     */
    public static double parseRelativeDoubleInRange(double d, String num, int low, int max, boolean simple) throws CommandException2
    {
        boolean relative = num.startsWith(CommandStrings.strings[958]);

        if(relative && Double.isNaN(d))
        {
            throw new CommandException2(LangStrings.strings[156], new Object[] {
                Double.valueOf(d)
            });
        }

        // Starts at the base when relative, so the bounds below test the resolved value. For base
        // 64, the marker followed by -10 gives 54; the marker alone gives 64.
        double d1 = relative ? d : 0;
        if(!relative || num.length() > 1)
        {
            boolean hasCheckedText = num.contains(Messages.STRINGS[79]);

            if(relative)
            {
                num = num.substring(1);
            }

            d1 += parseFiniteDouble(num);

            // Absolute values such as 3 become 3.5 when simple is set, unless the text contains
            // STRINGS[79].
            if(!hasCheckedText && !relative && simple)
            {
                d1 += 0.5D;
            }
        }

        // A 0/0 range skips the checks; otherwise the resolved value must lie within low..max.
        if(low != 0 || max != 0)
        {
            if(d1 < low)
            {
                throw new CommandException2(LangStrings.strings[159], new Object[] {
                    Double.valueOf(d1), Integer.valueOf(low)
                });
            }
            if(d1 > max)
            {
                throw new CommandException2(LangStrings.strings[160], new Object[] {
                    Double.valueOf(d1), Integer.valueOf(max)
                });
            }
        }

        return d1;
    }

    // The commands spell their name, usage and completions in several ways; each spelling below
    // passes the call on to the next, so the one a command overrides is reached. The name's other
    // spelling is describe(); getName(sender), which takes the sender as the usage does, is the usage.

    public String getName()
    {
        // Null unless describe() is overridden.
        return describe();
    }

    public String getName(CommandSender sender)
    {
        // The end of the usage chain: null unless overridden.
        return null;
    }

    public String describe(CommandSender sender)
    {
        // describe(sender) leads to getUsage, which leads to getName(sender); a command overriding
        // any one of them sets the usage text.
        return getUsage(sender);
    }

    public String getUsage(CommandSender sender)
    {
        return getName(sender);
    }

    public String describe()
    {
        // The end of the name chain: null unless overridden.
        return null;
    }

    public List getTabCompletions(CommandSender sender, String[] args, BlockPos pos)
    {
        // A BlockPos that is not a Vector3 is copied into a new Vector3 from its x, y and z. A
        // null or Vector3 position passes through unchanged.
        return filterCompletions(sender, args, pos == null || pos instanceof Vector3 ? (Vector3) pos : new Vector3(pos.getX(), pos.getY(), pos.getZ()));
    }

    public List filterCompletions(CommandSender sender, String[] args, Vector3 pos)
    {
        // Passes the call on to findCandidates, the next spelling in the chain.
        return findCandidates(sender, args, pos);
    }

    public List findCandidates(CommandSender sender, String[] args, Vector3 pos)
    {
        // The Vector3 goes on as a BlockPos into createEntity, the last spelling.
        return createEntity(sender, args, pos);
    }

    /** The completions under the name the console command overrides; none by default. */
    public List createEntity(CommandSender sender, String[] args, BlockPos pos)
    {
        // Null, not an empty list, when no spelling is overridden.
        return null;
    }

    /** The options that start with the last argument (filterCompletions under the console command's name). */
    public static List createEntity(String[] args, String... options)
    {
        // Same result as filterCompletions for the options that start with the last argument.
        return filterCompletions(args, options);
    }

    public static List completeFrom(String[] args, String... options)
    {
        // Another spelling of filterCompletions over varargs options.
        return filterCompletions(args, options);
    }

    public static List getMatchingOptions(String[] args, String... options)
    {
        // Another spelling of filterCompletions over varargs options.
        return filterCompletions(args, options);
    }

    /** The arguments from start on, joined as buildString joins them, as a text component. */
    public static TextComponent2 componentFromArgs(CommandSender sender, String[] args, int start)
    {
        return new TextComponent2(joinFrom(args, start));
    }

    public static String buildString(String[] args, int start)
    {
        // Same output as joinFrom.
        return joinFrom(args, start);
    }

    public static void notifyOperators(CommandSender sender, CommandEntry cmd, String s, Object... obj)
    {
        // Passes on through notifyAdmins, so the level is 0 and nothing happens without a handler.
        notifyAdmins(sender, cmd, s, obj);
    }
}
