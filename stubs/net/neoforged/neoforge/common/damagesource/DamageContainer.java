// NeoForge 21.1 stand-in. No shields here: nothing is blocked.
package net.neoforged.neoforge.common.damagesource;

import net.minecraft.world.damagesource.DamageSource;

public class DamageContainer {
    public final DamageSource source;
    public final float originalDamage;
    public float newDamage;

    public DamageContainer(DamageSource source, float originalDamage) {
        this.source = source;
        this.originalDamage = newDamage = originalDamage;
    }
    public float getBlockedDamage() { return 0; }
}
