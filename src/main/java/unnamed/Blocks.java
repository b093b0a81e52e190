package unnamed;

/**
 * The blocks of the game, each registered under its id and name (the ids are those the chunk and
 * packet formats store). Block kinds with behaviour of their own subclass Block; these are the plain
 * instances the world's generators and checks compare against.  The lower-case names are the same
 * blocks under the names some callers use.
 */
public class Blocks {
    public static Block AIR = register(0, "air", new Block(Material.AIR));
    public static Block STONE = register(1, "stone", new CreativeTabItems().setRegistryName(1.5F).setResistance(10.0F));
    public static Block GRASS = register(2, "grass", new GrowingBlock().setRegistryName(0.6F));
    public static Block DIRT = register(3, "dirt", new PathTypeDefinition().setRegistryName(0.5F));
    public static Block COBBLESTONE = register(4, "cobblestone", new Block(Material.ROCK).setRegistryName(2.0F).setResistance(10.0F));
    public static Block PLANKS = register(5, "planks", new VariantBlock().setRegistryName(2.0F).setResistance(5.0F));
    public static Block BEDROCK = register(7, "bedrock", new Block(Material.ROCK).setUnbreakable().setResistance(6000000.0F));
    public static Block WATER = register(9, "water", new StillLiquidBlock(Material.WATER).setRegistryName(100.0F));
    public static Block LAVA = register(11, "lava", new StillLiquidBlock(Material.LAVA).setRegistryName(100.0F).setPower(1.0F));
    public static Block SAND = register(12, "sand", new SandBlock().setRegistryName(0.5F));
    public static Block GRAVEL = register(13, "gravel", new RandomSpawnSelector().setRegistryName(0.6F));
    public static Block LOG = register(17, "log", new ShapedBlock3());
    public static Block LEAVES = register(18, "leaves", new BlockVariantProvider().setRegistryName(0.2F));
    public static Block GLASS = register(20, "glass", new PassiveBehavior(Material.glow, false).setRegistryName(0.3F));
    public static Block SANDSTONE = register(24, "sandstone", new Block(Material.ROCK).setRegistryName(0.8F));
    public static RedstoneWireBlock POWERED_RAIL = register(27, "golden_rail", (RedstoneWireBlock) new RedstoneWireBlock().setRegistryName(0.7F));
    public static Block TALLGRASS = register(31, "tallgrass", new PlainsBiome());
    public static DeadBushBlock DEADBUSH = register(32, "deadbush", new DeadBushBlock());
    public static Block STONE_SLAB = register(44, "stone_slab", new DisabledFeatureOption().setRegistryName(2.0F).setResistance(10.0F));
    public static Block MOSSY_COBBLESTONE = register(48, "mossy_cobblestone", new Block(Material.ROCK).setRegistryName(2.0F).setResistance(10.0F));
    public static Block OBSIDIAN = register(49, "obsidian", new Block(Material.ROCK).setRegistryName(50.0F).setResistance(2000.0F));
    public static Block TORCH = register(50, "torch", new PrimitiveCodec().setPower(0.9375F));
    public static Block FIRE = register(51, "fire", new FireBlock().setPower(1.0F));
    public static Block CHEST = register(54, "chest", new ChestBlock(0).setRegistryName(2.5F));
    public static Block REDSTONE_WIRE = register(55, "redstone_wire", new RedstoneWire());
    public static Block CRAFTING_TABLE = register(58, "crafting_table", new CraftingTableBlock().setRegistryName(2.5F));
    public static Block FURNACE = register(61, "furnace", new FurnaceBlock(false).setRegistryName(3.5F));
    public static Block SNOW_LAYER = register(78, "snow_layer", new Block(Material.SNOW).setRegistryName(0.1F));
    public static Block ICE = register(79, "ice", new WanderingEntity().setRegistryName(0.5F));
    public static Block GLOWSTONE = register(89, "glowstone", new RandomDropBlock(Material.glow).setRegistryName(0.3F).setPower(1.0F));
    public static FlowingLiquidBlock PORTAL = register(90, "portal", (FlowingLiquidBlock) new FlowingLiquidBlock().setUnbreakable().setPower(0.75F));
    public static Block STONEBRICK = register(98, "stonebrick", new ValueListProvider().setRegistryName(1.5F).setResistance(10.0F));
    public static Block IRON_BARS = register(101, "iron_bars", new StructureSettings(Material.ROCK, true).setRegistryName(5.0F).setResistance(10.0F));
    public static Block GLASS_PANE = register(102, "glass_pane", new StructureSettings(Material.glow, false).setRegistryName(0.3F));
    public static StepProperties VINE = register(106, "vine", (StepProperties) new StepProperties().setRegistryName(0.2F));
    public static Block WATERLILY = register(111, "waterlily", new MobSettings());
    public static Block NETHER_BRICK = register(112, "nether_brick", new Block(Material.ROCK).setRegistryName(2.0F).setResistance(10.0F));
    public static BeneficialEffect REDSTONE_LAMP = register(123, "redstone_lamp", (BeneficialEffect) new BeneficialEffect(false).setRegistryName(0.3F));
    public static Block TRIPWIRE_HOOK = register(131, "tripwire_hook", new TripwireHookBlock());
    public static Block BEACON = register(138, "beacon", new BeaconBlock().setRegistryName(3.0F).setPower(1.0F));
    public static Block TRAPPED_CHEST = register(146, "trapped_chest", new ChestBlock(1).setRegistryName(2.5F));
    public static Block QUARTZ_BLOCK = register(155, "quartz_block", new Block(Material.ROCK).setRegistryName(0.8F));
    public static RedstoneWireBlock ACTIVATOR_RAIL = register(157, "activator_rail", (RedstoneWireBlock) new RedstoneWireBlock().setRegistryName(0.7F));
    public static Block LEAVES2 = register(161, "leaves2", new ParticleEffectTask().setRegistryName(0.2F));
    public static Block PRISMARINE = register(168, "prismarine", new PropertyBlock().setRegistryName(1.5F).setResistance(10.0F));
    public static Block SEA_LANTERN = register(169, "sea_lantern", new ShuffledRandomSource(Material.glow).setRegistryName(0.3F).setPower(1.0F));
    public static Block DOUBLE_PLANT = register(175, "double_plant", new Block(Material.VINE) {
        /** A double plant stands on grass or dirt, with air above for its top half. */
        @Override
        public boolean canPlaceBlockAt(World4 world, BlockPos pos) {
            Block ground = world.getBlockState(pos.down()).getBlock();
            return super.canPlaceBlockAt(world, pos) && (ground == Blocks.GRASS || ground == Blocks.DIRT) && world.isAirBlock(pos.up());
        }
    });
    public static Block RED_SANDSTONE = register(179, "red_sandstone", new Block(Material.ROCK).setRegistryName(0.8F));
    public static Block STONE_SLAB2 = register(182, "stone_slab2", new Block(Material.ROCK).setRegistryName(2.0F).setResistance(10.0F));
    public static Block FLOWING_WATER = register(8, "flowing_water", new LiquidFlowBlock(Material.WATER).setRegistryName(100.0F));
    public static Block FLOWING_LAVA = register(10, "flowing_lava", new LiquidFlowBlock(Material.LAVA).setRegistryName(100.0F).setPower(1.0F));
    public static Block STICKY_PISTON = register(29, "sticky_piston", new Block(Material.ROCK).setRegistryName(0.5F));
    public static Block PISTON = register(33, "piston", new Block(Material.ROCK).setRegistryName(0.5F));
    public static Block OAK_STAIRS = register(53, "oak_stairs", new WrappedPathNode(PLANKS.getStateFromMeta(0)));
    public static Block LADDER = register(65, "ladder", new ItemTransferSlot().setRegistryName(0.4F));
    public static EntityTaskHandler RAIL = register(66, "rail", (EntityTaskHandler) new EntityTaskHandler().setRegistryName(0.7F));
    public static Block STONE_STAIRS = register(67, "stone_stairs", new WrappedPathNode(COBBLESTONE.getDefaultState()));
    public static Block LEVER = register(69, "lever", new LeverBlock(0).setRegistryName(0.5F));
    public static Block STONE_BUTTON = register(77, "stone_button", new LeverBlock(20).setRegistryName(0.5F));
    public static Block SNOW = register(80, "snow", new Creature3().setRegistryName(0.2F));
    public static Block STONE_BRICK_STAIRS = register(109, "stone_brick_stairs", new WrappedPathNode(STONEBRICK.getDefaultState()));
    public static Block MYCELIUM = register(110, "mycelium", new ParticleSpawnBlock().setRegistryName(0.6F));
    public static Block NETHER_BRICK_STAIRS = register(114, "nether_brick_stairs", new WrappedPathNode(NETHER_BRICK.getDefaultState()));
    public static Block SANDSTONE_STAIRS = register(128, "sandstone_stairs", new WrappedPathNode(SANDSTONE.getDefaultState()));
    public static Block STAINED_HARDENED_CLAY = register(159, "stained_hardened_clay", new EnumItemProvider(Material.ROCK).setRegistryName(1.25F).setResistance(7.0F));
    public static Block HARDENED_CLAY = register(172, "hardened_clay", new DefaultFactory().setRegistryName(1.25F).setResistance(7.0F));

