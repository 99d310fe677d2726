package interaction;

public interface Interactable {
}
