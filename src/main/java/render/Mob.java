package render;

/** A mob, under the name the creature models import. */
public class Mob extends app.curve22.Mob {
}
