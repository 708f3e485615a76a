// Minecraft 1.21.1 stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.enchantment.Enchantment;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack();
    public final Map<Holder<Enchantment>, Integer> enchantments = new HashMap<>();
    public int damage;

    public boolean isEmpty() { return this == EMPTY; }
    /**
     * Only adds here, while Minecraft also applies Unbreaking and can break the item.
     */
    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) { damage += amount; }
}
