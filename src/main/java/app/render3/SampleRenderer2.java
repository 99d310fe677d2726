package app.render3;

import app10.Entity;

public class SampleRenderer2 {
    public Entity getSource() {
        return null;
    }
}
