/*
 * Holds one animated property as a keyframe list and writes its value at a given time into one
 * field of a TransformNode. The name chooses translation, rotation or scale, and index chooses
 * among three axis fields. applyTo overwrites the field with sample(time), while blendTo mixes the
 * sample with the field's current value. sample and findKeyframe scan the keyframes list in order,
 * so they expect it sorted by indexValue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AnimationChannel {

    public IdValueData target;
    public String name;
    public PieceSlotTable slots;
    public EnumSwitchMap15 mode;
    /**
     * Axis selector; only 0, 1 and 2 match a branch, and any other value makes applyTo and blendTo
     * leave the node unchanged.
     */
    public int index;
    /**
     * Order matters: sample and findKeyframe treat the list as ascending by indexValue.
     */
    public List<Keyframe> keyframes = new ArrayList<>();

    public AnimationChannel(String name, int column) {
        this.name = name;
        this.index = column;
    }

    /**
     * A name matching none of the three table strings also writes nothing.
     */
    public void applyTo(TransformNode target, float time) {
        if (this.name.equals(SplitPatterns.patterns[77])) {
            if (this.index == 0) {
                target.translateX = this.sample(time);
            } else if (this.index == 1) {
                target.translateY = this.sample(time);
            } else if (this.index == 2) {
                target.translateZ = this.sample(time);
            }
        } else if (this.name.equals(StringTable5.strings[1016])) {
            if (this.index == 0) {
                target.rotationX = this.sample(time);
            } else if (this.index == 1) {
                target.rotationY = this.sample(time);
            } else if (this.index == 2) {
                target.rotationZ = this.sample(time);
            }
        } else if (this.name.equals(StringTable5.strings[463])) {
            if (this.index == 0) {
                target.scaleZ = this.sample(time);
            } else if (this.index == 1) {
                target.scaleX = this.sample(time);
            } else if (this.index == 2) {
                target.scaleY = this.sample(time);
            }
        }
    }

    public void blendTo(TransformNode target, float time, float blendFactor) {
        // Sampled once before the branches, so every axis uses the same value.
        float sampledValue = this.sample(time);
        if (this.name.equals(SplitPatterns.patterns[77])) {
            if (this.index == 0) {
                // A blendFactor of 0 gives the sample and 1 keeps the old value; sample 2, old
                // value 10 and factor 0.25 give 2 + 8 * 0.25 = 4.
                target.translateX = sampledValue + (target.translateX - sampledValue) * blendFactor;
            } else if (this.index == 1) {
                target.translateY = sampledValue + (target.translateY - sampledValue) * blendFactor;
            } else if (this.index == 2) {
                target.translateZ = sampledValue + (target.translateZ - sampledValue) * blendFactor;
            }
        } else if (this.name.equals(StringTable5.strings[1016])) {
            if (this.index == 0) {
                target.rotationX = sampledValue + (target.rotationX - sampledValue) * blendFactor;
            } else if (this.index == 1) {
                target.rotationY = sampledValue + (target.rotationY - sampledValue) * blendFactor;
            } else if (this.index == 2) {
                target.rotationZ = sampledValue + (target.rotationZ - sampledValue) * blendFactor;
            }
        } else if (this.name.equals(StringTable5.strings[463])) {
            if (this.index == 0) {
                target.scaleZ = sampledValue + (target.scaleZ - sampledValue) * blendFactor;
            } else if (this.index == 1) {
                target.scaleX = sampledValue + (target.scaleX - sampledValue) * blendFactor;
            } else if (this.index == 2) {
                target.scaleY = sampledValue + (target.scaleY - sampledValue) * blendFactor;
            }
        }
    }

    /**
     * Returns the first keyframe after time (nextFrame true) or the one before it, and returns
     * null only when the list is empty.
     */
    public Keyframe findKeyframe(float time, boolean nextFrame) {
        int frameCount = this.keyframes.size();
        if (frameCount == 0) {
            return null;
        } else if (frameCount == 1) {
            return this.keyframes.get(0);
        } else {
            Keyframe keyframe = null;
            for (int i = 0; i < frameCount; ++i) {
                keyframe = this.keyframes.get(i);
                // Index 0 is skipped so that i - 1 is always a valid predecessor; a time before
                // the first key therefore lands on the pair at indices 0 and 1.
                if (keyframe.indexValue > time && i != 0) {
                    if (nextFrame) {
                        return keyframe;
                    } else {
                        return this.keyframes.get(i - 1);
                    }
                }
            }
            // No keyframe lies after time, so the last keyframe is returned for either value of
            // nextFrame.
            return keyframe;
        }
    }

    /**
     * An empty channel yields 0, and a single keyframe gives a constant value.
     */
    public float sample(float time) {
        int frameCount = this.keyframes.size();
        if (frameCount <= 0) {
            return 0.0F;
        } else if (frameCount == 1) {
            return this.keyframes.get(0).heightValue;
        } else {
            Keyframe keyframe = this.keyframes.get(0);
            // Times before the first key clamp to its value instead of extrapolating.
            if (keyframe.indexValue > time) {
                return keyframe.heightValue;
            } else {
                for (int i = 0; i < frameCount; ++i) {
                    keyframe = this.keyframes.get(i);
                    if (keyframe.indexValue > time && i != 0) {
                        Keyframe previousKeyframe = this.keyframes.get(i - 1);
                        // Fraction of the way between the two keys; keys at 0 and 10 with time 4
                        // give 0.4, which interpolate receives along with the later keyframe.
                        float blendFactor = (time - previousKeyframe.indexValue) / (keyframe.indexValue - previousKeyframe.indexValue);
                        return previousKeyframe.interpolate(blendFactor, keyframe);
                    }
                }
                // Past the last key the value holds at the last keyframe's height.
                return keyframe.heightValue;
            }
        }
    }
}
