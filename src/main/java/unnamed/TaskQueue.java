/*
 * Steps AreaScanner jobs forward one step per event. registerListener subscribes a consumer to
 * OptionCategory events on the shared EventBus2, and each event polls one scanner, advances it
 * once, and requeues it while it still has more. When a scanner finishes, its data is written and
 * the listener unsubscribed. Config2's entries are then rebuilt from matching files in a directory
 * under the server's colorState path, and a FolderBrowserScreen opens. registerListener must run
 * before unregisterListener, because unsubscribe passes the consumer it stored.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Objects;
import java.util.Queue;
import java.util.function.Consumer;

public class TaskQueue implements EventSubscriber {
    public TaskConsumer consumer;
    public Queue tasks;
    public TaskListener listener;
    private Consumer taskConsumer;

    /**
     * Each call builds a new lambda, so registerListener keeps the one it subscribes in
     * taskConsumer; unsubscribe needs that same instance.
     */
    public Consumer getTaskConsumer() {
        return unused -> {
            if (this.tasks.size() == 0) {
                return;
            }

            AreaScanner scanner = (AreaScanner) this.tasks.poll();
            if (scanner == null) {
                return;
            }

            if (scanner.hasNext()) {
                scanner.advance();
            }

            // A scanner with work left goes back at the tail, so several queued scanners take
            // turns, one step per event.
            if (scanner.hasNext()) {
                this.tasks.offer(scanner);
            } else {
                File home = new File(GameServices.getServer().colorState
                        + File.separator +
                        Messages.STRINGS[0x4154 & 0x114]);

                // A missing directory is created first. The loading below runs once it exists.
                if (!home.exists()) {
                    try {
                        // mkdir creates only the last directory level. A failure is logged, and
                        // the exists check below then skips the loading.
                        if (!home.mkdir()) {
                            LogHelper.error(StringTable5.strings[0x87f & ~0x7e02], new Object[~0x6d72 & 0x6140]);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (home.exists()) {
                    GameServices.getNetworkConfig().sendMessage(new TextComponent2(
                            ChatFormatting2.prefix +
                                    Messages.STRINGS[0xac8 & 0x14d8] +
                                    ChatFormatting2.middle +
                                    Messages.STRINGS[0x11a8 & ~0x7abe] +
                                    ChatFormatting2.prefix +
                                    Messages.STRINGS[0x114f & 0x18f] +
                                    ChatFormatting2.suffix + StringTable5.strings[0x107e & ~0x3401]));

                    DataCodec.writeFile(scanner.file, scanner.label, scanner.consumer);

                    // From here no queued scanner advances until registerListener is called again.
                    unregisterListener();

                    // The list is cleared before the reload, so it holds only files present now;
                    // files that readFile returns null for are left out.
                    Config2.getEntries().clear();

                    // requireNonNull throws if list returns null, for example when the directory
                    // cannot be read.
                    for (String entryLocation : Objects.requireNonNull(home.list())) {
                        if (entryLocation.endsWith(Messages.STRINGS[0x11f & 0x2f15])) {
                            VoxelChunk entry = DataCodec.readFile(home, entryLocation);

                            if (entry != null) {
                                Config2.getEntries().add(entry);
                            }
                        }
                    }

                    GameServices.getServer().setScreen(new FolderBrowserScreen());
                }
            }
        };
    }

    public void enqueue(AreaScanner scanner) {
        this.tasks.offer(scanner);
    }

    public void registerListener() {
        this.taskConsumer = this.getTaskConsumer();
        EventBus2.getInstance().subscribe(OptionCategory.class, this.taskConsumer);
    }

    public void unregisterListener() {
        EventBus2.getInstance().unsubscribe(OptionCategory.class, this.taskConsumer);
    }

    public TaskQueue() {
        this.tasks = new ArrayDeque<>();
    }
}
