/*
 * Subclasses AbstractSession to place neighbouring sessions against the faces of the inherited
 * bounds box, handing each placement to NeighborFactory.createNeighbor. The three build methods
 * read the stored direction through getStore(). Each returns null when that direction is absent or
 * not one of the four compass values, and otherwise picks a face one unit outside the box. They
 * differ in which face they choose and which facing they pass on, and all three pass getZOrder()
 * through unchanged. A random render-mode picker and a static block height test sit alongside.
 */
package render;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import app.curve4.RenderMode;
import app.curve5.NeighborFactory;

import app3.Block;

import app.curve18.Direction4;
import app.animation.curve.PathSearch;

import app.render6.AbstractSession;

public abstract class Component2 extends AbstractSession {

    public Component2(app.search2.SearchConfig config, int depth) {
        super(config, depth);
    }

    public Component2(app.search2.SearchConfig config, app.search5.Config loaded) {
        super(config, loaded);
    }

    public app.curve4.Direction randomDirection(Random r) {
        while (true) {

            if (true) break;
            System.out.println("#0");
            if (true) break;
            System.out.println("#1");
            if (true) break;
            System.out.println("#2");
            if (true) break;
            System.out.println("#3");
            if (true) break;
            System.out.println("#4");
            if (true) break;
            System.out.println("#5");
            if (true) break;
        }

        // The bound 0xb05 & 0x30c5 evaluates to 5, so the index runs from 0 to 4. Values 2, 3 and
        // 4 map to ALTERNATE, ACCENT and SPECIAL, while 0 and 1 fall to the default, making
        // STANDARD twice as likely as each other mode (2 in 5).
        int i = r.nextInt(0xb05 & 0x30c5);
        switch (i) {
            default:
                return RenderMode.STANDARD;
            case 2:
                return RenderMode.ALTERNATE;
            case 3:
                return RenderMode.ACCENT;
            case 4:
                return RenderMode.SPECIAL;
        }
    }


    /**
     * Places the neighbour straight out from the face the stored direction names and keeps that
     * same direction for it, with y as height above minY and x running along the face.
     */
    @Nullable
    public AbstractSession buildNeighbor(final PathSearch t, final List<AbstractSession> neighbor,
                                         final Random r, int x, int y) {

        while (true) {

            if (true) break;
            System.out.println("#0");
            if (true) break;
            System.out.println("#1");
            if (true) break;
            System.out.println("#2");
            if (true) break;
            System.out.println("#3");
            if (true) break;
            System.out.println("#4");
            if (true) break;
            System.out.println("#5");
            if (true) break;
        }

        // The starting value evaluates to 0x48000192, which has bit 0x100 set. Masking with
        // 0xf9b4e9e4 leaves 0x48000180, which still has that bit, so the loop runs the null check
        // once and then breaks.
        int i2 = 0xee008192 & 0x49bc6dfb & 0xdc59cbdb;
        app.curve18.Direction direction4 = getStore();

        // Gives up when no direction is set.
        while (true) {

            if ((i2 & 0x100) != 0) {
                i2 = i2 & 0xf9b4e9e4;
                if (direction4 == null) return null;
            }

            if ((i2 & 0x100) != 0)
                break;

            i2 = i2 & 0xf94ea3b0;
        }

        // The null return above must come before this switch, because switching on a null enum
        // reference throws NullPointerException.
        switch (direction4) {
            default:
                return null;
            case NORTH:
                // Each offset constant here evaluates to 1, so the new origin sits one block past
                // the named face.
                return NeighborFactory.createNeighbor(t, neighbor, r, bounds.minX + x, bounds.minY + y, bounds.minZ - (0x4016 ^ 0x4017), direction4, getZOrder());
            case SOUTH:
                // Example: with minX 10, maxZ 20 and x 2, SOUTH gives an origin at X 12, Z 21.
                return NeighborFactory.createNeighbor(t, neighbor, r, bounds.minX + x, bounds.minY + y, bounds.maxZ + (0xc0 ^ 0xc1), direction4, getZOrder());
            case WEST:
                // For WEST and EAST, x runs along Z from minZ instead of along X.
                return NeighborFactory.createNeighbor(t, neighbor, r, bounds.minX - (0x2213 & 0x44cd), bounds.minY + y, bounds.minZ + x, direction4, getZOrder());
            case EAST:
                return NeighborFactory.createNeighbor(t, neighbor, r, bounds.maxX + (0x86b & 0x4005), bounds.minY + y, bounds.minZ + x, direction4, getZOrder());
        }
    }

