// The example host: it does the game's part for the mod.
package example;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

import com.lantenex.vanillaera.SpawnControl;
import com.lantenex.vanillaera.Vanillaera;
import com.lantenex.vanillaera.mixin.pastedream.ItemAnimationFactoryMixin;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent.Phase;
import net.minecraftforge.event.TickEvent.PlayerTickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.pasterdream.item.DreamMeterItem;

public class Main {
    public static void main(String[] args) {
        load();
        // Minecraft's Level is abstract and created by the game, not built from a dimension name
        // and a flag as here.
        Level cave = new Level("dimension_of_caves:cave", false);
        for (Mob mob : new Mob[] {new Mob("minecraft:zombie", MobCategory.MONSTER), new Mob("alexscaves:vallumraptor", MobCategory.CREATURE)}) {
            boolean cancelled = join(mob, cave);
            spawn(mob, cave);
            System.out.println(mob.m_6095_() + ": join cancelled " + cancelled + ", discarded " + mob.discarded);
        }
        DreamMeterItem dreamMeter = new DreamMeterItem();
        tick(dreamMeter, true, Phase.START);
        System.out.println("Dream Meter plays: " + dreamMeter.animationprocedure);
    }

    /** Loads the mod as Forge and Mixin do. */
    public static void load() {
        new Vanillaera();
        EVENT_BUS.register(SpawnControl.class);
        // Mixin weaves a mixin class into its target's bytecode and never registers it on the
        // event bus as this does.
        EVENT_BUS.register(ItemAnimationFactoryMixin.class);
    }

    public static boolean join(Entity entity, Level level) {
        return EVENT_BUS.post(new EntityJoinLevelEvent(entity, level));
    }

    public static boolean spawn(Mob mob, Level level) {
        return EVENT_BUS.post(new MobSpawnEvent(mob, level));
    }

    /** Ticks a player holding the item with geckoAnim "use"; gives back the tag after. */
    public static String tick(Item item, boolean clientSide, Phase phase) {
        ItemStack stack = new ItemStack(item);
        stack.m_41784_().m_128359_("geckoAnim", "use");
        EVENT_BUS.post(new PlayerTickEvent(phase, new Player(new Level("dimension_of_caves:cave", clientSide), stack, null)));
        return stack.m_41784_().m_128461_("geckoAnim");
    }
}
