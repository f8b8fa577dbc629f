// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    private final Level level;
    private final ItemStack mainHand;
    private final ItemStack offHand;

    public Player(Level level, ItemStack mainHand, ItemStack offHand) {
        super(new EntityType<>("minecraft:player", MobCategory.MISC));
        this.level = level;
        this.mainHand = mainHand;
        this.offHand = offHand;
    }

    /**
     * Returns the stored stack even when null; Minecraft's hand getters give ItemStack.EMPTY
     * instead.
     */
    public ItemStack m_21205_() { return mainHand; }
    public ItemStack m_21206_() { return offHand; }
    public Level m_9236_() { return level; }
}
