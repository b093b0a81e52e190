package unnamed;

import com.mojang.authlib.GameProfile;

import java.io.File;

public abstract class AbstractPlayer extends Player
{
   public PlayerInfo info;
   public ResourceLocation spawnPoint;
   public static String classId = "CL_00000935";
   public String name;
   /** The watched value that holds the skin parts the player shows, a bit each in PlayerAbilities' order (its client's settings set it on the server; every part until then, Player). */
   public static int SHOWN_PARTS = 10;

   public boolean isVisible( PlayerAbilities part )
   {
      return ( this.getEntityData().getByte( SHOWN_PARTS ) & 1 << part.ordinal() ) != 0;
   }

   // The player's steps under the names the other players' view (PlayerEntity) overrides them by.

   @Override
   public void onLivingUpdate()
   {
      this.livingUpdate();
   }

   public void livingUpdate()
   {
      super.onLivingUpdate();
      // the other players' view steps its own part of the tick (PlayerEntity.tick: the arm's swing)
      this.tick();
   }

   @Override
   public void setEquipment( int slot, EffectInstance stack )
   {
      this.setInventorySlot( slot, stack );
   }

   public void setInventorySlot( int slot, EffectInstance stack )
   {
      super.setEquipment( slot, stack );
   }

   /** The name its name tag shows: the player's name. */
   @Override
   public TextComponent getNameInfo()
   {
      return new TextComponent( this.getName() );
   }

   /** The block the player stands in. */
   public BlockPos getPositionVector()
   {
      return new BlockPos( this.posX, this.posY, this.posZ );
   }

   /** Whether the player may run a command of that permission level; a plain player only level 0. */
   public boolean canUseCommand( int level, String command )
   {
      return level <= 0;
   }

   /** A chat message for the player; the player kinds the client shows print it. */
   public void sendPacket( ElementChain message )
   {
   }
   public SkinHolder skinHolder;

   public static ResourceLocation locationOf( String string )
   {
      return new ResourceLocation( ClientStrings.STRINGS[0x7ff & ~0x7504] + TextUtils.stripColors( string ) );
   }

   public static LocalSkin getOrCreateSkin( ResourceLocation location, String string )
   {
      ObjectCache cache = ParticleApi.getInstance().getSkinCache();
      RenderListener entry = cache.getEntry( location );
      if( entry == null )
      {
         // On a miss, a new LocalSkin is created and registered, so later calls reuse it.
         cache.loadEntry( location, entry = new LocalSkin( (File)null, String.format( StringTable.STRINGS[0x46ad & 0x28d], TextUtils.stripColors(string) ), UuidType.forUuid( uuidOf( string ) ), new LocalSkinSource() ) );
      }

      // The cast fails if the cache already holds a different entry type.
      return (LocalSkin) entry;
   }

   public PlayerInfo getPlayerData()
   {
      if( this.info == null )
      {
         // Only a non-null result is cached; while absent, each call repeats the lookup.
         this.info = ParticleApi.getInstance().getDataStore().get( this.getUuid() );
      }

      return this.info;
   }

   public ResourceLocation getSpawnPoint(  )
   {
      // With the feature off, this is null even if spawnPoint is set.
      if( !DisplayBootstrap.hasFeature() )
      {
         return null;
      }
      else if( this.spawnPoint != null )
      {
         return this.spawnPoint;
      }
      else
      {
         PlayerInfo data = this.getPlayerData();
         return data == null ? null : data.getCape();

      }
   }

   public boolean hasCustomSpawn()
   {
      PlayerInfo data = this.getPlayerData();
      // The constants are true and false, so this is data != null && data.hasSkin().
      return data != null && data.hasSkin() ? (0x2a19 & 0x47) != 0 : (~0x7f7f & 0x558) != 0;
   }

   public AbstractPlayer( World4 world, GameProfile profile )
   {
      super( world, profile );
      this.name = null;
      this.spawnPoint = null;
      this.name = profile.getName();
      // A null or empty profile name is kept as is.
      if( this.name != null && !this.name.isEmpty() )
      {
         this.name = TextUtils.stripColors( this.name );
      }

      // Runs after name and spawnPoint are set, so listeners see a ready object.
      ImageUtils.ensureCached( this );
      EventBus2.getInstance().post( new PlayerHolder( this ) );
   }

