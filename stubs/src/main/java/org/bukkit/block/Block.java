// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public class Block {
    private final Location location;
    private Material type;

    public Block(Location location, Material type) {
        this.location = location;
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    /**
     * Just stores the type, with none of Bukkit's block physics.
     */
    public void setType(Material type) {
        this.type = type;
    }

    public Location getLocation() {
        return location;
    }
}
