// Minecraft 1.21.1 stand-in.
package net.minecraft.tags;

public record TagKey<T>(java.util.Set<String> values) {}
