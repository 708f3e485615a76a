// Minecraft 1.21.1 stand-in. Each type holds its default attributes.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.attributes.*;

public final class EntityType<T extends Entity> {
    public static final EntityType<LivingEntity> ZOMBIE = new EntityType<>();
    public static final EntityType<Entity> ARROW = new EntityType<>();
    public static final List<EntityType<? extends LivingEntity>> LIVING = List.of(ZOMBIE);
    /**
     * Only toughness here, while Minecraft's zombie defaults hold many attributes.
     */
    public final Map<Holder<Attribute>, Double> defaults = new HashMap<>(Map.of(Attributes.ARMOR_TOUGHNESS, 0.0));
}
