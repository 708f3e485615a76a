/*
 * Starts the mod outside the game on the stub Minecraft and NeoForge classes, then checks its
 * damage rules by having one zombie hurt another. The static block hands the mod its bus and fires
 * the attribute event before any zombie exists, since each zombie copies its type's default
 * attributes when it is built. JUnit makes a new instance for each test, so health and wear carry
 * over only within a test. hit() measures one hurt() call as the victim's health lost, and
 * strike() first gives the attacker penetration and an off-hand Armor Break item.
 */
package cn.lanvovik.armor_rework_mod_1788775436;

import static cn.lanvovik.armor_rework_mod_1788775436.init.ModAttributes.ARMOR_PENETRATION_HOLDER;
import static cn.lanvovik.armor_rework_mod_1788775436.init.ModEnchantments.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import cn.lanvovik.armor_rework_mod_1788775436.event.*;
import java.util.Map;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import org.junit.jupiter.api.Test;

// The example and the tests: the host's part as FML does it, then zombies fight.
public class ArmorReworkTest {
    static final Level SERVER = new Level(false);

    static {
        IEventBus modBus = BusBuilder.builder().build();
        // The mod gets the bus before the event is posted, so anything it subscribes there can add
        // to the zombie defaults.
        new ArmorReworkMod(modBus);
        modBus.post(new EntityAttributeModificationEvent());
        NeoForge.EVENT_BUS.register(MinimumDamageHandler.class);
        NeoForge.EVENT_BUS.register(ReboundEnchantmentHandler.class);
    }

    final LivingEntity attacker = new LivingEntity(EntityType.ZOMBIE, SERVER);
    LivingEntity victim = new LivingEntity(EntityType.ZOMBIE, SERVER);
    final ItemStack rebound = item(REBOUND, 2);

    {
        victim.armor = 10;
        victim.attributes.put(Attributes.ARMOR_TOUGHNESS, 5.0);
    }

    static ItemStack item(ResourceKey key, int level) {
        ItemStack stack = new ItemStack();
        // A key outside the minecraft namespace throws IllegalStateException here unless its JSON
        // is on the classpath.
        stack.enchantments.put(SERVER.registryOrThrow(Registries.ENCHANTMENT).getHolderOrThrow(key), level);
        return stack;
    }

    float hit(String type, Entity direct, Entity causing, float amount) {
        float health = victim.health;
        ResourceKey key = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.fromNamespaceAndPath("minecraft", type));
        victim.hurt(new DamageSource(SERVER.registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(key), direct, causing, null), amount);
        return health - victim.health;
    }

    float strike(double penetration, int armorBreak) {
        attacker.attributes.put(ARMOR_PENETRATION_HOLDER, penetration);
        // Level 0 still fills the off-hand, and it reads back as no Armor Break.
        attacker.equipment.put(OFFHAND, item(ARMOR_BREAK, armorBreak));
        return hit("mob_attack", attacker, attacker, 8);
    }

    public static void main(String[] args) {
        // Penetration runs 0, 0, 6, 6 and Armor Break 0, 3, 0, 3, and each row gets a fresh world.
        for (int i = 0; i < 4; i++) {
            ArmorReworkTest world = new ArmorReworkTest();
            world.victim.equipment.put(CHEST, world.rebound);
            // Arguments are evaluated left to right, so strike() has run before attacker health
            // and wear are read.
            System.out.printf("8 by penetration %d, Armor Break %d on armor 10, toughness 5, Rebound II: %.1f taken, %.1f back, %d wear%n",
                    i / 2 * 6, i % 2 * 3, world.strike(i / 2 * 6, i % 2 * 3), 20 - world.attacker.health, world.rebound.damage);
        }
    }

    static void same(double expected, double actual) { assertEquals(expected, actual, 1e-4); }

    @Test
    void penetrationIsOnEveryLivingType() {
        same(0, attacker.getAttributeValue(ARMOR_PENETRATION_HOLDER));
    }

    @Test
    void theLivingAttackersPenetrationCutsArmorDownToNone() {
        // Against armor 10 and toughness 5, 6 penetration leaves 3.2 of 8, and 20 penetration
        // leaves all of it.
        same(3.2, strike(6, 0));
        same(8, strike(20, 0));
        // An arrow hit still uses its shooter's penetration of 20.
        same(8, hit("arrow", new Entity(EntityType.ARROW, SERVER), attacker, 8));
        victim.attributes.put(ARMOR_PENETRATION_HOLDER, 20.0);
        // When the victim hits itself, its own penetration gives no help and it takes 1.
        same(1, hit("mob_attack", victim, victim, 8));
    }

    @Test
    void armorBreakCutsTheReductionDownToNone() {
        same(1.4, strike(0, 3));
        same(8, strike(0, 7));
    }

    @Test
    void aHitDealsAtLeastOneUnlessItBypassesArmorOrDealtNothing() {
        same(1, strike(0, 0));
        // Zero damage stays zero, and magic, which bypasses armor here, keeps its 0.5 under the
        // floor.
        same(0, hit("mob_attack", attacker, attacker, 0));
        same(0.5, hit("magic", attacker, attacker, 0.5F));
    }

    @Test
    void reboundStrikesTheAttackerButNeverItselfNorOnTheClientAndWearsTheArmor() {
        ItemStack boots = item(REBOUND, 1);
        victim.equipment.putAll(Map.of(FEET, boots, CHEST, rebound));
        attacker.equipment.put(HEAD, item(REBOUND, 3));
        same(5.6, strike(8, 0));
        hit("mob_attack", victim, victim, 8);
        assertEquals(4, boots.damage);
        assertEquals(3, rebound.damage);
        // A new zombie in a client-side level, wearing the same chest piece but with no armor.
        victim = new LivingEntity(EntityType.ZOMBIE, new Level(true));
        victim.equipment.put(CHEST, rebound);
        same(0.5, hit("mob_attack", attacker, attacker, 0.5F));
        same(7.12, 20 - attacker.health);
    }
}
