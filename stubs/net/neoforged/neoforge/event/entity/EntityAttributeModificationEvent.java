// NeoForge 21.1 stand-in.
package net.neoforged.neoforge.event.entity;

import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.neoforged.bus.api.Event;

public class EntityAttributeModificationEvent extends Event {
    /**
     * Only zombie here, while NeoForge lists every living type that has attributes.
     */
    public List<EntityType<? extends LivingEntity>> getTypes() { return EntityType.LIVING; }
    public boolean has(EntityType<?> type, Holder<Attribute> attribute) { return type.defaults.containsKey(attribute); }
    public void add(EntityType<?> type, Holder<Attribute> attribute) { type.defaults.put(attribute, attribute.value().defaultValue); }
}
