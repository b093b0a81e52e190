package unnamed;

/**
 * The client's controller (PlayerGameMode, the game type) with the block and entity interaction
 * steps, each sent to the server as the protocol has them: a click on a block starts breaking it
 * (in creative mode it goes at once), holding the click on it breaks it by the block's hardness,
 * an attack and a use on an entity, the held item used in the air and on a block's face. The
 * screen-texture tracker (CollisionTracker) is the controller the client makes.
 */
public class ClientInteractionController extends PlayerGameMode {
    public ParticleApi client;
    /** The block being broken, how far it has got (0 to 1), and the ticks before the next block may be hit. */
    public BlockPos currentBlock;
    public float curBlockDamage;
    public int blockHitDelay;
    public boolean isHittingBlock;

    public ClientInteractionController(ParticleApi client, PlayerConnection connection) {
        this.client = client;
    }

    public void send(Codec packet) {
        this.client.networkHandler.sendPacket(packet);
    }

    public static BiomeFilter face(Direction side) {
        return BiomeFilter.VALUES[side.getIndex()];
    }

    /** A click on the block's face: breaking starts (creative: the block goes at once). */
    public boolean checkHit(Vector3 pos, Direction side) {
        // an adventure player and a spectator break no block
        if (this.isHittingBlock && pos.equals(this.currentBlock) || !this.client.player.abilities.mayEdit) {
            return false;
        }
        if (this.isHittingBlock) {
            this.send(new ContainerPacket(Window.ABORT_DESTROY_BLOCK, this.currentBlock, face(side)));
        }
        this.send(new ContainerPacket(Window.START_DESTROY_BLOCK, pos, face(side)));
        if (this.isCreativeMode()) {
            this.blockHitDelay = 5;
            this.destroyBlock(pos);
            return true;
        }
        this.currentBlock = pos;
        this.curBlockDamage = 0.0F;
        this.isHittingBlock = true;
        if (this.getDamagePerTick(pos) >= 1.0F) {
            this.send(new ContainerPacket(Window.STOP_DESTROY_BLOCK, pos, face(side)));
            this.destroyBlock(pos);
        }
        return true;
    }

    /** The click held on the block: it breaks once its damage reaches one. */
    public boolean checkPos(Vector3 pos, Direction side) {
        if (this.blockHitDelay > 0) {
            --this.blockHitDelay;
            return true;
        }
        if (this.isCreativeMode() || !this.isHittingBlock || !pos.equals(this.currentBlock)) {
            return this.checkHit(pos, side);
        }
        this.curBlockDamage += this.getDamagePerTick(pos);
        this.showDamage(pos, (int) (this.curBlockDamage * 10.0F) - 1);
        if (this.curBlockDamage >= 1.0F) {
            this.send(new ContainerPacket(Window.STOP_DESTROY_BLOCK, pos, face(side)));
            this.destroyBlock(pos);
            this.blockHitDelay = 5;
        }
        return true;
    }

    /** How much of the block one tick of breaking takes (0 for a block that cannot be broken): a block the held item cannot harvest (stone by hand) takes over three times as long. */
    public float getDamagePerTick(BlockPos pos) {
        Block block = this.client.world.getBlockState(pos).getBlock();
        float hardness = block.getBlockHardness(this.client.world, pos);
        EffectInstance held = this.client.player.getEffect();
        boolean harvests = !block.getMaterial().isToolRequired() || held != null && held.getItem().canMove(block);
        return hardness < 0.0F ? 0.0F : hardness == 0.0F ? 1.0F : this.client.player.getDigSpeed(block) / hardness / (harvests ? 30.0F : 100.0F);
    }

    /** The player's own cracks in the block (stage 0 to 9, -1 none) go to the world's listeners, the world renderer drawing them. */
    public void showDamage(BlockPos pos, int stage) {
        for (EventSink listener : this.client.world.listeners) {
            listener.onBlockBreakStage(this.client.player.entityId, new Vector3(pos), stage);
        }
    }

