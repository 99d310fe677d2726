package sampling;

/** Something a player can interact with. */
public interface Interactable2 {
}
