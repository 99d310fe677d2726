package app.text.layout;

/**
 * A kind of entity, known by its name.
 */
public class EntityType<T> extends text.layout.types.EntityType<T> {
    public static final EntityType<?> ANY = new EntityType<>("any");
    public static final EntityType<?> AXIS = new EntityType<>("axis");
    public static final EntityType<?> BACK = new EntityType<>("back");
    public static final EntityType<?> BLAZE = new EntityType<>("blaze");
    public static final EntityType<?> BLOCK = new EntityType<>("block");
    public static final EntityType<?> BODY = new EntityType<>("body");
    public static final EntityType<?> BOTTOM = new EntityType<>("bottom");
    public static final EntityType<?> BROWSER = new EntityType<>("browser");
    public static final EntityType<?> BURROWER = new EntityType<>("burrower");
    public static final EntityType<?> CASTER = new EntityType<>("caster");
    public static final EntityType<?> CLIMBER = new EntityType<>("climber");
    public static final EntityType<?> COW = new EntityType<>("cow");
    public static final EntityType<?> CRAWLER = new EntityType<>("crawler");
    public static final EntityType<?> CREEPER = new EntityType<>("creeper");
    public static final EntityType<?> DRIFTER = new EntityType<>("drifter");
    public static final EntityType<?> ENTITY_1 = new EntityType<>("entity_1");
    public static final EntityType<?> ENTITY_2 = new EntityType<>("entity_2");
    public static final EntityType<?> ENTITY_3 = new EntityType<>("entity_3");
    public static final EntityType<?> ENTITY_4 = new EntityType<>("entity_4");
    public static final EntityType<?> ENTITY_5 = new EntityType<>("entity_5");
    public static final EntityType<?> ENTITY_6 = new EntityType<>("entity_6");
    public static final EntityType<?> ENTITY_7 = new EntityType<>("entity_7");
    public static final EntityType<?> ENTITY_8 = new EntityType<>("entity_8");
    public static final EntityType<?> ENTITY_9 = new EntityType<>("entity_9");
    public static final EntityType<?> ENTITY_10 = new EntityType<>("entity_10");
    public static final EntityType<?> ENTITY_11 = new EntityType<>("entity_11");
    public static final EntityType<?> ENTITY_12 = new EntityType<>("entity_12");
    public static final EntityType<?> ENTITY_B = new EntityType<>("entity_b");
    public static final EntityType<?> ENTITY_C = new EntityType<>("entity_c");
    public static final EntityType<?> ENTITY_D = new EntityType<>("entity_d");
    public static final EntityType<?> ENTITY_E = new EntityType<>("entity_e");
    public static final EntityType<?> ENTITY_F = new EntityType<>("entity_f");
    public static final EntityType<?> ENTITY_G = new EntityType<>("entity_g");
    public static final EntityType<?> ENTITY_H = new EntityType<>("entity_h");
    public static final EntityType<?> ENTITY_I = new EntityType<>("entity_i");
    public static final EntityType<?> ENTITY_J = new EntityType<>("entity_j");
    public static final EntityType<?> ENTITY_K = new EntityType<>("entity_k");
    public static final EntityType<?> ENTITY_L = new EntityType<>("entity_l");
    public static final EntityType<?> ENTITY_M = new EntityType<>("entity_m");
    public static final EntityType<?> ENTITY_N = new EntityType<>("entity_n");
    public static final Spawner<app.curve18.Entity6> FACTORY = new Spawner<>("factory", app.curve18.Entity6::new);
    public static final EntityType<?> FILL = new EntityType<>("fill");
    public static final EntityType<?> FLIER = new EntityType<>("flier");
    public static final EntityType<?> FORAGER = new EntityType<>("forager");
    public static final EntityType<?> FRONT = new EntityType<>("front");
    public static final EntityType<?> GHAST = new EntityType<>("ghast");
    public static final EntityType<?> GRAZER = new EntityType<>("grazer");
    public static final EntityType<?> GRID = new EntityType<>("grid");
    public static final EntityType<?> HAULER = new EntityType<>("hauler");
    public static final EntityType<?> HEAD = new EntityType<>("head");
    public static final EntityType<?> ITEM = new EntityType<>("item");
    public static final EntityType<?> KIND_A = new EntityType<>("kind_a");
    public static final EntityType<?> KIND_B = new EntityType<>("kind_b");
    public static final EntityType<?> KIND_C = new EntityType<>("kind_c");
    public static final EntityType<?> KIND_D = new EntityType<>("kind_d");
    public static final EntityType<?> KIND_E = new EntityType<>("kind_e");
    public static final EntityType<?> KIND_F = new EntityType<>("kind_f");
    public static final EntityType<?> KIND_G = new EntityType<>("kind_g");
    public static final EntityType<?> KIND_H = new EntityType<>("kind_h");
    public static final EntityType<?> KIND_I = new EntityType<>("kind_i");
    public static final EntityType<?> KIND_J = new EntityType<>("kind_j");
    public static final EntityType<?> KIND_K = new EntityType<>("kind_k");
    public static final EntityType<?> KIND_L = new EntityType<>("kind_l");
    public static final EntityType<?> KIND_M = new EntityType<>("kind_m");
    public static final EntityType<?> LABEL = new EntityType<>("label");
    public static final EntityType<?> LEAF = new EntityType<>("leaf");
    public static final EntityType<?> LEFT = new EntityType<>("left");
    public static final EntityType<?> LINE = new EntityType<>("line");
    public static final EntityType<?> LURKER = new EntityType<>("lurker");
    public static final EntityType<?> NESTER = new EntityType<>("nester");
    public static final EntityType<?> PART_1 = new EntityType<>("part_1");
    public static final EntityType<?> PART_2 = new EntityType<>("part_2");
    public static final EntityType<?> PART_3 = new EntityType<>("part_3");
    public static final EntityType<?> PART_4 = new EntityType<>("part_4");
    public static final EntityType<?> PART_5 = new EntityType<>("part_5");
    public static final EntityType<?> PART_6 = new EntityType<>("part_6");
    public static final EntityType<?> PART_7 = new EntityType<>("part_7");
    public static final EntityType<?> PART_8 = new EntityType<>("part_8");
    public static final EntityType<?> PART_9 = new EntityType<>("part_9");
    public static final EntityType<?> PART_10 = new EntityType<>("part_10");
    public static final EntityType<?> PART_11 = new EntityType<>("part_11");
    public static final EntityType<?> PART_12 = new EntityType<>("part_12");
    public static final EntityType<?> PART_13 = new EntityType<>("part_13");
    public static final EntityType<?> PART_14 = new EntityType<>("part_14");
    public static final EntityType<?> PART_15 = new EntityType<>("part_15");
    public static final EntityType<?> PART_16 = new EntityType<>("part_16");
    public static final EntityType<?> PASSIVE = new EntityType<>("passive");
    public static final EntityType<?> PHASER = new EntityType<>("phaser");
    public static final EntityType<?> PIG = new EntityType<>("pig");
    public static final EntityType<?> PLAYER = new EntityType<>("player");
    public static final EntityType<?> PRIMARY = new EntityType<>("primary");
    public static final EntityType<?> RIGHT = new EntityType<>("right");
    public static final EntityType<?> RIGID_BODY = new EntityType<>("rigid_body");
    public static final EntityType<?> ROCK = new EntityType<>("rock");
    public static final EntityType<?> ROOT = new EntityType<>("root");
    public static final EntityType<?> RUNNER = new EntityType<>("runner");
    /** A session: a new one in the world it is made for. */
    public static final OffspringMaker<app.search4.Session> SESSION = new OffspringMaker<>("session", (type, world) -> {
        app.search4.Session session = new app.search4.Session();
        session.world = world;
        return session;
    });
    public static final EntityType<?> SKELETON = new EntityType<>("skeleton");
    public static final EntityType<?> SLIME = new EntityType<>("slime");
    public static final EntityType<?> SPIDER = new EntityType<>("spider");
    public static final EntityType<?> STALKER = new EntityType<>("stalker");
    public static final EntityType<?> STONE = new EntityType<>("stone");
    public static final EntityType<?> TAIL = new EntityType<>("tail");
    public static final EntityType<app.curve5.BlockAttachedEntity> TEXT = new EntityType<>("text");
    public static final EntityType<?> TICK = new EntityType<>("tick");
    public static final EntityType<?> TOP = new EntityType<>("top");
    public static final EntityType<?> TRACKED = new EntityType<>("tracked");
    public static final EntityType<?> TREE = new EntityType<>("tree");
    public static final EntityType<?> TYPE_1 = new EntityType<>("type_1");
    public static final EntityType<?> TYPE_2 = new EntityType<>("type_2");
    public static final EntityType<?> TYPE_3 = new EntityType<>("type_3");
    public static final EntityType<?> TYPE_4 = new EntityType<>("type_4");
    public static final EntityType<?> TYPE_5 = new EntityType<>("type_5");
    public static final EntityType<?> TYPE_6 = new EntityType<>("type_6");
    public static final EntityType<?> TYPE_7 = new EntityType<>("type_7");
    public static final EntityType<?> TYPE_8 = new EntityType<>("type_8");
    public static final EntityType<?> TYPE_9 = new EntityType<>("type_9");
    public static final EntityType<?> TYPE_10 = new EntityType<>("type_10");
    public static final EntityType<?> TYPE_11 = new EntityType<>("type_11");
    public static final EntityType<?> TYPE_12 = new EntityType<>("type_12");
    public static final EntityType<?> TYPE_13 = new EntityType<>("type_13");
    public static final EntityType<?> TYPE_14 = new EntityType<>("type_14");
    public static final EntityType<?> TYPE_15 = new EntityType<>("type_15");
    public static final EntityType<?> TYPE_16 = new EntityType<>("type_16");
    public static final EntityType<?> TYPE_A = new EntityType<>("type_a");
    public static final EntityType<?> TYPE_B = new EntityType<>("type_b");
    public static final EntityType<?> TYPE_C = new EntityType<>("type_c");
    public static final EntityType<?> TYPE_D = new EntityType<>("type_d");
    public static final EntityType<?> TYPE_E = new EntityType<>("type_e");
    public static final EntityType<?> TYPE_F = new EntityType<>("type_f");
    public static final EntityType<?> TYPE_G = new EntityType<>("type_g");
    public static final EntityType<?> TYPE_H = new EntityType<>("type_h");
    public static final EntityType<?> TYPE_I = new EntityType<>("type_i");
    public static final EntityType<?> TYPE_J = new EntityType<>("type_j");
    public static final EntityType<?> TYPE_K = new EntityType<>("type_k");
    public static final EntityType<curve3.Entity3> WALKER = new EntityType<>("walker");
    public static final EntityType<?> WANDERER = new EntityType<>("wanderer");
    public static final EntityType<?> WATER = new EntityType<>("water");
    public static final EntityType<?> WITCH = new EntityType<>("witch");
    public static final EntityType<?> ZOMBIE = new EntityType<>("zombie");

