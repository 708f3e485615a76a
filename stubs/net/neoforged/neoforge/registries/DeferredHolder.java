// NeoForge 21.1 stand-in.
package net.neoforged.neoforge.registries;

import java.util.Objects;

public class DeferredHolder<R, T extends R> implements net.minecraft.core.Holder<R>, java.util.function.Supplier<T> {
    T value;

    public T get() { return Objects.requireNonNull(value, "Trying to access unbound value"); }
    public R value() { return get(); }
}
