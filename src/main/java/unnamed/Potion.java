/*
 * Builds a registry of potion effect types and holds the per-effect behaviour. Each Potion,
 * including the subclass instances built in the static initializers, registers itself by id in
 * potionsById and by resource key in potionsByKey inside its only constructor. Chained setters
 * that return this then configure it. Periodic and instant behaviour dispatches on id: isReady
 * decides on which ticks an effect fires, performEffect applies one tick of heal, damage,
 * exhaustion or food, and affectEntity applies instant health or damage scaled by a multiplier.
 * Attribute effects keep one template modifier per attribute, which addAttributesModifiersToEntity
 * copies at a strength scaled through scaleFor and removeAttributesModifiersFromEntity takes back
 * out.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.UUID;

public class Potion {

   /**
    * Holds -1 from the constructor until setIconIndex stores a row-major position, and
    * hasIconIndex tests it against zero.
    */
   public int iconOffset;
   /**
    * The constructor picks this from the beneficial flag, and setDurationMultiplier overwrites it
    * for every potion whose chain calls it.
    */
   public double durationMultiplier;
   public boolean instant;
   public ResourcePath iconTexture;
   public boolean beneficial;
   public String translationKey;
   public EffectData effectData;
   public int id;
   /** The id, under the name the beacon screen reads it by. */
   public int slotId;
   public int maxLevel;
   public GameProfileCache profileCache;
   /**
    * Maps each attribute key to one template modifier, so adding a second modifier for the same
    * attribute replaces the first. getAttributeModifiers hands out this live map itself.
    */
   public Map attributeModifiers;

   public static Potion reservedPotion1;
   public static Potion instantHealth;
   public static Potion weakness;
   public static Potion poison;
   public static Potion strength;
   /**
    * Indexed by potion id and filled by the constructor, so an id outside the array's length
    * throws ArrayIndexOutOfBoundsException during class initialization.
    */
   public static Potion[] potionsById = new Potion[0x920 & ~0xf19];
   /** potionsById under the names other callers read it by. */
   public static Potion[] POTIONS = potionsById;
   /**
    * Every alias refers to one array object, so a write through any of them shows through all the
    * others.
    */
   public static Potion[] POTION_TYPES = potionsById;
   public static Potion[] potionTypes = potionsById;
   public static Potion[] potions = potionsById;
   public static Potion hunger;
   public static Potion fireResistance;
   public static Potion miningFatigue;
   public static Potion blindness;
   public static Potion reservedPotion2;
   public static Potion instantDamage;
   /**
    * Keyed by ResourceLocation and filled by the constructor. A second potion with an equal key
    * replaces the first, and getPotionByName and getRegisteredPotions both read this map.
    */
   public static Map potionsByKey = Maps.newHashMap();
   public static Potion nausea;
   public static Potion wither;
   public static Potion jump;
   public static Potion slowness;
   public static Potion reservedPotion3;
   public static Potion reservedPotion4;
   public static Potion nightVision;
   public static Potion reservedPotion5;
   public static Potion absorption;
   public static Potion reservedPotion6;
   public static Potion reservedPotion7 = null;
   public static Potion healthBoost;
   // potionsById and potionsByKey must be set up before this, the constructor registers into them
   public static Potion speed = new Potion(0x4859 & ~0x6cfc,
         new ResourceLocation(MessageStrings.messages[0x53f4 & 0x7a0]),
         (0x5220 & 0x2cd0) != 0, 0x407eefe6 & 0x147cbfd7)
         .setTranslationKey(PotionStrings.messages[0x3bb & 0x17ab])
         .setIconIndex(~0x7dbf & 0x2005, 0x820 & 0x4014)
         .addAttributeModifier(EntityCodec.movementSpeed,
         PotionStrings.messages[~0x2453 & 0x27ac],
         0.15849056839942932 * 1.2619047619047619, ~0x7f3d & 0x6826);
   public static Potion resistance;
   public static Potion saturation;
   public static Potion regeneration;
   public static Potion haste;
   public static Potion waterBreathing;
   public static Potion reservedPotion8;
   public static Potion reservedPotion9;
   public static Potion invisibility;


   public String getName() {
      return this.getTranslationKey();
   }

   public String getTranslationKey() {
	  return this.translationKey;
   }

   public boolean isUsable() {
	  return (~0x7fbe & 0x4528) != 0;
   }

   /**
    * The default translation key, the -1 icon offset and the empty modifier map are set first, so
    * a potion whose chain skips a setter still has usable values. The object is then published
    * into both registries before beneficial and maxLevel are assigned.
    */
   public Potion(int id, ResourceLocation key, boolean beneficial, int maxLevel) {
	  this.translationKey = ClientStrings.STRINGS[0x4007 & ~0x6efa];
	  this.iconOffset = -1;
	  this.attributeModifiers = Maps.newHashMap();
	  this.id = id;
	  this.slotId = id;
	  // A later potion constructed with the same id silently takes over this slot, while the
	  // earlier one stays reachable through potionsByKey.
	  potionsById[id] = this;
	  potionsByKey.put(key, this);
	  this.beneficial = beneficial;
	  // Beneficial potions start with a different multiplier from the neutral 1.0, and a later
	  // setDurationMultiplier in the chain overrides either value.
	  if(beneficial) {
		 this.durationMultiplier = 1.2375D * 0.40404040404040403D;
	  } else {
		 this.durationMultiplier = 1.0D;
	  }

	  this.maxLevel = maxLevel;
   }

   /**
    * For each template, looks up the entity's matching attribute instance, removes the template,
    * then adds a fresh modifier. The fresh modifier keeps the template's UUID and operation, takes
    * an amount from scaleFor, and gets a name built from the translation key, a separator and the
    * amplifier. The entity argument is not read.
    */
   public void addAttributesModifiersToEntity(AnimatedEntity entity, AbstractRegistry2 attributeMap, int amplifier) {
	  Iterator iterator = this.attributeModifiers.entrySet().iterator();

	  while(iterator.hasNext()) {
		 Entry entry = (Entry)iterator.next();
		 ObjectStore instance = attributeMap.getByKey((Measurable)entry.getKey());
		 // Attributes the map does not hold are skipped, so a potion can carry modifiers for
		 // attributes that an entity lacks.
		 if(instance != null) {
			AttributeModifier modifier = (AttributeModifier)entry.getValue();
			instance.remove(modifier);
			// For example, a template amount of 0.5 at amplifier 2 gives 0.5 * 3 = 1.5 through
			// scaleFor.
			instance.add(new AttributeModifier(modifier.getUniqueId(), this.getTranslationKey() + ClientStrings.STRINGS[0x59 & ~0x778a] + amplifier, this.scaleFor(amplifier, modifier), modifier.getOperation()));
		 }
	  }

   }

   public double getDurationMultiplier() {
	  return this.durationMultiplier;
   }

   /**
    * Stores a single row-major offset, with the constant acting as the row width, so getIconIndex
    * returns one number instead of a pair.
    */
   public Potion setIconIndex(int column, int row) {
	  this.iconOffset = column + row * (~0x2d37 & 0x2029);
	  return this;
   }

   /**
    * The periodic effects fire every (base >> amplifier) ticks: regeneration at amplifier 0 fires
    * every 50 ticks and at amplifier 1 every 25. Poison halves from 25 and wither from 40 in the
    * same way.
    */
   public boolean isReady(int duration, int amplifier) {
	  if(this.id == regeneration.id) {
		 int interval = 50 >> amplifier;
		 // Once the shift reaches zero (for regeneration, amplifier 6 gives 50 >> 6 = 0), the
		 // modulo would divide by zero, so a fixed result is returned instead.
		 return interval > 0?duration % interval == 0:(35852 & 25954) != 0;
	  } else if(this.id == poison.id) {
		 int interval = 25 >> amplifier;
		 return interval > 0?duration % interval == 0:(~39167 & 8321) != 0;
	  } else if(this.id == wither.id) {
		 int interval = 40 >> amplifier;
		 return interval > 0?duration % interval == 0:(22906 & 23640) != 0;
	  } else if(this.id == hunger.id) {
		 // Hunger and all other ids return fixed results that do not depend on duration or
		 // amplifier.
		 return (20855 & 40318) != 0;
	  } else {
		 return (0x180 & ~0x6bdb) != 0;
	  }
   }

   public int getMaxLevel() {
	  return this.maxLevel;
   }

   /**
    * Returns the HashMap's key-set view, so it tracks later registrations, and removing from it
    * removes potions from the registry.
    */
   public static Set getRegisteredPotions() {
	  return potionsByKey.keySet();
   }

   public int getIconIndex() {
	  return this.iconOffset;
   }

   /**
    * Passes the stored template instance to remove, not the scaled copy built by
    * addAttributesModifiersToEntity. Attributes the entity lacks are skipped.
    */
   public void removeAttributesModifiersFromEntity(AnimatedEntity entity, AbstractRegistry2 attributeMap, int amplifier) {
	  Iterator iterator = this.attributeModifiers.entrySet().iterator();

	  while(iterator.hasNext()) {
		 Entry entry = (Entry)iterator.next();
		 ObjectStore instance = attributeMap.getByKey((Measurable)entry.getKey());
		 if(instance != null) {
			instance.remove((AttributeModifier)entry.getValue());
		 }
	  }

   }

   /**
    * The checks run in order and only the first match acts. Regeneration heals only below max
    * health, and poison damages only above 1 health, so poison alone never reduces an entity below
    * 1. Wither has no such guard.
    */
   public void performEffect(AnimatedEntity entity, int amplifier) {
	  if(this.id == regeneration.id) {
		 if(entity.getHealth() < entity.getMaxHealth()) {
			entity.heal(1.0F);
		 }
	  } else if(this.id == poison.id) {
		 if(entity.getHealth() > 1.0F) {
			entity.damage(ItemConfig.magic, 1.0F);
		 }
	  } else if(this.id == wither.id) {
		 entity.damage(ItemConfig.canBePushedConfig, 1.0F);
	  } else if(this.id == hunger.id && entity instanceof Player) {
		 ((Player)entity).addExhaustion(0.13829787F * 0.18076923F * (amplifier + (0x423 & 0x7095)));
	  } else if(this.id == saturation.id && entity instanceof Player) {
		 // food is only changed on the server side
		 if(!entity.world.isRemote) {
			((Player)entity).getFoodStats().addStats(amplifier + (0x89 & 0x2907), 1.0F);
		 }
	  } else if(this.id == instantHealth.id && !entity.isUndead() || this.id == instantDamage.id && entity.isUndead()) {
		 // Undead entities swap healing and harm. A large amplifier can push the shifted value to
		 // zero or negative, because Java uses only the low five bits of a shift count, and
		 // Math.max then keeps the heal at the second constant.
		 entity.heal((float)Math.max((~0x7863 & 0x2005) << amplifier, 0x1465 & 8));
	  } else if(this.id == instantDamage.id && !entity.isUndead() || this.id == instantHealth.id && entity.isUndead()) {
		 // Unlike the heal branch, this amount has no floor.
		 entity.damage(ItemConfig.magic, (0x4786 & 0x47) << amplifier);
	  }

   }

   public Map getAttributeModifiers() {
	  return this.attributeModifiers;
   }

   public boolean isBeneficial() {
	  return this.beneficial;
   }

   public int getId() {
	  return this.id;
   }

   /**
    * Wraps the name in a new ResourceLocation for the lookup, so the result depends on that
    * class's equality. It returns null when no potion is registered under the key.
    */
   public static Potion getPotionByName(String name) {
	  return (Potion)potionsByKey.get(new ResourceLocation(name));
   }

   public Potion setDurationMultiplier(double multiplier) {
	  this.durationMultiplier = multiplier;
	  return this;
   }

   /**
    * UUID.fromString throws IllegalArgumentException on a malformed string, which during static
    * initialization would make the class fail to load.
    */
   public Potion addAttributeModifier(Measurable attribute, String uuid, double amount, int operation) {
	  AttributeModifier modifier = new AttributeModifier(UUID.fromString(uuid), this.getTranslationKey(), amount, operation);
	  this.attributeModifiers.put(attribute, modifier);
	  return this;
   }

   /**
    * A duration flagged as maximum gets a fixed table string instead of a formatted tick count.
    */
   public static String describe(PotionEffect effect) {
	  if(effect.isDurationMax()) {
		 return PotionStrings.messages[0xfae & 0x3ea];
	  } else {
		 return TextUtils.formatTicks(effect.getDuration());
	  }
   }

   public boolean hasIconIndex() {
	  // Any offset of zero or above counts as set, and only the constructor's -1 counts as unset.
	  return this.iconOffset >= 0?(1517 ^ 9578 ^ 11550) != 0:(0x2002 & 0xb30) != 0;
   }

   // scales the modifier amount by (amplifier + 1)
   public double scaleFor(int amplifier, AttributeModifier modifier) {
	  // For example, an amount of -0.15 at amplifier 1 becomes -0.3.
	  return modifier.getAmount() * (double)(amplifier + (0x931 & ~0x7bbe));
   }

   public Potion setTranslationKey(String key) {
	  this.translationKey = key;
	  return this;
   }

   /**
    * Only the instant health and damage ids act here, and every other id falls through with no
    * effect. The multiplier scales the shifted base, a constant is added, and the int cast
    * truncates the sum toward zero.
    */
   public void affectEntity(Entity2 source, Entity2 indirectSource, AnimatedEntity target, int amplifier, double multiplier) {
	  if(this.id == instantHealth.id && !target.isUndead() || this.id == instantDamage.id && target.isUndead()) {
		 // As in performEffect, undead targets are healed by instant damage and harmed by instant
		 // health.
		 target.heal((float)((int)(multiplier * (double)((0x102c & 0x6d56) << amplifier) + 8.125 * 0.06153846153846154)));
	  } else if(this.id == instantDamage.id && !target.isUndead() || this.id == instantHealth.id && target.isUndead()) {
		 int damage = (int)(multiplier * (double)((0x4506 & ~0x7fb9) << amplifier) + 1.5714285714285714 * 0.3181818181818182);
		 // With no source the damage is plain magic; otherwise the source pair builds the damage
		 // source.
		 if(source == null) {
			target.damage(ItemConfig.magic, damage);
		 } else {
			target.damage(ItemConfig.fromPair(source, indirectSource), damage);
		 }
	  }

   }

   public boolean isInstant() {
	  return this.instant;
   }

   /** Whether the potion acts at once (instant health or damage), under the splash potion's name. */
   public boolean shouldAffect() {
	  return isInstant();
   }

   static {
	  // Every chain calls the constructor first, so each potion is already in both registries
	  // before its key, icon, multiplier and modifiers are set. Potions without setIconIndex in
	  // their chain keep the constructor's -1 offset.
	  slowness = (new Potion(0x22 & 0x80e, new ResourceLocation(PotionStrings.messages[0x23ad & ~0x7c50]), (~0x7de6 & 0x3881) != 0, 0x5a6c8b & 0x25b6cd1)).setTranslationKey(PotionStrings.messages[~0x6441 & 0x47af]).setIconIndex(0x3823 & 0x385, 0x4c0a & 0x2114).addAttributeModifier(EntityCodec.movementSpeed, PotionStrings.messages[~0x6c00 & 0x43af], -0.03559322175333055 * 4.214285714285714, 0x1002 & 0xa3);
	  // Overrides the multiplier chosen in the constructor. Nausea, regeneration, blindness,
	  // poison and wither do the same.
	  haste = (new Potion(0x583 & 0x80f, new ResourceLocation(MessageStrings.messages[0x47b0 & 0x13bc]), (~0x7faf & 0x2480) != 0, 0x18d9e0c3 & 0xa1f9d063)).setTranslationKey(MessageStrings.messages[0x2bb3 & 0x3f5]).setIconIndex(0x1942 & 0x6232, 0x4090 & 0x3800).setDurationMultiplier(0.8333333333333334 * 1.7999999999999998);
	  miningFatigue = (new Potion(0x6185 & 0x40e, new ResourceLocation(MessageStrings.messages[0x13fa & ~0x544c]), (0x4227 & ~0x5376) != 0, 0xf6af37f & 0xe05a4a97)).setTranslationKey(MessageStrings.messages[0x43b7 & ~0x7c0c]).setIconIndex(0x203 & 0x18b, 0x5860 & 2);
	  // Strength, weakness, instant health, instant damage, health boost, absorption and
	  // saturation are built from subclasses, which still register through this class's
	  // constructor.
	  strength = (new ScaledValueCalc(~0x7ff2 & 0x4007, new ResourceLocation(MessageStrings.messages[0x2bb4 & 0x43bc]), (~0x1edd & 0x640) != 0, 0x6bb647b & 0x997a527)).setTranslationKey(MessageStrings.messages[0x2fb5 & ~0x7c0a]).setIconIndex(0x404 & 0x3904, ~0x3adf & 0x2880).addAttributeModifier(EntityCodec.attackDamage, MessageStrings.messages[0x3bb6 & ~0x7848], 33.333333333333336 * 0.075, 0x13 & ~0x1a5d);
	  instantHealth = (new PotionVariant(0x2006 & 0x136e, new ResourceLocation(MessageStrings.messages[0xbf7 & ~0x1840]), (~0x12fb & 2) != 0, 0xfae523 & 0xc1f83caf)).setTranslationKey(MessageStrings.messages[0x3f8 & 0x1bba]);
	  instantDamage = (new PotionVariant(0x2187 & 0xc3f, new ResourceLocation(MessageStrings.messages[~0x3846 & 0xbb9]), (0x625 & 0x919) != 0, 0xa2d37b0b & 0x10478a59)).setTranslationKey(MessageStrings.messages[0x7fa & 0x4bba]);
	  jump = (new Potion(8 & ~0x3df2, new ResourceLocation(MessageStrings.messages[0x13bb & 0x47bf]), (0x144 & 0x221a) != 0, 0x822ff5c & 0x8327ff4e)).setTranslationKey(MessageStrings.messages[~0x3c41 & 0x3bd]).setIconIndex(0x86 & 0x700b, 0x4381 & 0x1d);
	  nausea = (new Potion(0x554f & 0x20a9, new ResourceLocation(MessageStrings.messages[0x43fd & 0xbbd]), (0x7809 & 0x11) != 0, 0x80ddbd5a & 0x32755d4e)).setTranslationKey(MessageStrings.messages[0x3bf & 0x23be]).setIconIndex(0x7803 & 0x27, 0x4155 & 0x1283).setDurationMultiplier(19.8 * 0.012626262626262626);
	  regeneration = (new Potion(0xa & 0x54da, new ResourceLocation(MessageStrings.messages[0xb66 & 0x766]), (~0x5e2f & 0x60c) != 0, 0x44cd5ceb & 0x10ef7cbf)).setTranslationKey(MessageStrings.messages[0x13bf & 0x23bf]).setIconIndex(~0x7f68 & 0x5d27, 0x312 & 0x61).setDurationMultiplier(0.9397590361445783 * 0.266025641025641);
	  resistance = (new Potion(0xc0b & 0x120b, new ResourceLocation(MessageStrings.messages[0x23d0 & 0x43e0]), (0x1440 & 0x6801) != 0, 0x1899653a & 0x859955bb)).setTranslationKey(MessageStrings.messages[0x63c7 & 0x13c1]).setIconIndex(0x342f & 0xb06, ~0x1f5e & 0xc41);
	  fireResistance = (new Potion(~0x7da3 & 0x210e, new ResourceLocation(MessageStrings.messages[0x3ea & ~0x7c39]), (0x1284 & 0x2863) != 0, 0x31e49a3b & 0xec9a3a)).setTranslationKey(MessageStrings.messages[0x7c7 & 0xbd3]).setIconIndex(~0x73f8 & 0x603f, ~0x3b4a & 0x2801);
	  waterBreathing = (new Potion(~0x7ff0 & 0x3e2d, new ResourceLocation(MessageStrings.messages[0x13cc & ~0x5c3b]), (0x600 & ~0x57de) != 0, 0x54aedf9d & 0x206f52b9)).setTranslationKey(MessageStrings.messages[~0xc3a & 0x3cd]).setIconIndex(~0x3fdf & 0x842, ~0x7db1 & 0x82);
	  invisibility = (new Potion(0x137e & 0x208f, new ResourceLocation(MessageStrings.messages[0x3b77 & 0x437f]), (0x88 & ~0x5fb9) != 0, 0x617f8392 & 0x847fe7fe)).setTranslationKey(MessageStrings.messages[0x57c7 & 0x23de]).setIconIndex(0x4080 & 0x245a, 0x141 & 0x3417);
	  blindness = (new Potion(0x190f & 0x45f, new ResourceLocation(MessageStrings.messages[0xbcf & 0x7d7]), (0x5009 & 0x8e1) != 0, 0x1f1f33 & 0x11f9fab)).setTranslationKey(MessageStrings.messages[0x67e9 & 0xbd8]).setIconIndex(0x10cd & ~0x39e8, ~0x37fc & 0x2231).setDurationMultiplier(1.35 * 0.18518518518518517);
	  nightVision = (new Potion(0x6110 & 0x145c, new ResourceLocation(MessageStrings.messages[0xbcb & 0x23e9]), (0x295 & 0x2402) != 0, 0x10df1fe9 & 0xe1fdfa1)).setTranslationKey(MessageStrings.messages[0xbea & 0x43cb]).setIconIndex(0x4285 & 0x3024, 0x1c01 & ~0x3ed0);
	  hunger = (new Potion(0x1b51 & ~0x3fe6, new ResourceLocation(MessageStrings.messages[0x43cb & ~0x7824]), (~0x76f8 & 0x2249) != 0, 0xb278f6d3 & 0x41dd7673)).setTranslationKey(MessageStrings.messages[0x2bce & 0x43cc]).setIconIndex(0x68d & ~0x3fbc, 9 & 0x1941);
	  weakness = (new ScaledValueCalc(0x4216 & ~0x5bad, new ResourceLocation(MessageStrings.messages[~0x5890 & 0x37f]), (~0xefc & 0xe55) != 0, 0x8496d4a & 0x35c84dc9)).setTranslationKey(MessageStrings.messages[~0x3c22 & 0x3cd]).setIconIndex(0x45 & ~0x3ef0, 0x30c0 & 0x503).addAttributeModifier(EntityCodec.attackDamage, MessageStrings.messages[0x43ce & 0xbff], 0.8421052631578947 * 2.375, 0x2c10 & 0x4025);
	  poison = (new Potion(0x3b & ~0x79ec, new ResourceLocation(MessageStrings.messages[0xf69 & ~0x3c14]), (0x204b & 0x81) != 0, 0x806f933b & 0x62cef3b1)).setTranslationKey(MessageStrings.messages[0x13cf & ~0x1c30]).setIconIndex(0x6046 & ~0x7af8, ~0x4ae9 & 0x249).setDurationMultiplier(0.4807692307692307 * 0.52);
	  wither = (new Potion(0x13c & 0x3817, new ResourceLocation(SharedStrings.values[0x2260 & 0x1f4]), (0x3423 & ~0x3fee) != 0, 0x83d2ea7 & 0xb235aa67)).setTranslationKey(MessageStrings.messages[0x3d2 & 0x63f5]).setIconIndex(0x845 & 0x2191, 0x4702 & 0x882).setDurationMultiplier(0.6574074074074074 * 0.38028169014084506);
	  healthBoost = (new LimitedTickList(0x31b7 & 0xc55, new ResourceLocation(MessageStrings.messages[0x1fd1 & ~0x3c0e]), (~0x75f7 & 0x6082) != 0, 0x3f87d23 & 0x14fe7de3)).setTranslationKey(MessageStrings.messages[0x43f2 & 0x1fd7]).setIconIndex(0x50a3 & ~0x5cfd, 0x82a & ~0x7929).addAttributeModifier(EntityCodec.MAX_HEALTH, MessageStrings.messages[0xbd3 & 0x27d3], 1.6538461538461537 * 2.418604651162791, 0x7ac5 & 0x10);
	  absorption = (new AttributePotion(0x16 & 0xd9f, new ResourceLocation(MessageStrings.messages[0x3d4 & ~0x4029]), (0x9c & ~0x52fd) != 0, 0x412553e5 & 0x2c3fd2ad)).setTranslationKey(MessageStrings.messages[0xbf5 & 0x47d7]).setIconIndex(~0x4fe1 & 0x4982, 0xa12 & 0x2063);
	  saturation = (new PotionVariant(0x4017 & 0x1f, new ResourceLocation(MessageStrings.messages[0x2fe & 0x40fb]), (~0x7ffd & 0x141) != 0, 0xcf92433 & 0x80fcb663)).setTranslationKey(MessageStrings.messages[0x27d6 & ~0x2420]);
	  // Restates the default null for the reserved fields, so none of them refers to a registered
	  // potion.
	  reservedPotion8 = null;
	  reservedPotion5 = null;
	  reservedPotion6 = null;
	  reservedPotion3 = null;
	  reservedPotion2 = null;
	  reservedPotion4 = null;
	  reservedPotion9 = null;
	  reservedPotion1 = null;
   }
}
