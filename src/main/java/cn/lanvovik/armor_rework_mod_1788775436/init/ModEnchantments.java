/*
 * Holds keys for the rebound and armor break enchantments, which are resolved at run time from the
 * world's enchantment registry. Rebound is read from the victim's gear by the rebound handler, and
 * armor break from the attacker's held items by the mixin.
 */
package cn.lanvovik.armor_rework_mod_1788775436.init;

import cn.lanvovik.armor_rework_mod_1788775436.ArmorReworkMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;

public final class ModEnchantments {
    private ModEnchantments() {
    }

    public static final ResourceKey<Enchantment> REBOUND =
            ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.fromNamespaceAndPath(ArmorReworkMod.MOD_ID, "rebound"));

    public static final ResourceKey<Enchantment> ARMOR_BREAK =
            ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.fromNamespaceAndPath(ArmorReworkMod.MOD_ID, "armor_break"));
}
