package unnamed;

import java.util.List;

public interface CommandEntry extends Comparable
{
    boolean canRun(String[] args, int index);

    List getEntries();

    List findCandidates(CommandSender sender, String[] args, Vector3 pos);

    List findCandidates(CommandSender sender, String[] args, BlockPos pos);

    boolean canTarget(CommandSender sender);

    String describe(CommandSender sender);

    /**
     * Failures surface as a thrown FormattedException2, not through a return value.
     */
    void execute(CommandSender sender, String[] args) throws CommandException;

    String getName();
}
