package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/** The server's game as the start sets it up: the client's integrated server loads a world and the jobs run in it. */
public class WorldJobsTest {
    static LocalHttpProxy server;

    @BeforeClass
    public static void loadAWorld() throws Exception {
        if (ParticleApi.getInstance() == null) {
            Thread game = new Thread(() -> Main.main(new String[] {"--version", "test", "--accessToken", "0",
                    "--gameDir", "target/world-game-" + System.nanoTime(), "--width", "320", "--height", "240"}));
            game.setDaemon(true);
            game.start();
        }
        long end = System.currentTimeMillis() + 60000;
        while (ParticleApi.getInstance() == null || ParticleApi.getInstance().getSession() == null) {
            assertTrue("the client did not start", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
        ViewState2 settings = new ViewState2(42L, GameType.byId(0), true, false, LayerMode.DEFAULT);
        server = new LocalHttpProxy(ParticleApi.getInstance(), "worldjobs", "worldjobs", settings);
        server.loadWorld("worldjobs-" + System.nanoTime(), "worldjobs", 42L, settings.getGroup(), "");
    }

    /** A play handler for a player with no client: what it sends goes to the list, or nowhere. */
    static PlayerNetworkHandler handler(Animal player, java.util.List<Codec> sent) {
        return new PlayerNetworkHandler(new ResultSink(null) {
            public void sendPacket(Codec packet) {
                if (sent != null) {
                    sent.add(packet);
                }
            }
        }, player);
    }

    /** Counts the blocks of one kind in the 16x16 column block of a generated chunk, heights 0-127. */
    static int count(Level3 world, int chunkX, int chunkZ, Block block) {
        int id = Block.getId(block);
        for (int x = chunkX - 1; x <= chunkX + 1; ++x) {
            for (int z = chunkZ - 1; z <= chunkZ + 1; ++z) {
                world.loadChunk(x, z);
            }
        }
        int n = 0;
        for (int x = 0; x < 16; ++x) {
            for (int z = 0; z < 16; ++z) {
                for (int y = 0; y < 128; ++y) {
                    n += world.getBlockState(new BlockPos(chunkX * 16 + x, y, chunkZ * 16 + z)).getBlock() == block || Block.getId(world.getBlockState(new BlockPos(chunkX * 16 + x, y, chunkZ * 16 + z)).getBlock()) == id ? 1 : 0;
                }
            }
        }
        return n;
    }

    /** Each dimension generates through its own generator: the nether's netherrack, lava sea and fire, the overworld's stone. */
    @Test(timeout = 120000)
    public void eachDimensionGeneratesItsTerrain() {
        int stone = count(server.levels[0], 0, 0, Blocks.STONE);
        assertTrue("stone " + stone, stone > 1000);
        Level3 nether = server.levels[1];
        assertEquals(-1, nether.getDimension());
        assertTrue(count(nether, 0, 0, Blocks.NETHERRACK) > 4000);
        int lava = 0, fire = 0;
        for (int c = 0; c < 4; ++c) {
            lava += count(nether, c, 1, Blocks.LAVA);
            fire += count(nether, c, 1, Blocks.FIRE);
        }
        assertTrue("the nether's lava sea", lava > 100);
        assertTrue("the nether's decoration lays fire", fire > 0);
        ViewState2 flat = new ViewState2(42L, GameType.byId(0), true, false, LayerMode.FLAT);
        LocalHttpProxy flatServer = new LocalHttpProxy(ParticleApi.getInstance(), "worldjobs-flat", "worldjobs-flat", flat);
        flatServer.loadWorld("worldjobs-flat-" + System.nanoTime(), "worldjobs-flat", 42L, LayerMode.FLAT, "");
        assertEquals("the flat world's grass layer", 256, count(flatServer.levels[0], 0, 0, Blocks.GRASS));
        ServerHolder.instance = server;
    }

    /** A default world with structures gets them from its overworld generator: a mineshaft lays its rails underground, and a stronghold is found. */
    @Test(timeout = 120000)
    public void theOverworldBuildsStructures() {
        Level3 world = server.levels[0];
        int rails = 0;
        for (int x = 0; x <= 7 && rails == 0; ++x) {
            for (int z = 14; z <= 25 && rails == 0; ++z) {
                rails += count(world, x, z, Blocks.RAIL);
            }
        }
        assertTrue("no mineshaft rails", rails > 0);
        assertNotNull("a stronghold", world.generator.locate(world, StringTable5.strings[245], new BlockPos(0, 64, 0)));
    }

    /** A mineshaft corridor's spawner makes cave spiders. */
    @Test(timeout = 120000)
    public void aMineshaftSpawnerMakesCaveSpiders() {
        Level3 world = server.levels[0];
        count(world, 30, 30, Blocks.STONE);
        count(world, 30, 31, Blocks.STONE);
        java.util.Random random = new java.util.Random(1);
        VillageHousePiece corridor = new VillageHousePiece(0, random, VillageHousePiece.createPiece(new java.util.ArrayList(), random, 484, 12, 484, Direction.SOUTH), Direction.SOUTH);
        corridor.hasRoof = false;
        corridor.hasBasement = true;
        assertTrue("the corridor was laid", corridor.generate(world, random, corridor.getBoundingBox()));
        BoundingBox box = corridor.getBoundingBox();
        Entity2 mob = null;
        for (BlockPos pos : BlockPos.allInBox(new BlockPos(box.minX, box.minY, box.minZ), new BlockPos(box.maxX, box.maxY, box.maxZ))) {
            if (world.getBlockEntity(pos) instanceof DelegatingScreen spawner) {
                mob = spawner.getSpawnerLogic().getEntity(spawner.getSpawnerLogic().getEntityId());
            }
        }
        assertTrue("a cave spider: " + mob, mob instanceof FlyingEntity);
    }

    /** The stronghold's portal room stands one ring of twelve frames, round a pool of lava. */
    @Test(timeout = 120000)
    public void thePortalRoomHasOneRingOfFramesRoundLava() {
        Level3 world = server.levels[0];
        count(world, 33, 33, Blocks.STONE);
        StructurePiece3 room = StructurePiece3.create(new java.util.ArrayList(), new java.util.Random(1), 528, 30, 528, Direction.SOUTH, 1);
        room.addComponentParts(world, new java.util.Random(1), room.getBoundingBox());
        BoundingBox box = room.getBoundingBox();
        int frames = 0, lava = 0;
        for (BlockPos pos : BlockPos.allInBox(new BlockPos(box.minX, box.minY, box.minZ), new BlockPos(box.maxX, box.maxY, box.maxZ))) {
            Block block = world.getBlockState(pos).getBlock();
            frames += block == Blocks.END_PORTAL_FRAME ? 1 : 0;
            lava += block == Blocks.FLOWING_LAVA || block == Blocks.LAVA ? 1 : 0;
        }
        assertEquals("frames", 12, frames);
        assertTrue("no lava", lava > 0);
    }

    /** The village piece list lays out a field and a double field: crops on farmland in rows beside water, bordered by logs. */
    @Test(timeout = 120000)
    public void villageFieldsGrowCropsBesideWater() {
        Level3 world = server.levels[0];
        count(world, 36, 36, Blocks.STONE);
        java.util.Random random = new java.util.Random(3);
        int farmland = 0, crops = 0, water = 0, logs = 0, z = 576;
        for (Class kind : new Class[] {BridgePiece.class, Shape.class}) {
            AbstractStructure field = GoalUtil.createRecordPiece(null, new ClassRecord(kind, 3, 1), new java.util.ArrayList(), random, 576, 64, z, Direction.SOUTH, 1);
            assertNotNull(kind.getSimpleName(), field);
            BoundingBox box = field.getBoundingBox();
            field.generate(world, random, new BoundingBox(box.minX, 1, box.minZ, box.maxX, 255, box.maxZ));
            for (BlockPos pos : BlockPos.allInBox(new BlockPos(box.minX, box.minY, box.minZ), new BlockPos(box.maxX, box.maxY, box.maxZ))) {
                Block block = world.getBlockState(pos).getBlock();
                farmland += block == Blocks.FARMLAND ? 1 : 0;
                crops += (block == Blocks.CROPS || block == Blocks.CARROTS || block == Blocks.POTATOES) && world.getBlockState(pos.down()).getBlock() == Blocks.FARMLAND ? 1 : 0;
                water += block == Blocks.WATER ? 1 : 0;
                logs += block == Blocks.LOG ? 1 : 0;
            }
            z += 16;
        }
        assertEquals("farmland", 84, farmland);
        assertEquals("crops", 84, crops);
        assertEquals("water", 21, water);
        assertTrue("logs", logs > 0);
    }

    /** A village's well starts a road from each of its four sides, running away from it (they ran along its sides, and two into it, so were never laid). */
    @Test(timeout = 120000)
    public void aVillageWellStartsFourRoadsAwayFromIt() {
        java.util.Random random = new java.util.Random(1);
        Walker well = new Walker(plains, 0, random, 2, 2, GoalUtil.createList(random, 0), 0);
        well.addChildren(well, new java.util.ArrayList(java.util.List.of(well)), random);
        assertEquals(4, well.pathPoints.size());
    }

    static TileGrid4 plains = new TileGrid4() {
        public Biome resolveTile(BlockPos pos, Biome fallback) {
            return Biome.plains;
        }

        public boolean canPlace(int x, int z, int radius, java.util.List allowed) {
            return true;
        }
    };

    /** A village road branches off its west side too (that side road faced north, into the road, so was never laid). */
    @Test(timeout = 120000)
    public void aVillageRoadBranchesOffItsWestSide() {
        java.util.Random random = new java.util.Random(1);
        Walker well = new Walker(plains, 0, random, 2, 2, GoalUtil.createList(random, 0), 0);
        java.util.List list = new java.util.ArrayList(java.util.List.of(well));
        GoalUtil.createRandomGridPiece(well, list, random, 40, 64, 40, Direction.NORTH, 1).postProcess(well, list, random);
        assertEquals(Direction.WEST, ((StructurePiece2) well.pathPoints.get(well.pathPoints.size() - 1)).rotation);
    }

    /** With structures on, the nether's generator builds a fortress of nether brick where its kind starts one, with its own monsters. */
    @Test(timeout = 120000)
    public void theNetherBuildsAFortress() {
        Level3 nether = server.levels[1];
        nether.loadChunk(0, 0);
        NetherFortressLayout fortresses = (NetherFortressLayout) ((SlotMapper) nether.generator).structures.get(0);
        int chunkX = 0, chunkZ = -64;
        while (!fortresses.canSpawnAt(chunkX, chunkZ)) {
            chunkZ = chunkZ < 64 ? chunkZ + 1 : -64;
            chunkX += chunkZ == -64 ? 1 : 0;
        }
        assertTrue("nether brick", count(nether, chunkX, chunkZ, Blocks.NETHER_BRICK) > 100);
        BoundingBox box = ((StructurePiece2) fortresses.structureMap.get((long) chunkX & 0xffffffffL | ((long) chunkZ & 0xffffffffL) << 32).getChildren().get(0)).getBoundingBox();
        BlockPos inside = new BlockPos((box.minX + box.maxX) / 2, (box.minY + box.maxY) / 2, (box.minZ + box.maxZ) / 2);
        assertSame("the fortress's monsters (blazes)", fortresses.spawnList, nether.spawnList(CreatureType.MONSTER, inside));
    }

    /** The fortress corridor piece's chest is filled from its loot list (an empty list ended the server). */
    @Test(timeout = 120000)
    public void theFortressCorridorChestHoldsLoot() {
        Level3 nether = server.levels[1];
        count(nether, 40, 40, Blocks.NETHERRACK);
        PortalPiece piece = PortalPiece.create(new java.util.ArrayList(), new java.util.Random(1), 640, 70, 640, Direction.SOUTH, 1);
        piece.isDoorOpen = true;
        piece.addComponentParts(nether, new java.util.Random(2), piece.getBoundingBox());
        assertTrue("the chest was placed", !piece.isDoorOpen);
        int items = 0;
        for (BlockPos pos : BlockPos.allInBox(new BlockPos(piece.getBoundingBox().minX, piece.getBoundingBox().minY, piece.getBoundingBox().minZ), new BlockPos(piece.getBoundingBox().maxX, piece.getBoundingBox().maxY, piece.getBoundingBox().maxZ))) {
            if (nether.getBlockEntity(pos) instanceof WidgetOwner chest) {
                for (EffectInstance stack : chest.stacks) {
                    items += stack == null ? 0 : stack.count;
                }
            }
        }
        assertTrue("the chest's loot", items > 0);
    }

    /** The fortress corridor with a chest (ComponentPlacer) fills it from the fortress's loot, never the stronghold's (bread, apples, pearls, iron armour). */
    @Test(timeout = 120000)
    public void theFortressTurnChestHoldsFortressLoot() {
        Level3 nether = server.levels[1];
        java.util.Set<Integer> fortress = new java.util.HashSet<>();
        for (Object entry : PortalPiece.chestContents) {
            fortress.add(((WeightedEntry) entry).itemStack.getTypeId());
        }
        int items = 0;
        for (int seed = 0; seed < 6; ++seed) {
            count(nether, 48 + 2 * seed, 48, Blocks.NETHERRACK);
            ComponentPlacer piece = ComponentPlacer.create(new java.util.ArrayList(), new java.util.Random(seed), 768 + 32 * seed, 70, 768, BiomeFilter.SOUTH, 1);
            piece.isRoomPlaced = true;
            piece.addComponentParts(nether, new java.util.Random(seed), piece.getBoundingBox());
            BoundingBox box = piece.getBoundingBox();
            for (BlockPos pos : BlockPos.allInBox(new BlockPos(box.minX, box.minY, box.minZ), new BlockPos(box.maxX, box.maxY, box.maxZ))) {
                if (nether.getBlockEntity(pos) instanceof WidgetOwner chest) {
                    for (EffectInstance stack : chest.stacks) {
                        assertTrue("not fortress loot: " + stack, stack == null || fortress.contains(stack.getTypeId()));
                        items += stack == null ? 0 : stack.count;
                    }
                }
            }
        }
        assertTrue("the chests' loot", items > 0);
    }

    /**
     * Every name in the entity list makes its entity, which lives through a few ticks in the world, and
     * the renderer the render table gives its class takes it (each renderer casts to the kind it draws).
     */
    @Test(timeout = 120000)
    public void everyListedEntityIsMadeByName() {
        Level3 world = server.levels[0];
        int made = 0;
        while (ParticleApi.getInstance().getRenderManager().renderers.isEmpty()) {
            Thread.yield();
        }
        for (String name : TypeRegistry.getRegisteredNames()) {
            Class kind = (Class) TypeRegistry.classesByName.get(name);
            if (kind == null || !Entity2.class.isAssignableFrom(kind)) {
                continue;
            }
            Entity2 entity = TypeRegistry.createByName(name, world);
            assertNotNull(name, entity);
            entity.setPosition(0.5D, 90.0D, 0.5D);
            if (entity instanceof HerdAnimal falling) {
                falling.behavior = Blocks.SAND.getDefaultState();
            }
            for (int i = 0; i < 3; ++i) {
                entity.tick();
            }
            Object renderer = ParticleApi.getInstance().getRenderManager().getRenderer(entity.getClass());
            if (renderer instanceof EntityRenderer) {
                ((EntityRenderer) renderer).textureOf(entity);
            }
            ++made;
        }
        assertTrue(made >= 60);
    }

    /**
     * With a player standing in the world, a cow summoned with /summon wanders on the ground as the
     * world ticks, and the world spawns creatures around the player by itself; a spawner lets out its kind with its spawn data.
     */
    @Test(timeout = 120000)
    public void creaturesSpawnAndWanderNearAPlayer() {
        Level3 world = server.levels[0];
        count(world, 0, 0, Blocks.STONE);
        // the grass's top under the ice plains' snow layer (a cow is let out only onto grass)
        int top = world.getTopY(new BlockPos(8, 0, 8)) - 1;
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "WorldJobs"));
        player.setPosition(8.5D, top + 1.0D, 12.5D);
        world.spawnEntity(player);
        String cow = TypeRegistry.getNameOf(new TaskedCreature(world));
        CommandSender sender = new CommandSender() {
            public String getName() {
                return "WorldJobs";
            }

            public World4 getOrigin() {
                return world;
            }

            public Vector32 getPositionVector() {
                return new Vector32(8.5D, top + 1.0D, 8.5D);
            }

            public boolean canUse(int level, String command) {
                return true;
            }
        };
        int before = world.entities.size();
        assertEquals(1, server.getCommandManager().executeCommand(sender, "/summon " + cow + " ~ ~ ~"));
        AnimatedEntity animal = (AnimatedEntity) world.entities.get(before);
        double farthest = 0.0D;
        for (int t = 0; t < 1200 && farthest < 1.0D; ++t) {
            world.tick();
            farthest = Math.max(farthest, Math.abs(animal.posX - 8.5D) + Math.abs(animal.posZ - 8.5D));
        }
        assertTrue(animal.onGround);
        assertTrue("it wandered off", farthest >= 1.0D);
        for (int t = 0; t < 400; ++t) {
            world.tick();
        }
        assertTrue("creatures spawned around the player", world.entities.size() > before + 2);
        BlockPos spawner = new BlockPos(8, top + 1, 16);
        world.setBlockState(spawner, Blocks.MOB_SPAWNER.getDefaultState(), 3);
        RenderTarget logic = ((DelegatingScreen) world.getTileEntity(spawner)).getSpawnerLogic();
        logic.setEntityName(cow);
        // Its saved tag's spawn data names the cows it lets out.
        CompoundTag saved = new CompoundTag(), data = new CompoundTag();
        logic.saveState(saved);
        data.putString("CustomName", "Daisy");
        saved.putCompound("SpawnData", data);
        logic.readData(saved);
        // it lets out none while six of its kind are near it: the cows the world spawned around the player leave
        for (TaskedCreature near : world.getEntitiesWithin(TaskedCreature.class, new AxisAlignedBB(spawner.getX() - 12, spawner.getY() - 12, spawner.getZ() - 12, spawner.getX() + 13, spawner.getY() + 13, spawner.getZ() + 13))) {
            world.removeEntity(near);
        }
        int cows = world.countEntities(TaskedCreature.class);
        for (int t = 0; t < 900 && world.countEntities(TaskedCreature.class) == cows; ++t) {
            world.tick();
        }
        assertTrue("the spawner let out cows", world.countEntities(TaskedCreature.class) > cows);
        assertTrue("named by its spawn data", world.entities.stream().anyMatch(e -> e instanceof TaskedCreature && "Daisy".equals(e.getCustomName())));
    }

    /** At noon the monsters of a spawning pass come only where it is dark (caves) and onto solid ground, none into the daylight around a player (slimes aside); squids only into water. */
    @Test(timeout = 120000)
    public void monstersSpawnOnlyInTheDark() {
        Level3 world = server.levels[0];
        count(world, 2, 2, Blocks.STONE);
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Noon"));
        player.setPosition(40.5D, world.getTopY(new BlockPos(40, 0, 40)) + 1.0D, 40.5D);
        world.spawnEntity(player);
        world.worldTime = 6000L;
        world.tick();
        java.util.List<Entity2> before = new java.util.ArrayList<>(world.entities);
        int monsters = 0;
        // A pass may find no dark place by chance (caves lit by lava, too): a few passes.
        for (int pass = 0; pass < 30 && world.entities.stream().noneMatch(e -> e instanceof Navigable && !(e instanceof ChickenEntity) && !before.contains(e)); ++pass) {
            new MobSpawner().trySpawn(world, true, true, false);
        }
        for (Entity2 entity : world.entities) {
            // The squid (Chicken) spawns in the water by its placement (HandlerRegistry).
            assertTrue("a squid on land", !(entity instanceof Chicken) || world.getBlockState(new BlockPos(entity.posX, entity.posY, entity.posZ)).getBlock().isLiquid());
            // The slime (ChickenEntity) spawns by its chunk and height, not by the light.
            if (entity instanceof Navigable && !(entity instanceof ChickenEntity) && !before.contains(entity)) {
                ++monsters;
                assertTrue("a monster in daylight: " + entity, world.getLight(new BlockPos(entity.posX, entity.posY, entity.posZ)) < 8);
                assertTrue("a monster in the air: " + entity, World4.hasSolidTop(world, new BlockPos(entity.posX, entity.posY, entity.posZ).down()));
            }
        }
        assertTrue("monsters in the caves", monsters > 0);
        world.removeEntity(player);
    }

    /** An overworld biome's monsters take in the witch (CustomMob), beside the zombie (Witch); the witch's place held a second zombie. */
    @Test(timeout = 120000)
    public void theOverworldsMonstersTakeInTheWitch() {
        java.util.List<Class> kinds = ((java.util.List<ClassRange>) Biome.plains.spawnableMonsterList).stream().map(entry -> (Class) entry.type).toList();
        assertTrue(kinds.contains(CustomMob.class));
        assertEquals(kinds.indexOf(Witch.class), kinds.lastIndexOf(Witch.class));
    }

    /** The nether's spawning passes bring its own monsters (its biome's and its fortresses' kinds), none of the overworld's. */
    @Test(timeout = 120000)
    public void theNetherSpawnsItsOwnMonsters() {
        Level3 nether = server.levels[1];
        for (int i = 0; i < 49; ++i) {
            nether.loadChunk(27 + i % 7, 27 + i / 7);
        }
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Hot"));
        player.setPosition(488.5D, 70.0D, 488.5D);
        nether.spawnEntity(player);
        java.util.List<Entity2> before = new java.util.ArrayList<>(nether.entities);
        for (int pass = 0; pass < 20 && nether.entities.size() == before.size(); ++pass) {
            new MobSpawner().trySpawn(nether, true, true, false);
        }
        java.util.List<Class> kinds = new java.util.ArrayList<>();
        for (Object entry : Biome.HELL.getSpawnableList(CreatureType.MONSTER)) {
            kinds.add(((ClassRange) entry).type);
        }
        for (Object entry : ((NetherFortressLayout) ((SlotMapper) nether.generator).structures.get(0)).spawnList) {
            kinds.add(((ClassRange) entry).type);
        }
        assertTrue("monsters spawned", nether.entities.size() > before.size());
        for (Entity2 entity : nether.entities) {
            assertTrue("an overworld kind in the nether: " + entity, before.contains(entity) || kinds.contains(entity.getClass()));
        }
        nether.removeEntity(player);
    }

    /** A taiga's tree picker hands out the pine, which grows its trunk up from the grass under a narrowing crown. */
    @Test(timeout = 120000)
    public void theTaigaGrowsPines() {
        growsATreeFromTheGrass(Biome.TAIGA, TreeFeature2.class, 72, 6);
    }

    /** Grows the tree of the given kind that the biome's picker hands out on grass at (x, 150, 72): a trunk of at least minTrunk logs with leaves on top. */
    static void growsATreeFromTheGrass(Biome biome, Class<?> kind, int x, int minTrunk) {
        Level3 world = server.levels[0];
        java.util.Random random = new java.util.Random(1L);
        AbstractLevelEntity tree = biome.createTreeFeature(random);
        for (int i = 0; i < 50 && !kind.isInstance(tree); ++i) {
            tree = biome.createTreeFeature(random);
        }
        world.setBlockState(new BlockPos(x, 150, 72), Blocks.GRASS.getDefaultState(), 3);
        assertTrue(tree.generate(world, random, new Vector3(x, 151, 72)));
        int top = 151;
        while (world.getBlockState(new BlockPos(x, top, 72)).getBlock() == Blocks.LOG) {
            ++top;
        }
        assertTrue("a trunk of " + (top - 151), top - 151 >= minTrunk);
        assertEquals(Blocks.LEAVES, world.getBlockState(new BlockPos(x, top, 72)).getBlock());
    }

    /** Sunflower plains (the whole chunk at 1472, 1408 in seed 42) lie low under grass, not as water down to the bedrock. */
    @Test(timeout = 120000)
    public void sunflowerPlainsAreGrassland() {
        Level3 world = server.levels[0];
        int grass = count(world, 92, 88, Blocks.GRASS);
        assertEquals(129, world.getBiome(new BlockPos(1480, 64, 1416)).biomeID);
        assertTrue("grass " + grass, grass > 200);
    }

    /** The weather of the world's info brings a thunderstorm, and a lightning strike turns a pig beside it into a zombie pigman, which keeps its name and that the name always shows. */
    @Test(timeout = 120000)
    public void aThunderstormComesAndLightningStrikes() {
        Level3 world = server.levels[0];
        count(world, 5, 5, Blocks.STONE);
        world.info.raining = world.info.thundering = true;
        world.info.rainTime = world.info.thunderTime = 100000;
        for (int t = 0; t < 101; ++t) {
            world.tick();
        }
        assertTrue("a thunderstorm", world.isRaining() && world.thundering);
        int top = world.getTopY(new BlockPos(88, 0, 88));
        AiMobEntity pig = new AiMobEntity(world);
        pig.setPosition(89.5D, top, 88.5D);
        pig.setCustomName("Zap");
        pig.setNameAlwaysShown(true);
        world.spawnEntity(pig);
        world.spawnEntity(new StrikeEntity(world, 88.5D, top, 88.5D));
        int pigmen = world.countEntities(ConvertedMob.class);
        world.tick();
        assertTrue("the pig was struck", pig.isDead);
        assertEquals(pigmen + 1, world.countEntities(ConvertedMob.class));
        assertTrue(world.entities.stream().anyMatch(e -> e instanceof ConvertedMob && "Zap".equals(e.getCustomName()) && e.isNameAlwaysShown()));
        world.info.raining = world.info.thundering = false;
        world.rainStrength = world.thunderStrength = 0.0F;
    }

    /** A creative player takes no damage from a blow, only from the void's. */
    @Test(timeout = 120000)
    public void aCreativePlayerIsHurtOnlyByTheVoid() {
        Level3 world = server.levels[0];
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Maker"));
        player.setPosition(20.5D, 120.0D, 20.5D);
        world.spawnEntity(player);
        player.setGameType(GameType.CREATIVE);
        float health = player.getHealth();
        assertTrue(!player.attackEntityFrom(ItemConfig.defaultConfig, 5.0F) && player.getHealth() == health);
        player.attackEntityFrom(ItemConfig.FlagComponent, 5.0F);
        assertTrue("the void hurts", player.getHealth() < health);
        world.removeEntity(player);
    }

    /** A survival player on a cactus is hurt once each half second, not each tick; a greater blow within that half second takes only what it has beyond. */
    @Test(timeout = 120000)
    public void aHurtPlayerRestsHalfASecond() {
        Level3 world = server.levels[0];
        count(world, 12, 12, Blocks.STONE);
        BlockPos at = new BlockPos(200, 150, 200);
        world.setBlockState(at, Blocks.CACTUS.getDefaultState(), 3);
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Pricked"));
        PlayerNetworkHandler handler = handler(player, null);
        world.spawnEntity(player);
        float health = player.getHealth();
        for (int t = 0; t < 20; ++t) {
            player.motionX = player.motionY = player.motionZ = 0.0D;
            player.setPosition(200.5D, 150.0D, 200.5D);
            handler.update();
        }
        assertEquals(health - 2.0F, player.getHealth(), 0.01F);
        player.attackEntityFrom(ItemConfig.defaultConfig, 5.0F);
        assertEquals(health - 6.0F, player.getHealth(), 0.01F);
        world.removeEntity(player);
    }

    /** Full iron armour (15 points) takes 60% off a blow it can stop, and each piece wears by a quarter of it; a fall, which armour can't stop, takes its whole. */
    @Test(timeout = 120000)
    public void wornArmourLessensABlowAndWears() {
        Level3 world = server.levels[0];
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Armoured"));
        player.setPosition(20.5D, 120.0D, 24.5D);
        world.spawnEntity(player);
        ActionBase[] pieces = {Items.IRON_BOOTS, Items.IRON_LEGGINGS, Items.IRON_CHESTPLATE, Items.IRON_HELMET};
        for (int i = 0; i < 4; ++i) {
            player.inventory.armorInventory[i] = new EffectInstance(pieces[i]);
        }
        float health = player.getHealth();
        player.attackEntityFrom(ItemConfig.fromHolder(player), 10.0F);
        assertEquals(health - 4.0F, player.getHealth(), 0.01F);
        for (EffectInstance piece : player.inventory.armorInventory) {
            assertEquals("it wore", 2, piece.getDamage());
        }
        player.hurtTime = 0;
        player.attackEntityFrom(ItemConfig.SPECIAL_CONFIG, 4.0F);
        assertEquals(health - 8.0F, player.getHealth(), 0.01F);
        world.removeEntity(player);
    }

    /** A zombie's blow on a player takes its attack damage (3) at normal difficulty and half again at hard. */
    @Test(timeout = 120000)
    public void aZombiesBlowIsItsAttackScaledByTheDifficulty() {
        Level3 world = server.levels[0];
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Bitten"));
        player.setPosition(28.5D, 120.0D, 24.5D);
        world.spawnEntity(player);
        Witch zombie = new Witch(world);
        zombie.setPosition(29.5D, 120.0D, 24.5D);
        Difficulty difficulty = world.getDifficulty();
        float[] taken = new float[2];
        Difficulty[] levels = {Difficulty.NORMAL, Difficulty.HARD};
        for (int i = 0; i < 2; ++i) {
            world.getWorldInfo().spec = levels[i];
            player.hurtTime = 0;
            float health = player.getHealth();
            zombie.attackEntityAsMob(player);
            taken[i] = health - player.getHealth();
        }
        world.getWorldInfo().spec = difficulty;
        world.removeEntity(player);
        assertEquals(3.0F, taken[0], 0.01F);
        assertEquals(4.5F, taken[1], 0.01F);
    }

    /** A zombie saved and read back breaks doors only if it did before (it always saves the flag). */
    @Test(timeout = 120000)
    public void aZombieKeepsItsDoorBreakingThroughASave() {
        for (boolean breaks : new boolean[] {false, true}) {
            Witch zombie = new Witch(server.levels[0]);
            zombie.setAggressive(breaks);
            CompoundTag saved = new CompoundTag();
            zombie.writeNbt(saved);
            Witch read = new Witch(server.levels[0]);
            read.readNbt(saved);
            assertEquals(breaks, read.isAggressive());
        }
    }

    /** A giant is made with its kind's attributes (its set-up step, run as any kind's when it is made): health 100 of 100, attack damage 50. */
    @Test(timeout = 120000)
    public void aGiantIsMadeWithItsAttributes() {
        SizedWidget giant = new SizedWidget(server.levels[0]);
        assertEquals(100.0F, giant.getMaxHealth(), 0.01F);
        assertEquals(100.0F, giant.getHealth(), 0.01F);
        assertEquals(50.0D, giant.getAttribute(EntityCodec.ATTACK_DAMAGE).getValue(), 0.01D);
    }

    /** A hurt witch drinks again and again: slowed (its speed modifier) only while it drinks, and a second drink does not stop the server (the modifier applied twice). */
    @Test(timeout = 120000)
    public void aWitchIsSlowedOnlyWhileItDrinks() {
        CustomMob witch = new CustomMob(server.levels[0]);
        witch.setPosition(40.5D, 120.0D, 40.5D);
        AttributeInstance speed = witch.getAttribute(EntityCodec.MOVEMENT_SPEED);
        int drinks = 0;
        for (int tick = 0; tick < 20000 && drinks < 3; ++tick) {
            boolean drinking = witch.hasFlag();
            witch.setHealth(10.0F);
            witch.tick();
            if (!drinking && witch.hasFlag()) {
                ++drinks;
            }
            assertEquals(witch.hasFlag(), speed.contains(CustomMob.speedModifier));
        }
        assertEquals(3, drinks);
    }

