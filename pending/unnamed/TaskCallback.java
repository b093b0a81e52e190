package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Reports the download task's outcome to the source owner's server as a success or failure packet;
 * the result value itself is ignored.
 */
public class TaskCallback implements FutureCallback {

    public ProfileTextureHandler context;
    public NodeGrid dispatcher;

    public TaskCallback(ProfileTextureHandler context) {
        this.context = context;
    }// TaskCallback

    @Override
    public void onSuccess(Object result) {
        ServerHub.getServer(context.source.owner)
        	.sendPacket(new NamedElement(context.source.downloadTask, ParentNode.success));
    }//onSuccess

    @Override
    public void onFailure(Throwable cause) {
        ServerHub.getServer(context.source.owner)
        	.sendPacket(new NamedElement(context.source.downloadTask, ParentNode.failure));
    }//onFailure

}//TaskCallback
