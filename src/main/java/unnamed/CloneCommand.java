/*
 * Copies a box of blocks to another place in the world and offers tab completion for its
 * arguments. execute reads three coordinate triples (two source corners, one destination corner)
 * plus optional mode words. It then checks size, height, loading and overlap, and scans the source
 * into three lists of SoundTask entries. Next it optionally blanks the source, fills the
 * destination with StringTable3.PRIMARY, places the saved states and restores block entity data.
 * Finally it notifies neighbours, copies pending world entries by the same offset and reports how
 * many blocks were placed.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.LinkedList;
import java.util.List;

public class CloneCommand extends CommandBase {
   public SourceMarker sourceStart;
   public TimedState sourceEnd;
   public DragEvent destination;
   public FadingEntityRenderer mode;
   public BufferRenderer filterBlock;
   public ValueHolder filterTarget;

   /**
    * Returns the same table entry that execute throws as its usage error when arguments are
    * missing.
    */
   @Override
   public String describe(CommandSender sender) {
      return ClientStrings.STRINGS[766];
   }

   @Override
   public String getName() {
      return ClientStrings.STRINGS[765];
   }

   @Override
   public int getPermissionLevel() {
      return 2;
   }

   @Override
   public List findCandidates(CommandSender sender, String[] args, Vector3 pos) {
      List result;
      // Arguments come in groups of three coordinates, and the group the cursor is in picks the
      // start index. For example, five arguments fall in the second group, so suggestions start at
      // index 3.
      if(args.length > 0 && args.length <= 3) {
         result = getCoordinateSuggestions(args, 0, pos);
      } else if(args.length > 3 && args.length <= 6) {
         result = getCoordinateSuggestions(args, 3, pos);
      } else if(args.length > 6 && args.length <= 9) {
         result = getCoordinateSuggestions(args, 6, pos);
      } else if(args.length == 10) {
         String[] options = new String[3];
         options[0] = ClientStrings.STRINGS[775];
         options[1] = ClientStrings.STRINGS[770];
         options[2] = ClientStrings.STRINGS[771];
         result = getMatchingStrings(args, options);
      } else if(args.length == 11) {
         String[] options = new String[3];
         options[0] = ClientStrings.STRINGS[776];
         options[1] = ClientStrings.STRINGS[768];
         options[2] = ClientStrings.STRINGS[175];
         result = getMatchingStrings(args, options);
      } else {
         // Only a twelfth argument after the mode word at entry 771 gets block-name suggestions;
         // any other count yields null.
         result = args.length == 12 && ClientStrings.STRINGS[771].equals(args[9])?getMatchingStrings(args, Block.MODES.getNames()):null;
      }

      return result;
   }

   @Override
   public void execute(CommandSender sender, String[] args) {
      try {
         // Nine arguments are the minimum: two source corners and a destination corner.
         if(args.length < 9) {
            throw new FormattedException3(ClientStrings.STRINGS[766], new Object[0]);
         } else {
            // The result is reset to 0 up front, so any exception below leaves it at 0.
            sender.setCommandResult(GameRuleKeys.COMMAND_RESULT, 0);
            Vector3 startPos = parseCoordinates(sender, args, 0, false);
            Vector3 endPos = parseCoordinates(sender, args, 3, false);
            Vector3 destPos = parseCoordinates(sender, args, 6, false);
            BoundingBox srcBox = new BoundingBox(startPos, endPos);
            // The destination box is built from destPos and destPos shifted by the source box's
            // size vector, so both boxes share an extent.
            BoundingBox dstBox = new BoundingBox(destPos, destPos.add2(srcBox.getSizeVector()));
            // A 10x10x10 source gives 1000 and passes; a 33x32x32 source gives 33792, which
            // exceeds 32768 and is reported with both numbers.
            int volume = srcBox.getSizeZ() * srcBox.getSizeX() * srcBox.getSizeY();
            if(volume > 32768) {
               throw new FormattedException2(ClientStrings.STRINGS[767], new Object[]{Integer.valueOf(volume), Integer.valueOf(32768)});
            } else {
               int clearSource = 0;
               Block filter = null;
               int filterMask = -1;
               // Overlapping boxes are accepted only when args[10] is entry 768 or 175; otherwise
               // the else branch at the end throws entry 769.
               if(args.length >= 11 && (args[10].equals(ClientStrings.STRINGS[768]) || args[10].equals(ClientStrings.STRINGS[175])) || !srcBox.intersects(dstBox)) {
                  // Entry 175 also allows overlap, and it additionally clears the source after
                  // copying.
                  if(args.length >= 11 && args[10].equals(ClientStrings.STRINGS[175])) {
                     clearSource = 1;
                  }

                  // Both boxes must stay within y 0 to 255, and the check runs before any world
                  // access.
                  if(srcBox.minY < 0 || srcBox.maxY >= 256 || dstBox.minY < 0 || dstBox.maxY >= 256) {
                     throw new FormattedException2(ClientStrings.STRINGS[774], new Object[0]);
                  }

                  World4 world = sender.getWorld();
                  if(!world.isAreaLoaded(srcBox) || !world.isAreaLoaded(dstBox)) {
                     throw new FormattedException2(ClientStrings.STRINGS[774], new Object[0]);
                  }

                  int skipSecondary = 0;
                  // Mode word 770 skips source blocks of type StringTable3.SecondaryBlocks. Mode
                  // word 771 requires a block name in args[11] and may add an index from 0 to 15
                  // in args[12]; a filterMask of -1 matches any index.
                  if(args.length >= 10) {
                     if(args[9].equals(ClientStrings.STRINGS[770])) {
                        skipSecondary = 1;
                     } else if(args[9].equals(ClientStrings.STRINGS[771])) {
                        if(args.length < 12) {
                           throw new FormattedException3(ClientStrings.STRINGS[766], new Object[0]);
                        }

                        filter = this.getBlockByName(sender, args[11]);
                        if(args.length >= 13) {
                           filterMask = this.getIntBounded(args[12], 0, 15);
                        }
                     }
                  }

                  // Entries with a block entity go to entityUpdates, empty or solid types go to
                  // blockUpdates, and all others go to deferredDoors. degenerateDoors records
                  // source positions, with deferred ones placed at the front so they are cleared
                  // first.
                  List<SoundTask> deferredDoors = Lists.newArrayList();
                  List<SoundTask> blockUpdates = Lists.newArrayList();
                  List<SoundTask> entityUpdates = Lists.newArrayList();
                  LinkedList<Vector3> degenerateDoors = Lists.newLinkedList();
                  // For example, a source min of (0,64,0) and a destination min of (10,64,5) give
                  // an offset of (10,0,5), which is added to every scanned position.
                  Vector3 offset = new Vector3(dstBox.minX - srcBox.minX, dstBox.minY - srcBox.minY, dstBox.minZ - srcBox.minZ);

                  for(int z = srcBox.minZ; z <= srcBox.maxZ; ++z) {
                     for(int y = srcBox.minY; y <= srcBox.maxY; ++y) {
                        for(int x = srcBox.minX; x <= srcBox.maxX; ++x) {
                           Vector3 ctxPos = new Vector3(x, y, z);
                           Vector3 serverPos = ctxPos.add2(offset);
                           BlockState contextState = world.getBlockState(ctxPos);
                           // A block is taken unless skipping applies and its type is
                           // SecondaryBlocks. When a filter is set, the type must equal it, and if
                           // filterMask is 0 or more, the state's index within its type must equal
                           // filterMask.
                           if((skipSecondary == 0 || contextState.getSideType() != StringTable3.SecondaryBlocks) && (filter == null || contextState.getSideType() == filter && (filterMask < 0 || contextState.getSideType().indexOf(contextState) == filterMask))) {
                              RegisteredType blockEntity = world.getBlockEntity(ctxPos);
                              if(blockEntity != null) {
                                 // The block entity state is saved into a new tag now, before any
                                 // later step overwrites the source or destination.
                                 CompoundTag listener = new CompoundTag();
                                 blockEntity.saveState(listener);
                                 entityUpdates.add(new SoundTask(serverPos, contextState, listener));
                                 degenerateDoors.addLast(ctxPos);
                              } else if(contextState.getSideType().isEmpty() || contextState.getSideType().isSolid()) {
                                 blockUpdates.add(new SoundTask(serverPos, contextState, (CompoundTag) null));
                                 degenerateDoors.addLast(ctxPos);
                              } else {
                                 deferredDoors.add(new SoundTask(serverPos, contextState, (CompoundTag) null));
                                 degenerateDoors.addFirst(ctxPos);
                              }
                           }
                        }
                     }
                  }

                  // clear the source area before the copy is placed
                  if(clearSource != 0) {
                     // ChunkData block entities are marked dirty before replacement. Each position
                     // is first set to BARRIER with flag 2 and then, in a second pass, to
                     // SecondaryBlocks with flag 3.
                     for(Vector3 sourcePos : degenerateDoors) {
                        RegisteredType blockEntity = world.getBlockEntity(sourcePos);
                        if(blockEntity instanceof ChunkData) {
                           ((ChunkData) blockEntity).markDirty();
                        }

                        world.setBlockState(sourcePos, Blocks.BARRIER.get(), 2);
                     }

                     for(Vector3 sourcePos : degenerateDoors) {
                        world.setBlockState(sourcePos, StringTable3.SecondaryBlocks.get(), 3);
                     }
                  }

                  // Placement order is blockUpdates, then entityUpdates, then deferredDoors. The
                  // reversed view used for clearing and neighbour updates handles deferred entries
                  // first.
                  List<SoundTask> allUpdates = Lists.newArrayList();
                  allUpdates.addAll(blockUpdates);
                  allUpdates.addAll(entityUpdates);
                  allUpdates.addAll(deferredDoors);
                  List<SoundTask> reversedUpdates = Lists.reverse(allUpdates);

                  for(SoundTask entry : reversedUpdates) {
                     RegisteredType blockEntity = world.getBlockEntity(entry.context);
                     if(blockEntity instanceof ChunkData) {
                        ((ChunkData) blockEntity).markDirty();
                     }

                     // Every destination position is first overwritten with PRIMARY, so the later
                     // placement starts from a uniform state.
                     world.setBlockState(entry.context, StringTable3.PRIMARY.get(), 2);
                  }

                  int placedCount = 0;

                  for(SoundTask entry : allUpdates) {
                     // Only calls where setBlockState returns true are counted, so unchanged
                     // positions do not add to placedCount.
                     if(world.setBlockState(entry.context, entry.source, 2)) {
                        ++placedCount;
                     }
                  }

                  // restore the saved block entity data at the new coordinates
                  for(SoundTask entry : entityUpdates) {
                     // The saved tag gets the destination coordinates under three keys before
                     // readData, so the restored block entity takes its new position rather than
                     // the source one.
                     RegisteredType blockEntity = world.getBlockEntity(entry.context);
                     if(entry.listener != null && blockEntity != null) {
                        entry.listener.putInt(ClientStrings.STRINGS[75], entry.context.getX());
                        entry.listener.putInt(ClientStrings.STRINGS[251], entry.context.getY());
                        entry.listener.putInt(ClientStrings.STRINGS[252], entry.context.getZ());
                        blockEntity.readData(entry.listener);
                        blockEntity.refresh();
                     }

                     world.setBlockState(entry.context, entry.source, 2);
                  }

                  for(SoundTask entry : reversedUpdates) {
                     // Neighbours are notified only after every block and block entity is in
                     // place, in reverse placement order.
                     world.notifyNeighbors(entry.context, entry.source.getSideType());
                  }

                  // Entries whose position lies inside srcBox are added again at the offset
                  // position, with their order value made relative to world.getTotalTime().
                  List pendingTicks = world.getEntitiesIn(srcBox, false);
                  if(pendingTicks != null) {
                     for(ItemKey data : (List<ItemKey>) pendingTicks) {
                        if(srcBox.contains(data.name)) {
                           world.placeItem(data.name.add2(offset), data.getValue(), (int)(data.order - world.getTotalTime()), data.index);
                        }
                     }
                  }

                  // If nothing was placed, entry 772 is thrown, and the result stays at the 0 set
                  // earlier.
                  if(placedCount <= 0) {
                     throw new FormattedException2(ClientStrings.STRINGS[772], new Object[0]);
                  }

                  sender.setCommandResult(GameRuleKeys.COMMAND_RESULT, placedCount);
                  notifyAdmins(sender, this, ClientStrings.STRINGS[773], new Object[]{Integer.valueOf(placedCount)});
               } else {
                  throw new FormattedException2(ClientStrings.STRINGS[769], new Object[0]);
               }
            }
         }
      } catch (Throwable thrown) {
         // Any throwable from the body, checked or not, leaves unchanged through rethrow.
         throw rethrow(thrown);
      }
   }

   // rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable propagates as is. The
      // RuntimeException return type lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
