/*
 * Exception built from a message and its arguments that carries four public context fields, none
 * of which any constructor sets.
 */
package unnamed;

public class TranslatableError2 extends FormattedException2{

	public Settings detail;
	public LayoutDefinition source;
	public ResultMapListener context11;
	public BehaviorTask cause;

	public TranslatableError2(String string, Object... object){
		super(string, object);
	}

	public TranslatableError2(){
		this(EntityErrorStrings.strings[0x1b6 & ~0x5b69]);
	}
}
