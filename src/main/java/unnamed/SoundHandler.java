package unnamed;

/**
 * Plays the interface's sounds through the sound manager. The sound library is a stand-in with
 * no audio device, so a played sound is handed on only as far as the manager's log.
 */
public class SoundHandler {
    public SoundController controller;

    public SoundHandler(SoundController controller) {
        this.controller = controller;
    }

    public void playSound(OverlayEffect sound) {
        this.log(sound);
    }

    /** Each sound event's list of sounds, from every resource domain's sounds.json (read with ModelDeserializer). */
    public java.util.Map<ResourceLocation, TaskState> soundLists = new java.util.HashMap<>();
    public java.util.Random random = new java.util.Random();

    /** Reads the sound lists again as the resources reload; a later pack's list adds to an event's sounds unless it replaces them. */
    public void handle(PackResourceManager manager) {
        this.soundLists.clear();
        for (Object domain : manager.getKeys()) {
            ResourceLocation location = new ResourceLocation((String) domain, "sounds.json");
            for (ResourceLoader2 pack : manager.getPacks()) {
                if (pack.resourceExists(location)) {
                    this.read(manager.open(pack, location).openStream(), (String) domain, pack.getName());
                }
            }
        }
        if (this.soundLists.isEmpty()) {
            // where no pack holds a sound list, the client's own names the music events (in the music's domain)
            this.read(SoundHandler.class.getResourceAsStream("/assets/client/sounds.json"), ParticleApi.MENU_MUSIC.getSource().getNamespace(), "the client");
        }
    }

    /** One sound list (read with ModelDeserializer) into the lists of the domain. */
    public void read(java.io.InputStream stream, String domain, String from) {
        com.google.gson.Gson gson = new com.google.gson.GsonBuilder().registerTypeAdapter(TaskState.class, new ModelDeserializer()).create();
        java.lang.reflect.Type type = new com.google.gson.reflect.TypeToken<java.util.Map<String, TaskState>>() {}.getType();
        try (java.io.Reader reader = new java.io.InputStreamReader(stream, java.nio.charset.StandardCharsets.UTF_8)) {
            java.util.Map<String, TaskState> lists = gson.fromJson(reader, type);
            for (java.util.Map.Entry<String, TaskState> entry : lists.entrySet()) {
                TaskState known = this.soundLists.get(new ResourceLocation(domain, entry.getKey()));
                if (known == null || entry.getValue().isActive()) {
                    this.soundLists.put(new ResourceLocation(domain, entry.getKey()), entry.getValue());
                } else {
                    known.getPendingItems().addAll(entry.getValue().getPendingItems());
                }
            }
        } catch (RuntimeException | java.io.IOException e) {
            SoundController.getLogger().warn(SoundController.getLogTag(), "Invalid sounds.json in {}", from, e);
        }
    }

    /** One sound of the event's list, picked by the sounds' weights; null for an event no list names. */
    public ElementState pick(ResourceLocation event) {
        TaskState list = this.soundLists.get(event);
        if (list == null || list.getPendingItems().isEmpty()) {
            return null;
        }
        int total = 0;
        for (Object entry : list.getPendingItems()) {
            total += ((ElementState) entry).getWidth();
        }
        int chosen = this.random.nextInt(Math.max(total, 1));
        for (Object entry : list.getPendingItems()) {
            chosen -= ((ElementState) entry).getWidth();
            if (chosen < 0) {
                return (ElementState) entry;
            }
        }
        return (ElementState) list.getPendingItems().get(0);
    }

    /** With no audio device a played sound goes only as far as the log: the sound its list picks, or that the event is unknown. */
    public void log(LayoutMetrics sound) {
        if (this.controller != null && this.controller.loaded) {
            ElementState picked = this.pick(sound.getBounds());
            if (picked == null) {
                SoundController.getLogger().debug(SoundController.getLogTag(), "Unknown sound event {}", sound.getBounds());
            } else {
                SoundController.getLogger().debug(SoundController.getLogTag(), "Playing sound {} ({})", sound.getBounds(), picked.getText());
            }
        }
    }

    /** playSound under the names the footsteps and the slider click call it. */
    public void add(OverlayEffect sound) {
        this.playSound(sound);
    }

    public void apply(OverlayEffect sound) {
        this.playSound(sound);
    }

    /** The sounds started with track and not yet stopped: with no audio device, a track lasts until it is stopped. */
    public java.util.Set<LayoutMetrics> playing = new java.util.HashSet<>();

    public void track(LayoutMetrics sound) {
        this.playing.add(sound);
        this.log(sound);
    }

    public void untrack(LayoutMetrics sound) {
        this.playing.remove(sound);
    }

    /** Each tick the playing sounds that follow something (a minecart, a mob's attack) move on; one that is done stops. */
    public void update() {
        for (LayoutMetrics sound : new java.util.ArrayList<>(this.playing)) {
            if (sound instanceof Activatable) {
                ((Activatable) sound).update();
                if (((Activatable) sound).isReady()) {
                    this.untrack(sound);
                }
            }
        }
    }

    /** Whether the sound still plays. */
    public boolean isTracked(LayoutMetrics sound) {
        return this.playing.contains(sound);
    }
}
