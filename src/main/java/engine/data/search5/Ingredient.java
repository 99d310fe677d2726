package engine.data.search5;

public class Ingredient {
}
