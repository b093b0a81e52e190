package unnamed;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.input.Keyboard;

/**
 * The multiplayer screen: the saved servers (servers.dat) with their pings, then the LAN worlds
 * the LAN listener (MulticastListener) finds, in one list (ScrollableEntryList). Join, direct
 * connect (RealmsServerScreen), add, edit (ChatGui), delete, refresh and back to the screen it
 * was opened from. The screens it opens answer through updateState and onUpdate.
 */
public class PendingScreen extends BaseScreen implements World3, FlagCallback {
    public static Logger LOGGER = LogManager.getLogger();
    public static ExecutorService PING_POOL = Executors.newFixedThreadPool(5, new ThreadFactoryBuilder().setNameFormat("Server Pinger #%d").setDaemon(true).build());
    public BaseScreen parentScreen;
    /** The entry the direct-connect, add and edit screens fill; action says which of them is open (1, 2, 3). */
    public Payload payload = new Payload();
    public int action;
    public ServerList servers;
    public ScrollableEntryList list;
    public EntryTable2 lanServers = new EntryTable2();
    public MulticastListener lanListener;

    public PendingScreen(BaseScreen parentScreen) {
        this.parentScreen = parentScreen;
    }

    @Override
    public void initGui() {
        Keyboard.enableRepeatEvents(true);
        this.buttonList.clear();
        if (this.list == null) {
            this.servers = new ServerList(this.mc.dataFolder);
            this.list = new ScrollableEntryList(this, this.mc, this.width, this.height, 32, this.height - 64, 36);
            this.list.rebuildEntries(this.servers);
        } else {
            this.list.setBounds(this.width, this.height, 32, this.height - 64);
        }
        if (this.lanListener == null) {
            try {
                this.lanListener = new MulticastListener(this.lanServers);
                this.lanListener.start();
            } catch (Exception e) {
                LOGGER.warn("Unable to start LAN server detection: {}", e.getMessage());
            }
        }
        this.buttonList.add(new GuiButton(1, this.width / 2 - 154, this.height - 52, 100, 20, TextHelper.format("selectServer.select", new Object[0])));
        this.buttonList.add(new GuiButton(4, this.width / 2 - 50, this.height - 52, 100, 20, TextHelper.format(StringTable5.strings[216], new Object[0])));
        this.buttonList.add(new GuiButton(3, this.width / 2 + 4 + 50, this.height - 52, 100, 20, TextHelper.format("selectServer.add", new Object[0])));
        this.buttonList.add(new GuiButton(7, this.width / 2 - 154, this.height - 28, 70, 20, TextHelper.format("selectServer.edit", new Object[0])));
        this.buttonList.add(new GuiButton(2, this.width / 2 - 74, this.height - 28, 70, 20, TextHelper.format("selectServer.delete", new Object[0])));
        this.buttonList.add(new GuiButton(8, this.width / 2 + 4, this.height - 28, 70, 20, TextHelper.format("selectServer.refresh", new Object[0])));
        this.buttonList.add(new GuiButton(0, this.width / 2 + 4 + 76, this.height - 28, 75, 20, TextHelper.format(ClientStrings.STRINGS[16885 & 8621], new Object[290 & 8704])));
        this.select(this.list.getScrollOffset());
    }

    /** The selected saved server, or null (nothing or a LAN world selected). */
    public Payload getSelectedServer() {
        int index = this.list.getScrollOffset();
        return index >= 0 && index < this.servers.size() ? this.servers.getEntry(index) : null;
    }

    /** The row at the index is the selected one; join needs a row, edit and delete a saved server. */
    @Override
    public void select(int index) {
        this.list.setScrollOffset(index);
        boolean saved = this.getSelectedServer() != null;
        for (Object widget : this.buttonList) {
            GuiButton button = (GuiButton) widget;
            if (button.id == 1) {
                button.active = saved || index >= 0 && index < this.list.getSlotCount() && this.list.getLayer(index) instanceof Renderer;
            } else if (button.id == 7 || button.id == 2) {
                button.active = saved;
            }
        }
    }

