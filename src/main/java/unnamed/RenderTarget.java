package unnamed;

/**
 * The mob spawner's logic, which the spawner's block entity (DelegatingScreen) runs every tick and
 * the spawner cart (VertexBufferWrapper) supplies its world and place to. While a player is within
 * range it counts down a random delay, then places up to spawnCount mobs of its kind around the
 * spawner, unless maxNearbyEntities of that kind are already near; on the client the mob shown
 * inside spins and the spawner puffs smoke and flame. The structures name the mob when they place
 * a spawner (setLine, setName), and the spawner's renderer (HeldItemRenderer) draws the mob.
 */
public class RenderTarget extends SpawnerLogic {
    /** The block entity whose world and place the logic uses; null for the cart, which gives its own. */
    public DelegatingScreen owner;
    /** The registered name of the mob it spawns; the pig until a structure or a saved tag names one. */
    public String mobName = (String) TypeRegistry.namesByClass.get(AiMobEntity.class);
    /** Ticks until the next spawn; -1 draws a new delay first. */
    public int spawnDelay = 20;
    public int minSpawnDelay = 200;
    public int maxSpawnDelay = 800;
    public int spawnCount = 4;
    public int maxNearbyEntities = 6;
    public int activatingRangeFromPlayer = 16;
    public int spawnRange = 4;
    /** The shown mob's turn, now and one tick before, in degrees. */
    public double mobRotation;
    public double prevMobRotation;
    /** The mob drawn inside the spawner, made once for the current name. */
    public Entity2 cachedEntity;
    /**
     * The weighted kinds the spawner draws its next mob from after each spawn (each a
     * LocalizedEntry: the mob's name, its data tag, its weight), as a saved or commanded tag lists
     * them; with none it keeps its one name. The next mob's data tag, if any, is the spawn data.
     */
    public java.util.List<LocalizedEntry> potentials = new java.util.ArrayList<>();
    public LocalizedEntry spawnData;

    public RenderTarget() {
    }

    public RenderTarget(DelegatingScreen owner) {
        this.owner = owner;
    }

    /** Sends the spawner's event to the clients (1: the delay was reset). */
    @Override
    public void writeByte(int byteValue) {
        this.owner.host.addBlockEvent(byteValue, this.owner.location, 0);
    }

    @Override
    public World4 getVertexFormat() {
        return this.owner.host;
    }

    @Override
    public BlockPos createBuilder() {
        return this.owner.location;
    }

    public String getEntityId() {
        return this.mobName;
    }

    /** Names the mob the spawner makes. */
    public void setName(String name) {
        this.mobName = name;
        this.cachedEntity = null;
    }

    public void setLine(String name) {
        this.setName(name);
    }

    public void setEntityName(String name) {
        this.setName(name);
    }

    public Vector3 getPosition() {
        BlockPos pos = this.createBuilder();
        return new Vector3(pos.getX(), pos.getY(), pos.getZ());
    }

    public double getYaw() {
        return this.mobRotation;
    }

    public double getPrevYaw() {
        return this.prevMobRotation;
    }

    /** The mob of the name to draw inside the spawner, made in the spawner's world on first use. */
    public Entity2 getEntity(String name) {
        if (this.cachedEntity == null && name != null) {
            this.cachedEntity = TypeRegistry.createByName(name, this.getVertexFormat());
        }
        return this.cachedEntity;
    }

    /** Whether a player is within the activating range of the spawner's centre. */
    public boolean isActivated() {
        World4 world = this.getVertexFormat();
        BlockPos pos = this.createBuilder();
        double range = this.activatingRangeFromPlayer * this.activatingRangeFromPlayer;
        for (Entity2 entity : world.entities) {
            if (entity instanceof Player2) {
                double dx = entity.posX - (pos.getX() + 0.5D);
                double dy = entity.posY - (pos.getY() + 0.5D);
                double dz = entity.posZ - (pos.getZ() + 0.5D);
                if (dx * dx + dy * dy + dz * dz < range) {
                    return true;
                }
            }
        }
        return false;
    }

