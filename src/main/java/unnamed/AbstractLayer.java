/*
 * An abstract Block subclass that forwards its two constructor forms to Block and holds a shared
 * default NamedEnumFilterGroup built from a name string and the horizontal directions.
 */
package unnamed;

public abstract class AbstractLayer extends Block {
	public SpawnTask spawnTask;
	public FallbackDelegate pattern;
	public GrassBlock tileSet;
	public ConfigStore shape;
	public ResultCallable palette;
	public NetworkServer server;
	public static NamedEnumFilterGroup defaultPalette = NamedEnumFilterGroup.create(ClientStrings.STRINGS[~0x7db1 & 0x7a2f], java.util.Arrays.asList(Direction.HORIZONTALS));

	public AbstractLayer(Material registry, Tile material) {
		super(registry, material);
	}

	public AbstractLayer(Material registry) {
		super(registry);
	}
}
