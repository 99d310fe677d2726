package shape.render;

import population.Population;

public class RenderShape2 {
    public Population population;

    public Population getPopulation() {
        return this.population;
    }
}
