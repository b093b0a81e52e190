/*
 * Builds and caches six face-split models and alternate versions of them, and initFaces must run
 * before the other lookups. loadVariant fetches each model and moves its six unsorted patches into
 * per-slot lists. itemsOf records each model's now empty general list, and rotateFaces builds a
 * version in which each slot also holds a copy with its vertex blocks reversed. toCanonical later
 * swaps a model for its cached version by matching that general list object, while sameVariant
 * separately compares two block states by block and one variant property.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class VariantResolver
{
    /**
     * Each of these lists is the exact list object of the matching loaded model, and toCanonical
     * compares them by reference. A list stays null when its model did not load.
     */
    public static List northVariants = null;
    public static List southVariants = null;
    public static List eastVariants = null;
    public static List westVariants = null;
    public static List upVariants = null;
    public static List downVariants = null;
    public static ListModel rootNode = null;
    public static ListModel southNode = null;
    public static ListModel eastNode = null;
    public static ListModel northNode = null;
    public static ListModel topNode = null;
    public static ListModel bottomNode = null;
    /**
     * Each holds the rotateFaces result for the node in the same position of initFaces. It may be
     * the node itself when rotation was refused.
     */
    public static ListModel northRotated = null;
    public static ListModel southRotated = null;
    public static ListModel eastRotated = null;
    public static ListModel westRotated = null;
    public static ListModel upRotated = null;
    public static ListModel downRotated = null;
    public Settings2 settings;
    
    public static List itemsOf(final ListModel manager) {
        // Null-tolerant accessor, so a node that did not load leaves its list field null.
        return (manager == null) ? null : manager.getItems();
    }
    
    public static ListModel rotateFaces(final ListModel MigrationManager) {
    	
    	if (MigrationManager == null) {
            return null;
        }
    	
    	// A model that still holds unsorted patches is reported and returned as is, so toCanonical
    	// maps it to itself.
    	if (MigrationManager.getItems().size() > 0) {
    		
        
		    DisplayBootstrap.warn(MessageStrings.strings[943] + MigrationManager.getItems().size() + MessageStrings.strings[944] + MigrationManager);
		    return MigrationManager;
    	
		}
    	
    	else {
		    
		    final BiomeFilter[] facings = BiomeFilter.VALUES;
		    for (int i = 0; i < facings.length; i++) {
		        final BiomeFilter enumFacing = facings[i];
		        final List list = MigrationManager.findItems(enumFacing);
		        // Each facing must own exactly one patch, which is the shape loadVariant produces;
		        // otherwise nothing is rotated.
		        if (list.size() != 1) {
		            DisplayBootstrap.warn(MessageStrings.strings[945] + enumFacing + MessageStrings.strings[946] + list.size() + MessageStrings.strings[944] + MigrationManager);
		            return MigrationManager;
		        }
		    }
		    
		    
		    final ListModel m = MessageDispatcher.toSnapshot(MigrationManager);
		    
		    final List[] array2 = new List[facings.length];
		    
		    // The rotated patches are added to the lists of the model from toSnapshot, so each
		    // facing list ends with the original patch followed by its copy.
		    for (int j = 0; j < facings.length; ++j) {
		        
		        final BiomeFilter enumFacing2 = facings[j];
		        final List list2 = m.findItems(enumFacing2);
		        final Patch quad = (Patch) list2.get(0);
		        final Patch copy = new Patch(quad.getData().clone(), quad.getWidth(), quad.getSlot(), quad.getTag());
		        final int[] data = copy.getData();
		        final int[] reordered = data.clone();
		        // With 32 ints, quarter is 8 and ints 0-7 move to 24-31. If the length is not a
		        // multiple of four, the trailing remainder keeps its values from the clone.
		        final int quarter = data.length / 4;
		        // reverse the order of the four vertex blocks
		        System.arraycopy(data, 0 * quarter, reordered, 3 * quarter, quarter);
		        System.arraycopy(data, 1 * quarter, reordered, 2 * quarter, quarter);
		        System.arraycopy(data, 2 * quarter, reordered, 1 * quarter, quarter);
		        System.arraycopy(data, 3 * quarter, reordered, 0 * quarter, quarter);
		        // The reversed values are written back into the array obtained from copy.getData()
		        // instead of replacing it.
		        System.arraycopy(reordered, 0, data, 0, reordered.length);
		        list2.add(copy);
		    }
		    return m;
		    
		}
    }
    
    public static boolean sameVariant(final BlockState state1, final BlockState state2) {
        // The same instance is always equal, and states of different blocks never are.
        if (state1 == state2) {
            return true;
        }
        final Block block = state1.getBlock();
        if (block != state2.getBlock()) {
            return false;
        }
        // Only VariantBlock and ParticleEffectTask blocks are compared by a property. Two distinct
        // states of any other block count as different.
        if (block instanceof VariantBlock) {
            return ((CacheVariant)state1.getProperty(VariantBlock.variantKey)).equals(state2.getProperty(VariantBlock.variantKey));
        }
        if (block instanceof ParticleEffectTask) {
            return ((CacheVariant)state1.getProperty(ParticleEffectTask.ageKey)).equals(state2.getProperty(ParticleEffectTask.ageKey));
        }
        return false;
    }
    
    public static ListModel toCanonical(final ListModel MigrationManager) {
        if (!DisplayBootstrap.isTreesSmart()) {
            return MigrationManager;
        }
        final List items = MigrationManager.getItems();
        // Matching uses == on the list object, so a model with an equal but separate list is
        // returned unchanged.
        return (items == VariantResolver.northVariants) ? VariantResolver.northRotated : ((items == VariantResolver.southVariants) ? VariantResolver.southRotated : ((items == VariantResolver.eastVariants) ? VariantResolver.eastRotated : ((items == VariantResolver.westVariants) ? VariantResolver.westRotated : ((items == VariantResolver.upVariants) ? VariantResolver.upRotated : ((items == VariantResolver.downVariants) ? VariantResolver.downRotated : MigrationManager)))));
    }
    
    public static void initFaces() {
        // Collects the names of models that loaded with six patches, for the log line below.
        final List list = new ArrayList();
        VariantResolver.rootNode = loadVariant(MessageStrings.strings[784], list);
        VariantResolver.southNode = loadVariant(MessageStrings.strings[780], list);
        VariantResolver.eastNode = loadVariant(MessageStrings.strings[786], list);
        VariantResolver.northNode = loadVariant(MessageStrings.strings[782], list);
        VariantResolver.topNode = loadVariant(MessageStrings.strings[776], list);
        VariantResolver.bottomNode = loadVariant(MessageStrings.strings[778], list);
        // Captured after loadVariant has emptied each general list, which is also the condition
        // rotateFaces needs before it will rotate.
        VariantResolver.northVariants = itemsOf(VariantResolver.rootNode);
        VariantResolver.southVariants = itemsOf(VariantResolver.southNode);
        VariantResolver.eastVariants = itemsOf(VariantResolver.eastNode);
        VariantResolver.westVariants = itemsOf(VariantResolver.northNode);
        VariantResolver.upVariants = itemsOf(VariantResolver.topNode);
        VariantResolver.downVariants = itemsOf(VariantResolver.bottomNode);
        VariantResolver.northRotated = rotateFaces(VariantResolver.rootNode);
        VariantResolver.southRotated = rotateFaces(VariantResolver.southNode);
        VariantResolver.eastRotated = rotateFaces(VariantResolver.eastNode);
        VariantResolver.westRotated = rotateFaces(VariantResolver.northNode);
        VariantResolver.upRotated = rotateFaces(VariantResolver.topNode);
        VariantResolver.downRotated = rotateFaces(VariantResolver.bottomNode);
        if (list.size() > 0) {
        
            DisplayBootstrap.log(MessageStrings.strings[940] + DisplayBootstrap.arrayToString(list.toArray()));
        
        }
        
    }
    
    public static ListModel loadVariant(final String name, final List loaded) {
        final ScriptContext context = DisplayBootstrap.getModelManager();
        // Without a model manager no model is returned, and every field that depends on it stays
        // null.
        if (context == null) {
            return null;
        }
        final ResourcePath firstPath = new ResourcePath(ResourceStrings.strings[129] + name + MessageStrings.strings[941]);
        // Both resources must come from the default resource pack. If another pack defines either
        // one, the model is skipped.
        if (DisplayBootstrap.getDefiningResourcePack(firstPath) != DisplayBootstrap.getDefaultResourcePack()) {
            return null;
        }
        final ResourcePath secondPath = new ResourcePath(MessageStrings.strings[942] + name + MessageStrings.strings[941]);
        if (DisplayBootstrap.getDefiningResourcePack(secondPath) != DisplayBootstrap.getDefaultResourcePack()) {
            return null;
        }
        final ResourceLocation2 location = new ResourceLocation2(name + PlayerController.strings[704], TagParser.strings[776]);
        final ListModel model = context.lookup(location);
        // A lookup that returns the manager's getResult model is treated as not found.
        if (model == null || model == context.getResult()) {
            return null;
        }
        final List items = model.getItems();
        // A model with no unsorted patches is returned without being recorded in loaded.
        if (items.size() == 0) {
            return model;
        }
        if (items.size() != 6) {
            return null;
        }
        // Each of the six patches must go to its own slot, and a second patch for the same slot
        // rejects the model.
        for (final Patch patch : (List<Patch>) items) {
            final List slotItems = model.findItems(patch.getSlot());
            if (slotItems.size() > 0) {
                return null;
            }
            slotItems.add(patch);
        }
        // After clearing, the patches sit in slot lists rather than in the general list, which is
        // the state rotateFaces expects.
        items.clear();
        loaded.add(String.valueOf(name) + PlayerController.strings[704]);
        return model;
    }
}
