package app.render3;

import base.Entity;

public class SampleRenderer2 {
    public Entity getSource() {
        return null;
    }
}
