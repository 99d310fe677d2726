package app.render6;

import app.curve11.Marker;
import app.curve5.SearchWorker;
import app.sampling.CurveSampler4;
import app6.CacheOwner;

/** The scheduler the tasks of a dispatcher are handed to, with the workers and samplers added to it. */
public class ModuleLoader extends app.curve10.Registry {
    public void addSampler(Marker marker, CurveSampler4 curveSampler4) {
    }

    public void addWorker(CacheOwner cacheOwner, SearchWorker searchWorker) {
    }
}
