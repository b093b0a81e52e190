/*
 * Runs a command on the AnimatedEntity named by its first argument, at permission level 2 and only
 * where canRun gets isConsole 0. One keyword as the second argument clears the entity's members.
 * Any other value is read as a potion id or name, and that effect is then added with an optional
 * duration, amplifier and particle flag, or removed when the duration is 0.
 */
package unnamed;

import java.util.List;

public class CommandTeam extends CommandBase
{
	@Override
	public String getName()
	{
		return FactorStrings.STRINGS[0xd9];
	}

	@Override
	public int getPermissionLevel()
	{
		return 2;
	}

	@Override
	public String describe(CommandSender sender)
	{
		return FactorStrings.STRINGS[0xda];
	}

	@Override
	public boolean canRun(String[] args, int isConsole)
	{
		return isConsole == 0;
	}

	@Override
	public void execute(CommandSender sender, String[] args) throws FormattedException2
	{
		if (args.length < 2)
			throw new FormattedException3(FactorStrings.STRINGS[0xda], new Object[0]);
		AnimatedEntity team = findEntity(sender, args[0], AnimatedEntity.class);
		
		if (args[1].equals(FactorStrings.STRINGS[0xdb]))
		{
			// Clearing an entity that has no members is reported as an error rather than ignored.
			if (team.getMembers().isEmpty())
				throw new FormattedException2(FactorStrings.STRINGS[0xdc], team.getName());
			team.clearMembers();
			notifyAdmins(sender, this, FactorStrings.STRINGS[0xdd], team.getName());
		}
		else 
		{
			int potion;
			try
			{
				// A non-number, or a number below 1, falls back to a name lookup; if the name is
				// unknown too, the original parse error is rethrown.
				potion = parseIntMin(args[1], 1);
			}
			catch (CommandException2 e)
			{
				Potion localPotion = Potion.getPotionByName(args[1]);
				if (localPotion == null)
					throw e;
				else
					potion = localPotion.id;
			}
			
			// With no duration argument, a lasting potion gets 600 (30 × 20) and an instant one
			// gets 1.
			int time = 600;
			int timeSeconds = 30;
			int amplifier = 0;
			boolean particles;
			
			if (potion < 0 || potion >= Potion.POTIONS.length || Potion.POTIONS[potion] == null)
				throw new CommandException2(FactorStrings.STRINGS[0xe1], potion);
			Potion objPotion = Potion.POTIONS[potion];
			
			if (args.length >= 3)
			{
				// For example, "15" gives 300 for a lasting potion but 15 for an instant one,
				// while 0 selects removal below.
				timeSeconds = parseIntBounded(args[2], 0, 1000000);
				if (objPotion.isInstant())
				{
					time = timeSeconds;
				}
				else
				{
					time = timeSeconds * 20;
				}
			}
			else if (objPotion.isInstant())
			{
				time = 1;
			}
			
			if (args.length >= 4)
			{
				amplifier = parseIntBounded(args[3], 0, 255);
			}
 
			particles = (~0x350c & 0x27d8) != 0;
			
			if (args.length >= 5 && ClientStrings.STRINGS[0x1c].equalsIgnoreCase(args[4]))
			{
				particles = (0x9a61 & 0x58016 & 0xe76a & 0x2423) != 0;
			}
			
			// timeSeconds keeps its default of 30 when no duration is given, so only an explicit 0
			// reaches the removal branch.
			if (timeSeconds > 0)
			{
				PotionEffect effect = new PotionEffect(potion, time, amplifier, false, particles);
				
				team.addEffect(effect);
				
				notifyAdmins(sender, this, FactorStrings.STRINGS[0xde], new ErrorDetail(effect.getName(), new Object[0]), potion, amplifier, team.getName(), timeSeconds);
			}
			else
			{
				// Removal happens only when canHaveEffect accepts the id; otherwise the command
				// fails with an error.
				if (team.canHaveEffect(potion))
				{
					team.removeEffect(potion);
					notifyAdmins(sender, this, FactorStrings.STRINGS[0xdf], new ErrorDetail(objPotion.getTranslationKey(), new Object[0]), team.getName());
				}
				else
				{
					throw new FormattedException2(FactorStrings.STRINGS[0xe0], new ErrorDetail(objPotion.getTranslationKey(), new Object[0]), team.getName());
				}
			}
		}
	}

	@Override
	public List findCandidates(CommandSender sender, String[] args, BlockPos pos)
	{
		if (args.length == 1)
			return getMatchingStrings(args, getPlayerNames());
		else if (args.length == 2)
			return getMatchingStrings(args, Potion.getRegisteredPotions());
		else if (args.length == 5)
			return getMatchingStrings(args, 
					ClientStrings.STRINGS[0x1c],
					ClientStrings.STRINGS[0x1b] 
							);

		// Argument positions three, four and beyond five get no suggestions.
		return null;
	}

	public String[] getPlayerNames()
	{
		return ServerHolder.getInstance().getPlayerNames();
	}
}
