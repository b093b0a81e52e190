package unnamed;

public class Camera {

    public Camera getInstance() {
        return null;
    }

    public BufferBuilder getScene() {
        return null;
    }

    public void refreshScene() {

    }
}
