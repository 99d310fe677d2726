package app.render.curve;

import com.google.gson.Gson;

/** Holds the Gson that reads and writes with the registered type adapters. */
public class JsonAdapterRegistry {
    public Gson gson = new Gson();
}
