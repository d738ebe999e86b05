/*
 * Fires projectile hits at blocks of given materials and runs the queued tasks with tick. It then
 * checks that only arrows and tridents on bamboo clear it, each dropping one bamboo.
 */
package net.syvolix.bambooaddition;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.List;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.junit.Test;

public class BambooAdditionPluginTest {

    @Test
    public void arrowsAndTridentsBreakBambooOnly() throws Exception {
        Server server = new Server(new File("target/plugins"));
        List<Block> blocks = List.of(server.hit("arrow:BAMBOO"), server.hit("trident:BAMBOO"),
                server.hit("snowball:BAMBOO"), server.hit("arrow:STONE"));
        // A hit with no material gives a null block, which must neither throw nor add a drop.
        server.hit("arrow");
        server.tick();
        assertEquals(List.of(Material.AIR, Material.AIR, Material.BAMBOO, Material.STONE),
                blocks.stream().map(Block::getType).toList());
        assertEquals(List.of(Material.BAMBOO, Material.BAMBOO), server.world.drops);
    }

}
