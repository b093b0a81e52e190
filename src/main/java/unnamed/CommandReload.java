package unnamed;

public class CommandReload extends CommandBase {
    public ClickStatsPacket target;
    public ModeSwitchMap3 reloadScope;
    public RegexExtractor reloadTask;

    @Override
    public String describe(final CommandSender sender) {
        return LangStrings.strings[0x355 & 0x43a3];
    }

    @Override
    public int getPermissionLevel() {
        // Works out to 3.
        return ~0x67dc & 0x2243;
    }

    @Override
    public void execute(final CommandSender source, final String[] args) throws InvalidNumberException, FormattedException3 {
        // Exactly one argument is required; the error carries no format arguments.
        if (args.length != (~0x4cbe & 0x42d)) {
            throw new FormattedException3(LangStrings.strings[0x70b & 0x301], new Object[0x602 & 0x1004]);
        }
        // The value is parsed with a minimum of 0.
        final int intMin = parseIntMin(args[0xa8 & 0x801], 0x4280 & 0x1044);
        ServerHolder.getInstance().setCount(intMin);
        notifyAdmins(source, this, LangStrings.strings[0x3786 & 0x4323], new Object[] { intMin });
    }

    @Override
    public String getName() {
        return LangStrings.strings[0x2712 & ~0x7cff];
    }
}
