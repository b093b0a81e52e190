package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.lwjgl.input.Keyboard;

/**
 * The friends list, which the existing rows are built for: each request waiting for an
 * answer (CollapsiblePanel: accept or refuse), each friend with its status (HoverOverlay shows its
 * head and name) and a button that removes it, the conversation with the friend picked, and a
 * line to type in: Enter asks the player of the typed name to be a friend or, with a friend
 * picked, sends it the typed message; beside them the accounts to switch between. Opens on its key in a world (ProcessList.key).
 */
public class FriendsScreen extends AbstractOverlayScreen {
    public String typed = "";
    public RealmsServerInfo picked;
    public Runnable listener = () -> ParticleApi.getInstance().schedule(this::layout);
    /** The player's own status, which its friends see. */
    public StatusWidget status = new StatusWidget();

    /** Opens the status menu (ButtonGroupMenu) above itself; a status picked there goes to the service. */
    public static class StatusWidget extends LabeledWidget {
        public StatusWidget() {
            super(null, "Status");
            // a small box showing the status (drawn by the screen): no panel heading or footer
            this.setDrawBorder(false);
            this.setVisible(false);
        }

        @Override
        public void drawBox(float x, float y, float width, float height) {
        }

        @Override
        public boolean mouseClicked(float x, float y, int button) {
            if (this.modal == null) {
                ButtonGroupMenu menu = new ButtonGroupMenu(this, this, this.width, this.left);
                menu.renderEntries(this.left, this.top - menu.children.size() * 10 - 8);
                this.setModal(menu);
                return true;
            }
            return super.mouseClicked(x, y, button);
        }
    }

    public FriendsScreen() {
        OverlayManager.getInstance().listeners.add(this.listener);
    }

    @Override
    public List getChildren3() {
        return new ArrayList();
    }

    @Override
    public void onGuiClosed() {
        OverlayManager.getInstance().listeners.remove(this.listener);
        super.onGuiClosed();
    }

    @Override
    public void initLayout() {
        this.layout();
    }

    /** One row a request, then one a friend. */
    public void layout() {
        this.children.clear();
        this.layoutAccounts();
        this.status.setBounds(200.0F, this.scaledHeight - 36.0F, 80.0F, 14.0F);
        this.children.add(this.status);
        TextLabel cosmetics = new TextLabel(null, "Cosmetics");
        cosmetics.setBounds(290.0F, this.scaledHeight - 36.0F, 60.0F, 14.0F);
        cosmetics.setClickListener((x, yy, button) -> {
            ParticleApi.getInstance().display(new CosmeticsScreen());
            return true;
        });
        this.children.add(cosmetics);
        float y = 30.0F;
        for (RealmsServerInfo request : ProcessList.getSession().requests) {
            CollapsiblePanel panel = new CollapsiblePanel(null, request);
            panel.setBounds(20.0F, y, 160.0F, 20.0F);
            this.children.add(panel);
            y += 22.0F;
        }
        UuidKeyedRegistry friends = ProcessList.getRegistry();
        for (Object entry : friends.getEntries()) {
            RealmsServerInfo friend = (RealmsServerInfo) entry;
            HoverOverlay head = new HoverOverlay(null, friend);
            head.setBounds(20.0F, y, 150.0F, 12.0F);
            head.setClickListener((x, yy, button) -> {
                this.picked = friend;
                return true;
            });
            ButtonWidget remove = new ButtonWidget(null, CollapsiblePanel.sharedIcon, -1879953071, -904879);
            remove.setBounds(172.0F, y, 8.0F, 12.0F);
            remove.setClickListener((x, yy, button) -> {
                this.picked = null;
                friends.removeEntries(friend.getOwnerUuid());
                return true;
            });
            ButtonWidget invite = new ButtonWidget(null, CollapsiblePanel.texture, -1891257749, -12209557);
            invite.setBounds(162.0F, y, 8.0F, 12.0F);
            invite.setClickListener((x, yy, button) -> {
                ProcessList.getSession().invite(friend);
                return true;
            });
            this.children.add(head);
            this.children.add(remove);
            this.children.add(invite);
            y += 16.0F;
        }
    }

    /**
     * The account switcher: one StatusPanel an account the client knows (the one it
     * plays as among them), in a TabPanel, whose add entry opens the sign-in screen (LoginScreen).
     */
    public void layoutAccounts() {
        AccountManager store = ParticleApi.getInstance().getAccountStore();
        Session session = ParticleApi.getInstance().getSession();
        UUID own = ProcessList.getPlayerId();
        store.accounts.putIfAbsent(own, new AuthAccount(session.getUsername(), session.getUuid(), UuidKeyedRegistry.getOrCreateLabel(session.getUsername())));
        TabPanel tab = new TabPanel(null);
        float y = 30.0F;
        for (AuthAccount account : store.accounts.values()) {
            StatusPanel panel = new StatusPanel(tab, account);
            panel.setActive(store.isOwner(account));
            panel.setBounds(300.0F, y, 100.0F, 18.0F);
            panel.renderAt(300.0F, y, 100.0F, 18.0F);
            this.children.add(panel);
            y += 20.0F;
        }
        TextLabel add = new TextLabel(tab, "Add account");
        add.setBounds(300.0F, y + 8.0F, 100.0F, 14.0F);
        add.setClickListener((x, yy, button) -> {
            ParticleApi.getInstance().display(new LoginScreen());
            return true;
        });
        tab.tooltip = add;
        tab.setBounds(300.0F, 30.0F, 100.0F, y + 22.0F - 30.0F);
        this.children.add(add);
        this.layoutParty(y + 38.0F);
    }

