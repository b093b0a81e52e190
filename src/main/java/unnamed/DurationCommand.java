/*
 * Reads and changes one Tween, fetched from the first entry of the server world each time execute
 * runs. The first argument picks a branch: two branches move the tween from its current point to a
 * new absolute or relative end point, either at once or over a given number of seconds. Other
 * branches set a range from coordinates, set a limit or minimum, set an integer target or stage,
 * or report the current amount. Each change is reported through notifyAdmins with the new and old
 * values, and findCandidates offers the same first words for completion.
 */
package unnamed;

import java.util.List;

public class DurationCommand extends CommandBase
{
	public TargetAttackGoal settings;
	public LayoutEntry timer;
	public Logger3 store;
	public Position2 profile;
	
	/**
	 * Looked up on every call rather than kept in a field, so each command acts on whatever tween
	 * entry 0 of the world holds at that moment.
	 */
	public Tween getStats()
	{
		return ServerHolder.getWorld().entries[0x0].getTween();
	}
	
	@Override
	public void execute(CommandSender sender, String[] args) throws LocalizedException, CommandSyntaxException
	{
		// An empty argument array gets the same usage key that describe returns, before any tween
		// lookup.
		if (args.length < 1)
		{
			throw new CommandSyntaxException(JsonKeys.strings[0x159], new Object[0]);
		}
		
		Tween tween = this.getStats();
		
		if (args[0].equals(StringTable5.strings[0x330]))
		{
			if (args.length != 2 && args.length != 3)
			{
				throw new CommandSyntaxException(JsonKeys.strings[0x15a], new Object[0]);
			}
			
			// The transition starts from the tween's current maximum, and the target is limited to
			// 1.0 through 6.0E7.
			double min = tween.getMaximum();
			double max = this.parseDoubleBounded(args[1], 1.0, 6.0E7);
			// Seconds are capped at Long.MAX_VALUE / 1000 so the conversion to milliseconds cannot
			// overflow; with no third argument the duration is 0 and the change is immediate.
			long duration = args.length > 2 ? this.parseLongBounded(args[2], 0L, Long.MAX_VALUE / 1000L) * 1000L : 0L;
			
			if (duration > 0)
			{
				tween.start(min, max, duration);
				
				// The message key depends on direction: a start above the target, such as 200 down
				// to 50, picks one key, while growth or equal values pick the other.
				if (min > max)
				{
					this.notifyAdmins(sender, this, JsonKeys.strings[0x15b], String.format(JsonKeys.strings[0x15c], max), String.format(JsonKeys.strings[0x15c], min), Long.toString(duration / 1000L));
				}
				else
				{
					this.notifyAdmins(sender, this, JsonKeys.strings[0x15d], String.format(JsonKeys.strings[0x15c], max), String.format(JsonKeys.strings[0x15c], min), Long.toString(duration / 1000L));
				}
			}
			else
			{
				// no duration given: apply the new value at once
				tween.setCurrent(max);
				this.notifyAdmins(sender, this, JsonKeys.strings[0x15e], String.format(JsonKeys.strings[0x15c], max), String.format(JsonKeys.strings[0x15c], min));
			}
		}
		else if (args[0].equals(StringTable5.strings[0x326]))
		{
			if (args.length != 2 && args.length != 3)
			{
				throw new CommandSyntaxException(JsonKeys.strings[0x15f], new Object[0]);
			}
			
			double amount = tween.elapsedFraction();
			// The bounds on the delta keep the sum inside 0 through 6.0E7: with amount 100, an
			// argument of -30 gives 70, and anything below -100 is rejected.
			double min = amount + this.parseDoubleBounded(args[1], -amount, 6.0E7 - amount);
			// Extra seconds are added to the tween's remaining time, so a transition already
			// running keeps a positive duration and is restarted from the current amount even when
			// no time is given.
			long duration = tween.remainingTime() + (args.length > 2 ? this.parseLongBounded(args[2], 0L, Long.MAX_VALUE / 1000L) * 1000L : 0L);
			
			if (duration > 0)
			{
				tween.start(amount, min, duration);
				
				if (amount > min)
				{
					this.notifyAdmins(sender, this, JsonKeys.strings[0x15b], String.format(JsonKeys.strings[0x15c], min), String.format(JsonKeys.strings[0x15c], amount), Long.toString(duration / 1000L));
				}
				else
				{
					this.notifyAdmins(sender, this, JsonKeys.strings[0x15d], String.format(JsonKeys.strings[0x15c], min), String.format(JsonKeys.strings[0x15c], amount), Long.toString(duration / 1000L));
				}
			}
			else
			{
				tween.setCurrent(min);
				this.notifyAdmins(sender, this, JsonKeys.strings[0x15e], String.format(JsonKeys.strings[0x15c], min), String.format(JsonKeys.strings[0x15c], amount));
			}
		}
		else if (args[0].equals(BiomeConstants.strings[0x19d]))
		{
			if (args.length != 3)
			{
				throw new CommandSyntaxException(JsonKeys.strings[0x160], new Object[0]);
			}
			
			Vector3 position = sender.getPosition();
			// relative coordinates are taken from the middle of the sender's block
			double minElapsed = this.parseRelativeDoubleSimple(position.getX() + 0.5, args[1], true);
			double maxElapsed = this.parseRelativeDoubleSimple(position.getZ() + 0.5, args[2], true);
			
			// X goes in as the first bound and Z as the second, in the order the arguments were
			// parsed.
			tween.setRange(minElapsed, maxElapsed);
			this.notifyAdmins(sender, this, JsonKeys.strings[0x161], minElapsed, maxElapsed);
		}
		else if (args[0].equals(StringTable5.strings[0x8]))
		{
			if (args.length < 2)
			{
				throw new CommandSyntaxException(JsonKeys.strings[0x162], new Object[0]);
			}
			else if (args[1].equals(JsonKeys.strings[0x163]))
			{
				if (args.length != 3)
				{
					throw new CommandSyntaxException(JsonKeys.strings[0x164], new Object[0]);
				}
				
				// Only a lower bound of 0.0 is enforced; the old limit is read before setLimit so
				// the message can show both values.
				double minElapsed = this.parseDoubleMin(args[2], 0.0);
				double maxElapsed = tween.getLimit();
				tween.setLimit(minElapsed);
				
				this.notifyAdmins(sender, this, JsonKeys.strings[0x165], String.format(JsonKeys.strings[0x15c], minElapsed), String.format(JsonKeys.strings[0x15c], maxElapsed));
			}
			else if (args[1].equals(JsonKeys.strings[0x166]))
			{
				if (args.length != 3)
				{
					throw new CommandSyntaxException(JsonKeys.strings[0x167], new Object[0]);
				}
				
				double minElapsed = this.parseDoubleMin(args[2], 0.0);
				double maxElapsed = tween.getMinimum();
				tween.setMinimum(minElapsed);
				
				// Unlike the limit branch, both values here are formatted with a pattern from
				// MessageStrings.
				this.notifyAdmins(sender, this, JsonKeys.strings[0x168], String.format(MessageStrings.strings[0xce], minElapsed), String.format(MessageStrings.strings[0xce], maxElapsed));
			}
		}
		else if (args[0].equals(JsonKeys.strings[0x169]))
		{
			if (args.length < 3)
			{
				throw new CommandSyntaxException(JsonKeys.strings[0x16a], new Object[0]);
			}
			
			// The number is parsed before the second word is checked, so an invalid or negative
			// number raises its error even when the second word matches neither option.
			int minElapsed = this.parseIntMin(args[2], 0);
			
			if (args[1].equals(ClientStrings.STRINGS[0x13f]))
			{
				// Three arguments are already guaranteed, so this check only rejects extra
				// trailing arguments.
				if (args.length != 3)
				{
					throw new CommandSyntaxException(JsonKeys.strings[0x16b], new Object[0]);
				}
				
				int maxElapsed = tween.getTarget();
				tween.setTarget(minElapsed);
				this.notifyAdmins(sender, this, JsonKeys.strings[0x16c], minElapsed, maxElapsed);
			}
			else if (args[1].equals(StringTable5.strings[0xf2]))
			{
				if (args.length != 3)
				{
					throw new CommandSyntaxException(JsonKeys.strings[0x16d], new Object[0]);
				}
				
				int maxElapsed = tween.getStage();
				tween.setStage(minElapsed);
				this.notifyAdmins(sender, this, JsonKeys.strings[0x16e], minElapsed, maxElapsed);
			}
		}
		else if (args[0].equals(JsonKeys.strings[0x16f]))
		{
			double amount = tween.elapsedFraction();
			// floorDouble(amount + 0.5) rounds to the nearest integer with halves going up: 2.5
			// gives 3 and 2.4 gives 2.
			sender.setCommandStat(GameRuleKeys.ruleKey, MathUtils.floorDouble(amount + 0.5));
			sender.sendMessage(new FormattedMessage(JsonKeys.strings[0x170], String.format(JsonKeys.strings[0x171], amount)));
		}
		else
		{
			// Unknown first words get the same usage error as an empty argument list.
			throw new CommandSyntaxException(JsonKeys.strings[0x159], new Object[0]);
		}
	}
	
