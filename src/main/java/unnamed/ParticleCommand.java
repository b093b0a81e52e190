/*
 * Runs a particle command: the first argument picks a particle type, the next three give a
 * position relative to the sender, the next four give spread and speed, and optional ninth and
 * tenth arguments set count and mode. The particles are spawned only when the sender's world is a
 * Level3, and admins are then notified. Completion suggests particle names, coordinates and the
 * two mode words by argument position.
 */
package unnamed;

import java.util.List;

public class ParticleCommand extends CommandBase {
    public ParticleSettings settings;
    public ParticleTracker tracker;

    @Override
    public String getName() {
        return LangStrings.strings[721];
    }

    @Override
    public String describe(CommandSender sender) {
        return LangStrings.strings[722];
    }

    @Override
    public int getPermissionLevel() {
        return 2;
    }

    @Override
    public void execute(CommandSender sender, String[] args) throws CommandException {
        // Eight arguments are required: the name, three coordinates, three spreads and a speed.
        if (args.length < 8) {
            throw new CommandSyntaxException(LangStrings.strings[722],
                    new Object[0]);
        }

        boolean found = false;
        ParticleType particleType = null;

        // Types that take arguments match by prefix, because their numeric arguments are appended
        // to the name in the first argument. Other types must match exactly. The first match in
        // the order of values() wins.
        for (ParticleType candidate : ParticleType.values()) {
            if (candidate.hasArguments()) {
                if (args[0].startsWith(candidate.getParticleName())) {
                    found = true;
                    particleType = candidate;
                    break;
                }
            } else if (args[0].equals(candidate.getParticleName())) {
                found = true;
                particleType = candidate;
                break;
            }
        }

        if (!found) {
            throw new CommandException(LangStrings.strings[723],
                    new Object[] {args[0]});
        }

        String name = args[0];
        Vector32 vec = sender.getPositionVector();

        // The cast through float rounds each parsed value to float precision before it is widened
        // back to double.
        double xd_o = (double)((float) parseRelativeDouble(vec.x, args[1], true));
        double yd_o = (double)((float) parseRelativeDouble(vec.y, args[2], true));
        double zd_o = (double)((float) parseRelativeDouble(vec.z, args[3], true));
        double xd_s = (double)((float) parseOptionalDouble(args[4]));
        double yd_s = (double)((float) parseOptionalDouble(args[5]));
        double zd_s = (double)((float) parseOptionalDouble(args[6]));
        double speed = (double)((float) parseOptionalDouble(args[7]));

        // The count defaults to 0 when absent, yet the notice reports Math.max(count, 1), so a
        // count of 0 is reported as 1.
        int count = 0;
        if (args.length > 8) {
            count = parseIntMin(args[8], 0);
        }

        boolean alternateMode = false;
        if (args.length > 9 && Messages.STRINGS[768].equals(args[9])) {
            alternateMode = true;
        }

        World4 level = sender.getEntityWorld();
        // For any other world type nothing is spawned and no notice is sent, without an error.
        if (level instanceof Level3) {
            Level3 world = (Level3)level;
            int[] particleArgs = new int[particleType.getArgumentCount()];

            if (particleType.hasArguments()) {
                // the first part is the particle name, the following parts are its numeric arguments
                String[] strings = args[0].split(Messages.STRINGS[788], 3);
                for (int i = 1; i < strings.length; i++) {
                    try {
                        particleArgs[i - 1] = Integer.parseInt(strings[i]);
                    } catch (NumberFormatException numberFormatException) {
                        throw new CommandException(LangStrings.strings[723],
                                new Object[] {args[0]});
                    }
                }
            }

            world.spawnParticle(particleType, alternateMode, xd_o, yd_o, zd_o, count, xd_s, yd_s, zd_s, speed, particleArgs);
            notifyAdmins(sender, this, LangStrings.strings[724],
                    new Object[] {name, Math.max(count, 1)});
        }
    }

    @Override
    public List findCandidates(CommandSender sender, String[] args, BlockPos pos) {
        if (args.length == 1) {
            return getMatchingStrings(args, ParticleType.getParticleNames());
        } else if (args.length > 1 && args.length <= 4) {
            // The second to fourth arguments are coordinates, so completion starts at argument
            // index 1 and uses the given position.
            return filterCompletions(args, 1, pos);
        } else {
            if (args.length == 10) {
                return getMatchingStrings(args, new String[] {
                        Messages.STRINGS[776],
                        Messages.STRINGS[768]
                });
            } else {
                return null;
            }
        }
    }
}