    /** A survival player's blow (the use-entity packet's attack) hurts a pig by the iron sword's damage and wears the sword; the pig it kills leaves experience orbs. */
    @Test(timeout = 120000)
    public void aPlayersBlowHurtsAndKills() {
        Level3 world = server.levels[0];
        count(world, 15, 15, Blocks.STONE);
        int top = world.getTopY(new BlockPos(248, 0, 248));
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Fighter"));
        player.setPosition(248.5D, top, 248.5D);
        world.spawnEntity(player);
        PlayerNetworkHandler handler = handler(player, null);
        player.setConnection(handler);
        EffectInstance sword = new EffectInstance(Items.IRON_SWORD);
        player.inventory.mainInventory[player.inventory.slot] = sword;
        AiMobEntity pig = new AiMobEntity(world);
        pig.setPosition(249.5D, top, 248.5D);
        world.spawnEntity(pig);
        float health = pig.getHealth();
        handler.visit(new VelocityData(pig, VelocityType.ATTACK));
        handler.getServer().pendingTasks.poll().run();
        assertEquals("a hand's 1 and the iron sword's 6", health - 7.0F, pig.getHealth(), 0.01F);
        assertEquals("the sword wore", 1, sword.damage);
        for (int t = 0; t < 60 && !pig.isDead; ++t) {
            if (t % 10 == 0) {
                handler.visit(new VelocityData(pig, VelocityType.ATTACK));
                handler.getServer().pendingTasks.poll().run();
            }
            world.tick();
        }
        assertTrue("it died", pig.isDead);
        assertTrue("its experience dropped", world.countEntities(Drifter.class) > 0);
        world.removeEntity(player);
    }

