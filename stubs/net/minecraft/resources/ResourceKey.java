// Minecraft 1.21.1 stand-in.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
    /**
     * The registry is dropped here, while Minecraft keys keep it.
     */
    public static <T> ResourceKey<T> create(ResourceKey<net.minecraft.core.Registry<T>> registry, ResourceLocation location) { return new ResourceKey<>(location); }
}