    public static Block IRON_ORE = register(15, "iron_ore", new SelectionRule().setRegistryName(3.0F).setResistance(5.0F));
    public static Block LAPIS_ORE = register(21, "lapis_ore", new SelectionRule().setRegistryName(3.0F).setResistance(5.0F));
    public static Block LAPIS_BLOCK = register(22, "lapis_block", new Block(Material.IRON).setRegistryName(3.0F).setResistance(5.0F));
    public static Block BED = register(26, "bed", new BedBlock().setRegistryName(0.2F));
    public static Block PISTON_EXTENSION = register(36, "piston_extension", new Block(Material.PISTON).setUnbreakable());
    public static AbstractUniformProperty YELLOW_FLOWER = register(37, "yellow_flower", new AbstractUniformProperty() {
        public FlowerColor getSlotKind() {
            return FlowerColor.PRIMARY;
        }
    });
    public static PassiveSpawner BROWN_MUSHROOM = register(39, "brown_mushroom", (PassiveSpawner) new PassiveSpawner().setPower(0.125F));
    public static PassiveSpawner RED_MUSHROOM = register(40, "red_mushroom", new PassiveSpawner());
    public static Block GOLD_BLOCK = register(41, "gold_block", new Block(Material.IRON).setRegistryName(3.0F).setResistance(10.0F));
    // two stone slab halves joined: the stone slab's kinds as a full block
    public static Block DOUBLE_STONE_SLAB = register(43, "double_stone_slab", new DisabledFeatureOption() {
        public boolean isSmallShape() {
            return true;
        }
    }.setRegistryName(2.0F).setResistance(10.0F));
    public static Block BRICK_BLOCK = register(45, "brick_block", new Block(Material.ROCK).setRegistryName(2.0F).setResistance(10.0F));
    public static Block BOOKSHELF = register(47, "bookshelf", new RealmsFeature().setRegistryName(1.5F));
    public static Block MOB_SPAWNER = register(52, "mob_spawner", new WorldFeatureGen().setRegistryName(5.0F));
    public static Block DIAMOND_ORE = register(56, "diamond_ore", new SelectionRule().setRegistryName(3.0F).setResistance(5.0F));
    public static Block DIAMOND_BLOCK = register(57, "diamond_block", new Block(Material.IRON).setRegistryName(5.0F).setResistance(10.0F));
    public static Block LIT_FURNACE = register(62, "lit_furnace", new FurnaceBlock(true).setRegistryName(3.5F).setPower(0.875F));
    public static Block STANDING_SIGN = register(63, "standing_sign", new IntValueNode().setRegistryName(1.0F));
    public static Block WALL_SIGN = register(68, "wall_sign", new FacingBoxBlock().setRegistryName(1.0F));
    public static Block STONE_PRESSURE_PLATE = register(70, "stone_pressure_plate", new PressurePlateBlock(Material.ROCK, false).setRegistryName(0.5F));
    public static Block WOODEN_PRESSURE_PLATE = register(72, "wooden_pressure_plate", new PressurePlateBlock(Material.LOG, true).setRegistryName(0.5F));
    public static BeneficialEffect LIT_REDSTONE_LAMP = register(124, "lit_redstone_lamp", (BeneficialEffect) new BeneficialEffect(true).setRegistryName(0.3F));
    public static ParticleEffectSpawner SKULL = register(144, "skull", (ParticleEffectSpawner) new ParticleEffectSpawner().setRegistryName(1.0F));
    public static Block ACACIA_DOOR = register(196, "acacia_door", new DoorBlock(Material.LOG).setRegistryName(3.0F));
    public static Block ACACIA_FENCE = register(192, "acacia_fence", new ConnectingPaneBlock(Material.LOG).setRegistryName(2.0F).setResistance(5.0F));
    public static Block ACACIA_FENCE_GATE = register(187, "acacia_fence_gate", new PaneBlock(Location.ACACIA).setRegistryName(2.0F).setResistance(5.0F));
    public static Block ACACIA_STAIRS = register(163, "acacia_stairs", new WrappedPathNode(PLANKS.getStateFromMeta(4)));
    public static Block ANVIL = register(145, "anvil", new ShapedBlock().setRegistryName(5.0F).setResistance(2000.0F));
    public static Block BARRIER = register(166, "barrier", new InvisibleWallBlock());
    public static Block BIRCH_DOOR = register(194, "birch_door", new DoorBlock(Material.LOG).setRegistryName(3.0F));
    public static Block BIRCH_FENCE = register(189, "birch_fence", new ConnectingPaneBlock(Material.LOG).setRegistryName(2.0F).setResistance(5.0F));
    public static Block BIRCH_FENCE_GATE = register(184, "birch_fence_gate", new PaneBlock(Location.BIRCH).setRegistryName(2.0F).setResistance(5.0F));
    public static Block BIRCH_STAIRS = register(135, "birch_stairs", new WrappedPathNode(PLANKS.getStateFromMeta(2)));
    public static Block BREWING_STAND = register(117, "brewing_stand", new CustomMobEntity().setRegistryName(0.5F).setPower(0.125F));
    public static Block BRICK_STAIRS = register(108, "brick_stairs", new WrappedPathNode(BRICK_BLOCK.getDefaultState()));
    public static Block BROWN_MUSHROOM_BLOCK = register(99, "brown_mushroom_block", new WorldTreeSource(Material.LOG, Material.LOG.alphaFuncState(), BROWN_MUSHROOM).setRegistryName(0.2F));
    public static Block CACTUS = register(81, "cactus", new WanderingMob2().setRegistryName(0.4F));
    public static Block CAKE = register(92, "cake", new Block(Material.PLANTS).setRegistryName(0.5F));
    public static Block CARPET = register(171, "carpet", new Block(Material.CIRCUITS).setRegistryName(0.1F));
    public static Block CARROTS = register(141, "carrots", new SpawnRule2());
    public static Block CAULDRON = register(118, "cauldron", new CompositeBoxBlock().setRegistryName(2.0F));
    public static Block CLAY = register(82, "clay", new RandomSpacingFeature().setRegistryName(0.6F));
    public static Block COAL_BLOCK = register(173, "coal_block", new Block(Material.ROCK).setRegistryName(5.0F).setResistance(10.0F));
    public static Block COAL_ORE = register(16, "coal_ore", new SelectionRule().setRegistryName(3.0F).setResistance(5.0F));
    public static Block COBBLESTONE_WALL = register(139, "cobblestone_wall", new WireBlockState(COBBLESTONE));
    public static Block COMMAND_BLOCK = register(137, "command_block", new TogglePowerBlock().setUnbreakable().setResistance(6000000.0F));
    public static Block COMPARATOR = register(149, "unpowered_comparator", new Block(Material.CIRCUITS));
    public static Block CROPS = register(59, "wheat", new CropBlock());
    public static Block DARK_OAK_DOOR = register(197, "dark_oak_door", new DoorBlock(Material.LOG).setRegistryName(3.0F));
    public static Block DARK_OAK_FENCE = register(191, "dark_oak_fence", new ConnectingPaneBlock(Material.LOG).setRegistryName(2.0F).setResistance(5.0F));
    public static Block DARK_OAK_FENCE_GATE = register(186, "dark_oak_fence_gate", new PaneBlock(Location.DARK_OAK).setRegistryName(2.0F).setResistance(5.0F));
    public static Block DARK_OAK_STAIRS = register(164, "dark_oak_stairs", new WrappedPathNode(PLANKS.getStateFromMeta(5)));
    public static ToggleableBlock DAYLIGHT_DETECTOR = register(151, "daylight_detector", new ToggleableBlock(false));
    public static ToggleableBlock DAYLIGHT_DETECTOR_INVERTED = register(178, "daylight_detector_inverted", new ToggleableBlock(true));
    public static PoweredRailBlock DETECTOR_RAIL = register(28, "detector_rail", (PoweredRailBlock) new PoweredRailBlock().setRegistryName(0.7F));
    public static Block DISPENSER = register(23, "dispenser", new DispenserBlock(new Registry()).setRegistryName(3.5F));
    public static Block DOUBLE_RED_SANDSTONE_SLAB = register(181, "double_stone_slab2", new Block(Material.ROCK).setRegistryName(2.0F).setResistance(10.0F));
    public static Block DOUBLE_WOODEN_SLAB = register(125, "double_wooden_slab", new FlagSource().setRegistryName(2.0F).setResistance(5.0F));
    public static Block DRAGON_EGG = register(122, "dragon_egg", new Block(Material.GOURD).setRegistryName(3.0F).setResistance(15.0F).setPower(0.125F));
    public static Block DROPPER = register(158, "dropper", new DispenserBlock(new ActionRequestHandler()).setRegistryName(3.5F));
    public static Block EMERALD_BLOCK = register(133, "emerald_block", new Block(Material.IRON).setRegistryName(5.0F).setResistance(10.0F));
    public static Block EMERALD_ORE = register(129, "emerald_ore", new SelectionRule().setRegistryName(3.0F).setResistance(5.0F));
    public static Block ENCHANTING_TABLE = register(116, "enchanting_table", new OreGenerator().setRegistryName(5.0F).setResistance(2000.0F));
    public static Block END_PORTAL_FRAME = register(120, "end_portal_frame", new GlowLayer().setUnbreakable().setResistance(6000000.0F).setPower(0.125F));
    public static Block END_PORTAL = register(119, "end_portal", new PassiveMob(Material.PORTAL).setUnbreakable().setResistance(6000000.0F));
    public static Block END_STONE = register(121, "end_stone", new Block(Material.ROCK).setRegistryName(3.0F).setResistance(15.0F));
    public static Block FARMLAND = register(60, "farmland", new FarmlandBlock().setRegistryName(0.6F));
    public static Block FENCE = register(85, "fence", new ConnectingPaneBlock(Material.LOG).setRegistryName(2.0F).setResistance(5.0F));
    public static Block FLOWER_POT = register(140, "flower_pot", new Block(Material.CIRCUITS));
    public static Block GOLD_ORE = register(14, "gold_ore", new SelectionRule().setRegistryName(3.0F).setResistance(5.0F));
    public static Block HAY_BALE = register(170, "hay_block", new CustomChannelHandler().setRegistryName(0.5F));
    public static Block HEAVY_PRESSURE_PLATE = register(148, "heavy_weighted_pressure_plate", new EmoteSlot(Material.IRON, 150).setRegistryName(0.5F));
    public static Block HOPPER = register(154, "hopper", new HopperBlock().setRegistryName(3.0F).setResistance(8.0F));
    public static Block IRON_BLOCK = register(42, "iron_block", new Block(Material.IRON).setRegistryName(5.0F).setResistance(10.0F));
    public static Block IRON_DOOR = register(71, "iron_door", new DoorBlock(Material.IRON).setRegistryName(5.0F));
    public static Block IRON_TRAPDOOR = register(167, "iron_trapdoor", new ShapedBlock2(Material.IRON).setRegistryName(5.0F));
    public static Block JACK_O_LANTERN = register(91, "lit_pumpkin", new PumpkinBlock().setRegistryName(1.0F).setPower(1.0F));
    public static Block JUKEBOX = register(84, "jukebox", new SkinCache().setRegistryName(2.0F).setResistance(10.0F));
    public static Block JUNGLE_DOOR = register(195, "jungle_door", new DoorBlock(Material.LOG).setRegistryName(3.0F));
    public static Block JUNGLE_FENCE = register(190, "jungle_fence", new ConnectingPaneBlock(Material.LOG).setRegistryName(2.0F).setResistance(5.0F));
    public static Block JUNGLE_FENCE_GATE = register(185, "jungle_fence_gate", new PaneBlock(Location.JUNGLE).setRegistryName(2.0F).setResistance(5.0F));
    public static Block JUNGLE_STAIRS = register(136, "jungle_stairs", new WrappedPathNode(PLANKS.getStateFromMeta(3)));
    public static Block LIGHT_PRESSURE_PLATE = register(147, "light_weighted_pressure_plate", new EmoteSlot(Material.IRON, 15).setRegistryName(0.5F));
    public static Block MELON_BLOCK = register(103, "melon_block", new FortuneDropBlock().setRegistryName(1.0F));
    public static Block MONSTER_EGG = register(97, "monster_egg", new EntityKind().setRegistryName(0.75F));
    public static Block NETHERRACK = register(87, "netherrack", new Block(Material.ROCK).setRegistryName(0.4F));
    public static Block NETHER_BRICK_FENCE = register(113, "nether_brick_fence", new ConnectingPaneBlock(Material.ROCK).setRegistryName(2.0F).setResistance(10.0F));
    public static Block NETHER_QUARTZ_ORE = register(153, "quartz_ore", new SelectionRule().setRegistryName(3.0F).setResistance(5.0F));
    public static Block NETHER_WART = register(115, "nether_wart", new SpawnableItem());
    public static Block NOTEBLOCK = register(25, "noteblock", new Block(Material.LOG).setRegistryName(0.8F));
    public static Block OAK_DOOR = register(64, "wooden_door", new DoorBlock(Material.LOG).setRegistryName(3.0F));
    public static Block OAK_FENCE_GATE = register(107, "fence_gate", new PaneBlock(Location.OAK).setRegistryName(2.0F).setResistance(5.0F));
    public static Block PACKED_ICE = register(174, "packed_ice", new ZeroRandomCount().setRegistryName(0.5F));
    public static Block PISTON_HEAD = register(34, "piston_head", new Block(Material.PISTON).setRegistryName(0.5F));
    public static Block POTATOES = register(142, "potatoes", new RandomTickEffect());
    public static Block PUMPKIN = register(86, "pumpkin", new PumpkinBlock().setRegistryName(1.0F));
    // The stems grow the fruit block they are given, so they come after it.
    public static Block PUMPKIN_STEM = register(104, "pumpkin_stem", new RangeTag(PUMPKIN));
    public static Block MELON_STEM = register(105, "melon_stem", new RangeTag(MELON_BLOCK));
    public static Block QUARTZ_STAIRS = register(156, "quartz_stairs", new WrappedPathNode(QUARTZ_BLOCK.getDefaultState()));
    public static Block REDSTONE_BLOCK = register(152, "redstone_block", new PathCostEvaluator(Material.IRON, null).setRegistryName(5.0F).setResistance(10.0F));
    public static Block REDSTONE_ORE = register(73, "redstone_ore", new Block(Material.ROCK).setRegistryName(3.0F).setResistance(5.0F));
    public static AbstractUniformProperty RED_FLOWER = register(38, "red_flower", new AbstractUniformProperty() {
        public FlowerColor getSlotKind() {
            return FlowerColor.SECONDARY;
        }
    });
    public static Block RED_MUSHROOM_BLOCK = register(100, "red_mushroom_block", new WorldTreeSource(Material.LOG, Material.LOG.alphaFuncState(), RED_MUSHROOM).setRegistryName(0.2F));
    public static Block RED_SANDSTONE_STAIRS = register(180, "red_sandstone_stairs", new WrappedPathNode(RED_SANDSTONE.getDefaultState()));
    public static Block REPEATER = register(93, "unpowered_repeater", new ParticleEmitter(false));
    public static Block SAPLING = register(6, "sapling", new Block(Material.PLANTS));
    public static Block SLIME_BLOCK = register(165, "slime", new Block(Material.GROUND));
    public static Block SOUL_SAND = register(88, "soul_sand", new ParticleFactory5().setRegistryName(0.5F));
    public static Block SPONGE = register(19, "sponge", new Block(Material.GRASS).setRegistryName(0.6F));
    public static Block SPRUCE_DOOR = register(193, "spruce_door", new DoorBlock(Material.LOG).setRegistryName(3.0F));
    public static Block SPRUCE_FENCE = register(188, "spruce_fence", new ConnectingPaneBlock(Material.LOG).setRegistryName(2.0F).setResistance(5.0F));
    public static Block SPRUCE_FENCE_GATE = register(183, "spruce_fence_gate", new PaneBlock(Location.SPRUCE).setRegistryName(2.0F).setResistance(5.0F));
    public static Block SPRUCE_STAIRS = register(134, "spruce_stairs", new WrappedPathNode(PLANKS.getStateFromMeta(1)));
    public static Block STAINED_GLASS = register(95, "stained_glass", new EnumOptionList(Material.glow).setRegistryName(0.3F));
    public static Block STAINED_GLASS_PANE = register(160, "stained_glass_pane", new EntityTypeRegistry().setRegistryName(0.3F));
    public static Block SUGAR_CANE = register(83, "reeds", new ShrubBlock());
    public static Block TNT = register(46, "tnt", new AnimalEntity());
    public static Block TRAPDOOR = register(96, "trapdoor", new ShapedBlock2(Material.LOG).setRegistryName(3.0F));
    public static Block TRIPWIRE = register(132, "tripwire", new TripwireBlock());
    public static Block WEB = register(30, "web", new Block(Material.CIRCUITS).setRegistryName(4.0F));
    public static Block WOODEN_BUTTON = register(143, "wooden_button", new LeverBlock(30).setRegistryName(0.5F));
    public static Block WOODEN_SLAB = register(126, "wooden_slab", new EntityMovementAI().setRegistryName(2.0F).setResistance(5.0F));
    public static Block WOOL = register(35, "wool", new EnumItemProvider(Material.LOG).setRegistryName(0.8F));

