// Minecraft 1.21.1 stand-in.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    public double defaultValue;

    /**
     * Ignored here; the game stores it.
     */
    public Attribute setSyncable(boolean syncable) { return this; }
}
