package unnamed;

import java.util.List;

/** A server command: its name, its usage text, who may run it, what it does and what it completes. */
public interface CommandEntry extends Comparable {
    String getName();

    String describe(CommandSender sender);

    void execute(CommandSender sender, String[] args) throws Exception;

    boolean canTarget(CommandSender sender);

    /** Other names the command answers to. */
    List getEntries();

    /** Whether the argument at the index names a player. */
    boolean canRun(String[] args, int index);

    List findCandidates(CommandSender sender, String[] args, BlockPos pos);
}
