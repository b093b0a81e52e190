/*
 * Command that takes a name, a player, optional x, y and z relative to the sender's position, an
 * amount, a factor and a fallback amount. It appends a SaveableBox to the target's outbox and
 * notifies admins. When the point lies beyond a range that depends on amount, the command either
 * fails or, given a positive fallback, pulls the point toward the target and uses the fallback as
 * amount. Tab completion suggests player names for the second argument and coordinates for the
 * third to fifth.
 */
package unnamed;

import java.util.List;

public class PathCommand extends CommandBase {
	public CommandContext context;
	public CommandScope scope;
	public CommandOption option;
	public CommandLink link;
	public CommandNode node;

	@Override
	public String getName() {
		return PlaySoundStrings.strings[113];
	}

	@Override
	public int getPermissionLevel() {
		return 2;
	}

	@Override
	public String describe(CommandSender sender) {
		return PlaySoundStrings.strings[114];
	}

	@Override
	public void execute(CommandSender sender, String[] args) throws CommandException {
		// Name and player are required; later arguments are read in order through index, so one
		// can only be given if all before it are.
		if(args.length < 2) {
			throw new CommandSyntaxException(this.describe(sender), new Object[0]);
		} else {
			int index = 0;
			String name = args[index++];
			Animal target = (Animal) getPlayerByNameOrId(sender, args[index++]);
			Vector32 origin = sender.getPositionVector();
			double x = origin.x;
			if(args.length > index) {
				x = parseRelativeDoubleSimple(x, args[index++], true);
			}

			double y = origin.y;
			if(args.length > index) {
				y = parseRelativeDoubleInRange(y, args[index++], 0, 0, false);
			}

			double z = origin.z;
			if(args.length > index) {
				z = parseRelativeDoubleSimple(z, args[index++], true);
			}

			double amount = 1.0D;
			if(args.length > index) {
				amount = parseDoubleBounded(args[index++], 0.0D, 2.626740921420223E38D * 1.2954545454545454D);
			}

			double factor = 1.0D;
			if(args.length > index) {
				factor = parseDoubleBounded(args[index++], 0.0D, 0.8085106382978723D * 2.473684210526316D);
			}

			double fallbackAmount = 0.0D;
			if(args.length > index) {
				// index is not advanced because this is the last argument read; any extra
				// arguments are ignored.
				fallbackAmount = parseDoubleBounded(args[index], 0.0D, 1.0D);
			}

			// This limit is squared before it is compared with a squared distance, and grows
			// linearly with amount above 1.
			double maxDistance = amount > 1.0D?amount * (0.8080808080808081D * 19.8D):0.7142857142857143D * 22.4D;
			if(target.distanceSquaredTo(x, y, z) > maxDistance * maxDistance) {
				// Without a positive fallback, an out-of-range point fails with the target's name
				// in the message.
				if(fallbackAmount <= 0.0D) {
					throw new CommandException(PlaySoundStrings.strings[115], new Object[]{target.p_()});
				}

				// Out of range: move the position toward the target, at a fixed distance from it
				double dx = x - target.x;
				double dy = y - target.y;
				double dz = z - target.z;
				double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
				if(length > 0.0D) {
					x = target.x + dx / length * (1.6082474226804124D * 1.2435897435897436D);
					y = target.y + dy / length * (0.20238095238095238D * 9.882352941176471D);
					z = target.z + dz / length * (0.5405405405405406D * 3.6999999999999997D);
				}

				// The fallback replaces amount only on this out-of-range path; factor is
				// unchanged.
				amount = fallbackAmount;
			}

			// amount and factor are narrowed to float here.
			SaveableBox box = new SaveableBox(name, x, y, z, (float)amount, (float)factor);
			target.outbox.add(box);
			notifyAdmins(sender, this, PlaySoundStrings.strings[116], new Object[]{name, target.p_()});
		}
	}

	@Override
	public List findCandidates(CommandSender sender, String[] args, BlockPos pos) {
		// args.length includes the word being completed: 2 means the player argument, 3 to 5 the
		// coordinates, and anything else gets null.
		return args.length == 2 ?filterCompletions(args, ServerHolder.getServer().getPlayerNames()):(args.length > 2 && args.length <= 5?getCoordinateSuggestions(args, 2, pos):null);
	}

	@Override
	public boolean canRun(String[] args, int index) {
		// Returns true only for index 1, the player argument.
		return index == 1;
	}
}
