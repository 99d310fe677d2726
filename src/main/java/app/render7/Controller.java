package app.render7;

import java.util.Random;

public class Controller {
    public static Random random(Controller controller) {
        return null;
    }
}
