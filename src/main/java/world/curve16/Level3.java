package world.curve16;

public class Level3 {
}
