// NeoForge 21.1 stand-in. It binds once it has the mod bus.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    boolean bound;

    public static <T> DeferredRegister<T> create(ResourceKey<Registry<T>> registry, String namespace) { return new DeferredRegister<>(); }
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<I> supplier) { return new DeferredHolder<>(this, supplier); }
    /**
     * Binds at once here, while NeoForge binds only after registration events run on the bus.
     */
    public void register(IEventBus bus) { bound = true; }
}
