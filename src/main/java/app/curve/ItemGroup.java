package app.curve;

public class ItemGroup {
}
