// Stand-in for Pasterdream's ItemAnimationFactory.
package net.pasterdream.init;

import net.minecraftforge.event.TickEvent;

public class ItemAnimationFactory {
    public static void disableUseAnim() {
    }

    /** The mod's mixin overwrites it. */
    public static void animatedItems(TickEvent.PlayerTickEvent event) {
    }
}
