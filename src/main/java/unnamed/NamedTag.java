/*
 * Carries a name, a title, a generator type and a count as a network codec. The constructors fill
 * these from a plain name, a SettingEntry or a TrackedValue. Only the TrackedValue form sets
 * CUSTOM and a count. write and read keep the same field order, name, enum, title, then the count
 * only when the type is not DEFAULT. accept passes the object on to a PacketHandler.
 */
package unnamed;

public class NamedTag implements Codec {
	public String name;
	public CharFilter charFilter;
	public String title;
	public int count;
	public ChunkGenerator2 generatorType;
	public TagScope scope;
	public TagOrigin origin;

	public NamedTag(String name, SettingEntry source) {
		this.name = ClientStrings.STRINGS[5];
		this.title = ClientStrings.STRINGS[5];
		this.name = name;
		this.title = source.getName();
		this.count = 0;
		this.generatorType = ChunkGenerator2.DEFAULT;
	}
		
	public NamedTag(String name) {
		this.name = ClientStrings.STRINGS[5];
		this.title = ClientStrings.STRINGS[5];
		this.name = name;
		this.title = ClientStrings.STRINGS[5];
		this.count = 0;
		this.generatorType = ChunkGenerator2.DEFAULT;
	}

	public NamedTag() {
		this.name = ClientStrings.STRINGS[5];
		this.title = ClientStrings.STRINGS[5];
	}

	public NamedTag(TrackedValue settings) {
		this.name = ClientStrings.STRINGS[5];
		this.title = ClientStrings.STRINGS[5];
		this.name = settings.getName();
		this.title = settings.getType().getTypeName();
		this.count = settings.getValue();
		this.generatorType = ChunkGenerator2.CUSTOM;
	}

	public String getName() {
		return this.name;
	}

	public String getTitle() {
		return this.title;
	}

	public int getCount() {
		return this.count;
	}

	public ChunkGenerator2 getGeneratorType() {
		return this.generatorType;
	}

	@Override
	public void write(PacketByteBuf buf) {
		buf.writeString(this.name);
		buf.writeEnum(this.generatorType);
		buf.writeString(this.title);
		// A DEFAULT tag sends no count, so read must test the same condition or every later field
		// in the buffer is read from the wrong offset.
		if (this.generatorType != ChunkGenerator2.DEFAULT) {
			buf.writeVarInt(this.count);
		}
	}

	@Override
	public void read(PacketByteBuf buf) {
		// The name is read with a limit of 40 characters and the title with a limit of 16, so
		// write should not send longer strings.
		this.name = buf.readString(40);
		this.generatorType = buf.readEnum(ChunkGenerator2.class);
		this.title = buf.readString(16);
		if (this.generatorType != ChunkGenerator2.DEFAULT) {
			this.count = buf.readVarInt();
		}
	}

	@Override
	public void accept(Listener5 handler) {
		// The cast requires the listener to be a PacketHandler; any other type throws
		// ClassCastException.
		this.handle((PacketHandler)handler);
	}

	public void handle(PacketHandler handler) {
		handler.handle(this);
	}
}
