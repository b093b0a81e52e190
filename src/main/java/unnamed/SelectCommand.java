package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The spreadplayers command, which the command list registers: the players named
 * go to random places on the ground within the range of x z, at least the spread distance apart, laid
 * out with the spread points (Vector2D). Written in its plainest form; each player is
 * placed alone (respectTeams is read and not used).
 */
public class SelectCommand extends CommandBase {
    @Override
    public String getName() {
        return "spreadplayers";
    }

    @Override
    public int getPermissionLevel() {
        return 2;
    }

    @Override
    public String describe(CommandSender sender) {
        return "commands.spreadplayers.usage";
    }

    @Override
    public void execute(CommandSender sender, String[] args) throws CommandException {
        if (args.length < 6) {
            throw new CommandSyntaxException(this.describe(sender), new Object[0]);
        }
        BlockPos origin = sender.getPosition();
        double x = parseRelativeDouble(origin.getX() + 0.5D, args[0], true);
        double z = parseRelativeDouble(origin.getZ() + 0.5D, args[1], true);
        double spread = parseDoubleMin(args[2], 0.0D);
        double range = parseDoubleMin(args[3], spread + 1.0D);
        getBool(args[4]);
        List<Entity2> players = new ArrayList<>();
        for (int i = 5; i < args.length; ++i) {
            players.add(getPlayerByNameOrId(sender, args[i]));
        }
        World4 world = sender.getOrigin();
        double minX = x - range, minZ = z - range, maxX = x + range, maxZ = z + range;
        Random random = new Random();
        Vector2D[] points = new Vector2D[players.size()];
        for (int i = 0; i < points.length; ++i) {
            points[i] = new Vector2D();
            points[i].randomize(random, minX, minZ, maxX, maxZ);
        }
        int tries = 0;
        for (boolean moved = true; moved; ++tries) {
            if (tries >= 10000) {
                throw new CommandException("commands.spreadplayers.failure.players", points.length, x, z, spread);
            }
            moved = false;
            // Each point steps away from those closer than the spread distance.
            for (int i = 0; i < points.length; ++i) {
                Vector2D away = new Vector2D(0.0D, 0.0D);
                int near = 0;
                for (int j = 0; j < points.length; ++j) {
                    if (j != i && points[i].distanceTo(points[j]) < spread) {
                        ++near;
                        away.positionX += points[j].positionX - points[i].positionX;
                        away.positionY += points[j].positionY - points[i].positionY;
                    }
                }
                if (near > 0) {
                    if (away.length() > 0.0F) {
                        away.normalize();
                        points[i].subtract(away);
                    } else {
                        points[i].randomize(random, minX, minZ, maxX, maxZ);
                    }
                    moved = true;
                }
                moved |= points[i].clampTo(minX, minZ, maxX, maxZ);
            }
            // A point over water or lava is drawn again.
            for (int i = 0; !moved && i < points.length; ++i) {
                // the point's chunk is read or generated before its ground is looked at
                if (world instanceof Level3 level) {
                    level.loadChunk(MathUtils.floorDouble(points[i].positionX) >> 4, MathUtils.floorDouble(points[i].positionY) >> 4);
                }
                if (!points[i].isPathClear(world)) {
                    points[i].randomize(random, minX, minZ, maxX, maxZ);
                    moved = true;
                }
            }
        }
        for (int i = 0; i < points.length; ++i) {
            Entity2 player = players.get(i);
            player.teleport(Math.floor(points[i].positionX) + 0.5D, points[i].countStepsTo(world), Math.floor(points[i].positionY) + 0.5D, player.rotationYaw, player.rotationPitch);
        }
        notifyAdmins(sender, this, "commands.spreadplayers.success.players", points.length, x, z);
    }
}
