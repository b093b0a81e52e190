package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.gson.JsonObject;
import com.lunarclient.bukkitapi.nethandler.client.obj.ServerRule;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ModuleRegistry extends AbstractSetHolder implements JsonSettings {
    public ActionSwitchMap4 settingStore;
    public ArrayUtils2 ruleCache;
    public RenderContext3 category;

    /** The HUD modules under their names; each such module puts itself here as it is built. */
    public static Map modulesByName = new LinkedHashMap();

    /** One server-rule module for each rule a server can set, off until the server turns its rule on. */
    @Override
    public Set createEntries() {
        Set modules = new LinkedHashSet();
        for (ServerRule rule : ServerRule.values()) {
            modules.add(new ServerRuleFeature(rule));
        }
        return modules;
    }

    /** The server-rule modules. */
    public Set getModules() {
        return this.entries;
    }

    /** The server set a rule: its module follows the rule's new value. */
    public void applyRule(ServerRule rule, Object value) {
        RuleChecks.setRule(rule, value);
        RuleWidget module = this.findModule(rule);
        if (module != null) {
            module.setActive(module.createPredicate().test(module.getValue()));
        }
    }

    /** Leaving the server: every rule goes back to off. */
    public void clearRules() {
        for (ServerRule rule : ServerRule.values()) {
            this.applyRule(rule, null);
        }
    }

    @Override
    public void readJson(JsonObject jsonObject) {
        // Each module reads the sub-object under its spawn point name; an exception from one
        // module is swallowed so the others still load.
        for (RuleWidget entry : (Set<RuleWidget>) getModules()) {
            try {
                entry.readJson(jsonObject.getAsJsonObject(entry.getSpawnPoint().getName()));
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onStart() {
        // The parent starts first, then active modules are activated, and only after that are
        // saved settings loaded.
        super.onStart();

        for (RuleWidget entry : (Set<RuleWidget>) getModules()) {
            if (entry.isActive()) {
                entry.activate();
            }
        }

        load();
    }

    @Override
    public void writeJson(JsonObject jsonObject) {
        for (RuleWidget entry : (Set<RuleWidget>) getModules()) {
            try {
                // The sub-object is attached before it is filled, so a module that throws midway
                // leaves a partial entry.
                JsonObject entryObject = new JsonObject();
                jsonObject.add(entry.getSpawnPoint().getName(), entryObject);
                entry.writeJson(entryObject);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Matches by reference; returns null when no module has this rule.
     */
    public RuleWidget findModule(ServerRule rule) {
        for (RuleWidget entry : (Set<RuleWidget>) getModules()) {
            if (entry.getRule() == rule) {
                return entry;
            }
        }

        return null;
    }

    @Override
    public Set getEntries() {
        // Always empty; modules come from getModules.
        return ImmutableSet.of();
    }

    @Override
    public void onStop() {
        save();
    }

    @Override
    public String getFileName() {
        return SplitPatterns.patterns[
                0x3cd & ~0x5894];
    }
}