    public static Block LILY_PAD = WATERLILY;
    public static Block bedrock = BEDROCK;
    public static Block dirt = DIRT;
    public static Block grass = GRASS;
    public static Block gravel = GRAVEL;
    public static Block ice = ICE;
    public static Block redSandstone = RED_SANDSTONE;
    public static Block sand = SAND;
    public static Block sandstone = SANDSTONE;
    public static Block stone = STONE;
    public static Block water = WATER;

    // the second log kind, and the lit or powered forms of blocks that switch (their stats are the plain form's)
    public static Block LOG2 = register(162, "log2", new PageResolver().setRegistryName(2.0F));
    public static Block LIT_REDSTONE_ORE = register(74, "lit_redstone_ore", new Block(Material.ROCK).setRegistryName(3.0F).setResistance(5.0F).setPower(0.625F));
    public static Block UNLIT_REDSTONE_TORCH = register(75, "unlit_redstone_torch", new RedstoneTorchBlock(false));
    public static Block REDSTONE_TORCH = register(76, "redstone_torch", new RedstoneTorchBlock(true).setPower(0.5F));
    public static Block POWERED_REPEATER = register(94, "powered_repeater", new ParticleEmitter(true).setPower(0.625F));
    public static Block POWERED_COMPARATOR = register(150, "powered_comparator", new Block(Material.CIRCUITS).setPower(0.625F));

