package unnamed;

import org.lwjgl.input.Keyboard;

/**
 * The chat line the player types in a world (the chat and command keys open it): Enter sends the
 * line to the server (a command is a line that starts with a slash), Esc closes it unsent; Up and
 * Down bring back the lines sent, the wheel, PageUp and PageDown scroll the chat shown; Tab puts the
 * server's first completion of the word before the cursor in its place, a further Tab the next. A click
 * on a chat line's clickable part acts by its action: a command runs, a suggestion fills the line,
 * a link asks first (ItemPanel), a file (a screenshot) opens.
 */
public class ChatInputScreen extends BaseScreen implements FlagCallback {
    public String defaultText;
    public SearchBox inputBox;
    /** Which sent line Up and Down have brought back (their count: the line being typed, kept in typed). */
    public int historyIndex;
    public String typed = "";

    public ChatInputScreen(String defaultText) {
        this.defaultText = defaultText;
    }

    @Override
    public void initGui() {
        Keyboard.enableRepeatEvents(true);
        this.inputBox = new SearchBox(0, this.mc.fontRenderer, 4, this.height - 12, this.width - 4, 12);
        this.inputBox.setMaxLength(100);
        this.inputBox.setFocused(true);
        this.inputBox.setText(this.defaultText);
        this.historyIndex = this.mc.ingameGui.sentMessages.size();
    }

    @Override
    public void onGuiClosed() {
        Keyboard.enableRepeatEvents(false);
        this.mc.ingameGui.chatScroll = 0;
    }

    @Override
    public boolean isPaused() {
        return false;
    }

    @Override
    public void updateScreen() {
        this.inputBox.updateCursorCounter();
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        if (keyCode != Keyboard.KEY_TAB) {
            this.completions = null;
            this.completionAsked = false;
        }
        if (keyCode == Keyboard.KEY_ESCAPE) {
            this.mc.displayGuiScreen(null);
        } else if (keyCode == Keyboard.KEY_RETURN || keyCode == Keyboard.KEY_NUMPADENTER) {
            String line = this.inputBox.getText().trim();
            // the chat line closes first, so a screen the sending opens (a server rule's confirmation) stays
            this.mc.displayGuiScreen(null);
            if (!line.isEmpty()) {
                java.util.List<String> sent = this.mc.ingameGui.sentMessages;
                if (sent.isEmpty() || !sent.get(sent.size() - 1).equals(line)) {
                    sent.add(line);
                }
                this.mc.player.sendChatMessage(line);
            }
        } else if (keyCode == Keyboard.KEY_UP || keyCode == Keyboard.KEY_DOWN) {
            this.recallSent(keyCode == Keyboard.KEY_UP ? -1 : 1);
        } else if (keyCode == Keyboard.KEY_PRIOR || keyCode == Keyboard.KEY_NEXT) {
            this.mc.ingameGui.scrollChat(keyCode == Keyboard.KEY_PRIOR ? 9 : -9);
        } else if (keyCode == Keyboard.KEY_TAB) {
            this.complete();
        } else {
            this.inputBox.keyTyped(typedChar, keyCode);
        }
    }

    /** The completions the server sent for the word that starts at wordStart, the one the line shows, and whether an answer is awaited. */
    public String[] completions;
    public int completionIndex;
    public int wordStart;
    public boolean completionAsked;

    /** Tab: the first asks the server for the completions of the line up to the cursor; each one after puts the next in the word's place. */
    public void complete() {
        if (this.completions != null && this.completions.length > 0) {
            this.completionIndex = (this.completionIndex + 1) % this.completions.length;
            this.putCompletion();
        } else if (!this.completionAsked) {
            String line = this.inputBox.getText().substring(0, this.inputBox.cursorPosition);
            this.wordStart = line.lastIndexOf(' ') + 1;
            this.completionAsked = true;
            RenderContext hit = this.mc.input.objectMouseOver;
            this.mc.networkHandler.sendPacket(new StringTag4(line, hit != null && hit.source == null ? hit.owner : null));
        }
    }

