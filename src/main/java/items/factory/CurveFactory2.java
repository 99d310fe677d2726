package items.factory;

import app3.ItemSource;
import app.search4.Particle;
import app.render2.World;

public interface CurveFactory2 {
    Particle createLayer(ItemSource itemSource, World world, double value1, double value2, double value3, double value4, double value5, double value6);
}
