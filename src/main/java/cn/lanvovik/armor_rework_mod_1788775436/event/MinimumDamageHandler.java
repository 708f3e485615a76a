/*
 * Server-side damage floor that runs before damage is applied. A positive hit that armor can
 * affect, and that was not fully blocked, is raised to at least one point, so heavy armor cannot
 * bring it down to nothing.
 */
package cn.lanvovik.armor_rework_mod_1788775436.event;

import cn.lanvovik.armor_rework_mod_1788775436.ArmorReworkMod;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.damagesource.DamageContainer;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

@EventBusSubscriber(modid = ArmorReworkMod.MOD_ID)
public final class MinimumDamageHandler {
    private static final float MIN_DAMAGE = 1.0F;

    private MinimumDamageHandler() {
    }

    @SubscribeEvent
    public static void onLivingDamagePre(LivingDamageEvent.Pre event) {
        if (event.getEntity().level().isClientSide()) {
            return;
        }

        DamageSource source = event.getSource();
        if (source.is(DamageTypeTags.BYPASSES_ARMOR)) {
            return;
        }
        // Zero or negative hits keep their value; the floor only lifts real damage.
        if (event.getOriginalDamage() <= 0.0F) {
            return;
        }
        // 若伤害已被完全格挡，不强制最小伤害。
        DamageContainer container = event.getContainer();
        if (container.getBlockedDamage() >= event.getOriginalDamage()) {
            return;
        }
        // For example, a 5-point hit cut to 0.2 becomes 1.0, while a result of 2.5 stays as it is.
        if (event.getNewDamage() < MIN_DAMAGE) {
            event.setNewDamage(MIN_DAMAGE);
        }
    }
}
