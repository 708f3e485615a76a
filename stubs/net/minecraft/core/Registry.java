// Minecraft 1.21.1 stand-in: the game's entries exist, others where their JSON is on the classpath.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;

public record Registry<T>(ResourceKey<Registry<T>> key) {
    public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> id) {
        String ns = id.location().namespace(), json = "/data/" + ns + "/" + key.location().path() + "/" + id.location().path() + ".json";
        // Any minecraft id resolves here, with a null value, unlike the game's registry.
        return Optional.ofNullable(ns.equals("minecraft") || Registry.class.getResource(json) != null ? new Holder.Reference<>(id, null) : null);
    }
    public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> id) { return getHolder(id).orElseThrow(() -> new IllegalStateException("Missing key in " + key + ": " + id)); }
}
