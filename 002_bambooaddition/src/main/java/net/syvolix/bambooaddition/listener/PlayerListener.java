/*
 * Reacts to projectiles hitting bamboo blocks. When the projectile is an arrow or a trident and
 * its config flag is on, it schedules a main-thread task that removes the block, drops one bamboo
 * item and shows bamboo crack particles. The block, location and world are captured before
 * scheduling, so the task acts on the block that was hit.
 */
package net.syvolix.bambooaddition.listener;

import net.syvolix.bambooaddition.BambooAdditionPlugin;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Trident;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerListener implements Listener{
	private BambooAdditionPlugin plugin;
	public PlayerListener(BambooAdditionPlugin plugin) {
		this.plugin = plugin;
	}
	/**
	 * MONITOR priority makes this run after every other handler for the same event.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void hit(ProjectileHitEvent event) {
		Projectile entity = event.getEntity();
		// The hit block is null when the projectile hits an entity instead of a block.
		if(event.getHitBlock() == null || !event.getHitBlock().getType().equals(Material.BAMBOO)) return;
		Block block = event.getHitBlock();
		Location loc = block.getLocation();
		World world = loc.getWorld();
		if(entity instanceof Arrow) {
			if(!plugin.isArrow()) return;
			plugin.sync(() -> {
				// The block can change before the scheduled task runs, so the type is checked
				// again and the task does nothing if the block is no longer bamboo.
				if(block.getType() != Material.BAMBOO) return;
				block.setType(Material.AIR);
				world.dropItem(block.getLocation(), new ItemStack(Material.BAMBOO));
				// The block location is its minimum corner, so adding 0.5 to X and Z centres the
				// 100 particles, spread 0.3 on each axis, on the block.
				world.spawnParticle(Particle.ITEM_CRACK, loc.getX() + 0.5D, loc.getY(), loc.getZ() + 0.5D, 100, 0.3D, 0.3D, 0.3D, 0.1D, new ItemStack(Material.BAMBOO));
			});
		}
		if(entity instanceof Trident) {
			if(!plugin.isTrident()) return;
			plugin.sync(() -> {
				if(block.getType() != Material.BAMBOO) return;
				block.setType(Material.AIR);
				world.dropItem(block.getLocation(), new ItemStack(Material.BAMBOO));
				world.spawnParticle(Particle.ITEM_CRACK, loc.getX() + 0.5D, loc.getY(), loc.getZ() + 0.5D, 100, 0.3D, 0.3D, 0.3D, 0.1D, new ItemStack(Material.BAMBOO));
			});
		}
	}
}
