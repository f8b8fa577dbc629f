// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public record ItemStack(Item item, CompoundTag tag) {
    public ItemStack(Item item) { this(item, new CompoundTag()); }

    /**
     * Empty only for a null item; Minecraft also counts air and a count of zero or less.
     */
    public boolean m_41619_() { return item == null; }
    public Item m_41720_() { return item; }
    public CompoundTag m_41784_() { return tag; }
}
