/*
 * Registry entry named by namespace plus uid that also files its node under namespace plus numeric
 * id.
 */
package unnamed;

public class NamedRegistryEntry2 extends IndexElement
{

	public ActionBase getKey()
	{
		return key;
	}

	public NamedRegistryEntry2(String ns, String uid,
			ElementChain node, ActionBase key)
	{
		super(ns + uid, node);
		this.key = key;
		// An id of 0 skips that second registration; otherwise, for example, id 7 files the node
		// under ns followed by "7".
		int idO = ActionBase.getId(key);
		if (idO != 0)
			EntryKind.registry
					.put(ns + idO, getValue());
	}

	public ActionBase key;

	/** The scoreboard kind that counts this statistic. */
	public EntryKind getValue()
	{
		return getNode();
	}

}
