package curve;

import java.util.Random;

/** The world under the name the curve factories import. */
public class World extends app.render2.World {
    public World(Random random, long dayTime, float prevRain, float rain, float prevThunder, float thunder) {
        super(random, dayTime, prevRain, rain, prevThunder, thunder);
    }
}
