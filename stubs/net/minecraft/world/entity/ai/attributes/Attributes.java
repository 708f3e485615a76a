// Minecraft 1.21.1 stand-in.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public interface Attributes {
    /**
     * Builds a new attribute on each value() call, unlike vanilla.
     */
    Holder<Attribute> ARMOR_TOUGHNESS = () -> new RangedAttribute("attribute.name.generic.armor_toughness", 0, 0, 20);
}