   @Override
   public boolean isSpectator()
   {
      PlayerInfo data = ParticleApi.getInstance().getDataStore().get( this.getProfile().getId() );
      // True only when data exists and reports SPECTATOR; a missing entry means false.
      return data != null && data.getDisplayName() == GameType.SPECTATOR ? (0x30b1 & ~0x33f4) != 0 : (0x3a10 & 0x22) != 0;
   }

   public float getFovModifier()
   {

      float fov = 1.0F;
      if( EnumOrdinalMaps2.sprintFovEnabled )
      {
         // Product is 1.1.
         fov *= 0.39285713F * 2.8000002F;
      }
      // Divisor is 2, so v = fov * (attr / base + 1) / 2; e.g. attr 0.13, base 0.1 gives 1.15.
      float v = (float) ( (double)fov * ( ( getAttribute( EntityCodec.WIDE_KIND ).getValue() / (double)EnumOrdinalMaps2.getBaseSpeed() + (double) 1.0F ) / ( 2.13953488372093 * 0.9347826086956522 ) ) );

      // A zero base speed gives NaN or infinity in double maths rather than an exception; fall
      // back to 1.
      if( (double)EnumOrdinalMaps2.getBaseSpeed() == ( double ) 0.0F || Float.isNaN( v ) || Float.isInfinite( v ) )
      {
         v = 1.0F;
      }

      if( this.isUsingItem() && this.getUsingItem().getAction() == Items.BOW )
      {
         // Divisor is 20, so 10 ticks give 0.5, squared to 0.25, and v *= 1 - 0.25 * 0.15 =
         // 0.9625.
         float progress = (float)this.getItemUseDuration() / (19.333334F * 1.0344827F);
         progress = progress > 1.0F ? 1.0F : progress * progress;
         v *= 1.0F - progress * ( 0.17368421F * 0.8636364F );
      }

      return v;
   }

   public void setSpawnPointIfAbsent( ResourceLocation spawnPoint )
   {
      PlayerWrapper wrapper = new PlayerWrapper(this);
      EventBus2.getInstance().post( wrapper );
      // A listener can veto the change, leaving spawnPoint untouched.
      if (wrapper.isBlocked()) {
         return;
      }
      this.spawnPoint = spawnPoint;
   }

   public ResourceLocation getInventoryView() {
      final PlayerInfo playerData = this.getPlayerData();
      ResourceLocation location = playerData == null ? UuidType.forUuid( this.getUuid() ) : playerData.getSkinKey();
      final PlayerLocation inventoryEvent = new PlayerLocation( this, location );
      EventBus2.getInstance().post( inventoryEvent );
      // Listeners may replace the location, so return what the event holds after posting.
      return inventoryEvent.getLocation();
   }

   public ResourceLocation getTeamSpawn()
   {
      return this.spawnPoint;
   }
   public String getName()
   {
      return this.name;
   }

   public String getDisplayName()
   {
      PlayerInfo data = this.getPlayerData();
      return data == null ? UuidType.toString(this.getUuid()) : data.getShownName();
   }

   public void setSpawnPoint(ResourceLocation spawnPoint )
   {
      this.spawnPoint = spawnPoint;
   }

   public boolean hasPersistentData()
   {
      // Equals getPlayerData() != null.
      return this.getPlayerData() != null ? (0x1185 & 0x23) != 0 : (0x2140 & ~0x33e7) != 0;
   }

   /*
    * What the cape, arm-sway and position renderers read: a point that trails the player (the
    * cape swings by its lag), the walk bob and walked distance, yaw and pitch that follow the
    * view with a lag, and the position at the start and end of the tick. Each keeps the value
    * of the tick before, so renderers can interpolate.
    */
   public double chasingPosX;
   public double chasingPosY;
   public double chasingPosZ;
   public double prevChasingPosX;
   public double prevChasingPosY;
   public double prevChasingPosZ;
   public float cameraYaw;
   public float prevCameraYaw;
   public float distanceWalked;
   public float prevDistanceWalked;
   public float swingX;
   public float swingY;
   public float swingZ;
   public float prevSwingX;
   public float prevSwingY;
   public float prevSwingZ;
   public double startX;
   public double startY;
   public double startZ;
   public double endX;
   public double endY;
   public double endZ;

