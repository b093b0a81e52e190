/*
 * Applies a registry entry at a level to the item held by the player named in the first argument.
 * Execution resolves the entry from a non-negative number or a name, then checks the held item,
 * whether the entry can interact with it, the level range and compatibility with entries already
 * in the item's tag list. Only then does it call setItemDamage and notify operators.
 * AFFECTED_ITEMS is sent as 0 first and as 1 only on success.
 */
package unnamed;

import java.util.List;

public class BindCommand extends CommandBase {
  public BindingSource bindSource;
  
  public IntFormatter bindTarget;
  
  public String[] getDefaultNames() {
    return ServerHolder.getInstance().getPlayerNames();
  }
  
  @Override
  public boolean canRun(String[] args, int ndx) {
    // The constant AND is nonzero, so index 0 yields true and every other index yields false.
    return (ndx == 0) ? ((0x3831 & 0x7B7F) != 0) : false;
  }
  
  @Override
  public String describe(CommandSender icommandsender) {
    return Messages.STRINGS[0x3E9];
  }
  
  @Override
  public int getPermissionLevel() {
    // Evaluates to 2 (0x2F7F XOR 0x2F7D).
    return 0x2F7F ^ 0x2F7D;
  }
  
  @Override
  public String getName() {
    return Messages.STRINGS[0x3E8];
  }
  
  @Override
  public List findCandidates(CommandSender icommandsender, String[] args, BlockPos blockpos) {
    // A third or later argument gets null, meaning no candidates.
    return (args.length == 1) ? getMatchingStrings(args, this.getDefaultNames()) : ((args.length == 2) ? getMatchingStrings(args, RegistryEntry.getEntries()) : null);
  }
  
  @Override
  public void execute(CommandSender sender, String[] args) throws FormattedException2 {
    // Player and entry are required, and the level is optional with a default of 1.
    if (args.length < 2)
      throw new CommandSyntaxException(Messages.STRINGS[0x3E9], new Object[0]); 
    Player2 entityPlayer = parseBoolean(sender, args[0]);
    sender.sendPacket(Slot2.AFFECTED_ITEMS, 0);
    int n;
    try {
      // A negative value such as "-1" fails here and goes to the name lookup, which rethrows this
      // error if no entry has that name.
      n = parseIntMin(args[1], 0);
    } catch (LocalizedException t) {
      // not a number: fall back to a lookup by name
      RegistryEntry damageItem = RegistryEntry.getByName(args[1]);
      if (damageItem == null)
        throw t; 
      n = damageItem.id;
    } 
    int n2 = 1;
    EffectInstance itemStack = entityPlayer.getHeldItem();
    if (itemStack == null)
      throw new FormattedException2(Messages.STRINGS[0x3EA], new Object[0]); 
    // Both the numeric path and the name path end in this lookup, so they share the existence
    // check.
    RegistryEntry damageItem = RegistryEntry.getByNameOrId(n);
    if (damageItem == null)
      throw new LocalizedException(Messages.STRINGS[0x3EB], new Object[] { n }); 
    if (!damageItem.canInteract(itemStack))
      throw new FormattedException2(Messages.STRINGS[0x3EC], new Object[0]); 
    if (args.length >= 3)
      n2 = parseIntBounded(args[2], damageItem.getMinLevel(), damageItem.getMaxLevel()); 
    if (itemStack.hasTag()) {
      ListTag entries = itemStack.getTagList();
      if (entries != null)
        for (int i = 0; i < entries.size(); i++) {
          // Existing ids that resolve to no entry are skipped rather than rejected.
          short entryId = entries.getCompound(i).getShort(Messages.STRINGS[0x242]);
          if (RegistryEntry.getByNameOrId(entryId) != null) {
            RegistryEntry existing = RegistryEntry.getByNameOrId(entryId);
            // Any incompatible existing entry aborts before the item changes, and the message
            // shows the new entry at the requested level and the old one at its stored level.
            if (!existing.isCompatibleWith(damageItem))
              throw new FormattedException2(Messages.STRINGS[0x3ED], new Object[] { damageItem.getDisplayName(n2), existing.getDisplayName(entries.getCompound(i).getShort(Messages.STRINGS[0x24F])) }); 
          } 
        }  
    } 
    itemStack.setItemDamage(damageItem, n2);
    notifyOperators(sender, this, Messages.STRINGS[0x3EE], new Object[0]);
    sender.sendPacket(Slot2.AFFECTED_ITEMS, 1);
  }
}
