/*
 * Builds a fixed tree of DependencyNode entries once, when the class is first initialized, and
 * keeps each node in a public static field so other code can reach it by name. Each node gets two
 * strings taken from a string pool, two integers, an icon or an EffectInstance, and the node it
 * depends on. The chained markIndependent, markSpecial or setDataClass calls adjust a node before
 * register() is called, and register()'s return value is what gets stored. init() and
 * initDefaults() exist only to trigger that initialization, and the alias fields at the end expose
 * three of the built nodes under a second name.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

public class ItemRegistry3 {

   /**
    * Field declaration order does not matter for the tree; the statements in the static block
    * decide which node is built first and who its parent is.
    */
   public static DependencyNode depthNode;
   public EntriesHolder allEntriesHolder;
   public static DependencyNode wallNode;
   public static DependencyNode dirtNode;
   public static DependencyNode sandNode;
   public static DependencyNode ladderNode;
   public static int minColumn;
   public static DependencyNode entryCount;
   public static DependencyNode doorNode;
   public static int minRow;
   public static int maxColumn;
   public static DependencyNode blockNode;
   public Emitter emitterNode;
   public static DependencyNode stoneNode;
   public static DependencyNode fogNode;
   public EntryBuilder entryBuilder;
   public static DependencyNode pistonNode;
   public static DependencyNode leafNode;
   public static DependencyNode sampleNode;
   public static DependencyNode spriteNode;
   public static DependencyNode cullNode;
   public static DependencyNode slabNode;
   public static DependencyNode lavaNode;
   public OptionPanel optionPanel;
   public static DependencyNode signNode;
   public static DependencyNode alphaNode;
   public static DependencyNode stairNode;
   public static DependencyNode fenceNode;
   public static DependencyNode bufferNode;
   public static DependencyNode phaseNode;
   public static DependencyNode visitorNode;
   public static DependencyNode stateNode;
   public static DependencyNode chestNode;
   public static DependencyNode railNode;
   public static DependencyNode grassNode;
   public static DependencyNode glassNode;
   public static DependencyNode vineNode;
   public static DependencyNode woolNode;
   public static DependencyNode optionNode;
   public static int maxRow;
   public static DependencyNode woodNode;
   public StateTracker stateTracker;
   public static DependencyNode torchNode;
   /**
    * Declared above the static block, so Java's textual-order static initialization creates this
    * list before any node constructor or register() call below runs.
    */
   public static List entryList = Lists.newArrayList();
   /** The same list under the name the nodes and the stats code read. */
   public static List allEntries = entryList;
   public ToggleState toggleState;


   static {
      // visitorNode is the only root (no parent); every other node hangs below it
      visitorNode = new DependencyNode(StringPool.values[0x43ff & 0xfa], StringPool.values[0x64ff & 0xfb], 0x1008 & ~0x7659,
            ~0x7fbc & 0x2610, Items.visitorIcon, (DependencyNode) null)
            .markIndependent().register();
      // Order in this block matters: a parent argument reads a static field that stays null until
      // its own statement has run, so moving a node above its parent would silently hand it a null
      // parent, the same value the root is given explicitly.
      fogNode = new DependencyNode(StringPool.values[0x40fc & 0x4ff], StringPool.values[~0x7f02 & 0x3ff], 0x4c03 & ~0x7fed,
            ~0x7a7a & 0x41, Blocks.fogIcon, visitorNode)
            .register();
      // stateNode is a branching point, with alphaNode, stoneNode and cullNode all passing it as
      // their parent.
      stateNode = new DependencyNode(StringPool.values[0x30fe & ~0x7300], StringPool.values[0x15ff & ~0x7f00], ~0x7f79 & 0xc,
            ~0 & ~0, Blocks.stateIcon, fogNode)
            .register();
      alphaNode = new DependencyNode(StringPool.values[0x612a & 0x1100], StringPool.values[0x6d21 & 0x1103], ~0x78fa & 0x1086,
            ~0x5f5c & 0x1012, Items.alphaIcon, stateNode)
            .register();
      bufferNode = new DependencyNode(StringPool.values[0x1572 & 0x306], StringPool.values[0x54b & ~0x44dc], ~0x6ffc & 0x907,
            0x400e & 0x2975, Blocks.bufferIcon, alphaNode)
            .register();
      sampleNode = new DependencyNode(StringPool.values[0x5124 & ~0x7e69], StringPool.values[0x2105 & ~0x2e72], 0x4501 & 0x38cb,
            0x614d & ~0x7f7b, Items.sampleIcon, bufferNode)
            .register();
      stoneNode = new DependencyNode(StringPool.values[0x2507 & 0x49ce], StringPool.values[~0x3cf0 & 0x147], 0x802 & ~0x79dc,
            ~2 & ~2, Items.stoneIcon, stateNode)
            .register();
      woodNode = new DependencyNode(StringPool.values[0x4148 & 0x199f], StringPool.values[~0x5ef4 & 0x49dd], ~0 & ~0, ~0 & ~2,
            Items.woodIcon, stoneNode)
            .register();
      lavaNode = new DependencyNode(StringPool.values[~0x7e71 & 0x133b], StringPool.values[0x1eb & ~0x3ef4], 0x4101 & 0x480,
            ~4 & ~0, Items.lavaIcon, stoneNode)
            .register();
      chestNode = new DependencyNode(StringPool.values[0x53d & ~0x6cf1], StringPool.values[0x218f & 0x192d], ~0x7fe9 & 6,
            ~0x7979 & 0x862, Items.chestIcon, alphaNode)
            .register();
      signNode = new DependencyNode(StringPool.values[0x92e & 0x155e], StringPool.values[0x10f & 0x410f], ~0x7f75 & 0x6936,
            ~0x1f79 & 0x181e, Items.signIcon, bufferNode)
            .register();
      // depthNode is the first of ten nodes marked special here; the others are rail, dirt, leaf,
      // stair, entryCount, piston, sprite, block and slab. Its chain to the root is depth, sample,
      // buffer, alpha, state, fog, visitor, which is seven levels.
      depthNode = new DependencyNode(StringPool.values[0x4110 & ~0x6485], StringPool.values[0x7119 & ~0x7eaa], 0x6a13 & 0x402,
            ~0x7760 & 0x2003, Blocks.depthIcon, sampleNode)
            .markSpecial().register();
      cullNode = new DependencyNode(StringPool.values[~0x5eac & 0x1d96], StringPool.values[0x3913 & 0x433b], 0x10ce & 0x4806,
            ~0 & ~0, Items.cullIcon, stateNode)
            .register();
      // fenceNode and doorNode share cullNode as their parent. doorNode later parents both
      // railNode and glassNode, even though glassNode is built much further down, because only
      // parent-before-child ordering is required.
      fenceNode = new DependencyNode(StringPool.values[~0x12eb & 0x15c], StringPool.values[~0x3ee2 & 0x2735], ~0x3886 & 8, ~0 & ~0,
            Items.fenceIcon, cullNode)
            .register();
      doorNode = new DependencyNode(StringPool.values[0x156 & 0x11b6], StringPool.values[0x117 & 0x5737], 0x27 & ~0x7db8, ~0 & ~2,
            Items.doorIcon, cullNode)
            .register();
      railNode = new DependencyNode(StringPool.values[0x318 & ~0x7ee5], StringPool.values[~0x7ea6 & 0xd19], ~0x4f76 & 0x4009,
            ~2 & ~2, Items.railIcon, doorNode)
            .markSpecial().register();
      dirtNode = new DependencyNode(StringPool.values[0x4b1e & ~0x7ec5], StringPool.values[0x315b & 0x51f], 0x102f & 0x9c7,
            ~0x7bff & 0x4b0a, Items.dirtIcon, fenceNode)
            .markSpecial().register();
      torchNode = new DependencyNode(StringPool.values[0x411c & 0x297c], StringPool.values[0xd3d & 0x43df], ~0 & ~0,
            0x1087 & 0x6065, Blocks.torchIcon, sampleNode)
            .register();
      optionNode = new DependencyNode(StringPool.values[0x11f & 0x13e], StringPool.values[~0x7ce0 & 0x17f], ~0 & ~0, 0x6172 & 0xc8e,
            Items.optionIcon, torchNode)
            .register();
      // Unlike its neighbours, grassNode takes its second string from SecondaryStringPool, and
      // vineNode and ladderNode take theirs from TertiaryStringPool, so those indices belong to a
      // different table.
      grassNode = new DependencyNode(StringPool.values[0x1530 & 0x612a], SecondaryStringPool.values[~0x7d04 & 0x6a53], ~0 & ~0,
            ~0x5d30 & 0x4037, Blocks.grassIcon, torchNode)
            .register();
      leafNode = new DependencyNode(StringPool.values[0x4563 & 0x2131], StringPool.values[0x65e2 & 0x13a], ~3 & ~2,
            ~0x3f77 & 0x53b, Items.leafIcon, grassNode)
            .markSpecial().register();
      vineNode = new DependencyNode(StringPool.values[0xd23 & 0x1af], TertiaryStringPool.values[0x6333 & ~0x7c48], ~0x6fff & 0x281a,
            ~0x77c6 & 0x440b, Items.vineIcon, grassNode)
            .register();
      ladderNode = new DependencyNode(StringPool.values[~0x6a98 & 0x9a4], TertiaryStringPool.values[~0x30c0 & 0x13ba], ~0x3dcd & 0x3482,
            0x288 & 0x1808, Items.ladderIcon, vineNode)
            .register();
      stairNode = new DependencyNode(StringPool.values[~0x3e5a & 0x1127], StringPool.values[0x327 & ~0x4e99], 0x1d13 & 0x2243,
            0x409f & ~0x75f5, Items.stairIcon, vineNode)
            .markSpecial().register();
      entryCount = new DependencyNode(StringPool.values[0x6167 & ~0x7e40], StringPool.values[0x297a & ~0x7e53], 0xa26 & 0x14,
            0x35d & ~0x7ff2, Blocks.entryIcon, stairNode)
            .markSpecial().register();
      woolNode = new DependencyNode(StringPool.values[~0x2c94 & 0x1a9], StringPool.values[0x31ab & 0xd2e], ~1 & ~3, 0x504d & 0x8a6,
            Blocks.woolIcon, torchNode)
            .register();
      pistonNode = new DependencyNode(StringPool.values[0xd2b & ~0x6ed4], StringPool.values[0x613d & 0x1ac], ~3 & ~1, 0x59 & 0x3aa5,
            Items.pistonIcon, woolNode)
            .markSpecial().register();
      wallNode = new DependencyNode(StringPool.values[0x172d & 0x13d], StringPool.values[0x1ee & 0x1b3e], ~2 & ~0, 0x2066 & 0x4817,
            Blocks.wallIcon, woolNode)
            .register();
      glassNode = new DependencyNode(StringPool.values[0x13f & ~0x3a90], StringPool.values[0x2138 & ~0x26c9], 0x977 & 0x2487,
            ~4 & ~4, Items.glassIcon, doorNode)
            .register();
      // phaseNode puts an EffectInstance in the icon slot, built from Items.phaseIcon and two
      // integers, so the constructor must accept it where the other nodes pass a bare icon.
      // slabNode does the same.
      phaseNode = new DependencyNode(StringPool.values[0x63f5 & ~0x7ece], StringPool.values[0x532 & 0x117a], ~0x5778 & 0x1127,
            0xa0d & 0x152c,
            new EffectInstance(Items.phaseIcon, 0x1033 & 0x4d,
            0x5103 & 0x2001), entryCount).register();
      sandNode = new DependencyNode(StringPool.values[0xd3b & ~0x3ecc], StringPool.values[0x175 & 0x1134], ~0x5bd8 & 0x107,
            0xa & ~0x7df5, Items.sandIcon, phaseNode)
            .register();
      // spriteNode is the deepest node built here. Its chain is sprite, sand, phase, entryCount,
      // stair, vine, grass, torch, sample, buffer, alpha, state, fog, visitor, which is fourteen
      // levels.
      spriteNode = new DependencyNode(StringPool.values[0x23bd & 0x4175], StringPool.values[0x336 & ~0x2a08], 0x2147 & ~0x7fd8,
            0x108 & 0x4c08, Blocks.spriteIcon, sandNode)
            .markSpecial().register();
      // blockNode is the only node given a data class. setDataClass runs before markSpecial and
      // register, so the node is already carrying JsonStringSet when it is registered.
      blockNode = new DependencyNode(StringPool.values[0x137 & 0x533f], StringPool.values[0x4139 & ~0x52c7], 0x4906 & 0x224,
            0x2c & 0x26c8, Items.blockIcon, stairNode)
            .setDataClass(JsonStringSet.class).markSpecial()
            .register();
      slabNode = new DependencyNode(StringPool.values[~0x7646 & 0x313d], StringPool.values[0x19ba & 0x13a], 0x100e & ~0x7438,
            0x424 & 0x680e,
            new EffectInstance(Items.slabIcon, 0x5325 & 0x851,
            0x291 & 0x6c29), chestNode).markSpecial().register();
   }

   // empty on purpose: calling it forces the static initializer to run
   public static void init() {}

   /**
    * Delegates to the empty init(), so either call forces the static block. Java runs that block
    * once per loaded class, which makes repeat calls no-ops.
    */
   public static void initDefaults() {
      init();
   }

   // The nodes under the names their triggers read: the ghast killed by its own fireball, and the
   // furnace's iron ingot and cooked fish.
   public static DependencyNode DEFAULT_ENTRY = leafNode;
   /**
    * These aliases, along with DEFAULT_ENTRY above, are assigned after the static block because
    * statics initialize in textual order; placed above it, they would capture null. They copy
    * references, so an alias and its original name share one node object, but reassigning the
    * original field later would not update the alias.
    */
   public static DependencyNode DIRT_ENTRY = sampleNode;
   public static DependencyNode GRASS_ENTRY = signNode;
}