    /** One tick of the spawner. */
    public void refreshTarget() {
        if (!this.isActivated()) {
            return;
        }
        World4 world = this.getVertexFormat();
        BlockPos pos = this.createBuilder();
        if (world.isRemote) {
            double x = pos.getX() + world.rand.nextFloat();
            double y = pos.getY() + world.rand.nextFloat();
            double z = pos.getZ() + world.rand.nextFloat();
            world.spawnParticle(ParticleType.SMOKE, x, y, z, 0.0D, 0.0D, 0.0D);
            world.spawnParticle(ParticleType.FLAME, x, y, z, 0.0D, 0.0D, 0.0D);
            if (this.spawnDelay > 0) {
                --this.spawnDelay;
            }
            // Spins faster as the next spawn nears.
            this.prevMobRotation = this.mobRotation;
            this.mobRotation = (this.mobRotation + 1000.0F / (this.spawnDelay + 200.0F)) % 360.0D;
            return;
        }
        if (this.spawnDelay == -1) {
            this.resetTimer();
        }
        if (this.spawnDelay > 0) {
            --this.spawnDelay;
            return;
        }
        boolean spawned = false;
        for (int i = 0; i < this.spawnCount; ++i) {
            Entity2 entity = TypeRegistry.createByName(this.mobName, world);
            if (entity == null) {
                return;
            }
            AxisAlignedBB area = new AxisAlignedBB(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1)
                    .expand(this.spawnRange, this.spawnRange, this.spawnRange);
            if (world.getEntitiesWithin(entity.getClass(), area).size() >= this.maxNearbyEntities) {
                this.resetTimer();
                return;
            }
            double x = pos.getX() + (world.rand.nextDouble() - world.rand.nextDouble()) * this.spawnRange + 0.5D;
            double y = pos.getY() + world.rand.nextInt(3) - 1;
            double z = pos.getZ() + (world.rand.nextDouble() - world.rand.nextDouble()) * this.spawnRange + 0.5D;
            entity.setLocationAndAngles(x, y, z, world.rand.nextFloat() * 360.0F, 0.0F);
            if (this.spawnData != null && this.spawnData.sourceTag != null) {
                entity.setLocation(this.spawnData.sourceTag);
            }
            if (!(entity instanceof AnimatedEntity) || ((AnimatedEntity) entity).canSpawn()) {
                world.spawnEntity(entity);
                spawned = true;
            }
        }
        if (spawned) {
            this.resetTimer();
            if (!this.potentials.isEmpty()) {
                this.spawnData = (LocalizedEntry) WeightedRandom.pickRandom(world.rand, this.potentials);
                this.setName(this.spawnData.label);
            }
        }
    }

    /** Draws the next delay and tells the clients. */
    public void resetTimer() {
        this.spawnDelay = this.maxSpawnDelay <= this.minSpawnDelay ? this.minSpawnDelay
                : this.minSpawnDelay + this.getVertexFormat().rand.nextInt(this.maxSpawnDelay - this.minSpawnDelay);
        this.writeByte(1);
    }

    /** The spawner's event from the server: 1 resets the delay on the client. */
    public boolean acceptsIndex(int id) {
        if (id == 1 && this.getVertexFormat().isRemote) {
            this.spawnDelay = this.minSpawnDelay;
            return true;
        }
        return false;
    }

    public void readData(CompoundTag tag) {
        this.setName(tag.getString("EntityId"));
        this.spawnDelay = tag.getInt("Delay");
        if (tag.hasKey("MinSpawnDelay")) {
            this.minSpawnDelay = tag.getInt("MinSpawnDelay");
            this.maxSpawnDelay = tag.getInt("MaxSpawnDelay");
            this.spawnCount = tag.getInt("SpawnCount");
        }
        if (tag.hasKey("MaxNearbyEntities")) {
            this.maxNearbyEntities = tag.getInt("MaxNearbyEntities");
            this.activatingRangeFromPlayer = tag.getInt("RequiredPlayerRange");
        }
        if (tag.hasKey("SpawnRange")) {
            this.spawnRange = tag.getInt("SpawnRange");
        }
        this.potentials.clear();
        ListTag potentials = tag.getList("SpawnPotentials", 10);
        for (int i = 0; i < potentials.size(); ++i) {
            this.potentials.add(new LocalizedEntry(null, potentials.getCompound(i)));
        }
        this.spawnData = tag.hasKey("SpawnData", 10) ? new LocalizedEntry(null, tag.getCompound("SpawnData"), this.mobName) : null;
    }

    public void saveState(CompoundTag tag) {
        tag.putString("EntityId", this.mobName);
        tag.putInt("Delay", this.spawnDelay);
        tag.putInt("MinSpawnDelay", this.minSpawnDelay);
        tag.putInt("MaxSpawnDelay", this.maxSpawnDelay);
        tag.putInt("SpawnCount", this.spawnCount);
        tag.putInt("MaxNearbyEntities", this.maxNearbyEntities);
        tag.putInt("RequiredPlayerRange", this.activatingRangeFromPlayer);
        tag.putInt("SpawnRange", this.spawnRange);
        if (this.spawnData != null && this.spawnData.sourceTag != null) {
            tag.putCompound("SpawnData", (CompoundTag) this.spawnData.sourceTag.copy());
        }
        if (!this.potentials.isEmpty()) {
            ListTag potentials = new ListTag();
            for (LocalizedEntry entry : this.potentials) {
                potentials.add(entry.createBundle());
            }
            tag.putList("SpawnPotentials", potentials);
        }
    }
}