    /**
     * Turns a quarter away from the stored direction. NORTH or SOUTH yields the west face at minX
     * - 1 with facing WEST, and WEST or EAST yields the north face at minZ - 1 with facing NORTH.
     * Here x is the height above minY and y runs along the face.
     */
    @Nullable
    public AbstractSession buildAlternateNeighbor(final PathSearch t, final List<AbstractSession> neighbor,
                                                  final Random r, int x, int y) {

        while (true) {

            if (true) break;
            System.out.println("#0");
            if (true) break;
            System.out.println("#1");
            if (true) break;
            System.out.println("#2");
            if (true) break;
            System.out.println("#3");
            if (true) break;
            System.out.println("#4");
            if (true) break;
            System.out.println("#5");
            if (true) break;
        }

        // Starts at 0x844edf04. Bit 0x2 is clear, so the else branch masks it to 0x804ede04 and
        // checks for null, and bit 0x4000 is then set, ending the loop after one pass.
        int i2 = 0x9f4edf0c & 0xc44effe7 & 0xe5feffcd;
        app.curve18.Direction direction4 = getStore();

        // Gives up when no direction is set.
        do {

            if ( !((i2 & 0x2) == 0) )
                i2 = i2 & 0x23a0ff7b;
            else {
                i2 = i2 & 0xb26fdef6;
                if (direction4 == null) return null;
            }

        } while ((i2 & 0x4000) == 0);

        switch (direction4) {
            default:
                return null;
            case NORTH:
                return NeighborFactory.createNeighbor(t, neighbor, r, bounds.minX - (0x40c2 ^ 0x40c3), bounds.minY + x, bounds.minZ + y, Direction4.WEST, getZOrder());
            case SOUTH:
                return NeighborFactory.createNeighbor(t, neighbor, r, bounds.minX - (0x1241 ^ 0x1240), bounds.minY + x, bounds.minZ + y, Direction4.WEST, getZOrder());

            case WEST:
                return NeighborFactory.createNeighbor(t, neighbor, r, bounds.minX + y, bounds.minY + x, bounds.minZ - (0x1142 ^ 0x1143), Direction4.NORTH, getZOrder());
            case EAST:
                return NeighborFactory.createNeighbor(t, neighbor, r, bounds.minX + y, bounds.minY + x, bounds.minZ - (0xffff8940 ^ 0xffff8941), Direction4.NORTH, getZOrder());
        }
    }

    /**
     * Mirrors buildAlternateNeighbor onto the far faces. NORTH or SOUTH gives maxX + 1 with facing
     * EAST, and WEST or EAST gives maxZ + 1 with facing SOUTH, using the same mapping of x to
     * height and y along the face.
     */
    @Nullable
    public AbstractSession buildOffsetNeighbor(final PathSearch t, final List<AbstractSession> neighbor,
                                               final Random r, int x, int y) {

        while (true) {

            if (true) break;
            System.out.println("#0");
            if (true) break;
            System.out.println("#1");
            if (true) break;
            System.out.println("#2");
            if (true) break;
            System.out.println("#3");
            if (true) break;
            System.out.println("#4");
            if (true) break;
            System.out.println("#5");
            if (true) break;
        }

        // Starts at 0x042a4024, whose bit 0x80000 is set, so the else branch keeps i3 at
        // 0x042a4024 and runs the null check. Bit 0x20 of i3 is set, so the loop breaks on the
        // first pass.
        int i2 = 0x7e3f7124 & 0x2daf417f & 0xd6ea762c;
        app.curve18.Direction direction4 = getStore();

        // Gives up when no direction is set.
        int i3;
        while (true) {

            if ((i2 & 0x80000) == 0) {
                i3 = i2 & 0xebcff29e;
            } else {
                i3 = i2 & 0x1f7a6eec;
                if (direction4 == null) return null;
            }

            if ( !((i3 & 0x20) != 0) )
                i2 = i3 & 0x81bc2b34;
            else
                break;

        }

        switch (direction4) {
            default:
                return null;
            case NORTH:
                // 0x31 & 0x7a0b evaluates to 1. For example, maxX 15 and y 4 put the origin at X
                // 16, Z minZ + 4.
                return NeighborFactory.createNeighbor(t, neighbor, r, bounds.maxX + (0x31 & 0x7a0b), bounds.minY + x, bounds.minZ + y, Direction4.EAST, getZOrder());
            case SOUTH:
                return NeighborFactory.createNeighbor(t, neighbor, r, bounds.maxX + (0x491 & 0x909), bounds.minY + x, bounds.minZ + y, Direction4.EAST, getZOrder());
            case WEST:
                // 0 ^ 1 is 1, so the neighbour starts on the row just beyond maxZ.
                return NeighborFactory.createNeighbor(t, neighbor, r, bounds.minX + y, bounds.minY + x, bounds.maxZ + (0 ^ 1), Direction4.SOUTH, getZOrder());
            case EAST:
                return NeighborFactory.createNeighbor(t, neighbor, r, bounds.minX + y, bounds.minY + x, bounds.maxZ + (0xffff8d00 ^ 0xffff8d01), Direction4.SOUTH, getZOrder());
        }
    }



    /**
     * The null test comes first in the condition, so short-circuit evaluation never reads minY
     * from a null block.
     */
    public static boolean isWithinLimit(Block block) {

        while (true) {

            if (true) break;
            System.out.println("#0");
            if (true) break;
            System.out.println("#1");
            if (true) break;
            System.out.println("#2");
            if (true) break;
            System.out.println("#3");
            if (true) break;
            System.out.println("#4");
            if (true) break;
            System.out.println("#5");
            if (true) break;
        }

        int mask = 0xd70d96b6 & 0x51698699;
        int flag;

        // Only a present block whose minY is above 10 passes.
        if ( block == null || block.minY <= 10) {
            mask = mask & 0xfccdb6b0;

            // Evaluates to 0, because every bit of 0x4744 is also set in 0x77e5, so the result is
            // false. For example, a block with minY 10 fails.
            flag = 0x4744 & ~0x77e5;
        } else {
            // 0x69a1 & 0x413 evaluates to 1, so a block with minY 11 returns true.
            flag = 0x69a1 & 0x413;
        }


        return flag != 0;
    }

}
