package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The rail helper the rail blocks make for one rail: the two places its shape links it to, the
 * rails around it, and the shape it takes when it is placed or powered (straight, curved or
 * sloping up to a rail one block higher). Rails that drive carts (notifyNeighbors) never curve.
 */
public class PowerCalculator {
    public World4 world;
    public BlockPos pos;
    public ParentCache block;
    public BlockState state;
    public boolean canCurve;
    /** The places the rail's shape links it to. */
    public List<BlockPos> connected = new ArrayList<>();

    public PowerCalculator(ParentCache block, World4 world, BlockPos pos, BlockState state) {
        this.world = world;
        this.pos = pos;
        this.state = state;
        this.block = (ParentCache) state.getBlock();
        this.canCurve = !this.block.notifyNeighbors;
        this.setLinks((RailShape) state.getValue(this.block.getPowerProperty()));
    }

    public void setLinks(RailShape shape) {
        this.connected.clear();
        switch (shape) {
            case NORTH_SOUTH:
                this.connected.add(this.pos.north());
                this.connected.add(this.pos.south());
                break;
            case EAST_WEST:
                this.connected.add(this.pos.west());
                this.connected.add(this.pos.east());
                break;
            case ASCENDING_EAST:
                this.connected.add(this.pos.west());
                this.connected.add(this.pos.east().up());
                break;
            case ASCENDING_WEST:
                this.connected.add(this.pos.west().up());
                this.connected.add(this.pos.east());
                break;
            case ASCENDING_NORTH:
                this.connected.add(this.pos.north().up());
                this.connected.add(this.pos.south());
                break;
            case ASCENDING_SOUTH:
                this.connected.add(this.pos.north());
                this.connected.add(this.pos.south().up());
                break;
            case SOUTH_EAST:
                this.connected.add(this.pos.east());
                this.connected.add(this.pos.south());
                break;
            case SOUTH_WEST:
                this.connected.add(this.pos.west());
                this.connected.add(this.pos.south());
                break;
            case NORTH_WEST:
                this.connected.add(this.pos.west());
                this.connected.add(this.pos.north());
                break;
            case NORTH_EAST:
                this.connected.add(this.pos.east());
                this.connected.add(this.pos.north());
                break;
        }
    }

    /** Drops the links to places that hold no rail linked back to this one. */
    public void dropLooseLinks() {
        for (int i = 0; i < this.connected.size(); ++i) {
            PowerCalculator rail = this.railAt(this.connected.get(i));
            if (rail != null && rail.isLinkedTo(this)) {
                this.connected.set(i, rail.pos);
            } else {
                this.connected.remove(i--);
            }
        }
    }

    public boolean hasRailAt(BlockPos at) {
        return ParentCache.isPowered(this.world, at) || ParentCache.isPowered(this.world, at.up()) || ParentCache.isPowered(this.world, at.down());
    }

    /** The rail at the place, or one block above or below it; null where there is none. */
    public PowerCalculator railAt(BlockPos at) {
        BlockPos[] places = {at, at.up(), at.down()};
        for (BlockPos place : places) {
            BlockState found = this.world.getBlockState(place);
            if (ParentCache.isPlateBlock(found) && found.getBlock() instanceof ParentCache rail) {
                return new PowerCalculator(rail, this.world, place, found);
            }
        }
        return null;
    }

    public boolean isLinkedTo(PowerCalculator rail) {
        return this.isLinkedTo(rail.pos);
    }

    public boolean isLinkedTo(BlockPos at) {
        for (BlockPos link : this.connected) {
            if (link.getX() == at.getX() && link.getZ() == at.getZ()) {
                return true;
            }
        }
        return false;
    }

    /** How many of the four places beside the rail hold a rail. */
    public int isEnabled() {
        int count = 0;
        BlockPos[] sides = {this.pos.north(), this.pos.south(), this.pos.west(), this.pos.east()};
        for (BlockPos side : sides) {
            if (this.hasRailAt(side)) {
                ++count;
            }
        }
        return count;
    }

    public boolean canLinkTo(PowerCalculator rail) {
        return this.isLinkedTo(rail) || this.connected.size() != 2;
    }

    /** Turns this rail toward the given one, keeping a link it already has. */
    public void linkTo(PowerCalculator rail) {
        this.connected.add(rail.pos);
        boolean north = this.isLinkedTo(this.pos.north());
        boolean south = this.isLinkedTo(this.pos.south());
        boolean west = this.isLinkedTo(this.pos.west());
        boolean east = this.isLinkedTo(this.pos.east());
        RailShape shape = null;
        if (north || south) {
            shape = RailShape.NORTH_SOUTH;
        }
        if (west || east) {
            shape = RailShape.EAST_WEST;
        }
        shape = this.curve(shape, north, south, west, east);
        shape = this.slope(shape);
        if (shape == null) {
            shape = RailShape.NORTH_SOUTH;
        }
        this.state = this.state.withValue(this.block.getPowerProperty(), shape);
        this.world.setBlockState(this.pos, this.state, 3);
    }

