package render2;

public class PlayerFactory {
}
