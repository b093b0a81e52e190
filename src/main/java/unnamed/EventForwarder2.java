/*
 * Activates the builder's texture unit, then uploads its spawn point into a swappable
 * VertexBuffer; handler starts null, so setHandler must come before render.
 */
package unnamed;

public class EventForwarder2 extends VertexArrayRenderer {
    public VertexBuffer handler = null;
    public AreaCloneCommand target;
    @Override
    public void render(BufferBuilder builder){
        builder.activeTextureUnit();
        this.handler.upload(builder.getSpawnPoint());
    }
    public void setHandler(VertexBuffer handler){
        this.handler = handler;
    }
}
