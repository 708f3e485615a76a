// Minecraft 1.21.1 stand-in.
package net.minecraft.tags;

import net.minecraft.world.damagesource.DamageType;

public interface DamageTypeTags {
    /**
     * Only magic is tagged here, unlike vanilla.
     */
    TagKey<DamageType> BYPASSES_ARMOR = new TagKey<>(java.util.Set.of("minecraft:magic"));
}