    /** The block goes on the client as the server breaks it too. */
    public void destroyBlock(BlockPos pos) {
        this.showDamage(pos, -1);
        // its own break's sound and pieces (the server tells only the other players of it)
        this.client.world.playEvent(null, 2001, pos, Block.getStateId(this.client.world.getBlockState(pos)));
        this.client.world.setBlockState(pos, Blocks.AIR.getDefaultState(), 3);
        this.isHittingBlock = false;
        this.currentBlock = null;
        this.curBlockDamage = 0.0F;
    }

    /** The click let go (or a screen opened): the server hears breaking stopped. */
    public void resetBlockRemoving() {
        if (this.isHittingBlock) {
            this.send(new ContainerPacket(Window.ABORT_DESTROY_BLOCK, this.currentBlock, BiomeFilter.DOWN));
            this.showDamage(this.currentBlock, -1);
            this.isHittingBlock = false;
            this.curBlockDamage = 0.0F;
        }
    }

    /** The number of the last window click sent, which the server's answer names. */
    public short transactionId;

    /** A click on a window's slot (-999 outside the window): applied here, and sent with the stack it left. */
    public EffectInstance windowClick(int windowId, int slot, int button, int mode, Player2 player) {
        EffectInstance result = player.openContainer.handleClick(slot, button, mode, player);
        this.send(new ItemStackPacket(windowId, slot, button, mode, result, ++this.transactionId));
        return result;
    }

    /**
     * An attack on the entity: sent, kept as the player's last hit (as the attack does on this side),
     * and posted to the HUD mods: the combo counter counts it, the reach display shows its reach.
     */
    public boolean onEntityHit(Player2 player, Entity2 entity) {
        this.send(new VelocityData(entity, VelocityType.ATTACK));
        player.setLastAttacker(entity);
        EventManager.post(new AttackEntityEvent(entity));
        EventManager.post(new EntityEvent(entity, (byte) 2));
        return true;
    }

    /** A use on the entity at the point looked at, then on the entity; false at a mob whose use and the held item's on it do nothing here either (as the server finds), so the held item is used. */
    public boolean onEntityHit(Player2 player, Entity2 entity, RenderContext hit) {
        this.send(new VelocityData(entity, new Vector32(hit.hitVec.x - entity.posX, hit.hitVec.y - entity.posY, hit.hitVec.z - entity.posZ)));
        this.send(new VelocityData(entity, VelocityType.INTERACT));
        EffectInstance held = player.inventory.getHeldItem();
        return !(entity instanceof AnimatedEntity living) || entity instanceof ChunkSource2 || entity instanceof ResolvedEntry || entity.interact((Player) player) || held != null && held.getItem().isAllowed(held, player, living);
    }

    /** The held item used in the air. */
    public boolean onEntityEffect(Player2 player, World4 world, EffectInstance item) {
        this.send(new PositionPacket2(item));
        return true;
    }

    /** The held item used on the block's face, at the point looked at; false where the block's use and the held item's on it do nothing here either (as the server finds), so the server uses the held item as in the air. */
    public boolean trace(ClientPlayer player, Container world, EffectInstance item, Vector3 pos, Direction side, Vector32 hit) {
        this.send(new PositionPacket2(pos, side.getIndex(), item, (float) (hit.x - pos.getX()), (float) (hit.y - pos.getY()), (float) (hit.z - pos.getZ())));
        BlockState used = world.getBlockState(pos);
        float x = (float) (hit.x - pos.getX()), y = (float) (hit.y - pos.getY()), z = (float) (hit.z - pos.getZ());
        return !player.isSneaking() && used.getBlock().onBlockActivated(world, pos, used, player, side, x, y, z) || item != null && (item.getItem() instanceof AbstractItemFormatter blockItem && blockItem.block != null || item.getItem().useOnBlock(item, player, world, pos, side, x, y, z));
    }
}
