// Minecraft 1.21.1 stand-in.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    public double defaultValue, min, max;

    public double sanitizeValue(double value) { return Math.min(Math.max(value, min), max); }
    public Attribute setSyncable(boolean syncable) { return this; }
}
