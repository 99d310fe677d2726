package members;

/**
 * The first member of a group: the one riding in front, who steers it.
 */
public interface Child {
}
