// Minecraft 1.21.1 stand-in. hurt() runs in NeoForge 21.1's order.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.damagesource.DamageContainer;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

public class LivingEntity extends Entity {
    public final Map<Holder<Attribute>, Double> attributes;
    public final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    public float health = 20;
    public int armor;

    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = new HashMap<>(type.defaults);
    }

    public double getAttributeValue(Holder<Attribute> attribute) { return attributes.get(attribute); } // throws if it lacks it

    public int getArmorValue() { return armor; }
    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    /**
     * Empty here, while vanilla wears armor pieces.
     */
    protected void hurtArmor(DamageSource source, float amount) {}
    /**
     * Returns the amount untouched, while vanilla applies armor and toughness here.
     */
    protected float getDamageAfterArmorAbsorb(DamageSource source, float amount) { return amount; } // the mixin's target

    /**
     * Unlike vanilla, there is no invulnerability time, absorption or death here.
     */
    public boolean hurt(DamageSource source, float amount) {
        DamageContainer container = new DamageContainer(this, source, amount);
        float damage = NeoForge.EVENT_BUS.post(new LivingDamageEvent.Pre(container, getDamageAfterArmorAbsorb(source, amount))).getNewDamage();
        health -= damage;
        NeoForge.EVENT_BUS.post(new LivingDamageEvent.Post(container, damage));
        return true;
    }
}
