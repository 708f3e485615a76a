// Minecraft 1.21.1 stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final Level level;

    public Entity(EntityType<?> type, Level level) { this.level = level; }
    public Level level() { return level; }
    /**
     * Always the origin here, while Minecraft returns the entity's real position.
     */
    public Vec3 position() { return new Vec3(0, 0, 0); }
}
