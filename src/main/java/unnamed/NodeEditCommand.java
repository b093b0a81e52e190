/*
 * Grants or revokes index entries for a player. Arguments are an action word, an entry key and an
 * optional player. One special key acts on every registry entry. For a DependencyNode, a grant
 * first unlocks its missing next-chain, farthest first, and a revoke first removes matching nodes
 * whose chain leads back to it. Failures are rethrown unchecked.
 */
package unnamed;

import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;

import java.util.List;

public class NodeEditCommand extends CommandBase {
	public ScreenOpenRequest sourceSelector;
	public AnimationModeMap targetSelector;
	public InterpolatedPose nodeSink;
	
	@Override
	public void execute(CommandSender sender, String[] string) {
		try {
			if (string.length < 2) {
				throw new CommandSyntaxException(JsonKeys.strings[117], new Object[0]);
			} else {
				IndexElement entry = EntryRegistry.getEntryByKey(string[1]);
				// An unknown key is accepted only when it equals the special word, which leaves
				// entry null and selects the all-entries path.
				if (entry == null && !string[1].equals(ClientStrings.STRINGS[287])) {
					throw new FormattedException2(JsonKeys.strings[118], new Object[] {string[1]});
				} else {
					// A third argument names the target player; without it, the sender must be the
					// player.
					Animal player = (Animal) (string.length >= 3 ? getPlayerByNameOrId(sender, string[2]) : asPlayer(sender));
					// If the action matches neither word, nothing is changed and no error is
					// raised.
					boolean grant = string[0].equalsIgnoreCase(JsonKeys.strings[119]);
					boolean revoke = string[0].equalsIgnoreCase(StringTable5.strings[627]);
					if (grant || revoke) {
						if (entry == null) {
							if (grant) {
								for (DependencyNode node : (List<DependencyNode>) ItemRegistry3.allEntries)
									player.grantStat(node);
								notifyAdmins(sender, this, JsonKeys.strings[120], new Object[] { player.describe() });
							} else if (revoke) {
								// Revocation walks the registry in reverse, the opposite of the
								// grant order.
								for (DependencyNode node : (List<DependencyNode>) Lists.reverse(ItemRegistry3.allEntries))
									player.revokeStat(node);
								notifyAdmins(sender, this, JsonKeys.strings[121], new Object[] { player.describe() });
							}
						} else {
							if (entry instanceof DependencyNode) {
								DependencyNode node = (DependencyNode) entry;
								if (grant) {
									// Granting a node that is already unlocked throws, so nothing
									// is granted.
									if (player.getStats().hasUnlocked(node)) {
										throw new FormattedException2(JsonKeys.strings[122], new Object[] {
												player.describe(), entry.getKey() });
									}
									List<DependencyNode> parents = Lists.newArrayList();
									for(; node.next != null && !player.getStats()
											.hasUnlocked(node.next); node = node.next) {
										parents.add(node.next);
									}
									for (DependencyNode parent : Lists.reverse(parents)) {
										player.grantStat(parent);
									}
								} else if (revoke) {
									// Revoking a node the player does not have throws before
									// anything changes.
									if (!player.getStats().hasUnlocked(node)) {
										throw new FormattedException2(JsonKeys.strings[123], new Object[] {
												player.describe(), entry.getKey() });
									}
									List<DependencyNode> matches = Lists.newArrayList(
											Iterators.filter(ItemRegistry3.allEntries.iterator(),
													new EntityFilter(this, player, entry)));
									List<DependencyNode> toRevoke = Lists.newArrayList(matches);
									for (DependencyNode candidate : matches) {
										boolean reachesEntry = false;
										for (DependencyNode cursor = candidate;
												cursor != null; cursor = cursor.next) {
											if (cursor == entry) {
												reachesEntry = true;
											}
										}
										// Candidates whose next-chain never reaches entry are
										// dropped, so only nodes that lead back to entry are
										// revoked.
										if (!reachesEntry) {
											for (DependencyNode cursor = candidate;
													cursor != null; cursor = cursor.next) {
												toRevoke.remove(candidate);
											}
										}
									}
									for (DependencyNode candidate : toRevoke) {
										player.revokeStat(candidate);
									}
								}
							}
							// Non-DependencyNode entries reach only this step, with no chain
							// handling.
							if (grant) {
								player.grantStat(entry);
								notifyAdmins(sender, this, JsonKeys.strings[124],
										new Object[] { player.describe(), entry.getKey() });
							} else if (revoke) {
								player.revokeStat(entry);
								notifyAdmins(sender, this, JsonKeys.strings[125],
										new Object[] { entry.getKey(), player.describe() });
							}
						}
					}
				}
			}
		} catch (Throwable thrown) {
			// Every throwable, checked command exceptions included, leaves as it is through the
			// unchecked helper.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public String getName() {
		return ChatStrings.STRINGS[690];
	}

	@Override
	public String describe(CommandSender sender) {
		return JsonKeys.strings[117];
	}

	@Override
	public int getPermissionLevel() {
		return 2;
	}

	@Override
	public List findCandidates(CommandSender sender, String[] string, BlockPos bp) {
		// Completion depends on position: action words first, then entry ids, then online player
		// names; any later position returns null.
		if (string.length == 1) {
			return filterCompletions(string, new String[] { JsonKeys.strings[119], StringTable5.strings[627] });
		} else if (string.length == 2) {
			List<String> names = Lists.newArrayList();
			for (IndexElement entry : (List<IndexElement>) EntryRegistry.entries)
				names.add(entry.statId);
			return filterCompletions(string, names);
		} else {
			return string.length == 3 ? filterCompletions(string,
					ServerHolder.getInstance().getPlayerNames()) : null;
		}
	}

	@Override
	public boolean canRun(String[] string, int i) {
		// Returns true only when i is 2.
		return i == 2 ? true : false;
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
