package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Blocks, items, recipes and smelting as the start sets them up: the client runs (Main), which runs the registries first. */
public class BlocksJobsTest {

    @BeforeClass
    public static void startTheClient() throws Exception {
        JobsTest.startTheClient();
    }

    @AfterClass
    public static void stopTheClient() throws Exception {
        JobsTest.stopTheClient();
    }

    /** What the crafting table's grid makes of these stacks (row by row, null cells empty), used by a player as the server's play handler uses the block. */
    static EffectInstance craftAtTable(EffectInstance... cells) {
        World4 world = new World4(0L, false);
        Player player = new Player(world);
        assertTrue(Blocks.CRAFTING_TABLE.onBlockActivated(world, new BlockPos(0, 64, 0), Blocks.CRAFTING_TABLE.getDefaultState(), player, Direction.UP, 0F, 0F, 0F));
        for (int i = 0; i < cells.length; ++i) {
            if (cells[i] != null) {
                ((PathStep) player.openContainer.slotList.get(i + 1)).putStack(cells[i]);
            }
        }
        return ((PathStep) player.openContainer.slotList.get(0)).getStack();
    }

    /** A shift-click on the crafting table's result when its grid makes nothing moves nothing (it copied the empty result). */
    @Test(timeout = 60000)
    public void aShiftClickOnAnEmptyResultMovesNothing() {
        World4 world = new World4(0L, false);
        Player player = new Player(world);
        assertTrue(Blocks.CRAFTING_TABLE.onBlockActivated(world, new BlockPos(0, 64, 0), Blocks.CRAFTING_TABLE.getDefaultState(), player, Direction.UP, 0F, 0F, 0F));
        ((PathStep) player.openContainer.slotList.get(1)).putStack(new EffectInstance(Blocks.DIRT));
        assertNull(player.openContainer.getStackInSlot(player, 0));
    }

    /** What a closed crafting table's grid holds and a stack thrown out of its window land in the world as items. */
    @Test(timeout = 60000)
    public void closedGridsAndThrownStacksDropAsItems() {
        World4 world = new World4(0L, false);
        Player player = new Player(world);
        player.setPosition(0.5D, 65.0D, 0.5D);
        assertTrue(Blocks.CRAFTING_TABLE.onBlockActivated(world, new BlockPos(0, 64, 0), Blocks.CRAFTING_TABLE.getDefaultState(), player, Direction.UP, 0F, 0F, 0F));
        ((PathStep) player.openContainer.slotList.get(1)).putStack(new EffectInstance(Blocks.DIRT));
        player.inventory.setHeld(new EffectInstance(Items.STICK));
        player.openContainer.handleClick(-999, 0, 0, player);
        player.openContainer.dropHeldItem(player);
        assertEquals(2, world.getEntitiesOfClass(Entity3.class, new AxisAlignedBB(-3, 62, -3, 4, 68, 4)).size());
    }

    /** An item left in a beacon's payment slot comes back to the player, thrown out, as its window closes. */
    @Test(timeout = 60000)
    public void aBeaconGivesBackTheItemLeftInIt() {
        World4 world = new World4(0L, false);
        Player player = new Player(world);
        player.setPosition(0.5D, 65.0D, 0.5D);
        BlockPos pos = new BlockPos(2, 64, 0);
        world.setBlockState(pos, Blocks.BEACON.getDefaultState(), 3);
        assertTrue(Blocks.BEACON.onBlockActivated(world, pos, world.getBlockState(pos), player, Direction.UP, 0F, 0F, 0F));
        ((PathStep) player.openContainer.slotList.get(0)).putStack(new EffectInstance(Items.IRON_INGOT));
        player.openContainer.dropHeldItem(player);
        java.util.List<Entity3> back = world.getEntitiesOfClass(Entity3.class, new AxisAlignedBB(-3, 62, -3, 4, 68, 4));
        assertEquals(1, back.size());
        assertSame(Items.IRON_INGOT, back.get(0).stack.getItem());
    }

    /** Each kind starts at its own maximum health (its attribute setup) and is saved with it: a pig 10, a wolf and a sheep 8, a rabbit 3. */
    @Test(timeout = 60000)
    public void mobsStartAtTheirKindsHealth() {
        World4 world = new World4(0L, false);
        assertEquals(10.0F, NbtHelper.toCompound(new AiMobEntity(world)).getFloat("Health"), 0.0F);
        assertEquals(8.0F, new ChargingEntity(world).getHealth(), 0.0F);
        assertEquals(8.0F, new Sheep(world).getHealth(), 0.0F);
        assertEquals(3.0F, new RabbitEntity(world).getHealth(), 0.0F);
    }

    /** Entities as the chunk store saves and reads them: an item keeps its stack, a cow its health and its fire. */
    @Test(timeout = 60000)
    public void savedEntitiesComeBackWhole() {
        World4 world = new World4(0L, false);
        Entity3 item = (Entity3) TypeRegistry.readInstance(NbtHelper.toCompound(new Entity3(world, 0.5D, 64.0D, 0.5D, new EffectInstance(Items.DIAMOND, 3))), world);
        assertSame(Items.DIAMOND, item.stack.getItem());
        assertEquals(3, item.stack.count);
        TaskedCreature cow = new TaskedCreature(world);
        cow.setHealth(4.0F);
        cow.setFire(5);
        TaskedCreature back = (TaskedCreature) TypeRegistry.readInstance(NbtHelper.toCompound(cow), world);
        assertEquals(4.0F, back.getHealth(), 0.0F);
        assertEquals(100, back.burnTicks);
    }

    /** Stone broken by hand takes over five seconds (the hand cannot harvest it), with a pickaxe well under one. */
    @Test(timeout = 180000)
    public void stoneBreaksSlowlyByHand() throws Exception {
        ServerHolder server = PlayJobsTest.play("dig-" + System.nanoTime(), new ViewState2(12L, GameType.SURVIVAL, false, false, LayerMode.FLAT));
        ParticleApi client = ParticleApi.getInstance();
        Animal player = server.getPlayerList().players.get(0);
        BlockPos pos = new BlockPos(player.posX, player.posY - 1.0D, player.posZ);
        NetJobsTest.waitFor("the ground did not come", () -> client.world != null && client.world.getBlockState(pos).getBlock() != Blocks.AIR);
        float[] ticks = new float[2];
        JobsTest.onGameThread(() -> {
            client.world.setBlockState(pos, Blocks.STONE.getDefaultState(), 2);
            ticks[0] = 1.0F / client.controller.getDamagePerTick(pos);
            client.player.inventory.mainInventory[client.player.inventory.slot] = new EffectInstance(Items.IRON_PICKAXE);
            ticks[1] = 1.0F / client.controller.getDamagePerTick(pos);
        });
        assertTrue("by hand " + ticks[0], ticks[0] > 100.0F);
        assertTrue("with a pickaxe " + ticks[1], ticks[1] < 20.0F);
        PlayJobsTest.quit();
    }

    /** Wooden slabs and bookshelves are wood (an axe cuts them fast), they, clay and rails drop to a hand, and a rail neither stops nor suffocates anyone. */
    @Test(timeout = 60000)
    public void woodClayAndRailsAreNotRock() {
        Player player = new Player(new World4(0L, false));
        player.inventory.mainInventory[player.inventory.slot] = new EffectInstance(Items.IRON_AXE);
        assertTrue(player.getDigSpeed(Blocks.WOODEN_SLAB) > 1.0F && player.getDigSpeed(Blocks.BOOKSHELF) > 1.0F);
        for (Block block : new Block[] {Blocks.WOODEN_SLAB, Blocks.DOUBLE_WOODEN_SLAB, Blocks.BOOKSHELF, Blocks.CLAY, Blocks.RAIL, Blocks.POWERED_RAIL}) {
            assertTrue(block.getRegistryName() + "", !block.getMaterial().isToolRequired());
        }
        assertTrue(!Blocks.RAIL.getMaterial().isSolid() && !Blocks.RAIL.isNormalCube());
    }

    /** An attribute packet holds the modifiers as they stood when it was made (the client read the live list while the server changed it). */
    @Test(timeout = 60000)
    public void anAttributePacketKeepsItsModifiers() {
        AttributeInstance speed = new AttributeInstance(EntityCodec.MOVEMENT_SPEED);
        NamedEntryList packet = new NamedEntryList(1, java.util.List.of(speed));
        speed.add(new AttributeModifier("Speed", 0.2D, 2));
        assertEquals(0, packet.entries.get(0).getItems().size());
    }

    /** A map of modifiers registered by name applies each to the entry of that name (each was taken off as soon as it was put on); registered again, it replaces itself. */
    @Test(timeout = 60000)
    public void modifiersRegisteredByNameStayApplied() {
        AbstractRegistry2<Measurable, AttributeInstance> map = new AbstractRegistry2<Measurable, AttributeInstance>() {
            public AttributeInstance createEntry(Measurable rule) {
                return new AttributeInstance(rule);
            }
        };
        map.register(EntityCodec.MOVEMENT_SPEED);
        AttributeModifier speed = new AttributeModifier("Speed", 0.2D, 2);
        for (int i = 0; i < 2; ++i) {
            map.registerAll(com.google.common.collect.ImmutableMultimap.of(EntityCodec.MOVEMENT_SPEED.getName(), speed));
        }
        assertTrue(map.get(EntityCodec.MOVEMENT_SPEED).contains(speed));
    }

    /** A dispenser's flint and steel lights the TNT before it (a primed TNT, the block gone) and sets fire only to air; it used to set fire over any loaded block. */
    @Test(timeout = 60000)
    public void aDispensedFlintAndSteelLightsTntAndAir() {
        World world = new World(0L, false);
        for (int i = 0; i < 2; ++i) {
            BlockPos pos = new BlockPos(i * 10, 64, 0);
            world.setBlockState(pos.add(1, -1, 0), Blocks.STONE.getDefaultState(), 3);
            world.setBlockState(pos.add(1, 0, 0), (i == 0 ? Blocks.TNT : Blocks.AIR).getDefaultState(), 3);
            world.setBlockState(pos, Blocks.DISPENSER.getStateFromMeta(Direction.EAST.ordinal()), 3);
            ((NbtInventory) world.getBlockEntity(pos)).setSlot(0, new EffectInstance(Items.FLINT_AND_STEEL));
            world.setBlockState(pos.add(0, 0, 1), Blocks.REDSTONE_BLOCK.getDefaultState(), 3);
            for (int tick = 0; tick < 5; ++tick) {
                world.tick();
            }
        }
        assertSame(Blocks.AIR, world.getBlockState(new BlockPos(1, 64, 0)).getBlock());
        assertEquals(1, world.countEntities(EntityStub.class));
        assertSame(Blocks.FIRE, world.getBlockState(new BlockPos(11, 64, 0)).getBlock());
    }

    /** The creative grid lists an enchanted book for each level of each enchantment, and the prismarine's kinds 0, 1 and 2. */
    @Test(timeout = 60000)
    public void theCreativeGridListsEnchantedBooksAndPrismarine() throws Exception {
        JobsTest.onGameThread(() -> {
            java.util.List<?> grid = new ReadyScreen(new Player(new World4(0L, false))).grid.items;
            java.util.List<EffectInstance> books = grid.stream().map(stack -> (EffectInstance) stack).filter(stack -> stack.getItem() == Items.ENCHANTED_BOOK).toList();
            assertTrue(books.size() + " books", books.size() > 20 && books.stream().allMatch(book -> ParticleHelper.getEnchantmentMap(book).size() == 1));
            assertEquals(java.util.List.of(0, 1, 2), grid.stream().map(stack -> (EffectInstance) stack).filter(stack -> stack.getItem() == ActionBase.fromName(Blocks.PRISMARINE)).map(EffectInstance::getDamage).toList());
        });
    }

    /** Water emptied on a floor spreads seven blocks, thinning out, and falls off its edge; lava spreads too, and sets to obsidian where the water reaches its source. */
    @Test(timeout = 60000)
    public void liquidsFlow() {
        World world = new World(0L, false);
        world.emoteList = BaseLayer.create(0);
        for (int x = -4; x <= 12; ++x) {
            for (int z = -4; z <= 4; ++z) {
                world.setBlockState(new BlockPos(x, 63, z), Blocks.STONE.getDefaultState(), 2);
            }
        }
        world.setBlockState(new BlockPos(0, 64, 0), Blocks.FLOWING_WATER.getDefaultState(), 3);
        world.setBlockState(new BlockPos(10, 64, 0), Blocks.FLOWING_LAVA.getDefaultState(), 3);
        for (int tick = 0; tick < 200; ++tick) {
            world.tick();
        }
        assertEquals(3, (int) world.getBlockState(new BlockPos(0, 64, 3)).get(AbstractFireBlock.ageProperty));
        assertSame(Material.WATER, world.getBlockState(new BlockPos(0, 62, 5)).getBlock().getMaterial());
        assertSame(Material.AIR, world.getBlockState(new BlockPos(-4, 64, -4)).getBlock().getMaterial());
        assertSame(Material.LAVA, world.getBlockState(new BlockPos(11, 64, 0)).getBlock().getMaterial());
        world.setBlockState(new BlockPos(10, 65, 0), Blocks.FLOWING_WATER.getDefaultState(), 3);
        assertSame(Blocks.OBSIDIAN, world.getBlockState(new BlockPos(10, 64, 0)).getBlock());
    }

    /** /setblock's default data (0) makes a torch standing on the floor (it failed on a facing no torch takes); the trading window's default title is the villager's name key. */
    @Test(timeout = 60000)
    public void aSetTorchStandsAndATraderIsAVillager() {
        assertSame(Direction.UP, Blocks.TORCH.getStateForMeta(0).get(PrimitiveCodec.key));
        assertEquals("entity.Villager.name", ((FormattedMessage) new StateWrapper(null, null).getStatus()).key);
    }

    /** A torch's data numbers are the block's own (as /setblock and the saves give them): 5 stands it on the floor, 1 hangs it pointing east, and one pointing north is 4. */
    @Test(timeout = 60000)
    public void torchDataNumbers() {
        assertSame(Direction.UP, Blocks.TORCH.getStateForMeta(5).get(PrimitiveCodec.key));
        assertSame(Direction.EAST, Blocks.TORCH.getStateForMeta(1).get(PrimitiveCodec.key));
        assertEquals(4, Blocks.TORCH.getMetaFromState(Blocks.TORCH.getDefaultState().with(PrimitiveCodec.key, Direction.NORTH)));
    }

    /** A vine keeps its sides in its data, one bit a side (as the saves hold it): 4 hangs it on the north side alone, and each of the sixteen reads back as it was; put against a block's north face, as the server's play handler places it, it hangs on its south side (1). */
    @Test(timeout = 60000)
    public void aVinesSidesAreKeptInItsData() {
        assertEquals(Boolean.TRUE, Blocks.VINE.getStateFromMeta(4).get(StepProperties.CAN_SWIM));
        assertEquals(Boolean.FALSE, Blocks.VINE.getStateFromMeta(4).get(StepProperties.CAN_CLIMB));
        for (int meta = 0; meta < 16; ++meta) {
            assertEquals(meta, Blocks.VINE.getMetaFromState(Blocks.VINE.getStateFromMeta(meta)));
        }
        assertEquals(1, Blocks.VINE.getMetaFromState(Blocks.VINE.getStateForPlacement(null, new Vector3(new BlockPos(0, 64, 0)), Direction.NORTH, 0.5F, 0.5F, 0.0F, 0, null)));
    }

