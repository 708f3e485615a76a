// FML 4 stand-in.
package net.neoforged.fml.common;

public @interface Mod { String value(); }