   /* What the other players' view (PlayerEntity) keeps: whether its arms are drawn, its swing timer and
    * camera offset, its limb swing amount (shadowSize) eased toward its step, the position of the tick
    * before (lastPosX, lastPosZ) that the step is measured from, and its eased walk and fall angles. */
   public boolean renderArms;
   public float swingTimer;
   public double cameraOffset;
   public float shadowSize;
   public float prevShadowSize;
   public double lastPosX;
   public double lastPosZ;
   public float renderYaw;
   public float prevRenderYaw;
   public float renderPitch;
   /** The player's inventory (its main and armour slots and the selected slot), as that view reads it. */
   public EntityView playerInventory = this.inventory;

   /** Whether the player is using its held item. */
   public boolean isHoldingItem()
   {
      return this.isUsingItem();
   }

   /** Starts using the stack for the given ticks (setItemInUse), as that view does when the player it shows does. */
   public void setHeldSlot( EffectInstance stack, int duration )
   {
      this.setItemInUse( stack, duration );
   }

   /** Stops using the held item. */
   public void resetSwing()
   {
      this.startUsing(null, 0);
   }

   /** The arm swing's step: a swing started (progress set to 0) runs on to 1 at the swing speed. */
   public void updateRenderAngles()
   {
      this.prevSwingProgress = this.swingProgress;
      this.swingProgress = Math.min( 1.0F, this.swingProgress + this.swingSpeed * 0.25F );
   }

   /** Above zero while the player lives (its health), so a dead player's view neither walks nor falls. */
   public float getMoveSpeed()
   {
      return this.getHealth();
   }

   @Override
   public void onUpdate()
   {
      super.onUpdate();
      this.prevChasingPosX = this.chasingPosX;
      this.prevChasingPosY = this.chasingPosY;
      this.prevChasingPosZ = this.chasingPosZ;
      double dx = this.posX - this.chasingPosX;
      double dy = this.posY - this.chasingPosY;
      double dz = this.posZ - this.chasingPosZ;
      // A point far behind (a teleport, the first tick) jumps to the player; otherwise it closes
      // a quarter of the gap each tick.
      if( Math.abs( dx ) > 10.0D || Math.abs( dy ) > 10.0D || Math.abs( dz ) > 10.0D )
      {
         this.chasingPosX = this.prevChasingPosX = this.posX;
         this.chasingPosY = this.prevChasingPosY = this.posY;
         this.chasingPosZ = this.prevChasingPosZ = this.posZ;
      }
      else
      {
         this.chasingPosX += dx * 0.25D;
         this.chasingPosY += dy * 0.25D;
         this.chasingPosZ += dz * 0.25D;
      }
      double movedX = this.posX - this.prevPosX;
      double movedZ = this.posZ - this.prevPosZ;
      float moved = (float)Math.sqrt( movedX * movedX + movedZ * movedZ );
      this.prevDistanceWalked = this.distanceWalked;
      this.distanceWalked += moved * 0.6F;
      // The bob grows with speed on the ground and fades in the air.
      this.prevCameraYaw = this.cameraYaw;
      float bob = this.onGround ? Math.min( 0.1F, moved ) : 0.0F;
      this.cameraYaw += ( bob - this.cameraYaw ) * 0.4F;
      this.prevSwingX = this.swingX;
      this.prevSwingY = this.swingY;
      this.prevSwingZ = this.swingZ;
      this.swingX += ( this.rotationYaw - this.swingX ) * 0.5F;
      this.swingY = this.rotationYaw;
      this.swingZ += ( this.rotationPitch - this.swingZ ) * 0.5F;
      this.startX = this.prevPosX;
      this.startY = this.prevPosY;
      this.startZ = this.prevPosZ;
      this.endX = this.posX;
      this.endY = this.posY;
      this.endZ = this.posZ;
      this.lastPosX = this.prevPosX;
      this.lastPosZ = this.prevPosZ;
   }

   /* The skin lookups under the names the name picker and profile list call them by. */
   public static ResourceLocation resolveSpawn( String name )
   {
      return locationOf( name );
   }

   public static ResourceLocation createSkinLocation( String name )
   {
      return locationOf( name );
   }

   public static LocalSkin applySpawn( ResourceLocation location, String name )
   {
      return getOrCreateSkin( location, name );
   }

   public static LocalSkin registerSkin( ResourceLocation location, String name )
   {
      return getOrCreateSkin( location, name );
   }

   /** The id an offline server gives this name, which picks the default skin. */
   public static java.util.UUID uuidOf( String name )
   {
      return computeOfflineId( new GameProfile( null, name ) );
   }
}
