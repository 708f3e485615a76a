// Minecraft 1.21.1 stand-in.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    public final double defaultValue;

    protected Attribute(double defaultValue) { this.defaultValue = defaultValue; }
    public double sanitizeValue(double value) { return value; }
    public Attribute setSyncable(boolean syncable) { return this; }
}
