/*
 * Keeps two static text fields for editing the chat config's filtered-word and excluded-word
 * lists, draws the labels around them, and matches item names in container slots against those
 * lists. initFields builds both fields from the config and must run before drawPreviewText or
 * handleKeyTyped, which read the fields without a null check. Each keystroke passes through
 * keyTyped, which splits the field text and writes it back to the config, so later
 * containsFilteredWord checks in handleAction and renderItemText see the edits. renderItemText
 * queues coloured name labels in static state and draws them, then clears them, when it is called
 * for one particular slot kind.
 */
package unnamed;

import com.mojang.realmsclient.gui.ChatFormatting;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.input.Keyboard;

/**
 * All members except textUtils are static, so every caller shares one pair of fields and one set
 * of queued labels.
 */
public class ChatTextRenderer {
    /**
     * initFields assigns this together with secondaryInput, so mouseClicked and keyTyped test only
     * this field before using both.
     */
    public static SearchBox primaryInput = null;
    public static SearchBox secondaryInput = null;
    /**
     * Labels queued by the green-name branch of renderItemText. This is a raw HashSet, so the
     * order in which they are drawn is not fixed.
     */
    public static Set floatingTexts = new HashSet();
    /**
     * Holds at most one label. Each new match in renderItemText overwrites it, and it is drawn
     * once and then set back to null.
     */
    public static ValueDescriptor pendingTooltip = null;
    public TextUtils textUtils;

    /**
     * Does nothing unless both fields exist, so calling it before initFields is harmless.
     */
    public static void clearFields() {
        if (primaryInput != null && secondaryInput != null) {
            primaryInput.clear();
            secondaryInput.clear();
        }
    }

