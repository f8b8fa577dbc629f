// Stand-in for Forge's MobSpawnEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

/**
 * Concrete here; Forge's MobSpawnEvent is abstract and posted through subclasses.
 */
public class MobSpawnEvent extends Event {
    private final Mob mob;
    private final Level level;

    public MobSpawnEvent(Mob mob, Level level) {
        this.mob = mob;
        this.level = level;
    }

    public Mob getEntity() { return mob; }
    public Level getLevel() { return level; }
}
