// Minecraft 1.21.1 stand-in.
package net.minecraft.world.level;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public record Level(boolean isClientSide) {
    public Level registryAccess() { return this; }
    /**
     * Never throws here, unlike Minecraft for unknown registries.
     */
    public <E> Registry<E> registryOrThrow(ResourceKey<Registry<E>> key) { return new Registry<>(key); }
}
