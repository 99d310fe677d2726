package app.curve;

import java.util.HashMap;
import java.util.Map;

/**
 * The environment the program runs in, one for the whole program, with the services it offers
 * kept by their class.
 */
public class Environment {
    private static final Environment INSTANCE = new Environment();

    private final ServiceRegistry services = new ServiceRegistry();

    public static Environment getInstance() {
        return INSTANCE;
    }

    public static Environment instance() {
        return INSTANCE;
    }

    public static Environment current() {
        return INSTANCE;
    }

    public ServiceRegistry getServiceRegistry() {
        return this.services;
    }

    public ServiceRegistry getRegistry() {
        return this.services;
    }

    public ServiceRegistry registry() {
        return this.services;
    }

    /** The registry that hands out listeners, each kept by its class like the services. */
    // The connection of each player, by the player's id.
    private final Map<java.util.UUID, app.curve13.Buffer> buffers = new HashMap<>();

    /** The connection of the player with the id, or null when the player is not connected. */
    public app.curve13.Buffer getBuffer(java.util.UUID id) {
        return this.buffers.get(id);
    }

    public void putBuffer(java.util.UUID id, app.curve13.Buffer buffer) {
        this.buffers.put(id, buffer);
    }

    private static final Connections CONNECTIONS = new Connections();

    public static Connections getConnections() {
        return CONNECTIONS;
    }

    /** The players connected, each with the protocol version its connection speaks. */
    public static class Connections {
        private final Map<java.util.UUID, Integer> versions = new HashMap<>();

        public void connect(java.util.UUID id, int version) {
            this.versions.put(id, version);
        }

        public void disconnect(java.util.UUID id) {
            this.versions.remove(id);
        }

        /** Whether the player is connected. */
        public boolean isInRange(java.util.UUID id) {
            return this.versions.containsKey(id);
        }

        /** The protocol version of the player's connection; -1 when not connected. */
        public int getDistance(java.util.UUID id) {
            return this.versions.getOrDefault(id, -1);
        }
    }

    public ServiceRegistry getServices() {
        return this.services;
    }

    /** The options the program runs with. */
    private static final Options OPTIONS = new Options();

    public static Options getOptions() {
        return OPTIONS;
    }

    /** Options of the run: whether pending work is forced through without waiting for its limit. */
    public static class Options {
        public boolean forced;

        public boolean isForced() {
            return this.forced;
        }
    }

    public ServiceRegistry getBus() {
        return this.services;
    }

    /** Services kept by their class. */
    public static class ServiceRegistry {
        private final Map<Class<?>, Object> services = new HashMap<>();

        /** The service of the class; a new one made by its no-argument constructor if none is kept. */
        public <T> T getService(Class<T> type) {
            Object service = this.services.get(type);
            if (service == null) {
                try {
                    service = type.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("No service " + type.getName(), e);
                }
                this.services.put(type, service);
            }
            return type.cast(service);
        }

        public <T> T lookup(Class<T> type) {
            return this.getService(type);
        }

        public <T> T find(Class<T> type) {
            return this.getService(type);
        }

        public <T> T register(Class<T> type) {
            return this.getService(type);
        }
    }

    /** The platform the program runs on: the Java runtime that runs it. */
    private static final Platform PLATFORM = new Platform(System.getProperty("java.vm.name"));

    public static Platform getPlatform() {
        return PLATFORM;
    }

    /** A platform, known by its name. */
    public static class Platform {
        private final String name;

        public Platform(String name) {
            this.name = name;
        }

        public String getName() {
            return this.name;
        }
    }

    public boolean supported;
    /** The ticks a menu fetch may wait, at 50 ms a tick; 0 for none. */
    public int ticks;
    public boolean ready;

    public boolean isSupported() {
        return this.supported;
    }

    public int getTicks() {
        return this.ticks;
    }

    public boolean isReady() {
        return this.ready;
    }
}
