/*
 * Reads the arrow and trident flags from the plugin config once at enable and registers the
 * projectile listener. The listener checks the flags through the getters and uses sync to defer
 * its block changes.
 */
package net.syvolix.bambooaddition;

import net.syvolix.bambooaddition.listener.PlayerListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;

public class BambooAdditionPlugin extends JavaPlugin{
	private boolean arrow, trident;
	
	public void onEnable() {
		this.saveDefaultConfig();
		// A key missing from config.yml reads as false, which turns that feature off.
		arrow = this.getConfig().getBoolean("arrow");
		trident = this.getConfig().getBoolean("trident");
		this.getServer().getPluginManager().registerEvents(new PlayerListener(this), this);
	}
	
	// Schedules the runnable on the main server thread.
	public BukkitTask sync(Runnable runnable) {
		return Bukkit.getScheduler().runTask(this, runnable);
	}
	
	public boolean isArrow() {
		return arrow;
	}
	public boolean isTrident() {
		return trident;
	}
}
