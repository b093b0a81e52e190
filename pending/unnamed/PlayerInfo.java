package unnamed;

public class PlayerInfo {

    public Object getCape() {
        return null;
    }

    public boolean hasSkin() {
        return false;
    }

    public String getDisplayName() {
        return null;
    }

    public String getSkinKey() {
        return null;
    }

    public String getShownName() {
        return null;
    }

    public Object getProfile() { // chain getId,getName
        return null;
    }

    public void setSkin(PlayerInfo arg0, ResourceLocation arg1) {

    }

    public String getCustomName(PlayerInfo arg0) {
        return null;
    }

    public void setCustomName(PlayerInfo arg0, String arg1) {

    }

    public void setCape(PlayerInfo arg0, ResourceLocation arg1) {

    }

    public Object getSkinInfo() {
        return null;
    }
}
