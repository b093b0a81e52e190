package unnamed;

import java.util.AbstractSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** The loaded chunks by their packed position. */
public class ChunkMap extends HashMap<Long, Object> {

	/** The entries as a live set; its iterator hands out each entry as an EntryView. */
	public Cells getCells() {
		return new Cells();
	}

	public class Cells extends AbstractSet {
		@Override
		public ParticleIterator iterator() {
			Iterator<Map.Entry<Long, Object>> entries = ChunkMap.this.entrySet().iterator();
			return new ParticleIterator() {
				@Override public boolean hasNext() { return entries.hasNext(); }
				@Override public void remove() { entries.remove(); }
				@Override public Object next() {
					Map.Entry<Long, Object> entry = entries.next();
					return new EntryView() {
						@Override public Object getKey() { return entry.getKey(); }
						@Override public Object getValue() { return entry.getValue(); }
						@Override public Object setValue(Object value) { return entry.setValue(value); }
					};
				}
			};
		}

		@Override
		public int size() {
			return ChunkMap.this.size();
		}
	}
}
