// Minecraft 1.21.1 stand-in.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public interface Attributes {
    Holder<Attribute> ARMOR = Holder.direct(new RangedAttribute("attribute.name.generic.armor", 0, 0, 30));
    Holder<Attribute> ARMOR_TOUGHNESS = Holder.direct(new RangedAttribute("attribute.name.generic.armor_toughness", 0, 0, 20));
}
