// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.EntityType;

/**
 * An interface here, unlike Bukkit, where this event is a class.
 */
public interface EntityRegainHealthEvent {
    EntityType getEntityType();
    void setAmount(double amount);
    void setCancelled(boolean cancel);
}
