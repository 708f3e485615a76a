/*
 * Mod entry point that registers the attribute register on the mod event bus. It also listens for
 * the attribute modification event to give every living entity type the armor penetration
 * attribute, so reading it from any attacker finds a value.
 */
package cn.lanvovik.armor_rework_mod_1788775436;

import cn.lanvovik.armor_rework_mod_1788775436.init.ModAttributes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;

@Mod(ArmorReworkMod.MOD_ID)
public class ArmorReworkMod {
    public static final String MOD_ID = "armor_rework";

    public ArmorReworkMod(IEventBus modEventBus) {
        ModAttributes.ATTRIBUTES.register(modEventBus);
        modEventBus.addListener(ArmorReworkMod::addPenetrationToLivingDefaults);
    }

    private static void addPenetrationToLivingDefaults(EntityAttributeModificationEvent event) {
        for (EntityType<? extends LivingEntity> type : event.getTypes()) {
            // The has check skips types that already carry the attribute, so no duplicate entry is
            // added.
            if (!event.has(type, ModAttributes.ARMOR_PENETRATION_HOLDER)) {
                event.add(type, ModAttributes.ARMOR_PENETRATION_HOLDER);
            }
        }
    }
}
