package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.Random;

public abstract class AbstractBiome {
  public Map entries = Maps.newHashMap();
  public int textureWidth = 64;
  public int textureHeight = 32;
  public float rotationPitch;
  public IndexedPayload modelBox;
  public boolean enabled = true;
  public boolean hidden;
  /** A flag the model's kinds set when made. */
  public boolean slowDown;
  public ModelOffset cubeOffset;
  public ModelPart parentModel;
  public ChildModel childModel;
  public List spawnList = Lists.newArrayList();
  
  /** A part of one box (its corner and size) turned about its point, as the plain models written here build theirs. */
  public ModelPart2 part(int u, int v, float x, float y, float z, int width, int height, int depth, float px, float py, float pz) {
    ModelPart2 part = new ModelPart2(this, u, v);
    part.addBox(x, y, z, width, height, depth, 0.0F);
    part.setRotationPoint(px, py, pz);
    return part;
  }

  /**
   * Copies placement, size, scale and mirror from the first glyph onto the second, overwriting the
   * second's values; parentRef ends up pointing at the same object in both.
   */
  public static void copyProperties(ModelPart2 child, ModelPart2 effect) {
    effect.posX = child.posX;
    effect.posY = child.posY;
    effect.posZ = child.posZ;
    effect.sizeX = child.sizeX;
    effect.sizeY = child.sizeY;
    effect.sizeZ = child.sizeZ;
    effect.scale = child.scale;
    effect.mirror = child.mirror;
    effect.parentRef = child.parentRef;
    // the pose under the names the bipeds set it by: the angles and the rotation point
    effect.rotateX = child.rotateX;
    effect.rotateY = child.rotateY;
    effect.rotateAngleX = child.rotateAngleX;
    effect.rotateAngleY = child.rotateAngleY;
    effect.rotateAngleZ = child.rotateAngleZ;
    effect.setRotationPoint(child.rotationPointX, child.rotationPointY, child.rotationPointZ);
  }
  
  /**
   * Only pitch, hidden and enabled are copied; every other field keeps its current value.
   */
  public void copyFrom(AbstractBiome other) {
    rotationPitch = other.rotationPitch;
    hidden = other.hidden;
    enabled = other.enabled;
  }

  /** copyFrom, as the charged creeper's glow layer copies the main model's pose. */
  public void setBox(AbstractBiome other) {
    this.copyFrom(other);
  }

  public void render(AnimatedEntity animatedEntity, float yaw, float limbSwing, float shake) {
  }

  public PositionedItem getEntry(String name) {
    // Returns null when no entry has this name.
    return (PositionedItem) this.entries.get(name);
  }

  public void addEntry(String name, int x, int y) {
    // An existing entry with the same name is replaced.
    this.entries.put(name, new PositionedItem(x, y));
  }

  
  public ModelPart2 pickRandom(Random rand) {
    // Uniform pick; an empty spawnList makes nextInt(0) throw, and every element must be a ModelPart2.
    return (ModelPart2) this.spawnList.get(rand.nextInt(this.spawnList.size()));
  }

  public void setBox(float minX, float minY, float minZ, float maxX, float maxY, float maxZ, Entity2 entry) {
  }

  public void addBox(Entity2 em, float brightness, float translucency, float index, float x, float y, float z) {
  }

  /** Whether the body is drawn crouched; the renderer sets it each frame. */
  public boolean sneaking;

  /** Draws the model for the entity: addBox, under the name the layer renderers call it by. */
  public void draw(Entity2 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
    this.addBox(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale);
  }

  /** The same draw, under the name the wolf's collar layer calls. */
  public void renderRail(Entity2 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
    this.draw(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale);
  }

  /** The same draw, under the name the entity renderers call. */
  public void render(Entity2 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
    this.draw(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale);
  }
}