    /**
     * The party (UuidRegistry): the one the player is in, with a button that leaves it and one
     * that opens the party screen (ProfileScreen), or the one that invited the player, with a
     * button that joins it.
     */
    public void layoutParty(float y) {
        UuidKeyedRegistry2 groups = ClientModules.getInstance().getUsers();
        UuidRegistry party = groups.getCurrent();
        if (party != null) {
            TextLabel leave = new TextLabel(null, "Leave party");
            leave.setBounds(300.0F, y + 22.0F + party.getEntries().size() * 10.0F, 100.0F, 12.0F);
            leave.setClickListener((x, yy, button) -> {
                ProcessList.getSession().joinParty(party.getOwnerId(), false);
                return true;
            });
            TextLabel open = new TextLabel(null, "Party screen");
            open.setBounds(300.0F, y + 40.0F + party.getEntries().size() * 10.0F, 100.0F, 12.0F);
            open.setClickListener((x, yy, button) -> {
                ParticleApi.getInstance().display(new ProfileScreen());
                return true;
            });
            this.children.add(leave);
            this.children.add(open);
        } else {
            for (Object entry : groups.getEntries().values()) {
                UuidRegistry offered = (UuidRegistry) entry;
                TextLabel join = new TextLabel(null, "Join " + offered.getLabel());
                join.setBounds(300.0F, y, 100.0F, 12.0F);
                join.setClickListener((x, yy, button) -> {
                    ProcessList.getSession().joinParty(offered.getOwnerId(), true);
                    return true;
                });
                this.children.add(join);
                y += 20.0F;
            }
        }
    }

    @Override
    public void renderButtons(float mouseX, float mouseY, int partialTicks) {
        FontRenderer font = SizeRegistry.getDefaultBox();
        // the screen's layers are drawn at one depth, each over the last
        GlStateCache.disableDepth();
        AbstractOverlayScreen.fillRect(10.0F, 10.0F, this.scaledWidth - 20.0F, this.scaledHeight - 20.0F, 0xFF101010);
        float y = 30.0F;
        for (RealmsServerInfo request : ProcessList.getSession().requests) {
            AbstractOverlayScreen.fillRect(20.0F, y, 160.0F, 20.0F, 0xFF303040);
            y += 22.0F;
        }
        for (Object entry : ProcessList.getRegistry().getEntries()) {
            RealmsServerInfo friend = (RealmsServerInfo) entry;
            AbstractOverlayScreen.fillRect(20.0F, y, 160.0F, 12.0F, friend.getActive() ? 0xFF305030 : 0xFF303030);
            GlStateCache.enableBlend();
            font.drawString((friend == this.picked ? "> " : "") + friend.getName() + " - " + friend.getCompatibilityValue().getLabel(), 36.0F, y + 2.0F, friend.getActive() ? 0xFF55FF55 : 0xFFAAAAAA);
            y += 16.0F;
        }
        GlStateCache.enableBlend();
        UuidRegistry party = ClientModules.getInstance().getUsers().getCurrent();
        if (party != null) {
            float partyY = 30.0F + ParticleApi.getInstance().getAccountStore().accounts.size() * 20.0F + 38.0F;
            font.drawString("Party of " + party.getLabel(), 300.0F, partyY, -1);
            for (UUID member : party.getEntries()) {
                partyY += 10.0F;
                font.drawString(party.getSessions().get(member).getName(), 306.0F, partyY, 0xFFAAAAAA);
            }
        }
        if (this.picked != null && ProcessList.getRegistry().getNotes(this.picked) != null) {
            float lineY = 30.0F;
            for (Object note : ProcessList.getRegistry().getNotes(this.picked)) {
                for (Object line : ((TimestampedLog) note).getLines()) {
                    font.drawString(String.valueOf(line), 200.0F, lineY, -1);
                    lineY += 10.0F;
                }
            }
        }
        font.drawString(ProcessList.getSession().getCategory().getLabel(), 204.0F, this.scaledHeight - 33.0F, -1);
        font.drawString((this.picked == null ? "Add friend: " : "Message " + this.picked.getName() + ": ") + this.typed + "_", 20.0F, this.scaledHeight - 30.0F, -1);
    }

    @Override
    public void onKeyTyped(char typedChar, int keyCode) {
        if (keyCode == Keyboard.KEY_RETURN && !this.typed.isEmpty()) {
            if (this.picked == null) {
                ProcessList.getSession().requestFriend(this.typed);
            } else {
                ProcessList.getSession().sendMessage(this.picked, this.typed);
            }
            this.typed = "";
        } else if (keyCode == Keyboard.KEY_BACK && !this.typed.isEmpty()) {
            this.typed = this.typed.substring(0, this.typed.length() - 1);
        } else if (typedChar >= ' ' && typedChar != 127) {
            this.typed += typedChar;
        }
    }
}
