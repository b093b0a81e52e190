/*
 * Places a block at parsed coordinates, with optional metadata, a mode word and tag text for the
 * block's entity. Arguments are x, y, z and the block name (at least four), then metadata at index
 * 4, the mode at index 5 and tag text joined from index 6 onward. The affected-blocks stat is
 * reset to 0 first and set to 1 only after a successful placement, so any thrown error leaves it
 * at 0. Tab completion suggests coordinates for the first three arguments, block names for the
 * fourth and three fixed words for the sixth.
 */
package unnamed;

import java.util.List;

public class SetBlockDataCommand extends CommandBase {
   public ProxyAuthenticator nbtParser;
   public Layout nbtTagHandler;
   public KeyedRegistry nbtSerializer;
   public InfoCallable commandDispatcher;

   @Override
   public int getPermissionLevel() {
      // Requires permission level 2.
      return 0x6242 & 0x96;
   }

   @Override
   public String getName() {
      return CommandMessages.STRINGS[0x5ef & 0x1cf];
   }

   @Override
   public String describe(CommandSender sender) {
      return CommandMessages.STRINGS[0x3f0 & 0x69da];
   }

   @Override
   public void execute(CommandSender sender, String[] args) throws FormattedException2 {
      // Fewer than four arguments throws the usage error.
      if (args.length < (~0x47e3 & 0x43c4)) {
         throw new FormattedException3(CommandMessages.STRINGS[0x1d4 & ~0x3a27], new Object[0x1006 & ~0x72fe]);
      } else {
         sender.setCommandStat(GameRuleKeys.AFFECTED_BLOCKS, 0x288 & 0x1813);
         Vector3 pos = new Vector3(parseCoordinates(sender, args, 0x4c92 & 0, (0x6254 & ~0x7b7f) != 0));
         Block block = CommandBase.getBlockByName(sender, args[0x1023 & 0x4d03]);
         int meta = ~0x4eee & 0xe2;
         if (args.length >= (0x7a07 & 0x165)) {
            // Metadata comes from index 4 and is bounded to 0..15; without a fifth argument it
            // stays 0.
            meta = parseIntBounded(args[0x5034 & ~0x73ba], ~0x73fe & 0x23e6, 0x254f & ~0x6f70);
         }

         World4 world = sender.H_();
         // An unloaded position fails before anything in the world is changed.
         if (!world.isLoaded(pos)) {
            throw new FormattedException2(CommandMessages.STRINGS[0x1f3 & ~0x762e], new Object[0x3408 & 0x35]);
         } else {
            CompoundTag tag = new CompoundTag();
            int tagParsed = 0x83 & 0x6434;
            // The tag is parsed only when there are at least seven arguments and the block has an
            // entity. tagParsed becomes 1 only on a successful parse, and a parse error is
            // rethrown carrying its message.
            if (args.length >= (0x520f & ~0x5ea8) && block.hasBlockEntity()) {
               String tagText = asChatComponentsFrom(sender, args, ~0x32d9 & 0x300e).getUnformattedText();

               try {
                  tag = ValueParser.parseRoot(tagText);
                  tagParsed = 0x400f & 0x1281;
               } catch (ConfigException e) {
                  throw new FormattedException2(SplitPatterns.STRINGS[0x3ff & ~0x4c21], new Object[]{e.getMessage()});
               }
            }

            if (args.length >= (0x16 & ~0x37b0)) {
               // If the mode at index 5 matches the first mode string, the existing block is
               // broken first. If the new block is SecondaryBlocks, that break is the whole
               // result, and the command notifies and returns without a stat update.
               if (args[0x4b05 & 0x242d].equals(MessageStrings.STRINGS[0x6bac & ~0x7843])) {
                  world.breakBlock(pos, (0x1a1 & 0x620f) != 0);
                  if (block == StringTable3.SecondaryBlocks) {
                     notifyAdmins(sender, this, CommandMessages.STRINGS[0x1d2 & ~0x480d], new Object[0x400 & 0x1304]);
                     return;
                  }
               } else if (args[0x81d & 0x3007].equals(MessageStrings.STRINGS[~0x7c12 & 0x43ad]) && !world.isEmpty(pos)) {
                  throw new FormattedException2(CommandMessages.STRINGS[0xdd3 & ~0x6e08], new Object[0x250 & 0x1484]);
               }
            }

            // An existing block entity is cleared if it is ChunkData. The position is then set to
            // SecondaryBlocks' default state before the new state is written.
            RegisteredType oldEntity = world.getBlockEntity(pos);
            if (oldEntity != null) {
               if (oldEntity instanceof ChunkData) {
                  ((ChunkData)oldEntity).clear();
               }

               world.setBlockState(pos, StringTable3.SecondaryBlocks.getDefaultState(), block == StringTable3.SecondaryBlocks ? ~0x7abd & 0x2232 : 0x42c & 0x12c4);
            }

            BlockState state = block.getStateForMeta(meta);
            // A false result from setBlockState throws the failure message and skips the tag and
            // the notifications.
            if (!world.setBlockState(pos, state, ~0x7709 & 0x740a)) {
               throw new FormattedException2(CommandMessages.STRINGS[0x41db & 0x35d3], new Object[0x122 & 0x7a1c]);
            } else {
               if (tagParsed != 0) {
                  RegisteredType newEntity = world.getBlockEntity(pos);
                  if (newEntity != null) {
                     // The position keys are overwritten with the target coordinates before
                     // readData. The tag therefore always carries this position, whatever
                     // coordinates the tag text held.
                     tag.setInt(KeyStrings.STRINGS[0x104f & 0x66b], pos.getX());
                     tag.setInt(KeyStrings.STRINGS[~0x3304 & 0xfb], pos.getY());
                     tag.setInt(KeyStrings.STRINGS[0x8fe & 0x2fd], pos.getZ());
                     newEntity.readData(tag);
                  }
               }

               world.notifyBlockUpdate(pos, state.getBlock());
               sender.setCommandStat(GameRuleKeys.AFFECTED_BLOCKS, ~0x7dfe & 0x1031);
               notifyAdmins(sender, this, CommandMessages.STRINGS[0x51fb & 0x1d6], new Object[0x4091 & 0x840]);
            }
         }
      }
   }

   @Override
   public List findCandidates(CommandSender sender, String[] args, Vector3 pos) {
      List result;
      // One to three arguments get coordinate suggestions, exactly four get registered block
      // names, exactly six get three fixed words, and any other count returns null.
      if (args.length > 0 && args.length <= (0x405b & 0xc07)) {
         result = getCoordinateSuggestions(args, 0x40 & 0x1120, pos);
      } else if (args.length == (0x54 & ~0x3fd3)) {
         result = filterCompletions(args, Block.REGISTRY.getKeys());
      } else if (args.length == (0x886 & 0x407)) {
         String[] options = new String[0x803 & 0x201f];
         options[0x1080 & 0xc00] = KeyStrings.STRINGS[0x53a7 & 0x707];
         options[0x7c85 & ~0x7fde] = MessageStrings.STRINGS[~0x4051 & 0x3ac];
         options[0x21a7 & 0x5242] = MessageStrings.STRINGS[0x1bbd & 0x7af];
         result = getMatchingStrings(args, options);
      } else {
         result = null;
      }

      return result;
   }
}
