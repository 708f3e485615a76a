/*
 * Declares the mod's attribute register with one armor penetration attribute, default 0, clamped
 * to 0 to 100 and synced to clients. The entry point binds the register to the mod bus, and the
 * mixin reads the attacker's value to subtract from the victim's armor.
 */
package cn.lanvovik.armor_rework_mod_1788775436.init;

import cn.lanvovik.armor_rework_mod_1788775436.ArmorReworkMod;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModAttributes {
    private ModAttributes() {
    }

    public static final DeferredRegister<Attribute> ATTRIBUTES =
            DeferredRegister.create(Registries.ATTRIBUTE, ArmorReworkMod.MOD_ID);

    public static final DeferredHolder<Attribute, Attribute> ARMOR_PENETRATION =
            ATTRIBUTES.register("armor_penetration", () ->
                    new RangedAttribute("attribute.name.armor_rework.armor_penetration", 0.0D, 0.0D, 100.0D)
                            .setSyncable(true));

    public static final Holder<Attribute> ARMOR_PENETRATION_HOLDER = ARMOR_PENETRATION;
}