    public static void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if (primaryInput != null) {
            primaryInput.mouseClicked(mouseX, mouseY, mouseButton);
            secondaryInput.mouseClicked(mouseX, mouseY, mouseButton);
        }
    }

    /**
     * Reads a nested compound from the stack's tag and returns one of its string entries. It
     * returns null when the stack has no tag, the tag lacks the compound key, or the compound
     * lacks the string key. The text goes through WordUtils.capitalizeFully, which upper-cases the
     * first letter of each word and lower-cases the rest, and then through two literal
     * replacements.
     */
    public static String extractPlayerName(EffectInstance stack) {
        if (stack.hasTag()) {
            CompoundTag tag = stack.getTag();
            if (tag.hasKey(ClientStrings.STRINGS[0x419f & ~0x65d8])) {
                CompoundTag display = tag.getCompound(ClientStrings.STRINGS[~0x6ff8 & 0x827]);
                if (display.hasKey(ClientStrings.STRINGS[0x17a & ~0x7e87])) {
                    return WordUtils.capitalizeFully(display.getString(ClientStrings.STRINGS[0x1f8 & ~0x5286])).replace(ClientStrings.STRINGS[0x1179 & 0xb7b], ClientStrings.STRINGS[0x2035 & 0xc05])
                            .replace(ClientStrings.STRINGS[0x417a & ~0x6e81], ClientStrings.STRINGS[~0x12d8 & 0x8d]);
                }
            }
        }
        return null;
    }

    /** initFields under the name the chest screen calls it by, with the panel's left and top. */
    public static void mouseReleased(int left, int top) {
        initFields(left, top);
    }

    /**
     * Nothing is built when chat is disabled in the config, so both fields keep their earlier
     * values, which may still be null.
     */
    public static void initFields(int left, int top) {
        if (!GameServices.getRegistry().getModConfig().getChatConfig().isChatEnabled()) {
            return;
        }
        // Places the label to the left of the panel and falls back to a fixed x when the panel
        // sits too close to the screen edge for that to fit.
        int labelX = left - (0x3b5 & ~0x5f1f);
        if (labelX < 0) {
            labelX = 0x8b5 & 0x2014;
        }
        int primaryY = top + (0x1659 & 0x4854);
        primaryInput = new SearchBox(0x6336 & 0x1002, GameServices.getServer().fontRenderer, labelX, primaryY, 0x127a & 0x97d, ~0x5eeb & 0x54);
        primaryInput.setMaxLength(0x2bf4 & 0x51f6);
        List filteredWords = GameServices.getRegistry().getModConfig().getChatConfig().getFilteredWords();
        StringBuilder sb = new StringBuilder();
        // The separator is appended only while idx is below the list size, so the starting value
        // of idx decides whether the last word also gets a trailing separator.
        int idx = ~0x67c6 & 0x101;
        for (Iterator iterator = filteredWords.iterator(); iterator.hasNext(); ) {
            String word = (String) iterator.next();
            sb.append(word);
            if (idx < filteredWords.size()) {
                sb.append(ClientStrings.STRINGS[0x1177 & 0x4976]);
            }
            idx++;
        }

        String joined = sb.toString();
        // An empty list leaves the field with whatever default text SearchBox has, rather than
        // setting an empty string.
        if (joined.length() > 0) {
            primaryInput.setText(joined);
        }

        // The excluded-words field uses the same x and sits 40 pixels below the first field.
        primaryY += 40;
        secondaryInput = new SearchBox(0x344a & 0x4123, GameServices.getServer().fontRenderer, labelX, primaryY, 0x3f8 & 0x7079, 0x9c & ~0x3fea);
        secondaryInput.setMaxLength(0x43f6 & 0xdfc);
        List excludedWords = GameServices.getRegistry().getModConfig().getChatConfig().getExcludedWords();
        StringBuilder excludedBuilder = new StringBuilder();
        int index = ~0xad8 & 0xa11;
        for (Iterator iterator = excludedWords.iterator(); iterator.hasNext(); ) {
            String phrase = (String) iterator.next();
            excludedBuilder.append(phrase);
            if (index < excludedWords.size()) {
                excludedBuilder.append(ClientStrings.STRINGS[0x1f6 & 0x7b76]);
            }
            index++;
        }

        String excludedText = excludedBuilder.toString();
        if (excludedText.length() > 0) {
            secondaryInput.setText(excludedText);
        }
        // Passes a constant flag to Keyboard.enableRepeatEvents. resetKeyRepeat calls the same
        // method with its own constant, and only when both fields exist.
        Keyboard.enableRepeatEvents((0x6d1 & 1) != 0);
    }

    public static void resetKeyRepeat() {
        if (primaryInput != null && secondaryInput != null) {
            Keyboard.enableRepeatEvents((0x6104 & 0x1882) != 0);
        }
    }

    /**
     * Reads primaryInput and secondaryInput without a null check, so initFields must have run
     * first. whitelistMode picks which of two mode strings is spliced into the label lines drawn
     * from mouseY downward.
     */
    public static void drawPreviewText(boolean whitelistMode, int mouseX, int mouseY) {
        GlStateCache.color(1.0F, 1.0F, 1.0F);
        GlStateCache.pushMatrix();
        // With scale at 1.0 the divisions by scale below leave the coordinates unchanged. The
        // push/pop pair keeps the scale call from affecting the text boxes drawn after it.
        float scale = 1.0F;
        GlStateCache.scale(scale, scale, 1.0F);
        int labelX = mouseX - (0x61ac & 0x14a0);
        if (labelX < 0) {
            labelX = 0x2896 & 0x1c;
        }

        String mode = whitelistMode ? ClientStrings.STRINGS[~0x1c90 & 0x96d] : ClientStrings.STRINGS[0x36e & 0x316e];
        GameServices.getServer().fontRenderer.drawString(ClientStrings.STRINGS[0x11ff & ~0x5c90] + mode + ClientStrings.STRINGS[0x4572 & ~0x7c83], Math.round(labelX / scale), Math.round((mouseY + (0x5c2d & 0x206a)) / scale), 0xa012ffff & 0x8624ffff);
        GameServices.getServer().fontRenderer.drawString(ClientStrings.STRINGS[0x5575 & 0x2179], Math.round(labelX / scale), Math.round((mouseY + (0x6432 & 0x33)) / scale), 0xa916ffff & 0x8061ffff);
        GameServices.getServer().fontRenderer.drawString(mode + ClientStrings.STRINGS[0x17a & ~0x7609], Math.round(labelX / scale), Math.round((mouseY + (0x2a4e & ~0x7fb9)) / scale), 0xb410ffff & 0x8042ffff);
        GameServices.getServer().fontRenderer.drawString(mode + ClientStrings.STRINGS[0x1f3 & 0x777], Math.round(labelX / scale), Math.round((mouseY + (~0x6d11 & 0x297e)) / scale), 0x82a4ffff & 0x8052ffff);
        GlStateCache.popMatrix();
        primaryInput.drawTextBox();
        // Placeholder text appears only while a field is empty, beside the field's position.
        if (primaryInput.getText().isEmpty()) {
            GameServices.getServer().fontRenderer.drawString(ClientStrings.STRINGS[0x1574 & 0x41f4], labelX + (0x44 & 0x108c), mouseY + (0x57 & 0xf7e), ~0x78722f & ~0x375d7d);
        }

        secondaryInput.drawTextBox();
        if (secondaryInput.getText().isEmpty()) {
            GameServices.getServer().fontRenderer.drawString(ClientStrings.STRINGS[0x11fd & ~0x5a8a], labelX + (~0x6ff9 & 0x203c), mouseY + (0x42fe & ~0x7380), ~0x275f3b & ~0x5d7f44);
        }
    }

    /**
     * Runs only when the filtered list is non-empty, path is non-null and valid, and its
     * parentHost differs from identifiedData.value. The pathHost value and the parent's path name
     * then pick one of two checks, and each match plays a sound and returns early. A path that
     * matches neither check falls through to the final constant.
     */
    public static boolean handleAction(PathStep path, SlotManager slotManager) {
        if (GameServices.getRegistry().getModConfig().getChatConfig().getFilteredWords().size() > 0 && path != null && !path.parentHost.equals(ParticleApi.getInstance().identifiedData.value) && path.isValid()) {
            if (path.pathHost == (0x600d & 0x163d) && path.parentHost.getPath().equalsIgnoreCase(ClientStrings.STRINGS[~0x7fe4 & 0x1409])) {
                // Checks three fixed slots. The loop returns at the first stack whose custom name
                // starts with the green or red prefix, so any later slots are not examined.
                EffectInstance[] correctStacks = new EffectInstance[0x4003 & 0x953];
                correctStacks[~0x7e17 & 0x4004] = slotManager.getSlotAt(0x41d & ~0x5da0).getStepCost();
                correctStacks[~0x57ee & 0x1263] = slotManager.getSlotAt(0x249f & 0x427f).getStepCost();
                correctStacks[~0x77cd & 0x1246] = slotManager.getSlotAt(0x6a2b & 0x421).getStepCost();
                EffectInstance[] stacks = correctStacks;
                int totalCorrect = stacks.length;
                for (int correctCount = 0x6240 & ~0x77f3; correctCount < totalCorrect; correctCount++) {
                    EffectInstance stack = stacks[correctCount];
                    if (stack != null && stack.hasCustomName()) {
                        if (stack.getDisplayName().startsWith(ChatFormatting.GREEN + ClientStrings.STRINGS[0xe09 & 0x10f])) {
                            List chatPrefix = stack.getTooltip(ParticleApi.getInstance().identifiedData, (6 & 0x1290) != 0);
                            if (chatPrefix.size() > (0x3202 & 0x4c37)) {
                                // Pattern.quote makes split treat the separator literally. Without
                                // it, regex characters in the separator would change how the line
                                // is split.
                                String[] chatColor = ((String) chatPrefix.get(0x400b & ~0x6e79)).split(Pattern.quote(ClientStrings.STRINGS[0x577 & 0x697f]));

                                if (chatColor.length > (0x2249 & 0x895) && containsFilteredWord(chatColor[0x109 & 0x7687])) {
                                    GameServices.getNetworkConfig().playSound(ClientStrings.STRINGS[0x4527 & 0xb25], 0.65217394F * 0.76666665F, 1.0F);

                                    return (0x81 & ~0x6fe8) != 0;
                                }
                            }
                        } else if (stack.getDisplayName().startsWith(ChatFormatting.RED + ClientStrings.STRINGS[0x2c9 & 0x809])) {
                            return (0x311 & 0x6401) != 0;
                        }
                    }
                }
            } else if (path.pathHost == (0x756 & ~0x7fc0) && path.parentHost.getPath().equalsIgnoreCase(ClientStrings.STRINGS[0x40ae & 0x121a])) {
                // isValid is checked before getStepCost so that an empty or invalid slot never
                // reaches extractPlayerName.
                PathStep slotAt = slotManager.getSlotAt(~0x7552 & 0x440d);
                if (slotAt != null && slotAt.isValid()) {
                    EffectInstance slotStack = slotAt.getStepCost();
                    if (slotStack.hasCustomName()) {
                        String creatorName = extractPlayerName(slotStack);
                        if (creatorName != null && containsFilteredWord(creatorName)) {
                            GameServices.getNetworkConfig().playSound(ClientStrings.STRINGS[0x565 & 0x61bf], 0.41463414F * 1.2058824F, 1.0F);

                            return (0x301 & 0x6c11) != 0;
                        }
                    }
                }
            }
        }
        return (4 & ~0x7d6f) != 0;
    }

    /**
     * Runs on every key, so the config always mirrors the fields. The primary text goes to
     * setChatHistory and the secondary to setExcludedWords. Splitting an empty field gives a
     * one-element list holding an empty string. containsFilteredWord skips that entry after
     * trimming, so it never matches.
     */
    public static void keyTyped(char typedChar, int keyCode) {
        if (primaryInput != null) {
            primaryInput.keyTyped(typedChar, keyCode);
            secondaryInput.keyTyped(typedChar, keyCode);
            LinkedList parts = new LinkedList(Arrays.asList(primaryInput.getText().split(ClientStrings.STRINGS[0x6b7e & 0x1f7])));
            GameServices.getRegistry().getModConfig().getChatConfig().setChatHistory(parts);

            LinkedList exc = new LinkedList(Arrays.asList(secondaryInput.getText().split(ClientStrings.STRINGS[~0x7a88 & 0x5176])));
            GameServices.getRegistry().getModConfig().getChatConfig().setExcludedWords(exc);
        }
    }

    // True when the text contains a filtered word and none of the excluded words
    public static boolean containsFilteredWord(String text) {
        // Matching is case-insensitive because the text and every entry are lower-cased and
        // trimmed. For example, with filtered ["spam"] and excluded ["nospam"], the text "NoSpam1"
        // contains both words, so the exclusion applies and the loop moves on to the next filtered
        // word.
        String lower = text.toLowerCase();
        for (Iterator iterator = GameServices.getRegistry().getModConfig().getChatConfig().getFilteredWords().iterator(); iterator.hasNext(); ) {
            String word = ((String) iterator.next()).trim().toLowerCase();
            if (!word.isEmpty() && lower.contains(word)) {
                // This starts at a constant and takes another value when an excluded word is
                // found. It is reset for each filtered word, and the method returns at the first
                // filtered word for which it is still zero.
                int exception = ~0x5eb5 & 0x4a25;
                for (Iterator iterator1 = GameServices.getRegistry().getModConfig().getChatConfig().getExcludedWords().iterator(); iterator1.hasNext(); ) {
                    String excluded = ((String) iterator1.next()).trim().toLowerCase();
                    if (!excluded.isEmpty() && lower.contains(excluded)) {
                        exception = 0x6011 & 0xa61;
                        break;
                    }
                }
                if (exception == 0) {
                    return (0x4c43 & 0x13a1) != 0;
                }
            }
        }

        return (0 & 0x820) != 0;
    }

    /**
     * Green-prefixed names queue a label in floatingTexts. Other custom-named stacks in a slot
     * whose owner type name matches, at one pathHost, set pendingTooltip. Each name is red when
     * containsFilteredWord is false and yellow when it is true.
     */
    public static void renderItemText(PathStep inputSlot, int mouseX, int mouseY, EffectInstance stack) {
        ParticleApi ctrl = ParticleApi.getInstance();
        if (stack != null && stack.hasCustomName()) {
            if (stack.getDisplayName().startsWith(ChatFormatting.GREEN + ClientStrings.STRINGS[~0x7374 & 9])) {
                List parts = stack.getTooltip(ctrl.identifiedData, (0xa14 & 0x420) != 0);
                if (parts.size() > (0x2842 & 0x5627)) {

                    String[] parts0 = ((String) parts.get(0x403 & 0x329e)).split(Pattern.quote(ClientStrings.STRINGS[0xbf7 & ~0x6e88]));

                    if (parts0.length >= (2 & ~0x4f3d)) {
                        String name = parts0[0x1503 & 0x2041];
                        String interactedPlayer0;

                        if (!containsFilteredWord(name)) {
                            interactedPlayer0 = ChatFormatting.RED + name;
                        } else {
                            interactedPlayer0 = ChatFormatting.YELLOW + name;
                        }
                        float yOffset;
                        // Two pathHost values take a different vertical offset from all other
                        // slots.
                        if (inputSlot.pathHost != (0x381d & 0x445d) && inputSlot.pathHost != (0x30a9 & 0x421)) {
                            yOffset = 7.428571F * 4.846154F;
                        } else {
                            yOffset = 1.3833333F * 18.795181F;
                        }

                        float widthFix = 0.56666666F * 2.3529413F;

                        // Subtracting half the string width centres the label on the computed
                        // point.
                        float width = GameServices.getServer().fontRenderer.getStringWidth(interactedPlayer0) / 2.0F;

                        // The 8-pixel shift is applied before the widthFix multiply, so it is
                        // scaled along with mouseX.
                        mouseX += 8;
                        floatingTexts.add(new ValueDescriptor(mouseX * widthFix - width, mouseY * widthFix + yOffset, interactedPlayer0));
                    }
                }
            } else if (ClientStrings.STRINGS[~0x755 & 0xa].equals(inputSlot.parentHost.getOwnerType().getTypeName()) && inputSlot.pathHost == (0x4d & 0x472d)) {
                String interactedPlayer1 = extractPlayerName(stack);
                if (interactedPlayer1 != null) {
                    if (!containsFilteredWord(interactedPlayer1)) {
                        interactedPlayer1 = ChatFormatting.RED + interactedPlayer1;
                    } else {
                        interactedPlayer1 = ChatFormatting.YELLOW + interactedPlayer1;
                    }
                    // This offset is applied without widthFix, unlike the floating labels, so the
                    // tooltip stays in unscaled coordinates.
                    mouseX -= 28;
                    mouseY += 22;

                    float widthFix = GameServices.getServer().fontRenderer.getStringWidth(interactedPlayer1) / 2.0F;

                    pendingTooltip = new ValueDescriptor(mouseX - widthFix, mouseY, interactedPlayer1);
                }
            }
        }
        // Only calls for this one pathHost value draw anything. Labels queued from other slots
        // wait until such a call happens.
        if (inputSlot.pathHost == (0xd37 & 0x103d)) {
            GlStateCache.pushMatrix();
            GlStateCache.enableRescale();
            GlStateCache.enableLighting();
            GlStateCache.enableDepthTest();
            if (pendingTooltip != null) {
                // The colour argument has all bits set. Setting pendingTooltip back to null right
                // after means each tooltip is drawn once.
                GameServices.getServer().fontRenderer.drawText(pendingTooltip.getLabel(), pendingTooltip.getScale(), pendingTooltip.getWeight(), ~0 & ~0, (0x2db & 0x1001) != 0);
                pendingTooltip = null;
            }
            // The translate applies only to the floating labels drawn after it, not to
            // pendingTooltip above.
            GlStateCache.translate(4.470588235294118 * 0.16776315789473684, 1.3404255319148937 * 0.5595238095238095, 1.0);
            Iterator iterator = floatingTexts.iterator();
            while (iterator.hasNext()) {
                ValueDescriptor valueDescriptor = (ValueDescriptor) iterator.next();
                GameServices.getServer().fontRenderer.drawText(valueDescriptor.getLabel(), valueDescriptor.getScale(), valueDescriptor.getWeight(), ~0 & ~0, (0x41 & ~0x54fc) != 0);
                // Removing each label as it is drawn empties the set, so a label shows for one
                // pass. Without this, labels would pile up on every frame.
                iterator.remove();
            }
            GlStateCache.disableLighting();
            GlStateCache.disableDepthTest();
            GlStateCache.popMatrix();
        }
    }

    /**
     * Always forwards the key to keyTyped. The two different return constants let the caller tell
     * when the open-chat key arrived while one of the fields had focus.
     */
    public static boolean handleKeyTyped(char typedChar, int keyCode) {
        if (keyCode == ParticleApi.getInstance().dimensions.keys.getOpenChatKey() && (primaryInput.isFocused() || secondaryInput.isFocused())) {
            keyTyped(typedChar, keyCode);
            return (~0x637e & 0) != 0;
        }
        keyTyped(typedChar, keyCode);
        return (0x4849 & ~0x4cde) != 0;
    }

}
