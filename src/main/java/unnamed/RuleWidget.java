/*
 * Abstract filter bound to one ServerRule, which the constructor requires to be non-null and
 * getRule returns.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.lunarclient.bukkitapi.nethandler.client.obj.ServerRule;

public abstract class RuleWidget extends AbstractFilter {

    public ServerRule rule;
    public ScreenRegistry parent;
    public RuleSettings type;
    public WidgetOwner owner;
    public ElementGroup handler;
    public ScreenHolder context;


    public RuleWidget(ServerRule serverRule, boolean client) {
        super(serverRule, client);
        // Guava's checkNotNull throws NullPointerException with the looked-up message on null, but
        // only after the superclass constructor has already received the same value.
        this.rule = Preconditions.checkNotNull(serverRule, LookupStrings.strings[65]);


    }


    public ServerRule getRule() {
        return rule;
    }

    /** The module's descriptor, whose name keys the module's saved settings. */
    public ItemCategory2 getSpawnPoint() {
        return getFontRenderer();
    }
}
