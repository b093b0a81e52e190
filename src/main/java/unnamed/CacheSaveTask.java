package unnamed;

import com.google.common.collect.Maps;

import java.util.Map;
import java.util.TimerTask;

/**
 * Timer task that writes a snapshot of the cache entries to its file while the config is enabled.
 */
public class CacheSaveTask extends TimerTask
{
	public CacheAccess cache;
	
	public CacheSaveTask(final CacheAccess cacheAccess)
	{
		cache = cacheAccess;
	}
	
	@Override
	public void run()
	{
		if (CacheAccess.getConfig(cache).isEnabled())
		{
			final Map map;
			
			// The copy is taken under the lock so the file write below runs without holding it.
			synchronized (CacheAccess.getLock(cache))
			{
				map = Maps.newHashMap(CacheAccess.getEntries(cache));
				// Extra entries are merged only in mode 0 and overwrite entries with equal keys.
				if (CacheAccess.getMode(cache) == 0)
				{
					map.putAll(CacheAccess.getExtra(cache));
				}
				
				map.put(FactorStrings.STRINGS[0x2bf & 0x13ff], CacheAccess.getPlayerName(cache));
				
				map.put(FactorStrings.STRINGS[~0x5522 & 0x2c2], CacheAccess.getTimestamp(cache));
			}
			
			HttpUtil.postForm(CacheAccess.getCacheFile(cache), map, (~0x5efe & 0x97) != 0);
		}
	}
}
