package render2;

/** The player factory, under the name the renderers here import it by. */
public class PlayerFactory extends factory.PlayerFactory {
}
