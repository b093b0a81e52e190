package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The server's command set: each registered command under its name and every alias it lists.
 */
public abstract class BaseRouter implements ScoreboardQuery {
    public Map<String, CommandEntry> commandMap = Maps.newHashMap();
    public Set<CommandEntry> commandSet = Sets.newHashSet();

    /** Adds the command; an alias never takes the place of another command's own name. */
    public CommandEntry register(CommandEntry command) {
        this.commandMap.put(command.getName(), command);
        this.commandSet.add(command);
        if (command.getEntries() != null) {
            for (Object alias : command.getEntries()) {
                CommandEntry holder = this.commandMap.get((String) alias);
                if (holder == null || !holder.getName().equals(alias)) {
                    this.commandMap.put((String) alias, command);
                }
            }
        }
        return command;
    }

    /**
     * Runs one command line (a leading slash is dropped): finds the command by its first word, checks
     * the sender may use it and runs it with the other words (once for each entity a selector matches). Returns the runs, 0 when none; a
     * command's error, an unknown name (as the help command tells it) or a refused one is shown to the sender in red.
     */
    public int executeCommand(CommandSender sender, String line) {
        line = line.trim();
        if (line.startsWith("/")) {
            line = line.substring(1);
        }

        String[] words = line.split(" ");
        String[] args = new String[words.length - 1];
        System.arraycopy(words, 1, args, 0, args.length);
        CommandEntry command = this.commandMap.get(words[0]);
        try {
            if (command == null) {
                throw new NoPermissionException();
            }
            if (!command.canTarget(sender)) {
                throw new CommandException(ShaderStringTable.strings[278]);
            }
            int index = -1;
            for (int i = 0; i < args.length && index < 0; ++i) {
                index = command.canRun(args, i) && SpecParser.isValidSpec(args[i]) ? i : -1;
            }
            if (index < 0) {
                command.execute(sender, args);
                sender.applyEntry(Slot2.SUCCESS_COUNT, 1);
                return 1;
            }
            // a selector of the argument the command lets name several entities runs it once for each match, which its UUID names
            List targets = SpecParser.findAll(sender, args[index], Entity2.class);
            if (targets.isEmpty()) {
                throw new TranslatableError2();
            }
            int ran = 0;
            for (Object target : targets) {
                args[index] = ((Entity2) target).getUniqueId().toString();
                ran += this.executeCommand(sender, words[0] + " " + String.join(" ", args));
            }
            return ran;
        } catch (CommandException ex) {
            ErrorDetail message = new ErrorDetail(ex.getMessage(), ex.getErrorObjects());
            message.getStyle().setColor(ChatFormatting2.RED);
            sender.sendMessage(message);
        } catch (Exception ex) {
            ErrorDetail message = new ErrorDetail(String.valueOf(ex.getMessage()));
            message.getStyle().setColor(ChatFormatting2.RED);
            sender.sendMessage(message);
        }
        return 0;
    }

    /** The commands the sender may use. */
    public List getEntries(CommandSender sender) {
        List entries = Lists.newArrayList();
        for (CommandEntry command : this.commandSet) {
            if (command.canTarget(sender)) {
                entries.add(command);
            }
        }
        return entries;
    }

    public Map getCommandMap() {
        return this.commandMap;
    }

    /** Completions for a partly typed line: the names the sender may use that start with the first
     * word, or, past it, the candidates the command gives for its arguments. */
    public List findEntries(CommandSender sender, String input, BlockPos pos) {
        String[] words = input.split(" ", -1);
        if (words.length == 1) {
            List names = Lists.newArrayList();
            for (Map.Entry<String, CommandEntry> entry : this.commandMap.entrySet()) {
                if (entry.getKey().startsWith(words[0]) && entry.getValue().canTarget(sender)) {
                    names.add(entry.getKey());
                }
            }
            return names;
        }
        CommandEntry command = this.commandMap.get(words[0]);
        return command == null || !command.canTarget(sender) ? null : command.findCandidates(sender, Arrays.copyOfRange(words, 1, words.length), pos);
    }

    public int countEntries(CommandSender sender, String input) {
        return this.executeCommand(sender, input);
    }

    public Map getAllEntries() {
        return this.getCommandMap();
    }

    public List listEntries(CommandSender sender) {
        return this.getEntries(sender);
    }
}
