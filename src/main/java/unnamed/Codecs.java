package unnamed;

/**
 * Prepares a line of a sign's text for the sign's own sender as it is read back, through the same
 * step that prepares the tellraw command's messages (NodeCopier). The sign falls back to the text
 * as parsed when the step refuses it.
 */
public class Codecs {

    public static ElementChain read(CommandSender sender, ElementChain text, ResourceSet entity) throws CommandException {
        return NodeCopier.copyTree(sender, text, null);
    }
}
