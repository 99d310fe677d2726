package motion;

public enum Sounds {
    SELF;
}
