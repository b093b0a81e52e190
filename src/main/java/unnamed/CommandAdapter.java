/*
 * A command that, when run, sets the visible flag on the first world's info object to the negation
 * of its isReady() value. It then notifies admins with a fixed string-table message and no format
 * arguments.
 */
package unnamed;

public class CommandAdapter extends CommandBase {

    public SlotHolder sender;
    public WallMountedBlock lastResult;
    public CommandOutput output;

    @Override
    public String describe(CommandSender sender) {
        return DownfallStrings.strings[0x23d7 & 0x1b96];
    }

    @Override
    public String getName() {
        return DownfallStrings.strings[0x79d & ~0x7c4a];
    }

    @Override
    public void execute(CommandSender sender, String[] args) {
        this.toggleFlag();
        notifyAdmins(sender, this, DownfallStrings.strings[0x7b7 & ~0x2468],
            new Object[0x2a10 & ~0x2fd3]);
    }

    @Override
    public int getPermissionLevel() {
        // Evaluates to 2.
        return 0x1612 & 0x4863;
    }

    public void toggleFlag() {
        ProfilerInfoSource profiler = ServerHolder.getServer().worlds[0x3261 & ~0x73fd].getWorldInfo();
        // The true branch evaluates to true and the false branch to false, so the flag becomes
        // !isReady().
        profiler.setVisible(!profiler.isReady() ? (0x5409 & 0xae5) != 0 : (0x2261 & 0x4598) != 0);
    }
}
