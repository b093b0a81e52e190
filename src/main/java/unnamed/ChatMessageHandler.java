/*
 * Turns one item into a new filled map when it is right-clicked. A fresh data id from the world
 * becomes the map's damage value, and the map state is stored under a fixed prefix plus that id.
 * The state is centred on the player's x and z at scale level 0 and tagged with the current
 * dimension id, then marked dirty.
 */
package unnamed;

public class ChatMessageHandler extends DataItem {
    public RenderPassWrapper sender;
    public SmokeParticle2 recipient;
    public ChunkReader messageText;
    public ResultSlot channel;
    public ConnectTask2 component;

    public ChatMessageHandler() {
        setCategory(DropTypes.MISC);
    }

    @Override
    public EffectInstance onRightClick(EffectInstance stack, World4 world, Player2 player) {
        EffectInstance mapStack = new EffectInstance(Items.FILLED_MAP, 1, world.nextDataId(MessageStrings.STRINGS[800]));
        String s = MessageStrings.STRINGS[984] + mapStack.getDamage();
        Context5 mapState = new Context5(s);
        world.storeData(s, mapState);
        mapState.level = (byte) 0;
        mapState.centerOn(player.posX, player.posZ, mapState.level);
        mapState.blockId = (byte) world.provider.getDimensionId();
        mapState.markDirty();
        stack.count -= 1;

        // If that was the last item, the map takes its place in the hand. Otherwise a copy goes
        // into the inventory, or the map is dropped when the inventory can't take it.
        if (stack.count <= 0) {
            return mapStack;
        } else {
            if (!player.inventory.addStack(mapStack.copy())) {
                player.dropItem(mapStack, false);
            }

            player.addStat(EntryRegistry.entriesD[ActionBase.getId(this)]);
            return stack;
        }
    }
}
