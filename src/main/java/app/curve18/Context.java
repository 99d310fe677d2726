package app.curve18;

/** The world, under the name the mobs of this package keep it by. */
public class Context extends app2.Context {
}
