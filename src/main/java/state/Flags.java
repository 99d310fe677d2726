package state;

public class Flags {
}