    /** Through the server's play handler a pickaxe wears for the stone it breaks, and the drop key throws one of the held stack into the world. */
    @Test(timeout = 180000)
    public void toolsWearAndTheDropKeyThrows() throws Exception {
        ServerHolder server = PlayJobsTest.play("wear-" + System.nanoTime(), new ViewState2(13L, GameType.SURVIVAL, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        BlockPos pos = new BlockPos(player.posX + 1.0D, player.posY, player.posZ);
        EffectInstance pickaxe = new EffectInstance(Items.IRON_PICKAXE);
        server.submitTask(() -> {
            player.world.setBlockState(pos, Blocks.STONE.getDefaultState(), 3);
            player.inventory.mainInventory[player.inventory.slot] = pickaxe;
        }).get();
        player.connection.visit(new ContainerPacket(Window.STOP_DESTROY_BLOCK, pos, BiomeFilter.UP));
        NetJobsTest.waitFor("the pickaxe did not wear", () -> pickaxe.damage == 1);
        server.submitTask(() -> player.inventory.mainInventory[player.inventory.slot] = new EffectInstance(Blocks.DIRT, 5)).get();
        player.connection.visit(new ContainerPacket(Window.DROP_ITEM, BlockPos.ZERO, BiomeFilter.DOWN));
        NetJobsTest.waitFor("nothing was thrown", () -> player.inventory.mainInventory[player.inventory.slot].count == 4);
        assertTrue(new java.util.ArrayList<>(player.world.entities).stream().anyMatch(e -> e instanceof Entity3 item && item.stack.getItem() == ActionBase.forBlock(Blocks.DIRT)));
        PlayJobsTest.quit();
    }

    /** A player who dies drops what it carries; with keepInventory on it keeps it, and after the respawn its client is sent it again. */
    @Test(timeout = 180000)
    public void deathDropsOrKeepsTheInventory() throws Exception {
        ServerHolder server = PlayJobsTest.play("death-" + System.nanoTime(), new ViewState2(14L, GameType.SURVIVAL, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        for (int life = 0; life < 2; ++life) {
            boolean keep = life == 1;
            server.submitTask(() -> {
                player.world.getGameRules().setOrCreateGameRule("keepInventory", String.valueOf(keep));
                player.inventory.mainInventory[3] = new EffectInstance(Items.DIAMOND, 2);
                player.attackEntityFrom(ItemConfig.defaultConfig, 1000.0F);
            }).get();
            assertEquals(keep, player.inventory.mainInventory[3] != null);
            assertTrue(keep || new java.util.ArrayList<>(player.world.entities).stream().anyMatch(e -> e instanceof Entity3 item && item.stack.getItem() == Items.DIAMOND));
            player.connection.visitOther(new ElementHolder(BaseElement.PERFORM_RESPAWN));
            NetJobsTest.waitFor("no respawn", () -> player.getHealth() > 0.0F);
        }
        NetJobsTest.waitFor("the kept stack was not sent again", () -> {
            EffectInstance shown = ParticleApi.getInstance().player.inventory.mainInventory[3];
            return shown != null && shown.getItem() == Items.DIAMOND;
        });
        PlayJobsTest.quit();
    }

    /** /gamemode reaches the player's client, and an enchanting table's offers are shown there and taken by the window's id. */
    @Test(timeout = 180000)
    public void theGameModeAndEnchantingReachTheClient() throws Exception {
        ServerHolder server = PlayJobsTest.play("enchant-" + System.nanoTime(), new ViewState2(15L, GameType.SURVIVAL, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        ParticleApi client = ParticleApi.getInstance();
        assertEquals(1, server.getCommandManager().executeCommand(WorldJobsTest.sender(player.world), "/gamemode 1 " + player.getName()));
        NetJobsTest.waitFor("the client stayed in survival", () -> client.controller.isCreativeMode());
        BlockPos table = new BlockPos(player.posX + 2.0D, player.posY, player.posZ);
        server.submitTask(() -> player.world.setBlockState(table, Blocks.ENCHANTING_TABLE.getDefaultState(), 3)).get();
        player.connection.visit(new PositionPacket2(table, 1, null, 0.5F, 1.0F, 0.5F));
        NetJobsTest.waitFor("the table's window did not open", () -> client.player.openContainer instanceof PanelModel);
        server.submitTask(() -> ((PanelModel) player.openContainer).table.setSlot(0, new EffectInstance(Items.IRON_PICKAXE))).get();
        PanelModel shown = (PanelModel) client.player.openContainer;
        NetJobsTest.waitFor("no offers were shown", () -> shown.counts[0] > 0);
        player.connection.visit(new BytePair(shown.windowId, 0));
        NetJobsTest.waitFor("nothing was enchanted", () -> ((PanelModel) player.openContainer).table.getSlot(0).isEnchanted());
        PlayJobsTest.quit();
    }

    /** A sign's text sent by its editor reaches the players' clients and is drawn on the placed sign. */
    @Test(timeout = 180000)
    public void aSignShowsItsText() throws Exception {
        ServerHolder server = PlayJobsTest.play("sign-" + System.nanoTime(), new ViewState2(16L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        ParticleApi client = ParticleApi.getInstance();
        Vector3 pos = new Vector3(new BlockPos(player.posX + 2.0D, player.posY, player.posZ));
        server.submitTask(() -> player.world.setBlockState(pos, Blocks.STANDING_SIGN.getDefaultState(), 3)).get();
        server.submitTask(() -> ((ChunkEntityCache) player.world.getTileEntity(pos)).setOwner(player)).get();
        NetJobsTest.waitFor("no sign", () -> client.world != null && client.world.getBlockEntity(pos) instanceof ChunkEntityCache);
        ElementChain empty = new TextComponent2("");
        player.connection.visit(new ItemSlotBlock(pos, new ElementChain[] {new TextComponent2("Hello"), empty, empty, empty}));
        ChunkEntityCache sign = (ChunkEntityCache) client.world.getBlockEntity(pos);
        NetJobsTest.waitFor("the text did not come", () -> sign.slots[0] != null && "Hello".equals(sign.slots[0].toNameString()));
        java.util.List<String> drawn = new java.util.ArrayList<>();
        FontRenderer2 font = FontRenderer2.instance;
        JobsTest.onGameThread(() -> {
            FontRenderer2.instance = new FontRenderer2() {
                public int drawString(String text, int x, int y, int color) {
                    drawn.add(text);
                    return 0;
                }
            };
            try {
                EntityRenderDispatcher.instance.renderEntityAt(sign, 0.0D, 0.0D, 0.0D, 0.0F);
            } finally {
                FontRenderer2.instance = font;
            }
        });
        assertTrue(drawn.toString(), drawn.stream().anyMatch(text -> text.contains("Hello")));
        PlayJobsTest.quit();
    }

    /** A sign's tag with fewer than four lines (as /setblock gives it) reads the missing lines as empty ones. */
    @Test(timeout = 60000)
    public void aSignTagWithMissingLinesReadsThemEmpty() {
        CompoundTag tag = new CompoundTag();
        tag.setString("Text1", "{\"text\":\"hi\"}");
        ChunkEntityCache sign = new ChunkEntityCache();
        sign.readData(tag);
        assertEquals("hi", sign.slots[0].toNameString());
        assertEquals("", sign.slots[3].toNameString());
    }

    /** /say, as the commands that join words, gives a selector's matches by name: @e[type=Pig] reads as the pig's name, @p as the player's. */
    @Test(timeout = 180000)
    public void aSelectorInSayGivesTheNamesOfItsMatches() throws Exception {
        ServerHolder server = PlayJobsTest.play("say-" + System.nanoTime(), new ViewState2(16L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        AiMobEntity pig = new AiMobEntity(player.world);
        pig.setCustomName("Bob");
        String[] said = {"@e[type=" + TypeRegistry.getNameOf(pig) + "]", "@p"};
        server.submitTask(() -> player.world.spawnEntity(pig)).get();
        assertEquals("Bob " + player.getName(), CommandBase.asChatComponents(WorldJobsTest.sender(player.world), said, 0, true).toNameString());
        PlayJobsTest.quit();
    }

    /** Rails placed through the server's play handler take one each and none goes on a rail (as a held use key would put it); a snow layer used on a snow layer is not used up; shears worn out on a mooshroom leave the hand; a minecart used on a rail puts a cart there and is used up. */
    @Test(timeout = 180000)
    public void railsAndAMinecartAreCounted() throws Exception {
        ServerHolder server = PlayJobsTest.play("cart-" + System.nanoTime(), new ViewState2(17L, GameType.SURVIVAL, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        BlockPos rail = new BlockPos(player.posX + 2.0D, player.posY, player.posZ);
        EffectInstance rails = new EffectInstance(Blocks.RAIL, 10);
        server.submitTask(() -> player.inventory.mainInventory[player.inventory.slot] = rails).get();
        player.connection.visit(new PositionPacket2(rail.down(), 1, null, 0.5F, 1.0F, 0.5F));
        player.connection.visit(new PositionPacket2(rail, 1, null, 0.5F, 0.1F, 0.5F));
        server.submitTask(() -> player.inventory.mainInventory[player.inventory.slot] = new EffectInstance(Items.MINECART)).get();
        assertSame(Blocks.RAIL, player.world.getBlockState(rail).getBlock());
        assertSame(Blocks.AIR, player.world.getBlockState(rail.up()).getBlock());
        assertEquals(9, rails.count);
        // shears worn out on a mooshroom break and leave the hand (they stayed as an empty stack)
        Creature mooshroom = new Creature(player.world);
        EffectInstance shears = new EffectInstance(Items.SHEARS);
        shears.setDamage(Items.SHEARS.getPriority());
        server.submitTask(() -> {
            mooshroom.setPosition(player.posX + 1.0D, player.posY, player.posZ);
            player.world.spawnEntity(mooshroom);
            player.inventory.mainInventory[player.inventory.slot] = shears;
            ChunkSource2.useEntity(player, new VelocityData(mooshroom, VelocityType.INTERACT));
        }).get();
        assertNull(player.inventory.mainInventory[player.inventory.slot]);
        // a snow layer used on a snow layer places nothing and is not used up
        BlockPos snow = rail.offset(0, 0, 2);
        EffectInstance layers = new EffectInstance(Blocks.SNOW_LAYER, 10);
        server.submitTask(() -> player.inventory.mainInventory[player.inventory.slot] = layers).get();
        player.connection.visit(new PositionPacket2(snow.down(), 1, null, 0.5F, 1.0F, 0.5F));
        player.connection.visit(new PositionPacket2(snow, 1, null, 0.5F, 0.1F, 0.5F));
        server.submitTask(() -> player.inventory.mainInventory[player.inventory.slot] = new EffectInstance(Items.MINECART)).get();
        assertSame(Blocks.SNOW_LAYER, player.world.getBlockState(snow).getBlock());
        assertEquals(9, layers.count);
        player.connection.visit(new PositionPacket2(rail, 1, null, 0.5F, 0.1F, 0.5F));
        NetJobsTest.waitFor("no cart", () -> new java.util.ArrayList<>(player.world.entities).stream().anyMatch(e -> e instanceof AbstractEntity2));
        server.submitTask(() -> {}).get(); // the use's handler, which spawned the cart, has ended
        assertNull(player.inventory.mainInventory[player.inventory.slot]);
        PlayJobsTest.quit();
    }

    /** The enchanting screen leaves the projection as it found it (its book's own projection is pushed and popped), so what it draws after the book (slots, offers, title) is drawn on the screen. */
    @Test(timeout = 180000)
    public void theEnchantingScreenKeepsTheProjection() throws Exception {
        PlayJobsTest.play("enchant-screen-" + System.nanoTime(), new ViewState2(19L, GameType.SURVIVAL, false, false, LayerMode.FLAT));
        ParticleApi client = ParticleApi.getInstance();
        NetJobsTest.waitFor("no player", () -> client.player != null);
        java.nio.FloatBuffer[] projection = {org.lwjgl.BufferUtils.createFloatBuffer(16), org.lwjgl.BufferUtils.createFloatBuffer(16)};
        JobsTest.onGameThread(() -> {
            WaveSwayPanel screen = new WaveSwayPanel(client.player.inventory, client.world, () -> new TextComponent2("Enchant"));
            screen.setWorldAndResolution(client, 320, 240);
            org.lwjgl.opengl.GL11.glGetFloat(org.lwjgl.opengl.GL11.GL_PROJECTION_MATRIX, projection[0]);
            screen.drawScreen(0, 0, 0.0F);
            org.lwjgl.opengl.GL11.glGetFloat(org.lwjgl.opengl.GL11.GL_PROJECTION_MATRIX, projection[1]);
        });
        assertEquals(projection[0], projection[1]);
        PlayJobsTest.quit();
    }

    /** Food used in the air by the client is in use there too, so that a held use key does not start it again every four ticks (ClientInput uses again only while nothing is in use). */
    @Test(timeout = 180000)
    public void theClientMarksFoodInUse() throws Exception {
        ServerHolder server = PlayJobsTest.play("client-eat-" + System.nanoTime(), new ViewState2(18L, GameType.SURVIVAL, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        ParticleApi client = ParticleApi.getInstance();
        server.submitTask(() -> player.inventory.mainInventory[player.inventory.slot] = new EffectInstance(Items.BREAD, 2)).get();
        NetJobsTest.waitFor("the bread did not come", () -> client.player != null && client.player.inventory.getCurrent() != null);
        boolean[] using = new boolean[1];
        JobsTest.onGameThread(() -> {
            client.player.rotationPitch = -90.0F;
            client.input.updateMouseOver();
            client.input.rightClickMouse();
            using[0] = client.player.isUsingItem() && client.player.getUsingItem().getItem() == Items.BREAD;
        });
        assertTrue("the client did not mark the use", using[0]);
        PlayJobsTest.quit();
    }

    /** The start runs the registries: the entity list, the game's blocks in the block list, each block's item. */
    @Test(timeout = 60000)
    public void theRegistriesRunAtTheStart() {
        assertTrue(ClientBootstrap.isInitialized());
        assertSame(Entity3.class, TypeRegistry.getClassById(1));
        assertSame(ChunkSource2.class, TypeRegistry.getClassById(100));
        assertTrue(Blocks.GRASS instanceof GrowingBlock && Blocks.HARDENED_CLAY instanceof DefaultFactory);
        assertSame(Blocks.FURNACE, Block.forItem(ActionBase.forBlock(Blocks.FURNACE)));
        assertEquals(5, Blocks.PUMPKIN_STEM.getMetaFromState(Blocks.PUMPKIN_STEM.getStateFromMeta(5)));
        assertEquals(StoneBrick.CHISELED_META, Blocks.STONEBRICK.getMetaFromState(Blocks.STONEBRICK.getStateFromMeta(StoneBrick.CHISELED_META)));
    }

    /** Block loaded before Blocks, as the start loads them (here in a loader of its own): the fence gates get their wood and the daylight detector its sound. */
    @Test(timeout = 60000)
    public void blocksLoadedThroughBlockGetItsStatics() throws Exception {
        java.net.URL[] path = java.util.Arrays.stream(System.getProperty("java.class.path").split(java.io.File.pathSeparator)).map(entry -> {
            try {
                return new java.io.File(entry).toURI().toURL();
            } catch (java.net.MalformedURLException e) {
                throw new IllegalStateException(e);
            }
        }).toArray(java.net.URL[]::new);
        try (java.net.URLClassLoader loader = new java.net.URLClassLoader(path, ClassLoader.getPlatformClassLoader())) {
            Class.forName("unnamed.Block", true, loader);
            Class<?> blocks = loader.loadClass("unnamed.Blocks");
            Object gate = blocks.getField("ACACIA_FENCE_GATE").get(null), detector = blocks.getField("DAYLIGHT_DETECTOR").get(null);
            assertSame(loader.loadClass("unnamed.Material").getField("LOG").get(null), gate.getClass().getField("material").get(gate));
            assertSame(loader.loadClass("unnamed.Block").getField("defaultLoader").get(null), detector.getClass().getField("stepSound").get(detector));
        }
    }

    /** The crafting table's recipes: shaped (a chest of planks, a pickaxe of cobblestone), shapeless (stew), none for a stray item. */
    @Test(timeout = 60000)
    public void theCraftingTableMakesItsRecipes() {
        EffectInstance p = new EffectInstance(Blocks.PLANKS), c = new EffectInstance(Blocks.COBBLESTONE), s = new EffectInstance(Items.STICK);
        assertSame(ActionBase.forBlock(Blocks.CHEST), craftAtTable(p, p, p, p, null, p, p, p, p).getItem());
        assertSame(Items.STONE_PICKAXE, craftAtTable(c, c, c, null, s, null, null, s, null).getItem());
        assertSame(Items.MUSHROOM_STEW, craftAtTable(new EffectInstance(Blocks.BROWN_MUSHROOM), new EffectInstance(Blocks.RED_MUSHROOM), new EffectInstance(Items.BOWL)).getItem());
        assertNull(craftAtTable(s));
        // Taking the result uses one of each ingredient up (the slot's take passes down to the result slot's).
        World4 world = new World4(0L, false);
        Player player = new Player(world);
        Blocks.CRAFTING_TABLE.onBlockActivated(world, new BlockPos(0, 64, 0), Blocks.CRAFTING_TABLE.getDefaultState(), player, Direction.UP, 0F, 0F, 0F);
        for (int i : new int[] {1, 2, 4, 5}) {
            ((PathStep) player.openContainer.slotList.get(i)).putStack(new EffectInstance(Blocks.PLANKS, 2));
        }
        PathStep result = (PathStep) player.openContainer.slotList.get(0);
        result.placeStack(player, result.getStack());
        assertEquals(1, ((PathStep) player.openContainer.slotList.get(1)).getStack().count);
        // a click that takes the next one counts it in the player's statistics as a crafting table crafted
        player.openContainer.handleClick(0, 0, 0, player);
        assertEquals(1, (int) player.stats.get(EntryRegistry.entriesB[ActionBase.getId(ActionBase.forBlock(Blocks.CRAFTING_TABLE))]));
    }

    /** Planks crafted from a log (a stack the recipe makes from the block) are like the planks given as an item: a shift-click on the result adds them to the hotbar's stack. */
    @Test(timeout = 60000)
    public void craftedPlanksStackWithGivenOnes() {
        World4 world = new World4(0L, false);
        Player player = new Player(world);
        Blocks.CRAFTING_TABLE.onBlockActivated(world, new BlockPos(0, 64, 0), Blocks.CRAFTING_TABLE.getDefaultState(), player, Direction.UP, 0F, 0F, 0F);
        player.inventory.mainInventory[0] = new EffectInstance(ActionBase.forBlock(Blocks.PLANKS), 26);
        ((PathStep) player.openContainer.slotList.get(1)).putStack(new EffectInstance(Blocks.LOG));
        player.openContainer.handleClick(0, 0, 1, player);
        assertEquals(30, player.inventory.mainInventory[0].count);
    }

    /** A placed furnace, used, takes ore (an item stack, as given or loaded ones are) and coal in its container and smelts an ingot in 200 ticks, lit while it burns; a stick does not smelt. */
    @Test(timeout = 60000)
    public void aFurnaceSmeltsOre() {
        World4 world = new World4(0L, false);
        Player player = new Player(world);
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.FURNACE.getDefaultState(), 3);
        assertTrue(Blocks.FURNACE.onBlockActivated(world, pos, world.getBlockState(pos), player, Direction.UP, 0F, 0F, 0F));
        ((PathStep) player.openContainer.slotList.get(0)).putStack(new EffectInstance(ActionBase.forBlock(Blocks.IRON_ORE), 2));
        ((PathStep) player.openContainer.slotList.get(1)).putStack(new EffectInstance(Items.COAL));
        for (int tick = 0; tick < 200; ++tick) {
            world.tick();
        }
        assertSame(Blocks.LIT_FURNACE, world.getBlockState(pos).getBlock());
        EffectInstance ingot = ((PathStep) player.openContainer.slotList.get(2)).getStack();
        assertSame(Items.IRON_INGOT, ingot.getItem());
        assertEquals(0.7F, SmeltingRecipes.getInstance().getExperience(ingot), 0.0F);
        assertNull(SmeltingRecipes.getInstance().getResult(new EffectInstance(Items.STICK)));
    }

    /** Smelted gold taken out of the furnace (two with a shift-click, one with a click) comes out as experience orbs worth one a piece. */
    @Test(timeout = 60000)
    public void takenSmeltsGiveExperience() {
        World4 world = new World4(0L, false);
        Player player = new Player(world);
        player.setPosition(0.5D, 65.0D, 0.5D);
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.FURNACE.getDefaultState(), 3);
        assertTrue(Blocks.FURNACE.onBlockActivated(world, pos, world.getBlockState(pos), player, Direction.UP, 0F, 0F, 0F));
        ((PathStep) player.openContainer.slotList.get(2)).putStack(new EffectInstance(Items.GOLD_INGOT, 2));
        player.openContainer.getStackInSlot(player, 2);
        AxisAlignedBB near = new AxisAlignedBB(-3, 62, -3, 4, 68, 4);
        assertEquals(2, world.getEntitiesOfClass(Drifter.class, near).stream().mapToInt(orb -> orb.variant).sum());
        ((PathStep) player.openContainer.slotList.get(2)).putStack(new EffectInstance(Items.GOLD_INGOT));
        player.openContainer.handleClick(2, 0, 0, player);
        assertEquals(3, world.getEntitiesOfClass(Drifter.class, near).stream().mapToInt(orb -> orb.variant).sum());
    }

    /** A brewing stand, used, opens its container (bottle slots for bottles and potions, an ingredient slot for brewing ingredients) and brews: nether wart makes water awkward, sugar then makes it a speed potion, which gives its drinker speed. */
    @Test(timeout = 60000)
    public void aBrewingStandBrewsPotions() {
        World4 world = new World4(0L, false);
        Player player = new Player(world);
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.BREWING_STAND.getDefaultState(), 3);
        assertTrue(Blocks.BREWING_STAND.onBlockActivated(world, pos, world.getBlockState(pos), player, Direction.UP, 0F, 0F, 0F));
        Settings stand = (Settings) player.openContainer;
        assertTrue(!((PathStep) stand.slotList.get(0)).canAccept(new EffectInstance(Items.STICK)));
        assertTrue(!((PathStep) stand.slotList.get(3)).canAccept(new EffectInstance(Items.STICK)));
        ((PathStep) stand.slotList.get(0)).putStack(new EffectInstance(Items.POTION, 1, 0));
        for (ActionBase ingredient : new ActionBase[] {Items.NETHER_WART, Items.SUGAR}) {
            ((PathStep) stand.slotList.get(3)).putStack(new EffectInstance(ingredient));
            for (int tick = 0; tick < 401; ++tick) {
                world.tick();
            }
            assertNull(((PathStep) stand.slotList.get(3)).getStack());
        }
        EffectInstance potion = ((PathStep) stand.slotList.get(0)).getStack();
        assertEquals(8194, potion.getMetadata());
        Items.POTION.resolve(potion, world, player);
        assertTrue(player.isPotionActive(Potion.speed));
    }

    /** The special recipes: a filled map and two empty maps make three of that map, a written book and a blank one make a copy, two worn swords make one with both durabilities, gunpowder and paper a rocket, gunpowder and dye a star. */
    @Test(timeout = 60000)
    public void theSpecialRecipesCraft() {
        EffectInstance map = craftAtTable(new EffectInstance(Items.FILLED_MAP, 1, 3), new EffectInstance(Items.MAP), new EffectInstance(Items.MAP));
        assertEquals(3, map.count);
        assertEquals(3, map.getMetadata());
        EffectInstance book = new EffectInstance(Items.WRITTEN_BOOK);
        book.setTag(new CompoundTag());
        assertSame(Items.WRITTEN_BOOK, craftAtTable(book, new EffectInstance(Items.WRITABLE_BOOK)).getItem());
        assertEquals(138, craftAtTable(new EffectInstance(Items.IRON_SWORD, 1, 200), new EffectInstance(Items.IRON_SWORD, 1, 200)).getMetadata());
        assertSame(Items.FIREWORKS, craftAtTable(new EffectInstance(Items.PAPER), new EffectInstance(Items.GUNPOWDER)).getItem());
        assertSame(Items.FIREWORK_CHARGE, craftAtTable(new EffectInstance(Items.GUNPOWDER), new EffectInstance(Items.DYE, 1, 1)).getItem());
    }

    /** An empty map used in the air through the server's play handler becomes a map with data of its own (a second map's data is another); both are map items (TargetFinder). */
    @Test(timeout = 180000)
    public void anEmptyMapMakesAMap() throws Exception {
        ServerHolder server = PlayJobsTest.play("map-" + System.nanoTime(), new ViewState2(7L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        EffectInstance[] maps = new EffectInstance[2];
        for (int i = 0; i < 2; ++i) {
            server.submitTask(() -> player.inventory.mainInventory[player.inventory.slot] = new EffectInstance(Items.MAP)).get();
            player.connection.visit(new PositionPacket2(new EffectInstance(Items.MAP)));
            NetJobsTest.waitFor("no map was made", () -> player.inventory.mainInventory[player.inventory.slot] != null && player.inventory.mainInventory[player.inventory.slot].getItem() == Items.FILLED_MAP);
            maps[i] = player.inventory.mainInventory[player.inventory.slot];
        }
        assertTrue(Items.FILLED_MAP.getOrCreateContext(maps[0], player.world) != Items.FILLED_MAP.getOrCreateContext(maps[1], player.world));
        assertTrue(Items.MAP.isEmpty2() && Items.FILLED_MAP.isEmpty2());
        PlayJobsTest.quit();
    }

    /** A placed chest, used, shows its 27 slots with the player's inventory; what is put in a slot is kept by its block entity and in its NBT. */
    @Test(timeout = 60000)
    public void aChestKeepsWhatIsPutInIt() {
        World4 world = new World4(0L, false);
        Player player = new Player(world);
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.CHEST.getDefaultState(), 3);
        assertTrue(Blocks.CHEST.onBlockActivated(world, pos, world.getBlockState(pos), player, Direction.UP, 0F, 0F, 0F));
        assertEquals(27 + 36, player.openContainer.slotList.size());
        ((PathStep) player.openContainer.slotList.get(5)).putStack(new EffectInstance(Items.DIAMOND, 3));
        CompoundTag saved = new CompoundTag();
        world.getBlockEntity(pos).writeData(saved);
        WidgetOwner loaded = new WidgetOwner();
        loaded.readData(saved);
        assertSame(Items.DIAMOND, loaded.stacks[5].getItem());
        assertEquals(3, loaded.stacks[5].count);
        // A second chest beside it: used, the two open as one double chest, this one's slots first.
        world.setBlockState(pos.add(1, 0, 0), Blocks.CHEST.getDefaultState(), 3);
        Blocks.CHEST.onBlockActivated(world, pos, world.getBlockState(pos), player, Direction.UP, 0F, 0F, 0F);
        assertEquals(54 + 36, player.openContainer.slotList.size());
        assertSame(Items.DIAMOND, ((PathStep) player.openContainer.slotList.get(5)).getStack().getItem());
    }

    /** An ender chest on the ground, used, shows the player's ender chest with the player's inventory, in a window titled container.enderchest. */
    @Test(timeout = 60000)
    public void anEnderChestOnTheGroundOpens() {
        World4 world = new World4(0L, false);
        ResourceProvider[] opened = new ResourceProvider[1];
        Player player = new Player(world) {
            public void interactWith(ResourceProvider provider) {
                super.interactWith(opened[0] = provider);
            }
        };
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos.down(), Blocks.STONE.getDefaultState(), 3);
        world.setBlockState(pos, Blocks.ENDER_CHEST.getDefaultState(), 3);
        assertTrue(Blocks.ENDER_CHEST.onBlockActivated(world, pos, world.getBlockState(pos), player, Direction.UP, 0F, 0F, 0F));
        assertEquals(27 + 36, player.openContainer.slotList.size());
        assertEquals("container.enderchest", ((ElementChain) opened[0].getOwner()).getText());
    }

    /** An enchanting table, used, offers three levels for a pickaxe (more beside bookshelves) and enchants it for one lapis and one level; its window's title is its name. */
    @Test(timeout = 60000)
    public void anEnchantingTableEnchants() {
        World4 world = new World4(0L, false);
        Player player = new Player(world);
        player.experienceLevel = 30;
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.ENCHANTING_TABLE.getDefaultState(), 3);
        world.setBlockState(pos.add(0, 0, -2), Blocks.BOOKSHELF.getDefaultState(), 3);
        assertTrue(Blocks.ENCHANTING_TABLE.onBlockActivated(world, pos, world.getBlockState(pos), player, Direction.UP, 0F, 0F, 0F));
        PanelModel table = (PanelModel) player.openContainer;
        ((PathStep) table.slotList.get(0)).putStack(new EffectInstance(Items.DIAMOND_PICKAXE));
        assertTrue(((PathStep) table.slotList.get(1)).canAccept(new EffectInstance(Items.DYE, 3, 4)));
        ((PathStep) table.slotList.get(1)).putStack(new EffectInstance(Items.DYE, 3, 4));
        assertEquals(1, table.countBookshelves());
        assertTrue(table.counts[0] > 0);
        assertTrue(table.enchantItem(player, 0));
        assertTrue(table.table.getSlot(0).isEnchanted());
        assertEquals(2, table.table.getSlot(1).count);
        assertEquals(29, player.experienceLevel);
        WanderingMob block = (WanderingMob) world.getBlockEntity(pos);
        assertEquals("minecraft:enchanting_table", block.getGuiId());
        // The window's title (what the screen draws) is the table's name.
        assertEquals(TextHelper.translate(block.getDisplayName()), block.getOwner().getText());
    }

    /** Shift-clicks on the enchanting table's window: a pickaxe goes to the item slot, lapis to its own, and the item back to the inventory. */
    @Test(timeout = 60000)
    public void theEnchantingTableTakesShiftClicks() {
        World4 world = new World4(0L, false);
        Player player = new Player(world);
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.ENCHANTING_TABLE.getDefaultState(), 3);
        assertTrue(Blocks.ENCHANTING_TABLE.onBlockActivated(world, pos, world.getBlockState(pos), player, Direction.UP, 0F, 0F, 0F));
        SlotManager table = player.openContainer;
        player.inventory.mainInventory[0] = new EffectInstance(Items.DIAMOND_PICKAXE);
        player.inventory.mainInventory[1] = new EffectInstance(Items.DYE, 3, 4);
        table.handleClick(29, 0, 1, player);
        table.handleClick(30, 0, 1, player);
        assertSame(Items.DIAMOND_PICKAXE, ((PathStep) table.slotList.get(0)).getStack().getItem());
        assertEquals(3, ((PathStep) table.slotList.get(1)).getStack().count);
        table.handleClick(0, 0, 1, player);
        assertNull(((PathStep) table.slotList.get(0)).getStack());
        assertSame(Items.DIAMOND_PICKAXE, player.inventory.mainInventory[8].getItem());
    }

    /** A middle click copies a full stack of a slot's item to the cursor in creative mode only. */
    @Test(timeout = 60000)
    public void aMiddleClickCopiesAStackInCreativeOnly() {
        World4 world = new World4(0L, false);
        Player player = new Player(world);
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.ENCHANTING_TABLE.getDefaultState(), 3);
        Blocks.ENCHANTING_TABLE.onBlockActivated(world, pos, world.getBlockState(pos), player, Direction.UP, 0F, 0F, 0F);
        player.inventory.mainInventory[0] = new EffectInstance(Items.DYE, 3, 4);
        player.openContainer.handleClick(29, 2, 3, player);
        assertNull("refused in survival", player.view.getHeld());
        player.setGameType(GameType.CREATIVE);
        player.openContainer.handleClick(29, 2, 3, player);
        assertEquals(64, player.view.getHeld().count);
    }

    /** The enchanting never goes past a kind's top level, whichever name the kind gives it under: unbreaking III, protection IV. */
    @Test(timeout = 60000)
    public void enchantingStopsAtEachKindsTopLevel() {
        int[] top = new int[256];
        for (int level = 1; level <= 80; ++level) {
            java.util.Map offered = ParticleHelper.collectEnchantmentsAtLevel(level, new EffectInstance(Items.BOOK));
            for (Object each : offered == null ? java.util.List.of() : offered.values()) {
                ContainerSlot slot = (ContainerSlot) each;
                top[slot.parent.id] = Math.max(top[slot.parent.id], slot.index2);
            }
        }
        assertEquals(3, top[34]);
        assertEquals(4, top[0]);
    }

    /** An anvil mends a worn sword with another; the result taken by shift-click goes to the inventory and costs two levels. */
    @Test(timeout = 60000)
    public void anAnvilMendsBySwordAndShiftClick() {
        World4 world = new World4(0L, false);
        Player player = new Player(world);
        player.experienceLevel = 5;
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.ANVIL.getDefaultState(), 3);
        assertTrue(Blocks.ANVIL.onBlockActivated(world, pos, world.getBlockState(pos), player, Direction.UP, 0F, 0F, 0F));
        SlotManager anvil = player.openContainer;
        ((PathStep) anvil.slotList.get(0)).putStack(new EffectInstance(Items.IRON_SWORD, 1, 200));
        ((PathStep) anvil.slotList.get(1)).putStack(new EffectInstance(Items.IRON_SWORD, 1, 200));
        anvil.handleClick(2, 0, 1, player);
        assertEquals("each gives its 50 left and 30 more (12 in a hundred of 250)", 120, player.inventory.mainInventory[8].getMetadata());
        assertNull(((PathStep) anvil.slotList.get(0)).getStack());
        assertEquals(3, player.experienceLevel);
    }

    /** An anvil joins a book's stored enchantment with the sword's (sharpness I and I give II, for 2 levels), and gives nothing for 40 levels or more (two worn swords worked on before, RepairCost 20 each). */
    @Test(timeout = 60000)
    public void anAnvilJoinsEnchantmentsWithinItsCostLimit() {
        World4 world = new World4(0L, false);
        Player player = new Player(world);
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.ANVIL.getDefaultState(), 3);
        assertTrue(Blocks.ANVIL.onBlockActivated(world, pos, world.getBlockState(pos), player, Direction.UP, 0F, 0F, 0F));
        SessionContainer anvil = (SessionContainer) player.openContainer;
        EffectInstance sword = new EffectInstance(Items.IRON_SWORD), book = new EffectInstance((ActionBase) Items.ENCHANTED_BOOK);
        sword.putEnchant(RegistryEntry.alphaEntry, 1);
        Items.ENCHANTED_BOOK.mergeEntry(book, new ContainerSlot(RegistryEntry.alphaEntry, 1));
        ((PathStep) anvil.slotList.get(0)).putStack(sword);
        ((PathStep) anvil.slotList.get(1)).putStack(book);
        assertEquals(2, ParticleHelper.getEnchantmentLevel(RegistryEntry.alphaEntry.id, ((PathStep) anvil.slotList.get(2)).getStack()));
        assertEquals(2, anvil.host.delay);
        EffectInstance worn = new EffectInstance(Items.IRON_SWORD, 1, 200);
        worn.setTag(new CompoundTag());
        worn.getTag().putInt("RepairCost", 20);
        ((PathStep) anvil.slotList.get(0)).putStack(worn);
        ((PathStep) anvil.slotList.get(1)).putStack(worn.copy());
        assertNull("too expensive", ((PathStep) anvil.slotList.get(2)).getStack());
    }

    /** In a singleplayer world, a furnace used through the server's play handler opens for the player and smelts as the world ticks. */
    @Test(timeout = 180000)
    public void aFurnaceSmeltsInAWorld() throws Exception {
        ServerHolder server = PlayJobsTest.play("furnace-" + System.nanoTime(), new ViewState2(3L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        BlockPos furnace = new BlockPos(player.posX, player.posY, player.posZ).offset(1, 0, 0);
        // a peaceful world, so no creeper blows the furnace away (the server's world computes no light yet)
        server.submitTask(() -> {
            player.world.info.spec = Difficulty.PEACEFUL;
            player.world.entities.forEach(entity -> entity.isDead = entity != player);
        }).get();
        server.submitTask(() -> player.world.setBlockState(furnace, Blocks.FURNACE.getDefaultState(), 3)).get();
        player.connection.visit(new PositionPacket2(furnace, 1, null, 0.5F, 1.0F, 0.5F));
        NetJobsTest.waitFor("the furnace did not open", () -> player.openContainer instanceof SlotContainer3);
        server.submitTask(() -> {
            ((PathStep) player.openContainer.slotList.get(0)).putStack(new EffectInstance(Blocks.IRON_ORE));
            ((PathStep) player.openContainer.slotList.get(1)).putStack(new EffectInstance(Items.COAL));
        }).get();
        NetJobsTest.waitFor("nothing was smelted", () -> ((BlockTemplate) player.world.getBlockEntity(furnace)).stacks[2] != null);
        assertSame(Items.IRON_INGOT, ((BlockTemplate) player.world.getBlockEntity(furnace)).stacks[2].getItem());        PlayJobsTest.quit();
    }

    /** Blocks a player looking west places through the server's play handler face as their blocks' placement says: stairs west, a furnace, a pumpkin and a chest back at the player, a log along the face's axis. */
    @Test(timeout = 180000)
    public void placedBlocksFaceTheirPlacer() throws Exception {
        ServerHolder server = PlayJobsTest.play("place-" + System.nanoTime(), new ViewState2(4L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        BlockPos ground = new BlockPos(player.posX, player.posY, player.posZ).offset(2, -1, 0);
        Block[] blocks = {Blocks.OAK_STAIRS, Blocks.FURNACE, Blocks.LOG, Blocks.PUMPKIN, Blocks.CHEST};
        for (int i = 0; i < blocks.length; ++i) {
            Block block = blocks[i];
            BlockPos against = ground.offset(0, 0, i < 4 ? i * 2 : -2);
            // the client tells the server where its player looks: it turns west until the server has it so
            turn(player, 90.0F);
            server.submitTask(() -> {
                player.inventory.mainInventory[player.inventory.slot] = new EffectInstance(block);
                player.connection.visit(new PositionPacket2(against, 1, null, 0.5F, 1.0F, 0.5F));
            }).get();
            NetJobsTest.waitFor("the block was not placed", () -> player.world.getBlockState(against.up()).getBlock() == block);
        }
        assertEquals(BiomeFilter.WEST, player.world.getBlockState(ground.up()).get(WrappedPathNode.FACING));
        assertEquals(Facing.EAST, player.world.getBlockState(ground.offset(0, 1, 2)).get(BlockProperties.FACING));
        assertEquals(Variant.NONE, player.world.getBlockState(ground.offset(0, 1, 4)).get(ShapedBlock3.KeyValueEntry));
        assertEquals(Direction.EAST, player.world.getBlockState(ground.offset(0, 1, 6)).get(AbstractLayer.defaultPalette));
        assertEquals(Facing.EAST, player.world.getBlockState(ground.offset(0, 1, -2)).get(BlockProperties.FACING));
        PlayJobsTest.quit();
    }

    /**
     * Turns the client's player to the yaw until the server has it so. The turn is made on the game thread, as the
     * mouse makes it: made from the test's thread it could fall between the client's reads of the look as it answers
     * the server's placing of the player, which then counts the new look as told and never sends it.
     */
    static void turn(Animal player, float yaw) throws Exception {
        ParticleApi client = ParticleApi.getInstance();
        NetJobsTest.waitFor("the player did not turn", () -> {
            client.schedule(() -> {
                if (client.player != null) {
                    client.player.rotationYaw = yaw;
                }
            });
            return player.rotationYaw == yaw;
        });
    }

    /** A chest placed beside a chest takes that one's facing across the pair (the player looking south), and a third chest beside the pair is not placed. */
    @Test(timeout = 180000)
    public void aChestBesideAChestTakesItsFacingAndAThirdIsRefused() throws Exception {
        ServerHolder server = PlayJobsTest.play("chests-" + System.nanoTime(), new ViewState2(4L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        BlockPos chest = new BlockPos(player.posX, player.posY, player.posZ).offset(2, 0, 0);
        server.submitTask(() -> player.world.setBlockState(chest, Blocks.CHEST.getStateFromMeta(5), 3)).get();
        turn(player, 0.0F);
        for (int z : new int[] {-1, 1}) {
            server.submitTask(() -> {
                player.inventory.mainInventory[player.inventory.slot] = new EffectInstance(Blocks.CHEST);
                player.connection.visit(new PositionPacket2(chest.offset(0, -1, z), 1, null, 0.5F, 1.0F, 0.5F));
            }).get();
        }
        NetJobsTest.waitFor("the second chest was not placed", () -> player.world.getBlockState(chest.offset(0, 0, -1)).getBlock() == Blocks.CHEST);
        server.submitTask(() -> { }).get();
        assertEquals(Facing.EAST, player.world.getBlockState(chest.offset(0, 0, -1)).get(BlockProperties.FACING));
        assertSame(Blocks.AIR, player.world.getBlockState(chest.offset(0, 0, 1)).getBlock());
        PlayJobsTest.quit();
    }

    /** A ladder is placed only against a solid side: used on a stone's face it hangs there; used on the ground's top or on that ladder's side it is not placed. A fence gate still stands on the ground. */
    @Test(timeout = 180000)
    public void aLadderGoesOnlyOnAWall() throws Exception {
        ServerHolder server = PlayJobsTest.play("ladder-" + System.nanoTime(), new ViewState2(9L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        BlockPos ground = new BlockPos(player.posX, player.posY, player.posZ).offset(2, -1, 0), wall = ground.offset(0, 1, 3), onWall = wall.north();
        server.submitTask(() -> {
            player.world.setBlockState(wall, Blocks.STONE.getDefaultState(), 3);
            player.inventory.mainInventory[player.inventory.slot] = new EffectInstance(Blocks.LADDER);
            player.connection.visit(new PositionPacket2(ground.north(), 1, null, 0.5F, 1.0F, 0.5F));
            player.connection.visit(new PositionPacket2(wall, 2, null, 0.5F, 0.5F, 0.0F));
        }).get();
        NetJobsTest.waitFor("the ladder was not hung on the wall", () -> player.world.getBlockState(onWall).getBlock() == Blocks.LADDER);
        server.submitTask(() -> player.connection.visit(new PositionPacket2(onWall, 4, null, 0.0F, 0.5F, 0.5F))).get();
        // a fence gate, whose rule is solid ground under it, still stands on the ground's top
        server.submitTask(() -> {
            player.inventory.mainInventory[player.inventory.slot] = new EffectInstance(Blocks.OAK_FENCE_GATE);
            player.connection.visit(new PositionPacket2(ground.south(), 1, null, 0.5F, 1.0F, 0.5F));
        }).get();
        NetJobsTest.waitFor("the fence gate was not placed", () -> player.world.getBlockState(ground.south().up()).getBlock() == Blocks.OAK_FENCE_GATE);
        assertSame(Blocks.AIR, player.world.getBlockState(ground.north().up()).getBlock());
        assertSame(Blocks.AIR, player.world.getBlockState(onWall.west()).getBlock());
        PlayJobsTest.quit();
    }

    /** A beacon on a one-level pyramid, used with an emerald paid and speed confirmed from its screen (the plugin channel), gives the player speed; its saved data keeps the choice. */
    @Test(timeout = 180000)
    public void aBeaconGivesItsEffect() throws Exception {
        ServerHolder server = PlayJobsTest.play("beacon-" + System.nanoTime(), new ViewState2(6L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        BlockPos beacon = new BlockPos(player.posX, player.posY, player.posZ).offset(2, 0, 0);
        server.submitTask(() -> {
            for (int x = -1; x <= 1; ++x) {
                for (int z = -1; z <= 1; ++z) {
                    player.world.setBlockState(beacon.offset(x, -1, z), Blocks.IRON_BLOCK.getDefaultState(), 3);
                }
            }
            player.world.setBlockState(beacon, Blocks.BEACON.getDefaultState(), 3);
            ((RopeData) player.world.getBlockEntity(beacon)).updateSegments();
        }).get();
        player.connection.visit(new PositionPacket2(beacon, 1, null, 0.5F, 1.0F, 0.5F));
        NetJobsTest.waitFor("the beacon did not open", () -> player.openContainer instanceof BoardView);
        server.submitTask(() -> ((PathStep) player.openContainer.slotList.get(0)).putStack(new EffectInstance(Items.EMERALD))).get();
        PacketByteBuf choice = new PacketByteBuf(io.netty.buffer.Unpooled.buffer());
        choice.writeInt(Potion.speed.slotId);
        choice.writeInt(0);
        player.connection.handle(new TextPacket(ErrorMessages.messages[37], choice));
        NetJobsTest.waitFor("the player got no speed", () -> player.isPotionActive(Potion.speed));
        assertNull(((PathStep) player.openContainer.slotList.get(0)).getStack());
        CompoundTag saved = new CompoundTag();
        server.submitTask(() -> player.world.getBlockEntity(beacon).writeData(saved)).get();
        assertEquals(Potion.speed.slotId, ((RopeData) RegisteredType.createFromData(saved)).primary);
        PlayJobsTest.quit();
    }

    /** In survival, stone held under the attack by hand takes ticks by its hardness to break (then on the server too) and drops nothing (no pickaxe); bedrock never breaks. */
    @Test(timeout = 180000)
    public void blocksBreakByTheirHardness() throws Exception {
        ServerHolder server = PlayJobsTest.play("dig-" + System.nanoTime(), new ViewState2(8L, GameType.SURVIVAL, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        BlockPos stone = new BlockPos(player.posX, player.posY, player.posZ).offset(2, -1, 0), bedrock = stone.offset(0, 0, 2);
        server.submitTask(() -> {
            player.world.setBlockState(stone, Blocks.STONE.getDefaultState(), 3);
            player.world.setBlockState(bedrock, Blocks.BEDROCK.getDefaultState(), 3);
        }).get();
        ParticleApi client = ParticleApi.getInstance();
        NetJobsTest.waitFor("the blocks did not reach the client", () -> client.world.getBlockState(bedrock).getBlock() == Blocks.BEDROCK && client.world.getBlockState(stone).getBlock() == Blocks.STONE);
        JobsTest.onGameThread(() -> {
            int ticks = 0;
            while (client.world.getBlockState(stone).getBlock() == Blocks.STONE && ticks < 200) {
                client.controller.checkPos(new Vector3(stone), Direction.UP);
                ++ticks;
            }
            assertTrue("stone broke in " + ticks + " ticks", ticks > 20 && ticks < 200);
            for (int tick = 0; tick < 200; ++tick) {
                client.controller.checkPos(new Vector3(bedrock), Direction.UP);
            }
            assertSame(Blocks.BEDROCK, client.world.getBlockState(bedrock).getBlock());
        });
        NetJobsTest.waitFor("the server did not break the stone", () -> player.world.isAir(stone));
        assertSame(Blocks.BEDROCK, player.world.getBlockState(bedrock).getBlock());
        boolean[] dropped = { true };
        server.submitTask(() -> dropped[0] = player.world.getEntities().stream().anyMatch(e -> e instanceof Entity3)).get();
        assertTrue("stone dug by hand dropped", !dropped[0]);
        PlayJobsTest.quit();
    }

    /** The server's scoreboard (kept in the world's saved data) tells the players its changes: an objective shown in the sidebar and a score reach the client's scoreboard. */
    @Test(timeout = 180000)
    public void aScoreboardObjectiveReachesTheClient() throws Exception {
        ServerHolder server = PlayJobsTest.play("score-" + System.nanoTime(), new ViewState2(8L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        server.submitTask(() -> {
            EntryRegistry2 scoreboard = player.world.getEntryRegistry();
            SettingEntry kills = scoreboard.createEntry("kills", () -> "dummy");
            scoreboard.setSlot(1, kills);
            scoreboard.getOrCreateEntry(player.getName(), kills).setValue(3);
        }).get();
        NetJobsTest.waitFor("the sidebar did not reach the client", () -> ParticleApi.getInstance().world.getEntryRegistry().getSlot(1) != null
                && ParticleApi.getInstance().world.getEntryRegistry().getOrCreateEntry(player.getName(), ParticleApi.getInstance().world.getEntryRegistry().getSlot(1)).getValue() == 3);
        assertSame(player.world.getEntryRegistry(), player.world.get(PageCacheSerializer.class, "scoreboard").cache);
        PlayJobsTest.quit();
    }

    /** The server's world tells a block's neighbours it changed: a redstone lamp lights when a redstone block is placed at the end of a wire beside it and goes out four ticks after it is broken. */
    @Test(timeout = 60000)
    public void aRedstoneLampFollowsItsNeighbour() {
        World world = new World(0L, false);
        BlockPos lamp = new BlockPos(0, 64, 0);
        world.setBlockState(lamp, Blocks.REDSTONE_LAMP.getDefaultState(), 3);
        world.setBlockState(lamp.add(1, 0, 0), Blocks.REDSTONE_WIRE.getDefaultState(), 3);
        world.setBlockState(lamp.add(2, 0, 0), Blocks.REDSTONE_BLOCK.getDefaultState(), 3);
        assertEquals(15, (int) (Integer) world.getBlockState(lamp.add(1, 0, 0)).getValue(RedstoneWire.POWER));
        assertSame(Blocks.LIT_REDSTONE_LAMP, world.getBlockState(lamp).getBlock());
        world.setBlockState(lamp.add(2, 0, 0), Blocks.AIR.getDefaultState(), 3);
        for (int tick = 0; tick < 5; ++tick) {
            world.tick();
        }
        assertSame(Blocks.REDSTONE_LAMP, world.getBlockState(lamp).getBlock());
    }

    /** A block that fails to follow its neighbour's change ends in a crash report whose section names the changed block and the failing one's place. */
    @Test(timeout = 60000)
    public void aFailingNeighbourUpdateIsReported() {
        World world = new World(0L, false);
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, new Block(Material.ROCK) {
            @Override
            public void neighborChanged(World4 w, BlockPos p, BlockState s, Block n) {
                throw new IllegalStateException();
            }
        }.getDefaultState(), 2);
        try {
            world.setBlockState(pos.up(), Blocks.STONE.getDefaultState(), 3);
            org.junit.Assert.fail("no report");
        } catch (WrappedRuntimeException e) {
            String report = e.getReport().getCompleteReport();
            assertTrue(report, report.contains("Block being updated") && report.contains("minecraft:stone") && report.contains("Block (0, 64, 0)"));
        }
    }

    /** Used, a dispenser or dropper shows its slots; powered, a dispenser facing east fires an arrow from its slots (the registered behaviour) and a dropper drops its item. */
    @Test(timeout = 60000)
    public void aDispenserAndADropperFireWhenPowered() {
        World world = new World(0L, false);
        for (Block block : new Block[] {Blocks.DISPENSER, Blocks.DROPPER}) {
            BlockPos pos = new BlockPos(block == Blocks.DISPENSER ? 0 : 10, 64, 0);
            world.setBlockState(pos, block.getStateFromMeta(Direction.EAST.ordinal()), 3);
            ((NbtInventory) world.getBlockEntity(pos)).setSlot(0, new EffectInstance(Items.ARROW, 3));
            // used, it opens its nine slots (NodeGrid) over the player's inventory
            Player player = new Player(world);
            block.onBlockActivated(world, pos, world.getBlockState(pos), player, Direction.UP, 0F, 0F, 0F);
            assertSame(Items.ARROW, ((PathStep) ((NodeGrid) player.openContainer).slotList.get(0)).getStack().getItem());
            world.setBlockState(pos.add(0, 0, 1), Blocks.REDSTONE_BLOCK.getDefaultState(), 3);
            for (int tick = 0; tick < 5; ++tick) {
                world.tick();
            }
            assertSame(block == Blocks.DISPENSER ? Projectile3.class : Entity3.class, world.getEntities().get(world.getEntities().size() - 1).getClass());
        }
    }

    /** Powered dispensers: an arrow leaves from the front face, a water bucket pours its water in front (the empty bucket stays), bone meal grows the crop in front. */
    @Test(timeout = 60000)
    public void aDispenserShootsPoursAndFertilises() {
        World world = new World(0L, false);
        Object[][] cases = {{Items.ARROW, 0}, {Items.WATER_BUCKET, 0}, {Items.DYE, 15}};
        for (int i = 0; i < cases.length; ++i) {
            BlockPos pos = new BlockPos(i * 10, 64, 0);
            world.setBlockState(pos.add(1, -1, 0), Blocks.FARMLAND.getDefaultState(), 3);
            world.setBlockState(pos.add(1, 0, 0), i == 2 ? Blocks.CROPS.getDefaultState() : Blocks.AIR.getDefaultState(), 3);
            world.setBlockState(pos, Blocks.DISPENSER.getStateFromMeta(Direction.EAST.ordinal()), 3);
            ((NbtInventory) world.getBlockEntity(pos)).setSlot(0, new EffectInstance((ActionBase) cases[i][0], 1, (Integer) cases[i][1]));
            world.setBlockState(pos.add(0, 0, 1), Blocks.REDSTONE_BLOCK.getDefaultState(), 3);
            for (int tick = 0; tick < 5; ++tick) {
                world.tick();
            }
        }
        Entity2 arrow = world.getEntities().get(world.getEntities().size() - 1);
        assertTrue(arrow instanceof Projectile3 && Math.abs(arrow.posX - 1.2D) < 1.0D && Math.abs(arrow.posY - 64.5D) < 1.0D);
        assertSame(Items.BUCKET, ((NbtInventory) world.getBlockEntity(new BlockPos(10, 64, 0))).getSlot(0).getItem());
        assertSame(Material.WATER, world.getBlockState(new BlockPos(11, 64, 0)).getBlock().getMaterial());
        assertTrue(Blocks.CROPS.getMetaFromState(world.getBlockState(new BlockPos(21, 64, 0))) > 0);
        assertNull(((NbtInventory) world.getBlockEntity(new BlockPos(20, 64, 0))).getSlot(0));
    }

    /** A powered dropper facing a chest moves one item of its slot into the chest; the rest stays (the copy it moved was a null field). */
    @Test(timeout = 60000)
    public void aDropperFiresIntoAChest() {
        World world = new World(0L, false);
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos.add(1, 0, 0), Blocks.CHEST.getDefaultState(), 3);
        world.setBlockState(pos, Blocks.DROPPER.getStateFromMeta(Direction.EAST.ordinal()), 3);
        ((NbtInventory) world.getBlockEntity(pos)).setSlot(0, new EffectInstance(Items.ARROW, 3));
        world.setBlockState(pos.add(0, 0, 1), Blocks.REDSTONE_BLOCK.getDefaultState(), 3);
        for (int tick = 0; tick < 5; ++tick) {
            world.tick();
        }
        assertEquals(2, ((NbtInventory) world.getBlockEntity(pos)).getSlot(0).count);
        assertEquals(1, ((ChunkData) world.getBlockEntity(pos.add(1, 0, 0))).getStack(0).count);
    }

    /** An anvil set over air falls as sand does, lands on the ground and hurts the pig it lands on. */
    @Test(timeout = 60000)
    public void anAnvilFallsAndHurtsWhatItLandsOn() {
        World world = new World(0L, false);
        BlockPos ground = new BlockPos(0, 64, 0);
        world.setBlockState(ground, Blocks.STONE.getDefaultState(), 3);
        AiMobEntity pig = new AiMobEntity(world);
        pig.setPosition(0.5D, 65.0D, 0.5D);
        world.spawnEntity(pig);
        world.setBlockState(ground.up(10), Blocks.ANVIL.getDefaultState(), 3);
        for (int tick = 0; tick < 60; ++tick) {
            world.tick();
            // the world's entities move as the server's world moves them
            for (Entity2 entity : new java.util.ArrayList<>(world.entities)) {
                entity.tick();
            }
        }
        assertSame(Blocks.ANVIL, world.getBlockState(ground.up()).getBlock());
        assertTrue(pig.getHealth() < pig.getMaxHealth());
    }

    /** A hoe used on grass tills it to farmland; wheat seeds and a carrot used on the farmland plant their crop on it. */
    @Test(timeout = 60000)
    public void seedsArePlantedOnTilledGround() {
        World world = new World(0L, false);
        Player player = new Player(world);
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.GRASS.getDefaultState(), 3);
        world.setBlockState(pos.east(1), Blocks.GRASS.getDefaultState(), 3);
        EffectInstance hoe = new EffectInstance(Items.IRON_HOE);
        hoe.getItem().useOnBlock(hoe, player, world, pos, Direction.UP, 0.5F, 1.0F, 0.5F);
        assertSame(Blocks.FARMLAND, world.getBlockState(pos).getBlock());
        for (ActionBase seed : new ActionBase[] {Items.WHEAT_SEEDS, Items.CARROT}) {
            world.setBlockState(pos.up(), Blocks.AIR.getDefaultState(), 3);
            EffectInstance stack = new EffectInstance(seed, 2);
            stack.getItem().useOnBlock(stack, player, world, pos, Direction.UP, 0.5F, 1.0F, 0.5F);
            assertSame(seed == Items.CARROT ? Blocks.CARROTS : Blocks.CROPS, world.getBlockState(pos.up()).getBlock());
            assertEquals(1, stack.count);
        }
    }

    /** A pig's spawn egg used on the ground spawns one pig on the block used and is taken once (survival); a copy of a named egg names its pig. */
    @Test(timeout = 60000)
    public void aSpawnEggSpawnsOnTheBlockUsed() {
        World world = new World(0L, false);
        Player player = new Player(world);
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.STONE.getDefaultState(), 3);
        EffectInstance named = new EffectInstance(Items.SPAWN_EGG, 2, 90);
        named.setDisplayName("Bob");
        EffectInstance egg = named.copy();
        assertTrue(egg.getItem().useOnBlock(egg, player, world, pos, Direction.UP, 0.5F, 1.0F, 0.5F));
        assertEquals(1, egg.count);
        assertEquals(1, world.countEntities(AiMobEntity.class));
        Entity2 pig = world.entities.stream().filter(entity -> entity instanceof AiMobEntity).findFirst().get();
        assertEquals(65.0D, pig.posY, 0.0D);
        assertEquals("Bob", pig.getCustomName());
    }

    /** A player's head whose stack names its owner, placed on the ground, keeps that owner (survival). */
    @Test(timeout = 60000)
    public void aPlacedPlayersHeadKeepsItsOwner() {
        World world = new World(0L, false);
        Player player = new Player(world);
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.STONE.getDefaultState(), 3);
        EffectInstance head = new EffectInstance(Items.SKULL, 1, 3);
        head.getTagHolder().putString("SkullOwner", "Steve");
        assertTrue(head.getItem().useOnBlock(head, player, world, pos, Direction.UP, 0.5F, 1.0F, 0.5F));
        assertEquals("Steve", ((SkullEntry) world.getBlockEntity(pos.up())).owner.getName());
    }

    /** An armor stand used on the ground stands on the block used, used on a wall's side it stands beside it, and each is taken once (survival). */
    @Test(timeout = 60000)
    public void anArmorStandStandsOnTheBlockUsed() {
        World world = new World(0L, false);
        Player player = new Player(world);
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.STONE.getDefaultState(), 3);
        EffectInstance stand = new EffectInstance(ActionBase.fromId(416), 2);
        assertTrue(stand.getItem().useOnBlock(stand, player, world, pos, Direction.UP, 0.5F, 1.0F, 0.5F));
        assertEquals(1, stand.count);
        assertEquals(65.0D, world.entities.stream().filter(entity -> entity instanceof EntityState4).findFirst().get().posY, 0.0D);
        assertTrue(stand.getItem().useOnBlock(stand, player, world, pos, Direction.NORTH, 0.5F, 0.5F, 0.0F));
        assertEquals(0, stand.count);
        assertTrue(world.entities.stream().anyMatch(entity -> entity instanceof EntityState4 && entity.posY == 64.0D && entity.posZ == -0.5D));
    }

    /** A stand wears the chestplate used on it (saved as Equipment) and an empty hand takes it back; a blow shakes it, a second at once breaks it, dropping the stand and what it wears. */
    @Test(timeout = 60000)
    public void anArmorStandWearsWhatItIsGivenAndDropsItWhenBroken() {
        World world = new World(0L, false);
        Player player = new Player(world);
        EntityState4 stand = new EntityState4(world);
        world.spawnEntity(stand);
        player.inventory.mainInventory[player.inventory.slot] = new EffectInstance(Items.IRON_CHESTPLATE);
        assertTrue(stand.interact(player));
        assertNull(player.inventory.getHeldItem());
        assertSame(Items.IRON_CHESTPLATE, ((EntityState4) NbtHelper.offsetPosition(stand, 0, 0, 0)).getEquipment(3).getItem());
        stand.interact(player);
        assertSame(Items.IRON_CHESTPLATE, player.inventory.getHeldItem().getItem());
        stand.interact(player);
        stand.attackEntityFrom(ItemConfig.fromHolder(player), 1.0F);
        assertTrue("the first blow only shakes it", !stand.isDead);
        stand.attackEntityFrom(ItemConfig.fromHolder(player), 1.0F);
        assertTrue(stand.isDead);
        for (ActionBase dropped : new ActionBase[] {Items.ARMOR_STAND, Items.IRON_CHESTPLATE}) {
            assertTrue(world.entities.stream().anyMatch(e -> e instanceof Entity3 item && item.stack.getItem() == dropped));
        }
    }

    /** What a block or a mob hands over goes into the inventory: the cauldron's water bottles (the second beside the first), and the mooshroom's stew for one bowl of a stack; its shearing wears the shears. */
    @Test(timeout = 60000)
    public void theCauldronAndTheMooshroomHandTheirStacksToTheInventory() {
        World world = new World(0L, false);
        Player player = new Player(world);
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.CAULDRON.getDefaultState().with(CompositeBoxBlock.connectionProperty, 3), 3);
        player.inventory.mainInventory[0] = new EffectInstance(Items.GLASS_BOTTLE, 2);
        for (int i = 0; i < 2; ++i) {
            assertTrue(Blocks.CAULDRON.onBlockActivated(world, pos, world.getBlockState(pos), player, Direction.UP, 0.5F, 1.0F, 0.5F));
        }
        assertSame(Items.POTION, player.inventory.mainInventory[1].getItem());
        assertSame(Items.POTION, player.inventory.mainInventory[2].getItem());
        assertEquals(0, world.countEntities(Entity3.class));
        player.inventory.mainInventory[0] = new EffectInstance(Items.BOWL, 3);
        assertTrue(new Creature(world).interact(player));
        assertEquals(2, player.inventory.mainInventory[0].count);
        assertSame(Items.MUSHROOM_STEW, player.inventory.mainInventory[3].getItem());
        // shears on a mooshroom wear by one and stay (they became an empty stack)
        player.inventory.mainInventory[0] = new EffectInstance(Items.SHEARS);
        assertTrue(new Creature(world).interact(player));
        assertEquals(1, player.inventory.mainInventory[0].count);
        assertEquals(1, player.inventory.mainInventory[0].getDamage());
    }

    /** Eyes of ender put into the last empty frame of a ring of twelve light it and open the end portal within. */
    @Test(timeout = 60000)
    public void anEyeInTheLastFrameOpensTheEndPortal() {
        World world = new World(0L, false);
        Player player = new Player(world);
        BlockState lit = Blocks.END_PORTAL_FRAME.getDefaultState().with(GlowLayer.GLOW_KEY, true);
        for (int i = -1; i <= 1; ++i) {
            for (BlockPos frame : new BlockPos[] {new BlockPos(i, 64, -2), new BlockPos(i, 64, 2), new BlockPos(-2, 64, i), new BlockPos(2, 64, i)}) {
                world.setBlockState(frame, lit, 3);
            }
        }
        BlockPos last = new BlockPos(2, 64, 1);
        world.setBlockState(last, Blocks.END_PORTAL_FRAME.getDefaultState(), 3);
        EffectInstance eye = new EffectInstance(Items.ENDER_EYE, 2);
        assertTrue(eye.getItem().useOnBlock(eye, player, world, last, Direction.UP, 0.5F, 1.0F, 0.5F));
        assertEquals(1, eye.count);
        assertSame(Blocks.END_PORTAL, world.getBlockState(new BlockPos(-1, 64, 1)).getBlock());
    }

    /** A hoe wears for the ground it tills and a shovel for the dirt it digs, each good for its tier's uses. */
    @Test(timeout = 60000)
    public void hoesAndShovelsWear() {
        World world = new World(0L, false);
        Player player = new Player(world);
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.GRASS.getDefaultState(), 3);
        EffectInstance hoe = new EffectInstance(Items.IRON_HOE);
        hoe.getItem().useOnBlock(hoe, player, world, pos, Direction.UP, 0.5F, 1.0F, 0.5F);
        EffectInstance shovel = new EffectInstance(Items.IRON_SHOVEL);
        shovel.getItem().canMove(shovel, world, Blocks.DIRT, new Vector3(pos), player);
        assertEquals(1, hoe.damage);
        assertEquals(1, shovel.damage);
        assertEquals(ToolTier.IRON.maxUses, shovel.getMaxDamage());
    }

    /** An empty bucket used (as in the air) while looking at a water source takes it up: one of the three buckets becomes the water bucket. */
    @Test(timeout = 60000)
    public void anEmptyBucketTakesUpASource() {
        World4 world = new World4(0L, false);
        Player2 player = new Player(world);
        BlockPos pos = new BlockPos(0, 64, 2);
        world.setBlockState(pos, Blocks.WATER.getDefaultState(), 3);
        player.setLocationAndAngles(0.5D, 65.0D, 0.5D, 0.0F, 40.0F);
        EffectInstance buckets = new EffectInstance(Items.BUCKET, 3);
        assertSame(buckets, buckets.getItem().filter(buckets, world, player));
        assertEquals(2, buckets.count);
        assertSame(Items.WATER_BUCKET, player.inventory.mainInventory[0].getItem());
        assertSame(Blocks.AIR, world.getBlockState(pos).getBlock());
    }

    /** A player using a farmer villager opens its trading window; the offers reach the client's trading screen, and the wheat the first offer asks, paid, gives an emerald and counts a use. */
    @Test(timeout = 180000)
    public void aVillagerTrades() throws Exception {
        ServerHolder server = PlayJobsTest.play("trade-" + System.nanoTime(), new ViewState2(9L, GameType.SURVIVAL, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        ResolvedEntry villager = new ResolvedEntry(player.world);
        server.submitTask(() -> {
            villager.setPosition(player.posX, player.posY, player.posZ + 1.5D);
            villager.setTextureSource(0);
            player.world.spawnEntity(villager);
        }).get();
        // the client's player, looking south at the villager once its world has it, uses it
        ParticleApi client = ParticleApi.getInstance();
        NetJobsTest.waitFor("the villager did not reach the client", () -> client.world.getEntityById(villager.entityId) != null);
        JobsTest.onGameThread(() -> {
            client.player.rotationYaw = 0.0F;
            client.player.rotationPitch = 0.0F;
            client.input.updateMouseOver();
            client.input.rightClickMouse();
        });
        NetJobsTest.waitFor("the trading screen did not get the offers", () -> client.currentScreen instanceof ContainerListScreen screen
                && screen.source.lookupRecord(null) != null && screen.source.lookupRecord(null).size() == villager.offers.size());
        SerializableState wheat = villager.offers.get(0);
        server.submitTask(() -> {
            ((PathStep) player.openContainer.slotList.get(0)).putStack(new EffectInstance(Items.WHEAT, wheat.getPrimary().count));
            player.openContainer.handleClick(2, 0, 1, player);
        }).get();
        assertNull(((PathStep) player.openContainer.slotList.get(0)).getStack());
        assertTrue(player.inventory.hasItem(Items.EMERALD));
        assertEquals(1, wheat.getPosition());
        // the screen's next-offer arrow selects the next offer on the server too (it dropped the connection)
        JobsTest.onGameThread(() -> ((ContainerListScreen) client.currentScreen).onButtonClick(((ContainerListScreen) client.currentScreen).upButton));
        NetJobsTest.waitFor("the server did not select the next offer", () -> ((BoardScreen) player.openContainer).board.cursorIndex == 1);
        PlayJobsTest.quit();
    }

    /** A librarian's book offer (RandomPickAdder) sells an enchanted book that holds its enchantment. */
    @Test(timeout = 60000)
    public void aLibrariansBookOfferSellsAnEnchantedBook() {
        EntryList offers = new EntryList();
        new RandomPickAdder().apply(offers, new java.util.Random(5L));
        EffectInstance book = offers.get(0).getChild();
        assertSame(Items.ENCHANTED_BOOK, book.getItem());
        assertEquals(1, ParticleHelper.getEnchantmentMap(book).size());
    }

    /** A minecart set moving south on a straight line of rails follows it: it runs along the rails' axis and stays on them; a player who uses it rides it off the rails' end, where it stops on the ground. */
    @Test(timeout = 180000)
    public void aMinecartFollowsItsRails() throws Exception {
        ServerHolder server = PlayJobsTest.play("rails-" + System.nanoTime(), new ViewState2(10L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        BlockPos start = new BlockPos(player.posX, player.posY, player.posZ).offset(2, 0, 0);
        TrackedEntity cart = new TrackedEntity(player.world, start.getX() + 0.5D, start.getY(), start.getZ() + 0.5D);
        server.submitTask(() -> {
            for (int z = 0; z < 12; ++z) {
                player.world.setBlockState(start.offset(0, 0, z), Blocks.RAIL.getDefaultState(), 3);
            }
            cart.motionZ = 0.4D;
            player.world.spawnEntity(cart);
        }).get();
        NetJobsTest.waitFor("the minecart did not run along the rails", () -> cart.posZ > start.getZ() + 5.0D);
        assertEquals(start.getX() + 0.5D, cart.posX, 0.01D);
        assertTrue(ParentCache.isPlateBlock(player.world.getBlockState(new BlockPos(cart.posX, cart.posY, cart.posZ))));
        // the player uses it and gets in; it runs off the rails' end with its rider and stops on the ground
        player.connection.visit(new VelocityData(cart, VelocityType.INTERACT));
        NetJobsTest.waitFor("the player did not get in", () -> player.ridingEntity == cart);
        server.submitTask(() -> cart.motionZ = 0.4D).get();
        NetJobsTest.waitFor("the minecart did not leave the rails", () -> cart.posZ > start.getZ() + 12.5D && Math.abs(cart.motionZ) < 0.001D);
        assertEquals(start.getY(), cart.posY, 0.01D);
        PlayJobsTest.quit();
    }
    /** A chest cart keeps what it carries with the chunk: the data the chunk saves of it makes it again with its slots, which a player using it sees. */
    @Test(timeout = 60000)
    public void aChestCartKeepsItsItems() {
        World world = new World(0L, false);
        BoatEntity cart = new BoatEntity(world, 0.5D, 64.0D, 0.5D);
        cart.setSlot(3, new EffectInstance(Items.DIAMOND, 5));
        Entity2 back = TypeRegistry.readInstance(NbtHelper.toCompound(cart), world);
        assertEquals(5, ((BoatEntity) back).getSlot(3).count);
        Player player = new Player(world);
        assertTrue(back.interact(player));
        assertEquals(5, ((PathStep) player.openContainer.slotList.get(3)).getStack().count);
    }

    /** A jungle temple, placed as the world generator places it beside the player, strings its trap: the hooks and the wire are attached, and the server keeps running. */
    @Test(timeout = 180000)
    public void aJungleTempleStringsItsTripwire() throws Exception {
        ServerHolder server = PlayJobsTest.play("temple-" + System.nanoTime(), new ViewState2(5L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        TrapTemplePiece temple = new TrapTemplePiece(new java.util.Random(5L), (int) player.posX, (int) player.posZ);
        temple.averageValue = 64; // stands at 64 over the flat ground, as over a jungle's hills
        BoundingBox box = new BoundingBox(temple.boundingBox.minX, 1, temple.boundingBox.minZ, temple.boundingBox.maxX, 255, temple.boundingBox.maxZ);
        int[] n = {0};
        server.submitTask(() -> {
            temple.place(player.world, new java.util.Random(5L), box);
            for (int x = box.minX; x <= box.maxX; ++x) for (int y = 60; y < 62; ++y) for (int z = box.minZ; z <= box.maxZ; ++z) {
                BlockState state = player.world.getBlockState(new BlockPos(x, y, z));
                if ((state.getBlock() == Blocks.TRIPWIRE_HOOK || state.getBlock() == Blocks.TRIPWIRE) && (Boolean) state.getValue(BlockProps.ATTACHED)) ++n[0];
            }
        }).get();
        assertEquals(8, n[0]); // two hooks and two wires, each filled down through the air from 61 to the floor at 60
        assertTrue(server.isRunning());
        PlayJobsTest.quit();
    }
    /** A sign placed from the sign item keeps its block entity, which holds the text and is saved with the chunk. */
    @Test(timeout = 180000)
    public void aPlacedSignKeepsItsText() throws Exception {
        String folder = "sign-" + System.nanoTime();
        ServerHolder server = PlayJobsTest.play(folder, new ViewState2(6L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        BlockPos ground = new BlockPos(player.posX, player.posY, player.posZ).offset(2, -1, 0);
        server.submitTask(() -> {
            player.inventory.mainInventory[player.inventory.slot] = new EffectInstance(ActionBase.fromId(323));
            player.connection.visit(new PositionPacket2(ground, 1, null, 0.5F, 1.0F, 0.5F));
        }).get();
        NetJobsTest.waitFor("the sign was not placed", () -> player.world.getBlockEntity(ground.up()) instanceof ChunkEntityCache);
        assertSame(Blocks.STANDING_SIGN, player.world.getBlockState(ground.up()).getBlock());
        NetJobsTest.waitFor("the editor did not open", () -> ParticleApi.getInstance().currentScreen instanceof TextInputScreen);
        JobsTest.onGameThread(() -> {
            ((TextInputScreen) ParticleApi.getInstance().currentScreen).previewRenderer.slots[0] = new TextComponent2("Hi");
            ParticleApi.getInstance().displayGuiScreen(null);
        });
        NetJobsTest.waitFor("the text did not reach the server", () -> "Hi".equals(((ChunkEntityCache) player.world.getBlockEntity(ground.up())).slots[0].toText()));
        PlayJobsTest.quit();
        NetJobsTest.waitFor("the server did not stop", () -> !server.isRunning());
        ServerHolder again = PlayJobsTest.play(folder, null);
        Animal back = again.getPlayerList().players.get(0);
        NetJobsTest.waitFor("the sign's text was not kept", () -> back.world.getBlockEntity(ground.up()) instanceof ChunkEntityCache sign && "Hi".equals(sign.slots[0].toText()));
        PlayJobsTest.quit();
    }
    /** The sign item used on a block's side hangs a wall sign there, facing out of that side, with its block entity. */
    @Test(timeout = 60000)
    public void theSignItemHangsAWallSign() {
        World world = new World(0L, false);
        BlockPos stone = new BlockPos(0, 64, 0);
        world.setBlockState(stone, Blocks.STONE.getDefaultState(), 3);
        EffectInstance sign = new EffectInstance(ActionBase.fromId(323));
        sign.getItem().useOnBlock(sign, new Player(world), world, stone, Direction.EAST, 1.0F, 0.5F, 0.5F);
        assertSame(Direction.EAST, world.getBlockState(stone.east()).get(CustomBlock2.PROP_FACING));
        assertTrue(world.getBlockEntity(stone.east()) instanceof ChunkEntityCache);
    }

    /** The bed item places a bed's two halves (foot, and head along its facing); breaking the head takes the foot too. */
    @Test(timeout = 180000)
    public void aPlacedBedStandsAsItsTwoHalves() throws Exception {
        ServerHolder server = PlayJobsTest.play("bed-" + System.nanoTime(), new ViewState2(6L, GameType.SURVIVAL, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        BlockPos ground = new BlockPos(player.posX, player.posY, player.posZ).offset(2, -1, 0);
        server.submitTask(() -> {
            player.inventory.mainInventory[player.inventory.slot] = new EffectInstance(ActionBase.fromId(355));
            player.connection.visit(new PositionPacket2(ground, 1, null, 0.5F, 1.0F, 0.5F));
        }).get();
        NetJobsTest.waitFor("the bed was not placed", () -> player.world.getBlockState(ground.up()).getBlock() == Blocks.BED);
        BlockState foot = player.world.getBlockState(ground.up());
        BlockPos head = ground.up().offset((Direction) foot.get(StateKey.DIRECTION));
        NetJobsTest.waitFor("the head was not placed", () -> player.world.getBlockState(head).getBlock() == Blocks.BED);
        assertSame(StateValue.FIRST_PART, foot.get(StateKey.PART));
        assertSame(StateValue.SECOND_PART, player.world.getBlockState(head).get(StateKey.PART));
        server.submitTask(() -> player.world.setBlockToAir(head)).get();
        assertSame(Blocks.AIR, player.world.getBlockState(ground.up()).getBlock());
        PlayJobsTest.quit();
    }
    /** Blocks that give light have their light value (a torch 14, glowstone and lava 15, a lit furnace 13), which the renderer packs as the block light it is drawn with. */
    @Test(timeout = 60000)
    public void lightBlocksGiveLight() {
        assertEquals(14, Blocks.TORCH.getLightValue());
        assertEquals(15, Blocks.GLOWSTONE.getLightValue());
        assertEquals(15, Blocks.LAVA.getLightValue());
        assertEquals(13, Blocks.LIT_FURNACE.getLightValue());
        assertEquals(0, Blocks.STONE.getLightValue());
        assertEquals(14, Blocks.TORCH.getWeakPower(new World4(0L, false), new BlockPos(0, 64, 0)) >> 4 & 15);
    }
    /** See-through blocks are no opaque cube, so the faces behind them are drawn and light passes: glass, leaves, a torch, stained glass; stone is one. */
    @Test(timeout = 60000)
    public void seeThroughBlocksAreNoOpaqueCube() {
        for (Block block : new Block[] {Blocks.GLASS, Blocks.LEAVES, Blocks.TORCH, Blocks.STAINED_GLASS}) {
            assertTrue(block + " is opaque", !block.isOpaqueCube());
        }
        assertTrue(Blocks.STONE.isOpaqueCube());
    }

    /** A lever put on the ground through the server's play handler and used there turns on: a redstone lamp beside it lights, and goes out once it is turned off. */
    @Test(timeout = 180000)
    public void aLeverLightsALamp() throws Exception {
        ServerHolder server = PlayJobsTest.play("lever-" + System.nanoTime(), new ViewState2(8L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        BlockPos ground = new BlockPos(player.posX, player.posY, player.posZ).offset(2, -1, 0);
        server.submitTask(() -> {
            player.world.setBlockState(ground.up().east(), Blocks.REDSTONE_LAMP.getDefaultState(), 3);
            player.inventory.mainInventory[player.inventory.slot] = new EffectInstance(Blocks.LEVER);
            player.connection.visit(new PositionPacket2(ground, 1, null, 0.5F, 1.0F, 0.5F));
        }).get();
        NetJobsTest.waitFor("the lever was not placed", () -> player.world.getBlockState(ground.up()).getBlock() == Blocks.LEVER);
        player.connection.visit(new PositionPacket2(ground.up(), 1, null, 0.5F, 0.5F, 0.5F));
        NetJobsTest.waitFor("the lamp did not light", () -> player.world.getBlockState(ground.up().east()).getBlock() == Blocks.LIT_REDSTONE_LAMP);
        player.connection.visit(new PositionPacket2(ground.up(), 1, null, 0.5F, 0.5F, 0.5F));
        NetJobsTest.waitFor("the lamp did not go out", () -> player.world.getBlockState(ground.up().east()).getBlock() == Blocks.REDSTONE_LAMP);
        PlayJobsTest.quit();
    }

    /** A stone button, used, powers the block it hangs on, so a lamp beside that block lights; 20 ticks later it springs back and the lamp goes out. */
    @Test(timeout = 60000)
    public void aButtonSpringsBack() {
        World world = new World(0L, false);
        BlockPos stone = new BlockPos(0, 64, 0), button = stone.east(), lamp = stone.west();
        world.setBlockState(stone, Blocks.STONE.getDefaultState(), 3);
        world.setBlockState(lamp, Blocks.REDSTONE_LAMP.getDefaultState(), 3);
        world.setBlockState(button, Blocks.STONE_BUTTON.getDefaultState().with(BlockProps.FACING, Direction.EAST), 3);
        assertTrue(Blocks.STONE_BUTTON.onBlockActivated(world, button, world.getBlockState(button), new Player(world), Direction.EAST, 0F, 0F, 0F));
        assertSame(Blocks.LIT_REDSTONE_LAMP, world.getBlockState(lamp).getBlock());
        for (int tick = 0; tick < 25; ++tick) {
            world.tick();
        }
        assertEquals(Boolean.FALSE, world.getBlockState(button).get(BlockProps.POWERED));
        assertSame(Blocks.REDSTONE_LAMP, world.getBlockState(lamp).getBlock());
    }

    /** A repeater facing away from a lever passes its signal on: turned on, a lamp in front of the repeater lights; its state as the terrain shows it reads without fault. */
    @Test(timeout = 60000)
    public void aRepeaterPassesALeversSignal() {
        World world = new World(0L, false);
        BlockPos lever = new BlockPos(0, 64, 0), repeater = lever.east(), lamp = repeater.east();
        for (BlockPos floor : new BlockPos[] {lever.down(), repeater.down(), lamp.down()}) {
            world.setBlockState(floor, Blocks.STONE.getDefaultState(), 3);
        }
        world.setBlockState(lamp, Blocks.REDSTONE_LAMP.getDefaultState(), 3);
        world.setBlockState(repeater, Blocks.REPEATER.getDefaultState().with(AbstractDirectionalComponent.facing, Direction.WEST), 3);
        world.setBlockState(lever, Blocks.LEVER.getDefaultState(), 3);
        Blocks.LEVER.onBlockActivated(world, lever, world.getBlockState(lever), new Player(world), Direction.UP, 0F, 0F, 0F);
        for (int tick = 0; tick < 10; ++tick) {
            world.tick();
        }
        assertSame(Blocks.POWERED_REPEATER, world.getBlockState(repeater).getBlock());
        assertSame(Blocks.LIT_REDSTONE_LAMP, world.getBlockState(lamp).getBlock());
        Blocks.POWERED_REPEATER.getActualState(world.getBlockState(repeater), world, repeater);
    }

    /** A redstone torch lights the lamp beside it; the block it stands on powered (a lever turned on at its side), it goes out and so does the lamp. */
    @Test(timeout = 60000)
    public void aRedstoneTorchGoesOutOnAPoweredBlock() {
        World world = new World(0L, false);
        BlockPos stone = new BlockPos(0, 64, 0), torch = stone.up(), lamp = torch.east();
        world.setBlockState(stone, Blocks.STONE.getDefaultState(), 3);
        world.setBlockState(lamp, Blocks.REDSTONE_LAMP.getDefaultState(), 3);
        world.setBlockState(torch, Blocks.REDSTONE_TORCH.getDefaultState(), 3);
        assertSame(Blocks.LIT_REDSTONE_LAMP, world.getBlockState(lamp).getBlock());
        world.setBlockState(stone.west(), Blocks.LEVER.getDefaultState().with(BlockProps.FACING, Direction.WEST), 3);
        Blocks.LEVER.onBlockActivated(world, stone.west(), world.getBlockState(stone.west()), new Player(world), Direction.WEST, 0F, 0F, 0F);
        for (int tick = 0; tick < 10; ++tick) {
            world.tick();
        }
        assertSame(Blocks.UNLIT_REDSTONE_TORCH, world.getBlockState(torch).getBlock());
        assertSame(Blocks.REDSTONE_LAMP, world.getBlockState(lamp).getBlock());
    }

    /** An item lying on a wooden pressure plate presses it (a lamp beside lights); once it is gone, the plate lets go at its next check. */
    @Test(timeout = 60000)
    public void aPressurePlatePressesUnderAnEntity() {
        World world = new World(0L, false);
        BlockPos plate = new BlockPos(0, 64, 0), lamp = plate.east();
        world.setBlockState(plate, Blocks.WOODEN_PRESSURE_PLATE.getDefaultState(), 3);
        world.setBlockState(lamp, Blocks.REDSTONE_LAMP.getDefaultState(), 3);
        Entity3 item = new Entity3(world, 0.5D, 64.0D, 0.5D, new EffectInstance(Blocks.STONE));
        world.spawnEntity(item);
        item.tickAfterMove();
        assertSame(Blocks.LIT_REDSTONE_LAMP, world.getBlockState(lamp).getBlock());
        item.setDead();
        for (int tick = 0; tick < 30; ++tick) {
            world.tick();
        }
        assertSame(Blocks.REDSTONE_LAMP, world.getBlockState(lamp).getBlock());
    }

    /** A hopper on a chest, used through the server's play handler, opens its five slots (the client's hopper screen); what is put in passes down into the chest. */
    @Test(timeout = 180000)
    public void aHopperFillsTheChestBelow() throws Exception {
        ServerHolder server = PlayJobsTest.play("hopper-" + System.nanoTime(), new ViewState2(9L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        BlockPos chest = new BlockPos(player.posX, player.posY, player.posZ).offset(2, 0, 0), hopper = chest.up();
        server.submitTask(() -> {
            player.world.setBlockState(chest, Blocks.CHEST.getDefaultState(), 3);
            player.world.setBlockState(hopper, Blocks.HOPPER.getDefaultState(), 3);
        }).get();
        player.connection.visit(new PositionPacket2(hopper, 1, null, 0.5F, 1.0F, 0.5F));
        NetJobsTest.waitFor("the hopper did not open", () -> player.openContainer instanceof SlotGrid && ParticleApi.getInstance().currentScreen instanceof ColorPickerWidget);
        server.submitTask(() -> ((PathStep) player.openContainer.slotList.get(0)).putStack(new EffectInstance(Blocks.COBBLESTONE, 2))).get();
        NetJobsTest.waitFor("nothing reached the chest", () -> ((WidgetOwner) player.world.getBlockEntity(chest)).stacks[0] != null && ((WidgetOwner) player.world.getBlockEntity(chest)).stacks[0].count == 2);
        PlayJobsTest.quit();
    }

    /** Hoppers fill a furnace by its sides: one beside puts coal in its fuel slot (cobblestone, which does not burn, stays), one above puts ore in its input. */
    @Test(timeout = 60000)
    public void hoppersFillAFurnaceBySide() {
        World world = new World(0L, false);
        BlockPos furnace = new BlockPos(0, 64, 0);
        world.setBlockState(furnace, Blocks.FURNACE.getDefaultState(), 3);
        world.setBlockState(furnace.west(), Blocks.HOPPER.getDefaultState().with(HopperBlock.FACING, BiomeFilter.EAST), 3);
        ((ArmorEntry) world.getBlockEntity(furnace.west())).stacks[0] = new EffectInstance(Blocks.COBBLESTONE);
        ((ArmorEntry) world.getBlockEntity(furnace.west())).stacks[1] = new EffectInstance(Items.COAL);
        world.tick();
        BlockTemplate slots = (BlockTemplate) world.getBlockEntity(furnace);
        assertSame(Items.COAL, slots.stacks[1].getItem());
        assertNull(slots.stacks[0]);
        world.setBlockState(furnace.up(), Blocks.HOPPER.getDefaultState(), 3);
        ((ArmorEntry) world.getBlockEntity(furnace.up())).stacks[0] = new EffectInstance(Blocks.IRON_ORE);
        world.tick();
        assertTrue(slots.stacks[0] != null || slots.cookTime > 0);
    }

    /** A name typed in the client's anvil screen reaches the server's anvil (the plugin channel): its result is the item under that name, kept in its tag; taking it takes a level, which the client's player sees. */
    @Test(timeout = 180000)
    public void anAnvilRenamesFromItsScreen() throws Exception {
        ServerHolder server = PlayJobsTest.play("anvil-" + System.nanoTime(), new ViewState2(10L, GameType.SURVIVAL, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        server.submitTask(() -> player.hurt(5)).get();
        NetJobsTest.waitFor("the client did not see its levels", () -> ParticleApi.getInstance().player.experienceLevel == 5);
        BlockPos anvil = new BlockPos(player.posX, player.posY, player.posZ).offset(2, 0, 0);
        server.submitTask(() -> player.world.setBlockState(anvil, Blocks.ANVIL.getDefaultState(), 3)).get();
        player.connection.visit(new PositionPacket2(anvil, 1, null, 0.5F, 1.0F, 0.5F));
        NetJobsTest.waitFor("the anvil did not open", () -> player.openContainer instanceof SessionContainer && ParticleApi.getInstance().currentScreen instanceof AnvilScreen);
        server.submitTask(() -> ((PathStep) player.openContainer.slotList.get(0)).putStack(new EffectInstance(Items.IRON_SWORD))).get();
        AnvilScreen screen = (AnvilScreen) ParticleApi.getInstance().currentScreen;
        ParticleApi.getInstance().execute(() -> screen.keyTyped('X', 0));
        NetJobsTest.waitFor("the result was not named", () -> ((PathStep) player.openContainer.slotList.get(2)).getStack() != null);
        EffectInstance named = EffectInstance.fromTag(((PathStep) player.openContainer.slotList.get(2)).getStack().write(new CompoundTag()));
        assertEquals("X", named.getName());
        server.submitTask(() -> player.openContainer.handleClick(2, 0, 1, player)).get();
        NetJobsTest.waitFor("the level was not taken", () -> ParticleApi.getInstance().player.experienceLevel == 4);
        PlayJobsTest.quit();
    }

    /** The door item puts both halves; a lever beside the lower half opens the door (and a trapdoor above the lever) while on and shuts them when off; the upper half shows the lower's facing and open (its panel turned as the lower's); a half drops the door item, and without its lower half the upper goes. */
    @Test(timeout = 60000)
    public void aLeverOpensADoorAndATrapdoor() {
        World world = new World(0L, false);
        BlockPos floor = new BlockPos(0, 63, 0), door = floor.up(), lever = door.east();
        world.setBlockState(floor, Blocks.STONE.getDefaultState(), 3);
        world.setBlockState(floor.east(), Blocks.STONE.getDefaultState(), 3);
        Player player = new Player(world);
        player.yaw = 90.0F;
        EffectInstance stack = new EffectInstance(ActionBase.fromId(324));
        assertTrue(stack.getItem().useOnBlock(stack, player, world, floor, Direction.UP, 0.5F, 1.0F, 0.5F));
        assertSame(Blocks.OAK_DOOR, world.getBlockState(door.up()).getBlock());
        assertEquals(Boolean.FALSE, world.getBlockState(door).get(DoorBlock.OPEN));
        world.setBlockState(lever.up().east(), Blocks.STONE.getDefaultState(), 3);
        world.setBlockState(lever.up(), Blocks.TRAPDOOR.getDefaultState().with(ShapedBlock2.facingProperty, Direction.WEST), 3);
        world.setBlockState(lever, Blocks.LEVER.getDefaultState(), 3);
        Blocks.LEVER.onBlockActivated(world, lever, world.getBlockState(lever), player, Direction.UP, 0F, 0F, 0F);
        assertEquals(Boolean.TRUE, world.getBlockState(door).get(DoorBlock.OPEN));
        assertEquals(Boolean.TRUE, world.getBlockState(lever.up()).get(ShapedBlock2.poweredProperty));
        AxisAlignedBB open = Blocks.OAK_DOOR.getCollisionBox(world, door.up(), world.getBlockState(door.up()));
        assertEquals(0.1875D, open.maxZ - open.minZ, 0.001D);
        BlockState upper = Blocks.OAK_DOOR.getActualState(world.getBlockState(door.up()), world, door.up());
        assertEquals(Boolean.TRUE, upper.get(DoorBlock.OPEN));
        assertSame(world.getBlockState(door).get(DoorBlock.FACING), upper.get(DoorBlock.FACING));
        Blocks.LEVER.onBlockActivated(world, lever, world.getBlockState(lever), player, Direction.UP, 0F, 0F, 0F);
        assertEquals(Boolean.FALSE, world.getBlockState(door).get(DoorBlock.OPEN));
        AxisAlignedBB shut = Blocks.OAK_DOOR.getCollisionBox(world, door, world.getBlockState(door));
        assertEquals(0.1875D, shut.maxX - shut.minX, 0.001D);
        assertEquals(Boolean.FALSE, world.getBlockState(lever.up()).get(ShapedBlock2.poweredProperty));
        assertSame(stack.getItem(), Blocks.OAK_DOOR.getDroppedItem(world.getBlockState(door.up()), world.random, 0));
        world.setBlockToAir(door);
        assertSame(Blocks.AIR, world.getBlockState(door.up()).getBlock());
    }

    /** A placed door's halves reach a LAN guest: the upper half facing west and the right-hinged lower half, states no metadata gives, go under their metadata's id. */
    @Test(timeout = 60000)
    public void aPlacedDoorsHalvesReachAGuest() {
        World world = new World(0L, false);
        BlockPos floor = new BlockPos(0, 63, 0), door = floor.up();
        world.setBlockState(floor, Blocks.STONE.getDefaultState(), 3);
        world.setBlockState(door.north(), Blocks.STONE.getDefaultState(), 3);
        Player player = new Player(world);
        player.yaw = 90.0F;
        EffectInstance stack = new EffectInstance(ActionBase.fromId(324));
        assertTrue(stack.getItem().useOnBlock(stack, player, world, floor, Direction.UP, 0.5F, 1.0F, 0.5F));
        assertSame(DoorHinge.RIGHT, world.getBlockState(door).get(DoorBlock.HINGE));
        for (BlockPos half : new BlockPos[] {door, door.up()}) {
            PacketByteBuf wire = new PacketByteBuf(io.netty.buffer.Unpooled.buffer());
            new TaskEntry(world, half).writeTo(wire);
            TaskEntry read = new TaskEntry();
            read.readFrom(wire);
            assertSame(Block.getStateById(Block.getStateId(world.getBlockState(half))), read.getNode());
        }
    }

    /** A lamb's fleece is the dye its parents' two colours make in the crafting manager (red and yellow make orange); two white sheep have a white lamb. */
    @Test(timeout = 60000)
    public void aLambMixesItsParentsColours() {
        World world = new World(0L, false);
        Sheep red = new Sheep(world), yellow = new Sheep(world);
        Player player = new Player(world);
        Items.DYE.isAllowed(new EffectInstance(Items.DYE, 1, Descriptors.RED.getIndex()), player, red);
        Items.DYE.isAllowed(new EffectInstance(Items.DYE, 1, Descriptors.YELLOW.getIndex()), player, yellow);
        assertSame(Descriptors.ORANGE, ((Sheep) red.copyWith(yellow)).getColor());
        assertSame(Descriptors.WHITE, ((Sheep) new Sheep(world).copyWith(new Sheep(world))).getColor());
    }

    /** A pumpkin put on two snow blocks builds a snow golem, a jack o'lantern on a T of iron blocks an iron golem a player made; their blocks go. */
    @Test(timeout = 60000)
    public void aPlacedPumpkinBuildsAGolem() {
        World world = new World(0L, false);
        BlockPos base = new BlockPos(0, 64, 0);
        world.setBlockState(base, Blocks.SNOW.getDefaultState(), 3);
        world.setBlockState(base.up(), Blocks.SNOW.getDefaultState(), 3);
        world.setBlockState(base.up(2), Blocks.PUMPKIN.getDefaultState(), 3);
        assertEquals(1, world.getEntitiesOfClass(PassiveCreature.class, new AxisAlignedBB(-2, 62, -2, 3, 68, 3)).size());
        assertSame(Blocks.AIR, world.getBlockState(base.up(2)).getBlock());
        BlockPos far = new BlockPos(10, 64, 0);
        for (BlockPos pos : new BlockPos[] {far, far.up(), far.up().east(), far.up().west()}) {
            world.setBlockState(pos, Blocks.IRON_BLOCK.getDefaultState(), 3);
        }
        world.setBlockState(far.up(2), Blocks.LIT_PUMPKIN.getDefaultState(), 3);
        WanderingCreature golem = world.getEntitiesOfClass(WanderingCreature.class, new AxisAlignedBB(8, 62, -2, 13, 68, 3)).get(0);
        assertEquals(1, golem.getDataWatcher().getByte(16) & 1);
        assertSame(Blocks.AIR, world.getBlockState(far.up().east()).getBlock());
    }

    /** A hopper cart a player uses opens the hopper's window on its client, over its five slots with what it carries. */
    @Test(timeout = 180000)
    public void aHopperCartOpensItsHopperWindow() throws Exception {
        ServerHolder server = PlayJobsTest.play("hopper-cart-" + System.nanoTime(), new ViewState2(10L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        OptionToggleEntry cart = new OptionToggleEntry(player.world, player.posX + 1.5D, player.posY, player.posZ);
        cart.setSlot(4, new EffectInstance(Items.DIAMOND, 3));
        server.submitTask(() -> player.world.spawnEntity(cart)).get();
        player.connection.visit(new VelocityData(cart, VelocityType.INTERACT));
        NetJobsTest.waitFor("the hopper's window did not open", () -> ParticleApi.getInstance().currentScreen instanceof ColorPickerWidget);
        SlotManager window = ((ContainerScreen) ParticleApi.getInstance().currentScreen).container;
        NetJobsTest.waitFor("the cart's items did not come", () -> ((PathStep) window.slotList.get(4)).getStack() != null);
        assertEquals(3, ((PathStep) window.slotList.get(4)).getStack().count);
        PlayJobsTest.quit();
    }

    /** A command block minecart over a powered activator rail runs its command. */
    @Test(timeout = 180000)
    public void aCommandMinecartOverAPoweredActivatorRailRunsItsCommand() throws Exception {
        ServerHolder server = PlayJobsTest.play("command-cart-" + System.nanoTime(), new ViewState2(10L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        BlockPos rail = new BlockPos(player.posX + 2.0D, player.posY, player.posZ);
        CommandCartEntity cart = new CommandCartEntity(player.world, rail.getX() + 0.5D, rail.getY(), rail.getZ() + 0.5D);
        cart.getMovementController().setName("setblock " + rail.getX() + " " + (rail.getY() + 3) + " " + rail.getZ() + " gold_block");
        server.submitTask(() -> {
            player.world.setBlockState(rail.down(), Blocks.REDSTONE_BLOCK.getDefaultState(), 3);
            player.world.setBlockState(rail, Blocks.ACTIVATOR_RAIL.getDefaultState().with(RedstoneWireBlock.powered, true), 3);
            player.world.spawnEntity(cart);
        }).get();
        NetJobsTest.waitFor("the cart ran nothing", () -> player.world.getBlockState(rail.up(3)).getBlock() == Blocks.GOLD_BLOCK);
        PlayJobsTest.quit();
    }

    /** Food and a potion used in the air through the server's play handler are used up when their use time runs out: a hungry player eats, a potion is drunk and leaves its bottle. */
    @Test(timeout = 180000)
    public void foodAndPotionsAreUsedUp() throws Exception {
        ServerHolder server = PlayJobsTest.play("eat-" + System.nanoTime(), new ViewState2(11L, GameType.SURVIVAL, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        server.submitTask(() -> {
            player.foodStats.setTicks(10);
            player.inventory.mainInventory[player.inventory.slot] = new EffectInstance(Items.BREAD, 2);
        }).get();
        player.connection.visit(new PositionPacket2(new EffectInstance(Items.BREAD)));
        NetJobsTest.waitFor("the bread was not eaten", () -> player.inventory.mainInventory[player.inventory.slot].count == 1);
        server.submitTask(() -> { }).get(); // the server's step that took the bread feeds the player after it
        assertEquals(15, player.foodStats.getTicks());
        server.submitTask(() -> player.inventory.mainInventory[player.inventory.slot] = new EffectInstance(Items.POTION, 1, 8193)).get();
        player.connection.visit(new PositionPacket2(new EffectInstance(Items.POTION)));
        NetJobsTest.waitFor("the potion was not drunk", () -> player.inventory.mainInventory[player.inventory.slot].getItem() == Items.GLASS_BOTTLE);
        assertTrue(player.isPotionActive(Potion.regeneration));
        PlayJobsTest.quit();
    }

    /** A drunk potion's effect lasts the base time scaled by the effect's multiplier: regeneration (8193) 45 seconds, not three minutes. */
    @Test(timeout = 60000)
    public void aPotionLastsByItsEffect() {
        World4 world = new World4(0L, false);
        Player player = new Player(world);
        EffectInstance potion = new EffectInstance(Items.POTION, 1, 8193);
        potion.getItem().resolve(potion, world, player);
        assertEquals(900, player.getFlag(Potion.regeneration).getDuration());
    }

    /** A book at the enchanting table gets offers and, enchanted, becomes an enchanted book; fortune and silk touch refuse each other at the table's pairing and by /enchant. */
    @Test(timeout = 180000)
    public void aBookIsEnchantedAndSilkTouchRefusesFortune() throws Exception {
        World4 world = new World4(0L, false);
        Player player = new Player(world);
        player.experienceLevel = 30;
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.ENCHANTING_TABLE.getDefaultState(), 3);
        assertTrue(Blocks.ENCHANTING_TABLE.onBlockActivated(world, pos, world.getBlockState(pos), player, Direction.UP, 0F, 0F, 0F));
        PanelModel table = (PanelModel) player.openContainer;
        ((PathStep) table.slotList.get(1)).putStack(new EffectInstance(Items.DYE, 3, 4));
        ((PathStep) table.slotList.get(0)).putStack(new EffectInstance(Items.BOOK));
        assertTrue(table.enchantItem(player, 0));
        assertSame(Items.ENCHANTED_BOOK, table.table.getSlot(0).getItem());
        assertTrue(!RegistryEntry.fallbackEntry.matches(RegistryEntry.emoteEntry) && !RegistryEntry.emoteEntry.matches(RegistryEntry.fallbackEntry));
        ServerHolder server = PlayJobsTest.play("silk-" + System.nanoTime(), new ViewState2(16L, GameType.SURVIVAL, false, false, LayerMode.FLAT));
        Animal user = server.getPlayerList().players.get(0);
        EffectInstance pickaxe = new EffectInstance(Items.DIAMOND_PICKAXE);
        pickaxe.putEnchant(RegistryEntry.fallbackEntry, 3);
        server.submitTask(() -> user.inventory.mainInventory[user.inventory.slot] = pickaxe).get();
        assertEquals(0, server.getCommandManager().executeCommand(WorldJobsTest.sender(user.world), "/enchant " + user.getName() + " 33"));
        assertEquals(0, ParticleHelper.getEnchantmentLevel(RegistryEntry.emoteEntry.id, pickaxe));
        PlayJobsTest.quit();
    }

    /** A player's break with silk touch drops glass, grass, stone and the ender chest as themselves (the ender chest without it its 8 obsidian); with fortune III twenty coal ore give more than twenty coal. */
    @Test(timeout = 60000)
    public void silkTouchAndFortuneChangeTheDrops() {
        World4 world = new World4(0L, false);
        Player player = new Player(world);
        Vector3 pos = new Vector3(new BlockPos(0, 64, 0));
        AxisAlignedBB around = new AxisAlignedBB(-2, 62, -2, 3, 67, 3);
        EffectInstance pickaxe = new EffectInstance(Items.DIAMOND_PICKAXE);
        pickaxe.putEnchant(RegistryEntry.SECOND_ENCH, 1);
        player.inventory.mainInventory[player.inventory.slot] = pickaxe;
        for (Block block : new Block[] {Blocks.GLASS, Blocks.GRASS, Blocks.STONE, Blocks.ENDER_CHEST}) {
            block.tick(world, player, pos, block.getDefaultState(), null);
            java.util.List<Entity3> items = world.getEntitiesOfClass(Entity3.class, around);
            assertEquals(1, items.size());
            assertSame(ActionBase.forBlock(block), items.get(0).stack.getItem());
            world.removeEntity(items.get(0));
        }
        player.inventory.mainInventory[player.inventory.slot] = new EffectInstance(Items.DIAMOND_PICKAXE);
        Blocks.ENDER_CHEST.tick(world, player, pos, Blocks.ENDER_CHEST.getDefaultState(), null);
        java.util.List<Entity3> obsidian = world.getEntitiesOfClass(Entity3.class, around);
        assertEquals(8, obsidian.stream().mapToInt(item -> item.stack.count).sum());
        assertSame(ActionBase.forBlock(Blocks.OBSIDIAN), obsidian.get(0).stack.getItem());
        obsidian.forEach(world::removeEntity);
        pickaxe = new EffectInstance(Items.DIAMOND_PICKAXE);
        pickaxe.putEnchant(RegistryEntry.SECOND_LEVEL_ENCH, 3);
        player.inventory.mainInventory[player.inventory.slot] = pickaxe;
        for (int i = 0; i < 20; ++i) {
            Blocks.COAL_ORE.tick(world, player, pos, Blocks.COAL_ORE.getDefaultState(), null);
        }
        assertTrue(world.getEntitiesOfClass(Entity3.class, around).size() > 20);
    }

    /** Lapis ore drops lapis, the dye of damage 4 (not the blue wool's metadata 11). */
    @Test(timeout = 60000)
    public void lapisOreDropsLapis() {
        World4 world = new World4(0L, false);
        Player player = new Player(world);
        Blocks.LAPIS_ORE.tick(world, player, new Vector3(new BlockPos(0, 64, 0)), Blocks.LAPIS_ORE.getDefaultState(), null);
        java.util.List<Entity3> items = world.getEntitiesOfClass(Entity3.class, new AxisAlignedBB(-2, 62, -2, 3, 67, 3));
        assertTrue(items.size() > 0);
        for (Entity3 item : items) {
            assertSame(Items.DYE, item.stack.getItem());
            assertEquals(4, item.stack.damage);
        }
    }

    /** Broken with them, shears wear for leaves and wool, not for stone; an Unbreaking III pickaxe wears for only some of the stone it breaks. */
    @Test(timeout = 60000)
    public void shearsAndUnbreakingToolsWear() {
        World world = new World(0L, false);
        Player player = new Player(world);
        Vector3 pos = new Vector3(new BlockPos(0, 64, 0));
        EffectInstance shears = new EffectInstance(Items.SHEARS);
        for (Block block : new Block[] {Blocks.LEAVES, Blocks.WOOL, Blocks.STONE}) {
            shears.getItem().canMove(shears, world, block, pos, player);
        }
        assertEquals(2, shears.damage);
        EffectInstance pickaxe = new EffectInstance(Items.IRON_PICKAXE);
        pickaxe.putEnchant(RegistryEntry.flagEntry, 3);
        for (int i = 0; i < 100; ++i) {
            pickaxe.getItem().canMove(pickaxe, world, Blocks.STONE, pos, player);
        }
        assertTrue("worn " + pickaxe.damage, pickaxe.damage > 0 && pickaxe.damage < 60);
    }

    /** A glass bottle used (as in the air, as the server calls it) while looking at water becomes a water bottle; milk drunk ends the drinker's effects. */
    @Test(timeout = 60000)
    public void aBottleFillsAtWaterAndMilkEndsEffects() {
        World4 world = new World(0L, false);
        Player2 player = new Player(world);
        BlockPos pos = new BlockPos(0, 64, 2);
        world.setBlockState(pos, Blocks.WATER.getDefaultState(), 3);
        player.setLocationAndAngles(0.5D, 65.0D, 0.5D, 0.0F, 40.0F);
        EffectInstance bottles = new EffectInstance(Items.GLASS_BOTTLE, 2);
        assertSame(bottles, bottles.getItem().filter(bottles, world, player));
        assertEquals(1, bottles.count);
        assertSame(Items.POTION, player.inventory.mainInventory[0].getItem());
        player.addEffect(new PotionEffect(Potion.speed.id, 600, 1));
        player.addEffect(new PotionEffect(Potion.regeneration.id, 600, 1));
        EffectInstance milk = new EffectInstance(Items.MILK_BUCKET);
        assertSame(Items.BUCKET, milk.getItem().filter(milk, world, player).getItem());
        assertTrue(player.activeEffects.isEmpty());
    }

    /** A record put into a jukebox is kept by its block entity (saved with it) and given back when the jukebox is used, leaving it empty and ending its music, or broken. */
    @Test(timeout = 60000)
    public void aJukeboxKeepsItsRecordAndGivesItBack() {
        World world = new World(0L, false);
        Player player = new Player(world);
        BlockPos pos = new BlockPos(0, 64, 0);
        ActionBase record = ActionBase.fromId(2256);
        world.setBlockState(pos, Blocks.JUKEBOX.getDefaultState());
        assertTrue(record.useOnBlock(new EffectInstance(record), player, world, pos, Direction.UP, 0.5F, 1.0F, 0.5F));
        CompoundTag saved = new CompoundTag();
        world.getBlockEntity(pos).saveState(saved);
        assertSame(record, ((EffectEntry) RegisteredType.createFromData(saved)).getEffect().getItem());
        java.util.List<String> events = new java.util.ArrayList<>();
        world.addListener((EventSink) java.lang.reflect.Proxy.newProxyInstance(EventSink.class.getClassLoader(), new Class<?>[] {EventSink.class},
            (proxy, method, args) -> {
                if (method.getName().equals("onEntityEvent")) {
                    events.add(args[1] + ":" + args[3]);
                }
                return null;
            }));
        assertTrue(Blocks.JUKEBOX.onBlockActivated(world, pos, world.getBlockState(pos), player, Direction.UP, 0.5F, 1.0F, 0.5F));
        assertEquals(Boolean.FALSE, world.getBlockState(pos).getValue(SkinCache.PROPERTY));
        assertEquals("given back, the music ends", java.util.List.of("1005:0"), events);
        assertTrue(record.useOnBlock(new EffectInstance(record), player, world, pos, Direction.UP, 0.5F, 1.0F, 0.5F));
        world.setBlockState(pos, Blocks.AIR.getDefaultState());
        java.util.List<Entity3> given = world.getEntitiesOfClass(Entity3.class, new AxisAlignedBB(-3, 62, -3, 4, 68, 4));
        assertEquals(2, given.size());
        assertSame(record, given.get(0).stack.getItem());
        assertSame(record, given.get(1).stack.getItem());
    }

    /** A broken chest, furnace (lit first, which keeps its slots), dispenser or hopper throws out what it holds; a double chest's other half keeps its own. */
    @Test(timeout = 60000)
    public void aBrokenContainerThrowsOutWhatItHolds() {
        World world = new World(0L, false);
        Block[] blocks = {Blocks.CHEST, Blocks.FURNACE, Blocks.DISPENSER, Blocks.HOPPER};
        world.setBlockState(new BlockPos(1, 64, 0), Blocks.CHEST.getDefaultState(), 3);
        ((ChunkData) world.getBlockEntity(new BlockPos(1, 64, 0))).setSlot(0, new EffectInstance(Items.COAL));
        for (int i = 0; i < blocks.length; ++i) {
            BlockPos pos = new BlockPos(0, 64, i * 10);
            world.setBlockState(pos, blocks[i].getDefaultState(), 3);
            ((ChunkData) world.getBlockEntity(pos)).setSlot(0, new EffectInstance(Items.DIAMOND, i + 1));
            FurnaceBlock.setLit(true, world, pos);
            world.setBlockState(pos, Blocks.AIR.getDefaultState(), 3);
            java.util.List<Entity3> given = world.getEntitiesOfClass(Entity3.class, new AxisAlignedBB(-3, 62, i * 10 - 3, 4, 68, i * 10 + 4));
            assertEquals(1, given.size());
            assertEquals(i + 1, given.get(0).stack.count);
        }
        assertSame(Items.COAL, ((ChunkData) world.getBlockEntity(new BlockPos(1, 64, 0))).getSlot(0).getItem());
    }

    /** A block's stack is named by its block's key (a kind's name after it), in every screen that names the stack. */
    @Test(timeout = 60000)
    public void aBlocksStackIsNamedByItsBlock() {
        assertEquals("tile.stone", new EffectInstance(Blocks.STONE).getDisplayName());
        assertEquals("tile.dirt.default", new EffectInstance(Blocks.DIRT).getDisplayName());
    }

    /** A slab's stack is named by its block's key like the other blocks, not by the name it is registered under. */
    @Test(timeout = 60000)
    public void aSlabsStackIsNamedByItsBlock() {
        assertEquals("tile.stone_slab.stone", new EffectInstance(Blocks.STONE_SLAB).getDisplayName());
    }

    /** A slab's stack is named by its kind, the stack's metadata (the stone slab's sand, the wooden slab's birch). */
    @Test(timeout = 60000)
    public void aSlabsStackIsNamedByItsKind() {
        assertEquals("tile.stone_slab.sand", new EffectInstance(Blocks.STONE_SLAB, 2, 1).getDisplayName());
        assertEquals("tile.wooden_slab.birch", new EffectInstance(Blocks.WOODEN_SLAB, 2, 2).getDisplayName());
    }

    /** A wool stack is named by its colour, as the stained clay's is; podzol by its kind. */
    @Test(timeout = 60000)
    public void woolAndPodzolAreNamedByTheirKind() {
        assertEquals("tile.wool.red", new EffectInstance(Blocks.WOOL, 1, 14).getDisplayName());
        assertEquals("tile.dirt.podzol", new EffectInstance(Blocks.DIRT, 1, 2).getDisplayName());
    }

    /** Slabs placed by a player through the server's play handler keep the stack's kind: a sandstone slab and a birch slab. */
    @Test(timeout = 180000)
    public void placedSlabsKeepTheirKind() throws Exception {
        ServerHolder server = PlayJobsTest.play("slabs-" + System.nanoTime(), new ViewState2(6L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        BlockPos ground = new BlockPos(player.posX, player.posY, player.posZ).offset(2, -1, 0);
        server.submitTask(() -> {
            player.inventory.mainInventory[player.inventory.slot] = new EffectInstance(Blocks.STONE_SLAB, 1, 1);
            player.connection.visit(new PositionPacket2(ground, 1, null, 0.5F, 1.0F, 0.5F));
        }).get();
        server.submitTask(() -> {
            player.inventory.mainInventory[player.inventory.slot] = new EffectInstance(Blocks.WOODEN_SLAB, 1, 2);
            player.connection.visit(new PositionPacket2(ground.south(), 1, null, 0.5F, 1.0F, 0.5F));
        }).get();
        NetJobsTest.waitFor("the slabs were not placed", () -> player.world.getBlockState(ground.south().up()).getBlock() == Blocks.WOODEN_SLAB);
        assertEquals(1, Blocks.STONE_SLAB.getMetaFromState(player.world.getBlockState(ground.up())));
        assertEquals(2, Blocks.WOODEN_SLAB.getMetaFromState(player.world.getBlockState(ground.south().up())));
        PlayJobsTest.quit();
    }

    /** A half placed on the top of a lower half of its kind, or on the bottom of an upper half, makes that kind's double slab. */
    @Test(timeout = 180000)
    public void twoHalvesMakeADoubleSlab() throws Exception {
        ServerHolder server = PlayJobsTest.play("halves-" + System.nanoTime(), new ViewState2(6L, GameType.CREATIVE, false, false, LayerMode.FLAT));
        Animal player = server.getPlayerList().players.get(0);
        BlockPos lower = new BlockPos(player.posX, player.posY, player.posZ).offset(2, 0, 0), upper = lower.south();
        server.submitTask(() -> {
            player.world.setBlockState(lower, Blocks.WOODEN_SLAB.getStateFromMeta(2), 3);
            player.world.setBlockState(upper, Blocks.STONE_SLAB.getStateFromMeta(1 | 8), 3);
            player.inventory.mainInventory[player.inventory.slot] = new EffectInstance(Blocks.WOODEN_SLAB, 1, 2);
            player.connection.visit(new PositionPacket2(lower, 1, null, 0.5F, 0.5F, 0.5F));
        }).get();
        server.submitTask(() -> {
            player.inventory.mainInventory[player.inventory.slot] = new EffectInstance(Blocks.STONE_SLAB, 1, 1);
            player.connection.visit(new PositionPacket2(upper, 0, null, 0.5F, 0.5F, 0.5F));
        }).get();
        NetJobsTest.waitFor("no double stone slab was made", () -> player.world.getBlockState(upper).getBlock() == Blocks.DOUBLE_STONE_SLAB);
        assertSame(Blocks.DOUBLE_WOODEN_SLAB, player.world.getBlockState(lower).getBlock());
        assertEquals(2, Blocks.DOUBLE_WOODEN_SLAB.getMetaFromState(player.world.getBlockState(lower)));
        assertEquals(1, Blocks.DOUBLE_STONE_SLAB.getMetaFromState(player.world.getBlockState(upper)));
        PlayJobsTest.quit();
    }

    /** A slab broken by a player drops its own kind: an upper quartz slab the stone slab of damage 7, a birch slab damage 2. */
    @Test(timeout = 60000)
    public void brokenSlabsDropTheirKind() {
        World4 world = new World4(0L, false);
        Player player = new Player(world);
        player.inventory.mainInventory[player.inventory.slot] = new EffectInstance(Items.DIAMOND_PICKAXE);
        Blocks.STONE_SLAB.tick(world, player, new Vector3(new BlockPos(0, 64, 0)), Blocks.STONE_SLAB.getStateFromMeta(7 | 8), null);
        Blocks.WOODEN_SLAB.tick(world, player, new Vector3(new BlockPos(0, 64, 5)), Blocks.WOODEN_SLAB.getStateFromMeta(2), null);
        assertEquals(7, world.getEntitiesOfClass(Entity3.class, new AxisAlignedBB(-2, 62, -2, 3, 67, 3)).get(0).stack.damage);
        assertEquals(2, world.getEntitiesOfClass(Entity3.class, new AxisAlignedBB(-2, 62, 3, 3, 67, 8)).get(0).stack.damage);
    }

    /** A broken wooden slab drops a wooden slab (not the red sandstone slab). */
    @Test(timeout = 60000)
    public void aWoodenSlabDropsAWoodenSlab() {
        World4 world = new World4(0L, false);
        Blocks.WOODEN_SLAB.tick(world, new Player(world), new Vector3(new BlockPos(0, 64, 0)), Blocks.WOODEN_SLAB.getStateFromMeta(2), null);
        assertSame(ActionBase.forBlock(Blocks.WOODEN_SLAB), world.getEntitiesOfClass(Entity3.class, new AxisAlignedBB(-2, 62, -2, 3, 67, 3)).get(0).stack.getItem());
    }

    /** The daylight detector's stack is named by its own key. */
    @Test(timeout = 60000)
    public void theDaylightDetectorIsNamedByItsOwnKey() {
        assertEquals("tile.daylightDetector", new EffectInstance(Blocks.DAYLIGHT_DETECTOR).getDisplayName());
    }

    /** Coal, charcoal and the clay ball are named by their own item keys; a fish's name ends in whether it is raw or cooked. */
    @Test(timeout = 60000)
    public void coalClayAndFishAreNamedByTheirOwnKeys() {
        assertEquals("item.coal", new EffectInstance(Items.COAL).getDisplayName());
        assertEquals("item.charcoal", new EffectInstance(Items.COAL, 1, 1).getDisplayName());
        assertEquals("item.clay_ball", new EffectInstance(Items.CLAY_BALL).getDisplayName());
        assertEquals("item.fish.salmon.raw", new EffectInstance(ActionBase.fromName("fish"), 1, 1).getDisplayName());
        assertEquals("item.fish.cod.cooked", new EffectInstance(Items.COOKED_FISH).getDisplayName());
    }

    /** An anvil's stack is named by its damage state (intact, slightly or very damaged). */
    @Test(timeout = 60000)
    public void anAnvilsStackIsNamedByItsDamage() {
        assertEquals("tile.anvil.slightlyDamaged", new EffectInstance(Blocks.ANVIL, 1, 1).getDisplayName());
    }

    /** Sugar cane stands on sand with water beside it and, at its top age, grows a second cane above. */
    @Test(timeout = 60000)
    public void sugarCaneStandsBesideWaterAndGrows() {
        World world = new World(0L, false);
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos.down(), Blocks.SAND.getDefaultState(), 3);
        world.setBlockState(pos.add(1, -1, 0), Blocks.WATER.getDefaultState(), 3);
        world.setBlockState(pos, Blocks.REEDS.getStateFromMeta(15), 3);
        Blocks.REEDS.updateTick(world, pos, world.getBlockState(pos), new java.util.Random(0L));
        assertSame(Blocks.REEDS, world.getBlockState(pos).getBlock());
        assertSame(Blocks.REEDS, world.getBlockState(pos.up()).getBlock());
    }

    /** A cactus at its top age grows a new cactus on top of itself, not beside it, and only into air: a stone set on another stays. */
    @Test(timeout = 60000)
    public void aCactusGrowsUpwardsOnlyIntoAir() {
        World world = new World(0L, false);
        for (BlockPos pos : new BlockPos[] {new BlockPos(0, 64, 0), new BlockPos(4, 64, 0)}) {
            world.setBlockState(pos.down(), Blocks.SAND.getDefaultState(), 3);
            world.setBlockState(pos, Blocks.CACTUS.getStateFromMeta(15), 3);
        }
        world.setBlockState(new BlockPos(4, 65, 0), Blocks.STONE.getDefaultState(), 3);
        for (BlockPos pos : new BlockPos[] {new BlockPos(0, 64, 0), new BlockPos(4, 64, 0)}) {
            Blocks.CACTUS.randomTick(world, pos, world.getBlockState(pos), new java.util.Random(0L));
            assertSame(Blocks.CACTUS, world.getBlockState(pos).getBlock());
        }
        assertSame(Blocks.CACTUS, world.getBlockState(new BlockPos(0, 65, 0)).getBlock());
        assertSame(Blocks.STONE, world.getBlockState(new BlockPos(4, 65, 0)).getBlock());
    }

    /** A cactus is placed (the server's placing check) only on sand with no solid block beside it: not on grass, nor on sand beside a stone. */
    @Test(timeout = 60000)
    public void aCactusIsPlacedOnlyOnSandWithRoomBesideIt() {
        World world = new World(0L, false);
        BlockPos grass = new BlockPos(0, 64, 0), sand = grass.add(4, 0, 0), walled = grass.add(8, 0, 0);
        world.setBlockState(grass.down(), Blocks.GRASS.getDefaultState(), 3);
        world.setBlockState(sand.down(), Blocks.SAND.getDefaultState(), 3);
        world.setBlockState(walled.down(), Blocks.SAND.getDefaultState(), 3);
        world.setBlockState(walled.east(), Blocks.STONE.getDefaultState(), 3);
        assertTrue(world.canPlaceBlock(Blocks.CACTUS, sand, true, Direction.UP, null, null));
        assertTrue(!world.canPlaceBlock(Blocks.CACTUS, grass, true, Direction.UP, null, null));
        assertTrue(!world.canPlaceBlock(Blocks.CACTUS, walled, true, Direction.UP, null, null));
    }

    /** The door item used on the ground's top places no door under a stone (its top half would take the stone's place) nor on a torch. */
    @Test(timeout = 60000)
    public void aDoorNeedsSolidGroundAndRoomForBothHalves() {
        World world = new World(0L, false);
        BlockPos floor = new BlockPos(0, 63, 0), torch = floor.add(3, 1, 0);
        world.setBlockState(floor, Blocks.STONE.getDefaultState(), 3);
        world.setBlockState(floor.up(2), Blocks.STONE.getDefaultState(), 3);
        world.setBlockState(torch.down(), Blocks.STONE.getDefaultState(), 3);
        world.setBlockState(torch, Blocks.TORCH.getDefaultState(), 3);
        EffectInstance stack = new EffectInstance(ActionBase.fromId(324));
        stack.getItem().useOnBlock(stack, new Player(world), world, floor, Direction.UP, 0.5F, 1.0F, 0.5F);
        stack.getItem().useOnBlock(stack, new Player(world), world, torch, Direction.UP, 0.5F, 0.6F, 0.5F);
        assertSame(Blocks.STONE, world.getBlockState(floor.up(2)).getBlock());
        assertSame(Blocks.AIR, world.getBlockState(floor.up()).getBlock());
        assertSame(Blocks.AIR, world.getBlockState(torch.up()).getBlock());
    }

    /** A block destroyed with its drop drops it: a cactus broken by a stone set beside it leaves a cactus item. */
    @Test(timeout = 60000)
    public void aCactusBrokenByABlockBesideItDropsItself() {
        World world = new World(0L, false);
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos.down(), Blocks.SAND.getDefaultState(), 3);
        world.setBlockState(pos, Blocks.CACTUS.getDefaultState(), 3);
        world.setBlockState(pos.add(1, 0, 0), Blocks.STONE.getDefaultState(), 3);
        assertTrue(world.isAirBlock(pos));
        assertSame(ActionBase.forBlock(Blocks.CACTUS), world.getEntitiesOfClass(Entity3.class, new AxisAlignedBB(-2, 62, -2, 3, 67, 3)).get(0).stack.getItem());
    }

    /** A pumpkin stem in daylight grows by random ticks and, grown, sets a pumpkin beside it. */
    @Test(timeout = 60000)
    public void aStemGrowsAndSetsItsFruitBesideIt() {
        World world = new World(0L, false);
        BlockPos pos = new BlockPos(0, 64, 0);
        for (BlockPos ground : BlockPos.allInBox(pos.add(-1, -1, -1), pos.add(1, -1, 1))) {
            world.setBlockState(ground, Blocks.DIRT.getDefaultState(), 3);
        }
        world.setBlockState(pos.down(), Blocks.FARMLAND.getDefaultState(), 3);
        world.setBlockState(pos, Blocks.PUMPKIN_STEM.getDefaultState(), 3);
        java.util.Random random = new java.util.Random(0L);
        int pumpkins = 0;
        for (int tick = 0; tick < 500 && pumpkins == 0; ++tick) {
            Blocks.PUMPKIN_STEM.randomTick(world, pos, world.getBlockState(pos), random);
            for (Direction side : Direction.HORIZONTALS) {
                pumpkins += world.getBlockState(pos.offset(side)).getBlock() == Blocks.PUMPKIN ? 1 : 0;
            }
        }
        assertEquals(1, pumpkins);
    }

    /** Cocoa beans used on the side of a jungle log place a cocoa pod there and are taken; used on an oak log they do nothing. */
    @Test(timeout = 60000)
    public void cocoaBeansGoOnAJungleLogOnly() {
        World world = new World(0L, false);
        Player player = new Player(world);
        world.setBlockState(new BlockPos(0, 64, 0), Blocks.LOG.getDefaultState().withProperty(ShapedBlock3.VARIANT, Location.JUNGLE), 3);
        world.setBlockState(new BlockPos(5, 64, 0), Blocks.LOG.getDefaultState(), 3);
        EffectInstance beans = new EffectInstance(Items.DYE, 2, 3);
        beans.getItem().useOnBlock(beans, player, world, new BlockPos(0, 64, 0), Direction.EAST, 1.0F, 0.5F, 0.5F);
        beans.getItem().useOnBlock(beans, player, world, new BlockPos(5, 64, 0), Direction.EAST, 1.0F, 0.5F, 0.5F);
        assertSame(BlockList.cocoa, world.getBlockState(new BlockPos(1, 64, 0)).getBlock());
        assertSame(Blocks.AIR, world.getBlockState(new BlockPos(6, 64, 0)).getBlock());
        assertEquals(1, beans.count);
    }

    /**
     * A broken log marks the leaves round it: those with no other log within four blocks through leaves
     * decay on their random tick, those beside another log stay, and leaves placed by a player never decay.
     */
    @Test(timeout = 60000)
    public void leavesDecayWhenNoLogHoldsThem() {
        World world = new World(0L, false);
        BlockState grown = Blocks.LEAVES.getDefaultState().withProperty(Biome2.flagKey, false);
        world.setBlockState(new BlockPos(0, 64, 0), Blocks.LOG.getDefaultState(), 3);
        world.setBlockState(new BlockPos(2, 64, 0), Blocks.LOG.getDefaultState(), 3);
        world.setBlockState(new BlockPos(1, 64, 0), grown, 3);
        world.setBlockState(new BlockPos(0, 65, 0), grown, 3);
        // placed by a player as the server's play handler places a block
        world.setBlockState(new BlockPos(0, 66, 0), Blocks.LEAVES.getStateForPlacement(world, new Vector3(0, 66, 0), Direction.UP, 0.5F, 1.0F, 0.5F, 0, new Player(world)), 3);
        world.setBlockState(new BlockPos(0, 64, 0), Blocks.AIR.getDefaultState(), 3);
        for (int y = 64; y < 67; ++y) {
            for (int x = 0; x < 2; ++x) {
                BlockPos pos = new BlockPos(x, y, 0);
                world.getBlockState(pos).getBlock().randomTick(world, pos, world.getBlockState(pos), new java.util.Random(0L));
            }
        }
        assertSame(Blocks.LEAVES, world.getBlockState(new BlockPos(1, 64, 0)).getBlock());
        assertSame(Blocks.AIR, world.getBlockState(new BlockPos(0, 65, 0)).getBlock());
        assertSame(Blocks.LEAVES, world.getBlockState(new BlockPos(0, 66, 0)).getBlock());
    }

    /** A player landing on farmland from a height tramples it to dirt. */
    @Test(timeout = 60000)
    public void aFallOnFarmlandTramplesIt() {
        World world = new World(0L, false);
        BlockPos pos = new BlockPos(0, 63, 0);
        world.setBlockState(pos, Blocks.FARMLAND.getDefaultState(), 3);
        Player player = new Player(world);
        player.setPosition(0.5D, 66.0D, 0.5D);
        for (int tick = 0; tick < 10; ++tick) {
            player.moveEntity(0.0D, -0.5D, 0.0D);
        }
        assertSame(Blocks.DIRT, world.getBlockState(pos).getBlock());
    }

    /** The client's own player walks less than half as far on soul sand as on stone. */
    @Test(timeout = 60000)
    public void soulSandSlowsThePlayer() {
        World world = new World(0L, true);
        ClientPlayer player = new ClientPlayer(world, new com.mojang.authlib.GameProfile(null, "Player"), null);
        Block[] floors = {Blocks.STONE, Blocks.SOUL_SAND};
        double[] walked = new double[2];
        for (int i = 0; i < 2; ++i) {
            for (int z = 0; z < 30; ++z) {
                world.setBlockState(new BlockPos(i * 10, 63, z), floors[i].getDefaultState(), 3);
            }
            player.setPosition(i * 10 + 0.5D, 64.0D, 0.5D);
            player.motionX = player.motionZ = 0.0D;
            player.parent.speed = 1.0F;
            for (int tick = 0; tick < 20; ++tick) {
                player.moveByInput();
            }
            walked[i] = player.posZ - 0.5D;
        }
        assertTrue(walked[0] + " " + walked[1], walked[1] < walked[0] * 0.6D && walked[1] > 0.0D);
    }

    /** A powered rail sloping up to the west, once powered, powers the flat powered rail past its top (the block above the slope is told of the change). */
    @Test(timeout = 60000)
    public void aPoweredRailPowersTheRailPastTheTopOfItsSlope() {
        World world = new World(0L, false);
        BlockPos slope = new BlockPos(0, 64, 0);
        world.setBlockState(slope.down(), Blocks.STONE.getDefaultState(), 3);
        world.setBlockState(slope.west(), Blocks.STONE.getDefaultState(), 3);
        world.setBlockState(slope, Blocks.POWERED_RAIL.getDefaultState().with(RedstoneWireBlock.sideProperty, RailShape.ASCENDING_WEST), 3);
        BlockPos top = slope.west().up();
        world.setBlockState(top, Blocks.POWERED_RAIL.getDefaultState().with(RedstoneWireBlock.sideProperty, RailShape.EAST_WEST), 3);
        world.setBlockState(slope.south(), Blocks.REDSTONE_BLOCK.getDefaultState(), 3);
        assertTrue((Boolean) world.getBlockState(slope).get(RedstoneWireBlock.powered));
        assertTrue((Boolean) world.getBlockState(top).get(RedstoneWireBlock.powered));
    }

    /** Stairs turn at a corner as they are drawn: a sideways stair on the high side makes an outer corner, a quarter step; one on the low side an inner corner, three quarters. */
    @Test(timeout = 60000)
    public void stairCornersCollideAsTheyAreDrawn() {
        World4 world = new World4(0L, false);
        BlockPos pos = new BlockPos(1, 65, 1);
        BlockState east = Blocks.OAK_STAIRS.getDefaultState().withProperty(WrappedPathNode.FACING, BiomeFilter.EAST);
        world.setBlockState(pos, east, 3);
        for (int side = 0; side < 2; ++side) {
            BlockPos beside = side == 0 ? pos.east() : pos.west();
            world.setBlockState(beside, east.withProperty(WrappedPathNode.FACING, BiomeFilter.NORTH), 3);
            java.util.List<AxisAlignedBB> boxes = new java.util.ArrayList<>();
            Blocks.OAK_STAIRS.addCollisionBoxesToList(world, pos, east, new AxisAlignedBB(pos, pos.add(1, 1, 1)), boxes, null);
            double step = 0.0D;
            for (AxisAlignedBB box : boxes.subList(1, boxes.size())) {
                step += (box.maxX - box.minX) * (box.maxZ - box.minZ);
            }
            assertEquals(side == 0 ? NodeRole.OUTER_LEFT : NodeRole.INNER_LEFT, Blocks.OAK_STAIRS.getActualState(east, world.access, pos).get(WrappedPathNode.NODE_ROLE));
            assertEquals(side == 0 ? 0.25D : 0.75D, step, 0.001D);
            world.setBlockToAir(beside);
        }
    }

    /** A spawn egg used on a spawner gives the spawner its creature, and the spawner keeps its block entity to spawn them by. */
    @Test(timeout = 60000)
    public void aSpawnEggSetsTheSpawnersCreature() {
        World world = new World(0L, false);
        BlockPos spawner = new BlockPos(0, 64, 0);
        world.setBlockState(spawner, Blocks.MOB_SPAWNER.getDefaultState(), 3);
        EffectInstance egg = new EffectInstance(Items.SPAWN_EGG, 2, 92);
        assertTrue(egg.getItem().useOnBlock(egg, new Player(world), world, spawner, Direction.UP, 0.5F, 1.0F, 0.5F));
        assertEquals(TypeRegistry.getNameById(92), ((DelegatingScreen) world.getTileEntity(spawner)).getDelegate().getEntityId());
        assertEquals(1, egg.count);
    }

    /** Taking part of the payment back out of a trading screen's input takes the trade's result away. */
    @Test(timeout = 60000)
    public void takingPaymentBackClearsTheTradesResult() {
        World world = new World(0L, false);
        Player player = new Player(world);
        ResolvedEntry villager = new ResolvedEntry(world);
        villager.offers = new EntryList();
        villager.offers.add(new SerializableState(new EffectInstance(Items.WHEAT, 10), new EffectInstance(Items.EMERALD)));
        villager.handlePlayer(player);
        BoardScreen screen = new BoardScreen(player.inventory, villager, world);
        ((PathStep) screen.slotList.get(0)).putStack(new EffectInstance(Items.WHEAT, 10));
        assertSame(Items.EMERALD, ((PathStep) screen.slotList.get(2)).getStack().getItem());
        screen.handleClick(0, 1, 0, player);
        assertNull(((PathStep) screen.slotList.get(2)).getStack());
    }
}
