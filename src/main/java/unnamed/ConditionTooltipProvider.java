package unnamed;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Item whose subtypes are described by the lists of <code>Requirement</code>s associated with
 * their ids.
 */
public class ConditionTooltipProvider extends ActionBase {
    /** A cache of requirements for subtypes that don't have an explicit nbt tag */
    public Map listCache = Maps.newHashMap();
    public NumberFormats formatter;
    public StatModifierSet modifierSet;

    /**
     * Subtype ids keyed by their list of requirements
     */
    public static Map idsByRequirements = Maps.newLinkedHashMap();

    /**
     * Adds one stack for every subtype id that is unique with respect to its associated list of
     * requirements. Ids sharing the same list of requirements collapse into a single entry.
     *
     * @param action the item the stacks are created for
     * @param dropType the dropType passed on to the super implementation
     * @param result the list where the stacks should be stored
     */
    @Override
    public void collectInto(ActionBase action, DropTypes dropType, List result) {
        super.collectInto(action, dropType, result);

        // The table is built once, on the first call that finds it empty. If every lookup comes
        // back null or empty, it stays empty and all 96 candidates are looked up again on the next
        // call.
        if (idsByRequirements.isEmpty()) {
            // Candidate ids combine three parts: the low bits 0..15, then either 16384 or 8192,
            // then nothing, 32 or 64. For example, index 3 with value 1 and level 2 gives 3 |
            // 16384 | 64 = 16451. That makes 16 * 2 * 3 = 96 candidates.
            for (int index = 0; index <= 15; index++) {
                for (int value = 0; value <= 1; value++) {
                    int itemId = index;

                    if (value != 0) itemId |= 16384;
                    else itemId |= 8192;

                    for (int level = 0; level <= 2; level++) {
                        int compound = itemId;

                        if (level != 0) {
                            if (level == 1) compound = itemId | 32;
                            else if (level == 2) compound = itemId | 64;
                        }

                        List requirements;

                        requirements = RequirementLookup.lookup(compound, false);
                        if (requirements == null || requirements.isEmpty()) continue;
                        // The key is the list itself, so another id with an equal list overwrites
                        // the stored id. The last such id wins, but the entry keeps the iteration
                        // position of the first.
                        idsByRequirements.put(requirements, compound);
                    }
                }
            }
        }
        // The linked map yields ids in first-insertion order, so stacks are added in the order
        // their requirement lists were first met.
        for (Object aDat : idsByRequirements.values()) {
            int deriv = ((Integer) aDat).intValue();

            result.add(new EffectInstance(action, 1, deriv));
        }
    }