	@Override
	public String getName()
	{
		return JsonKeys.strings[0x158];
	}
	
	@Override
	public int getPermissionLevel()
	{
		return 2;
	}
	
	@Override
	public List findCandidates(CommandSender sender, String[] args, Vector3 pos)
	{
		List candidates = null;
		
		if (args.length == 1)
		{
			// These six words are the ones execute branches on, so the two lists must change
			// together.
			String[] options = new String[6];
			options[0] = StringTable5.strings[0x330];
			options[1] = BiomeConstants.strings[0x19d];
			options[2] = StringTable5.strings[0x8];
			options[3] = JsonKeys.strings[0x169];
			options[4] = StringTable5.strings[0x326];
			options[5] = JsonKeys.strings[0x16f];
			candidates = this.getMatchingStrings(args, options);
		}
		else if (args.length == 2 && args[0].equals(StringTable5.strings[0x8]))
		{
			String[] options = new String[2];
			options[0] = JsonKeys.strings[0x163];
			options[1] = JsonKeys.strings[0x166];
			candidates = this.getMatchingStrings(args, options);
		}
		else if (args.length >= 2 && args.length <= 3 && args[0].equals(BiomeConstants.strings[0x19d]))
		{
			// Suggestions start at argument index 1, covering the two values the range branch
			// parses.
			candidates = this.getHorizontalCoordinateSuggestions(args, 1, pos);
		}
		else if (args.length == 2 && args[0].equals(JsonKeys.strings[0x169]))
		{
			String[] options = new String[2];
			options[0] = ClientStrings.STRINGS[0x13f];
			options[1] = StringTable5.strings[0xf2];
			candidates = this.getMatchingStrings(args, options);
		}
		
		// Null, not an empty list, when no completion applies.
		return candidates;
	}
	
	@Override
	public String describe(CommandSender sender)
	{
		return JsonKeys.strings[0x159];
	}
}
