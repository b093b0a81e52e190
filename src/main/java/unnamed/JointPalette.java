/*
 * Keeps a named set of joints and turns them into a matrix palette. Joints are registered with
 * addJoint. recompute then links each joint to its parent by name, derives its parent-relative
 * base matrix, sorts the joint list and sizes matrices. updateMatrices then writes each joint's
 * world matrix into matrices at that joint's index. recompute must run before updateMatrices,
 * because matrices stays null until then.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.vecmath.Matrix4f;

public class JointPalette {
    public Matrix4f[] matrices;
    public Map joints;
    public JointNode rootJoint;
    public ActionQueue skeleton;
    public List sortedJoints;
    public List dirtyJoints;
    public boolean computed;
    public String name;
    public String rootJointName;
    /** The joints in their order, the same list as sortedJoints, as the model renderer ticks and reads them. */
    public List<TransformNode> children;

    public JointPalette(final String name) {
        super();
        this.rootJointName = ClientStrings.STRINGS[5];
        this.joints = new HashMap();
        this.sortedJoints = new ArrayList();
        this.children = this.sortedJoints;
        this.dirtyJoints = new ArrayList();
        this.name = name;
    }

    /**
     * Runs only while computed is false, and nothing here clears it, so joints added after the
     * first call are not folded in.
     */
    public void recompute() {
        if (!this.computed) {
            final List<TransformNode> dirty = new ArrayList<TransformNode>();
            for (final TransformNode joint : (Collection<TransformNode>) this.joints.values()) {
                // Joints with children are collected, and dirtyJoints is replaced only when at
                // least one is found, so a set of leaf joints keeps the previous list.
                if (joint.hasChildren()) {
                    dirty.add(joint);
                }
                if (!joint.type.isEmpty()) {
                    // local transform relative to the parent joint
                    joint.parent = (TransformNode) this.joints
                            .get(joint.type);
                    joint.baseMatrix
                            .set(joint.parent.initialMatrix);
                    // Example: a parent whose initial matrix translates by (0,2,0) and a joint
                    // whose initial matrix translates by (0,3,0) give, after inverting and
                    // multiplying, a base translation of (0,1,0).
                    joint.baseMatrix.invert();
                    joint.baseMatrix.mul(joint.initialMatrix);
                } else {
                    // An empty type marks a root joint, whose base matrix is its initial matrix
                    // unchanged.
                    joint.baseMatrix.set(joint.initialMatrix);
                }
            }
            if (!dirty.isEmpty()) {
                this.dirtyJoints = dirty;
            }
            Collections.sort(this.sortedJoints, new IntFieldComparator(this));
            // The array length equals the joint count, so each joint.index must lie in 0..count-1
            // for updateMatrices.
            this.matrices = new Matrix4f[this.sortedJoints.size()];
            this.computed = true;
        }
    }

    public void updateMatrices() {
        for (final TransformNode joint : (List<TransformNode>) this.sortedJoints) {
            this.matrices[joint.index] = joint.getWorldMatrix();
        }
    }

    public void addJoint(final TransformNode joint) {
        // A repeated name replaces the map entry, but both joints stay in sortedJoints.
        this.joints.put(joint.name, joint);
        this.sortedJoints.add(joint);
    }
}
