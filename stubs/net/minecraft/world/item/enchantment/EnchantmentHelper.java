// Minecraft 1.21.1 stand-in.
package net.minecraft.world.item.enchantment;

public interface EnchantmentHelper {
    static int getItemEnchantmentLevel(net.minecraft.core.Holder<Enchantment> enchantment, net.minecraft.world.item.ItemStack stack) {
        return stack.enchantments.getOrDefault(enchantment, 0);
    }
}
