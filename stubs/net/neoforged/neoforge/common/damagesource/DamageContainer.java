// NeoForge 21.1 stand-in. No shields here: nothing is blocked.
package net.neoforged.neoforge.common.damagesource;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public record DamageContainer(LivingEntity entity, DamageSource source, float originalDamage) {
    public float getBlockedDamage() { return 0; }
}
