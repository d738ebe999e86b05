/*
 * Plugin entry point: when enabled, it registers a PlayerListener and passes itself so the
 * listener can schedule tasks.
 */
package net.syvolix.bambooaddition;

import net.syvolix.bambooaddition.listener.PlayerListener;

import org.bukkit.plugin.java.JavaPlugin;

public class BambooAdditionPlugin extends JavaPlugin {

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(new PlayerListener(this), this);
    }

}
