// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

public interface EntitySpawnEvent {
    EntityType getEntityType();
    /**
     * Returns LivingEntity here, unlike Bukkit, whose getEntity gives Entity.
     */
    LivingEntity getEntity();
}
