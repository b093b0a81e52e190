package unnamed;

public interface ShapeFactory {

    /**
     * Trailing ints are optional; omitting them passes an empty array.
     */
    public Particle4 createShape(int arg0, World4 arg1, double arg2, double arg3, double arg4, double arg5, double arg6, double arg7, int... arg8);

}
