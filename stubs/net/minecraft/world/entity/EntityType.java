// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

/**
 * Minecraft's EntityType is a registry singleton made by a builder, not a record equal by id.
 */
public record EntityType<T extends Entity>(String id, MobCategory category) {
    public MobCategory m_20674_() { return category; }

    @Override
    public String toString() { return "entity." + id.replace(':', '.'); }
}
