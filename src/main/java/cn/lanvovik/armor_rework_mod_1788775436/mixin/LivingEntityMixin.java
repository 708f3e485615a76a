/*
 * Takes over the armor absorption step of living entities at the head of
 * getDamageAfterArmorAbsorb. It damages armor through hurtArmor itself, because cancelling skips
 * the original body. It then subtracts a flat reduction rather than a percentage: the victim's
 * armor minus the attacker's penetration, raised by toughness and cut by the attacker's highest
 * armor break level on held items. Damage tagged as bypassing armor returns early and goes on to
 * the original method.
 */
package cn.lanvovik.armor_rework_mod_1788775436.mixin;

import cn.lanvovik.armor_rework_mod_1788775436.init.ModAttributes;
import cn.lanvovik.armor_rework_mod_1788775436.init.ModEnchantments;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin {
    /**
     * Each toughness point adds 4% to the reduction.
     */
    private static final float TOUGHNESS_COEFFICIENT = 0.04F;
    /**
     * Each armor break level removes 15% of the reduction, floored at zero, so level 7 or more
     * cancels armor entirely.
     */
    private static final float ARMOR_BREAK_PER_LEVEL = 0.15F;

    @Shadow
    protected abstract void hurtArmor(DamageSource damageSource, float damageAmount);

    @Inject(method = "getDamageAfterArmorAbsorb", at = @At("HEAD"), cancellable = true)
    private void armorReworkMod$replaceArmorAbsorb(DamageSource damageSource, float damageAmount, CallbackInfoReturnable<Float> cir) {
        LivingEntity self = (LivingEntity) (Object) this;
        if (damageSource.is(DamageTypeTags.BYPASSES_ARMOR)) {
            return;
        }

        this.hurtArmor(damageSource, damageAmount);

        LivingEntity attacker = attackerFrom(damageSource, self);
        float armor = self.getArmorValue();
        float penetration = 0.0F;
        if (attacker != null) {
            penetration = (float) attacker.getAttributeValue(ModAttributes.ARMOR_PENETRATION_HOLDER);
        }
        float effectiveArmor = Math.max(armor - penetration, 0.0F);
        float toughness = (float) self.getAttributeValue(Attributes.ARMOR_TOUGHNESS);
        // Example: 20 armor, 5 penetration and 10 toughness give 15 * 1.4 = 21; armor break 2
        // leaves 21 * 0.7 = 14.7, so a 30-point hit becomes 15.3.
        float reduction = effectiveArmor * (1.0F + TOUGHNESS_COEFFICIENT * toughness);

        int breakLevel = attacker == null ? 0 : armorBreakLevel(attacker, self);
        if (breakLevel > 0) {
            reduction *= Math.max(0.0F, 1.0F - ARMOR_BREAK_PER_LEVEL * breakLevel);
        }

        // Non-positive damage passes through unchanged; otherwise the result is clamped at zero.
        float finalDamage = damageAmount <= 0.0F ? damageAmount : Math.max(damageAmount - reduction, 0.0F);
        cir.setReturnValue(finalDamage);
    }

    /**
     * Unlike the rebound handler, the direct entity is checked first, and a match with the victim
     * yields no attacker, so there is no penetration or armor break.
     */
    private static LivingEntity attackerFrom(DamageSource source, LivingEntity victim) {
        if (source.getDirectEntity() instanceof LivingEntity direct) {
            return direct == victim ? null : direct;
        }
        if (source.getEntity() instanceof LivingEntity entity) {
            return entity == victim ? null : entity;
        }
        return null;
    }

    /**
     * Only the main and off hand count, and the highest level wins. A missing enchantment in the
     * registry gives 0 rather than throwing.
     */
    private static int armorBreakLevel(LivingEntity attacker, LivingEntity victim) {
        Registry<Enchantment> enchantments = victim.level().registryAccess().registryOrThrow(Registries.ENCHANTMENT);
        Optional<Holder.Reference<Enchantment>> optional = enchantments.getHolder(ModEnchantments.ARMOR_BREAK);
        if (optional.isEmpty()) {
            return 0;
        }
        Holder<Enchantment> holder = optional.get();
        int level = 0;
        for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND}) {
            ItemStack stack = attacker.getItemBySlot(slot);
            int lvl = EnchantmentHelper.getItemEnchantmentLevel(holder, stack);
            if (lvl > level) {
                level = lvl;
            }
        }
        return level;
    }
}
