/*
 * Implements a command that writes or clears a keyed string entry in a slot of a SlotStringStore.
 * The store comes either from a block record found at coordinates or from a single entity chosen
 * by a selector. execute reads args[0] to choose block or entity mode, and the mode fixes where
 * the action word sits (args[4] or args[2]). The action is followed by a slot name and, for one of
 * the two actions, a key and a value. findCandidates mirrors that layout by argument count and
 * mode word, and after a block edit the record at the position is looked up again and marked
 * dirty.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.List;

public class TargetCommand extends CommandBase {

  public SelectorNames selectorNames;
  public ResourceEntry entityNames;
  public KeyFactory2 selectorTypes;

  @Override
  public boolean canRun(String[] args, int index) {
    // True only when args[0] is the entity-mode word (the same table entry execute checks at
    // args[0]) and index is 1, the selector position. The ternary just turns that test into true
    // or false.
    return args.length > 0 && args[0x80 & ~0x2fff].equals(ErrorMessages.STRINGS[0x323c & 0xe3f]) && index == (~0x7edc & 0x7241) ? (0x4307 & ~0x77ee) != 0 : (0x353c & 0x4840) != 0;
  }

  @Override
  public String getName() {
    return ErrorMessages.STRINGS[~0x24c5 & 0x27f];
  }

  @Override
  public void execute(CommandSender sender, String[] args) throws CommandException {
    // With no arguments at all, fails with the same table entry describe() returns and no format
    // arguments.
    if (args.length < (~0x1f84 & 0x805)) {
      throw new CommandSyntaxException(ErrorMessages.STRINGS[0xa3b & 0x163b], new Object[~0x5fbf & 0x4481]);
    } else {
      int blockMode;
      // args[0] picks the mode: this word gives blockMode 0 (entity), the other word gives 1
      // (block), and anything else is a syntax error.
      if (args[0x4022 & 0x14c4].equals(ErrorMessages.STRINGS[0x2bc & 0x1b3c])) {
        blockMode = 0x6863 & 0;
      } else {
        if (!args[0x2b2c & ~0x6faf].equals(CommandStrings.STRINGS[~0x7f94 & 0x246b])) {
          throw new CommandSyntaxException(ErrorMessages.STRINGS[0x263b & 0x3bb], new Object[0x2618 & 0x1080]);
        }

        blockMode = 0x8e3 & 0x351d;
      }

      int actionIndex;
      // Block mode needs at least 5 args (mode, x, y, z, action) and reads the action at args[4].
      // Entity mode needs 3 (mode, selector, action) and reads it at args[2].
      if (blockMode != 0) {
        if (args.length < (0x5d & ~0x4bda)) {
          throw new CommandSyntaxException(ErrorMessages.STRINGS[0xa7f & 0x433d], new Object[~0x79fd & 0x4888]);
        }

        actionIndex = 0x3115 & 0x284;
      } else {
        if (args.length < (0xc03 & 0xf3)) {
          throw new CommandSyntaxException(ErrorMessages.STRINGS[~0x5d81 & 0x5b3e], new Object[~0x3af7 & 0x10c2]);
        }

        actionIndex = ~0x77fd & 0x43af;
      }

      // index now points at the slot name: 5 in block mode, 3 in entity mode.
      int index = actionIndex + 1;
      String action = args[actionIndex];
      if (ButtonTextures.STRINGS[0x4770 & 0x13bb].equals(action)) {
        // The key-value action needs slot, key and value, so index+3 args. index == 5 picks the
        // block-mode message, otherwise the entity-mode one; e.g. entity mode with 5 args fails
        // because 5 < 3 + 3.
        if (args.length < index + (~0x3b7c & 0x306f)) {
          if (index == (0x102f & ~0x53ba)) {
            throw new CommandSyntaxException(ErrorMessages.STRINGS[0x363f & 0x437f], new Object[0x4402 & ~0x7ccb]);
          }

          throw new CommandSyntaxException(ErrorMessages.STRINGS[0x2373 & 0x12c4], new Object[~0x74ed & 0x142d]);
        }
      } else {
        // Any action other than the two known words is rejected here. The clearing action needs
        // only the slot name, so index+1 args are enough.
        if (!FactorStrings.STRINGS[0xdb & 0x28db].equals(action)) {
          throw new CommandSyntaxException(ErrorMessages.STRINGS[~0x7cc0 & 0x2afb], new Object[0x4909 & 0x12]);
        }

        if (args.length < index + (0x5461 & ~0x7f64)) {
          if (index == (0x327 & ~0x7362)) {
            throw new CommandSyntaxException(ErrorMessages.STRINGS[0x66c3 & 0x1271], new Object[~0x1f7e & 0x1c18]);
          }

          throw new CommandSyntaxException(ErrorMessages.STRINGS[0x2a46 & ~0x3cbc], new Object[0x6430 & 0x82]);
        }
      }

      // index moves past the slot name so the key and value reads below land on the next two args.
      // An unknown name makes Slot2.get return null, and the command fails.
      String slotName = args[index++];
      Slot2 slot = Slot2.get(slotName);
      if (slot == null) {
        throw new CommandException(ErrorMessages.STRINGS[0x42cb & 0x3b63], new Object[0xa00 & 0x3449]);
      } else {
        World4 world = sender.getWorld();
        SlotStringStore store;
        if (blockMode != 0) {
          // Coordinates are read starting at args[1]. The record there must be a RelayHolder,
          // whose update() supplies the store, or a ChunkEntityCache, whose getCache() does; no
          // record, or any other type, fails with the position in the message.
          BlockPos pos = parseCoordinates(sender, args, 0x101 & 0x221, (0x461b & 0x2800) != 0);
          RegisteredType match = world.findMatch(pos);
          if (match == null) {
            throw new CommandException(ErrorMessages.STRINGS[0x426e & 0x244], new Object[]{pos.getX(), pos.getY(), pos.getZ()});
          }

          if (match instanceof RelayHolder) {
            RelayHolder holder = (RelayHolder) match;
            store = holder.update();
          } else {
            if (!(match instanceof ChunkEntityCache)) {
              throw new CommandException(ErrorMessages.STRINGS[~0x7cab & 0x72cc], new Object[]{pos.getX(), pos.getY(), pos.getZ()});
            }

            ChunkEntityCache data = (ChunkEntityCache) match;
            store = data.getCache();
          }
        } else {
          // Entity mode resolves the selector in args[1] to exactly one entity and uses that
          // entity's store.
          store = findSingleEntity(sender, args[~0x55e2 & 0x501]).getStore();
        }

        if (ButtonTextures.STRINGS[0x332 & ~0x44cf].equals(action)) {
          String key = args[index++];
          String value = args[index];
          // An empty key or value is refused before anything is written.
          if (key.length() == 0 || value.length() == 0) {
            throw new CommandException(ErrorMessages.STRINGS[~0x78b4 & 0xa47], new Object[~0x3ed5 & 0x81]);
          }

          SlotStringStore.putEntry(store, slot, key, value);
          // Admins are told the slot name, the value and the key, in that order.
          notifyAdmins(sender, this, ErrorMessages.STRINGS[0x247 & 0x124d], new Object[]{slot.getName(), value, key});
        } else if (FactorStrings.STRINGS[0x20db & 0x10db].equals(action)) {
          // The clearing action passes null for both key and value to the same putEntry call.
          SlotStringStore.putEntry(store, slot, (String) null, (String) null);
          notifyAdmins(sender, this, ErrorMessages.STRINGS[0x5256 & ~0x7d39], new Object[]{slot.getName()});
        }

        // Block mode parses the position from args[1] again and marks the matched record dirty
        // once its store has changed. Entity mode skips this step.
        if (blockMode != 0) {
          BlockPos pos = parseCoordinates(sender, args, 0x187 & 1, (4 & ~0x7b04) != 0);
          RegisteredType match = world.findMatch(pos);
          match.markDirty();
        }

      }
    }
  }

  @Override
  public String describe(CommandSender sender) {
    return ErrorMessages.STRINGS[0x223b & 0x4b3b];
  }

  @Override
  public int getPermissionLevel() {
    // Requires permission level 2.
    return 0x1626 & ~0x3ef5;
  }

  @Override
  public List findCandidates(CommandSender sender, String[] args, BlockPos pos) {
    // Suggestions depend on the argument count and the mode word in args[0]. Count 1 offers the
    // two mode words. Entity mode offers selector names at count 2, the two action words at 3,
    // slot names at 4 and, at count 6 (the value position), entity names. Block mode offers
    // coordinates starting at index 1 for counts 2 to 4, actions at 5, slots at 6 and entity names
    // at 8. Any other case returns null.
    return args.length == (0x1c3 & 1) ? getMatchingStrings(args, new String[]{ErrorMessages.STRINGS[0x567d & 0xabc], CommandStrings.STRINGS[0x4eb & 0x16f]}) : (args.length == (0x4587 & ~0x6fbd) && args[0xbc1 & ~0x3fef].equals(ErrorMessages.STRINGS[0x7abf & 0x27c]) ? getMatchingStrings(args, this.getSelectorNames()) : (args.length >= (~0x5e8d & 0x440e) && args.length <= (0x109c & ~0x57fb) && args[~0x7f8c & 0x4408].equals(CommandStrings.STRINGS[0x226b & 0x50eb]) ? this.getCoordinateSuggestions(args, ~0x3dfc & 0x461, pos) : (args.length == (0x4003 & 0x1253) && args[0x18 & 0x5800].equals(ErrorMessages.STRINGS[0x627c & ~0x7d42]) || args.length == (~0x79d8 & 0x2105) && args[0x1210 & 0x2904].equals(CommandStrings.STRINGS[0x6ef & ~0x6e94]) ? getMatchingStrings(args, new String[]{ButtonTextures.STRINGS[~0x7c07 & 0x1334], FactorStrings.STRINGS[0x2edb & ~0x7f20]}) : (args.length == (0x6a4 & 0x404e) && args[0x412 & 0x6161].equals(ErrorMessages.STRINGS[0xa3e & 0x3fc]) || args.length == (~0x7fb9 & 0x5486) && args[0x124 & ~0x377f].equals(CommandStrings.STRINGS[0x516f & ~0x7f04]) ? filterCompletions(args, Slot2.getNames()) : (args.length == (~0x7af9 & 0x223e) && args[0x18aa & ~0x7bbf].equals(ErrorMessages.STRINGS[~0x3982 & 0xbbe]) || args.length == (0x80d & 0x58) && args[0xa04 & 0x2023].equals(CommandStrings.STRINGS[0x6f & ~0x3c84]) ? filterCompletions(args, this.getEntityNames()) : null)))));
  }

  public String[] getSelectorNames() {
    return ServerHolder.getAge().getSelectorNames();
  }

  /**
   * Gathers the keys of the hosts of element 0 from ServerHolder.getAge(), skipping any whose
   * model reports hidden, in the order the host collection yields them.
   */
  public List getEntityNames() {
    Collection entries = ServerHolder.getAge().get(0x4820 & 0x3152).getHostList().getHosts();
    List names = Lists.newArrayList();

    for (SettingEntry entry : (Collection<SettingEntry>) entries) {
      if (!entry.getModel().isHidden()) {
        names.add(entry.getKey());
      }
    }

    return names;
  }

}
