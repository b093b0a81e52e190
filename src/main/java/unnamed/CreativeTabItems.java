/*
 * A block whose states carry one Channel2 value under metaMap. Each state's tile, damage and
 * metadata come from that value, and the creative tab lists one stack per constant.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class CreativeTabItems extends Block {
   public static NamedEnumMap metaMap = NamedEnumMap.of(ClientStrings.STRINGS[0x11d2 & 0x43fa], Channel2.class);
   public SeasonalHatRenderer hatRenderer;
   public CallableTask task;
   public ScreenWidget2 widget;
   public IndexedPayload payload;
   @Override
   public Tile getStack( BlockState state )
   {
      return ((Channel2) state.get( metaMap )).getTile();
   }
   public CreativeTabItems()
   {
      super( Material.PISTON );
      // The default state holds PRIMARY, the same value getDisplayText names.
      this.setState( this.getBaseState().with( metaMap, Channel2.PRIMARY ) );
      this.setDropType( DropTypes.STONE_PLACEHOLDER );
   }

   @Override
   public StateDefinition createContainer()
   {
      // The masks give an array of length 1, with metaMap in slot 0, so it is the only property of
      // these states.
      Describable[] properties = new Describable[0x5351 & ~0x7ffa];
      properties[0x99 & 0x22] = metaMap;
      return new StateDefinition( this, properties );
   }

  @Override
  public String getDisplayText()
   {
      // The key always uses PRIMARY's label, whatever the state, placed between the base name and
      // two string-table entries.
      return TextHelper.translate( this.getBaseName() + ClientStrings.STRINGS[0x64f & 0xcf] + Channel2.PRIMARY.getLabel() + ClientStrings.STRINGS[~0x7a04 & 0x1ca] );
   }

  @Override
  public int getDamage( BlockState state )
   {
      return ((Channel2) state.get( metaMap )).getIndex();
   }

   @Override
   public BlockState getSubItem(int meta) {
      return this.builder().with(metaMap, Channel2.byIndex(meta));
   }

   @Override
   public void addSubItems( ActionBase item, DropTypes tab, List list )
   {
      Channel2[] values = Channel2.values();
      int end = values.length;

      // Both masks come to 0 and 1, so the loop walks every constant from index 0 and adds a stack
      // built from the constant 1 and that constant's index.
      for( int n = 0x800 & 0x31d0; n < end; n++ )
      {
         Channel2 value = values[n];
         list.add( new EffectInstance( item, ~0x7bde & 0x22c3, value.getIndex() ) );
      }
   }

   /** The state's metadata is the one getMetadata gives (the block base's chain never reaches that name). */
   @Override
   public int getMetaFromState( BlockState state )
   {
      return this.getMetadata( state );
   }

   @Override
   public int getMetadata( BlockState state )
   {
      return ((Channel2) state.get( metaMap )).getIndex();
   }

   @Override
   public ActionBase chooseRegistry( BlockState state, Random rng, int side )
   {
      // Only PRIMARY gives the LEFT block's item; every other value gives RIGHT's.
      return state.get( metaMap ) == Channel2.PRIMARY ? ActionBase.forBlock( StringTable3.LEFT ) : ActionBase.forBlock( StringTable3.RIGHT );
   }
}
