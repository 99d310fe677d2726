package cache;

import java.util.Random;

public class World {
    public Random random;
}
