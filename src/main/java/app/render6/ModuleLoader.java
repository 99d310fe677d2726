package app.render6;

import app.curve11.Marker;
import app.curve5.SearchWorker;
import app.sampling.CurveSampler4;
import app6.CacheOwner;

public class ModuleLoader {
    public void addSampler(Marker marker, CurveSampler4 curveSampler4) {
    }

    public void addWorker(CacheOwner cacheOwner, SearchWorker searchWorker) {
    }
}
