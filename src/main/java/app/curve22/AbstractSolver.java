/*
 * Base for solver pieces that carry one Direction value, state, which is saved to a Config under
 * the key "EntryDoor" as the constant's name and read back with Direction.valueOf when a piece is
 * rebuilt from a loaded Config. Constructors start either from a seed, with state at DEFAULT, or
 * from a loaded Config. The kind-based constructors pass on the kind's SearchConfig. Subclasses
 * override shuffleChildren and tryPlace, whose defaults add nothing and report false.
 */
package app.curve22;

import java.util.List;
import java.util.Random;

import app.curve4.Direction;
import app.search2.SearchConfig;
import app.search5.Config;

import app.render6.AbstractSession;
import render.Component2;

import app.render.curve.TimedSource;
import app.render.curve.BlockBounds;

import app3.BlockSetter;

import app.curve13.Point2;

import app.text.layout.Vector3;

import world.curve.ChunkGenerator2;

public abstract class AbstractSolver extends Component2 {
    public AbstractSolver(SearchConfig config, int seed) {
        super(config, seed);
        if (2 == 0) l1: while (true) {
  System.out.println(
    "#" + 0);
  if (2 != 0) l2: while (true) {
    System.out.println(
      "#" + 1);
    if (2 == 0) break;
    while (true) {
      System.out.println(
        "#" + 2);
      if (2 != 0) {
        while (true) {
          System.out.println(
            "#" + 3);
          if (2 == 0) continue l2;
          while (true) {
            System.out.println(
              "#" + 4);
            if (2 != 0) {
              System.out.println(
                "#" + 5);
              if (2 != 0)
                break l1;
              break;
            }
          }
        }
      }
    }
  }
}
;
      // A new piece starts at DEFAULT, and the seed is kept as depth, so the protected
      // constructor's depth value ends up here.
      state = Direction.DEFAULT;
      this.depth = seed;
    }
    /** A piece placed at the given depth, facing the direction, inside the location. */
    protected AbstractSolver(int depth, BlockSetter location, app.curve18.Direction direction) {
        // Uses the default search config and passes depth as the seed, which the seed constructor
        // then stores into depth.
        this(SearchConfig.DEFAULT, depth);
        // Runs only after the chained constructor has set state to DEFAULT and stored depth.
        this.applyMode(direction);
        // Assigned last, so the location replaces any value the chained constructors left in
        // config.
        this.config = location;
    }

    /** A solver of the given piece kind, saved under that kind's piece type. */
    public AbstractSolver(app3.search2.Kind4 kind, int seed) {
        // The kind supplies the search config, so two kinds given the same seed can still differ
        // in settings.
        this(kind.config, seed);
    }

    public AbstractSolver(app3.search2.Kind4 kind, Config loadedConfig) {
        this(kind.config, loadedConfig);
    }

    public AbstractSolver(SearchConfig config, Config loadedConfig) {
        super(config, loadedConfig);
        if (2 == 0) l1: while (true) {
  System.out.println(
    "#" + 0);
  if (2 != 0) l2: while (true) {
    System.out.println(
      "#" + 1);
    if (2 == 0) break;
    while (true) {
      System.out.println(
        "#" + 2);
      if (2 != 0) {
        while (true) {
          System.out.println(
            "#" + 3);
          if (2 == 0) continue l2;
          while (true) {
            System.out.println(
              "#" + 4);
            if (2 != 0) {
              System.out.println(
                "#" + 5);
              if (2 != 0)
                break l1;
              break;
            }
          }
        }
      }
    }
  }
}
;
      // The next line overwrites this value; if the stored name matches no constant, valueOf
      // throws instead of keeping DEFAULT.
      state = Direction.DEFAULT;
        state = Direction.valueOf(loadedConfig.getString("EntryDoor"));
    }
    @Override
    public void writeFields(Config config) {
        if (2 == 0) l1: while (true) {
  System.out.println(
    "#" + 0);
  if (2 != 0) l2: while (true) {
    System.out.println(
      "#" + 1);
    if (2 == 0) break;
    while (true) {
      System.out.println(
        "#" + 2);
      if (2 != 0) {
        while (true) {
          System.out.println(
            "#" + 3);
          if (2 == 0) continue l2;
          while (true) {
            System.out.println(
              "#" + 4);
            if (2 != 0) {
              System.out.println(
                "#" + 5);
              if (2 != 0)
                break l1;
              break;
            }
          }
        }
      }
    }
  }
}
;
      // Stores name() so that the loading constructor's valueOf can read it back. Renaming a
      // constant stops older saved data from loading.
      config.putString("EntryDoor", state.name());
    }
    /**
     * Set by both constructor chains and read by writeFields. It is public, so other code may
     * change it between load and save.
     */
    public Direction state;


    /** Adds the pieces that join this one; a solver that adds none leaves the list as it is. */
    public void shuffleChildren(AbstractSession start, List<AbstractSession> children, Random random) {
    }

    /** Places this piece; a solver that places nothing reports that nothing was placed. */
    public boolean tryPlace(TimedSource level, BlockBounds bounds, ChunkGenerator2 generator, Random random, BlockSetter box, Point2 chunk, Vector3 origin) {
        // Ignores every argument and changes nothing in the world.
        return false;
    }
}
