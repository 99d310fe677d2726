package level;

import java.util.Random;

public class World4 {
    public Random random;
}
