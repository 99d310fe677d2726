package curve4;

import app.text.layout.Vector3;
import curve5.BlockGetter;

public class Attributes {
    public static final Attributes KEY = new Attributes();

    public static boolean canStand(BlockGetter blockGetter, Vector3 vector3) { return false; }
}
