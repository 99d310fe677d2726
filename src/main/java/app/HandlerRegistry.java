package app;

import java.util.HashMap;
import java.util.Map;

import app6.CacheOwner;
import cache.loader.sampling.CurveSampler;

/** The handlers a context is set up with: the sampler of each owner. */
public class HandlerRegistry extends app.curve10.Registry {
    public final Map<CacheOwner, CurveSampler> samplers = new HashMap<>();

    public void setSampler(CacheOwner owner, CurveSampler sampler) {
        this.samplers.put(owner, sampler);
    }
}
