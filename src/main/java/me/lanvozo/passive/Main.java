/*
 * Makes configured mob types passive and gives configured mob types a custom health, with a /mj
 * reload command. When a mob spawns, types listed under passive-mobs get a long, strong slowness
 * effect, and types matched under custom-mobHealth get their max and current health from the
 * config. Listed types are also stopped from targeting players and from regaining health. Every
 * lookup reads getConfig() at the time of the call, so a reload takes effect on the next event.
 */
package me.lanvozo.passive;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Main extends JavaPlugin implements Listener, CommandExecutor {

    @Override
    public void onEnable() {
    	 Bukkit.getPluginManager().registerEvents(this, this);
    	    System.out.println("Mob Junction Lite v1.0 Has Been Enabled!");
    	    getCommand("mj").setExecutor(this);
    	    saveDefaultConfig();
    }

    public String color(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    /**
     * Every reply text comes from the config keys reload, no-arg and no-perm, so the messages can
     * be changed and reloaded without touching code.
     */
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (command.getName().equalsIgnoreCase("mj")) {
            if (sender.hasPermission("mj.reload")) {
                if (args.length == 1) {
                    if (args[0].equalsIgnoreCase("reload")) {
                        reloadConfig();
                        sender.sendMessage(color(this.getConfig().getString("reload")));
                    } else {
                        sender.sendMessage(color(this.getConfig().getString("no-arg")));
                    }
                } else {
                    sender.sendMessage(color(this.getConfig().getString("no-arg")));
                }
            } else {
                sender.sendMessage(color(this.getConfig().getString("no-perm")));
            }
        }
        // Returning true keeps Bukkit from also showing the command's usage text after a reply.
        return true;
    }

    public List<String> mobTypes() {
        return getConfig().getStringList("passive-mobs");
    }

    /**
     * Counts the direct child keys of custom-mobHealth; the loops below treat this count as the
     * highest numbered entry to check.
     */
    public int max() {
        return this.getConfig().getConfigurationSection("custom-mobHealth").getKeys(false).size();
    }

    public boolean inList(String mobTypeName) {

        for (String s : mobTypes()) {
            if (s.equalsIgnoreCase(mobTypeName)) return true;
        }
        return false;
    }

    /**
     * Entries are expected to be keyed 1 to n in a row: with keys 1 and 2, max() is 2 and only
     * custom-mobHealth.1.mob-id and .2.mob-id are compared. Matching ignores case, so "zombie"
     * matches the name ZOMBIE.
     */
    public boolean isValid(String mobTypeName) {
        for (int i = 1; i <= max(); i++) {
            if (mobTypeName.equalsIgnoreCase(this.getConfig().getString("custom-mobHealth." + i + ".mob-id"))) {
                return true;
            }
        }
        return false;
    }

    public int getID(String mobTypeName) {
        for (int i = 1; i <= max(); i++) {
            if (mobTypeName.equalsIgnoreCase(this.getConfig().getString("custom-mobHealth." + i + ".mob-id"))) {
                return i;
            }
        }
        // 0 means no entry matched.
        return 0;
    }

    public double getCustomHealth(String mobTypeName) {
        int id = getID(mobTypeName);
        // Checks the mob-id again at the found id, so a failed lookup (id 0) normally falls
        // through to a health of 0.
        if (mobTypeName.equalsIgnoreCase(this.getConfig().getString("custom-mobHealth." + id + ".mob-id"))) {
            return this.getConfig().getDouble("custom-mobHealth." + id + ".health");
        }
        return 0;
    }

    @EventHandler
    public void spawn(EntitySpawnEvent e) {
        if (inList(e.getEntityType().name())) {
            final LivingEntity le = (LivingEntity) e.getEntity();
            // The duration is in ticks and the third argument is the amplifier, so the effect
            // lasts far longer than a normal play session.
            le.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100000000, 10));
        }
        if (isValid(e.getEntityType().name())) {
            final LivingEntity le = (LivingEntity) e.getEntity();
            // Max health is raised before current health, because setting health above the old
            // maximum would be rejected.
            le.setMaxHealth(getCustomHealth(e.getEntityType().name()));
            le.setHealth(getCustomHealth(e.getEntityType().name()));
        }
    }

    @EventHandler
    public void Agro(EntityTargetEvent e) {
        // Only targeting of players is cancelled; listed mobs may still target other entities.
        if (e.getTarget() instanceof Player) {
            if (inList(e.getEntityType().name())) e.setCancelled(true);
        }
    }

    @EventHandler
    public void regen(EntityRegainHealthEvent e) {
        if (inList(e.getEntityType().name())) {
            e.setAmount(0);
            e.setCancelled(true);
        }
    }
}
