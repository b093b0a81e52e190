/*
 * Raw ArrayList whose predicate constructor discards its argument, giving an empty list.
 */
package unnamed;

import java.util.ArrayList;

public class ComponentList extends ArrayList {
	public NamedStringTag owner;
	
	public ComponentList(ValidEntryPredicate predicate) {
		this();
	}

	public ComponentList() {
		
	}
};
