/*
 * Drives the mod through the example host's event bus and checks what it does: which config it
 * registers, which entities it refuses in the cave dimension, and how a player tick handles a
 * pending geckoAnim tag. The static block loads the mod once for the class, so every test posts to
 * one shared bus with one set of listeners. join and spawn return whether the posted event was
 * cancelled, and tick returns the stack's geckoAnim tag after the tick.
 */
package com.lantenex.vanillaera;

import static example.Main.join;
import static example.Main.spawn;
import static example.Main.tick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import example.Main;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent.Phase;
import net.minecraftforge.event.TickEvent.PlayerTickEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.pasterdream.item.DreamMeterItem;

import org.junit.Test;

public class VanillaeraTest {
    private static final Level CAVE = new Level("dimension_of_caves:cave", false);

    static {
        // Runs once per class load; loading again would register each subscriber method a second
        // time on the shared bus.
        Main.load();
    }

    @Test
    public void loadingRegistersTheCommonConfig() {
        assertEquals(Config.SPEC, ModLoadingContext.CONFIGS.get(ModConfig.Type.COMMON));
    }

    @Test
    public void vanillaMonsterIsKeptOutOfTheCave() {
        assertTrue(join(new Mob("minecraft:zombie", MobCategory.MONSTER), CAVE));
    }

    @Test
    public void refusedMobSpawningInTheCaveIsDiscarded() {
        Mob refused = new Mob("othermod:mob", MobCategory.MISC);
        Mob allowed = new Mob("alexscaves:mob", MobCategory.MONSTER);
        // The refused spawn is not cancelled, since spawn returns false, but its mob is discarded,
        // so the discarded flags carry the check.
        assertFalse(spawn(refused, CAVE));
        spawn(allowed, CAVE);
        assertTrue(refused.discarded);
        assertFalse(allowed.discarded);
    }

    @Test
    public void pendingAnimationOfAHeldDreamMeterIsPlayedOnTheClient() {
        DreamMeterItem dreamMeter = new DreamMeterItem();
        // On a client START tick the tag is cleared to the empty string and the item's
        // animationprocedure receives the value "use".
        assertEquals("", tick(dreamMeter, true, Phase.START));
        assertEquals("use", dreamMeter.animationprocedure);
    }

    @Test
    public void playersAndMiscVanillaEntitiesJoinTheCaveAndOtherDimensionsAreOpen() {
        assertFalse(join(new Player(CAVE, null, null), CAVE));
        assertFalse(join(new Mob("minecraft:mob", MobCategory.MISC), CAVE));
        assertFalse(join(new Mob("othermod:mob", MobCategory.MISC), new Level("dimension_of_caves:cave_deep", false)));
    }

    @Test
    public void ticksThatPlayNoAnimation() {
        DreamMeterItem dreamMeter = new DreamMeterItem();
        // A server START tick also clears the tag and a client END tick leaves it, but neither
        // sets animationprocedure, as the last assertion shows.
        assertEquals("", tick(dreamMeter, false, Phase.START));
        assertEquals("use", tick(dreamMeter, true, Phase.END));
        // Passes only if a START tick with a null player raises no exception, since an exception
        // from a listener would fail the test.
        MinecraftForge.EVENT_BUS.post(new PlayerTickEvent(Phase.START, null));
        assertEquals(null, dreamMeter.animationprocedure);
    }
}
