package unnamed;

import java.util.List;
import java.util.Random;

public class AbstractEffect {
    public static Object REGISTRY;  // chain getKey,getKeys
    public static Object SIDE;
    public static Object MODES;  // chain getNames
    public Object registry;  // chain lookup
    public Object renderLayer;  // chain isSolid
    public int value;
    public Object ruleSet;
    public float strength;
    public Object mode;

    public AbstractEffect(BaseRegion arg0) {
    }

    public AbstractEffect(BaseRegion arg0, Tile arg1) {
    }

    public AbstractEffect(FeatureType arg0) {
    }

    public AbstractEffect(BlockRegistry arg0) {
    }

    public String getName(AbstractEffect arg0) {
        return null;
    }

    public boolean isSame(AbstractEffect arg0, AbstractEffect arg1) {
        return false;
    }

    public Object sample(World4 arg0, BlockPos arg1) {
        return null;
    }

    public Object getMaterial() {
        return null;
    }

    public boolean hasBlockEntity() {
        return false;
    }

    public BlockState getStateForMeta(int arg0) {
        return null;
    }

    public void apply(EventDispatcher2 arg0, Vector3 arg1) {

    }

    public double getDistance() {
        return 0.0D;
    }

    public Object getBase() { // chain isLiquid
        return null;
    }

    public Object getKind() {
        return null;
    }

    public boolean isAir() {
        return false;
    }

    public Object getDefaultState() {
        return null;
    }

    public Object getEffectCategory() {
        return null;
    }

    public String getRegistryName() {
        return null;
    }

    public Object getType() {
        return null;
    }

    public boolean isOpaqueCube() {
        return false;
    }

    public boolean isSignalSource() {
        return false;
    }

    public ChaseEffect kindOf(ItemRegistry4 arg0) {
        return null;
    }

    public Object forItem(ItemRegistry4 arg0) {
        return null;
    }

    public String getName() {
        return null;
    }

    public int getMultiplier() {
        return 0;
    }

    public boolean isSolid() {
        return false;
    }

    public int getTickCount() {
        return 0;
    }

    public void setTickCount(int arg0) {

    }

    public int fromId(int arg0) {
        return 0;
    }

    public Object indexOf(WanderingEntity arg0) {
        return null;
    }

    public boolean isFullBlock() {
        return false;
    }

    public int getValue(BlockState state) {
        return 0;
    }

    public void addEntries(ItemRegistry4 registry, DropTypes dropType, List list) {

    }

    public BlockState createEntry(int id) {
        return null;
    }

    public FactorySpec buildFactory() {
        return null;
    }

    public int getValue2(BlockState state) {
        return 0;
    }

    public void populate(World4 world, Vector3 pos, BlockState surface, Random rand) {

    }

    public int getWeight(Random rand) {
        return 0;
    }

    public EntryType getEntry(BlockState surface, Random rand, int chance) {
        return null;
    }

    public int nextIndex(int objIndex, Random propensity) {
        return 0;
    }

    public int nextOffset(Random propensity) {
        return 0;
    }

    public Shape getShape(BlockState state) {
        return null;
    }

    public DropPattern getPattern(BlockState state, Random propensity, int eqSize) {
        return null;
    }

    public boolean isFixed() {
        return false;
    }

    public boolean canSurvive(World4 worldIn, Vector3 pos) {
        return false;
    }

    public boolean isRandomlyTicking() {
        return false;
    }

    public FeatureType getRenderShape() {
        return null;
    }

    public void randomTick(World4 worldIn, Vector3 pos, BlockState state, Random random) {

    }

    public AxisAlignedBB createBlockEntity(World4 worldIn, Vector3 pos, BlockState state) {
        return null;
    }

    public boolean hasSpreadBehavior() {
        return false;
    }

    public void applyEffect(World4 worldIn, Vector3 pos, BlockState state, AbstractEffect fromBlock) {

    }

    public void collectInto(ItemRegistry4 source, DropTypes category, List list) {

    }

    public BlockState getState(int i) {
        return null;
    }

    public Tile getTile(BlockState state) {
        return null;
    }

    public int getMeta(BlockState state) {
        return 0;
    }

    public int getDropMeta(BlockState state) {
        return 0;
    }

