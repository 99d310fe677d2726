package app.aim;

public class Dumper {
}
