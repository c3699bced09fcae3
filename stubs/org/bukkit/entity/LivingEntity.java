// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.potion.PotionEffect;

public interface LivingEntity {
    /**
     * Returns void; Bukkit's returns boolean.
     */
    void addPotionEffect(PotionEffect effect);
    void setMaxHealth(double health);
    void setHealth(double health);
}
