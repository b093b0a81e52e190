package unnamed;

public class ModelPart2 {
    public boolean visible;
    public float offsetX;
    public float offsetY;
    public float offsetZ;
    public float pivotX;
    public float rotateY;
    public float rotateX;
    public float rotateZ;
    public double pivotY;
    public float tiltZ;
    public boolean mirror;
    public float rotateAngleY;
    public float rotateAngleX;
    public float textureWidth;
    public float textureHeight;
    public boolean mirrorU;
    public boolean mirrorV;
    public double posY;
    public double posX;
    public double posZ;
    public float rotX;
    public float rotY;
    public float rotZ;
    public float xRot;
    public float zRot;
    public float rotateAngleZ;
    public boolean isHoldingItem;
    public float rotationX;
    public float rotationY;
    public float pitch;
    public float yaw;
    public float roll;
    public float rotationAngleX;
    public float rotationPointX;
    public float rotationPointY;
    public float rotationAngleY;
    public float scale;
    public float rotationZ;
    public float scaleX;
    public float scaleY;
    public Object sinOffset;
    public Object cosOffset;
    public Object pivotZ;
    public float scaleZ;
    public float rotationPitch;
    public float textureOffsetX;
    public float textureOffsetY;
    public double x;
    public Object templates;  // chain get,size
    public Object activeTextureUnit;
    public float rotationYaw;
    public float rotateTilt;

    public ModelPart2(AnimatedModel2 arg0, int arg1, int arg2) {
    }

    public ModelPart2(FlightSimulator arg0, int arg1, int arg2) {
    }

    public ModelPart2(AnimatedModel arg0) {
    }

    public ModelPart2(AnimatedModel arg0, int arg1, int arg2) {
    }

    public ModelPart2(BodyModel arg0) {
    }

    public ModelPart2(PlayerModel arg0, int arg1, int arg2) {
    }

    public ModelPart2(EntityModel arg0, int arg1, int arg2) {
    }

    public ModelPart2(ModelEntity arg0, String arg1) {
    }

    public ModelPart2(ModelEntity arg0, int arg1, int arg2) {
    }

    public ModelPart2(ModelAnimator arg0, int arg1, int arg2) {
    }

    public ModelPart2(LightSource arg0, int arg1, int arg2) {
    }

    public ModelPart2(LimbModel arg0, int arg1, int arg2) {
    }

    public ModelPart2(LayeredPanel arg0, int arg1, int arg2) {
    }

    public ModelPart2(ModelBox arg0, int arg1, int arg2) {
    }

    public ModelPart2(SegmentedModel arg0, int arg1, int arg2) {
    }

    public ModelPart2(HumanoidModel arg0, int arg1, int arg2) {
    }

    public ModelPart2(BookModel arg0, String arg1) {
    }

    public ModelPart2(HumanoidModel2 arg0, int arg1, int arg2) {
    }

    public ModelPart2(BipedModel arg0, int arg1, int arg2) {
    }

    public ModelPart2(Ball arg0, int arg1, int arg2) {
    }

    public ModelPart2(BodyModel2 arg0, int arg1, int arg2) {
    }

    public ModelPart2(SlideAnimation arg0, int arg1, int arg2) {
    }

    public ModelPart2(RagdollModel arg0, int arg1, int arg2) {
    }

    public ModelPart2(RingModel arg0, int arg1, int arg2) {
    }

    public ModelPart2(RobotModel arg0, int arg1, int arg2) {
    }

    public ModelPart2(RobotModel arg0) {
    }

    public ModelPart2(TentacleModel arg0, int arg1, int arg2) {
    }

    public void setScale(float arg0) {
        this.scale = arg0;
    }

    public void applyTransform(float arg0) {

    }

    public void addCuboid(float arg0, float arg1, float arg2, int arg3, int arg4, int arg5, float arg6) {

    }

    public void setPivot(float arg0, float arg1, float arg2) {

    }

    public void addBox(float arg0, float arg1, float arg2, int arg3, int arg4, int arg5, float arg6) {

    }

    public void setRotationPoint(float arg0, float arg1, float arg2) {

    }

    public void render(float arg0) {

    }

    public void setPitch(float arg0) {
        this.pitch = arg0;
    }

    public Object setTextureOffset(int arg0, int arg1) { // chain addBox
        return null;
    }

    public void addBox(float arg0, float arg1, float arg2, int arg3, int arg4, int arg5) {

    }

    public void addChild(ModelPart2 arg0) {

    }

    public void setBox(float arg0, float arg1, float arg2) {

    }

    public void animate(float arg0) {

    }

    public void setRotation(float arg0, float arg1, float arg2) {

    }

    public void setTextureBox(float arg0, float arg1, float arg2, int arg3, int arg4, int arg5, float arg6) {

    }

    public void addBox(int arg0, int arg1, float arg2, int arg3, int arg4, int arg5, float arg6) {

    }

    public void setPosition(float arg0, int arg1, float arg2) {

    }

    public void setPosition(int arg0, int arg1, float arg2) {

    }

    public void setPosition(float arg0, int arg1, int arg2) {

    }

    public void applyAnimation(float arg0) {

    }

    public void addBox(String arg0, float arg1, float arg2, float arg3, int arg4, int arg5, int arg6) {

    }

    public void setPosition(float arg0, float arg1, float arg2) {

    }

    public void applyScale(float arg0) {

    }

    public void setBox(float arg0, float arg1, float arg2, int arg3, int arg4, int arg5, float arg6) {

    }

    public void setAngle(float arg0) {

    }

    public void translate(float arg0) {

    }

    public void setRotation(float arg0) {

    }

    public void setAnimationFrame(float arg0) {

    }

    public void rotate(float arg0) {

    }

    public void setTextureOffset(float arg0, float arg1, float arg2, int arg3, int arg4, int arg5) {

    }

    public void setRotation(int arg0, int arg1, float arg2) {

    }

    public void setRotation(int arg0, int arg1, int arg2) {

    }

    public void setRotation(float arg0, int arg1, float arg2) {

    }

    public void initDataWatcher(float arg0) {

    }
}
