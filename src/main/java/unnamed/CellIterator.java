/*
 * Walks every integer cell of the box from cells.from to cells.to, x fastest, then y, then z. Each
 * call after the first steps the one current Vec3Int in place and returns it, so callers must copy
 * any value they keep.
 */
package unnamed;

import com.google.common.collect.AbstractIterator;

public class CellIterator extends AbstractIterator
{
    public NodePair2 cells;
    public Vec3Int current = null;

    public CellIterator(final NodePair2 cells)
    {
        this.cells = cells;
    }

    @Override
    public Object computeNext()
    {
        return advance();
    }

    public Vec3Int advance()
    {
        if (this.current == null)
        {
            this.current = new Vec3Int(cells.from.getX(), cells.from.getY(), cells.from.getZ());
            return this.current;
        } else
        {
            // The to corner is yielded before this check ends iteration; from (0,0,0) to (1,1,0)
            // yields (0,0,0), (1,0,0), (0,1,0), (1,1,0), then ends.
            if (this.current.equals(this.cells.to))
            {
                return (Vec3Int) this.endOfData();
            }

            int x = this.current.getX();
            int y = this.current.getY();
            int z = this.current.getZ();
            if (x < this.cells.to.getX())
            {
                x++;
            }
            else if (y < this.cells.to.getY())
            {
                x = this.cells.from.getX();
                y++;
            }
            else if (z < this.cells.to.getZ())
            {
                x = this.cells.from.getX();
                y = this.cells.from.getY();
                z++;
            }

            Vec3Int.setX(this.current, x);
            Vec3Int.setY(this.current, y);
            Vec3Int.setZ(this.current, z);
            return this.current;
        }
    }
}
