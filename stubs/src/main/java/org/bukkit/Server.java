// Bukkit API stand-in.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.bukkit.block.Block;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Trident;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public final World world = new World();
    private final List<Listener> listeners = new ArrayList<>();
    private final List<Runnable> tasks = new ArrayList<>();

    public Server(File pluginsFolder) throws Exception {
        Bukkit.server = this;
        Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, description.get("name")));
        plugin.onEnable();
    }

    public Server getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    /**
     * Only queues the task until tick() and ignores the plugin, where Bukkit runs it on the next
     * server tick by itself.
     */
    public BukkitTask runTask(JavaPlugin plugin, Runnable task) {
        tasks.add(task);
        return new BukkitTask() {};
    }

    public void tick() {
        tasks.forEach(Runnable::run);
        tasks.clear();
    }

    public Block hit(String hit) throws Exception {
        String[] parts = hit.split(":");
        Projectile projectile = switch (parts[0]) {
            case "arrow" -> new Arrow() {};
            case "trident" -> new Trident() {};
            default -> new Projectile() {};
        };
        Block block = parts.length > 1 ? new Block(new Location(world, 0, 64, 0), Material.valueOf(parts[1])) : null;
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class)) {
                    // Calls every @EventHandler method with this event, ignoring parameter type
                    // and priority, where Bukkit matches the event type and orders handlers by
                    // priority.
                    method.invoke(listener, new ProjectileHitEvent(projectile, block));
                }
            }
        }
        return block;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("target/plugins"));
        for (String arg : args) {
            Block block = server.hit(arg);
            server.tick();
            System.out.println(arg + " -> " + (block == null ? "no block" : block.getType()) + ", drops " + server.world.drops);
        }
    }
}