    /** Joins the selected saved server or LAN world. */
    @Override
    public void activateSelected() {
        Payload saved = this.getSelectedServer();
        if (saved != null) {
            this.connect(saved);
        } else if (this.list.getScrollOffset() >= 0 && this.list.getScrollOffset() < this.list.getSlotCount()
                && this.list.getLayer(this.list.getScrollOffset()) instanceof Renderer row) {
            Payload lan = new Payload();
            lan.title = row.getModel().getKey();
            lan.text = row.getModel().getValue();
            this.connect(lan);
        }
    }

    /** Connects to the server's address (host, or host and port) through the connecting screen. */
    public void connect(Payload server) {
        HostPort address = HostPort.parse(server.text);
        this.mc.serverInfo.serverName = server.title;
        this.mc.config.server = new ServerOptions(address.getName(), address.getPort());
        this.mc.displayScreen(new NetworkClient(this, this.mc, this));
    }

    @Override
    public void actionPerformed(GuiButton button) {
        if (!button.active) {
            return;
        }
        Payload selected = this.getSelectedServer();
        if (button.id == 1) {
            this.activateSelected();
        } else if (button.id == 4) {
            this.action = 1;
            this.payload = new Payload();
            this.payload.title = TextHelper.format("selectServer.defaultName", new Object[0]);
            this.mc.displayScreen(new RealmsServerScreen(this, this.payload));
        } else if (button.id == 3) {
            this.action = 2;
            this.payload = new Payload();
            this.payload.title = TextHelper.format("selectServer.defaultName", new Object[0]);
            this.payload.text = "";
            this.mc.displayScreen(new ChatGui(this, this.payload));
        } else if (button.id == 7 && selected != null) {
            this.action = 3;
            this.payload = new Payload();
            this.payload.title = selected.title;
            this.payload.text = selected.text;
            this.mc.displayScreen(new ChatGui(this, this.payload));
        } else if (button.id == 2 && selected != null) {
            this.mc.displayScreen(new Base(this, TextHelper.format("selectServer.deleteQuestion", new Object[0]), selected.title, 2));
        } else if (button.id == 8) {
            this.mc.displayScreen(new PendingScreen(this.parentScreen));
        } else if (button.id == 0) {
            this.mc.displayScreen(this.parentScreen);
        }
    }

    /** The direct-connect, add or edit screen's answer. */
    @Override
    public void updateState(boolean result, int id) {
        int done = this.action;
        this.action = 0;
        if (result && done == 1) {
            this.connect(this.payload);
            return;
        }
        if (result && done == 2) {
            this.servers.servers.add(this.payload);
        } else if (result && done == 3 && this.getSelectedServer() != null) {
            this.getSelectedServer().title = this.payload.title;
            this.getSelectedServer().text = this.payload.text;
        }
        if (result) {
            this.servers.save();
            this.list.rebuildEntries(this.servers);
        }
        this.mc.displayScreen(this);
    }

    /** The delete question's answer. */
    @Override
    public void onUpdate(boolean confirmed, int id) {
        if (confirmed && this.getSelectedServer() != null) {
            this.servers.servers.remove(this.getSelectedServer());
            this.servers.save();
            this.list.setScrollOffset(-1);
            this.list.rebuildEntries(this.servers);
        }
        this.mc.displayScreen(this);
    }

    /** New LAN worlds go into the list. */
    @Override
    public void updateScreen() {
        if (this.lanServers.isDirty()) {
            this.list.setItems(this.lanServers.getEntries());
            this.lanServers.clearDirty();
        }
    }

    @Override
    public void onGuiClosed() {
        Keyboard.enableRepeatEvents(false);
        if (this.lanListener != null) {
            this.lanListener.interrupt();
            this.lanListener = null;
        }
    }

    @Override
    public void handleMouseInput() {
        super.handleMouseInput();
        this.list.handleMouseInput();
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        super.mouseClicked(mouseX, mouseY, button);
        this.list.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int button) {
        super.mouseReleased(mouseX, mouseY, button);
        this.list.mouseReleased(mouseX, mouseY, button);
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        if (keyCode == Keyboard.KEY_ESCAPE) {
            this.mc.displayScreen(this.parentScreen);
        } else if (keyCode == Keyboard.KEY_RETURN || keyCode == Keyboard.KEY_NUMPADENTER) {
            this.activateSelected();
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawDefaultBackground();
        this.list.drawScreen(mouseX, mouseY, partialTicks);
        this.drawCenteredString(this.fontRenderer, TextHelper.format("multiplayer.title", new Object[0]), this.width / 2, 20, 16777215);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
