package unnamed;

import io.netty.buffer.ByteBuf;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Command sender state: name, status, title and an optional cause, which is kept only while
 * enabled.
 */
public abstract class AbstractPacket implements CommandSender {
    public ShadowedEntityRenderer renderer;

    public String name = Messages.STRINGS[~0x7fea & 0x188d];
    public String title;
    public BinaryLabelTask task;
    public DefaultSkinTask skinTask;
    public int status;
    public ElementChain cause = null;
    /**
     * 0x3013 & ~0x3272 is 0x1, so a new instance starts enabled.
     */
    public boolean enabled = (0x3013 & ~0x3272) != 0;

    public SlotStringStore handler;
    public CacheCleaner cleaner;
    public static SimpleDateFormat dateFormat = new SimpleDateFormat(
            FactorStrings.STRINGS[~0x544e & 0x11b0]
    );

    /** Marks the runner's holder changed, under the names its two kinds write it by (the cart: flush, the block: setPosition). */
    public void flush() {
        this.setPosition();
    }

    public void setPosition() {
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns false only when the request context is inactive. Otherwise an offline player's
     * request visits this sender first, and the result is true.
     */
    public boolean accept(Player2 request) {
        boolean result;
        evaluation: {
            if (!request.context.active) {
                // The mask evaluates to 0x126, so this test is always true.
                if ((true && !true) || (~0x4cd0 & 0x4526) != 0) {
                    result = false;
                    break evaluation;
                }
            }

            if (request.getPlayer().offline) {
                request.visit(this);
            }

            result = (~0x2d54 & 0x3d13) != 0;
        }

        return result;
    }

    /** The result stats the runner keeps (the command sender's world is getHandler). */
    public SlotStringStore getResultStats() {
        return this.handler;
    }

    /** Sets the command, under the name the command block's runner writes it by. */
    public void setLabel(String text) {
        this.setName(text);
    }

    /** Opens the command editor for a player, as the command cart's use calls it. */
    public boolean update(Player2 player) {
        return this.accept(player);
    }

    public void setName(String name) {
        this.name = name;
        // 0x1042 & 0x1a4 is 0, so renaming resets the status to 0.
        this.status = 0x1042 & 0x1a4;
    }

    /**
     * Status ends as 0 when no server is loaded and running. Otherwise it becomes the query result
     * for the current name.
     */
    public void refresh(World4 configuration) {
        if (configuration.isRemote) {
            this.status = 0x1092 & 0x140;
        }

        ServerHolder server = ServerHolder.current();
        if (server == null
                || !server.isLoaded()
                || !server.isRunning()) {
            this.status = 0x4441 & ~0x66f5;
        } else {
            ScoreboardQuery query = server.getQuery();

            try {
                // Cleared first so a cause from an earlier evaluation does not outlive it.
                this.cause = null;
                this.status = query.evaluate(this, this.name);
            } catch (Throwable throwable) {
                CrashReport2 report = CrashReport2.create(throwable, FactorStrings.STRINGS[0x45af & 0x1fd]);
                ExceptionReport category = report.addCategory(FactorStrings.STRINGS[0x6dbe & ~0x7c11]);
                category.logCall(FactorStrings.STRINGS[~0x6e56 & 0x1ab], new NameCallable(this));
                category.logCall(
                        Messages.STRINGS[0x29e7 & ~0x2c08], new ProviderTask(this)
                );
                throw new WrappedRuntimeException(report);
            }
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ElementChain getCause() {
        return this.cause;
    }

    public void writeTo(CompoundTag tag) {
        tag.putString(FactorStrings.STRINGS[0x1ad & 0x3a9], this.name);
        tag.putInt(FactorStrings.STRINGS[0x11ea & ~0x5a40], this.status);
        tag.putString(Messages.STRINGS[0x4fc8 & 0x3cb], this.title);
        tag.putBoolean(FactorStrings.STRINGS[~0x7e14 & 0x3ab], this.enabled);
        // The cause is stored only while enabled. readFrom restores it only if enabled has already
        // been read as true.
        if (this.cause != null && this.enabled) {
            tag.putString(FactorStrings.STRINGS[0x23ad & ~0x7253], IdentifierCodec.encode(this.cause));
        }

        this.handler.writeTo(tag);
    }

    @Override
    public void applyEntry(Slot2 tag, int permissionLevel) {
        this.handler.applyEntry(this, tag, permissionLevel);
    }

    public String getName() {
        return this.name;
    }

    @Override
    public boolean canUse(int level, String commandName) {
        // The mask is 2 and the branches give true and false, so levels up to 2 may use any
        // command.
        return level <= (0xa5e & 0x482) ? (0x399 & ~0x7ffe) != 0 : (~0x7be6 & 0x2004) != 0;
    }

    public void readFrom(CompoundTag input) {
        this.name = input.getString(FactorStrings.STRINGS[0x31bb & ~0x7656]);
        this.status = input.getInt(FactorStrings.STRINGS[0x11aa & 0x41af]);
        // Title and cause keys are accepted only with type id 8, and enabled only with 1.
        // Otherwise the current value stays.
        if (input.hasKey(Messages.STRINGS[~0x7c37 & 0x53c8], 0x2cc8 & ~0x7ed5)) {
            this.title = input.getString(Messages.STRINGS[0x17c8 & ~0x1c37]);
        }

        if (input.hasKey(FactorStrings.STRINGS[0x71ab & ~0x7a50], 0x1585 & 0x2a01)) {
            this.enabled = input.getBoolean(FactorStrings.STRINGS[~0x3c14 & 0x31af]);
        }

        // Depends on enabled being read just above; moving this earlier changes which causes load.
        if (input.hasKey(FactorStrings.STRINGS[~0x7452 & 0x5ec], 0x8a & 0x169) && this.enabled) {
            this.cause = IdentifierCodec.decode(input.getString(FactorStrings.STRINGS[0x13ac & ~0x1a43]));
        }

        this.handler.readFrom(input);
    }

    /** Writes where the runner is, for the edit packet (the cart: write, the block: writePosition). */
    public void write(ByteBuf buffer) {
        this.writePosition(buffer);
    }

    public void writePosition(ByteBuf buffer) {
    }

    @Override
    public ElementChain copy() {
        return new TextComponent2(this.getTitle());
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /** The kind of holder the edit packet names: 0 for a block, 1 for a cart (the block's spelling: getSpawnId). */
    public int getSize() {
        return this.getSpawnId();
    }

    public int getSpawnId() {
        return 0;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void updateCause(ElementChain status) {
        // Only an enabled sender with an online player records a cause. It embeds the current time
        // from the shared dateFormat, then flushes.
        if (this.enabled && this.getEntityWorld() != null && !this.getEntityWorld().isRemote) {
            this.cause = new TextComponent2(Messages.STRINGS[0x44ed & 0x23d8] + dateFormat.format(new Date()) + Messages.STRINGS[0xdaf & 0x130f])
                    .append(status);
            this.flush();
        }
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    public void setCause(ElementChain status) {
        this.cause = status;
    }

    // The command block and the command cart call their command runner under these names.

    /** Runs the command in the world. */
    public void handle(World4 world) {
        this.refresh(world);
    }

    /** Shows the output in the editor. */
    public void sendPacket(ElementChain output) {
        this.setCause(output);
    }

    /** The signal a comparator reads: the result of the last run. */
    public int getPower() {
        return this.getStatus();
    }

    @Override
    public boolean isReady() {
        ServerHolder server = ServerHolder.current();
        // The index 0x54b4 & 0x10a is 0. The ternary inverts the test: false only when a loaded
        // server's first player connection lacks the string, true otherwise, including with no
        // server.
        return server != null
                && server.isLoaded()
                && !server.players[0x54b4 & 0x10a]
                .getConnection()
                .contains(FactorStrings.STRINGS[0x1faf & 0x21bf])
                ? (0x1220 & 0x4993) != 0 : (0x4145 & ~0x7b7e) != 0;
    }

    public AbstractPacket() {
        this.title = Messages.STRINGS[~0x7db6 & 0x1a68];
        // Created here so writeTo, readFrom and applyEntry need no null check on a fresh instance.
        this.handler = new SlotStringStore();
    }


    /*
     * The names the command block entity and the minecart call the save, load and tracking
     * methods by.
     */
    public void readData(CompoundTag tag) {
        this.readFrom(tag);
    }

    public void writeData(CompoundTag tag) {
        this.writeTo(tag);
    }

    public void readNbt(CompoundTag tag) {
        this.readFrom(tag);
    }

    public void writeNbt(CompoundTag tag) {
        this.writeTo(tag);
    }

    /** Whether command output is kept, which is the enabled flag. */
    public boolean isTrackingOutput() {
        return this.isEnabled();
    }
}
