package unnamed;

/**
 * The corners of one box of a model part, in model units: the stuck-arrow renderer picks a point
 * inside it.
 */
public class ParticleTemplate {
    public float minX;
    public float minY;
    public float minZ;
    public float maxX;
    public float maxY;
    public float maxZ;

    public ParticleTemplate(ModelPart2.Box box) {
        this.minX = box.x - box.inflate;
        this.minY = box.y - box.inflate;
        this.minZ = box.z - box.inflate;
        this.maxX = box.x + box.width + box.inflate;
        this.maxY = box.y + box.height + box.inflate;
        this.maxZ = box.z + box.depth + box.inflate;
    }
}