    public static Block WOODEN_DOOR = OAK_DOOR;
    public static Block OAK_FENCE = FENCE;
    public static Block REEDS = SUGAR_CANE;
    public static Block LIT_PUMPKIN = JACK_O_LANTERN;
    public static Block UNPOWERED_REPEATER = REPEATER;
    public static Block UNPOWERED_COMPARATOR = COMPARATOR;
    public static Block SLIME = SLIME_BLOCK;
    public static Block HAY_BLOCK = HAY_BALE;
    public static Block DOUBLE_STONE_SLAB2 = DOUBLE_RED_SANDSTONE_SLAB;
    public static Block EMPTY = AIR;
    public static Block emptyBlock = AIR;
    // the nether portal's frame
    public static Block FRAME = OBSIDIAN;
    // the huge mushroom generator: its two cap blocks and the ground it grows on
    public static Block SHORT = BROWN_MUSHROOM_BLOCK;
    public static Block TALL = RED_MUSHROOM_BLOCK;
    public static Block SOIL_A = DIRT;
    public static Block SOIL_B = GRASS;
    public static Block SOIL_C = MYCELIUM;
    // the mushroom plant: the ground it spreads on, and each plant with the huge form it grows into
    public static Block fertileGround = MYCELIUM;
    public static Block variantGround = DIRT;
    public static Block firstSpawner = BROWN_MUSHROOM;
    public static Block firstLargeForm = BROWN_MUSHROOM_BLOCK;
    public static Block secondSpawner = RED_MUSHROOM;
    public static Block secondLargeForm = RED_MUSHROOM_BLOCK;
    // the redstone lamp, switched on and off
    public static Block activeEffect = LIT_REDSTONE_LAMP;
    public static Block inactiveEffect = REDSTONE_LAMP;
    // icons of the achievements (ItemRegistry3)
    public static Block fogIcon = LOG;
    public static Block stateIcon = CRAFTING_TABLE;
    public static Block bufferIcon = FURNACE;
    public static Block depthIcon = RAIL;
    public static Block torchIcon = DIAMOND_ORE;
    public static Block grassIcon = OBSIDIAN;
    public static Block entryIcon = DRAGON_EGG;
    public static Block woolIcon = ENCHANTING_TABLE;
    public static Block wallIcon = BOOKSHELF;
    public static Block spriteIcon = BEACON;
    // Last, after the other names: making the ender chest loads block tables that read them.
    public static Block ENDER_CHEST = register(130, "ender_chest", new RandomParticleSpawner().setRegistryName(22.5F).setResistance(1000.0F).setPower(0.5F));

    public static <T extends Block> T register(int id, String name, T block) {
        Block.register(id, name, block);
        return block;
    }
}
