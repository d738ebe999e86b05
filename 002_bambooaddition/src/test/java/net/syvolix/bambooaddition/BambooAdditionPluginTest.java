/*
 * Checks that the first start writes a config with both switches on, and that a restart reads the
 * edited file so only tridents still break bamboo.
 */
package net.syvolix.bambooaddition;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.junit.Test;

public class BambooAdditionPluginTest {

    @Test
    public void switchesChooseWhichProjectilesBreakBamboo() throws Exception {
        Path folder = Files.createTempDirectory("plugins");
        Path config = folder.resolve("BambooAddition/config.yml");
        new Server(folder.toFile());
        assertEquals("arrow: true\ntrident: true\n", Files.readString(config));
        // The arrow key is left out, and a missing key reads false, so arrows stop breaking
        // bamboo.
        Files.writeString(config, "trident: true");
        Server server = new Server(folder.toFile());
        Block arrow = server.hit("arrow:BAMBOO");
        Block trident = server.hit("trident:BAMBOO");
        server.tick();
        assertEquals(Material.BAMBOO, arrow.getType());
        assertEquals(Material.AIR, trident.getType());
    }

}