    /** A straight shape slopes up toward a rail one block higher at either end. */
    public RailShape slope(RailShape shape) {
        if (shape == RailShape.NORTH_SOUTH) {
            if (ParentCache.isPowered(this.world, this.pos.north().up())) {
                return RailShape.ASCENDING_NORTH;
            }
            if (ParentCache.isPowered(this.world, this.pos.south().up())) {
                return RailShape.ASCENDING_SOUTH;
            }
        }
        if (shape == RailShape.EAST_WEST) {
            if (ParentCache.isPowered(this.world, this.pos.east().up())) {
                return RailShape.ASCENDING_EAST;
            }
            if (ParentCache.isPowered(this.world, this.pos.west().up())) {
                return RailShape.ASCENDING_WEST;
            }
        }
        return shape;
    }

    public boolean canLinkFrom(BlockPos at) {
        PowerCalculator rail = this.railAt(at);
        if (rail == null) {
            return false;
        }
        rail.dropLooseLinks();
        return rail.canLinkTo(this);
    }

    /**
     * Picks the rail's shape from the rails around it; with power a plain rail at a T-junction
     * turns the other way. The rails it links to turn toward it when the shape changed or the
     * rail was just placed.
     */
    public PowerCalculator setPowered(int power, boolean placed) {
        boolean powered = power > 0;
        boolean north = this.canLinkFrom(this.pos.north());
        boolean south = this.canLinkFrom(this.pos.south());
        boolean west = this.canLinkFrom(this.pos.west());
        boolean east = this.canLinkFrom(this.pos.east());
        RailShape shape = null;
        if ((north || south) && !west && !east) {
            shape = RailShape.NORTH_SOUTH;
        }
        if ((west || east) && !north && !south) {
            shape = RailShape.EAST_WEST;
        }
        shape = this.curve(shape, north, south, west, east);
        if (shape == null) {
            if (north || south) {
                shape = RailShape.NORTH_SOUTH;
            }
            if (west || east) {
                shape = RailShape.EAST_WEST;
            }
            if (this.canCurve) {
                if (powered) {
                    if (south && east) {
                        shape = RailShape.SOUTH_EAST;
                    }
                    if (west && south) {
                        shape = RailShape.SOUTH_WEST;
                    }
                    if (east && north) {
                        shape = RailShape.NORTH_EAST;
                    }
                    if (north && west) {
                        shape = RailShape.NORTH_WEST;
                    }
                } else {
                    if (north && west) {
                        shape = RailShape.NORTH_WEST;
                    }
                    if (east && north) {
                        shape = RailShape.NORTH_EAST;
                    }
                    if (west && south) {
                        shape = RailShape.SOUTH_WEST;
                    }
                    if (south && east) {
                        shape = RailShape.SOUTH_EAST;
                    }
                }
            }
        }
        shape = this.slope(shape);
        if (shape == null) {
            shape = RailShape.NORTH_SOUTH;
        }
        this.setLinks(shape);
        this.state = this.state.withValue(this.block.getPowerProperty(), shape);
        if (placed || this.world.getBlockState(this.pos) != this.state) {
            this.world.setBlockState(this.pos, this.state, 3);
            for (BlockPos link : new ArrayList<>(this.connected)) {
                PowerCalculator rail = this.railAt(link);
                if (rail != null) {
                    rail.dropLooseLinks();
                    if (rail.canLinkTo(this)) {
                        rail.linkTo(this);
                    }
                }
            }
        }
        return this;
    }

    public BlockState getResult() {
        return this.state;
    }

    /** A curving rail linked on exactly two neighbouring sides takes that corner's shape; else the shape stays. */
    public RailShape curve(RailShape shape, boolean north, boolean south, boolean west, boolean east) {
        if (this.canCurve) {
            if (south && east && !north && !west) {
                shape = RailShape.SOUTH_EAST;
            }
            if (south && west && !north && !east) {
                shape = RailShape.SOUTH_WEST;
            }
            if (north && west && !south && !east) {
                shape = RailShape.NORTH_WEST;
            }
            if (north && east && !south && !west) {
                shape = RailShape.NORTH_EAST;
            }
        }
        return shape;
    }
}
