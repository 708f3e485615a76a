package cn.lanvovik.armor_rework_mod_1788775436;

import static cn.lanvovik.armor_rework_mod_1788775436.init.ModAttributes.ARMOR_PENETRATION_HOLDER;
import static cn.lanvovik.armor_rework_mod_1788775436.init.ModEnchantments.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import cn.lanvovik.armor_rework_mod_1788775436.event.*;
import java.util.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import org.junit.jupiter.api.Test;

// The example and the tests: the host's part, as FML and the game do it, then mobs that hit each other.
public class ArmorReworkTest {
    static final Level SERVER = new Level(false);

    static {
        IEventBus modBus = BusBuilder.builder().build();
        new ArmorReworkMod(modBus);
        modBus.post(new EntityAttributeModificationEvent(List.of(EntityType.PLAYER, EntityType.ZOMBIE)));
        NeoForge.EVENT_BUS.register(MinimumDamageHandler.class);
        NeoForge.EVENT_BUS.register(ReboundEnchantmentHandler.class);
    }

    static LivingEntity mob(Level level, double armor, double toughness, double penetration) {
        LivingEntity mob = new LivingEntity(EntityType.ZOMBIE, level);
        mob.attributes.putAll(Map.of(Attributes.ARMOR, armor, Attributes.ARMOR_TOUGHNESS, toughness, ARMOR_PENETRATION_HOLDER, penetration));
        return mob;
    }

    static ItemStack item(ResourceKey<Enchantment> enchantment, int level) {
        ItemStack stack = new ItemStack();
        stack.enchantments.put(SERVER.registryOrThrow(Registries.ENCHANTMENT).getHolderOrThrow(enchantment), level);
        return stack;
    }

    // Returns the health the victim lost.
    static float hit(LivingEntity victim, String type, Entity direct, Entity causing, float amount) {
        float health = victim.health;
        var key = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(type));
        victim.hurt(new DamageSource(SERVER.registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(key), direct, causing, null), amount);
        return health - victim.health;
    }

    static void show(String attack, LivingEntity attacker, LivingEntity victim, ItemStack armor) {
        float health = attacker.health;
        int damage = armor.damage;
        System.out.printf("8 by %s: the victim takes %.1f, the attacker %.1f, the chestplate loses %d durability%n",
                attack, hit(victim, "mob_attack", attacker, attacker, 8), health - attacker.health, armor.damage - damage);
    }

    public static void main(String[] args) {
        System.out.println("A zombie's armor penetration: " + new LivingEntity(EntityType.ZOMBIE, SERVER).getAttributeValue(ARMOR_PENETRATION_HOLDER));
        System.out.println("The victim: armor 10, toughness 5, a Rebound II chestplate");
        LivingEntity zombie = mob(SERVER, 0, 0, 0), victim = mob(SERVER, 10, 5, 0);
        ItemStack chestplate = item(REBOUND, 2);
        victim.equipment.put(CHEST, chestplate);
        show("a zombie", zombie, victim, chestplate);
        zombie.attributes.put(ARMOR_PENETRATION_HOLDER, 6.0);
        show("a zombie with penetration 6", zombie, victim, chestplate);
        zombie.equipment.put(OFFHAND, item(ARMOR_BREAK, 3));
        show("it with Armor Break III in the off hand", zombie, victim, chestplate);
    }

    final LivingEntity attacker = mob(SERVER, 0, 0, 0), victim = mob(SERVER, 10, 5, 0);
    final ItemStack rebound = item(REBOUND, 2);

    float strike(LivingEntity attacker, float amount) {
        return hit(victim, "mob_attack", attacker, attacker, amount);
    }

    static void same(double expected, double actual) {
        assertEquals(expected, actual, 1e-4);
    }

    @Test
    void penetrationIsOnEveryLivingTypeWithinItsRange() {
        same(0, new LivingEntity(EntityType.PLAYER, SERVER).getAttributeValue(ARMOR_PENETRATION_HOLDER));
        same(100, mob(SERVER, 0, 0, 150).getAttributeValue(ARMOR_PENETRATION_HOLDER));
    }

    @Test
    void penetrationCutsArmorDownToNone() {
        same(3.2, strike(mob(SERVER, 0, 0, 6), 8));
        same(8, strike(mob(SERVER, 0, 0, 20), 8));
    }

    @Test
    void theHighestArmorBreakInEitherHandCutsReductionDownToNone() {
        attacker.equipment.put(MAINHAND, item(ARMOR_BREAK, 1));
        attacker.equipment.put(OFFHAND, item(ARMOR_BREAK, 3));
        same(1.4, strike(attacker, 8));
        attacker.equipment.put(MAINHAND, item(ARMOR_BREAK, 7));
        same(8, strike(attacker, 8));
    }

    @Test
    void aHitDealsAtLeastOneUnlessItBypassesArmorOrDealtNothing() {
        same(1, strike(attacker, 8));
        same(0, strike(attacker, 0));
        same(8, hit(victim, "magic", attacker, attacker, 8));
        same(0.5, hit(victim, "magic", attacker, attacker, 0.5F));
    }

    @Test
    void reboundStrikesTheAttackerAndWearsTheArmor() {
        victim.equipment.put(CHEST, rebound);
        strike(attacker, 8);
        same(6.2, 20 - attacker.health);
        assertEquals(6, rebound.damage);
    }

    @Test
    void reboundTakesTheHighestLevelSplitsItsCostAndIsNotAnswered() {
        ItemStack boots = item(REBOUND, 1), helmet = item(REBOUND, 2);
        victim.equipment.put(FEET, boots);
        victim.equipment.put(HEAD, helmet);
        LivingEntity piercer = mob(SERVER, 0, 0, 8);
        piercer.equipment.put(CHEST, rebound);
        same(5.6, strike(piercer, 8));
        same(7.12, 20 - piercer.health);
        assertEquals(4, boots.damage);
        assertEquals(3, helmet.damage);
        assertEquals(0, rebound.damage);
    }

    @Test
    void theAttackerIsTheLivingDirectElseCausingEntityButNeverTheVictim() {
        victim.equipment.put(CHEST, rebound);
        Entity arrow = new Entity(EntityType.ARROW, SERVER);
        same(8, hit(victim, "arrow", arrow, mob(SERVER, 0, 0, 10), 8));
        same(1, hit(victim, "arrow", arrow, null, 8));
        victim.attributes.put(ARMOR_PENETRATION_HOLDER, 10.0);
        same(1, strike(victim, 8));
        assertEquals(8, rebound.damage);
    }

    @Test
    void theHandlersLeaveTheClientSideAlone() {
        LivingEntity clientVictim = mob(new Level(true), 10, 5, 0);
        clientVictim.equipment.put(CHEST, rebound);
        same(0, hit(clientVictim, "mob_attack", attacker, attacker, 8));
        assertEquals(0, rebound.damage);
    }
}
