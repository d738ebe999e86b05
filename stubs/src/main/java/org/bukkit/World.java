// Bukkit API stand-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.inventory.ItemStack;

public class World {
    public final List<Material> drops = new ArrayList<>();

    /**
     * Records only the material, where Bukkit spawns an item entity.
     */
    public void dropItem(Location location, ItemStack item) {
        drops.add(item.getType());
    }

    public <T> void spawnParticle(Particle particle, double x, double y, double z, int count, double offsetX, double offsetY, double offsetZ, double extra, T data) {
    }
}
