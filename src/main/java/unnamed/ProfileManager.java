/*
 * Holds a profile's client settings, saves them as JSON in a per-profile file, and uses them to
 * filter events and range checks. The constructor subscribes three handlers, but createEntries
 * assigns every option field, so it must run before those handlers or range checks touch an
 * option. The two ConcurrentHashMaps cache distances that onTick wipes periodically.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public class ProfileManager extends AbstractSetHolder implements JsonSettings,EventSubscriber
{
	/**
	 * Despite its name, isTracked uses it as the block-entity distance cache, keyed by block
	 * entity with Float values.
	 */
	public Map listeners;
	public VertexArray secondaryArray;
	public VertexArray tertiaryArray;
	public VertexArray defaultArray;
	public BooleanConfigOption enabledOption;
	public VertexArray quaternaryArray;
	/**
	 * This entity distance cache is shared by isAllowed and isWithinBounds, so whichever stores a
	 * distance first supplies it to both until the next clear.
	 */
	public Map cache = new ConcurrentHashMap<>();
	public BooleanConfigOption secondaryOption;
	public RegionData region;
	public SeedTask seedTask;
	public BooleanConfigOption tertiaryOption;
	public TimedTask timedTask;
	public PushMove move;
	public int counter;
	public FloatOption floatOption;
	public PanelWidget panel;
	public LayeredSlots slots;
	public BooleanConfigOption primaryOption;
	public BooleanConfigOption quaternaryOption;
	
	public ProfileManager()
	{
		this.listeners = new ConcurrentHashMap<>();
		this.addListener(ModelEntry.class,(Consumer<ModelEntry>)this::handleModelEntry);
		this.addListener(OptionCategory.class,(Consumer<OptionCategory>)this::onTick);
		// Messages whose type is 2 always pass; any other message is cancelled only while
		// enabledOption is true.
		this.addListener(ChatMessage.class,(Consumer<ChatMessage>)(message)->{
			if(message.getType()==2) return;
			if(this.enabledOption.getValue()) message.setCancelled(true);
		});
	}
	
	@Override
	public void writeJson(JsonObject object)
	{
		// Each setting writes itself, and an exception from one is swallowed so the remaining
		// settings are still written.
		for(ObservableSetting setting:(Set<ObservableSetting>)this.getEntries())
		{
			try
			{
				setting.writeJson(object);
			}
			catch(Exception e) { }
		}
	}
	
	public FloatOption getFloatOption()
	{
		return this.floatOption;
	}
	
	public boolean isAllowed(Entity2 entity)
	{
		// The local player and any Player2 skip the range check and are always allowed.
		if(entity!=Game.getPlayer()&&!(entity instanceof Player2))
		{
			// The fresh distance is computed as the default on every call, but a cached value
			// takes precedence, so the distance first seen since the last clear is used.
			float distance=(Float)this.cache.getOrDefault(entity,Game.getPlayer().getDistanceToEntity(entity));
			this.cache.put(entity,distance);
			// The entity is allowed only when the distance is at most the range of the
			// GaugePanelValue selected in quaternaryArray, so a distance exactly equal to the
			// range still counts as inside.
			if(distance>((GaugePanelValue)this.quaternaryArray.getValue()).getRange()) return false;
			return true;
		}
		return true;
	}
	
	public VertexArray getQuaternaryArray()
	{
		return this.quaternaryArray;
	}
	
	public BooleanConfigOption getPrimaryOption()
	{
		return this.primaryOption;
	}
	
	public boolean isTracked(RegisteredType blockEntity)
	{
		BlockPos pos=blockEntity.getLocation();
		// This uses the same caching as isAllowed, but measures to the block entity's position and
		// compares against tertiaryArray's range.
		float distance=(Float)this.listeners.getOrDefault(blockEntity,(float)Game.getPlayer().getDistance(pos.getX(),pos.getY(),pos.getZ()));
		this.listeners.put(blockEntity,distance);
		if(distance>((GaugePanelValue)this.tertiaryArray.getValue()).getRange()) return false;
		return true;
	}
	
	@Override
	public String getFileName()
	{
		return LogPrefixStrings.strings[425];
	}
	
	public BooleanConfigOption getTertiaryOption()
	{
		return this.tertiaryOption;
	}
	
	@Override
	public void init()
	{
		super.init();
		this.secondaryOption.addChangeListener((Consumer<Boolean>)(enabled)->{
			// raise the gamma setting while enabled, reset it otherwise
			if(enabled)
			{
				Game.getMinecraft().settings.gamma=0.46875F*213.33333F;
			}
			else Game.getMinecraft().settings.gamma=0.0F;
		});
	}
	
	public BooleanConfigOption getSecondaryOption()
	{
		return this.secondaryOption;
	}
	
	public Map getListeners()
	{
		return this.listeners;
	}
	
	public void handleModelEntry(ModelEntry entry)
	{
		// PARTIAL cancels every entry except ModelType.DEFAULT, FULL cancels all, and any other
		// state lets entries through.
		if(this.defaultArray.getValue()==GameState.PARTIAL)
		{
			if(entry.getType()!=ModelType.DEFAULT) entry.setCancelled(true);
		}
		else if(this.defaultArray.getValue()==GameState.FULL) entry.setCancelled(true);
	
	}
	
	public VertexArray getSecondaryArray()
	{
		return this.secondaryArray;
	}
	
	@Override
	public Set createEntries()
	{
		NamedJsonEntry header=new NamedJsonEntry(Messages.strings[202]);
		this.secondaryOption=new BooleanConfigOption(LogPrefixStrings.strings[406],LogPrefixStrings.strings[407],Boolean.valueOf(true));
		this.defaultArray=new VertexArray(LogPrefixStrings.strings[408],LogPrefixStrings.strings[409],GameState.OFF);
		this.secondaryArray=new VertexArray(LogPrefixStrings.strings[410],LogPrefixStrings.strings[411],GameState2.DEFAULT);
		NamedJsonEntry header2=new NamedJsonEntry(LogPrefixStrings.strings[412]);
		this.tertiaryOption=new BooleanConfigOption(LogPrefixStrings.strings[413],LogPrefixStrings.strings[414],Boolean.valueOf(true));
		ObservableSetting[] entries=new ObservableSetting[6];
		entries[0]=this.quaternaryArray=new VertexArray(LogPrefixStrings.strings[415],StringTable5.strings[158],GaugePanelValue.DEFAULT);
		entries[1]=this.tertiaryArray=new VertexArray(LogPrefixStrings.strings[416],LogPrefixStrings.strings[417],GaugePanelValue.DEFAULT);
		entries[2]=new NamedJsonEntry(LogPrefixStrings.strings[418]);
		entries[3]=this.floatOption=new FloatOption(LogPrefixStrings.strings[419],LogPrefixStrings.strings[420],Float.valueOf(1.0F),Float.valueOf(0.0F),Float.valueOf(1.0F));
		entries[4]=this.quaternaryOption=new BooleanConfigOption(LogPrefixStrings.strings[421],LogPrefixStrings.strings[422],Boolean.valueOf(true));
		entries[5]=this.enabledOption=new BooleanConfigOption(LogPrefixStrings.strings[423],LogPrefixStrings.strings[424],Boolean.valueOf(false));
		// Guava's overload taking six elements plus a varargs array yields twelve settings in this
		// order, and all of them are non-null, as ImmutableSet.of requires.
		return ImmutableSet.of(header,this.secondaryOption,this.defaultArray,this.secondaryArray,header2,this.tertiaryOption,entries);
	}
	
	public VertexArray getTertiary()
	{
		return this.tertiaryArray;
	}
	
	@Override
	public void readJson(JsonObject object)
	{
		for(ObservableSetting setting:(Set<ObservableSetting>)this.getEntries())
		{
			try
			{
				setting.readJson(object);
			}
			catch(Exception e) { }
		}
	}
	
	public BooleanConfigOption getQuaternary()
	{
		return this.quaternaryOption;
	}
	
	public VertexArray getDefaultArray()
	{
		return this.defaultArray;
	}
	
	public void onTick(OptionCategory event)
	{
		// both distance caches are rebuilt every 16 ticks
		if(this.counter>15)
		{
			this.cache.clear();
			this.listeners.clear();
			this.counter=0;
		}
		
		this.counter+=1;
	}
	
	public int getCounter()
	{
		return this.counter;
	}
	
	public boolean isWithinBounds(Entity2 entity,double x,double y,double z)
	{
		// A null entity is reported as in range and never reaches the map, which as a
		// ConcurrentHashMap would reject a null key.
		if(entity==null) return true;
		// The distance is measured to the given coordinates but cached under the entity, so later
		// calls for that entity reuse it whatever coordinates they pass.
		float distance=(Float)this.cache.getOrDefault(entity,(float)Game.getPlayer().getDistance(x,y,z));
		this.cache.put(entity,distance);
		if(distance>((GaugePanelValue)this.quaternaryArray.getValue()).getRange()) return false;
		return true;
	}
	
	@Override
	public File getFile()
	{
		// The file sits in a subfolder of the client data folder named after the active session
		// profile, so each profile keeps its own settings file.
		return new File(GameClient.getInstance().getDataFolder()+File.separator+Game.getSession().getActiveProfile().getInfo().getName(),this.getFileName());
	}
	
	public BooleanConfigOption getEnabledOption()
	{
		return this.enabledOption;
	}
	
	public Map getCache()
	{
		return this.cache;
	}

	/** Subscribes the handler to the client's events of the class. */
	public void addListener(Class type, Consumer handler)
	{
		this.subscribe(type, handler);
	}

	/** Whether the render rules draw the entity, as the held-item layer asks. */
	public boolean allows(Entity2 entity)
	{
		return this.isAllowed(entity);
	}
}
