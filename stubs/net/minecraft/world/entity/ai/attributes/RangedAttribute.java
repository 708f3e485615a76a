// Minecraft 1.21.1 stand-in.
package net.minecraft.world.entity.ai.attributes;

public class RangedAttribute extends Attribute {
    private final double min, max;

    public RangedAttribute(String descriptionId, double defaultValue, double min, double max) {
        super(defaultValue);
        this.min = min;
        this.max = max;
    }
    public double sanitizeValue(double value) { return Math.min(Math.max(value, min), max); }
}
