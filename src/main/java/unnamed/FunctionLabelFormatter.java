package unnamed;

import com.google.common.base.Function;

public class FunctionLabelFormatter extends AbstractItemFormatter {

	public Block label2;
	public Function mapper;
	public LabelContext labelContext;
	public LabelStyleSet styleSet;
	public LabelCache labelCache;
	
	public FunctionLabelFormatter(Block text, Block label2, String[] strings) {
		this(text, label2, new IndexedStringFunction(strings));
	}
	
	public FunctionLabelFormatter(Block text, Block label2, Function mapper) {
		super(text);
		this.label2 = label2;
		this.mapper = mapper;
		// Styling is fixed at construction: style 0 in compact mode.
		setStyle(0);
		setCompact(true);
	}
	
	@Override
	public String buildKey(EffectInstance item) {
		// The mapper must return a String for the item, or this cast throws ClassCastException.
		return super.getFullName() + Messages.STRINGS[79] + (String) mapper.apply(item);
	}
	
	public int adjustIndex(int index) {
		// Indices pass through unchanged.
		return index;
	}

	// The item base's spellings: no durability, and variants by damage value.
	public ActionBase setStyle(int style) {
		return this.setMaxDamage(style);
	}

	public ActionBase setCompact(boolean compact) {
		return this.setHasVariants(compact);
	}

	/** The metadata placed for a damage value; subclasses override identity. */
	@Override
	public int getIndex(int index) {
		return this.identity(index);
	}

	public int identity(int value) {
		return this.adjustIndex(value);
	}

	/** The tint of a stack; subclasses override createEntity. */
	@Override
	public int getColor(EffectInstance stack, int layer) {
		return this.createEntity(stack, layer);
	}

	public int createEntity(EffectInstance effect, int pass) {
		return super.getColor(effect, pass);
	}
}
