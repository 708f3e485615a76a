// NeoForge 21.1 stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

public record DeferredHolder<R, T extends R>(DeferredRegister<R> register, Supplier<T> supplier) implements net.minecraft.core.Holder<R>, Supplier<T> {
    public T get() {
        // Throws IllegalStateException here, while NeoForge throws NullPointerException.
        if (!register.bound) throw new IllegalStateException("Trying to access unbound value");
        return supplier.get();
    }
    public R value() { return get(); }
}
