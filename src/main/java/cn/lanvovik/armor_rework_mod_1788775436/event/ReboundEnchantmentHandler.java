/*
 * Runs on the server after a living entity takes damage and looks for the rebound enchantment on
 * any of the victim's equipped items. From the highest level found, the damage just taken, and the
 * victim's armor and toughness, it computes counter damage. It wears the enchanted items by that
 * amount, spread across them, then hurts the attacker with a rebound source owned by the victim.
 * Hits that are themselves rebound damage return early, so two wearers never bounce damage back
 * and forth.
 */
package cn.lanvovik.armor_rework_mod_1788775436.event;

import cn.lanvovik.armor_rework_mod_1788775436.ArmorReworkMod;
import cn.lanvovik.armor_rework_mod_1788775436.init.ModDamageTypes;
import cn.lanvovik.armor_rework_mod_1788775436.init.ModEnchantments;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

@EventBusSubscriber(modid = ArmorReworkMod.MOD_ID)
public final class ReboundEnchantmentHandler {
    private ReboundEnchantmentHandler() {
    }

    @SubscribeEvent
    public static void onLivingDamagePost(LivingDamageEvent.Post event) {
        LivingEntity victim = event.getEntity();
        if (victim.level().isClientSide()) {
            return;
        }

        DamageSource source = event.getSource();
        if (source.is(ModDamageTypes.REBOUND)) {
            return;
        }

        // The causing entity is tried before the direct one; a victim that hurt itself gets no
        // counter.
        LivingEntity attacker = null;
        if (source.getEntity() instanceof LivingEntity living) {
            attacker = living;
        } else if (source.getDirectEntity() instanceof LivingEntity living) {
            attacker = living;
        }

        if (attacker == null || attacker == victim) {
            return;
        }

        // getHolderOrThrow throws if the enchantment key is not in the world's registry.
        Holder<Enchantment> reboundHolder = victim.level().registryAccess()
                .registryOrThrow(Registries.ENCHANTMENT).getHolderOrThrow(ModEnchantments.REBOUND);

        List<EquipmentSlot> enchantedSlots = new ArrayList<>();
        int level = 0;
        // Every slot, hands and armor alike, is scanned; the strength uses the single highest
        // level, not a sum, while all enchanted slots share the wear.
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = victim.getItemBySlot(slot);
            if (stack.isEmpty()) {
                continue;
            }
            int lvl = EnchantmentHelper.getItemEnchantmentLevel(reboundHolder, stack);
            if (lvl > 0) {
                enchantedSlots.add(slot);
                if (lvl > level) {
                    level = lvl;
                }
            }
        }

        if (level <= 0 || enchantedSlots.isEmpty()) {
            return;
        }

        float received = event.getNewDamage();
        float armor = victim.getArmorValue();
        float toughness = (float) victim.getAttributeValue(Attributes.ARMOR_TOUGHNESS);
        // Example: level 2, 10 damage taken, 20 armor and toughness 8 give 2*0.1*10 + 20*9*0.1 = 2
        // + 18 = 20.
        float counterDamage = level * 0.1F * received + armor * (toughness + 1.0F) * 0.1F;

        if (counterDamage <= 0.0F) {
            return;
        }

        // The rounded amount is split evenly, and the first slots in scan order take one extra
        // each; 20 over three slots gives 7, 7 and 6.
        int durabilityCost = Math.round(counterDamage);
        if (durabilityCost > 0) {
            int count = enchantedSlots.size();
            int base = durabilityCost / count;
            int remainder = durabilityCost % count;
            for (int i = 0; i < count; i++) {
                int amount = base + (i < remainder ? 1 : 0);
                if (amount > 0) {
                    ItemStack stack = victim.getItemBySlot(enchantedSlots.get(i));
                    stack.hurtAndBreak(amount, victim, enchantedSlots.get(i));
                }
            }
        }

        Registry<DamageType> typeRegistry = victim.level().registryAccess().registryOrThrow(Registries.DAMAGE_TYPE);
        Holder<DamageType> reboundType = typeRegistry.getHolderOrThrow(ModDamageTypes.REBOUND);
        // The victim is both the causing and the direct entity, and its position marks the source.
        DamageSource reboundSource = new DamageSource(reboundType, victim, victim, victim.position());
        attacker.hurt(reboundSource, counterDamage);
    }
}
