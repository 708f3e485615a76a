// FML 4 stand-in.
package net.neoforged.fml.common;

public @interface EventBusSubscriber { String modid(); }
