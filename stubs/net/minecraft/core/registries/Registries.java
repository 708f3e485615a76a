// Minecraft 1.21.1 stand-in.
package net.minecraft.core.registries;

import static net.minecraft.resources.ResourceLocation.fromNamespaceAndPath;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.enchantment.Enchantment;

public interface Registries {
    ResourceKey<Registry<Attribute>> ATTRIBUTE = new ResourceKey<>(fromNamespaceAndPath("minecraft", "attribute"));
    ResourceKey<Registry<DamageType>> DAMAGE_TYPE = new ResourceKey<>(fromNamespaceAndPath("minecraft", "damage_type"));
    ResourceKey<Registry<Enchantment>> ENCHANTMENT = new ResourceKey<>(fromNamespaceAndPath("minecraft", "enchantment"));
}
