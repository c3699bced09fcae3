// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

public interface EntityTargetEvent {
    EntityType getEntityType();
    /**
     * Returns LivingEntity here, unlike Bukkit, whose getTarget gives Entity.
     */
    LivingEntity getTarget();
    void setCancelled(boolean cancel);
}
