/*
 * Holds the key of the rebound damage type, which is resolved at run time from the world's damage
 * type registry. The rebound handler uses it both to tag counter damage and to skip it.
 */
package cn.lanvovik.armor_rework_mod_1788775436.init;

import cn.lanvovik.armor_rework_mod_1788775436.ArmorReworkMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public final class ModDamageTypes {
    private ModDamageTypes() {
    }

    public static final ResourceKey<DamageType> REBOUND =
            ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.fromNamespaceAndPath(ArmorReworkMod.MOD_ID, "rebound"));
}
