package app.layout;

import app.curve16.Scorer;
import app.render7.CostKind;
import app.search.sorted.BlockState;
import app.text.layout.BlockPos2;
import app.text.layout.Vector3;

/** Light values packed the way the renderers read them: sky light from bit 20, block light from bit 4. */
public class Defaults {
    /** The packed light at pos, from the sky and block light the scorer gives there. */
    public static int computeInt(Scorer scorer, BlockState state, Vector3 pos) {
        BlockPos2 at = new BlockPos2(pos.getX(), pos.getY(), pos.getZ());
        int sky = scorer.computeDistance(CostKind.SKY, at);
        int block = scorer.computeDistance(CostKind.BLOCK, at);
        return sky << 20 | block << 4;
    }

    /** The packed light at pos in level; a level that gives no light values is dark. */
    public static int valueAt(Object level, Vector3 pos) {
        return level instanceof Scorer ? computeInt((Scorer) level, null, pos) : 0;
    }

    /** The packed light at pos in level (as valueAt). */
    public static int lookupLight(Object level, Vector3 pos) {
        return valueAt(level, pos);
    }

    /** The packed light at pos in level (as valueAt). */
    public static int getLight(Object level, Vector3 pos) {
        return valueAt(level, pos);
    }

    /** The twelve edges of the box as lines, each end placed through the matrix on top of the stack, in one colour. */
    public static void draw(app7.PathBuilder matrix, app.search2.Brush brush, double minX, double minY, double minZ, double maxX, double maxY, double maxZ, float red, float green, float blue, float alpha) {
        float[] m = matrix.peek().getMatrix();
        double[][] corners = new double[8][];
        for (int i = 0; i < 8; i++) {
            double x = (i & 1) == 0 ? minX : maxX;
            double y = (i & 2) == 0 ? minY : maxY;
            double z = (i & 4) == 0 ? minZ : maxZ;
            corners[i] = new double[] {
                    m[0] * x + m[1] * y + m[2] * z + m[3],
                    m[4] * x + m[5] * y + m[6] * z + m[7],
                    m[8] * x + m[9] * y + m[10] * z + m[11] };
        }
        // Corners i and j share an edge when their indices differ in exactly one bit.
        for (int i = 0; i < 8; i++) {
            for (int bit = 1; bit < 8; bit <<= 1) {
                int j = i | bit;
                if (j == i) {
                    continue;
                }
                brush.setPosition(corners[i][0], corners[i][1], corners[i][2]).color(red, green, blue, alpha).endVertex();
                brush.setPosition(corners[j][0], corners[j][1], corners[j][2]).color(red, green, blue, alpha).endVertex();
            }
        }
    }
}
