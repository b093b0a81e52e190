/*
 * Completes a settable future from another future's outcome. On success it has the store write the
 * file and then sets the future to null; on failure it passes the throwable on unchanged.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.SettableFuture;

import java.io.File;

public class FileWriteCallback implements FutureCallback {

    public AbstractProfileCache store;

    public ClientComponents components;

    public ObjectClassNameReport report;

    public ConfigHook hook;

    public ModelTree tree;

    public File file;

    public SettableFuture future;

    public FileWriteCallback(AbstractProfileCache store, File file, SettableFuture future) {
        this.store = store;
        this.file = file;
        this.future = future;
    }

    public void onSuccess(Object obj) {
        store.writeFile(file);
        // Set only after writeFile returns, so anyone waiting on the future sees completion after
        // the write.
        future.set((Object)null);
    }

    public void onFailure(Throwable throwable) {
        future.setException(throwable);
    }


}
