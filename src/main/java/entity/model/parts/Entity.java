package entity.model.parts;

import java.util.Random;

public class Entity {
    public Random getRandom() {
        return null;
    }
}
