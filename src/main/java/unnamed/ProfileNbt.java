/*
 * Converts between a GameProfile and a CompoundTag, and compares tags structurally. readProfile
 * takes the name and id strings, parses the id into a UUID and copies a nested compound of per-key
 * property lists into the profile's property multimap. writeProfile writes the same three keys in
 * the opposite direction, so a profile it writes can be read back. tagsEqual is a standalone
 * recursive matcher for tag trees.
 */
package unnamed;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.util.UUID;

public class ProfileNbt {
    public ProfileNbt() {
        }

        /**
         * Compares tags recursively. For compounds it checks only the keys present in current, and
         * for lists it does order-insensitive containment when like is set. All other cases,
         * including lists when like is false, fall through to equals.
         */
        public static boolean tagsEqual(Tag current, Tag expected, boolean like) {
            if (current == expected) {
                return ((174933 & 785307) != 0);
            } else if (current == null) {
                return ((605 & 1685892) != 0);
            } else if (expected == null) {
                return false;
            } else if (!current.getClass().equals(expected.getClass())) {
                // Tags of different classes never match, so a ListTag is never equal to a
                // CompoundTag.
                return false;
            } else if (current instanceof CompoundTag) {
                CompoundTag compoundTag = (CompoundTag) current;
                CompoundTag compoundTag2 = (CompoundTag) expected;

                // Only the keys of current are visited, so extra keys in expected are ignored.
                // This makes the compound comparison a subset test rather than a symmetric one.
                for (String string : compoundTag.keySet()) {
                    Tag tag = compoundTag.get(string);
                    if (!tagsEqual(tag, compoundTag2.get(string), like)) {
                        return false;
                    }
                }

                return ((1191443 & 1016595) != 0);
            } else if (current instanceof ListTag && like) {
                ListTag listTag = (ListTag) current;
                ListTag listTag2 = (ListTag) expected;
                // An empty current list matches only an empty expected list, even though non-empty
                // lists are compared by containment.
                if (listTag.size() == 0) {
                    return listTag2.size() == 0;
                } else {
                    // every element of current must match some element of expected
                    for (int i = 11136 & 50; i < listTag.size(); i++) {
                        Tag tag = listTag.get(i);
                        boolean bl = false;

                        // Scans expected linearly and stops at the first match, so one expected
                        // element can satisfy several current elements. For example, current [a,
                        // a] matches expected [a, b].
                        for (int j = 0; j < listTag2.size(); j++) {
                            if (tagsEqual(tag, listTag2.get(j), like)) {
                                bl = ((150642 & 147182) != 0);
                                break;
                            }
                        }

                        if (!bl) {
                            return false;
                        }
                    }

                    return ((230575 ^ 496205) != 0);
                }
            } else {
                // Handles every other tag type with its own equals.
                return current.equals(expected);
            }
        }

        
        /**
         * Reads the name and id only when they are stored with tag type 8. It returns null when
         * both are blank, so a tag with neither yields no profile.
         */
        public static GameProfile readProfile(CompoundTag nbt) {
            String string = null;
            String string2 = null;
            if (nbt.hasTagOfType(ClientStrings.STRINGS[487], 8)) {
                string = nbt.getString(ClientStrings.STRINGS[487]);
            }

            if (nbt.hasTagOfType(SplitPatterns.strings[1017], 8)) {
                string2 = nbt.getString(SplitPatterns.strings[1017]);
            }

            if (TextUtils.isBlank(string) && TextUtils.isBlank(string2)) {
                return null;
            } else {
                UUID uUID;
                // UUID.fromString throws on a null or malformed string. Catching Throwable turns
                // any such failure into a null id, so a profile that has only a name still loads.
                try {
                    uUID = UUID.fromString(string2);
                } catch (Throwable e) {
                    uUID = null;
                }

                GameProfile gameProfile = new GameProfile(uUID, string);
                // The properties compound is read only when stored with type 10. Each of its keys
                // holds a list of type-10 compounds, and each list element becomes one property
                // under that key.
                if (nbt.hasTagOfType(ClientStrings.STRINGS[338], 10)) {
                    CompoundTag compoundTag = nbt.getCompound(ClientStrings.STRINGS[338]);

                    for (String string3 : compoundTag.keySet()) {
                        ListTag listTag = compoundTag.getList(string3, 10);

                        for (int i = 0; i < listTag.size(); i++) {
                            CompoundTag compoundTag2 = listTag.getCompound(i);
                            // The value is read unconditionally, but the signature is used only
                            // when it is stored as type 8. This picks between the two-argument and
                            // three-argument Property constructors.
                            String string4 = compoundTag2.getString(ClientStrings.STRINGS[783]);
                            if (compoundTag2.hasTagOfType(ShaderStringTable.strings[239], 8)) {
                                gameProfile.getProperties()
                                    .put(
                                        string3,
                                        new Property(string3, string4, compoundTag2.getString(ShaderStringTable.strings[239]))
                                    );
                            } else {
                                gameProfile.getProperties().put(string3, new Property(string3, string4));
                            }
                        }
                    }
                }

                return gameProfile;
            }
        }

        
        /**
         * Writes into the caller's tag and returns that same instance. The name is written only if
         * non-blank, the id only if non-null, and the properties compound only if at least one
         * property exists, which mirrors the checks in readProfile.
         */
        public static CompoundTag writeProfile(CompoundTag nbt, GameProfile profile) {
            if (!TextUtils.isBlank(profile.getName())) {
                nbt.putString(ClientStrings.STRINGS[487], profile.getName());
            }

            if (profile.getId() != null) {
                nbt.putString(SplitPatterns.strings[1017], profile.getId().toString());
            }

            if (!profile.getProperties().isEmpty()) {
                CompoundTag compoundTag = new CompoundTag();

                for (String string : profile.getProperties().keySet()) {
                    ListTag listTag = new ListTag();

                    // Each value under the key becomes its own compound in the list, so a multimap
                    // key with two properties produces a two-element list.
                    for (Property property : profile.getProperties().get(string)) {
                        CompoundTag compoundTag2 = new CompoundTag();
                        compoundTag2.putString(ClientStrings.STRINGS[783], property.getValue());
                        // The signature is omitted when absent, and readProfile then rebuilds the
                        // property without one.
                        if (property.hasSignature()) {
                            compoundTag2.putString(ShaderStringTable.strings[239], property.getSignature());
                        }

                        listTag.add(compoundTag2);
                    }

                    compoundTag.put(string, listTag);
                }

                nbt.put(ClientStrings.STRINGS[338], compoundTag);
            }

            return nbt;
        }
}
