/*
 * Runs the plugin class me.lanvozo.passive.Main on the stub server in a new temporary folder,
 * sends it summons and commands, then compares, in order, every call the proxies recorded against
 * the expected list.
 */
package me.lanvozo.passive;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {

    @Test
    public void runsEachJobThroughTheServer() throws Exception {
        File folder = Files.createTempDirectory("passive").toFile();
        Bukkit.start("me.lanvozo.passive.Main", folder);
        Bukkit.console("summon ZOMBIE");
        Bukkit.console("summon COW");
        Bukkit.console("mj x");
        // The config is replaced only after startup, so it counts from the reload on; the last COW
        // summon records nothing.
        Files.writeString(new File(folder, "config.yml").toPath(), "reload: '&bReloaded'\ncustom-mobHealth: {cow: {mob-id: COW}}");
        Bukkit.console("mj reload");
        Bukkit.console("summon COW");
        assertEquals(List.of("addPotionEffect[PotionEffect[type=SLOW, duration=100000000, amplifier=10]]",
                "setMaxHealth[40.0]", "setHealth[40.0]", "setCancelled[true]", "setAmount[0.0]", "setCancelled[true]",
                "sendMessage[\u00a7cUsage: /mj reload]", "sendMessage[\u00a7bReloaded]"), Bukkit.calls);
    }
}
