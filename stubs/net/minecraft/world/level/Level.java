// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record Level(String dimension, boolean clientSide) {
    /**
     * A new key each call; Minecraft interns resource keys.
     */
    public ResourceKey<Level> m_46472_() { return new ResourceKey<>(new ResourceLocation(dimension)); }
    public boolean m_5776_() { return clientSide; }
    public Level m_6018_() { return this; }
}
