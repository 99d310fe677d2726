package keys;

import app.cache.loader.KeyList;

public class Blocks3 extends KeyList {
    public static final Blocks3 AGE = new Blocks3();
}
