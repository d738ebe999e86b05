/*
 * Breaks bamboo that is hit by an arrow or trident. The hit handler runs at MONITOR priority and
 * filters by projectile type and struck block. It then uses the plugin to schedule a delayed task.
 * If the block is still bamboo, that task clears it, drops one bamboo item and shows cracking
 * particles.
 */
package net.syvolix.bambooaddition.listener;

import net.syvolix.bambooaddition.BambooAdditionPlugin;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.block.Block;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Trident;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class PlayerListener implements Listener {

    private final BambooAdditionPlugin plugin;

    public PlayerListener(BambooAdditionPlugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void hit(ProjectileHitEvent event) {
        Projectile entity = event.getEntity();
        // Any other projectile, such as a snowball, is ignored.
        if (!(entity instanceof Arrow) && !(entity instanceof Trident)) {
            return;
        }

        // The hit block is null when the projectile struck an entity, so it is checked before
        // reading its type.
        if (event.getHitBlock() != null && event.getHitBlock().getType().equals(Material.BAMBOO)) {
            Block block = event.getHitBlock();
            Location loc = block.getLocation();
            // Break the bamboo one tick later, after the hit has been processed
            new BukkitRunnable() {
                @Override
                public void run() {
                    // The block may have changed during the one-tick delay; without this check,
                    // any block there would be cleared and drop bamboo.
                    if (block.getType() != Material.BAMBOO) return;
                    block.setType(Material.AIR);
                    loc.getWorld().dropItem(block.getLocation(), new ItemStack(Material.BAMBOO));
                    // Adding 0.5 to X and Z centres the 100 particles on the block.
                    loc.getWorld().spawnParticle(Particle.ITEM_CRACK, loc.getX() + .5, loc.getY(), loc.getZ() + .5, 100, .3, .3, .3, .1, new ItemStack(Material.BAMBOO));
                }
            }.runTaskLater(plugin, 1);
        }
    }

}
