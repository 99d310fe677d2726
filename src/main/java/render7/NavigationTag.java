package render7;

public enum NavigationTag {
    UP;
}
