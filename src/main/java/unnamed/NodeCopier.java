package unnamed;

/**
 * Prepares a JSON chat message (the tellraw command's) for the player it is sent to. The parser
 * makes only plain text and translated parts, none of which names a score or an entity selector
 * to fill in for the sender, so the player gets a copy of the message as parsed, style and all.
 * Elsewhere (RandomLootFunction, TreeNode) it is only a declared field type.
 */
public class NodeCopier {

    /** An empty JSON text parses to no node (a sign's missing line): that is an empty text. */
    public static ElementChain copyTree(CommandSender sender, ElementChain message, Player2 target) {
        return message == null ? new TextComponent2("") : message.copy();
    }
}
