/*
 * Reports the outcome of a Guava future to the server found for the context source's connection,
 * sending a NamedElement that carries the source host and a success or failure marker.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

public class TaskCallback implements FutureCallback {

    public ProfileTextureHandler context;
    public NodeGrid dispatcher;

    public TaskCallback(ProfileTextureHandler context) {
        this.context = context;
    }// TaskCallback

    @Override
    public void onSuccess(Object result) {
        // The result value is ignored; only the fact of success is sent.
        ServerHub.getServer(context.source.connection)
        	.send(new NamedElement(context.source.host, ParentNode.success));
    }//onSuccess

    @Override
    public void onFailure(Throwable cause) {
        ServerHub.getServer(context.source.connection)
        	.send(new NamedElement(context.source.host, ParentNode.failure));
    }//onFailure

}//TaskCallback
