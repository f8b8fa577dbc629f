// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

public class Mob extends Entity {
    public Mob(String id, MobCategory category) { super(new EntityType<>(id, category)); }
}