    /** The server's completions, as the modules left them: the line takes the first. */
    public void takeCompletions(String[] completions) {
        if (this.completionAsked) {
            this.completionAsked = false;
            this.completions = completions;
            this.completionIndex = 0;
            if (completions.length > 0) {
                this.putCompletion();
            }
        }
    }

    /** Puts the completion shown in place of the word before the cursor, the cursor after it. */
    public void putCompletion() {
        String text = this.inputBox.getText();
        String completion = this.completions[this.completionIndex];
        this.inputBox.setText(text.substring(0, this.wordStart) + completion + text.substring(this.inputBox.cursorPosition));
        this.inputBox.cursorPosition = Math.min(this.inputBox.getText().length(), this.wordStart + completion.length());
    }

    /** Up (step -1) brings back the line sent before the one shown, Down the one after, past the last the line that was being typed. */
    public void recallSent(int step) {
        java.util.List<String> sent = this.mc.ingameGui.sentMessages;
        int index = Math.max(0, Math.min(sent.size(), this.historyIndex + step));
        if (index != this.historyIndex) {
            if (this.historyIndex == sent.size()) {
                this.typed = this.inputBox.getText();
            }
            this.historyIndex = index;
            this.inputBox.setText(index == sent.size() ? this.typed : sent.get(index));
        }
    }

    /** The mouse wheel scrolls the chat a line a notch. */
    @Override
    public void handleMouseInput() {
        super.handleMouseInput();
        int wheel = org.lwjgl.input.Mouse.getEventDWheel();
        if (wheel != 0) {
            this.mc.ingameGui.scrollChat(Integer.signum(wheel));
        }
    }

    /** The link the question is asked for. */
    public String link;

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        NamedKey click = button == 0 ? this.clickAt(mouseX, mouseY) : null;
        if (click == null) {
            super.mouseClicked(mouseX, mouseY, button);
        } else if (click.getKind() == Alignment.EXECUTE) {
            this.mc.player.sendChatMessage(click.getValue());
        } else if (click.getKind() == Alignment.SUGGEST) {
            this.inputBox.setText(click.getValue());
        } else if (click.getKind() == Alignment.URL) {
            this.link = click.getValue();
            this.mc.displayGuiScreen(new ItemPanel(this, this.link, 0, false));
        } else if (click.getKind() == Alignment.FILE) {
            open(new java.io.File(click.getValue()).toURI());
        }
    }

    /** The link question's answer: yes opens the link; the chat line shows again. */
    @Override
    public void onUpdate(boolean yes, int id) {
        if (yes) {
            open(java.net.URI.create(this.link));
        }
        this.mc.displayGuiScreen(this);
    }

    public static void open(java.net.URI uri) {
        try {
            java.awt.Desktop.getDesktop().browse(uri);
        } catch (Exception | Error e) {
            ParticleApi.logger.error("Couldn't open link " + uri, e);
        }
    }

    /** The click action of the chat line's part under the mouse, as the HUD lays the shown lines out (the newest at the bottom); null for none. */
    public NamedKey clickAt(int mouseX, int mouseY) {
        InGameHud hud = this.mc.ingameGui;
        int index = (this.height - 40 - mouseY) / 9;
        if (mouseY >= this.height - 40 || index >= 10 || index + hud.chatScroll >= hud.chatLines.size()) {
            return null;
        }
        int x = 2;
        for (ElementChain part : hud.chatLines.get(index + hud.chatScroll).getOwner()) {
            x += this.fontRenderer.getStringWidth(part.getName());
            if (mouseX < x) {
                for (Preferences style = part.getContext(); style != null; style = style.parent) {
                    if (style.clickEvent != null) {
                        return style.clickEvent;
                    }
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawRect(2, this.height - 14, this.width - 2, this.height - 2, 0x80000000);
        this.inputBox.drawTextBox();
    }
}
