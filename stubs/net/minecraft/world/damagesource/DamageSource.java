// Minecraft 1.21.1 stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public record DamageSource(Holder<DamageType> type, Entity getDirectEntity, Entity getEntity, Vec3 sourcePosition) {
    /**
     * Reads the tag's fixed id set, while Minecraft resolves tags from loaded data.
     */
    public boolean is(TagKey<DamageType> tag) { return tag.values().contains(key().location().toString()); }
    private ResourceKey<DamageType> key() { return ((Holder.Reference<DamageType>) type).key(); }
    public boolean is(ResourceKey<DamageType> key) { return key().equals(key); }
}