    /** The young of a walking mob: a new walking mob of this kind, in the parent's world. */
    public static final OffspringMaker<app.curve12.WalkingMob> builder = new OffspringMaker<>("walking_mob", app.curve12.WalkingMob::new);

    /** A kind of entity that makes new ones of its kind in a world. */
    public static class OffspringMaker<T> extends EntityType<T> {
        private final java.util.function.BiFunction<OffspringMaker<T>, app2.Context, T> maker;

        public OffspringMaker(String name, java.util.function.BiFunction<OffspringMaker<T>, app2.Context, T> maker) {
            super(name);
            this.maker = maker;
        }

        /** A new entity of this kind in the world. */
        public T build(app2.Context world) {
            return this.maker.apply(this, world);
        }

        /** A new entity of this kind in the world, as build makes it. */
        public T create(app2.Context world) {
            return this.build(world);
        }
    }

    /** A kind of entity placed in a world from a held item. */
    public static class Spawner<T> extends EntityType<T> {
        private final java.util.function.Supplier<T> maker;

        public Spawner(String name, java.util.function.Supplier<T> maker) {
            super(name);
            this.maker = maker;
        }

        /**
         * A new entity of this kind, from the item a player holds at a position. Placing it and
         * giving it the item's data is the host's work; this stand-in only makes it.
         */
        public T spawn(app2.World4 world, app.curve11.Item2 item, Object name, app.cache.loader.Entity player,
                Vector3 pos, app.search.NodeBox hand, boolean offset, boolean flag) {
            return this.maker.get();
        }
    }

    /** Puts the entity data an item carries onto the entity placed from it; the host game does that, nothing here. */
    public static void load(world.World4 world, app.cache.loader.Entity user, Object entity, app.data.tag.TagData tag) {
    }

    private final String name;

    public EntityType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The tags the type carries, as the host registers them. */
    public final java.util.Set<Object> tags = new java.util.HashSet<>();

    public boolean hasTag(Object tag) {
        return this.tags.contains(tag);
    }

    /** A new entity of this kind in the world; a plain kind makes none, an OffspringMaker makes its own. */
    public T create(app2.Context world) {
        return null;
    }

    /** create, by the name the spawners use. */
    public T spawn(app2.Context world) {
        return this.create(world);
    }
}
