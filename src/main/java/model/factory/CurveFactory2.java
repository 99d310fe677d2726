package model.factory;

import model.Anchor4;
import app.search4.Particle;
import app.render2.World;

public interface CurveFactory2 {
    Particle sample(Anchor4 anchor4, World world, double value1, double value2, double value3, double value4, double value5, double value6);
}
