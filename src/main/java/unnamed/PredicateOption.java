/*
 * Setting that holds a three-argument predicate and shows itself through an OptionPanel. String
 * input goes straight to setValue, and both JSON hooks are empty, so this class reads and writes
 * nothing as JSON.
 */
package unnamed;

import com.google.gson.JsonObject;

public class PredicateOption extends ObservableSetting {

	public FloatFloatIntAcceptor predicate;
	public JsonPageList label;
	public WanderingCreature valueType;

	@Override
	public NamedWidget create(AbstractWidget2 parent) {
		return new OptionPanel(this, parent);
	}

	public PredicateOption(String s, FloatFloatIntAcceptor predicate) {
		super(LangStrings.strings[~0x7d64 & 0xa98], s, s);
		this.predicate = predicate;
	}

	@Override
	public void writeJson(JsonObject object) {
	}

	@Override
	public void parse(String s) {
		super.setValue(s);
	}

	public PredicateOption(String s) {
		// The default predicate ignores its arguments and returns a fixed result.
		this(s, (f, f1, i) -> {
			return (0x1411 & ~0x375d) != 0;
		});
	}

	public FloatFloatIntAcceptor getPredicate() {
		return predicate;
	}

	@Override
	public void readJson(JsonObject object) {
	}
}