    /** A player's blow with an iron sword (1 + 6) is scaled by strength II (/effect NAME strength 120 1: 3.6 times), is as before once the effects are cleared (/effect NAME clear), and weakness (effect 18) takes a half off. */
    @Test(timeout = 120000)
    public void strengthAndWeaknessScaleAPlayersBlowUntilCleared() {
        Level3 world = server.levels[0];
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), server.owner));
        player.setPosition(248.5D, 120.0D, 252.5D);
        world.spawnEntity(player);
        server.getPlayerList().players.add(player);
        PlayerNetworkHandler handler = handler(player, null);
        player.setConnection(handler);
        world.getWorldInfo().allowCommands = true;
        player.inventory.mainInventory[player.inventory.slot] = new EffectInstance(Items.IRON_SWORD);
        String[] commands = {"effect " + server.owner + " strength 120 1", "effect " + server.owner + " clear", "effect " + server.owner + " 18 120 0"};
        float[] expected = {25.2F, 7.0F, 6.5F};
        for (int i = 0; i < 3; ++i) {
            assertEquals(commands[i], 1, server.getCommandManager().execute(handler.getCommandSender(), commands[i]));
            AiMobEntity pig = new AiMobEntity(world);
            pig.setPosition(249.5D, 120.0D, 252.5D);
            world.spawnEntity(pig);
            pig.getAttribute(EntityCodec.MAX_HEALTH).setBaseValue(100.0D);
            pig.setHealth(100.0F);
            player.attackTargetEntityWithCurrentItem(pig);
            assertEquals(commands[i], 100.0F - expected[i], pig.getHealth(), 0.01F);
            world.removeEntity(pig);
        }
        server.getPlayerList().players.remove(player);
        world.removeEntity(player);
    }

    /** A monster joins the tracker as a cow does, so its clients are sent it (and a player's hits can land on it). */
    @Test(timeout = 120000)
    public void monstersAreTrackedForClients() {
        Level3 world = server.levels[0];
        for (Entity2 mob : new Entity2[] {new WanderingEntity4(world), new AiMob(world), new Witch(world), new TaskedCreature(world)}) {
            mob.setPosition(250.5D, 80.0D, 250.5D);
            world.spawnEntity(mob);
            assertNotNull(mob.getClass().getSimpleName(), world.entityTracker.trackerMap.lookup(mob.getEntityId()));
            world.removeEntity(mob);
        }
    }

    /** Orbs a player touches are taken one at a time and fill its levels; at death (keepInventory off) its experience falls as orbs, and after the respawn its client is sent its level again. */
    @Test(timeout = 120000)
    public void experienceFillsLevelsAndFallsAtDeath() {
        Level3 world = server.levels[0];
        count(world, 17, 17, Blocks.STONE);
        int top = world.getTopY(new BlockPos(280, 0, 280));
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Collector"));
        player.setPosition(280.5D, top, 280.5D);
        world.spawnEntity(player);
        java.util.List<Codec> sent = new java.util.ArrayList<>();
        PlayerNetworkHandler handler = handler(player, sent);
        player.setConnection(handler);
        world.spawnEntity(new Drifter(world, 280.5D, top, 280.5D, 10));
        world.spawnEntity(new Drifter(world, 280.5D, top, 280.5D, 10));
        for (int t = 0; t < 10; ++t) {
            handler.update();
        }
        assertEquals("20 points: 7 and 9 for the first two levels", 2, player.experienceLevel);
        int orbs = world.countEntities(Drifter.class);
        player.attackEntityFrom(ItemConfig.defaultConfig, 1000.0F);
        assertEquals(0, player.experienceLevel);
        assertTrue("its experience fell as orbs", world.countEntities(Drifter.class) > orbs);
        handler.update();
        sent.clear();
        handler.visitOther(new ElementHolder(BaseElement.PERFORM_RESPAWN));
        handler.getServer().pendingTasks.poll().run();
        handler.update();
        assertTrue("the level was sent again", sent.stream().anyMatch(packet -> packet instanceof EntityCell));
        world.removeEntity(player);
    }

    /** An empty map used becomes a map of the land around its holder: held, its colours fill in, are sent to the holder and are kept in the save's data (map_N.dat). */
    @Test(timeout = 120000)
    public void aHeldMapFillsInTheLandAndKeepsIt() {
        Level3 world = server.levels[0];
        count(world, 18, 18, Blocks.STONE);
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Mapper"));
        player.setPosition(296.5D, world.getTopY(new BlockPos(296, 0, 296)), 296.5D);
        world.spawnEntity(player);
        java.util.List<Codec> sent = new java.util.ArrayList<>();
        PlayerNetworkHandler handler = handler(player, sent);
        player.setConnection(handler);
        EffectInstance map = ((ChatMessageHandler) Items.MAP).onRightClick(new EffectInstance(Items.MAP), world, player);
        player.inventory.mainInventory[player.inventory.slot] = map;
        for (int t = 0; t < 20; ++t) {
            handler.update();
        }
        assertTrue("the holder was sent its map", sent.stream().anyMatch(packet -> packet instanceof BatchImpl batch && batch.getId() == map.getMetadata()));
        // handed to another player, it keeps no marker or tracker of the one who put it away
        player.inventory.mainInventory[player.inventory.slot] = null;
        Animal reader = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Reader"));
        reader.setPosition(player.posX, player.posY, player.posZ);
        world.spawnEntity(reader);
        reader.setConnection(handler(reader, null));
        reader.inventory.mainInventory[reader.inventory.slot] = map;
        reader.connection.update();
        Context5 held = Items.FILLED_MAP.getOrCreateContext(map, world);
        assertEquals(java.util.Set.of("Reader"), held.levels.keySet());
        assertEquals(1, held.trackerList.size());
        world.removeEntity(reader);
        world.dataStorage.clear();
        Context5 saved = (Context5) (Object) new DataStorage(world.dataStorage.saveHandler).getObject(Context5.class, "map_" + map.getMetadata());
        int drawn = 0;
        for (byte colour : saved.tileData) {
            drawn += colour >> 2 != 0 ? 1 : 0;
        }
        assertTrue("colours drawn " + drawn, drawn > 100);
        world.removeEntity(player);
    }

    /** A player who fell into the void and died there comes back with no fall: landing at the spawn does not kill it again. */
    @Test(timeout = 120000)
    public void aPlayerBackFromTheVoidLandsUnhurt() {
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Faller"));
        player.setPosition(0.5D, 100.0D, 0.5D);
        server.levels[0].spawnEntity(player);
        PlayerNetworkHandler handler = handler(player, null);
        player.setConnection(handler);
        // the client reports its fall into the void, where it dies
        handler.visitOther(new PositionUpdate(0.5D, -70.0D, 0.5D, false));
        handler.getServer().pendingTasks.poll().run();
        for (int t = 0; t < 100 && player.getHealth() > 0.0F; ++t) {
            player.onUpdate();
        }
        assertTrue("it did not die in the void", player.getHealth() <= 0.0F);
        // a second on the death screen
        for (int t = 0; t < 20; ++t) {
            handler.update();
        }
        handler.visitOther(new ElementHolder(BaseElement.PERFORM_RESPAWN));
        handler.getServer().pendingTasks.poll().run();
        // its client answers the respawn's place, standing on the ground
        handler.visitOther(new PositionUpdate(player.posX, player.posY, player.posZ, true));
        handler.getServer().pendingTasks.poll().run();
        assertEquals(player.getMaxHealth(), player.getHealth(), 0.01F);
        server.levels[0].removeEntity(player);
    }

    /** A player who dies under speed and regeneration comes back without them, at its plain walking speed. */
    @Test(timeout = 120000)
    public void effectsEndAtDeath() {
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Mortal"));
        player.setPosition(0.5D, 100.0D, 0.5D);
        server.levels[0].spawnEntity(player);
        PlayerNetworkHandler handler = handler(player, null);
        player.setConnection(handler);
        double walk = player.getAttribute(EntityCodec.MOVEMENT_SPEED).getValue();
        player.addEffect(new PotionEffect(1, 600, 1));
        player.addEffect(new PotionEffect(10, 600, 0));
        player.attackEntityFrom(ItemConfig.defaultConfig, 1000.0F);
        handler.visitOther(new ElementHolder(BaseElement.PERFORM_RESPAWN));
        handler.getServer().pendingTasks.poll().run();
        assertTrue(player.getMembers().isEmpty());
        assertEquals(walk, player.getAttribute(EntityCodec.MOVEMENT_SPEED).getValue(), 1.0E-9);
        server.levels[0].removeEntity(player);
    }

    /** A bow drawn (used in the air) and let go a second later (the dig packet's release) shoots an arrow, one taken from the player's arrows; the bow wears. */
    @Test(timeout = 120000)
    public void aDrawnBowShootsAnArrow() {
        Level3 world = server.levels[0];
        count(world, 15, 14, Blocks.STONE);
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Archer"));
        player.setPosition(248.5D, world.getTopY(new BlockPos(248, 0, 232)), 232.5D);
        world.spawnEntity(player);
        PlayerNetworkHandler handler = handler(player, null);
        EffectInstance bow = new EffectInstance(Items.BOW), arrows = new EffectInstance(Items.ARROW, 5);
        player.inventory.mainInventory[player.inventory.slot] = bow;
        player.inventory.mainInventory[8] = arrows;
        handler.visit(new PositionPacket2(bow));
        handler.getServer().pendingTasks.poll().run();
        for (int t = 0; t < 20; ++t) {
            player.onUpdate();
        }
        int before = world.countEntities(Projectile3.class);
        handler.visit(new ContainerPacket(Window.RELEASE_USE_ITEM, BlockPos.ZERO, BiomeFilter.DOWN));
        handler.getServer().pendingTasks.poll().run();
        assertEquals("an arrow flies", before + 1, world.countEntities(Projectile3.class));
        assertEquals(4, arrows.count);
        assertEquals(1, bow.damage);
        world.removeEntity(player);
    }

    /** A snowball thrown with a right-click flies as the server ticks its entities, and is gone after it hits the ground. */
    @Test(timeout = 120000)
    public void aThrownSnowballFliesAndIsGoneAfterItsHit() {
        Level3 world = server.levels[0];
        count(world, 19, 19, Blocks.STONE);
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Thrower"));
        player.setPosition(312.5D, world.getTopY(new BlockPos(312, 0, 312)), 312.5D);
        world.spawnEntity(player);
        PlayerNetworkHandler handler = handler(player, null);
        EffectInstance snowball = new EffectInstance(Items.SNOWBALL);
        player.inventory.mainInventory[player.inventory.slot] = snowball;
        handler.visit(new PositionPacket2(snowball));
        handler.getServer().pendingTasks.poll().run();
        // its own snowball (another test's snow golem may have left one in the world)
        BurstParticle thrown = (BurstParticle) world.entities.stream().filter(entity -> entity instanceof BurstParticle ball && ball.activeTextureUnit == player).findFirst().get();
        double y = thrown.posY;
        world.tickEntities();
        assertTrue("the snowball does not fly", thrown.posY != y);
        for (int t = 0; t < 100 && !thrown.isDead; ++t) {
            world.tickEntities();
        }
        assertTrue("the snowball is not gone", thrown.isDead);
        world.removeEntity(player);
    }

    /** An egg and a pearl thrown with a right-click fly, one taken from each stack, and are gone after their hits; where the pearl hits, its thrower arrives and is hurt by 5. */
    @Test(timeout = 120000)
    public void thrownEggsAndPearlsFly() {
        Level3 world = server.levels[0];
        count(world, 19, 21, Blocks.STONE);
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Pitcher"));
        player.setPosition(312.5D, world.getTopY(new BlockPos(312, 0, 344)), 344.5D);
        world.spawnEntity(player);
        PlayerNetworkHandler handler = handler(player, null);
        float health = player.getHealth();
        // one after the other, so that the pearl does not strike the egg
        for (EffectInstance stack : new EffectInstance[] {new EffectInstance(Items.EGG, 2), new EffectInstance(Items.ENDER_PEARL, 2)}) {
            player.inventory.mainInventory[player.inventory.slot] = stack;
            handler.visit(new PositionPacket2(stack));
            handler.getServer().pendingTasks.poll().run();
            assertEquals("one thrown", 1, stack.count);
            Entity2 thrown = world.entities.stream().filter(entity -> (entity instanceof ParticleSpawnerEntity || entity instanceof GroupEntity) && !entity.isDead).findFirst().get();
            for (int t = 0; t < 100 && !thrown.isDead; ++t) {
                world.tickEntities();
            }
            assertTrue("it is not gone after its hit", thrown.isDead);
        }
        assertTrue("the thrower did not arrive where the pearl hit", player.getDistanceSq(312.5D, player.posY, 344.5D) > 1.0D);
        assertEquals(health - 5.0F, player.getHealth(), 0.01F);
        world.removeEntity(player);
    }

    /** A saddle used on a pig saddles it and is used up, an empty hand then mounts it, and the pig is saved with its saddle. */
    @Test(timeout = 120000)
    public void aSaddledPigIsRidden() {
        Level3 world = server.levels[0];
        count(world, 15, 11, Blocks.STONE);
        int top = world.getTopY(new BlockPos(248, 0, 184));
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Rider"));
        player.setPosition(248.5D, top, 184.5D);
        world.spawnEntity(player);
        PlayerNetworkHandler handler = handler(player, null);
        player.setConnection(handler);
        AiMobEntity pig = new AiMobEntity(world);
        pig.setPosition(249.5D, top, 184.5D);
        world.spawnEntity(pig);
        player.inventory.mainInventory[player.inventory.slot] = new EffectInstance(Items.SADDLE);
        for (int use = 0; use < 2; ++use) {
            handler.visit(new VelocityData(pig, VelocityType.INTERACT));
            handler.getServer().pendingTasks.poll().run();
            assertTrue("saddled", pig.isOwnerFlagSet());
            assertEquals("the saddle is used up", null, player.inventory.mainInventory[player.inventory.slot]);
        }
        assertSame(pig, player.ridingEntity);
        assertTrue("saved as the pig's saddle", NbtHelper.toCompound(pig).getBoolean("Saddle"));
        player.mountEntity(null);
        world.removeEntity(player);
        world.removeEntity(pig);
    }

    /** An arrow shot at a pig strikes it (a living thing is struck while it lives) rather than flying through. */
    @Test(timeout = 120000)
    public void anArrowStrikesAPig() {
        Level3 world = server.levels[0];
        count(world, 15, 12, Blocks.STONE);
        AiMobEntity shooter = new AiMobEntity(world), pig = new AiMobEntity(world);
        shooter.setPosition(248.5D, 200.0D, 200.5D);
        pig.setPosition(248.5D, 200.0D, 207.5D);
        world.spawnEntity(pig);
        float health = pig.getHealth();
        Projectile3 arrow = new Projectile3(world, shooter, pig, 1.6F, 0.0F);
        world.spawnEntity(arrow);
        for (int t = 0; t < 20 && pig.getHealth() == health; ++t) {
            arrow.onUpdate();
        }
        assertTrue("the arrow struck", pig.getHealth() < health);
        world.removeEntity(pig);
    }

    /** An arrow hurts a survival player and flies through a creative one. */
    @Test(timeout = 120000)
    public void anArrowHurtsOnlyAPlayerWhoTakesDamage() {
        Level3 world = server.levels[0];
        count(world, 15, 12, Blocks.STONE);
        for (GameType mode : new GameType[] {GameType.SURVIVAL, GameType.CREATIVE}) {
            Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Target"));
            player.setGameType(mode);
            player.setPosition(252.5D, 200.0D, 207.5D);
            world.spawnEntity(player);
            AiMobEntity shooter = new AiMobEntity(world);
            shooter.setPosition(252.5D, 200.0D, 200.5D);
            Projectile3 arrow = new Projectile3(world, shooter, player, 1.6F, 0.0F);
            world.spawnEntity(arrow);
            for (int t = 0; t < 20; ++t) {
                arrow.onUpdate();
            }
            assertEquals(mode.name(), mode == GameType.SURVIVAL, player.getHealth() < 20.0F);
            world.removeEntity(arrow);
            world.removeEntity(player);
        }
    }

    /** The painting and item frame items hang their entities from a wall's face, where they stay, and are used up; a frame keeps the item put in it and its turns through its save; a hit knocks the item out, the next breaks the frame. */
    @Test(timeout = 120000)
    public void paintingsAndItemFramesHangOnWalls() {
        Level3 world = server.levels[0];
        count(world, 15, 9, Blocks.STONE);
        int top = world.getTopY(new BlockPos(248, 0, 152));
        BlockPos wall = new BlockPos(248, top + 1, 152);
        world.setBlockState(wall, Blocks.STONE.getDefaultState(), 2);
        world.setBlockState(wall.east(), Blocks.AIR.getDefaultState(), 2);
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Hanger"));
        player.setPosition(248.5D, top, 155.5D);
        world.spawnEntity(player);
        EffectInstance paintings = new EffectInstance(Items.PAINTING, 2), frames = new EffectInstance(Items.ITEM_FRAME, 1);
        assertTrue(Items.PAINTING.useOnBlock(paintings, player, world, wall, Direction.SOUTH, 0.5F, 0.5F, 1.0F));
        assertTrue(Items.ITEM_FRAME.useOnBlock(frames, player, world, wall, Direction.EAST, 1.0F, 0.5F, 0.5F));
        assertEquals(1, paintings.count);
        assertEquals(0, frames.count);
        EntryReader painting = (EntryReader) world.entities.stream().filter(e -> e instanceof EntryReader p && wall.south().equals(p.anchor)).findFirst().get();
        ItemFrame frame = (ItemFrame) world.entities.stream().filter(e -> e instanceof ItemFrame f && wall.east().equals(f.anchor)).findFirst().get();
        for (int t = 0; t < 20; ++t) {
            world.tick();
        }
        assertEquals("it hangs where it was put", wall.south(), new BlockPos(painting.posX, painting.posY, painting.posZ));
        assertEquals("its motive is saved under Motive", painting.mode.key, NbtHelper.toCompound(painting).getString("Motive"));
        player.inventory.mainInventory[player.inventory.slot] = new EffectInstance(Items.DIAMOND);
        for (int use = 0; use < 4; ++use) {
            assertTrue(frame.interact(player));
        }
        ItemFrame saved = (ItemFrame) NbtHelper.offsetPosition(frame, 0, 0, 0);
        assertSame(Items.DIAMOND, saved.item.getItem());
        assertEquals("each use after the first turns the item an eighth", 3, saved.rotation);
        frame.attackEntityFrom(ItemConfig.defaultConfig, 1.0F);
        assertTrue("a hit knocks the item out, the frame stays", !frame.isDead && frame.item == null);
        frame.attackEntityFrom(ItemConfig.defaultConfig, 1.0F);
        assertTrue(frame.isDead);
        for (ActionBase dropped : new ActionBase[] {Items.ITEM_FRAME, Items.DIAMOND}) {
            assertTrue(world.entities.stream().anyMatch(e -> e instanceof Entity3 item && !item.isDead && item.stack.getItem() == dropped));
        }
        world.removeEntity(painting);
        world.removeEntity(player);
    }

    /** A painting lies flat on its wall, as wide and high as its motive (it stood as an upright column 0.6 wide and 1.8 high). */
    @Test(timeout = 120000)
    public void aPaintingLiesFlatOnItsWallAsBigAsItsMotive() {
        EntryReader painting = new EntryReader(server.levels[0], new BlockPos(248, 100, 120), Direction.SOUTH, BlockModelSet.POOL.key);
        AxisAlignedBB box = painting.getEntityBoundingBox();
        assertEquals("a sixteenth deep, against the wall to its north", 1.0D / 16.0D, box.maxZ - box.minZ, 1.0E-6D);
        assertEquals(120.0625D, (box.minZ + box.maxZ) / 2.0D, 1.0E-6D);
        assertEquals("two blocks wide", 2.0D - 1.0D / 16.0D, box.maxX - box.minX, 1.0E-6D);
        assertEquals("one block high", 1.0D - 1.0D / 16.0D, box.maxY - box.minY, 1.0E-6D);
    }

    /** A painting takes a motive that fits its wall (on a one-block wall a one-block motive), and none hangs where another does (any motive was taken, and hung over another). */
    @Test(timeout = 120000)
    public void aPaintingTakesAMotiveThatFitsItsWall() {
        Level3 world = server.levels[0];
        count(world, 15, 7, Blocks.STONE);
        BlockPos wall = new BlockPos(248, world.getTopY(new BlockPos(248, 0, 120)) + 1, 120);
        world.setBlockState(wall, Blocks.STONE.getDefaultState(), 2);
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Painter"));
        EffectInstance paintings = new EffectInstance(Items.PAINTING, 2);
        assertTrue(Items.PAINTING.useOnBlock(paintings, player, world, wall, Direction.SOUTH, 0.5F, 0.5F, 1.0F));
        assertFalse("none hangs over the first", Items.PAINTING.useOnBlock(paintings, player, world, wall, Direction.SOUTH, 0.5F, 0.5F, 1.0F));
        EntryReader painting = (EntryReader) world.entities.stream().filter(e -> e instanceof EntryReader p && wall.south().equals(p.anchor)).findFirst().get();
        assertEquals(16, painting.mode.count);
        assertEquals(16, painting.mode.offset);
        world.removeEntity(painting);
    }

    /** Farmland beside water turns moist by its random ticks. */
    @Test(timeout = 120000)
    public void farmlandBesideWaterTurnsMoist() {
        Level3 world = server.levels[0];
        count(world, 15, 10, Blocks.STONE);
        int top = world.getTopY(new BlockPos(248, 0, 168));
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Tiller"));
        player.setPosition(248.5D, top + 2, 168.5D);
        world.spawnEntity(player);
        for (int i = 0; i < 25; ++i) {
            world.setBlockState(new BlockPos(246 + i % 5, top - 1, 166 + i / 5), i == 12 ? Blocks.WATER.getDefaultState() : Blocks.FARMLAND.getDefaultState(), 2);
        }
        world.getGameRules().setOrCreateGameRule("randomTickSpeed", "100");
        int moist = 0;
        for (int t = 0; t < 200 && moist == 0; ++t) {
            world.tick();
            for (int i = 0; i < 25; ++i) {
                BlockState state = world.getBlockState(new BlockPos(246 + i % 5, top - 1, 166 + i / 5));
                moist += state.getBlock() == Blocks.FARMLAND && ((Integer) state.getValue(FarmlandBlock.MOISTURE)) == 7 ? 1 : 0;
            }
        }
        world.getGameRules().setOrCreateGameRule("randomTickSpeed", "3");
        world.removeEntity(player);
        assertTrue("moist farmland", moist > 0);
    }

    /** Random ticks reach the blocks near a player at the randomTickSpeed rule's rate (100 here): a field of wheat on farmland grows. */
    @Test(timeout = 120000)
    public void wheatGrowsByRandomTicks() {
        Level3 world = server.levels[0];
        count(world, 15, 13, Blocks.STONE);
        int top = world.getTopY(new BlockPos(248, 0, 216));
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Farmer"));
        player.setPosition(248.5D, top + 2, 216.5D);
        world.spawnEntity(player);
        for (int i = 0; i < 256; ++i) {
            world.setBlockState(new BlockPos(240 + i % 16, top - 1, 208 + i / 16), Blocks.FARMLAND.getDefaultState(), 2);
            world.setBlockState(new BlockPos(240 + i % 16, top, 208 + i / 16), Blocks.CROPS.getDefaultState(), 2);
        }
        int grown = 0;
        java.util.List<Entity2> before = new java.util.ArrayList<>(world.entities);
        world.getGameRules().setOrCreateGameRule("randomTickSpeed", "100");
        for (int t = 0; t < 300 && grown == 0; ++t) {
            world.tick();
            for (int i = 0; i < 256; ++i) {
                BlockState state = world.getBlockState(new BlockPos(240 + i % 16, top, 208 + i / 16));
                grown += state.getBlock() == Blocks.CROPS && ((Integer) state.getValue(CropBlock.AGE)) > 0 ? 1 : 0;
            }
        }
        world.getGameRules().setOrCreateGameRule("randomTickSpeed", "3");
        for (Entity2 spawned : new java.util.ArrayList<>(world.entities)) {
            if (!before.contains(spawned)) {
                world.removeEntity(spawned);
            }
        }
        world.removeEntity(player);
        assertTrue("the wheat grew", grown > 0);
    }

    /** Used by a player (the use-entity packet), wheat puts a cow in love, shears take a sheep's fleece, a saddle goes on a pig and a bone is fed to a wolf; each is used up or wears. */
    @Test(timeout = 120000)
    public void animalsTakeWhatIsUsedOnThem() {
        Level3 world = server.levels[0];
        count(world, 14, 15, Blocks.STONE);
        int top = world.getTopY(new BlockPos(232, 0, 248));
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Herder"));
        player.setPosition(232.5D, top, 248.5D);
        world.spawnEntity(player);
        PlayerNetworkHandler handler = handler(player, null);
        AnimatedEntity[] animals = {new TaskedCreature(world), new Sheep(world), new AiMobEntity(world), new ChargingEntity(world)};
        EffectInstance[] used = {new EffectInstance(Items.WHEAT, 2), new EffectInstance(Items.SHEARS), new EffectInstance(Items.SADDLE), new EffectInstance(Items.BONE, 2)};
        for (int i = 0; i < 4; ++i) {
            animals[i].setPosition(233.5D, top, 248.5D);
            world.spawnEntity(animals[i]);
            player.inventory.mainInventory[player.inventory.slot] = used[i];
            handler.visit(new VelocityData(animals[i], VelocityType.INTERACT));
            handler.getServer().pendingTasks.poll().run();
        }
        assertTrue("the cow is in love", ((TaskedCreature) animals[0]).restTicks > 0);
        assertEquals("one wheat eaten", 1, used[0].count);
        assertTrue("the sheep is shorn", ((Sheep) animals[1]).isSheared() && world.countEntities(Entity3.class) > 0);
        assertEquals(1, used[1].damage);
        assertTrue("the pig is saddled", ((AiMobEntity) animals[2]).isOwnerFlagSet());
        assertEquals("one bone fed", 1, used[3].count);
        assertEquals("the fleece is the sheep's white wool", 0, world.entities.stream().filter(e -> e instanceof Entity3).mapToInt(e -> ((Entity3) e).stack.getMetadata()).findFirst().orElse(-1));
        // every other creature (its prey, the shorn sheep, the skeletons it hunts, any left near by another test) is taken away
        new java.util.ArrayList<>(world.entities).stream().filter(e -> e instanceof AnimatedEntity && e != animals[0] && e != animals[2] && e != animals[3] && e != player).forEach(world::removeEntity);
        for (int t = 0; t < 100; ++t) {
            animals[3].tick();
        }
        assertTrue("a wolf among a cow and a pig is not angry", !((ChargingEntity) animals[3]).isWildState());
        for (AnimatedEntity animal : animals) {
            world.removeEntity(animal);
        }
        world.removeEntity(player);
    }

    /**
     * A lead used on a pig takes it, used up; the pig follows its holder within the lead's reach and goes free beyond
     * it, the lead dropped; led again and tied by a fence's use, it is saved as led and read back tied to that fence.
     */
    @Test(timeout = 120000)
    public void aLeadTakesAMobThatFollowsAndIsTiedToAFence() {
        Level3 world = server.levels[0];
        count(world, 14, 17, Blocks.STONE);
        int top = world.getTopY(new BlockPos(232, 0, 280));
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Leader"));
        player.setPosition(232.5D, top, 280.5D);
        world.spawnEntity(player);
        AiMobEntity pig = new AiMobEntity(world);
        pig.setPosition(233.5D, top, 280.5D);
        world.spawnEntity(pig);
        EffectInstance lead = new EffectInstance(Items.LEAD, 2);
        player.inventory.mainInventory[player.inventory.slot] = lead;
        ChunkSource2.useEntity(player, new VelocityData(pig, VelocityType.INTERACT));
        assertSame(player, pig.getLeashHolder());
        assertEquals(1, lead.count);
        player.setPosition(240.5D, top, 280.5D);
        for (int t = 0; t < 100; ++t) {
            pig.tick();
        }
        assertTrue("followed to " + pig.getDistanceToEntity(player), pig.getDistanceToEntity(player) < 6.0F);
        player.setPosition(pig.posX + 12.0D, top, 280.5D);
        pig.tick();
        assertEquals(null, pig.getLeashHolder());
        assertTrue("the lead dropped", world.entities.stream().anyMatch(e -> e instanceof Entity3 item && item.stack.getItem() == Items.LEAD));
        player.setPosition(pig.posX + 1.0D, top, pig.posZ);
        ChunkSource2.useEntity(player, new VelocityData(pig, VelocityType.INTERACT));
        BlockPos fence = new BlockPos(pig.posX, top, pig.posZ + 2.0D);
        world.setBlockState(fence, Blocks.BIRCH_FENCE.getDefaultState(), 2);
        assertTrue(Blocks.BIRCH_FENCE.canPlace(world, fence, world.getBlockState(fence), player, null, 0.5F, 0.5F, 0.5F));
        CompoundTag saved = NbtHelper.toCompound(pig);
        world.removeEntity(pig);
        new java.util.ArrayList<>(world.entities).stream().filter(e -> e instanceof TargetSeekingEntity).forEach(world::removeEntity);
        Host read = (Host) TypeRegistry.readInstance(saved, world);
        world.spawnEntity(read);
        read.tick();
        world.removeEntity(read);
        world.removeEntity(player);
        assertTrue(saved.getBoolean("Leashed"));
        assertEquals(fence, ((TargetSeekingEntity) read.getLeashHolder()).getBlockPos());
    }

    /** The knot of a pig tied to a fence stands at the post; a blow breaks it and frees the pig, its lead dropped; a use on a knot frees the mobs tied there. */
    @Test(timeout = 120000)
    public void aLeadKnotStandsAtItsPostAndIsBrokenOrUsedToFreeTheMob() {
        Level3 world = server.levels[0];
        count(world, 14, 17, Blocks.STONE);
        int top = world.getTopY(new BlockPos(236, 0, 284));
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Untier"));
        player.setPosition(236.5D, top, 284.5D);
        world.spawnEntity(player);
        PlayerNetworkHandler handler = handler(player, null);
        BlockPos fence = new BlockPos(236, top, 286);
        world.setBlockState(fence, Blocks.OAK_FENCE.getDefaultState(), 2);
        AiMobEntity[] pigs = {new AiMobEntity(world), new AiMobEntity(world)};
        boolean[] free = new boolean[2];
        for (int i = 0; i < 2; ++i) {
            pigs[i].setPosition(237.5D, top, 285.5D);
            world.spawnEntity(pigs[i]);
            pigs[i].setLeashHolder(player);
            Blocks.OAK_FENCE.canPlace(world, fence, world.getBlockState(fence), player, null, 0.5F, 0.5F, 0.5F);
            TargetSeekingEntity knot = TargetSeekingEntity.findTarget(world, fence);
            for (int t = 0; t < 20; ++t) {
                knot.onUpdate();
            }
            assertEquals("it stands at the post", fence.getY() + 0.5D, knot.posY, 0.0D);
            handler.visit(new VelocityData(knot, i == 0 ? VelocityType.ATTACK : VelocityType.INTERACT));
            handler.getServer().pendingTasks.poll().run();
            pigs[i].tick();
            free[i] = knot.isDead && pigs[i].getLeashHolder() == null;
            world.removeEntity(knot);
        }
        long leads = world.entities.stream().filter(e -> e instanceof Entity3 item && item.stack.getItem() == Items.LEAD).count();
        new java.util.ArrayList<>(world.entities).stream().filter(e -> e instanceof Entity3 || e == pigs[0] || e == pigs[1] || e == player).forEach(world::removeEntity);
        assertEquals("[true, true]", java.util.Arrays.toString(free));
        assertTrue("the leads dropped", leads >= 2);
    }

    /** A bucket used on a cow by a survival player is filled with milk. */
    @Test(timeout = 120000)
    public void aCowMilksIntoABucket() {
        Level3 world = server.levels[0];
        count(world, 14, 15, Blocks.STONE);
        int top = world.getTopY(new BlockPos(236, 0, 248));
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Milker"));
        player.setPosition(236.5D, top, 248.5D);
        world.spawnEntity(player);
        TaskedCreature cow = new TaskedCreature(world);
        cow.setPosition(237.5D, top, 248.5D);
        world.spawnEntity(cow);
        player.inventory.mainInventory[player.inventory.slot] = new EffectInstance(Items.BUCKET);
        PlayerNetworkHandler handler = handler(player, null);
        handler.visit(new VelocityData(cow, VelocityType.INTERACT));
        handler.getServer().pendingTasks.poll().run();
        assertSame(Items.MILK_BUCKET, player.inventory.mainInventory[player.inventory.slot].getItem());
        world.removeEntity(cow);
        world.removeEntity(player);
    }

    /** A wolf fed bones until it is tamed stays tamed (no bone is used on it then), sits, and each click of its owner stands it up or sits it down; the save keeps both. */
    @Test(timeout = 120000)
    public void aTamedWolfSitsAndStandsOnEachClick() {
        Level3 world = server.levels[0];
        count(world, 14, 17, Blocks.STONE);
        int top = world.getTopY(new BlockPos(232, 0, 280));
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Keeper"));
        player.setPosition(232.5D, top, 280.5D);
        world.spawnEntity(player);
        PlayerNetworkHandler handler = handler(player, null);
        ChargingEntity wolf = new ChargingEntity(world);
        wolf.setPosition(233.5D, top, 280.5D);
        world.spawnEntity(wolf);
        EffectInstance bones = new EffectInstance(Items.BONE, 64);
        player.inventory.mainInventory[player.inventory.slot] = bones;
        boolean[] sat = new boolean[4];
        for (int click = 0; click < 40 + sat.length; ++click) {
            handler.visit(new VelocityData(wolf, VelocityType.INTERACT));
            handler.getServer().pendingTasks.poll().run();
            // the sit goal starts only on the ground: a wolf tamed mid-jump sits when it lands, so the flag is waited for
            for (int t = 0; t < 5 || wolf.isSitting() != wolf.getAiSit().pending && t < 100; ++t) {
                wolf.tick();
            }
            if (wolf.isTamed() && click >= 40) {
                sat[click - 40] = wolf.isSitting();
            }
            click = wolf.isTamed() && click < 40 ? 39 : click;
        }
        int used = 64 - bones.count;
        wolf.setHealth(20.0F);
        ChargingEntity back = (ChargingEntity) TypeRegistry.readInstance(NbtHelper.toCompound(wolf), world);
        world.removeEntity(wolf);
        world.removeEntity(player);
        assertTrue("tamed after " + used + " bones", wolf.isTamed() && used < 40);
        assertEquals("[false, true, false, true]", java.util.Arrays.toString(sat));
        assertTrue("read back tamed and sitting", back.isTamed() && back.isSitting());
        assertEquals("read back with its health", 20.0F, back.getHealth(), 0.0F);
    }

    /** A boat used while the player looks down at water by the shore (on the ground under it, as the client sends) is put on the water and taken from the hand. */
    @Test(timeout = 120000)
    public void aBoatUsedOnWaterIsPutThere() {
        Level3 world = server.levels[0];
        count(world, 16, 16, Blocks.STONE);
        int top = world.getTopY(new BlockPos(264, 0, 264));
        for (int i = 0; i < 25; ++i) {
            world.setBlockState(new BlockPos(262 + i % 5, top - 1, 262 + i / 5), Blocks.WATER.getDefaultState(), 2);
        }
        world.setBlockState(new BlockPos(264, top - 1, 261), Blocks.STONE.getDefaultState(), 2);
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Boater"));
        player.setLocationAndAngles(264.5D, top, 260.5D, 0.0F, 45.0F);
        world.spawnEntity(player);
        PlayerNetworkHandler handler = handler(player, null);
        EffectInstance boat = new EffectInstance(Items.BOAT);
        player.inventory.mainInventory[player.inventory.slot] = boat;
        int before = world.countEntities(PathingMob.class);
        // the client, whose look passes through the water, uses it on the ground below
        handler.visit(new PositionPacket2(new Vector3(264, top - 2, 263), 1, boat, 0.5F, 1.0F, 0.5F));
        handler.getServer().pendingTasks.poll().run();
        assertEquals("a boat on the water", before + 1, world.countEntities(PathingMob.class));
        assertEquals(null, player.inventory.mainInventory[player.inventory.slot]);
        world.removeEntity(player);
    }

    /** A survival player's hand (ten a blow, broken past 40) breaks a boat at the fifth blow and it drops; a creative player's one blow breaks it with no drop. */
    @Test(timeout = 120000)
    public void aBoatStruckByAPlayerBreaks() {
        Level3 world = server.levels[0];
        count(world, 16, 16, Blocks.STONE);
        int top = world.getTopY(new BlockPos(270, 0, 270));
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Striker"));
        player.setPosition(270.5D, top, 270.5D);
        world.spawnEntity(player);
        PlayerNetworkHandler handler = handler(player, null);
        player.setConnection(handler);
        int items = world.countEntities(Entity3.class);
        for (GameType mode : new GameType[] {GameType.SURVIVAL, GameType.CREATIVE}) {
            player.setGameType(mode);
            PathingMob boat = new PathingMob(world, 271.5D, top, 270.5D);
            world.spawnEntity(boat);
            for (int i = 0; i < (mode == GameType.SURVIVAL ? 5 : 1); ++i) {
                assertTrue(mode + " whole before its last blow", !boat.isDead);
                handler.visit(new VelocityData(boat, VelocityType.ATTACK));
                handler.getServer().pendingTasks.poll().run();
            }
            assertTrue(mode + " broken", boat.isDead);
            assertEquals("one boat dropped, by the survival blow", items + 1, world.countEntities(Entity3.class));
        }
        world.removeEntity(player);
    }

    /** A fishing rod used casts its hook, which falls into the water before the player; a fish bites within the time the hook draws and pulls it under; used again then, the hook goes, the fish comes out and the rod wears. */
    @Test(timeout = 120000)
    public void aFishingRodCastsAndCatches() {
        Level3 world = server.levels[0];
        count(world, 17, 16, Blocks.STONE);
        int top = world.getTopY(new BlockPos(280, 0, 264));
        for (int i = 0; i < 100; ++i) {
            world.setBlockState(new BlockPos(276 + i % 10, top - 1, 264 + i / 10), Blocks.WATER.getDefaultState(), 2);
        }
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Angler"));
        player.setLocationAndAngles(280.5D, top, 262.5D, 0.0F, 20.0F);
        world.spawnEntity(player);
        PlayerNetworkHandler handler = handler(player, null);
        EffectInstance rod = new EffectInstance(Items.FISHING_ROD);
        player.inventory.mainInventory[player.inventory.slot] = rod;
        handler.visit(new PositionPacket2(rod));
        handler.getServer().pendingTasks.poll().run();
        EntityFishHook hook = player.fishEntity;
        assertTrue("a hook was cast", hook != null && world.entities.contains(hook));
        for (int t = 0; t < 60 && !hook.isInWater(); ++t) {
            world.tick();
        }
        assertTrue("it fell into the water", hook.isInWater());
        for (int t = 0; t < 1200 && hook.ticksCatchable == 0; ++t) {
            world.tick();
        }
        assertTrue("a fish bites", hook.ticksCatchable > 0);
        double bobbing = hook.posY;
        for (int t = 0; t < 3; ++t) {
            world.tick();
        }
        assertTrue("the hook dips", hook.posY < bobbing - 0.2D);
        int items = world.countEntities(Entity3.class);
        handler.visit(new PositionPacket2(rod));
        handler.getServer().pendingTasks.poll().run();
        assertTrue("reeled in", hook.isDead && player.fishEntity == null);
        assertEquals("the fish comes out", items + 1, world.countEntities(Entity3.class));
        assertEquals(1, rod.damage);
        world.removeEntity(player);
    }

    /** The world's owner, cheats on, types /kill: it dies, in creative too. */
    @Test(timeout = 120000)
    public void killKillsThePlayerWhoTypesIt() {
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), server.owner));
        player.setPosition(24.5D, 120.0D, 24.5D);
        server.levels[0].spawnEntity(player);
        player.setGameType(GameType.CREATIVE);
        PlayerNetworkHandler handler = handler(player, null);
        player.setConnection(handler);
        server.levels[0].getWorldInfo().allowCommands = true;
        assertEquals(1, server.getCommandManager().execute(handler.getCommandSender(), "kill"));
        assertTrue("it died", player.getHealth() <= 0.0F);
        server.levels[0].removeEntity(player);
    }

    /** /kill kills a survival player with resistance V: the effect takes nothing off the void's hit. */
    @Test(timeout = 120000)
    public void killKillsAPlayerWithResistance() {
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), server.owner));
        player.setPosition(24.5D, 120.0D, 28.5D);
        server.levels[0].spawnEntity(player);
        PlayerNetworkHandler handler = handler(player, null);
        player.setConnection(handler);
        server.levels[0].getWorldInfo().allowCommands = true;
        player.addEffect(new PotionEffect(11, 2400, 4));
        assertEquals(1, server.getCommandManager().execute(handler.getCommandSender(), "kill"));
        assertTrue("it lived", player.getHealth() <= 0.0F);
        server.levels[0].removeEntity(player);
    }

    /** Fills the three-block cube whose bottom centre is pool with the liquid. */
    static void fillPool(Level3 world, BlockPos pool, Block liquid) {
        for (int i = 0; i < 27; ++i) {
            world.setBlockState(pool.add(i % 3 - 1, i / 9, i / 3 % 3 - 1), liquid.getDefaultState(), 3);
        }
    }

    /** A survival player who dies is told its cause by the death message's key: the void, lava (its burning put out) and starving (an empty food bar on hard) each name their own. */
    @Test(timeout = 120000)
    public void eachDeathNamesItsCause() {
        Level3 world = server.levels[0];
        count(world, 9, 9, Blocks.STONE);
        BlockPos pool = new BlockPos(150, 100, 150);
        fillPool(world, pool, Blocks.LAVA);
        Difficulty difficulty = world.getWorldInfo().spec;
        world.getWorldInfo().spec = Difficulty.HARD;
        String[] keys = new String[3];
        for (int cause = 0; cause < 3; ++cause) {
            java.util.List<Codec> sent = new java.util.ArrayList<>();
            Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Dies" + cause));
            player.setConnection(handler(player, sent));
            server.getPlayerList().players.add(player);
            player.setPosition(150.5D, cause == 0 ? -70.0D : cause == 1 ? 100.0D : 120.0D, 150.5D);
            world.spawnEntity(player);
            player.getFoodStats().ticks = cause == 2 ? 0 : 20;
            for (int t = 0; t < 3000 && player.getHealth() > 0.0F; ++t) {
                player.motionX = player.motionY = player.motionZ = 0.0D;
                player.burnTicks = 1;
                player.setPosition(150.5D, cause == 0 ? -70.0D : cause == 1 ? 100.0D : 120.0D, 150.5D);
                player.onUpdate();
            }
            server.getPlayerList().players.remove(player);
            world.removeEntity(player);
            BytePacket message = (BytePacket) sent.stream().filter(packet -> packet instanceof BytePacket).findFirst().get();
            keys[cause] = ((FormattedMessage) message.pos).key;
        }
        world.getWorldInfo().spec = difficulty;
        assertEquals(java.util.Arrays.asList("death.attack.outOfWorld", "death.attack.lava", "death.attack.starve"), java.util.Arrays.asList(keys));
    }

    /** A survival player with fire resistance (effect 12) stands in lava unhurt. */
    @Test(timeout = 120000)
    public void fireResistanceKeepsLavaOff() {
        Level3 world = server.levels[0];
        count(world, 9, 9, Blocks.STONE);
        fillPool(world, new BlockPos(166, 100, 150), Blocks.LAVA);
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Resists"));
        player.setPosition(166.5D, 100.0D, 150.5D);
        world.spawnEntity(player);
        player.addEffect(new PotionEffect(12, 3513, 0));
        float health = player.getHealth();
        for (int t = 0; t < 100; ++t) {
            player.setPosition(166.5D, 100.0D, 150.5D);
            player.onUpdate();
        }
        world.removeEntity(player);
        assertEquals(health, player.getHealth(), 0.01F);
    }

    /** /gamerule sets a rule of the world's info, which the world reads and level.dat saves under the rule's name and reads back. */
    @Test(timeout = 120000)
    public void gameruleSetsWhatTheWorldReadsAndSaves() {
        Level3 world = server.levels[0];
        MessageRouter commands = server.getCommandManager();
        assertTrue(!world.getGameRules().getBoolean("keepInventory"));
        assertEquals(1, commands.executeCommand(sender(world), "/gamerule keepInventory true"));
        assertTrue(world.getGameRules().getBoolean("keepInventory") && server.levels[1].getGameRules().getBoolean("keepInventory"));
        ProfilerInfoSource read = new ProfilerInfoSource(world.getWorldInfo().transform(null));
        assertEquals("true", read.getAttributes().getString("keepInventory"));
        assertEquals(0, commands.executeCommand(sender(world), "/gamerule doFireTick maybe"));
        assertEquals(1, commands.executeCommand(sender(world), "/gamerule keepInventory false"));
    }

    /** With /gamerule doDaylightCycle false the time of day stands still, while the world's age goes on. */
    @Test(timeout = 120000)
    public void theDaylightCycleRuleStopsTheClock() {
        Level3 world = server.levels[0];
        MessageRouter commands = server.getCommandManager();
        assertEquals(1, commands.executeCommand(sender(world), "/gamerule doDaylightCycle false"));
        long time = world.worldTime, age = world.totalTime;
        for (int t = 0; t < 40; ++t) {
            world.tick();
        }
        assertEquals(1, commands.executeCommand(sender(world), "/gamerule doDaylightCycle true"));
        assertEquals(time, world.worldTime);
        assertEquals(age + 40, world.totalTime);
    }

    /** With /gamerule doMobSpawning false the world's entity ticks spawn no creature near a player (away from the spawner block another test puts). */
    @Test(timeout = 120000)
    public void theMobSpawningRuleStopsSpawning() {
        Level3 world = server.levels[0];
        count(world, -10, -10, Blocks.STONE);
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Watcher"));
        player.setPosition(-151.5D, world.getTopY(new BlockPos(-152, 0, -152)) + 1.0D, -151.5D);
        world.spawnEntity(player);
        // the creatures other tests left go, so that none of the kinds is at its cap
        new java.util.ArrayList<>(world.entities).stream().filter(e -> e instanceof AnimatedEntity && !world.players.contains(e)).forEach(world::removeEntity);
        MessageRouter commands = server.getCommandManager();
        assertEquals(1, commands.executeCommand(sender(world), "/gamerule doMobSpawning false"));
        for (int t = 0; t < 400; ++t) {
            world.tickEntities();
        }
        assertEquals(1, commands.executeCommand(sender(world), "/gamerule doMobSpawning true"));
        world.removeEntity(player);
        assertEquals("creatures spawned", 0, world.entities.stream().filter(e -> e instanceof AnimatedEntity && !world.players.contains(e)).count());
    }

    /** Sky light spreads beside as block light does, one less a step: under a one-block roof 14, under the middle of a 3 by 3 roof 13; the roof taken away, 15 again. */
    @Test(timeout = 120000)
    public void skyLightReachesUnderARoof() {
        Level3 world = server.levels[0];
        count(world, 6, 6, Blocks.STONE);
        BlockPos under = new BlockPos(100, 200, 100);
        world.setBlockState(under.up(), Blocks.STONE.getDefaultState(), 2);
        assertEquals(14, world.getLight(under));
        for (BlockPos roof : BlockPos.allInBox(under.add(-1, 1, -1), under.add(1, 1, 1))) {
            world.setBlockState(roof, Blocks.STONE.getDefaultState(), 2);
        }
        assertEquals(13, world.getLight(under));
        for (BlockPos roof : BlockPos.allInBox(under.add(-1, 1, -1), under.add(1, 1, 1))) {
            world.setBlockToAir(roof);
        }
        assertEquals(15, world.getLight(under));
    }

    /** A villager that kills a player is named in the death message by its entity-list name's translation, not its class. */
    @Test(timeout = 120000)
    public void aDeathMessageNamesTheKillerByItsListName() {
        ResolvedEntry villager = new ResolvedEntry(server.levels[0]);
        java.util.List<Codec> sent = new java.util.ArrayList<>();
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Traded"));
        player.setConnection(handler(player, sent));
        server.getPlayerList().players.add(player);
        player.attackEntityFrom(ItemConfig.forEntity(villager), 100.0F);
        server.getPlayerList().players.remove(player);
        BytePacket message = (BytePacket) sent.stream().filter(packet -> packet instanceof BytePacket).findFirst().get();
        assertEquals(TextHelper.translate("entity." + TypeRegistry.getNameOf(villager) + ".name"), ((FormattedMessage) message.pos).args[1]);
    }

    /** A profile the server has seen is kept in its user cache file and read back by name. */
    @Test(timeout = 120000)
    public void theUserCacheKeepsProfilesInItsFile() {
        java.util.UUID id = java.util.UUID.randomUUID();
        server.userCache.addProfile(new com.mojang.authlib.GameProfile(id, "Seen"));
        UserCache cache = new UserCache();
        cache.setFile(server.userCache.file);
        assertEquals(id, cache.getProfile("seen").getId());
    }

    /** A player's counted stat goes into its statistics file in the save when its data is saved, and reads back. */
    @Test(timeout = 120000)
    public void aPlayersStatisticsAreSavedInTheSave() {
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Counted"));
        java.io.File file = new java.io.File(server.getPlayerList().getPlayerFile(player).getParentFile().getParentFile(), "stats/" + player.getProfile().getId() + ".json");
        player.statFile = new FileBackedStatMap(server, file);
        IndexElement stat = (IndexElement) ItemRegistry3.allEntries.get(0);
        player.addStat(stat);
        player.addStat(stat);
        server.getPlayerList().savePlayerData(player);
        FileBackedStatMap saved = new FileBackedStatMap(server, file);
        saved.load();
        assertEquals(2, saved.getDepth(stat));
    }

    /** A player's counts kept in its statistics file reach its client at its first request after it joins again. */
    @Test(timeout = 120000)
    public void aPlayersSavedCountsAreSentAfterItJoins() throws Exception {
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Returning"));
        java.io.File file = new java.io.File(server.getPlayerList().getPlayerFile(player).getParentFile().getParentFile(), "stats/" + player.getProfile().getId() + ".json");
        IndexElement stat = (IndexElement) EntryRegistry.pendingEntries.get(0);
        org.apache.commons.io.FileUtils.writeStringToFile(file, "{\"" + stat.name + "\":2}");
        java.util.List<Codec> sent = new java.util.ArrayList<>();
        server.getPlayerList().initializeConnection(new ResultSink(null) {
            public void sendPacket(Codec packet) {
                sent.add(packet);
            }
        }, player);
        server.tickCounter += 400;
        player.connection.visitOther(new ElementHolder(BaseElement.REQUEST_STATS));
        server.pendingTasks.poll().run();
        assertTrue(sent.stream().anyMatch(packet -> packet instanceof EntryCountMap counts && Integer.valueOf(2).equals(counts.getCounts().get(stat))));
        server.getPlayerList().players.remove(player);
        player.world.removeEntity(player);
    }

    /** A player's ticks count its play time, and the way it walks in centimetres, in its statistics. */
    @Test(timeout = 120000)
    public void aPlayersPlayTimeAndWalkAreCounted() {
        Level3 world = server.levels[0];
        count(world, 19, 19, Blocks.STONE);
        int top = world.getTopY(new BlockPos(310, 0, 310));
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Walker"));
        world.spawnEntity(player);
        PlayerNetworkHandler handler = handler(player, null);
        player.setConnection(handler);
        for (int t = 0; t < 10; ++t) {
            player.setPosition(310.5D + t * 0.2D, top, 310.5D);
            player.onGround = true;
            handler.update();
        }
        assertEquals(10, (int) player.stats.get(EntryRegistry.sandEntry));
        assertEquals("nine steps of 20 cm", 180, (int) player.stats.get(EntryRegistry.clayBlockEntry), 5);
        world.removeEntity(player);
    }

    /** At noon a skeleton under the open sky burns and is hurt by its fire, and so does a zombie in a snow layer; a player's death is told to the players as its death message. */
    @Test(timeout = 120000)
    public void daylightBurnsASkeletonAndADeathIsTold() {
        Level3 world = server.levels[0];
        count(world, 6, 6, Blocks.STONE);
        world.worldTime = 6000L;
        int top = world.getTopY(new BlockPos(100, 0, 100));
        WanderingEntity4 skeleton = new WanderingEntity4(world);
        skeleton.setPosition(100.5D, top, 100.5D);
        world.spawnEntity(skeleton);
        // the zombie stands in a snow layer, as on the cold land's top, under the open sky
        BlockPos feet = new BlockPos(101, world.getTopY(new BlockPos(101, 0, 100)), 100);
        if (world.getBlockState(feet.down()).getBlock() == Blocks.SNOW_LAYER) {
            feet = feet.down();
        }
        world.setBlockState(feet, Blocks.SNOW_LAYER.getDefaultState(), 3);
        Witch zombie = new Witch(world);
        zombie.setPosition(101.5D, feet.getY(), 100.5D);
        world.spawnEntity(zombie);
        float health = skeleton.getHealth();
        for (int t = 0; t < 200; ++t) {
            world.tick();
        }
        assertTrue("it burns", skeleton.isDead || skeleton.getHealth() < health);
        assertTrue("the zombie burns", zombie.isDead || zombie.getHealth() < zombie.getMaxHealth());
        java.util.List<Codec> sent = new java.util.ArrayList<>();
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Fallen"));
        player.setConnection(handler(player, sent));
        server.getPlayerList().players.add(player);
        player.attackEntityFrom(ItemConfig.defaultConfig, 100.0F);
        server.getPlayerList().players.remove(player);
        assertTrue("the death message", sent.stream().anyMatch(packet -> packet instanceof BytePacket));
    }

    /** A broken block's drop falls to the ground, and a player standing beside it picks it up. */
    @Test(timeout = 120000)
    public void aPlayerPicksUpWhatLiesBesideIt() {
        Level3 world = server.levels[0];
        count(world, 3, 3, Blocks.STONE);
        int top = world.getTopY(new BlockPos(56, 0, 56));
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Picker"));
        player.setPosition(56.5D, top + 1.0D, 56.5D);
        world.spawnEntity(player);
        Blocks.COBBLESTONE.dropBlockAsItem(world, new BlockPos(57, top + 3, 56), Blocks.COBBLESTONE.getDefaultState(), 0);
        Entity3 item = (Entity3) world.entities.get(world.entities.size() - 1);
        for (int t = 0; t < 200 && !item.isDead; ++t) {
            world.tick();
        }
        assertTrue("the item was picked up", item.isDead);
        assertEquals("the cobblestone is in its inventory", 1, player.inventory.execute(null, -1, 0, null));
        world.removeEntity(player);
    }

    /** A sender in the world that may run every command. */
    static CommandSender sender(World4 world) {
        return sender(world, new java.util.ArrayList<>());
    }

    /** A sender in the world that may run every command and keeps the keys of the answers it is told. */
    static CommandSender sender(World4 world, java.util.List<String> keys) {
        return new CommandSender() {
            public String getName() {
                return "WorldJobs";
            }

            public World4 getOrigin() {
                return world;
            }

            public boolean canUse(int level, String command) {
                return true;
            }

            public void accept(ElementChain message) {
                if (message instanceof FormattedMessage formatted) {
                    keys.add(formatted.key);
                }
            }
        };
    }

    /** Commands run from the server's command list by their names: fill lays blocks, time set moves the clock, summon reads a data tag, setblock fills a chest from its tag. */
    @Test(timeout = 120000)
    public void commandsRunFromTheCommandList() {
        Level3 world = server.levels[0];
        count(world, 4, 4, Blocks.STONE);
        CommandSender sender = sender(world);
        MessageRouter commands = server.getCommandManager();
        assertEquals(1, commands.executeCommand(sender, "/fill 64 100 64 66 101 66 stone"));
        assertEquals(1, Block.getId(world.getBlockState(new BlockPos(65, 101, 65)).getBlock()));
        assertEquals(1, commands.executeCommand(sender, "/time set 1000"));
        assertEquals(1000L, world.worldTime % 24000L);
        int before = world.entities.size();
        String pig = TypeRegistry.getNameOf(new AiMobEntity(world));
        assertEquals(1, commands.executeCommand(sender, "/summon " + pig + " 65 102 65 {CustomName:\"Bob\"}"));
        assertEquals("Bob", world.entities.get(before).getCustomName());
        assertEquals(1, commands.executeCommand(sender, "/setblock 64 103 64 chest 0 replace {Items:[{Slot:0b,id:\"minecraft:stone\",Count:3b}]}"));
        assertEquals(3, ((WidgetOwner) world.getBlockEntity(new BlockPos(64, 103, 64))).stacks[0].count);
    }

    /** /clone moves the block updates waiting in the source box to the copy, due when they were (they were put off by the spawn's height). */
    @Test(timeout = 120000)
    public void cloneKeepsTheWaitingBlockUpdatesDue() {
        Level3 world = server.levels[0];
        count(world, 70, 70, Blocks.STONE);
        BlockPos from = new BlockPos(1120, 150, 1120);
        world.setBlockState(from, Blocks.STONE.getDefaultState(), 3);
        world.scheduleUpdate(from, Blocks.STONE, 5);
        long due = world.getEntitiesIn(new BoundingBox(1120, 150, 1120, 1120, 150, 1120), false).get(0).order;
        assertEquals(1, server.getCommandManager().executeCommand(sender(world), "/clone 1120 150 1120 1120 150 1120 1122 150 1120"));
        assertEquals(due, world.getEntitiesIn(new BoundingBox(1122, 150, 1120, 1122, 150, 1120), false).get(0).order);
    }

    /** A command block set with its command runs it once a redstone block beside it powers it, and keeps its success count. */
    @Test(timeout = 120000)
    public void aPoweredCommandBlockRunsItsCommand() {
        Level3 world = server.levels[0];
        count(world, 4, 4, Blocks.STONE);
        MessageRouter commands = server.getCommandManager();
        server.resetAll();
        boolean loaded = server.loaded;
        server.loaded = true;
        try {
            assertEquals(1, commands.executeCommand(sender(world), "/setblock 68 103 64 command_block 0 replace {Command:\"setblock ~ ~3 ~ gold_block\"}"));
            assertEquals(1, commands.executeCommand(sender(world), "/setblock 69 103 64 redstone_block"));
            for (int tick = 0; tick < 3; ++tick) {
                world.tick();
            }
            assertSame(Blocks.GOLD_BLOCK, world.getBlockState(new BlockPos(68, 106, 64)).getBlock());
            assertEquals(1, commands.executeCommand(sender(world), "/testforblock 68 103 64 command_block -1 {SuccessCount:1}"));
        } finally {
            server.loaded = loaded;
        }
    }

    /** /stats takes its modes by their words (block with a command block's coordinates, entity with a selector); each run adds its success to the score, a command block's and an entity's, whose settings are saved with it. */
    @Test(timeout = 120000)
    public void statsTakesTheBlockAndEntityModes() {
        Level3 world = server.levels[0];
        count(world, 4, 4, Blocks.STONE);
        MessageRouter commands = server.getCommandManager();
        commands.executeCommand(sender(world), "/scoreboard objectives add sc dummy");
        commands.executeCommand(sender(world), "/scoreboard players set Runs sc 0");
        assertEquals(1, commands.executeCommand(sender(world), "/setblock 70 103 64 command_block 0 replace {Command:\"say hi\"}"));
        assertEquals(1, commands.executeCommand(sender(world), "/stats block 70 103 64 set SuccessCount Runs sc"));
        boolean loaded = server.loaded;
        server.loaded = true;
        ((RelayHolder) world.getBlockEntity(new BlockPos(70, 103, 64))).handler.refresh(world);
        server.loaded = loaded;
        assertEquals(1, commands.executeCommand(sender(world), "/summon Pig 70 104 66 {CustomName:\"Counted\"}"));
        assertEquals(1, commands.executeCommand(sender(world), "/stats entity @e[name=Counted] set SuccessCount Runs sc"));
        assertEquals(1, commands.executeCommand(sender(world), "/execute @e[name=Counted] ~ ~ ~ say hi"));
        assertEquals(2, world.getRegistry().getOrCreateEntry("Runs", world.getRegistry().findEntry("sc")).getValue());
        assertEquals(1, commands.executeCommand(sender(world), "/testfor @e[name=Counted] {CommandStats:{SuccessCountName:\"Runs\"}}"));
    }

    /** /summon LightningBolt strikes a bolt at the place: a pig there is struck into a zombie pigman. */
    @Test(timeout = 120000)
    public void summonLightningBoltStrikesThePlace() {
        Level3 world = server.levels[0];
        count(world, 48, 48, Blocks.STONE);
        int top = world.getTopY(new BlockPos(776, 0, 776));
        AiMobEntity pig = new AiMobEntity(world);
        pig.setPosition(776.5D, top, 776.5D);
        world.spawnEntity(pig);
        assertEquals(1, server.getCommandManager().executeCommand(sender(world), "/summon LightningBolt 776.5 " + top + " 776.5"));
        world.tick();
        assertTrue("the pig was struck", pig.isDead);
    }

    /** With doMobLoot false killed zombies drop nothing, with doTileDrops false broken dirt drops nothing. */
    @Test(timeout = 120000)
    public void theDropRulesStopMobLootAndBlockDrops() {
        Level3 world = server.levels[0];
        count(world, 42, 42, Blocks.STONE);
        MessageRouter commands = server.getCommandManager();
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Looter"));
        assertEquals(1, commands.executeCommand(sender(world), "/gamerule doMobLoot false"));
        assertEquals(1, commands.executeCommand(sender(world), "/gamerule doTileDrops false"));
        try {
            for (int i = 0; i < 10; ++i) {
                Witch zombie = new Witch(world);
                zombie.setPosition(680.5D, 120.0D, 680.5D);
                world.spawnEntity(zombie);
                zombie.attackEntityFrom(ItemConfig.fromHolder(player), 100.0F);
            }
            BlockPos pos = new BlockPos(680, 110, 680);
            world.setBlockState(pos, Blocks.DIRT.getDefaultState(), 3);
            Blocks.DIRT.dropBlockAsItem(world, pos, world.getBlockState(pos), 0);
            assertEquals(0, world.getEntitiesOfClass(Entity3.class, new AxisAlignedBB(675, 100, 675, 686, 130, 686)).size());
        } finally {
            commands.executeCommand(sender(world), "/gamerule doMobLoot true");
            commands.executeCommand(sender(world), "/gamerule doTileDrops true");
        }
    }

    /** With doMobLoot false a mob killed by a player's blow drops no experience either. */
    @Test(timeout = 120000)
    public void doMobLootFalseStopsAKilledMobsExperience() {
        Level3 world = server.levels[0];
        count(world, 43, 43, Blocks.STONE);
        MessageRouter commands = server.getCommandManager();
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Slayer"));
        assertEquals(1, commands.executeCommand(sender(world), "/gamerule doMobLoot false"));
        try {
            Witch zombie = new Witch(world);
            zombie.setPosition(696.5D, 120.0D, 696.5D);
            world.spawnEntity(zombie);
            zombie.attackEntityFrom(ItemConfig.fromHolder(player), 100.0F);
            for (int t = 0; t < 20; ++t) {
                zombie.updateDying();
            }
            assertTrue("it died", zombie.isDead);
            assertEquals(0, world.getEntitiesOfClass(Drifter.class, new AxisAlignedBB(690, 110, 690, 703, 130, 703)).size());
        } finally {
            commands.executeCommand(sender(world), "/gamerule doMobLoot true");
        }
    }

    /** An adventure player breaks no block; a spectator's click hurts no mob, and it passes through the ground. */
    @Test(timeout = 120000)
    public void adventureAndSpectatorPlayersLeaveTheWorldAsItIs() {
        Level3 world = server.levels[0];
        count(world, 46, 46, Blocks.STONE);
        int top = world.getTopY(new BlockPos(744, 0, 744));
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Watcher"));
        player.setPosition(744.5D, top, 744.5D);
        world.spawnEntity(player);
        PlayerNetworkHandler handler = handler(player, null);
        player.setConnection(handler);
        player.setGameType(GameType.ADVENTURE);
        BlockPos pos = new BlockPos(745, top, 744);
        world.setBlockState(pos, Blocks.DIRT.getDefaultState(), 3);
        handler.visit(new ContainerPacket(Window.STOP_DESTROY_BLOCK, pos, BiomeFilter.UP));
        handler.getServer().pendingTasks.poll().run();
        assertSame(Blocks.DIRT, world.getBlockState(pos).getBlock());
        player.setGameType(GameType.SPECTATOR);
        AiMobEntity pig = new AiMobEntity(world);
        pig.setPosition(744.5D, top, 745.5D);
        world.spawnEntity(pig);
        float health = pig.getHealth();
        handler.visit(new VelocityData(pig, VelocityType.ATTACK));
        handler.getServer().pendingTasks.poll().run();
        assertEquals(health, pig.getHealth(), 0.01F);
        player.moveEntity(0.0D, -3.0D, 0.0D);
        assertEquals(top - 3.0D, player.posY, 0.01D);
        world.removeEntity(player);
    }

    /** An adventure player's use places no snow layer but turns a lever on; a spectator's places none and leaves the lever on. */
    @Test(timeout = 120000)
    public void adventureAndSpectatorPlayersPlaceNoBlock() {
        Level3 world = server.levels[0];
        count(world, 50, 50, Blocks.STONE);
        BlockPos lever = new BlockPos(808, world.getTopY(new BlockPos(808, 0, 808)), 808);
        world.setBlockState(lever, Blocks.LEVER.getDefaultState(), 3);
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Placer"));
        player.setPosition(808.5D, lever.getY(), 810.5D);
        world.spawnEntity(player);
        PlayerNetworkHandler handler = handler(player, null);
        player.setConnection(handler);
        EffectInstance layers = new EffectInstance(Blocks.SNOW_LAYER, 6);
        player.inventory.mainInventory[player.inventory.slot] = layers;
        for (GameType type : new GameType[] {GameType.ADVENTURE, GameType.SPECTATOR}) {
            player.setGameType(type);
            handler.visit(new PositionPacket2(lever, 1, layers, 0.5F, 0.1F, 0.5F));
            handler.visit(new PositionPacket2(lever.east().down(), 1, layers, 0.5F, 1.0F, 0.5F));
            handler.getServer().pendingTasks.poll().run();
            handler.getServer().pendingTasks.poll().run();
            assertEquals(Boolean.TRUE, world.getBlockState(lever).get(BlockProps.POWERED));
        }
        assertEquals(6, layers.count);
        assertSame(Blocks.AIR, world.getBlockState(lever.east()).getBlock());
        world.removeEntity(player);
    }

    /** /defaultgamemode sets the world's own game mode, the one its level file keeps. */
    @Test(timeout = 120000)
    public void theDefaultGameModeIsTheWorlds() {
        Level3 world = server.levels[0];
        GameType before = world.getWorldInfo().gameType, listed = server.getPlayerList().gameType;
        assertEquals(1, server.getCommandManager().executeCommand(sender(world), "/defaultgamemode creative"));
        assertSame(GameType.CREATIVE, world.getWorldInfo().gameType);
        world.getWorldInfo().gameType = before;
        server.getPlayerList().gameType = listed;
    }

    /** At midnight a daylight detector under the open sky gives nothing, an inverted one 15. */
    @Test(timeout = 120000)
    public void aDaylightDetectorGivesNothingAtMidnight() {
        Level3 world = server.levels[0];
        count(world, 4, 4, Blocks.STONE);
        long time = world.worldTime;
        world.worldTime = 17990L;
        world.setBlockState(new BlockPos(74, 120, 64), Blocks.DAYLIGHT_DETECTOR.getDefaultState(), 3);
        world.setBlockState(new BlockPos(76, 120, 64), Blocks.DAYLIGHT_DETECTOR_INVERTED.getDefaultState(), 3);
        for (int tick = 0; tick < 20; ++tick) {
            world.tick();
        }
        world.worldTime = time;
        assertEquals(0, (int) world.getBlockState(new BlockPos(74, 120, 64)).getValue(ToggleableBlock.valueProperty));
        assertEquals(15, (int) world.getBlockState(new BlockPos(76, 120, 64)).getValue(ToggleableBlock.valueProperty));
    }

    /** A thrown eye of ender flies toward the nearest stronghold, and one is used up. */
    @Test(timeout = 120000)
    public void aThrownEnderEyeFliesTowardTheStronghold() {
        Level3 world = server.levels[0];
        count(world, 14, 15, Blocks.STONE);
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Seeker"));
        player.setPosition(244.5D, 120.0D, 248.5D);
        EffectInstance eyes = new EffectInstance(Items.ENDER_EYE, 2);
        player.inventory.mainInventory[player.inventory.slot] = eyes;
        PlayerNetworkHandler handler = handler(player, null);
        handler.visit(new PositionPacket2(eyes));
        handler.getServer().pendingTasks.poll().run();
        assertEquals(1, eyes.count);
        SteeringAgent eye = (SteeringAgent) world.entities.stream().filter(entity -> entity instanceof SteeringAgent).findFirst().get();
        BlockPos stronghold = world.generator.locate(world, StringTable5.strings[245], new BlockPos(player));
        double before = eye.getDistanceSq(stronghold.getX(), eye.posY, stronghold.getZ());
        for (int t = 0; t < 20; ++t) {
            eye.tick();
        }
        assertTrue("closer", eye.getDistanceSq(stronghold.getX(), eye.posY, stronghold.getZ()) < before - 4.0D);
        world.removeEntity(eye);
    }

    /** A named name tag used on a pig names it and is used up (survival). */
    @Test(timeout = 120000)
    public void aNameTagNamesACreature() {
        Level3 world = server.levels[0];
        count(world, 14, 15, Blocks.STONE);
        int top = world.getTopY(new BlockPos(240, 0, 248));
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Namer"));
        player.setPosition(240.5D, top, 248.5D);
        world.spawnEntity(player);
        AiMobEntity pig = new AiMobEntity(world);
        pig.setPosition(241.5D, top, 248.5D);
        world.spawnEntity(pig);
        EffectInstance tag = new EffectInstance(ActionBase.fromId(421));
        tag.setDisplayName("Bacon");
        player.inventory.mainInventory[player.inventory.slot] = tag;
        PlayerNetworkHandler handler = handler(player, null);
        handler.visit(new VelocityData(pig, VelocityType.INTERACT));
        handler.getServer().pendingTasks.poll().run();
        assertEquals("Bacon", pig.getCustomName());
        assertEquals(null, player.inventory.mainInventory[player.inventory.slot]);
        world.removeEntity(pig);
        world.removeEntity(player);
    }

    /** A named name tag used on a tamed horse names it and is used up, and the horse is not mounted; a saddle saddles it. */
    @Test(timeout = 120000)
    public void aNameTagNamesATamedHorse() {
        Level3 world = server.levels[0];
        count(world, 14, 15, Blocks.STONE);
        int top = world.getTopY(new BlockPos(244, 0, 248));
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Namer"));
        player.setPosition(244.5D, top, 248.5D);
        world.spawnEntity(player);
        ChunkSource2 horse = new ChunkSource2(world);
        horse.setPosition(245.5D, top, 248.5D);
        horse.tamed = true;
        world.spawnEntity(horse);
        EffectInstance tag = new EffectInstance(ActionBase.fromId(421));
        tag.setDisplayName("Bob");
        player.inventory.mainInventory[player.inventory.slot] = tag;
        ChunkSource2.useEntity(player, new VelocityData(horse, VelocityType.INTERACT));
        Entity2 riding = player.ridingEntity;
        // a saddle used on it saddles it (its first slot, which the rider's steering reads); a second is kept
        player.inventory.mainInventory[player.inventory.slot] = new EffectInstance(Items.SADDLE, 2);
        ChunkSource2.useEntity(player, new VelocityData(horse, VelocityType.INTERACT));
        ChunkSource2.useEntity(player, new VelocityData(horse, VelocityType.INTERACT));
        world.removeEntity(player);
        world.removeEntity(horse);
        assertEquals("Bob", horse.getCustomName());
        assertEquals(null, riding);
        assertEquals(Items.SADDLE, horse.getInventory().getSlot(0).getItem());
        assertEquals(1, player.inventory.mainInventory[player.inventory.slot].count);
    }

    /** A named name tag used on an untamed horse names it, and the horse is not mounted; an unnamed tag makes it rear, no rider taken; an empty hand then mounts it. */
    @Test(timeout = 120000)
    public void aNameTagNamesAnUntamedHorse() {
        Level3 world = server.levels[0];
        count(world, 14, 15, Blocks.STONE);
        int top = world.getTopY(new BlockPos(244, 0, 252));
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Namer"));
        player.setPosition(244.5D, top, 252.5D);
        world.spawnEntity(player);
        ChunkSource2 horse = new ChunkSource2(world);
        horse.setPosition(245.5D, top, 252.5D);
        world.spawnEntity(horse);
        EffectInstance tag = new EffectInstance(ActionBase.fromId(421));
        tag.setDisplayName("Wildy");
        player.inventory.mainInventory[player.inventory.slot] = tag;
        ChunkSource2.useEntity(player, new VelocityData(horse, VelocityType.INTERACT));
        player.inventory.mainInventory[player.inventory.slot] = new EffectInstance(ActionBase.fromId(421));
        ChunkSource2.useEntity(player, new VelocityData(horse, VelocityType.INTERACT));
        Entity2 riding = player.ridingEntity;
        int reared = horse.rearTicks;
        player.inventory.mainInventory[player.inventory.slot] = null;
        ChunkSource2.useEntity(player, new VelocityData(horse, VelocityType.INTERACT));
        Entity2 mounted = player.ridingEntity;
        world.removeEntity(player);
        world.removeEntity(horse);
        assertEquals("Wildy", horse.getCustomName());
        assertEquals(null, riding);
        assertTrue("it reared", reared > 0);
        assertSame(horse, mounted);
    }

    /** A carrot puts a rabbit in love; an untamed horse eats sugar (its temper rises); two tamed horses given golden apples have a foal. */
    @Test(timeout = 120000)
    public void rabbitsAndHorsesTakeTheirFood() {
        Level3 world = server.levels[0];
        count(world, 14, 15, Blocks.STONE);
        int top = world.getTopY(new BlockPos(240, 0, 244));
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Feeder"));
        player.setPosition(240.5D, top, 244.5D);
        world.spawnEntity(player);
        RabbitEntity rabbit = new RabbitEntity(world);
        ChunkSource2[] horses = {new ChunkSource2(world), new ChunkSource2(world)};
        AnimatedEntity[] fed = {rabbit, horses[0], horses[0], horses[1]};
        EffectInstance[] food = {new EffectInstance(Items.CARROT), new EffectInstance(Items.SUGAR), new EffectInstance(Items.GOLDEN_APPLE), new EffectInstance(Items.GOLDEN_APPLE)};
        for (int i = 0; i < 4; ++i) {
            if (i != 2) {
                fed[i].setPosition(241.5D, top, 244.5D + i);
                world.spawnEntity(fed[i]);
            }
            horses[0].tamed = i > 1;
            horses[1].tamed = i > 1;
            player.inventory.mainInventory[player.inventory.slot] = food[i];
            ChunkSource2.useEntity(player, new VelocityData(fed[i], VelocityType.INTERACT));
        }
        int temper = horses[0].temper, before = world.countEntities(ChunkSource2.class);
        for (int t = 0; t < 300 && world.countEntities(ChunkSource2.class) == before; ++t) {
            horses[0].tick();
            horses[1].tick();
        }
        boolean foal = world.entities.stream().anyMatch(e -> e instanceof ChunkSource2 horse && horse.isChild());
        new java.util.ArrayList<>(world.entities).stream().filter(e -> e instanceof ChunkSource2 || e == rabbit || e == player).forEach(world::removeEntity);
        assertTrue("the rabbit is in love", rabbit.restTicks > 0);
        assertEquals(3, temper);
        assertTrue("a foal", foal);
        assertEquals(0, food[3].count);
    }

    /** A creature killed by a player with a looting III sword drops more: thirty cows give half as much leather and beef again as thirty killed with a plain sword (about twice as much). */
    @Test(timeout = 120000)
    public void lootingAddsToACreaturesDrops() {
        Level3 world = server.levels[0];
        count(world, 20, 20, Blocks.STONE);
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Looter"));
        AxisAlignedBB around = new AxisAlignedBB(320, 110, 320, 330, 130, 330);
        int[] drops = new int[2];
        for (int looting = 0; looting < 2; ++looting) {
            EffectInstance sword = new EffectInstance(Items.DIAMOND_SWORD);
            if (looting == 1) {
                sword.putEnchant(RegistryEntry.SEVENTH_LEVEL_ENCH, 3);
            }
            player.inventory.mainInventory[player.inventory.slot] = sword;
            for (int i = 0; i < 30; ++i) {
                TaskedCreature cow = new TaskedCreature(world);
                cow.setPosition(325.5D, 120.0D, 325.5D);
                world.spawnEntity(cow);
                cow.attackEntityFrom(ItemConfig.fromHolder(player), 100.0F);
            }
            for (Entity3 item : world.getEntitiesOfClass(Entity3.class, around)) {
                drops[looting] += item.stack.count;
                world.removeEntity(item);
            }
        }
        assertTrue(drops[0] + " without looting, " + drops[1] + " with", 2 * drops[1] > 3 * drops[0]);
    }

    /** A killed sheep drops one wool of its colour unless shorn, and one or two mutton, cooked when it dies burning, a lamb nothing; its colour and shorn state are saved with it (Color, Sheared). */
    @Test(timeout = 120000)
    public void aKilledSheepDropsItsWoolAndMuttonAndKeepsItsColour() {
        Level3 world = server.levels[0];
        count(world, 20, 20, Blocks.STONE);
        Sheep red = new Sheep(world), shorn = new Sheep(world), lamb = new Sheep(world);
        red.setColor(Descriptors.RED);
        lamb.setTicks(-24000);
        shorn.setSheared(true);
        ActionBase wool = ActionBase.forBlock(Blocks.WOOL), mutton = ActionBase.fromName("mutton");
        for (Sheep sheep : new Sheep[] {red, shorn, lamb}) {
            sheep.setPosition(333.5D, 120.0D, 323.5D);
            world.spawnEntity(sheep);
            sheep.setFire(sheep == shorn ? 8 : 0);
            sheep.attackEntityFrom(ItemConfig.defaultConfig, 100.0F);
            java.util.Set<String> drops = new java.util.TreeSet<>();
            int meat = 0;
            for (Entity3 item : world.getEntitiesOfClass(Entity3.class, new AxisAlignedBB(330, 110, 320, 336, 130, 326))) {
                ActionBase kind = item.stack.getItem();
                drops.add(kind == wool ? "wool " + item.stack.getMetadata() : kind == mutton ? "mutton" : kind == ActionBase.fromName("cooked_mutton") ? "cooked mutton" : String.valueOf(kind));
                meat += kind == wool ? 0 : item.stack.count;
                world.removeEntity(item);
            }
            assertEquals(sheep == lamb ? java.util.Set.of() : sheep == red ? java.util.Set.of("mutton", "wool " + Descriptors.RED.getId()) : java.util.Set.of("cooked mutton"), drops);
            assertTrue(meat + " mutton", sheep == lamb || meat >= 1 && meat <= 2);
            CompoundTag saved = new CompoundTag();
            sheep.writeNbt(saved);
            Sheep read = new Sheep(world);
            read.readNbt(saved);
            assertEquals(sheep.getColor() + " " + sheep.isSheared(), read.getColor() + " " + read.isSheared());
        }
    }

    /** Twenty killed rabbits drop hide and raw rabbit (now and then a rabbit's foot), thirty killed horses leather, or rotten flesh (a zombie horse) or bones (a skeleton horse). */
    @Test(timeout = 120000)
    public void aKilledRabbitAndHorseDropTheirHideMeatAndLeather() {
        Level3 world = server.levels[0];
        count(world, 20, 20, Blocks.STONE);
        java.util.Set<String> drops = new java.util.TreeSet<>();
        for (int i = 0; i < 50; ++i) {
            AnimatedEntity mob = i < 20 ? new RabbitEntity(world) : new ChunkSource2(world);
            if (mob instanceof ChunkSource2 horse) {
                horse.type = i % 3 == 0 ? 0 : i % 3 + 2;
            }
            mob.setPosition(333.5D, 120.0D, 323.5D);
            world.spawnEntity(mob);
            mob.attackEntityFrom(ItemConfig.defaultConfig, 100.0F);
            for (Entity3 item : world.getEntitiesOfClass(Entity3.class, new AxisAlignedBB(330, 110, 320, 336, 130, 326))) {
                drops.add((mob instanceof ChunkSource2 horse ? "horse" + horse.type + " " : "rabbit ") + ActionBase.helper.getKey(item.stack.getItem()));
                world.removeEntity(item);
            }
        }
        assertEquals("no rare drop without a player's blow", "[horse0 minecraft:leather, horse3 minecraft:rotten_flesh, horse4 minecraft:bone, rabbit minecraft:rabbit, rabbit minecraft:rabbit_hide]", drops.toString());
    }

    /** Magma cubes killed as the kill command kills drop magma cream, none the smallest: ten of each of the three sizes. */
    @Test(timeout = 120000)
    public void aKilledMagmaCubeDropsMagmaCreamUnlessTheSmallest() {
        Level3 world = server.levels[0];
        count(world, 20, 20, Blocks.STONE);
        java.util.Set<String> drops = new java.util.TreeSet<>();
        for (int i = 0; i < 30; ++i) {
            WanderingEntity3 cube = new WanderingEntity3(world);
            cube.setAge(1 << i % 3);
            cube.setPosition(333.5D, 120.0D, 323.5D);
            world.spawnEntity(cube);
            cube.killEntity();
            for (Entity3 item : world.getEntitiesOfClass(Entity3.class, new AxisAlignedBB(330, 110, 320, 336, 130, 326))) {
                drops.add(cube.getAge() + " " + ActionBase.helper.getKey(item.stack.getItem()));
                world.removeEntity(item);
            }
            world.removeEntity(cube);
        }
        assertEquals("[2 minecraft:magma_cream, 4 minecraft:magma_cream]", drops.toString());
    }

    /** Villagers and the iron and snow golems stay however far the nearest player is. */
    @Test(timeout = 120000)
    public void villagersAndGolemsStayWhenNoPlayerIsNear() {
        Level3 world = server.levels[0];
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "FarAway"));
        player.setPosition(300.5D, 120.0D, 1012.5D);
        world.spawnEntity(player);
        java.util.List<String> dead = new java.util.ArrayList<>();
        for (AnimatedEntity mob : java.util.List.of(new ResolvedEntry(world), new WanderingCreature(world), new PassiveCreature(world))) {
            mob.setPosition(300.5D, 120.0D, 812.5D);
            world.spawnEntity(mob);
            mob.tick();
            dead.add(mob.getClass().getSimpleName() + " " + mob.isDead);
            world.removeEntity(mob);
        }
        world.removeEntity(player);
        assertEquals("[ResolvedEntry false, WanderingCreature false, PassiveCreature false]", dead.toString());
    }

    /** /testforblock matches a chest's items by their registered name and byte count, and a sign's plain line as its JSON text: a stack is saved with its name as id, Count a byte and Damage a short, a style with only the flags it sets. */
    @Test(timeout = 120000)
    public void testforblockMatchesItemsAndSignText() {
        Level3 world = server.levels[0];
        count(world, 21, 21, Blocks.STONE);
        MessageRouter commands = server.getCommandManager();
        String stone = String.valueOf(ActionBase.helper.getKey(ActionBase.forBlock(Blocks.STONE)));
        assertEquals(1, commands.executeCommand(sender(world), "/setblock 340 120 340 chest 0 replace {Items:[{Slot:0b,id:\"" + stone + "\",Count:5b}]}"));
        assertEquals(1, commands.executeCommand(sender(world), "/testforblock 340 120 340 chest 2 {Items:[{id:\"" + stone + "\",Count:5b}]}"));
        assertEquals(0, commands.executeCommand(sender(world), "/testforblock 340 120 340 chest 2 {Items:[{id:\"" + stone + "\",Count:6b}]}"));
        assertEquals(1, commands.executeCommand(sender(world), "/setblock 342 120 340 standing_sign"));
        assertEquals(1, commands.executeCommand(sender(world), "/blockdata 342 120 340 {Text1:\"{\\\"text\\\":\\\"hi\\\"}\"}"));
        assertEquals(1, commands.executeCommand(sender(world), "/testforblock 342 120 340 standing_sign 0 {Text1:\"{\\\"text\\\":\\\"hi\\\"}\"}"));
    }

    /** @e[name=...] finds a pig and a wolf by their custom names, as it finds a cow. */
    @Test(timeout = 120000)
    public void namedPigsAndWolvesAreFoundByName() {
        Level3 world = server.levels[0];
        count(world, 22, 22, Blocks.STONE);
        MessageRouter commands = server.getCommandManager();
        for (Entity2 kind : new Entity2[] {new AiMobEntity(world), new ChargingEntity(world), new TaskedCreature(world)}) {
            String name = TypeRegistry.getNameOf(kind);
            assertEquals(1, commands.executeCommand(sender(world), "/summon " + name + " 355 120 355 {CustomName:\"Bert" + name + "\"}"));
            assertEquals(name, 1, commands.executeCommand(sender(world), "/testfor @e[name=Bert" + name + "]"));
        }
    }

    /** A creature /kill has killed (no health left, its death still to run out) is found by no selector: /testfor right after finds none. */
    @Test(timeout = 120000)
    public void aKilledCreatureIsFoundByNoSelector() {
        Level3 world = server.levels[0];
        count(world, 6, 6, Blocks.STONE);
        MessageRouter commands = server.getCommandManager();
        String pig = TypeRegistry.getNameOf(new AiMobEntity(world));
        assertEquals(1, commands.executeCommand(sender(world), "/summon " + pig + " 100 120 100"));
        String near = "@e[type=" + pig + ",x=100,y=120,z=100,r=2]";
        assertEquals(1, commands.executeCommand(sender(world), "/kill " + near));
        assertEquals(0, commands.executeCommand(sender(world), "/testfor " + near));
    }

    /** A selector's r and rm bound a creature's distance from the origin: a pig 3.5 blocks east and south (4.95 away, in the r=3 search box) is past r=3 and within rm=4's reach. */
    @Test(timeout = 120000)
    public void selectorRadiiMeasureTheDistance() {
        Level3 world = server.levels[0];
        count(world, 7, 7, Blocks.STONE);
        MessageRouter commands = server.getCommandManager();
        String pig = TypeRegistry.getNameOf(new AiMobEntity(world));
        assertEquals(1, commands.executeCommand(sender(world), "/summon " + pig + " 123.5 120 123.5"));
        String at = "@e[type=" + pig + ",x=120,y=120,z=120,";
        assertEquals(0, commands.executeCommand(sender(world), "/testfor " + at + "r=3]"));
        assertEquals(1, commands.executeCommand(sender(world), "/testfor " + at + "rm=4]"));
    }

    /** /clone's modes: masked copies all but the air (a block under the source's air stays), filtered only the named block. */
    @Test(timeout = 120000)
    public void cloneMaskedSkipsAirAndFilteredCopiesTheNamedBlock() {
        Level3 world = server.levels[0];
        count(world, 26, 26, Blocks.STONE);
        MessageRouter commands = server.getCommandManager();
        world.setBlockState(new BlockPos(416, 120, 416), Blocks.STONE.getDefaultState(), 3);
        world.setBlockState(new BlockPos(417, 120, 416), Blocks.DIRT.getDefaultState(), 3);
        world.setBlockState(new BlockPos(418, 120, 416), Blocks.AIR.getDefaultState(), 3);
        world.setBlockState(new BlockPos(418, 120, 420), Blocks.GLASS.getDefaultState(), 3);
        assertEquals(1, commands.executeCommand(sender(world), "/clone 416 120 416 418 120 416 416 120 420 masked"));
        assertSame(Blocks.DIRT, world.getBlockState(new BlockPos(417, 120, 420)).getBlock());
        assertSame(Blocks.GLASS, world.getBlockState(new BlockPos(418, 120, 420)).getBlock());
        assertEquals(1, commands.executeCommand(sender(world), "/clone 416 120 416 418 120 416 416 120 424 filtered normal stone"));
        assertSame(Blocks.STONE, world.getBlockState(new BlockPos(416, 120, 424)).getBlock());
        assertSame(Blocks.AIR, world.getBlockState(new BlockPos(417, 120, 424)).getBlock());
    }

    /** /fill counts only the places it changes: over a row already air, a fill of air answers that nothing was filled. */
    @Test(timeout = 120000)
    public void fillCountsOnlyTheBlocksItChanges() {
        Level3 world = server.levels[0];
        count(world, 27, 27, Blocks.STONE);
        for (int x = 432; x <= 434; ++x) {
            world.setBlockState(new BlockPos(x, 120, 432), Blocks.AIR.getDefaultState(), 3);
        }
        java.util.List<String> keys = new java.util.ArrayList<>();
        MessageRouter commands = server.getCommandManager();
        assertEquals(0, commands.executeCommand(sender(world, keys), "/fill 432 120 432 434 120 432 air"));
        assertEquals(1, commands.executeCommand(sender(world, keys), "/fill 432 120 432 434 120 432 stone"));
        assertEquals(java.util.Arrays.asList("commands.fill.failed", "commands.fill.success"), keys);
    }

    /** /fill, /clone and /summon refuse a place whose chunk is not loaded, and a save keeps no part of it, so it is generated whole later; a block set in a chunk never made generates it first. */
    @Test(timeout = 120000)
    public void fillCloneAndSummonRefuseAnUnloadedPlace() {
        Level3 world = server.levels[0];
        world.loadChunk(-40, -40);
        java.util.List<String> keys = new java.util.ArrayList<>();
        MessageRouter commands = server.getCommandManager();
        assertEquals(0, commands.executeCommand(sender(world, keys), "/fill -4800 100 -4800 -4790 101 -4790 stone"));
        assertEquals(0, commands.executeCommand(sender(world, keys), "/clone -640 100 -640 -638 101 -638 -4800 100 -4800"));
        assertEquals(0, commands.executeCommand(sender(world, keys), "/summon Pig -4795.5 100 -4795.5"));
        assertEquals(java.util.Arrays.asList("commands.fill.outOfWorld", "commands.clone.outOfWorld", "commands.summon.outOfWorld"), keys);
        world.saveChunks();
        world.loadChunk(-300, -300);
        assertSame(Blocks.BEDROCK, world.getBlockState(new BlockPos(-4800, 0, -4800)).getBlock());
        world.setBlockState(new BlockPos(-4900, 100, -4900), Blocks.STONE.getDefaultState(), 3);
        assertSame(Blocks.BEDROCK, world.getBlockState(new BlockPos(-4900, 0, -4900)).getBlock());
    }

    /** Commands answer under the game's own keys: /say alone its usage, /worldborder get the border's width and center its new centre, a selector that matches nothing the not-found key. */
    @Test(timeout = 120000)
    public void sayWorldborderAndAnEmptySelectorAnswerTheirOwnKeys() {
        Level3 world = server.levels[0];
        java.util.List<String> keys = new java.util.ArrayList<>();
        CommandSender sender = sender(world, keys);
        MessageRouter commands = server.getCommandManager();
        commands.executeCommand(sender, "/say");
        commands.executeCommand(sender, "/worldborder get");
        commands.executeCommand(sender, "/worldborder center 0 0");
        commands.executeCommand(sender, "/say @e[type=" + TypeRegistry.getNameOf(new AiMobEntity(world)) + ",name=Nobody]");
        assertEquals(java.util.Arrays.asList("commands.say.usage", "commands.worldborder.get.success", "commands.worldborder.center.success", "commands.generic.player.notFound"), keys);
    }

    /** /summon answers under its key. */
    @Test(timeout = 120000)
    public void summonAnswersUnderItsKey() {
        Level3 world = server.levels[0];
        count(world, 4, 4, Blocks.STONE);
        java.util.List<String> keys = new java.util.ArrayList<>();
        assertEquals(1, server.getCommandManager().executeCommand(sender(world, keys), "/summon Pig 72 104 66"));
        assertEquals(java.util.Arrays.asList("commands.summon.success"), keys);
    }

    /** The world border (/worldborder center and set): a player inside cannot walk out through it, nor break a block outside it or place one there; one outside past its buffer is hurt by its damage for each block beyond; the level file keeps it. */
    @Test(timeout = 120000)
    public void theWorldBorderHoldsItsPlayersAndBlocks() {
        Level3 world = server.levels[0];
        count(world, 37, 37, Blocks.STONE);
        MessageRouter commands = server.getCommandManager();
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Bordered"));
        PlayerNetworkHandler handler = handler(player, null);
        try {
            assertEquals(1, commands.executeCommand(sender(world), "/worldborder center 600 600"));
            assertEquals(1, commands.executeCommand(sender(world), "/worldborder set 20"));
            int top = world.getTopY(new BlockPos(609, 0, 600));
            player.setPosition(609.5D, top, 600.5D);
            world.spawnEntity(player);
            player.moveEntity(5.0D, 0.0D, 0.0D);
            assertEquals("the block across the border's edge (610.5) is the last one inside", 610.7D, player.posX, 1.0E-6D);
            BlockPos outside = new BlockPos(611, top - 1, 600);
            Block ground = world.getBlockState(outside).getBlock();
            handler.visit(new ContainerPacket(Window.STOP_DESTROY_BLOCK, outside, BiomeFilter.UP));
            handler.getServer().pendingTasks.poll().run();
            player.inventory.mainInventory[player.inventory.slot] = new EffectInstance(Blocks.DIRT, 5);
            handler.visit(new PositionPacket2(outside, 1, null, 0.5F, 1.0F, 0.5F));
            handler.getServer().pendingTasks.poll().run();
            assertSame(ground, world.getBlockState(outside).getBlock());
            assertSame(Blocks.AIR, world.getBlockState(outside.up()).getBlock());
            player.setPosition(620.5D, top, 600.5D);
            float health = player.getHealth();
            handler.update();
            assertEquals("5 blocks past the buffer, 0.2 a block", health - 1.0F, player.getHealth(), 0.01F);
            world.saveChunks();
            Tween read = new Tween();
            new ProfilerInfoSource(world.getWorldInfo().transform(null)).applyBorder(read);
            assertEquals(20.0D, read.elapsedFraction(), 1.0E-9D);
            assertEquals(600.5D, read.getPrevious(), 1.0E-9D);
        } finally {
            world.removeEntity(player);
            world.border.snapTo(6.0E7D);
            world.border.setOrigin(0.0D, 0.0D);
        }
    }

    /** Grass in a random tick asks the light and the block above it: beside stone it stays grass, under stone it turns to dirt. */
    @Test(timeout = 120000)
    public void grassDiesOnlyUnderAnOpaqueBlock() {
        Level3 world = server.levels[0];
        count(world, 8, 8, Blocks.STONE);
        BlockPos open = new BlockPos(136, world.getTopY(new BlockPos(136, 0, 136)) + 5, 136);
        BlockPos covered = open.south(4);
        world.setBlockState(open, Blocks.GRASS.getDefaultState(), 3);
        world.setBlockState(open.east(), Blocks.STONE.getDefaultState(), 3);
        world.setBlockState(covered, Blocks.GRASS.getDefaultState(), 3);
        world.setBlockState(covered.up(), Blocks.STONE.getDefaultState(), 3);
        Blocks.GRASS.spawnPopulation(world, open, world.getBlockState(open), new java.util.Random(1L));
        Blocks.GRASS.spawnPopulation(world, covered, world.getBlockState(covered), new java.util.Random(1L));
        assertEquals(Blocks.GRASS, world.getBlockState(open).getBlock());
        assertEquals(Blocks.DIRT, world.getBlockState(covered).getBlock());
    }

    /** Bone meal on grass grows plants on it: the walks start above the grass, not in the block to its east. */
    @Test(timeout = 120000)
    public void boneMealGrowsPlantsOnGrass() {
        Level3 world = server.levels[0];
        count(world, 8, 8, Blocks.STONE);
        BlockPos grass = new BlockPos(136, world.getTopY(new BlockPos(136, 0, 136)) + 5, 120);
        world.setBlockState(grass, Blocks.GRASS.getDefaultState(), 3);
        world.setBlockState(grass.east(), Blocks.STONE.getDefaultState(), 3);
        ((RandomTickListener) Blocks.GRASS).randomTick(world, new java.util.Random(1L), grass, world.getBlockState(grass));
        assertTrue(world.getBlockState(grass.up()).getBlock().material != Material.AIR);
    }

    /** A tamed horse wanders about (its wander goal keeps to a home only when it has one). */
    @Test(timeout = 120000)
    public void aTamedHorseWanders() {
        Level3 world = server.levels[0];
        count(world, 4, 4, Blocks.STONE);
        CommandSender sender = sender(world);
        assertEquals(1, server.getCommandManager().executeCommand(sender, "/summon EntityHorse 70 " + world.getTopY(new BlockPos(70, 0, 70)) + " 70 {Tame:1b}"));
        for (int t = 0; t < 600; ++t) {
            world.tick();
        }
    }

    /** A player's ender chest is saved with the player and read back. */
    @Test(timeout = 120000)
    public void theEnderChestIsSavedWithThePlayer() {
        com.mojang.authlib.GameProfile profile = new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Keeper");
        Animal player = server.getPlayerList().createPlayer(profile);
        player.enderChest.setSlot(3, new EffectInstance(Blocks.STONE));
        server.getPlayerList().savePlayerData(player);
        Animal back = server.getPlayerList().createPlayer(profile);
        assertTrue(server.getPlayerList().readPlayerData(back));
        assertEquals(1, back.enderChest.getStack(3).getTypeId());
    }

    /** A burning player with a potion's effect keeps both through its save. */
    @Test(timeout = 120000)
    public void aPlayersFireAndEffectsAreSaved() {
        com.mojang.authlib.GameProfile profile = new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Burner");
        Animal player = server.getPlayerList().createPlayer(profile);
        player.setPosition(0.5D, 100.0D, 0.5D);
        player.setFire(5);
        player.addEffect(new PotionEffect(1, 600, 1));
        server.getPlayerList().savePlayerData(player);
        Animal back = server.getPlayerList().createPlayer(profile);
        assertTrue(server.getPlayerList().readPlayerData(back));
        assertEquals(100, back.burnTicks);
        assertEquals(1, back.getMembers().iterator().next().amplifier);
        assertEquals(600, back.getMembers().iterator().next().duration);
    }

    /** The enchanting table enchants with what the item takes: a sword weapon kinds (16-21), a bow bow kinds (48-51), either unbreaking (34); never armour, tool or the other's kinds. */
    @Test(timeout = 120000)
    public void theTableEnchantsOnlyWithKindsTheItemTakes() {
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Enchanter"));
        player.experienceLevel = 1000;
        java.util.Set<Object> unbroken = new java.util.HashSet<>();
        BlockPos at = new BlockPos(40, 200, 40); // 15 bookshelves round the table: the highest offers
        for (int dx = -2; dx <= 2; ++dx) {
            for (int dz = -2; dz <= 2; ++dz) {
                if (Math.abs(dx) == 2 || Math.abs(dz) == 2) {
                    server.levels[0].setBlockState(at.add(dx, 0, dz), Blocks.BOOKSHELF.getDefaultState(), 2);
                    server.levels[0].setBlockState(at.add(dx, 1, dz), Blocks.BOOKSHELF.getDefaultState(), 2);
                }
            }
        }
        for (ActionBase item : new ActionBase[] {Items.IRON_SWORD, Items.BOW}) {
            int lowest = item == Items.BOW ? 48 : 16;
            for (int seed = 0; seed < 60; ++seed) {
                PanelModel table = new PanelModel(player.inventory, server.levels[0]);
                table.seed = seed;
                table.pos = new Vector3(40, 200, 40);
                table.table.setSlot(0, new EffectInstance(item));
                table.table.setSlot(1, new EffectInstance(Items.DYE, 3, 4));
                table.attach(table.table);
                assertTrue(table.enchantItem(player, 2));
                for (Object id : ParticleHelper.getEnchantmentMap(table.table.getSlot(0)).keySet()) {
                    int n = (Integer) id;
                    assertTrue(item + " enchantment " + n, n == 34 || n >= lowest && n <= lowest + (item == Items.BOW ? 3 : 5));
                    if (n == 34) {
                        unbroken.add(item);
                    }
                }
            }
        }
        assertEquals("unbreaking on both", 2, unbroken.size());
    }

    /** A player types commands by the names and modes they answer to: xp 5L, gamemode c, fill ... hollow, give, testforblock, weather thunder, spreadplayers, difficulty, defaultgamemode. */
    @Test(timeout = 120000)
    public void typedCommandsAnswerToTheirNames() {
        Level3 world = server.levels[0];
        count(world, 4, 5, Blocks.STONE);
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), server.owner));
        player.setPosition(70.5D, 120.0D, 80.5D);
        world.spawnEntity(player);
        server.getPlayerList().players.add(player);
        PlayerNetworkHandler handler = handler(player, null);
        player.setConnection(handler);
        world.getWorldInfo().allowCommands = true;
        MessageRouter commands = server.getCommandManager();
        assertEquals(1, commands.execute(handler.getCommandSender(), "xp 5L"));
        assertEquals(5, player.experienceLevel);
        assertEquals(1, commands.execute(handler.getCommandSender(), "gamemode c"));
        assertSame(GameType.CREATIVE, player.gameType);
        assertEquals(1, commands.execute(handler.getCommandSender(), "fill 70 100 80 72 102 82 stone 0 hollow"));
        assertEquals(1, Block.getId(world.getBlockState(new BlockPos(70, 101, 81)).getBlock()));
        assertSame(Blocks.AIR, world.getBlockState(new BlockPos(71, 101, 81)).getBlock());
        assertEquals(1, commands.execute(handler.getCommandSender(), "give " + server.owner + " stone"));
        assertEquals(1, commands.execute(handler.getCommandSender(), "testforblock 70 100 80 stone"));
        assertEquals(0, commands.execute(handler.getCommandSender(), "testforblock 71 101 81 stone"));
        assertEquals(1, commands.execute(handler.getCommandSender(), "weather thunder 100"));
        assertTrue(world.getWorldInfo().raining && world.getWorldInfo().thundering);
        assertEquals(1, commands.execute(handler.getCommandSender(), "weather clear"));
        assertEquals(1, commands.execute(handler.getCommandSender(), "spreadplayers 72 88 1 6 false " + server.owner));
        assertTrue(Math.abs(player.posX - 72) <= 7 && Math.abs(player.posZ - 88) <= 7 && player.posY == world.getTopY(new BlockPos(player.posX, 0, player.posZ)));
        Difficulty difficulty = world.getDifficulty();
        GameType defaultType = server.getPlayerList().gameType;
        assertEquals(1, commands.execute(handler.getCommandSender(), "difficulty peaceful"));
        assertSame(Difficulty.PEACEFUL, server.levels[1].getDifficulty());
        assertEquals(1, commands.execute(handler.getCommandSender(), "difficulty 1"));
        assertSame(Difficulty.EASY, world.getDifficulty());
        assertEquals(1, commands.execute(handler.getCommandSender(), "defaultgamemode adventure"));
        assertSame(GameType.ADVENTURE, server.getPlayerList().gameType);
        assertEquals(1, commands.execute(handler.getCommandSender(), "difficulty " + difficulty.getId()));
        server.getPlayerList().gameType = defaultType;
        server.getPlayerList().players.remove(player);
        world.removeEntity(player);
    }

    /** Open to LAN with cheats every player is an operator: a command's admin line goes to the other operators, not back to the player who typed it, who gets its own answer only. */
    @Test(timeout = 120000)
    public void anAdminLineGoesToTheOtherOperatorsOnly() {
        java.util.List<Codec> hostSent = new java.util.ArrayList<>();
        java.util.List<Codec> guestSent = new java.util.ArrayList<>();
        Animal host = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), server.owner));
        Animal guest = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Guest"));
        PlayerNetworkHandler handler = handler(host, hostSent);
        host.setConnection(handler);
        guest.setConnection(handler(guest, guestSent));
        server.getPlayerList().players.add(host);
        server.getPlayerList().players.add(guest);
        boolean allowed = server.getPlayerList().commandsAllowed;
        server.getPlayerList().setReady(true);
        assertEquals(1, server.getCommandManager().execute(handler.getCommandSender(), "xp 1L"));
        server.getPlayerList().setReady(allowed);
        server.getPlayerList().players.remove(host);
        server.getPlayerList().players.remove(guest);
        assertEquals("the host's own answer only", 1, hostSent.stream().filter(packet -> packet instanceof BytePacket).count());
        assertEquals("the guest's admin line", 1, guestSent.stream().filter(packet -> packet instanceof BytePacket).count());
    }

    /** /tell gives its target the incoming line and its sender the outgoing one, both grey. */
    @Test(timeout = 120000)
    public void aWhisperIsGrey() {
        java.util.List<Codec> sent = new java.util.ArrayList<>();
        Animal host = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), server.owner));
        Animal guest = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Guest"));
        PlayerNetworkHandler handler = handler(host, sent);
        host.setConnection(handler);
        guest.setConnection(handler(guest, sent));
        server.getPlayerList().players.add(guest);
        server.getCommandManager().execute(handler.getCommandSender(), "tell Guest hi");
        server.getPlayerList().players.remove(guest);
        assertEquals("[commands.message.display.incoming \u00a77, commands.message.display.outgoing \u00a77]", sent.stream().filter(packet -> packet instanceof BytePacket)
                .map(packet -> ((FormattedMessage) ((BytePacket) packet).pos).key + " " + ((BytePacket) packet).pos.getStyle().getColor()).collect(java.util.stream.Collectors.toList()).toString());
    }

    /** /give fills slots up to the item's stack size: 32 eggs (16 to a stack) take two slots of 16. */
    @Test(timeout = 120000)
    public void givenItemsFillSlotsUpToTheirStackSize() {
        Level3 world = server.levels[0];
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), server.owner));
        player.setPosition(70.5D, 121.0D, 90.5D);
        world.spawnEntity(player);
        server.getPlayerList().players.add(player);
        PlayerNetworkHandler handler = handler(player, null);
        player.setConnection(handler);
        world.getWorldInfo().allowCommands = true;
        assertEquals(1, server.getCommandManager().execute(handler.getCommandSender(), "give " + server.owner + " egg 32"));
        assertEquals(16, player.inventory.mainInventory[0].count);
        assertEquals(16, player.inventory.mainInventory[1].count);
        server.getPlayerList().players.remove(player);
        world.removeEntity(player);
    }

    /** A command run through /execute sees the entity's world: testforblock finds the stone under the player. */
    @Test(timeout = 120000)
    public void executeRunsTheCommandInTheEntitysWorld() {
        Level3 world = server.levels[0];
        count(world, 4, 6, Blocks.STONE);
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), server.owner));
        player.setPosition(70.5D, 121.0D, 100.5D);
        world.spawnEntity(player);
        server.getPlayerList().players.add(player);
        PlayerNetworkHandler handler = handler(player, null);
        player.setConnection(handler);
        world.getWorldInfo().allowCommands = true;
        world.setBlockState(new BlockPos(70, 120, 100), Blocks.STONE.getDefaultState(), 2);
        assertEquals(1, server.getCommandManager().execute(handler.getCommandSender(), "execute @p ~ ~ ~ testforblock ~ ~-1 ~ stone"));
        server.getPlayerList().players.remove(player);
        world.removeEntity(player);
    }

    /** A player standing in a lit nether portal goes through to the nether, into a portal there, and back home. */
    @Test(timeout = 240000)
    public void aPortalTakesAPlayerToTheNetherAndBack() {
        Level3 world = server.levels[0];
        count(world, 12, 12, Blocks.STONE);
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Traveller"));
        player.setPosition(200.5D, 120.0D, 200.5D);
        world.spawnEntity(player);
        player.setConnection(handler(player, null));
        new PathNavigator(world).updateNavigation(player, 0.0F);
        BlockPos near = new BlockPos(player.posX, player.posY, player.posZ);
        for (int i = 0; i < 729; ++i) {
            BlockPos at = near.add(i % 9 - 4, i / 81 - 4, i / 9 % 9 - 4);
            if (world.getBlockState(at).getBlock() == Blocks.PORTAL && world.getBlockState(at.down()).getBlock() == Blocks.OBSIDIAN) {
                player.setPosition(at.getX() + 0.5D, at.getY(), at.getZ() + 0.5D);
            }
        }
        for (int t = 0; t < 200 && player.world == world; ++t) {
            player.tickPortal();
        }
        assertSame("in the nether", server.levels[1], player.world);
        assertSame(Blocks.PORTAL, player.world.getBlockState(new BlockPos(player.posX, player.posY, player.posZ)).getBlock());
        player.portalCooldown = 0;
        for (int t = 0; t < 200 && player.world != world; ++t) {
            player.tickPortal();
        }
        assertSame("home again", world, player.world);
        world.removeEntity(player);
    }

    /** The way back from the nether finds the portal left by, 64 blocks off in chunks let go since, and builds no other. */
    @Test(timeout = 240000)
    public void theWayBackFindsThePortalLeftBy() {
        Level3 world = server.levels[0];
        count(world, 250, 250, Blocks.STONE);
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Returner"));
        player.setPosition(4008.5D, 120.0D, 4008.5D);
        player.setConnection(handler(player, null));
        new PathNavigator(world).updateNavigation(player, 0.0F);
        BlockPos portal = new BlockPos(player.posX, player.posY, player.posZ);
        for (int i = 0; i < 9; ++i) {
            world.unloadChunk(249 + i % 3, 249 + i / 3);
        }
        player.moveToWorld(server.levels[1]);
        player.setPosition(player.posX / 8.0D + 8.0D, 64.0D, player.posZ / 8.0D);
        player.transferTo(0);
        assertSame(world, player.world);
        assertEquals(portal, new BlockPos(player.posX, player.posY, player.posZ));
        world.removeEntity(player);
    }

    /** A player whose eyes are in a portal keeps its air: a portal holds no water. */
    @Test(timeout = 120000)
    public void aPlayerInAPortalKeepsItsAir() {
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Breather"));
        player.setPosition(330.5D, 150.0D, 330.5D);
        server.levels[0].setBlockState(new BlockPos(330, 151, 330), Blocks.PORTAL.getDefaultState(), 2);
        for (int t = 0; t < 400; ++t) {
            player.updateAir();
        }
        assertEquals(300, player.getAir());
    }

    /** Through a portal far from where the nether was generated the player lands in open ground, not in its netherrack; dead there, it comes back in the overworld. */
    @Test(timeout = 240000)
    public void aPortalLeadsToOpenNetherAndDeathThereHome() {
        Level3 world = server.levels[0];
        count(world, 150, 150, Blocks.STONE);
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Wanderer"));
        player.setPosition(2408.5D, 120.0D, 2408.5D);
        world.spawnEntity(player);
        PlayerNetworkHandler handler = handler(player, null);
        player.setConnection(handler);
        new PathNavigator(world).updateNavigation(player, 0.0F);
        BlockPos near = new BlockPos(player.posX, player.posY, player.posZ);
        for (int i = 0; i < 729; ++i) {
            BlockPos at = near.add(i % 9 - 4, i / 81 - 4, i / 9 % 9 - 4);
            if (world.getBlockState(at).getBlock() == Blocks.PORTAL && world.getBlockState(at.down()).getBlock() == Blocks.OBSIDIAN) {
                player.setPosition(at.getX() + 0.5D, at.getY(), at.getZ() + 0.5D);
            }
        }
        for (int t = 0; t < 200 && player.world == world; ++t) {
            player.tickPortal();
        }
        Level3 nether = server.levels[1];
        assertSame(nether, player.world);
        BlockPos feet = new BlockPos(player.posX, player.posY, player.posZ);
        assertTrue("room at its feet and head, under the roof", !nether.isSolid(feet) && !nether.isSolid(feet.up()) && feet.getY() < 127);
        player.attackEntityFrom(ItemConfig.FlagComponent, Float.MAX_VALUE);
        handler.visitOther(new ElementHolder(BaseElement.PERFORM_RESPAWN));
        handler.getServer().pendingTasks.poll().run();
        assertSame("home again", world, player.world);
        assertTrue(world.entities.contains(player) && !nether.entities.contains(player));
        world.removeEntity(player);
    }

    /** Flint and steel used on the floor of an obsidian frame lights fire there, which turns the frame into a portal; the flint and steel wears. */
    @Test(timeout = 120000)
    public void flintAndSteelLightsAPortal() {
        Level3 world = server.levels[0];
        count(world, 6, 18, Blocks.STONE);
        int y = world.getTopY(new BlockPos(100, 0, 300)) + 1;
        for (int i = 0; i < 20; ++i) {
            boolean edge = i % 4 == 0 || i % 4 == 3 || i / 4 == 0 || i / 4 == 4;
            world.setBlockState(new BlockPos(100 + i % 4, y + i / 4, 300), (edge ? Blocks.OBSIDIAN : Blocks.AIR).getDefaultState(), 3);
        }
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Lighter"));
        player.setPosition(101.5D, y, 302.5D);
        world.spawnEntity(player);
        PlayerNetworkHandler handler = handler(player, null);
        EffectInstance flint = new EffectInstance(Items.FLINT_AND_STEEL);
        player.inventory.mainInventory[player.inventory.slot] = flint;
        handler.visit(new PositionPacket2(new Vector3(101, y, 300), 1, flint, 0.5F, 1.0F, 0.5F));
        handler.getServer().pendingTasks.poll().run();
        for (int i = 0; i < 6; ++i) {
            assertSame(Blocks.PORTAL, world.getBlockState(new BlockPos(101 + i % 2, y + 1 + i / 2, 300)).getBlock());
        }
        assertEquals(1, flint.damage);
        world.removeEntity(player);
    }

    /** A player walking into an end portal goes to the end, onto its platform, and through an end portal there home. */
    @Test(timeout = 240000)
    public void anEndPortalTakesAPlayerToTheEndAndBack() {
        Level3 world = server.levels[0];
        count(world, 13, 13, Blocks.STONE);
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Walker"));
        BlockPos portal = new BlockPos(216, world.getTopY(new BlockPos(216, 0, 216)), 216);
        world.setBlockState(portal, Blocks.END_PORTAL.getDefaultState(), 3);
        player.setPosition(216.5D, portal.getY() + 0.5D, 216.5D);
        world.spawnEntity(player);
        player.setConnection(handler(player, null));
        player.tickPortal();
        assertSame("in the end", server.levels[2], player.world);
        assertSame(Blocks.OBSIDIAN, player.world.getBlockState(new BlockPos(player.posX, player.posY - 1.0D, player.posZ)).getBlock());
        player.world.setBlockState(new BlockPos(player.posX, player.posY, player.posZ), Blocks.END_PORTAL.getDefaultState(), 3);
        player.tickPortal();
        assertSame("home again", world, player.world);
        world.removeEntity(player);
    }

    /** The end's chunks are decorated by its biome: obsidian pillars, each with a crystal, and the dragon over chunk 0,0. */
    @Test(timeout = 120000)
    public void theEndHasPillarsWithCrystalsAndTheDragon() {
        Level3 end = server.levels[2];
        int obsidian = 0;
        for (int c = -1; c <= 1; ++c) {
            obsidian += count(end, c, 0, Blocks.OBSIDIAN);
        }
        assertTrue("pillars " + obsidian, obsidian > 50);
        assertTrue("a crystal", end.entities.stream().anyMatch(entity -> entity instanceof ActorEntity));
        assertTrue("the dragon", end.entities.stream().anyMatch(entity -> entity instanceof TrainEntity));
    }

    /** The dragon flies off, throwing back and hurting what it touches; the nearest crystal heals it, and that crystal blown up hurts it. */
    @Test(timeout = 120000)
    public void theDragonFliesAndACrystalHealsIt() {
        Level3 end = server.levels[2];
        count(end, 25, 25, Blocks.OBSIDIAN);
        TrainEntity dragon = new TrainEntity(end);
        dragon.setPosition(400.0D, 100.0D, 400.0D);
        AiMobEntity pig = new AiMobEntity(end);
        pig.setPosition(400.0D, 101.0D, 400.0D);
        end.spawnEntity(dragon);
        end.spawnEntity(pig);
        end.spawnEntity(new ActorEntity(end, 405.5D, 100.0D, 400.5D));
        dragon.setHealth(150.0F);
        for (int i = 0; i < 40; ++i) {
            dragon.onUpdate();
        }
        assertTrue("moved", dragon.getDistanceSq(400.0D, 100.0D, 400.0D) > 4.0D);
        assertTrue("healed " + dragon.getHealth() + ", the pig hurt " + pig.getHealth(), dragon.getHealth() > 150.0F && pig.getHealth() < pig.getMaxHealth() && pig.motionY > 0.0D);
        float healed = dragon.getHealth();
        dragon.frontBogie.setDead();
        dragon.onUpdate();
        assertTrue("hurt", dragon.getHealth() < healed);
    }

    /** A crystal burns fire at its foot in the end; a player's blow or an arrow blows it up. */
    @Test(timeout = 120000)
    public void aCrystalBurnsFireAndBlowsUpWhenHit() {
        Level3 end = server.levels[2];
        count(end, 0, 0, Blocks.OBSIDIAN);
        ActorEntity struck = new ActorEntity(end, 8.5D, 200.0D, 8.5D), shot = new ActorEntity(end, -12.5D, 200.0D, 28.5D);
        end.spawnEntity(struck);
        end.spawnEntity(shot);
        end.setBlockState(new BlockPos(8, 199, 8), Blocks.OBSIDIAN.getDefaultState(), 3);
        struck.onUpdate();
        assertSame(Blocks.FIRE, end.getBlockState(new BlockPos(8, 200, 8)).getBlock());
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Striker"));
        player.setPosition(8.5D, 200.0D, 10.5D);
        player.attackTargetEntityWithCurrentItem(struck);
        Projectile3 arrow = new Projectile3(end, -15.5D, 201.0D, 28.5D);
        arrow.motionX = 1.0D;
        for (int i = 0; i < 10 && !shot.isDead; ++i) {
            arrow.onUpdate();
        }
        assertTrue("struck " + struck.isDead + ", shot " + shot.isDead, struck.isDead && shot.isDead);
    }

    /** A target selector finds the entities of the sender's world in the end as in the overworld: the crystals and the dragon. */
    @Test(timeout = 120000)
    public void selectorsFindTheEndsEntities() {
        Level3 end = server.levels[2];
        count(end, 0, 0, Blocks.OBSIDIAN);
        MessageRouter commands = server.getCommandManager();
        assertTrue(commands.executeCommand(sender(end), "/testfor @e[type=" + TypeRegistry.getNameOf(new ActorEntity(end)) + "]") > 0);
        assertTrue(commands.executeCommand(sender(end), "/testfor @e[type=" + TypeRegistry.getNameOf(new TrainEntity(end)) + ",r=300]") > 0);
    }

    /** A monster spawns in the dark but not beside a light: the darkness rule reads block light too. */
    @Test(timeout = 120000)
    public void monstersShunTheBlockLight() {
        Level3 world = server.levels[0];
        count(world, 14, 14, Blocks.STONE);
        BlockPos cave = new BlockPos(232, 20, 232);
        for (int i = 0; i < 27; ++i) {
            world.setBlockState(cave.add(i % 3 - 1, i / 9 - 1, i / 3 % 3 - 1), i == 13 || i == 22 ? Blocks.AIR.getDefaultState() : Blocks.STONE.getDefaultState(), 3);
        }
        world.worldTime = 18000L;
        world.tick();
        Witch zombie = new Witch(world);
        zombie.setPosition(232.5D, 20.0D, 232.5D);
        int dark = 0, lit = 0;
        for (int i = 0; i < 20; ++i) {
            dark += zombie.canMoveOnLand() ? 1 : 0;
        }
        world.setBlockState(cave.up(2), Blocks.GLOWSTONE.getDefaultState(), 3);
        for (int i = 0; i < 20; ++i) {
            lit += zombie.canMoveOnLand() ? 1 : 0;
        }
        assertTrue("spawns in the dark " + dark, dark > 0);
        assertEquals("spawns by the light", 0, lit);
    }

    /** A player used a horse rides it and opens its inventory, the horse window; the saddle put in is saved with the horse. */
    @Test(timeout = 120000)
    public void aRiddenHorseOpensItsInventory() {
        Level3 world = server.levels[0];
        count(world, 14, 13, Blocks.STONE);
        ChunkSource2 horse = new ChunkSource2(world);
        horse.setPosition(232.5D, world.getTopY(new BlockPos(232, 0, 216)), 216.5D);
        world.spawnEntity(horse);
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Rider"));
        player.setPosition(233.5D, horse.posY, 216.5D);
        world.spawnEntity(player);
        java.util.List<Codec> sent = new java.util.ArrayList<>();
        player.setConnection(handler(player, sent));
        ChunkSource2.useEntity(player, new VelocityData(horse, VelocityType.INTERACT));
        assertSame(horse, player.ridingEntity);
        horse.openInventory(player);
        assertTrue(player.openContainer instanceof TerrainChunk);
        player.connection.flush();
        assertTrue(sent.stream().anyMatch(p -> p instanceof DataEntry2 open && open.count == horse.getEntityId() && open.level == 2));
        player.openContainer.getSlotAt(0).setEffect(new EffectInstance(Items.SADDLE));
        CompoundTag saved = new CompoundTag();
        horse.writeNbt(saved);
        ChunkSource2 read = new ChunkSource2(world);
        read.readNbt(saved);
        assertSame(Items.SADDLE, read.getInventory().getSlot(0).getItem());
        world.removeEntity(player);
        world.removeEntity(horse);
    }

    /** A chest used on a tamed donkey goes on it, and the donkey the client makes from its spawn packet builds the horse window with the chest's fifteen slots, as the server sends them. */
    @Test(timeout = 120000)
    public void aChestedDonkeysWindowHasItsSlotsOnTheClient() {
        Level3 world = server.levels[0];
        count(world, 14, 13, Blocks.STONE);
        ChunkSource2 donkey = new ChunkSource2(world);
        donkey.setPosition(236.5D, world.getTopY(new BlockPos(236, 0, 216)), 216.5D);
        donkey.type = 1;
        donkey.tamed = true;
        world.spawnEntity(donkey);
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Carrier"));
        player.setPosition(237.5D, donkey.posY, 216.5D);
        world.spawnEntity(player);
        player.inventory.mainInventory[player.inventory.slot] = new EffectInstance(ActionBase.forBlock(Blocks.CHEST));
        ChunkSource2.useEntity(player, new VelocityData(donkey, VelocityType.INTERACT));
        ChunkSource2 seen = new ChunkSource2(world);
        for (Object entry : new VelocityPacket(donkey).getParameters()) {
            seen.getEntityData().set(((DataTracker.Entry) entry).id, ((DataTracker.Entry) entry).value);
        }
        int slots = new TerrainChunk(player.inventory, donkey.getInventory(), seen, player).slotList.size();
        world.removeEntity(player);
        world.removeEntity(donkey);
        assertEquals(53, slots);
    }

    /** A mob (a creeper) with its head under water runs out of air and drowns; a squid does not. */
    @Test(timeout = 120000)
    public void aMobUnderWaterDrowns() {
        Level3 world = server.levels[0];
        count(world, 15, 14, Blocks.STONE);
        BlockPos pool = new BlockPos(248, 100, 232);
        fillPool(world, pool, Blocks.WATER);
        LookupCache zombie = new LookupCache(world);
        zombie.persistent = true;
        zombie.setPosition(248.5D, 100.0D, 232.5D);
        world.spawnEntity(zombie);
        Chicken squid = new Chicken(world);
        squid.setPosition(248.5D, 100.0D, 232.5D);
        world.spawnEntity(squid);
        float health = zombie.getHealth();
        for (int t = 0; t < 330 && zombie.getHealth() == health; ++t) {
            zombie.motionY = squid.motionY = 0.0D;
            zombie.setPosition(248.5D, 100.0D, 232.5D);
            world.tick();
        }
        assertTrue("drowned", zombie.getHealth() < health && zombie.getAir() <= 0);
        assertEquals(300, squid.getAir());
        world.removeEntity(zombie);
        world.removeEntity(squid);
    }

    /** Rabbits spawned as a group share their kind (the group data), which is saved with them. */
    @Test(timeout = 120000)
    public void aRabbitGroupSharesItsKind() {
        Level3 world = server.levels[0];
        RabbitEntity first = new RabbitEntity(world), second = new RabbitEntity(world);
        Tag2 group = first.onInitialSpawn(world.getSpawnData(new BlockPos(0, 64, 0)), null);
        second.onInitialSpawn(world.getSpawnData(new BlockPos(0, 64, 0)), group);
        assertEquals(first.getKind(), second.getKind());
        CompoundTag saved = new CompoundTag();
        second.writeNbt(saved);
        RabbitEntity read = new RabbitEntity(world);
        read.readNbt(saved);
        assertEquals(first.getKind(), read.getKind());
    }

    /** The server's lists read back the entries their files hold; the user cache finds a name it never saw. */
    @Test(timeout = 120000)
    public void theListsReadBackTheirFiles() {
        java.io.File file = new java.io.File("target/world-bans-" + System.nanoTime() + ".json");
        BannedIpList bans = new BannedIpList(file);
        com.google.gson.JsonObject ban = new com.google.gson.JsonObject();
        ban.addProperty("ip", "192.0.2.7");
        bans.addEntry(bans.createEntry(ban));
        assertTrue(new BannedIpList(file).hasEntry("192.0.2.7"));
        assertEquals("Stranger", server.getRepository().findProfileByName("Stranger").getName());
    }

    /** A creeper leaves a creative player alone, and in a peaceful world it goes. */
    @Test(timeout = 120000)
    public void monstersLeaveCreativePlayersAndPeacefulWorlds() {
        Level3 world = server.levels[0];
        count(world, 12, 14, Blocks.STONE);
        int top = world.getTopY(new BlockPos(200, 0, 232));
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Builder"));
        player.abilities.invulnerable = true;
        player.setPosition(200.5D, top, 232.5D);
        world.spawnEntity(player);
        LookupCache creeper = new LookupCache(world);
        creeper.setPosition(203.5D, top, 232.5D);
        world.spawnEntity(creeper);
        for (int t = 0; t < 60; ++t) {
            world.tick();
        }
        assertTrue(creeper.getAttackTarget() == null && !creeper.isDead);
        Difficulty difficulty = world.getDifficulty();
        world.getWorldInfo().spec = Difficulty.PEACEFUL;
        world.tick();
        world.getWorldInfo().spec = difficulty;
        assertTrue(creeper.isDead);
        world.removeEntity(player);
    }

    /** Sand placed over air falls as a falling block and lands on the ground, gravel on it. */
    @Test(timeout = 120000)
    public void sandAndGravelFallToTheGround() {
        Level3 world = server.levels[0];
        count(world, 15, 15, Blocks.STONE);
        // the ground's top under the ice plains' snow layer, which the sand takes the place of
        int top = world.getTopY(new BlockPos(248, 0, 248)) - 1;
        world.setBlockState(new BlockPos(248, top + 5, 248), Blocks.SAND.getDefaultState(), 3);
        world.setBlockState(new BlockPos(248, top + 6, 248), Blocks.GRAVEL.getDefaultState(), 3);
        for (int t = 0; t < 100; ++t) {
            world.tick();
        }
        assertSame(Blocks.SAND, world.getBlockState(new BlockPos(248, top, 248)).getBlock());
        assertSame(Blocks.GRAVEL, world.getBlockState(new BlockPos(248, top + 1, 248)).getBlock());
    }

    /** A fence line blocks between its posts: a player standing in the gap between two posts of a line along X meets the line's arms. */
    @Test(timeout = 120000)
    public void aFenceLineBlocksBetweenItsPosts() {
        Level3 world = server.levels[0];
        count(world, 16, 16, Blocks.STONE);
        int top = world.getTopY(new BlockPos(265, 0, 264));
        for (int x = 263; x <= 267; ++x) {
            world.setBlockState(new BlockPos(x, top, 264), Blocks.FENCE.getDefaultState(), 3);
        }
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Walker"));
        player.setPosition(265.0D, top, 264.5D);
        assertTrue("no arm between the posts", world.getCollisionBoxes(player, player.getEntityBoundingBox()).stream().anyMatch(box -> box.minY >= top));
        BlockPos post = new BlockPos(265, top, 264);
        Blocks.FENCE.updateState(world, post);
        AxisAlignedBB selected = Blocks.FENCE.getSelectionBox(world, post, world.getBlockState(post));
        assertTrue("the selection runs along the line: " + selected, selected.maxX - selected.minX == 1.0D && selected.maxZ - selected.minZ < 0.5D);
    }

    /** Entities move against the blocks: a minecart run off its rail's end stops on the ground beyond, a dropped item lands on it. */
    @Test(timeout = 120000)
    public void entitiesMoveAgainstTheBlocks() {
        Level3 world = server.levels[0];
        count(world, 7, 7, Blocks.STONE);
        BlockPos rail = new BlockPos(120, world.getTopY(new BlockPos(120, 0, 120)), 120);
        for (int x = -1; x <= 6; ++x) {
            world.setBlockState(rail.offset(x, -1, 0), Blocks.STONE.getDefaultState(), 3);
            world.setBlockState(rail.offset(x, 0, 0), Blocks.AIR.getDefaultState(), 3);
        }
        for (int x = 0; x < 3; ++x) {
            world.setBlockState(rail.offset(x, 0, 0), Blocks.RAIL.getDefaultState(), 3);
        }
        TrackedEntity cart = new TrackedEntity(world, rail.getX() + 0.5D, rail.getY(), rail.getZ() + 0.5D);
        cart.motionX = 0.4D;
        world.spawnEntity(cart);
        Entity3 item = new Entity3(world, rail.getX() + 4.5D, rail.getY() + 2.0D, rail.getZ() + 0.5D, new EffectInstance(Blocks.STONE));
        world.spawnEntity(item);
        for (int t = 0; t < 100; ++t) {
            world.tick();
        }
        assertTrue("the cart left its rails", cart.posX > rail.getX() + 3.0D);
        assertEquals("the cart on the ground", rail.getY(), cart.posY, 0.01D);
        assertEquals("the item on the ground", rail.getY(), item.posY, 0.01D);
    }

    /** A survival player's quick blows (the use-entity packet's attack) break a chest minecart, which drops itself, its chest and what it carries. */
    @Test(timeout = 120000)
    public void aPlayersBlowsBreakAMinecart() {
        Level3 world = server.levels[0];
        count(world, -20, -20, Blocks.STONE);
        int top = world.getTopY(new BlockPos(-312, 0, -312));
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Breaker"));
        player.setPosition(-310.5D, top, -312.5D);
        world.spawnEntity(player);
        PlayerNetworkHandler handler = handler(player, null);
        BoatEntity cart = new BoatEntity(world, -312.5D, top, -312.5D);
        cart.setSlot(3, new EffectInstance(Items.DIAMOND, 5));
        world.spawnEntity(cart);
        for (int i = 0; i < 5; ++i) {
            handler.visit(new VelocityData(cart, VelocityType.ATTACK));
            handler.getServer().pendingTasks.poll().run();
        }
        assertTrue("it broke", cart.isDead);
        java.util.Set<Object> dropped = new java.util.HashSet<>();
        for (Entity3 item : world.getEntitiesOfClass(Entity3.class, new AxisAlignedBB(-315, top - 2, -315, -310, top + 3, -310))) {
            dropped.add(item.stack.getItem());
        }
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList(Items.MINECART, Items.DIAMOND, new EffectInstance(Blocks.CHEST, 1).getItem())), dropped);
        world.removeEntity(player);
    }

    /** The hopper and spawner minecarts go by their own names: the hopper cart is saved as MinecartHopper, and MinecartSpawner makes the spawner cart. */
    @Test(timeout = 120000)
    public void theHopperAndSpawnerMinecartsGoByTheirNames() {
        Level3 world = server.levels[0];
        assertEquals("MinecartHopper", TypeRegistry.getNameOf(new OptionToggleEntry(world)));
        assertTrue(TypeRegistry.createByName("MinecartSpawner", world) instanceof MobEntity);
    }

    /** A TNT minecart over a powered activator rail is primed and goes off after its fuse, and the world goes on. */
    @Test(timeout = 120000)
    public void aTntMinecartOverAPoweredActivatorRailGoesOff() {
        Level3 world = server.levels[0];
        count(world, -22, -20, Blocks.STONE);
        BlockPos rail = new BlockPos(-344, world.getTopY(new BlockPos(-344, 0, -312)), -312);
        world.setBlockState(rail.down(), Blocks.REDSTONE_BLOCK.getDefaultState(), 3);
        world.setBlockState(rail, Blocks.ACTIVATOR_RAIL.getDefaultState().with(RedstoneWireBlock.powered, true), 3);
        TankEntity cart = new TankEntity(world, rail.getX() + 0.5D, rail.getY(), rail.getZ() + 0.5D);
        world.spawnEntity(cart);
        for (int t = 0; t < 40; ++t) {
            world.tick();
        }
        assertTrue("primed", cart.isReloading() && !cart.isDead);
        for (int t = 0; t < 60; ++t) {
            world.tick();
        }
        assertTrue("gone off", cart.isDead);
    }

    /** A golden rail placed by a player's hand on a redstone block is powered. */
    @Test(timeout = 120000)
    public void aGoldenRailPlacedOnARedstoneBlockIsPowered() {
        Level3 world = server.levels[0];
        count(world, -26, -20, Blocks.STONE);
        int top = world.getTopY(new BlockPos(-408, 0, -312));
        world.setBlockState(new BlockPos(-408, top - 1, -312), Blocks.REDSTONE_BLOCK.getDefaultState(), 3);
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Railer"));
        player.setLocationAndAngles(-407.5D, top, -313.5D, 0.0F, 45.0F);
        world.spawnEntity(player);
        PlayerNetworkHandler handler = handler(player, null);
        EffectInstance rails = new EffectInstance(Blocks.POWERED_RAIL, 1);
        player.inventory.mainInventory[player.inventory.slot] = rails;
        handler.visit(new PositionPacket2(new Vector3(-408, top - 1, -312), 1, rails, 0.5F, 1.0F, 0.5F));
        handler.getServer().pendingTasks.poll().run();
        BlockState placed = world.getBlockState(new BlockPos(-408, top, -312));
        assertSame(Blocks.POWERED_RAIL, placed.getBlock());
        assertEquals(true, placed.getValue(RedstoneWireBlock.powered));
        assertEquals("as saved and read back", true, Block.getStateById(Block.getStateId(placed)).getValue(RedstoneWireBlock.powered));
        world.removeEntity(player);
    }

    /** A chunk saved keeps its entities, read back by their list names: a minecart, and a villager with its profession and offers. */
    @Test(timeout = 120000)
    public void aChunkKeepsItsEntities() {
        Level3 world = server.levels[0];
        count(world, 9, 9, Blocks.STONE);
        ResolvedEntry villager = new ResolvedEntry(world);
        villager.setPosition(152.5D, world.getTopY(new BlockPos(152, 0, 152)), 152.5D);
        villager.setTextureSource(2);
        villager.offers = VillagerTrading.createOffers(2, villager.rand);
        villager.offers.get(0).advance();
        world.spawnEntity(villager);
        world.spawnEntity(new TrackedEntity(world, 153.5D, villager.posY, 153.5D));
        world.saveChunks();
        World4 read = new World4(0L, false);
        world.chunkStore.request(read, 9, 9);
        assertEquals(1, read.countEntities(TrackedEntity.class));
        ResolvedEntry back = (ResolvedEntry) read.entities.stream().filter(e -> e instanceof ResolvedEntry).findFirst().get();
        assertEquals(2, back.getTextureSource());
        assertEquals(villager.offers.size(), back.offers.size());
        assertEquals(1, back.offers.get(0).getPosition());
    }
    /** The server lets go of a chunk no player's view reaches: saved, its blocks, block entities and entities leave the world, and it reads back with them. */
    @Test(timeout = 120000)
    public void theServerLetsGoOfChunksOutOfView() {
        ViewState2 flat = new ViewState2(42L, GameType.byId(0), true, false, LayerMode.FLAT);
        LocalHttpProxy far = new LocalHttpProxy(ParticleApi.getInstance(), "worldjobs-far", "worldjobs-far", flat);
        far.loadWorld("worldjobs-far-" + System.nanoTime(), "worldjobs-far", 42L, LayerMode.FLAT, "");
        Level3 world = far.levels[0];
        Animal player = far.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Stayer"));
        player.setPosition(8.5D, 4.0D, 8.5D);
        world.spawnEntity(player);
        world.loadChunk(0, 0);
        world.loadChunk(40, 40);
        BlockPos chest = new BlockPos(645, 4, 645);
        world.setBlockState(chest, Blocks.CHEST.getDefaultState(), 2);
        ((WidgetOwner) world.getBlockEntity(chest)).stacks[0] = new EffectInstance(Blocks.STONE);
        world.markChanged(chest, world.getBlockEntity(chest));
        world.spawnEntity(new AiMobEntity(world));
        world.entities.get(world.entities.size() - 1).setPosition(650.5D, 4.0D, 650.5D);
        for (int t = 0; t < 100 && world.loadedChunks.contains(Level3.chunkKey(40, 40)); ++t) {
            far.tick();
        }
        assertTrue("the chunk was let go", !world.loadedChunks.contains(Level3.chunkKey(40, 40)) && world.getBlockEntity(chest) == null
                && world.getBlockState(chest).getBlock() == Blocks.AIR && world.countEntities(AiMobEntity.class) == 0);
        assertTrue("the player's own chunk stays", world.loadedChunks.contains(Level3.chunkKey(0, 0)));
        world.loadChunk(40, 40);
        assertEquals(1, ((WidgetOwner) world.getBlockEntity(chest)).stacks[0].count);
        assertEquals(1, world.countEntities(AiMobEntity.class));
        ServerHolder.instance = server;
    }

    /** A chick walking toward a chunk that is not loaded waits at its edge instead of stepping off into it, where it would meet no ground and fall. */
    @Test(timeout = 120000)
    public void aChickStaysOnTheGroundAtTheLoadedWorldsEdge() {
        Level3 world = server.levels[0];
        count(world, 32, -40, Blocks.STONE);
        for (int x = 536; x <= 543; ++x) {
            world.setBlockState(new BlockPos(x, 99, -632), Blocks.STONE.getDefaultState(), 3);
        }
        GrazingAnimal chick = new GrazingAnimal(world);
        chick.setAge(-24000);
        chick.setPosition(538.5D, 100.0D, -631.5D);
        chick.idleTime = 100;
        world.spawnEntity(chick);
        for (int t = 0; t < 60; ++t) {
            chick.getMoveHelper().moveTo(560.5D, 100.0D, -631.5D, 1.0D);
            world.tick();
        }
        world.removeEntity(chick);
        assertTrue("it left the loaded chunks: " + chick.posX, chick.posX < 544.0D);
        assertEquals("on the ground", 100.0D, chick.posY, 0.01D);
    }

    /** /scoreboard makes an objective of a team colour's criterion, sets a score and shows it; the scoreboard is saved in the save's data folder and reads back, and a joining player is shown it. */
    @Test(timeout = 120000)
    public void theScoreboardCommandKeepsItsObjectivesInTheSave() {
        Level3 world = server.levels[0];
        MessageRouter commands = server.getCommandManager();
        String criterion = EntryKind.TEAM_KILL[0].getName();
        assertEquals(1, commands.executeCommand(sender(world), "/scoreboard objectives add kills " + criterion + " Team kills"));
        assertEquals(1, commands.executeCommand(sender(world), "/scoreboard players set Alex kills 5"));
        assertEquals(1, commands.executeCommand(sender(world), "/scoreboard objectives setdisplay sidebar kills"));
        world.saveChunks();
        PageCacheSerializer saved = (PageCacheSerializer) new DataStorage(world.saveHandler).getObject(PageCacheSerializer.class, "scoreboard");
        EntryRegistry2 back = new EntryRegistry2();
        saved.setCache(back);
        assertEquals("Team kills", back.findEntry("kills").getText());
        assertSame(EntryKind.TEAM_KILL[0], back.findEntry("kills").getModel());
        assertEquals(5, back.getOrCreateEntry("Alex", back.findEntry("kills")).getValue());
        assertEquals("kills", back.getSlot(1).getName());
        java.util.List<Codec> sent = new java.util.ArrayList<>();
        Animal joining = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Scorer"));
        server.getPlayerList().initializeConnection(new ResultSink(null) {
            public void sendPacket(Codec packet) {
                sent.add(packet);
            }
        }, joining);
        assertTrue(sent.stream().anyMatch(packet -> packet instanceof TypedEntry));
    }
    /** A player's abilities are saved with it as the abilities record; a creative player that flew flies on when read back. */
    @Test(timeout = 120000)
    public void aFlyingPlayerFliesOnWhenReadBack() {
        com.mojang.authlib.GameProfile profile = new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Flyer");
        Animal player = server.getPlayerList().createPlayer(profile);
        player.setGameType(GameType.CREATIVE);
        player.abilities.flying = true;
        server.getPlayerList().savePlayerData(player);
        Animal back = server.getPlayerList().createPlayer(profile);
        back.setGameType(GameType.CREATIVE);
        assertTrue(server.getPlayerList().readPlayerData(back));
        assertTrue(back.abilities.flying);
    }
    /** An explosion on the server is sent to a player near it, with its blocks, for its client to show, and pushes a mob beside it away. */
    @Test(timeout = 120000)
    public void anExplosionIsSentToThePlayersNearIt() {
        Level3 world = server.levels[0];
        count(world, 12, 12, Blocks.STONE);
        java.util.List<Codec> sent = new java.util.ArrayList<>();
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Witness"));
        player.setPosition(200.5D, 120.0D, 200.5D);
        world.spawnEntity(player);
        player.setConnection(handler(player, sent));
        int y = world.getTopY(new BlockPos(196, 0, 196));
        AiMobEntity pig = new AiMobEntity(world);
        pig.setPosition(199.5D, y, 196.5D);
        world.spawnEntity(pig);
        pig.onUpdate();
        world.createExplosion(null, 196.5D, y, 196.5D, 4.0F, true);
        world.removeEntity(player);
        // the pig east of it is pushed east, away from it
        assertTrue(pig.motionX > 0.0D);
        ExplosionData explosion = (ExplosionData) sent.stream().filter(packet -> packet instanceof ExplosionData).findFirst().get();
        assertTrue(!explosion.blocks.isEmpty());
    }
    /** A mob at the bottom of a pool swims up (its swim goal, as the server finds it in water). */
    @Test(timeout = 120000)
    public void aMobInWaterSwimsUp() {
        Level3 world = server.levels[0];
        count(world, 18, 18, Blocks.STONE);
        for (int x = -2; x <= 2; ++x) {
            for (int z = -2; z <= 2; ++z) {
                for (int y = 99; y <= 105; ++y) {
                    boolean inside = Math.abs(x) < 2 && Math.abs(z) < 2 && y > 99;
                    world.setBlockState(new BlockPos(296 + x, y, 296 + z), inside ? Blocks.WATER.getDefaultState() : Blocks.STONE.getDefaultState(), 2);
                }
            }
        }
        LookupCache creeper = new LookupCache(world);
        creeper.persistent = true;
        creeper.setPosition(296.5D, 100.0D, 296.5D);
        world.spawnEntity(creeper);
        for (int t = 0; t < 100; ++t) {
            world.tick();
        }
        world.removeEntity(creeper);
        assertTrue("swam up from 100 to " + creeper.posY, creeper.posY > 102.0D);
    }

    /** A squid in a pool swims about by its own tick, its arms opening and closing as it goes. */
    @Test(timeout = 120000)
    public void aSquidSwimsAndSwingsItsArms() {
        Level3 world = server.levels[0];
        count(world, 18, 20, Blocks.STONE);
        for (int x = -4; x <= 4; ++x) {
            for (int z = -4; z <= 4; ++z) {
                for (int y = 95; y <= 101; ++y) {
                    boolean inside = Math.abs(x) < 4 && Math.abs(z) < 4 && y > 95;
                    world.setBlockState(new BlockPos(296 + x, y, 328 + z), inside ? Blocks.WATER.getDefaultState() : Blocks.STONE.getDefaultState(), 2);
                }
            }
        }
        Chicken squid = new Chicken(world);
        squid.persistent = true;
        squid.setPosition(296.5D, 98.0D, 328.5D);
        world.spawnEntity(squid);
        java.util.Set<Float> arms = new java.util.HashSet<>();
        for (int t = 0; t < 200; ++t) {
            squid.tick();
            arms.add(squid.wingRotation);
        }
        world.removeEntity(squid);
        assertTrue("swam " + squid.posX + " " + squid.posZ, Math.abs(squid.posX - 296.5D) + Math.abs(squid.posZ - 328.5D) > 0.5D);
        assertTrue("arm angles " + arms, arms.size() > 10);
    }

    /** A player saved in the nether comes back there when read back (the world it was saved in). */
    @Test(timeout = 120000)
    public void aPlayerComesBackInTheWorldItWasSavedIn() {
        com.mojang.authlib.GameProfile profile = new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Traveller");
        Animal player = new Animal(server.levels[1], profile);
        player.setPosition(10.5D, 70.0D, 10.5D);
        server.getPlayerList().savePlayerData(player);
        Animal back = server.getPlayerList().createPlayer(profile);
        assertTrue(server.getPlayerList().readPlayerData(back));
        assertSame(server.levels[1], back.world);
    }

    /**
     * Structure starts are saved in the save's data folder under their kind's name and read back: the
     * overworld's kinds and the nether's fortress, whose piece list holds its entrance; a kind that
     * starts afresh reads every start back whole, and finds the fortress's monsters inside it.
     */
    @Test(timeout = 240000)
    public void structureStartsAreSavedAndReadBack() throws Exception {
        Level3 world = server.levels[0], nether = server.levels[1];
        count(world, 2, 20, Blocks.STONE);
        nether.loadChunk(0, 0);
        NetherFortressLayout fortresses = (NetherFortressLayout) ((SlotMapper) nether.generator).structures.get(0);
        int chunkX = 0, chunkZ = -64;
        while (!fortresses.canSpawnAt(chunkX, chunkZ)) {
            chunkZ = chunkZ < 64 ? chunkZ + 1 : -64;
            chunkX += chunkZ == -64 ? 1 : 0;
        }
        count(nether, chunkX, chunkZ, Blocks.NETHER_BRICK);
        world.saveChunks();
        java.util.List<LayoutBase> kinds = new java.util.ArrayList<>(((FallbackStrategy) world.generator).structures);
        kinds.add(fortresses);
        for (LayoutBase kind : kinds) {
            assertTrue(kind.getName(), kind.structureMap.isEmpty() || new java.io.File(world.saveHandler.getRootFile(), "data/" + kind.getName() + ".dat").exists());
            LayoutBase back = kind.getClass().getConstructor().newInstance();
            back.setWorld(kind.world);
            assertEquals(kind.getName(), kind.structureMap.keySet(), back.structureMap.keySet());
            for (Long key : kind.structureMap.keySet()) {
                TreeNode start = kind.structureMap.get(key), read = back.structureMap.get(key);
                assertEquals(start.split(start.getHeight(), start.getWidth()), read.split(read.getHeight(), read.getWidth()));
            }
        }
        NamedIndexedHolder saved = (NamedIndexedHolder) new DataStorage(world.saveHandler).getObject(NamedIndexedHolder.class, fortresses.getName());
        assertTrue(saved.getNbtData().hasKey(NamedIndexedHolder.formatKey(chunkX, chunkZ)));
        NetherFortressLayout back = new NetherFortressLayout();
        back.setWorld(nether);
        TreeNode fortress = back.structureMap.values().iterator().next();
        assertTrue("the entrance read back", fortress.getChildren().stream().anyMatch(piece -> piece instanceof RoomGenerator2));
        BoundingBox box = ((StructurePiece2) fortress.getChildren().get(0)).getBoundingBox();
        BlockPos inside = new BlockPos((box.minX + box.maxX) / 2, (box.minY + box.maxY) / 2, (box.minZ + box.maxZ) / 2);
        assertSame(fortress, back.getNodeAt(inside));
        // as after a reload whose chunks all come from the save: the nether's new generator reads the fortress back for its monsters
        nether.generator = null;
        java.util.List monsters = nether.spawnList(CreatureType.MONSTER, inside);
        assertSame(((NetherFortressLayout) ((SlotMapper) nether.generator).structures.get(0)).spawnList, monsters);
    }

    /** A village house read back from the saved structure data builds as the one first made (its lamp faces its entrance; a null entrance ended every load of the world). */
    @Test(timeout = 120000)
    public void aHouseReadBackFromTheSaveBuilds() {
        Level3 world = server.levels[0];
        count(world, 30, 30, Blocks.STONE);
        RoomPlacer house = RoomPlacer.create(null, new java.util.ArrayList(), new java.util.Random(1L), 484, 64, 484, Facing.SOUTH, 0);
        StructurePiece2 read = TypeRegistry2.createChunkHandler(house.toNbt(), world);
        BoundingBox all = new BoundingBox(470, 0, 470, 505, 255, 505);
        assertTrue(read.generate(world, new java.util.Random(1L), all));
        assertEquals(Direction.SOUTH, read.getStateAt(world, 2, 3, 1, all).getValue(PrimitiveCodec.key));
    }

    /** A skeleton summoned without a data tag gets the set-up a naturally spawned one gets, its bow, and shoots at a player near it at night, when it does not burn. */
    @Test(timeout = 120000)
    public void aSummonedSkeletonShoots() {
        Level3 world = server.levels[0];
        count(world, 8, 8, Blocks.STONE);
        world.worldTime = 18000L;
        int top = world.getTopY(new BlockPos(131, 0, 136));
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Target"));
        player.setPosition(131.5D, top, 136.5D);
        world.spawnEntity(player);
        assertEquals(1, server.getCommandManager().executeCommand(sender(world), "/summon " + TypeRegistry.getNameOf(new WanderingEntity4(world)) + " 131.5 " + top + " 128.5"));
        Entity2 skeleton = world.entities.stream().filter(entity -> entity instanceof WanderingEntity4).reduce((first, last) -> last).get();
        boolean shot = false, burnt = false;
        for (int t = 0; t < 300; ++t) {
            world.tick();
            shot |= world.entities.stream().anyMatch(entity -> entity instanceof Projectile3);
            burnt |= skeleton.isBurning();
        }
        world.removeEntity(player);
        assertTrue("no arrow", shot);
        assertTrue("it burnt at night", !burnt);
    }

    /** A cow five blocks from a player holding wheat comes to it and stops about 2.5 blocks off. */
    @Test(timeout = 120000)
    public void aCowFollowsWheat() {
        Level3 world = server.levels[0];
        count(world, 9, 3, Blocks.STONE);
        // on a floor of its own in the open sky: on the ground here the way runs up snow steps beside a frozen lake, among the mobs the world spawns
        int top = 120;
        for (int x = 150; x <= 154; ++x) {
            for (int z = 54; z <= 63; ++z) {
                world.setBlockState(new BlockPos(x, top - 1, z), Blocks.STONE.getDefaultState(), 3);
            }
        }
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Farmer"));
        // in creative, so that no monster of the test world goes for the player and knocks it away
        player.setGameType(GameType.CREATIVE);
        player.setPosition(152.5D, top, 56.5D);
        player.inventory.mainInventory[player.inventory.slot] = new EffectInstance(Items.WHEAT);
        world.spawnEntity(player);
        TaskedCreature cow = new TaskedCreature(world);
        cow.setPosition(152.5D, top, 61.5D);
        world.spawnEntity(cow);
        for (int t = 0; t < 100; ++t) {
            world.tick();
        }
        world.removeEntity(player);
        world.removeEntity(cow);
        assertEquals(2.5D, cow.getDistanceToEntity(player), 0.6D);
    }

    /** Two cows in love make a calf that starts 24000 ticks from grown, and wait 6000 ticks before they breed again. */
    @Test(timeout = 120000)
    public void bredCowsAndTheirCalfTakeTheirAges() {
        Level3 world = server.levels[0];
        count(world, 10, 3, Blocks.STONE);
        int top = world.getTopY(new BlockPos(168, 0, 56));
        TaskedCreature[] cows = {new TaskedCreature(world), new TaskedCreature(world)};
        for (int c = 0; c < 2; ++c) {
            cows[c].setPosition(168.5D + c, top, 56.5D);
            cows[c].restTicks = 600;
            world.spawnEntity(cows[c]);
        }
        TaskedCreature calf = null;
        for (int t = 0; t < 300 && calf == null; ++t) {
            world.tick();
            calf = (TaskedCreature) world.entities.stream().filter(entity -> entity instanceof TaskedCreature cow && cow.getState() < 0).findFirst().orElse(null);
        }
        assertNotNull("no calf", calf);
        assertEquals(-24000, calf.getState(), 2);
        assertEquals(6000, cows[0].getState(), 2);
        assertEquals(6000, cows[1].getState(), 2);
        world.removeEntity(calf);
        world.removeEntity(cows[0]);
        world.removeEntity(cows[1]);
    }

    /** At midnight a spider under the open sky hunts a player in its reach: it takes the player for its target, comes to the pillar the player stands on and climbs its wall. */
    @Test(timeout = 120000)
    public void aSpiderHuntsAtNight() {
        Level3 world = server.levels[0];
        count(world, 11, 3, Blocks.STONE);
        int top = 100;
        for (int x = 178; x <= 190; ++x) {
            for (int z = 58; z <= 62; ++z) {
                world.setBlockState(new BlockPos(x, top - 1, z), Blocks.STONE.getDefaultState(), 3);
            }
        }
        for (int y = top; y < top + 4; ++y) {
            world.setBlockState(new BlockPos(188, y, 60), Blocks.STONE.getDefaultState(), 3);
        }
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Quarry"));
        player.setPosition(188.5D, top + 4, 60.5D);
        world.spawnEntity(player);
        long time = world.worldTime;
        world.worldTime = 18000L;
        AiMob spider = new AiMob(world);
        spider.setPosition(182.5D, top, 60.5D);
        world.spawnEntity(spider);
        double highest = spider.posY;
        for (int t = 0; t < 200; ++t) {
            world.tick();
            highest = Math.max(highest, spider.posY);
        }
        world.removeEntity(player);
        world.removeEntity(spider);
        world.worldTime = time;
        assertSame(player, spider.getAttackTarget());
        assertEquals("at the pillar", 188.5D, spider.posX, 2.5D);
        assertTrue("it climbed the pillar's wall, higher than a jump: " + highest, highest > top + 2.5D);
    }

    /** A spider at the bottom of a pit three blocks deep, steered at the player beside it, climbs the pit's wall. */
    @Test(timeout = 120000)
    public void aSpiderClimbsOutOfAPit() {
        Level3 world = server.levels[0];
        count(world, 11, 3, Blocks.STONE);
        int top = world.getTopY(new BlockPos(184, 0, 56));
        for (int x = 183; x <= 186; ++x) {
            for (int z = 55; z <= 58; ++z) {
                for (int y = top - 3; y < top + 2; ++y) {
                    boolean wall = x == 183 || x == 186 || z == 55 || z == 58;
                    world.setBlockState(new BlockPos(x, y, z), (wall && y < top || y == top - 4 ? Blocks.STONE : Blocks.AIR).getDefaultState(), 3);
                }
                world.setBlockState(new BlockPos(x, top - 4, z), Blocks.STONE.getDefaultState(), 3);
            }
        }
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Prey"));
        player.setPosition(188.5D, top, 56.5D);
        world.spawnEntity(player);
        AiMob spider = new AiMob(world);
        spider.setPosition(185.0D, top - 3, 57.0D);
        world.spawnEntity(spider);
        double highest = spider.posY;
        for (int t = 0; t < 300; ++t) {
            // steered at the player, as its chase goal does
            spider.moveHelper.moveTo(player.posX, player.posY, player.posZ, 1.0D);
            world.tick();
            highest = Math.max(highest, spider.posY);
        }
        world.removeEntity(player);
        world.removeEntity(spider);
        assertTrue("it stayed in the pit " + highest, highest >= top);
    }

    /** A player riding an untamed horse is thrown off or tames it within a minute, as the horse's ride goal runs. */
    @Test(timeout = 120000)
    public void aRiddenUntamedHorseThrowsItsRiderOrIsTamed() {
        Level3 world = server.levels[0];
        count(world, 13, 37, Blocks.STONE);
        ChunkSource2 horse = new ChunkSource2(world);
        horse.setPosition(216.5D, world.getTopY(new BlockPos(216, 0, 600)), 600.5D);
        world.spawnEntity(horse);
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Rider"));
        player.setPosition(217.5D, horse.posY, 600.5D);
        world.spawnEntity(player);
        ChunkSource2.useEntity(player, new VelocityData(horse, VelocityType.INTERACT));
        assertSame("mounted", player, horse.riddenByEntity);
        for (int t = 0; t < 1200 && horse.riddenByEntity != null && !horse.tamed; ++t) {
            world.tick();
        }
        boolean ridden = horse.riddenByEntity != null && !horse.tamed;
        world.removeEntity(player);
        world.removeEntity(horse);
        assertTrue("still ridden, untamed", !ridden);
    }

    /** A saddle shift-clicked from the rider's inventory goes into the horse's saddle slot (the armour slot takes horse armour only), and the saddled horse jumps when its rider jumps. */
    @Test(timeout = 120000)
    public void aRiddenHorseIsSaddledByShiftClickAndJumps() {
        Level3 world = server.levels[0];
        count(world, 12, 3, Blocks.STONE);
        ChunkSource2 horse = new ChunkSource2(world);
        horse.setPosition(200.5D, world.getTopY(new BlockPos(200, 0, 56)), 56.5D);
        horse.tamed = true;
        world.spawnEntity(horse);
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Jumper"));
        player.setPosition(201.5D, horse.posY, 56.5D);
        world.spawnEntity(player);
        PlayerNetworkHandler handler = handler(player, null);
        player.setConnection(handler);
        ChunkSource2.useEntity(player, new VelocityData(horse, VelocityType.INTERACT));
        horse.openInventory(player);
        SlotManager window = player.openContainer;
        player.inventory.mainInventory[0] = new EffectInstance(Items.SADDLE);
        int hotbar = window.slotList.size() - 9;
        window.getStackInSlot(player, hotbar);
        assertSame(Items.SADDLE, horse.getInventory().getSlot(0).getItem());
        assertTrue(horse.getInventory().getSlot(1) == null);
        for (int t = 0; t < 20; ++t) {
            world.tick();
        }
        double ground = horse.posY;
        double highest = ground;
        for (int t = 0; t < 10; ++t) {
            handler.visit(new InputPacket(0.0F, 0.0F, true, false));
            handler.getServer().pendingTasks.poll().run();
            world.tick();
            highest = Math.max(highest, horse.posY);
        }
        float[] speed = new float[2];
        for (int i = 0; i < 2; ++i) {
            handler.visit(new InputPacket(0.0F, i == 0 ? 1.0F : -1.0F, false, false));
            handler.getServer().pendingTasks.poll().run();
            speed[i] = horse.speed;
        }
        world.removeEntity(player);
        world.removeEntity(horse);
        assertTrue("it did not jump", highest > ground + 0.5D);
        assertEquals("back at a quarter of its forward speed", -speed[0] / 4.0F, speed[1], 1.0E-6F);
    }

    /** Goals that share a bit do not run together: a tamed wolf told to sit stays near its owner (its wander goal waits for its sit goal), and stood up it follows its owner who went 14 blocks off. */
    @Test(timeout = 120000)
    public void aSittingWolfStaysAndAStandingOneFollows() {
        Level3 world = server.levels[0];
        count(world, 39, 18, Blocks.STONE);
        // on a floor of its own in the open sky: on the ground here the trees' crowns stand over the way
        int top = 120;
        for (int x = 630; x <= 648; ++x) {
            for (int z = 294; z <= 298; ++z) {
                world.setBlockState(new BlockPos(x, top - 1, z), Blocks.STONE.getDefaultState(), 3);
            }
        }
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Owner"));
        player.setPosition(638.5D, top, 296.5D);
        world.spawnEntity(player);
        ChargingEntity wolf = new ChargingEntity(world);
        wolf.setPosition(646.5D, top, 296.5D);
        wolf.setHidden(true);
        wolf.setOwnerId(player.getUniqueId().toString());
        wolf.getAiSit().setFlag(true);
        world.spawnEntity(wolf);
        for (int t = 0; t < 600; ++t) {
            wolf.tick();
        }
        double moved = Math.abs(wolf.posX - 646.5D) + Math.abs(wolf.posZ - 296.5D);
        wolf.getAiSit().setFlag(false);
        player.setPosition(632.5D, top, 296.5D);
        // Once beside its owner the wolf may wander off again up to the follow goal's start distance, so the nearest it came is what tells.
        double away = wolf.getDistanceToEntity(player);
        for (int t = 0; t < 200; ++t) {
            wolf.tick();
            away = Math.min(away, wolf.getDistanceToEntity(player));
        }
        world.removeEntity(wolf);
        world.removeEntity(player);
        assertTrue("the sitting wolf went " + moved, moved < 0.5D);
        assertTrue("the standing wolf came no nearer than " + away, away < 3.0D);
    }

    /** A wolf that was in water shakes itself dry by its own tick once on dry ground, then is dry. */
    @Test(timeout = 120000)
    public void aWetWolfShakesItselfDry() {
        Level3 world = server.levels[0];
        count(world, 39, 20, Blocks.STONE);
        // on a floor of its own in the open sky: on the ground here the trees' crowns stand over the spot
        int top = 120;
        for (int x = 628; x <= 636; ++x) {
            for (int z = 324; z <= 332; ++z) {
                world.setBlockState(new BlockPos(x, top - 1, z), Blocks.STONE.getDefaultState(), 3);
            }
        }
        BlockPos pool = new BlockPos(632, top, 328);
        world.setBlockState(pool, Blocks.WATER.getDefaultState(), 2);
        ChargingEntity wolf = new ChargingEntity(world);
        wolf.setPosition(632.5D, top, 328.5D);
        world.spawnEntity(wolf);
        for (int t = 0; t < 20; ++t) {
            wolf.tick();
        }
        world.setBlockState(pool, Blocks.STONE.getDefaultState(), 2);
        wolf.setPosition(632.5D, top + 1, 328.5D);
        boolean shook = false;
        for (int t = 0; t < 100; ++t) {
            wolf.tick();
            shook |= wolf.fleeing;
        }
        world.removeEntity(wolf);
        assertTrue("the wolf did not shake", shook);
        assertTrue("still wet", !wolf.charging && !wolf.fleeing);
    }

    /** An ocelot runs its goals: it comes to a player who holds raw fish, and fed while it comes it is tamed by that player, who then owns it. */
    @Test(timeout = 120000)
    public void anOcelotFollowsFishAndIsTamedByIt() {
        Level3 world = server.levels[0];
        count(world, 40, 20, Blocks.STONE);
        // on a floor of its own in the open sky: on the ground here the trees' crowns stand over the way
        int top = 120;
        for (int x = 646; x <= 656; ++x) {
            for (int z = 326; z <= 330; ++z) {
                world.setBlockState(new BlockPos(x, top - 1, z), Blocks.STONE.getDefaultState(), 3);
            }
        }
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Fisher"));
        player.setPosition(648.5D, top, 328.5D);
        world.spawnEntity(player);
        EffectInstance fish = new EffectInstance(AbstractVehicle.BREEDING_ITEM, 64);
        player.inventory.mainInventory[player.inventory.slot] = fish;
        PlayerNetworkHandler handler = handler(player, null);
        Creeper ocelot = new Creeper(world);
        ocelot.setPosition(654.5D, top, 328.5D);
        world.spawnEntity(ocelot);
        for (int t = 0; t < 60; ++t) {
            ocelot.tick();
        }
        double came = ocelot.getDistanceToEntity(player);
        for (int click = 0; click < 40 && !ocelot.isTamed(); ++click) {
            handler.visit(new VelocityData(ocelot, VelocityType.INTERACT));
            handler.getServer().pendingTasks.poll().run();
            for (int t = 0; t < 5; ++t) {
                ocelot.tick();
            }
        }
        boolean owned = ocelot.isTamed() && ocelot.isOwnedBy(player);
        world.removeEntity(ocelot);
        world.removeEntity(player);
        assertTrue("it stayed " + came + " away", came < 4.0D);
        assertTrue("tamed by " + (64 - fish.count) + " fish, owned by its player", owned);
    }

    /** A tamed cat given a name of its own is shown by that name (it was shown by its owner's id). */
    @Test(timeout = 120000)
    public void aNamedTameCatIsShownByItsName() {
        Creeper cat = new Creeper(server.levels[0]);
        cat.setTamed(true);
        cat.setOwnerId(java.util.UUID.randomUUID().toString());
        cat.setCustomName("Tom");
        assertEquals("Tom", cat.getEntityName());
    }

    /** Killed zombies drop rotten flesh, the babies too, and each counts as a kill in the killer's statistics. */
    @Test(timeout = 120000)
    public void killedZombiesDropRottenFlesh() {
        Level3 world = server.levels[0];
        count(world, 21, 21, Blocks.STONE);
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Slayer"));
        for (int i = 0; i < 10; ++i) {
            Witch zombie = new Witch(world);
            zombie.setFlashing(true);
            zombie.setPosition(341.5D, 120.0D, 341.5D);
            world.spawnEntity(zombie);
            zombie.attackEntityFrom(ItemConfig.fromHolder(player), 100.0F);
        }
        int flesh = 0;
        for (Entity3 item : world.getEntitiesOfClass(Entity3.class, new AxisAlignedBB(336, 110, 336, 346, 130, 346))) {
            flesh += item.stack.getItem() == Items.ROTTEN_FLESH ? item.stack.count : 0;
            world.removeEntity(item);
        }
        assertTrue("no rotten flesh", flesh > 0);
        // each kill counts in the killer's statistics
        assertEquals(10, (int) player.stats.get(EntryRegistry.leverEntry));
    }

    /** A zombie steered as its chase steers it (speed 1) walks about 2.3 blocks a second on the ground, half a player's walk. */
    @Test(timeout = 120000)
    public void aChasingZombieWalksAtItsOwnPace() {
        Level3 world = server.levels[0];
        count(world, 24, -40, Blocks.STONE);
        for (int x = 376; x <= 405; ++x) {
            world.setBlockState(new BlockPos(x, 99, -632), Blocks.STONE.getDefaultState(), 3);
        }
        long time = world.worldTime;
        world.worldTime = 18000L;
        Witch zombie = new Witch(world);
        zombie.setPosition(377.5D, 100.0D, -631.5D);
        zombie.idleTime = 100;
        world.spawnEntity(zombie);
        double from = 0.0D;
        for (int t = 0; t < 40; ++t) {
            from = t == 10 ? zombie.posX : from;
            zombie.getMoveHelper().moveTo(410.5D, 100.0D, -631.5D, 1.0D);
            world.tick();
        }
        world.removeEntity(zombie);
        world.worldTime = time;
        double pace = (zombie.posX - from) / 30.0D * 20.0D;
        assertTrue("blocks a second: " + pace, pace > 2.1D && pace < 2.5D);
    }

    /** A golden apple used on a weakened zombie villager is eaten and starts its cure; at the cure's end a villager stands in its place. */
    @Test(timeout = 120000)
    public void aGoldenAppleCuresAWeakenedZombieVillager() {
        Level3 world = server.levels[0];
        count(world, 17, 46, Blocks.STONE);
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Healer"));
        player.setPosition(280.5D, 120.0D, 744.5D);
        world.spawnEntity(player);
        Witch zombie = new Witch(world);
        zombie.setWarningSprite(true);
        zombie.setPosition(281.5D, 120.0D, 744.5D);
        world.spawnEntity(zombie);
        zombie.addEffect(new PotionEffect(Potion.weakness.id, 600, 0));
        EffectInstance apple = new EffectInstance(Items.GOLDEN_APPLE, 2);
        player.inventory.mainInventory[player.inventory.slot] = apple;
        PlayerNetworkHandler handler = handler(player, null);
        handler.visit(new VelocityData(zombie, VelocityType.INTERACT));
        handler.getServer().pendingTasks.poll().run();
        assertEquals("one apple eaten", 1, apple.count);
        assertTrue("its cure began", zombie.isInCombat() && zombie.potionCooldown > 0);
        zombie.potionCooldown = 1;
        zombie.updateAITasks();
        assertTrue("a villager stands in its place", zombie.isDead && world.getEntitiesOfClass(ResolvedEntry.class, zombie.getBoundingBox().inflate(1.0D, 1.0D, 1.0D)).size() == 1);
        world.getEntitiesOfClass(ResolvedEntry.class, zombie.getBoundingBox().inflate(1.0D, 1.0D, 1.0D)).forEach(world::removeEntity);
        world.removeEntity(player);
    }

    /** Golems go for monsters: a snow golem and an iron golem beside a zombie take it as their target unstruck. */
    @Test(timeout = 120000)
    public void golemsGoForMonsters() {
        Level3 world = server.levels[0];
        count(world, 17, 48, Blocks.STONE);
        AnimatedEntity[] mobs = {new PassiveCreature(world), new Witch(world), new WanderingCreature(world)};
        // the zombie stays though a player elsewhere is far from it
        mobs[1].persistent = true;
        for (int i = 0; i < 3; ++i) {
            mobs[i].setPosition(280.5D + i * 3, 120.0D, 776.5D);
            world.spawnEntity(mobs[i]);
        }
        java.util.Set<AnimatedEntity> hunters = new java.util.HashSet<>();
        for (int t = 0; t < 100; ++t) {
            for (AnimatedEntity mob : mobs) {
                mob.tick();
            }
            for (int i = 0; i < 3; i += 2) {
                if (mobs[i].getAttackTarget() == mobs[1]) {
                    hunters.add(mobs[i]);
                }
            }
        }
        for (AnimatedEntity mob : mobs) {
            world.removeEntity(mob);
        }
        assertEquals("the golems that went for the zombie", 2, hunters.size());
    }

    /** An enderman of 40 health turns on the player who looks at it, screaming; with mobGriefing it picks up the dirt round it; in water it is hurt and teleports away. */
    @Test(timeout = 120000)
    public void anEndermanTurnsOnItsStarerTakesBlocksAndFleesWater() {
        Level3 world = server.levels[0];
        count(world, -63, 62, Blocks.STONE);
        int top = 110;
        // far from the other tests' players: a floor round it as far as it teleports and a pit of dirt, all taken away at the end
        java.util.function.Consumer<Block> build = block -> {
            for (int x = -1032; x <= -968; ++x) {
                for (int z = 968; z <= 1032; ++z) {
                    for (int y = top - 1; y < (Math.abs(x + 1000) <= 2 && Math.abs(z - 1000) <= 2 ? top + 2 : top); ++y) {
                        world.setBlockState(new BlockPos(x, y, z), (y == top - 1 || block == Blocks.AIR ? block : x == -1000 && z == 1000 ? Blocks.AIR : Blocks.DIRT).getDefaultState(), 2);
                    }
                }
            }
        };
        build.accept(Blocks.STONE);
        long time = world.worldTime;
        world.worldTime = 18000L;
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Starer"));
        player.setPosition(-999.5D, top, 990.5D);
        world.spawnEntity(player);
        SpecialEntity enderman = new SpecialEntity(world);
        enderman.setPosition(-999.5D, top, 1000.5D);
        world.spawnEntity(enderman);
        float health = enderman.getHealth();
        player.rotationPitch = (float) -Math.toDegrees(Math.atan2(enderman.getEyeHeight() - player.getEyeHeight(), 10.0D));
        boolean screamed = false, carried = false;
        for (int t = 0; t < 200; ++t) {
            enderman.tick();
            screamed |= enderman.getAttackTarget() == player && enderman.isSpreading();
            carried |= enderman.getBlockState().getBlock() == Blocks.DIRT;
        }
        world.setBlockState(new BlockPos(enderman), Blocks.WATER.getDefaultState(), 3);
        boolean teleported = false;
        for (int t = 0; t < 20; ++t) {
            double x = enderman.posX, y = enderman.posY, z = enderman.posZ;
            enderman.tick();
            // a step or a swim moves it well under a block in a tick, a teleport a block or more (it may land beside the pit)
            teleported |= Math.abs(enderman.posX - x) + Math.abs(enderman.posY - y) + Math.abs(enderman.posZ - z) > 0.9D;
        }
        world.removeEntity(enderman);
        world.removeEntity(player);
        world.worldTime = time;
        build.accept(Blocks.AIR);
        assertEquals(40.0F, health, 0.0F);
        assertTrue("it turned on the player, screaming", screamed);
        assertTrue("it took up dirt", carried);
        assertTrue("water hurt it and it teleported away", enderman.getHealth() < 40.0F && teleported);
    }

    /** Zombie pigmen leave a player be until one is hit; then it and the pigmen near it go for the one who hit it. */
    @Test(timeout = 120000)
    public void zombiePigmenAreCalmUntilOneIsHit() {
        Level3 world = server.levels[0];
        count(world, 17, 44, Blocks.STONE);
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Passer"));
        player.setPosition(280.5D, world.getTopY(new BlockPos(280, 0, 712)), 712.5D);
        world.spawnEntity(player);
        ConvertedMob[] pigmen = new ConvertedMob[2];
        for (int i = 0; i < 2; ++i) {
            pigmen[i] = new ConvertedMob(world);
            pigmen[i].setPosition(285.5D + i, world.getTopY(new BlockPos(285 + i, 0, 712)), 712.5D);
            world.spawnEntity(pigmen[i]);
        }
        for (int t = 0; t < 40; ++t) {
            world.tick();
        }
        boolean calm = pigmen[0].getAttackTarget() == null && pigmen[1].getAttackTarget() == null;
        pigmen[0].attackEntityFrom(ItemConfig.fromHolder(player), 1.0F);
        for (int t = 0; t < 5; ++t) {
            world.tick();
        }
        boolean angry = pigmen[0].getAttackTarget() == player && pigmen[1].getAttackTarget() == player;
        world.removeEntity(pigmen[0]);
        world.removeEntity(pigmen[1]);
        world.removeEntity(player);
        assertTrue("they went for the player unhit", calm);
        assertTrue("the hit one and its neighbour go for the player", angry);
    }

    /** A tamed wolf's kill counts as a player's: the skeleton it kills leaves a monster's experience orbs. */
    @Test(timeout = 120000)
    public void aTamedWolfsKillLeavesExperience() {
        Level3 world = server.levels[0];
        count(world, 18, 44, Blocks.STONE);
        int top = world.getTopY(new BlockPos(292, 0, 712));
        ChargingEntity wolf = new ChargingEntity(world);
        wolf.setPosition(291.5D, top, 712.5D);
        wolf.setHidden(true);
        WanderingEntity4 skeleton = new WanderingEntity4(world);
        skeleton.setPosition(292.5D, top, 712.5D);
        world.spawnEntity(skeleton);
        skeleton.setHealth(1.0F);
        wolf.attackEntityAsMob(skeleton);
        for (int t = 0; t < 20; ++t) {
            skeleton.updateDying();
        }
        assertTrue("it died", skeleton.isDead);
        assertTrue("its experience dropped", !world.getEntitiesOfClass(Drifter.class, new AxisAlignedBB(290, top - 2, 710, 295, top + 3, 715)).isEmpty());
    }

    /** A pig summoned with NoAI stays where it is, a player beside it, and is saved with the switch. */
    @Test(timeout = 120000)
    public void aPigSummonedWithNoAIStaysWhereItIs() {
        Level3 world = server.levels[0];
        count(world, 18, 44, Blocks.STONE);
        int top = world.getTopY(new BlockPos(300, 0, 712));
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Watcher"));
        player.setPosition(300.5D, top, 709.5D);
        world.spawnEntity(player);
        int before = world.entities.size();
        assertEquals(1, server.getCommandManager().executeCommand(sender(world), "/summon Pig 300.5 " + top + " 712.5 {NoAI:1b}"));
        AnimatedEntity pig = (AnimatedEntity) world.entities.get(before);
        for (int t = 0; t < 600; ++t) {
            pig.tick();
        }
        world.removeEntity(pig);
        world.removeEntity(player);
        assertEquals("it stayed", 0.0D, Math.abs(pig.posX - 300.5D) + Math.abs(pig.posZ - 712.5D), 0.01D);
        assertTrue("saved with it", NbtHelper.toCompound(pig).getBoolean("NoAI"));
    }

    /** A dying mob drops a piece whose drop chance is above 1 whoever killed it (a zombie's helmet, as it was put on), one of a lower chance only after a player's blow (a skeleton's bow, worn by then). */
    @Test(timeout = 120000)
    public void aMobDropsItsHandAndArmourByTheirChances() {
        Level3 world = server.levels[0];
        count(world, 27, 44, Blocks.STONE);
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Hunter"));
        AnimatedEntity[] mobs = {new Witch(world), new WanderingEntity4(world), new WanderingEntity4(world)};
        mobs[0].push(4, new EffectInstance(Items.IRON_HELMET));
        mobs[0].dropChances[4] = 2.0F;
        EffectInstance[] drops = new EffectInstance[mobs.length];
        for (int i = 0; i < mobs.length; ++i) {
            if (i > 0) {
                mobs[i].push(0, new EffectInstance(Items.BOW));
                mobs[i].dropChances[0] = 1.0F;
            }
            mobs[i].setPosition(434.5D + i * 4, 120.0D, 706.5D);
            world.spawnEntity(mobs[i]);
            mobs[i].attackEntityFrom(i == 2 ? ItemConfig.fromHolder(player) : ItemConfig.defaultConfig, 100.0F);
            for (Entity3 item : world.getEntitiesOfClass(Entity3.class, new AxisAlignedBB(432, 110, 704, 448, 130, 720))) {
                drops[i] = item.stack.getItem() == Items.IRON_HELMET || item.stack.getItem() == Items.BOW ? item.stack : drops[i];
                world.removeEntity(item);
            }
            world.removeEntity(mobs[i]);
        }
        assertTrue("the helmet drops as it was", drops[0] != null && drops[0].getDamage() == 0);
        assertTrue("no bow without a player's blow", drops[1] == null);
        assertTrue("the bow drops worn after a player's blow", drops[2] != null && drops[2].getItem() == Items.BOW && drops[2].getDamage() > 0);
    }

    /** A powered dispenser puts its helmet on the one before it: a skeleton summoned with CanPickUpLoot (which its save keeps) and a player, in its armour. */
    @Test(timeout = 120000)
    public void aDispenserPutsAHelmetOnTheOneBeforeIt() {
        Level3 world = server.levels[0];
        count(world, 27, 44, Blocks.STONE);
        int top = world.getTopY(new BlockPos(436, 0, 714));
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Wearer"));
        player.setPosition(442.5D, top, 714.5D);
        world.spawnEntity(player);
        assertEquals(1, server.getCommandManager().executeCommand(sender(world), "/summon Skeleton 436.5 " + top + " 714.5 {NoAI:1b,CanPickUpLoot:1b}"));
        WanderingEntity4 skeleton = world.getEntitiesOfClass(WanderingEntity4.class, new AxisAlignedBB(436, top, 714, 437, top + 1, 715)).get(0);
        for (int x : new int[] {436, 442}) {
            BlockPos pos = new BlockPos(x, top, 713);
            world.setBlockState(pos, Blocks.DISPENSER.getStateFromMeta(Direction.SOUTH.ordinal()), 3);
            ((NbtInventory) world.getBlockEntity(pos)).setSlot(0, new EffectInstance(Items.IRON_HELMET));
            world.setBlockState(pos.north(), Blocks.REDSTONE_BLOCK.getDefaultState(), 3);
        }
        for (int t = 0; t < 5; ++t) {
            world.tick();
        }
        world.removeEntity(player);
        world.removeEntity(skeleton);
        assertTrue("the skeleton wears it", skeleton.getEquipment(4) != null && skeleton.getEquipment(4).getItem() == Items.IRON_HELMET);
        assertTrue("its save keeps CanPickUpLoot", NbtHelper.toCompound(skeleton).getBoolean("CanPickUpLoot"));
        assertTrue("the player wears it", player.inventory.armorInventory[3] != null && player.inventory.armorInventory[3].getItem() == Items.IRON_HELMET);
    }

    /** A summoned ghast floats (its wander aims within 16 blocks of it) and shoots a fireball (from before it) at a player in sight, which the player's blow sends back; it dies of its wounds. */
    @Test(timeout = 120000)
    public void aGhastShootsAFireballThatABlowSendsBack() {
        Level3 world = server.levels[0];
        count(world, 30, 46, Blocks.STONE);
        int top = world.getTopY(new BlockPos(480, 0, 740));
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Shot"));
        player.setPosition(480.5D, top, 740.5D);
        world.spawnEntity(player);
        assertEquals(1, server.getCommandManager().executeCommand(sender(world), "/summon Ghast 480.5 " + (top + 1) + " 755.5"));
        Creature2 ghast = world.getEntitiesOfClass(Creature2.class, new AxisAlignedBB(470, top - 5, 745, 490, top + 10, 765)).get(0);
        LivingEntityRenderer fireball = null;
        for (int t = 0; t < 400 && fireball == null; ++t) {
            player.setPosition(480.5D, top, 740.5D);
            world.tickEntities();
            assertTrue("it wanders within 16 blocks", !ghast.getMoveHelper().isUpdating() || Math.abs(ghast.getMoveHelper().targetY - ghast.posY) < 17.0D);
            fireball = (LivingEntityRenderer) world.entities.stream().filter(entity -> entity instanceof LivingEntityRenderer).findFirst().orElse(null);
        }
        world.removeEntity(player);
        assertTrue("it shoots at the player from 4 blocks before it", fireball != null && fireball.accelZ < 0.0D && fireball.getDistanceSq(ghast.posX, ghast.posY, ghast.posZ) > 9.0D);
        player.attackTargetEntityWithCurrentItem(fireball);
        assertTrue("struck, it flies back", fireball.accelZ > 0.0D);
        ghast.attackEntityFrom(ItemConfig.defaultConfig, 20.0F);
        assertTrue("it dies", ghast.isDead());
    }

    /** Four soul sand in a T on the ground at x..x+2 (the foot under x+1), with a wither skeleton skull on its first two arms. */
    static BlockPos witherShape(Level3 world, int x, int z) {
        BlockPos base = new BlockPos(x, world.getTopY(new BlockPos(x, 0, z)), z);
        world.setBlockState(base.add(1, 0, 0), Blocks.SOUL_SAND.getDefaultState(), 3);
        for (int i = 0; i < 3; ++i) {
            world.setBlockState(base.add(i, 1, 0), Blocks.SOUL_SAND.getDefaultState(), 3);
        }
        for (int i = 0; i < 2; ++i) {
            world.setBlockState(base.add(i, 2, 0), Blocks.SKULL.getDefaultState(), 3);
            ((SkullEntry) world.getBlockEntity(base.add(i, 2, 0))).setOwner(1);
        }
        return base;
    }

    /** The last wither skeleton skull placed by hand on the shape makes the wither (the blocks gone), which grows for its birth time (220 ticks) unhurt, then blows up round itself. */
    @Test(timeout = 120000)
    public void aSkullPlacedByHandOnTheShapeMakesTheWither() {
        Level3 world = server.levels[0];
        count(world, 35, 46, Blocks.STONE);
        BlockPos base = witherShape(world, 560, 740);
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Builder"));
        EffectInstance skull = new EffectInstance(Items.SKULL, 1, 1);
        assertTrue(skull.getItem().useOnBlock(skull, player, world, base.add(2, 1, 0), Direction.UP, 0.5F, 1.0F, 0.5F));
        EntityState3 wither = world.getEntitiesOfClass(EntityState3.class, new AxisAlignedBB(555, base.getY() - 3, 735, 566, base.getY() + 6, 746)).get(0);
        assertTrue("the shape is gone", world.getBlockState(base.add(1, 1, 0)).getBlock() == Blocks.AIR && skull.count == 0);
        assertTrue("it is born unhurt", wither.getAge() == 220 && !wither.attackEntityFrom(ItemConfig.fromHolder(player), 10.0F));
        for (int t = 0; t < 220; ++t) {
            world.tickEntities();
        }
        world.removeEntity(wither);
        assertTrue("grown, it blew up the ground", wither.getAge() == 0 && world.getBlockState(base.add(1, -1, 0)).getBlock() == Blocks.AIR);
    }

    /** A dispenser over the shape's last arm fires a wither skeleton skull onto it: the wither is made. */
    @Test(timeout = 120000)
    public void aDispensedSkullOnTheShapeMakesTheWither() {
        Level3 world = server.levels[0];
        count(world, 36, 46, Blocks.STONE);
        BlockPos base = witherShape(world, 580, 740);
        world.setBlockState(base.add(2, 3, 0), Blocks.DISPENSER.getStateFromMeta(Direction.DOWN.ordinal()), 3);
        ((NbtInventory) world.getBlockEntity(base.add(2, 3, 0))).setSlot(0, new EffectInstance(Items.SKULL, 1, 1));
        world.setBlockState(base.add(2, 4, 0), Blocks.REDSTONE_BLOCK.getDefaultState(), 3);
        for (int t = 0; t < 5; ++t) {
            world.tick();
        }
        java.util.List<EntityState3> withers = world.getEntitiesOfClass(EntityState3.class, new AxisAlignedBB(575, base.getY() - 3, 735, 586, base.getY() + 6, 746));
        withers.forEach(world::removeEntity);
        assertEquals(1, withers.size());
    }

    /** A grown wither flies up to a player and shoots a skull at it; it drops a nether star when it dies. */
    @Test(timeout = 120000)
    public void aWitherFliesShootsAndDropsANetherStar() {
        Level3 world = server.levels[0];
        count(world, 37, 48, Blocks.STONE);
        int top = world.getTopY(new BlockPos(600, 0, 785));
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Target"));
        world.spawnEntity(player);
        assertEquals(1, server.getCommandManager().executeCommand(sender(world), "/summon WitherBoss 600.5 " + top + " 785.5"));
        EntityState3 wither = world.getEntitiesOfClass(EntityState3.class, new AxisAlignedBB(595, top - 3, 780, 606, top + 6, 791)).get(0);
        PassiveMobEntity skull = null;
        double highest = 0.0D;
        for (int t = 0; t < 300 && (skull == null || highest <= 3.0D); ++t) {
            player.setPosition(600.5D, top, 770.5D);
            world.tickEntities();
            highest = Math.max(highest, wither.posY - top);
            skull = skull != null ? skull : (PassiveMobEntity) world.entities.stream().filter(entity -> entity instanceof PassiveMobEntity).findFirst().orElse(null);
        }
        world.removeEntity(player);
        assertTrue("it flies and shoots", highest > 3.0D && skull != null && skull.animated == wither);
        wither.attackEntityFrom(ItemConfig.fromHolder(player), 1000.0F);
        assertEquals(1, world.getEntitiesOfClass(Entity3.class, wither.getBoundingBox().expand(3, 3, 3)).stream().filter(item -> item.stack.getItem() == Items.NETHER_STAR).count());
    }

    /** The wither never despawns: with the nearest player 200 blocks off it stays. */
    @Test(timeout = 120000)
    public void theWitherDoesNotDespawnFarFromPlayers() {
        Level3 world = server.levels[0];
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Away"));
        player.setPosition(-3000.5D, 100.0D, 3000.5D);
        world.spawnEntity(player);
        EntityState3 wither = new EntityState3(world);
        wither.setPosition(-3200.5D, 100.0D, 3000.5D);
        wither.despawnWhenFar();
        world.removeEntity(player);
        assertTrue("it stayed", !wither.isDead);
    }

    /** A blaze near a survival player targets it and shoots a fireball at it. */
    @Test(timeout = 120000)
    public void aBlazeShootsAtANearbyPlayer() {
        Level3 world = server.levels[0];
        count(world, 38, 50, Blocks.STONE);
        int top = world.getTopY(new BlockPos(610, 0, 805));
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Warm"));
        world.spawnEntity(player);
        BatEntity blaze = new BatEntity(world);
        blaze.setPosition(616.5D, top, 805.5D);
        world.spawnEntity(blaze);
        ProfileRef fireball = null;
        for (int t = 0; t < 300 && fireball == null; ++t) {
            player.setPosition(610.5D, top, 805.5D);
            world.tickEntities();
            fireball = (ProfileRef) world.entities.stream().filter(entity -> entity instanceof ProfileRef shot && shot.animated == blaze).findFirst().orElse(null);
        }
        boolean atThePlayer = blaze.getTarget() == player;
        world.removeEntity(player);
        world.removeEntity(blaze);
        assertTrue("it shot at the player", atThePlayer && fireball != null);
    }

    /** A mob's hand and armour are saved with it: a summoned skeleton read back from its chunk's region file keeps its bow and shoots (it may first finish a wander, so it is given time until its first arrow); a zombie wears the helmet its summon tag gives, and keeps it. */
    @Test(timeout = 120000)
    public void aMobKeepsItsEquipmentInTheSave() {
        Level3 world = server.levels[0];
        count(world, 22, 44, Blocks.STONE);
        int top = world.getTopY(new BlockPos(360, 0, 712));
        MessageRouter commands = server.getCommandManager();
        assertEquals(1, commands.executeCommand(sender(world), "/summon Skeleton 360.5 " + top + " 712.5"));
        assertEquals(1, commands.executeCommand(sender(world), "/summon Zombie 356.5 " + top + " 706.5 {NoAI:1b,Equipment:[{},{},{},{},{id:\"minecraft:diamond_helmet\",Count:1b}]}"));
        // as on opening the world again: the chunk's entities leave the world, and come back from its region file
        world.saveChunks();
        for (Entity2 entity : world.getEntitiesOfClass(AnimatedEntity.class, new AxisAlignedBB(352, 0, 704, 368, 256, 720))) {
            world.removeEntity(entity);
        }
        world.chunkStore.request(world, 22, 44);
        WanderingEntity4 skeleton = world.getEntitiesOfClass(WanderingEntity4.class, new AxisAlignedBB(360, top, 712, 361, top + 1, 713)).get(0);
        Witch zombie = world.getEntitiesOfClass(Witch.class, new AxisAlignedBB(356, top, 706, 357, top + 1, 707)).get(0);
        assertNotNull("no bow read back", skeleton.getHeldItem());
        assertSame(Items.BOW, skeleton.getHeldItem().getItem());
        assertTrue("empty slots read as empty", zombie.getHeldItem() == null && zombie.getEquipment(3) == null);
        assertNotNull("no helmet", zombie.getEquipment(4));
        assertSame(Items.DIAMOND_HELMET, zombie.getEquipment(4).getItem());
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Archery"));
        player.setPosition(360.5D, top, 704.5D);
        world.spawnEntity(player);
        long time = world.worldTime;
        world.worldTime = 18000L;
        java.util.List<Entity2> arrows = java.util.List.of();
        for (int t = 0; t < 1200 && arrows.isEmpty(); ++t) {
            skeleton.tick();
            arrows = world.entities.stream().filter(entity -> entity instanceof Projectile3 arrow && arrow.owner == skeleton).toList();
        }
        arrows.forEach(world::removeEntity);
        world.worldTime = time;
        world.removeEntity(player);
        world.removeEntity(skeleton);
        world.removeEntity(zombie);
        assertTrue("no arrow", !arrows.isEmpty());
    }

    /** The client's world computes its biomes on the client thread while the server's generate on the server thread: each gets the biomes of its seed (one array pool for both handed each the other's values). */
    @Test(timeout = 120000)
    public void twoThreadsComputeTheirOwnBiomes() throws Exception {
        TileGrid4 clientBiomes = new TileGrid4(server.levels[0]), serverBiomes = new TileGrid4(server.levels[0]);
        Biome[][] drawn = new Biome[300][], generated = new Biome[300][];
        Thread client = new Thread(() -> {
            for (int c = 0; c < 300; ++c) {
                drawn[c] = clientBiomes.loadTilesInto(null, c * 16, 4000, 16, 16, false);
            }
        });
        client.start();
        for (int c = 0; c < 300; ++c) {
            generated[c] = serverBiomes.loadTilesInto(null, c * 16, -4000, 16, 16, false);
        }
        client.join();
        int wrong = 0;
        for (int c = 0; c < 300; ++c) {
            // the same columns again, with no other thread at work
            Biome[] drawnAlone = serverBiomes.loadTilesInto(null, c * 16, 4000, 16, 16, false), generatedAlone = serverBiomes.loadTilesInto(null, c * 16, -4000, 16, 16, false);
            for (int i = 0; i < 256; ++i) {
                wrong += (drawn[c][i] != drawnAlone[i] ? 1 : 0) + (generated[c][i] != generatedAlone[i] ? 1 : 0);
            }
        }
        assertEquals("columns with another thread's biome", 0, wrong);
    }

    /** The biome-choice layer keeps the sea and picks each climate's biomes: oceans and deep oceans, deserts and savannas, ice plains and cold taiga, and no mushroom island in some 2000 blocks a side. */
    @Test(timeout = 120000)
    public void theSeaStaysAndEachClimateGetsItsBiomes() {
        // the generators' quarter-scale grid, 512 cells (2048 blocks) a side, around (4096, -4096)
        java.util.List<Biome> grid = java.util.Arrays.asList(new TileGrid4(server.levels[0]).loadTilesChecked(null, 768, -1280, 512, 512));
        for (Biome kind : new Biome[] {Biome.OCEAN, Biome.DEEP_OCEAN, Biome.DESERT, Biome.SAVANNA, Biome.ICE_PLAINS, Biome.COLD_TAIGA}) {
            assertTrue(kind.biomeName, grid.contains(kind));
        }
        assertTrue("mushroom island", !grid.contains(Biome.MUSHROOM_ISLAND));
    }

    /** A desert temple is built with its four chests, one a side (their flags were read by the full index, and west's ended the server). */
    @Test(timeout = 120000)
    public void aDesertTempleGetsItsFourChests() {
        // chunk (-41, 202) starts a desert temple
        assertEquals(4, count(server.levels[0], -41, 202, Blocks.CHEST));
    }

    /** The desert temple's chests hold each rolled count as one stack (bones 4-6 in one slot), not as single items. */
    @Test(timeout = 120000)
    public void aDesertTemplesLootLiesInStacks() {
        Level3 world = server.levels[0];
        count(world, -41, 202, Blocks.CHEST);
        int most = 0;
        for (BlockPos pos : BlockPos.allInBox(new BlockPos(-41 * 16, 0, 202 * 16), new BlockPos(-41 * 16 + 15, 127, 202 * 16 + 15))) {
            if (world.getBlockEntity(pos) instanceof WidgetOwner chest) {
                for (EffectInstance stack : chest.stacks) {
                    most = Math.max(most, stack == null ? 0 : stack.count);
                }
            }
        }
        assertTrue("the largest stack: " + most, most > 1);
    }

    /** After a chunk's decoration the cold shows as the weather leaves it: a frozen river's still water on top is ice, the cold land takes snow. */
    @Test(timeout = 120000)
    public void aFrozenRiverFreezesAndColdLandTakesSnow() {
        // chunk (-296, -242) is frozen river through cold land
        assertTrue("no ice", count(server.levels[0], -296, -242, Blocks.ICE) > 0);
        assertTrue("no snow", count(server.levels[0], -296, -242, Blocks.SNOW_LAYER) > 0);
    }

    /** The ice under the open sky stays in its random ticks (it melts by a torch's light, not by daylight). */
    @Test(timeout = 120000)
    public void iceUnderTheSkyStaysInTheDay() {
        Level3 world = server.levels[0];
        count(world, -296, -242, Blocks.ICE);
        BlockPos ice = new BlockPos(-296 * 16, 62, -242 * 16);
        for (int i = 0; world.getBlockState(ice).getBlock() != Blocks.ICE || world.getTopY(ice) != 63; ++i) {
            ice = new BlockPos(-296 * 16 + i % 16, 62, -242 * 16 + i / 16);
        }
        world.getBlockState(ice).getBlock().randomTick(world, ice, world.getBlockState(ice), new java.util.Random());
        assertSame(Blocks.ICE, world.getBlockState(ice).getBlock());
    }

    /** The plants of one kind in a generated chunk (heights 1-127) that stand on none of the given grounds. */
    static int offGround(Level3 world, int chunkX, int chunkZ, Block plant, Block... grounds) {
        count(world, chunkX, chunkZ, plant);
        int n = 0;
        for (int i = 0; i < 16 * 16 * 127; ++i) {
            BlockPos pos = new BlockPos(chunkX * 16 + i % 16, i / 256 + 1, chunkZ * 16 + i / 16 % 16);
            n += world.getBlockState(pos).getBlock() == plant && !java.util.Arrays.asList(grounds).contains(world.getBlockState(pos.down()).getBlock()) ? 1 : 0;
        }
        return n;
    }

    /** A swamp's lilies are made on still water only (made in the air, they fell as loose items). */
    @Test(timeout = 120000)
    public void theSwampsLiliesAreMadeOnWater() {
        Level3 world = server.levels[0];
        assertTrue("no lily", count(world, -5, 63, Blocks.WATERLILY) > 0);
        assertEquals("lilies off the water", 0, offGround(world, -5, 63, Blocks.WATERLILY, Blocks.WATER));
    }

    /** A flower is made only in the air on grass or dirt, never in the ground under another flower. */
    @Test(timeout = 120000)
    public void flowersStandOnTheirGround() {
        Level3 world = server.levels[0];
        // chunk (-5, 65) had an orchid on an orchid
        assertEquals(0, offGround(world, -5, 65, Blocks.RED_FLOWER, Blocks.GRASS, Blocks.DIRT) + offGround(world, -5, 65, Blocks.YELLOW_FLOWER, Blocks.GRASS, Blocks.DIRT));
    }

    /** At night a slime may spawn on a swamp's surface (heights 50 to 70), outside the slime chunks' depths. */
    @Test(timeout = 120000)
    public void slimesSpawnOnTheSwampAtNight() {
        Level3 world = server.levels[0];
        // chunk (-5, 63) is swamp through and through
        count(world, -5, 63, Blocks.STONE);
        world.worldTime = 18000L;
        world.tick();
        int spawns = 0;
        for (int i = 0; i < 256; ++i) {
            ChickenEntity slime = new ChickenEntity(world);
            BlockPos column = new BlockPos(-80 + i % 16, 0, 1008 + i / 16);
            slime.setPosition(column.getX() + 0.5D, world.getTopY(column), column.getZ() + 0.5D);
            spawns += slime.posY > 50.0D && slime.posY < 70.0D && slime.isTargetValid() ? 1 : 0;
        }
        assertTrue("no slime on the swamp", spawns > 0);
    }

    /** A block's scheduled tick (flowing water's) goes with its chunk: let go, the world holds it no more; read back, it runs and the water flows. */
    @Test(timeout = 120000)
    public void scheduledTicksAreSavedWithTheirChunk() {
        Level3 world = server.levels[0];
        count(world, 44, 44, Blocks.STONE);
        BlockPos pos = new BlockPos(712, 120, 712);
        world.setBlockState(pos.down(), Blocks.STONE.getDefaultState(), 3);
        world.setBlockState(pos, Blocks.FLOWING_WATER.getDefaultState(), 3);
        world.unloadChunk(44, 44);
        assertTrue(!world.isNeighborUpdating(pos, Blocks.FLOWING_WATER));
        world.loadChunk(44, 44);
        for (int tick = 0; tick < 10; ++tick) {
            world.tick();
        }
        assertSame(Blocks.FLOWING_WATER, world.getBlockState(pos.east()).getBlock());
    }

    /** A chunk saved undecorated at the edge of one session's land is decorated in a later one, once its plus-side neighbours come (its ores), and its save keeps that it is: read back in a third, it is not decorated again. */
    @Test(timeout = 120000)
    public void aChunkReadBackUndecoratedIsDecoratedOnce() {
        Level3 world = server.levels[0];
        long key = Level3.chunkKey(-377, 611);
        world.loadChunk(-377, 611);
        // as on opening the world again: the chunk is let go, and only its save knows it
        world.unloadChunk(-377, 611);
        world.generatedChunks.remove(key);
        int ores = count(world, -377, 611, Blocks.COAL_ORE);
        assertTrue("no ores", ores > 0);
        world.unloadChunk(-377, 611);
        world.generatedChunks.remove(key);
        world.populatedChunks.remove(key);
        assertEquals("decorated again", ores, count(world, -377, 611, Blocks.COAL_ORE));
    }

    /** A blast pushes the player once: the push goes to its client, and a later hurt with no knock of its own (poison's) sends it no push. */
    @Test(timeout = 120000)
    public void aBlastPushesThePlayerOnce() {
        Level3 world = server.levels[0];
        count(world, 52, 52, Blocks.STONE);
        int top = world.getTopY(new BlockPos(840, 0, 840));
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Blasted"));
        player.setPosition(840.5D, top, 840.5D);
        world.spawnEntity(player);
        java.util.List<Codec> sent = new java.util.ArrayList<>();
        PlayerNetworkHandler handler = handler(player, sent);
        player.setConnection(handler);
        world.createExplosion(null, 840.5D, top, 843.5D, 2.0F, false);
        for (int t = 0; t < 20; ++t) {
            world.entityTracker.updateAllTrackers();
            handler.update();
        }
        assertTrue("the blast's push was sent", sent.stream().anyMatch(packet -> packet instanceof VelocityPacket2 v && v.packetId == player.getEntityId() && v.motionZ < 0));
        sent.clear();
        player.damage(ItemConfig.magic, 1.0F);
        world.entityTracker.updateAllTrackers();
        world.entityTracker.updateAllTrackers();
        assertTrue("a hurt with no knock sent the old push", sent.stream().noneMatch(packet -> packet instanceof VelocityPacket2 v && v.packetId == player.getEntityId() && (v.motionX != 0 || v.motionY != 0 || v.motionZ != 0)));
        world.removeEntity(player);
    }

    /** A hurt lands on the kind's own hurt step: a struck cow is no longer in love, lightning burns an orb away, a player's blow leaves a wither skull on its course. */
    @Test(timeout = 120000)
    public void aHurtReachesEachKindsOwnStep() {
        Level3 world = server.levels[0];
        count(world, 54, 54, Blocks.STONE);
        int top = world.getTopY(new BlockPos(866, 0, 866));
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Hurter"));
        player.setLocationAndAngles(866.5D, top, 866.5D, 0.0F, 0.0F);
        world.spawnEntity(player);
        TaskedCreature cow = new TaskedCreature(world);
        cow.setPosition(867.5D, top, 866.5D);
        world.spawnEntity(cow);
        cow.restTicks = 600;
        player.attackTargetEntityWithCurrentItem(cow);
        assertTrue("the struck cow still in love", !cow.hasRestTicks());
        Drifter orb = new Drifter(world, 872.5D, top, 866.5D, 5);
        world.spawnEntity(orb);
        orb.onStruck(new StrikeEntity(world, 872.5D, top, 866.5D));
        assertTrue("the orb outlived the bolt", orb.isDead);
        PassiveMobEntity skull = new PassiveMobEntity(world);
        skull.setPosition(866.5D, top + 1.0D, 867.5D);
        world.spawnEntity(skull);
        player.attackTargetEntityWithCurrentItem(skull);
        assertEquals("the skull sent off by the blow", 0.0D, skull.motionZ, 0.0D);
        world.removeEntity(cow);
        world.removeEntity(skull);
        world.removeEntity(player);
    }

    /** On the server a player's tick pushes what it touches: a cart on a rail rolls off along it, a pig and a boat go from it, and the other player is pushed on its client. */
    @Test(timeout = 120000)
    public void aPlayerPushesWhatItTouches() {
        Level3 world = server.levels[0];
        count(world, 56, 56, Blocks.STONE);
        int top = world.getTopY(new BlockPos(900, 0, 900));
        world.setBlockState(new BlockPos(901, top, 900), Blocks.RAIL.getDefaultState(), 3);
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Pusher"));
        player.setPosition(900.5D, top, 900.5D);
        world.spawnEntity(player);
        PlayerNetworkHandler handler = handler(player, null);
        player.setConnection(handler);
        Animal other = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Pushed"));
        other.setPosition(900.5D, top, 901.3D);
        world.spawnEntity(other);
        java.util.List<Codec> sent = new java.util.ArrayList<>();
        other.setConnection(handler(other, sent));
        Entity2[] touched = {TypeRegistry.createByName("MinecartRideable", world), TypeRegistry.createByName("Pig", world), new PathingMob(world)};
        touched[0].setPosition(901.4D, top, 900.5D);
        touched[1].setPosition(899.6D, top, 900.5D);
        touched[2].setPosition(900.5D, top, 899.4D);
        for (Entity2 entity : touched) {
            world.spawnEntity(entity);
        }
        handler.update();
        world.entityTracker.updateAllTrackers();
        world.entityTracker.updateAllTrackers();
        assertTrue("the cart rolls on east", touched[0].motionX > 0.0D);
        assertTrue("the pig goes west", touched[1].motionX < 0.0D);
        assertTrue("the boat goes north", touched[2].motionZ < 0.0D);
        assertTrue("the other player's client is pushed south", sent.stream().anyMatch(packet -> packet instanceof VelocityPacket2 v && v.packetId == other.getEntityId() && v.motionZ > 0));
        for (Entity2 entity : touched) {
            world.removeEntity(entity);
        }
        world.removeEntity(other);
        world.removeEntity(player);
    }

    /** What touches a cart or a boat reaches it: a fast empty cart takes in the pig whose tick touches it, a cart's and a boat's tick push another of their kind. */
    @Test(timeout = 120000)
    public void aCartTakesInAPigAndCartsAndBoatsPushTheirKind() {
        Level3 world = server.levels[0];
        count(world, 57, 56, Blocks.STONE);
        int top = world.getTopY(new BlockPos(916, 0, 900));
        for (int x = 914; x <= 920; ++x) {
            world.setBlockState(new BlockPos(x, top, 900), Blocks.RAIL.getDefaultState(), 3);
        }
        Entity2 cart = TypeRegistry.createByName("MinecartRideable", world);
        cart.setPosition(915.5D, top, 900.5D);
        cart.motionX = 0.3D;
        AnimatedEntity pig = (AnimatedEntity) TypeRegistry.createByName("Pig", world);
        pig.setPosition(916.5D, top, 900.5D);
        world.spawnEntity(cart);
        world.spawnEntity(pig);
        pig.tick();
        assertSame("the pig rides the cart", cart, pig.vehicle);
        Entity2 other = TypeRegistry.createByName("MinecartRideable", world);
        other.setPosition(918.8D, top, 900.5D);
        world.spawnEntity(other);
        Entity2 empty = TypeRegistry.createByName("MinecartRideable", world);
        empty.setPosition(918.0D, top, 900.5D);
        world.spawnEntity(empty);
        empty.tick();
        assertTrue("the other cart pushed east", other.motionX > 0.0D);
        PathingMob boat = new PathingMob(world, 919.5D, top + 3, 904.5D);
        PathingMob second = new PathingMob(world, 920.7D, top + 3, 904.5D);
        world.spawnEntity(boat);
        world.spawnEntity(second);
        boat.tick();
        assertTrue("the other boat pushed east", second.motionX > 0.0D);
        for (Entity2 entity : new Entity2[] {pig, cart, other, empty, boat, second}) {
            world.removeEntity(entity);
        }
    }

    /**
     * An iron golem whose AI is off, touched by a zombie, takes it as its target (one touch in 20); the
     * zombie's fall is cleared with its place, so it stays alive and touching.
     */
    @Test(timeout = 120000)
    public void anIronGolemTurnsOnAZombieThatTouchesIt() {
        Level3 world = server.levels[0];
        count(world, 58, 56, Blocks.STONE);
        int top = world.getTopY(new BlockPos(930, 0, 900));
        WanderingCreature golem = new WanderingCreature(world);
        golem.setIndex(true);
        golem.setPosition(930.5D, top, 900.5D);
        Witch zombie = new Witch(world);
        zombie.persistent = true;
        world.spawnEntity(golem);
        world.spawnEntity(zombie);
        for (int t = 0; t < 400 && golem.getAttackTarget() != zombie; ++t) {
            zombie.setPosition(931.5D, top, 900.5D);
            zombie.fallDistance = 0.0F;
            zombie.motionY = 0.0D;
            zombie.tick();
        }
        world.removeEntity(golem);
        world.removeEntity(zombie);
        assertSame(zombie, golem.getAttackTarget());
    }

    /** A cave set off level through solid stone, or through the nether's rock, runs along at its height: nothing is carved far above where it starts. */
    @Test(timeout = 60000)
    public void aLevelCaveStaysAtItsHeight() {
        for (Block rock : new Block[] {Blocks.STONE, Blocks.NETHERRACK}) {
            BlockStorage chunk = new BlockStorage();
            for (int x = 0; x < 16; ++x) {
                for (int z = 0; z < 16; ++z) {
                    for (int y = 1; y < 250; ++y) {
                        chunk.set(x, y, z, rock.getDefaultState());
                    }
                }
            }
            if (rock == Blocks.STONE) {
                new CaveCarver().carveTunnel(1L, 0, 0, chunk, 8.0D, 40.0D, 8.0D, 2.0F, 0.0F, 0.0F, 0, 0, 1.0D);
            } else {
                new CaveGenerator3().carveSegment(1L, 0, 0, chunk, 8.0D, 40.0D, 8.0D, 2.0F, 0.0F, 0.0F, 0, 0, 1.0D);
            }
            int near = 0;
            int above = 0;
            for (int x = 0; x < 16; ++x) {
                for (int z = 0; z < 16; ++z) {
                    for (int y = 1; y < 250; ++y) {
                        if (chunk.get(x, y, z).getBlock() == Blocks.AIR) {
                            if (y > 50) {
                                ++above;
                            } else {
                                ++near;
                            }
                        }
                    }
                }
            }
            assertTrue(rock + ": carved " + near + " near its height, " + above + " far above", near > 0 && above == 0);
        }
    }

    /** A plains biome's tree picker hands out the common tree, which grows its trunk up from the grass under a crown of leaves. */
    @Test(timeout = 120000)
    public void thePlainsGrowCommonTrees() {
        growsATreeFromTheGrass(Biome.PLAINS, TreeGenerator.class, 88, 5);
    }

    /** A lake is sunk into flat ground: its water lies below the ground's top, with open air over it. */
    @Test(timeout = 120000)
    public void aLakeIsSunkIntoFlatGround() {
        Level3 world = server.levels[0];
        for (int x = 11; x <= 14; ++x) {
            for (int z = 11; z <= 14; ++z) {
                world.loadChunk(x, z);
            }
        }
        for (int x = 200; x < 216; ++x) {
            for (int z = 200; z < 216; ++z) {
                for (int y = 150; y < 170; ++y) {
                    world.setBlockState(new BlockPos(x, y, z), (y < 155 ? Blocks.STONE : Blocks.AIR).getDefaultState(), 2);
                }
            }
        }
        assertTrue(new EllipsoidOreFeature(Blocks.WATER).generate(world, new java.util.Random(3L), new BlockPos(208, 169, 208)));
        int below = 0, above = 0;
        for (int x = 200; x < 216; ++x) {
            for (int z = 200; z < 216; ++z) {
                for (int y = 150; y < 170; ++y) {
                    if (world.getBlockState(new BlockPos(x, y, z)).getBlock() == Blocks.WATER) {
                        if (y < 155) ++below; else ++above;
                    }
                }
            }
        }
        assertTrue("water below the top " + below, below > 0);
        assertEquals(0, above);
    }

    /** A village house is let down onto the ground: its floor lies at the ground's level, not six blocks above it (mend of RoomPlacer). */
    @Test(timeout = 120000)
    public void aHouseStandsOnTheGround() {
        Level3 world = server.levels[0];
        count(world, 62, 62, Blocks.STONE);
        RoomPlacer house = RoomPlacer.create(null, new java.util.ArrayList(), new java.util.Random(1L), 996, 64, 996, Facing.SOUTH, 0);
        BoundingBox all = new BoundingBox(978, 0, 978, 1018, 255, 1018);
        int ground = house.findEntranceY(world, all);
        assertTrue(house.generate(world, new java.util.Random(1L), all));
        Block floor = world.getBlockState(new BlockPos(house.offsetCoordinate(4, 2), ground, house.offsetCoordinate3(4, 2))).getBlock();
        assertTrue("the floor is " + floor, floor != Blocks.AIR && floor == house.getStateAt(world, 4, 0, 2, all).getBlock());
    }

    /** Bone meal on a brown mushroom on mycelium grows a huge one: its stem stands straight up from the ground, under its cap (mend of ShapedBlockFeature: the stem went east along the ground and the cap was laid only over solid blocks). */
    @Test(timeout = 120000)
    public void aMushroomGrowsHugeUpward() {
        Level3 world = server.levels[0];
        BlockPos pos = new BlockPos(1040, 151, 984);
        world.setBlockState(pos.down(), Blocks.MYCELIUM.getDefaultState(), 3);
        world.setBlockState(pos, Blocks.firstSpawner.getDefaultState(), 3);
        ((PassiveSpawner) Blocks.firstSpawner).grow(world, new java.util.Random(1L), new Vector3(pos), world.getBlockState(pos));
        for (int y = 0; y < 4; ++y) {
            assertSame("stem at " + y, Blocks.firstLargeForm, world.getBlockState(pos.up(y)).getBlock());
        }
    }

    /** A jungle's bush stands on the grass: its log one block up, the grass left as it was (mend of SpreadTask: the log went beside the grass, over the ground). */
    @Test(timeout = 120000)
    public void aJungleBushStandsOnTheGrass() {
        Level3 world = server.levels[0];
        BlockPos ground = new BlockPos(1056, 150, 984);
        world.setBlockState(ground, Blocks.GRASS.getDefaultState(), 3);
        new SpreadTask(Blocks.LOG.getDefaultState(), Blocks.LEAVES.getDefaultState()).generate(world, new java.util.Random(1L), new Vector3(1056, 160, 984));
        assertSame(Blocks.GRASS, world.getBlockState(ground).getBlock());
        assertSame(Blocks.LOG, world.getBlockState(ground.up()).getBlock());
    }

    /** /playsound reaches a player 10 blocks from the sound, within the 16 blocks a volume of 1 carries: the sound is queued for the player, not refused as too far. */
    @Test(timeout = 60000)
    public void playsoundReachesAPlayerTenBlocksAway() {
        Level3 world = server.levels[0];
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Hears"));
        server.getPlayerList().players.add(player);
        player.setPosition(0.5D, 100.0D, 0.5D);
        world.spawnEntity(player);
        int ran = server.getCommandManager().executeCommand(sender(world), "/playsound random.click Hears 10.5 100 0.5");
        server.getPlayerList().players.remove(player);
        world.removeEntity(player);
        assertEquals(1, ran);
        assertTrue(player.outbox.stream().anyMatch(sent -> sent instanceof SaveableBox));
    }

    /** The sun's angle through the day: noon 0, midnight a half, and at sunrise and sunset a third of the way from the straight path toward the eased one (the blend was lost, so only the eased angle came back). */
    @Test(timeout = 60000)
    public void theCelestialAngleBlendsTheStraightAndTheEasedPath() {
        BaseLayer overworld = BaseLayer.create(0);
        assertEquals(0.0F, overworld.computeWave(6000L, 0.0F), 1.0E-5F);
        assertEquals(0.5F, overworld.computeWave(18000L, 0.0F), 1.0E-5F);
        assertEquals(0.2155F, overworld.computeWave(12000L, 0.0F), 1.0E-4F);
        assertEquals(0.7845F, overworld.computeWave(0L, 0.0F), 1.0E-4F);
    }

    /** A zombie's player target task, which checks sight, takes a player it sees and passes over one hidden from it, invisible or behind a block (the sight flag was ignored). */
    @Test(timeout = 60000)
    public void aTargetTaskThatChecksSightPassesOverAHiddenPlayer() {
        Level3 world = server.levels[0];
        Witch zombie = new Witch(world);
        zombie.setPosition(40.5D, 120.0D, 24.5D);
        Animal player = server.getPlayerList().createPlayer(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Hidden"));
        player.setPosition(42.5D, 120.0D, 24.5D);
        NearestEntityTask task = new NearestEntityTask(zombie, Player2.class, true);
        assertTrue(task.isValidTarget(player, false));
        player.setInvisible(true);
        zombie.getSenses().clearTracked();
        assertFalse(task.isValidTarget(player, false));
        player.setInvisible(false);
        world.setBlockState(new BlockPos(41, 121, 24), Blocks.STONE.getDefaultState(), 3);
        zombie.getSenses().clearTracked();
        assertFalse("seen through a wall", task.isValidTarget(player, false));
        world.setBlockState(new BlockPos(41, 121, 24), Blocks.AIR.getDefaultState(), 3);
    }

    /** A command cart loaded from its save holds its command in watched slot 23, as one just saved does. */
    @Test(timeout = 60000)
    public void aLoadedCommandCartWatchesItsCommand() {
        CommandCartEntity cart = new CommandCartEntity(server.levels[0], 40.5D, 120.0D, 24.5D);
        cart.getMovementController().setName("say hi");
        CompoundTag saved = new CompoundTag();
        cart.writeNbt(saved);
        CommandCartEntity read = new CommandCartEntity(server.levels[0]);
        read.readNbt(saved);
        assertEquals("say hi", read.getDataWatcher().getWatchable(23));
    }
}