    public StateDefinition createStateDefinition() {
        return null;
    }

    public void onBlastDestroy(WorldAccess world, Vector3 pos, ParticleEffect blast) {

    }

    public void onEntityCollide(WorldAccess world, Vector3 pos, BlockState state, GameEntity entity) {

    }

    public int getCost(BlockState state) {
        return 0;
    }

    public boolean canRun(ParticleEffect blast) {
        return false;
    }

    public boolean isAllowed(WorldAccess world, Vector3 pos, BlockState state, PathNode1 node, Direction side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void onNeighborChange(WorldAccess world, Vector3 pos, BlockState state, AbstractEffect neighbor) {

    }

    public void applyEffect(WorldAccess world, Vector3 pos, BlockState state) {

    }

    public void onDestroyed(WorldAccess world, Vector3 pos, BlockState state) {

    }

    public BlockState createState(int meta) {
        return null;
    }

    public EntityState getStateDefinition() {
        return null;
    }

    public AxisAlignedBB createParticle(World4 world, Vector3 pos, BlockState state) {
        return null;
    }

    public void adjust(World4 world, Vector3 pos, BlockState state, Entity2 entity) {

    }

    public int getTickDelay() {
        return 0;
    }

    public boolean isFireSource(EventDispatcher2 kind, Vector3 blockPos, Direction direction) {
        return false;
    }

    public void onNeighborChanged(World4 world, Vector3 blockPos, BlockState blockState, AbstractEffect block) {

    }

    public void tick(World4 world, Vector3 blockPos, BlockState blockState) {

    }

    public int getFireSpreadChance(World4 world) {
        return 0;
    }

    public int getFlameChance(EventDispatcher2 world, Vector3 blockPos, int kind) {
        return 0;
    }

    public AxisAlignedBB getCollisionShape(World4 blockGetter, Vector3 blockPos, BlockState collisionContext) {
        return null;
    }

    public boolean isEnabledAt(EventDispatcher2 blockGetter, Vector3 blockPos) {
        return false;
    }

    public ItemRegistry4 createTileEntity(BlockState blockState, Random blockGetter, int meta) {
        return null;
    }

    public BlockState getStateForAge(int i) {
        return null;
    }

    public int getAge(BlockState blockState) {
        return 0;
    }

    public boolean shouldSpread(BlockState blockState, boolean b) {
        return false;
    }

    public void animateTick(World4 level, Vector3 blockPos, BlockState blockState, Random random) {

    }

    public boolean hasFireParticles() {
        return false;
    }

    public RenderLayer getFeatureType() {
        return null;
    }

    public int getRandomTickSpeed(Random random) {
        return 0;
    }

    public Vector32 applyFlow(World4 blockGetter, Vector3 blockPos, Entity2 entity, Vector32 motion) {
        return null;
    }

    public int getSignalStrength(EventDispatcher2 kind, Vector3 blockPos) {
        return 0;
    }

    public boolean canConnectTo(EventDispatcher2 kind, Vector3 blockPos, Direction direction) {
        return false;
    }

    public int nextSeedOffset(Random random) {
        return 0;
    }

    public BlockState getNodeAt(int index) {
        return null;
    }

    public ActionBase createAction(BlockState blockState, Random random, int random1) {
        return null;
    }

    public BlockState resolve(WorldAccess world, BlockPos pos, BiomeFilter rotation, float x, float y, float z, int p, AnimatedEntity direction) {
        return null;
    }

    public int getRank(BlockState state) {
        return 0;
    }

    public ActionBase setLocation(WorldAccess region, BlockPos origin) {
        return null;
    }

    public int getRenderFlags(BlockState state) {
        return 0;
    }

    public AxisAlignedBB getCollisionBox(World4 world, Vector3 blockpos, BlockState iblockstate) {
        return null;
    }

    public BlockState getStateForPlacement(World4 world, Vector3 blockpos, Direction direction, float f, float f1, float f2, int i, AnimatedEntity entitylivingbase) {
        return null;
    }

    public void neighborChanged(World4 world, Vector3 blockpos, BlockState iblockstate, AbstractEffect block) {

    }

    public boolean canSurvive(World4 world, Vector3 blockpos, Direction enumfacing) {
        return false;
    }

    public boolean onBlockActivated(World4 world, Vector3 blockpos, BlockState iblockstate, Player2 entityplayer, Direction enumfacing, float f, float f1, float f2) {
        return false;
    }

    public void onBlockAdded(EventDispatcher2 world, Vector3 blockpos) {

    }

    public BlockState stateFromData(int i) {
        return null;
    }

    public RenderContext rayTrace(World4 world, Vector3 blockpos, Vector32 vec3d, Vector32 vec3d1) {
        return null;
    }

    public boolean isPowered(EventDispatcher2 iblockaccess, Vector3 blockpos) {
        return false;
    }

    public AxisAlignedBB getBoundingBox(World4 world, Vector3 blockpos) {
        return null;
    }

    public void setDefaultBounds() {

    }

    public FeatureType getRenderType() {
        return null;
    }

    public boolean isNormalCube() {
        return false;
    }

    public FactorySpec createContainer() {
        return null;
    }

    public BlockState getKindById(int id) {
        return null;
    }

    public int getKindCount(BlockState state) {
        return 0;
    }

    public EffectInstance createEffect(BlockState state) {
        return null;
    }

    public void spawnCreature(World4 world, Vector3 pos, BlockState state, float fallDistance, int fortune) {

    }

    public int getPlacementCount(World4 world, Vector3 pos) {
        return 0;
    }

    public int computeCost(World4 worldIn, BlockPos pos) {
        return 0;
    }

    public void applyDamageRule(World4 worldIn, BlockPos pos, BlockState state, float f3, int fortune) {

    }

    public int rollBonus(Random rand) {
        return 0;
    }

    public int rollScaledBonus(int fortune, Random random) {
        return 0;
    }

    public int bonusLevel(BlockState state) {
        return 0;
    }

    public ItemRegistry4 chooseOutcome(BlockState state, Random random, int fortune) {
        return null;
    }

    public int getIntValue(BlockState state) {
        return 0;
    }

    public BlockState getValueAt(int value) {
        return null;
    }

    public void collectValues(ActionBase block, DropTypes group, List items) {

    }

    public int getIntValueOrDefault(BlockState state) {
        return 0;
    }

    public FactorySpec createIterator() {
        return null;
    }

    public Tile getDropType(BlockState state) {
        return null;
    }

    public ItemRegistry4 getExpDrop(BlockState state, Random random, int i) {
        return null;
    }

    public int getDropCount(int fortune, Random random) {
        return 0;
    }

    public int getBonusCount(Random random) {
        return 0;
    }

    public Tile getStack(BlockState state) {
        return null;
    }

    public String getDisplayText() {
        return null;
    }

    public int getDamage(BlockState state) {
        return 0;
    }

    public BlockState getSubItem(int meta) {
        return null;
    }

    public void addSubItems(ItemRegistry4 item, DropTypes tab, List list) {

    }

    public int getMetadata(BlockState state) {
        return 0;
    }

    public ItemRegistry4 chooseRegistry(BlockState state, Random rng, int side) {
        return null;
    }

    public Tile resolveTile(BlockState state) {
        return null;
    }

    public boolean canUse(EventDispatcher2 dispatcher, Vector3 pos, Direction side) {
        return false;
    }

    public boolean isPersistent() {
        return false;
    }

    public StateDefinition createBlockState() {
        return null;
    }

    public BlockState getStateFromMeta(int meta) {
        return null;
    }

    public int getMetaFromState(BlockState state) {
        return 0;
    }

    public Tile getFacingOf(BlockState state) {
        return null;
    }

    public boolean canConnect(EventDispatcher2 access, Vector3 pos, Direction side) {
        return false;
    }

    public int getPower(BlockState state) {
        return 0;
    }

    public AxisAlignedBB getShape(World4 access, Vector3 pos, BlockState state) {
        return null;
    }

    public BlockState getActualState(BlockState state, EventDispatcher2 access, Vector3 pos) {
        return null;
    }

    public void updateShape(EventDispatcher2 access, Vector3 pos) {

    }

    public void addVariants(ActionBase item, DropTypes tab, List list) {

    }

    public boolean canBeReplaced(EventDispatcher2 access, Vector3 pos) {
        return false;
    }

    public FactorySpec createState() {
        return null;
    }
}
