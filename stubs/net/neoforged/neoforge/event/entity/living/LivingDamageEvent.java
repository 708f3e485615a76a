// NeoForge 21.1 stand-in.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.common.damagesource.DamageContainer;

public abstract class LivingDamageEvent extends Event {
    protected final DamageContainer container;
    protected float newDamage;

    LivingDamageEvent(DamageContainer container, float newDamage) {
        this.container = container;
        this.newDamage = newDamage;
    }
    public LivingEntity getEntity() { return container.entity(); }
    public DamageSource getSource() { return container.source(); }
    public float getNewDamage() { return newDamage; }

    public static class Pre extends LivingDamageEvent {
        public Pre(DamageContainer container, float newDamage) { super(container, newDamage); }
        public DamageContainer getContainer() { return container; }
        public float getOriginalDamage() { return container.originalDamage(); }
        /**
         * Here the value lives on the event, not on the container as in NeoForge.
         */
        public void setNewDamage(float damage) { newDamage = damage; }
    }

    public static class Post extends LivingDamageEvent {
        public Post(DamageContainer container, float newDamage) { super(container, newDamage); }
    }
}