    /**
     * Determines whether any of the <code>Requirement</code>s associated with the specified
     * subtype identifier refers to an available entry of <code>Potion.potions</code>.
     *
     * @param id the subtype ID that should be checked
     * @return <code>true</code> if at least one requirement is available
     */
    public boolean isSatisfied(int id) {
        List requirements = getRequirementsById(id);

        if (requirements == null || requirements.isEmpty()) return false;
        for (Object requirement1 : requirements) {
            Requirement requirement = (Requirement) requirement1;

            // The first available requirement ends the scan; the rest are not checked.
            if (Potion.potions[requirement.getIndex()].isInstant()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Retrieves the <code>Requirement</code>s corresponding to the specified subtype identifier.
     * If the <code>Requirement</code>s were explicitly set in the ItemStack's tag, they will be
     * retrieved from there. Otherwise, they will be looked up and cached.
     *
     * @param effect the effect representing the subtype
     * @return the list of <code>Requirements</code>
     */
    public List getRequirements(EffectInstance effect) {
        if (effect.hasTag() && effect.getTag().hasKey(PotionItemStrings.keys[731], 9)) {
            List list = Lists.newArrayList();
            ListTag tags = effect.getTag().getTagList(PotionItemStrings.keys[731], 10);

            for (int i = 0; i < tags.size(); i++) {
                Requirement requirement = Requirement.fromTag(tags.getCompound(i));

                // Entries that fromTag cannot turn into a requirement are dropped. A tag list
                // whose entries are all dropped therefore gives an empty list, and the cache is
                // not consulted.
                if (requirement != null) list.add(requirement);
            }
            return list;
        } else {
            // Stacks without an explicit tag list share the cache that getRequirementsById uses. A
            // null lookup result is stored but reads back as null, so it is looked up again on the
            // next call.
            List list = (List) listCache.get(effect.getMetadata());

            if (list == null) {
                list = RequirementLookup.lookup(effect.getMetadata(), false);
                listCache.put(effect.getMetadata(), list);
            }
            return list;
        }
    }

    /**
     * Always returns <code>Kind2.DEFAULT</code>.
     *
     * @param effect the stack being queried
     * @return <code>Kind2.DEFAULT</code>
     */
    @Override
    public Kind2 getTemplate(EffectInstance effect) {
        return Kind2.DEFAULT;
    }

    /**
     * Looks up the <code>Requirement</code>s for the specified subtype identifier. If the
     * <code>Requirement</code>s have previously been looked up, retrieves them from cache;
     * otherwise performs the lookup and caches the result.
     *
     * @param id the subtype identifier
     * @return the list of <code>Requirements</code> for the specified identifier
     */
    public List getRequirementsById(int id) {
        List list = (List) listCache.get(Integer.valueOf(id));

        if (list == null) {
            list = RequirementLookup.lookup(id, false);
            // The cached list object itself is returned. A caller that changes it changes what
            // later calls see for this id.
            listCache.put(Integer.valueOf(id), list);
        }
        return list;
    }

    /**
     * Determines whether the flag bit 16384 is set in the specified subtype ID.
     *
     * @param id the subtype ID
     * @return <code>true</code> if the bit is set; <code>false</code> otherwise
     */
    /** The constructor's name for the maximum damage (none: subtypes are kept in the damage). */
    public ActionBase setWeight(int weight) {
        return this.setMaxDamage(weight);
    }

    public static boolean isFlagged(int id) {
        // Ids built with 16384 in collectInto are flagged; those built with 8192 are not.
        if ((id & 16384) != 0) return true;
        else return false;
    }

    /**
     * Determines whether the specified ItemStack matches this action. This type matches any stack
     * with a non-empty list of <code>Requirement</code>s associated with it.
     *
     * @param effect the ItemStack to check
     * @return <code>true</code> if the stack has at least one requirement
     */
    @Override
    public boolean matches(EffectInstance effect) {
        List requirements = getRequirements(effect);

        return requirements != null && !requirements.isEmpty() ? true
                : false;
    }

    /**
     * If the <code>skipDefaults</code> flag is not set, decrements the duration of the specified
     * <code>ItemStack</code>. If the <code>World4</code> is not remote, copies the
     * <code>Requirement</code>s of the stack into the <code>Request</code>. Then adds the entry
     * for this action to the request. Unless <code>skipDefaults</code> is set, returns a blank
     * stack once the duration has run out, or otherwise adds a blank stack to the pending list.
     *
     * @param effect the ItemStack being modified
     * @param world the World4
     * @param request the Request
     * @return the resulting ItemStack
     */
    @Override
    public EffectInstance resolve(EffectInstance effect, World4 world, Player2 request) {
        // The decrement comes before the duration check below. A stack with duration 1 therefore
        // yields an empty stack on this same call.
        if (!request.flags.isCreativeMode) effect.count -= 1;
        // Requirements reach the request only when the world is not remote. Each one is copied, so
        // the request never holds the instances stored in the tag-built or cached list.
        if (!world.remote) {
            List list = getRequirements(effect);

            if (list != null) {
                for (Object element : list) {
                    Requirement requirement = (Requirement) element;

                    request.addEffect(new Requirement(requirement));
                }
            }
        }
        // This entry is added whether or not the world is remote and whether or not skipDefaults
        // is set.
        request.addStat(EntryRegistry.entriesD[ActionBase.getId(this)]);
        if (!request.flags.isCreativeMode) {
            // Zero and any negative duration both count as used up.
            if (effect.count <= 0) {
                return new EffectInstance(Items.GLASS_BOTTLE);
            } else {
                // While duration remains, a blank stack is queued as pending and the reduced
                // original is returned.
                request.pending.add(new EffectInstance(Items.GLASS_BOTTLE));
                return effect;
            }
        } else return effect;
    }

    /**
     * Adds a line for every <code>Requirement</code> of the specified <code>ItemStack</code>, or a
     * single fallback line if there are none. The attribute modifiers of the requirements are
     * collected by name and listed afterwards with their scaled amounts. Nothing is added for
     * subtype 0.
     *
     * @param effect the ItemStack containing the <code>Requirement</code> information
     * @param request the Request
     * @param parts the list in which the parts should be stored
     * @param expanded unused
     */
    @Override
    public void collectParts(EffectInstance effect, Player2 request, List parts, boolean expanded) {
        // Subtype 0 gets no tooltip lines at all, not even the fallback line.
        if (effect.getMetadata() == 0) return;

        List list = Items.POTION.getRequirements(effect);
        // Modifiers are grouped by attribute name, and several per name are kept. HashMultimap
        // gives no fixed order, so the summary lines below may appear in any order.
        Multimap map = HashMultimap.create();

        if (list == null || list.isEmpty()) {
            String text = TextUtil.translate(PotionItemStrings.keys[736]).trim();
            parts.add(ChatFormatting2.NEUTRAL + text);
        } else {
            for (Object aList : list) {
                Requirement requirement = (Requirement) aList;
                String text = TextUtil.translate(requirement.getName()).trim();
                Potion potion = Potion.potions[requirement.getIndex()];
                Map map1 = potion.getAttributeModifiers();

                if (map1 != null && map1.size() > 0) {
                    for (Iterator iterator = map1.entrySet().iterator(); iterator.hasNext(); ) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        AttributeModifier modifier = (AttributeModifier) entry.getValue();
                        // A new modifier carries the amount scaled by the requirement count. The
                        // potion's own modifier is left unchanged.
                        AttributeModifier actual = new AttributeModifier(modifier.getName(),
                                potion.scaleFor(requirement.getCount(), modifier), modifier.getOperation());

                        map.put(((Measurable) entry.getKey()).getName(), actual);
                    }
                }
                if (requirement.getCount() > 0) {
                    // The translation key is key 735 with the count appended. A count of 2 looks
                    // up that key followed by "2"; a count of 0 adds nothing.
                    text += Messages.STRINGS[81] + TextUtil.translate(PotionItemStrings.keys[735]
                            + requirement.getCount()).trim();
                }
                // The level suffix is shown only for levels above 20.
                if (requirement.getLevel() > 20) {
                    text += Messages.STRINGS[55] + Potion.describe(requirement)
                            + Messages.STRINGS[45];
                }
                if (potion.isBeneficial()) {
                    parts.add(ChatFormatting2.NEGATIVE + text);
                } else {
                    parts.add(ChatFormatting2.NEUTRAL + text);
                }
            }
        }

        // The header and summary appear only when at least one requirement contributed a modifier.
        if (!map.isEmpty()) {
            parts.add(Messages.STRINGS[5]);
            parts.add(ChatFormatting2.HEADER + TextUtil.translate(PotionItemStrings.keys[737]));
            for (Iterator iterator = map.entries().iterator(); iterator.hasNext(); ) {
                Map.Entry entry = (Map.Entry) iterator.next();
                AttributeModifier modifier = (AttributeModifier) entry.getValue();
                double value = modifier.getAmount();
                double total;

                // operations 1 and 2 are shown as percentages
                if (modifier.getOperation() == 1 || modifier.getOperation() == 2) {
                    // An amount of 0.15 with operation 1 or 2 is shown as 15.
                    total = modifier.getAmount() * 100.0D;
                } else {
                    total = modifier.getAmount();
                }
                // The sign of the raw amount picks the message. An amount of exactly zero produces
                // no line.
                if (value > 0.0D) {
                    // The message key is chosen by appending the operation number, so each
                    // operation has its own template.
                    String text = Messages.STRINGS[598] + modifier.getOperation();

                    parts.add(ChatFormatting2.POSITIVE + TextUtil.format(text, new Object[] {EffectInstance.DECIMAL_FORMAT
                            .format(total), TextUtil.translate(Messages.STRINGS[599] + (String) entry.getKey())}));
                } else if (value < 0.0D) {
                    // The displayed number is made positive because the negative template carries
                    // the sign. For example, -0.2 with operation 2 is shown as 20.
                    double value1 = total * -1.0D;
                    String text = Messages.STRINGS[600]
                            + modifier.getOperation();

                    parts.add(ChatFormatting2.NEGATIVE + TextUtil.format(text, new Object[] {EffectInstance.DECIMAL_FORMAT
                            .format(value1), TextUtil.translate(Messages.STRINGS[599]
                            + (String) entry.getKey())}));
                }
            }
        }
    }

    /**
     * Retrieves the default color for the specified subtype from the lookup table.
     *
     * @param id the subtype ID associated with this color
     * @return the color associated with this subtype
     */
    public int getDefaultColor(int id) {
        return RequirementLookup.colorOf(id, false);
    }

    /**
     * Returns white (0xFFFFFF) if <code>current</code> is greater than zero; otherwise, returns
     * the default color of the stack's subtype.
     *
     * @param effect the <code>ItemStack</code> to be evaluated
     * @param current the value deciding which color is used
     * @return the resulting color
     */
    @Override
    public int getCost(EffectInstance effect, int current) {
        // Any positive value gives white. Zero or negative values fall back to the subtype's
        // lookup color.
        if (current > 0) return 0xFFFFFF;
        else return getDefaultColor(effect.getMetadata());
    }

    /**
     * If the stack's subtype is flagged (see <code>isFlagged</code>), decrements its duration
     * unless <code>skipDefaults</code> is set, plays a sound, spawns a <code>RenderAction</code>
     * on a non-remote world and adds the entry for this action to the request. Otherwise, passes
     * the stack to the request together with <code>flagsFor</code>. Always returns the stack.
     *
     * @param effect the ItemStack
     * @param world the World4
     * @param request the Request
     * @return the ItemStack
     */
    @Override
    public EffectInstance filter(EffectInstance effect, World4 world, Player2 request) {
        if (isFlagged(effect.getMetadata())) {
            if (!request.flags.isCreativeMode) effect.count -= 1;
            // With nextFloat in [0, 1), the divisor lies in [0.8, 1.2), so this value stays
            // between about 0.333 and 0.5.
            world.playSound((Entity2) request, Messages.STRINGS[474], 0.5F,
                    0.4F / (random.nextFloat() * 0.4F + 0.8F));
            // The sound and the decrement happen on both sides. Only a non-remote world spawns the
            // entity.
            if (!world.remote) world.addEntity(new SteeringEntity(world, request, effect));
            request.addStat(EntryRegistry.entriesD[ActionBase.getId(this)]);
            return effect;
        } else {
            // Unflagged stacks skip the decrement and the sound and are passed on with the value
            // from flagsFor.
            request.setItemInUse(effect, flagsFor(effect));
            return effect;
        }
    }

    /**
     * Constructs a default instance with the default values.
     */
    public ConditionTooltipProvider() {
        setIndex(1);
        setEnabled(true);
        setWeight(0);
        setHandler(DropTypes.BREWING);
    }

    /**
     * Retrieves the value passed to the request together with a stack that is not flagged.
     *
     * @param effect the ItemStack
     * @return 32
     */
    @Override
    public int flagsFor(EffectInstance effect) {
        return 32;
    }

    /**
     * Retrieves a string representation of this ItemStack/subtype combination. Subtype 0 has its
     * own translated name; otherwise, the name is built from the first requirement, or from the
     * looked-up subtype name followed by the default description.
     *
     * @param effect the effect to be described
     * @return the description of the stack
     */
    @Override
    public String describe(EffectInstance effect) {
        if (effect.getMetadata() == 0) return TextUtil.translate(PotionItemStrings
                .keys[732]).trim();
        String action = Messages.STRINGS[5];

        // Flagged subtypes get the translated key 733 plus a separator in front of the name.
        if (isFlagged(effect.getMetadata())) action = TextUtil.translate(PotionItemStrings.keys[733]).trim()
                + Messages.STRINGS[81];
        List list = Items.POTION.getRequirements(effect);
        if (list != null && !list.isEmpty()) {
            // Only the first requirement names the stack; any further requirements are ignored
            // here.
            Requirement requirement = (Requirement) list.get(0);
            String effectKey = requirement.getName() + PotionItemStrings.keys[734];
            return action + TextUtil.translate(effectKey).trim();
        } else {
            // This fallback is used when there are no requirements, including a tag list that
            // parsed to nothing.
            String effectKey = RequirementLookup.nameOf(effect.getMetadata());
            return TextUtil.translate(effectKey).trim() + Messages.STRINGS[81]
                    + super.describe(effect);
        }
    }
}
