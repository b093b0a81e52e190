/*
 * Hides player names behind generated aliases and rewrites chat. On each update, every player
 * profile in the connection's list gets an alias. Completion lists, entity names and chat then
 * show aliases, while TextMessage and MessageException text turns aliases back into real names.
 * Chat text also passes through case-insensitive regex rewrites that the constructor loads from a
 * resource, and through removal of the network config token. The listeners share the two maps and
 * read option fields that only getChildren assigns, so getChildren must run before any event
 * arrives.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.regex.Pattern;

public class ChatCensorModule extends AbstractWidget {
    public BooleanConfigOption nameFilterEnabled;

    public Map regexReplacements;

    public BooleanConfigOption replaceEnabled;

    public BooleanConfigOption translateEnabled;

    public Map wordReplacements;

    /**
     * Static and fixed-seeded, so every instance draws from one sequence, and alias numbers repeat
     * across runs when calls come in the same order.
     */
    public static Random random = new Random(1337L);

    public ChainedSeedTask seedTask;

    public BooleanConfigOption chatFilterEnabled;

    public BooleanConfigOption colorFilterEnabled;

    public NameExtractor3 nameExtractor;

    @Override
    public ItemCategory2 createFontRenderer() {
        return new ItemCategory2(LookupStrings.strings[857], LookupStrings.strings[858],
                ImmutableList.of(ModuleCategory.UTILITY));
    }

    public ChatCensorModule() {
        super(false);
        regexReplacements = new HashMap();

        wordReplacements = new HashMap();

        ResourceLocation location = new ResourceLocation(LookupStrings.strings[17231 & 9181]);
        try {
            InputStream stream;
            // A resource manager is tried first, then the server's fallback opener; with no server
            // there is no stream and no regex rules are loaded.
            if (GameServices.getServer() != null && GameServices.getServer().getResourceManager() != null) {
                stream = GameServices.getServer().getResourceManager().lookup(location)
                        .openStream();
            } else if (GameServices.getServer() != null) {
                stream = GameServices.getServer().getFallback().open(location);
            } else {
                stream = null;
            }
            if (stream != null) {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {
                String line = null;
                while ((line = reader.readLine()) != null) {
                    if (line.contains(ClientStrings.STRINGS[374])) {
                        // Splitting works as a regex split on the separator; 24 & 22560 is 0, so
                        // the part before the first separator becomes the case-insensitive pattern
                        // and the second part becomes its replacement.
                        regexReplacements.put(Pattern.compile(
                                line.split(ClientStrings.STRINGS[374])[24 & 22560],
                                Pattern.CASE_INSENSITIVE), line.split(ClientStrings.STRINGS[374])[1]);
                    }
                }
                }
            }
        } catch (IOException e) {
            // Rules read before the failure are kept, and the constructor goes on to register the
            // listeners.
            e.printStackTrace();
        }
        addListener(UpdateEvent.class, (Consumer<UpdateEvent>) event -> {
            ClientPlayer player = ParticleApi.getInstance().player;
            if (player == null)
                return;
            PlayerConnection connection = player.connection;
            if (connection == null)
                return;
            // The containsKey filter gives each name an alias only once, so later updates keep it;
            // the alias is a fixed prefix plus a number from 0 to 9999.
            connection.getCompletions().stream().map(PlayerInfo::getProfile)
                    .filter(profile -> !wordReplacements.containsKey(profile.getName())).forEach(profile -> wordReplacements.put(profile.getName(),
                            StringPool.strings[421] + random.nextInt(10000)));});

        addListener(CompletionList.class, (Consumer<CompletionList>) event -> {
            if (!replaceEnabled.getValue()) {
                return ;
            }
            String[] replaced = new String[event.getCompletions().length];
            for (int i = 0; i < event.getCompletions().length; ++i) {
                String completion = event.getCompletions()[i];
                // Names without an alias pass through unchanged.
                replaced[i] = (String) wordReplacements.getOrDefault(completion,
                        completion);
            }
            event.setCompletions(replaced);
        });

        addListener(TextMessage.class, (Consumer<TextMessage>) event -> {
            if (!replaceEnabled.getValue()) {
                return ;
            }
            String message = event.getMessage();
            for (Map.Entry entry : (Set<Map.Entry>) wordReplacements.entrySet()) {
                // The match is case-insensitive, and each alias replaces only its first occurrence
                // with the real name (key); a second copy of the same alias stays as it is.
                int index = message.toLowerCase().indexOf(((String) entry.getValue()).toLowerCase());
                if (index == -1) {
                    continue;
                }
                // 0 & ~2435 is 0, so this keeps the text before the match.
                message = message.substring(0 & ~2435,
                        index) + (String) entry.getKey()
                        + message.substring(index + ((String) entry.getValue()).length());
            }
            event.setMessage(message);
        });

        addListener(MessageException.class, (Consumer<MessageException>) event -> {
            if (!replaceEnabled.getValue()) {
                return ;
            }
            String message = event.getMessage();
            for (Map.Entry entry : (Set<Map.Entry>) wordReplacements.entrySet()) {
                // Same reverse mapping as for TextMessage, with the first match of each alias
                // restored to the real name.
                int index = message.toLowerCase().indexOf(((String) entry.getValue()).toLowerCase());
                if (index == -1) {
                    continue;
                }
                message = message.substring(0,
                        index) + (String) entry.getKey()
                        + message.substring(index + ((String) entry.getValue()).length());
            }
            event.setMessage(message);
        });

        addListener(EntitySpawnInfo.class, (Consumer<EntitySpawnInfo>) event -> {
            if (!replaceEnabled.getValue()) {
                return ;
            }
            String name = event.getName();
            for (Map.Entry entry : (Set<Map.Entry>) wordReplacements.entrySet()) {
                // This runs the other way from the message listeners: every exact-case occurrence
                // of a real name becomes its alias.
                name = name.replace((CharSequence) entry.getKey(),
                        (CharSequence) entry.getValue());
            }
            event.setName(name);
        });

        addListener(PlayerLocation.class, (Consumer<PlayerLocation>) event -> {
            UUID uuid = event.getClientPlayer().getUuid();
            // chatFilterEnabled covers only the local player's UUID and translateEnabled covers
            // only other players, so at most one branch applies.
            if (chatFilterEnabled.getValue() && uuid.equals(GameServices.getNetworkConfig().getUuid())) {
                event.setLocation(UuidType.forUuid(event.getClientPlayer().getUuid()));
                return ;
            }
            if (translateEnabled.getValue() && !uuid.equals(GameServices.getNetworkConfig().getUuid())) {
                event.setLocation(UuidType.forUuid(event.getClientPlayer().getUuid()));
                return ;
            }
        });

        addListener(ChatMessage.class, (Consumer<ChatMessage>) event -> {
            // The three stages run in order, and each rebuilds the message from toNameString, so
            // regex rules see real names before aliasing replaces them.
            if (colorFilterEnabled.getValue()) {
                String text = event.getChatMessage().toNameString();
                for (Map.Entry entry : (Set<Map.Entry>) regexReplacements.entrySet()) {
                    text = ((Pattern) entry.getKey()).matcher(text).replaceAll((String) entry.getValue());
                }
                event.setChatMessage(new TextComponent2(text));
            }
            if (nameFilterEnabled.getValue()) {
                event.setChatMessage(new TextComponent2(event.getChatMessage()
                        .toNameString().replace(GameServices.getNetworkConfig().getToken(), LookupStrings.strings[859])));
            }
            if (replaceEnabled.getValue()) {
                String text = event.getChatMessage().toNameString();
                for (Map.Entry entry : (Set<Map.Entry>) wordReplacements.entrySet()) {
                    text = text.replace((CharSequence) entry.getKey(),
                            (CharSequence) entry.getValue());
                }
                event.setChatMessage(new TextComponent2(text));
            }
        });
    }

    @Override
    public List getChildren() {
        // Each call builds new options and reassigns the fields the listeners read. The defaults
        // are translate and replace on, chat and name filters off, and color filter on, since
        // false | true is true.
        return ImmutableList.of(
                translateEnabled = new BooleanConfigOption(LookupStrings.strings[846], LookupStrings.strings[847], Boolean.valueOf(true)),
                chatFilterEnabled = new BooleanConfigOption(LookupStrings.strings[848], LookupStrings.strings[849], Boolean.valueOf(false)),
                nameFilterEnabled = new BooleanConfigOption(LookupStrings.strings[850], LookupStrings.strings[851], Boolean.valueOf(false)),
                replaceEnabled = new BooleanConfigOption(LookupStrings.strings[852], LookupStrings.strings[853], Boolean.valueOf(true)),
                colorFilterEnabled = new BooleanConfigOption(LookupStrings.strings[854], LookupStrings.strings[855],
                        Boolean.valueOf(false | true)));
    }

    @Override
    public void render(float x, float y, float width,
            float height, float mouseX, float mouseY, boolean hovered) {
        // Draws a fixed table string centred in the given box.
        render(LookupStrings.strings[856], x, y, width,
                height);
    }

    /** Draws the module's name centred in its box (AbstractModule.drawCenteredString). */
    public void render(String text, float x, float y, float width, float height) {
        this.drawCenteredString(text, x, y, width, height);
    }
}
