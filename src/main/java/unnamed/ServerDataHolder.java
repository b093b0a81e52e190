/*
 * Holds an arbitrary payload object that getPayload returns as given; the JSON constructor and
 * applyJson do nothing with the JSON they receive, and isSupported reports false.
 */
package unnamed;

import com.google.gson.JsonObject;

import net.minecraft.realms.RealmsServerAddress;

public class ServerDataHolder {
    public RealmsServerAddress serverAddress;
    public CropBlock sessionHandle;
    public KeyToNameFunction stateHolder;
    public ComponentDescriptor connection;
    public RelayHolder listener;
    public Object payload;

    public ServerDataHolder(Object pPayload) {
        this.payload = pPayload;
    }

    public ServerDataHolder(Object pPayload, JsonObject json) {
        this.payload = pPayload;
    }

    public void applyJson(JsonObject pJsonObject) {
    }

    public boolean isSupported() {
        return false;
    }

    public Object getPayload() {
        return this.payload;
    }
}
