/*
 * Named group of AnimationChannel listeners that passes update and render calls to each channel in
 * list order; every listener must be an AnimationChannel or the cast throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EffectGroup {
	public List listeners = new ArrayList();
	public String name;
	public EffectSink sink;
	
	public void onUpdate(TransformNode node, float delta) {
		Iterator it = listeners.iterator();
		while(it.hasNext()) {
			AnimationChannel listener = (AnimationChannel)it.next();
			listener.applyTo(node, delta);
		}
	}
	
	public int getMaxDuration() {
		int max = 0;
		Iterator it = listeners.iterator();
		while(it.hasNext()) {
			AnimationChannel listener = (AnimationChannel)it.next();
			int size = listener.keyframes.size();
			if (size > 0) {
				// Each channel's last keyframe is taken as its end; empty channels are skipped,
				// and an empty group returns 0.
				max = Math.max(max, listener.keyframes.get(size - 1).indexValue);
			}  
		}
		
		return max;
	}
	
	public EffectGroup(String s) {
		name = s;
	}

	public void onRender(TransformNode node, float partialTick, float scale) {
		Iterator it = listeners.iterator();
		while(it.hasNext()) {
			AnimationChannel listener = (AnimationChannel)it.next();
			listener.blendTo(node, partialTick, scale);
		}
	}
	
	
};
