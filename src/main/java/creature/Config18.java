package creature;

import java.util.Random;

/** The chance the creatures of this package draw from. */
public class Config18 {
    public static final Random random = new Random();
}
