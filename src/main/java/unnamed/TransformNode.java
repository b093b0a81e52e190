/*
 * Computes a per-frame matrix for one node of a transform hierarchy from its rest matrix and its
 * per-frame translate, scale and rotation values. getWorldMatrix drives it: computeWorldMatrix
 * rebuilds transform from baseMatrix, updateMatrix folds in the pose, and the parent's transform
 * is premultiplied. Any attached effects then reorient the node, and the result is multiplied by
 * the inverse of the initial matrix. The parent's transform field is read as it stands, so a
 * parent must be processed before its children each frame.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;

public class TransformNode {
    public int index;
    public String name;
    public String type;
    public Matrix4f transform;
    public Matrix4f inverseBase;
    public Matrix4f baseMatrix;
    /**
     * Holds Effect objects and stays null until addChild first runs, so hasChildren is true once
     * any effect has been added.
     */
    public List children;
    public TransformNode parent;
    public ShapeFactory7 tween;
    public float translateZ;
    public float translateX;
    public float translateY;
    public float rotationZ;
    public Matrix4f initialMatrix;
    public float rotationY;
    public float rotationX;
    public float scaleZ;
    public float scaleX = 1.0F;
    public Matrix4f scratchMatrix;
    public float scaleY;
    public float radius;
    public Vector3f originPoint;
    public Vector3f targetPoint;
    public ResourceEntry2 resource;
    public Bounds2 bounds;
    public Dimensions dimensions;

    public boolean hasChildren() {
        return children != null;
    }

    public void addChild(Effect effect) {
        if (children == null)
            children = new ArrayList();
        children.add(effect);
    }

    public void reset() {
        translateX = translateY = translateZ = 0.0f;
        rotationX = rotationY = rotationZ = 0.0f;
        scaleX = scaleY = scaleZ = 1.0f;
    }

    /** Each frame starts the node from its rest pose, before the head pose and animator set it. */
    public void tick() {
        reset();
    }

    public Matrix4f computeWorldMatrix(Matrix4f m) {
        m.setIdentity();
        transform.set(baseMatrix);
        updateMatrix();
        // With a parent, the identity in m is dropped and a fresh copy of the parent's current
        // transform is used, so the parent's own matrix is not changed.
        m = parent == null ? m : new Matrix4f(parent.transform);
        m.mul(transform);
        return m;
    }

    public void updateMatrix() {
        scratchMatrix.setIdentity();
        scratchMatrix.m03 = translateX;
        scratchMatrix.m13 = translateY;
        scratchMatrix.m23 = translateZ;
        // The products build transform = base * T * S * Rz * Ry * Rx, so a point is rotated about
        // X first and translated last.
        transform.mul(scratchMatrix);
        scratchMatrix.setIdentity();
        scratchMatrix.m00 = scaleX;
        scratchMatrix.m11 = scaleY;
        scratchMatrix.m22 = scaleZ;
        transform.mul(scratchMatrix);
        // rotations are only applied when no effects drive this node
        if (!hasChildren()) {
            if (rotationZ != 0.0f) {
                scratchMatrix.rotZ(rotationZ);
                transform.mul(scratchMatrix);
            }
            if (rotationY != 0.0f) {
                scratchMatrix.rotY(rotationY);
                transform.mul(scratchMatrix);
            }
            if (rotationX != 0.0f) {
                scratchMatrix.rotX(rotationX);
                transform.mul(scratchMatrix);
            }
        }
    }

    public TransformNode(int index, String name, String type, Vector3f targetPoint, Matrix4f matrix) {
        scaleY = 1.0f;
        scaleZ = 1.0f;
        transform = new Matrix4f();
        inverseBase = new Matrix4f();
        baseMatrix = new Matrix4f();
        scratchMatrix = new Matrix4f();
        this.index = index;
        this.name = name;
        this.type = type;
        initialMatrix = matrix;
        // The translation column of the initial matrix is the node's origin; radius is its
        // distance to targetPoint, e.g. origin (0,0,0) and target (0,3,4) give 5.
        originPoint = new Vector3f(matrix.m03, matrix.m13, matrix.m23);
        this.targetPoint = targetPoint;
        Vector3f v = new Vector3f(this.targetPoint);
        v.sub(originPoint);
        radius = v.length();
        inverseBase.set(matrix);
        inverseBase.invert();
        baseMatrix.setIdentity();
    }

    public void applyEffects() {
        if (hasChildren()) {
            Iterator<Effect> iterator = children.iterator();
            while (iterator.hasNext()) {
                iterator.next().orientTo(this);
            }
        }
    }

    public Matrix4f getWorldMatrix() {
        Matrix4f temp = computeWorldMatrix(new Matrix4f());
        // Effects read and write the transform field in orientTo, so it is loaded with the world
        // matrix first and read back afterwards.
        transform.set(temp);
        applyEffects();
        temp.set(transform);
        temp.mul(inverseBase);
        return temp;
    }
}
