// NeoForge 21.1 stand-in.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.common.damagesource.DamageContainer;

public abstract class LivingDamageEvent extends Event {
    private final LivingEntity entity;
    protected final DamageContainer container;

    LivingDamageEvent(LivingEntity entity, DamageContainer container) {
        this.entity = entity;
        this.container = container;
    }
    public LivingEntity getEntity() { return entity; }
    public DamageSource getSource() { return container.source; }
    public float getNewDamage() { return container.newDamage; }

    public static class Pre extends LivingDamageEvent {
        public Pre(LivingEntity entity, DamageContainer container) { super(entity, container); }
        public DamageContainer getContainer() { return container; }
        public float getOriginalDamage() { return container.originalDamage; }
        public void setNewDamage(float damage) { container.newDamage = damage; }
    }

    public static class Post extends LivingDamageEvent {
        public Post(LivingEntity entity, DamageContainer container) { super(entity, container); }
    }
}
