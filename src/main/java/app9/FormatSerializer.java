package app9;

public class FormatSerializer {
}
