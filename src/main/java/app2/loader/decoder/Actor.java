package app2.loader.decoder;

public class Actor extends app.cache.loader.Entity {
}
